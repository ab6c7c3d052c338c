/*
 * Builds GradientDrawable backgrounds fluently. shape creates a ShapeBuilder that sets the
 * drawable's shape; later calls set the colour, the stroke and the corner radii; and into applies
 * the corners and installs the drawable on a view. Sizes go through dp, which reads the density of
 * the context stored by init, so every size call needs init to have run. Radii are collected in an
 * array and written to the drawable only in into, so calls may come in any order and a later
 * corner call overrides an earlier one.
 */
package com.ralnedor.pms.ralnedor_module.util.shapeutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Builds a shape background in code: DevShapeUtils.shape(GradientDrawable.RECTANGLE)
 * .solid("#F9F9F9").radius(5).into(view). Sizes are in dp; init(context) must run once first.
 */
public class DevShapeUtils {

    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so the static field does
        // not hold an activity.
        sContext = context.getApplicationContext();
    }

    public static ShapeBuilder shape(int shapeType) {
        return new ShapeBuilder(shapeType);
    }

    private static float dp(float dp) {
        // There is no rounding here: at density 2.75, 5 dp gives 13.75 px, and line() then
        // truncates its stroke width to an int.
        return dp * sContext.getResources().getDisplayMetrics().density;
    }

    public static class ShapeBuilder {
        private final GradientDrawable drawable = new GradientDrawable();
        // top-left, top-right, bottom-right, bottom-left
        private final float[] radii = new float[4];

        ShapeBuilder(int shapeType) {
            drawable.setShape(shapeType);
        }

        public ShapeBuilder solid(String color) {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, and throws
            // IllegalArgumentException for text it cannot parse.
            drawable.setColor(Color.parseColor(color));
            return this;
        }

        /**
         * @param colorRes a colour resource id
         */
        public ShapeBuilder solid(int colorRes) {
            drawable.setColor(ContextCompat.getColor(sContext, colorRes));
            return this;
        }

        public ShapeBuilder line(int widthDp, String color) {
            drawable.setStroke((int) dp(widthDp), Color.parseColor(color));
            return this;
        }

        public ShapeBuilder radius(float dp) {
            // Sets all four corners; a later tlRadius or similar call then changes just one. For
            // example, radius(5).tlRadius(0) rounds every corner except the top-left.
            for (int i = 0; i < radii.length; i++) {
                radii[i] = dp(dp);
            }
            return this;
        }

        public ShapeBuilder tlRadius(float dp) {
            radii[0] = dp(dp);
            return this;
        }

        public ShapeBuilder trRadius(float dp) {
            radii[1] = dp(dp);
            return this;
        }

        public ShapeBuilder brRadius(float dp) {
            radii[2] = dp(dp);
            return this;
        }

        public ShapeBuilder blRadius(float dp) {
            radii[3] = dp(dp);
            return this;
        }

        public void into(View view) {
            // setCornerRadii takes an x and a y radius per corner in the order top-left,
            // top-right, bottom-right, bottom-left, so each stored value is written twice. Without
            // any radius call all values are 0, and the corners stay square.
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
            // The builder's one drawable is installed, so calling into for two views gives them a
            // shared background object.
            view.setBackground(drawable);
        }
    }
}
