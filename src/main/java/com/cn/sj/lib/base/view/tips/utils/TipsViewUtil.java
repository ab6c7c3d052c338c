/*
 * Overlays tip views on any target view. showTipsView finds or builds the container around the
 * target, then shows the requested tip on top, creating it on first use. hideTipsView only looks
 * up an existing container and hides whatever tips it has cached. The cache is an EnumMap stored
 * as a tag on the container, so every call that reaches the same container shares it.
 */
package com.cn.sj.lib.base.view.tips.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.cn.sj.lib.base.view.R;
import com.cn.sj.lib.base.view.tips.Tips;
import com.cn.sj.lib.base.view.tips.TipsType;
import com.cn.sj.lib.base.view.tips.container.CoverViewContainer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 在目标视图上覆盖提示视图。目标本身是 {@link CoverViewContainer} 时提示加在它里面，
 * 否则先用一个 CoverViewContainer 在原位置包住目标。每种 {@link TipsType} 的提示视图只建一次。
 */
public class TipsViewUtil {

    /**
     * 显示 type 的提示视图并返回它；目标无法覆盖或该类型没有视图时返回 null
     */
    public static View showTipsView(View target, TipsType type) {
        // Passing true allows the target to be wrapped now. Null comes back for a null target or
        // one whose parent is not a ViewGroup, such as a view not yet attached.
        CoverViewContainer container = getContainer(target, true);
        if (container == null) {
            return null;
        }
        Map<TipsType, View> tips = getTips(container);
        View tipsView = tips.get(type);
        // Nothing is cached when creation fails, so the next call for the same type tries again.
        // Once cached, the same view is reused on every later call.
        if (tipsView == null) {
            Tips created = type.createTips(container.getContext());
            if (created == null || created.getView() == null) {
                return null;
            }
            tipsView = created.getView();
            tips.put(type, tipsView);
            // The tip is added after the target and fills the whole container, so it covers the
            // target.
            container.addView(tipsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        tipsView.setVisibility(View.VISIBLE);
        // With several tips in one container, this puts the one shown last above the others, even
        // if it was created first.
        tipsView.bringToFront();
        return tipsView;
    }

    /**
     * 隐藏这些类型的提示视图
     */
    public static void hideTipsView(View target, TipsType... types) {
        // False means hiding never wraps the target, so a target that never showed a tip is left
        // untouched.
        CoverViewContainer container = getContainer(target, false);
        if (container == null || types == null) {
            return;
        }
        Map<TipsType, View> tips = getTips(container);
        for (TipsType type : types) {
            View tipsView = tips.get(type);
            if (tipsView != null) {
                tipsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolution order is the target itself, then its direct parent. Only when create is true is a
     * new container spliced into the parent at the target's index, with the target's old layout
     * params, so siblings keep their order and the wrapper takes the target's place and size.
     */
    private static CoverViewContainer getContainer(View target, boolean create) {
        if (target == null) {
            return null;
        }
        if (target instanceof CoverViewContainer) {
            return (CoverViewContainer) target;
        }
        ViewParent parent = target.getParent();
        if (parent instanceof CoverViewContainer) {
            return (CoverViewContainer) parent;
        }
        if (!create || !(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The target must leave its parent before it can join the container. The index read above
        // is where the container goes back in.
        group.removeViewAt(index);
        CoverViewContainer container = new CoverViewContainer(target.getContext());
        group.addView(container, index, params);
        // Inside the container the target gets fresh MATCH_PARENT params, because its old params
        // now belong to the container.
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    /**
     * The map is created on first access and kept under the R.id.tips_views key, so it does not
     * collide with other tags on the container.
     */
    @SuppressWarnings("unchecked")
    private static Map<TipsType, View> getTips(CoverViewContainer container) {
        Object tag = container.getTag(R.id.tips_views);
        if (tag == null) {
            tag = new EnumMap<TipsType, View>(TipsType.class);
            container.setTag(R.id.tips_views, tag);
        }
        return (Map<TipsType, View>) tag;
    }
}
