/*
 * Lists the kinds of tip views and how to build each one. Constants given a layout resource use
 * the default createTips, which wraps that layout in a Tips. Constants without one override
 * createTips, either to wrap a ready-made widget or to return null.
 */
package com.cn.sj.lib.base.view.tips;

import android.content.Context;

import com.cn.sj.lib.base.view.R;
import com.cn.sj.lib.base.view.widget.CnEmptyView;
import com.cn.sj.lib.base.view.widget.CommodityNoMoreTipsView;
import com.cn.sj.lib.base.view.widget.CommonNoMoreTipsView;

public enum TipsType {

    /**
     * 加载中
     */
    LOADING(R.layout.progress_loading_view),

    /**
     * 加载更多
     */
    LOADING_MORE(R.layout.search_loading_more_view),



    /**
     * 空视图
     */
    EMPTY {
        @Override
        public Tips createTips(Context context) {
            return new Tips(CnEmptyView.newInstance(context));
        }
    },

    /**
     * 首页的空视图
     */
    HOME_EMPTY {
        // Returns null, as SUPERMARKET_EMPTY does, so callers of createTips must handle a null
        // result.
        @Override
        public Tips createTips(Context context) {
            return null;
        }
    },

    /**
     * 首页loading
     */
    HOME_LOADING(R.layout.home_loading_view),

    /**
     * 首页优惠券loading
     */
    HOME_COUPON_LOADING(R.layout.home_coupon_loading),

    HOME_LOADING_MORE(R.layout.home_loading_more_view),


    /**
     * 首页没有更多内容
     */
    COMMODITY_NO_MORE {
        @Override
        public Tips createTips(Context context) {
            return new Tips(CommodityNoMoreTipsView.newInstance(context));
        }
    },

    /**
     * 普通没有更多内容
     */
    COMMON_NO_MORE_DATA {
        @Override
        public Tips createTips(Context context) {
            return new Tips(CommonNoMoreTipsView.newInstance(context));
        }
    },

    /**
     * 超市空视图
     */
    SUPERMARKET_EMPTY {
        @Override
        public Tips createTips(Context context) {
            return null;
        }
    },

    /**
     * 精选加载更多
     */
    CHOICE_LOADING_MORE(R.layout.choice_loading_more_view),

    ;
    /**
     * Stays 0 for constants built with the no-argument constructor; those constants override
     * createTips and never read it.
     */
    private int layoutRes;

    TipsType() {
    }

    TipsType(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Default path: for example, LOADING yields new Tips(context, R.layout.progress_loading_view).
     */
    public Tips createTips(Context context) {
        return new Tips(context, layoutRes);
    }
}
