/*
 * Holds the single refreshed token string, read through getToken and replaced through setToken.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;

/**
 * 刷新Token返回实体
 */
public class TokenEntity implements Serializable {
    private String token; //新的JWT

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
