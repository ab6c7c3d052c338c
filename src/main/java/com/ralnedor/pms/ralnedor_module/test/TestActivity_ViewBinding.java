/*
 * Fills TestActivity's three button fields from a view tree and clears them again. The constructor
 * sets each field, and unbind nulls them and drops the target, so a second unbind fails fast
 * instead of passing silently.
 */
package com.ralnedor.pms.ralnedor_module.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookup throws, naming the field in its message, if an id is missing from the tree or the
    // view is not a Button.
    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'mButton1'", Button.class);
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'mButton2'", Button.class);
    target.mButton3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'mButton3'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;

    this.target = null;
  }
}
