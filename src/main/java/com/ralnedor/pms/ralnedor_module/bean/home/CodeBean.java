/*
 * Pairs a directly accessed public uuid field with a private code reached through its getter and
 * setter.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

/**
 * Neither member is checked or defaulted, so both start as null until assigned.
 */
public class CodeBean {
    public String uuid;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
