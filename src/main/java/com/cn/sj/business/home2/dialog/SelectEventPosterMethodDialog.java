/*
 * Full-screen dialog offering two ways to pick an event poster: the phone album, reached only
 * after storage and camera permissions are granted, or a poster template screen started for a
 * result on the host activity. The cancel view and the empty area both just close it. onCreate
 * sets the layout and window, then finds the views before attaching listeners, so addListeners
 * depends on initViews having run.
 */
package com.cn.sj.business.home2.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.event.SelectEventPosterActivity;
import com.cn.sj.business.home2.activity.AlbumPickActivity2;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.galvalio.sj.business.home2.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class SelectEventPosterMethodDialog extends Dialog {


    private TextView cancelTv;
    private TextView phoneAlbumTv;
    private TextView posterTemplateTv;
    private TextView emptyTv;
    private Activity mActivity;

    /**
     * The context is cast to Activity, so passing any other context throws ClassCastException; the
     * activity is used to start screens and request permissions.
     */
    public SelectEventPosterMethodDialog(@NonNull Context context) {
        super(context, R.style.Custom_Progress);
        mActivity = (Activity)context;
    }

    public SelectEventPosterMethodDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mActivity = (Activity)context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Neither outside touches nor the back key close it; only the listener paths below call
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // MATCH_PARENT in both directions makes the window cover the screen, with the background
        // dimmed to half.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        initViews();
        initData();
        addListeners();
    }

    private View.OnClickListener selectPhoneAlbumListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PermissionHelper permissionHelper = new PermissionHelper();
            permissionHelper.requestPermission(mActivity, new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    openPhoneAlbum();
                }
            }, new Action<List<String>>() {
                // On denial the dialog always closes with a toast asking the user to enable
                // storage and camera permissions manually. When a permission is permanently
                // denied, a settings dialog is shown first, and either of its callbacks does the
                // same close-and-toast.
                @Override
                public void onAction(List<String> permissions) {
                    // 表示该权限总是被拒绝【即用户点击不再提示选项】
                    if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
                        // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权
                        permissionHelper.showSettingDialog(mActivity, permissions, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismiss();
                                ToastUtil.sendToast(mActivity,"请手动打开存储权限,拍照权限",0);
                            }
                        }, new Setting.Action() {
                            @Override
                            public void onAction() {
                                dismiss();
                                ToastUtil.sendToast(mActivity,"请手动打开存储权限,拍照权限",0);
                            }
                        });
                    }else {
                        dismiss();
                        ToastUtil.sendToast(mActivity,"请手动打开存储权限,拍照权限",0);
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.CAMERA);
        }
    };

    private View.OnClickListener selectPosterTemplateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mActivity, SelectEventPosterActivity.class);
            // Request code 1002 routes the chosen template to the host activity's
            // onActivityResult; this dialog closes right after.
            mActivity.startActivityForResult(intent, 1002);
            dismiss();
        }
    };

    private void openPhoneAlbum() {
        // Started without a result, passing a count of 1 under select_pic_counts.
        Intent intent = new Intent(mActivity, AlbumPickActivity2.class);
        intent.putExtra("select_pic_counts", 1);
        mActivity.startActivity(intent);
        dismiss();
    }

    /**
     * Must run after initViews, otherwise the view fields are still null. emptyListener is
     * declared below but is a field initializer, so it is already set by the time onCreate runs.
     */
    public void addListeners() {
        emptyTv.setOnClickListener(emptyListener);
        cancelTv.setOnClickListener(emptyListener);
        phoneAlbumTv.setOnClickListener(selectPhoneAlbumListener);
        posterTemplateTv.setOnClickListener(selectPosterTemplateListener);
    }
    private View.OnClickListener emptyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    public void initViews() {
        cancelTv = (TextView)findViewById(R.id.cancel_tv);
        phoneAlbumTv = (TextView)findViewById(R.id.phone_album_tv);
        posterTemplateTv = (TextView)findViewById(R.id.poster_template_tv);
        emptyTv = (TextView)findViewById(R.id.empty_tv);
    }
    public void initData() {
    }
    public int getLayoutId() {
        return R.layout.select_event_poster_method_dialog;
    }
}
