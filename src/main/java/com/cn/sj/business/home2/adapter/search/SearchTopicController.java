/*
 * Fills a topic search-result row from model.resultTopic with its title, content, member and
 * follower counts and cover image, and makes the row clickable. A tap builds an exported
 * pangu/topicdetail router URI keyed by the topic's ID. It packs that URI and formatted link text
 * into a type-7 SearchTopicEventModel, posts it on RxBus under "search_topic_link_tag" and
 * finishes the search activity.
 */
package com.cn.sj.business.home2.adapter.search;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.cn.sj.business.home2.controller.Controller;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.search.SearchTopicItemView;
import com.cn.sj.component.routerwrapper.CnUriBuilder;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

/**
 * 作用：话题列表
 */

public class SearchTopicController implements Controller<SearchTopicItemView, SearchTopicItemModel> {

    private String mSourceId;

    public SearchTopicController(String sourceId) {
        this.mSourceId = sourceId;
    }

    @Override
    public void bind(SearchTopicItemView view, final SearchTopicItemModel model) {
        if (view == null || model == null) {
            return;
        }

        // model.resultTopic must be present, since it is dereferenced right away and only view and
        // model are null-checked.
        final SearchTopicItemModel.TopicItem item = model.resultTopic;
        view.getTvType().setText(StringUtil.getString(R.string.text_topic));
        view.getTvName().setText(item.title);
        view.getTvContent().setText(item.content);
        // memberTotal and followTotal are substituted into the join-count and fans-count string
        // resources.
        view.getTvJoinNum().setText(StringUtil.getString(R.string.text_all_topic_list_join_num, item.memberTotal));
        view.getTvFansNum().setText(StringUtil.getString(R.string.text_all_topic_list_fans_num, item.followTotal));
        // The cover load is caught so that a null cover or a failed load only prints a stack
        // trace. The click listener below is still attached.
        try {
            GlideUtils.loadImageView(view.getContext(), item.cover.name, view.getImageView());
        } catch (Exception e) {
            e.printStackTrace();
        }


        view.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Context context = v.getContext();
                if (context instanceof SearchTopicActivity) {
                    SearchTopicActivity activity = (SearchTopicActivity) context;
                    SearchTopicEventModel eventModel = new SearchTopicEventModel();
                    // The topicdetail route carries item.ID as topicId, and the resulting string
                    // is used both as uri and inside the url text.
                    Uri uri = new CnUriBuilder("pangu/topicdetail")
                            .exported()
                            .withString("topicId", item.ID)
                            .build();
                    eventModel.url = StringUtil.getString(R.string.text_search_topic_concat_url, item.title, uri.toString());
                    eventModel.value = StringUtil.getString(R.string.text_search_topic_link, item.title);
                    eventModel.uri = uri.toString();
                    // Type 7 separates topic links from feed-article links (1) and empty-result
                    // events (5) on the shared tag.
                    eventModel.type = 7;
                    eventModel.sourceId = mSourceId;
                    RxBus.getInstance().post("search_topic_link_tag", eventModel);
                    activity.finish();
                }
            }
        });
    }
}
