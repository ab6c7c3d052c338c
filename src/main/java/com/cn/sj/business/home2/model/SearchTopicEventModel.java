/*
 * Public-field event payload identifying a search topic by id, source id, type, value, uri and
 * url.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class SearchTopicEventModel implements Serializable
{
	public String id;
	public String sourceId;
	public int type;
	public String value;
	public String uri;
	public String url;
}
