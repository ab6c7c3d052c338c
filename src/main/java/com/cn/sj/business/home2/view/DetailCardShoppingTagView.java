/*
 * A plain text tag, an AppCompatTextView inflated from home2_detail_card_tag through the two
 * factories. It has no fields and no binding logic, so callers set its text and styling directly,
 * and getView hands back the view itself.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailCardShoppingTagView extends AppCompatTextView implements BaseView {

    public DetailCardShoppingTagView(Context context) {
        super(context);
    }

    public DetailCardShoppingTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailCardShoppingTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories return the inflated root typed as this class, so the root of
     * home2_detail_card_tag is expected to be this view.
     */
    public static DetailCardShoppingTagView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_card_tag);
    }

    public static DetailCardShoppingTagView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_card_tag);
    }

    @Override
    public View getView() {
        return this;
    }
}
