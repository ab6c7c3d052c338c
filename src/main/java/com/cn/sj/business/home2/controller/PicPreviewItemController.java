/*
 * Loads a local image file into a preview item, sized from the image's width and the screen width,
 * with a 500 ms cross-fade.
 */
package com.cn.sj.business.home2.controller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cn.sj.business.home2.model.ImageInfoModel;
import com.cn.sj.business.home2.view.PicPreviewItemView;
import com.mirero.base.utils.ScreenUtils;
import com.mirero.mvc.BaseController;

import java.io.File;

/**
 * 图片预览
 */

public class PicPreviewItemController extends BaseController<PicPreviewItemView, ImageInfoModel> {
	@Override
	public void bind(PicPreviewItemView view, ImageInfoModel item) {
		int width = ScreenUtils.getScreenWidth(view.getContext());
		int w = item.width;
		int h = item.height;
		// Wide images shrink in proportion: 2160x1440 on a 1080-wide screen becomes w=1080 and
		// h=720.
		if (w > width) {
			h = Math.round((float) (h * width) / w);
			w = width;
		}
		// The request size is w by w with center crop, so the shown image is always a square of
		// side w.
		Glide.with(view.getImageView().getContext())
		     .asDrawable()
		     .load(new File(item.path))
		     .transition(new DrawableTransitionOptions().crossFade(500))
		     .apply(RequestOptions.overrideOf(w, w).centerCrop())
		     .into(view.getImageView());
	}
}
