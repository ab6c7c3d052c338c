/*
 * Stands in for the ChinaUMS pay plug-in (com.chinaums.pppay, a billing service; only its card list adapter is in the tree): its quick-pay dialog. No wallet is here, so the screen ends at once, unpaid.
 */
package com.chinaums.pppay.quickpay;

import android.app.Activity;
import android.os.Bundle;

public class DialogQuickPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
