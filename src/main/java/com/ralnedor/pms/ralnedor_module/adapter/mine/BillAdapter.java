/*
 * Shows one bill per row with its total, creation time, house name and one sub-row per charge
 * line, and lets the user tick bills. getView binds the row and, unless check mode is on, attaches
 * a click handler to the check area. Each tap flips the bill's isSelect flag, adds or subtracts
 * its total in the running sum pic, and stores or drops that row's joined charge ids in map. It
 * then reports the sum, whether any selected bill has a charge with bankHolding "1", and the ids
 * of all selected rows to onGetPicClickListener. celarMap and setPic let the caller reset that
 * shared state.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.mine.BillBean;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillAdapter extends BaseAdapter {
    /**
     * Bills to show, held by reference from the constructor; getView and the click handler read
     * and flip each bill's isSelect flag on these same objects, so selections survive row
     * re-inflation.
     */
    ArrayList<BillBean.ResultBean.ListBean> arrayList;

    /**
     * Empties only the position-to-ids map; the running total in pic is left unchanged and can be
     * reset through setPic.
     */
    public void celarMap(){
        if(map!=null)
        map.clear();
    }

    Context context;

    /**
     * Running sum of the totals of the bills ticked through the check area, raised or lowered on
     * each tap and passed to the listener's getPic.
     */
    double pic;

    public double getPic() {
        return pic;
    }

    public void setPic(double pic) {
        this.pic = pic;
    }

    public BillAdapter(Context context, ArrayList<BillBean.ResultBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    /**
     * Maps a row position to the comma-joined ids of that bill's charges whose bankHolding is not
     * "1"; an entry is added when the row is ticked and removed when it is unticked, and all
     * values are joined for getStringId.
     */
    Map<Integer, String> map = new HashMap<>();

    //isShowCheck是否显示多选框
    boolean isShowCheck = false;

    /**
     * When true, getView shows bill_item_list_daijiao, keeps the checkbox invisible and attaches
     * no click handler; when false, the check area toggles selection. Takes effect for rows built
     * after the call.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the row count.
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

    /**
     * Two-decimal formatter for charge amounts, rebuilt on each getView call; for example 12.5
     * becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat df;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so charge sub-rows
        // from an earlier binding never carry over into this one.
        View view = LayoutInflater.from(context).inflate(R.layout.list_bill_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        df=new DecimalFormat("0.00");
         String totalAccount =  arrayList.get(position).getTotalAccount();
         String formattedTotal = StringUtils.priceFormatDouble(totalAccount);
         viewHolder.bill_item_list_daijiaoPic.setText(formattedTotal);
        viewHolder.tv_bill_item_list_cont.setText(arrayList.get(position).getAccountCreateTime());
        viewHolder.tv_bill_item_list_time.setText(arrayList.get(position).getHouseName());
       // Each charge line becomes one list_item sub-row showing its charge type and its money
       // prefixed with ¥; a money string that is not numeric makes parseDouble throw.
       List<BillBean.ResultBean.ListBean.TableBalanceSheetListBean> tableBalanceSheetList = arrayList.get(position).getTableBalanceSheetList();
        for (int i = 0; i < tableBalanceSheetList.size(); i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.list_item, null);
            TextView list_item_title=itemView.findViewById(R.id.list_item_title);
            TextView list_item_message=itemView.findViewById(R.id.list_item_message);
            View list_item_back = itemView.findViewById(R.id.list_item_back);
            list_item_back.setVisibility(View.GONE);
            list_item_message.setVisibility(View.VISIBLE);
            list_item_title.setText(arrayList.get(position).getTableBalanceSheetList().get(i).getChargeType());
            Double money= Double.parseDouble(arrayList.get(position).getTableBalanceSheetList().get(i).getMoney());
            list_item_message.setText("¥"+df.format(money));
            viewHolder.bill_ly_addview.addView(itemView);

        }

        // The checkbox state comes from the bean's isSelect flag, which the click handler updates,
        // so a re-inflated row shows its earlier selection.
        viewHolder.cb_bill_item_list_time.setChecked(arrayList.get(position).isSelect());
        if (isShowCheck) {
            viewHolder.bill_item_list_daijiao.setVisibility(View.VISIBLE);
            viewHolder.cb_bill_item_list_time.setVisibility(View.INVISIBLE);
        } else {
            // Reads only the first charge, so the bill must hold at least one charge; when that
            // charge's bankHolding is "1" the checkbox is hidden, and the setClickable call below
            // stops the check area from taking clicks.
            viewHolder.cb_bill_item_list_time.setVisibility("1".equals(arrayList.get(position).getTableBalanceSheetList().get(0).getBankHolding()) ? View.INVISIBLE : View.VISIBLE);
            viewHolder.bill_item_list_daijiao.setVisibility(View.GONE);
            viewHolder.ly_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击多选框
                    if (viewHolder.cb_bill_item_list_time.isChecked()) {
                        viewHolder.cb_bill_item_list_time.setChecked(false);
                        double amount=Double.parseDouble(arrayList.get(position).getTotalAccount());
                        pic = DecimalUtil.sub(pic,amount);
                        arrayList.get(position).setIsSelect(false);
                        // The map is keyed by adapter position, so its entries match rows only
                        // while the list order stays the same.
                        map.remove(position);
                        if(null!=onGetPicClickListener){
                            onGetPicClickListener.getPic(pic);
                        }
                    } else {
                        viewHolder.cb_bill_item_list_time.setChecked(true);
                        double amount=Double.parseDouble(arrayList.get(position).getTotalAccount());
                        pic=DecimalUtil.add(pic,amount);
                        if(null!=onGetPicClickListener){
                            onGetPicClickListener.getPic(pic);
                        }
                        arrayList.get(position).setIsSelect(true);
                        List<BillBean.ResultBean.ListBean.TableBalanceSheetListBean> charges = arrayList.get(position).getTableBalanceSheetList();
                        // Joins the ids of charges whose bankHolding is not "1"; index1 counts ids
                        // already appended so only later ids get a leading comma. Example: ids 11,
                        // 12, 13 with bankHolding "0", "1" and null give "11,13".
                        StringBuffer chargeIds = new StringBuffer();
                        int index1=0;
                        for (int i1 = 0; i1 < charges.size(); i1++) {
                                if(!"1".equals(charges.get(i1).getBankHolding())){
                                    if(index1==0){
                                        chargeIds.append(charges.get(i1).getId());
                                    }else{
                                        chargeIds.append(","+charges.get(i1).getId());
                                    }
                                    index1++;
                                }
                        }


                                // Replaces any earlier entry for this position; if every charge
                                // has bankHolding "1" the stored value is an empty string.
                                map.put(position, chargeIds.toString());
                    }
                    // Recomputed on each tap over all selected bills: true once any selected bill
                    // has a charge with bankHolding "1"; the break leaves only the inner loop,
                    // which is enough since the flag never returns to false.
                    boolean daikou = false;
                    for (BillBean.ResultBean.ListBean bill : arrayList) {
                        List<BillBean.ResultBean.ListBean.TableBalanceSheetListBean> tableBalanceSheetList1 = bill.getTableBalanceSheetList();
                        if(bill.isSelect()){
                            for (BillBean.ResultBean.ListBean.TableBalanceSheetListBean tableBalanceSheetListBean : tableBalanceSheetList1) {
                                if("1".equals(tableBalanceSheetListBean.getBankHolding())){
                                    daikou=true;
                                    break;
                                }

                            }
                        }

                    }
                    if(null!=onGetPicClickListener){
                        onGetPicClickListener.isDaikou(daikou);
                    }
                    // Joins the map values with commas; index counts from 1 and the value whose
                    // index equals the key count gets no trailing comma. Example: entries {0:
                    // "11,13", 2: "21"} give "11,13,21" in HashMap key order, and an empty map
                    // gives "".
                    int index=1;
                    StringBuffer allIds = new StringBuffer();
                    Set<Integer> integers = map.keySet();
                    for (int i : integers) {
                        String id = map.get(i);
                        if(index==integers.size()){
                            allIds.append(id);
                        }else{
                            allIds.append(id+",");
                        }
                        index++;
                    }
                    if(null!=onGetPicClickListener){
                        onGetPicClickListener.getStringId(allIds.toString());
                    }


                }
            });
            // Must follow setOnClickListener, which makes the view clickable; run earlier, the
            // false for a bill whose first charge has bankHolding "1" would be undone.
            viewHolder.ly_check.setClickable("1".equals(arrayList.get(position).getTableBalanceSheetList().get(0).getBankHolding())? false :true);

        }



        return view;
    }

    /**
     * Receives the total, the daikou flag and the joined ids; it may stay null, since every call
     * site checks it first.
     */
    onGetPicClickListener onGetPicClickListener;

    public void  setOnGetPicClickListener(BillAdapter.onGetPicClickListener onGetPicClickListener1){

        this.onGetPicClickListener=onGetPicClickListener1;
    }



    /**
     * Holds the views of one list_bill_item row, found once in the constructor; getView builds a
     * new holder for each inflated row.
     */
    public  static class ViewHolder {

        public View rootView;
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
        public CheckBox cb_bill_item_list_time;
        public LinearLayout bill_item_list_daijiao;
        public LinearLayout bill_ly_addview;
        public LinearLayout ly_check;
        public TextView tv_bill_item_list_cont;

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
            this.bill_item_list_daijiao = (LinearLayout)rootView.findViewById(R.id.bill_item_list_daijiao);
            this.bill_ly_addview=rootView.findViewById(R.id.bill_ly_addview);
            this.ly_check=rootView.findViewById(R.id.ly_check);
            this.tv_bill_item_list_cont=rootView.findViewById(R.id.tv_bill_item_list_cont);
        }


    }

    /**
     * Callbacks fired by a check-area tap in this order: getPic with the new running total,
     * isDaikou with whether any selected bill holds a charge with bankHolding "1", then
     * getStringId with the joined charge ids of all selected rows.
     */
    public interface onGetPicClickListener{
        public void getPic(double pic);
        public void getStringId(String StringName);

        void isDaikou(boolean daikou);
    }



}
