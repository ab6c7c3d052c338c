/*
 * Checks that WebViewActivity.launch starts the activity with the URL in the "code" extra. The
 * activity built from that intent must load the URL into its WebView and show the title inside its
 * custom toolbar. containsText searches the toolbar's view tree for a TextView holding exactly
 * that title.
 */
package com.ralnedor.pms.ralnedor_module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen that the Services tab tiles and banners open. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String URL = "http://h5.homeservice.example/service?id=3";

    @Test
    public void launchOpensTheUrlUnderItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity.launch(app, URL, "保洁服务");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The URL travels under the extra key "code"; the activity must read that same key for the
        // load check below to pass.
        assertEquals(URL, intent.getStringExtra("code"));

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL passed to loadUrl and loads nothing.
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(containsText(activity.findViewById(R.id.customTool), "保洁服务"));
    }

    private static boolean containsText(View view, String text) {
        // contentEquals compares characters only, so the title must match exactly while any spans
        // on the text are ignored.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Depth-first through the children, returning as soon as any subtree contains the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
