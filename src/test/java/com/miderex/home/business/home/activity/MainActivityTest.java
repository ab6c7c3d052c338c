/*
 * Drives MainActivity under Robolectric against the test backend, which is started before each
 * test. The first test taps each bottom-bar item in turn and expects the matching tab fragment to
 * be added and inflated. The second opens the activity through a router link that names a position
 * and waits for server icons to repaint the bar. The third checks that a saved-state bundle brings
 * back the tab it names. Fragments are looked up with their class name as the tag, and each test
 * builds its own controller.
 */
package com.miderex.home.business.home.activity;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.BlogTabFragment;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.miderex.home.R;
import com.miderex.home.business.home.view.HomeBottomBar;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.ui.frament.home.HomeFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.member.MemberFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.support.Backend;

/** The main shell and its four bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tab fragment classes in bottom-bar order: index i must match item i of the navigation bar,
     * because the first test taps item i and expects the fragment tagged with TABS[i].
     */
    private static final Class<?>[] TABS = {HomeFragment.class, BlogTabFragment.class, MemberFragment.class, MyFragment.class};

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Starts the backend that the app's requests reach, so the server-driven parts of the
        // shell get answers.
        Backend.start();
    }

    @Test
    public void eachTabAttachesAndBuildsItsFirstScreen() {
        // setup() runs create, start and resume, so the bar is laid out and tappable before the
        // loop begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        HomeBottomBar bar = main.findViewById(R.id.navigation);
        for (int i = 0; i < TABS.length; i++) {
            Screens.tap(bar.getBottomNavigationItemView(i));
            // The tab switch is committed through the main looper; idling runs that commit, so
            // findFragmentByTag can see the fragment. Without it, tab could be null or not yet
            // added.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(TABS[i].getName());
            // The class name labels a failed assertion with the tab that broke.
            assertTrue(TABS[i].getName(), tab.isAdded());
            assertNotNull(TABS[i].getName(), tab.getView());
        }
    }

    @Test
    public void routeOpensMainOnTheAskedTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The router turns the link into a started activity. Position 1 is the second bar item,
        // which is why navigation_say is expected selected below.
        RouterWrapper.open(app, "harbourapp://main?mainShowPosition=1");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Only create() runs, because the intent's extras pick the tab during onCreate.
        controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        MainActivity main = controller.get();
        HomeBottomBar bar = main.findViewById(R.id.navigation);
        // Keeps the icon shown before any server answer, so the wait below can detect its
        // replacement by identity.
        Drawable placeholder = bar.getMenu().getItem(1).getIcon();
        // the wlsy-foot icons arrive from the server and repaint the bar
        await(() -> bar.getMenu().getItem(1).getIcon() != placeholder);
        assertNotSame(placeholder, bar.getMenu().getItem(1).getIcon());

        assertEquals(R.id.navigation_say, bar.getSelectedItemId());
        Fragment blog = main.getSupportFragmentManager().findFragmentByTag(BlogTabFragment.class.getName());
        // isHidden is checked as well, so a blog fragment that is added but hidden fails the test.
        assertTrue(blog.isAdded() && !blog.isHidden());
    }

    @Test
    public void restoredMainReopensTheTabItWasOn() {
        // MainActivity saves the shown tab as its 1-based FRAGMENT_* position (4 = personal).
        Bundle saved = new Bundle();
        saved.putInt("mainShowPosition", 4);
        // create(saved) passes the bundle to onCreate as the restored state.
        controller = Robolectric.buildActivity(MainActivity.class).create(saved);
        MainActivity main = controller.get();
        // the tab's fragment commit, before the server's answers
        main.getSupportFragmentManager().executePendingTransactions();

        assertEquals(R.id.navigation_personal, ((HomeBottomBar) main.findViewById(R.id.navigation)).getSelectedItemId());
        // Only the fragment's presence is checked, because the activity was created but never
        // started or resumed.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName()));
    }
}
