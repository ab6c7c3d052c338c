/*
 * Collects static helpers that resolve resources, sizes and display metrics through GlobalConfig's
 * application context, so callers need no Context of their own. The screen-size methods read that
 * context's metrics. getRealScreenHeight and checkNavigationBarShow use a given context's display
 * instead, so that system bars are included. The class also formats dates, forwards toasts to
 * ToastUtil's centred toast and runs a short pop animation on a view.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.mirero.base.config.GlobalConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Resource, size and date helpers over the application context.
 */
public class UiUtil {

    /**
     * Every helper that calls this needs the application context to be set in GlobalConfig before
     * its first use.
     */
    private static Context context() {
        return GlobalConfig.getAppContext();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(context(), colorRes);
    }

    public static String getString(int stringRes) {
        return context().getString(stringRes);
    }

    public static View getXmlView(int layoutRes) {
        // Because the parent is null, the root view's layout_ attributes are not applied until the
        // view is added to a parent with params of its own.
        return LayoutInflater.from(context()).inflate(layoutRes, null);
    }

    public static int dp2px(float dp) {
        // Both conversions round to the nearest whole number. At density 3, 10.3 dp becomes 31 px,
        // and 31 px becomes 10 dp.
        return (int) (dp * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void Toast(String msg) {
        ToastUtil.getInstance().toastCentent(msg);
    }

    public static int getScreenWidth() {
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return context().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight() {
        return ScreenUtil.getStatusBarHeight(context());
    }

    /**
     * The height of the whole display, navigation bar included.
     */
    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Looks up the platform dimen by name and returns 0 when the identifier is not found. It
        // reads a resource value and does not check whether a bar is on screen.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when a navigation bar takes part of the display.
     */
    public static boolean checkNavigationBarShow(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // getMetrics reports the area available to the app, while getRealSize includes system
        // decorations. A positive difference therefore means something such as a navigation bar
        // takes space: for example, 2340 real minus 2214 available gives 126.
        return getRealScreenHeight(activity) - metrics.heightPixels > 0;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String formatDate(long time, String pattern) {
        // A new SimpleDateFormat is created on each call because instances are not thread-safe.
        // Locale.CHINA fixes the month and weekday names in text fields, and the time is shown in
        // the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Makes the (follow) icon pop: it grows and shrinks back once.
     */
    public static void setParticleViewAnim(Activity activity, View view, int type) {
        // Scales from 1 to 1.4 on both axes about the view's centre (pivot at 0.5 of its own
        // size).
        ScaleAnimation animation = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        // One REVERSE repeat plays the 200 ms growth backwards, so the view pops and returns to
        // its size over 400 ms in total.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
