/*
 * Fragment form of the Cn activity helper, with back-press handling and a child fragment manager.
 */
package com.cn.sj.lib.base.ui.activity.helper;

import android.support.v4.app.FragmentManager;

public interface CnFragmentHelper extends CnActivityHelper {
    boolean onBackPressed();

    FragmentManager getChildFragmentManager();
}
