/*
 * Shows the H5 page where the reason for ending a contract is entered, and handles two bridge
 * calls from it. initViews builds the final address once by appending a timestamp, configures the
 * WebView and loads it; onResume loads that same address again. appBack closes this activity, and
 * toCheckOutProcess reads a "url" from the JSON data and opens H5Test3Activity with it and the
 * contract id.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test3Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5TestActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

/**
 *  退租原因H5
 */
public class CheckOutContractReasonActivity extends BaseActivity implements
		OnJSMessageHandler {

	private BridgeWebView mWebView;
	/**
	 * Read from the "id" extra and forwarded to H5Test3Activity.
	 */
	private String contractId ;
	/**
	 * Built once in initViews, so its timestamp is fixed for this instance; reloads from onResume
	 * reuse the same address, unlike the process screen, which stamps every load.
	 */
	private String webUrl ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after first creation and after every return from another screen, reloading the page
		// each time.
		this.loadUrl();

	}
	@Override
	protected void initViews() {

		mWebView = (BridgeWebView) findViewById(R.id.selfhelpcheckin_wv);
		contractId = getIntent().getStringExtra("id");
		// An extra of "...?id=5" becomes "...?id=5&time=" plus the millisecond count at this
		// moment.
		webUrl = getIntent().getStringExtra("url")+"&time="+System.currentTimeMillis();

		initWebView();
		loadUrl();

	}

	private void initWebView() {
		MyWebChromeClient client = new MyWebChromeClient();
		mWebView.setWebChromeClient(client);
		VdsAgent.setWebChromeClient((WebView) mWebView, client);
		WebSettings settings = mWebView.getSettings();
		settings.setSavePassword(false);
		settings.setSaveFormData(false);
		settings.setJavaScriptEnabled(true);                            //打开JavaScript支持，默认false
		settings.setSupportZoom(false);    			 					 //若为false，则该WebView不可缩放
		// With LOAD_DEFAULT, cached resources can be used when still valid, unlike the process
		// screen's LOAD_NO_CACHE.
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);              // 设置缓存模式

		settings.setDomStorageEnabled(true);          					 //开启 DOM storage API 功能,给js调用

		settings.setDatabaseEnabled(true);                          //开启 database storage API 功能

		settings.setAppCacheEnabled(false);                              //关闭 Application Caches 功能

		settings.setAllowFileAccess(true);         //设置webview是否可以访问file：// urls
		settings.setSavePassword(true);                             //设置WebView保存密码

		settings.setSupportZoom(false);							     //不支持缩放
		settings.setBuiltInZoomControls(false);                      //设置内置缩放设置是否显示,默认false


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			settings.setMediaPlaybackRequiresUserGesture(false);
		}
		settings.setUseWideViewPort(true);
		mWebView.setDefaultHandler(new DefaultHandler());
		mWebView.requestFocusFromTouch();
		mWebView.setDrawingCacheEnabled(true);
		mWebView.setVerticalScrollBarEnabled(false);//取消滚动条白边效果
		mWebView.setHorizontalScrollBarEnabled(false); //取消滚动条
		mWebView.setVerticalScrollbarOverlay(false);
		mWebView.setHorizontalScrollbarOverlay(false);
		if (Build.VERSION.SDK_INT >= 21) {
			mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		// Only these two names reach onHandleJSMessage's branches here.
		mWebView.registerHandler("appBack", this);
		mWebView.registerHandler("toCheckOutProcess", this);

		mWebView.evaluateJavascript("add()", new ValueCallback<String>() {

			@Override
			public void onReceiveValue(String s) {
				//这里是回调后js返回的数据
				System.out.println("a+b=" + s);
			}
		});

		// 按下或抬起时让WebView获取焦点
		mWebView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Focus is requested on both press and release if the view lacks it. Returning
				// false leaves the event to the WebView's own handling, so scrolling and taps
				// still reach the page.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
						if (!v.hasFocus()) {
							v.requestFocus();
						}
						break;
				}
				return false;
			}
		});

	}

	/**
	 * Passes console messages through unchanged and wraps each progress update between the
	 * VdsAgent start and end calls.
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

	private void loadUrl() {
		mWebView.loadUrl(webUrl);

	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_self_help_check_in;
	}

	@Override
	protected void addListeners() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener) {
		try {
			if ("appBack".equals(bridgeMessage.getHandlerName())) {
				// Finishing returns to whatever screen is beneath this one, with no result passed
				// back.
				this.finish();
			}else if ("toCheckOutProcess".equals(bridgeMessage.getHandlerName())) {
				// Expects data such as {"url":"..."}; data that is missing or not a JSON object
				// throws, and the catch below absorbs it.
				JSONObject jsonObject = JSON.parseObject(bridgeMessage.getData());
				String h5Url = jsonObject.getString("url");
				// An empty url does nothing, so the page stays in place.
				if(!TextUtils.isEmpty(h5Url)){

					Intent intent = new Intent(CheckOutContractReasonActivity.this, H5Test3Activity.class);
					intent.putExtra("url",h5Url);
					intent.putExtra("id",contractId);
					startActivity(intent);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
