/*
 * Stands in for the Megvii SDKs (ID card quality and liveness, com.megvii; not served, only dialogs and an R are in the tree): the camera scan of an ID card; the camera is a device not here, so the screen ends at once with no result.
 */
package com.megvii.demo.activity;

import android.app.Activity;
import android.os.Bundle;

public class IDCardDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is always RESULT_CANCELED here, unlike the SDK's screen, which scans a card
        // with the camera.
        setResult(RESULT_CANCELED);
        finish();
    }
}
