/*
 * Connects the fragment's seven @BindView fields to views in the inflated layout, and clears them
 * again. The constructor looks up each id in source through ButterKnife's findRequiredViewAsType,
 * which fails when a view is missing or has the wrong type. unbind nulls every field and the
 * stored target.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.DropDownMenuButton;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class HistoryBillFragment_ViewBinding<T extends HistoryBillFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryBillFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.houseInformation = Utils.findRequiredViewAsType(source, R.id.house_information, "field 'houseInformation'", TextView.class);
    target.chooseHouse = Utils.findRequiredViewAsType(source, R.id.choose_house, "field 'chooseHouse'", DropDownMenuButton.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
    target.sumMoney = Utils.findRequiredViewAsType(source, R.id.sum_money, "field 'sumMoney'", TextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", Button.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.houseInformation = null;
    target.chooseHouse = null;
    target.mListLayout = null;
    target.sumMoney = null;
    target.payment = null;
    target.bottomBar = null;
    target.rootView = null;

    this.target = null;
  }
}
