/*
 * Binds like notifications on the user's own posts into list rows: who liked, when, the action
 * text, a thumbnail and an unread red dot. Tapping the avatar opens that user's blog page. Tapping
 * the row opens the post, either through the in-app article route or as a web page when the item
 * carries an href.
 */
package com.cn.sj.business.home2.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.holder.MyBlogBePraisedListHolder;
import com.cn.sj.business.home2.model.ImageInfoModel;
import com.cn.sj.business.home2.model.MyBlogBePraisedItemModel;
import com.cn.sj.business.home2.model.MyBlogUserModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.business.home2.view.MyBlogBePraisedItemView;
import com.cn.sj.component.routerwrapper.CnUriBuilder;
import com.cn.sj.component.routerwrapper.RouterWrapper;

import java.util.List;

/**
 * 点赞信息Adapter
 */
public class MyBlogBePraisedAdapter extends BaseRecyclerViewAdapter<MyBlogBePraisedItemModel, MyBlogBePraisedItemView> {

    public MyBlogBePraisedAdapter(List<MyBlogBePraisedItemModel> modelList) {
        super(modelList);
    }

    @Override
    public BaseViewHolder<MyBlogBePraisedItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBlogBePraisedListHolder(MyBlogBePraisedItemView.newInstance(parent));
    }

    @Override
    public void updateItem(BaseViewHolder<MyBlogBePraisedItemView> holder, final MyBlogBePraisedItemModel model) {
        if (model == null) return;

        final MyBlogBePraisedItemView itemView = holder.view;
        if (itemView == null) return;

        final MyBlogUserModel user = model.getUser();
        final ImageInfoModel img = model.getImg();
        // 设置用户名字
        if (user != null) {
            itemView.getTvName().setText(user.getNickName());
            //添加达人身份标签
            if (1 == user.getIconType()) {
                itemView.getImgExpert().setVisibility(View.VISIBLE);
            } else {
                itemView.getImgExpert().setVisibility(View.GONE);
            }
            // 设置用户自定义头像
            ProfileAvatorUtils.setAvator(itemView.getImgUser(), user.getAvatar(), (int) user.getGender());
            itemView.getImgUser().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The red dot is hidden on the view only and the model's red-dot flag is left
                    // unchanged, so a rebind from the same model shows the dot again.
                    itemView.getRemind().setVisibility(View.GONE);
                    CommonBlogActivity.launch(v.getContext(), user.getUid());
                }
            });
        }

        // 时间和动作
        String actionStr = TimeUtil.getCommentTime(model.getTime());
        actionStr += "  " + model.getContent();
        itemView.getTvTimeAndAction().setText(actionStr);
        if (img != null) {
            GlideUtils.loadImageView(itemView.getImgRight().getContext(), img.name, itemView.getImgRight());
        }
        // 是否显示红点
        if (model.isRedDotShow()) {
            itemView.getRemind().setVisibility(View.VISIBLE);
        } else {
            itemView.getRemind().setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转文章详情页
                if (TextUtils.isEmpty(model.getHref())) {
                    itemView.getRemind().setVisibility(View.GONE);
                    Uri uri = new CnUriBuilder("pangu/articledetail")
                            .exported()
                            .withString("articleId", model.getBlogId())
                            .build();
                    RouterWrapper.open(v.getContext(), uri);
                } else {
                    RouterWrapper.openH5(v.getContext(), model.getHref(), null);
                }
            }
        });
    }
}
