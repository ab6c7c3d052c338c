/*
 * Feeds a BaseAdapter list from a caller-supplied list of MapListBean.ResultBean.ListBean, with
 * one home_list_item row per entry. Each row shows the address, item name, minimum price, kezu
 * count and picture. getView inflates a new row and ViewHolder on every call and ignores the view
 * passed in for reuse, so every row is built from scratch. getItem and getItemId return null and 0
 * for every position, so callers read entries from the list itself.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.MapListBean;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class MapSheQuListAdapter extends BaseAdapter {

    Context context;
    /**
     * The list is kept by reference, and getCount reads its size on every call. Changes the caller
     * makes to this list show up the next time the list view asks for rows.
     */
    ArrayList<MapListBean.ResultBean.ListBean> arrayList;

    public MapSheQuListAdapter(Context context, ArrayList<MapListBean.ResultBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The view is inflated with no parent, so the root layout's own layout parameters are not
        // applied from a parent.
        View v = LayoutInflater.from(context).inflate(R.layout.home_list_item, null);

        ViewHolder holder = new ViewHolder(v);

        holder.tv_list_home_address.setText(arrayList.get(i).getHouseItem().getHiDetailedAddress());
        holder.tv_list_home_content.setText(arrayList.get(i).getHouseItem().getHiItemName());

        String roomTypeMinimumPrice = arrayList.get(i).getRoomTypeMinimumPrice();

        // The price label is hidden when the price is null, empty, or exactly "0.0" or "0". Any
        // other text is shown as-is; for example, "1500" becomes ¥1500/月起. Each hide is followed
        // by a VdsAgent.onSetViewVisibility call with the same value.
        if (!TextUtils.isEmpty(roomTypeMinimumPrice)) {
            if (!roomTypeMinimumPrice.equals("0.0")) {
                if (!roomTypeMinimumPrice.equals("0")) {//大于0
                    holder.tv_list_home_pic.setText("¥" + roomTypeMinimumPrice + "/月起");
                } else {//等于0
                    holder.tv_list_home_pic.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.tv_list_home_pic, View.GONE);
                }
            } else {
                holder.tv_list_home_pic.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_list_home_pic, View.GONE);
            }
        } else {
            holder.tv_list_home_pic.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_list_home_pic, View.GONE);
        }

        // The count view is always made visible and shows kezu exactly as returned; for example,
        // "3" becomes 余3间.
        String kezu = arrayList.get(i).getKezu();//可租房间
        holder.item_list_count.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.item_list_count, View.VISIBLE);
        holder.item_list_count.setText("余" + kezu + "间");

        // The picture is loaded only when the big URL is non-null. Otherwise the new image view
        // keeps its layout default.
        String big = arrayList.get(i).getPic().getBig();
        if (big != null) {
            GlideUtil.getInstance().load(big, holder.img_list_home_icon);
        }

        return v;
    }

    /**
     * Looks up the five child views of one inflated row. The fields are public so that getView can
     * write to them directly.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView img_list_home_icon;
        public TextView tv_list_home_content;
        public TextView tv_list_home_address;
        public TextView tv_list_home_pic;
        public TextView item_list_count;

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
