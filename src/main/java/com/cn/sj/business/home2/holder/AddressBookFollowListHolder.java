/*
 * Recycler view holder whose item view is typed as AddressBookFollowItemView.
 */
package com.cn.sj.business.home2.holder;

import com.cn.sj.business.home2.view.AddressBookFollowItemView;

public class AddressBookFollowListHolder extends BaseViewHolder<AddressBookFollowItemView> {

    public AddressBookFollowListHolder(AddressBookFollowItemView itemView) {
        super(itemView);
    }
}
