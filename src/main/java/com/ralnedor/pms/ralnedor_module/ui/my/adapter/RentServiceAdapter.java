/*
 * Renders one list row per service order from a list of beans, choosing the status label and the
 * visible action buttons from the order's status code. Clicks on completed orders go one of two
 * ways: they are handed to a registered PingJiaListener, or they open a popup showing the stored
 * rating. Clicks on orders awaiting payment open a confirmation popup that then places a phone
 * call. Both popups cast the context to BaoJieServiceActivity, dim its window to alpha 0.4, and
 * restore 1.0 on close or dismiss. The adapter keeps the caller's list by reference and shares one
 * popupWindow field between the two popups.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.BaoJieServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.BaoJieServiceBean;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;

import java.util.ArrayList;

/**
 * Acts as its own click listener so the close and phone buttons of every row share one handler,
 * which tells them apart by view id.
 */
public class RentServiceAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    private PopupWindow popupWindow;


    /**
     * Held by reference, not copied, so getCount and getView always read the caller's current
     * list.
     */
    ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList;
    /**
     * Overwritten by every getView call, so it holds the index of the row most recently built;
     * onClick reads the list entry at this index.
     */
    int position;

    public RentServiceAdapter(Context context, ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    /**
     * Returns null and 0 for every row, so rows can only be reached through arrayList, never
     * through getItem or getItemId.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a fresh row on every call and ignores the recycled view, so no state leaks between
     * rows. A null or empty status skips the switch and leaves the layout's default label; an
     * unlisted code such as "6" matches no case.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        view = View.inflate(context, R.layout.list_rent_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        this.position = position;
        String status = arrayList.get(position).getStatus();
        Log.e("status", String.valueOf(status));

        if (!TextUtils.isEmpty(status)) {
            // Codes map to labels: "1" pending, "2" dispatching, "3" completed, "4" cancelled, "5"
            // awaiting payment.
            switch (status) {
                case "1":
                    viewHolder.tv_baojie_zhuangtai.setText("待处理");
                    viewHolder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#2489b5"));
                    viewHolder.tv_baojie_close.setVisibility(View.VISIBLE);
                    viewHolder.tv_baojie_close.setOnClickListener(this);
                    break;
                case "2":
                    viewHolder.tv_baojie_zhuangtai.setText("派单中");
                    viewHolder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#f0b917"));
                    viewHolder.tv_baojie_close.setVisibility(View.VISIBLE);
                    viewHolder.tv_baojie_close.setOnClickListener(this);
                    break;
                case "3":
                    viewHolder.tv_baojie_zhuangtai.setText("已完成");
                    viewHolder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#059160"));
                    final String gradeContent = arrayList.get(position).getGradeContent();
                    // Only an exactly empty gradeContent shows the evaluate button; a null value
                    // fails this equals check and takes the else branch, which shows the
                    // rating-info button instead.
                    if ("".equals(gradeContent)) {

                        viewHolder.tv_baojie_chuli.setVisibility(View.VISIBLE);
                        viewHolder.tv_baojie_chuli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Checked at click time, so a listener set after the row was built
                                // still receives the click. Without one, the click does nothing.
                                if (pingJiaListener != null) {
                                    pingJiaListener.getPingJia(gradeContent, view, position);
                                }


                            }
                        });

                    } else {

                        viewHolder.tv_baojie_chuli.setVisibility(View.GONE);
                        viewHolder.tv_baojie_info.setVisibility(View.VISIBLE);
                        viewHolder.tv_baojie_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A new popup layout is inflated for each click, so the rating
                                // fields are always filled from the current list entry.
                                View pupuView = LayoutInflater.from(context).inflate(R.layout.pupuwinder_rent_info, null);
                                showPingJiaPopup(pupuView, view, position);
                            }
                        });

                    }
                    break;
                case "4":
                    viewHolder.tv_baojie_zhuangtai.setText("已取消");
                    break;

                case "5":
                    viewHolder.tv_baojie_zhuangtai.setText("待支付");

                    viewHolder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#b5243f"));
                    viewHolder.tv_baojie_phone.setVisibility(View.VISIBLE);

                    // remember which row the phone button belongs to
                    viewHolder.tv_baojie_phone.setTag(position);
                    // The phone button's click is resolved in onClick through the tag set just
                    // above, not through the position field.
                    viewHolder.tv_baojie_phone.setOnClickListener(this);
                    viewHolder.tv_baojie_zhifu.setOnClickListener(this);

                    break;
            }
        }


        // getWorkerId() is dereferenced unchecked, so every bean must carry a worker object; an
        // empty customer name shows the "none" placeholder.
        String customer = arrayList.get(position).getWorkerId().getCustomer();

        if (TextUtils.isEmpty(customer)) {
            viewHolder.tv_baojie_name.setText("保洁员:" + "暂无");
        } else {
            viewHolder.tv_baojie_name.setText("保洁员:" + customer);
        }

        String totalPrice = arrayList.get(position).getTotalPrice();
        // An empty price hides the view; otherwise it is prefixed with the yen sign, e.g. "88"
        // becomes "￥88".
        if (TextUtils.isEmpty(totalPrice)) {
            viewHolder.tv_baojie_pic.setVisibility(View.GONE);
        } else {
            viewHolder.tv_baojie_pic.setText("￥" + totalPrice);

        }

        String repairServiceContent = arrayList.get(position).getRepairServiceContent();
        if (TextUtils.isEmpty(repairServiceContent)) {
            viewHolder.tv_baojie_shuoming.setVisibility(View.GONE);
        } else {
            viewHolder.tv_baojie_shuoming.setText("保洁说明:" + repairServiceContent);

        }

        // Shown as stored, with no formatting or empty check.
        viewHolder.tv_baojie_time.setText(arrayList.get(position).getExpectCompletionTime());

        return view;
    }

    /**
     * Dispatches on view id. The close button only shows a toast asking the user to contact
     * community service. The phone button reads its row from the tag, cast to Integer; that tag is
     * set only for status "5" rows.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        final String gradeContent = arrayList.get(this.position).getGradeContent();

        if (id == R.id.tv_baojie_close) {
            ToastUtil.getInstance().toastCentent("请联系社区客服", context);//社区客服热线

        } else if (id == R.id.tv_baojie_phone) {
            View viewadd = LayoutInflater.from(context).inflate(R.layout.popuwinder_phone, null);
            showPhonePopup(viewadd, view, (Integer) view.getTag());

        } else if (id == R.id.tv_baojie_zhifu) {


        }


    }

    /**
     * Called from the evaluate button of completed rows. Because that button appears only when
     * gradeContent is "", str is always the empty string here.
     */
    public interface PingJiaListener {
        void getPingJia(String str, View view, int position);
    }

    PingJiaListener pingJiaListener;

    public void setPingJiaListener(PingJiaListener pingJiaListener) {
        this.pingJiaListener = pingJiaListener;
    }

    /**
     * 拨打保洁员电话的确认弹窗
     *
     * @param viewadd
     * @param view
     */
    private void showPhonePopup(View viewadd, View view, final int position) {

        // Replaces the shared popupWindow field. The wrap-content size given here is overridden to
        // MATCH_PARENT before the popup is shown.
        popupWindow = new PopupWindow(viewadd, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //这三个是一直写在布局上的
        Button btn_popu_phone = viewadd.findViewById(R.id.btn_popu_phone);

        TextView apartment_phone = viewadd.findViewById(R.id.apartment_phone);
        // The same number is read again in the confirm handler and passed to callPhone.
        apartment_phone.setText("确定拨打：" + arrayList.get(position).getWorkerId().getCustomerCalls());


        ImageView img_popuwinder_close = viewadd.findViewById(R.id.img_popuwinder_close);

        // The cast throws ClassCastException unless this adapter was built with a
        // BaoJieServiceActivity as its context.
        final BaoJieServiceActivity baoJieServiceActivity = (BaoJieServiceActivity) this.context;

        WindowManager.LayoutParams lp = baoJieServiceActivity.getWindow().getAttributes();
        // Dims the whole activity behind the popup. Every close path below sets alpha back to 1.0.
        lp.alpha = 0.4f;
        baoJieServiceActivity.getWindow().setAttributes(lp);

        // Confirm restores the window, dismisses the popup, and then calls the number shown in the
        // prompt.
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = baoJieServiceActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                baoJieServiceActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
                callPhone(arrayList.get(position).getWorkerId().getCustomerCalls());
            }
        });
        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = baoJieServiceActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                baoJieServiceActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        // Focusable together with a non-null background drawable lets a back press or an outside
        // touch dismiss the popup. The dismiss listener then undims the window for those paths
        // too.
        popupWindow.setFocusable(true);
        //设置popupwindow的长和宽
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //把背景设成透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Registered after showAtLocation, which is fine because dismissal can only happen later.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = baoJieServiceActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                baoJieServiceActivity.getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * ACTION_CALL dials straight away with no dialer confirmation. Any failure, such as a missing
     * call permission, is caught and only printed, so the user sees nothing.
     */
    public void callPhone(String phoneNum) {

        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Follows the same dim-and-restore pattern as the phone popup, but is read-only: its only
     * control is the close icon.
     */
    private void showPingJiaPopup(View viewadd, View view, int position) {

        // Also replaces the shared popupWindow field that the phone popup uses.
        popupWindow = new PopupWindow(viewadd, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView popu_img_rent_close = viewadd.findViewById(R.id.popu_img_rent_close);

        initPingJiaData(viewadd, position);


        final BaoJieServiceActivity baoJieServiceActivity = (BaoJieServiceActivity) this.context;

        WindowManager.LayoutParams lp = baoJieServiceActivity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        baoJieServiceActivity.getWindow().setAttributes(lp);


        popu_img_rent_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WindowManager.LayoutParams lp = baoJieServiceActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                baoJieServiceActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        popupWindow.setFocusable(true);
        //设置popupwindow的长和宽
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = baoJieServiceActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                baoJieServiceActivity.getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Fills the rating popup from one list entry. An empty grade leaves the bar at its layout
     * default, and an empty date leaves the time text unchanged.
     */
    private void initPingJiaData(View viewadd, int position) {
        RatingBar popu_rb_num = viewadd.findViewById(R.id.popu_rb_num);
        TextView popu_tv_time = viewadd.findViewById(R.id.popu_tv_time);
        TextView popu_tv_content = viewadd.findViewById(R.id.popu_tv_content);

        String grade = arrayList.get(position).getGrade();
        String gradeDate = arrayList.get(position).getGradeDate();
        String gradeContent = arrayList.get(position).getGradeContent();

        if (!TextUtils.isEmpty(grade)) {
            // Not guarded: a non-numeric grade throws NumberFormatException, while "4.5" sets four
            // and a half stars.
            float aFloat = Float.parseFloat(grade);
            popu_rb_num.setRating(aFloat);
        }

        if (!TextUtils.isEmpty(gradeDate)) {
            popu_tv_time.setText(gradeDate);
        }

        // Unlike the row's null-sensitive check, this treats null and "" alike and shows a "no
        // evaluation" placeholder.
        if (TextUtils.isEmpty(gradeContent)) {
            popu_tv_content.setText("评价内容: 没有评价信息");
        } else {
            popu_tv_content.setText("评价内容: " + gradeContent);
        }

    }

    /**
     * Built anew for each row and never stored as a view tag; it only gathers the findViewById
     * lookups in one place.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_baojie_zhuangtai;
        public TextView tv_baojie_name;
        public TextView tv_baojie_pic;
        public TextView tv_baojie_shuoming;
        public TextView tv_baojie_time;
        public TextView tv_baojie_phone;
        public TextView tv_baojie_zhifu;
        public TextView tv_baojie_close;
        public TextView tv_baojie_chuli;
        public TextView tv_baojie_info;


        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_baojie_zhuangtai = (TextView) rootView.findViewById(R.id.tv_baojie_zhuangtai);
            this.tv_baojie_name = (TextView) rootView.findViewById(R.id.tv_baojie_name);
            this.tv_baojie_pic = (TextView) rootView.findViewById(R.id.tv_baojie_pic);
            this.tv_baojie_shuoming = (TextView) rootView.findViewById(R.id.tv_baojie_shuoming);
            this.tv_baojie_time = (TextView) rootView.findViewById(R.id.tv_baojie_time);
            this.tv_baojie_phone = (TextView) rootView.findViewById(R.id.tv_baojie_phone);
            this.tv_baojie_zhifu = (TextView) rootView.findViewById(R.id.tv_baojie_zhifu);
            this.tv_baojie_close = (TextView) rootView.findViewById(R.id.tv_baojie_close);
            this.tv_baojie_chuli = (TextView) rootView.findViewById(R.id.tv_baojie_chuli);
            this.tv_baojie_info = (TextView) rootView.findViewById(R.id.tv_baojie_info);
        }


    }


}
