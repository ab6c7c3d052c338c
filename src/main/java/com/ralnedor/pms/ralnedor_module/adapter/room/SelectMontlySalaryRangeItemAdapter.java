/*
 * Lists monthly salary ranges and marks one as selected. The owner passes the chosen entity to
 * setSelectedMonthlySalaryRange, which stores it and redraws the list. Each row then compares its
 * title with that entity's title: a match shows the check icon and the highlight colour, and any
 * other row hides the icon and uses the normal text colour.
 */
package com.ralnedor.pms.ralnedor_module.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.room.MonthlySalaryRangeEntity;

import java.util.List;

public class SelectMontlySalaryRangeItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<MonthlySalaryRangeEntity> mList;
    /**
     * Null means nothing is selected; every titled row then draws unselected.
     */
    private MonthlySalaryRangeEntity selectedMonthlySalaryRange;

    public SelectMontlySalaryRangeItemAdapter(Context context, List<MonthlySalaryRangeEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setSelectedMonthlySalaryRange(MonthlySalaryRangeEntity selectedMonthlySalaryRange) {
        this.selectedMonthlySalaryRange = selectedMonthlySalaryRange;
        // notifyDataSetChanged makes the ListView call getView again for the visible rows, which
        // is what moves the highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.select_monthly_salary_range_item, null);
        }
        MonthlySalaryRangeEntity bean = mList.get(position);
        TextView monthlySalaryRangeTitleTv = (TextView) convertView.findViewById(R.id.monthly_salary_range_title_tv);
        ImageView selectMonthySalaryRangeIconIv = (ImageView) convertView.findViewById(R.id.select_monthly_salary_range_icon_iv);


        if (!TextUtils.isEmpty(bean.title)) {

            monthlySalaryRangeTitleTv.setText(bean.title);


            // Matching is by title, not by object identity, so two entries with the same title
            // would both appear selected. The isEmpty check above guarantees that bean.title is
            // non-null before equals is called.
            if (selectedMonthlySalaryRange != null && bean.title.equals(selectedMonthlySalaryRange.title)) {
                selectMonthySalaryRangeIconIv.setVisibility(View.VISIBLE);
                monthlySalaryRangeTitleTv.setTextColor(mContext.getResources().getColor(R.color.activity_banner_indicator_selector));
            } else {
                monthlySalaryRangeTitleTv.setTextColor(mContext.getResources().getColor(R.color.text));
                selectMonthySalaryRangeIconIv.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
