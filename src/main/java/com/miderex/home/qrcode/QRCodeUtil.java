/*
 * Renders text as a square QR code bitmap with ZXing, optionally coloring dark modules from a
 * foreground image and drawing a centered logo over the result. The short overloads fill in UTF-8,
 * error correction H and margin 4 before delegating to the full method. That method encodes the
 * text, paints the pixels, then hands the bitmap to addLogo. A null result means empty content, a
 * non-positive size or an encoding failure.
 */
package com.miderex.home.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    @Nullable
    public static Bitmap createQRCodeBitmap(int type,@Nullable String content, int size) {
        return createQRCodeBitmap(type,content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null
                , null, 0);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(int type,@Nullable String content, int size, @ColorInt int colorBlack, @ColorInt int colorWhite) {
        return createQRCodeBitmap(type,content, size, "UTF-8", "H", "4", colorBlack, colorWhite, null
                , null, 0);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(int type,String content, int size, @Nullable Bitmap logoBm, float logoPercent) {
        return createQRCodeBitmap(type,content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null
                , logoBm, logoPercent);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(int type,String content, int size, Bitmap foreground) {
        return createQRCodeBitmap(type,content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, foreground
                , null, 0);
    }

    /**
     * Each of character_set, error_correction and margin is added as a hint only when non-empty,
     * so null or an empty string leaves ZXing's default for it.
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(int type,@Nullable String content, int size, @Nullable String character_set, @Nullable String error_correction,
                                            @Nullable String margin, @ColorInt int color_black, @ColorInt int color_white,
                                            @Nullable Bitmap foregroundBitmap, @Nullable Bitmap logoBitmap, float logoPercent) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (size <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // Width and height are both size, so the matrix is read below as a size by size grid.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            if (foregroundBitmap != null) {
                // The foreground is stretched to exactly size by size so that getPixel(x, y) below
                // stays in bounds for every module.
                foregroundBitmap = Bitmap.createScaledBitmap(foregroundBitmap, size, size, false);
            }
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Set modules take the foreground pixel at the same position when there is
                    // one, otherwise color_black; unset modules are always color_white.
                    pixels[y * size + x] = !bitMatrix.get(x, y) ? color_white
                            : foregroundBitmap != null ? foregroundBitmap.getPixel(x, y) : color_black;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            // With logoBitmap null, addLogo returns this bitmap unchanged.
            return addLogo(bitmap, logoBitmap, logoPercent);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the QR bitmap onto a new canvas, then scales about the center so the logo spans
     * logoPercent of each side. For example, a 400 px code, logoPercent 0.2 and a 100 px logo give
     * sx = 0.8, so the logo is drawn 80 px wide and centered.
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qrcodeBitmap, @Nullable Bitmap logoBitmap, float logoPercent) {
        if (qrcodeBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrcodeBitmap;
        }
        // Values outside 0 to 1 fall back to 0.2, so the logo covers a fifth of each side.
        if (logoPercent < 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }
        // 二维码图片宽、高
        int qw = qrcodeBitmap.getWidth();
        int qh = qrcodeBitmap.getHeight();
        // 传入logo宽、高
        int lw = logoBitmap.getWidth();
        int lh = logoBitmap.getHeight();
        Bitmap resBitmap = Bitmap.createBitmap(qw, qh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resBitmap);
        // 先把二维码图片放进去
        canvas.drawBitmap(qrcodeBitmap, 0, 0, null);
        int cx = qw / 2;
        int cy = qh / 2;
        float sx = qw * logoPercent / lw;
        float sy = qh * logoPercent / lh;
        canvas.scale(sx, sy, cx, cy);
        // 再把logo图片放到中心位置
        canvas.drawBitmap(logoBitmap, cx - (lw / 2), cy - (lh / 2), null);
        return resBitmap;
    }
}
