/*
 * Adds a null-tolerant helper that jumps an AbsListView back to its first row.
 */
package com.cn.sj.lib.base.ui.util;

import android.widget.AbsListView;

/**
 * 在 {@link com.mirero.base.utils.ViewUtils} 之上增加列表相关方法
 */
public class ViewUtils extends com.mirero.base.utils.ViewUtils {

    /**
     * 列表回到顶部
     */
    public static void scrollToTop(AbsListView listView) {
        if (listView != null) {
            listView.setSelection(0);
        }
    }
}
