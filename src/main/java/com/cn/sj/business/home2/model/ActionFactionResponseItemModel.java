/*
 * Empty marker type that is Serializable and a BaseModel but has no fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class ActionFactionResponseItemModel implements Serializable, BaseModel {

}
