package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.sj.business.home2.activity.AllTopicListActivity;
import com.cn.sj.business.home2.activity.TopicActivity;
import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.business.home2.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.controller.TopicDetailController;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.TopicDetailModel;
import com.cn.sj.business.home2.support.CommunityPages;
import com.cn.sj.business.home2.view.topic.TopicDetailView;
import com.cn.sj.business.home2.view.topic.TopicItemView;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.google.gson.Gson;
import com.miderex.home.support.Screens;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.support.Backend;
import io.reactivex.Observable;

/** The discovery topic list, all topics and a topic's page, and following a topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void topicRouteListsTheTopicsByTheirTag() throws Exception {
        RouterWrapper.open(app, "harbourapp://article_topic");
        Activity topics = start(TopicActivity.class);
        assertTrue(topics.findViewById(R.id.recycler_view) instanceof RecyclerView);
        awaitText(topics.getWindow().getDecorView(), "#海湾生活");
    }

    @Test
    public void allTopicsListsTheServersTopicsWithTheirFollowers() throws Exception {
        AllTopicListActivity.launch(app);
        Activity all = start(AllTopicListActivity.class);
        final View root = all.getWindow().getDecorView();
        assertTrue(all.findViewById(R.id.et_search).isShown());
        // 海湾生活 has 10 followers; a row not followed offers "+ 关注" only (its swipe-away
        // "取消关注" stays hidden while the row is closed)
        awaitText(root, "#海湾生活");
        awaitText(root, "10人关注");
        assertTrue(withText(root, "+ 关注") != null);
        assertTrue(withText(root, "取消关注") == null);
    }

    @Test
    public void topicDetailRouteShowsTheTopicAndItsPosts() throws Exception {
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=9001");
        final TopicDetailActivity topic = start(TopicDetailActivity.class);
        assertEquals("9001", topic.getIntent().getStringExtra(TopicDetailActivity.KEY_ID));
        // the topic from topic/main, its posts from topic/feeds (not those of other topics)
        awaitText(topic.getWindow().getDecorView(), "#海湾生活");
        final RecyclerView posts = (RecyclerView) topic.findViewById(R.id.recycler_view);
        await("its posts", () -> posts.getAdapter().getItemCount() >= 3);
        posts.scrollToPosition(2);
        awaitText(topic.getWindow().getDecorView(), "周末市集");
        assertTrue(withText(topic.getWindow().getDecorView(), "楼下新开的咖啡店") == null);
        assertTrue(topic.findViewById(R.id.ll_publish).isShown());
        assertEquals(Arrays.asList("海边的早晨", "周末市集"), titles(posts));

        // 最新发布 from the sort popup: the newest post first
        Screens.tap(topic.findViewById(R.id.tv_sort));
        View sorts = shadowOf(app).getLatestPopupWindow().getContentView();
        awaitText(sorts, "最新发布");
        CommunityPages.tap(sorts, "最新发布");
        await("the newest first", () -> Arrays.asList("周末市集", "海边的早晨").equals(titles(posts)));
    }

    @Test
    public void longTopicContentOffersTheExpandToggle() throws Exception {
        Activity host = CommunityPages.host();
        TopicDetailView header = TopicDetailView.newInstance(host);
        host.setContentView(header);
        TopicDetailModel topic = new Gson().fromJson("{\"status\":200,\"data\":{\"ID\":\"9001\",\"title\":\"海湾生活\","
                + "\"cover\":{\"name\":\"\"},\"content\":\"早上去海边散步\\n中午在家做饭\\n下午去市集\\n晚上看海\\n夜里听潮\"}}", TopicDetailModel.class);
        new TopicDetailController().bind(header, topic);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, header.getTvExpandable().getVisibility());
    }

    private static List<String> titles(RecyclerView posts) {
        List<String> titles = new ArrayList<>();
        for (HomeFeedsItemModel post : ((HomeFeedsAdapter) ((HeaderAndFooterRecyclerViewAdapter) posts.getAdapter()).getInnerAdapter()).getData()) {
            titles.add(post.getTitle());
        }
        return titles;
    }

    @Test
    public void followTappedLoggedOutAsksForLoginAndLeavesTheListsAsTheyWere() throws Exception {
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=9002");
        final TopicDetailActivity topic = start(TopicDetailActivity.class);
        awaitText(topic.getWindow().getDecorView(), "#周末去哪儿");
        final List<Object> told = new ArrayList<>();
        Observable<Object> lists = RxBus.getInstance().register("topic_list_follow_state_changed_event");
        lists.subscribe(told::add);
        Screens.tap(withText(topic.getWindow().getDecorView(), "+ 关注"));
        await("the login", () -> shadowOf(app).peekNextStartedActivity() != null);
        RxBus.getInstance().unregister("topic_list_follow_state_changed_event", lists);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the topic lists were told of a follow: " + told, told.isEmpty());
    }

    @Test
    public void followingATopicIsStoredAtTheServer() throws Exception {
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=9002");
        final TopicDetailActivity topic = start(TopicDetailActivity.class);
        awaitText(topic.getWindow().getDecorView(), "#周末去哪儿");
        Screens.tap(withText(topic.getWindow().getDecorView(), "+ 关注"));
        awaitText(topic.getWindow().getDecorView(), "已关注");
        // opened again, the topic comes back followed from topic/main
        RouterWrapper.open(app, "harbourapp://pangu/topicdetail?topicId=9002");
        final TopicDetailActivity again = start(TopicDetailActivity.class);
        awaitText(again.getWindow().getDecorView(), "#周末去哪儿");
        awaitText(again.getWindow().getDecorView(), "已关注");
        // all topics fetched again count her too (the seed's 4)
        AllTopicListActivity.launch(app);
        awaitText(start(AllTopicListActivity.class).getWindow().getDecorView(), "5人关注");
        // the discovery topic list shows it followed, with the server's count; its button there unfollows it
        RouterWrapper.open(app, "harbourapp://article_topic");
        Activity topics = start(TopicActivity.class);
        View discovery = topics.getWindow().getDecorView();
        awaitText(discovery, "#海湾生活");
        ((RecyclerView) topics.findViewById(R.id.recycler_view)).scrollToPosition(1);
        awaitText(discovery, "#周末去哪儿");
        View row = withText(discovery, "#周末去哪儿");
        while (!(row instanceof TopicItemView)) {
            row = (View) row.getParent();
        }
        TopicItemView weekend = (TopicItemView) row;
        assertEquals("5人关注", weekend.getFansNum().getText().toString());
        assertEquals(R.drawable.home2_concern_ex, shadowOf(weekend.getAction().getDrawable()).getCreatedFromResId());
        CommunityPages.tapUntil("the unfollow's question", weekend.getAction(), () -> ShadowDialog.getLatestDialog() != null);
        CommunityPages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await("unfollowed", () -> "4人关注".equals(weekend.getFansNum().getText().toString()));
        assertEquals("4", Backend.stored("topics", "ID", "9002", "followTotal"));
    }
}
