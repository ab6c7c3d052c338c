/*
 * Wraps AndPermission runtime permission requests. Every request shows RuntimeRationale, a
 * non-cancelable dialog listing the permissions' readable names, where "继续" continues the request
 * and "取消" cancels it. One overload only starts the request. One forwards grant and deny results
 * to the caller. The last handles denial itself: when a permission is always denied,
 * showSettingDialog appears and its positive button opens the app's permission settings through
 * setPermission.
 */
package com.cn.sj.business.home2.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class PermissionHelper {
    /**
     * No onGranted or onDenied action is set, so the caller gets no result from this request.
     */
    public void requestPermission(Context context, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .start();
    }

    public void requestPermission(Context context, Action<List<String>> onGranted,
                                  Action<List<String>> onDenied, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(onGranted)
                .onDenied(onDenied)
                .start();
    }

    public void requestPermission(Context context, Action<List<String>> onGranted, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(onGranted)
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // The settings dialog appears only for permissions the user has always
                        // denied. A plain denial does nothing. Both dialog callbacks are passed as
                        // null.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            showSettingDialog(context, permissions, null, null);
                        }
                    }
                })
                .start();
    }

    /**
     * The dialog can't be dismissed by tapping outside or pressing back, so the user must choose a
     * button. A null onCancelListener means "取消" just closes the dialog.
     */
    public void showSettingDialog(Context context, List<String> permissions,
                                  DialogInterface.OnClickListener onCancelListener,
                                  final Setting.Action onComebackAction) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        setPermission(context, onComebackAction);
                    }
                })
                .setNegativeButton("取消", onCancelListener)
                .show();
    }

    /**
     * onComebackAction is the callback AndPermission runs when the user returns from the settings
     * screen.
     */
    public void setPermission(Context context, Setting.Action onComebackAction) {
        AndPermission.with(context)
                .runtime()
                .setting()
                .onComeback(onComebackAction)
                .start();
    }

    /**
     * As a non-static inner class it needs an enclosing PermissionHelper, which each request
     * method supplies when it creates it.
     */
    public class RuntimeRationale implements Rationale<List<String>> {

        @Override
        public void showRationale(Context context, List<String> permissions,
                                  final RequestExecutor executor) {
            List<String> permissionNames = Permission.transformText(context, permissions);
            String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // Continues the paused permission request that the rationale was shown
                            // for.
                            executor.execute();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            executor.cancel();
                        }
                    })
                    .show();
        }
    }
}
