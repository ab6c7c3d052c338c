/*
 * An async activity whose window gets FLAG_SECURE, which blocks screenshots and screen recording.
 * Its WINDOW_SERVICE lookups go through FlagSecureHelper, which wraps the window manager unless a
 * Dialog is on the call stack.
 */
package com.cn.sj.component.afwrapper.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.cn.sj.component.afwrapper.flagsecure.FlagSecureHelper;

/**
 *
 * CnBaseFlagSecureAsyncActivity
 *
 */

public class CnBaseFlagSecureAsyncActivity extends CnBaseAsyncActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Every service name passes through the helper, and only WINDOW_SERVICE can come back
        // replaced.
        return FlagSecureHelper.getWrappedSystemService(super.getSystemService(name), name);
    }
}
