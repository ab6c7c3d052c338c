/*
 * Checks that two screens reached only through an implicit action resolve to the expected activity
 * and start from the extras other modules send. open resolves the action with the package manager,
 * asserts that the manifest chose the expected class, pins that component and builds the activity
 * with Robolectric. A manifest change that reroutes an action therefore fails here, before any
 * view is checked.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens other parts open by action: an event's surroundings, the CCB campaign page. */
@RunWith(RobolectricTestRunner.class)
public class ImplicitEntriesTest {

    /**
     * Set in setUp; it resolves intents in open.
     */
    private Application app;

    @Before
    public void setUp() {
        // The backend starts and the app context is set before any test builds an activity.
        backend.support.Backend.start();
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
    }

    /**
     * Generic over the activity class, so each test gets its screen already typed, with no cast.
     */
    private <T extends Activity> T open(Intent intent, Class<T> expected) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), info.activityInfo.name);
        intent.setComponent(new ComponentName(app, info.activityInfo.name));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void anEventsAddressOpensItsSurroundings() {
        // As the party detail page sends it.
        Intent intent = new Intent("com.miderex.event_nearby_service");
        intent.putExtra("LatLng", new LatLng(31.23, 121.47));
        intent.putExtra("currentAddress", "示例路 1 号");
        // open fails at once if the action resolves to any other class.
        EventNearbyServiceActivity activity = open(intent, EventNearbyServiceActivity.class);
        assertTrue(activity.findViewById(R.id.mapView).isShown());
        assertTrue(activity.findViewById(R.id.customTool).isShown());
    }

    @Test
    public void aCampaignBannerOpensTheCampaignPage() {
        // As the tenant form's banner sends it.
        Intent intent = new Intent("com.miderex.actionccb");
        intent.putExtra("actionCcbUrl", "http://h5.homeservice.example/ccb");
        intent.putExtra("titleMsg", "建行活动");
        ActionCcbH5Activity activity = open(intent, ActionCcbH5Activity.class);
        assertEquals("建行活动", ((TextView) activity.findViewById(R.id.action_ccb_h5_tv_title)).getText().toString());
        // The WebView's shadow records the last URL it loaded. startsWith still passes if the page
        // adds parameters after the given address.
        String url = shadowOf((WebView) activity.findViewById(R.id.action_ccb_h5_wv_webview)).getLastLoadedUrl();
        // The loaded URL is the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.startsWith("http://h5.homeservice.example/ccb"));
    }
}
