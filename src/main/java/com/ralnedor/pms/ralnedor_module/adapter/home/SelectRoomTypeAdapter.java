/*
 * Shows one community's room types as selectable rows with a picture, name and starting monthly
 * rent. It highlights the row whose room type id equals the value given to setSelectRoomTypeId.
 * Each row has an area that, when tapped, opens MoreRoomTypeInfoActivity with the constructor's
 * community id and that row's room type id as extras. Child views are looked up on every bind
 * because no holder is kept, and the click listener is replaced on each bind so it refers to the
 * entity at the current position.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CommunityRoomTypeListEntity;
import com.ralnedor.pms.ralnedor_module.ui.ac.room.MoreRoomTypeInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.widget.RoundCornersTransformation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class SelectRoomTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<CommunityRoomTypeListEntity.SelectRoomTypeEntity> mList;
    /**
     * Sent with every detail request under the "commuity_id" extra key, which the receiving screen
     * must read with that exact spelling.
     */
    private String mCommunityId;
    private String selectRoomTypeId;

    public SelectRoomTypeAdapter(Context mContext, List<CommunityRoomTypeListEntity.SelectRoomTypeEntity> mList, String communityId) {
        this.mContext = mContext;
        this.mList = mList;
        this.mCommunityId = communityId;
    }

    /**
     * Storing the id and redrawing makes every visible row recompute its highlight.
     */
    public void setSelectRoomTypeId(String selectRoomTypeId) {
        this.selectRoomTypeId = selectRoomTypeId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.select_room_type_item, null);
        }

        ImageView roomTypePicIv = convertView.findViewById(R.id.room_type_pic_iv);//房型图片
        ImageView selectRoomTypeIv = convertView.findViewById(R.id.select_room_type_iv);//选中iv
        TextView roomTypeNameTv = convertView.findViewById(R.id.room_type_name_tv);//房型名称
        TextView roomRentTv = convertView.findViewById(R.id.room_rent_tv);//房型租金
        RelativeLayout roomTypeRightRl = convertView.findViewById(R.id.room_type_right_rl);

        // Declared final so the click listener created below can capture this position's entity.
        final CommunityRoomTypeListEntity.SelectRoomTypeEntity mEntity = mList.get(i);

        ImageView roomTypeShadowIv = convertView.findViewById(R.id.room_type_shadow_iv);//阴影

        RelativeLayout moreRoomTypeInfoRl = convertView.findViewById(R.id.more_room_type_info_rl);
        moreRoomTypeInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO SDK before the detail screen is started.
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, MoreRoomTypeInfoActivity.class);
                intent.putExtra("commuity_id", mCommunityId);
                intent.putExtra("room_type_id", mEntity.getRoomTypeId());
                mContext.startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(mEntity.getPicUrl())) {
            // The picture is rounded only on its left corners, with a 2 dp radius converted to
            // pixels for this device.
            GlideUtil.getInstance().loadRound(mEntity.getPicUrl(), roomTypePicIv, DpUtil.dp2px(2, mContext), RoundCornersTransformation.CornerType.LEFT);
        } else {
            // Clearing the image view cancels any pending load and removes the picture a recycled
            // row showed for an earlier entry.
            Glide.with(mContext).clear(roomTypePicIv);
        }

        if (!TextUtils.isEmpty(mEntity.getRoomTypeName())) {
            roomTypeNameTv.setText(mEntity.getRoomTypeName());
        }

        if (!TextUtils.isEmpty(mEntity.getRentMoney())) {
            // For a rent of "1500" the label reads "¥1500元/月起"; an empty value clears the label
            // instead.
            roomRentTv.setText("¥" + mEntity.getRentMoney() + "元/月起");
        } else {
            roomRentTv.setText("");
        }

        // Every bind sets the background, shadow and check icon in both branches, so recycled rows
        // never keep a stale highlight.
        if (!TextUtils.isEmpty(selectRoomTypeId) && selectRoomTypeId.equals(mEntity.getRoomTypeId())) {
            roomTypeRightRl.setBackgroundResource(R.drawable.yellow_right_border_three);
            roomTypeShadowIv.setVisibility(View.VISIBLE);
            selectRoomTypeIv.setVisibility(View.VISIBLE);
        } else {
            roomTypeRightRl.setBackgroundResource(R.drawable.white_right_border_three);
            selectRoomTypeIv.setVisibility(View.GONE);
            roomTypeShadowIv.setVisibility(View.GONE);
        }




        return convertView;
    }
}
