/*
 * Backs a list of HomeFeedsItemModel posts with a view and controller per row. The type argument
 * is ignored, so every row gets a MyAttentionBlogListItemView and a new
 * MyAttentionBlogListController.
 */
package com.cn.sj.business.home2.adapter;

import android.view.ViewGroup;

import com.cn.sj.business.home2.controller.MyAttentionBlogListController;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.view.MyAttentionBlogListItemView;
import com.cn.sj.lib.base.ui.adapter.BaseAdapter;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseView;

/**
 * 我关注的（推荐）blog数据Adapter
 */
public class MyAttentionBlogListAdapter extends BaseAdapter<HomeFeedsItemModel> {
    @Override
    protected BaseView newView(ViewGroup parent, int type) {
        return MyAttentionBlogListItemView.newInstance(parent);
    }

    @Override
    protected BaseController newController(int type) {
        // A fresh controller is created on each call rather than shared between rows.
        return new MyAttentionBlogListController();
    }
}
