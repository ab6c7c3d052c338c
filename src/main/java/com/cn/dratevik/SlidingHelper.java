/*
 * Keeps one SlidingLayout per Activity and passes lifecycle calls to it. onCreate moves the decor
 * view's first child into a new SlidingLayout placed at index 0. Later calls look up that layout
 * and reset it, or in finish drop the exit animation when the screen has already slid away. Calls
 * for an Activity without a layout do nothing.
 */
package com.cn.dratevik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 侧滑返回助手。在 Activity 对应的生命周期中调用，onCreate 时（内容已设置后）用 {@link SlidingLayout}
 * 包住整个界面。
 */
public final class SlidingHelper {

    private static final Map<Activity, SlidingLayout> sLayouts = new WeakHashMap<>();

    private SlidingHelper() {
    }

    public static void onCreate(Activity activity) {
        // Repeat calls return here, so a screen is never wrapped twice.
        if (activity == null || activity.getWindow() == null || sLayouts.containsKey(activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // With an empty decor nothing is wrapped or recorded, so a later call can still do the
        // wrapping.
        if (decor.getChildCount() == 0) {
            return;
        }
        View screen = decor.getChildAt(0);
        // The screen is detached first because a View can have only one parent.
        decor.removeView(screen);
        SlidingLayout layout = new SlidingLayout(activity);
        layout.addView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(layout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sLayouts.put(activity, layout);
    }

    /**
     * 重新获得焦点时（例如侧滑未关闭而松手后返回），界面回到原位
     */
    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        SlidingLayout layout = sLayouts.get(activity);
        if (hasFocus && layout != null) {
            layout.reset(false);
        }
    }

    public static void onNewIntent(Activity activity) {
        SlidingLayout layout = sLayouts.get(activity);
        if (layout != null) {
            layout.reset(false);
        }
    }

    public static void onDestroy(Activity activity) {
        sLayouts.remove(activity);
    }

    /**
     * 侧滑关闭的界面已滑出屏幕，不再播放退出动画
     */
    public static void finish(Activity activity) {
        SlidingLayout layout = sLayouts.get(activity);
        if (layout != null && layout.isClosed()) {
            // Zero animations remove the exit transition; this takes effect only when called right
            // after Activity.finish.
            activity.overridePendingTransition(0, 0);
        }
    }
}
