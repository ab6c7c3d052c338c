/*
 * Looks up five views by id in the source tree, stores them in the target's fields, and on unbind
 * nulls those fields and lets go of the target. findRequiredViewAsType fails during construction
 * if an id is missing or its view has another type, and it names the field in the message.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * Fills the bound fields of FacilitiesLayout2 from the given view tree; unbind clears them once.
 */
public class FacilitiesLayout2_ViewBinding<T extends FacilitiesLayout2> implements Unbinder {
  protected T target;

  @UiThread
  public FacilitiesLayout2_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.moreTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'moreTitleTv'", TextView.class);
    target.moreRl = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'moreRl'", RelativeLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noDataTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.moreTitleTv = null;
    target.moreRl = null;
    target.noDataTv = null;
    target.tvTitle = null;

    // Dropping the target last lets the fields above be cleared first and marks this binding as
    // used.
    this.target = null;
  }
}
