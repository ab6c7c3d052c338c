/*
 * Feeds a ViewPager with one card per room type from the supplied list, showing the first picture
 * with rounded top corners, the type name and a rentable-count badge. Each page is inflated anew
 * in instantiateItem, added to the container and returned as its own key, so isViewFromObject
 * compares by identity and destroyItem just removes that view. A tap on a card reports its
 * position through the optional RoomTypeCallListener, which is read on each click and so may be
 * set at any time.
 */
package com.ralnedor.pms.ralnedor_module.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.HouseStyleBean;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.widget.RoundCornersTransformation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class HouseStyleAdapter extends PagerAdapter {
    private List<HouseStyleBean> mList;
    private Context mContext;
    private RoomTypeCallListener roomTypeCallListener;

    public HouseStyleAdapter(Context mContext, List<HouseStyleBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setRoomTypeCallListener(RoomTypeCallListener roomTypeCallListener) {
        this.roomTypeCallListener = roomTypeCallListener;
    }

    public List<HouseStyleBean> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills 70% of the pager width, so part of the next card shows beside the
        // current one.
        return 0.7f;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Nothing is recycled: every call inflates a fresh layout, so fields not set below keep
        // the layout's defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_community_layout, null);
        ViewHolder holder = new ViewHolder(view);
        HouseStyleBean bean = mList.get(position);
        // getRoomTypeJson() is dereferenced directly, so each bean must carry it. An empty or null
        // picture list leaves the image as inflated; otherwise only the first picture's big URL is
        // loaded, with a 2dp corner radius converted to pixels.
        List<HouseStyleBean.RoomTypeJsonBean.PicsBean> pics = bean.getRoomTypeJson().getPics();
        if (EmptyUtils.isNotEmpty(pics)) {
            String big = pics.get(0).getBig();
            GlideUtil.getInstance().loadRound(big, holder.houseStylePicIv, DpUtil.dp2px(2, mContext), RoundCornersTransformation.CornerType.TOP);
        }

        if (!TextUtils.isEmpty(bean.getRoomTypeName())) {
            holder.roomTypeNameTv.setText(bean.getRoomTypeName());
        }
        if (!TextUtils.isEmpty(bean.getReservationCount())) {

            try {
                // The count arrives as a string: "3" gives a yellow badge reading 3间可租, "0" or a
                // negative value gives the black fully-rented badge, and text that does not parse
                // falls to the catch below with the badge untouched.
                if (Integer.valueOf(bean.getReservationCount()) > 0) {
                    holder.reservationCountTv.setBackgroundResource(R.drawable.yellow_border_four);
                    holder.reservationCountTv.setText(bean.getReservationCount() + "间可租");
                } else {
                    //已满间
                    holder.reservationCountTv.setBackgroundResource(R.drawable.black_border_four);
                    holder.reservationCountTv.setText("已满租");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }

        // position is final so the listener reports the page it was built for; the VdsAgent call
        // runs first, so the click is recorded even when no listener is set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (roomTypeCallListener != null) roomTypeCallListener.clickRoomType(position);
            }
        });

        // The view is added before being returned because the pager later hands this same object
        // to destroyItem for removal.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public static class ViewHolder {
        public ImageView houseStylePicIv;
        public TextView roomTypeNameTv;
        public TextView reservationCountTv;

        public ViewHolder(View view) {
            houseStylePicIv = view.findViewById(R.id.house_style_pic_iv);
            roomTypeNameTv = view.findViewById(R.id.room_type_name_tv);
            reservationCountTv = view.findViewById(R.id.reservation_count_tv);

        }
    }

    public interface RoomTypeCallListener {
        void clickRoomType(int roomTypePostion);
    }
}
