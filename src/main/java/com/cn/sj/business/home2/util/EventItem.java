/*
 * A plain mutable holder: fields nobody sets keep the Java defaults of null, false and 0, so a pos
 * of 0 cannot be told apart from an unset pos.
 */
package com.cn.sj.business.home2.util;

import android.app.Activity;

/**
 * Payload of the EventBus events between pages (follow changes, tab switches, list positions).
 */
public class EventItem {

    private String message;
    private String hint;
    private boolean follow;
    private int pos;
    /**
     * A strong reference, so an event object that is kept keeps this Activity in memory for as
     * long.
     */
    private Activity activity;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
