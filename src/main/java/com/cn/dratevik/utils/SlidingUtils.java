/*
 * Walks up a view's parent chain to the first SlidingLayout and registers the interceptor there,
 * so a child can veto slides without holding a reference to the layout.
 */
package com.cn.dratevik.utils;

import android.view.View;
import android.view.ViewParent;

import com.cn.dratevik.SlidingLayout;

/**
 * 侧滑相关工具
 */
public final class SlidingUtils {

    private SlidingUtils() {
    }

    /**
     * 向上查找包住 view 的 {@link SlidingLayout}，并注册 interceptor
     *
     * @return 是否找到并注册
     */
    public static boolean findAndRegisterRightFlingInterceptor(View view, SlidingLayout.RightFlingInterceptor interceptor) {
        // A null view, or one that has no parent yet, gives false at once, so call this after the
        // view is in the hierarchy.
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null) {
            if (parent instanceof SlidingLayout) {
                ((SlidingLayout) parent).registerRightFlingInterceptor(interceptor);
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
