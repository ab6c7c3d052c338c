/*
 * Builds the blog home header: a full-width ad banner above a grid of recommended topics. It
 * inflates itself from its layout through newInstance. onFinishInflate looks up the child views
 * and binds the grid to mList through a GridAdapter that shares that same list. setBannerData
 * shows or hides the banner. setData fills mList with three topics plus one empty model that acts
 * as a trailing more-topics tile. Tapping a tile opens the detail page for its topic, or the full
 * topic list for the tile at index 3.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.sj.business.advertise.model.AdCommercialImpressionModel;
import com.cn.sj.business.advertise.view.AdBannerNumContainer;
import com.cn.sj.business.home2.activity.AllTopicListActivity;
import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.business.home2.adapter.base.BaseAdapter;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.WrapGridview;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;
import java.util.List;

public class BlogHomeOriginalHeaderView extends LinearLayout implements BaseView {

    private AdBannerNumContainer mBanner;
    private LinearLayout mLayoutTopic;
    private WrapGridview mGridview;
    private GridAdapter mAdapter;

    private List<TopicItemModel> mList = new ArrayList<>();

    /**
     * Index of the trailing more-topics tile. setData also uses it as the minimum topic count, so
     * the tile always lands at this index.
     */
    private static final int MORE_TOPIC_POSITION = 3;//详情按钮所在的位置


    public BlogHomeOriginalHeaderView(Context context) {
        super(context);
    }

    public BlogHomeOriginalHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogHomeOriginalHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static BlogHomeOriginalHeaderView newInstance(Context context) {
        return (BlogHomeOriginalHeaderView) ViewUtils.newInstance(context, R.layout.layout_blog_home_original_header_view);
    }

    public static BlogHomeOriginalHeaderView newInstance(ViewGroup parent) {
        return (BlogHomeOriginalHeaderView) ViewUtils.newInstance(parent, R.layout.layout_blog_home_original_header_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
    }

    private void initViews() {

        mBanner = (AdBannerNumContainer) findViewById(R.id.banner);
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(getContext());
        // Keeps the banner at a fixed ratio to the screen width: on a 1080 px screen, 1080 / 3.205
        // truncates to 336 px. Only the existing LayoutParams object is changed, so the inflated
        // banner must already carry params.
        layoutParams.height = (int) (layoutParams.width / 3.205);

        mLayoutTopic = (LinearLayout) findViewById(R.id.ll_topic);
        mGridview = (WrapGridview) findViewById(R.id.grid_view);

        mAdapter = new GridAdapter(getContext());
        // The adapter and the header share mList, so setData only needs to refill it and hand it
        // back.
        mAdapter.setData(mList);
        mGridview.setAdapter(mAdapter);
    }

    public void setBannerData(List<AdCommercialImpressionModel> bannerImpressionsModel) {
        // A null or empty banner list collapses the banner instead of leaving an empty slot.
        if (bannerImpressionsModel == null || bannerImpressionsModel.isEmpty()) {
            mBanner.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mBanner, GONE);

            return;
        }

        mBanner.setData(bannerImpressionsModel);
        mBanner.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mBanner, VISIBLE);
    }

    //推荐话题显示3个
    public void setData(List<TopicItemModel> data) {
        // Fewer than three topics cannot fill the row. The section is hidden only if nothing was
        // shown before; otherwise the previous topics stay on screen untouched.
        if (null == data || data.isEmpty() || data.size() < MORE_TOPIC_POSITION) {
            if (mList.size() > 0) {
                return;
            }
            mLayoutTopic.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mLayoutTopic, View.GONE);
            return;
        }
        mList.clear();
        // Copies at most three topics. With exactly three the else branch adds them all, so the
        // list always holds three before the tile is added.
        if (data.size() > 3) {
            for (int i = 0; i < MORE_TOPIC_POSITION; i++) {
                mList.add(data.get(i));
            }
        } else {
            mList.addAll(data);
        }

        // Appends the empty model that becomes the more-topics tile at index 3.
        mList.add(new TopicItemModel());
        mAdapter.setData(mList);

        mLayoutTopic.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLayoutTopic, View.VISIBLE);
    }

    public AdBannerNumContainer getBanner() {
        return mBanner;
    }

    public WrapGridview getGridview() {
        return mGridview;
    }


    @Override
    public View getView() {
        return this;
    }


    class GridAdapter extends BaseAdapter<TopicItemModel> {
        private Context mContext;

        public GridAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        protected View newView(LayoutInflater inflater, int viewType, ViewGroup parent) {
            return HotTopicListItemView.newInstance(mContext);
        }

        @Override
        protected void bindView(final int position, final TopicItemModel model, View convertView, ViewGroup parent) {
            if (model == null || convertView == null) {
                return;
            }
            HotTopicListItemView topicView = (HotTopicListItemView) convertView;
            // The listener is set on every bind because grid item views are reused, so it must
            // capture this position and model afresh.
            topicView.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Position 3 is the appended tile, so it opens the full list rather than a
                    // detail page.
                    if (MORE_TOPIC_POSITION == position) {
                        AllTopicListActivity.launch(getContext());
                    } else {
                        TopicDetailActivity.launch(getContext(), model.ID);
                    }
                }
            });
            // Without a cover name, the image falls back to the default all-topics drawable.
            if (model.cover != null && !TextUtils.isEmpty(model.cover.name)) {
                GlideUtils.loadImageView(topicView.getImg().getContext(), model.cover.name, topicView.getImg());
            } else {
                GlideUtils.loadImageView(topicView.getImg().getContext(), "", topicView.getImg(), R.drawable.icon_all_topic_default);
            }
            // Titled items get the topic-tag prefix; an item with an empty title shows the
            // more-topics text instead.
            if (!TextUtils.isEmpty(model.title)) {
                topicView.getTitle().setText(StringUtil.getString(R.string.topic_tag) + model.title);
            } else {
                topicView.getTitle().setText(StringUtil.getString(R.string.more_topic_message));
            }
        }
    }


}
