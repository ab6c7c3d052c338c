/*
 * Process-wide singleton created when the class loads; startUpdate ignores its context and only
 * writes one info line through Logger, so repeated calls have no other effect.
 */
package cn.com.dorrario.android.controller;

import android.content.Context;

import cn.com.dorrario.android.tool.Logger;

/**
 * Stand-in for the update controller of the dorrario device-fingerprint SDK (the SDK is not
 * available): an update run only logs that there is nothing to update.
 */
public class UpdateController {

    private static final UpdateController INSTANCE = new UpdateController();

    public static UpdateController getInstance() {
        return INSTANCE;
    }

    public void startUpdate(Context context) {
        Logger.info("Device fingerprint SDK not available, nothing to update");
    }
}
