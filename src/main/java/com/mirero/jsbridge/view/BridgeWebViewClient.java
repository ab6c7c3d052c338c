/*
 * Connects WebView page events to BridgeWebView. It intercepts custom-scheme URLs from the page.
 * The load marker, like every finished page, injects the bridge script and flushes pending
 * messages. Return URLs carry data back to registered callbacks, and other scheme URLs trigger a
 * queue fetch. Page start, finish and error are also reported to an optional
 * OnPageLoadStatusListener.
 */
package com.mirero.jsbridge.view;

import static com.mirero.jsbridge.constants.BridgeBaseConstants.JS_BRIDGE_FILE;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.WANDA_JS_RETURN_SCHEME;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.WANDA_PROTOCAL_LOAD;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.WANDA_PROTOCAL_SCHEME;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mirero.jsbridge.BridgeUtil;
import com.mirero.jsbridge.interfaces.IBridgeFragment;
import com.mirero.jsbridge.interfaces.OnPageLoadStatusListener;
import com.mirero.jsbridge.model.BridgeMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {
  private OnPageLoadStatusListener mOnPageLoadStatusListener;
  private BridgeWebView mWebView;

  public BridgeWebViewClient(BridgeWebView webView) {
    this.mWebView = webView;
  }

  public void setOnPageLoadStatusListener(OnPageLoadStatusListener onPageLoadStatusListener) {
    this.mOnPageLoadStatusListener = onPageLoadStatusListener;
  }

  @Override
	/**
	 * h5请求本地跳转接口
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {


		if (TextUtils.isEmpty(url)) {
			return super.shouldOverrideUrlLoading(view, url);
		}
		try {
			// Decoded first, so the prefix checks and the data passed on see plain text; if
			// decoding fails, the raw URL is used.
			url = URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (url.indexOf(WANDA_PROTOCAL_LOAD) > 0) {
			initJsBridge(view);
			return true;
		} else if (url.startsWith(WANDA_JS_RETURN_SCHEME)) {
			mWebView.handlerReturnData(url);
			return true;
		} else if (url.startsWith(WANDA_PROTOCAL_SCHEME)) {
			// Any other scheme URL is the page's signal that it has messages queued.
			mWebView.flushMessageQueue();
			return true;
		}

		return super.shouldOverrideUrlLoading(view, url);
	}

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    if (mOnPageLoadStatusListener != null) {
      mOnPageLoadStatusListener.onStartLoad();
    }
		
	//设置右侧按钮为空
    IBridgeFragment bridgeFragment = mWebView.getIBridgeFragment();
    // The right title view is replaced only when the fragment has a context.
    if (bridgeFragment != null && bridgeFragment.getContext() != null) {
      bridgeFragment.setRightTitleView(new TextView(bridgeFragment.getContext()), false);
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    initJsBridge(view);
    if (mOnPageLoadStatusListener != null) {
      mOnPageLoadStatusListener.onLoadFinished(url);
    }
  }

  /**
   * Can run for both the load marker and onPageFinished, re-injecting the script each time. It
   * dispatches every held message, sets jsBridgeInited so later sends go out directly, then clears
   * the list.
   */
  private void initJsBridge(WebView view) {
    BridgeUtil.webViewLoadLocalJs(view, JS_BRIDGE_FILE);
    if (mWebView.getUnHandledMessages() != null) {
      for (BridgeMessage bridgeMessage : mWebView.getUnHandledMessages()) {
        mWebView.dispatchMessage(bridgeMessage);
      }
      mWebView.setJsBridgeInited(true);
      mWebView.clearUnHandledMessages();
    }
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    // The script is injected on error too, but jsBridgeInited is not set and held messages stay
    // held.
    BridgeUtil.webViewLoadLocalJs(view, JS_BRIDGE_FILE);
    if (mOnPageLoadStatusListener != null) {
      mOnPageLoadStatusListener.onLoadFailed(errorCode, description, failingUrl);
    }
  }

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Every SSL error cancels the load, so a page with a certificate error never loads.
		handler.cancel();
	}
}
