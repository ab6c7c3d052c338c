/*
 * Declares an empty type with no fields, methods or constructors of its own.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

public class NotificationBean {
}
