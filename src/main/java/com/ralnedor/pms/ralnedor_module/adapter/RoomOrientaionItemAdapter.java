/*
 * Lists orientation strings as selectable chips for an AdapterView, highlighting the one equal to
 * selectOrientation. Setting the selection stores it and calls notifyDataSetChanged, so every
 * visible chip is rebound with the new colours.
 */
package com.ralnedor.pms.ralnedor_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

import java.util.List;

public class RoomOrientaionItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Null until set, in which case no chip is highlighted; it is matched with equals, so
     * duplicate strings in the list would all be highlighted.
     */
    private String selectOrientation;

    public RoomOrientaionItemAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public String getSelectOrientation() {
        return selectOrientation;
    }

    public void setSelectOrientation(String selectOrientation) {
        this.selectOrientation = selectOrientation;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled through convertView, which is why both branches below set colour and
        // background instead of relying on layout defaults.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.room_orientation_item, null);
        }
        TextView reservationRecyclerViewTv = (TextView) convertView.findViewById(R.id.room_orientation_name_tv);
        String orientation = list.get(position);
        if(!TextUtils.isEmpty(orientation)){
            // The orientation is prefixed with 朝, so an entry 南 shows as 朝南.
            reservationRecyclerViewTv.setText("朝"+orientation);
        }
        if(!TextUtils.isEmpty(selectOrientation)&&selectOrientation.equals(orientation)){
            reservationRecyclerViewTv.setTextColor(context.getResources().getColor(R.color.select_brance_color));
            reservationRecyclerViewTv.setBackgroundResource(R.drawable.blue_border_radius_three);
        }else{
            reservationRecyclerViewTv.setTextColor(context.getResources().getColor(R.color.normal_brance_color));
            reservationRecyclerViewTv.setBackgroundResource(R.drawable.gray_border_radius_three);
        }
        return convertView;
    }
}
