/*
 * Binds a blog post entry to a feed row: the author header, a follow button, the title, and one,
 * two or three pictures chosen by the entry's type "feed_1", "feed_2" or "feed_3". bind and
 * bindRefresh run the same steps, except that bindRefresh requests no avatar or picture images.
 * Both store the model, the view and the follow state in fields, and the follow button's handler
 * later reads these, so they describe the row bound most recently. A follow tap sends a request.
 * Its callback updates the button, shows floating text above the tapped button, writes the result
 * into the model, and posts the change on EventBus and RxBus.
 */
package com.cn.sj.business.home2.controller.classify;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.MyBlogActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.classify.CategoryItemModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.view.classify.CommonItemView;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.mvc.BaseController;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import org.simple.eventbus.EventBus;

public class FeedsItemController extends BaseController<CommonItemView, CategoryItemModel> {
    /**
     * Model from the last bind. sendFollowRequest takes the author and state from it.
     */
    private CategoryItemModel mMainModel;
    /**
     * View from the last bind. setFollow and the request callback restyle its button.
     */
    private CommonItemView mView;
    /**
     * Floating text helper, created again on every bind for the current view's context.
     */
    private GoodView mGoodView;
    /**
     * Screen width in pixels, read once in the constructor and used for all picture sizing.
     */
    private int mScreenWidth;
    /**
     * Default height of a single picture as a fraction of the screen width. For example, 1080 px
     * gives (int)(1080 * 0.4375) = 472 px.
     */
    private static final double RATIO = 7.0 / 16.0;
    /**
     * Current user's id, read once at construction. It is compared with author uids to hide the
     * follow button and to route avatar taps.
     */
    private String mMyPuid;
    /**
     * Follow state of the last bound author. It decides whether the next request follows or
     * unfollows, and setFollow flips it.
     */
    private boolean hasFollowed;
    /**
     * Button last tapped, used as the anchor for the floating text. It stays null until the first
     * tap.
     */
    private View mFollowClickView;

    public FeedsItemController() {
        super();
        mScreenWidth = DisplayUtil.getScreenWidth(GlobalConfig.getAppContext());
        mMyPuid = CnAccountManager.getInstance().getPlatformUserId();
    }

    /**
     * Fills the row from the model and wires its click handlers. When the view, model or blog is
     * missing, it returns before touching any view, so the row keeps its earlier content. After
     * the header and listeners are set, it lays out and loads pictures only for the three known
     * types and only when enough pictures are present. Any other type leaves the picture views as
     * they were.
     */
    @Override
    public void bind(final CommonItemView view, CategoryItemModel model) {
        if (view == null || model == null) {
            return;
        }

        final CategoryItemModel.Blog blog = model.blog;

        if (blog == null) {
            return;
        }

        // The model is stored before the listeners exist, so a follow tap always finds a model
        // with a non-null blog.
        mMainModel = model;
        if (blog.author != null) {
            view.getTvName().setText(blog.author.nickName);
            // An iconType of 1 shows the expert badge next to the name.
            if (blog.author.iconType == 1) {
                view.getExpertUser().setVisibility(View.VISIBLE);
            } else {
                view.getExpertUser().setVisibility(View.GONE);
            }
            GlideUtils.loadImageViewCrop(view.getImageView().getContext(), blog.author.avatar,
                    R.drawable.home2_blog_default_icon, view.getImageView());
            view.getTvFansNum().setText(blog.author.fans + "个");
            view.getTvBlogNum().setText(blog.author.blogTotal + "篇");
            view.getTvShowText().setText(blog.title);

            // The follow button is hidden on the user's own posts. INVISIBLE keeps its space, so
            // the header layout does not shift. Each VdsAgent call reports the visibility change
            // to the GrowingIO SDK.
            if (!TextUtils.isEmpty(mMyPuid) && mMyPuid.equals(blog.author.uid)) {
                view.getBtnLike().setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(view.getBtnLike(), View.INVISIBLE);
            } else {
                view.getBtnLike().setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view.getBtnLike(), View.VISIBLE);
            }

            // The button style follows the author's followTo flag. The same three styles are
            // repeated in setFollow and must stay in step with it.
            hasFollowed = blog.author.followTo;
            if (hasFollowed) {
                view.getBtnLike().setText("已关注");
                view.getBtnLike().setTextColor(Color.parseColor("#9F9F9F"));
                view.getBtnLike().setBackgroundResource(R.drawable.home2_bg_frame_8px);
            } else {
                view.getBtnLike().setText("关注");
                view.getBtnLike().setTextColor(Color.parseColor("#FFFFFF"));
                view.getBtnLike().setBackgroundResource(R.drawable.home2_bg_frame_7px);
            }
        }

