/*
 * Shows a list of renter booking records, one row per element of the list it is given, with a
 * button that opens a confirmation popup and then places a phone call. getView fills each row from
 * the element's house data, putting placeholders in place of empty strings, and wires the phone
 * button to showPhonePopup. showPhonePopup dims the host activity's window and shows the popup;
 * each way of closing it sets the dim back to full opacity. The popup's confirm button calls
 * callPhone, which fires a direct-call intent.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.YuYueActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.YuYueBean;

import java.util.ArrayList;

public class YuYueAdapter extends BaseAdapter {

         Context context;
          /**
           * The list is kept by reference, not copied, so the caller's later changes show up after
           * notifyDataSetChanged.
           */
          ArrayList<YuYueBean.ResultBean.RenterInfoArrBean> arrayList;
        public YuYueAdapter(Context context,ArrayList<YuYueBean.ResultBean.RenterInfoArrBean> arrayList){
            this.context=context;
            this.arrayList=arrayList;
        }

    @Override
    public int getCount() {
        // A null list makes this throw, so the constructor needs a non-null list.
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
        // A new row is inflated on every call and convertView is not used, so each call builds a
        // new holder.
        View view=LayoutInflater.from(context).inflate(R.layout.list_item_yuyue,null);
        final ViewHolder viewHolder=new ViewHolder(view);
        viewHolder.tv_yuding_pic.setVisibility(View.GONE);
        // Every getter below assumes getHouseJson() and getPicObj() are non-null; only the
        // returned strings are checked for emptiness.
        String shi = arrayList.get(position).getHouseJson().getShi();
        String ting = arrayList.get(position).getHouseJson().getTing();
        String chaoxiang = arrayList.get(position).getHouseJson().getChaoxiang();
        String mianji = arrayList.get(position).getHouseJson().getMianji();

        // Empty counts fall back to "0" and an empty orientation falls back to "-", so no row
        // shows "null" or a gap.
        if (TextUtils.isEmpty(shi)){
            shi="0";
        }
        if (TextUtils.isEmpty(ting)){
            ting="0";
        }
        if (TextUtils.isEmpty(chaoxiang)){
            chaoxiang="-";
        }
        if (TextUtils.isEmpty(mianji)){
            mianji="0";
        }

        String houseItemName=arrayList.get(position).getHouseJson().getHouseItemName();
        // With name "A", shi "2", ting "1", chaoxiang empty and mianji "30", the text is
        // A·2室1厅·朝-·30㎡.
        viewHolder.tv_yuyue_fangqing.setText(houseItemName+"·"+shi+"室"+ting+"厅·朝"+chaoxiang+"·"+mianji+"㎡");
        String zujin = arrayList.get(position).getHouseJson().getZujin();
        if (TextUtils.isEmpty(zujin)){
            zujin="0";
        }
        // The rent string is shown as it is, between a currency sign and a per-month suffix, with
        // no number parsing.
        viewHolder.tv_yuyue_pic.setText("￥"+zujin+"/月");
        String louCeng = arrayList.get(position).getHouseJson().getLoucengA();
        String fangNo = arrayList.get(position).getHouseJson().getFangNo();
        String fangjianName = arrayList.get(position).getHouseJson().getFangjianName();
        if (TextUtils.isEmpty(louCeng)){
            louCeng="0";
        }
        if (TextUtils.isEmpty(fangNo)){
            fangNo="0";
        }
        if (TextUtils.isEmpty(fangjianName)){
            fangjianName="";
        }
        // Floor and room number default to "0", but an empty room name defaults to "", so the text
        // ends right after the separator.
        viewHolder.tv_yuyue_dizhi.setText(louCeng+"层"+fangNo+"室·"+fangjianName);
        String big = arrayList.get(position).getHouseJson().getPicObj().getBig();

        // With no image URL, Glide is not called and the ImageView keeps whatever its layout gives
        // it.
        if (!TextUtils.isEmpty(big)){
            Glide.with(context).load(big).into(viewHolder.img_yuyue_icon);
        }
        viewHolder.tv_yuyue_time.setText(arrayList.get(position).getCt());
        viewHolder.tv_yuyue_cont.setText(arrayList.get(position).getHouseJson().getQuyuCName());

        // Every row shows the same action bar, with the cancel button hidden and only the phone
        // button wired.
        viewHolder.ly_yuyue_yuyue.setVisibility(View.VISIBLE);
        viewHolder.btn_yuyue_quxiao.setVisibility(View.GONE);
        // The listener captures position and the final holder, so the popup looks up the same list
        // element when the button is tapped.
        viewHolder.btn_yuyue_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View phoneWindow = LayoutInflater.from(context).inflate(R.layout.popuwinder_phone, null);
                showPhonePopup(phoneWindow,viewHolder.btn_yuyue_phone ,position);
            }
        });

        return view;
    }
    /**
     * Shared by all rows; each showPhonePopup call replaces it, and the button listeners dismiss
     * whatever popup the field holds when they run.
     */
    private PopupWindow popupWindow;
    /**
     * vicinityView is the inflated popup content, and view is only the anchor whose window token
     * showAtLocation uses.
     */
    private void showPhonePopup(View vicinityView,  View view, final int position) {
        //设置contentView
        popupWindow= new PopupWindow(vicinityView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = vicinityView.findViewById(R.id.btn_popu_phone);
        TextView apartment_phone=vicinityView.findViewById(R.id.apartment_phone);
        // The same getHouseItemPhone() value is shown here and later passed to callPhone.
        apartment_phone.setText("确定拨打："+arrayList.get(position).getHouseItemPhone());
        ImageView img_popuwinder_close=vicinityView.findViewById(R.id.img_popuwinder_close);

        // The adapter's context must be a YuYueActivity, or this cast throws ClassCastException
        // before any popup appears.
        final YuYueActivity yuDingActivity = (YuYueActivity) this.context;
        //设置屏幕透明度
        WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
        // Dims the whole activity window to 40% opacity while the popup is open; each close path
        // below sets it back to 1.
        lp.alpha = 0.4f;
        yuDingActivity.getWindow().setAttributes(lp);

        //拨打电话
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置屏幕透明度,恢复透明度
                WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
                // Dismissing also triggers the dismiss listener, which sets alpha to 1 again; the
                // call starts only after the popup is gone.
                popupWindow.dismiss();
                callPhone(arrayList.get(position).getHouseItemPhone());
            }
        });
        // The close icon only restores opacity and dismisses, with no call.
        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置屏幕透明度,恢复透明度
                WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        //设置焦点
        popupWindow.setFocusable(true);
        //设置宽和高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The width and height set in the constructor are replaced here, so the popup fills the
        // screen and Gravity.CENTER with zero offsets takes up the whole window.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets the focusable popup be closed by the back key or by an
        // outside touch, paths that reach only the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // This listener is registered after showAtLocation; it covers closes that do not go
            // through either button.
            @Override
            public void onDismiss() {
                //设置屏幕透明度
                WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * 拨打电话（直接拨打电话）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_CALL dials at once with no dialer screen. A SecurityException, for example when
        // the call permission is missing, is caught and only printed, so the tap does nothing
        // visible.
        try {
            Intent Intent1 = new Intent(
                    Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
            context.startActivity(Intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each field is looked up once from the row's root view by id and held so that getView can set
     * it directly.
     */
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
            this.img_yuyue_icon = (ImageView) rootView.findViewById(R.id.img_yuyue_icon);
            this.tv_yuyue_quxiao = (TextView) rootView.findViewById(R.id.tv_yuyue_quxiao);
            this.tv_yuyue_fangqing = (TextView) rootView.findViewById(R.id.tv_yuyue_fangqing);
            this.tv_yuyue_dizhi = (TextView) rootView.findViewById(R.id.tv_yuyue_dizhi);
            this.tv_yuyue_pic = (TextView) rootView.findViewById(R.id.tv_yuyue_pic);
            this.tv_yuyue_time = (TextView) rootView.findViewById(R.id.tv_yuyue_time);
            this.ly_yuyue_yuyue = (LinearLayout) rootView.findViewById(R.id.ly_yuyue_yuyue);
            this.tv_yuyue_cont = (TextView) rootView.findViewById(R.id.tv_yuyue_cont);
            this.btn_yuyue_phone = (Button) rootView.findViewById(R.id.btn_yuyue_phone);
            this.btn_yuyue_zhifu = (Button) rootView.findViewById(R.id.btn_yuyue_zhifu);
            this.btn_yuyue_quxiao = (Button) rootView.findViewById(R.id.btn_yuyue_quxiao);
            this.tv_yuding_pic = (TextView) rootView.findViewById(R.id.tv_yuding_pic);
        }

    }

}
