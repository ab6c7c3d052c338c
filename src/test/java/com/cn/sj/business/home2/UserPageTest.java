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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.cn.sj.business.home2.activity.AddressBookActivity;
import com.cn.sj.business.home2.activity.BlogCoverEditActivity;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.MyBlogBePraisedActivity;
import com.cn.sj.business.home2.activity.MyBlogCommentsActivity;
import com.cn.sj.business.home2.activity.MyBlogFansActivity;
import com.cn.sj.business.home2.activity.MyBlogFollowActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.business.home2.activity.Home2UserInfoActivity;
import com.galvalio.sj.business.home2.R;
import com.kevin.crop.UCrop;

import org.junit.Rule;
import com.cn.sj.business.home2.request.RemarkUserRequestBuilder;
import com.cn.sj.business.home2.support.CommunityPages;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.support.Backend;

import java.io.File;
import java.io.FileOutputStream;

/** C13, C15-C19, C21, C28: a user's page and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }


    @Test
    public void userRouteShowsTheUserAndHerPostsAndFollowsHer() throws Exception {
        logIn();
        RouterWrapper.open(app, "harbourapp://pangu/userdetail?uid=10002");
        final Activity page = start(CommonBlogActivity.class);
        final View root = page.getWindow().getDecorView();
        ViewPager tabs = (ViewPager) page.findViewById(R.id.blog_viewpager);
        assertEquals(3, tabs.getAdapter().getCount());
        // C13: her name from userDetail, her posts from MainList (type=published)
        await("the user", () -> "周湾湾".equals(text(root, R.id.tv_profile_name)));
        awaitText(root, "周末市集");

        // C14: follow her, then unfollow (the page reloads her state from the server each time)
        assertEquals("+ 关注", text(root, R.id.tv_profile_fans));
        page.findViewById(R.id.tv_profile_fans).performClick();
        await("the follow", () -> "已关注".equals(text(root, R.id.tv_profile_fans)));
        Thread.sleep(1100); // the follow button takes one tap a second
        page.findViewById(R.id.tv_profile_fans).performClick();
        // an unfollow asks first
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment ask = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            ask = f instanceof android.support.v4.app.DialogFragment ? (android.support.v4.app.DialogFragment) f : ask;
        }
        ask.getDialog().findViewById(R.id.tv_right_common_dialog).performClick();
        await("the unfollow", () -> "+ 关注".equals(text(root, R.id.tv_profile_fans)));
    }

    @Test
    public void fansFollowLikesAndCommentsPagesOpen() throws Exception {
        // seed: 周湾湾 (10002) follows 林小港 (10001)
        MyBlogFansActivity.launch(app, false, false, "10001");
        Activity fans = start(MyBlogFansActivity.class);
        assertTrue(fans.findViewById(R.id.recycler_view) instanceof RecyclerView);
        awaitText(fans.getWindow().getDecorView(), "周湾湾");

        MyBlogFollowActivity.launch(app, false, false, "10002");
        Activity followPage = start(MyBlogFollowActivity.class);
        ViewPager follow = (ViewPager) followPage.findViewById(R.id.view_pager);
        assertEquals(2, follow.getAdapter().getCount());
        awaitText(followPage.getWindow().getDecorView(), "林小港");

        // C18/C19 (the logged-in 林小港): 周湾湾's like and comment on her post
        logIn();
        MyBlogBePraisedActivity.launch(app);
        Activity praised = start(MyBlogBePraisedActivity.class);
        assertTrue(praised.findViewById(R.id.recycler_view) instanceof RecyclerView);
        awaitText(praised.getWindow().getDecorView(), "周湾湾");

        MyBlogCommentsActivity.launch(app);
        final Activity comments = start(MyBlogCommentsActivity.class);
        assertTrue(comments.findViewById(R.id.et_fake) != null);
        await("the comment", () -> CommunityPages.texts(comments.getWindow().getDecorView()).contains("真美，下次一起去"));
    }

    @Test
    public void addressBookOpensWithFollowAll() {
        logIn();
        // its callers open it from an activity
        Activity host = host();
        AddressBookActivity.launch(host);
        Activity book = startFrom(host, AddressBookActivity.class);
        assertTrue(book.findViewById(R.id.tv_follow_all) != null);
    }

    @Test
    public void coverCropStartsWithTheCoverRatioAndNoRatioChoice() throws Exception {
        File picture = folder.newFile("cover.png");
        FileOutputStream out = new FileOutputStream(picture);
        android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Activity page = host();
        // what the user page does with a picked picture
        UCrop.of(Uri.fromFile(picture), Uri.fromFile(new File(folder.getRoot(), "out.jpg")))
                .withAspectRatio(336, 150).withMaxResultSize(1008, 450)
                .withTargetActivity(BlogCoverEditActivity.class).start(page);
        BlogCoverEditActivity crop = startFrom(page, BlogCoverEditActivity.class);
        assertFalse(crop.isFinishing());
        assertFalse(crop.findViewById(R.id.layout_crop).isShown());
        assertFalse(crop.findViewById(R.id.rl_crop).isShown());
        assertTrue(crop.findViewById(R.id.rl_rotate).isShown());
        assertTrue(crop.findViewById(R.id.iv_ok).isShown());
    }

    @Test
    public void userInfoCardShowsTheUserAndHerRemarkName() throws Exception {
        logIn();
        Home2UserInfoActivity.launch(app, "10002");
        final Activity card = start(Home2UserInfoActivity.class);
        assertTrue(card.findViewById(R.id.et_remark_name).isShown());
        await("her name", () -> "周湾湾".equals(text(card.getWindow().getDecorView(), R.id.tv_nick_name)));
        // C28: the remark the card sends when the keyboard closes is kept by the server
        RemarkUserRequestBuilder remark = new RemarkUserRequestBuilder();
        remark.setTargetId("10002").setRemarkNickname("邻居小周");
        final int[] status = new int[1];
        remark.setDataCallback(new com.mirero.rpc.http.callback.DataCallback<com.mirero.base.http.model.BaseErrorModel>() {
            @Override
            public void onDataCallback(com.mirero.base.http.model.BaseErrorModel model) {
                status[0] = model == null ? -1 : model.getStatus();
            }
        });
        remark.build().submit();
        await("the remark answer", () -> status[0] != 0);
        assertEquals(200, status[0]);
        Home2UserInfoActivity.launch(app, "10002");
        final Activity again = start(Home2UserInfoActivity.class);
        await("the remark", () -> "邻居小周".equals(text(again.getWindow().getDecorView(), R.id.et_remark_name)));
    }
}
