/*
 * Fragment form of the FF activity helper, with back-press handling and a child fragment manager.
 */
package com.cn.sj.lib.base.ui.activity.helper;

import android.support.v4.app.FragmentManager;

public interface FFFragmentHelper extends FFActivityHelper {
    boolean onBackPressed();

    FragmentManager getChildFragmentManager();
}
