package com.cn.sj.business.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.cn.sj.business.home2.activity.NewSearchActivity;
import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.galvalio.sj.business.home2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C10 and C26: the topic-link search of the comment input and the search of the community tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T start(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void searchOpensWithUserTopicAndNoteTabs() {
        NewSearchActivity.launch(app);
        Activity search = start(NewSearchActivity.class);
        TabLayout tabs = (TabLayout) search.findViewById(R.id.new_search_tab);
        ViewPager pager = (ViewPager) search.findViewById(R.id.new_search_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        assertEquals("用户", tabs.getTabAt(0).getText().toString());
        assertTrue(search.findViewById(R.id.search_edit).isShown());
    }

    @Test
    public void topicLinkSearchOpensWithItsSearchBox() {
        SearchTopicActivity.launch(app, "RecommendDetailActivity");
        Activity search = start(SearchTopicActivity.class);
        assertTrue(search.findViewById(R.id.search_text).isShown());
        assertTrue(search.findViewById(R.id.search_topic_image).isShown());
    }
}
