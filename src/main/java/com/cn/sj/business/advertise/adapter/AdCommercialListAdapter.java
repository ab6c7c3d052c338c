/*
 * Pager adapter over ad impression models. It creates an item view for each page and a fresh
 * controller for each position, and it routes every controller's image click to the one listener
 * set on the adapter.
 */
package com.cn.sj.business.advertise.adapter;

import android.view.ViewGroup;

import com.cn.sj.business.advertise.controller.AdCommercialController;
import com.cn.sj.business.advertise.model.AdCommercialImpressionModel;
import com.cn.sj.business.advertise.view.AdCommercialItemView;
import com.cn.sj.lib.base.ui.adapter.BasePagerAdapter;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseView;

public class AdCommercialListAdapter extends BasePagerAdapter<AdCommercialImpressionModel> {

  private OnImageClickListener mOnImageClickListener;

  /**
   * The view type is ignored, so every page gets an AdCommercialItemView.
   */
  @Override protected BaseView newView(ViewGroup container, int type) {
    return AdCommercialItemView.newInstance(container);
  }

  @Override protected BaseController newController(int position) {
    AdCommercialController advertiseController = new AdCommercialController();

    // The adapter field is read at click time, so a listener set after the pages are built still
    // receives clicks, and clicks are dropped while it is null.
    advertiseController.setOnImageClickListener(new AdCommercialController.OnImageClickListener() {
      @Override public void onImageClick(AdCommercialImpressionModel adModel) {
        if (mOnImageClickListener != null) {
          mOnImageClickListener.onImageClick(adModel);
        }
      }
    });
    return advertiseController;
  }

  public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
    this.mOnImageClickListener = onImageClickListener;
  }

  public interface OnImageClickListener {
    void onImageClick(AdCommercialImpressionModel adModel);
  }
}
