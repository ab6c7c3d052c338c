/*
 * A TextView used as a no-more-items marker, built by the newInstance factories from the
 * layout_no_more_commodity_view layout. bind replaces the text only when it gets a non-empty
 * string.
 */
package com.cn.sj.lib.base.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.mirero.base.utils.ViewUtils;

public class CommodityNoMoreTipsView extends TextView {


    public CommodityNoMoreTipsView(Context context) {
        super(context);
    }

    public CommodityNoMoreTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommodityNoMoreTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public static CommodityNoMoreTipsView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.layout_no_more_commodity_view);
    }

    public static CommodityNoMoreTipsView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.layout_no_more_commodity_view);
    }

    /**
     * Only calls the superclass; no setup runs here after inflation.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Null or empty input is ignored, so the layout's text stays and bind can't clear it.
     */
    public void bind(String str) {
        if (!TextUtils.isEmpty(str)) {
            setText(str);
        }
    }

}
