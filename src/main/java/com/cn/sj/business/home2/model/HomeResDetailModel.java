package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * One creation of a home banner impression (HomeResModel.creations). Nothing reads its fields, so
 * it carries none.
 */
public class HomeResDetailModel implements Serializable, BaseModel {
}
