/*
 * Feedback that keeps the given data only if the account manager reports a login; otherwise it
 * calls initFail instead.
 */
package com.cn.sj.component.h5.jsbridge.model.feedback;

import com.cn.account.CnAccountManager;
import com.mirero.jsbridge.model.BaseFeedbackModel;

/**
 * 反馈需要验证登录的统一模型
 */
public class FeedbackWithCheckLoginModel<T> extends BaseFeedbackModel<T>{

    public FeedbackWithCheckLoginModel(T t) {
        if (CnAccountManager.getInstance().isLogin()) {
            setData(t);
        } else {
            initFail();
        }
    }
}
