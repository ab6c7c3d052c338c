/*
 * Connects RepairServiceActivity's annotated view fields to the views in a given root, and clears
 * them again on unbind. The constructor must run after the layout is inflated so that every id can
 * be found. unbind nulls each field and then drops the target, so the activity no longer holds its
 * views afterwards.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.et.MyEditTextCount;

public class RepairServiceActivity_ViewBinding<T extends RepairServiceActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public RepairServiceActivity_ViewBinding(T target, View source) {
    // Each lookup finds the view by id in source and casts it to the field's type. ButterKnife
    // throws, naming the field in its message, if a required id is missing or has the wrong type.
    this.target = target;

    target.itemRoomSelect = Utils.findRequiredViewAsType(source, R.id.item_room_select, "field 'itemRoomSelect'", RelativeLayout.class);
    target.itemAppointmentTime = Utils.findRequiredViewAsType(source, R.id.item_appointment_time, "field 'itemAppointmentTime'", RelativeLayout.class);
    target.itemRepairRegion = Utils.findRequiredViewAsType(source, R.id.item_repair_region, "field 'itemRepairRegion'", RelativeLayout.class);
    target.itemRepairType = Utils.findRequiredViewAsType(source, R.id.item_repair_type, "field 'itemRepairType'", RelativeLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ivRoomIcon = Utils.findRequiredViewAsType(source, R.id.iv_room_icon, "field 'ivRoomIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRepairRegion = Utils.findRequiredViewAsType(source, R.id.tv_repair_region, "field 'tvRepairRegion'", TextView.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", MyEditTextCount.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.itemContacts = Utils.findRequiredViewAsType(source, R.id.item_contacts, "field 'itemContacts'", RelativeLayout.class);
    target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is reset to null, so a new bound field needs a matching
    // line in both places.
    target.itemRoomSelect = null;
    target.itemAppointmentTime = null;
    target.itemRepairRegion = null;
    target.itemRepairType = null;
    target.btnSubmit = null;
    target.ivRoomIcon = null;
    target.tvTime = null;
    target.tvRepairRegion = null;
    target.tvRepairType = null;
    target.edit = null;
    target.mRecyclerView = null;
    target.tvRoomName = null;
    target.etContacts = null;
    target.etPhone = null;
    target.itemContacts = null;
    target.itemPhone = null;

    this.target = null;
  }
}
