/*
 * Supplies, for any page position, a new PicPreviewItemView and a new PicPreviewItemController for
 * previewing ImageInfoModel pages. The position argument is ignored, so every page uses the same
 * view and controller kinds.
 */
package com.cn.sj.business.home2.adapter;

import android.view.ViewGroup;

import com.cn.sj.business.home2.controller.PicPreviewItemController;
import com.cn.sj.business.home2.model.ImageInfoModel;
import com.cn.sj.business.home2.view.PicPreviewItemView;
import com.cn.sj.lib.base.ui.adapter.BasePagerAdapter;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseView;

public class PicPreviewAdapter extends BasePagerAdapter<ImageInfoModel> {


  @Override
  protected BaseView newView(ViewGroup viewGroup, int position) {
    return PicPreviewItemView.newInstance(viewGroup);
  }

  @Override
  protected BaseController newController(int position) {
    return new PicPreviewItemController();
  }

}
