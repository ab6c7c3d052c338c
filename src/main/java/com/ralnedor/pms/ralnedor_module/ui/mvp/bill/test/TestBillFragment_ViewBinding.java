/*
 * Looks up five views of TestBillFragment (list, refresh layout, root, house dropdown and house
 * text) and writes them into its fields; the constructor must run on the UI thread after the view
 * exists.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.DropDownMenuButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the bound fields of TestBillFragment from its layout (the numeric id of rootView is bound
 * to R.id.rootView); unbind clears them once.
 */
public class TestBillFragment_ViewBinding<T extends TestBillFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TestBillFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in order, and each throws on a missing or mistyped id, so an early failure
    // leaves the later fields unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.chooseHouse = Utils.findRequiredViewAsType(source, R.id.chooseHouse, "field 'chooseHouse'", DropDownMenuButton.class);
    target.houseInformation = Utils.findRequiredViewAsType(source, R.id.houseInformation, "field 'houseInformation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Here the target is cleared before the fields, unlike the other bindings. The local copy
    // still lets this call null all five fields, and a second call throws because this.target is
    // already null.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootView = null;
    target.chooseHouse = null;
    target.houseInformation = null;
  }
}
