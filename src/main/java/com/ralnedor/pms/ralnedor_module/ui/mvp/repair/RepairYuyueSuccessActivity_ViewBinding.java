/*
 * Looks up RepairYuyueSuccessActivity's submit button and stores it in btnSubmit; unbind sets it
 * back to null.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

public class RepairYuyueSuccessActivity_ViewBinding<T extends RepairYuyueSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RepairYuyueSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when btn_submit is missing or is not a Button.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;

    this.target = null;
  }
}
