/*
 * Web page fragment that sets up its BridgeWebView once inflated. It reads the minimum font size
 * and a right-view creator from the arguments, syncs or clears cookies by login state, and
 * installs chrome and view clients. Their callbacks drive the loading view, the title and the
 * title-bar buttons. Page titles are cached per URL in mMap, so a page whose own title is unusable
 * can reuse an earlier one. Each finished load ends in onPageLoaded, and scroll changes reach
 * onWebViewScrollChanged when the view is a CustomWebview.
 */
package com.cn.sj.component.h5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cn.account.CnAccountManager;
import com.cn.sj.component.ffservice.ffservice.h5.RightViewCreator;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.jsbridge.view.BridgeWebView;

import java.util.HashMap;
import java.util.Map;

public class H5Fragment extends BaseH5Fragment{
	protected RightViewCreator mRightViewCreator = null;
	/**
	 * Passed to generateShareString after page loads. onPageFinished compares each finished URL
	 * against this javascript: string, so the script's own completion does not send it again.
	 */
	private String mJsCallString = "javascript:setTimeout(function(){try{share()}catch(e){};window.location.href='wandaappfeifan://app/check_share_status'},0);";
	private Map<String, String> mMap = new HashMap();
	/**
	 * Zero keeps the WebView's default minimum font size.
	 */
	private int mmMinimumFontSize = 0;

	@Override
	protected void onInflated(View v, Bundle savedInstanceState) {
		super.onInflated(v, savedInstanceState);
		Bundle arg = getArguments();
		if (arg != null) {
			mmMinimumFontSize = arg.getInt("minFontSize", 0);
			mRightViewCreator = arg.getParcelable("right_view_creator");
		}
		// The arguments must be read first, because initWebView applies mmMinimumFontSize.
		initWebViewInfo();
		if (CnAccountManager.getInstance().isLogin()) {
			H5WebviewHelper.syncCookies();
		} else {
			H5WebviewHelper.clearAllCookies();
		}
		initWebViewScrollChangeListener();
	}

	private void initWebViewScrollChangeListener() {
		if (mWebView instanceof CustomWebview) {
			((CustomWebview) mWebView).setOnScrollChangeListener(new CustomWebview.ScrollChangeListener() {
				@Override
				public void onScrollChanged(int l, int t, int oldl, int oldt) {
					onWebViewScrollChanged(l, t, oldl, oldt);
				}
			});
		}
	}

	protected void onWebViewScrollChanged(int l, int t, int oldl, int oldt) { }

	protected void initWebViewInfo() {
		H5WebChromeClient h5WebChromeClient = new H5WebChromeClient();
		initWebView(mWebView, h5WebChromeClient);
	}

	protected H5WebViewClient getWebViewClient(BridgeWebView bridgeWebView) {
		return new H5WebViewClient(bridgeWebView);
	}

	@SuppressLint("JavascriptInterface")
	protected void initWebView(final BridgeWebView bridgeWebView, H5WebChromeClient h5WebChromeClient) {
		showLoadingView();
		mWebView.addJavascriptInterface(mWebView, "App");
		WebSettings settings = H5WebviewHelper.initWebView(bridgeWebView,
				new H5WebChromeClient.TitleReceivedListener() {

					@Override
					public void onReceivedTitle(WebView webView, String title) {
						// Callbacks can arrive after the fragment is detached, so UI work is
						// skipped once isAdded is false.
						if (!isAdded()) {
							return;
						}
						dismissLoadingView();
						// A title already held in mTitle always wins over page titles.
						if (mTitle != null && !mTitle.equals("")) {
							return;
						}
						String url = webView.getUrl();
						if (mMap != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(title) && !url.contains(title)) {
							mMap.put(url, title);
						}
						if (!TextUtils.isEmpty(title) && (url == null || !url.contains(title))) {
							setTitle(title);
						} else {
							// Falls back to the title cached for this URL, if one exists.
							if (TextUtils.isEmpty(url) || CollectionUtils.isEmpty(mMap)) {
								return;
							}
							String cachedTitle = mMap.get(url);
							if (TextUtils.isEmpty(cachedTitle)) {
								return;
							}
							setTitle(cachedTitle);
						}
					}
				},
				new H5WebViewClient.PageStatusChangeListener() {
					@Override
					public boolean onSchemeDetected(String scheme, String url) {
						return processScheme(url, bridgeWebView);
					}

					@Override
					public void onPageFinished(WebView webView, String url) {
						if (!isAdded()) {
							return;
						}
						dismissLoadingView();
						showTitleCloseButton(bridgeWebView);
						if (!CollectionUtils.isEmpty(mMap)) {
							String cachedTitle = mMap.get(url);
							if (!TextUtils.isEmpty(cachedTitle)) {
								setTitle(cachedTitle);
							}
						}
						// While a right-view creator exists the share script is never sent; the
						// custom right view is added only for http or https URLs.
						if (mJsCallString.equals(url) || mRightViewCreator != null) {
							if (mRightViewCreator != null && URLUtil.isNetworkUrl(url)) {
								View rightView = mRightViewCreator.getCustomView(getContext());
								setRightTitleView(rightView);
							}
						} else {
							generateShareString(mJsCallString);
						}
						onPageLoaded();
					}
				}, null, h5WebChromeClient, getWebViewClient(bridgeWebView));
		// Applied to the settings returned by H5WebviewHelper.initWebView after the clients are
		// installed.
		if (mmMinimumFontSize > 0) {
			settings.setMinimumFontSize(mmMinimumFontSize);
		}

		super.onStartLoad();
	}


	private void showTitleCloseButton(final BridgeWebView bridgeWebView) {
		if (!showCloseButton) {
			return;
		}
		if(!NetworkUtil.isNetworkConnected() ||  getActivity() == null){
			return;
		}
		// With no back history, a plain back icon replaces the back-and-close pair.
		if(!bridgeWebView.canGoBack()){
			ImageView backView = new ImageView(getActivity());
			backView.setImageResource(R.drawable.base_title_back);
			setLeftTitleView(backView);
			return;
		}
		H5CloseView h5CloseView = H5CloseView.newInstance(getActivity(), R.layout.h5_close);
		h5CloseView.findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(getActivity() != null){
					// Routes through the activity's back handling, so web history is walked first.
					getActivity().onBackPressed();
				}
			}
		});
		h5CloseView.findViewById(R.id.title_close).setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Closes the page regardless of remaining web history.
				tryFinishActivity();
			}
		});
		setLeftTitleView(h5CloseView);
	}

	protected void onPageLoaded() {
		super.onLoadFinished();
	}
}
