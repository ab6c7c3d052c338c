/*
 * Stands in for XTabLayout (com.androidkun.xtablayout, not served): a row of tabs, built on the design library's TabLayout, that can follow a ViewPager.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XTabLayout extends FrameLayout {

    private final TabLayout tabLayout;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab. */
    public static final class Tab {
        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public CharSequence getText() {
            return tab.getText();
        }

        public Tab setTag(Object tag) {
            tab.setTag(tag);
            return this;
        }

        public Object getTag() {
            return tab.getTag();
        }

        public int getPosition() {
            return tab.getPosition();
        }

        public void select() {
            tab.select();
        }
    }

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new TabLayout(context);
        // app:xTabMode as in the library: scrollable (0) or fixed (1, the default)
        int mode = TabLayout.MODE_FIXED;
        // Only xTabMode is read; the library also styles tabs from its other xTab attributes, such
        // as colours, which this stub ignores.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("xTabMode".equals(attrs.getAttributeName(i))) {
                mode = attrs.getAttributeIntValue(i, mode);
            }
        }
        tabLayout.setTabMode(mode);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    public Tab newTab() {
        return new Tab(tabLayout.newTab());
    }

    public void addTab(Tab tab) {
        tabLayout.addTab(tab.tab);
    }

    public Tab getTabAt(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        // Each call wraps the tab anew, so two calls for one tab give different objects, unlike
        // the library, which returns the tab it holds.
        return tab == null ? null : new Tab(tab);
    }

    public void addOnTabSelectedListener(final OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(new Tab(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(new Tab(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(new Tab(tab));
            }
        });
    }
}
