/*
 * Stands in for the contrarywind wheel view (com.contrarywind, Android-PickerView's wheel; not served): the items of a wheel.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
