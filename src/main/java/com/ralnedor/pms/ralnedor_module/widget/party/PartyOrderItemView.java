/*
 * Compound row view that inflates view_party_order_item into itself and exposes its logo, title,
 * unit label, value text and divider line for callers to fill. init runs from every constructor,
 * so the child views exist before any setter is called. Views added with the one-argument addView
 * go into the inner value layout instead of this row.
 */
package com.ralnedor.pms.ralnedor_module.widget.party;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

public class PartyOrderItemView extends LinearLayout {

    ImageView logoView;
    TextView titleView;
    TextView unitView;
    TextView valueView;
    LinearLayout layoutView;
    LinearLayout lineView;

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
     * The layout is inflated without a parent and then added at full width and height, so all of
     * the row's content sits in a single child of this LinearLayout.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_party_order_item, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lineView= view.findViewById(com.galvalio.sj.business.home2.R.id.layout_paryty_lable_line);
        logoView = view.findViewById(R.id.view_party_order_item_logo);
        titleView = view.findViewById(R.id.view_party_order_item_title);
        unitView = view.findViewById(R.id.layout_paryty_lable);
        valueView = view.findViewById(R.id.view_party_order_item_value);
        layoutView = view.findViewById(R.id.view_party_order_item_value_layout);
    }

    public void hideLine(){
        lineView.setVisibility(View.GONE);
    }

    public ImageView getLogoView() {
        return logoView;
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void showUnitView(int visibiliy){
        unitView.setVisibility(visibiliy);
    }

    public void setLogoView(int resId) {
        logoView.setImageResource(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setValue(String msg) {
        valueView.setText(msg);
    }

    public void setValueColor(int colorId){
        valueView.setTextColor(colorId);
    }

    public TextView getValueView() {
        return valueView;
    }

    /**
     * Only this one-argument overload is redirected. init uses addView(View, LayoutParams), which
     * adds directly to this row, so the inflated layout lands here before layoutView has been
     * looked up.
     */
    @Override
    public void addView(View child) {
        layoutView.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
