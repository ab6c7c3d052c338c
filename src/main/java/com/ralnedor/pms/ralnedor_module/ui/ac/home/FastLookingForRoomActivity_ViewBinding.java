/*
 * The constructor looks up eleven views in source by id and stores them straight into the
 * activity's fields, and unbind later clears those same fields. The two lists must stay in step,
 * because a field bound here but not cleared in unbind keeps its view referenced after unbinding.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

/**
 * Fills the bound fields of FastLookingForRoomActivity from its layout; unbind clears them once.
 */
public class FastLookingForRoomActivity_ViewBinding<T extends FastLookingForRoomActivity> implements Unbinder {
  /**
   * This is null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public FastLookingForRoomActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing from the
    // layout or the view is not of the given class. A layout change therefore shows up when the
    // activity binds rather than at first use.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", RelativeLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", RelativeLayout.class);
    // findRequiredView returns a plain View, so for line only the id has to exist and the view's
    // type does not matter.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.mListLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.bar = null;
    target.etSearch = null;
    target.rightIcon = null;
    target.line = null;
    target.tvTip = null;
    target.mListLayout = null;
  }
}
