/*
 * Drives the community search screen the way a user would: each test opens it by resolving the
 * home search action, then waits for server answers, because the list, the filters, the sort popup
 * and the map markers fill in after the screen is built. The waits either loop over a short sleep
 * and a main looper drain, or go through BuiltScreens.await. The helpers search view trees
 * recursively. showsText finds text anywhere under a view, and row and tap locate a list row by
 * its text. openPopup taps a filter button again until Robolectric records a popup, and marker
 * matches map markers by the district or community in their extra info. setUp must run first, so
 * the app context, the location permission and the saved location exist before any activity
 * starts.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import backend.support.Backend;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.DistrictEntity;
import com.ralnedor.pms.ralnedor_module.bean.FangXingBean;
import com.ralnedor.pms.ralnedor_module.bean.MapLookingForRoomBean;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching and filtering communities, the same search on a map (districts, communities, room types from the server). */
@RunWith(RobolectricTestRunner.class)
public class FastLookingForRoomActivity2Test {

    /**
     * The Robolectric application, set in setUp. It resolves intents, and its shadow reports the
     * latest popup window.
     */
    private Application app;

    @Before
    public void setUp() {
        // Backend.start comes first in setUp, before the app context is set and before any
        // activity exists.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
        // The phone stands in Shanghai and lets the app locate it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // commit writes synchronously, so the saved latitude, longitude and city are already
        // stored when a test builds the activity; all three are stored as strings.
        RuntimeEnvironment.getApplication().getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2304").putString("longitude", "121.4737").putString("city", "上海市").commit();
    }

    /** The home tab's search tile sends this action with the current city. */
    private FastLookingForRoomActivity2 openFromHomeSearch() {
        // The intent carries only an action. Resolving it checks that the manifest maps this
        // action to FastLookingForRoomActivity2 before a component is pinned.
        Intent intent = new Intent("com.miderex.quity_find_house");
        Bundle bundle = new Bundle();
        bundle.putString("currentCityName", "上海市");
        // cityId 310100 is checked again by theSearchFieldOpensTheCommunitySearch, which expects
        // the search intent to pass it on.
        bundle.putString("cityId", "310100");
        intent.putExtras(bundle);
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(FastLookingForRoomActivity2.class.getName(), info.activityInfo.name);
        // Pinning the resolved component lets buildActivity start the same intent the home tab
        // sends, extras included.
        intent.setComponent(new ComponentName(app, info.activityInfo.name));
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be queried at once.
        return Robolectric.buildActivity(FastLookingForRoomActivity2.class, intent).setup().get();
    }

