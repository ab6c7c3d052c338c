/*
 * Hosts a WebView inside a bridge fragment: onInflated reads the url, inline data, title and flags
 * from the arguments, builds the WebView and registers bridge handlers, and onStartLoading then
 * loads the inline data if present, or else the url. A Handler-driven loop advances a progress bar
 * while a page loads, and onLoadFinished only speeds that loop up. Lifecycle callbacks pause and
 * resume the WebView, copy its cookies for ffan.com hosts into WandaCookieManager on pause, and
 * tear the WebView down on destroy. Activity results and view destruction are fanned out to
 * registered listeners.
 */
package com.cn.sj.component.h5;

import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cn.sj.common.utils.DialUtil;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.cookie.CookieUtils;
import com.mirero.base.http.cookie.WandaCookieManager;
import com.mirero.base.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseH5Fragment extends BridgeFragmentImp {

    /**
     * Page address; replaced by a non-empty "url" extra in onNewIntent.
     */
    protected String mUrl;
    /**
     * Inline page content; when non-empty, onStartLoading loads it instead of mUrl.
     */
    protected String mData;
    protected String mTitle;
    /**
     * Default true; arguments can turn it off with "showProgrss".
     */
    private boolean showProgress = true;
    protected ProgressBar mProgressBar;
    /**
     * Weak references, so registering here does not keep a listener alive; onActivityResult prunes
     * entries whose listener is gone.
     */
    protected final List<WeakReference<OnActivityResultListener>> mOnActivityResultListenerList =
            new ArrayList<>();


    /**
     * Created in onInflated; every message it receives is one progress tick.
     */
    private Handler mHandler;
    private static final int step = 2;// 每次增加的进度条
    private int currentProgress = 1;//当前进度条的长度
    private int currentTimeInterval = 200;// 变化的时间间隔
    private static final int timeIntervalLong = 200;// 正常的时间间隔
    private static final int timeIntervalShort = 20;// 加载完成后的时间间隔

    protected boolean showCloseButton = false;
    /**
     * Keyed by caller-chosen names; created lazily on the first registration.
     */
    protected ArrayMap<String, OnDestroyViewListener> mOnDestroyViewListeners;

    /**
     * Passed, together with prePage, to every H5WebviewHelper.loadUrl call made by this class.
     */
    protected boolean bWithRiskParams = true;//增加风控参数

    protected String prePage = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Detaches the bridge back-reference before destroying the WebView, then nulls mWebView so
     * later calls that check it, such as loadUrl and onResume, skip it.
     */
    @Override
    public void onDestroy() {
        if (mContentView != null && mContentView instanceof ViewGroup) {
            ((ViewGroup) mContentView).removeAllViews();
        }
        mContentView = null;

        if (mWebView != null) {
            mWebView.setIBridgeFragment(null);
            mWebView.removeAllViews();
            mWebView.notifyDestroy();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Only a non-empty "url" extra replaces the current page; any other intent leaves it as it
        // is.
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            mUrl = url;
            loadUrl(mUrl);
        }
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        // Without arguments, every field keeps its declared default, so mUrl and mData stay null
        // and onStartLoading loads nothing.
        Bundle args = getArguments();
        if (args != null) {
            mUrl = args.getString("url", "");
            mData = args.getString("data", "");
            mTitle = args.getString("title", "");
            showProgress = args.getBoolean("showProgrss", showProgress);
            showCloseButton = args.getBoolean("showTitleCloseButton", false);
            bWithRiskParams = args.getBoolean("with_risk_params", true);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }

        // The WebView must exist before setIBridgeFragment is called on it, so initWebView runs
        // first.
        initWebView();
        registerHandlers();
        mWebView.setIBridgeFragment(this);

        // The bar and the handler are both set here; onStartLoad returns early while the bar is
        // null, so it cannot reach a null handler.
        mProgressBar = (ProgressBar) mContentView.findViewById(R.id.h5_progressbar);
        mHandler = new MyHandler(this);
    }

    /**
     * Private, so a subclass method with the same name does not replace it; onInflated always
     * creates the WebView here.
     */
    private void initWebView() {
        mWebView = new CustomWebview(getActivity());

        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        //add web view under title bar
        RelativeLayout layer = (RelativeLayout) mContentView.findViewById(R.id.h5_fragment_layer);

        // Index 0 places the WebView beneath the layer's other children, so views declared in the
        // layout draw over it; without the layer, the content view itself must be a ViewGroup for
        // the cast below.
        if (layer != null) {
            layer.addView(mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ((ViewGroup) mContentView).addView(mWebView, new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Restarts the bar at 1 with the slow 200 ms interval and posts the first tick at once;
     * skipped when progress is disabled or the bar was not found.
     */
    public void onStartLoad() {
        if (!showProgress) {
            return;
        }
        if (mProgressBar == null) {
            return;
        }
        currentProgress = 1;
        currentTimeInterval = timeIntervalLong;
        mHandler.sendEmptyMessage(0);
        mProgressBar.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mProgressBar, View.VISIBLE);
    }

    private static class MyHandler extends Handler {

        /**
         * Weak reference, so pending delayed messages do not keep a destroyed fragment alive.
         */
        private final WeakReference<BaseH5Fragment> mFragment;

        public MyHandler(BaseH5Fragment fragment) {
            mFragment = new WeakReference<BaseH5Fragment>(fragment);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Every message counts as one tick whatever its what value; once the fragment is gone
            // or detached, no new tick is scheduled, which ends the loop.
            super.dispatchMessage(msg);
            BaseH5Fragment fragment = mFragment.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.updateProgreassBar();
        }
    }

    private void updateProgreassBar() {
        if (mProgressBar == null) {
            return;
        }
        // Example: starting from 1, ticks give 3, 5, …, 99 (49 delayed steps, about 9.8 s at 200
        // ms); the next gives 101, which pins the bar at 100 and hides it.
        currentProgress += step;
        if (currentProgress >= 100) {
            mProgressBar.setProgress(100);
            mProgressBar.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mProgressBar, View.INVISIBLE);
        } else {
            mProgressBar.setProgress(currentProgress);
            // Only unfinished progress schedules another tick, so the chain stops by itself once
            // the bar is hidden.
            if (mHandler != null)
                mHandler.sendEmptyMessageDelayed(0, currentTimeInterval);
        }

    }

    /**
     * Does not jump to 100: after the tick already pending, the rest run every 20 ms; from 51, for
     * example, the remaining 25 ticks take about half a second.
     */
    public void onLoadFinished() {
        //加载完成后缩短进度条的刷新间隔
        currentTimeInterval = timeIntervalShort;
    }


    /**
     * Loads the given string as a url with the same prePage and risk flag as loadUrl, but without
     * loadUrl's empty and null checks.
     */
    protected void generateShareString(String string) {
        H5WebviewHelper.loadUrl(mWebView, string, prePage, bWithRiskParams);
    }

    /**
     * 其他scheme的处理
     */
    protected boolean processScheme(String url, WebView webView) {
        // Returns true when the url is handled here; mailto links are reported as handled with no
        // further action, and false leaves the url to the caller.
        if (MailTo.isMailTo(url)) {
            return true;
        } else if (GalvalioScheme.TEL.getString().equals(Uri.parse(url).getScheme())) {
            // Strips the scheme text and its colon by their length, so the url must begin with
            // exactly "tel:".
            String tel = url.substring(GalvalioScheme.TEL.getString().length() + 1);
            DialUtil.gotoDialPage(GlobalConfig.getAppContext(), tel);
            return true;
        } else if (GalvalioScheme.WANDAAPP.getString().equals(Uri.parse(url).getScheme()) ||
                GalvalioScheme.WANDAAPP_GALVALIO.getString().equals(Uri.parse(url).getScheme()) ||
                GalvalioScheme.WANDA_GALVALIO_APP.getString().equals(Uri.parse(url).getScheme()) ||
                GalvalioScheme.HARBOURAPP.getString().equals(Uri.parse(url).getScheme())) {
            // A url in any of the four app schemes is passed whole to RouterWrapper with the
            // WebView's context.
            RouterWrapper.open(mWebView.getContext(), url);
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built-in zoom controls are turned off again on every resume; resumeTimers and
        // pauseTimers act on all WebViews in the process, not just this one.
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.getSettings().setBuiltInZoomControls(false);
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
            mWebView.onPause();
        }
        // Cookies are copied after the WebView pauses, on every pause of the fragment.
        writeWandaCookieManagerFromWebView();
    }

    public void addActivityResultListener(OnActivityResultListener listener) {
        // Null is ignored; adding the same listener twice makes it fire twice.
        if (listener == null) {
            return;
        }
        WeakReference<OnActivityResultListener>  cleanLoginListener = new
                WeakReference<>(listener);
        mOnActivityResultListenerList.add(cleanLoginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator<WeakReference<OnActivityResultListener>> iter =
                mOnActivityResultListenerList.iterator();
        while (iter.hasNext()) {
            WeakReference<OnActivityResultListener> listenerRef = iter.next();
            // An entry is removed when the reference itself is null or its listener has been
            // collected; every live listener receives the result.
            if (listenerRef == null) {
                iter.remove();
                continue;
            }
            OnActivityResultListener listener = listenerRef.get();
            if (listener != null) {
                listener.onActivityResult(requestCode, resultCode, data);
                continue;
            }
            iter.remove();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.h5_fragment;
    }

    @Override
    protected void onStartLoading() {
        // Inline data wins over the url; when both are empty nothing loads, because loadUrl
        // ignores an empty url.
        if (!TextUtils.isEmpty(mData)) {
            H5WebviewHelper.loadData(mWebView, mData);
        } else {
            loadUrl(mUrl);
        }

    }


    /**
     * 把webview的cookie放到WandaCookieManager
     */
    private void writeWandaCookieManagerFromWebView() {
        String url = mWebView.getUrl();
        // Stays null when CookieManager holds no cookies, so the empty-list check below returns.
        List<HttpCookie> cookieList = null;
        if (CookieManager.getInstance().hasCookies()) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            String cookies = CookieManager.getInstance().getCookie(url);
            if (TextUtils.isEmpty(cookies)) {
                return;
            }
            cookieList = CookieUtils.parseWebViewCookieString(cookies);
        }
        if (CollectionUtils.isEmpty(cookieList)) {
            return;
        }
        // Every accepted cookie is stored under the ffan.com cookie URI, whatever subdomain the
        // page came from.
        URI uri = CookieUtils.cookiesUri("ffan.com");
        String host = Uri.parse(url).getHost();
        // Example: host m.ffan.com passes, while xffan.com fails because the suffix must include
        // the dot; a failing host returns on the first cookie, so none are saved.
        for (HttpCookie cookie : cookieList) {
            //host须为指定域名或其子域名，且只保存名字有效的cookie
            if (TextUtils.isEmpty(host) || !(host.equals("ffan.com") || host.endsWith(".ffan.com"))) {
                return;
            }
            // A cookie with an invalid name is skipped, and the loop goes on with the rest.
            if (!H5WebviewHelper.isCookieNameValid(cookie.getName())) {
                continue;
            }
            WandaCookieManager.getInstance().saveCookie(uri, cookie);
        }
    }

    /**
     * Listeners are notified after the superclass has handled view destruction.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notifyAndRemoveDestroyViewListeners();
    }

    public void loadUrl(String url) {
        // Does nothing before the WebView exists or after onDestroy has nulled it.
        if (TextUtils.isEmpty(url) || mWebView == null) {
            return;
        }
        H5WebviewHelper.loadUrl(mWebView, url, prePage, bWithRiskParams);
    }

    protected void notifyAndRemoveDestroyViewListeners() {
        // Each listener fires once and the map is then cleared, so a listener must register again
        // to hear a later view destruction.
        if (mOnDestroyViewListeners != null && mOnDestroyViewListeners.size() > 0) {
            for (OnDestroyViewListener listener : mOnDestroyViewListeners.values()) {
                listener.onFragmentDestroyView();
            }
            mOnDestroyViewListeners.clear();
        }
    }

    public void registerOnDestroyViewListener(String key, OnDestroyViewListener listener) {
        if (mOnDestroyViewListeners == null) {
            mOnDestroyViewListeners = new ArrayMap<String, OnDestroyViewListener>();
        }
        // A second registration under the same key replaces the first.
        mOnDestroyViewListeners.put(key, listener);
    }

    /**
     * Unknown keys and a map that was never created are both no-ops.
     */
    public void unregisterOnDestroyViewListener(String key) {
        if (mOnDestroyViewListeners != null) {
            mOnDestroyViewListeners.remove(key);
        }
    }

    /**
     * 页面视图销毁时回调
     */
    public interface OnDestroyViewListener {
        void onFragmentDestroyView();
    }
}
