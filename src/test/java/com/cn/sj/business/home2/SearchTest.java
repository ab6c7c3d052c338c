package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.cn.sj.business.home2.activity.BlogRankingListActivity;
import com.cn.sj.business.home2.activity.NewSearchActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.business.home2.activity.SearchTopicActivity;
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
    public void searchFindsNotesByTheirTitle() throws Exception {
        NewSearchActivity.launch(app);
        final Activity search = start(NewSearchActivity.class);
        TabLayout tabs = (TabLayout) search.findViewById(R.id.new_search_tab);
        ViewPager pager = (ViewPager) search.findViewById(R.id.new_search_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        assertEquals("用户", tabs.getTabAt(0).getText().toString());
        assertTrue(search.findViewById(R.id.search_edit).isShown());

        ((EditText) search.findViewById(R.id.search_edit)).setText("咖啡");
        pager.setCurrentItem(2);
        await("the found note", () -> withText(search.getWindow().getDecorView(), "楼下新开的咖啡店") != null);
        assertTrue(withText(search.getWindow().getDecorView(), "海边的早晨") == null);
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
        await("the ranked users", () -> withText(rank.getWindow().getDecorView(), "周湾湾") != null);
    }
}
