/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class CheckBean {
}
