/*
 * Connects the activity's view fields to views in a layout and later releases them. The
 * constructor looks up each view by id under source, checks its type and assigns it to the
 * matching field of target. Utils.findRequiredViewAsType throws when a view is missing or has
 * another type, and its error message names the field using the string it is given. unbind sets
 * every one of those fields back to null and drops target, so it may run only once and only after
 * the constructor, and the view fields must not be used after it.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.materialratingbar.MaterialRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over the activity type, so subclasses of the activity can be bound the same way.
 */
public class RepairOrderDetailsActivity_ViewBinding<T extends RepairOrderDetailsActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Must run on the main thread, as the UiThread annotation marks, because it touches views.
   */
  @UiThread
  public RepairOrderDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses the id from R, and the quoted field name appears only in the exception
    // message for a missing or mismatched view.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", RelativeLayout.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvRepairDetail = Utils.findRequiredViewAsType(source, R.id.tv_repair_detail, "field 'tvRepairDetail'", TextView.class);
    target.itemRepairDetail = Utils.findRequiredViewAsType(source, R.id.item_repair_detail, "field 'itemRepairDetail'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.itemPic1 = Utils.findRequiredViewAsType(source, R.id.item_pic1, "field 'itemPic1'", LinearLayout.class);
    target.ivWorkerIcon = Utils.findRequiredViewAsType(source, R.id.iv_worker_icon, "field 'ivWorkerIcon'", ImageView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.itemWorkerPhone = Utils.findRequiredViewAsType(source, R.id.item_worker_phone, "field 'itemWorkerPhone'", RelativeLayout.class);
    target.tvOrderTime1 = Utils.findRequiredViewAsType(source, R.id.tv_order_time1, "field 'tvOrderTime1'", TextView.class);
    target.itemWorkerTop = Utils.findRequiredViewAsType(source, R.id.item_worker_top, "field 'itemWorkerTop'", LinearLayout.class);
    target.tvOrderTime2 = Utils.findRequiredViewAsType(source, R.id.tv_order_time2, "field 'tvOrderTime2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.itemPic2 = Utils.findRequiredViewAsType(source, R.id.item_pic2, "field 'itemPic2'", LinearLayout.class);
    target.itemRepair = Utils.findRequiredViewAsType(source, R.id.item_repair, "field 'itemRepair'", LinearLayout.class);
    target.itemWorkerBottom = Utils.findRequiredViewAsType(source, R.id.item_worker_bottom, "field 'itemWorkerBottom'", LinearLayout.class);
    target.itemWorker = Utils.findRequiredViewAsType(source, R.id.item_worker, "field 'itemWorker'", LinearLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.itemEvaluate = Utils.findRequiredViewAsType(source, R.id.item_evaluate, "field 'itemEvaluate'", LinearLayout.class);
    // rootView must be a ScrollView, because the activity hands it to PageStateHelper to switch
    // its page states.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // findRequiredViewAsType checks the found view against this exact rating bar class.
    target.mMaterialRatingBar = Utils.findRequiredViewAsType(source, R.id.MaterialRatingBar, "field 'mMaterialRatingBar'", MaterialRatingBar.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so all the fields
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views, so any field use after
    // this point fails with a null reference.
    target.tvOrderStatus = null;
    target.tvOrderDetail = null;
    target.tvOrderTime = null;
    target.itemOrderStatus = null;
    target.tvOrderAddress = null;
    target.tvRepairType = null;
    target.tvAppointmentTime = null;
    target.tvRepairDetail = null;
    target.itemRepairDetail = null;
    target.recyclerView1 = null;
    target.itemPic1 = null;
    target.ivWorkerIcon = null;
    target.tvWorkerName = null;
    target.itemWorkerPhone = null;
    target.tvOrderTime1 = null;
    target.itemWorkerTop = null;
    target.tvOrderTime2 = null;
    target.recyclerView2 = null;
    target.itemPic2 = null;
    target.itemRepair = null;
    target.itemWorkerBottom = null;
    target.itemWorker = null;
    target.tvEvaluate = null;
    target.itemEvaluate = null;
    target.rootView = null;
    target.mSmartRefreshLayout = null;
    target.content = null;
    target.mMaterialRatingBar = null;
    target.tvEvaluateContent = null;

    // Set last, after every field is cleared, so the guard above catches repeat calls.
    this.target = null;
  }
}
