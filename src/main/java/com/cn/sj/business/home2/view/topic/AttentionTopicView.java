/*
 * Followed-topics section. After inflation it finds its title row, update-topic text and
 * WrapListView, and it attaches an AllTopicListAdapter2 backed by an internal list. The title row
 * opens MyBlogFollowActivity for the signed-in platform user. setData copies up to MAX_SIZE topics
 * from the caller into that list and hands the list to the adapter, hiding the whole section when
 * the input is null or empty and showing it otherwise.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.activity.MyBlogFollowActivity;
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

/**
 *  关注话题（有数据时最多显示3个）
 *
 */
public class AttentionTopicView extends LinearLayout implements BaseView {
    private static final int MAX_SIZE =3;
    private LinearLayout mLayoutTitle;
    private TextView mTvUpdateTopic;
    private AllTopicListAdapter2 mAdapter;
    private WrapListView mListView;
    private List<TopicItemModel> mList = new ArrayList<TopicItemModel>();

    public AttentionTopicView(Context context) {
        super(context);
    }

    public AttentionTopicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AttentionTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static AttentionTopicView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.layout_blog_home_attention_topic_view);
    }

    public static AttentionTopicView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.layout_blog_home_attention_topic_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        // Listeners are wired only after initViews, because setListeners uses mLayoutTitle, which
        // initViews assigns.
        setListeners();
    }

    private void initViews() {
        mLayoutTitle = (LinearLayout) findViewById(R.id.ll_title);
        mTvUpdateTopic = (TextView) findViewById(R.id.tv_update_topic);
        mListView = (WrapListView) findViewById(R.id.list_view);
        mAdapter = new AllTopicListAdapter2();
        mAdapter.setListener(new AllTopicListController.OnClickFollowListener() {
            @Override
            public void onClickFollow(View view, String topicId) {

            }

            @Override
            public void onClickItem(View view, String topicId) {

            }

            @Override
            public void onExposure(View view, String topicId) {

            }
        });
        mAdapter.setData(mList);
        mListView.setAdapter(mAdapter);
    }

    private void setListeners() {
        mLayoutTitle.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // VdsAgent is told of the click first. The activity is then launched with the
                // clicked view's context and a user id that is read from CnAccountManager at click
                // time, not at setup.
                VdsAgent.onClick(this, view);
                MyBlogFollowActivity.launch(view.getContext(), true, true, 1, CnAccountManager.getInstance().getPlatformUserId());
            }
        });
    }

    /**
     * Exposes the title row and the update-topic text so the owner can adjust them. Setting a new
     * click listener on the title row replaces the MyBlogFollowActivity launch.
     */
    public LinearLayout getLayoutTitle() {
        return mLayoutTitle;
    }

    public TextView getTvUpdateTopic() {
        return mTvUpdateTopic;
    }

    public void setData(List<TopicItemModel> list) {
        // Null or empty input leaves mList and the adapter as they were and only hides the
        // section.
        if (list == null || list.isEmpty()) {
            View view = getView();
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            return;
        }

        mList.clear();
        if (!list.isEmpty()) {
            // Trims to MAX_SIZE: a list of five keeps indexes 0 to 2, while a list of two is
            // copied whole.
            if (list.size() > MAX_SIZE) {
                for (int i = 0; i < MAX_SIZE; i++) {
                    mList.add(list.get(i));
                }
            } else {
                mList.addAll(list);
            }

            // The same mList object is passed again after it has been cleared and refilled.
            mAdapter.setData(mList);
        }
        // Any non-empty call makes the section visible again, even after an earlier empty call hid
        // it.
        View view = getView();
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }
}
