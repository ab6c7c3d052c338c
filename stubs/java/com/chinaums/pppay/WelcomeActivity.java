/*
 * Stands in for the ChinaUMS pay plug-in (com.chinaums.pppay, a billing service; only its card list adapter is in the tree): its entry screen, holding the scene and amount of the payment under way. No wallet is here, so the screen ends at once, unpaid.
 */
package com.chinaums.pppay;

import android.app.Activity;
import android.os.Bundle;

public class WelcomeActivity extends Activity {

    public static String payScene = "";
    public static String orderAmount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
