package com.cn.sj.lib.base.ui.activity.helper;

import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.activity.title.TitleContainer;

/**
 * 系统 Title 相关。设置自定义 title section 。
 */

public interface ActivityTitleHelper {

    /**
     * 判断是否，支持自动设置 toolbar 到 ActionBar
     *
     * @return True for 会根据 {@link #setCustomTitleView(TitleContainer)} 自动设置到{@link android.app.ActionBar}
     */
    boolean canAutoSetToolbarOutside();

    /**
     * 设定 自定义 Title 视图，如果 {@link #canAutoSetToolbarOutside()} 返回 true，则自动设置到{@link android.app.ActionBar} 否则，
     * 会自动插入到 系统 Title Activity 布局中。
     *
     * @param titleContainer {@link TitleContainer}
     * @param <V>            {@link TitleContainer} 实现
     */
    <V extends TitleContainer> void setCustomTitleView(V titleContainer);

    /**
     * 设置 Actionbar/Toolbar 默认左侧的 返回 / drawer drawable
     *
     * @param resId 资源文件
     */
    void setHomeDrawable(int resId);

    /**
     * 设置 左侧 Actionbar/Toolbar 展示的 View.
     * 如果配合了{@link TitleContainer},可以通过自身接口控制左侧 Custom Title View.
     *
     * @param leftView 左侧 View
     */
    void setLeftTitleView(View leftView);

    /**
     * 设置 左侧 Actionbar/Toolbar 展示的 View.
     * 如果配合了{@link TitleContainer},可以通过自身接口控制左侧 Custom Title View.
     *
     * @param leftView 左侧 View
     * @param params   布局属性
     */
    void setLeftTitleView(View leftView, ViewGroup.LayoutParams params);


    /**
     * 设置 右侧 Actionbar/Toolbar 展示的 View.
     * 如果配合了{@link TitleContainer},可以通过自身接口控制右侧 Custom Title View.
     *
     * @param rightView {@link View}
     */
    void setRightTitleView(View rightView);

    /**
     * 设置 右侧 Actionbar/Toolbar 展示的 View.
     * 如果配合了{@link TitleContainer},可以通过自身接口控制右侧 Custom Title View.
     *
     * @param rightView {@link View}
     */
    void setRightTitleView(View rightView, ViewGroup.LayoutParams params);

    /**
     * 右侧 action view
     *
     * @return {@link View} or null
     */
    View getRightView();

}
