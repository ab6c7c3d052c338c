/*
 * Opens the community search screen, the topic-link search and the ranking screen against the
 * local Backend. It checks tabs and pager pages, and what the lists show before and after a
 * keyword is typed. Typing into a search field is followed by polling until results for the
 * keyword replace the first load. The topic-link test subscribes to the RxBus
 * "search_topic_link_tag" event before opening the page and unsubscribes in finally, so the
 * subscription cannot outlive the test.
 */
package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.cn.sj.business.home2.activity.BlogRankingListActivity;
import com.cn.sj.business.home2.activity.NewSearchActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.miderex.home.support.Screens;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.cn.sj.business.home2.support.CommunityPages;
import com.galvalio.sj.business.home2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

import backend.support.Backend;

/** The topic-link search, the search of the community tab and the ranking lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void searchOpensWithTopicUserAndNoteTabs() {
        // Launched with the application context, then obtained as a running activity through
        // start.
        NewSearchActivity.launch(app);
        final Activity search = start(NewSearchActivity.class);
        TabLayout tabs = (TabLayout) search.findViewById(R.id.new_search_tab);
        ViewPager pager = (ViewPager) search.findViewById(R.id.new_search_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        // Tab order has 话题 first and 笔记 third, matching the pager's three pages.
        assertEquals("话题", tabs.getTabAt(0).getText().toString());
        assertEquals("笔记", tabs.getTabAt(2).getText().toString());
        assertTrue(search.findViewById(R.id.search_edit).isShown());
    }

    @Test
    public void noteTabListsTheServersNotesOfTheKeyword() throws Exception {
        NewSearchActivity.launch(app);
        final Activity search = start(NewSearchActivity.class);
        ViewPager pager = (ViewPager) search.findViewById(R.id.new_search_pager);
        // its tab 笔记
        Screens.tap((View) withText(search.getWindow().getDecorView(), "笔记").getParent());
        // The notes page's view is taken from the adapter's fragment at index 2.
        final View notes = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        // the first load (no keyword) lists the notes from the first on
        awaitText(notes, "海边的早晨");
        ((EditText) search.findViewById(R.id.search_edit)).setText("市集");
        awaitText(notes, "周末市集");
        CommunityPages.await("only the note of the keyword", () -> withText(notes, "海边的早晨") == null);
    }

    @Test
    public void topicLinkSearchListsTopicsAndNotesAndHandsThePickedTopicBack() throws Exception {
        // The one-slot array receives the topic picked on the search page, delivered on the RxBus
        // tag registered here.
        final SearchTopicEventModel[] picked = new SearchTopicEventModel[1];
        Observable<SearchTopicEventModel> links = RxBus.getInstance().register("search_topic_link_tag", SearchTopicEventModel.class);
        links.subscribe(model -> picked[0] = model);
        try {
            // the link button of a post's comment input
            RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=p1");
            RecommendDetailActivity detail = start(RecommendDetailActivity.class);
            // Tapping the comment entry opens the input. Its link button is found under the
            // input's root view and tapped after keyboardUp.
            Screens.tap(detail.findViewById(R.id.tv_comment));
            View link = detail.getInputEditText().getRootView().findViewById(R.id.im_link);
            CommunityPages.keyboardUp(detail, link);
            Screens.tap(link);
            Activity search = CommunityPages.startFrom(detail, SearchTopicActivity.class);
            assertTrue(search.findViewById(R.id.search_text).isShown());
            // the first load (no keyword) lists the topics first; a keyword's answer may only come after it
            final View screen = search.getWindow().getDecorView();
            // Waiting for the first load before typing keeps a late first-load answer from
            // replacing the keyword's results.
            awaitText(screen, "海湾生活");
            // the server's notes and topics of the keyword
            EditText keyword = (EditText) search.findViewById(R.id.search_text);
            keyword.setText("早晨");
            // "早晨" matches only the note and "海湾" matches only the topic, so each await also needs
            // the other text gone.
            CommunityPages.await("the note of 早晨 alone",
                    () -> withText(screen, "海边的早晨") != null && withText(screen, "海湾生活") == null);
            assertTrue(withText(screen, "1970-01-01") == null);
            keyword.setText("海湾");
            CommunityPages.await("the topic of 海湾 alone",
                    () -> withText(screen, "海湾生活") != null && withText(screen, "海边的早晨") == null);
            // Picking a topic posts the event and closes the search page.
            CommunityPages.tap(screen, "海湾生活");
            CommunityPages.await("the picked topic", () -> picked[0] != null);
            // The event names the detail page as its source, wraps the topic name in "#" on both
            // sides, and carries a uri with the topic's id.
            assertEquals(RecommendDetailActivity.TAG, picked[0].sourceId);
            assertEquals("#海湾生活#", picked[0].value);
            assertTrue(picked[0].uri, picked[0].uri.contains("topicId=9001"));
            assertTrue(search.isFinishing());
        } finally {
            // Unregistering in finally drops the subscription even when an assertion above fails.
            RxBus.getInstance().unregister("search_topic_link_tag", links);
        }
    }

    @Test
    public void rankRouteOpensFansCommentAndLikeRankings() throws Exception {
        // The rank route opens three ranking pages, the first titled 粉丝榜. The wait ends when a
        // user's name shows from the server's rankings.
        RouterWrapper.open(app, "harbourapp://article_rank");
        final Activity rank = start(BlogRankingListActivity.class);
        ViewPager pager = (ViewPager) rank.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("粉丝榜", pager.getAdapter().getPageTitle(0).toString());
        awaitText(rank.getWindow().getDecorView(), "周湾湾");
    }
}
