/*
 * convert writes each search key into search_history_key_tv of the search_history_item layout, one
 * row per string. The adapter starts with no data and is filled later by the screen.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;

/**
 * @desc :搜索历史
 * One row per stored search key, in the order the screen hands them in.
 */
public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.search_history_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.search_history_key_tv, item);
    }
}
