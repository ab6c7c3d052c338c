/*
 * A BaseQuickAdapter for HotCommunityBean rows, inflating home_list_item_new and starting with no
 * data (null list). Its convert binds nothing, so rows keep the layout as inflated. It also offers
 * a rounded-image loading helper.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.RoundCornersTransformation;

public class HomeFragmentAdapter extends BaseQuickAdapter<HotCommunityBean, BaseViewHolder> {

    public HomeFragmentAdapter() {
        super(R.layout.home_list_item_new,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCommunityBean item) {


    }

    /**
     * Loads url into imageView with Glide at high priority. All four corners are rounded by 5dp,
     * converted to pixels by UiUtil. The same mipmap is used as placeholder and as error image,
     * and the request is tied to BaseUtil's context rather than to the view's screen.
     */
    public void loadRound(Object url,ImageView imageView) {
        RoundCornersTransformation roundTrans = new RoundCornersTransformation(BaseUtil.getContext(),
                UiUtil.dp2px(5),
                RoundCornersTransformation.CornerType.ALL);
        RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                .placeholder(R.mipmap.beijing)
                .error(R.mipmap.beijing)
                .transform(roundTrans);
        Glide.with(BaseUtil.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
