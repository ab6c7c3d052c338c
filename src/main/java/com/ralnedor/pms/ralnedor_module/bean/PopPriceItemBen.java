/*
 * Holds one selectable price entry in public fields. isSelect is not final, so callers can flip it
 * by direct assignment.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class PopPriceItemBen {

    public String priceSection;
    public String tag;
    public boolean isSelect;

    public PopPriceItemBen(String priceSection, String tag, boolean isSelect) {
        this.priceSection = priceSection;
        this.tag = tag;
        this.isSelect = isSelect;
    }
}
