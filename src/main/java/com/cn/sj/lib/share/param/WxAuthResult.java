/*
 * Holds a Wx authorization outcome: error code, message and the response code.
 */
package com.cn.sj.lib.share.param;

public class WxAuthResult {
    public static final String WX_AUTH_TAG = "wxAuthTag";
    public int errorCode;
    public String message;
    public String responseCode;//登陆code
}
