/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): asks the system for the permissions not yet granted (after the rationale, when the system says one is due) and calls onGranted when all are granted, else onDenied with those still denied.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionRequest {

    private final Context context;
    private final String[] permissions;
    private Rationale<List<String>> rationale;
    private Action<List<String>> onGranted;
    private Action<List<String>> onDenied;

    PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> action) {
        this.onGranted = action;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> action) {
        this.onDenied = action;
        return this;
    }

    public void start() {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            finish();
            return;
        }
        List<String> explain = new ArrayList<>();
        if (context instanceof Activity) {
            for (String permission : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    explain.add(permission);
                }
            }
        }
        if (rationale != null && !explain.isEmpty()) {
            rationale.showRationale(context, explain, new RequestExecutor() {
                @Override
                public void execute() {
                    request();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        } else {
            request();
        }
    }

    private void request() {
        BridgeActivity.requestPermissions(context, permissions, new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    private void finish() {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            if (onGranted != null) {
                onGranted.onAction(Arrays.asList(permissions));
            }
        } else if (onDenied != null) {
            onDenied.onAction(denied);
        }
    }

    static List<String> denied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
