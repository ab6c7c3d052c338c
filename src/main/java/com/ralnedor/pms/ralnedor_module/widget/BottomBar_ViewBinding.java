/*
 * Binds the 33 views of a BottomBar layout into the target's fields, and clears those fields again
 * later. There are eight numbered groups, each made of a flag ImageView, an icon ImageView, a name
 * TextView and a button LinearLayout, plus one root LinearLayout. The constructor looks up each
 * view by resource id under source and casts it to its field's type. unbind nulls the same fields
 * and then drops the target reference, so each binding can be unbound only once.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * The type parameter accepts BottomBar or any subclass, so the same binding fills the inherited
 * fields of a subclass instance.
 */
public class BottomBar_ViewBinding<T extends BottomBar> implements Unbinder {
  /**
   * Holds the bound view until unbind runs; null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Every lookup is required, so an id missing from source, or a view
   * of the wrong class, fails the whole binding and leaves the fields set so far partly filled.
   */
  @UiThread
  public BottomBar_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used only to name the field in the failure message when the
    // lookup or the cast fails.
    target.ivFlag1 = Utils.findRequiredViewAsType(source, R.id.iv_flag1, "field 'ivFlag1'", ImageView.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.llBtnLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout1, "field 'llBtnLayout1'", LinearLayout.class);
    target.ivFlag2 = Utils.findRequiredViewAsType(source, R.id.iv_flag2, "field 'ivFlag2'", ImageView.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.llBtnLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout2, "field 'llBtnLayout2'", LinearLayout.class);
    target.ivFlag3 = Utils.findRequiredViewAsType(source, R.id.iv_flag3, "field 'ivFlag3'", ImageView.class);
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.llBtnLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout3, "field 'llBtnLayout3'", LinearLayout.class);
    target.ivFlag4 = Utils.findRequiredViewAsType(source, R.id.iv_flag4, "field 'ivFlag4'", ImageView.class);
    target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.llBtnLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout4, "field 'llBtnLayout4'", LinearLayout.class);
    target.ivFlag5 = Utils.findRequiredViewAsType(source, R.id.iv_flag5, "field 'ivFlag5'", ImageView.class);
    target.ivIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.llBtnLayout5 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout5, "field 'llBtnLayout5'", LinearLayout.class);
    target.ivFlag6 = Utils.findRequiredViewAsType(source, R.id.iv_flag6, "field 'ivFlag6'", ImageView.class);
    target.ivIcon6 = Utils.findRequiredViewAsType(source, R.id.iv_icon6, "field 'ivIcon6'", ImageView.class);
    target.tvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tvName6'", TextView.class);
    target.llBtnLayout6 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout6, "field 'llBtnLayout6'", LinearLayout.class);
    target.ivFlag7 = Utils.findRequiredViewAsType(source, R.id.iv_flag7, "field 'ivFlag7'", ImageView.class);
    target.ivIcon7 = Utils.findRequiredViewAsType(source, R.id.iv_icon7, "field 'ivIcon7'", ImageView.class);
    target.tvName7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tvName7'", TextView.class);
    target.llBtnLayout7 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout7, "field 'llBtnLayout7'", LinearLayout.class);
    target.ivFlag8 = Utils.findRequiredViewAsType(source, R.id.iv_flag8, "field 'ivFlag8'", ImageView.class);
    target.ivIcon8 = Utils.findRequiredViewAsType(source, R.id.iv_icon8, "field 'ivIcon8'", ImageView.class);
    target.tvName8 = Utils.findRequiredViewAsType(source, R.id.tv_name8, "field 'tvName8'", TextView.class);
    target.llBtnLayout8 = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout8, "field 'llBtnLayout8'", LinearLayout.class);
    // The root layout sits outside the eight numbered groups but is bound and cleared like them.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied into a local first, so the null check and all the clearing below
    // work on the same object.
    T target = this.target;
    // A second call throws here instead of doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field set in the constructor, in the same order, so the target no longer holds
    // the views after unbinding.
    target.ivFlag1 = null;
    target.ivIcon1 = null;
    target.tvName1 = null;
    target.llBtnLayout1 = null;
    target.ivFlag2 = null;
    target.ivIcon2 = null;
    target.tvName2 = null;
    target.llBtnLayout2 = null;
    target.ivFlag3 = null;
    target.ivIcon3 = null;
    target.tvName3 = null;
    target.llBtnLayout3 = null;
    target.ivFlag4 = null;
    target.ivIcon4 = null;
    target.tvName4 = null;
    target.llBtnLayout4 = null;
    target.ivFlag5 = null;
    target.ivIcon5 = null;
    target.tvName5 = null;
    target.llBtnLayout5 = null;
    target.ivFlag6 = null;
    target.ivIcon6 = null;
    target.tvName6 = null;
    target.llBtnLayout6 = null;
    target.ivFlag7 = null;
    target.ivIcon7 = null;
    target.tvName7 = null;
    target.llBtnLayout7 = null;
    target.ivFlag8 = null;
    target.ivIcon8 = null;
    target.tvName8 = null;
    target.llBtnLayout8 = null;
    target.llRoot = null;

    // Dropping the reference releases the target and makes any later unbind call hit the guard
    // above.
    this.target = null;
  }
}
