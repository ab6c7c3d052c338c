/*
 * ListView adapter over a list of roommate entries. Each row shows the entry's user name and
 * phone, and a row's position doubles as its id.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.mine.RoommateBean;

import java.util.ArrayList;

/**
 * Rows of the roommate list: name and phone.
 */
public class RoommateAdapter extends BaseAdapter {

    ArrayList<RoommateBean.ResultBean.ListBean> arrayList;
    Context context;

    public RoommateAdapter(Context context, ArrayList<RoommateBean.ResultBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // The list must not be null. Later changes to it show only after notifyDataSetChanged.
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when the ListView has none to reuse. Its text views are looked up
        // again on every call, since no holder is kept.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.roommate_item, viewGroup, false);
        }
        // Every bind sets both texts, so a reused row never keeps the previous entry's name or
        // phone.
        RoommateBean.ResultBean.ListBean bean = arrayList.get(i);
        ((TextView) view.findViewById(R.id.roommate_name)).setText(bean.getUserName());
        ((TextView) view.findViewById(R.id.roommate_phone)).setText(bean.getPhone());
        return view;
    }
}
