/*
 * Lists floor numbers for an AdapterView and highlights the entry whose floor equals selectFloor
 * with a filled background and white text, giving the rest a transparent background and grey text.
 * setSelectFloor stores the choice and calls notifyDataSetChanged so the visible rows are rebound.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;

import java.util.List;

public class FloorItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<FangXingBean.ResultBean.ListBean.FloorEntity> mList;
    /**
     * Starts at 0, so before any selection a floor numbered 0 is already highlighted.
     */
    private int selectFloor;

    public FloorItemAdapter(Context mContext, List<FangXingBean.ResultBean.ListBean.FloorEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setSelectFloor(int selectFloor) {
        this.selectFloor = selectFloor;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.floor_list_item, null);
        }
        TextView tv_floor = (TextView) convertView.findViewById(R.id.floor_name_tv);
        FangXingBean.ResultBean.ListBean.FloorEntity enty = mList.get(position);
        // Concatenating with "" turns the number into text, so setText shows it instead of
        // treating it as a string resource id.
        tv_floor.setText("" + enty.getFloor());
        // Both branches set background and colour because convertView may be a recycled row still
        // styled as selected.
        if (enty.getFloor() == selectFloor) {
            tv_floor.setBackgroundResource(R.drawable.select_floor_shape_bg);
            tv_floor.setTextColor(mContext.getResources().getColor(R.color.white));

        } else {
            tv_floor.setBackgroundResource(R.color.transparent);
            tv_floor.setTextColor(mContext.getResources().getColor(R.color.huise));

        }
        return convertView;
    }

}
