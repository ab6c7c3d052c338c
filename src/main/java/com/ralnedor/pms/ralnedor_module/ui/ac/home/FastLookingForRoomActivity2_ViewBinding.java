/*
 * Looks up seventeen required views by id in the source view and assigns them to fields of the
 * target activity, casting each to its declared type. unbind sets the same seventeen fields back
 * to null. A second unbind call throws.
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

import com.cn.sj.widget.PullToRefreshRecycleView;
import com.ralnedor.pms.ralnedor_module.R;

public class FastLookingForRoomActivity2_ViewBinding<T extends FastLookingForRoomActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public FastLookingForRoomActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // ButterKnife throws at construction instead of leaving the field null.
    target.backLl = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", RelativeLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", PullToRefreshRecycleView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", RelativeLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", RelativeLayout.class);
    target.selectCityRl = Utils.findRequiredViewAsType(source, R.id.select_city_rl, "field 'selectCityRl'", RelativeLayout.class);
    target.selectCityNameTv = Utils.findRequiredViewAsType(source, R.id.select_city_name_tv, "field 'selectCityNameTv'", TextView.class);
    // The divider is bound as a plain View, so no cast is done for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", LinearLayout.class);
    target.llTitleLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_title_layout2, "field 'llTitleLayout2'", LinearLayout.class);
    target.branceRl = Utils.findRequiredViewAsType(source, R.id.brance_rl, "field 'branceRl'", RelativeLayout.class);
    target.branceTv = Utils.findRequiredViewAsType(source, R.id.brance_tv, "field 'branceTv'", TextView.class);
    target.sortRl = Utils.findRequiredViewAsType(source, R.id.sort_rl, "field 'sortRl'", RelativeLayout.class);
    target.sortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sortIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled before its fields, so a repeated unbind fails on this check rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.backLl = null;
    target.etSearch = null;
    target.rightIcon = null;
    target.mListLayout = null;
    target.llLocation = null;
    target.llPrice = null;
    target.selectCityRl = null;
    target.selectCityNameTv = null;
    target.line = null;
    target.tvPrice = null;
    target.tvLocation = null;
    target.bar = null;
    target.llTitleLayout2 = null;
    target.branceRl = null;
    target.branceTv = null;
    target.sortRl = null;
    target.sortIv = null;
  }
}
