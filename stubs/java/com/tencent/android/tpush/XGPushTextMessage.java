/*
 * Stands in for the XG push SDK (com.tencent.android.tpush, not served): the push service is not reached here, so registering fails and no notice ever arrives. A message passed through to the app.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private String title;
    private String content;
    private String customContent;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
