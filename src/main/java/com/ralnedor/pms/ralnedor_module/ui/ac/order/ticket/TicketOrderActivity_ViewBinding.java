/*
 * Looks up the tab layout and view pager of TicketOrderActivity in its layout and stores them in
 * its fields; unbind clears them again.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralnedor.pms.ralnedor_module.R;

public class TicketOrderActivity_ViewBinding<T extends TicketOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TicketOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has another type, so the layout
    // must contain both.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because this.target becomes null only at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
