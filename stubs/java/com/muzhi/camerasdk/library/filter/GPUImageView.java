/*
 * Stands in for the muzhi camera SDK (com.muzhi.camerasdk, not served), a GPU image renderer: shows a picture (from a file or a bitmap) in a frame that also holds the stickers added as children; its filter is kept but not drawn, as the GPU renderer is not here.
 */
package com.muzhi.camerasdk.library.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GPUImageView extends FrameLayout {

    private final GPUImage gpuImage = new GPUImage();
    private final ImageView imageView;
    private GPUImageFilter filter;
    private float ratio;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImage(String path) {
        setImage(BitmapFactory.decodeFile(path));
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    /** Width over height of the picture, for the frame's size. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void requestRender() {
        // Only redraws the unfiltered picture, unlike the library's view, which renders it again
        // with the filter.
        imageView.invalidate();
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    public Bitmap getCurrentBitMap() {
        return gpuImage.bitmap;
    }

    /** The picture as rendered (without stickers), the size it is shown. */
    public Bitmap capture() throws InterruptedException {
        Bitmap bitmap = gpuImage.bitmap;
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, getWidth(), getHeight(), true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
