package com.ralnedor.pms.ralnedor_module.ui.frament.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.miderex.home.business.home.activity.MainActivity;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R1 the home tab: the first tab of the main screen, and its search tile (R3's entry). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theFirstTabShowsTheHomePageAndItsSearchOpensTheRoomSearch() {
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertNotNull(home);
        assertTrue(home.isVisible());
        View search = home.getView().findViewById(R.id.home_top_ll_search);
        assertTrue(search.isShown());
        assertTrue(home.getView().findViewById(R.id.home_top_banner).isShown());
        assertTrue(home.getView().findViewById(R.id.home_top_ll_menu1).isShown());

        search.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.miderex.quity_find_house", next.getAction());
        assertEquals(HomeFragment.cityName, next.getStringExtra("currentCityName"));
    }
}
