/*
 * Supplies padded topic list rows and hands each new AllTopicListController the follow listener
 * stored on the adapter.
 */
package com.cn.sj.business.home2.adapter;

import android.view.ViewGroup;

import com.cn.sj.business.home2.controller.AllTopicListController;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.view.topic.TopicListItemView;
import com.cn.sj.lib.base.ui.adapter.BaseAdapter;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseView;

public class AllTopicListAdapter2 extends BaseAdapter<TopicItemModel> {

    /**
     * Read only when a controller is created; it stays null if setListener is never called.
     */
    private AllTopicListController.OnClickFollowListener listener;

    @Override
    protected BaseView newView(ViewGroup parent, int viewType) {
        TopicListItemView topicListItemView = TopicListItemView.newInstance(parent);
        // The padding values are in dp, passed in the order the view's method takes them.
        topicListItemView.setLayoutPaddingByDp(10, 14, 18, 0);
        return topicListItemView;
    }

    @Override
    protected BaseController newController(int viewType) {
        AllTopicListController allTopicListController = new AllTopicListController();
        // Controllers capture the listener at creation, so setListener must be called before rows
        // are built; later calls do not reach existing controllers.
        allTopicListController.setOnClickFollowListener(listener);
        return allTopicListController;
    }

    public void setListener(AllTopicListController.OnClickFollowListener listener) {
        this.listener = listener;
    }


}
