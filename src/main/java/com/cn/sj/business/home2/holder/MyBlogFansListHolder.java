/*
 * RecyclerView holder typed to MyBlogFansItemView; it adds nothing to BaseViewHolder.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.MyBlogFansItemView;

public class MyBlogFansListHolder extends BaseViewHolder<MyBlogFansItemView> {
    public MyBlogFansListHolder(MyBlogFansItemView view) {
        super(view);
    }
}
