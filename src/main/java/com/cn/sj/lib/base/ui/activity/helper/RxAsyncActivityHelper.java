package com.cn.sj.lib.base.ui.activity.helper;

import com.mirero.ysma.lib.rxjava.RxLifeCycle;

/**
 * Rx 异步载体接口。 自动管理订阅生命周期。 防止出现页面不存在后，无订阅该有的处理出现。
 */

public interface RxAsyncActivityHelper extends CnAsyncActivityHelper, RxLifeCycle {
}
