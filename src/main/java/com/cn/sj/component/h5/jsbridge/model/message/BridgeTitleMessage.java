/*
 * Carries one title string and exposes it through a getter only.
 */
package com.cn.sj.component.h5.jsbridge.model.message;

import java.io.Serializable;

/**
 * 设置标题模型
 */
public class BridgeTitleMessage implements Serializable{

    private String title;

    public String getTitle() {
        return title;
    }
}
