/*
 * Fills search-result rows for topics. Each row shows the title prefixed with "# ", a formatted
 * join-count line built from followTotal, and the rounded cover image. Tapping a row opens the
 * topic-detail route with the topic id.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.view.search.NewSearchDataItemView;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.StringUtil;

public class NewSearchTopicAdapter extends com.cn.sj.business.home2.adapter.base.BaseAdapter<TopicItemModel> {

    public NewSearchTopicAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return NewSearchDataItemView.newInstance(getContext());
    }

    @Override
    protected void bindView(int position, TopicItemModel item, View view, ViewGroup container) {
        NewSearchDataItemView itemView = (NewSearchDataItemView) view;
        // Reads the public fields title, followTotal and cover.name directly, so a null cover
        // fails here.
        itemView.getTvName().setText("# " + item.title);
        itemView.getTvContent().setText(StringUtil.getString(R.string.home2_topic_join_num, item.followTotal));
        GlideUtil.getInstance().loadRound(itemView.getContext(), item.cover.name, itemView.getImageView(), 10);
        // Replaced on every bind so a reused row opens the topic it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RouterWrapper.open(v.getContext(), "harbourapp://pangu/topicdetail?topicId=" + item.getID());
            }
        });
    }
}
