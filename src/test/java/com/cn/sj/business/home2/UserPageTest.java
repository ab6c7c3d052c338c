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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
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
import com.cn.sj.business.home2.activity.MyBlogActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.fragment.BlogFragment;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.lib.base.view.dialog.CommonTwoBtnDialog;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.cn.sj.business.home2.activity.Home2UserInfoActivity;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.support.Screens;
import com.mirero.base.utils.SPUtils;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Rule;
import com.cn.sj.business.home2.request.RemarkUserRequestBuilder;
import com.cn.sj.business.home2.support.CommunityPages;
import com.cn.sj.business.home2.support.PhoneProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.support.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** A user's page and the pages it opens. */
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
        // her name from userDetail, her posts from MainList (type=published)
        await("the user", () -> "周湾湾".equals(text(root, R.id.tv_profile_name)));
        awaitText(root, "周末市集");

        // follow her, then unfollow (the page reloads her state from the server each time)
        assertEquals("+ 关注", text(root, R.id.tv_profile_fans));
        View fans = page.findViewById(R.id.tv_profile_fans);
        tapUntil("the follow sent", fans, () -> "10002".equals(Backend.stored("follows", "uid", "10001", "targetUserId")));
        await("the follow", () -> "已关注".equals(text(root, R.id.tv_profile_fans)));
        // an unfollow asks first
        tapUntil("the ask", fans, () -> ask(page) != null);
        Screens.tap(ask(page).getDialog().findViewById(R.id.tv_right_common_dialog));
        await("the unfollow", () -> "+ 关注".equals(text(root, R.id.tv_profile_fans)));
    }

    @Test
    public void anAskLeftWithItsLayoutsButtonWordsStillAnswersItsButtons() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<Integer> tapped = new ArrayList<>();
        CommonTwoBtnDialog ask = new CommonTwoBtnDialog();
        ask.setDDes("确认取消关注么？").setDOnClick(new IDialog() {
            @Override
            public void onClickButton(View view) {
                tapped.add(view.getId());
            }

            @Override
            public boolean onKeyBack() {
                return true;
            }
        });
        ask.showD(page.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(ask.getDialog().findViewById(R.id.tv_right_common_dialog));
        assertEquals(Collections.singletonList(R.id.tv_right_common_dialog), tapped);
    }

    private static android.support.v4.app.DialogFragment ask(Activity page) {
        android.support.v4.app.DialogFragment ask = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            ask = f instanceof android.support.v4.app.DialogFragment ? (android.support.v4.app.DialogFragment) f : ask;
        }
        return ask;
    }

    @Test
    public void ownUidRouteShowsTheOwnPage() throws Exception {
        logIn();
        // the route with one's own uid: the user page of the code's own-page branch
        RouterWrapper.open(app, "harbourapp://pangu/userdetail?uid=" + CommunityPages.USER_ID);
        final Activity page = start(CommonBlogActivity.class);
        await("her name", () -> "林小港".equals(text(page.getWindow().getDecorView(), R.id.tv_profile_name)));
        assertTrue(page.findViewById(R.id.tv_profile_setting).isShown());
        assertFalse(page.findViewById(R.id.tv_profile_fans).isShown());
        assertTrue(page.findViewById(R.id.ll_publish).isShown());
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
        // her followed topics (seed: 海湾生活)
        Screens.tap((View) withText(followPage.getWindow().getDecorView(), "话题").getParent());
        awaitText(followPage.getWindow().getDecorView(), "#海湾生活");

        // the logged-in 林小港: 周湾湾's like and comment on her post
        logIn();
        MyBlogBePraisedActivity.launch(app);
        Activity praised = start(MyBlogBePraisedActivity.class);
        assertTrue(praised.findViewById(R.id.recycler_view) instanceof RecyclerView);
        awaitText(praised.getWindow().getDecorView(), "周湾湾");
        // a tap on the row opens the post (the route CnUriBuilder builds)
        Screens.tap(((RecyclerView) praised.findViewById(R.id.recycler_view)).getChildAt(0));
        assertEquals("p1", startFrom(praised, RecommendDetailActivity.class).getIntent().getStringExtra(RecommendDetailActivity.BLOG_ID));

        MyBlogCommentsActivity.launch(app);
        final Activity comments = start(MyBlogCommentsActivity.class);
        assertTrue(comments.findViewById(R.id.et_fake) != null);
        await("the comment", () -> CommunityPages.texts(comments.getWindow().getDecorView()).contains("真美，下次一起去"));
        // its time as a date, not the stored milliseconds
        String commented = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1764550000000L)) + " 评论了你的笔记";
        awaitText(comments.getWindow().getDecorView(), commented);
        Screens.tap(withText(comments.getWindow().getDecorView(), commented));
        assertEquals("p1", startFrom(comments, RecommendDetailActivity.class).getIntent().getStringExtra(RecommendDetailActivity.BLOG_ID));
    }

    @Test
    public void addressBookListsContactsWhoAreUsersAndFollowsThemAll() throws Exception {
        // the phone's contacts: 周湾湾's number and one that is no user
        ProviderInfo contacts = new ProviderInfo();
        contacts.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(Contacts.class).create(contacts);
        logIn();
        // its callers open it from an activity
        Activity host = host();
        AddressBookActivity.launch(host);
        final Activity book = startFrom(host, AddressBookActivity.class);
        final View root = book.getWindow().getDecorView();
        // contactUser finds the user behind the number
        awaitText(root, "通讯录好友：小周");
        awaitText(root, "周湾湾");
        assertEquals("+ 关注", text(root, R.id.tv_follow));
        Screens.tap(book.findViewById(R.id.tv_follow_all));
        await("the follow", () -> "已关注".equals(text(root, R.id.tv_follow)));
    }

    /** A contacts provider with two phone numbers (ContactUtil reads display_name and data1). */
    public static class Contacts extends PhoneProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"小周", "138 0000 0002"});
            cursor.addRow(new Object[]{"快递", "13900000009"});
            return cursor;
        }
    }

    @Test
    public void ownCoverIsCroppedUploadedAndKeptWithTheUser() throws Exception {
        File picture = folder.newFile("cover.png");
        FileOutputStream out = new FileOutputStream(picture);
        android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        logIn();
        MyBlogActivity.launch(app);
        final Activity page = start(MyBlogActivity.class);
        await("her page", () -> "林小港".equals(text(page.getWindow().getDecorView(), R.id.tv_profile_name)));

        // the cover -> 从相册选择 -> the gallery's picture -> the crop screen (the cover's fixed ratio)
        Screens.tap(page.findViewById(R.id.home2_blog_header_bg));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        ShadowActivity.IntentForResult gallerySent = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(gallerySent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult cropSent = shadowOf(page).getNextStartedActivityForResult();
        final BlogCoverEditActivity crop = Robolectric.buildActivity(BlogCoverEditActivity.class, cropSent.intent).setup().get();
        final View frame = crop.findViewById(R.id.ucrop_view);
        await("the picture in the frame", () -> frame.isShown() && frame.getHeight() > 0);
        assertFalse(crop.findViewById(R.id.layout_crop).isShown());
        assertFalse(crop.findViewById(R.id.rl_crop).isShown());
        assertTrue(crop.findViewById(R.id.rl_rotate).isShown());
        Screens.tap(crop.findViewById(R.id.iv_ok));
        assertTrue(crop.isFinishing());
        // the cropped cover goes up (Qiniu token, upload) and is kept with her: her page fetched again has it
        shadowOf(page).receiveResult(cropSent.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        await("the cover kept", () -> Backend.stored("users", "renterUserId", CommunityPages.USER_ID, "backgroundImage") != null);
        MyBlogActivity.launch(app);
        start(MyBlogActivity.class);
        await("the new cover", () -> SPUtils.getString(BlogFragment.USER_BLOG_BG_IMAGE_MD5, "").startsWith("http://images.example/"));
    }

    @Test
    public void userInfoCardShowsTheUserAndHerRemarkName() throws Exception {
        logIn();
        Home2UserInfoActivity.launch(app, "10002");
        final Activity card = start(Home2UserInfoActivity.class);
        assertTrue(card.findViewById(R.id.et_remark_name).isShown());
        await("her name", () -> "周湾湾".equals(text(card.getWindow().getDecorView(), R.id.tv_nick_name)));
        // the remark the card sends when the keyboard closes is kept by the server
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
