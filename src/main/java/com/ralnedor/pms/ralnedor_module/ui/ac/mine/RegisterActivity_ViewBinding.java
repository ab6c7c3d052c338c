/*
 * Binds RegisterActivity's CustomTool title bar, found by the id customTool, into its customTool
 * field, and unbind clears that field again.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.customTool = Utils.findRequiredViewAsType(source, R.id.customTool, "field 'customTool'", CustomTool.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null only at the end, so calling unbind again after a completed call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customTool = null;

    this.target = null;
  }
}
