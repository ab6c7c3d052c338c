/*
 * RecyclerView holder typed to MyBlogCommentsItemView; it adds nothing to BaseViewHolder.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.MyBlogCommentsItemView;

public class MyBlogCommentsListHolder extends BaseViewHolder<MyBlogCommentsItemView> {
    public MyBlogCommentsListHolder(MyBlogCommentsItemView view) {
        super(view);
    }
}
