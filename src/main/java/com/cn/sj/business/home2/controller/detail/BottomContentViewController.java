package com.cn.sj.business.home2.controller.detail;

import android.text.TextUtils;
import android.view.View;

import com.cn.sj.business.home2.activity.DetailTipOffActivity;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.view.detail.DetailBottomContentView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.StringUtil;
import com.mirero.mvc.BaseController;

public class BottomContentViewController extends BaseController<DetailBottomContentView, Home2DetailModel> {
    private String mBlogId;

    public BottomContentViewController(String blogId) {
        mBlogId = blogId;
    }

    @Override
    public void bind(DetailBottomContentView view, Home2DetailModel model) {
        // Only view and model are null-checked; getData() is dereferenced directly and must be
        // non-null.
        if (view != null && model != null) {
            if (TextUtils.isEmpty(model.getData().publishDate)) {
                view.getTvPublishDate().setVisibility(View.GONE);
            } else {
                view.getTvPublishDate().setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getData().originAuthor)) {
                view.getTvAuthor().setVisibility(View.GONE);
            } else {
                view.getTvAuthor().setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getData().originChannel)) {
                view.getTvSource().setVisibility(View.GONE);
            } else {
                view.getTvSource().setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getData().copyrights)) {
                view.getCopyrightLayout().setVisibility(View.GONE);
                view.getDisclaimerLayout().setVisibility(View.VISIBLE);
            } else {
                view.getCopyrightLayout().setVisibility(View.VISIBLE);
                view.getDisclaimerLayout().setVisibility(View.GONE);
            }
            // Text is set even on hidden views, so a formatted string with an empty value sits in
            // a GONE view without being seen.
            view.getTvPublishDate().setText(StringUtil.getString(R.string.text_publish_date, model.getData().publishDate));
            view.getTvAuthor().setText(StringUtil.getString(R.string.text_author, model.getData().originAuthor));
            view.getTvSource().setText(StringUtil.getString(R.string.text_source, model.getData().originChannel));
            view.getTvCopyright().setText(model.getData().copyrights);
            // Both an empty value and "0" give INVISIBLE rather than GONE, so the view keeps its
            // space in the layout.
            if (!TextUtils.isEmpty(model.getData().readTotal) && !"0".equals(model.getData().readTotal)) {
                view.getTvReadNum().setVisibility(View.VISIBLE);
                view.getTvReadNum().setText(StringUtil.getString(R.string.x_read_num, model.getData().readTotal));
            } else {
                view.getTvReadNum().setVisibility(View.INVISIBLE);
            }
            view.getTvTipOff().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mBlogId is passed as both of the first two ID arguments, together with the
                    // literal "1".
                    DetailTipOffActivity.launch(view.getContext(), mBlogId, mBlogId, "1");
                }
            });
        }
    }
}
