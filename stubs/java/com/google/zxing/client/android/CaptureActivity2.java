/*
 * Stands in for classes of the zxing Android client that the app names (com.google.zxing.client.android; zxing-android-embedded, which is served, has other classes in this package): the scanner screen; the camera is a device not here, so it ends at once with no code read.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
