/*
 * Renders a topic card whose grid shows up to two feeds of the topic, each bound into a
 * TopicGroupItemView by the inner GridAdapter. setData copies at most the first two feeds into
 * mData and installs a fresh adapter on the grid. The adapter reads topicId for its stats, so
 * setTopicId belongs before the grid binds. Each bound feed records a view stat and gets click
 * handlers on its cover, avatar and like icon that open the feed, open the author's blog or toggle
 * the like. A like toggle needs a signed-in account, updates the model and widgets at once, sends
 * the request and posts a LikeNotifyModel on RxBus under blog_like_event_tag.
 */
package com.cn.sj.business.home2.view.topic;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.adapter.base.BaseAdapter;
import com.cn.sj.business.home2.model.LikeNotifyModel;
import com.cn.sj.business.home2.model.TopicModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.business.home2.view.WrapGridview;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class TopicItemView extends LinearLayout implements BaseView {
    /**
     * The topic the grid belongs to, passed with every impression and click stat; it stays null if
     * setTopicId is never called.
     */
    private String topicId;
    private ImageView mCover;
    private RelativeLayout mLayoutInfo;
    private TextView mTitle;
    private TextView mJoinNum;
    private TextView mFansNum;
    private ImageView mAction;
    private WrapGridview mGridview;
    private GridAdapter mAdapter;
    /**
     * Backing list for the grid, reused and cleared on each setData call.
     */
    private List<TopicModel.Feeds> mData = new ArrayList<>();

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public TopicItemView(Context context) {
        super(context);
    }

    public TopicItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static TopicItemView newInstance(Context context) {
        return (TopicItemView) ViewUtils.newInstance(context, R.layout.topic_item_view);
    }

    public static TopicItemView newInstance(ViewGroup viewGroup) {
        return (TopicItemView) ViewUtils.newInstance(viewGroup, R.layout.topic_item_view);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initview();
    }


    private void initview() {
        mCover = (ImageView) findViewById(R.id.iv_cover);
        mLayoutInfo = (RelativeLayout) findViewById(R.id.rl_info);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mJoinNum = (TextView) findViewById(R.id.tv_join_num);
        mFansNum = (TextView) findViewById(R.id.tv_fans_num);
        mAction = (ImageView) findViewById(R.id.iv_action);
        mGridview = (WrapGridview) findViewById(R.id.grid_view);
    }

    /**
     * A null list is ignored and leaves the previous feeds shown. Otherwise at most two feeds are
     * kept: five feeds give the first two, one feed gives one, and an empty list gives an empty
     * grid. A new adapter is built on every call.
     */
    public void setData(List<TopicModel.Feeds> data) {
        if (data == null) return;
        mData.clear();
        if (data.size() > 2) {
            for (int i = 0; i < 2; i++) {
                mData.add(data.get(i));
            }
        } else {
            mData.addAll(data);
        }
        mAdapter = new GridAdapter(getContext());
        mAdapter.setData(mData);
        mGridview.setAdapter(mAdapter);
    }

    public ImageView getCover() {
        return mCover;
    }

    public RelativeLayout getLayoutInfo() {
        return mLayoutInfo;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getJoinNum() {
        return mJoinNum;
    }

    public TextView getFansNum() {
        return mFansNum;
    }

    public ImageView getAction() {
        return mAction;
    }

    public WrapGridview getGridview() {
        return mGridview;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Non-static, so bindView reads the outer view's topicId at bind time rather than one fixed
     * when the adapter was made.
     */
    class GridAdapter extends BaseAdapter<TopicModel.Feeds> {
        private Context mContext;

        public GridAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        protected View newView(LayoutInflater inflater, int position, ViewGroup container) {
            return TopicGroupItemView.newInstance(mContext);
        }

        @Override
        protected void bindView(int position, final TopicModel.Feeds model, View view, ViewGroup container) {
            // Records an impression every time a cell is bound, so binding the same feed again
            // records it again.
            TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL_ARTICLE_SW(model.getContentId(), model.getFeedType(),
                    model.getFeedCategory(), topicId);
            TopicGroupItemView topicGroupItemView = (TopicGroupItemView) view;
            ImageView cover = topicGroupItemView.getCover();
            TextView title = topicGroupItemView.getTitle();
            ImageView avatar = topicGroupItemView.getAvatar();
            TextView name = topicGroupItemView.getName();
            final TextView praiseNum = topicGroupItemView.getPraiseNum();
            final ImageView praiseIcon = topicGroupItemView.getPraiseIcon();

            // model.getPic() and model.getAuthor() are dereferenced without checks, so both must
            // be non-null.
            GlideUtils.loadNetworkImageByMd5(getContext(), cover, model.getPic().getName());
            title.setText(model.getTitle());
            // TextUtils.isEmpty treats null as empty, so a missing avatar address shows the
            // default icon directly; otherwise the address goes to GlideUtils together with that
            // same icon.
            if (TextUtils.isEmpty(model.getAuthor().getAvatar())) {
                avatar.setImageResource(R.drawable.home2_blog_default_icon);
            } else {
                GlideUtils.loadImageViewCrop(mContext, model.getAuthor().getAvatar(),
                        R.drawable.home2_blog_default_icon, avatar);
            }
            name.setText(model.getAuthor().getNickName());
            praiseNum.setText(model.getLikeTotal());
            if (model.getLikeStatus()) {
                praiseIcon.setImageResource(R.drawable.heart_selected);
            } else {
                praiseIcon.setImageResource(R.drawable.heart_unselected);
            }
            // Both branches check the login before touching the model, so a signed-out tap only
            // opens login and changes nothing, and no RxBus event is posted.
            praiseIcon.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the GrowingIO SDK before the handler's own work.
                    VdsAgent.onClick(this, v);
                    if (model.getLikeStatus()) {
                        if (!CnAccountManager.getInstance().isLogin()) {
                            LoginManager.getInstance().launch(v.getContext());
                            return;
                        }
                        model.setLikeStatus(false);
                        // likeTotal must be a decimal integer string for Integer.valueOf; the
                        // count is clamped at zero, so "5" becomes "4" and "0" stays "0".
                        model.setLikeTotal("" + Math.max(0, Integer.valueOf(model.getLikeTotal()) - 1));
                        praiseNum.setText(model.getLikeTotal());
                        // The widgets change here before any reply arrives; nothing in this
                        // handler reverts them afterwards.
                        Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), false, null);
                        praiseIcon.setImageResource(R.drawable.heart_unselected);
                    } else {
                        if (!CnAccountManager.getInstance().isLogin()) {
                            LoginManager.getInstance().launch(v.getContext());
                            return;
                        }
                        // In the like path the request is sent before the model changes, the
                        // reverse of the unlike path; a total of "5" becomes "6".
                        Home2HttpUtils.sendLikeRequest(v.getContext(),
                                model.getContentId(), true, null);
                        model.setLikeStatus(true);
                        model.setLikeTotal("" + (Integer.valueOf(model.getLikeTotal()) + 1));
                        praiseNum.setText(model.getLikeTotal());
                        praiseIcon.setImageResource(R.drawable.heart_selected);
                        // The click's context is cast to Activity for the particle animation, so
                        // it must be an Activity.
                        com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) v.getContext(),
                                praiseIcon, -1);
                    }
                    // Reached only by signed-in taps, after either branch, carrying the updated
                    // id, count and status so listeners on blog_like_event_tag see the new state.
                    RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(
                            model.getContentId(), model.getLikeTotal(), model.isLikeStatus()
                    ));
                }
            });

            avatar.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the author's blog by the author's puid.
                    CommonBlogActivity.launch(v.getContext(), model.getAuthor().getPuid());
                }
            });

            cover.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the feed detail, then records a click stat with the same fields as the
                    // impression stat.
                    RecommendDetailActivity.launch(v.getContext(), model.getContentId());
                    TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL_ARTICLE(model.getContentId(), model.getFeedType(),
                            model.getFeedCategory(), topicId);
                }
            });
        }
    }
}
