/*
 * A ListView adapter for room-type results shown on the map. Each row shows the room-type name,
 * address, monthly starting price, remaining-room count and first picture. A fresh row is inflated
 * on every call, and the address and price lines are hidden when their data is missing.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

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
import com.ralnedor.pms.ralnedor_module.bean.home.MapFangXingBean;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MapFangXingAdapter extends BaseAdapter {
    Context context;
    ArrayList<MapFangXingBean.ResultBean.ListBean> arrayList;

    public MapFangXingAdapter(Context context, ArrayList<MapFangXingBean.ResultBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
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
        // Inflating a fresh row each time means a view hidden below never carries over to another
        // position.
        View inflate = LayoutInflater.from(context).inflate(R.layout.map_item_list,null);
        MapFangXingAdapter.ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.tv_map_name.setText(arrayList.get(position).getRoomTypeJson().getRoomTypeName());
        String houseItemAddress = arrayList.get(position).getRoomTypeJson().getHouseItemAddress();
        // An empty or null address hides the address line instead of showing blank text.
        if (!TextUtils.isEmpty(houseItemAddress)) {
            viewHolder.tv_map_add.setText(houseItemAddress);
        } else {
            viewHolder.tv_map_add.setVisibility(View.GONE);
        }
        String minPrice = arrayList.get(position).getMinPrice();
        // The price is shown only when non-empty and not exactly "0.0". For example, "1800"
        // becomes "¥1800/月起", while "0.0" or "" hides the line.
        if (!TextUtils.isEmpty(minPrice)) {
            if (!minPrice.equals("0.0")) {
                viewHolder.tv_map_pic.setText("¥" + minPrice + "/月起");
            } else {
                viewHolder.tv_map_pic.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_map_pic.setVisibility(View.GONE);
        }
        String reservationCount = arrayList.get(position).getReservationCount();
        // The count line is always made visible, and the raw reservationCount string is placed
        // between fixed prefix and suffix text.
        viewHolder.item_list_count.setVisibility(View.VISIBLE);
        viewHolder.item_list_count.setText("余" + reservationCount + "间");

        List<MapFangXingBean.ResultBean.ListBean.RoomTypeJsonBean.PicsBean> pics = arrayList.get(position).getRoomTypeJson().getPics();
        // The first picture's small URL is loaded only when one exists and is non-empty. Otherwise
        // the image keeps the layout's default.
        if (pics.size() > 0) {
            String url = pics.get(0).getSmall();
            if (!TextUtils.isEmpty(url)) {
                GlideUtil.getInstance().load(url,viewHolder.img_home_recycle);
            }
        }
        return inflate;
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
            this.img_home_recycle = rootView.findViewById(R.id.img_home_recycle);
            this.tv_map_name = rootView.findViewById(R.id.tv_map_name);
            this.tv_map_add = rootView.findViewById(R.id.tv_map_add) ;
            this.tv_map_pic = rootView.findViewById(R.id.tv_map_pic) ;
            this.ly_map_miaoshu = rootView.findViewById(R.id.ly_map_miaoshu) ;
            this.item_list_count = rootView.findViewById(R.id.item_list_count);
        }

    }
}
