/*
 * String constants shared by BridgeWebView and BridgeWebViewClient: the bridge script name, the
 * custom URL scheme and its markers, the callback id format, and the javascript: commands that
 * talk to the page.
 */
package com.mirero.jsbridge.constants;

/**
 * Description:JSBridge 常用常量
 */
public class BridgeBaseConstants {

	/** WebView 里面js 文件名称 **/
	public static final String JS_BRIDGE_FILE = "webviewjavascriptbridge.js";
	/**
	 * Prefix of function names. dispatchMessage strips it from handler names when it rewrites the
	 * failure text.
	 */
	public static final String FUNCTION_COMMON = "common.";

	public static final String EMPTY_STR = "";
	public static final String SPLIT_MARK = "/";
	public static final String UNDERLINE_STR = "_";
	/** 自定义的协议 **/
	public static final String WANDA_PROTOCAL_SCHEME = "wanda://";
	/** 加载本地js 成功的webview **/
	public static final String WANDA_PROTOCAL_LOAD = "__BRIDGE_LOADED__";
	/** js 想发送数据到native端 **/
	public static final String WANDA_JS_RETURN_SCHEME = WANDA_PROTOCAL_SCHEME + "return/";
	/**
	 * Full prefix of a return URL that carries the page's queued messages.
	 */
	public static final String WANDA_JS_CALL_MESSAGE = WANDA_JS_RETURN_SCHEME + "_fetchQueue/";
	/** callbackId **/
	public static final String WANDA_NATIVE_CALLBACK_FORMAT = "WANDA_NATIVE_CALLBACK_%s";

	/** js 从native 获取队列消息 **/
	public static final String JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();";
	/**
	 * The %s receives the escaped message JSON inside a single-quoted JS string literal.
	 */
	public static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

	public static final String CALLBACK_ID_STR = "callbackId";
	public static final String RESPONSE_ID_STR = "responseId";
	public static final String RESPONSE_DATA_STR = "responseData";
	public static final String HANDLER_NAME_STR = "handlerName";
	public static final String DATA_STR = "data";

	public static final String FUNCTION_COMMON_SELECT_CITY = "common.onSelectCity";


}
