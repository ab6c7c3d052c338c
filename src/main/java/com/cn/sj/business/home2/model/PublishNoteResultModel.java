/*
 * Result of publishing a note: a BaseErrorModel with a single public string, data.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;

public class PublishNoteResultModel  extends BaseErrorModel implements Serializable{

    public String data;
}
