/*
 * Binds the ListLayout field of a CouponReceiptActivity2 to the view with id listLayout, and
 * clears it again on unbind. The constructor stores the target and looks up the required view, and
 * unbind resets the field and drops the target. A second unbind throws.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class CouponReceiptActivity2_ViewBinding<T extends CouponReceiptActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public CouponReceiptActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the source has no view with this id, or if the view there is not a ListLayout, with
    // a message naming the field.
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes any later unbind call throw here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;

    this.target = null;
  }
}
