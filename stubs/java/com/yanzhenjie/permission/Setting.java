/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): opens the app's system settings and says when the user comes back.
 */
package com.yanzhenjie.permission;

public interface Setting {

    interface Action {
        void onAction();
    }

    Setting onComeback(Action action);

    void start();
}
