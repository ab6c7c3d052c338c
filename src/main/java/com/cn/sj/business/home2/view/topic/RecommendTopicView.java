/*
 * Shows up to three recommended topics in a list card with a close button. onFinishInflate wires a
 * shared mList into an AllTopicListAdapter2 and attaches the close handler. setData then refills
 * mList and toggles the card's visibility. Once the user closes the card, the isClosed flag makes
 * every later setData call a no-op, so the card stays hidden for the life of this view instance.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.adapter.AllTopicListAdapter2;
import com.cn.sj.business.home2.controller.AllTopicListController;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.view.WrapListView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopicView extends LinearLayout implements BaseView {

    /**
     * Upper bound on topics shown; longer lists are cut to their first three.
     */
    private static final int MAX_SIZE = 3;
    private ImageView mImgClose;
    private WrapListView mListView;
    private AllTopicListAdapter2 mAdapter;
    private List<TopicItemModel> mList = new ArrayList<>();

    private boolean isClosed = false;//是否手动关闭过

    public RecommendTopicView(Context context) {
        super(context);
    }

    public RecommendTopicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static RecommendTopicView newInstance(Context context) {
        return (RecommendTopicView) ViewUtils.newInstance(context,R.layout.layout_blog_home_recommend_topic_view);
    }

    public static RecommendTopicView newInstance(ViewGroup parent) {
        return (RecommendTopicView) ViewUtils.newInstance(parent,R.layout.layout_blog_home_recommend_topic_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setListeners();
    }

    private void initViews() {
        mImgClose = (ImageView)findViewById(R.id.iv_close);
        mListView = (WrapListView)findViewById(R.id.list_view);

        mAdapter = new AllTopicListAdapter2();

        mAdapter.setListener(new AllTopicListController.OnClickFollowListener() {
            @Override
            public void onClickItem(View view, String topicId) {

            }

            @Override
            public void onClickFollow(View view, String topicId) {

            }

            @Override
            public void onExposure(View view, String topicId) {

            }


        });
        // The adapter holds the same mList that setData refills, so later updates only need a
        // setData call on the adapter.
        mAdapter.setData(mList);
        mListView.setAdapter(mAdapter);
    }

    private void setListeners() {
        mImgClose.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The flag is set before hiding, so setData cannot reopen the card.
                isClosed = true;

                BaseView baseView = RecommendTopicView.this;
                baseView.getView().setVisibility(GONE);
                VdsAgent.onSetViewVisibility(baseView.getView(), GONE);
            }
        });
    }

    public ImageView getImgClose() {
        return mImgClose;
    }

    public void setData(List<TopicItemModel> data) {
        // Checked first, so even a non-empty list stays hidden after a manual close.
        if (isClosed) {
            //如果手动关闭了，把不展示
            return;
        }
        // An empty result hides the card but leaves the previous mList in the adapter.
        if (null == data || data.isEmpty()) {
            getView().setVisibility(GONE);
            VdsAgent.onSetViewVisibility(getView(), GONE);
            return;
        }
        mList.clear();
        if (!data.isEmpty()) {
            // For example, five topics keep only indices 0 to 2, and two topics are added as they
            // are.
            if (data.size() > MAX_SIZE) {
                for (int i = 0 ; i < MAX_SIZE; i++) {
                    mList.add(data.get(i));
                }
            } else {
                mList.addAll(data);
            }
            mAdapter.setData(mList);
        }

        // Reaching here means at least one topic was bound, so the card is shown even if an
        // earlier empty result had hidden it.
        getView().setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(getView(), VISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }

}
