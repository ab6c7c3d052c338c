package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.cn.sj.business.home2.activity.BlogRankingListActivity;
import com.cn.sj.business.home2.activity.NewSearchActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.cn.sj.business.home2.support.CommunityPages;
import com.galvalio.sj.business.home2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.support.Backend;

/** C10, C26, C27: the topic-link search, the search of the community tab and the ranking lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void searchOpensWithTopicUserAndNoteTabs() {
        NewSearchActivity.launch(app);
        final Activity search = start(NewSearchActivity.class);
        TabLayout tabs = (TabLayout) search.findViewById(R.id.new_search_tab);
        ViewPager pager = (ViewPager) search.findViewById(R.id.new_search_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        assertEquals("话题", tabs.getTabAt(0).getText().toString());
        assertEquals("笔记", tabs.getTabAt(2).getText().toString());
        assertTrue(search.findViewById(R.id.search_edit).isShown());
    }

    @Test
    public void noteTabListsTheServersNotesOfTheKeyword() throws Exception {
        NewSearchActivity.launch(app);
        final Activity search = start(NewSearchActivity.class);
        ViewPager pager = (ViewPager) search.findViewById(R.id.new_search_pager);
        pager.setCurrentItem(2);
        final View notes = ((Fragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2)).getView();
        // the first load (no keyword) lists the notes from the first on
        awaitText(notes, "海边的早晨");
        ((EditText) search.findViewById(R.id.search_edit)).setText("市集");
        awaitText(notes, "周末市集");
        CommunityPages.await("only the note of the keyword", () -> withText(notes, "海边的早晨") == null);
    }

    @Test
    public void topicLinkSearchOpensWithItsSearchBox() {
        SearchTopicActivity.launch(app, "RecommendDetailActivity");
        Activity search = start(SearchTopicActivity.class);
        assertTrue(search.findViewById(R.id.search_text).isShown());
        assertTrue(search.findViewById(R.id.search_topic_image).isShown());
    }

    @Test
    public void rankRouteOpensFansCommentAndLikeRankings() throws Exception {
        RouterWrapper.open(app, "harbourapp://article_rank");
        final Activity rank = start(BlogRankingListActivity.class);
        ViewPager pager = (ViewPager) rank.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("粉丝榜", pager.getAdapter().getPageTitle(0).toString());
        awaitText(rank.getWindow().getDecorView(), "周湾湾");
    }
}
