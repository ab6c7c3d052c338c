/*
 * Shows followed houses, one freshly inflated row each, with the room type, a layout summary, the
 * monthly rent and a thumbnail, plus a checkbox that follows or unfollows the house. The checkbox
 * handler passes the hosting FollowActivity to GuanZhuUtil, so the adapter's context must be that
 * activity.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.GuanZhuUtil;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.FollowActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.FollowBean;

import java.util.ArrayList;

public class FollowAdapter extends BaseAdapter {

    Context context;
    ArrayList<FollowBean.ResultBean.HouseArrBean> arrayList;
    public FollowAdapter(Context context,ArrayList<FollowBean.ResultBean.HouseArrBean> arrayList) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the checkbox starts from its layout default each
        // time and no old listener carries over.
        View view = LayoutInflater.from(context).inflate(R.layout.follow_list_item, null);

        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.tv_list_follow_address.setText(arrayList.get(position).getHouseRoomType().getRoomTypeName());

        // Builds the summary from the bean's fields; shi 2, ting 1, chaoxiang key 南 and mianji 89
        // give "2室1厅·朝南·89㎡", and a null chaoxiang throws.
        viewHolder.tv_list_follow_content.setText(arrayList.get(position).getShi()+"室"+arrayList.get(position).getTing()+"厅·朝"+arrayList.get(position).getChaoxiang().getKey()+
                "·"+arrayList.get(position).getMianji()+"㎡");

        // Rent is shown as stored, so zujin 1500 gives "￥1500/月".
        viewHolder.tv_list_follow_pic.setText("￥"+arrayList.get(position).getZujin()+"/月");

                String small = arrayList.get(position).getPicObj().getSmall();
        // No image is requested when the small picture URL is null, which leaves the layout's
        // default image.
        if (small != null) {
            Glide.with(context).load(small).into(viewHolder.img_list_follow_icon);
        }

        // No checked state is set after the listener is attached, so it fires only when the user
        // toggles the box.
        viewHolder.cb_list_guanzhu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The cast throws ClassCastException unless the adapter was built with a
                // FollowActivity context.
                FollowActivity followActivity = (FollowActivity) context;
                String id = arrayList.get(position).getId();

                // Checking passes the house id to addConcern and unchecking passes it to
                // abolishConcern, with the remaining arguments empty.
                if (isChecked) {
                    GuanZhuUtil.addConcern(followActivity, id, "","");
                } else {
                    GuanZhuUtil.abolishConcern(followActivity, id, "");
                }

            }
        });

        return view;
    }
    public  static  class ViewHolder{
        public View rootView;
        public ImageView img_list_follow_icon;
        public TextView tv_list_follow_address;
        public TextView tv_list_follow_content;
        public TextView tv_list_follow_pic;
        public CheckBox cb_list_guanzhu;
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.img_list_follow_icon = (ImageView) rootView.findViewById(R.id.img_list_follow_icon);
            this.tv_list_follow_address = (TextView) rootView.findViewById(R.id.tv_list_follow_address);
            this.tv_list_follow_content = (TextView) rootView.findViewById(R.id.tv_list_follow_content);
            this.tv_list_follow_pic = (TextView) rootView.findViewById(R.id.tv_list_follow_pic);
            this.cb_list_guanzhu = (CheckBox) rootView.findViewById(R.id.cb_list_guanzhu);
        }
    }
}
