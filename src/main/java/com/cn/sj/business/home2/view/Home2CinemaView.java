/*
 * A cinema list section that rebuilds its inner LinearLayout from scratch on every setData call.
 * It inflates one Home2CinemaItemView per model, binds the cinema's full name and a click
 * listener, and stops after the third row. Two private helpers turn a distance string in metres
 * into a short label.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.model.Home2CinemaItemModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.math.BigDecimal;
import java.util.List;

public class Home2CinemaView extends LinearLayout implements BaseView {

    private LinearLayout cinemaLl;

    public Home2CinemaView(Context context) {
        super(context);
    }

    public Home2CinemaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Home2CinemaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Home2CinemaView newInstance(Context context) {
        return (Home2CinemaView) ViewUtils.newInstance(context, R.layout.home2_movie_recommend_cinema);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cinemaLl = (LinearLayout) findViewById(R.id.ll_home2_cinemas);
    }

    public void setData(final List<Home2CinemaItemModel> cinemas) {

        // Clearing first keeps repeated calls from stacking rows; a null or empty list then leaves
        // the section empty.
        cinemaLl.removeAllViews();
        if (CollectionUtils.isEmpty(cinemas)) {
            return;
        }
        int position = 0;
        for (Home2CinemaItemModel item : cinemas) {

            // Rows are inflated with the application context from GlobalConfig, not with this
            // view's context.
            Home2CinemaItemView itemView = Home2CinemaItemView.newInstance(GlobalConfig.getAppContext());
            bind(itemView, item, position);
            cinemaLl.addView(itemView);
            // at most three cinemas; the last one shown has no bottom margin on its divider
            if (2 == position) {
                LayoutParams params = (LayoutParams) itemView.getCinemaDashV().getLayoutParams();
                params.bottomMargin = 0;
                itemView.getCinemaDashV().setLayoutParams(params);
                break;
            }
            position ++;
        }

    }

    private void bind(Home2CinemaItemView itemView, Home2CinemaItemModel item, final int position) {
        // A null item still becomes an added row, just with no text or listener bound.
        if (item == null) {
            return;
        }
        itemView.getName().setText(item.getFullName());
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });

    }


    /**
     * The input is metres as text. "1500000" gives "1500 km" (truncated), while "2345" gives
     * 2345/100 = 23.45, rounded to 23 and divided by 10, so "2.3 km". "850" goes to decimalFormat
     * and becomes "850 m". Text that does not parse as a float throws NumberFormatException.
     */
    private String distanceTransform(String distance) {
        if (Float.parseFloat(distance) >= 1000000) {
            return (int)(Float.parseFloat(distance) / 1000) + " km";
        } else if (Float.parseFloat(distance) >= 1000 && Float.parseFloat(distance) < 1000000) {
            return Float.toString((float)(Math.round(Float.parseFloat(distance) / 100.0) / 10.0)) + " km";
        } else {
            return decimalFormat(distance) + " m";
        }
    }

    private String decimalFormat(String num) {
        // Only values with a decimal point are rounded, half up to one place: "850.46" becomes
        // "850.5", while "850" is returned unchanged.
        if (num.contains(".")) {
            float result =Float.parseFloat(num);
            BigDecimal bd = new BigDecimal(result);
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            result = bd.floatValue();
            num = Float.toString(result);
        }
        return num;
    }

    @Override
    public View getView() {
        return this;
    }
}
