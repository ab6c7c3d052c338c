/*
 * Binds the single RecyclerView field of a ComplaintPop from the layout given to ButterKnife.bind,
 * and clears it on unbind().
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * Fills the bound fields of ComplaintPop from the given view tree; unbind clears them once.
 */
public class ComplaintPop_ViewBinding<T extends ComplaintPop> implements Unbinder {
  protected T target;

  @UiThread
  public ComplaintPop_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when source has no recyclerView id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind() succeeds; a later one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
