/*
 * Shows search rows of several layouts. For each item, the view type is read from the item, and
 * VCFactory builds a matching view and controller for that type. bindView hands the item to the
 * controller and tags the view with its type and position. Every view created is also kept in
 * mViewList.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.controller.Controller;
import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.cn.sj.business.home2.model.SearchTopicItemType;
import com.cn.sj.business.home2.utils.VCFactory;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicAdapter extends com.cn.sj.business.home2.adapter.base.BaseAdapter<SearchTopicItemModel> {

    private String mSourceId;
    /**
     * Grows by one each time newView inflates a row; entries are never removed here.
     */
    private List<View> mViewList = new ArrayList<>();

    public SearchTopicAdapter(Context context, String sourceId) {
        super(context);
        this.mSourceId = sourceId;
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup container) {
        int viewType = getItemViewType(position);
        View itemView = VCFactory.getView(getContext(), viewType);
        mViewList.add(itemView);
        return itemView;
    }

    @Override
    protected void bindView(int position, SearchTopicItemModel data, View view, ViewGroup container) {
        int itemViewType = getItemViewType(position);
        // The controller is looked up before the null check on the view, with mSourceId passed
        // through.
        Controller controller = VCFactory.getController(view, itemViewType, mSourceId);

        if (view == null) {
            return;
        }

        // Types without a controller hide the row instead of showing it unbound.
        if (controller == null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            return;
        }

        // 保存当前view 信息
        String tag = itemViewType + "-" + position;

        try {
            controller.bind(view, data);
            view.setTag(R.id.home_adapter_tag_view, tag);
            view.setTag(R.id.home_adapter_tag_update, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must implement SearchTopicItemType or this cast throws.
        return ((SearchTopicItemType) getItem(position)).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        // The list needs every type returned above to be below this count.
        return VCFactory.getViewTypeCount();
    }

}
