/*
 * Looks up the thumbnail and name views once, when the holder is created, so binding a filter only
 * sets their content. Both fields are public so binding code can reach them directly.
 */
package com.cn.sj.business.home2.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;

/**
 * One video filter of the editor: thumbnail and name.
 */
public class FilterItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView mIcon;
    public TextView mName;

    public FilterItemViewHolder(View itemView) {
        super(itemView);
        // The item layout must contain views with the ids icon and name; otherwise these fields
        // are null.
        mIcon = (ImageView) itemView.findViewById(R.id.icon);
        mName = (TextView) itemView.findViewById(R.id.name);
    }
}
