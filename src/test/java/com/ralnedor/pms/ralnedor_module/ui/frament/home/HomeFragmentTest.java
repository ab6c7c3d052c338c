/*
 * Drives MainActivity from a cold start through its home tab in one Robolectric test. The server
 * is started, the device is given a location, and the activity is set up. The home fragment is
 * then found by its class-name tag. Each later step taps a view with Screens.tap and reads the
 * next started intent off the activity's shadow, so taps and reads must alternate or an earlier
 * start would be read. Parts filled by server answers are polled with await before they are
 * checked, and allVisible is the polling condition for the lower sections.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.home;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.support.Backend;

import com.baidu.location.LocationClient;
import com.miderex.home.business.home.activity.MainActivity;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab: the first tab of the main screen, its menu tiles (banner wlsy-gourd) and its search tile (the community search's entry). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theFirstTabShowsTheHomePageAndItsSearchOpensTheRoomSearch() {
        // Both calls come before buildActivity, so the activity and its fragments are created with
        // a running server and a set application context.
        Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        // The phone stands in Shanghai and lets the app locate it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // commit writes synchronously, so the coordinates and city are stored before MainActivity
        // is built. The later check that cityName is 上海市 depends on this.
        RuntimeEnvironment.getApplication().getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2304").putString("longitude", "121.4737").putString("city", "上海市").commit();
        // setup() drives create, start and resume, so the first tab's fragment is attached and
        // laid out when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // A different tag would make this null and fail the next assertion.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertNotNull(home);
        assertTrue(home.isVisible());
        View search = home.getView().findViewById(R.id.home_top_ll_search);
        assertTrue(search.isShown());
        assertTrue(home.getView().findViewById(R.id.home_top_banner).isShown());
        assertTrue(home.getView().findViewById(R.id.home_top_ll_menu1).isShown());

        Screens.tap(search);
        // getNextStartedActivity consumes the intent, so the next read after the tile tap sees
        // only that tap's start.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.miderex.quity_find_house", next.getAction());
        // The search passes the static HomeFragment.cityName as it stands at this moment; its
        // value is checked against the located city only further down.
        assertEquals(HomeFragment.cityName, next.getStringExtra("currentCityName"));

        // The menu tiles come from the server's wlsy-gourd banner; a tile opens its page.
        TextView menu1 = home.getView().findViewById(R.id.home_top_tv_menumsg1);
        // The tap waits until the first tile's label reads 找房源, which only happens after the
        // banner answer has been applied.
        await(() -> "找房源".equals(menu1.getText().toString()));
        Screens.tap(home.getView().findViewById(R.id.home_top_ll_menu1));
        Intent tile = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), tile.getComponent().getClassName());
        assertTrue(tile.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("/about.html"));

        // The located city (上海市) is one of the server's cities: its hot communities are listed.
        ViewGroup hot = home.getView().findViewById(R.id.homefragment_ll_hotcomm);
        // Waits for the first row, then requires exactly one hot community for the located city.
        await(() -> hot.getChildCount() > 0);
        assertEquals(1, hot.getChildCount());
        assertEquals("上海市", HomeFragment.cityName);

        // The server's banners wlsy-float (floating ad), wlsy-tag (logo), wlsy-act (events) and its stories.
        View page = home.getView();
        int[] sections = {R.id.homefragment_ccb_action_logo, R.id.home_bot_iv_public, R.id.home_bot_ll_exciteaction_smallbig, R.id.home_bot_vp_story};
        // The events' big image is tappable once wlsy-act has answered.
        View events = page.findViewById(R.id.home_bot_iv_exciteaction_bigimg);
        // Both conditions must hold in the same poll: the four sections visible and the big image
        // holding a click listener. Tapping before the listener exists would start nothing and
        // leave act null.
        await(() -> allVisible(page, sections) && events.hasOnClickListeners());
        Screens.tap(events);
        Intent act = shadowOf(main).getNextStartedActivity();
        assertTrue(act.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("/campaign.html"));
    }

    /**
     * Returns false at the first id whose view is not VISIBLE, so GONE and INVISIBLE both count as
     * not shown; an empty id list returns true. An id missing from the page makes findViewById
     * return null and throws NullPointerException.
     */
    private static boolean allVisible(View page, int... ids) {
        for (int id : ids) {
            if (page.findViewById(id).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
