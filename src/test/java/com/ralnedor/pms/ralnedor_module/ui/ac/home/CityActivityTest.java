/*
 * Opens CityActivity through its launch helper with two cities, checks the current-city label and
 * the list size, then taps a row and catches the chosen CityInfo with a simple-eventbus subscriber
 * on this test object. The subscriber is registered only around the tap and is always unregistered
 * in finally, since EventBus.getDefault() is a single bus shared by the whole run.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

/** Picking a city: the choice goes back on "address_select_tag". */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    /**
     * Stays null until the bus delivers a city to onCitySelected.
     */
    private CityInfo chosen;

    @Subscriber(tag = "address_select_tag")
    public void onCitySelected(CityInfo cityInfo) {
        chosen = cityInfo;
    }

    private static CityInfo city(String id, String name) {
        CityInfo info = new CityInfo();
        info.setCityId(id);
        info.setCityName(name);
        return info;
    }

    @Test
    public void theCitiesAreListedAndTheChoiceIsPosted() {
        backend.support.Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        ArrayList<CityInfo> cities = new ArrayList<>();
        cities.add(city("sh", "上海市"));
        cities.add(city("hz", "杭州市"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The current city's name and id, the list and request code 100 are passed; the launch is
        // started for a result, so it is popped with getNextStartedActivityForResult.
        CityActivity.launch(home, "上海市", "sh", cities, 100);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;

        CityActivity activity = Robolectric.buildActivity(CityActivity.class, intent).setup().get();
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.tv_city_cityDQ)).getText().toString());
        ListView list = activity.findViewById(R.id.list_city_view);
        // The adapter holds exactly the two cities passed in.
        assertEquals(2, list.getAdapter().getCount());

        EventBus.getDefault().register(this);
        try {
            // The list takes the tap of the row a person sees.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(Screens.seen(list.getChildAt(1)));
            // Row 1 is the second city added, "hz", which the assertion after it expects.
            shadowOf(list).performItemClick(1);
            // Idling lets a delivery posted to the main thread reach the subscriber before chosen
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("hz", chosen.getCityId());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
