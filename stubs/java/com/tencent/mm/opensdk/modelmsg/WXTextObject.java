/*
 * Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served): WeChat is not installed here, so no share, sign-in or payment request reaches it and none is ever answered as done (a payment is never paid). Text to share.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {

    public String text;

    public WXTextObject() {
    }

    public WXTextObject(String text) {
        this.text = text;
    }
}
