/*
 * WebView subclass that passes JSON messages between Java and the page's JavaScript. Outgoing
 * calls (callHandler, onSendMessage) go through doSend, which builds a BridgeMessage, stores any
 * reply listener in mResponseCallbacks under a fresh callback id, and then either dispatches it as
 * a javascript URL or buffers it in mUnHandledMessages until setJsBridgeInited(true). Incoming
 * traffic is pulled by flushMessageQueue: the fetched list is split into replies, which run and
 * drop their stored listener, and requests, which go to a registered or default handler. A
 * handler's feedback comes back as a response message queued the same way.
 */
package com.mirero.jsbridge.view;

import static com.mirero.jsbridge.constants.BridgeBaseConstants.JS_FETCH_QUEUE_FROM_JAVA;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.JS_HANDLE_MESSAGE_FROM_JAVA;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.WANDA_NATIVE_CALLBACK_FORMAT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.config.GlobalConfig;
import com.mirero.jsbridge.BridgeUtil;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.WebViewCallFunction;
import com.mirero.jsbridge.interfaces.GetMessageListener;
import com.mirero.jsbridge.interfaces.IBridgeFragment;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.interfaces.OnPageLoadStatusListener;
import com.mirero.jsbridge.interfaces.OnSendMessageListener;
import com.mirero.jsbridge.model.BridgeMessage;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView implements OnSendMessageListener {

  /**
   * Keyed by generated callback ids from doSend and by function names parsed from URLs in
   * loadUrl(url, listener); each entry is removed after its first use.
   */
  private Map<String, GetMessageListener> mResponseCallbacks = new HashMap<>();
  private Map<String, OnJSMessageHandler> mMessageHandlers = new HashMap<>();
  /**
   * Used only when an incoming request has an empty handler name; setDefaultHandler replaces it.
   */
  private OnJSMessageHandler mDefaultHandler = new DefaultHandler();
  private BridgeWebViewClient mWebViewClient;

  /**
   * Holds outgoing messages sent before the bridge is ready, and incoming requests kept so
   * feedback can recover their handler name. The copy-on-write list lets findMessageByCallbackId
   * iterate while other calls add or remove entries.
   */
  private Collection<BridgeMessage> mUnHandledMessages = new CopyOnWriteArrayList<>();
  /** 当前的webjs bridge 是否可用状态 **/
  private boolean jsBridgeInited = false;
  /** fragment 接口 **/
  private IBridgeFragment mIBridgeFragment = null;
  private WebViewCallFunction mWebViewCallFunction;
  private long mUniqueId = 0;

  public Collection<BridgeMessage> getUnHandledMessages() {
    return mUnHandledMessages;
  }

  public IBridgeFragment getIBridgeFragment() {
    return mIBridgeFragment;
  }

  public void setIBridgeFragment(IBridgeFragment IBridgeFragment) {
    this.mIBridgeFragment = IBridgeFragment;
  }

  public void clearUnHandledMessages() {
    if (mUnHandledMessages != null) {
      mUnHandledMessages.clear();
    }
  }

  public void setJsBridgeInited(boolean jsBridgeInited) {
    this.jsBridgeInited = jsBridgeInited;
  }

  /**
   * Linear scan that returns the first match. TextUtils.equals treats two nulls as equal, so a
   * null id would match a message without a callback id.
   */
  public BridgeMessage findMessageByCallbackId(String callbackId) {
    for (BridgeMessage bridgeMessage : mUnHandledMessages) {
      if (TextUtils.equals(bridgeMessage.getCallbackId(), callbackId)) {
        return bridgeMessage;
      }
    }
    return null;
  }


  public void setDefaultHandler(OnJSMessageHandler defaultHandler) {
    this.mDefaultHandler = defaultHandler;
  }

  public BridgeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public BridgeWebView(Context context) {
    super(context);
    init();
  }

	/**
	 * Runs from every constructor, after field initializers, so mWebViewClient is still null here
	 * and getBridgeWebViewClient creates it. Remote content debugging follows
	 * GlobalConfig.isDebug() on KITKAT and later.
	 */
	private void init() {
		this.setVerticalScrollBarEnabled(false);
		this.setHorizontalScrollBarEnabled(false);
		this.getSettings().setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WebView.setWebContentsDebuggingEnabled(GlobalConfig.isDebug());
		}
		setWebViewClient(getBridgeWebViewClient());
		this.getSettings().setJavaScriptEnabled(true);
		WebChromeClient webChromeClient = new WebChromeClient();
		setWebChromeClient(webChromeClient);
		// Registers the same chrome client with the GrowingIO agent so its tracking sees it.
		VdsAgent.setWebChromeClient((WebView) this, webChromeClient);
	}

  /**
   * 页面加载状态
   *
   * @param onPageLoadStatusListener
   */
  public void setLoadStatusListener(final OnPageLoadStatusListener onPageLoadStatusListener) {
    // A null listener is ignored rather than clearing one that was set earlier.
    if (onPageLoadStatusListener == null) {
      return;
    }
    getBridgeWebViewClient().setOnPageLoadStatusListener(onPageLoadStatusListener);
  }

  /**
   * Lazily creates a single client bound to this view. Later calls, including
   * setLoadStatusListener, reuse that same instance.
   */
  protected BridgeWebViewClient getBridgeWebViewClient() {
    if (mWebViewClient == null) {
      mWebViewClient = new BridgeWebViewClient(this);
    }
    return mWebViewClient;
  }

  public WebViewCallFunction getWebViewCallFunction() {
    if (mWebViewCallFunction == null) {
      mWebViewCallFunction = new WebViewCallFunction(this);
    }
    return mWebViewCallFunction;
  }

  /**
   * WebView 处理return返回回来的数据
   *
   * @param url
   */
  void handlerReturnData(String url) {
    // Return URLs carry a function name and data. The name selects a one-shot listener that is
    // invoked and then removed. URLs with no name, or whose name has no listener, are ignored.
    String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
    if (TextUtils.isEmpty(functionName)) {
      return;
    }
    GetMessageListener getMessageListener = mResponseCallbacks.get(functionName);
    if (getMessageListener != null) {
      String data = BridgeUtil.getDataFromReturnUrl(url);
      getMessageListener.onGetMessage(data);
      mResponseCallbacks.remove(functionName);
    }
  }

  @Override
  public void onSendMessage(String data, GetMessageListener getMessageListener) {
    doSend(null, data, getMessageListener);
  }

  /**
   * Each callback id joins an incrementing counter with the current thread's CPU time. For
   * example, the third call at 1234 ms gives "3_1234", which is then formatted into
   * WANDA_NATIVE_CALLBACK_FORMAT. Empty data and handler names are left unset on the message.
   */
  private void doSend(String handlerName, String data, GetMessageListener getMessageListener) {
    BridgeMessage bridgeMessage = new BridgeMessage();
    if (!TextUtils.isEmpty(data)) {
      bridgeMessage.setData(data);
    }
    if (getMessageListener != null) {
      String callbackStr = String.format(WANDA_NATIVE_CALLBACK_FORMAT, (++mUniqueId) + "_" + SystemClock.currentThreadTimeMillis());
      mResponseCallbacks.put(callbackStr, getMessageListener);
      bridgeMessage.setCallbackId(callbackStr);
    }
    if (!TextUtils.isEmpty(handlerName)) {
      bridgeMessage.setHandlerName(handlerName);
    }
    queueMessage(bridgeMessage);
  }

  /**
   * When the bridge is ready, the message goes out at once and the whole buffer is emptied. That
   * includes any held incoming requests, so later feedback for them loses the handler name.
   * Otherwise the message waits in the buffer.
   */
  private void queueMessage(BridgeMessage bridgeMessage) {
    if (jsBridgeInited) {
      dispatchMessage(bridgeMessage);
      clearUnHandledMessages();
    } else {
      mUnHandledMessages.add(bridgeMessage);
    }
  }

  void dispatchMessage(BridgeMessage bridgeMessage) {
    if (bridgeMessage == null) {
      return;
    }

    String messageJson = bridgeMessage.toJson();
    //escape special characters for json string
    messageJson = messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
    messageJson = messageJson.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
    // Prefixes the failure text with the handler name after removing matches of the regex
    // "common.". For example, a handler named common.user yields "user" before the text.
    if (bridgeMessage.getHandlerName() != null && messageJson.contains("信息获取失败")) {
      messageJson = messageJson
          .replaceAll("信息获取失败",
              bridgeMessage.getHandlerName().replaceAll("common.", "") + "信息获取失败");
    }
    String javascriptCommand = String.format(JS_HANDLE_MESSAGE_FROM_JAVA, messageJson);
    // 只在主线程将数据传递给js
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      this.loadUrl(javascriptCommand);
    } else {
      post(new Runnable() {
        @Override
        public void run() {
          loadUrl(javascriptCommand);
        }
      });
    }
    mUnHandledMessages.remove(bridgeMessage);
  }

  void flushMessageQueue() {
    // Off the main thread this call does nothing; there is no retry.
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      return;
    }
    // Registers mOnGetMessageListener under the function name parsed from the fetch URL, so
    // handlerReturnData can later route the returned queue to it.
    loadUrl(JS_FETCH_QUEUE_FROM_JAVA, mOnGetMessageListener);
  }

  private GetMessageListener mOnGetMessageListener = new GetMessageListener() {

    @Override
    public void onGetMessage(String data) {
      List<BridgeMessage> messageList;
      try {
        // Parse failures are logged and the whole batch is dropped.
        messageList = BridgeMessage.toArrayList(data);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      if (messageList == null || messageList.size() == 0) {
        return;
      }
      for (int i = 0; i < messageList.size(); i++) {
        BridgeMessage bridgeMessage = messageList.get(i);
        if (bridgeMessage == null) {
          continue;
        }
        String responseId = bridgeMessage.getResponseId();
        // A reply's stored listener is removed even when none is registered, so each response id
        // is consumed once.
        if (!TextUtils.isEmpty(responseId)) {
          GetMessageListener getMessageListener = mResponseCallbacks.get(responseId);
          if (getMessageListener != null) {
            getMessageListener.onGetMessage(bridgeMessage.getResponseData());
          }
          mResponseCallbacks.remove(responseId);
        } else {
          //无responseId 则表明需要回调
          handleMessageCallBack(bridgeMessage);
        }
      }
    }
  };

  /**
   * A named handler that was never registered leaves the request dropped without feedback. The
   * request is buffered before the handler runs so a synchronous feedback call can already find
   * it.
   */
  private void handleMessageCallBack(BridgeMessage bridgeMessage) {
    OnJSMessageHandler handler;
    if (!TextUtils.isEmpty(bridgeMessage.getHandlerName())) {
      handler = mMessageHandlers.get(bridgeMessage.getHandlerName());
    } else {
      handler = mDefaultHandler;
    }
    if (handler != null) {
      if (mUnHandledMessages != null) {
        mUnHandledMessages.add(bridgeMessage);
      }
      handler.onHandleJSMessage(bridgeMessage, mJSMessageFeedBackListener);
    }
  }

  private OnJSMessageFeedBackListener mJSMessageFeedBackListener = new OnJSMessageFeedBackListener() {
    @Override
    public void onMessageFeedBack(String responseId, String responseData) {
      // Empty response ids are ignored. Otherwise the reply copies the request's handler name when
      // the request is still buffered, and it waits in the buffer if the bridge is not ready.
      if (TextUtils.isEmpty(responseId)) {
        return;
      }
      BridgeMessage requestMessage = findMessageByCallbackId(responseId);
      BridgeMessage bridgeMessage = new BridgeMessage();
      if (requestMessage != null) {
        bridgeMessage.setHandlerName(requestMessage.getHandlerName());
      }
      bridgeMessage.setResponseId(responseId);
      bridgeMessage.setResponseData(responseData);
      queueMessage(bridgeMessage);
    }
  };

  /**
   * The listener is stored after the load starts, keyed by the function name parsed from the URL.
   */
  public void loadUrl(String url, GetMessageListener getMessageListener) {
    loadUrl(url);
    mResponseCallbacks.put(BridgeUtil.parseFunctionName(url), getMessageListener);
  }

  @Override
  public void loadUrl(String url) {
    try {
      super.loadUrl(url);
      VdsAgent.loadUrl((View) this, url);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Null handlers are ignored, and registering the same name again replaces the earlier handler.
   */
  public void registerHandler(String handlerName, OnJSMessageHandler handler) {
    if (handler != null) {
      mMessageHandlers.put(handlerName, handler);
    }
  }

  /**
   * Unlike onSendMessage, this targets a named JavaScript handler; a null or empty name leaves the
   * handler name unset.
   */
  public void callHandler(String handlerName, String data, GetMessageListener getMessageListener) {
    doSend(handlerName, data, getMessageListener);
  }
  
  
  
  private final Set<OnDestroyListener> mOnDestroyListeners = new HashSet<>();
  
  public interface OnDestroyListener {
      void onDestroy();
  }
  /**
   * Each non-null listener runs once and the set is then cleared, so a listener must be added
   * again to hear a later destroy. The lock is shared with addOndestroyListener.
   */
  public void notifyDestroy(){
      synchronized (mOnDestroyListeners) {
          for (OnDestroyListener listener : mOnDestroyListeners) {
              if(listener == null){
                  continue;
              }
              listener.onDestroy();
          }
          mOnDestroyListeners.clear();
      }
  }
  /**
   * Null listeners are ignored, and the HashSet keeps an already added listener only once.
   */
  public void addOndestroyListener(OnDestroyListener listener){
      if(listener == null){
          return;
      }
      synchronized (mOnDestroyListeners) {
          mOnDestroyListeners.add(listener);
      }
  }
}
