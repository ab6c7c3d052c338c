/*
 * A list row inflated from com_expand_tab_popview_item2_layout. It exposes its name TextView and
 * can show or remove a check icon on the right side of any TextView passed to it.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.ui.util.ViewUtils;
import com.galvalio.sj.business.home2.R;
import com.mirero.mvc.BaseView;

public class PopChildView extends RelativeLayout implements BaseView{

    private TextView mTvName;

    public PopChildView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PopChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopChildView(Context context) {
        super(context);
    }

    public static PopChildView newInstance(ViewGroup parent){
        return (PopChildView) ViewUtils.newInstance(parent, R.layout.com_expand_tab_popview_item2_layout);
    }

    public static PopChildView newInstance(Context context) {
        return (PopChildView) ViewUtils.newInstance(context, R.layout.com_expand_tab_popview_item2_layout);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mTvName stays null until inflation finishes, so getTvName gives a view only on instances
        // built from the layout.
        mTvName =(TextView) findViewById(R.id.expand_tv_child_name);
    }

    public TextView getTvName(){
        return  mTvName;
    }


    /**
     * When isIcon is false, rightDrawable stays null and any earlier right icon is removed. When
     * it is true, the bounds are set to the drawable's minimum size, because setCompoundDrawables
     * draws using the bounds already set on the drawable.
     */
    public void showIcon(boolean isIcon,TextView tv){
        Drawable rightDrawable = null;
        if(isIcon){
            rightDrawable = getResources().getDrawable(R.drawable.icon_yes);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }
        tv.setCompoundDrawables(null, null, rightDrawable, null);
    }

    @Override
    public View getView() {
        return this;
    }
}
