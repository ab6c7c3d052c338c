/*
 * RecyclerView holder typed to TopicItemView; it adds nothing to BaseViewHolder.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.topic.TopicItemView;

public class TopicHolder extends BaseViewHolder<TopicItemView> {
    public TopicHolder(TopicItemView itemView) {
        super(itemView);
    }
}
