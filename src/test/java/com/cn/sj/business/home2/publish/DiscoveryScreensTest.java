/*
 * Robolectric tests open MainActivity on the community tab and switch the tab's inner pages
 * through RxBus posts. They find each page fragment by its class-name tag, and the main looper is
 * idled after each step so posted transactions run before lookup. One test checks that the events
 * page's search starts PartySearchActivity. The other checks that the discovery page shows the
 * server's menu, a topic with its followers and that topic's posts. Preferences are emptied after
 * each test so a tab remembered by one test cannot choose the page for the next.
 */
package com.cn.sj.business.home2.publish;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.activity.PartySearchActivity;
import com.cn.sj.business.home2.fragment.BlogShareFragment;
import com.cn.sj.business.home2.fragment.BlogTabFragment;
import com.cn.sj.business.home2.fragment.ClassifyHomeFragment;
import com.cn.sj.business.home2.fragment.EventMainFragment;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.business.home.activity.MainActivity;
import com.miderex.home.support.Screens;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.support.Backend;

import java.util.ArrayList;
import java.util.List;

/** The events page of the community tab (its search leads to the party search), the discovery page. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryScreensTest {

    @Before
    public void setUp() {
        // Runs before every test; the menu, follower count and post titles asserted below are the
        // backend's seed data.
        Backend.start();
    }

    @After
    public void forgetTheStoredTab() {
        // Empties the app's stored preferences after each test, so a tab remembered by one test
        // cannot pick the page the next one opens on.
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).empty();
    }

    private BlogTabFragment openCommunityTab() {
        // The extra asks MainActivity to open on position 1, the community tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("mainShowPosition", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Fragment transactions are posted, so the main looper is idled before the tab fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Pages are added under their class names as tags; this returns null if the tab was not
        // added.
        return (BlogTabFragment) main.getSupportFragmentManager().findFragmentByTag(BlogTabFragment.class.getName());
    }

    @Test
    public void eventsPageSearchOpensThePartySearch() throws Exception {
        BlogTabFragment tab = openCommunityTab();
        // the events tab, as the app's "blog_tab_index" entry opens it (Main reselects its home tab
        // once the bottom bar's server icons arrive, undoing the extra)
        RxBus.getInstance().post("blog_tab_index", BlogTabFragment.TAB_EVENT);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment events = tab.getChildFragmentManager().findFragmentByTag(EventMainFragment.class.getName());
        View root = events.getView();
        // the list shows its header (banner, search) once the server's events arrive
        await("the events list", () -> root.findViewById(R.id.banner_view) != null);
        assertNotNull(root.findViewById(R.id.server_publish_event_lis_gv));
        Screens.tap(root.findViewById(R.id.party_list_search_layout));
        // The search tap starts an activity, and Robolectric records the intent instead of
        // launching it.
        Intent search = shadowOf(events.getActivity()).getNextStartedActivity();
        assertEquals(PartySearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void discoveryIsTheThirdPageOfTheBlogTab() throws Exception {
        BlogTabFragment tab = openCommunityTab();
        RxBus.getInstance().post("blog_tab_index", BlogTabFragment.TAB_BLOG);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment share = tab.getChildFragmentManager().findFragmentByTag(BlogShareFragment.class.getName());
        // The discovery page is chosen by tapping its label in the share fragment's title row.
        Screens.tap(withText(share.getView().findViewById(R.id.blog_share_title), "发现"));
        shadowOf(Looper.getMainLooper()).idle();
        // The discovery fragment may sit under the share fragment's own manager or under its
        // parent's. Both lists are scanned, and the last `ClassifyHomeFragment` found is kept.
        List<Fragment> pages = new ArrayList<>(share.getChildFragmentManager().getFragments());
        pages.addAll(share.getFragmentManager().getFragments());
        ClassifyHomeFragment discovery = null;
        for (Fragment page : pages) {
            if (page instanceof ClassifyHomeFragment) {
                discovery = (ClassifyHomeFragment) page;
            }
        }
        assertNotNull(discovery);
        View root = discovery.getView();
        assertNotNull(root.findViewById(R.id.magic_top_indicator));
        assertNotNull(root.findViewById(R.id.common_view_pager));
        // its menu row comes from the server, and the first category's page lists its topic with its
        // followers and the posts of that topic
        awaitText(root, "排行榜");
        // The first category's topic shows the seed's follower count, and its post title follows.
        awaitText(root, "10人关注");
        awaitText(root, "海边的早晨");
    }
}
