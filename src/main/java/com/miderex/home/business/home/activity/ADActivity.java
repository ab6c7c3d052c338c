/*
 * Splash advert screen. It reads a BannerEntity from the "banner" extra, shows its image with a
 * fallback drawable, and counts its play time down once a second on a Handler. toNext runs when
 * the count reaches zero, when the skip label is tapped, or after returning from the ad page. It
 * sends the first launch of each app version to the guide and later launches to the main screen,
 * then finishes. Tapping the image opens the ad link and stops the countdown.
 */
package com.miderex.home.business.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.account.util.H5Util;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.sj.common.preference.CommonPrefs;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.miderex.home.R;

public class ADActivity extends CnBaseAsyncActivity {
    private Context mContext;
    private TextView countDownTv;
    private ImageView imageView;
    private int adPlayTime;
    private String picUrl;
    private String url;
    private String title;

    private Handler handler;
    private Runnable runnable;

    private static final String IS_SHOW_GUIDE = "is_show_guide";

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ADActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        hideActionBar();

        // 布局占满整个屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The views must be looked up before initData sets the text and image, and before
        // listeners are attached.
        initView();
        initData();
        addListeners();
    }

    private void initData() {
        handler = new Handler();
        mContext = this;

        // The "banner" extra is required, because the entity's fields are read with no check.
        BannerEntity entity = (BannerEntity) getIntent().getSerializableExtra("banner");
        picUrl = entity.getAdvImg();
        title = entity.getAdvName();
        url = entity.getAdvHref();

        adPlayTime = entity.getAdvPlayTime();
        // 加载失败时显示默认图
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.qidong);
        Glide.with(BaseUtil.getContext()).load(picUrl).apply(requestOptions).into(imageView);

        // Worked example for a play time of 3: the label shows "3   跳过", then "2" after 1 s and
        // "1" after 2 s, and at 3 s the count hits 0 and toNext runs. A play time of 0 or less
        // goes to toNext on the first tick, after 1 s.
        runnable = new Runnable() {
            @Override
            public void run() {
                adPlayTime--;
                if (adPlayTime <= 0) {
                    // The label is disabled once the automatic move starts, so a late tap cannot
                    // call toNext a second time.
                    countDownTv.setClickable(false);
                    countDownTv.setEnabled(false);
                    toNext();
                } else {
                    countDownTv.setText(adPlayTime + "   跳过");
                    handler.postDelayed(this, 1000);
                }
            }
        };
        countDownTv.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(countDownTv, View.VISIBLE);
        countDownTv.setText(adPlayTime + "   跳过");
        handler.postDelayed(runnable, 1000);

    }

    private void initView() {
        countDownTv = (TextView) findViewById(R.id.count_down_tv);
        imageView = (ImageView) findViewById(R.id.welcome_logo);
    }

    private void addListeners() {
        countDownTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The pending tick is cancelled first so that the runnable does not also call
                // toNext.
                handler.removeCallbacks(runnable);
                toNext();
            }
        });
        
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With no title or link, the tap is ignored and the countdown keeps running.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)){
                    return;
                }
                if (H5Util.checkIsAactivityLandingH5(url)) {
                    H5Util.openActivityLandingH5(ADActivity.this, url, title, 1001);   }
                else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("code", url);
                    intent.putExtra("title", title);
                    // The result with code 1001 comes back in onActivityResult, which moves on.
                    startActivityForResult(intent, 1001);
                }
                // The countdown is stopped so the ad page can stay open; toNext then runs from
                // onActivityResult.
                handler.removeCallbacks(runnable);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Drops any pending tick so that it cannot call toNext after the screen is gone.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toNext() {
        // The key joins the constant with the version name; for version name "2.1" it is
        // "is_show_guide2.1", so each new version shows the guide once. The flag is saved before
        // the guide is launched.
        boolean showGuide = CommonPrefs.getBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), false);
        if (!showGuide) {
            CommonPrefs.putBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), true);
            GuideActivity.launchGuide(this);
            finish();
        } else {
            MainActivity.launch(this);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return moves on, whatever the request or result code.
        toNext();
    }
}