        // The avatar and the center container both open the author's blog page. The author's uid
        // is read when the tap happens, and a missing author passes null, which handleClickAuthor
        // ignores.
        view.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickAuthor(v.getContext(), blog.author != null ? blog.author.uid : null);
            }
        });

        view.getCenterContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickAuthor(v.getContext(), blog.author != null ? blog.author.uid : null);
            }
        });

        // The title and the outer container both open the post itself.
        view.getTvShowText().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickContent(v.getContext(), blog);
            }
        });

        view.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickContent(v.getContext(), blog);
            }
        });

        // The view is tagged with this model. The follow callback compares that tag by identity to
        // tell whether the row still shows the post it was sent for.
        mGoodView = new GoodView(view.getContext());
        mView = view;
        view.setTag(model);
        view.getBtnLike().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tapped button is saved as the floating text anchor before the request
                // starts.
                mFollowClickView = v;
                sendFollowRequest();
            }
        });

        // A post without pictures stops here, after the header and listeners are set. Its picture
        // views keep the sizes and visibility of the row bound before.
        if (CollectionUtils.isEmpty(blog.pics)) {
            return;
        }

        // CENTER_CROP fills each box without stretching, which the fixed square and ratio sizes
        // below depend on.
        view.getImageView1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.getImageView2().setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.getImageView3().setScaleType(ImageView.ScaleType.CENTER_CROP);
        if ("feed_1".equals(model.type)) {
            if (blog.pics.size() < 1) {
                return;
            }

            // One full-width picture. Its height is 7/16 of the width unless the picture, scaled
            // to the screen width, is taller. In that case the height grows to the picture's full
            // scaled height, and equal negative top and bottom margins of half the extra height
            // pull the box back.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = mScreenWidth;
            int height = (int) (mScreenWidth * RATIO);

            // Zero or missing picture sizes skip the scaling, which also avoids dividing by zero,
            // and keep the default height.
            if (blog.pics.get(0).width > 0 && blog.pics.get(0).height > 0) {
                // Example: a 1080 px screen and an 800 x 1000 picture give a ratio of 1.35 and a
                // scaled height of 1350. That is above 472, so the extra is 878, the height
                // becomes 1350 and both margins are -439.
                float ratio = layoutParams.width * 1.0f / blog.pics.get(0).width;
                int pictureHeight = (int) (blog.pics.get(0).height * ratio);
                if (pictureHeight > height) {
                    int extra = pictureHeight - height;
                    height += extra;
                    int extraMargin = (int)(-extra * 1.0f / 2);
                    layoutParams.topMargin = extraMargin;
                    layoutParams.bottomMargin = extraMargin;
                }
            }

            layoutParams.height = height;
            view.getImageView1().setLayoutParams(layoutParams);
            GlideUtils.loadNetworkImageByMd5(view.getImageView1(), blog.pics.get(0).name);
            // Only the first picture is shown, so the second and third layouts are hidden.
            view.getLayout2().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view.getLayout2(), View.GONE);
            view.getLayout3().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view.getLayout3(), View.GONE);

            // The mark overlay is shown only on single pictures, when the blog's iconType is 2.
            // The other types always hide it.
            if (model.blog.iconType == 2) {
                view.getImageMark().setVisibility(View.VISIBLE);
            } else {
                view.getImageMark().setVisibility(View.GONE);
            }
        } else if ("feed_2".equals(model.type)) {
            // Two square pictures split the width minus one 5 dp gap. For example, 1080 px with 5
            // dp = 15 px gives (1080 - 15) / 2 = 532 px a side.
            if (blog.pics.size() < 2) {
                return;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            int imageWidth = (mScreenWidth - DisplayUtil.dip2px(5.0f, GlobalConfig.getAppContext())) / 2;
            layoutParams.height = layoutParams.width = imageWidth;
            view.getImageView2().setLayoutParams(layoutParams);

            // The 5 dp right margin makes the gap between the first picture and the second.
            layoutParams.rightMargin = DisplayUtil.dip2px(5.0f, GlobalConfig.getAppContext());
            view.getImageView1().setLayoutParams(layoutParams);

            GlideUtils.loadNetworkImageByMd5(view.getImageView1(), blog.pics.get(0).name);
            GlideUtils.loadNetworkImageByMd5(view.getImageView2(), blog.pics.get(1).name);

            // The second picture's layout is shown and the third's hidden.
            view.getLayout2().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view.getLayout2(), View.VISIBLE);
            view.getLayout3().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view.getLayout3(), View.GONE);
            view.getImageMark().setVisibility(View.GONE);
        } else if ("feed_3".equals(model.type)) {
            // Three square pictures split the width minus two 5 dp gaps. For example, 1080 px with
            // 10 dp = 30 px gives (1080 - 30) / 3 = 350 px a side.
            if (blog.pics.size() < 3) {
                return;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            int imageWidth = (mScreenWidth - DisplayUtil.dip2px(10.0f, GlobalConfig.getAppContext())) / 3;
            layoutParams.height = layoutParams.width = imageWidth;
            view.getImageView3().setLayoutParams(layoutParams);

            // The first two pictures get a 5 dp right margin, which makes the two gaps.
            layoutParams.rightMargin = DisplayUtil.dip2px(5.0f, GlobalConfig.getAppContext());
            view.getImageView1().setLayoutParams(layoutParams);
            view.getImageView2().setLayoutParams(layoutParams);

            GlideUtils.loadNetworkImageByMd5(view.getImageView1(), blog.pics.get(0).name);
            GlideUtils.loadNetworkImageByMd5(view.getImageView2(), blog.pics.get(1).name);
            GlideUtils.loadNetworkImageByMd5(view.getImageView3(), blog.pics.get(2).name);

            // Both extra layouts are shown for three pictures.
            view.getLayout2().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view.getLayout2(), View.VISIBLE);
            view.getLayout3().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view.getLayout3(), View.VISIBLE);
            view.getImageMark().setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same steps as bind, including storing the model and view and setting new listeners
     * and GoodView, but calls no GlideUtils method. Text, follow state, visibility and picture
     * sizes are updated, while the avatar and picture views keep the images they already show.
     */
    public void bindRefresh(final CommonItemView view, CategoryItemModel model) {
        if (view == null || model == null) {
            return;
        }

        final CategoryItemModel.Blog blog = model.blog;

        if (blog == null) {
            return;
        }

        // The stored model switches here as in bind, so the next follow tap acts on this model.
        mMainModel = model;
        if (blog.author != null) {
            view.getTvName().setText(blog.author.nickName);
            if (blog.author.iconType == 1) {
                view.getExpertUser().setVisibility(View.VISIBLE);
            } else {
                view.getExpertUser().setVisibility(View.GONE);
            }
            view.getTvFansNum().setText(blog.author.fans + "个");
            view.getTvBlogNum().setText(blog.author.blogTotal + "篇");
            view.getTvShowText().setText(blog.title);

            if (!TextUtils.isEmpty(mMyPuid) && mMyPuid.equals(blog.author.uid)) {
                view.getBtnLike().setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(view.getBtnLike(), View.INVISIBLE);
            } else {
                view.getBtnLike().setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view.getBtnLike(), View.VISIBLE);
            }

            hasFollowed = blog.author.followTo;
            if (hasFollowed) {
                view.getBtnLike().setText("已关注");
                view.getBtnLike().setTextColor(Color.parseColor("#9F9F9F"));
                view.getBtnLike().setBackgroundResource(R.drawable.home2_bg_frame_8px);
            } else {
                view.getBtnLike().setText("关注");
                view.getBtnLike().setTextColor(Color.parseColor("#FFFFFF"));
                view.getBtnLike().setBackgroundResource(R.drawable.home2_bg_frame_7px);
            }
        }

        view.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickAuthor(v.getContext(), blog.author != null ? blog.author.uid : null);
            }
        });

        view.getCenterContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickAuthor(v.getContext(), blog.author != null ? blog.author.uid : null);
            }
        });

        view.getTvShowText().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickContent(v.getContext(), blog);
            }
        });

        view.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleClickContent(v.getContext(), blog);
            }
        });

        mGoodView = new GoodView(view.getContext());
        mView = view;
        view.setTag(model);
        view.getBtnLike().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mFollowClickView = v;
                sendFollowRequest();
            }
        });

        // Without pictures, the picture views are left unchanged, as in bind.
        if (CollectionUtils.isEmpty(blog.pics)) {
            return;
        }

        view.getImageView1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.getImageView2().setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.getImageView3().setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The sizes below match bind exactly, including the tall picture margins. Only the image
        // loading is left out.
        if ("feed_1".equals(model.type)) {
            if (blog.pics.size() < 1) {
                return;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = mScreenWidth;
            int height = (int) (mScreenWidth * RATIO);

            if (blog.pics.get(0).width > 0 && blog.pics.get(0).height > 0) {
                float ratio = layoutParams.width * 1.0f / blog.pics.get(0).width;
                int pictureHeight = (int) (blog.pics.get(0).height * ratio);
                if (pictureHeight > height) {
                    int extra = pictureHeight - height;
                    height += extra;
                    int extraMargin = (int)(-extra * 1.0f / 2);
                    layoutParams.topMargin = extraMargin;
                    layoutParams.bottomMargin = extraMargin;
                }
            }

            layoutParams.height = height;
            view.getImageView1().setLayoutParams(layoutParams);
            // Hiding the extra layouts still happens here, so the row matches the single picture
            // case.
            view.getLayout2().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view.getLayout2(), View.GONE);
            view.getLayout3().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view.getLayout3(), View.GONE);

            // The mark follows iconType 2 here too.
            if (model.blog.iconType == 2) {
                view.getImageMark().setVisibility(View.VISIBLE);
            } else {
                view.getImageMark().setVisibility(View.GONE);
            }
        } else if ("feed_2".equals(model.type)) {
            if (blog.pics.size() < 2) {
                return;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Same square size as bind: (width - 5 dp) / 2.
            int imageWidth = (mScreenWidth - DisplayUtil.dip2px(5.0f, GlobalConfig.getAppContext())) / 2;
            layoutParams.height = layoutParams.width = imageWidth;
            view.getImageView2().setLayoutParams(layoutParams);

            layoutParams.rightMargin = DisplayUtil.dip2px(5.0f, GlobalConfig.getAppContext());
            view.getImageView1().setLayoutParams(layoutParams);

            view.getLayout2().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view.getLayout2(), View.VISIBLE);
            view.getLayout3().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view.getLayout3(), View.GONE);
            view.getImageMark().setVisibility(View.GONE);
        } else if ("feed_3".equals(model.type)) {
            if (blog.pics.size() < 3) {
                return;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Same square size as bind: (width - 10 dp) / 3.
            int imageWidth = (mScreenWidth - DisplayUtil.dip2px(10.0f, GlobalConfig.getAppContext())) / 3;
            layoutParams.height = layoutParams.width = imageWidth;
            view.getImageView3().setLayoutParams(layoutParams);

            layoutParams.rightMargin = DisplayUtil.dip2px(5.0f, GlobalConfig.getAppContext());
            view.getImageView1().setLayoutParams(layoutParams);
            view.getImageView2().setLayoutParams(layoutParams);

            view.getLayout2().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view.getLayout2(), View.VISIBLE);
            view.getLayout3().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view.getLayout3(), View.VISIBLE);
            view.getImageMark().setVisibility(View.GONE);
        }
    }

    /**
     * Routes a tap on an author. An empty or null uid does nothing. The current user's own uid
     * opens their own blog page and posts a blog refresh event on RxBus. Any other uid opens that
     * author's blog page.
     */
    public void handleClickAuthor(Context context, String uid){
        String puid = uid;
        if(TextUtils.isEmpty(puid)){
            return;
        }
        // The given uid is compared with mMyPuid, so a null or empty mMyPuid never matches and
        // such taps go to the other author's page.
        if(puid.equals(mMyPuid)){
            MyBlogActivity.launch(context);
            RxBus.getInstance().post("blog_refrsh_event_tag", "");
        } else {
            CommonBlogActivity.launch(context, puid);
        }
    }

    /**
     * Opens the post. A post with no href opens the native detail page by contentId, and one with
     * an href opens that link as a web page. A null post does nothing.
     */
    private void handleClickContent(Context context, CategoryItemModel.Blog blogInfo) {
        if (blogInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(blogInfo.href)) {
            RecommendDetailActivity.launch(context, blogInfo.contentId);
        } else {
            RouterWrapper.openH5(context, blogInfo.href, null);
        }
    }

    /**
     * 更新关注按钮的状态
     */
    private void setFollow(boolean isFollow) {
        // Restyles the button of mView, the view from the last bind, and records the new state in
        // hasFollowed. The texts, colors and backgrounds must match those set in bind and
        // bindRefresh.
        if(isFollow){
            hasFollowed = true;
            mView.getBtnLike().setText("已关注");
            mView.getBtnLike().setTextColor(Color.parseColor("#9F9F9F"));
            mView.getBtnLike().setBackgroundResource(R.drawable.home2_bg_frame_8px);
        } else {
            hasFollowed = false;
            mView.getBtnLike().setText("关注");
            mView.getBtnLike().setTextColor(Color.parseColor("#FFFFFF"));
            mView.getBtnLike().setBackgroundResource(R.drawable.home2_bg_frame_7px);
        }
    }

    /**
     * 发送关注或取消关注博主的请求
     */
    private void sendFollowRequest(){
        // The model and follow state are copied now, so the callback uses the values from tap time
        // even if a later bind changes mMainModel or hasFollowed.
        final CategoryItemModel requestModel = mMainModel;
        // An author missing at tap time sends nothing.
        if (requestModel.blog.author == null) {
            return;
        }
        final boolean requestFollowed = hasFollowed;
        // "1" asks to follow and "0" to unfollow, chosen from the current state.
        String state = "1";
        if(requestFollowed){
            state = "0";
        }
        // The request uses the context of the view from the last bind.
        Home2HttpUtils.sendFollowRequestWithoutDialog(mView.getContext(),
                requestModel.blog.author.uid, state, new DataCallback<ClickFollowResultModel>() {
                    @Override
                    public void onDataCallback(ClickFollowResultModel model) {
                        // The state stays unchanged unless the server answers with status 200. On
                        // any other status, the model is written back with its old value and the
                        // RxBus event is still posted.
                        boolean followed = requestFollowed;
                        if(model.getStatus() == 200){
                            followed = !requestFollowed;
                            // A recycled row that shows another post by now keeps its button.
                            if (mView.getTag() == requestModel) {
                                setFollow(followed);
                            }
                            // requestFollowed being true means this was an unfollow, so the
                            // floating text confirms the unfollow in the reverse color. Otherwise
                            // it confirms the follow.
                            if(requestFollowed){
                                if(mFollowClickView != null){
                                    mGoodView.setTextInfo("取消关注", GlobalConfig.getAppContext().getResources().getColor(R.color
                                            .home2_good_view_reverse_color), 12);
                                }
                            }else{
                                if(mFollowClickView != null){
                                    mGoodView.setTextInfo("已关注", GlobalConfig.getAppContext().getResources().getColor(R.color
                                            .home2_good_view_color), 12);
                                }
                            }
                            //发送关注状态变更通知
                            EventItem eventItem = new EventItem();
                            eventItem.setMessage(requestModel.blog.author.nickName);
                            eventItem.setHint(requestModel.blog.author.uid);
                            eventItem.setFollow(followed);
                            EventBus.getDefault().post(eventItem, "attention_click");
                        }
                        // The floating text is shown after every response, anchored on the last
                        // tapped button. Its text is set in the success branch above.
                        if (mFollowClickView != null) {
                            mGoodView.show(mFollowClickView);
                        }

                        // The model keeps the result, so a later bind or bindRefresh of this model
                        // shows the right button.
                        requestModel.blog.author.followTo = followed;
                        //发送博主关注状态更新通知
                        RxBus.getInstance().post("blog_follow_event_tag", requestModel.blog.author);
                    }
                });
    }

}
