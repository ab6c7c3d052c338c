/*
 * Binds RepairOrderStatusActivity's mListLayout to the view with id listLayout and clears it
 * again. The constructor throws if that view is missing or is not a ListLayout. unbind nulls both
 * the field and the target, so calling unbind a second time throws IllegalStateException.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class RepairOrderStatusActivity_ViewBinding<T extends RepairOrderStatusActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RepairOrderStatusActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;

    this.target = null;
  }
}
