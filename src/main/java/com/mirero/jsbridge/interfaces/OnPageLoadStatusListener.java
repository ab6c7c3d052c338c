/*
 * Reports page start, finish and failure, forwarded from BridgeWebViewClient for each page load.
 */
package com.mirero.jsbridge.interfaces;

/**
 * Description:h5页面加载状态 开始、加载 成功、失败
 */
public interface OnPageLoadStatusListener {

  void onStartLoad();

  void onLoadFinished(String url);

  /**
   * like：helpMain not found
   * @param errorCode
   * @param description
   * @param failingUrl
   */
  void onLoadFailed(int errorCode, String description, String failingUrl);
}
