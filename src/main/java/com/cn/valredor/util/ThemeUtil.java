/*
 * Applies themed drawables to views. Each setter asks the ThemeManager singleton for a drawable by
 * resource id and uses it when present. Otherwise it falls back to loading the app's own resource
 * with that id, and it does the same when the lookup throws.
 */
package com.cn.valredor.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.cn.valredor.ThemeManager;

public class ThemeUtil {
    /**
     * When ThemeManager returns null, the id is loaded straight from the app's resources. The
     * catch repeats that fallback, so a failing lookup still leaves an image on the view.
     */
    public static boolean setDrawable(ImageView imageView, int resId) {
        if (imageView == null) {
            return false;
        }
        try {
            Drawable drawable = ThemeManager.getInstance().getDrawable(resId);
            if (drawable == null) {
                imageView.setImageResource(resId);
            } else {
                imageView.setImageDrawable(drawable);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(resId);
            return true;
        }
    }

    /**
     * Mirrors setDrawable for backgrounds. A found drawable goes through setBackgroundForView so
     * the API-level choice is made in one place.
     */
    public static boolean setBackground(View view, int resId) {
        if (view == null) {
            return false;
        }
        try {
            Drawable drawable = ThemeManager.getInstance().getDrawable(resId);
            if (drawable == null) {
                view.setBackgroundResource(resId);
            } else {
                setBackgroundForView(view, drawable);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            view.setBackgroundResource(resId);
            return true;
        }
    }

    public static void setBackgroundForView(View view, Drawable drawable) {
        // View.setBackground only exists from API 16 (JELLY_BEAN). Older versions must use
        // setBackgroundDrawable, which takes the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
}
