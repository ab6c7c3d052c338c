/*
 * Holds the API name under which BlogJSBridgeHelper registers TestBridge on the web view.
 */
package com.cn.telrolin.jsbridge;

/**
 * 定义App与JS交互的接口和协议
 */

public interface BlogJSInterface {

    String BRIDGE_REQUEST_TEST = "wanliu.bridge.test";

}
