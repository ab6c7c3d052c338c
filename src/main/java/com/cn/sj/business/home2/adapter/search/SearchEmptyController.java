/*
 * Makes the row shown for an empty search result clickable. A tap posts the model's emptyTopic
 * text as a type-5 SearchTopicEventModel on RxBus under "search_topic_link_tag", carrying the
 * constructor's sourceId, and then finishes the search activity.
 */
package com.cn.sj.business.home2.adapter.search;

import android.content.Context;
import android.view.View;

import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.cn.sj.business.home2.controller.Controller;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.cn.sj.business.home2.view.search.SearchEmptyItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

/**
 * 作用：话题动态都为空的显示
 */

public class SearchEmptyController implements Controller<SearchEmptyItemView, SearchTopicItemModel> {

    /**
     * Copied unchanged into each posted event's sourceId; it is set only in the constructor.
     */
    private String mSourceId;

    public SearchEmptyController(String sourceId) {
        this.mSourceId = sourceId;
    }

    @Override
    public void bind(final SearchEmptyItemView view, final SearchTopicItemModel model) {
        if (view == null || model == null) {
            return;
        }
        if (view != null && model != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Instrumented
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Context context = v.getContext();
                    // Only a SearchTopicActivity host posts the event and finishes; with any other
                    // context the tap does nothing beyond the VdsAgent call.
                    if (context instanceof SearchTopicActivity) {
                        SearchTopicActivity activity = (SearchTopicActivity) context;
                        SearchTopicEventModel eventModel = new SearchTopicEventModel();
                        // url and uri stay null and type is 5, so unlike the result rows no link
                        // is attached, only the plain emptyTopic value.
                        eventModel.url = null;
                        eventModel.value = model.emptyTopic;
                        eventModel.uri = null;
                        eventModel.type = 5;
                        eventModel.sourceId = mSourceId;
                        RxBus.getInstance().post("search_topic_link_tag", eventModel);
                        activity.finish();
                    }
                }
            });
        }
    }
}
