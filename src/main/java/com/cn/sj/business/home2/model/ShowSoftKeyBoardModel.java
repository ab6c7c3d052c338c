/*
 * Serializable carrier of one public string flag, with no logic.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class ShowSoftKeyBoardModel implements Serializable {
    public String flag;
}
