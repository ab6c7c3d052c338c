/*
 * Fluent builder for opening a web page: every configuring method returns an IBuilder so calls
 * chain, and launch() ends the chain. The two methods named IBuilder take a Context, one also a
 * title, and return the builder as well.
 */
package com.cn.sj.component.ffservice.ffservice.h5;

import android.content.Context;

public interface IBuilder {

    IBuilder needLogin(boolean need);

    IBuilder setUrl(String url);

    IBuilder IBuilder(Context context);

    IBuilder IBuilder(Context context, String title);

    IBuilder setPrePage(String prepage);

    IBuilder setLaunchClass(Class launchClass);

    IBuilder setTitle(String title);

    /**
     * 标题栏左侧显示关闭按钮
     *
     * @param show true:显示关闭按钮
     */
    IBuilder showTitleCloseButton(boolean show);

    /**
     * 是否拼接风控参数
     *
     * @param withRiskParams true:拼接
     */
    IBuilder withRiskParams(boolean withRiskParams);

    /**
     * 设置自定义右侧tab
     */
    IBuilder setRightViewCreator(RightViewCreator mCreator);

    /**
     * 启动
     */
    void launch();
}
