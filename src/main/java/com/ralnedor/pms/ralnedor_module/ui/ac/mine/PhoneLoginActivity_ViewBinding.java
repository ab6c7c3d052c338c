/*
 * Binds the activity's annotated toolbar field to the view with the customTool id and clears it
 * again on unbind.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

/**
 * Holds the activity only between binding and unbind, so the reference can be dropped.
 */
public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.customTool = Utils.findRequiredViewAsType(source, R.id.customTool, "field 'customTool'", CustomTool.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customTool = null;

    this.target = null;
  }
}
