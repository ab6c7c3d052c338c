/*
 * Stands in for the kevin crop library (com.kevin.crop, a uCrop fork; not served): starts a crop screen for a picture (request code 69) with the extras the screen reads, and reads the cropped picture's Uri from its result.
 */
package com.kevin.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    private static final String EXTRA_PREFIX = "com.kevin.crop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";

    private final Intent intent = new Intent();
    private Class<? extends Activity> targetActivity;

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_PREFIX + ".AspectRatioSet", true);
        intent.putExtra(EXTRA_PREFIX + ".AspectRatioX", x);
        intent.putExtra(EXTRA_PREFIX + ".AspectRatioY", y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_PREFIX + ".MaxSizeSet", true);
        intent.putExtra(EXTRA_PREFIX + ".MaxSizeX", width);
        intent.putExtra(EXTRA_PREFIX + ".MaxSizeY", height);
        return this;
    }

    public UCrop withTargetActivity(Class<? extends Activity> activity) {
        targetActivity = activity;
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, targetActivity);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
