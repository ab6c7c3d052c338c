/*
 * A selectable row with a name label and a checkbox, inflated from home2_detail_tip_off_item_view.
 * Once inflation finishes, the two children are resolved, and the getters hand them to callers,
 * who set the label and read or change the checked state. The row keeps no selection state of its
 * own.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailTipOffItemView extends RelativeLayout implements BaseView {
    private TextView mTvName;
    private CheckBox mCheckBox;

    public DetailTipOffItemView(Context context) {
        super(context);
    }

    public DetailTipOffItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailTipOffItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * RelativeLayout's four-argument constructor exists only from API level 21, so this overload
     * can be used only on those devices.
     */
    public DetailTipOffItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    public static DetailTipOffItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_tip_off_item_view);
    }

    public static DetailTipOffItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_tip_off_item_view);
    }


    /**
     * Both lookups wait for inflation. Without it, getTvName and getCheckBox return null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvName = (TextView) findViewById(R.id.tv_name);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
    }

    public TextView getTvName() {
        return mTvName;
    }

    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    @Override
    public View getView() {
        return this;
    }
}
