/*
 * Binds the view fields of a BillDetailsPop to views of an inflated layout and later clears them.
 * ButterKnife.bind(target, view) builds this object with that layout as source. The constructor
 * sets each field from its resource id, and unbind() sets them all to null and drops the target.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * Fills the bound fields of BillDetailsPop from the given view tree; unbind clears them once.
 */
public class BillDetailsPop_ViewBinding<T extends BillDetailsPop> implements Unbinder {
  protected T target;

  @UiThread
  public BillDetailsPop_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from source or the view is of another type, so every id here must exist in the bound
    // layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.tvContractTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_total_price, "field 'tvContractTotalPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected while target lives on.
    target.mRecyclerView = null;
    target.tvTime = null;
    target.llLayout = null;
    target.tvContractTotalPrice = null;
    target.tvTotalPrice = null;
    target.tvDate = null;
    target.tvPayType = null;
    target.ll_desc = null;
    target.tvTitle2 = null;

    this.target = null;
  }
}
