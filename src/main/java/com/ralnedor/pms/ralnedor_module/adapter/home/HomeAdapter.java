/*
 * Binds hot room-type entries (HotHousingBean) into RecyclerView rows for the home screen. Each
 * row shows the room-type name, intro, a formatted room-type line, an optional lowest price,
 * feature labels and the first picture. Tapping a row opens ApartmentLayoutInfoActivity with that
 * room type's id and price. The adapter reads the caller's list directly, so any change to it must
 * be followed by a notify call.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.HotHousingBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is held by reference, not copied, and both the item count and each bind
     * read it live.
     */
    ArrayList<HotHousingBean> listBeans;
    public HomeAdapter(Context context, ArrayList<HotHousingBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view 实例
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_recycle_item,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The price is read once and used twice: for the price label below and as the "pic" extra
        // passed to the detail screen.
        final String minPrice = listBeans.get(position).getMinPrice();
        //跳转公寓户型详情
        holder.ly_home_hearder_recycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the list was emptied after this row was bound, the guard stops the lookup
                // below from failing on get(position).
                if (listBeans.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, ApartmentLayoutInfoActivity.class);
                    // The detail screen receives the id from the nested room-type JSON, not from
                    // the top-level bean.
                    intent.putExtra("roomTypeId", listBeans.get(position).getRoomTypeJson().getId());
                    intent.putExtra("pic", minPrice);
                    context.startActivity(intent);
                }
            }
        });
        // The room-type line fills a string resource with three values in order: shi, wei, then
        // area.
        holder.mTvHotRoomType.setText(holder.mTvHotRoomType.getContext().getResources().getString(R.string.text_hot_room_type,
                listBeans.get(position).getShi(),
                listBeans.get(position).getWei(),
                listBeans.get(position).getRoomTypeArea()));
        holder.tv_recycle_name.setText(listBeans.get(position).getRoomTypeName());
        holder.tv_recycle_cont.setText(listBeans.get(position).getRoomTypeIntro());

        // The price shows only when the string is non-empty and not exactly "0.0". For example,
        // "2500" shows the formatted label, while "" or "0.0" hides it. The check is a text match,
        // so "0" or "0.00" would still be shown.
        if (!TextUtils.isEmpty(minPrice)) {
            if (!minPrice.equals("0.0")) {
                holder.tv_recycle_pic.setText(holder.tv_recycle_pic.getContext().getResources().getString(R.string.text_minPrice,minPrice));
                holder.tv_recycle_pic.setVisibility(View.VISIBLE);
            } else {
                holder.tv_recycle_pic.setVisibility(View.GONE);
            }
        } else {
            holder.tv_recycle_pic.setVisibility(View.GONE);
        }
        // Each TeseBean becomes one label, and its key is the displayed text.
        holder.ly_recycle_label.setLabels(listBeans.get(position).getRoomTypeJson().getTese(),
                new LabelsView.LabelTextProvider<HotHousingBean.RoomTypeJsonBean.TeseBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, HotHousingBean.RoomTypeJsonBean.TeseBean data) {
                        return data.getKey();
                    }
        });
        List<HotHousingBean.RoomTypeJsonBean.PicsBean> pics = listBeans.get(position).getRoomTypeJson().getPics();
        // Only the first picture's small URL is used. With a null or empty list, "" is passed so
        // the loader never gets null.
        String url = null;
        if (pics != null && pics.size() > 0) {
            url = pics.get(0).getSmall();
        }
        GlideUtil.getInstance().loadRound(url == null ? "" : url, holder.img_home_recycle);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_home_recycle;
        private TextView tv_recycle_name;
        private TextView tv_recycle_pic;
        private TextView tv_recycle_cont;
        private LabelsView ly_recycle_label;
        RelativeLayout ly_home_hearder_recycle;
        private TextView mTvHotRoomType;

        public ViewHolder(View itemView) {
            super(itemView);
            // The labels view is looked up under R.id.labels, not under an id that matches the
            // field name.
            img_home_recycle = itemView.findViewById(R.id.img_home_recycle);
            tv_recycle_name = itemView.findViewById(R.id.tv_recycle_name);
            tv_recycle_pic = itemView.findViewById(R.id.tv_recycle_pic);
            tv_recycle_cont = itemView.findViewById(R.id.tv_recycle_cont);
            ly_recycle_label = itemView.findViewById(R.id.labels);
            ly_home_hearder_recycle = itemView.findViewById(R.id.ly_home_hearder_recycle);
            mTvHotRoomType = itemView.findViewById(R.id.mTvHotRoomType);
        }
    }
}