    @Test
    public void homeSearchOpensTheListInTheCity() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        // The title must show the city passed in currentCityName.
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.select_city_name_tv)).getText().toString());
        assertTrue(activity.findViewById(R.id.listLayout).isShown());
        assertTrue(activity.findViewById(R.id.ll_title_layout2).isShown());
        // The server's communities of that city fill the list.
        for (int i = 0; i < 500 && !showsText(activity.findViewById(R.id.listLayout), "港口花园"); i++) {
            // Up to 500 rounds of a 10 ms sleep and a main looper drain give about five seconds
            // for answers to post back to the main thread. If the text never appears, the
            // assertions below fail.
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop waits only for 港口花园; 海湾公寓 is then expected in the same list.
        assertTrue(showsText(activity.findViewById(R.id.listLayout), "海湾公寓"));
        assertTrue(showsText(activity.findViewById(R.id.listLayout), "港口花园"));
        // The server's wlsp-list banner shows the floating ad.
        for (int i = 0; i < 500 && activity.findViewById(R.id.commlist_ccb_action_logo).getVisibility() != View.VISIBLE; i++) {
            // The same bounded wait, this time on the floating logo's visibility rather than on
            // text.
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commlist_ccb_action_logo).getVisibility());
    }

    /**
     * An interrupt becomes an AssertionError, so the waiting loops need no throws clause and the
     * test fails instead of carrying on early.
     */
    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search. A TextView matches when its text contains the string, not only when it
     * equals it, and a ViewGroup matches when any descendant does. Visibility is not checked, so
     * hidden children still count.
     */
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
        // A plain view, or a group with no matching descendant, gives false.
        return false;
    }

    @Test
    public void aTradingAreaChosenInTheLocationFilterNarrowsTheServersList() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        View list = activity.findViewById(R.id.listLayout);
        // The first load must finish before the filter is touched. Otherwise the later wait for
        // 港口花园 to vanish could pass before that community ever appeared.
        BuiltScreens.await(() -> showsText(list, "港口花园"));
        // The filter opens once the city's areas and metro lines are in.
        View filter = openPopup(activity, R.id.ll_location);
        // The taps go in order, the district in recyclerview1 and then 陆家嘴 in recyclerview2. tap
        // throws an AssertionError if the row is not among the laid-out children.
        tap(filter, R.id.recyclerview1, "浦东新区");
        tap(filter, R.id.recyclerview2, "陆家嘴");
        // The narrowed list must drop 港口花园 but keep 海湾公寓, and the filter bar's label must take the
        // chosen area's name.
        BuiltScreens.await(() -> !showsText(list, "港口花园"));
        assertTrue(showsText(list, "海湾公寓"));
        assertEquals("陆家嘴", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void sortingByRentDearestFirstPutsTheServersDearestCommunityFirst() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        View list = activity.findViewById(R.id.listLayout);
        BuiltScreens.await(() -> showsText(list, "港口花园"));
        // The sort list lives in the popup's content, not in the activity, so it is found through
        // the view openPopup returns.
        ViewGroup sorts = openPopup(activity, R.id.sort_rl).findViewById(R.id.price_sort_list_rv);
        // Draining the looper lets the popup's list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        View dearest = null;
        // Every row is scanned and the last one whose text includes 价格从高到低 is kept, through its
        // price_sort_name_tv.
        for (int i = 0; i < sorts.getChildCount(); i++) {
            dearest = showsText(sorts.getChildAt(i), "价格从高到低") ? sorts.getChildAt(i).findViewById(R.id.price_sort_name_tv) : dearest;
        }
        Screens.tap(dearest);
        RecyclerView rows = Screens.first(list, RecyclerView.class);
        // Passes once 港口花园 has a row that sits above 海湾公寓. If 海湾公寓 is not laid out, row gives -1,
        // the comparison fails and the wait goes on.
        BuiltScreens.await(() -> row(rows, "港口花园") >= 0 && row(rows, "港口花园") < row(rows, "海湾公寓"));
    }

    /** Taps the filter bar's button until its popup opens (it opens once its choices are in); the popup's content. */
    private View openPopup(FastLookingForRoomActivity2 activity, int buttonId) {
        // The button is tapped only while no popup has been recorded, so a filter whose choices
        // load late is retried, but a second popup is never opened once one exists.
        BuiltScreens.await(() -> {
            if (shadowOf(app).getLatestPopupWindow() == null) {
                Screens.tap(activity.findViewById(buttonId));
            }
            return shadowOf(app).getLatestPopupWindow() != null;
        });
        // The latest popup the application's shadow saw is the one just opened; its content view
        // is returned.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The position of the list's row that shows text, -1 if none does. */
    private static int row(ViewGroup rows, String text) {
        // Positions are indices among the list's current children, so they follow the on-screen
        // order of laid-out rows, not adapter positions.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (showsText(rows.getChildAt(i), text)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row of the list (in a popup, once it has laid out) that shows text. */
    private static void tap(View content, int listId, String text) {
        ViewGroup rows = content.findViewById(listId);
        // Draining the main looper first lets a newly opened popup lay out its rows before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (showsText(rows.getChildAt(i), text)) {
                // Only the first matching row is tapped.
                Screens.tap(rows.getChildAt(i));
                return;
            }
        }
        // When no row matches, the message sets the laid-out children against the adapter's item
        // count and adds visibility, measured size and attachment. This tells an empty adapter
        // apart from a list that never laid out. The cast expects the list to be a RecyclerView.
        throw new AssertionError("no row " + text + " among " + rows.getChildCount() + " of " + ((RecyclerView) rows).getAdapter().getItemCount()
                + " shown " + rows.isShown() + " size " + rows.getMeasuredWidth() + "x" + rows.getMeasuredHeight() + " attached " + rows.isAttachedToWindow());
    }

    @Test
    public void theMapListsTheServersCommunitiesOfATappedDistrictAndTheRoomTypesOfATappedCommunity() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        // right_icon starts the map. The started intent is read from the shadow and built into a
        // MapLookingForRoomActivity.
        Screens.tap(activity.findViewById(R.id.right_icon));
        // The map takes its full height on the window's first focus.
        MapLookingForRoomActivity map = Robolectric.buildActivity(MapLookingForRoomActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        // Markers are looked up among map_view's direct children through their Marker tags.
        ViewGroup markers = map.findViewById(R.id.map_view);
        // The city's districts from the server, one marker each.
        BuiltScreens.await(() -> marker(markers, "浦东新区") != null && marker(markers, "徐汇区") != null);
        Screens.tap(marker(markers, "浦东新区"));
        // The district's communities from the server replace them.
        BuiltScreens.await(() -> marker(markers, "海湾公寓") != null);
        // 港口花园 must not be drawn among 浦东新区's communities.
        assertNull(marker(markers, "港口花园"));
        Screens.tap(marker(markers, "海湾公寓"));
        RecyclerView roomTypes = map.findViewById(R.id.recycler_view);
        // The adapter's type and an item count of exactly two are checked first, so the cast and
        // get(0) below run only on the filled room-type adapter.
        BuiltScreens.await(() -> roomTypes.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) roomTypes.getAdapter()).getData().size() == 2);
        assertEquals("一室户", ((FangXingBean) ((BaseQuickAdapter) roomTypes.getAdapter()).getData().get(0)).getRoomTypeJson().getRoomTypeName());
        // The panel shows them (the community's header first, then its room types).
        BuiltScreens.await(() -> roomTypes.getChildCount() == 3);
        // Child 1 is the first room type, after the community's header at child 0.
        assertTrue(Screens.seen(roomTypes.getChildAt(1)));
    }

    /** The map's marker (an image in the map view) of the district or community of that name, or null; each is drawn once. */
    private static View marker(ViewGroup map, String name) {
        // Stays null when no child's Marker carries the name.
        View found = null;
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).getTag() instanceof Marker) {
                Bundle info = ((Marker) map.getChildAt(i).getTag()).getExtraInfo();
                DistrictEntity district = info.getParcelable("distrct_info");
                MapLookingForRoomBean community = (MapLookingForRoomBean) info.getSerializable("community_info");
                // && binds tighter than ||, so each name is compared only when its entity is
                // present in the bundle; a district or a community name can match.
                if (district != null && name.equals(district.getDistrictName()) || community != null && name.equals(community.getHiItemName())) {
                    // A second child with the same name fails the test at once, instead of
                    // returning either view.
                    assertNull(name + " drawn twice", found);
                    found = map.getChildAt(i);
                }
            }
        }
        return found;
    }

    @Test
    public void theSearchFieldOpensTheCommunitySearch() {
        FastLookingForRoomActivity2 activity = openFromHomeSearch();
        // Tapping the field starts another activity rather than taking input here. That intent
        // must carry cityId 310100 from the opening bundle.
        Screens.tap(activity.findViewById(R.id.et_search));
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
        Screens.tap(activity.findViewById(R.id.right_icon));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapLookingForRoomActivity.class.getName(), next.getComponent().getClassName());
        // The city name passes from the opening bundle through to the map.
        assertEquals("上海市", next.getStringExtra("currentCityName"));

        MapLookingForRoomActivity map = Robolectric.buildActivity(MapLookingForRoomActivity.class, next).setup().get();
        assertTrue(map.findViewById(R.id.map_view).isShown());
        assertTrue(map.findViewById(R.id.filter_distrct_ll).isShown());
        // The district filter is a separate activity, checked here through its price seek bar.
        Screens.tap(map.findViewById(R.id.filter_distrct_ll));
        Intent filter = shadowOf(map).getNextStartedActivity();
        assertEquals(FilterDistrctActivity.class.getName(), filter.getComponent().getClassName());
        FilterDistrctActivity filterScreen = Robolectric.buildActivity(FilterDistrctActivity.class, filter).setup().get();
        assertTrue(filterScreen.findViewById(R.id.price_sb).isShown());
    }

    @Test
    public void resettingTheMapFilterAfterAPriceHandsBackTheWholeRange() {
        // Built directly with only a cityId, without going through the map.
        FilterDistrctActivity filter = Robolectric.buildActivity(FilterDistrctActivity.class,
                new Intent(app, FilterDistrctActivity.class).putExtra("cityId", "310100")).setup().get();
        GridView prices = filter.findViewById(R.id.price_list_gv);
        // Draining lets the GridView lay out its cells before child 1 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.seen(prices.getChildAt(1)));
        // performItemClick with position 1 and id 1 acts as picking the second price cell.
        prices.performItemClick(prices.getChildAt(1), 1, 1);            // 2000元以下
        // Reset, then confirm. The result must carry the whole range, "0" to "100000" as strings,
        // not the band that was picked.
        Screens.tap(filter.findViewById(R.id.reset_bt));
        Screens.tap(filter.findViewById(R.id.sure_bt));
        Intent chosen = shadowOf(filter).getResultIntent();
        assertEquals("0", chosen.getStringExtra("min_price"));
        assertEquals("100000", chosen.getStringExtra("max_price"));
    }
}
