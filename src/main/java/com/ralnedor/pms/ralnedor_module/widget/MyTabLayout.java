/*
 * Fills a design-library TabLayout with text tabs, each built from a custom item layout.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

import java.util.List;

public class MyTabLayout extends TabLayout {


    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tabs are added in list order, one per string with duplicates included; if the custom view is
     * null, the tab is still added but without text.
     */
    public void addTabs(List<String> list) {
        for (String string : list) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.project_lable_item);
            if (tab.getCustomView() != null) {
                TextView mTab = (TextView) tab.getCustomView().findViewById(R.id.project_label_tv);
                mTab.setText(string);
            }
            addTab(tab);
        }
    }

}
