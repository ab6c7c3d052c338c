/*
 * Empty marker interface for views; it declares no methods.
 */
package com.ralnedor.pms.ralnedor_module.base;

public interface BaseView {
}
