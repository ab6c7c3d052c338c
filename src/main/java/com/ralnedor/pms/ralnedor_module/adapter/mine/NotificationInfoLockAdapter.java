/*
 * Binds NotificationBean items to the item_notification_info_layout row through BaseQuickAdapter,
 * starting with no data; convert fills in nothing, so each row shows only what its layout itself
 * contains.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.mine.NotificationBean;

/**
 * 通知信息适配器
 */
public class NotificationInfoLockAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {

    public NotificationInfoLockAdapter() {
        super(R.layout.item_notification_info_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
    }
}
