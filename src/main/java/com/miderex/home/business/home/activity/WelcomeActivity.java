/*
 * Splash screen that decides where a launch goes next. onCreate starts a privacy-policy banner
 * request. It then shows a consent dialog, or, once the guide flag for the current version name is
 * set, goes straight to initData. initData checks the phone-state permission on Android M and
 * above, then starts a delayed ad-banner request and a token refresh. The ad result opens
 * ADActivity or calls toNext, which opens the guide once per version name or else the main screen,
 * finishing this activity either way.
 */
package com.miderex.home.business.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.TokenEntity;
import com.cn.melvomex.net.JsonCallback;
import com.cn.sj.common.preference.CommonPrefs;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.UrlUtil;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.service.location.Constants;
import com.miderex.home.R;
import com.lzy.okgo.model.Response;
import com.qq.gdt.action.GDTAction;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WelcomeActivity extends Activity {

    /**
     * Prefix of the preference key. The version name is appended, so the guide flag is tracked
     * separately for each app version, and that flag gates both the consent dialog and the guide
     * screen.
     */
    private static final String IS_SHOW_GUIDE = "is_show_guide";
    /**
     * Delayed ad request posted by sendLoadAdRequest, kept so onDestroy can remove it if it has
     * not run yet.
     */
    private Runnable runnable;
    private Handler handler;
    private Context mContext;
    /**
     * Set true only below M, when the permission is already held, or when every requested
     * permission was granted; read by reportAppStart.
     */
    private boolean isUploadAppStartAction;
    /**
     * Link from the first privacy banner, assigned only when that request succeeds with content.
     */
    private String privacyPolicyUrl;
    private Dialog securityDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackground(null);
        setContentView(R.layout.activity_welcome);
        // When this launch only brought an existing task to the front, this instance closes at
        // once without starting any request or dialog.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Started before the dialog is shown so the link can arrive while the user reads the
        // message.
        initPrivacyPolicyBanner();
        showSecurityDialog();
    }

    private void initPrivacyPolicyBanner() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", "app-harbour");
        map.put("bannerCode", "app-privacy-policy");
        map.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(WelcomeActivity.this, map, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadPrivacyPolicyBannerResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    private void doLoadPrivacyPolicyBannerResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Only a body status of 200 with a non-empty content list sets the URL, taken from element
        // 0; any other reply leaves the field as it was.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> data = response.body().getData();
            if (data.getContent() != null && data.getContent().size() > 0) {
                BannerEntity bannerEntity = data.getContent().get(0);
                privacyPolicyUrl = bannerEntity.getAdvHref();
            }
        }
    }

    private void showSecurityDialog() {
        // Same key that toNext writes, so the dialog keeps appearing on launches in this version
        // until a launch reaches toNext.
        boolean isShowGuide = CommonPrefs.getBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), false);
        if (!isShowGuide) {
            securityDialog = new Dialog(WelcomeActivity.this, R.style.my_dialog);
            // Back and outside touches can't close the dialog, so the two buttons are the only
            // exits.
            securityDialog.setCancelable(false);
            securityDialog.setCanceledOnTouchOutside(false);
            View content = View.inflate(WelcomeActivity.this, R.layout.dialog_activity_sercurity, null);
            TextView mSecurityMsg = content.findViewById(R.id.sercurity_tv_msgnotice);
            TextView sercuritylCancle = content.findViewById(R.id.sercurity_tv_cancel);
            TextView sercuritylPositive = content.findViewById(R.id.sercurity_tv_positive);
            SpannableStringBuilder ssp = new SpannableStringBuilder(mSecurityMsg.getText());
            // Characters 9 through 14 (the end index 15 is exclusive) of the layout message get
            // the gold color and the TextClick span, so the message text must be at least 15
            // characters long.
            ssp.setSpan(new ForegroundColorSpan(Color.parseColor("#C89C3C")), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            mSecurityMsg.setMovementMethod(LinkMovementMethod.getInstance());
            ssp.setSpan(new TextClick(), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSecurityMsg.setText(ssp);
            // Alpha 00 makes the tap highlight fully transparent.
            mSecurityMsg.setHighlightColor(Color.parseColor("#00ffffff"));
            sercuritylCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    securityDialog.dismiss();
                    // Declining closes the splash without sending any request or writing the guide
                    // flag, so the dialog returns on the next launch.
                    finish();
                }
            });
            sercuritylPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    securityDialog.dismiss();
                    // Accepting continues normal startup; the guide flag is written later, in
                    // toNext.
                    initData();
                }
            });
            securityDialog.setContentView(content);
            securityDialog.show();
        } else {
            initData();
        }
    }

    private void initData() {
        handler = new Handler();
        mContext = WelcomeActivity.this;
        // Runtime permissions exist from API 23. Older systems grant permissions at install time,
        // so they go straight to the requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            isUploadAppStartAction = true;
            sendLoadAdRequest();
            sendRefreshTokenRequest();
        }
    }

    /**
     * Called on each onResume. Nothing is logged until a launch path has set
     * isUploadAppStartAction, and every later resume with the flag set logs START_APP again.
     */
    public void reportAppStart() {
        if (isUploadAppStartAction) {
            GDTAction.logAction("START_APP");
        }
    }

    /**
     * Click target for the highlighted part of the consent message. It opens the privacy link in
     * WebViewActivity with an empty second argument, and updateDrawState skips the superclass
     * call, so the span keeps the gold color and gets no default underline.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Log.e("eeee_click", "点击");
            // privacyPolicyUrl is filled in by the privacy banner request, so it stays null if that request
            // has not returned or returned no content.
            WebViewActivity.launch(WelcomeActivity.this, privacyPolicyUrl, "");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#C89C3C"));
        }
    }

    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        // Only READ_PHONE_STATE is checked, so the list holds at most one entry.
        if (!(ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        // 权限都已经有了
        if (lackedPermission.size() == 0) {
            isUploadAppStartAction = true;
            sendLoadAdRequest();
            sendRefreshTokenRequest();
        } else {
            // 请求权限方法
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The result arrives in onRequestPermissionsResult under request code 1024.
            ActivityCompat.requestPermissions(this, requestPermissions, 1024);
        }
    }

    /**
     * Returns false on the first denied entry. An empty array returns true; Android delivers empty
     * results when a permission request is interrupted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only turns off the start-event report; the ad and token requests are sent
        // either way.
        if (requestCode == 1024) {
            if (hasAllPermissionsGranted(grantResults)) {
                isUploadAppStartAction = true;
            } else {
                isUploadAppStartAction = false;
            }
            sendLoadAdRequest();
            sendRefreshTokenRequest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reportAppStart();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (securityDialog != null) {
            securityDialog.dismiss();
            securityDialog = null;
        }
        // handler and runnable are assigned only after consent, so the call is wrapped for the
        // case where onDestroy runs before initData.
        try {
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored JWT for renewal; doRefreshTokenResponse then handles the status. Errors
     * only reach the base callback, so startup doesn't wait on this request.
     */
    private void sendRefreshTokenRequest() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", MySharedPreferences.getInstance().getJwt());
        HarbourApiAsyncTask.loadRefreshToken(this, map, new JsonCallback<DataObj<TokenEntity>>() {
            @Override
            public void onSuccess(Response<DataObj<TokenEntity>> response) {
                doRefreshTokenResponse(response);
            }

            @Override
            public void onError(Response<DataObj<TokenEntity>> response) {
                super.onError(response);
            }
        });
    }

    private void sendLoadAdRequest() {
        // Posted on the handler made in initData and run after 3000 ms, so the splash stays
        // visible at least that long. A failed request still moves on through toNext.
        runnable = new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("appId", "app-harbour");
                map.put("bannerCode", "wlkaiping");
                map.put("termType", "APP");
                HarbourApiAsyncTask.loadBannerList(WelcomeActivity.this, map, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
                    @Override
                    public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                        doLoadAdResponse(response);
                    }

                    @Override
                    public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                        super.onError(response);
                        toNext();
                    }
                });
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    /**
     * With status 200 and non-empty content, opens ADActivity with the first banner and closes the
     * splash. Every other reply goes to toNext, so each success callback leaves this screen.
     */
    private void doLoadAdResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> data = response.body().getData();
            if (data.getContent() != null && data.getContent().size() > 0) {
                BannerEntity bannerEntity = data.getContent().get(0);
                Intent intent = new Intent(mContext, ADActivity.class);
                intent.putExtra("banner", bannerEntity);
                startActivity(intent);
                finish();
            } else {
                toNext();
            }
        } else {
            toNext();
        }

    }

    /**
     * Status 200 stores the new token, and 4005 signs the user out locally. Any other status
     * leaves the stored token untouched.
     */
    private void doRefreshTokenResponse(Response<DataObj<TokenEntity>> response) {
        if (response.body().getStatus() == 200) {
            TokenEntity tokenEntity = response.body().getData();
            MySharedPreferences.getInstance().setJwt(tokenEntity.getToken());
        } else if (response.body().getStatus() == 4005) {
            UmEventUtil.onEvent("APP_USER_CENTER_CONFIG_QUIT");
            MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance(this);
            // Push unregistration runs before the preferences are emptied.
            PushManager.getInstance().unRegisterUserAccount();
            mySharedPreferences.empty();
            cleanLogin();
            Constants.LOCATION = false;
        }
    }


    /**
     * Posts an empty form to the clean-login URL on a new OkHttpClient and only logs the reply
     * body or the failure message; no caller waits for it.
     */
    public void cleanLogin() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        String urlPrefix = UrlUtil.urlFormat(UrlPath.CLEANLOGINURL);
        requestBuilder.url(urlPrefix);
        FormBody formBody = new FormBody.Builder().build();
        requestBuilder.method("POST", formBody);

        Request request = requestBuilder.build();
        okhttp3.Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("tag_shiyou", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                Log.e("tag_shiyou", response.body().string());

            }
        });
    }

    /**
     * Uses the same per-version flag as showSecurityDialog. The first pass in a version records
     * the flag and shows the guide; later passes open the main screen.
     */
    private void toNext() {
        boolean isShowGuide = CommonPrefs.getBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), false);
        if (!isShowGuide) {
            CommonPrefs.putBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), true);
            GuideActivity.launchGuide(this);
            finish();
        } else {
            MainActivity.launch(this);
            finish();
        }
    }

    /**
     * Every returning result, whatever its request or result code, continues to toNext.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toNext();
    }
}
