/*
 * Adapter for notification rows using item_notification_info_layout; convert binds nothing, so
 * each row shows only the layout's static content.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.NotificationBean;

public class NotificationInfoLockAdapter extends BaseQuickAdapter<NotificationBean,BaseViewHolder> {


    public NotificationInfoLockAdapter(){
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.item_notification_info_layout,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
    }
}
