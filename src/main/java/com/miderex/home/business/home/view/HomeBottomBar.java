/*
 * Extends the support library bottom navigation with helpers that reach its internal menu view,
 * taken as the first child, and the item views inside it by position. Icon size, label colour and
 * selection are applied per position. Label visibility and the horizontal item shift map onto the
 * base view's own settings.
 */
package com.miderex.home.business.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mirero.base.utils.DisplayUtil;

/**
 * 首页底部导航栏：BottomNavigationView 加上按位置操作单个条目的方法（位置从 0 开始）。
 */
public class HomeBottomBar extends BottomNavigationView {

    public HomeBottomBar(Context context) {
        super(context);
    }

    public HomeBottomBar(Context context, AttributeSet attrs) {
        // Passes the library's default style attribute so the usual bottom navigation style
        // applies when the view is inflated from XML.
        this(context, attrs, android.support.design.R.attr.bottomNavigationStyle);
    }

    public HomeBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the icons keep their own colours: MainActivity sets each item's selected or normal icon itself
        setItemIconTintList(null);
    }

    private BottomNavigationMenuView getBottomNavigationMenuView() {
        // Relies on the menu view being child 0; otherwise the casts throw ClassCastException.
        return (BottomNavigationMenuView) getChildAt(0);
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        return (BottomNavigationItemView) getBottomNavigationMenuView().getChildAt(position);
    }

    /**
     * 设置每个条目图标的宽高（dp）
     */
    public void setIconSize(int width, int height) {
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            // Finds each item's icon by the library's icon id and sets its size in pixels
            // converted from dp.
            View icon = menuView.getChildAt(i).findViewById(android.support.design.R.id.icon);
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = DisplayUtil.dip2px(width, getContext());
            params.height = DisplayUtil.dip2px(height, getContext());
            icon.setLayoutParams(params);
        }
    }

    /**
     * 选中条目是否左右平移
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * false 时所有条目都显示文字
     */
    public void enableShiftingMode(boolean enable) {
        // true selects automatic labelling, which leaves label visibility to the library.
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * 选中第 index 个条目，并通知 OnNavigationItemSelectedListener
     */
    public void setCurrentItem(int index) {
        // index is a menu position, not an item id; it is turned into the id that the base view
        // selects by.
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    public void setTextTintList(int index, ColorStateList tint) {
        // Sets the label colour of this one item only.
        getBottomNavigationItemView(index).setTextColor(tint);
    }
}
