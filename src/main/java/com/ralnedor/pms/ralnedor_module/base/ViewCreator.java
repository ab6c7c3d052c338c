/*
 * Splits list item rendering into creating a holder for a position and binding a model to it.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.view.ViewGroup;

public interface ViewCreator<T, H extends BaseListAdapter.ViewHolder> {
    H createHolder(int position, ViewGroup parent);
    void bindData(int position, H holder, T model);

}
