/*
 * Row for party sign-up information that builds its own content in the constructors instead of
 * being inflated as a root. init inflates view_party_order_item, adds it as a match-parent child
 * and keeps references to the line, logo, title, value, unit text and value container. The setters
 * write the logo, title, value and colour straight into those views, and visibility changes for
 * the line and unit view are also reported to VdsAgent. The one-argument addView is redirected
 * into the value container, replacing whatever it held.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 参加报名信息view
 */
public class PartyOrderItemView extends LinearLayout {

    LinearLayout lineView;

    ImageView logoView;

    TextView titleView;

    TextView valueView;

    TextView unitView;

    LinearLayout layoutView;

    public PartyOrderItemView(Context context) {
        super(context);
        init(context);
    }

    public PartyOrderItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PartyOrderItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_party_order_item, null);
        // The two-argument addView is not the overridden one, so the inflated row goes to this
        // LinearLayout itself; the one-argument form would route it into layoutView, which is
        // still null at this point.
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        lineView = (LinearLayout) view.findViewById(R.id.layout_paryty_lable_line);
        logoView = (ImageView) view.findViewById(R.id.view_party_order_item_logo);
        titleView = (TextView) view.findViewById(R.id.view_party_order_item_title);
        unitView = (TextView) view.findViewById(R.id.layout_paryty_lable);
        valueView = (TextView) view.findViewById(R.id.view_party_order_item_value);
        layoutView = (LinearLayout) view.findViewById(R.id.view_party_order_item_value_layout);
    }

    public void hideLine() {
        lineView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(lineView, View.GONE);
    }

    public void showUnitView(int visibility) {
        unitView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(unitView, visibility);
    }

    /**
     * 获得logo图标imageview
     */
    public ImageView getLogoView() {
        return logoView;
    }

    /**
     * 根据图片id设置图标
     * @param drawableId
     */
    public void setLogoView(int drawableId) {
        logoView.setImageResource(drawableId);
    }

    /**
     * 设置名称
     * @param title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置值
     * @param value
     */
    public void setValue(String value) {
        valueView.setText(value);
    }

    public TextView getValueView() {
        return valueView;
    }

    public void setValueColor(int textValueColor) {
        valueView.setTextColor(textValueColor);
    }

    @Override
    public void addView(View child) {
        // Clearing first keeps at most one custom child in the value container; a second call
        // swaps out the first.
        layoutView.removeAllViews();
        layoutView.addView(child);
    }
}
