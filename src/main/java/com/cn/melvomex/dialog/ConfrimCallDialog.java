/*
 * Asks the user to confirm a phone call and then places it. The constructor builds the dialog and
 * shows the number. It wires a close icon that only dismisses and a call button that starts a
 * CALL_PHONE permission request through PermissionHelper. Each callback handed to that request
 * ends in callTel, which starts an ACTION_CALL intent for the stored number and then dismisses the
 * dialog.
 */
package com.cn.melvomex.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.utils.PermissionHelper;
import com.cn.sj.lib.base.view.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class ConfrimCallDialog {

    private ImageView closeDialogIv;
    private TextView phoneNumberTv;
    private String phone;
    private Button callPhoneBt;
    private Dialog dialog;
    private Context mContext;

    public ConfrimCallDialog(Context context, String phone) {
        this.mContext = context;
        this.phone = phone;
        initDialog();
        initView();
        addListeners();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.dialog_menu);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.galvalio.sj.business.home2.R.layout.confirm_call_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    private void initView() {
        closeDialogIv = (ImageView) dialog.findViewById(com.galvalio.sj.business.home2.R.id.close_dialog_iv);
        phoneNumberTv = (TextView) dialog.findViewById(com.galvalio.sj.business.home2.R.id.phone_number_tv);
        callPhoneBt = (Button) dialog.findViewById(com.galvalio.sj.business.home2.R.id.call_phone_bt);
        // The text is a fixed prefix followed by the raw phone string, so a null phone shows as
        // "null".
        phoneNumberTv.setText("确认拔打:" + phone);
    }

    public void addListeners() {
        closeDialogIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        callPhoneBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                checkCallPermission();
            }
        });
    }


    public void show() {
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * ACTION_CALL places the call without a dialer confirmation screen and needs CALL_PHONE at
     * runtime. If startActivity throws, for example a SecurityException or no matching activity,
     * the exception is printed and the dialog is still dismissed.
     */
    private void callTel() {
        try {
            // A null phone yields the URI "tel:null".
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    /**
     * 检查打电话的权限
     */
    private void checkCallPermission() {
        // A fresh helper is made on each tap. It is final so the inner action can reuse it to show
        // the settings prompt.
        final PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermission(mContext,
                new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        callTel();
                    }
                },
                new Action<List<String>>() {
                    // This action checks whether the permissions in its list are permanently
                    // denied. If so, it shows the helper's settings prompt, where both the button
                    // click and the return from system settings go on to callTel. Otherwise it
                    // calls callTel at once.
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, data)) {
                            permissionHelper.showSettingDialog(mContext, data, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    // 发起打电话界面
                                    callTel();
                                }
                            }, new Setting.Action() {
                                @Override
                                public void onAction() {
                                    // 从系统设置界面返回后到发起打电话界面
                                    callTel();
                                }
                            });
                        } else {
                            callTel();
                        }
                    }
                }, Manifest.permission.CALL_PHONE);
    }
}
