/*
 * Serves a list of strings to a picker wheel. A null list behaves as an empty one.
 */
package com.ralnedor.pms.ralnedor_module.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The texts of a picker wheel (repair time picker).
 */
public class MyArrayWheelAdapter implements WheelAdapter<String> {

    private final List<String> items;

    public MyArrayWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index, or any index on a null list, yields "" instead of throwing. For
        // example, index 5 of a three-item list gives "".
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }

    @Override
    public int indexOf(String item) {
        return items == null ? -1 : items.indexOf(item);
    }
}
