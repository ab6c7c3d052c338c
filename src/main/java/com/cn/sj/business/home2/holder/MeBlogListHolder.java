/*
 * RecyclerView holder typed to MyAttentionBlogListItemView; it adds nothing to BaseViewHolder.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.MyAttentionBlogListItemView;

public class MeBlogListHolder extends BaseViewHolder<MyAttentionBlogListItemView> {

    public MeBlogListHolder(MyAttentionBlogListItemView view) {
        super(view);
    }
}
