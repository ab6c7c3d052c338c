/*
 * Rebuilds its children from a list of titles: setTitles clears the row and adds one equally
 * weighted Home2TabItemView per title. Each item's click handler walks all children so that
 * exactly one stays selected, then calls the listener if one is set.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Row of tab titles of Home2TabView: one Home2TabItemView a title, the first one selected; a tap
 * selects that tab and reports it with its title as the key.
 */
public class Home2TabIndicator extends LinearLayout {

    /**
     * May be null or set after setTitles, since it is read only at click time.
     */
    private OnItemClickListener mListener;

    public Home2TabIndicator(Context context) {
        super(context);
    }

    public Home2TabIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(final List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so each click handler keeps its own index.
            final int position = i;
            Home2TabItemView item = Home2TabItemView.newInstance(getContext());
            item.setText(titles.get(i));
            item.setSelected(i == 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(j == position);
                    }
                    if (mListener != null) {
                        mListener.onItemClick(v, position, titles.get(position));
                    }
                }
            });
            // Zero width with weight 1 gives every tab the same share of the row.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String key);
    }
}
