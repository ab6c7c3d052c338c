/*
 * Stores a single facility name. The no-arg constructor leaves it null and the one-argument
 * constructor fills it at once.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * One facility of a community or room.
 */
public class CommunityConfigurationInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CommunityConfigurationInfo() {
    }

    public CommunityConfigurationInfo(String name) {
        this.name = name;
    }
}
