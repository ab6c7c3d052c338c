/*
 * An async-loading fragment base that only fixes getCanRelativeMove to false and takes everything
 * else from AsyncLoadFragment.
 */
package com.cn.sj.component.afwrapper.fragment;

import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;

/**
 * CnFragment 异步加载基础类、需要异步显示的界面可以直接继承
 */
public abstract class CnBaseAsyncFragment extends AsyncLoadFragment {

    /**
     * 默认否决了侧滑惯性
     * @return true：可以通过侧滑关闭该界面
     *         false：侧滑不关闭该界面
     */
    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

}
