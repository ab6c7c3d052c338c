/*
 * RecyclerView holder typed to MyBlogBePraisedItemView; it adds nothing to BaseViewHolder.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.MyBlogBePraisedItemView;

public class MyBlogBePraisedListHolder extends BaseViewHolder<MyBlogBePraisedItemView> {

    public MyBlogBePraisedListHolder(MyBlogBePraisedItemView view) {
        super(view);
    }


}
