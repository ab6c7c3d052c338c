/*
 * RecyclerView holder typed to MyBlogUserFollowItemView; it adds nothing to BaseViewHolder.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.MyBlogUserFollowItemView;

public class MyBlogFollowListHolder extends BaseViewHolder<MyBlogUserFollowItemView> {
    public MyBlogFollowListHolder(MyBlogUserFollowItemView view) {
        super(view);
    }
}
