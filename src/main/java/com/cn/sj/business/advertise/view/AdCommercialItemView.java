/*
 * Image view that serves as a single ad page, made by inflating a layout resource: either the
 * default commercial_advertise_item_view or one that the caller chooses.
 */
package com.cn.sj.business.advertise.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * Image view used as a single ad page. getView and getGalvalioImageView both return this same
 * instance.
 */
public class AdCommercialItemView extends AppCompatImageView implements BaseView {

    public AdCommercialItemView(Context context) {
        super(context);
    }

    public AdCommercialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static AdCommercialItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.commercial_advertise_item_view);
    }

    /**
     * The root of the res layout is returned as this type, so it must be an AdCommercialItemView.
     */
    public static AdCommercialItemView newInstance(ViewGroup parent,int res) {
        return ViewUtils.newInstance(parent, res);
    }

    public AdCommercialItemView getGalvalioImageView() {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
