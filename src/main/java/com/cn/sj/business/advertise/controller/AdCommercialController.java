/*
 * Binds one ad impression to its item view. It loads the picture of the creation picked by the
 * model's position into the view's image, and a tap on that image reports the model to the
 * registered listener.
 */
package com.cn.sj.business.advertise.controller;

import android.view.View;

import com.cn.sj.business.advertise.model.AdCommercialImpressionModel;
import com.cn.sj.business.advertise.view.AdCommercialItemView;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.mvc.BaseController;

public class AdCommercialController
    extends BaseController<AdCommercialItemView, AdCommercialImpressionModel> {

  private OnImageClickListener mOnImageClickListener;

  @Override public void bind(AdCommercialItemView faxianInfoItemView, final AdCommercialImpressionModel newsItem) {
    // A null model leaves the view untouched, including any click listener left from an earlier
    // bind.
    if (newsItem == null) {
      return;
    }

        // If any step throws, for example when the position is outside the creations list, the
        // exception is discarded and no click listener is attached in this bind.
        try {
            GlideUtils.loadNetworkImageByMd5(faxianInfoItemView.getContext(), faxianInfoItemView.getGalvalioImageView(), newsItem.getCreations().get(newsItem.getPosition()).getCreationPicUrl());
            faxianInfoItemView.getGalvalioImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.onImageClick(newsItem);
                    }
                }
            });
        } catch (Exception e) {
        }
  }

  public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
    this.mOnImageClickListener = onImageClickListener;
  }

  public interface OnImageClickListener {

    void onImageClick(AdCommercialImpressionModel adModel);
  }
}
