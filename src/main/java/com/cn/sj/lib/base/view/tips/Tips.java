/*
 * Holds one tip view, either given directly or inflated from a layout resource with no parent, so
 * whoever adds it supplies its layout params.
 */
package com.cn.sj.lib.base.view.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 一个提示视图（加载中、空视图、没有更多等）
 */
public class Tips {

    private final View mView;

    public Tips(View view) {
        mView = view;
    }

    public Tips(Context context, int layoutRes) {
        this(LayoutInflater.from(context).inflate(layoutRes, null));
    }

    public View getView() {
        return mView;
    }
}
