/*
 * Shows a contract's details in text views and, for electronic contracts (flag isElectron equal to
 * 1), a bridged WebView that loads the contract page. newInstance(int) stores the flag. initView
 * reads the flag and hides the WebView when it is not 1. onViewCreated configures the WebView,
 * then restores earlier page state or loads the last URL given. setData fills the text views and,
 * when the contract is electronic, records and loads its URL. Page state is saved in onPause and
 * onSaveInstanceState, and onDestroy tears the WebView down and nulls it, so every later access
 * checks for null.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.view.BridgeWebView;

/**
 * 合同信息
 */
public class ContractInformationFragment extends BaseFragment {

    private TextView mTvContractNO;
    private TextView mTvContractDate;
    private TextView mTvContractType;
    private TextView mTvPayType;
    private TextView mTvRentsWay;
    private TextView mTvRentsPrice;
    private TextView mTvDepositPrice;
    private TextView mTvAgent;
    /**
     * Only the value 1 shows the WebView. A missing key reads as 0, which hides it.
     */
    private int isElectron;

    private BridgeWebView webView;
    /**
     * Holds the URL last passed to setData for an electronic contract. It stays empty until then,
     * and onViewCreated loads it only when it is non-empty and no saved state exists.
     */
    private String TEST_URL = "";

    public ContractInformationFragment() {
    }

    @Override
    public int getInitId() {
        return R.layout.fragment_contract_information;
    }

    @Override
    public void initView(View mView) {
        mTvContractNO = (TextView) mView.findViewById(R.id.mTvContractNO);
        mTvContractDate = (TextView) mView.findViewById(R.id.mTvContractDate);
        mTvContractType = (TextView) mView.findViewById(R.id.mTvContractType);
        mTvPayType = (TextView) mView.findViewById(R.id.mTvPayType);
        mTvRentsWay = (TextView) mView.findViewById(R.id.mTvRentsWay);
        mTvRentsPrice = (TextView) mView.findViewById(R.id.mTvRentsPrice);
        mTvDepositPrice = (TextView) mView.findViewById(R.id.mTvDepositPrice);
        mTvAgent = (TextView) mView.findViewById(R.id.mTvAgent);
        webView = (BridgeWebView) mView.findViewById(R.id.mWebView);

        // getArguments() returns null if no arguments were set, and the getInt call below would
        // then throw, so this fragment must be created through one of the newInstance methods.
        Bundle arguments = getArguments();
        // A fragment built by the six-string newInstance has no "isElectron" key, so getInt
        // returns 0 and the WebView is hidden.
        isElectron = arguments.getInt("isElectron");
        if (isElectron != 1) {
            webView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) webView, View.GONE);
        }
    }

    /**
     * Packs the contract strings under short keys. This overload does not set "isElectron", so the
     * resulting fragment never shows the WebView.
     */
    public static ContractInformationFragment newInstance(String conrractNO, String conrractDate, String contractType,
                                                          String rentsPrice, String depositPrice, String agent) {

        Bundle args = new Bundle();

        ContractInformationFragment fragment = new ContractInformationFragment();
        args.putString("no", conrractNO);
        args.putString("date", conrractDate);
        args.putString("chengjiaoType", contractType);
        args.putString("zujin", rentsPrice);
        args.putString("yajin", depositPrice);
        args.putString("person", agent);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores the flag that initView reads to decide whether the WebView is shown.
     */
    public static ContractInformationFragment newInstance(int isElectron) {

        Bundle args = new Bundle();

        args.putInt("isElectron", isElectron);
        ContractInformationFragment fragment = new ContractInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Forwards page-load progress to VdsAgent, wrapping the default handling between a start call
     * and an end call. Console messages get the default handling.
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
     * Runs from onViewCreated before any state restore or URL load. It turns on JavaScript, DOM
     * storage and database storage, turns off zoom, the app cache and scrollbars, and allows media
     * to play without a tap on API 17 and above.
     */
    private void initWebView() {
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        this.webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient((WebView) this.webView, chromeClient);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);// 开启 database storage API功能
        webSettings.setAppCacheEnabled(false);// 关闭 Application Caches 功能
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        webSettings.setUseWideViewPort(true);
        this.webView.setDefaultHandler(new DefaultHandler());
        this.webView.requestFocusFromTouch();
        this.webView.setDrawingCacheEnabled(true);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVerticalScrollbarOverlay(false);
        this.webView.setHorizontalScrollbarOverlay(false);

        // setMixedContentMode exists from API 21. MIXED_CONTENT_NEVER_ALLOW keeps an https page
        // from loading http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * Filled in onPause. When the fragment instance survives but its view is recreated, this
     * in-memory copy restores the most recent page.
     */
    private Bundle webViewState;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initWebView();
        // Precedence runs from the pause snapshot, to the framework's saved bundle, to a fresh
        // load. The fresh load happens only for an electronic contract whose URL is already known.
        if (webViewState != null) {
            webView.restoreState(webViewState);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if (!TextUtils.isEmpty(TEST_URL)&&isElectron == 1) {
            webView.loadUrl(TEST_URL);
        }
    }

    /**
     * Must run after initView, because the text views are dereferenced without null checks. Rent
     * and deposit both go through DecimalUtil.formatDouble2ToStr and are inserted into the
     * text_money_month string.
     */
    public void setData(String conrractNO, String conrractDate, String contractType, String payType,
                        String rentsPrice, String depositPrice, String agent, String url) {

        mTvContractNO.setText(conrractNO);

        mTvContractDate.setText(conrractDate);

        mTvContractType.setText(contractType);

        mTvPayType.setText(payType);

        mTvRentsPrice.setText(getString(R.string.text_money_month, DecimalUtil.formatDouble2ToStr(rentsPrice)));

        mTvDepositPrice.setText(getString(R.string.text_money_month, DecimalUtil.formatDouble2ToStr(depositPrice)));

        mTvAgent.setText(agent);

        if (isElectron ==1) {
            // The URL is stored as well as loaded, so that a later onViewCreated with no saved
            // state can load it again.
            TEST_URL = url;
            if (webView != null) {
                webView.loadUrl(url);
            }
        }else{
            if (webView != null) {
                webView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) webView, View.GONE);
            }
        }

    }

    @Override
    public void initData() {
        getArguments();
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // A fresh bundle on each pause means that onViewCreated restores only the latest page
        // state.
        webViewState = new Bundle();
        webView.saveState(webViewState);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            // Clients are detached and a blank page is loaded before destroy, so no callbacks
            // reach this fragment during teardown. The view is removed from its parent before
            // destroy() is called.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            VdsAgent.setWebChromeClient((WebView) webView, null);
            webView.loadDataWithBaseURL((String) null, "", "text/html", "utf-8", (String) null);
            VdsAgent.loadDataWithBaseURL((View) webView, null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field is what makes the null checks in onSaveInstanceState and setData
            // skip the WebView after destruction.
            webView = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView is null after onDestroy, so page state is saved only while it exists.
        if (webView != null) {
            webView.saveState(outState);
        }
    }
}
