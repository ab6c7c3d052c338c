package com.ralnedor.pms.ralnedor_module.ui.ac.room;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.widget.dialog.FilterRoomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.support.Backend;

/** The room types of a community and the rooms of a type, filtered with the server's choices. */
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
        ApartmentLayoutInfoActivity.launch(host, "rt-1", "2800", "示例社区", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("rt-1", intent.getStringExtra("roomTypeId"));
        ApartmentLayoutInfoActivity activity = Robolectric.buildActivity(ApartmentLayoutInfoActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.room_type_label_tl).isShown());
        assertTrue(activity.findViewById(R.id.room_type_detail_vp).isShown());
        assertTrue(activity.findViewById(R.id.reserve_ordamin_sign_house_ll).isShown());
    }

    @Test
    public void aRoomTypeOpenedByLaunchListsItsCommunitysRoomTypes() {
        ApartmentLayoutInfoActivity.launch(host, "3001", "3200", "海湾公寓", "2001");
        ApartmentLayoutInfoActivity activity = Robolectric.buildActivity(ApartmentLayoutInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.room_type_label_tl);
        await(() -> tabs.getTabCount() == 2);
    }

    @Test
    public void theMoreRoomTypesScreenOpenedByLaunchListsTheCommunitysRoomTypes() {
        MoreRoomTypeInfoActivity.launch(host, "3001", "3200", "海湾公寓", "2001");
        MoreRoomTypeInfoActivity activity = Robolectric.buildActivity(MoreRoomTypeInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.room_type_label_tl);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("两室一厅", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.room_type_name_tv)).getText().toString());
    }

    @Test
    public void theTopFavoriteAfterASwipeFollowsTheShownRoomType() {
        MySharedPreferences session = MySharedPreferences.getInstance();
        session.setUserId("u1");
        session.setJwt("jwt-1");
        session.setPhone("13800000009");
        MoreRoomTypeInfoActivity activity = secondRoomTypeShown();
        // Scrolled down the shown page, its favorite moves up into the top bar.
        Screens.fragments(activity).get(1).getView().findViewById(R.id.room_type_detail_sv).scrollTo(0, 10000);
        Screens.tap(activity.findViewById(R.id.top_attention_iv));
        await(() -> "两室一厅".equals(Backend.stored("roomCollects", "collectionId", "3002", "roomTypeName")));
    }

    @Test
    public void sharingAfterASwipeSharesTheShownRoomTypeOfItsCommunity() {
        MoreRoomTypeInfoActivity activity = secondRoomTypeShown();
        Screens.tap(activity.findViewById(R.id.share_iv));
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("share_params").contains("type=2&communityId=2001&roomTypeId=3002"));
    }

    /** Opens 海湾公寓's more room types by their launch, on 3001, and swipes to its second room type, 3002. */
    private MoreRoomTypeInfoActivity secondRoomTypeShown() {
        MoreRoomTypeInfoActivity.launch(host, "3001", "3200", "海湾公寓", "2001");
        MoreRoomTypeInfoActivity activity = Robolectric.buildActivity(MoreRoomTypeInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.room_type_label_tl);
        await(() -> tabs.getTabCount() == 2);
        ((ViewPager) activity.findViewById(R.id.room_type_detail_vp)).setCurrentItem(1);
        return activity;
    }

    @Test
    public void launchHandsTheRoomTypeOnUnderTheKeyTheScreenReads() {
        MoreRoomTypeInfoActivity.launch(host, "rt-2", "3100", "示例社区", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("rt-2", intent.getStringExtra("room_type_id"));
        MoreRoomTypeInfoActivity activity = Robolectric.buildActivity(MoreRoomTypeInfoActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.room_type_detail_vp).isShown());
        assertTrue(activity.findViewById(R.id.room_type_detail_topbar_rl).isShown());
    }

    @Test
    public void shareBeforeAnyRoomTypeIsShownLeavesTheScreenOpen() {
        MoreRoomTypeInfoActivity.launch(host, "rt-2", "3100", "示例社区", null);
        MoreRoomTypeInfoActivity activity = Robolectric.buildActivity(MoreRoomTypeInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.tap(activity.findViewById(R.id.share_iv));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCommunitysRoomTypeCardOpensItsRoomTypesFromTheServer() {
        ApartmentLayoutInfoActivity types = openTheFirstRoomTypeOfTheCommunity();
        TabLayout tabs = types.findViewById(R.id.room_type_label_tl);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("一室户", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.room_type_name_tv)).getText().toString());
        assertEquals("两室一厅", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.room_type_name_tv)).getText().toString());
    }

    @Test
    public void theRoomFilterWithTheServersChoicesListsOnlyTheRoomsFacingTheChosenWay() {
        ApartmentLayoutInfoActivity types = openTheFirstRoomTypeOfTheCommunity();
        // The first tab's page comes with the server's room types; 一室户: room 301 on the 3rd floor faces south, 502 on the 5th north.
        await(() -> types.findViewById(R.id.floor_list_lv) != null);
        ListView floors = types.findViewById(R.id.floor_list_lv);
        await(() -> floors.getAdapter() != null && floors.getAdapter().getCount() == 2);
        // The floor column pinned while scrolling lies over the page's own column.
        android.view.View inline = types.findViewById(R.id.floor_info_ll);
        android.view.View pinned = types.findViewById(R.id.top_floor_info_ll);
        await(() -> pinned.getTop() == inline.getTop() && inline.getTop() > 0);
        Screens.tap(types.findViewById(R.id.filter_room_ll));
        FilterRoomDialog filter = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            filter = dialog instanceof FilterRoomDialog ? (FilterRoomDialog) dialog : filter;
        }
        GridView ways = filter.findViewById(R.id.room_orientation_list_gv);
        await(() -> ways.getAdapter() != null && ways.getAdapter().getCount() == 2);
        assertEquals("¥3200-¥3300", ((TextView) filter.findViewById(R.id.room_price_range_tv)).getText().toString());
        assertEquals("35㎡-38㎡", ((TextView) filter.findViewById(R.id.room_area_range_tv)).getText().toString());
        int south = "南".equals(ways.getAdapter().getItem(0)) ? 0 : 1;
        // The grid takes the tap of the choice a person sees.
        android.view.View way = ways.getChildAt(south);
        assertTrue(Screens.seen(way));
        ways.performItemClick(way, south, south);
        Screens.tap(filter.findViewById(R.id.sure_tv));
        await(() -> floors.getAdapter().getCount() == 1);
    }

    @Test
    public void offlineTheRoomFilterResetsAndClosesWithoutTheServersChoices() {
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FilterRoomDialog filter = new FilterRoomDialog("2001", "3001", host);
        filter.setFilterRoomCallback(entity -> { });
        filter.show();
        Screens.tap(filter.findViewById(R.id.reset_tv));
        Screens.tap(filter.findViewById(R.id.sure_tv));
        assertFalse(filter.isShowing());
    }

    /** The community page's first room type card, as the user taps it. */
    private ApartmentLayoutInfoActivity openTheFirstRoomTypeOfTheCommunity() {
        CommunityInfoActivity.launch(host, "2001", "3200");
        CommunityInfoActivity community = Robolectric.buildActivity(CommunityInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager cards = community.findViewById(R.id.house_style_list_vp);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2 && cards.getChildCount() == 2);
        Screens.tap(cards.getChildAt(0));
        Intent intent = shadowOf(community).getNextStartedActivity();
        assertEquals(ApartmentLayoutInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3001", intent.getStringExtra("roomTypeId"));

        return Robolectric.buildActivity(ApartmentLayoutInfoActivity.class, intent).setup().get();
    }
}
