/*
 * Binds an article entry to a list row: it fills the title, date and read count, opens the
 * article's link on tap, and sizes the thumbnail before loading it by name. The screen width is
 * read once, when the controller is built, and every bind reuses it.
 */
package com.cn.sj.business.home2.controller.classify;

import android.view.View;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.model.classify.CategoryItemModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.classify.CmsItemView;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.mvc.BaseController;

public class CmsItemController extends BaseController<CmsItemView, CategoryItemModel> {

    /**
     * The thumbnail height is this fraction of its width.
     */
    private static final double RATIO = 9.0 / 16.0;
    private int mScreenWidth;

    public CmsItemController() {
        super();
        mScreenWidth = DisplayUtil.getScreenWidth(GlobalConfig.getAppContext());
    }

    @Override
    public void bind(CmsItemView view, final CategoryItemModel model) {
        // The whole bind is skipped if the view, model or article is missing, so the row keeps
        // whatever it showed before.
        if (view == null || model == null || model.article == null) {
            return;
        }

        final CategoryItemModel.Article article = model.article;

        view.getTvShowText().setText(article.title);
        view.getTvDate().setText(article.createTime);
        view.getTvReadNum().setText(article.readTotal);

        // Any exception thrown while setting the listener, the layout or the image load is printed
        // and swallowed, so the texts set above stay.
        try {
            view.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The link is read from the model when the tap happens, not when the row is
                    // bound.
                    RouterWrapper.openOrH5(v.getContext(), model.article.href);
                }
            });
            // The image takes three sevenths of the screen width. For example, a 1080 px screen
            // gives 3240 / 7 = 462 px wide and (int)(0.5625 * 462) = 259 px high.
            int imageWidth = mScreenWidth * 3 / 7;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.height = (int) (RATIO * imageWidth);
            view.getImageView().setLayoutParams(layoutParams);
            GlideUtils.loadNetworkImageByMd5(view.getImageView(), article.img.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
