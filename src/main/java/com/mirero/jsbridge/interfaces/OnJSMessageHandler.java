/*
 * Single entry point for a request from the page; the handler answers through the given listener.
 */
package com.mirero.jsbridge.interfaces;

import com.mirero.jsbridge.model.BridgeMessage;

/**
 * Description: 当有js消息发送给native 时触发，统一标准的接口
 */
public interface OnJSMessageHandler {

  void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener listener);
}
