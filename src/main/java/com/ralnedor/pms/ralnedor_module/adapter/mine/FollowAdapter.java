/*
 * Fills each row of a list of followed items from a FollowBean entity: community name, address,
 * brand logo, picture, room type and rent, plus a status badge set by checkStatu. getView first
 * sets baseline visibility and colours, then the item's type decides what changes: type 1 hides
 * the trans view, English name and divider, while types 2 and 3 compose the room name and layout
 * line. checkStatu switches the badge text and colours on status 2 versus any other status, and
 * greys out type 3 items with status 2. Tapping the attention icon passes the item's collect id
 * and type to FangXingAttentionListener.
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
import com.ralnedor.pms.ralnedor_module.bean.mine.FollowBean;
import com.ralnedor.pms.ralnedor_module.interfaces.FangXingAttentionListener;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;

import java.util.ArrayList;

public class FollowAdapter extends BaseAdapter {

    Context context;
    /**
     * Items to display; getCount reads it without a null check, while getView guards against null
     * and out-of-range positions.
     */
    ArrayList<FollowBean.ResultBean.FollowResultEntity> arrayList;

    public FollowAdapter(Context context, ArrayList<FollowBean.ResultBean.FollowResultEntity> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    /**
     * Gets the collect id and type of an item when its attention icon is tapped; while null, the
     * tap does nothing.
     */
    private FangXingAttentionListener fangXingAttentionListener;

    public FangXingAttentionListener getFangXingAttentionListener() {
        return fangXingAttentionListener;
    }

    public void setFangXingAttentionListener(FangXingAttentionListener fangXingAttentionListener) {
        this.fangXingAttentionListener = fangXingAttentionListener;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    /**
     * Rows are addressed only by position; getItem gives null and getItemId gives 0 for every row.
     */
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
        // A new row is inflated for every call, so every visibility and colour set below starts
        // from the layout's own values.
        View view = LayoutInflater.from(context).inflate(R.layout.follow_list_item, null);
        ViewHolder viewHolder = new ViewHolder(view);

        // Guards against a null or empty list and a position past its end; in those cases the bare
        // inflated row is returned.
        if (this.arrayList != null && this.arrayList.size() > 0 && this.arrayList.size() > position) {
            final FollowBean.ResultBean.FollowResultEntity bean = this.arrayList.get(position);
            // Only types 1, 2 and 3 get type-specific handling; any other value keeps the baseline
            // set before the switch.
            int type = bean.getType();

            //小区名称
            if (!TextUtils.isEmpty(bean.getHouseItemName())) {
                viewHolder.communityNameTv.setText(bean.getHouseItemName());
            }

            // The click sends the collect id and the type turned into a string, so type 2 becomes
            // "2".
            viewHolder.attentionIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fangXingAttentionListener != null) {
                        fangXingAttentionListener.deleteFangXingAttention(bean.getCollectId(), bean.getType() + "");
                    }
                }
            });

            if (!TextUtils.isEmpty(bean.getRenterAddress())) {
                viewHolder.tv_address.setText(bean.getRenterAddress());
            }
            // Baseline set before the switch; type 1, or a type 3 item with status 2 in
            // checkStatu, hides the trans view again.
            viewHolder.communityTransView.setVisibility(View.VISIBLE);

            // The brand badge is shown only when a logo URL exists and hidden otherwise.
            if (!TextUtils.isEmpty(bean.getBrandLogo())) {
                GlideUtil.getInstance().load(bean.getBrandLogo(), viewHolder.iv_brandtype);
                viewHolder.rl_brandtype.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_brandtype.setVisibility(View.GONE);
            }
            // The white overlay and normal text colours are the baseline; checkStatu shows the
            // overlay and greys the text only for a type 3 item with status 2.
            viewHolder.myFollowWhiteTransView.setVisibility(View.GONE);
            viewHolder.communityNameTv.setTextColor(context.getResources().getColor(R.color.color_2a2a2a));
            viewHolder.housePriceTv.setTextColor(context.getResources().getColor(R.color.color_c89c3c));
            viewHolder.tv_address.setTextColor(context.getResources().getColor(R.color.color_464646));

            if (!TextUtils.isEmpty(bean.getHouseItemNameEng())) {
                viewHolder.roomTypeEngNameTv.setText(bean.getHouseItemNameEng());
            }
            if (!TextUtils.isEmpty(bean.getPicUrl())) {
                GlideUtil.getInstance().loadRound(bean.getPicUrl(), viewHolder.communityPicIv, 4);
            }

            // The formatted rent is computed before the switch and set after it, so every row
            // shows it whatever its type.
            String price = StringUtils.priceStrFromat2(bean.getRentMoney());


            //户型名称
            if (!TextUtils.isEmpty(bean.getRoomTypeName())) {
                viewHolder.roomTypeNameTv.setText(bean.getRoomTypeName());
            }
            // Visible by default; type 1 hides the English name and the divider again.
            viewHolder.roomTypeEngNameTv.setVisibility(View.VISIBLE);
            viewHolder.horLineView.setVisibility(View.VISIBLE);


            switch (type) {
                // Type 1 gets the status badge but hides the trans view, English name and divider.
                case 1:
                    checkStatu(bean, viewHolder,type);
                    viewHolder.communityTransView.setVisibility(View.GONE);
                    viewHolder.roomTypeEngNameTv.setVisibility(View.GONE);
                    viewHolder.horLineView.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    // Types 2 and 3 rebuild the room name and the layout line, overwriting the
                    // room type name set above.
                    checkStatu(bean, viewHolder,type);



                    //户型名称
                    String roomTypeName = "";
                    if (!TextUtils.isEmpty(bean.getRoomTypeName())) {
                        roomTypeName = bean.getRoomTypeName();
                    }
                    //楼号
                    if (!TextUtils.isEmpty(bean.getLouNo())) {
                        roomTypeName = roomTypeName + "." + bean.getLouNo() + "栋";
                    }
                    //房间号
                    if (!TextUtils.isEmpty(bean.getFangNo())) {
                        roomTypeName = roomTypeName + "." + bean.getFangNo() + "室";
                    }
                    viewHolder.roomTypeNameTv.setText(roomTypeName);

                    // Example: shi "2", ting "1", orientation "南" and area "89" give
                    // "2室1厅.朝南.89㎡"; a missing part is skipped, while later parts keep their
                    // leading dot.
                    String houseAreaStr = "";

                    //几室
                    if (!TextUtils.isEmpty(bean.getShi())) {
                        houseAreaStr = bean.getShi() + "室";
                    }
                    //几厅
                    if (!TextUtils.isEmpty(bean.getTing())) {
                        houseAreaStr = houseAreaStr + bean.getTing() + "厅";
                    }

                    //朝向
                    if (!TextUtils.isEmpty(bean.getOrientation())) {
                        houseAreaStr = houseAreaStr + ".朝" + bean.getOrientation();
                    }
                    //面积
                    if (!TextUtils.isEmpty(bean.getArea())) {
                        try {
                            houseAreaStr = houseAreaStr + "." + bean.getArea() + "㎡";

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    viewHolder.houseAreaTv.setText(houseAreaStr);

                    break;
                default:
                    break;
            }

            viewHolder.housePriceTv.setText(price);

        }
        return view;
    }


    /**
     * 检查房源状态
     */
    private void checkStatu(FollowBean.ResultBean.FollowResultEntity bean, ViewHolder viewHolder, int type) {
        // An empty status leaves the badge untouched; otherwise the status must be numeric, since
        // Integer.valueOf throws on other text.
        if(!TextUtils.isEmpty(bean.getStatus())){
            // Status 2: types 1 and 2 read "已满租", type 3 reads "已租" and gets the white overlay
            // with grey text; both branches use the home_text_umselect colour and the white
            // border.
            if(Integer.valueOf(bean.getStatus())==2){
                if(type==1||type==2){
                    viewHolder.rentableStatuTv.setText("已满租");
                }else{
                    //已租：显示白色遮盖，字体换成灰色
                    viewHolder.rentableStatuTv.setText("已租");
                    viewHolder.communityTransView.setVisibility(View.GONE);
                    viewHolder.myFollowWhiteTransView.setVisibility(View.VISIBLE);
                    viewHolder.communityNameTv.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));
                    viewHolder.housePriceTv.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));
                    viewHolder.tv_address.setTextColor(context.getResources().getColor(R.color.color_9F9F9F));


                }
                viewHolder.rentableStatuTv.setTextColor(context.getResources().getColor(R.color.home_text_umselect));
                viewHolder.rentableStatuTv.setBackgroundResource(R.drawable.white_border_four);
            }else{
                // Any other status: type 3 reads "火热出租中", other types show the surplus count, so 4
                // gives "4间可租", in white on the yellow border.
                if(type==3){
                    viewHolder.rentableStatuTv.setText("火热出租中");
                }else{
                    viewHolder.rentableStatuTv.setText(bean.getSurplusHouseCount()+"间可租");
                }
                viewHolder.rentableStatuTv.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.rentableStatuTv.setBackgroundResource(R.drawable.yellow_border_four);
            }
        }
    }


    /**
     * Holds the follow_list_item views, found once in the constructor for each inflated row.
     */
    public static class ViewHolder {
        public View rootView;
        public View communityTransView;
        public View horLineView;
        public ImageView communityPicIv;
        public TextView rentableStatuTv;
        public TextView roomTypeNameTv;
        public TextView roomTypeEngNameTv;
        public TextView houseAreaTv;
        public ImageView attentionIv;
        public TextView communityNameTv;
        public TextView housePriceTv;
        public View myFollowWhiteTransView;
        public TextView tv_address;
        public ImageView iv_brandtype;
        public RelativeLayout rl_brandtype;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.communityTransView = rootView.findViewById(R.id.community_trans_view);
            this.horLineView = rootView.findViewById(R.id.hor_line_view);
            this.communityPicIv = (ImageView) rootView.findViewById(R.id.community_pic_iv);
            this.rentableStatuTv = (TextView) rootView.findViewById(R.id.rentable_statu_tv);
            this.roomTypeNameTv = (TextView) rootView.findViewById(R.id.room_type_name_tv);
            this.roomTypeEngNameTv = (TextView) rootView.findViewById(R.id.room_type_eng_name_tv);
            this.houseAreaTv = (TextView) rootView.findViewById(R.id.house_area_tv);
            this.attentionIv = (ImageView) rootView.findViewById(R.id.attention_iv);
            this.communityNameTv = (TextView) rootView.findViewById(R.id.community_name_tv);
            this.housePriceTv = (TextView) rootView.findViewById(R.id.house_price_tv);
            this.myFollowWhiteTransView = rootView.findViewById(R.id.my_follow_white_trans_view);
            this.tv_address = rootView.findViewById(R.id.followlist_item_tv_address);
            this.iv_brandtype = rootView.findViewById(R.id.followlist_item_iv_brandtype);
            this.rl_brandtype = rootView.findViewById(R.id.followlist_item_rl_brandtype);

        }

    }


}
