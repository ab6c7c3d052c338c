/*
 * Binds the customTool field of a SetPswActivity to the view with id customTool inside source, and
 * treats that view as required. unbind clears both the field and the stored target, and a second
 * call to unbind throws IllegalStateException.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class SetPswActivity_ViewBinding<T extends SetPswActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetPswActivity_ViewBinding(T target, View source) {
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
