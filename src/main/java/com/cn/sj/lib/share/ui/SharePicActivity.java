/*
 * Hosts a BridgeWebView that loads the "url" extra under the "name" title and answers two
 * JavaScript bridge calls, "share" and "saveImage". Both calls store the image URL and a mode (2
 * to share, 1 to save) in fields, then go through checkSdPermission. downloadPic runs either at
 * once or from onRequestPermissionsResult; it loads the bitmap with Glide and either saves it to
 * the gallery or writes it to the SD path and shares it with the title from "share_params". The
 * back key and back icon do not finish directly: they post SHARE_FINISH_EVENT on RxBus, and the
 * subscriber set up in initData calls finish.
 */
package com.cn.sj.lib.share.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareHelper;
import com.cn.sj.lib.share.ShareParamBuilder;
import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.util.CommonUtil;
import com.cn.sj.lib.share.util.FileUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SharePicActivity extends FragmentActivity implements OnJSMessageHandler {
    /**
     * Same value as ShareOldWithNewActivity.SHARE_FINISH_EVENT, so back() here also finishes any
     * subscribed instance of that activity.
     */
    public static final String SHARE_FINISH_EVENT = "SHARE_FINISH_EVENT";
    private Context mContext;
    private JSONObject shareParamsJson;
    private BridgeWebView mWebView;
    private ImageView backIv;
    private TextView titleTv;
    private Observable shareFinishObservable;
    /**
     * Written by the bridge handler and read when the Glide load completes; a second bridge call
     * before then replaces it.
     */
    private String picUrl;
    /**
     * A mode, not the permission request code: 1 means save to the gallery and 2 means share; it
     * starts at 0, and with 0 downloadPic does nothing with the bitmap.
     */
    private int requestCode;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_pic);
        // initViews must run first so that mWebView and titleTv exist before initData loads the
        // URL and sets the title.
        initViews();
        initData();
        addListeners();
    }

    private void initViews() {
        mWebView = (BridgeWebView) findViewById(R.id.share_pic_web_wv);
        backIv = (ImageView) findViewById(R.id.share_pic_topbar_back_iv);
        titleTv = (TextView) findViewById(R.id.share_pic_topbar_title_tv);
        initWebView();
    }

    private void initData() {
        mContext = this;
        mWebView.loadUrl(getIntent().getStringExtra("url"));
        titleTv.setText(getIntent().getStringExtra("name"));
        try {
            shareParamsJson = new JSONObject(getIntent().getStringExtra("share_params"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        shareFinishObservable = RxBus.getInstance().register(SHARE_FINISH_EVENT);
        shareFinishObservable.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(SHARE_FINISH_EVENT, shareFinishObservable);
    }

    private void addListeners(){
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Goes through the same RxBus path as the back key rather than calling finish
                // itself.
                back();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the default handling, including WebView history, never
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void back(){
        // Finishing happens in the subscriber registered in initData, and also in every other
        // subscriber to this tag.
        RxBus.getInstance().post(SHARE_FINISH_EVENT,true);
    }

    private void initWebView(){
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(chromeClient);
        // The VdsAgent hook is told which chrome client the WebView uses.
        VdsAgent.setWebChromeClient((WebView) mWebView, chromeClient);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        // Every page load goes to the network instead of using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // setMediaPlaybackRequiresUserGesture only exists from API 17 (JELLY_BEAN_MR1), hence the
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUseWideViewPort(true);

        mWebView.setDefaultHandler(new DefaultHandler());

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Download links are handed to an outside app through a browsable VIEW intent;
                // startActivity throws ActivityNotFoundException if no app accepts the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });


        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            // setMixedContentMode exists only from API 21; compatibility mode lets a secure page
            // load some insecure resources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Both names are handled by onHandleJSMessage, which tells them apart by handler name.
        mWebView.registerHandler("share", this);
        mWebView.registerHandler("saveImage", this);
    }
    class MyWebChromeClient extends WebChromeClient{
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The VdsAgent start and end hooks wrap the superclass call.
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }
    }

    private void checkSdPermission() {
        List<String> permissions = new ArrayList<>();
        // Only permissions not yet granted are collected: with both granted the download starts at
        // once, otherwise the missing ones are requested with code 1024, which
        // onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() == 0) {
            downloadPic();
        } else {
            String[] requestPermissions = new String[permissions.size()];
            permissions.toArray(requestPermissions);
            ActivityCompat.requestPermissions(this, requestPermissions, 1024);
        }
    }

    /**
     * Returns false on the first denial; an empty array returns true.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void downloadPic() {
        // Glide loads the image asynchronously; the mode is read from requestCode when the bitmap
        // arrives, not when the load was started.
        Glide.with(mContext).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (requestCode == 1) {
                    // The file name is the current time formatted as yyyyMMddHHmmss, followed by "
                    // .JPEG" with a leading space.
                    FileUtil.saveBitmapToGallery(resource,new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + " .JPEG",mContext);
                } else if (requestCode == 2) {
                    DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                    // The image is written at the root of the path CommonUtil.getSDCardPath
                    // returns, with the same timestamped name pattern as the gallery save.
                    final String path = CommonUtil.getSDCardPath() + "/" + df.format(new Date()) + " .JPEG";
                    try {
                        FileUtil.saveBitmapToSd(resource, path);
                        // The title is read only after the file has been written, so a missing
                        // "title" key leaves the saved file in place and shares nothing.
                        BaseShareParam sharePicParam = new ShareParamBuilder().title(shareParamsJson.getString("title")).sharePic(path).build();
                        ShareHelper.sharePicActivity(SharePicActivity.this, sharePicParam);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only code 1024 is handled; if any permission is denied, nothing happens and the
            // bridge call is dropped.
            case 1024:
                if (hasAllPermissionsGranted(grantResults)) {
                    downloadPic();
                }
                break;

        }
    }

    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener onFinishHandlerListener) {
        // Both handlers expect JSON data with an "img" key; invalid JSON or a missing key is
        // printed and ignored before any permission check, and onFinishHandlerListener is not
        // called on either path.
        if ("share".equals(message.getHandlerName())) {
            try {
                JSONObject paramsJson = new JSONObject(message.getData());
                picUrl = paramsJson.getString("img");
                requestCode = 2;
                checkSdPermission();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("saveImage".equals(message.getHandlerName())) {
            try {
                JSONObject paramsJson = new JSONObject(message.getData());
                picUrl = paramsJson.getString("img");
                requestCode = 1;
                checkSdPermission();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



}
