/*
 * Native config with one flag, enableFlingBack, which defaults to false and has only a getter.
 */
package com.cn.sj.component.h5.jsbridge.model.message;

import java.io.Serializable;

/**
 * native配置
 */
public class NativeConfigModel implements Serializable {

    /**
     * 是否可以滑动返回
     */
    private boolean enableFlingBack;

    public boolean getEnableFlingBack() {
        return enableFlingBack;
    }
}
