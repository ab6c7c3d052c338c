package com.cn.sj.lib.base.ui.activity.title;

import android.view.View;
import android.view.ViewGroup;

/**
 * 标题视图容器。 任何自定 Title 类都要实现该接口。<br/>
 *
 * Title 容器必须有位于左侧{@link #setLeftView(View, ViewGroup.LayoutParams)},这里不提供暴露接口给外部独立设置左侧 View <br/>
 * 以便于，在特殊场景，能提供整个关闭左上角内容。
 */
public interface TitleContainer {

    /**
     * 配置 左侧 view
     * 请在指定位置配置 Click 事件。 此方法，不提供做 Click 事件的代理。
     * @param left   {@link View}
     *
     * @param params 属性
     */
    void setLeftView(View left, ViewGroup.LayoutParams params);

    /**
     * 设置右侧 view.
     * @param right  {@link View}
     * @param params 属性
     */
    void setRightView(View right, ViewGroup.LayoutParams params);


    /**
     * 和正常的{@link android.app.Activity} {@link android.app.Activity#setTitle(int)}等同处理。<br/>
     * set title
     * @param id ：R.string.*****
     */
    void setTitle(int id);

    /**
     * 和正常的{@link android.app.Activity} {@link android.app.Activity#setTitle(CharSequence)} 等同处理。<br/>
     *  set title
     * @param title  ：string Message
     */
    void setTitle(CharSequence title);

    /**
     * 右侧的 action view
     * @return {@link View}
     */
    View getRightView();
}
