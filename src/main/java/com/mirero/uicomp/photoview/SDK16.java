/*
 * Wraps the API 16 View.postOnAnimation call in a static helper marked for that level.
 */
package com.mirero.uicomp.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {
    @TargetApi(16)
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
