/*
 * Serializable model pairing a text entry with its isChoice selection flag.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class TipOffModel implements BaseModel, Serializable {
    public String text;
    public boolean isChoice;
}
