/*
 * Binds a list of appointment records to rows of R.layout.list_item_yuyue. Each row shows a house
 * summary, rent, floor and unit, an image, the viewing time and a count, with empty fields
 * replaced by placeholders. Each row's phone button inflates a popup layout and passes it, with
 * the row position, to showPhonePopup. That method dims the hosting YuYueActivity window and shows
 * the service number; on confirm it dismisses the popup and dials through callPhone. The popup
 * lives in one shared field, so the buttons and listeners act on whichever popup was opened last.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.mine.YuYueBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuYueActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;

import java.util.ArrayList;

public class YuYueAdapter extends BaseAdapter {
    /**
     * showPhonePopup casts this to YuYueActivity, so the phone button only works when the adapter
     * is built with that activity.
     */
    Context context;
    /**
     * Held by reference rather than copied, so changes to the caller's list appear after
     * notifyDataSetChanged; every row field is read from it by position.
     */
    ArrayList<YuYueBean.ResultBean.YuYueInfoBean> arrayList;

    /**
     * Holds only the most recently opened popup; the confirm and close buttons dismiss through
     * this field.
     */
    private PopupWindow popupWindow;

    public YuYueAdapter(Context context, ArrayList<YuYueBean.ResultBean.YuYueInfoBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows.
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getView reads row data straight from arrayList.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so no state from an
        // earlier row carries over.
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_item_yuyue, null);

        final ViewHolder viewHolder = new ViewHolder(inflate);
        // The booking-price view is hidden on every row of this list.
        viewHolder.tv_yuding_pic.setVisibility(View.GONE);

        // flag is true for every row, so below the contact layout is always shown and the cancel
        // button is always hidden.
        boolean flag = true;
        final YuYueBean.ResultBean.YuYueInfoBean itemBen = arrayList.get(position);
        // A null entry leaves the freshly inflated row with its layout defaults.
        if (itemBen != null) {

            //第一行，房源信息
            String shi = arrayList.get(position).getShi();
            String ting = arrayList.get(position).getTing();
            String orientation = arrayList.get(position).getOrientation();
            String area = arrayList.get(position).getArea();

            // Empty counts become "0" and an empty orientation becomes "-": shi empty, ting "1",
            // orientation empty and area "45" render as name·0室1厅·朝-·45㎡.
            shi = TextUtils.isEmpty(shi) ? "0" : shi;
            ting = TextUtils.isEmpty(ting) ? "0" : ting;
            orientation = TextUtils.isEmpty(orientation) ? "-" : orientation;
            area = TextUtils.isEmpty(area) ? "0" : area;
            String houseItemName = arrayList.get(position).getHouseItemName();
            viewHolder.tv_yuyue_fangqing.setText(houseItemName + "·" + shi + "室" + ting + "厅·朝" + orientation + "·" + area + "㎡");

            //第二行，租金
            String rentMoney = arrayList.get(position).getRentMoney();

            // Rent "2500" shows as ¥2500/月, and an empty rent shows as ¥0/月.
            rentMoney = TextUtils.isEmpty(rentMoney) ? "0" : rentMoney;
            viewHolder.tv_yuyue_pic.setText("¥" + rentMoney + "/月");

            //第三行，地址
            String floor = arrayList.get(position).getFloor();
            String louNo = arrayList.get(position).getLouNo();
            String houseNo = arrayList.get(position).getHouseNo();

            // Floor and louNo default to "0" but houseNo defaults to empty: floor "3", louNo empty
            // and houseNo "B2" give 3层0室·B2.
            floor = TextUtils.isEmpty(floor) ? "0" : floor;
            louNo = TextUtils.isEmpty(louNo) ? "0" : louNo;
            houseNo = TextUtils.isEmpty(houseNo) ? "" : houseNo;

            viewHolder.tv_yuyue_dizhi.setText(floor + "层" + louNo + "室·" + houseNo);

            //图片
            String picUrl = arrayList.get(position).getPicUrl();
            // With no URL no load starts, so the image view keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(picUrl)) {
                GlideUtil.getInstance().load(picUrl, viewHolder.img_yuyue_icon);
            }

            //预约时间
            viewHolder.tv_yuyue_time.setText(arrayList.get(position).getSeeTime());

            // Concatenating with "" makes the value a String, so setText treats it as text and not
            // as a resource id.
            viewHolder.tv_yuyue_cont.setText(arrayList.get(position).getVacantCount() + "");

            //线上签约,已预约显示 ，已取消不显示
            int visibility = flag ? View.VISIBLE : View.GONE;
            viewHolder.ly_yuyue_yuyue.setVisibility(visibility);
            int visibility1 = flag ? View.GONE : View.VISIBLE;
            viewHolder.btn_yuyue_quxiao.setVisibility(visibility1);


            // The listener captures position and the final holder, and each tap inflates a fresh
            // popup layout.
            viewHolder.btn_yuyue_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.popuwinder_phone, null);
                    showPhonePopup(inflate, viewHolder.btn_yuyue_phone,position);

                }
            });

        }
        return inflate;
    }

    public static class ViewHolder {
        public View rootView;
        public ImageView img_yuyue_icon;
        public TextView tv_yuyue_quxiao;
        public TextView tv_yuyue_fangqing;
        public TextView tv_yuyue_dizhi;
        public TextView tv_yuyue_pic;
        public TextView tv_yuyue_time;
        public LinearLayout ly_yuyue_yuyue;
        public TextView tv_yuyue_cont;
        public Button btn_yuyue_phone;
        public Button btn_yuyue_zhifu;
        public Button btn_yuyue_quxiao;
        public TextView tv_yuding_pic;

        public ViewHolder(View rootView) {
            this.rootView = rootView;

            this.img_yuyue_icon = rootView.findViewById(R.id.img_yuyue_icon);
            this.tv_yuyue_quxiao = rootView.findViewById(R.id.tv_yuyue_quxiao);
            this.tv_yuyue_fangqing = rootView.findViewById(R.id.tv_yuyue_fangqing);
            this.tv_yuyue_dizhi = rootView.findViewById(R.id.tv_yuyue_dizhi);
            this.tv_yuyue_pic = rootView.findViewById(R.id.tv_yuyue_pic);
            this.tv_yuyue_time = rootView.findViewById(R.id.tv_yuyue_time);
            this.ly_yuyue_yuyue = rootView.findViewById(R.id.ly_yuyue_yuyue);
            this.tv_yuyue_cont = rootView.findViewById(R.id.tv_yuyue_cont);
            this.btn_yuyue_phone = rootView.findViewById(R.id.btn_yuyue_phone);
            this.btn_yuyue_zhifu = rootView.findViewById(R.id.btn_yuyue_zhifu);
            this.btn_yuyue_quxiao = rootView.findViewById(R.id.btn_yuyue_quxiao);
            this.tv_yuding_pic = rootView.findViewById(R.id.tv_yuding_pic);

        }
    }

    private void showPhonePopup(final View inflate ,View view,final int position) {

        // Wrap size here is replaced by match-parent below before showing, so the popup covers the
        // screen.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = inflate.findViewById(R.id.btn_popu_phone);
        TextView apartment_phone = inflate.findViewById(R.id.apartment_phone);
        // The same getServiceTel value shown here is the one dialed on confirm.
        apartment_phone.setText("确定拨打："+arrayList.get(position).getServiceTel());
        ImageView img_popuwinder_close = inflate.findViewById(R.id.img_popuwinder_close);


        // This cast throws ClassCastException unless context is a YuYueActivity.
        final YuYueActivity yuDingActivity = (YuYueActivity) context;
        WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
        // Alpha 0.4 dims the activity behind the popup; the confirm button, the close icon and the
        // dismiss listener each set it back to 1.
        lp.alpha = 0.4f;
        yuDingActivity.getWindow().setAttributes(lp);

        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full alpha is restored before dismissing, then the row's service number is
                // dialed.
                WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
                callPhone(arrayList.get(position).getServiceTel());
            }
        });

        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        //设置popopwindow的位置
        popupWindow.setFocusable(true);
        //指定宽度
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Match-parent width and height make the popup fill the window, centred on the anchor's
        // window by showAtLocation.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus a non-null background lets a back press or an outside touch dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Covers dismissals other than the two buttons, such as back or an outside touch, by
        // restoring full alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭pop时恢复state的值
                WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * 打电话的事件
     */
    public void callPhone(String serviceTel) {
        // Dialing happens only when context is an Activity; otherwise nothing happens.
        if (context instanceof Activity) {
            BaseUtil.callPhone((Activity) context, serviceTel);
        }
    }
}
