package com.ralnedor.pms.ralnedor_module.ui.ac.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R6 the room types of a community and the rooms of a type. */
@RunWith(RobolectricTestRunner.class)
public class RoomTypeScreensTest {

    private Activity host;

    @Before
    public void setUp() {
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
}
