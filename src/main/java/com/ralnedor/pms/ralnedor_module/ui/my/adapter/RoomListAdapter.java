/*
 * Turns a list of room beans into simple title-only rows for a list view. Each row is titled with
 * the room's name joined to its number, or the number alone when the name is empty. The shared
 * list_item layout's back arrow is hidden on every row.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.RoomListBean;

import java.util.ArrayList;

public class RoomListAdapter extends BaseAdapter {

    /**
     * Kept by reference, so getCount and getView read whatever the caller's list holds at that
     * moment.
     */
    ArrayList<RoomListBean.ResultBean.ListBean> arrayList;
    Context context;

    public RoomListAdapter(ArrayList<RoomListBean.ResultBean.ListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null and 0 for every row; callers must read rooms from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the recycled view passed in.
        view = LayoutInflater.from(context).inflate(R.layout.list_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        String fangjianName = arrayList.get(position).getFangjianName();
        // For example, name "A" and number "101" give "A·101"; an empty or null name gives "101".
        if (TextUtils.isEmpty(fangjianName)) {
            viewHolder.list_item_title.setText(arrayList.get(position).getFangNo());
        } else {
            viewHolder.list_item_title.setText(fangjianName + "·" + arrayList.get(position).getFangNo());
        }
        // The layout's back arrow is hidden for every room row.
        viewHolder.list_item_back.setVisibility(View.GONE);

        return view;
    }

    /**
     * Looks up every view in the layout, but getView only uses the title and the back icon.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView list_item_icon;
        public TextView list_item_title;
        public TextView list_item_message;
        public ImageView list_item_back;
        public LinearLayout list_item_lly;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.list_item_title = (TextView) rootView.findViewById(R.id.list_item_title);
            this.list_item_message = (TextView) rootView.findViewById(R.id.list_item_message);
            this.list_item_icon = (ImageView) rootView.findViewById(R.id.list_item_icon);
            this.list_item_back = (ImageView) rootView.findViewById(R.id.list_item_back);
            this.list_item_lly = (LinearLayout) rootView.findViewById(R.id.list_item_lly);
        }


    }
}
