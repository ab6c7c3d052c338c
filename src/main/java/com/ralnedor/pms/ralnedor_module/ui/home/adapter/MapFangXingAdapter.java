/*
 * Fills map_item_list rows with room-type entries from a MapFangXingBean result. Each row shows
 * the room type's name, its house address, a monthly starting price, the count of remaining rooms
 * and the first picture. getView inflates a fresh view and ViewHolder on every call rather than
 * reusing convertView, so hiding a view with GONE never carries over to another row. The list
 * passed to the constructor is held directly and read by position.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.MapFangXingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 户型列表详情
 */
public class MapFangXingAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds the caller's list object itself, so later changes the caller makes show up after
     * notifyDataSetChanged is called on this adapter.
     */
    ArrayList<MapFangXingBean.ResultBean.ListBean> arrayList;

    public MapFangXingAdapter(Context context, ArrayList<MapFangXingBean.ResultBean.ListBean> listBeans) {
        this.context = context;
        this.arrayList = listBeans;
    }

    @Override
    public int getCount() {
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
        // A new row on every call; convertView is ignored, so each bind starts from the layout's
        // default visibility.
        View view = LayoutInflater.from(context).inflate(R.layout.map_item_list, null);
        ViewHolder mViewHolder = new ViewHolder(view);

        //名字
        mViewHolder.tv_map_name.setText(arrayList.get(position).getRoomTypeJson().getRoomTypeName());
        //第二个描述
        String houseItemAddress = arrayList.get(position).getRoomTypeJson().getHouseItemAddress();
        // An empty or null address hides the line instead of showing blank space.
        if(!TextUtils.isEmpty(houseItemAddress)){
            mViewHolder.tv_map_add.setText(houseItemAddress);
        }else{
            mViewHolder.tv_map_add.setVisibility(View.GONE);
        }


        String minPrice = arrayList.get(position).getMinPrice();
        // The price text is built inline, e.g. "1500" becomes "￥1500/月起"; an empty, null or
        // exactly "0.0" value hides the price.
        if(!TextUtils.isEmpty(minPrice)){
            if(!minPrice.equals("0.0")){
                mViewHolder.tv_map_pic.setText("￥"+minPrice+"/月起");
            }else{
                mViewHolder.tv_map_pic.setVisibility(View.GONE);
            }
        }else{
            mViewHolder.tv_map_pic.setVisibility(View.GONE);
        }
        String reservationCount = arrayList.get(position).getReservationCount();
        // The remaining count is always shown, e.g. "3" becomes "余3间".
        mViewHolder.item_list_count.setVisibility(View.VISIBLE);
        mViewHolder.item_list_count.setText("余"+reservationCount+"间");

        List<MapFangXingBean.ResultBean.ListBean.RoomTypeJsonBean.PicsBean> pics = arrayList.get(position).getRoomTypeJson().getPics();
        // Only the first picture's small image is loaded; if that URL is empty, the image view
        // keeps whatever the freshly inflated layout gives it.
        if(pics.size()>0){
            String small = pics.get(0).getSmall();
            if(!TextUtils.isEmpty(small)){
                Glide.with(context).load(small).into(mViewHolder.img_home_recycle);
            }
        }
        return view;
    }

    public static class ViewHolder {
        public View rootView;
        public ImageView img_home_recycle;
        public TextView tv_map_name;
        public TextView tv_map_add;
        public TextView tv_map_pic;
        public LinearLayout ly_map_miaoshu;
        public TextView item_list_count;
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.img_home_recycle = (ImageView) rootView.findViewById(R.id.img_home_recycle);
            this.tv_map_name = (TextView) rootView.findViewById(R.id.tv_map_name);
            this.tv_map_add = (TextView) rootView.findViewById(R.id.tv_map_add);
            this.tv_map_pic = (TextView) rootView.findViewById(R.id.tv_map_pic);
            this.ly_map_miaoshu = (LinearLayout) rootView.findViewById(R.id.ly_map_miaoshu);
            this.item_list_count = (TextView) rootView.findViewById(R.id.item_list_count);
        }
    }
}
