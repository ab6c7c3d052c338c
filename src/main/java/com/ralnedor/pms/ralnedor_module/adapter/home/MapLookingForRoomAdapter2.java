/*
 * Binds each FangXingBean into an item_maplookingforroom row of a BaseQuickAdapter list, showing a
 * rounded cover image, an attention icon, the minimum price, a rentable-count badge and the room
 * type name. Both constructors start the adapter with no data, so rows appear only once data is
 * given to the base adapter. Taps on the attention icon go to the optional
 * FangXingAttentionListener, which is asked to delete or add depending on the item's current
 * isAttention value. The adapter never changes isAttention itself, so the icon changes only when
 * the item is bound again with new data.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.FangXingBean;
import com.ralnedor.pms.ralnedor_module.interfaces.FangXingAttentionListener;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
  * @desc : 地图找房
  */
public class MapLookingForRoomAdapter2 extends BaseQuickAdapter<FangXingBean, BaseViewHolder> {
    /**
     * Optional. When it is null, as with the no-argument constructor, taps on the attention icon
     * do nothing.
     */
    private FangXingAttentionListener fangXingAttentionCallListener;

    public MapLookingForRoomAdapter2(){
        super(R.layout.item_maplookingforroom,null);
    }
    public MapLookingForRoomAdapter2(FangXingAttentionListener fangXingAttentionCallListener){
        super(R.layout.item_maplookingforroom,null);
        this.fangXingAttentionCallListener=fangXingAttentionCallListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, FangXingBean item) {

        String big = "";
        String small = "";

        // Only the first picture is used. With no pictures, both URLs stay at their initial
        // values.
        if(EmptyUtils.isNotEmpty(item.getRoomTypeJson().getPics())){
             big=item.getRoomTypeJson().getPics().get(0).getBig();
             small=item.getRoomTypeJson().getPics().get(0).getSmall();
        }

        // The big image is preferred and the small one is the fallback. Both paths pass the same
        // rounding argument, 4.
        if (EmptyUtils.isNotEmpty(big)){
            GlideUtil.getInstance().loadRound(big, helper.getView(R.id.iv_icon),4);
        }else {
            GlideUtil.getInstance().loadRound(small, helper.getView(R.id.iv_icon),4);
        }
        ImageView imageView=helper.getView(R.id.attention_fangxing_iv);
        //关注图标改变
        if(item.getIsAttention()==1)
        {
            imageView.setImageResource(R.drawable.tran_attention_icon);
        }
        else
        {
            imageView.setImageResource(R.drawable.tran_no_attention_icon);
        }
        // isAttention is read when the tap happens, so the choice follows the item as last bound.
        // The same "2" argument is passed to both the delete call and the add call.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(fangXingAttentionCallListener!=null)
                {
                    if(item.getIsAttention()==1)
                    {
                        //删除
                        fangXingAttentionCallListener.deleteFangXingAttention(item.getId(),"2");

                    }
                    else
                    {
                        //添加
                        fangXingAttentionCallListener.addFangXingAttention(item.getId(),"2");
                    }
                }

            }
        });

        // reservationCount stays 0 when the string is empty or not an integer. For example, "3"
        // gives 3, but "3.0" throws, the exception is logged, and the row shows as fully rented.
        int reservationCount = 0;
        if (!TextUtils.isEmpty(item.getReservationCount())) {
            try {
                reservationCount = Integer.valueOf(item.getReservationCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        helper.setText(R.id.tv_price, StringUtils.priceStrFromat2(item.getMinPrice()));
        TextView textView = helper.getView(R.id.tv_surplus_room);
        // Any positive count shows "N间可租" on the yellow border background. Zero or a negative
        // count shows 已满租 on house_count_shape_bg. The text is white in both branches.
        if (reservationCount > 0) {
            textView.setText(reservationCount + "间可租" );
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_border_four));
        } else {//已满租
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setText(" 已满租 ");
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.house_count_shape_bg));
        }
        // The title comes from the same roomTypeJson object that supplied the pictures.
        helper.setText(R.id.tv_title,item.getRoomTypeJson().getRoomTypeName());

    }
}
