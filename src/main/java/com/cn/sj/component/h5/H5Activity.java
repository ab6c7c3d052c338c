/*
 * Hosts one H5Fragment built from the launching intent's extras, shows the toolbar title bar, and
 * passes new intents on to that fragment.
 */
package com.cn.sj.component.h5;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * H5 页面（路由 harbourapp://h5）：承载 H5Fragment，intent 的 extras（url、title、
 * showTitleCloseButton、with_risk_params 等）即 fragment 的参数。
 */
public class H5Activity extends CnBaseAsyncActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigning the inherited field is what sends back and key presses to the fragment. Extras
        // may be null, which gives the fragment no arguments. A new fragment is built on every
        // onCreate.
        mFragment = (BaseFragment) Fragment.instantiate(this, H5Fragment.class.getName(), getIntent().getExtras());
        replaceFragment(mFragment);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // VdsAgent runs first, then the base handling, and the fragment sees the intent last.
        // getIntent() is not updated here, so the fragment must read the url from the intent
        // passed in.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // A new url replaces the page shown.
        if (mFragment != null) {
            mFragment.onNewIntent(intent);
        }
    }

    @Override
    public boolean showActionBar() {
        return true;
    }
}
