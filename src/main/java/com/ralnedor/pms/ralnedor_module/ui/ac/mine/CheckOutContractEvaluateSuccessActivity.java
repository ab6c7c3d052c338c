/*
 * Shows the checkout result web page in a BridgeWebView and turns messages from that page into
 * moves to other screens. initViews reads the "id" and "url" extras, applies the web view
 * settings, registers the bridge handler names, and then loads the page with a time stamp added to
 * its address. The page can send appBackTwo, toContractList or toContactInfo, and
 * onHandleJSMessage starts the matching activity, passing the contract id where the next screen
 * needs it. Pressing the back key opens ContractInfoActivity and finishes this screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test3Activity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public class CheckOutContractEvaluateSuccessActivity extends BaseActivity implements
		OnJSMessageHandler {

	/**
	 * Created in onCreate and released in onDestroy; the null checks below guard calls made while
	 * it is unset.
	 */
	protected ImmersionBar mImmersionBar;
	private BridgeWebView mWebView;
	/**
	 * Contract id from the "id" extra, forwarded unchanged to the screens opened from here; url is
	 * the base page address from the "url" extra.
	 */
	private String contractId ;
	private String url ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before setWhitetStatusBar runs, since that method does nothing while the
		// field is null.
		mImmersionBar = ImmersionBar.with(this);
		mImmersionBar.init();
		setWhitetStatusBar();
	}

	/*
	 * 沉浸式状态栏 设置深色字体
	 */
	public void setWhitetStatusBar() {
		if (mImmersionBar != null) {
			mImmersionBar.statusBarDarkFont(true, 0.2f)      //状态栏字体是深色，不写默认为亮色
					.keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
					.navigationBarColor(R.color.white)
					.init();
		}
	}
	@Override
	protected void initViews() {

		mWebView = (BridgeWebView) findViewById(
				R.id.selfhelpcheckin_wv);
		// getStringExtra gives null for an absent key, so both fields may be null if the caller
		// left them out.
		contractId = getIntent().getStringExtra("id");
		url = getIntent().getStringExtra("url") ;

		// Settings and bridge handlers are put in place before loadUrl, so they already apply when
		// the page first runs.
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

		// These names are the ones onHandleJSMessage compares against, so a new page message needs
		// an entry both here and there.
		mWebView.registerHandler("appBackTwo", this);
		mWebView.registerHandler("toContractList", this);
		mWebView.registerHandler("toContactInfo", this);

		// Runs add() in whatever document the view holds at this moment and prints the returned
		// value, which arrives as a string.
		mWebView.evaluateJavascript("add()", new ValueCallback<String>() {

			@Override
			public void onReceiveValue(String s) {
				//这里是回调后js返回的数据
				System.out.println("a+b=" + s);
			}
		});

	}

	/**
	 * Keeps the default console handling and wraps each progress update between VdsAgent start and
	 * end calls.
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
		// The "&" join expects url to already carry a query part: "page?id=5" becomes
		// "page?id=5&time=<millis>", giving each load a distinct address.
		mWebView.loadUrl(url+"&time="+System.currentTimeMillis());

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
		// The ImmersionBar released here was created in onCreate.
		if (mImmersionBar != null) {
			mImmersionBar.destroy();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, opens ContractInfoActivity with the contract id under the "url" key and
		// finishes this screen; the method returns false for every key, back included.
		if (keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent = new Intent(CheckOutContractEvaluateSuccessActivity.this,ContractInfoActivity.class);
			intent.putExtra("url",contractId);
		 	startActivity(intent);
			finish();
		}

		return false;
	}

	/**
	 * Opens H5Test3Activity with the contract id under "id" and leaves this screen on the stack.
	 */
	private void gotoBack(){
		Intent intent = new Intent(CheckOutContractEvaluateSuccessActivity.this,H5Test3Activity.class);
		intent.putExtra("id",contractId);
		startActivity(intent);
	}

	@Override
	public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener) {
		// The handler name picks the branch and names outside the three registered ones are
		// ignored; any exception thrown while starting a screen is printed and the message is
		// dropped.
		try {
			if ("appBackTwo".equals(bridgeMessage.getHandlerName())) {
				Log.e("eeeee",""+bridgeMessage.getData()) ;
				this.gotoBack();
			} else if ("toContractList".equals(bridgeMessage.getHandlerName())) {
				startActivity(new Intent(CheckOutContractEvaluateSuccessActivity.this, MyContractActivity.class));

			}else if ("toContactInfo".equals(bridgeMessage.getHandlerName())) {
				Intent intent = new Intent(CheckOutContractEvaluateSuccessActivity.this,ContractInfoActivity.class);
				intent.putExtra("url",contractId);
				startActivity(intent);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
