package com.ralnedor.pms.ralnedor_module.ui.ac.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** R6 the room types of a community and the rooms of a type. */
@RunWith(RobolectricTestRunner.class)
public class RoomTypeScreensTest {

    private Activity host;

    @Before
    public void setUp() {
        backend.support.Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aRoomTypeOpensWithItsTabsAndDetails() {
        ApartmentLayoutInfoActivity.launch(host, "rt-1", "2800", "示例社区");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("rt-1", intent.getStringExtra("roomTypeId"));
        ApartmentLayoutInfoActivity activity = Robolectric.buildActivity(ApartmentLayoutInfoActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.room_type_label_tl).isShown());
        assertTrue(activity.findViewById(R.id.room_type_detail_vp).isShown());
        assertTrue(activity.findViewById(R.id.reservation_rl).isShown());
    }

    @Test
    public void launchHandsTheRoomTypeOnUnderTheKeyTheScreenReads() {
        MoreRoomTypeInfoActivity.launch(host, "rt-2", "3100", "示例社区");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("rt-2", intent.getStringExtra("room_type_id"));
        MoreRoomTypeInfoActivity activity = Robolectric.buildActivity(MoreRoomTypeInfoActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.room_type_detail_vp).isShown());
        assertTrue(activity.findViewById(R.id.room_type_detail_topbar_rl).isShown());
    }

    @Test
    public void aCommunitysRoomTypeCardOpensItsRoomTypesFromTheServer() {
        CommunityInfoActivity.launch(host, "2001", "3200");
        CommunityInfoActivity community = Robolectric.buildActivity(CommunityInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager cards = community.findViewById(R.id.house_style_list_vp);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        View first = (View) cards.getAdapter().instantiateItem(cards, 0);
        first.performClick();
        Intent intent = shadowOf(community).getNextStartedActivity();
        assertEquals(ApartmentLayoutInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3001", intent.getStringExtra("roomTypeId"));

        ApartmentLayoutInfoActivity types = Robolectric.buildActivity(ApartmentLayoutInfoActivity.class, intent).setup().get();
        TabLayout tabs = types.findViewById(R.id.room_type_label_tl);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("一室户", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.room_type_name_tv)).getText().toString());
        assertEquals("两室一厅", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.room_type_name_tv)).getText().toString());
    }

    /** Lets the stand-in's answers (OkHttp threads) reach the main looper until done holds. */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
