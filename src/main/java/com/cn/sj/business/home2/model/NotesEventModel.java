/*
 * Public-field event payload with a type, id, value and an int length.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class NotesEventModel implements Serializable{
	public String type;
	public String id;
	public String value;
	public int length;
}
