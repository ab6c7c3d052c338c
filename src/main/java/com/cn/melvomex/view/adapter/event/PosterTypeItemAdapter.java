/*
 * Lists poster categories as text rows and highlights the selected one by bannerCode. Unlike
 * PosterItemAdapter, setSelectPosterType calls notifyDataSetChanged itself, so the highlight moves
 * as soon as a new type is set. getView inflates a new row on every call and does not use
 * convertView.
 */
package com.cn.melvomex.view.adapter.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.melvomex.entity.BannerTypeEntity;
import com.galvalio.sj.business.home2.R;

import java.util.List;

public class PosterTypeItemAdapter extends BaseAdapter {

    private List<BannerTypeEntity> mList;
    private Context mContext;
    /**
     * Null means every row gets the unselected colors.
     */
    private BannerTypeEntity selectPosterType;

    public PosterTypeItemAdapter(Context mContext, List<BannerTypeEntity> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public void setSelectPosterType(BannerTypeEntity selectPosterType) {
        this.selectPosterType = selectPosterType;
        this.notifyDataSetChanged();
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
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.poster_type_list_item, parent, false);
        TextView posterTypeNameTv = (TextView) itemView.findViewById(R.id.poster_type_name_tv);
        BannerTypeEntity bannerTypeEntity = mList.get(position);
        // The row is freshly inflated, so an empty name leaves the layout's default text instead
        // of a previous row's text.
        if (!TextUtils.isEmpty(bannerTypeEntity.getBannerName())) {
            posterTypeNameTv.setText(bannerTypeEntity.getBannerName());
        }
        // The selected row gets color_003b62 text on a white background, and every other row gets
        // color_464646 on color_f9f9f9. Both branches set both colors.
        if (selectPosterType != null && selectPosterType.getBannerCode().equals(bannerTypeEntity.getBannerCode())) {
            posterTypeNameTv.setTextColor(mContext.getResources().getColor(R.color.color_003b62));
            posterTypeNameTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            posterTypeNameTv.setTextColor(mContext.getResources().getColor(R.color.color_464646));
            posterTypeNameTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9f9f9));
        }
        return itemView;
    }

}
