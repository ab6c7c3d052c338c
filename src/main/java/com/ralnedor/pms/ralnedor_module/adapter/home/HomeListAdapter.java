/*
 * A ListView adapter for hot-community rows showing the first picture (rounded), name, address and
 * formatted lowest price. It reuses recycled rows through a ViewHolder stored as the view tag.
 * Items can be supplied up front or appended later with addItems, which refreshes the list.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends BaseAdapter {

    List<HotCommunityBean> arrayList;
    Context context;

    /**
     * Starts with an empty list that this adapter owns, so addItems can append to it.
     */
    public HomeListAdapter(Context context) {
        this.arrayList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Shares the caller's list. addItems will then append into that same list object.
     */
    public HomeListAdapter(List<HotCommunityBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Appends to the backing list, then notifies so the ListView re-queries the count and rows.
     */
    public void addItems(List<HotCommunityBean> arrayList) {
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public HotCommunityBean getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets its ViewHolder created and stored as the tag, while a recycled row gets
        // it back from the tag. All fields are then rebound, so no old values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_list_item, null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HotCommunityBean bean = arrayList.get(position);
        List<String> pics = bean.getPics();
        String url = null;
        if (pics != null && pics.size() > 0) {
            url = pics.get(0);
        }
        // The first picture is used, or "" when the list is null or empty, so the loader never
        // gets null.
        GlideUtil.getInstance().loadRound(url == null ? "" : url, holder.img_list_home_icon);
        holder.tv_list_home_content.setText(bean.getHiItemName());
        holder.tv_list_home_address.setText(bean.getHiDetailedAddress());
        String roomTypeMinimumPrice = bean.getRoomTypeMinimumPrice();
        holder.tv_list_home_pic.setText(StringUtils.priceStrFromat2(roomTypeMinimumPrice));
        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter; it caches the row's views once per inflated
     * row.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView img_list_home_icon;
        public TextView tv_list_home_address;
        public TextView tv_list_home_content;
        public TextView tv_list_home_pic;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.img_list_home_icon = rootView.findViewById(R.id.img_list_home_icon) ;
            this.tv_list_home_address = rootView.findViewById(R.id.tv_list_home_address) ;
            this.tv_list_home_content = rootView.findViewById(R.id.tv_list_home_content) ;
            this.tv_list_home_pic = rootView.findViewById(R.id.tv_list_home_pic) ;
        }

    }
}
