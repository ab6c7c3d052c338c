/*
 * A full-width image item inflated from photo_preview_item by its static factories. Once inflation
 * finishes, it sizes its image to the screen width, lets the height wrap the content, and caps the
 * height at five times the width.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ScreenUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * Pic Preview Item View.
 */

public class PicPreviewItemView extends RelativeLayout implements BaseView {
    private ImageView mImageView;

    public PicPreviewItemView(final Context context) {
        super(context);
    }

    public PicPreviewItemView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public PicPreviewItemView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The inflated root is cast to this class, so the layout's root element must be a
     * PicPreviewItemView.
     */
    public static PicPreviewItemView newInstance(final Context context) {
        return (PicPreviewItemView) ViewUtils.newInstance(context, R.layout.photo_preview_item);
    }

    public static PicPreviewItemView newInstance(final ViewGroup viewGroup) {
        return (PicPreviewItemView) ViewUtils.newInstance(viewGroup, R.layout.photo_preview_item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        this.mImageView = (ImageView) findViewById(R.id.image);

        // For example, on a 1080 px wide screen the image is 1080 px wide, and its height may grow
        // up to 5400 px.
        final int width = ScreenUtils.getScreenWidth(getContext());
        final ViewGroup.LayoutParams imageParams = this.mImageView.getLayoutParams();
        imageParams.width = width;
        imageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.mImageView.setLayoutParams(imageParams);
        this.mImageView.setMaxWidth(width);
        // Because the height wraps content, this cap is what limits very tall images.
        this.mImageView.setMaxHeight(width * 5);
    }

    public ImageView getImageView() {
        return this.mImageView;
    }

    @Override
    public View getView() {
        return this;
    }

}
