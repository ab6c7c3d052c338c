/*
 * Shows a promotion dialog built from an ActivityInfoEntity: an image, scrollable text, a button
 * that opens WebViewActivity, and a close icon. onCreate sets the layout and window, then binds
 * views, fills data and attaches listeners, in that order. Back presses and outside touches do not
 * close it, so the user leaves through the button or the close icon. A recommendedState of "2"
 * hides the icon.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ActivityInfoEntity;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;

public class ActivityTipDialog extends Dialog {
    //活动信息
    ImageView activityPicIv;
    //内容
    TextView activityContentTv;
    //点击查看活动
    Button lookActivityBt;
    ImageView closeActivityIv;
    private Context mContext;
    private ActivityInfoEntity activityInfo;

    public ActivityTipDialog(@NonNull Context context, ActivityInfoEntity activityInfo) {
        super(context, R.style.Custom_Progress);
        mContext = context;
        this.activityInfo = activityInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        // With both flags off, the back key and touches outside the window leave the dialog open.
        setCancelable(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // The dialog spans the full width and dims the screen behind it by half.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.5F;
        getWindow().setAttributes(params);
        // initViews must run first because initData and addListeners both use the fields it
        // assigns.
        initViews();
        initData();
        addListeners();
    }

    private void addListeners() {
        lookActivityBt.setOnClickListener(lookActivityInfoListener);
        closeActivityIv.setOnClickListener(closeActivityTipDialogListener);
    }

    private View.OnClickListener lookActivityInfoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            // The "code" and "title" extras are added only when non-empty; otherwise
            // WebViewActivity starts without them.
            if (activityInfo != null && !TextUtils.isEmpty(activityInfo.getUrl())) {
                intent.putExtra("code", activityInfo.getUrl());
            }
            if (activityInfo != null && !TextUtils.isEmpty(activityInfo.getTitle())) {
                intent.putExtra("title", activityInfo.getTitle());
            }
            mContext.startActivity(intent);
            // The dialog is dismissed after the web page has been started.
            dismiss();
        }
    };


    private View.OnClickListener closeActivityTipDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    public int getLayoutId() {
        return R.layout.activity_tip_dialog;
    }

    private void initViews() {
        activityContentTv = findViewById(R.id.activity_content_tv);
        activityPicIv = findViewById(R.id.activity_pic_iv);
        closeActivityIv = findViewById(R.id.close_activity_iv);
        // Lets long content scroll inside the TextView instead of growing the dialog.
        activityContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        lookActivityBt = findViewById(R.id.look_activity_bt);
    }

    private void initData() {

        // A null entity leaves the layout as inflated, with the text and close icon still visible.
        if (activityInfo != null) {
            if (!TextUtils.isEmpty(activityInfo.getBackground())) {
                GlideUtil.getInstance().load(activityInfo.getBackground(), activityPicIv);
            }

            if (!TextUtils.isEmpty(activityInfo.getContent())) {
                activityContentTv.setText(activityInfo.getContent());
            } else {
                // Empty content hides the text view instead of leaving a blank area.
                activityContentTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(activityInfo.getRecommendedState()) &&
                    activityInfo.getRecommendedState().equals("2")) {
                // With the icon hidden and cancelling turned off, the button becomes the only way
                // out.
                closeActivityIv.setVisibility(View.GONE);
            }
        }

    }
}
