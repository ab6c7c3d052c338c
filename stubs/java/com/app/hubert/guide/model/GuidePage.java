/*
 * Stands in for NewbieGuide (com.app.hubert.guide, not served): one page of a guide: a layout laid over the screen.
 */
package com.app.hubert.guide.model;

import android.support.annotation.LayoutRes;

public class GuidePage {

    int layoutRes;
    boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
