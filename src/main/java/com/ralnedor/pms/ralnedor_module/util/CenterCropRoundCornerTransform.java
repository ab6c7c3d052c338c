/*
 * transform works in two steps on bitmaps taken from Glide's pool: first a center crop to the
 * requested size, then a rounded-corner redraw. equals, hashCode and updateDiskCacheKey all depend
 * only on radius, so Glide treats transforms with the same radius as one key in its memory and
 * disk caches.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to the view (center crop), then rounds all corners by
 * radius pixels.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {

    /**
     * Part of both the hash and the disk cache key; changing it makes results already cached under
     * the old key unreachable.
     */
    private static final String ID = "com.ralnedor.pms.ralnedor_module.util.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Sized to the crop; for example, a 400x300 crop gives a 400x300 ARGB_8888 result, with an
        // alpha channel so the rounded corners can stay transparent.
        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never stretches anything because the drawn rect equals the bitmap size. The shader
        // paints the crop only inside the rounded rect, and nothing is drawn outside it.
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only radius, matching hashCode, so two instances with radius 8 are equal and
        // share cached bitmaps.
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 8 the digest gets the ID text followed by "8", encoded with Glide's Key
        // CHARSET.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
