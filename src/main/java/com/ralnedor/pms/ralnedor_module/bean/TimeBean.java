/*
 * Holds a day label and its time slots. There are no setters, but getInfos returns the stored list
 * itself, so its contents can still change.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

/**
 * One day of the repair time picker (lab, e.g. "今天") with its time slots.
 */
public class TimeBean {

    private String lab;
    private List<String> infos;

    public TimeBean(String lab, List<String> infos) {
        this.lab = lab;
        this.infos = infos;
    }

    public String getLab() {
        return lab;
    }

    public List<String> getInfos() {
        return infos;
    }
}
