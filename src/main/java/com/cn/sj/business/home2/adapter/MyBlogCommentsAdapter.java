/*
 * Binds comment notifications on the user's own posts into list rows: commenter avatar and name,
 * time with an action line, the comment text, any replied text, a thumbnail and an unread red dot.
 * The name and avatar open the commenter's blog page, the time line and the thumbnail open the
 * post, and a row tap opens a three-option sheet. A chosen option goes to handleOptionClicked. It
 * starts a reply through RxBus, opens the full comment list, or opens the report page.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.DetailTipOffActivity;
import com.cn.sj.business.home2.activity.Home2CommentListActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.holder.MyBlogCommentsListHolder;
import com.cn.sj.business.home2.model.ImageInfoModel;
import com.cn.sj.business.home2.model.MyBlogCommentsItemModel;
import com.cn.sj.business.home2.model.MyBlogUserModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.LinkTextVIewUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.MyBlogCommentsItemView;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.cn.sj.component.routerwrapper.CnUriBuilder;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

/**
 * 评论信息Adapter
 *
 */
public class MyBlogCommentsAdapter extends BaseRecyclerViewAdapter<MyBlogCommentsItemModel, MyBlogCommentsItemView> {

    public MyBlogCommentsAdapter(List<MyBlogCommentsItemModel> modelList) {
        super(modelList);
    }

    @Override
    public BaseViewHolder<MyBlogCommentsItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBlogCommentsListHolder(MyBlogCommentsItemView.newInstance(parent));
    }

    @Override
    public void updateItem(BaseViewHolder<MyBlogCommentsItemView> holder, final MyBlogCommentsItemModel model) {
        if (model == null) return;

        final MyBlogCommentsItemView itemView = holder.view;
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
            // The name area and the avatar lead to the same profile, and each hides the red dot
            // first.
            itemView.getLayoutName().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.getRemind().setVisibility(View.GONE);
                    CommonBlogActivity.launch(v.getContext(), user.getUid());
                }
            });
            itemView.getImgUser().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.getRemind().setVisibility(View.GONE);
                    CommonBlogActivity.launch(v.getContext(), user.getUid());
                }
            });
        }
        // 回复时间
         if (TextUtils.isEmpty(model.getNotice())){
            // With no notice, the action text falls back to a fixed string resource after the
            // time. getTime must not be null here, because concat is called on it.
            String actionStr = model.getTime().concat(" ").concat(StringUtil.getString(R.string.home2_blog_comment_your_blog));
            itemView.getTvTimeAndAction().setText(actionStr);
        }else {
            // With a notice, the notice itself follows the time, separated by one space.
            String actionStr = model.getTime().concat(" ").concat(model.getNotice());

            itemView.getTvTimeAndAction().setText(actionStr);

        }
        if (img != null) {
            GlideUtils.loadImageView(itemView.getImgRight().getContext(), img.name, itemView.getImgRight());
        }

        // The time line always opens the article route, even when the item has an href; only the
        // thumbnail below uses the href.
        itemView.getTvTimeAndAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后红点消失
                itemView.getRemind().setVisibility(View.GONE);
                // 跳转文章详情页
                Uri uri = new CnUriBuilder("pangu/articledetail")
                        .exported()
                        .withString("articleId", model.getBlogId())
                        .build();
                RouterWrapper.open(v.getContext(), uri);
            }
        });

        itemView.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后红点消失
                itemView.getRemind().setVisibility(View.GONE);
                // 跳转页面
                if (TextUtils.isEmpty(model.getHref())) {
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

        // 设置评论内容
        LinkTextVIewUtils.setLinkText(itemView.getTvCommentContent(), model.getContent());
        // 是否显示红点
        if (model.isRedDotShow()) {
            itemView.getRemind().setVisibility(View.VISIBLE);
        } else {
            itemView.getRemind().setVisibility(View.GONE);
        }

        //我的评论
        itemView.getReplyDivider().setVisibility(View.GONE);
        itemView.getReplyTextView().setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getRepliedContent())) {
            itemView.getReplyDivider().setVisibility(View.VISIBLE);
            itemView.getReplyTextView().setVisibility(View.VISIBLE);

            LinkTextVIewUtils.setLinkText(itemView.getReplyTextView(), model.getRepliedContent());
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound.
                showOptionDialog(view, holder.getAdapterPosition(), model);
            }
        });
    }

    private void showOptionDialog(View view, final int position, final MyBlogCommentsItemModel model) {
        Context context = view.getContext();

        // Any exception while building or showing the sheet is swallowed, leaving the row
        // unchanged.
        try {
            // 文本处于选中状态时不弹出选项
            boolean shouldShow = true;
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                // A selection start or end other than -1 means text is selected, so the sheet is
                // skipped; a view that is not a TextView always gets the sheet.
                if (tv.getSelectionStart() != -1 || tv.getSelectionEnd() != -1) {
                    shouldShow = false;
                }
            }

            if (shouldShow) {
                final Resources resources = context.getResources();
                // The order matters: handleOptionClicked treats 1, 2 and 3 as reply, view comments
                // and report, in this order.
                String[] sheetItems = new String[]{
                        resources.getString(R.string.home2_reply),
                        resources.getString(R.string.home2_view_comments),
                        resources.getString(R.string.home2_report)
                };

                SheetListDialog.SheetItemColor[] sheetItemColors = new SheetListDialog.SheetItemColor[]{
                        SheetListDialog.SheetItemColor.Blue,
                        SheetListDialog.SheetItemColor.Blue,
                        SheetListDialog.SheetItemColor.Blue,
                };

                SheetListDialog sheetListDialog = new SheetListDialog(context);
                sheetListDialog.addSheetItemList(sheetItems, sheetItemColors, new SheetListDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        handleOptionClicked(context, which, model);
                    }
                });
                sheetListDialog.show();
            }
        } catch (Exception e) {
        }
    }

    private void handleOptionClicked(Context context, int which, MyBlogCommentsItemModel model) {
        // Any value other than 1, 2 or 3 is ignored.
        switch (which) {
            case 1:
                // 回复
                model.flag = "MyBlogCommentsActivity";
                RxBus.getInstance().post("SHOW_SOFT_KEYBOARD", model);
                break;
            case 2:
                // The last argument is true only when the feed type is exactly "pgc"; null or any
                // other value gives false.
                Home2CommentListActivity.launch(context, model.getBlogId(), "pgc".equals(model.getFeedType()));
                break;
            case 3:
                // 举报 / 投诉
                String commentId = model.getCommentId();
                String replyId = model.getToReplyId();
                // A reply id of "0" reports the comment itself with type "2". Any other value,
                // including null, reports the reply id with type "3".
                if(TextUtils.equals("0", replyId)){
                    DetailTipOffActivity.launch(context, model.getBlogId(), commentId, "2");
                }else{
                    DetailTipOffActivity.launch(context, model.getBlogId(), replyId, "3");
                }
                break;
            default:
                break;
        }
    }
}
