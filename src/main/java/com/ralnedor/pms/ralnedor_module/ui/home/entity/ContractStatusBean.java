/*
 * Carries one public String, isAllow, with no accessors or checks.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

public class ContractStatusBean {

    public String isAllow;
}
