/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

public class BaseModel {
}
