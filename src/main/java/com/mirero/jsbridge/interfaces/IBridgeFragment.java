/*
 * Host screen contract used by the bridge: context, activity, title-bar view and back handling,
 * plus handlers for the page's login and set-title requests. BridgeWebViewClient reads it through
 * BridgeWebView.getIBridgeFragment.
 */
package com.mirero.jsbridge.interfaces;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

/**
 * Description: 标准的IBridgeFragment
 * 可根据不同的业务需求，自行定义如下接口的方法
 */
public interface IBridgeFragment {
  Context getContext();

  FragmentActivity getFragmentActivity();

  View getRightView();

  void handleJSBridgeLogin(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener);

  void handleSetTitle(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener);

  boolean onBackPressed();

  /**
   * BridgeWebViewClient calls this at every page start with an empty TextView and false.
   */
  void setRightTitleView(View v, boolean gravityRightCenter);

  void setDisableFlingBack(boolean disableFlingBack);

  BridgeWebView getWebView();
}
