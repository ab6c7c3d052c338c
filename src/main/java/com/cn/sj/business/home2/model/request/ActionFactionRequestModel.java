/*
 * Declares an empty class with no fields or methods.
 */
package com.cn.sj.business.home2.model.request;

public class ActionFactionRequestModel {
}
