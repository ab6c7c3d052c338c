/*
 * A title-bar activity base that only fixes getCanRelativeMove to false and takes everything else
 * from BaseTitleActivity.
 */
package com.cn.sj.component.afwrapper.activity;

import com.cn.sj.lib.base.ui.activity.BaseTitleActivity;

/**
 * CN_Base_Activity
 */
public abstract class CnBaseTitleActivity extends BaseTitleActivity {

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
