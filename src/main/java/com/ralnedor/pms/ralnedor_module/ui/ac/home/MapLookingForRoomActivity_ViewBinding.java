/*
 * Binds twelve views of MapLookingForRoomActivity's layout into the activity's fields, among them
 * the MapView, the sliding panel, the list and the city picker, and clears them again in unbind.
 * The constructor and unbind list the same fields, so keep the two matched when adding or removing
 * a view.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.baidu.mapapi.map.MapView;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.slidinguppanel.SlidingUpPanelLayout;

/**
 * T lets a subclass of the activity use this binding too. target is held only from construction
 * until unbind.
 */
public class MapLookingForRoomActivity_ViewBinding<T extends MapLookingForRoomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MapLookingForRoomActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required view must exist with this id and type, or binding throws immediately.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.filterDistrctLl = Utils.findRequiredViewAsType(source, R.id.filter_distrct_ll, "field 'filterDistrctLl'", LinearLayout.class);
    // Field names and ids differ here: mListLayout comes from lv_list and mRecyclerView from
    // recycler_view. Renaming a layout id means editing the id on these lines, not the field name.
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListLayout'", ListLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llLayoutList = Utils.findRequiredViewAsType(source, R.id.ll_layout_list, "field 'llLayoutList'", LinearLayout.class);
    // ivLocation is looked up as a RelativeLayout, so the element under iv_location must be a
    // RelativeLayout or the lookup throws.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", RelativeLayout.class);
    target.ivDragDrop = Utils.findRequiredViewAsType(source, R.id.iv_dragDrop, "field 'ivDragDrop'", ImageView.class);
    target.mapBackLl = Utils.findRequiredViewAsType(source, R.id.map_back_ll, "field 'mapBackLl'", LinearLayout.class);
    target.mapScaleTv = Utils.findRequiredViewAsType(source, R.id.map_scale_tv, "field 'mapScaleTv'", TextView.class);
    target.selectCityRl = Utils.findRequiredViewAsType(source, R.id.select_city_rl, "field 'selectCityRl'", RelativeLayout.class);
    target.selectCityNameTv = Utils.findRequiredViewAsType(source, R.id.select_city_name_tv, "field 'selectCityNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.filterDistrctLl = null;
    target.mListLayout = null;
    target.slidingLayout = null;
    target.mRecyclerView = null;
    target.llLayoutList = null;
    target.ivLocation = null;
    target.ivDragDrop = null;
    target.mapBackLl = null;
    target.mapScaleTv = null;
    target.selectCityRl = null;
    target.selectCityNameTv = null;
  }
}
