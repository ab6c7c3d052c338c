/*
 * Binds the quick-find search screen's search box, result list, history and hot-search sections,
 * clear and cancel texts and tab bar into SearchRoomByQuicklyFindHouseActivity's fields, and
 * unbind clears all eight.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.androidkun.xtablayout.XTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchRoomByQuicklyFindHouseActivity_ViewBinding<T extends SearchRoomByQuicklyFindHouseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchRoomByQuicklyFindHouseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required view must exist with this id and type, or binding throws immediately.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llHistorySearch = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'llHistorySearch'", LinearLayout.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // The hot-search id here is ll_hotSearch_layout, unlike ll_hot_search_layout in
    // SearchActivity's binding. Each layout must keep its own spelling or its lookup throws.
    target.llHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_hotSearch_layout, "field 'llHotSearchLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // branceTabTl is read from the id brace_tab_tl, so the field and the id are spelled
    // differently. The view must be an XTabLayout.
    target.branceTabTl = Utils.findRequiredViewAsType(source, R.id.brace_tab_tl, "field 'branceTabTl'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once, and a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mRecyclerView = null;
    target.llHistorySearch = null;
    target.tvClear = null;
    target.mFlowLayout = null;
    target.llHotSearchLayout = null;
    target.tvCancel = null;
    target.branceTabTl = null;
  }
}
