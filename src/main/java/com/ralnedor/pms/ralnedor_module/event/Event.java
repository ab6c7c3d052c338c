/*
 * Event payload classes, each carrying an int code; WxPaySuccess sets it at construction, Message
 * through its public field.
 */
package com.ralnedor.pms.ralnedor_module.event;

public class Event {
    public static class Message {
        public int code;//0 支付成功，-1 支付失败。-2错误，-3正在审核
    }

    public static class WxPaySuccess{
        public int code;//0 支付成功，-1 支付失败。

        public WxPaySuccess(int code) {
            this.code = code;
        }
    }
}
