/*
 * Lists floor names and highlights the one equal to the floor set through setSelectFloor, which
 * redraws all rows when called.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CommunityRoomTypeListEntity;

import java.util.List;

public class SelectSignFloorItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<CommunityRoomTypeListEntity> mList;
    private String selectFloor;

    public SelectSignFloorItemAdapter(Context mContext, List<CommunityRoomTypeListEntity> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    public void setSelectFloor(String selectFloor) {
        this.selectFloor = selectFloor;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.floor_list_item, null);

        }
        TextView floorNameTv = view.findViewById(R.id.floor_name_tv);

        CommunityRoomTypeListEntity item = mList.get(i);

        // Concatenating with "" hands setText the floor value's string form.
        floorNameTv.setText(item.getFloor() + "");

        // A highlight needs a non-empty selection, an exact string match and an all-digit floor
        // name. With selection "3", floor "3" is highlighted, while floor "B1" never is, even when
        // "B1" is selected. The empty check runs first, so no floor is compared before a selection
        // exists.
        if (!TextUtils.isEmpty(selectFloor)&&item.getFloor().equals(selectFloor)&&TextUtils.isDigitsOnly(item.getFloor())) {
            floorNameTv.setBackgroundResource(R.drawable.select_floor_shape_bg);
            floorNameTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            // Resetting both background and text colour undoes a highlight left on a recycled
            // view.
            floorNameTv.setBackgroundResource(R.color.transparent);
            floorNameTv.setTextColor(mContext.getResources().getColor(R.color.huise));
        }

        return view;
    }

}
