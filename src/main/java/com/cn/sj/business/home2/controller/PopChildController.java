/*
 * Shows a key-value item's value text in a popup child view, and does nothing when the view or the
 * item is null.
 */
package com.cn.sj.business.home2.controller;

import com.cn.sj.business.home2.model.KeyValueBean;
import com.cn.sj.business.home2.view.PopChildView;
import com.mirero.mvc.BaseController;

public class PopChildController extends BaseController<PopChildView, KeyValueBean> {
    @Override
    public void bind(PopChildView view, KeyValueBean item) {
        if (view == null || item == null)
            return;
        view.getTvName().setText(item.getValue());
    }
}
