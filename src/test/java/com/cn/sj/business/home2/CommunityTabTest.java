/*
 * Drives MainActivity under Robolectric against a locally started Backend and switches to the
 * community tab by posting "blog_tab_index" on RxBus. The main looper is drained before and after
 * the post. Tests then reach BlogTabFragment and its child fragments by class-name tags and poll
 * for server-backed text through CommunityPages. Each test checks one part of the tab: the plaza's
 * post tap, the follow suggestions, the unread badge, or the events tab.
 */
package com.cn.sj.business.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.fragment.BlogFollowFragment;
import com.cn.sj.business.home2.fragment.BlogOriginalFragment;
import com.cn.sj.business.home2.fragment.BlogShareFragment;
import com.cn.sj.business.home2.fragment.BlogTabFragment;
import com.cn.sj.business.home2.fragment.EventMainFragment;
import com.cn.sj.business.home2.view.HomeSelectionItemView;
import com.cn.sj.business.home2.support.CommunityPages;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.business.home.activity.MainActivity;
import com.miderex.home.support.Screens;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import q.rorbin.badgeview.QBadgeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.support.Backend;

/** The community tab of the main page: plaza feed (from the server) / following / discovery pages, and its events tab. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    @Before
    public void setUp() {
        // Runs before every test, since every page here loads its content from this backend.
        Backend.start();
    }

    /**
     * Builds a fresh MainActivity through create, start and resume before switching to its
     * community tab.
     */
    private BlogTabFragment openCommunityTab() {
        return openCommunityTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private BlogTabFragment openCommunityTab(MainActivity main) {
        // Draining pending main-thread work first lets the activity finish its startup before the
        // tab event is handled.
        shadowOf(Looper.getMainLooper()).idle();
        // the community tab on its "湾游说" page, as the app's "blog_tab_index" entry opens it (a tap on
        // the bottom bar is undone when the bar's server icons arrive: Main then reselects the home tab)
        RxBus.getInstance().post("blog_tab_index", 0);
        // Fragment transactions commit asynchronously, so the looper is idled again before the
        // fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return communityTab(main);
    }

    /**
     * The tag is the fragment's class name. A missing tab fails the test here instead of surfacing
     * later as a null.
     */
    private BlogTabFragment communityTab(MainActivity main) {
        BlogTabFragment tab = (BlogTabFragment) main.getSupportFragmentManager()
                .findFragmentByTag(BlogTabFragment.class.getName());
        assertNotNull(tab);
        return tab;
    }

    @Test
    public void communityTabShowsPlazaFollowAndDiscoveryPages() throws Exception {
        BlogTabFragment tab = openCommunityTab();
        Fragment share = tab.getChildFragmentManager().findFragmentByTag(BlogShareFragment.class.getName());
        assertNotNull(share);
        View root = share.getView();
        ViewPager pager = (ViewPager) root.findViewById(R.id.blog_share_content);
        // The share page's pager holds three pages, while the search bar and the publish button
        // sit outside the pager and must be visible.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(root.findViewById(R.id.party_list_search_layout).isShown());
        assertTrue(root.findViewById(R.id.blog_public_share_btn).isShown());
        Fragment plaza = null;
        boolean follow = false;
        // A single pass over the child fragments: plaza keeps the last BlogOriginalFragment seen,
        // and follow becomes true if any BlogFollowFragment is present.
        for (Fragment page : share.getChildFragmentManager().getFragments()) {
            plaza = page instanceof BlogOriginalFragment ? page : plaza;
            follow |= page instanceof BlogFollowFragment;
        }
        assertTrue(plaza != null && follow);

        // the plaza lists the server's posts; a tap opens the post
        CommunityPages.awaitText(plaza.getView(), "海边的早晨");
        // its header shows the hot topics (from three)
        CommunityPages.awaitText(plaza.getView(), "#小区宠物");
        // The match is the text view itself. Climbing to the enclosing HomeSelectionItemView makes
        // the tap land on the row that opens the post.
        View item = CommunityPages.withText(plaza.getView(), "海边的早晨");
        while (!(item instanceof HomeSelectionItemView)) {
            item = (View) item.getParent();
        }
        Screens.tap(item);
        // Robolectric only records the intent passed to startActivity. The recorded intent must
        // target the detail activity and carry p1, the id of that post.
        Intent detail = shadowOf(share.getActivity()).getNextStartedActivity();
        assertEquals(RecommendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra(RecommendDetailActivity.BLOG_ID));
    }

    @Test
    public void followingPageSuggestsUsersToFollow() throws Exception {
        // the seed user follows nobody yet; the following page offers the other user
        CommunityPages.logIn();
        BlogTabFragment tab = openCommunityTab();
        final View root = tab.getChildFragmentManager().findFragmentByTag(BlogShareFragment.class.getName()).getView();
        // The tab is found by its label. The suggested user's name appears only after the
        // following page's request has been answered.
        CommunityPages.tap(root, "我的关注");
        CommunityPages.awaitText(root, "周湾湾");
    }

    @Test
    public void unreadCommentsOnOwnPostsShowTheBadgeOfTheCommunityTab() throws Exception {
        // the seed user's post has a comment of another user that she has not read
        CommunityPages.logIn();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCommunityTab(main);
        // Polls until badgeIn finds a QBadgeView anywhere under the window's decor view.
        CommunityPages.await("the badge", () -> badgeIn(main.getWindow().getDecorView()));
    }

    @Test
    public void noBadgeWhenLoggedOut() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BlogTabFragment tab = openCommunityTab(main);
        // the tab's unread request is answered and its answer handled
        final java.lang.reflect.Field unread = BlogTabFragment.class.getDeclaredField("mUnreadDisposable");
        unread.setAccessible(true);
        CommunityPages.await("the unread answer",
                () -> unread.get(tab) != null && ((io.reactivex.disposables.Disposable) unread.get(tab)).isDisposed());
        assertTrue(!badgeIn(main.getWindow().getDecorView()));
    }

    /**
     * Depth-first search of the view tree that stops at the first QBadgeView found. A leaf that is
     * not one yields false.
     */
    private static boolean badgeIn(View view) {
        if (view instanceof QBadgeView) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (badgeIn(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void blogTabIndexEventShowsTheEventsTab() {
        // openCommunityTab is not used here because it posts index 0, and this test needs index 1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // what the order pages' "找好玩儿" asks for
        RxBus.getInstance().post("blog_tab_index", 1);
        shadowOf(Looper.getMainLooper()).idle();
        BlogTabFragment tab = communityTab(main);
        assertTrue(tab.isVisible());
        // Index 1 must leave the events fragment added under its class-name tag.
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag(EventMainFragment.class.getName()));
        Fragment share = tab.getChildFragmentManager().findFragmentByTag(BlogShareFragment.class.getName());
        // The share page counts as not shown if it was never added (null) or is hidden behind the
        // events page.
        assertTrue(share == null || share.isHidden());
    }
}
