/*
 * A list adapter for the photo editor's filter strip. Each row's background shows the filter's
 * preview drawable and its row shows the label. Only the row at selectItem gets an overlay image
 * and a highlight text colour. setSelectItem redraws the list so the mark moves, and the first
 * filter is marked at the start.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.model.FilterEffectInfo;
import com.galvalio.sj.business.home2.R;

import java.util.ArrayList;

/**
 * Filter list of the photo editor: preview picture and label, the selected one marked.
 */
public class FilterEffectAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ArrayList<FilterEffectInfo> mData;
    private Context mContext;
    private int selectItem = 0;

    public FilterEffectAdapter(Context context, ArrayList<FilterEffectInfo> effectList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The list is kept by reference, not copied, so items the caller adds to it show after the
        // next notify.
        mData = effectList;
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public ImageView effectImg;
        public TextView effectTitle;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused: a new row is inflated and its two views are cached in a ViewHolder tag,
        // and a reused row gets them back from that tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.camerasdk_item_effect, null);
            holder = new ViewHolder();
            holder.effectImg = (ImageView) convertView.findViewById(R.id.effect_img);
            holder.effectTitle = (TextView) convertView.findViewById(R.id.effect_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FilterEffectInfo info = mData.get(position);
        holder.effectImg.setBackgroundResource(info.getDrawableId());
        holder.effectTitle.setText(info.getName());
        if (position == selectItem) {
            holder.effectTitle.setTextColor(mContext.getResources().getColor(R.color.home2_c06));
            holder.effectImg.setImageResource(R.drawable.effect_img_bg);
        } else {
            holder.effectTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_normal));
            holder.effectImg.setImageDrawable(null);
        }
        return convertView;
    }
}
