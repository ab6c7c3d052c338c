package com.cn.sj.component.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.location.LocationClient;
import com.cn.account.util.CityUtil;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.mirero.base.config.GlobalConfig;
import com.mirero.jsbridge.WandaH5Preferences;
import com.mirero.jsbridge.view.BridgeWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import backend.support.Backend;

/** An H5 page opened through the router, and the page talking to its Java handlers. */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {

    private static final String URL = "http://h5.homeservice.example/page?id=7";

    @Before
    public void setUp() {
        Backend.start();
    }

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

    /** The page's bridge call of handler with data (JSON); returns the answer the page gets back. */
    private static String callBridge(WebView webView, String handler, String data) throws Exception {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // the page asks for the bridge, says it has messages, then hands over its queue
        client.shouldOverrideUrlLoading(webView, "wanda://__BRIDGE_LOADED__");
        client.shouldOverrideUrlLoading(webView, "wanda://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        String queue = "[{\"handlerName\":\"" + handler + "\",\"data\":" + data + ",\"callbackId\":\"cb_1\"}]";
        client.shouldOverrideUrlLoading(webView, "wanda://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        assertTrue(answer, answer.contains("\\\"responseId\\\":\\\"cb_1\\\""));
        return answer;
    }

    @Test
    public void bridgeMessageReachesHandlerAndAnswerGoesBack() throws Exception {
        WebView webView = openPage().getWebView();
        String answer = callBridge(webView, "page_save_data", "{\"key\":\"k\",\"value\":\"v\"}");
        assertEquals("v", WandaH5Preferences.getValue("k"));
        assertTrue(answer, answer.contains("\\\"responseData\\\":\\\"true\\\""));
    }

    @Test
    public void aMessageToThePageBeforeItsBridgeLoadsGoesOnceItLoads() {
        BridgeWebView webView = openPage().getWebView();
        webView.callHandler("page_refresh", "{\"id\":\"7\"}", null);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "wanda://__BRIDGE_LOADED__");
        String sent = shadowOf(webView).getLastLoadedUrl();
        assertTrue(sent, sent.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        assertTrue(sent, sent.contains("page_refresh"));
    }

    @Test
    public void twoQuickCallsToThePageEachGetTheirOwnAnswer() throws Exception {
        BridgeWebView webView = openPage().getWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "wanda://__BRIDGE_LOADED__");
        String[] answers = new String[2];
        webView.callHandler("page_refresh", "{}", data -> answers[0] = data);
        String first = shadowOf(webView).getLastLoadedUrl().replaceAll(".*(WANDA_NATIVE_CALLBACK_[^\\\\]+).*", "$1");
        webView.callHandler("page_refresh", "{}", data -> answers[1] = data);
        // the page answers the first call
        client.shouldOverrideUrlLoading(webView, "wanda://__QUEUE_MESSAGE__/");
        String queue = "[{\"responseId\":\"" + first + "\",\"responseData\":\"one\"}]";
        client.shouldOverrideUrlLoading(webView, "wanda://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        assertEquals("one", answers[0]);
        assertEquals(null, answers[1]);
    }

    @Test
    public void aMessageSentFromAnotherThreadReachesThePage() throws Exception {
        BridgeWebView webView = openPage().getWebView();
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "wanda://__BRIDGE_LOADED__");
        Thread sender = new Thread(() -> webView.callHandler("page_refresh", "{\"id\":\"7\"}", null));
        sender.start();
        sender.join();
        shadowOf(Looper.getMainLooper()).idle();
        String sent = shadowOf(webView).getLastLoadedUrl();
        assertTrue(sent, sent.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('") && sent.contains("page_refresh"));
    }

    @Test
    public void telLinkOpensTheDialerWithTheNumber() {
        WebView webView = openPage().getWebView();
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:4008001234"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void getCityAnswersTheListedIdOfTheLocatedCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user chose Shanghai; the phone stands in Shenzhen
        CityUtil.saveCurrentCityId(app, "310100");
        CityUtil.saveCurrentCityName(app, "上海市");
        app.getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "22.5431").putString("longitude", "114.0579").putString("city", "深圳市").commit();
        // the location manager is one per process; each test starts without one (TestCnBaseApplication)
        GlobalConfig.setAppContext(app);
        CnLocationManager.getInstance().getProbablyLocation(null);
        for (int i = 0; i < 500 && CnLocationManager.getInstance().getLastLocation() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String answer = callBridge(openPage().getWebView(), "common.getCity", "{}");
        // the city list the app loads has 深圳 -> 440300
        assertTrue(answer, answer.contains("440300") && answer.contains("深圳市"));
    }
}
