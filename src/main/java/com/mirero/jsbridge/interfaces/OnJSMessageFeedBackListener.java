/*
 * Lets a handler send its answer back to the page.
 */
package com.mirero.jsbridge.interfaces;

/**
 * Description:当webview请求native端时，native端获取数据回调给js时
 */
public interface OnJSMessageFeedBackListener {

  /**
   * callbackId must be the request's callbackId; an empty one is ignored.
   */
  void onMessageFeedBack(String callbackId, String responseData);
}
