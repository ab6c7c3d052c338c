/*
 * Receives the data of one reply from the page; each registration is called at most once.
 */
package com.mirero.jsbridge.interfaces;

/**
 * Description: 获取回调的json 数据
 */
public interface GetMessageListener {

  void onGetMessage(String jsonMessage);
}
