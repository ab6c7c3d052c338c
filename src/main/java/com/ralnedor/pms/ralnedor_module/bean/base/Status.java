/*
 * Holds the code and message of a pms answer. Both are strings, so a success test compares the
 * code as text, and a missing code leaves null.
 */
package com.ralnedor.pms.ralnedor_module.bean.base;

import java.io.Serializable;

/**
 * The status block of a pms answer: code "200" means success, msg is the server's message.
 */
public class Status implements Serializable {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
