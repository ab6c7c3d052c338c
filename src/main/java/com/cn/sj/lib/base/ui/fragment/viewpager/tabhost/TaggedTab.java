/*
 * Plain text tab for PagerSlidingTabStrip: a centred 14sp TextView with 12dp side padding whose
 * text colour changes with the selected state.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager.tabhost;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 文字标签
 */
public class TaggedTab extends PagerSlidingTabStrip.Tab {

    private final String mText;

    public TaggedTab(String id, String text) {
        super(id);
        mText = text;
    }

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setText(mText);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Converts 12dp to pixels; at density 2.0 that gives 24px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        // ColorStateList takes the first matching state set: selected views get the first colour,
        // and the empty set catches every other state.
        textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#2489B5"), Color.parseColor("#666666")}));
        return textView;
    }
}
