/*
 * Wires NearbyServiceActivity's title bar, bottom bar and info card (name, address, distance and
 * location button) into its fields, and unbind clears all seven so the activity no longer holds
 * those views.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.BottomBar;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class NearbyServiceActivity_ViewBinding<T extends NearbyServiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NearbyServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required view must exist with this id and type, or binding throws immediately.
    target.customTool = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTool'", CustomTool.class);
    // mBottomBar comes from map_bottom_bar and customTool from custom_title. The id, not the field
    // name, is what must exist in the layout.
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.map_bottom_bar, "field 'mBottomBar'", BottomBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ibLocation = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ibLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. target is set to null before the fields are cleared, so any
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTool = null;
    target.mBottomBar = null;
    target.cardView = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.ibLocation = null;
  }
}
