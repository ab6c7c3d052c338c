package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * Base of the items of a list shown in groups under header labels (e.g. followed users).
 */
public class BaseGroupHeaderItemMode implements Serializable, BaseModel {
}
