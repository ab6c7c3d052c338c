package com.cn.sj.component.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.mirero.jsbridge.WandaH5Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/** H1: an H5 page opened through the router, and the page talking to its Java handlers. */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {

    private static final String URL = "http://h5.homeservice.example/page?id=7";

    private H5Fragment openPage() {
        Application app = RuntimeEnvironment.getApplication();
        RouterWrapper.openH5(app, URL, "Page");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        return (H5Fragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void openH5ShowsTheUrlInTheWebView() {
        H5Fragment fragment = openPage();
        assertEquals(URL, shadowOf(fragment.getWebView()).getLastLoadedUrl());
        // the page shows its load progress unless the caller turns it off
        assertEquals(View.VISIBLE, fragment.mProgressBar.getVisibility());
    }

    @Test
    public void bridgeMessageReachesHandlerAndAnswerGoesBack() throws Exception {
        WebView webView = openPage().getWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // the page asks for the bridge, says it has messages, then hands over its queue
        client.shouldOverrideUrlLoading(webView, "wanda://__BRIDGE_LOADED__");
        client.shouldOverrideUrlLoading(webView, "wanda://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        String queue = "[{\"handlerName\":\"page_save_data\",\"data\":{\"key\":\"k\",\"value\":\"v\"},\"callbackId\":\"cb_1\"}]";
        client.shouldOverrideUrlLoading(webView, "wanda://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));

        assertEquals("v", WandaH5Preferences.getValue("k"));
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        assertTrue(answer, answer.contains("\\\"responseId\\\":\\\"cb_1\\\"") && answer.contains("\\\"responseData\\\":\\\"true\\\""));
    }
}
