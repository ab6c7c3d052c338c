package com.cn.sj.common.precheck;

import android.content.Intent;

import com.cn.sj.lib.base.ui.activity.helper.RxAsyncActivityHelper;

import java.io.Serializable;

/**
 * 校验代理类
 */
public interface ICheckManager extends Serializable {

    /**
     * 在Fragment或Activity中进行预处理
     */
    void onAttach(RxAsyncActivityHelper rxAsyncActivityHelper);

    /**
     * 开始校验
     */
    void startCheck();

    /**
     * 中断校验
     */
    void cancelCheck();

    /**
     * activity回调
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

}
