/*
 * Binds a list of reservation entries to rows of a list view, one row per entry. Each getView call
 * inflates a new row and wraps it in a ViewHolder. It then resets the row's overlays, label
 * visibility and text colors to a default look, and changes them according to the entry's
 * renterType and status fields. A click on a row's phone text passes the entry's service number to
 * the CallTelBackListener given to setCallTelBackListener, which is read only at click time.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.mine.ReserveListEntity;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;

import java.util.ArrayList;

/**
 * 个人中心 预约
 * 列表 适配器
 */

public class UserReserveItemAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and to resolve color resources in getView.
     */
    Context context;

    /**
     * Held by reference as passed in, so getCount and getView always see the caller's current list
     * contents.
     */
    ArrayList<ReserveListEntity.ResultBean.ReserveEnity> arrayList;

    /**
     * Stays null until setCallTelBackListener is called; the click handler checks for null before
     * using it.
     */
    private CallTelBackListener callTelBackListener;

    public UserReserveItemAdapter(Context context, ArrayList<ReserveListEntity.ResultBean.ReserveEnity> arrayList) {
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
        // Each call inflates a new row from user_reserve_item, so the holder below looks up its
        // views again for every row shown.
        view = LayoutInflater.from(context).inflate(R.layout.user_reserve_item, null);

        ViewHolder viewHolder = new ViewHolder(view);
        final ReserveListEntity.ResultBean.ReserveEnity bean = arrayList.get(i);//绑定数据
        // Chooses the status branch below: 1 and 2 show a vacancy count, 3 shows a rented or free
        // state, and any other value keeps the defaults set before the branch.
        int renterType = bean.getRenterType();
        if (!TextUtils.isEmpty(bean.getHouseItemName())){
            viewHolder.communityNameTv.setText(bean.getHouseItemName());
        }

        if (!TextUtils.isEmpty(bean.getSeeTime()))
            viewHolder.reserveDateTv.setText("预约日期: " + bean.getSeeTime());

        //房状态显示
        viewHolder.horLineView.setVisibility(View.VISIBLE);
        // The defaults are set first so each status branch only has to change what differs from
        // them: divider line and English name shown, dark overlay shown, white overlay hidden,
        // normal text colors.
        viewHolder.roomTypeEngNameTv.setVisibility(View.VISIBLE);
        //白色遮罩
        viewHolder.communityTransView.setVisibility(View.VISIBLE);
        viewHolder.myReserveWhiteTransView.setVisibility(View.GONE);
        //字体颜色
        viewHolder.communityNameTv.setTextColor(context.getResources().getColor(R.color.color_2a2a2a));
        viewHolder.housePriceTv.setTextColor(context.getResources().getColor(R.color.color_c89c3c));
        viewHolder.tv_address.setTextColor(context.getResources().getColor(R.color.color_464646));
        viewHolder.reserveDateTv.setTextColor(context.getResources().getColor(R.color.color_464646));
        //品牌logo
        if (!TextUtils.isEmpty(bean.getBrandLogo())) {
            GlideUtil.getInstance().load(bean.getBrandLogo(), viewHolder.iv_brandtype);
            viewHolder.rl_brandtype.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rl_brandtype.setVisibility(View.GONE);
        }
        //地址
        if (!TextUtils.isEmpty(bean.getRenterAddress())) {
            viewHolder.tv_address.setVisibility(View.VISIBLE);
            viewHolder.tv_address.setText(bean.getRenterAddress());
        } else {
            viewHolder.tv_address.setVisibility(View.GONE);
        }

        // Type 1 also hides the dark overlay, English name and divider, while type 2 keeps them.
        // Both types then show the vacancy text.
        if (renterType == 1 || renterType == 2) {
            if (renterType == 1) {
                //隐藏label
                viewHolder.communityTransView.setVisibility(View.GONE);
                viewHolder.roomTypeEngNameTv.setVisibility(View.GONE);
                viewHolder.horLineView.setVisibility(View.GONE);
            }
            //看是否有可出租的房源
            int vacantCount = bean.getVacantCount();
            // For example, vacantCount 3 gives "3间可租" in white on the yellow background; 0 or a
            // negative count gives "已满租" on the white background.
            if (vacantCount > 0) {
                viewHolder.rentableStatuTv.setText((vacantCount + "间可租"));
                viewHolder.rentableStatuTv.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.rentableStatuTv.setBackgroundResource(R.drawable.yellow_border_four);
            } else {
                viewHolder.rentableStatuTv.setText(("已满租"));
                viewHolder.rentableStatuTv.setTextColor(context.getResources().getColor(R.color.home_text_umselect));
                viewHolder.rentableStatuTv.setBackgroundResource(R.drawable.white_border_four);
            }
        } else if (renterType == 3) {
            //houseStatus(房源状态,0:已租,1:未租)
            int houseStatu = Integer.valueOf(bean.getHouseStatus());
            // A value of 1 shows the for-rent text on yellow. A value of 0 swaps the dark overlay
            // for the white one and grays all four texts. Any other value keeps the default look
            // and leaves the status text as the layout has it.
            if (houseStatu == 1) {
                viewHolder.rentableStatuTv.setText("火热出租中");
                viewHolder.rentableStatuTv.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.rentableStatuTv.setBackgroundResource(R.drawable.yellow_border_four);
            } else if (houseStatu == 0) {
                viewHolder.communityTransView.setVisibility(View.GONE);
                viewHolder.myReserveWhiteTransView.setVisibility(View.VISIBLE);
                viewHolder.rentableStatuTv.setText(("已租"));
                viewHolder.rentableStatuTv.setTextColor(context.getResources().getColor(R.color.home_text_umselect));
                viewHolder.rentableStatuTv.setBackgroundResource(R.drawable.white_border_four);
                //字体颜色
                viewHolder.communityNameTv.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));
                viewHolder.housePriceTv.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));
                viewHolder.tv_address.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));
                viewHolder.reserveDateTv.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));
            }
        }
        //房间名称: roomTypeName+.+楼号+栋+.+房号+室
        String roomTypeName = "";
        // Present parts are joined with "."; for example, roomTypeName "A", louNo "5" and houseNo
        // "302" give "A.5栋.302室". With no roomTypeName the result starts with a dot, as in ".5栋".
        if (!TextUtils.isEmpty(bean.getRoomTypeName())) {
            roomTypeName = bean.getRoomTypeName();
        }
        if (!TextUtils.isEmpty(bean.getLouNo())) {
            roomTypeName = roomTypeName + "." + bean.getLouNo() + "栋";
        }
        if (!TextUtils.isEmpty(bean.getHouseNo())) {
            roomTypeName = roomTypeName + "." + bean.getHouseNo() + "室";
        }

        viewHolder.roomTypeNameTv.setText(roomTypeName);
        //户型,面积
        String houseArea = "";
        // Parts are appended only when present; for example, shi "2", ting "1", orientation "南"
        // and area "80" give "2室1厅.朝南.80㎡".
        if (!TextUtils.isEmpty(bean.getShi()))
            houseArea += bean.getShi() + "室";

        if (!TextUtils.isEmpty(bean.getTing()))
            houseArea += bean.getTing() + "厅";

        if (!TextUtils.isEmpty(bean.getOrientation()))
            houseArea += ".朝" + bean.getOrientation();

        if (!TextUtils.isEmpty(bean.getArea()))
            houseArea += "." + bean.getArea() + "㎡";

        viewHolder.houseAreaTv.setText(houseArea);

        // Set only when an English name exists; otherwise the text from the layout remains.
        if (!TextUtils.isEmpty(bean.getHouseItemNameEng())) {//小区英文名称
            viewHolder.roomTypeEngNameTv.setText(bean.getHouseItemNameEng());
        }
        //头图
        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            // Loaded with a corner radius of 4 through GlideUtil, and only when a URL is present.
            GlideUtil.getInstance().loadRound(bean.getPicUrl(), viewHolder.communityPicIv, 4);
        }

        // The rent amount is always shown, formatted by StringUtils.priceStrFromat2.
        viewHolder.housePriceTv.setText(StringUtils.priceStrFromat2(bean.getRentMoney()));
        //拨打租赁电话
        viewHolder.serviceTelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is final, so each row's listener captures its own entry. Nothing happens
                // when the entry has no service number or no listener has been set.
                if (!TextUtils.isEmpty(bean.getServiceTel()) && callTelBackListener != null) {
                    callTelBackListener.callTel(bean.getServiceTel());
                }
            }
        });

        return view;
    }

    /**
     * Can be called before or after rows are built, since each click reads the field at that
     * moment.
     */
    public void setCallTelBackListener(CallTelBackListener callTelBackListener) {
        this.callTelBackListener = callTelBackListener;
    }

    /**
     * Lets the hosting screen decide what to do with the row's service number when its phone text
     * is tapped.
     */
    public interface CallTelBackListener {
        void callTel(String tel);
    }

    /**
     * Holds direct references to the row's child views. getView creates a new holder for each row
     * it inflates.
     */
    public static class ViewHolder {

        public View rootView;
        public ImageView communityPicIv;//住宅小图
        public View communityTransView;//半透明
        public View myReserveWhiteTransView;//半透明白
        public TextView rentableStatuTv;//出租状态
        public TextView roomTypeNameTv;//楼号标题左标签内容
        public TextView roomTypeEngNameTv;//楼标题右小区英文标签内容
        public TextView houseAreaTv;//房型面积标签内容
        public TextView communityNameTv;//楼标题
        public TextView housePriceTv;//房间价格
        public TextView reserveDateTv;//预约日期
        public TextView serviceTelTv;//租赁电话


        public View horLineView;
        public RelativeLayout rl_brandtype;
        public ImageView iv_brandtype;
        public TextView tv_address;

        /**
         * The ids must exist in user_reserve_item and the casts must match the layout's view
         * types, or the lookup fails when the row is built.
         */
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.communityTransView = rootView.findViewById(R.id.community_trans_view);
            this.horLineView = rootView.findViewById(R.id.hor_line_view);
            this.communityPicIv = (ImageView) rootView.findViewById(R.id.community_pic_iv);
            this.rentableStatuTv = (TextView) rootView.findViewById(R.id.rentable_statu_tv);
            this.roomTypeNameTv = (TextView) rootView.findViewById(R.id.room_type_name_tv);
            this.roomTypeEngNameTv = (TextView) rootView.findViewById(R.id.room_type_eng_name_tv);
            this.houseAreaTv = (TextView) rootView.findViewById(R.id.house_area_tv);
            this.communityNameTv = (TextView) rootView.findViewById(R.id.community_name_tv);
            this.housePriceTv = (TextView) rootView.findViewById(R.id.house_price_tv);
            this.reserveDateTv = (TextView) rootView.findViewById(R.id.reserve_date_tv);
            this.serviceTelTv = (TextView) rootView.findViewById(R.id.service_tel_tv);
            this.iv_brandtype = rootView.findViewById(R.id.reserve_item_iv_brandtype);
            this.rl_brandtype = rootView.findViewById(R.id.reserve_item_rl_brandtype);
            this.tv_address = rootView.findViewById(R.id.reserve_item_tv_address);
            this.myReserveWhiteTransView = rootView.findViewById(R.id.my_reserve_white_trans_view);
        }
    }
}
