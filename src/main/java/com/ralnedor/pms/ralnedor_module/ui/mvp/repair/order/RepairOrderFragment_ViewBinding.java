/*
 * Connects RepairOrderFragment to its layout. The constructor finds the view with id listLayout
 * and stores it in mListLayout, and unbind clears that field and the target reference.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class RepairOrderFragment_ViewBinding<T extends RepairOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RepairOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;

    this.target = null;
  }
}
