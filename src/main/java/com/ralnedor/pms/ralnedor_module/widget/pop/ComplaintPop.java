/*
 * Drops down a list of rooms below an anchor view and keeps a single selection using the selected
 * flags on the RoomBean objects themselves. A click clears every flag in the list, sets the
 * clicked bean, redraws all rows so the chosen one turns light_blue, and then passes that bean to
 * the optional ItemClickListener. Because the flags live on the caller's beans, a selection
 * persists on those objects after the popup closes.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.RoomBean;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 投诉选择房源
 */

public class ComplaintPop extends BasePopupWindow implements RecyclerViewCreator<RoomBean>, BaseQuickAdapter.OnItemClickListener {

    @BindView(2131495188)
    RecyclerView mRecyclerView;
    private final XRecyclerViewAdapter<RoomBean> mAdapter;
    /**
     * Clicks are resolved by indexing this list, so positions must match the order handed to the
     * adapter by setNewData.
     */
    private final List<RoomBean> infos;

    public ComplaintPop(Context context, List<RoomBean> infos) {
        super(context);
        this.infos = infos;
        setContentView(R.layout.popup_complaint);
        setAnimationStyle(R.style.popmenu_animation);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new XRecyclerViewAdapter<>(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mAdapter.setNewData(infos);
    }

    @Override
    public int bindListViewLayout() {
        return R.layout.item_pop_complaint;
    }

    @Override
    public void bindData(int position, BaseViewHolder holder, RoomBean item) {
        holder.setText(R.id.tv_name, item.getHouseInfo());

        // Row colour reflects only the bean's flag, so it stays correct when rows are recycled and
        // rebound.
        if (item.isSelected()) {
            holder.setTextColor(R.id.tv_name, UiUtil.getColor(R.color.light_blue));
        } else {
            holder.setTextColor(R.id.tv_name, UiUtil.getColor(R.color.text));

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first leaves the clicked bean as the only selected entry in infos.
        for (RoomBean roomBean : infos) {
            roomBean.setSelected(false);
        }

        infos.get(position).setSelected(true);

        // A full refresh is used because both the previously selected row and the new one change
        // colour.
        mAdapter.notifyDataSetChanged();
        // The listener is optional; without one, a click only moves the highlight.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(infos.get(position));
        }

    }

    @Override
    public void show(View v) {
        showAsDropDown(v);
        VdsAgent.showAsDropDown((PopupWindow) this, v);
    }

    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(RoomBean item);
    }


}
