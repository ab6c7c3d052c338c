/*
 * Fallback handler for JS messages that carry no handler name. It answers at once with a fixed
 * text, keyed by the message's callbackId, so the reply reaches the page's callback.
 */
package com.mirero.jsbridge;

import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;

/**
 * Description: 处理H5 发送过来的数据
 */
public class DefaultHandler implements OnJSMessageHandler {

    @Override
    public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener listener) {
        // With no listener there is nowhere to send the reply, so the message is ignored.
        if (listener != null) {
            String callbackId = bridgeMessage.getCallbackId();
            listener.onMessageFeedBack(callbackId, "DefaultHandler response data");
        }
    }
}
