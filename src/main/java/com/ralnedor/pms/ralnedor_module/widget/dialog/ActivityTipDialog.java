/*
 * Shows a centered, full-width, dimmed promotion dialog built from an ActivityInfoEntity, with a
 * background picture, optional text and one close icon. Tapping the picture opens the promotion's
 * URL, either through H5Util's landing page or through WebViewActivity, and then dismisses the
 * dialog. Tapping a close icon only dismisses it. onCreate sets the content first, then looks up
 * views, fills them and attaches listeners, since each step needs the one before it.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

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

import com.cn.account.util.H5Util;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ActivityInfoEntity;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityTipDialog extends Dialog{
    private Context mContext;
    private ActivityInfoEntity activityInfo;
    TextView activityContentTv;
    ImageView activityPicIv;
    ImageView iv_closeTop, iv_closeBottom, iv_closeRight;
    Button lookActivityBt;

    /**
     * Navigates only when the info exists and both URL and title are non-empty. In every case the
     * dialog is dismissed afterwards.
     */
    private View.OnClickListener lookActivityInfoListener = new View.OnClickListener(){

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (activityInfo != null && !TextUtils.isEmpty(activityInfo.getUrl())&&!TextUtils.isEmpty(activityInfo.getTitle())){
                // URLs that H5Util recognizes as landing pages open through it. Any other URL goes
                // to WebViewActivity under the extras "code" and "title".
                if (H5Util.checkIsAactivityLandingH5(activityInfo.getUrl())) {
                    H5Util.openActivityLandingH5(mContext, activityInfo.getUrl(),activityInfo.getTitle());
                }else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    if (!TextUtils.isEmpty(activityInfo.getUrl())){
                        intent.putExtra("code",activityInfo.getUrl());
                    }
                    if (!TextUtils.isEmpty(activityInfo.getTitle())){
                        intent.putExtra("title",activityInfo.getTitle());
                    }
                    mContext.startActivity(intent);
                }
            }
            ActivityTipDialog.this.dismiss();
        }
    };

    private View.OnClickListener closeActivityTipDialogListener = new View.OnClickListener(){

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ActivityTipDialog.this.dismiss();
        }
    };

    public ActivityTipDialog(@NonNull Context context,ActivityInfoEntity activityInfo) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.activityInfo = activityInfo;
    }

    /**
     * Neither the back key nor an outside touch dismisses the dialog, so the picture or a close
     * icon is the only way out. Gravity, full width and 0.5 dim are applied together in the single
     * setAttributes call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        this.getWindow().setAttributes(lp);
        initViews();
        initData();
        addListeners();
    }

    private void addListeners() {
        activityPicIv.setOnClickListener(lookActivityInfoListener);
        iv_closeTop.setOnClickListener(closeActivityTipDialogListener);
        iv_closeBottom.setOnClickListener(closeActivityTipDialogListener);
        iv_closeRight.setOnClickListener(closeActivityTipDialogListener);
    }

    public int getLayoutId() {
        return R.layout.activity_tip_dialog;
    }

    /**
     * The text view scrolls on its own, so long content stays inside the dialog.
     */
    private void initViews() {

        activityContentTv = (TextView) findViewById(R.id.activity_content_tv);
        activityPicIv = (ImageView) findViewById(R.id.activity_pic_iv);
        iv_closeTop = (ImageView) findViewById(R.id.close_activity_iv_top);
        iv_closeBottom = (ImageView) findViewById(R.id.close_activity_iv_bottom);
        iv_closeRight = (ImageView) findViewById(R.id.close_activity_iv_right);
        activityContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        lookActivityBt = (Button) findViewById(R.id.look_activity_bt);
    }

    private void resetCloseView(){

        iv_closeTop.setVisibility(View.GONE);
        iv_closeBottom.setVisibility(View.GONE);
        iv_closeRight.setVisibility(View.GONE);
    }

    /**
     * When activityInfo is null the method returns early, leaving the layout's defaults, including
     * its close icons, untouched.
     */
    private void initData() {

        if (activityInfo==null){
            return;
        }
        // The background image loads only for a non-empty URL. Empty content hides the text view
        // instead of showing it blank.
        if (!TextUtils.isEmpty(activityInfo.getBackground())){
            GlideUtil.getInstance().loadSource(activityInfo.getBackground(),activityPicIv);
        }
        if (!TextUtils.isEmpty(activityInfo.getContent())){
            activityContentTv.setText(activityInfo.getContent());
        }else {
            activityContentTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(activityContentTv, View.GONE);
        }

        // Hiding all three icons first means exactly one is made visible below.
        resetCloseView();

        // "top_center" shows the top icon and "top_right" shows the right icon. Any other value,
        // including null or empty, falls back to the bottom icon.
        if (!TextUtils.isEmpty(activityInfo.getRecommendedState()) && activityInfo.getRecommendedState().equals("top_center")) {
                iv_closeTop.setVisibility(View.VISIBLE);
        }else if (!TextUtils.isEmpty(activityInfo.getRecommendedState()) &&activityInfo.getRecommendedState().equals("top_right")){
                iv_closeRight.setVisibility(View.VISIBLE);

            }else{
                    iv_closeBottom.setVisibility(View.VISIBLE);
            }
    }
}
