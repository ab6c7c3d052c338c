/*
 * Supplies topic list rows: each view is a TopicListItemView and each controller is a new
 * AllTopicListController. The controller's listener records a follow-click statistic with the
 * topic's group id and does nothing on exposure or item clicks.
 */
package com.cn.sj.business.home2.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.controller.AllTopicListController;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.business.home2.view.topic.TopicListItemView;
import com.cn.sj.lib.base.ui.adapter.BaseAdapter;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseView;

public class AllTopicListAdapter extends BaseAdapter<TopicItemModel> {

    @Override
    protected BaseView newView(ViewGroup parent, int viewType) {
        return TopicListItemView.newInstance(parent);
    }

    @Override
    protected BaseController newController(int viewType) {
        // A new controller and listener are built on every call, so no two rows share a listener
        // object.
        AllTopicListController allTopicListController = new AllTopicListController();
        allTopicListController.setOnClickFollowListener(new AllTopicListController.OnClickFollowListener() {
            @Override
            public void onExposure(View v, String groupId) {

            }

            @Override
            public void onClickItem(View v, String groupId) {

            }

            @Override
            public void onClickFollow(View v, String groupId) {
                TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL_FOLLOW_CLICK(groupId);
            }
        });
        return allTopicListController;
    }
}
