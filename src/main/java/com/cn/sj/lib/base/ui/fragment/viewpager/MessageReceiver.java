package com.cn.sj.lib.base.ui.fragment.viewpager;

import android.os.Bundle;

/**
 * Implemented by components that accept Bundle messages via onMessageReceived.
 */
public interface MessageReceiver {
	/**
	 * 收到消息
	 * @param msg 消息
	 */
	public void onMessageReceived(Bundle msg);
}
