/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): opens the app details page of the system settings.
 */
package com.yanzhenjie.permission;

import android.content.Context;

final class SettingRequest implements Setting {

    private final Context context;
    private Action comeback;

    SettingRequest(Context context) {
        this.context = context;
    }

    @Override
    public Setting onComeback(Action action) {
        comeback = action;
        return this;
    }

    @Override
    public void start() {
        BridgeActivity.openSetting(context, new Runnable() {
            @Override
            public void run() {
                if (comeback != null) {
                    comeback.onAction();
                }
            }
        });
    }
}
