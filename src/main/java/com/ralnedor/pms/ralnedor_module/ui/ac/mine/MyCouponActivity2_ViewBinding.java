/*
 * Butter Knife binding for MyCouponActivity2. The constructor stores the listLayout view in the
 * target's mListLayout, and unbind clears that field and the target.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class MyCouponActivity2_ViewBinding<T extends MyCouponActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public MyCouponActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // This fails if source has no listLayout view or if that view is not a ListLayout.
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;

    this.target = null;
  }
}
