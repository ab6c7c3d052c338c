/*
 * Renders a list of service orders from a caller-owned ArrayList, picking each row's status label,
 * colour and action buttons from the order's status code and filling in worker, price, description
 * and time text. Close and phone button clicks go through this adapter's own onClick, while the
 * evaluate button forwards to an optional PingJiaListener set by the caller. The phone and
 * rating-details buttons open full-screen PopupWindows that dim the hosting activity's window to
 * alpha 0.4 and restore it to 1 on each way out. The position and popupWindow fields are shared by
 * all rows and popups, so each holds only the latest row drawn and the latest popup shown.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.mine.BaoJieServiceBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.BaoJieServiceActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;

import java.util.ArrayList;

/**
 * The adapter is itself the click listener for every row's close, phone and pay buttons, and
 * onClick tells them apart by view id.
 */
public class RentServiceAdapter extends BaseAdapter implements View.OnClickListener{
    Context context;

    /**
     * Kept by reference as passed in, so later changes by the caller show up only after the list
     * view is told to refresh.
     */
    ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList;
    /**
     * Index of the last row passed to getView; onClick falls back to it when the clicked view
     * carries no Integer tag.
     */
    int position;
    /**
     * One field shared by the phone and rating popups, so the button and dismiss handlers act on
     * whichever popup was created last.
     */
    private PopupWindow popupWindow;
    public RentServiceAdapter(Context context, ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList) {
        this.context=context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every row, so callers that ask the list for an item get no bean; rows
        // are read from arrayList by index instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so every view starts
        // from its layout defaults and only the branches below change visibility, text and colour.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_rent_item, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        // Overwritten for each row drawn, so after a scroll it names the last row rendered rather
        // than any row the user touched.
        this.position=position;
        String status = arrayList.get(position).getStatus();
        Log.e("status",String.valueOf(status));
        // A null or empty status skips the switch, and so does any code outside "1" to "5",
        // leaving the label and buttons as the layout defines them.
        if (!TextUtils.isEmpty(status)) {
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
                    // Final so the click handler below can capture it; rows are only treated as
                    // unrated when this is exactly "", while a null value falls to the else branch
                    // and shows the details button.
                    final String gradeContent = arrayList.get(position).getGradeContent();
                    if ("".equals(gradeContent)){
                        viewHolder.tv_baojie_chuli.setVisibility(View.VISIBLE);
                        viewHolder.tv_baojie_chuli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pingJiaListener != null){
                                    // Hands the listener the grade text, which is always "" on
                                    // this path, the clicked button and the row index; with no
                                    // listener set the click does nothing.
                                    pingJiaListener.getPingJia(gradeContent,v,position);
                                }
                            }
                        });
                    }else {
                        viewHolder.tv_baojie_chuli.setVisibility(View.GONE);
                        viewHolder.tv_baojie_info.setVisibility(View.VISIBLE);
                        viewHolder.tv_baojie_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Inflates a fresh popup layout on every click, so each details
                                // popup starts empty and is filled for this row only.
                                View conn = LayoutInflater.from(context).inflate(R.layout.pupuwinder_rent_info, null);
                                showPingJiaPopup(conn,v,position);
                            }
                        });
                    }
                    break;
                case "4":
                    // Cancelled orders change only the label text, keeping the layout's default
                    // colour and showing no action buttons.
                    viewHolder.tv_baojie_zhuangtai.setText("已取消");
                    break;
                case "5":
                    viewHolder.tv_baojie_zhuangtai.setText("待支付");
                    viewHolder.tv_baojie_zhuangtai.setTextColor(Color.parseColor("#b5243f"));
                    viewHolder.tv_baojie_phone.setVisibility(View.VISIBLE);
                    // Tags the button with its row so onClick can recover it; for example, row 3
                    // tagged 3 opens the popup for arrayList.get(3) even if another row was drawn
                    // last.
                    viewHolder.tv_baojie_phone.setTag(position);
                    viewHolder.tv_baojie_phone.setOnClickListener(this);
                    // The pay button gets the shared listener but its visibility is left as the
                    // layout sets it, and onClick takes no action for it.
                    viewHolder.tv_baojie_zhifu.setOnClickListener(this);
                    break;
            }
        }
        // The worker object from getWorkerId is dereferenced directly, so every order needs one;
        // only its customer text may be empty, which shows the "暂无" placeholder.
        String customer = arrayList.get(position).getWorkerId().getCustomer();
        if (TextUtils.isEmpty(customer)){
            viewHolder.tv_baojie_name.setText("保洁员:"+"暂无");
        }else {
            viewHolder.tv_baojie_name.setText("保洁员:"+customer);
        }

        String totalPrice = arrayList.get(position).getTotalPrice();
        if (TextUtils.isEmpty(totalPrice)){
            viewHolder.tv_baojie_pic.setVisibility(View.GONE);
        }else {
            // The price string is shown as is after the currency sign, e.g. "88" becomes "¥88"; an
            // empty price hides the whole price view.
            viewHolder.tv_baojie_pic.setText("¥"+totalPrice);
        }

        String repairServiceContent = arrayList.get(position).getRepairServiceContent();
        if (TextUtils.isEmpty(repairServiceContent)){
            viewHolder.tv_baojie_shuoming.setVisibility(View.GONE);
        }else {
            viewHolder.tv_baojie_shuoming.setText("保洁说明:"+repairServiceContent);
        }
        // The expected time is shown as text exactly as it comes from the bean, with no parsing or
        // formatting.
        viewHolder.tv_baojie_time.setText(arrayList.get(position).getExpectCompletionTime());
        return convertView;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        String gradeContent = arrayList.get(position).getGradeContent();

        if (id==R.id.tv_baojie_close){
            ToastUtil.getInstance().toastCentent("请联系社区客服",context);
        }else if(id==R.id.tv_baojie_phone){
            // 使用被点击条目的位置
            int clickedPosition = v.getTag() instanceof Integer ? (Integer) v.getTag() : position;
            View conn = LayoutInflater.from(context).inflate(R.layout.popuwinder_phone, null);
            showPhonePopup(conn,v,clickedPosition);
        }else if (id == R.id.tv_baojie_zhifu){
            // 支付按钮不做处理
        }
    }

    /**
     * Looks up each row's child views once by id when the row is inflated; the holder is not
     * stored on the view, because getView builds a new one every time.
     */
    public static class ViewHolder {
        public TextView tv_baojie_chuli;
        public TextView tv_baojie_info;
        public TextView tv_baojie_close;
        public TextView tv_baojie_zhifu;
        public TextView tv_baojie_phone;
        public TextView tv_baojie_time;
        public TextView tv_baojie_shuoming;
        public TextView tv_baojie_pic;
        public TextView tv_baojie_name;
        public TextView tv_baojie_zhuangtai;
        public View rootView;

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
    /**
     * Optional callback for the evaluate button; stays null until setPingJiaListener is called.
     */
    PingJiaListener pingJiaListener;

    public interface PingJiaListener{
        void getPingJia(String gradeContent,View view,int position);
    }

    public void setPingJiaListener(PingJiaListener pingJiaListener){
        this.pingJiaListener = pingJiaListener;
    }
    /**
     * Builds a confirmation popup showing the worker's call number for the given row; confirming
     * dismisses it and dials, the close icon only dismisses it.
     */
    private void showPhonePopup(View inflate, View view, final int position) {
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = (Button) inflate.findViewById(R.id.btn_popu_phone);
        TextView apartment_phone = (TextView) inflate.findViewById(R.id.apartment_phone);
        apartment_phone.setText("确定拨打："+arrayList.get(position).getWorkerId().getCustomerCalls());
        ImageView img_popuwinder_close = (ImageView) inflate.findViewById(R.id.img_popuwinder_close);
        // The context must be a BaoJieServiceActivity, otherwise this cast throws
        // ClassCastException when the phone button is pressed.
        final BaoJieServiceActivity baoJieServiceActivity = (BaoJieServiceActivity) context;
        //后台颜色变暗
        WindowManager.LayoutParams attributes = baoJieServiceActivity.getWindow().getAttributes();
        // Alpha 0.4 draws the whole activity window at 40 percent opacity behind the popup until
        // it is set back to 1.
        attributes.alpha=0.4f; //越小越暗
        baoJieServiceActivity.getWindow().setAttributes(attributes);

        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //后台颜色还原
                WindowManager.LayoutParams attributes = baoJieServiceActivity.getWindow().getAttributes();
                attributes.alpha=1f; //越小越暗
                baoJieServiceActivity.getWindow().setAttributes(attributes);
                popupWindow.dismiss();   // 关闭弹框
                // The number is read from the bean again at click time, so it follows the list's
                // current contents at that index.
                callPhone(arrayList.get(position).getWorkerId().getCustomerCalls());
            }
        });

        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //后台颜色还原
                WindowManager.LayoutParams attributes = baoJieServiceActivity.getWindow().getAttributes();
                attributes.alpha=1f; //越小越暗
                baoJieServiceActivity.getWindow().setAttributes(attributes);
                popupWindow.dismiss();   // 关闭弹框
            }
        });
        // Focusable lets the popup take key input such as the back key; the WRAP_CONTENT size
        // given in the constructor is replaced by MATCH_PARENT before showing, so the popup covers
        // the whole screen.
        popupWindow.setFocusable(true);                         //获取到焦点
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);

        // Registered after showAtLocation but still active for the later dismiss, so the window
        // brightness is restored however the popup closes, including by back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //后台颜色还原
                WindowManager.LayoutParams attributes = baoJieServiceActivity.getWindow().getAttributes();
                attributes.alpha=1f; //越小越暗
                baoJieServiceActivity.getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Dials only when the context is an Activity; with any other context the call is silently
     * skipped.
     */
    public void callPhone(String phone){
        if (context instanceof Activity){
            BaseUtil.callPhone((Activity) context,phone);
        }
    }

    /**
     * Shows a read-only popup with the stored rating, rating date and rating text for one row,
     * using the same dimming and restore steps as the phone popup.
     */
    private void showPingJiaPopup(View inflate, View view, final int position) {
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView img_popuwinder_close = (ImageView) inflate.findViewById(R.id.popu_img_rent_close);
        // 初始化 评价内容
        initPingJiaData(inflate, position);
        final BaoJieServiceActivity baoJieServiceActivity = (BaoJieServiceActivity) context;
        //后台颜色变暗
        WindowManager.LayoutParams attributes = baoJieServiceActivity.getWindow().getAttributes();
        attributes.alpha=0.4f; //越小越暗
        baoJieServiceActivity.getWindow().setAttributes(attributes);

        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //后台颜色还原
                WindowManager.LayoutParams attributes = baoJieServiceActivity.getWindow().getAttributes();
                attributes.alpha=1f; //越小越暗
                baoJieServiceActivity.getWindow().setAttributes(attributes);
                popupWindow.dismiss();   // 关闭弹框
            }
        });
        popupWindow.setFocusable(true);                         //获取到焦点
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //后台颜色还原
                WindowManager.LayoutParams attributes = baoJieServiceActivity.getWindow().getAttributes();
                attributes.alpha=1f; //越小越暗
                baoJieServiceActivity.getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Fills the rating popup from the row's grade fields, leaving any view at its layout default
     * when its value is empty.
     */
    private void initPingJiaData(View inflate,int position) {
        RatingBar popu_rb_num = (RatingBar) inflate.findViewById(R.id.popu_rb_num);
        TextView popu_tv_time = (TextView) inflate.findViewById(R.id.popu_tv_time);
        TextView popu_tv_content = (TextView) inflate.findViewById(R.id.popu_tv_content);

        String grade = arrayList.get(position).getGrade();
        String gradeDate = arrayList.get(position).getGradeDate();
        String gradeContent = arrayList.get(position).getGradeContent();

        if (!TextUtils.isEmpty(grade)){
            // The grade must be numeric text such as "4.5", which sets the bar to 4.5 stars;
            // non-numeric text makes parseFloat throw NumberFormatException.
            popu_rb_num.setRating(Float.parseFloat(grade));
        }
        if (!TextUtils.isEmpty(gradeDate)){
            popu_tv_time.setText(gradeDate);
        }
        // An empty or null comment shows the "没有评价信息" placeholder instead of an empty label.
        if (TextUtils.isEmpty(gradeContent)){
            popu_tv_content.setText("评价内容: 没有评价信息");
        }else {
            popu_tv_content.setText("评价内容: "+gradeContent);
        }
    }
}
