/*
 * Shows a list of rooms from a caller-owned ArrayList, one text row per room built from its name
 * and number, with the row's back arrow hidden. It never reports items or ids, so callers work
 * from arrayList by index.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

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
import com.ralnedor.pms.ralnedor_module.bean.mine.RoomListBean;

import java.util.ArrayList;

/**
 *  房间的
 */
public class RoomListAdapter extends BaseAdapter {
    ArrayList<RoomListBean.ResultBean.ListBean> arrayList;
    Context context;
    /**
     * Keeps the caller's list as passed in; getCount reads its size on each call, so it must not
     * be null.
     */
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
        // Returns null for every row and getItemId returns 0, so item lookups through the list
        // view yield nothing useful.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call instead of reusing convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_item, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        String fangjianName = arrayList.get(position).getFangjianName();
        // With a name the title joins name and number with a middle dot, e.g. "Room A" and "12"
        // give "Room A·12"; with a null or empty name only the number is shown.
        if (TextUtils.isEmpty(fangjianName)) {
            viewHolder.list_item_title.setText(arrayList.get(position).getFangNo());
        } else {
            viewHolder.list_item_title.setText(fangjianName + "·" + arrayList.get(position).getFangNo());
        }
        // Hidden on every row, since these rows are not shown as links to further screens.
        viewHolder.list_item_back.setVisibility(View.GONE);

        return convertView;
    }

    public static class ViewHolder {
        public LinearLayout list_item_lly;
        public ImageView list_item_icon;
        public TextView list_item_title;
        public TextView list_item_message;
        public ImageView list_item_back;
        public View rootView;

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
