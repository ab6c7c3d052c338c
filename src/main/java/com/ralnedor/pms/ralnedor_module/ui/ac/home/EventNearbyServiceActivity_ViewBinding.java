/*
 * Looks up two required views in the source view, assigns them to the activity's toolbar and
 * location-icon fields, and clears both fields again in unbind.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class EventNearbyServiceActivity_ViewBinding<T extends EventNearbyServiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EventNearbyServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.customTool = Utils.findRequiredViewAsType(source, R.id.customTool, "field 'customTool'", CustomTool.class);
    target.ibLocation = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ibLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTool = null;
    target.ibLocation = null;
  }
}
