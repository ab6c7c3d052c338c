/*
 * Renders the post's tags as a row of TextViews, each inflated from home2_detail_tag into the tags
 * layout with a 10 dp right margin. The whole view is hidden when there are no tags. Each tag gets
 * a click listener whose only work is the VdsAgent report.
 */
package com.cn.sj.business.home2.controller.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.view.detail.DetailTagsView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.mvc.BaseController;

import java.util.List;

/**
 * tags
 */

public class DetailTagsViewController extends BaseController<DetailTagsView, Home2DetailModel> {


    @Override
    public void bind(DetailTagsView view, Home2DetailModel model) {
        if (view == null || model == null || model.getData() == null) {
            return;
        }

        List<String> tags = model.getData().tags;

        if (CollectionUtils.isEmpty(tags)) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        // Removes tags from an earlier bind before adding the current ones.
        view.getTagsLayout().removeAllViews();

        int tagCount = tags.size();

        for (int i = 0; i < tagCount; i++) {
            String tag = tags.get(i);
            // Inflated without a parent, so its layout parameters are supplied when it is added
            // below.
            TextView tv = (TextView) TextView.inflate(view.getContext(), R.layout.home2_detail_tag, null);
            tv.setText(tag);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) (DimensionPixelUtil.dip2px(view.getContext(), 10));

            // Setting a listener makes the tag clickable, but the click does nothing beyond the
            // VdsAgent report.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                }
            });

            view.getTagsLayout().addView(tv, params);
        }
    }
}
