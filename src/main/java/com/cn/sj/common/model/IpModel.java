/*
 * Holds a name, an address string and a selected flag in public fields that the constructor sets
 * directly.
 */
package com.cn.sj.common.model;

public class IpModel {
    public String ipName;
    public String ipAdderss;
    public boolean isSelect;
    public IpModel(String ipName, String ipAdderss,boolean isSelect){
        this.ipName=ipName;
        this.ipAdderss=ipAdderss;
        this.isSelect=isSelect;
    }
}
