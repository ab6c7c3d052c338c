/*
 * Shows one rental contract's details in text views and, for an electronic contract, a web page in
 * a WebView. The isElectron argument read in initView decides whether the WebView is shown:
 * setData fills the text and loads the URL only when the value is 1, and hides the view otherwise.
 * The WebView's state is saved in onPause and onSaveInstanceState, restored in onViewCreated, and
 * the view is torn down in onDestroy.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;

public class ContractInformationFragment extends BaseFragment {

    private TextView mTvContractNO;
    private TextView mTvContractDate;
    private TextView mTvContractType;
    private TextView mTvPayType;
    private TextView mTvRentsWay;
    private TextView mTvRentsPrice;
    /**
     * 押金
     */
    private TextView mTvDepositPrice;
    private TextView mTvAgent;
    private WebView webView;
    /**
     * Remembers the last URL passed to setData so onViewCreated can reload it when the view is
     * rebuilt with no saved WebView state; it stays empty until setData runs.
     */
    private String TEST_URL = "";
    /**
     * Snapshot taken in onPause; it lives on the fragment instance, so it outlives the view and
     * takes priority on restore.
     */
    private Bundle    webViewState;
    /**
     * 1 marks an electronic contract whose page is shown in the WebView; any other value hides it.
     */
    private int isElectron;


    /**
     * Packs the six display values under fixed keys but puts no isElectron entry, so a fragment
     * made here keeps its WebView hidden.
     */
    public static ContractInformationFragment newInstance(final String no,final String date,final String chengjiaoType,
                                                        final String zujin,final String yajin,final String person){
        Bundle bundle = new Bundle();
        final ContractInformationFragment fragment = new ContractInformationFragment();
        bundle.putString("no", no);
        bundle.putString("date", date);
        bundle.putString("chengjiaoType", chengjiaoType);
        bundle.putString("zujin", zujin);
        bundle.putString("yajin", yajin);
        bundle.putString("person", person);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Creates a fragment that carries only the electronic flag; the contract values arrive later
     * through setData.
     */
    public static ContractInformationFragment newInstance(final int isElectron){
        Bundle bundle = new Bundle();
        bundle.putInt("isElectron", isElectron);
        final ContractInformationFragment fragment = new ContractInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getInitId() {
        return R.layout.fragment_contract_information;
    }

    @Override
    public void initView(View view) {
        mTvContractNO = (TextView) view.findViewById(R.id.mTvContractNO);
        mTvContractDate = (TextView) view.findViewById(R.id.mTvContractDate);
        mTvContractType = (TextView) view.findViewById(R.id.mTvContractType);
        mTvPayType = (TextView) view.findViewById(R.id.mTvPayType);
        mTvRentsWay = (TextView) view.findViewById(R.id.mTvRentsWay);
        mTvRentsPrice = (TextView) view.findViewById(R.id.mTvRentsPrice);
        mTvDepositPrice = (TextView) view.findViewById(R.id.mTvDepositPrice);
        mTvAgent = (TextView) view.findViewById(R.id.mTvAgent);
        webView = (WebView) view.findViewById(R.id.mWebView);
        // getInt yields 0 when the key is absent, so only an explicit 1 keeps the WebView visible.
        isElectron = getArguments().getInt("isElectron");
        if(isElectron != 1)
            webView.setVisibility(View.GONE);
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dereferences webView, so initView must already have run for this view.
        WebSettings webSettings = webView.getSettings();
        //设置可以支持缩放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        //设置出现缩放工具 是否可缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Restore order is the onPause snapshot first (view rebuilt while the fragment survived),
        // then the system-saved state (fragment recreated), and only with neither a fresh load of
        // TEST_URL; e.g. returning from the back stack after onPause restores the page instead of
        // reloading it.
        if (webViewState != null)
            webView.restoreState(webViewState);
        else if (savedInstanceState!=null)
            webView.restoreState(savedInstanceState);
        else if (!TextUtils.isEmpty(TEST_URL) && isElectron == 1)
            webView.loadUrl(TEST_URL);
    }


    /**
     * Needs the views from initView, since every TextView is dereferenced without a null check;
     * rent and deposit are both formatted through the text_money_month string with the value as
     * its argument.
     */
    public void setData(final String no,final String date,final String chengjiaoType,
                                          final String zujin,final String yajin,final String person,String url){
        mTvContractNO.setText(no);
        mTvContractDate.setText(date);
        mTvContractType.setText(chengjiaoType);
        mTvRentsPrice.setText(getString(R.string.text_money_month,zujin));
        mTvDepositPrice.setText(getString(R.string.text_money_month,yajin));
        mTvAgent.setText(person);
        if(isElectron == 1) {
            TEST_URL = url;
            if (webView != null )
                webView.loadUrl(url);
        }else{
            if (webView != null )
                webView.setVisibility(View.GONE);
        }
    }





    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView, then replaces any earlier snapshot with a fresh Bundle so
        // onViewCreated restores the latest page.
        webView.onPause();
        // 保存WebView状态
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
        // Detaches the clients, blanks the page and history, removes the view from its parent
        // before destroy, and nulls the field so onSaveInstanceState's null check skips it.
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ViewGroup parent = (ViewGroup) webView.getParent();
            parent.removeView(webView);

            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // webView is null after onDestroy, hence the check.
        if (webView != null)
            webView.saveState(outState);

    }
}
