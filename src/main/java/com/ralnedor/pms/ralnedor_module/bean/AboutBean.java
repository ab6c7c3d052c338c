/*
 * Holds the about-us text as one string, null until setContent is called; being Serializable, it
 * can be put in a Bundle or Intent.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;

/**
 * The about-us text.
 */
public class AboutBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
