/*
 * Fills a feed search-result row from model.resultFeed with its type label, title, preview text,
 * comment-style publish time and picture, and makes the row clickable. A tap builds an exported
 * pangu/articledetail router URI keyed by the feed id. It wraps that URI and formatted link text
 * into a type-1 SearchTopicEventModel, posts it on RxBus under "search_topic_link_tag" and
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
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.business.home2.view.search.SearchSuiXiangItemView;
import com.cn.sj.component.routerwrapper.CnUriBuilder;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

/**
 * 作用：随想
 */

public class SearchSuiXiangController implements Controller<SearchSuiXiangItemView, SearchTopicItemModel> {

    private String mSourceId;

    public SearchSuiXiangController(String sourceId) {
        this.mSourceId = sourceId;
    }

    @Override
    public void bind(SearchSuiXiangItemView view, final SearchTopicItemModel model) {
        if (view == null || model == null) {
            return;
        }
        // bind needs model.resultFeed to be set, because only the view and the model themselves
        // are null-checked before item is dereferenced.
        final SearchTopicItemModel.ShareItem item = model.resultFeed;
        view.getTvType().setText(StringUtil.getString(R.string.text_suixiang));
        view.getTvName().setText(item.title);
        view.getTvContent().setText(item.previewText);
        view.getTvDate().setText(TimeUtil.getCommentTime(item.publishTime));
        GlideUtils.loadImageView(view.getContext(), item.pic, view.getImageView());

        view.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Context context = v.getContext();
                if (context instanceof SearchTopicActivity) {
                    SearchTopicActivity activity = (SearchTopicActivity) context;
                    SearchTopicEventModel eventModel = new SearchTopicEventModel();
                    // The URI is built on each tap from item.feedId. Its string form is stored as
                    // uri and is also combined with the title through text_search_topic_concat_url
                    // to make url.
                    Uri uri = new CnUriBuilder("pangu/articledetail")
                            .exported()
                            .withString("articleId", item.feedId)
                            .build();
                    eventModel.url = StringUtil.getString(R.string.text_search_topic_concat_url, item.title, uri.toString());
                    eventModel.value = StringUtil.getString(R.string.text_search_topic_link, item.title);
                    eventModel.uri = uri.toString();
                    // Type 1 goes with the articledetail link here, while the empty-result row
                    // posts 5 and the topic row posts 7 on the same tag. Subscribers can tell
                    // these events apart only by type.
                    eventModel.type = 1;
                    eventModel.sourceId = mSourceId;
                    RxBus.getInstance().post("search_topic_link_tag", eventModel);
                    activity.finish();
                }
            }
        });
    }
}
