package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;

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
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
    }

    /** The home tab's search tile sends this action with the current city. */
    private FastLookingForRoomActivity2 openFromHomeSearch() {
        Intent intent = new Intent("com.miderex.quity_find_house");
        Bundle bundle = new Bundle();
        bundle.putString("currentCityName", "上海市");
        bundle.putString("cityId", "city-sh");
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
    }

    @Test
    public void theSearchFieldOpensTheCommunitySearch() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        activity.findViewById(R.id.et_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("city-sh", next.getStringExtra("cityId"));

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
