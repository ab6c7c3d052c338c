/*
 * Shows community entries from a MapListBean result in the home_list_item layout, the same layout
 * HomeListAdapter uses. Each row gets the address and name from the entry's house item, a monthly
 * starting price, the getKezu value as a remaining-room count and the picture returned by getBig.
 * Like MapFangXingAdapter, it inflates a new row and holder on each getView call and reads the
 * constructor's list directly.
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

import com.bumptech.glide.Glide;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.MapListBean;

import java.util.ArrayList;

public class MapSheQuListAdapter extends BaseAdapter {
    Context context;
    ArrayList<MapListBean.ResultBean.ListBean> arrayList;

    public MapSheQuListAdapter(Context context, ArrayList<MapListBean.ResultBean.ListBean> listBeans) {
        this.context = context;
        this.arrayList = listBeans;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the list must be non-null from construction
        // on.
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Because a fresh row is inflated on each call, the GONE states set below never leak
        // between positions.
        View view = LayoutInflater.from(context).inflate(R.layout.home_list_item, null);
        ViewHolder mViewHolder = new ViewHolder(view);

        mViewHolder.tv_list_home_address.setText(arrayList.get(position).getHouseItem().getHiDetailedAddress());
        mViewHolder.tv_list_home_content.setText(arrayList.get(position).getHouseItem().getHiItemName());

        String minPrice = arrayList.get(position).getRoomTypeMinimumPrice();
        // Unlike HomeListAdapter, both "0.0" and "0" hide the price, as do empty and null values;
        // e.g. "980" shows "￥980/月起".
        if(!TextUtils.isEmpty(minPrice)){
            if(!minPrice.equals("0.0")){
                if(!minPrice.equals("0")){
                    mViewHolder.tv_list_home_pic.setText("￥"+minPrice+"/月起");
                }else{
                    mViewHolder.tv_list_home_pic.setVisibility(View.GONE);
                }
            }else{
                mViewHolder.tv_list_home_pic.setVisibility(View.GONE);
            }
        }else{
            mViewHolder.tv_list_home_pic.setVisibility(View.GONE);
        }
        // The getKezu value is always shown in the remaining-count text, e.g. "5" gives "余5间".
        String reservationCount = arrayList.get(position).getKezu();
        mViewHolder.item_list_count.setVisibility(View.VISIBLE);
        mViewHolder.item_list_count.setText("余"+reservationCount+"间");

        // Despite the variable name, this is the big image URL; only null skips the load, so an
        // empty string is still passed to Glide.
        String small = arrayList.get(position).getPic().getBig();
        if(small!=null){
            Glide.with(context).load(small).into(mViewHolder.img_list_home_icon);
        }
        return view;
    }

    public static class ViewHolder {
        public View rootView;
        public ImageView img_list_home_icon;
        public TextView tv_list_home_content;
        public TextView tv_list_home_address;
        public TextView tv_list_home_pic;
        public TextView item_list_count;
        /**
         * Looks up the five views once for each inflated row.
         */
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.img_list_home_icon = (ImageView) rootView.findViewById(R.id.img_list_home_icon);
            this.tv_list_home_content = (TextView) rootView.findViewById(R.id.tv_list_home_content);
            this.tv_list_home_address = (TextView) rootView.findViewById(R.id.tv_list_home_address);
            this.tv_list_home_pic = (TextView) rootView.findViewById(R.id.tv_list_home_pic);
            this.item_list_count = (TextView) rootView.findViewById(R.id.item_list_count);
        }
    }
}
