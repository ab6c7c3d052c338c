/*
 * Shows sticker or effect entries, each as an example image with a title, and highlights the one
 * index chosen through setSelectItem. Views are recycled through a ViewHolder held in the view's
 * tag, and every bind resets both the selected and the unselected styling.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.model.FilterStickerInfo;
import com.galvalio.sj.business.home2.R;

import java.util.ArrayList;

public class FilterStickerAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private ArrayList<FilterStickerInfo> mData = null;
    private Context mContext = null;
    public FilterStickerAdapter(Context context,
                               ArrayList<FilterStickerInfo> display_info_list) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mData = display_info_list;
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        // Returns the position itself rather than the FilterStickerInfo, so callers get an Integer
        // from getItem.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }


    /**
     * Defaults to 0, so the first entry is highlighted until another index is set; setSelectItem
     * refreshes all rows.
     */
    private int selectItem = 0 ;

    public void setSelectItem(int selectItem) {
        this.selectItem  = selectItem;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public ImageView stickerImg;
        public TextView stickerTitle;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            // Inflated without a parent, so the layout params on the XML root are not applied.
            convertView = mInflater.inflate(R.layout.camerasdk_item_sticker, null);
            holder.stickerImg = (ImageView)convertView.findViewById(R.id.sticker_img);
            holder.stickerTitle = (TextView)convertView.findViewById(R.id.sticker_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        FilterStickerInfo info = mData.get(position);
        holder.stickerImg.setBackgroundResource(info.getExampleDrawableId());
        holder.stickerTitle.setText(info.getName());

        if(position==selectItem){

            holder.stickerTitle.setTextColor(mContext.getResources().getColor(R.color.home2_c06));
            // The highlight is drawn as the image on top of the example background. The else
            // branch removes it and restores the normal text colour so recycled views don't keep
            // it.
            holder.stickerImg.setImageResource(R.drawable.effect_img_bg);
        }
        else{
            holder.stickerTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_normal));
            holder.stickerImg.setImageDrawable(null);
        }

        return convertView;
    }
}
