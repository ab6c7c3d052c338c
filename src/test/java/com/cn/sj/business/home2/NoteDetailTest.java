/*
 * Exercises the post detail activity and the screens it launches: like list, comment list, report
 * page, photo preview and share sheet. All of them run against the local Backend. Pages are opened
 * through RouterWrapper routes or each activity's launch helper, then obtained as running
 * activities with CommunityPages.start or startFrom. Assertions either poll the UI with await and
 * awaitText, or read Backend.stored to confirm that the server recorded an action before the UI is
 * checked. Most tests log in first, because liking, collecting, commenting and deleting are tied
 * to a user.
 */
package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.host;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.startFrom;
import static com.cn.sj.business.home2.support.CommunityPages.tapUntil;
import static com.cn.sj.business.home2.support.CommunityPages.text;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import com.cn.sj.lib.share.ui.ShareActivity;
import com.cn.sj.business.home2.request.BlogDeleteRequestBuilder;
import com.miderex.home.support.Screens;
import com.cn.sj.business.home2.adapter.HeaderAndFooterRecyclerViewAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import backend.support.Backend;

/** A note's detail page and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {

    /**
     * Non-activity context used for routes and launches that do not need an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void articleRouteShowsThePostAndLikesAndCollectsIt() throws Exception {
        // Logging in before opening means the detail loads with this user's like and collect
        // state.
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=p1");
        // start yields the detail activity the route opened. Its BLOG_ID extra must equal the
        // route's articleId.
        final RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        assertEquals("p1", detail.getIntent().getStringExtra(RecommendDetailActivity.BLOG_ID));
        // The like count shows only after the detail's request answers. The post starts with 3
        // likes and 0 collects.
        await("the post", () -> "3".equals(text(detail.getWindow().getDecorView(), R.id.tv_like_number)));
        assertEquals("0", text(detail.getWindow().getDecorView(), R.id.tv_collect_num));

        // like, then take it back (the server counts both)
        View like = detail.findViewById(R.id.home2_like_icon);
        // The stored likeTotal is compared as a string. It must read 4, the 3 it starts with plus
        // this like, before the UI count is awaited.
        tapUntil("the like sent", like, () -> "4".equals(Backend.stored("posts", "contentId", "p1", "likeTotal")));
        await("the like", () -> "4".equals(text(detail.getWindow().getDecorView(), R.id.tv_like_number)));
        // the like list (page 1 of its loader's size) has both likers
        LikeListActivity.launch(app, "p1");
        // After the like, the list shows both the logged-in user and the earlier liker.
        View likers = start(LikeListActivity.class).getWindow().getDecorView();
        awaitText(likers, "周湾湾");
        awaitText(likers, "林小港");
        // A second tap on the same icon takes the like back, so the stored total goes from 4 to 3.
        tapUntil("the unlike sent", like, () -> "3".equals(Backend.stored("posts", "contentId", "p1", "likeTotal")));
        await("the unlike", () -> "3".equals(text(detail.getWindow().getDecorView(), R.id.tv_like_number)));

        // collect, then take it back
        View collect = detail.findViewById(R.id.detail_bottom_collect_iv);
        // A collect is a row in "collects" keyed by blogId. Its presence means collected and its
        // absence means uncollected, and the shown count follows as 1, then 0.
        tapUntil("the collect sent", collect, () -> Backend.stored("collects", "blogId", "p1", "uid") != null);
        await("the collect", () -> "1".equals(text(detail.getWindow().getDecorView(), R.id.tv_collect_num)));
        tapUntil("the uncollect sent", collect, () -> Backend.stored("collects", "blogId", "p1", "uid") == null);
        await("the uncollect", () -> "0".equals(text(detail.getWindow().getDecorView(), R.id.tv_collect_num)));
    }

    @Test
    public void detailShowsItsLikersAndCommentsAndSharesThePost() throws Exception {
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=p1");
        final RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        final View root = detail.getWindow().getDecorView();
        // the server's comments and likers of the post (周湾湾 commented and liked it)
        awaitText(root, "真美，下次一起去");
        assertTrue(detail.findViewById(R.id.tv_like_num).isShown());
        assertEquals("3", text(root, R.id.tv_like_num));
        // "⋮" of the author: 分享, 编辑 (the post is editable for her), 删除; 分享 opens the share sheet
        Screens.tap(detail.getmTitleView().getRightView());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(sheet, "编辑") != null && withText(sheet, "删除") != null);
        Screens.tap(withText(sheet, "分享"));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share extras carry the post's page address built from its articleId, and the post's
        // title.
        assertEquals("http://api.uat.homeservice.example:8082/files/tips.html?articleId=p1", share.getStringExtra("WEB_URL"));
        assertEquals("海边的早晨", share.getStringExtra("TITLE"));
        // The sheet is built from the recorded intent, and the looper is idled so its "share"
        // fragment has committed before the lookup.
        FragmentActivity shareSheet = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shareSheet.getSupportFragmentManager().findFragmentByTag("share") != null);
    }

    @Test
    public void likeListShowsWhoLikedThePost() throws Exception {
        // No login here: the like list loads for a logged-out viewer too.
        LikeListActivity.launch(app, "p1");
        Activity likes = start(LikeListActivity.class);
        awaitText(likes.getWindow().getDecorView(), "周湾湾");
    }

    @Test
    public void commentSentFromTheListShowsAsJustNowAndOnTheDetail() throws Exception {
        logIn();
        // host() supplies an activity because the comment list is launched from one.
        Activity host = host();
        // p2 has no comment yet: the list shows its empty row
        Home2CommentListActivity.launch(host, "p2");
        final Home2CommentListActivity comments = startFrom(host, Home2CommentListActivity.class);
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.recycler_view);
        // STATE_EMPTY is set only once the load has finished with no rows, which tells an empty
        // post apart from one still loading.
        await("the empty list", () -> ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getState()
                == HeaderAndFooterRecyclerViewAdapter.STATE_EMPTY);
        // the list's input sends the first comment, a row in the empty row's place; it shows its time the way the server's rows do
        final Home2CommentListItemView row = sendComment(comments, "我也想去看日出");
        // A freshly sent comment's time reads "刚刚".
        assertEquals("刚刚", row.getTvCommentTime().getText().toString());
        // with no reply its reply part is hidden, list and all
        assertTrue(!row.getRecyclerViewReplies().isShown());
        // the detail opened again has it from the server, with the new count
        RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=p2");
        final RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        awaitText(detail.getWindow().getDecorView(), "我也想去看日出");
        awaitText(detail.getWindow().getDecorView(), "共1条评论");
    }

    @Test
    public void ownCommentIsDeletedAndAnothersReportedFromTheList() throws Exception {
        logIn();
        Activity host = host();
        Home2CommentListActivity.launch(host, "p1");
        final Home2CommentListActivity comments = startFrom(host, Home2CommentListActivity.class);
        final View root = comments.getWindow().getDecorView();
        awaitText(root, "真美，下次一起去");
        // A comment of the logged-in user is sent first so that there is one whose sheet offers
        // deletion.
        Home2CommentListItemView own = sendComment(comments, "删掉这条");
        // the own comment's sheet: 删除
        Screens.tap(own.getTvCommentContent());
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        await("the row gone", () -> withText(root, "删掉这条") == null);
        // Relaunching the list checks that the server dropped the comment, not just the row that
        // was removed locally.
        Home2CommentListActivity.launch(host, "p1");
        final Activity again = startFrom(host, Home2CommentListActivity.class);
        awaitText(again.getWindow().getDecorView(), "真美，下次一起去");
        assertTrue(withText(again.getWindow().getDecorView(), "删掉这条") == null);

        // another's comment offers 举报: a reason, then 提交 is taken by the server
        Screens.tap(withText(root, "真美，下次一起去"));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        final Activity report = startFrom(comments, DetailTipOffActivity.class);
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.recycler_view);
        // The reasons list has exactly one row per entry of the tip_off_array resource.
        assertEquals(app.getResources().getStringArray(R.array.tip_off_array).length, reasons.getAdapter().getItemCount());
        CommunityPages.tap(reasons, "垃圾广告");
        Screens.tap(report.findViewById(R.id.btn_submit));
        // The report page finishes itself once the server takes the report.
        await("the report taken", report::isFinishing);
    }

    /** Types the text into the comment list's input and taps its send button; the row once the server has it. */
    private static Home2CommentListItemView sendComment(Home2CommentListActivity comments, final String text) throws Exception {
        // Tapping the placeholder input brings up the real input. The send button sits under that
        // input's root view, not the activity's.
        Screens.tap(comments.findViewById(R.id.fake_et_input_reply));
        View send = comments.getInputEditText().getRootView().findViewById(R.id.tv_send_reply);
        CommunityPages.keyboardUp(comments, send);
        comments.getInputEditText().setText(text);
        Screens.tap(send);
        final View root = comments.getWindow().getDecorView();
        awaitText(root, text);
        View row = withText(root, text);
        // Climbs from the matched text view to its comment row.
        while (!(row instanceof Home2CommentListItemView)) {
            row = (View) row.getParent();
        }
        // Waiting for the success toast as well means the send's answer has been handled before
        // the row is returned.
        final String sent = comments.getString(R.string.home2_release_success);
        await("the sent comment", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        return (Home2CommentListItemView) row;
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

        // replies to that comment, as the list's reply box sends them, are stored and listed under it
        final Home2ReleaseReplyResponseModel[] answer = new Home2ReleaseReplyResponseModel[1];
        // Replies go one at a time, each awaited, so they are stored in this order and "好呀，周六见"
        // comes first.
        for (String reply : new String[]{"好呀，周六见", "带上相机", "几点出发", "我也去"}) {
            answer[0] = null;
            Home2HttpUtils.releaseReply("c1", reply, "0", CommunityPages.USER_ID, "p1",
                    new com.mirero.rpc.http.callback.DataCallback<Home2ReleaseReplyResponseModel>() {
                        @Override
                        public void onDataCallback(Home2ReleaseReplyResponseModel model) {
                            answer[0] = model;
                        }
                    });
            await("the reply", () -> answer[0] != null);
            assertEquals(200, answer[0].getStatus());
        }
        Home2CommentListActivity.launch(host, "p1");
        final Activity again = startFrom(host, Home2CommentListActivity.class);
        final Home2CommentListItemView[] row = new Home2CommentListItemView[1];
        // three shown, then 查看全部4条回复 (replyMore) lays out all four
        await("the replies in the list", () -> {
            RecyclerView list = (RecyclerView) again.findViewById(R.id.recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i) instanceof Home2CommentListItemView) {
                    row[0] = (Home2CommentListItemView) list.getChildAt(i);
                    Home2CommentsRepliesListAdapter shown = (Home2CommentsRepliesListAdapter) row[0].getRecyclerViewReplies().getAdapter();
                    return shown != null && shown.getItemCount() == 3
                            && "好呀，周六见".equals(shown.getData().get(0).getContent());
                }
            }
            return false;
        });
        assertEquals("查看全部4条回复", row[0].getTvShowAllReplies().getText().toString());
        Screens.tap(row[0].getTvShowAllReplies());
        // After the tap, the reply list lays out all four children.
        await("all replies", () -> row[0].getRecyclerViewReplies().getChildCount() == 4);
    }

    @Test
    public void picturePreviewOpensOnTheTappedPicture() {
        // Three paths with start index 1: the pager opens on item 1, and the counter shows the
        // 1-based position over the count, "2/3".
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
    public void gifPictureIsSavedFromThePreview() throws Exception {
        // The decoded bytes are written to a file in the cache directory and passed as a file Uri,
        // so the preview loads a local file.
        File gif = new File(app.getCacheDir(), "dot.gif");
        Files.write(gif.toPath(), Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"));
        Activity detail = host();
        DetailPhotoPreviewActivity.launch(detail, new ArrayList<>(Arrays.asList(Uri.fromFile(gif).toString())), 0);
        Activity preview = startFrom(detail, DetailPhotoPreviewActivity.class);
        ViewPager pager = (ViewPager) preview.findViewById(R.id.view_pager);
        // Save is tapped only after page 0's ImageView holds a GifDrawable, that is, after the
        // image has loaded.
        await("the gif shown", () -> ((ImageView) pager.getChildAt(0)).getDrawable() instanceof GifDrawable);
        Screens.tap(preview.findViewById(R.id.tv_save));
        // The toast is read right after the tap with no await, so saving must show its toast
        // without further looper work.
        assertEquals(app.getString(R.string.save_sussess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownPostIsDeletedThroughTheMoreMenu() throws Exception {
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=p3");
        final RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        // isSelfBlog becomes true once the loaded post belongs to the logged-in user. Only then
        // does the sheet offer 删除.
        await("the own post", detail::isSelfBlog);
        // "⋮" -> 删除 -> 确定删除
        Screens.tap(detail.getmTitleView().getRightView());
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // The confirmation is a second dialog, so getLatestDialog now returns it and not the
        // sheet.
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除"));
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
