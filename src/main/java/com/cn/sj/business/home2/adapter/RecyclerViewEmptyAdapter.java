/*
 * Shows a RecyclerView that always has exactly one item: the view given to setEmptyView. A single
 * placeholder BaseErrorModel is set as data at construction, so the base adapter has an item to
 * pass to updateItem.
 */
package com.cn.sj.business.home2.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.mirero.base.http.model.BaseErrorModel;

import java.util.Arrays;

public class RecyclerViewEmptyAdapter extends BaseRecyclerViewAdapter<BaseErrorModel, View> {

    private static final int EMPTY_ITEM_COUNT = 1;
    private View mEmptyView;
    private final BaseErrorModel[] mVirtualDataArray = {new BaseErrorModel()};

    {
        // Runs before any constructor body, so the placeholder item is in place immediately.
        setData(Arrays.asList(mVirtualDataArray));
    }

    @Override
    public BaseViewHolder<View> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder wraps the same mEmptyView, so setEmptyView must be called before the
        // RecyclerView creates holders.
        return new BaseViewHolder<View>(mEmptyView);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, whatever data is set.
        return EMPTY_ITEM_COUNT;
    }

    @Override
    public void updateItem(BaseViewHolder<View> holder, BaseErrorModel item) {

    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }
}
