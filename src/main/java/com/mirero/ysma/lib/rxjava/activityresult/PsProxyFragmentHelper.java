/*
 * Extends ActivityHelper with access to a proxy fragment, which is itself exposed as an
 * ActivityHelper.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

import com.cn.sj.lib.base.interf.ActivityHelper;

/**
 * Fragment some helper
 */
public interface PsProxyFragmentHelper extends ActivityHelper {
    ActivityHelper getProxyFragment();
}
