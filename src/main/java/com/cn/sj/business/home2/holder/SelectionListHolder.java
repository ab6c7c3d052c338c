/*
 * RecyclerView holder typed to HomeSelectionItemView; it adds nothing to BaseViewHolder.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.HomeSelectionItemView;

public class SelectionListHolder extends BaseViewHolder<HomeSelectionItemView> {
    public SelectionListHolder(HomeSelectionItemView itemView) {
        super(itemView);
    }
}
