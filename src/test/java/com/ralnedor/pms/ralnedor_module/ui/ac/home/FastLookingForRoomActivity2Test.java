package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.support.Backend;

import com.baidu.location.LocationClient;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R3 searching and filtering communities, R4 the same search on a map. */
@RunWith(RobolectricTestRunner.class)
public class FastLookingForRoomActivity2Test {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
        // The phone stands in Shanghai and lets the app locate it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RuntimeEnvironment.getApplication().getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2304").putString("longitude", "121.4737").putString("city", "上海").commit();
    }

    /** The app's location helper keeps the last fix for later screens: later tests start without one. */
    @After
    public void forgetTheFix() throws ReflectiveOperationException {
        java.lang.reflect.Field fix = BdLocationUtil.class.getDeclaredField("mBDLocation");
        java.lang.reflect.Field time = BdLocationUtil.class.getDeclaredField("lastTime");
        fix.setAccessible(true);
        time.setAccessible(true);
        fix.set(BdLocationUtil.getInstance(), null);
        time.setLong(BdLocationUtil.getInstance(), 0);
    }

    /** The home tab's search tile sends this action with the current city. */
    private FastLookingForRoomActivity2 openFromHomeSearch() {
        Intent intent = new Intent("com.miderex.quity_find_house");
        Bundle bundle = new Bundle();
        bundle.putString("currentCityName", "上海市");
        bundle.putString("cityId", "310100");
        intent.putExtras(bundle);
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(FastLookingForRoomActivity2.class.getName(), info.activityInfo.name);
        intent.setComponent(new ComponentName(app, info.activityInfo.name));
        return Robolectric.buildActivity(FastLookingForRoomActivity2.class, intent).setup().get();
    }

    @Test
    public void homeSearchOpensTheListInTheCity() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.select_city_name_tv)).getText().toString());
        assertTrue(activity.findViewById(R.id.listLayout).isShown());
        assertTrue(activity.findViewById(R.id.ll_title_layout2).isShown());
        // The server's communities of that city fill the list.
        for (int i = 0; i < 500 && !showsText(activity.findViewById(R.id.listLayout), "港口花园"); i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(showsText(activity.findViewById(R.id.listLayout), "海湾公寓"));
        assertTrue(showsText(activity.findViewById(R.id.listLayout), "港口花园"));
        // The server's wlsp-list banner shows the floating ad.
        for (int i = 0; i < 500 && activity.findViewById(R.id.commlist_ccb_action_logo).getVisibility() != View.VISIBLE; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commlist_ccb_action_logo).getVisibility());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theSearchFieldOpensTheCommunitySearch() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        activity.findViewById(R.id.et_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("310100", next.getStringExtra("cityId"));

        SearchCommunityActivity search = Robolectric.buildActivity(SearchCommunityActivity.class, next).setup().get();
        assertTrue(search.findViewById(R.id.et_search).isShown());
        assertTrue(search.findViewById(R.id.tv_cancel).isShown());
    }

    @Test
    public void theMapButtonOpensTheMapSearchInTheSameCity() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        activity.findViewById(R.id.right_icon).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapLookingForRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("上海市", next.getStringExtra("currentCityName"));

        MapLookingForRoomActivity map = Robolectric.buildActivity(MapLookingForRoomActivity.class, next).setup().get();
        assertTrue(map.findViewById(R.id.map_view).isShown());
        assertTrue(map.findViewById(R.id.filter_distrct_ll).isShown());
        map.findViewById(R.id.filter_distrct_ll).performClick();
        Intent filter = shadowOf(map).getNextStartedActivity();
        assertEquals(FilterDistrctActivity.class.getName(), filter.getComponent().getClassName());
        FilterDistrctActivity filterScreen = Robolectric.buildActivity(FilterDistrctActivity.class, filter).setup().get();
        assertTrue(filterScreen.findViewById(R.id.price_sb).isShown());
    }
}
