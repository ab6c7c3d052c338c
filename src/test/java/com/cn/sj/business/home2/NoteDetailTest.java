package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.host;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.startFrom;
import static com.cn.sj.business.home2.support.CommunityPages.text;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.DetailPhotoPreviewActivity;
import com.cn.sj.business.home2.activity.DetailTipOffActivity;
import com.cn.sj.business.home2.activity.Home2CommentListActivity;
import com.cn.sj.business.home2.activity.LikeListActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;

import org.junit.Before;
import com.cn.sj.business.home2.adapter.Home2CommentsRepliesListAdapter;
import com.cn.sj.business.home2.view.Home2CommentListItemView;
import com.cn.sj.business.home2.model.Home2ReleaseReplyResponseModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.support.CommunityPages;
import org.robolectric.shadows.ShadowDialog;
import com.cn.sj.business.home2.request.BlogDeleteRequestBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import backend.support.Backend;

/** C5, C8, C9, C11: a note's detail page and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void articleRouteShowsThePostAndLikesAndCollectsIt() throws Exception {
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=p1");
        final RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        assertEquals("p1", detail.getIntent().getStringExtra(RecommendDetailActivity.BLOG_ID));
        await("the post", () -> "3".equals(text(detail.getWindow().getDecorView(), R.id.tv_like_number)));
        assertEquals("0", text(detail.getWindow().getDecorView(), R.id.tv_collect_num));

        // C6: like, then take it back (the server counts both)
        detail.findViewById(R.id.home2_like_icon).performClick();
        await("the like", () -> "4".equals(text(detail.getWindow().getDecorView(), R.id.tv_like_number)));
        Thread.sleep(1100); // the like button takes one tap a second
        detail.findViewById(R.id.home2_like_icon).performClick();
        await("the unlike", () -> "3".equals(text(detail.getWindow().getDecorView(), R.id.tv_like_number)));

        // C7: collect, then take it back
        detail.findViewById(R.id.detail_bottom_collect_iv).performClick();
        await("the collect", () -> "1".equals(text(detail.getWindow().getDecorView(), R.id.tv_collect_num)));
        Thread.sleep(1100);
        detail.findViewById(R.id.detail_bottom_collect_iv).performClick();
        await("the uncollect", () -> "0".equals(text(detail.getWindow().getDecorView(), R.id.tv_collect_num)));
    }

    @Test
    public void likeListOpensWithItsList() {
        LikeListActivity.launch(app, "42");
        Activity likes = start(LikeListActivity.class);
        assertTrue(likes.findViewById(R.id.recycler_view) instanceof RecyclerView);
    }

    @Test
    public void commentListShowsThePostsComments() throws Exception {
        logIn();
        // its callers open it from an activity
        Activity host = host();
        Home2CommentListActivity.launch(host, "p1");
        final Activity comments = startFrom(host, Home2CommentListActivity.class);
        assertTrue(comments.findViewById(R.id.fake_et_input_reply).isShown());
        assertTrue(comments.findViewById(R.id.recycler_view) instanceof RecyclerView);
        awaitText(comments.getWindow().getDecorView(), "真美，下次一起去");

        // a reply to that comment, as the list's reply box sends it, is stored and listed under it
        final Home2ReleaseReplyResponseModel[] answer = new Home2ReleaseReplyResponseModel[1];
        Home2HttpUtils.releaseReply("c1", "好呀，周六见", "0", CommunityPages.USER_ID, "p1",
                new com.mirero.rpc.http.callback.DataCallback<Home2ReleaseReplyResponseModel>() {
                    @Override
                    public void onDataCallback(Home2ReleaseReplyResponseModel model) {
                        answer[0] = model;
                    }
                });
        await("the reply", () -> answer[0] != null);
        assertEquals(200, answer[0].getStatus());
        Home2CommentListActivity.launch(host, "p1");
        final Activity again = startFrom(host, Home2CommentListActivity.class);
        await("the reply in the list", () -> {
            RecyclerView list = (RecyclerView) again.findViewById(R.id.recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i) instanceof Home2CommentListItemView) {
                    RecyclerView replies = ((Home2CommentListItemView) list.getChildAt(i)).getRecyclerViewReplies();
                    Home2CommentsRepliesListAdapter shown = (Home2CommentsRepliesListAdapter) replies.getAdapter();
                    return shown != null && shown.getItemCount() == 1
                            && "好呀，周六见".equals(shown.getData().get(0).getContent());
                }
            }
            return false;
        });
    }

    @Test
    public void picturePreviewOpensOnTheTappedPicture() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                "http://img.homeservice.example/1.jpg", "http://img.homeservice.example/2.jpg", "http://img.homeservice.example/3.jpg"));
        // the detail page opens it with its own (activity) context
        Activity detail = host();
        DetailPhotoPreviewActivity.launch(detail, paths, 1);
        Activity preview = startFrom(detail, DetailPhotoPreviewActivity.class);
        ViewPager pager = (ViewPager) preview.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void reportPageListsTheReasons() {
        DetailTipOffActivity.launch(app, "42", "42", "1");
        Activity report = start(DetailTipOffActivity.class);
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.recycler_view);
        assertEquals(app.getResources().getStringArray(R.array.tip_off_array).length, reasons.getAdapter().getItemCount());
    }

    @Test
    public void ownPostIsDeletedThroughTheMoreMenu() throws Exception {
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=p3");
        final RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        await("the own post", detail::isSelfBlog);
        // C12: "⋮" -> 删除 -> 确定删除
        detail.getmTitleView().getRightView().performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        await("the delete", detail::isFinishing);
        // the server no longer has it: a second delete is refused
        BlogDeleteRequestBuilder again = new BlogDeleteRequestBuilder();
        again.setBlogId("p3");
        final int[] status = new int[1];
        again.setDataCallback(new com.mirero.rpc.http.callback.DataCallback<com.mirero.base.http.model.BaseErrorModel>() {
            @Override
            public void onDataCallback(com.mirero.base.http.model.BaseErrorModel model) {
                status[0] = model == null ? -1 : model.getStatus();
            }
        });
        again.build().submit();
        await("the second delete", () -> status[0] != 0);
        assertEquals(400, status[0]);
    }
}
