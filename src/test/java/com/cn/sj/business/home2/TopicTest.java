package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.start;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C22-C24: the discovery topic list, all topics and a topic's page. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    private final Application app = RuntimeEnvironment.getApplication();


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
    public void topicDetailRouteOpensWithTheJoinButton() {
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=t1");
        TopicDetailActivity topic = start(TopicDetailActivity.class);
        assertEquals("t1", topic.getIntent().getStringExtra(TopicDetailActivity.KEY_ID));
        assertTrue(topic.findViewById(R.id.ll_publish).isShown());
        assertTrue(topic.findViewById(R.id.recycler_view) instanceof RecyclerView);
    }
}
