/*
 * Renders a list of bills, each row showing its total, create time, house name and one sub-row per
 * charge line, and, outside display-only mode, lets the user tick bills for payment. Tapping a
 * row's check area flips its checkbox and adds or subtracts the bill total in the running sum pic.
 * It also records the checked state on the bean and stores or removes that bill's comma-joined
 * charge ids in map, keyed by position. After every tap the new sum and all checked ids, joined by
 * commas, go to the registered onGetPicClickListener, which must be set before any row is tapped.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.BillBean;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillAdapter extends BaseAdapter {

    Context context;
    /**
     * Bill rows backing the list; getView reads them by position, and the click handler writes
     * isCheck back into these beans, so the caller's beans are changed in place.
     */
    ArrayList<BillBean.ResultBean.ListBean> arrayList;
    private DecimalFormat df;
    /**
     * Position of each checked bill mapped to its charge ids joined by commas, for example 2 ->
     * "3,7"; an entry exists only while that row is checked through the click handler.
     */
    Map<Integer, String> map = new HashMap<>();

    public BillAdapter(Context context, ArrayList<BillBean.ResultBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Returns the running total as last updated by the click handler.
     */
    public double getPic() {
        return pic;
    }

    /**
     * Running total of checked bills; it starts at 0 and changes only in the click handler, so a
     * row drawn already checked because its bean's isCheck is set is not counted until it is
     * toggled.
     */
    double pic;//总   金额

    /**
     * When true, rows show the bill_item_list_daijiao panel instead of the checkbox and get no
     * click handler, so nothing can be ticked; the flag affects only rows drawn after it changes.
     */
    boolean isShowCheck = false;

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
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

        final View view = LayoutInflater.from(context).inflate(R.layout.list_bill_item, null);

       final ViewHolder viewHolder = new ViewHolder(view);
        df = new DecimalFormat("0.00");
        //原价
        String totalAccount = arrayList.get(position).getTotalAccount();
        //带小数点的钱
        String formats = StringUtils.setPic(totalAccount);
        viewHolder.bill_item_list_daijiaoPic.setText(formats);
        viewHolder.tv_bill_item_list_cont.setText(arrayList.get(position).getAccountCreateTime());
        viewHolder.tv_bill_item_list_time.setText(arrayList.get(position).getHouseName());

        // One list_item sub-row is added per charge line; an empty list leaves bill_ly_addview
        // empty, and a null list throws on size().
        List<BillBean.ResultBean.ListBean.TableBalanceSheetListBean> tableBalanceSheetList = arrayList.get(position).getTableBalanceSheetList();

        for (int i = 0; i < tableBalanceSheetList.size(); i++) {

            final View itemView = LayoutInflater.from(context).inflate(R.layout.list_item, null);

            TextView tv = (TextView) itemView.findViewById(R.id.list_item_title);

            TextView list_item_message = (TextView) itemView.findViewById(R.id.list_item_message);
            itemView.findViewById(R.id.list_item_back).setVisibility(View.GONE);
            list_item_message.setVisibility(View.VISIBLE);
            tv.setText(arrayList.get(position).getTableBalanceSheetList().get(i).getChargeType());
            String money = arrayList.get(position).getTableBalanceSheetList().get(i).getMoney();

            // parseDouble throws on a null or non-numeric money string; for "12.5" the 0.00 format
            // gives "12.50", and the label reads "￥12.50".
            Double dob = Double.parseDouble(money);

            String format = df.format(dob);
            list_item_message.setText("￥" + format);
            viewHolder.bill_ly_addview.addView(itemView);
        }

        String isCheck = arrayList.get(position).getIsCheck();
        // Any non-empty isCheck, such as the "1" written by the click handler, restores the tick;
        // an empty or null value leaves the checkbox at its layout default.
        if (!TextUtils.isEmpty(isCheck)) {
            viewHolder.cb_bill_item_list_time.setChecked(true);
        }

        if (isShowCheck) {
            viewHolder.bill_item_list_daijiao.setVisibility(View.VISIBLE);
            viewHolder.cb_bill_item_list_time.setVisibility(View.GONE);
        } else {
            viewHolder.cb_bill_item_list_time.setVisibility(View.VISIBLE);
            viewHolder.bill_item_list_daijiao.setVisibility(View.GONE);
            viewHolder.ly_check.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {
                                                           // The whole ly_check area is the click target, and
                                                           // the checkbox's current state decides whether this
                                                           // tap unchecks or checks the bill.
                                                           boolean checked1 = viewHolder.cb_bill_item_list_time.isChecked();
                                                           if (checked1) {

                                                               viewHolder.cb_bill_item_list_time.setChecked(false);
                                                               //单个金额
                                                               String totalAcc = arrayList.get(position).getTotalAccount();
                                                               // The bill total must parse as a number; for a total
                                                               // of "100.00" with pic at 250.00, unchecking leaves
                                                               // 150.00.
                                                               double amount = Double.parseDouble(totalAcc);

                                                               pic = DecimalUtil.sub(pic, amount);
                                                               onGetPicClickListener.getPic(pic);
                                                               // Clearing isCheck on the bean keeps the unchecked
                                                               // state when the row is drawn again.
                                                               arrayList.get(position).setIsCheck("");

                                                               map.remove(position);
                                                           } else {

                                                               viewHolder.cb_bill_item_list_time.setChecked(true);
                                                               String totalAcc = arrayList.get(position).getTotalAccount();
                                                               double amount = Double.parseDouble(totalAcc);
                                                               pic = DecimalUtil.add(pic, amount);
                                                               onGetPicClickListener.getPic(pic);

                                                               arrayList.get(position).setIsCheck("1");

                                                               List<BillBean.ResultBean.ListBean.TableBalanceSheetListBean> balanceSheetList = arrayList.get(position).getTableBalanceSheetList();

                                                               StringBuffer chargeIds = new StringBuffer();
                                                               // Joins this bill's charge ids with commas and no
                                                               // trailing comma, so ids 3 and 7 become "3,7"; the
                                                               // last-index test decides whether a separator
                                                               // follows.
                                                               for (int i = 0; i < balanceSheetList.size(); i++) {


                                                                   if (i == balanceSheetList.size() - 1) {

                                                                       chargeIds.append(balanceSheetList.get(i).getId() + "");
                                                                   } else {
                                                                       chargeIds.append(balanceSheetList.get(i).getId() + ",");
                                                                   }


                                                               }
                                                               map.put(position, chargeIds.toString());
                                                           }

                                                           // join the ids of all checked bills with commas
                                                           StringBuffer allIds = new StringBuffer();
                                                           // All checked bills are joined, and con counts
                                                           // entries so the last one gets no comma; map
                                                           // {0:"3,7", 2:"9"} yields "3,7,9" in the HashMap's
                                                           // iteration order, and an empty map yields an empty
                                                           // string.
                                                           Set<Integer> integers = map.keySet();

                                                           int con = 1;
                                                           for (Integer in : integers) {

                                                               String idString = map.get(in);

                                                               if (con == integers.size()) {
                                                                   allIds.append(idString);
                                                               } else {
                                                                   allIds.append(idString + ",");
                                                               }
                                                               con++;
                                                           }

                                                           // Sent after every tap, checking or unchecking, so
                                                           // the listener always receives the full current id
                                                           // list right after the new sum.
                                                           onGetPicClickListener.getStringId(allIds.toString());


                                                       }
                                                   }

            );

        }

        return view;
    }


    onGetPicClickListener onGetPicClickListener;

    public void setOnGetPicClickListener(onGetPicClickListener onGetPicClickListener) {
        this.onGetPicClickListener = onGetPicClickListener;
    }

    /**
     * Callback to the host: getPic receives the new running total, and getStringId receives the
     * comma-joined charge ids of all checked bills, both after each tap.
     */
    public interface onGetPicClickListener {

        public void getPic(double p);

        public void getStringId(String s);
    }

    /**
     * Holds the row's views looked up in list_bill_item; a field whose id is not in that layout
     * stays null.
     */
    public static class ViewHolder {
        public View rootView;
        public CheckBox cb_bill_item_list_time;
        public TextView tv_bill_item_list_time;
        public CheckBox cb_bill_item_list_dian;
        public TextView tv_bill_item_list_dianTim;
        public TextView tv_bill_item_list_dianPic;
        public CheckBox cb_bill_item_list_shui;
        public TextView tv_bill_item_list_shuiTim;
        public TextView tv_bill_item_list_shuiPic;
        public CheckBox cb_bill_item_list_fang;
        public TextView tv_bill_item_list_fangTim;
        public TextView tv_bill_item_list_fangPic;
        public TextView bill_item_list_daijiaoPic;

        public TextView tv_bill_item_list_cont;
        public LinearLayout bill_item_list_daijiao;
        public LinearLayout bill_ly_addview;
        public LinearLayout ly_check;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.cb_bill_item_list_time = (CheckBox) rootView.findViewById(R.id.cb_bill_item_list_time);
            this.tv_bill_item_list_time = (TextView) rootView.findViewById(R.id.tv_bill_item_list_time);
            this.cb_bill_item_list_dian = (CheckBox) rootView.findViewById(R.id.cb_bill_item_list_dian);
            this.tv_bill_item_list_dianTim = (TextView) rootView.findViewById(R.id.tv_bill_item_list_dianTim);
            this.tv_bill_item_list_dianPic = (TextView) rootView.findViewById(R.id.tv_bill_item_list_dianPic);
            this.cb_bill_item_list_shui = (CheckBox) rootView.findViewById(R.id.cb_bill_item_list_shui);
            this.tv_bill_item_list_shuiTim = (TextView) rootView.findViewById(R.id.tv_bill_item_list_shuiTim);
            this.tv_bill_item_list_shuiPic = (TextView) rootView.findViewById(R.id.tv_bill_item_list_shuiPic);
            this.cb_bill_item_list_fang = (CheckBox) rootView.findViewById(R.id.cb_bill_item_list_fang);
            this.tv_bill_item_list_fangTim = (TextView) rootView.findViewById(R.id.tv_bill_item_list_fangTim);
            this.tv_bill_item_list_fangPic = (TextView) rootView.findViewById(R.id.tv_bill_item_list_fangPic);
            this.bill_item_list_daijiaoPic = (TextView) rootView.findViewById(R.id.bill_item_list_daijiaoPic);
            this.bill_item_list_daijiao = (LinearLayout) rootView.findViewById(R.id.bill_item_list_daijiao);
            this.bill_ly_addview = (LinearLayout) rootView.findViewById(R.id.bill_ly_addview);
            this.ly_check = (LinearLayout) rootView.findViewById(R.id.ly_check);
            this.tv_bill_item_list_cont = (TextView) rootView.findViewById(R.id.tv_bill_item_list_cont);


        }
    }
}
