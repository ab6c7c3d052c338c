/*
 * Renders a list of repair orders as rows and wires each row's buttons to actions. getView reads
 * one order and uses its status string to set the status label and colour and to show the buttons
 * that fit that status. Clicks go to the adapter's own onClick (cancel, phone, pay), to an inline
 * handler that opens a rating-details popup, or to an external PingJiaListener. Both popups live
 * in one shared popupWindow field. They dim the host window to alpha 0.4 while open and restore
 * 1.0 when closed. The context must be a WeiXiuActivity for either popup to open.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.ralnedor.pms.ralnedor_module.bean.mine.WeiXiuBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.WeiXiuActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class WeiXiuAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Used for inflating rows and popups, for toasts and, through casts, for the host window; the
     * popups need it to be a WeiXiuActivity.
     */
    Context context;
    /**
     * The caller's list is stored as given and read on every call, so the list must not be null.
     */
    ArrayList<WeiXiuBean.ResultBean.ListBean> arrayList;
    /**
     * Shared by both popups; each show call replaces it, and the close handlers dismiss whatever
     * it holds when they run.
     */
    private PopupWindow popupWindow;
    /**
     * Overwritten on every getView call, so it holds the index of the most recently bound row, not
     * of a clicked one; onClick uses it only when a view carries no Integer tag.
     */
    int position;

    public WeiXiuAdapter(Context context, ArrayList<WeiXiuBean.ResultBean.ListBean> arrayList) {

        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // An empty list yields zero rows.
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

        // A new row is inflated on every call and convertView is ignored, so each row's visibility
        // starts from the layout's own settings rather than from another order's row.
        View rootView = LayoutInflater.from(context).inflate(R.layout.list_rent_item, null);
        ViewHolder holder = new ViewHolder(rootView);
        this.position = position;

        String status = arrayList.get(position).getStatus();
        // String.valueOf makes a null status log as "null" instead of failing.
        Log.e("status", String.valueOf(status));
        // A null or empty status, or any value other than "1" to "5", skips every case and leaves
        // the status label as the layout defines it.
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                //待处理
                case "1":
                    holder.tv_baojie_zhuangtai.setText("待处理");
                    holder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#2489b5"));
                    // Pending and dispatching orders both expose the close button, which only
                    // shows a toast through onClick.
                    holder.tv_baojie_close.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tv_baojie_close, View.VISIBLE);
                    holder.tv_baojie_close.setOnClickListener(this);
                    break;
                //派单中
                case "2":
                    holder.tv_baojie_zhuangtai.setText("派单中");
                    holder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#f0b917"));
                    holder.tv_baojie_close.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tv_baojie_close, View.VISIBLE);
                    holder.tv_baojie_close.setOnClickListener(this);
                    break;
                //已完成
                case "3":
                    holder.tv_baojie_zhuangtai.setText("已完成");
                    holder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#059160"));
                    // Final so the click handlers below can capture it; its emptiness decides
                    // which button a completed order gets.
                    final String gradeContent = arrayList.get(position).getGradeContent();
                    // A rated completed order shows the info button, which opens the rating popup;
                    // an unrated one shows the chuli button, which hands off to pingJiaListener.
                    if (!TextUtils.isEmpty(gradeContent)) {
                        holder.tv_baojie_chuli.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.tv_baojie_chuli, View.GONE);
                        holder.tv_baojie_info.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.tv_baojie_info, View.VISIBLE);
                        holder.tv_baojie_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // A fresh popup layout is inflated per click, so each popup starts
                                // with unfilled views.
                                View rootView = LayoutInflater.from(context).inflate(R.layout.pupuwinder_rent_info, null);
                                showPingJiaPopup(rootView, v, position);
                            }
                        });
                    } else {
                        holder.tv_baojie_chuli.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.tv_baojie_chuli, View.VISIBLE);
                        holder.tv_baojie_chuli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                if (pingJiaListener != null) {
                                    // The listener only runs in this unrated branch, so
                                    // gradeContent is always null or empty here.
                                    pingJiaListener.getPingJia(gradeContent, v, position);
                                }
                            }
                        });
                    }
                    break;
                //已取消
                case "4":
                    holder.tv_baojie_zhuangtai.setText("已取消");
                    break;
                //待支付
                case "5":
                    holder.tv_baojie_zhuangtai.setText("待支付");
                    holder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#b5243f"));
                    holder.tv_baojie_phone.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tv_baojie_phone, View.VISIBLE);

                    // remember which item the phone button belongs to
                    holder.tv_baojie_phone.setTag(position);
                    // Both buttons share the adapter's onClick, which tells them apart by view id;
                    // the pay id has an empty branch there.
                    holder.tv_baojie_phone.setOnClickListener(this);
                    holder.tv_baojie_zhifu.setOnClickListener(this);
                    break;
            }
        }


        // An empty worker name shows the placeholder "暂无" after the prefix.
        String workerId = arrayList.get(position).getWorkerId().getCustomer();
        if (TextUtils.isEmpty(workerId)) {
            holder.tv_baojie_name.setText("维修员:" + "暂无");
        } else {
            holder.tv_baojie_name.setText("维修员:" + workerId);
        }
        String totalPrice = arrayList.get(position).getTotalPrice();
        if (!TextUtils.isEmpty(totalPrice)) {
            // For example, a totalPrice of "120" is shown as "¥120"; an empty price hides the
            // field instead.
            holder.tv_baojie_pic.setText("¥" + totalPrice);
        } else {
            holder.tv_baojie_pic.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_baojie_pic, View.GONE);
        }
        // Shown with its prefix when present, otherwise the field is hidden.
        String repairServiceContent = arrayList.get(position).getRepairServiceContent();
        if (!TextUtils.isEmpty(repairServiceContent)) {
            holder.tv_baojie_shuoming.setText("维修说明:" + repairServiceContent);
        } else {
            holder.tv_baojie_shuoming.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_baojie_shuoming, View.GONE);
        }
        // Set as received, without formatting.
        holder.tv_baojie_time.setText(arrayList.get(position).getExpectCompletionTime());
        return rootView;
    }

    /**
     * Looks up every row view once per inflated row; it is not stored as a tag, so getView builds
     * a new one each time.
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

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // One listener instance serves every row, so the view id tells which kind of button was
        // hit and the view tag tells which row.
        int id = v.getId();
        if (id == R.id.tv_baojie_close) {
            // The toast asks the user to contact community customer service.
            ToastUtil.getInstance().toastCentent("请联系社区客服", context);
        } else if (id == R.id.tv_baojie_phone) {
            Object tag = v.getTag();
            // For example, row 3 in status "5" was tagged with the boxed Integer 3, so
            // clickedPosition is 3.
            int clickedPosition = tag instanceof Integer ? (Integer) tag : position;
            View phoneview = LayoutInflater.from(context).inflate(R.layout.popuwinder_phone, null);
            showPhonePopup(phoneview, v, clickedPosition);
        } else if (id == R.id.tv_baojie_zhifu) {

        }
    }

    /**
     * Notified when a completed order with no rating has its chuli button tapped, with the empty
     * grade content, the clicked view and the row index.
     */
    public interface PingJiaListener {
        void getPingJia(String gradeContent, View v, int position);
    }

    /**
     * Stays null until setPingJiaListener is called; the click handler checks for null, so earlier
     * taps do nothing.
     */
    PingJiaListener pingJiaListener;

    public void setPingJiaListener(PingJiaListener pingJiaListener) {
        this.pingJiaListener = pingJiaListener;
    }

    /**
     * Shows a full-screen confirmation with the worker's phone number; confirming dismisses the
     * popup and dials that same number.
     */
    private void showPhonePopup(View rootView, View v, final int position) {
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        Button btn_popu_phone = (Button) rootView.findViewById(R.id.btn_popu_phone);
        TextView apartment_phone = (TextView) rootView.findViewById(R.id.apartment_phone);
        // Reads the number from the row at the given position; the confirm button later reads it
        // again the same way.
        apartment_phone.setText("确定拨打：" + arrayList.get(position).getWorkerId().getCustomerCalls());
        ImageView img_popuwinder_close = (ImageView) rootView.findViewById(R.id.img_popuwinder_close);
        //Activity拿到当前窗口属性

        final WeiXiuActivity weiXiuActivity = (WeiXiuActivity) context;
        WindowManager.LayoutParams attributes = weiXiuActivity.getWindow().getAttributes();
        // The window is dimmed before the popup appears.
        attributes.alpha = 0.4f;
        weiXiuActivity.getWindow().setAttributes(attributes);
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                WindowManager.LayoutParams layoutparams = weiXiuActivity.getWindow().getAttributes();
                layoutparams.alpha = 1.0f;
                weiXiuActivity.getWindow().setAttributes(layoutparams);
                // The popup is dismissed before dialling, so the dismiss listener restores alpha
                // as well.
                popupWindow.dismiss();
                callPhone(arrayList.get(position).getWorkerId().getCustomerCalls());
            }
        });

        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                WindowManager.LayoutParams layoutparams = weiXiuActivity.getWindow().getAttributes();
                layoutparams.alpha = 1.0f;
                weiXiuActivity.getWindow().setAttributes(layoutparams);
                popupWindow.dismiss();

            }
        });
        // A focusable popup takes key events, so the back key dismisses it and the dismiss
        // listener still restores alpha.
        popupWindow.setFocusable(true);
        // These override the WRAP_CONTENT sizes from the constructor, so the popup covers the
        // whole window.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow, v, Gravity.CENTER, 0, 0);
        // Covers dismissal by any route, including ones that bypass the close buttons, so the
        // window is not left dimmed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutparams = weiXiuActivity.getWindow().getAttributes();
                layoutparams.alpha = 1.0f;
                weiXiuActivity.getWindow().setAttributes(layoutparams);

            }
        });
    }

    /**
     * Does nothing unless the context is an Activity.
     */
    public void callPhone(String phone) {
        if (context instanceof Activity) {
            BaseUtil.callPhone(((Activity) context), phone);
        }
    }

    /**
     * Works like showPhonePopup but fills in the order's rating and offers only a close button.
     */
    private void showPingJiaPopup(View rootView, View v, int position) {
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        ImageView popu_img_rent_close = (ImageView) rootView.findViewById(R.id.popu_img_rent_close);
        // Filled before the popup is shown, so it opens with the data already in place.
        initPingJiaData(rootView, position);
        //Activity拿到当前窗口属性

        final WeiXiuActivity weiXiuActivity = (WeiXiuActivity) context;
        WindowManager.LayoutParams attributes = weiXiuActivity.getWindow().getAttributes();
        attributes.alpha = 0.4f;
        weiXiuActivity.getWindow().setAttributes(attributes);

        popu_img_rent_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                WindowManager.LayoutParams layoutparams = weiXiuActivity.getWindow().getAttributes();
                layoutparams.alpha = 1.0f;
                weiXiuActivity.getWindow().setAttributes(layoutparams);
                popupWindow.dismiss();

            }
        });
        // Same full-screen, focusable setup as the phone popup.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow, v, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutparams = weiXiuActivity.getWindow().getAttributes();
                layoutparams.alpha = 1.0f;
                weiXiuActivity.getWindow().setAttributes(layoutparams);

            }
        });
    }

    /**
     * Copies an order's grade, grade date and grade content into the rating popup.
     */
    private void initPingJiaData(View rootView, int position) {
        RatingBar popu_rb_num = (RatingBar) rootView.findViewById(R.id.popu_rb_num);
        TextView popu_tv_time = (TextView) rootView.findViewById(R.id.popu_tv_time);
        TextView popu_tv_content = (TextView) rootView.findViewById(R.id.popu_tv_content);
        String grade = arrayList.get(position).getGrade();
        String gradeDate = arrayList.get(position).getGradeDate();
        String gradeContent = arrayList.get(position).getGradeContent();
        if (!TextUtils.isEmpty(grade)) {
            // For example, a grade of "4.5" becomes 4.5f on the RatingBar; a non-numeric grade
            // makes Float.parseFloat throw NumberFormatException.
            float numfloat = Float.parseFloat(grade);
            popu_rb_num.setRating(numfloat);
        }
        // An empty date leaves the time view as the layout defines it.
        if (!TextUtils.isEmpty(gradeDate)) {
            popu_tv_time.setText(gradeDate);
        }
        // Empty content shows the placeholder "没有评价信息" after the prefix.
        if (TextUtils.isEmpty(gradeContent)) {
            popu_tv_content.setText("评价内容: " + "没有评价信息");
        } else {
            popu_tv_content.setText("评价内容: " + arrayList.get(position).getGradeContent());
        }
    }


}
