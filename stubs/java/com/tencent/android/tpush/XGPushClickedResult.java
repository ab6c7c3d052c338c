/*
 * Stands in for the XG push SDK (com.tencent.android.tpush, not served): the push service is not reached here, so registering fails and no notice ever arrives. A notice the user opened.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private long actionType;
    private String customContent;

    public long getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }
}
