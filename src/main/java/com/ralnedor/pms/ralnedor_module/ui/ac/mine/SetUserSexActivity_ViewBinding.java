/*
 * Looks up the view with id customTool in source and stores it in SetUserSexActivity's customTool
 * field, treating it as a required view. unbind drops that field and the target reference, and
 * calling unbind a second time throws IllegalStateException.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class SetUserSexActivity_ViewBinding<T extends SetUserSexActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetUserSexActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.customTool = Utils.findRequiredViewAsType(source, R.id.customTool, "field 'customTool'", CustomTool.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTool = null;
  }
}
