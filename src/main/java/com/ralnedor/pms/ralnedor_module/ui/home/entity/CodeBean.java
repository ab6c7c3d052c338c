/*
 * Holds a code string behind a getter and setter, plus a public uuid field.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

public class CodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String uuid;

}
