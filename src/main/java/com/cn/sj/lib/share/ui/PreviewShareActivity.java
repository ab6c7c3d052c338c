/*
 * Loads a share preview page in a bridge-enabled WebView and, once the page reports its share
 * links, shows a grid of share channels. The share parameters arrive as a JSON string in the
 * "share_params" extra and are kept in shareParamsJson. The page's "getShareUrl" message adds the
 * applet, official and copy-link URLs to that object and starts a thumbnail download. The grid
 * appears only after that download succeeds or fails, so every channel click reads the updated
 * JSON. The activity closes from the grid, the cancel button or a SHARE_FINISH_EVENT on RxBus, and
 * QQ and Weibo results are relayed to listeners set through the public setters.
 */
package com.cn.sj.lib.share.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.ShareHandlerFactory;
import com.cn.sj.lib.share.ShareParamBuilder;
import com.cn.sj.lib.share.bean.ShareTarget;
import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.util.DpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewShareActivity extends Activity implements OnJSMessageHandler {

    /**
     * Same string as ShareActivity.SHARE_FINISH_EVENT; initData registers on it and onDestroy
     * unregisters the same observable.
     */
    public static final String SHARE_FINISH_EVENT = "SHARE_FINISH_EVENT";
    private BridgeWebView mWebView;
    private LinearLayout bottomShareLl;
    private ImageView separaLineIv;
    /**
     * Array order is grid order: with four columns the seven entries fill one row of four and a
     * second row of three. The click listener reads the channel back from the view tag rather than
     * indexing into this array.
     */
    final ShareTarget[] targets = new ShareTarget[]{
            new ShareTarget(ShareChannel.PIC, R.string.share_pic, R.drawable.share_pic),
            new ShareTarget(ShareChannel.WX, R.string.share_channel_wx, R.drawable.socialize_wechat),
            new ShareTarget(ShareChannel.WX_MOMENT, R.string.share_channel_wx_moment, R.drawable.socialize_wxcircle),
            new ShareTarget(ShareChannel.WEIBO, R.string.share_channel_weibo, R.drawable.socialize_weibo),
            new ShareTarget(ShareChannel.QQ, R.string.share_channel_qq, R.drawable.socialize_qq),
            new ShareTarget(ShareChannel.QQZONE, R.string.share_channel_qqzone, R.drawable.socialize_qzone),
            new ShareTarget(ShareChannel.COPY, R.string.share_channel_copy, R.drawable.socialize_copy_url)};
    private JSONObject shareParamsJson;
    private Context mContext;
    //分享完成
    private Observable shareFinishObservable;
    private WbShareHandler wbShareHandler;
    private IUiListener qqShareListener;
    private WbShareCallback wbShareCallback;
    /**
     * Thumbnail for the WX channel, set only when downloadPic succeeds; if the image fails to load
     * it stays null and the WX parameter is built with a null thumb.
     */
    private Bitmap appletsThumb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_share);
        getWindowManager().getDefaultDisplay();
        // Forces the window to match the parent in both directions, whatever size the layout or
        // theme would otherwise give it.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);     //设置生效
        // initViews must run before initData, because initData calls mWebView.loadUrl and mWebView
        // is assigned in initViews.
        initViews();
        initData();
    }

    /**
     * Each cell is a TextView with the channel icon drawn above its label and the ShareTarget
     * stored as its tag, which is how onItemClick recovers the channel.
     */
    protected GridView createShareGridView() {
        GridView gridview = new GridView(mContext);
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        ArrayAdapter<ShareTarget> adapter = new ArrayAdapter<ShareTarget>(mContext, 0, targets) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new TextView is built on every call and convertView is ignored, so the
                // padding, icon, text and tag are always set fresh.
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, DpUtil.dp2px(mContext, 10), 0, DpUtil.dp2px(mContext, 10));
                ShareTarget target = getItem(position);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, target.icon, 0, 0);
                textView.setCompoundDrawablePadding(DpUtil.dp2px(mContext, 5));
                textView.setText(target.name);
                textView.setTextColor(0xFF838383);
                textView.setTextSize(11);
                textView.setTag(target);
                textView.setBackgroundResource(android.R.color.transparent);

                return textView;
            }
        };
        gridview.setPadding(0, 0, 0, 0);
        // Layout params of -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the four
        // stretched columns share the full width.
        gridview.setNumColumns(4);
        gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridview.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                ShareTarget target = (ShareTarget) view.getTag();
                try {
                    //关闭分享chooser
                    RxBus.getInstance().post("close_share_preview_dialog_tag", true);
                    BaseShareParam param = null;
                    // WX shares as an applet. Its path is the "applet_url" that onHandleJSMessage
                    // copied from "wxShareUrl", and it also uses the downloaded thumbnail and
                    // "applets_env_type". WX_MOMENT, WEIBO, QQ and QQZONE all fall through to the
                    // final branch.
                    if(target.channel == ShareChannel.WX) {
                        param = new ShareParamBuilder().text(shareParamsJson.getString("text")).path(shareParamsJson.getString("applet_url"))
                                .title(shareParamsJson.getString("title")).envType(shareParamsJson.getInt("applets_env_type"))
                                .thumb(appletsThumb).userName("gh_placeholder").build();
                    }else if (target.channel == ShareChannel.PIC) {
                        //先跳转登录
                        SharedPreferences bizconfig = getSharedPreferences("ralnedor", MODE_PRIVATE);
                        String userId = bizconfig.getString("userId", null);
                        if (!TextUtils.isEmpty(userId)) {
                            String jwt = bizconfig.getString("jwt", null);
                            // The jwt is joined with "&", so "share_pic_url" is expected to
                            // already carry a query string; a base ending in "?id=1" becomes
                            // "?id=1&jwt=<token>".
                            String sharePicUrl = shareParamsJson.getString("share_pic_url") + "&jwt=" + jwt;
                            Intent activityIntent = new Intent(mContext, SharePicActivity.class);
                            activityIntent.putExtra("name", "图片分享");
                            activityIntent.putExtra("url", sharePicUrl);
                            activityIntent.putExtra("share_params", shareParamsJson.toString());
                            startActivity(activityIntent);
                            // Closes this screen, so leaving SharePicActivity does not return to
                            // the preview.
                            finish();
                        } else {
                            // Without a login this screen stays open, so the user can choose a
                            // channel again after logging in.
                            Intent loginIntent = new Intent("com.miderex.login");
                            startActivity(loginIntent);
                        }
                    }else if(target.channel == ShareChannel.COPY){//复制作特殊处理
                        // COPY uses "copy_link_url", copied from "h5ShareUrl"; the other channels
                        // use "offical_url", copied from "h5WapUrl". Both otherwise build the same
                        // text, title and picture fields.
                        param = new ShareParamBuilder().text(shareParamsJson.getString("text")).webUrl(shareParamsJson.getString("copy_link_url"))
                                .title(shareParamsJson.getString("title")).smallPic(shareParamsJson.getString("small_pic"))
                                .largePic(shareParamsJson.getString("large_pic")).build();
                    } else {
                        param = new ShareParamBuilder().text(shareParamsJson.getString("text")).webUrl(shareParamsJson.getString("offical_url"))
                                .title(shareParamsJson.getString("title")).smallPic(shareParamsJson.getString("small_pic"))
                                .largePic(shareParamsJson.getString("large_pic")).build();
                    }
                    // param is null only for PIC, which is handled entirely above.
                    if (param != null) {
                        ShareHandlerFactory.createShareHandler(mContext, target.channel).share(param);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return gridview;
    }

    /**
     * Called from both downloadPic callbacks. Each call appends a new grid to ll_container and
     * binds the cancel button again.
     */
    private void showBottomShareView() {
        bottomShareLl.setVisibility(View.VISIBLE);
        // VdsAgent calls mirror the platform call they follow for the analytics instrumentation
        // library and do not change behaviour.
        VdsAgent.onSetViewVisibility((View) bottomShareLl, View.VISIBLE);
        separaLineIv.setVisibility(View.VISIBLE);
        LinearLayout lay = (LinearLayout) findViewById(R.id.ll_container);
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        lay.addView(createShareGridView(), new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * web_wv must be found before initWebView, which configures mWebView; the bottom bar stays
     * hidden until showBottomShareView.
     */
    private void initViews() {
        mWebView = (BridgeWebView) findViewById(R.id.web_wv);
        separaLineIv = (ImageView) findViewById(R.id.preview_share_bottom_separa_line_iv);
        initWebView();

        bottomShareLl = (LinearLayout) findViewById(R.id.preview_share_bottom_share_ll);
    }

    private void initData() {
        try {
            // Set first because createShareGridView, its adapter and downloadPic all read
            // mContext.
            mContext = this;
            try {
                shareParamsJson = new JSONObject(getIntent().getStringExtra("share_params"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The observable is kept in a field so onDestroy can unregister exactly this
            // subscription.
            shareFinishObservable = RxBus.getInstance().register(SHARE_FINISH_EVENT);
            shareFinishObservable.subscribe(new Consumer() {
                @Override
                public void accept(Object t) throws Exception {
                    finish();
                }
            });
            // Loading starts only after the bus subscription exists; the page then answers through
            // the "getShareUrl" handler.
            mWebView.loadUrl(shareParamsJson.getString("share_url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * JavaScript is enabled for the bridge, and DOM storage and databases are enabled for the
     * page's own storage.
     */
    private void initWebView() {
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient((WebView) mWebView, chromeClient);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSaveFormData(false);
        // 设置支持JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);

        // 开启Application H5 Caches 功能
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes the WebView fetch the page from the network instead of the cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSavePassword(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        mWebView.setDefaultHandler(new DefaultHandler());

        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        // 在android5.0上h5中包含https中加载http图片开启的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 添加js交互接口
        mWebView.registerHandler("getShareUrl", this);
    }

    /**
     * override(500, 500) makes Glide deliver a bitmap sized to 500 by 500. Both outcomes show the
     * grid, but only success stores appletsThumb. Glide.with on this activity ties the request to
     * its lifecycle.
     */
    private void downloadPic(String url) {
        RequestOptions options = new RequestOptions();
        options.override(500, 500);
        Glide.with(mContext)
                .asBitmap()
                .apply(options)
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        appletsThumb = resource;
                        showBottomShareView();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        showBottomShareView();
                    }
                });
    }

    /**
     * Expects message data as JSON with "wxShareUrl", "h5WapUrl", "h5ShareUrl" and "wxShareImg".
     * If a key is missing, the keys already copied stay in shareParamsJson, but no download starts
     * and the grid never appears.
     */
    @Override
    public void onHandleJSMessage(BridgeMessage message,
                                  OnJSMessageFeedBackListener feedbackListener) {
        String functionName = message.getHandlerName();
        if ("getShareUrl".equals(functionName)) {
            String messageData = message.getData();
            try {
                JSONObject data = new JSONObject(messageData);
                shareParamsJson.put("applet_url", data.getString("wxShareUrl"));
                shareParamsJson.put("offical_url", data.getString("h5WapUrl"));
                shareParamsJson.put("copy_link_url", data.getString("h5ShareUrl"));
                String imgUrl = data.getString("wxShareImg");
                downloadPic(imgUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the default console behaviour and wraps each progress update in VdsAgent start and end
     * calls.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }

    }

    /**
     * Results go to the QQ SDK only when a listener was set through setQqShareListener. For
     * request code 10100 with result code 10103, 10104 or 11103, the data is also passed to
     * Tencent.handleResultData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (qqShareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
            if (requestCode == 10100) {
                if (resultCode == 10103
                        || resultCode == 10104
                        || resultCode == 11103) {
                    Tencent.handleResultData(data, qqShareListener);
                }
            }
        }
    }

    /**
     * A Weibo share result arrives as a new intent. It is forwarded only when both the handler and
     * the callback have been set; otherwise it is ignored.
     */
    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (wbShareHandler != null && wbShareCallback != null) {
            wbShareHandler.doResultIntent(intent, wbShareCallback);
        }
    }

    /**
     * Must be set before a QQ share returns, or onActivityResult drops the result.
     */
    public void setQqShareListener(IUiListener qqShareListener) {
        this.qqShareListener = qqShareListener;
    }

    /**
     * Used together with wbShareHandler: onNewIntent forwards only when both are non-null.
     */
    public void setWbShareCallback(WbShareCallback wbShareCallback) {
        this.wbShareCallback = wbShareCallback;
    }

    public void setWbShareHandler(WbShareHandler wbShareHandler) {
        this.wbShareHandler = wbShareHandler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same key and observable registered in initData.
        RxBus.getInstance().unregister(SHARE_FINISH_EVENT, shareFinishObservable);
    }
}
