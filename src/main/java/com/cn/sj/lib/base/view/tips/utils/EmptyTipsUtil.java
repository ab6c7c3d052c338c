/*
 * Static helpers that show or hide the empty-state tip attached to a view. Each show overload
 * fills in defaults and ends in the four-argument showEmptyTips. That method asks TipsViewUtil for
 * the EMPTY tips view, configures it if it is a CnEmptyView and makes it visible. The
 * network-error variants follow the same path with the common_network_error drawable.
 */
package com.cn.sj.lib.base.view.tips.utils;

import android.view.View;

import com.cn.sj.lib.base.view.R;
import com.cn.sj.lib.base.view.tips.TipsType;
import com.cn.sj.lib.base.view.widget.CnEmptyView;
import com.cn.sj.lib.base.view.widget.CnEmptyView.OnEmptyRefreshListener;

public class EmptyTipsUtil {

    //空视图
    public static void showEmptyTips(View view, OnEmptyRefreshListener onRefreshListener) {
        showEmptyTips(view,null, onRefreshListener);
    }

    public static void showEmptyTips(View view,String message, OnEmptyRefreshListener onRefreshListener) {
        showEmptyTips(view,message,0,onRefreshListener);
    }

    /**
     * A null message or an image of 0 leaves the CnEmptyView's current text or icon as it is,
     * because its setters ignore those values. If the returned view is not a CnEmptyView, nothing
     * is set or shown.
     */
    public static void showEmptyTips(View view,String message,int image, OnEmptyRefreshListener onRefreshListener) {
        View tipsView = TipsViewUtil.showTipsView(view, TipsType.EMPTY);
        if (tipsView instanceof CnEmptyView) {
            CnEmptyView customEmptyView = (CnEmptyView) tipsView;
            customEmptyView.setOnRefreshListener(onRefreshListener);
            customEmptyView.setEmptyText(message);
            customEmptyView.setEmptyImage(image);
            customEmptyView.show();
        }
    }

    public static void hideEmptyTips(View view) {
        TipsViewUtil.hideTipsView(view, new TipsType[]{TipsType.EMPTY});
    }

    public static void showNetworkErrorTips(View v,OnEmptyRefreshListener onRefreshListener) {
        showNetworkErrorTips(v,null, onRefreshListener);
    }

    public static void showNetworkErrorTips(View v,String message,OnEmptyRefreshListener onRefreshListener) {
        showEmptyTips(v,message,R.drawable.common_network_error,onRefreshListener);
    }
}
