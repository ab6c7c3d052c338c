/*
 * Sends data to the page and delivers the page's reply to the listener.
 */
package com.mirero.jsbridge.interfaces;

public interface OnSendMessageListener {
	void onSendMessage(String data, GetMessageListener listener);
}
