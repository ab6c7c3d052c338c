package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.cn.sj.business.home2.activity.AllTopicListActivity;
import com.cn.sj.business.home2.activity.TopicActivity;
import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.support.Backend;

/** C22-C24: the discovery topic list, all topics and a topic's page. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void topicRouteOpensTheTopicList() {
        RouterWrapper.open(app, "harbourapp://article_topic");
        Activity topics = start(TopicActivity.class);
        assertTrue(topics.findViewById(R.id.recycler_view) instanceof RecyclerView);
    }

    @Test
    public void allTopicsOpensWithItsSearchBox() {
        AllTopicListActivity.launch(app);
        Activity all = start(AllTopicListActivity.class);
        assertTrue(all.findViewById(R.id.et_search).isShown());
    }

    @Test
    @Config(qualifiers = "h1200dp") // the posts below the topic's header
    public void topicDetailRouteShowsTheTopicAndItsPosts() throws Exception {
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=t1");
        final TopicDetailActivity topic = start(TopicDetailActivity.class);
        assertEquals("t1", topic.getIntent().getStringExtra(TopicDetailActivity.KEY_ID));
        // the topic from topic/main, its posts from topic/feeds (not those of other topics)
        awaitText(topic.getWindow().getDecorView(), "#海湾生活");
        final RecyclerView posts = (RecyclerView) topic.findViewById(R.id.recycler_view);
        await("its posts", () -> posts.getAdapter().getItemCount() >= 3);
        posts.scrollToPosition(2);
        awaitText(topic.getWindow().getDecorView(), "周末市集");
        assertTrue(withText(topic.getWindow().getDecorView(), "楼下新开的咖啡店") == null);
        assertTrue(topic.findViewById(R.id.ll_publish).isShown());
        assertTrue(topic.findViewById(R.id.recycler_view) instanceof RecyclerView);
    }

    @Test
    public void followingATopicIsStoredAtTheServer() throws Exception {
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=t2");
        final TopicDetailActivity topic = start(TopicDetailActivity.class);
        awaitText(topic.getWindow().getDecorView(), "#周末去哪儿");
        withText(topic.getWindow().getDecorView(), "+ 关注").performClick();
        awaitText(topic.getWindow().getDecorView(), "已关注");
        // opened again, the topic comes back followed from topic/main
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=t2");
        final TopicDetailActivity again = start(TopicDetailActivity.class);
        awaitText(again.getWindow().getDecorView(), "#周末去哪儿");
        awaitText(again.getWindow().getDecorView(), "已关注");
    }
}
