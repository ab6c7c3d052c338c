/*
 * Stands in for the CCB company-bank wallet SDK (com.symetor.companybank, not served), a bank host not reached here: the wallet screen only shows its name; no bank page opens.
 */
package com.symetor.companybank;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CcbWalletActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText("建行钱包");
        setContentView(title);
    }
}
