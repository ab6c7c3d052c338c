/*
 * Binds BannerTabLayout's view fields to children of a source view by id, and clears them again on
 * unbind. The constructor looks up each required id and casts the view to the field's type. unbind
 * sets the fields and the target to null, so a second unbind throws.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import com.ralnedor.pms.ralnedor_module.widget.banner.Banner;
import com.ralnedor.pms.ralnedor_module.widget.indicator.CircleIndicator;
import com.ralnedor.pms.ralnedor_module.widget.tablayout.SlidingTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * Fills the bound fields of BannerTabLayout from the given view tree; unbind clears them once.
 */
public class BannerTabLayout_ViewBinding<T extends BannerTabLayout> implements Unbinder {
  protected T target;

  @UiThread
  public BannerTabLayout_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message. A layout mismatch therefore fails at bind time rather than as a
    // later null.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.btnQuanjing = Utils.findRequiredViewAsType(source, R.id.btn_quanjing, "field 'btnQuanjing'", Button.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBanner'", Banner.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.btnQuanjing = null;
    target.mBanner = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
