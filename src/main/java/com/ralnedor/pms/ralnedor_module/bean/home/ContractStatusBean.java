/*
 * Holds one public string flag that callers read and write directly.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

public class ContractStatusBean {
    //是否允许退房
    public String isAllow;
}
