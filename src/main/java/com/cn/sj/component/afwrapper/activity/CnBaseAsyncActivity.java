/*
 * An async-loading activity base that fixes getCanRelativeMove to false and getTitleText to null,
 * and leaves the load flow to BaseAsyncActivity.
 */
package com.cn.sj.component.afwrapper.activity;

import android.os.Bundle;

import com.cn.sj.lib.base.ui.activity.BaseAsyncActivity;

/**
 * CN的异步加载基础 activity
 */
public abstract class CnBaseAsyncActivity extends BaseAsyncActivity {

    /**
     * Adds nothing beyond the parent call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 默认否决了侧滑惯性
     *
     * @return true：可以通过侧滑关闭该界面
     * false：侧滑不关闭该界面
     */
    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

    /**
     * Returns null, so this base supplies no title text and subclasses override it to provide one.
     */
    @Override
    protected String getTitleText() {
        return null;
    }

}
