/*
 * Empty Serializable class with no fields or methods of its own.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class MyUserModel implements Serializable {
}
