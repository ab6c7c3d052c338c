/*
 * Stands in for the contrarywind wheel view (com.contrarywind, Android-PickerView's wheel; not served): told the index the wheel came to rest on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
