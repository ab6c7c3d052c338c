/*
 * A TextView used as a no-more-data footer, built by the newInstance factories from the
 * layout_common_no_more_data_view layout. It has the same shape as CommodityNoMoreTipsView; only
 * the layout differs.
 */
package com.cn.sj.lib.base.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.mirero.base.utils.ViewUtils;

public class CommonNoMoreTipsView extends TextView {


    public CommonNoMoreTipsView(Context context) {
        super(context);
    }

    public CommonNoMoreTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNoMoreTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public static CommonNoMoreTipsView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.layout_common_no_more_data_view);
    }

    public static CommonNoMoreTipsView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.layout_common_no_more_data_view);
    }

    /**
     * Only calls the superclass; nothing is set up after inflation.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A null or empty string is ignored and the layout's text stays, so bind can't clear the text.
     */
    public void bind(String str) {
        if (!TextUtils.isEmpty(str)) {
            setText(str);
        }
    }

}
