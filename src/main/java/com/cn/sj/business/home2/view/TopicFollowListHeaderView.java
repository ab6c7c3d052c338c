/*
 * Header for the list of followed topics, holding a "more topics" text view that opens
 * AllTopicListActivity and records an analytics event when tapped. Its child is looked up in
 * onFinishInflate, which runs only when the view is inflated from XML, so instances should come
 * from the newInstance factories rather than the constructors.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.AllTopicListActivity;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * 话题关注列表 头View
 */

public class TopicFollowListHeaderView extends RelativeLayout implements BaseView {


    private TextView mOpenMoreTopic;

    public TopicFollowListHeaderView(Context context) {
        super(context);

    }

    public TopicFollowListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicFollowListHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * @return 创建实例
     */
    public static TopicFollowListHeaderView newInstance(Context context) {
        // Both factories inflate the same layout, one from a context and one from a parent; the
        // cast assumes the layout's root is this class.
        return (TopicFollowListHeaderView) ViewUtils.newInstance(context, R.layout.topic_follow_list_header_view);
    }

    public static TopicFollowListHeaderView newInstance(ViewGroup parent) {
        return (TopicFollowListHeaderView) ViewUtils.newInstance(parent, R.layout.topic_follow_list_header_view);
    }
    /**
     * Children exist only once inflation ends, so lookup and listeners are set here rather than in
     * a constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setListeners();
    }

    private void initViews(){
        mOpenMoreTopic = (TextView)findViewById(R.id.tv_more_topic);

    }

    private void setListeners(){
        // Each tap reports the click to VdsAgent, opens the all-topics screen, then sends the
        // "APP_SHARE_SUB_PHONE_BOOK_FOLLOW" event.
        mOpenMoreTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AllTopicListActivity.launch(v.getContext());
                UmEventUtil.onEvent("APP_SHARE_SUB_PHONE_BOOK_FOLLOW");
            }
        });
    }
    /**
     * The header itself is the view, as BaseView requires.
     */
    @Override
    public View getView() {
        return this;
    }
}
