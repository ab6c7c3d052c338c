/*
 * With change animations off, an item changed in place is rebound in its own holder instead of
 * fading between an old and a new copy.
 */
package com.cn.sj.business.home2.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator without the cross-fade of changed items, so a refreshed row does not flash.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {

    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
