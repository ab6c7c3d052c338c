/*
 * Callback told when a status view is shown or hidden, with its status type.
 */
package com.ralnedor.pms.ralnedor_module.widget.status;

import android.view.View;

/**
 * 状态视图显示与隐藏的监听
 */
public interface OnStatusViewListener {

    void onShowView(View view, int statusType);

    void onHideView(View view, int statusType);

}
