/*
 * Binds a list of repair orders to list rows, picking each row's status label, colour and visible
 * action links from the order's status code, then filling in the worker name, price, description
 * and expected time. Row actions come back into the adapter: the close and phone links go through
 * the shared onClick, which either shows a "contact support" toast or opens a call-confirm popup.
 * A completed order that has a rating opens a popup showing that rating, and one without a rating
 * is passed to a PingJiaListener set by the host. Both popups dim the host window, which must be a
 * WeiXiuActivity, and every way of closing them restores full opacity.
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
import com.ralnedor.pms.ralnedor_module.ui.my.activity.WeiXiuActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.WeiXiuBean;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;

import java.util.ArrayList;

public class WeiXiuAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    ArrayList<WeiXiuBean.ResultBean.ListBean> arrayList;
    /**
     * Replaced each time a popup is shown; the close handlers dismiss whatever popup this field
     * points at when they run.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the index of the row most recently bound by getView; click handlers take their row
     * from a captured parameter or a view tag instead.
     */
    int position;
    /**
     * Null until setPingJiaListener is called; while null, tapping the link on an unrated
     * completed order does nothing.
     */
    PingJiaListener pingJiaListener;

    /**
     * The list is kept by reference, so getCount and getView always read its current contents.
     */
    public WeiXiuAdapter(Context context, ArrayList<WeiXiuBean.ResultBean.ListBean> arrayList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so each row gets its
        // own ViewHolder and listeners, and links made visible for one status never leak into
        // another row.
        View view = LayoutInflater.from(context).inflate(R.layout.list_rent_item, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        String customer = "";
        String totalPrice = "";
        String gradeContent = "";
        this.position = position;
        // A null or empty status skips the switch, leaving the status view as the layout defines
        // it.
        String status = arrayList.get(position).getStatus();
        Log.e("status", "" + status);
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "1":
                    viewHolder.tv_baojie_zhuangtai.setText("待处理");
                    viewHolder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#2489b5"));
                    viewHolder.tv_baojie_close.setVisibility(View.VISIBLE);
                    // The close link shares the adapter's onClick, which tells it apart from other
                    // links by view id.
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
                    // Completed orders branch on whether a rating text exists: with one, the info
                    // link opens the rating popup; without one, the chuli link hands off to the
                    // listener.
                    gradeContent = arrayList.get(position).getGradeContent();
                    if (!TextUtils.isEmpty(gradeContent)) {
                        viewHolder.tv_baojie_chuli.setVisibility(View.GONE);
                        viewHolder.tv_baojie_info.setVisibility(View.VISIBLE);
                        viewHolder.tv_baojie_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                View pupuView = LayoutInflater.from(context).inflate(R.layout.pupuwinder_rent_info, null);
                                // position is the getView parameter captured by this handler, so
                                // each row's link opens the popup for its own order.
                                showPingJiaPopup(pupuView, v, position);
                            }
                        });
                    } else {
                        viewHolder.tv_baojie_chuli.setVisibility(View.VISIBLE);
                        // Only reached when gradeContent is null or empty, so the listener always
                        // receives null or an empty string as content.
                        final String finalGradeContent = gradeContent;
                        viewHolder.tv_baojie_chuli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pingJiaListener != null) {
                                    pingJiaListener.getPingJia(finalGradeContent, v, position);
                                }
                            }
                        });
                    }

                    break;
                case "4":
                    // Unlike the other statuses, only the text is set here, so the colour stays as
                    // the layout defines it; "6" and any unknown code leave the view untouched.
                    viewHolder.tv_baojie_zhuangtai.setText("已取消");
                    break;
                case "5":
                    viewHolder.tv_baojie_zhuangtai.setText("待支付");
                    viewHolder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#b5243f"));
                    viewHolder.tv_baojie_phone.setVisibility(View.VISIBLE);
                    //记录该条目的位置，点击时使用
                    viewHolder.tv_baojie_phone.setTag(position);
                    viewHolder.tv_baojie_phone.setOnClickListener(this);
                    viewHolder.tv_baojie_zhifu.setOnClickListener(this);
                    break;
                case "6":
                    break;
            }

        }


        // Each item needs a non-null worker object, because getCustomer is called on it directly.
        customer = arrayList.get(position).getWorkerId().getCustomer();
        if (TextUtils.isEmpty(customer)) {
            viewHolder.tv_baojie_name.setText("维修员:暂无");
        } else {
            viewHolder.tv_baojie_name.setText("维修员:" + customer);
        }

        totalPrice = arrayList.get(position).getTotalPrice();
        // An empty price hides the view; otherwise the value gets a yuan sign, so "120" shows as
        // "￥120".
        if (TextUtils.isEmpty(totalPrice)) {
            viewHolder.tv_baojie_pic.setVisibility(View.GONE);
        } else {
            viewHolder.tv_baojie_pic.setText("￥" + totalPrice);
        }
        // A missing description hides its line instead of showing an empty label.
        String repairServiceContent = arrayList.get(position).getRepairServiceContent();
        if (TextUtils.isEmpty(repairServiceContent)) {
            viewHolder.tv_baojie_shuoming.setVisibility(View.GONE);
        } else {
            viewHolder.tv_baojie_shuoming.setText("维修说明:" + repairServiceContent);
        }
        // The expected completion time is shown exactly as it is stored, with no formatting.
        viewHolder.tv_baojie_time.setText(arrayList.get(position).getExpectCompletionTime());
        return view;
    }

    @Override
    public void onClick(View v) {
        // A single listener serves every row, so the clicked view's id decides the action.
        int id = v.getId();
        if (id == R.id.tv_baojie_close) {
            ToastUtil.getInstance().toastCentent("请联系社区客服", context);
        } else if (id == R.id.tv_baojie_phone) {
            final View view = LayoutInflater.from(context).inflate(R.layout.popuwinder_phone, null);
            // The tag is set only on status "5" rows, which are the only rows where the phone link
            // gets this listener, so the cast back to Integer gets that row's index.
            showPhonePopup(view, v, (Integer) v.getTag());
        } else if (id == R.id.tv_baojie_zhifu) {
        }
    }

    public void setPingJiaListener(PingJiaListener pingJiaListener) {
        this.pingJiaListener = pingJiaListener;
    }


    //电话按钮弹出框
    private void showPhonePopup(View vicinityView, View view, int position) {
        // -2 is WRAP_CONTENT; both sizes are replaced with MATCH_PARENT before the popup is shown.
        popupWindow = new PopupWindow(vicinityView, -2, -2);
        Button btn_popu_phone = (Button) vicinityView.findViewById(R.id.btn_popu_phone);
        TextView apartment_phone = (TextView) vicinityView.findViewById(R.id.apartment_phone);
        // The number is looked up by position both here and in the call button, so the text shown
        // and the number dialed come from the same order.
        apartment_phone.setText("确定拨打：" + arrayList.get(position).getWorkerId().getCustomerCalls());
        //关闭弹出框关闭按钮
        ImageView img_popuwinder_close = (ImageView) vicinityView.findViewById(R.id.img_popuwinder_close);
        //背景半透明
        final WeiXiuActivity weiXiuActivity = (WeiXiuActivity) context;
        // The cast above requires the adapter's context to be a WeiXiuActivity. Setting alpha to
        // 0.4 dims the whole activity window behind the popup.
        WindowManager.LayoutParams params = weiXiuActivity.getWindow().getAttributes();
        params.alpha = 0.4f;
        weiXiuActivity.getWindow().setAttributes(params);
        //拨打按钮点击事件
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复窗口不透明
                WindowManager.LayoutParams params = weiXiuActivity.getWindow().getAttributes();
                params.alpha = 1f;
                weiXiuActivity.getWindow().setAttributes(params);
                // popupWindow always refers to the most recently created popup, so only one popup
                // is expected at a time.
                popupWindow.dismiss();
                // The popup is dismissed and the window restored before the call intent starts.
                callPhone(arrayList.get(position).getWorkerId().getCustomerCalls());
            }
        });
        //关闭弹出框按钮事件点击事件
        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复窗口不透明
                WindowManager.LayoutParams params = weiXiuActivity.getWindow().getAttributes();
                params.alpha = 1f;
                weiXiuActivity.getWindow().setAttributes(params);
                // 使popupWindow消失.
                popupWindow.dismiss();
            }
        });
        // A focusable popup with a non-null background can be dismissed by an outside touch or
        // Back, and that path restores the alpha only through the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // This listener catches every dismissal, including those from the buttons, which restore
        // alpha themselves as well; setting it to 1 twice is harmless.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = weiXiuActivity.getWindow().getAttributes();
                params.alpha = 1f;
                weiXiuActivity.getWindow().setAttributes(params);
            }
        });
    }

    public void callPhone(String phoneNumber) {
        try {
            // ACTION_CALL dials at once and needs the call permission; any exception, such as a
            // refused permission, is only printed, so a failed call gives the user no message.
            Intent Intent1 = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber));
            context.startActivity(Intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //评价监听
    public interface PingJiaListener {
        /**
         * content is the row's rating text, v is the clicked link and position is the row's index
         * in the list.
         */
        void getPingJia(String content, View v, int position);
    }

    //评论框
    private void showPingJiaPopup(View vicinityView, View view, final int position) {
        popupWindow = new PopupWindow(vicinityView, -2, -2);
        //关闭弹出框关闭按钮
        ImageView popu_img_rent_close = (ImageView) vicinityView.findViewById(R.id.popu_img_rent_close);
        // The rating views are filled before the popup is shown, so it never appears empty.
        initPingJiaData(vicinityView, position);
        //背景半透明
        final WeiXiuActivity weiXiuActivity = (WeiXiuActivity) context;
        WindowManager.LayoutParams params = weiXiuActivity.getWindow().getAttributes();
        params.alpha = 0.4f;
        weiXiuActivity.getWindow().setAttributes(params);
        //关闭弹出框按钮事件点击事件
        popu_img_rent_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复窗口不透明
                WindowManager.LayoutParams params = weiXiuActivity.getWindow().getAttributes();
                params.alpha = 1f;
                weiXiuActivity.getWindow().setAttributes(params);
                // 使popupWindow消失.
                popupWindow.dismiss();
            }
        });
        // The same setup as the phone popup: full-screen, dismissible by Back or an outside touch,
        // with alpha restored on dismiss.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = weiXiuActivity.getWindow().getAttributes();
                params.alpha = 1f;
                weiXiuActivity.getWindow().setAttributes(params);
            }
        });
    }

    //初始化评论数据
    private void initPingJiaData(View vicinityView, int position) {
        RatingBar popu_rb_num = (RatingBar) vicinityView.findViewById(R.id.popu_rb_num);
        TextView popu_tv_time = (TextView) vicinityView.findViewById(R.id.popu_tv_time);
        TextView popu_tv_content = (TextView) vicinityView.findViewById(R.id.popu_tv_content);
        // All three values come from the same order, looked up by the captured row index.
        String grade = arrayList.get(position).getGrade();
        String gradeDate = arrayList.get(position).getGradeDate();
        String gradeContent = arrayList.get(position).getGradeContent();
        if (!TextUtils.isEmpty(grade)) {
            // grade must be numeric text; for example, "4" sets the rating to 4.0, and an empty
            // grade leaves the layout's default rating.
            float aFloat = Float.parseFloat(grade);
            popu_rb_num.setRating(aFloat);
        }
        if (!TextUtils.isEmpty(gradeDate)) {
            popu_tv_time.setText(gradeDate);
        }
        if (TextUtils.isEmpty(gradeContent)) {
            popu_tv_content.setText("评价内容: 没有评价信息");
        } else {
            // This re-reads the same value as gradeContent above, so the result matches the local
            // variable.
            popu_tv_content.setText("评价内容: " + arrayList.get(position).getGradeContent());
        }

    }


    /**
     * Looks up each child view of a row once; since getView inflates a new row every time, a
     * holder lives only as long as its row and is not stored as a tag.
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

        /**
         * Every id must exist in list_rent_item; a missing one leaves its field null, and the
         * first setText or setVisibility call on it would throw.
         */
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
