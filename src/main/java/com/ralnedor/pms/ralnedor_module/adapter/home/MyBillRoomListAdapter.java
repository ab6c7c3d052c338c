/*
 * Lists HouseInformationBean entries in a RecyclerView, one mybillroom_item row each, showing the
 * house info text beside a tag. Every row's tag is set to 即将入住 with the green background, whatever
 * the item's data.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;

import java.util.List;

/**
  * @desc : 房间列表
  */

public class MyBillRoomListAdapter extends RecyclerView.Adapter<MyBillRoomListAdapter.MyViewHolder> {

    private Context context;
    private List<HouseInformationBean> items;

    public MyBillRoomListAdapter(Context context, List<HouseInformationBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent with attachToRoot false, so its layout params
        // come from the RecyclerView. The RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mybillroom_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {

        myViewHolder.tv_name.setText(items.get(i).getHouseInfo());
        myViewHolder.tv_tag.setText("即将入住");
        myViewHolder.tv_tag.setBackgroundResource(R.drawable.mybill_roominfo_tag_green_bg);

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, and the positions given to onBindViewHolder index that
        // same list.
        return items.size();
    }

    /**
     * Caches the name and tag views once per row, so binding does no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_tag;

        public MyViewHolder(View view) {
            super(view);

            tv_name = (TextView) view.findViewById(R.id.mybillroomlist_item_tv_name);
            tv_tag = (TextView) view.findViewById(R.id.mybillroomlist_item_tv_tag);
        }
    }
}
