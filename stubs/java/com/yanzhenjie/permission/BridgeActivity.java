/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): an invisible activity that asks the system for permissions, or opens the settings page, and reports back when that is answered.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public final class BridgeActivity extends Activity {

    private static final String KEY_PERMISSIONS = "permissions";
    private static Runnable pending;

    static void requestPermissions(Context context, String[] permissions, Runnable done) {
        pending = done;
        context.startActivity(intent(context).putExtra(KEY_PERMISSIONS, permissions));
    }

    static void openSetting(Context context, Runnable done) {
        pending = done;
        context.startActivity(intent(context));
    }

    private static Intent intent(Context context) {
        Intent intent = new Intent(context, BridgeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        if (permissions != null) {
            requestPermissions(permissions, 1);
        } else {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(settings, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        done();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        done();
    }

    private void done() {
        Runnable callback = pending;
        pending = null;
        finish();
        if (callback != null) {
            callback.run();
        }
    }
}
