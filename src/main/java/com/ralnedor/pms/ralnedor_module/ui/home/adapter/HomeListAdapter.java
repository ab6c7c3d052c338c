/*
 * Binds a list of HotCommunityBean records to rows of the home_list_item layout for an
 * AdapterView. Each row shows the record's first picture, name, detailed address and a minimum
 * price. Rows are recycled: getView reuses convertView and keeps a ViewHolder in its tag, so every
 * bound field is written again on each call. addItems appends to the backing list and triggers a
 * redraw, so the list grows across successive loads.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends BaseAdapter {
    /**
     * Backing list; the two-argument constructor replaces it with the caller's own list object, so
     * addItems then appends into that caller's list.
     */
    List<HotCommunityBean> arrayList = new ArrayList<>();

    Context context;

    public HomeListAdapter(List<HotCommunityBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public HomeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends, then calls notifyDataSetChanged so the AdapterView re-queries getCount and rebinds
     * visible rows; an empty list still triggers the refresh.
     */
    public void addItems(List<HotCommunityBean> topicList) {
        arrayList.addAll(topicList);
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
        // Ids are plain positions, which keep matching their items here because addItems only
        // appends.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A holder is created once per inflated row and kept in its tag, so later calls skip
            // the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HotCommunityBean dataBean = arrayList.get(position);
        // Only the first picture is shown; a null or empty list leaves pic null, which is then
        // passed as an empty string so the recycled image view is still reloaded.
        List<String> pics = dataBean.getPics();
        String pic = null;
        if(pics!=null){
            if(pics.size()>0){
                pic = pics.get(0);
            }
        }
        GlideUtil.getInstance().loadRound(pic == null ? "":pic, viewHolder.img_list_home_icon);
        viewHolder.tv_list_home_content.setText(dataBean.getHiItemName());
        viewHolder.tv_list_home_address.setText(dataBean.getHiDetailedAddress());
        String minPrice = dataBean.getRoomTypeMinimumPrice();
        // The price shows only for a non-empty value other than the exact text "0.0"; e.g. "1200"
        // is formatted into text_minPrice, while "0.0", "" or null hide it. "0" is not treated as
        // zero here.
        if(!TextUtils.isEmpty(minPrice)){
            if(!minPrice.equals("0.0")){
                // recycled rows may have hidden the price before
                viewHolder.tv_list_home_pic.setVisibility(View.VISIBLE);
                viewHolder.tv_list_home_pic.setText(viewHolder.tv_list_home_pic.getContext().getResources().getString(R.string.text_minPrice,minPrice));
            }else{
                viewHolder.tv_list_home_pic.setVisibility(View.GONE);
            }
        }else{
            viewHolder.tv_list_home_pic.setVisibility(View.GONE);
        }

        return convertView;
    }

    public static class ViewHolder {
        /**
         * 整个布局
         */
        public View rootView;
        public ImageView img_list_home_icon;
        public TextView tv_list_home_address;
        public TextView tv_list_home_pic;
        public TextView tv_list_home_content;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.img_list_home_icon = (ImageView) rootView.findViewById(R.id.img_list_home_icon);
            this.tv_list_home_address = (TextView) rootView.findViewById(R.id.tv_list_home_address);
            this.tv_list_home_content = (TextView) rootView.findViewById(R.id.tv_list_home_content);
            this.tv_list_home_pic = (TextView) rootView.findViewById(R.id.tv_list_home_pic);
        }

    }
}
