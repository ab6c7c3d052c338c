/*
 * A Glide transformation that paints the source bitmap through a shader into a rounded rectangle,
 * then repaints square corners on the sides that should stay sharp. equals, hashCode and
 * updateDiskCacheKey all derive from radius and corner type, so Glide's caches keep differently
 * rounded results apart.
 */
package com.cn.sj.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，可只圆上边或左边的两个角
 */
public class RoundCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP, LEFT
    }

    private static final String ID = "com.cn.sj.common.utils.RoundCornersTransformation";

    private final int mRadius;
    private final CornerType mCornerType;

    /**
     * @param radius 圆角半径，像素
     */
    public RoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used, and the bitmap
        // comes from Glide's pool.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the cut-off corners end up transparent.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = mRadius;
        canvas.drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
        // 不需要圆角的一侧用直角矩形盖住圆角
        switch (mCornerType) {
            case TOP:
                // Repaints the area below the radius with a plain rectangle, which squares the
                // bottom corners: radius 20 on a 200-high bitmap covers rows 20 to 200. min keeps
                // a very large radius inside the bitmap.
                canvas.drawRect(new RectF(0, Math.min(r, height), width, height), paint);
                break;
            case LEFT:
                // Works the same way on the right side, leaving only the left corners round.
                canvas.drawRect(new RectF(Math.min(r, width), 0, width, height), paint);
                break;
            default:
                break;
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornersTransformation
                && ((RoundCornersTransformation) o).mRadius == mRadius
                && ((RoundCornersTransformation) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius * 10 + mCornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Hashes the same fields that equals compares, so a cached result is reused only for the
        // same radius and corner type.
        messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }
}
