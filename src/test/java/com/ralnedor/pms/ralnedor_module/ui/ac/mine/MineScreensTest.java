package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.service.location.LocationSerivce;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test2Activity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;


import backend.support.Backend;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;

/** The Mine screens a logged-in user opens from the Mine tab, each showing its views. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Backend.start();
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("10001");
        sp.setJwt("jwt-10001");
        sp.setPhone("13800000001");
    }

    private final BuiltScreens screens = new BuiltScreens();

    /** The intent the Mine tab starts for a screen (new Intent(ctx, X.class) [+ extra]). */
    private <T extends Activity> T open(Class<T> cls, String extra, String value) {
        Intent intent = new Intent(app, cls);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        return screens.build(cls, intent);
    }

    private static String loaded(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    private static ListView favourites(FollowActivity follow) {
        return follow.findViewById(R.id.follow_list_view);
    }

    @Test
    public void favouritesShowTheUsersItemsAndTheOtherListsOpen() throws Exception {
        FollowActivity follow = open(FollowActivity.class, null, null);
        await(() -> favourites(follow).getAdapter().getCount() == 2);
        ListView list = favourites(follow);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("海湾公寓", ((TextView) first.findViewById(R.id.community_name_tv)).getText().toString());
        assertEquals(View.GONE, follow.findViewById(R.id.my_collection_no_data_view).getVisibility());

        // The user's viewing appointment of a community, from the server.
        MyReserveListActivity.launch(app);
        Intent reserve = shadowOf(app).getNextStartedActivity();
        MyReserveListActivity appointments = screens.build(MyReserveListActivity.class, reserve);
        ListView viewings = appointments.findViewById(R.id.yuyue_list_view);
        await(() -> viewings.getAdapter().getCount() == 1);
        View viewing = viewings.getAdapter().getView(0, null, viewings);
        assertEquals("海湾公寓", ((TextView) viewing.findViewById(R.id.community_name_tv)).getText().toString());
        assertEquals("预约日期: 2026-12-20 10:00", ((TextView) viewing.findViewById(R.id.reserve_date_tv)).getText().toString());

        // The user's reservation with its deposit.
        YuDingActivity2 reservations = open(YuDingActivity2.class, null, null);
        RecyclerView bookings = ((ListLayout) reservations.findViewById(R.id.listLayout)).getRecyclerView();
        await(() -> bookings.getAdapter() != null && bookings.getAdapter().getItemCount() >= 1);
        bookings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        bookings.layout(0, 0, 1080, 1920);
        View booking = bookings.getChildAt(0);
        assertEquals("3层301室·一室户", ((TextView) booking.findViewById(R.id.tv_yuyue_dizhi)).getText().toString());
        assertEquals("定金:¥1000.00元", ((TextView) booking.findViewById(R.id.tv_yuyue_pic)).getText().toString());
        assertEquals("30分钟未支付将自动取消预定", ((TextView) booking.findViewById(R.id.tv_yuyue_quxiao)).getText().toString());

        // with no phone (nobody logged in) nobody's reservations show
        MySharedPreferences.getInstance().setPhone("");
        YuDingActivity2 none = open(YuDingActivity2.class, null, null);
        BuiltScreens.awaitAnswers();
        assertEquals(0, ((ListLayout) none.findViewById(R.id.listLayout)).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void accountShowsTheServersDetailsAndAChangedContactShowsOnReopening() throws Exception {
        AccountSettingActivity account = open(AccountSettingActivity.class, null, null);
        TextView nickname = account.findViewById(R.id.user_nickname_tv);
        await(() -> "林小港".equals(nickname.getText().toString()));

        SetContactsActivity contacts = open(SetContactsActivity.class, null, null);
        EditText name = contacts.findViewById(R.id.et_contacts_name);
        await(() -> "林妈妈".equals(name.getText().toString()));
        ((EditText) contacts.findViewById(R.id.et_contacts_guanxi)).setText("父亲");
        name.setText("林爸爸");
        ((EditText) contacts.findViewById(R.id.et_contacts_phone)).setText("13900000003");
        Screens.tap(withText(contacts.findViewById(R.id.customTool), "保存"));
        await(contacts::isFinishing);

        SetContactsActivity again = open(SetContactsActivity.class, null, null);
        EditText phone = again.findViewById(R.id.et_contacts_phone);
        await(() -> "13900000003".equals(phone.getText().toString()));
        assertEquals("林爸爸", ((EditText) again.findViewById(R.id.et_contacts_name)).getText().toString());
        assertEquals("父亲", ((EditText) again.findViewById(R.id.et_contacts_guanxi)).getText().toString());

        // The profile saved (nickname, signature) is what the account screen shows next.
        PersonHomepageSettingActivity profile = open(PersonHomepageSettingActivity.class, null, null);
        profile.sendSubmitPersonInfoRequest("", "林港港", 1, "海风很好", 1, 1);
        await(profile::isFinishing);
        AccountSettingActivity reopened = open(AccountSettingActivity.class, null, null);
        TextView changed = reopened.findViewById(R.id.user_nickname_tv);
        await(() -> "林港港".equals(changed.getText().toString()));
        assertEquals("海风很好", ((TextView) reopened.findViewById(R.id.user_signature_tv)).getText().toString());
    }

    /** The view under root showing text (the title bar's "保存" is made in code, without an id). */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aFavouriteAddedShowsAndUnfollowingTheLastLeavesTheEmptyPage() throws Exception {
        MySharedPreferences.getInstance().setPhone("13800000002");      // a user with no favourites yet
        FollowActivity follow = open(FollowActivity.class, null, null);
        View empty = follow.findViewById(R.id.my_collection_no_data_view);
        await(() -> empty.getVisibility() == View.VISIBLE);

        // A room type's favourite button (BaseActivity.sendAddAttentionRequest), then the list again.
        follow.sendAddAttentionRequest("3001", "2");
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        follow.getLookingRoomData(false);
        await(() -> favourites(follow).getAdapter().getCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());

        // Unfollow on the row: the list reloads empty and the empty page shows.
        ListView list = favourites(follow);
        await(() -> list.getChildCount() == 1);
        Screens.tap(list.getChildAt(0).findViewById(R.id.attention_iv));
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void couponsContractsAndCheckInLoadTheirPages() {
        String couponUrl = "http://h5.homeservice.example/coupon?userId=u-1001";
        assertEquals(couponUrl, loaded(open(MyCouponActivity3.class, "weburl", couponUrl), R.id.mycoupon_h5_wv_webview));

        MyContractActivity contracts = open(MyContractActivity.class, null, null);
        // The list URL ends in a timestamp; everything before it must match.
        String list = CommonUtil.getMyContactListH5Url(contracts);
        String base = list.substring(0, list.indexOf("timestamp="));
        assertTrue(loaded(contracts, R.id.selfhelpcheckin_wv).startsWith(base));

        String checkIn = "http://h5.homeservice.example/checkin?id=7&jwt=jwt-1001";
        assertNotNull(open(H5Test2Activity.class, "url", checkIn).findViewById(R.id.h5test_webview));
        assertNotNull(open(ContractInfoActivity.class, "url", "http://h5.homeservice.example/contract?id=3").findViewById(R.id.selfhelpcheckin_wv));
    }

    @Test
    public void checkInReopenedWithAnotherUrlLoadsThatUrl() {
        ActivityController<SelfHelpCheckInActivity> checkIn = Robolectric.buildActivity(SelfHelpCheckInActivity.class,
                new Intent(app, SelfHelpCheckInActivity.class).putExtra("url", "http://h5.homeservice.example/checkin?id=7")).setup();
        checkIn.newIntent(new Intent(app, SelfHelpCheckInActivity.class).putExtra("url", "http://h5.homeservice.example/checkin?id=8"));
        assertTrue(loaded(checkIn.get(), R.id.selfhelpcheckin_wv).startsWith("http://h5.homeservice.example/checkin?id=8&time="));
    }

    @Test
    public void backOnTheMoveOutRatedPageGoesToTheContractAndClosesIt() {
        String contract = "http://h5.homeservice.example/contract?id=3";
        CheckOutContractEvaluateSuccessActivity rated = open(CheckOutContractEvaluateSuccessActivity.class, "id", contract);
        rated.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(contract, shadowOf(rated).getNextStartedActivity().getStringExtra("url"));
        assertTrue(rated.isFinishing());
    }

    @Test
    public void aboutUsLoadedOnARetryNoLongerShowsTheNetworkError() throws Exception {
        // The device is offline for the page's first request and its first retry (OkGo's client, which has no setter).
        Field field = OkGo.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        AtomicBoolean offline = new AtomicBoolean(true);
        field.set(OkGo.getInstance(), online.newBuilder().addInterceptor(chain -> {
            if (offline.get()) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            AboutUsActivity2 about = open(AboutUsActivity2.class, null, null);
            View page = about.getWindow().getDecorView();
            await(() -> Screens.visibleTexts(page).contains("网络异常"));
            Screens.tap(about.findViewById(R.id.reload));
            BuiltScreens.awaitAnswers();
            offline.set(false);
            Screens.tap(about.findViewById(R.id.reload));
            await(() -> "http://api.uat.homeservice.example:8082/files/about.html".equals(loaded(about, R.id.web_tendecy_view)));
            assertFalse(Screens.visibleTexts(page).contains("网络异常"));
        } finally {
            field.set(OkGo.getInstance(), online);
        }
    }

    @Test
    public void theLockListAndItsPasswordRecordsListTheRentersLock() {
        IntelligentLockActivity locks = open(IntelligentLockActivity.class, null, null);
        RecyclerView rows = locks.findViewById(R.id.rv_rlv_recycler);
        await(() -> rows.getChildCount() == 1);
        assertEquals("海湾公寓1号楼301室", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        Screens.tap(withText(locks.findViewById(R.id.customTool), "记录"));
        PasswordRecordActivity records = screens.build(PasswordRecordActivity.class, shadowOf(locks).getNextStartedActivity());
        RecyclerView recordRows = records.findViewById(R.id.rv_rlv_recycler);
        await(() -> recordRows.getChildCount() == 1);
        assertEquals("海湾公寓1号楼301室", ((TextView) recordRows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aNewPictureIsKeptByTheServerAndTheProfileFetchedAgainNamesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "me.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2};
        Files.write(picture.toPath(), bytes);
        // The account screen's picture opens the profile page; its picture row picks from the album.
        AccountSettingActivity account = open(AccountSettingActivity.class, null, null);
        Screens.tap(account.findViewById(R.id.user_head_iv));
        PersonHomepageSettingActivity profile = screens.build(PersonHomepageSettingActivity.class, shadowOf(account).getNextStartedActivity());
        Screens.tap(profile.findViewById(R.id.accountset_rl_headerimg));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择照片"));
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", pick.intent.getComponent().getClassName());
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(picture.getPath());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(chosen))));
        BuiltScreens.awaitAnswers();
        // Saved (and confirmed) with the name and sex the page asks for: the uploaded picture's URL becomes the user's.
        ((EditText) profile.findViewById(R.id.accountset_et_nickname)).setText("林小港");
        Screens.tap(profile.findViewById(R.id.accountset_rl_man));
        Screens.tap(profile.findViewById(R.id.accountset_tv_save));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.save_user_setting_tv));
        await(profile::isFinishing);
        MySharedPreferences sp = MySharedPreferences.getInstance();
        assertTrue(sp.getImg().startsWith("http://api.uat.homeservice.example:8082/files/uploads/"));

        // The profile (the account screen's own request) names the new picture, and the server serves it.
        AtomicReference<String> avatar = new AtomicReference<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("hostPuid", "10001");
        HarbourApiAsyncTask.loadUserInfo(account, params, new DialogCallback<BlogUserDetailModel>() {
            @Override
            public void onSuccess(Response<BlogUserDetailModel> response) {
                avatar.set(response.body().getData().getAvatar());
            }
        });
        await(() -> avatar.get() != null);
        assertEquals(sp.getImg(), avatar.get());
        okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar.get()).build()).execute();
        assertTrue(Arrays.equals(bytes, served.body().bytes()));
    }

    @Test
    public void aPictureTheServerRefusesLeavesNoLoadingOverTheSettings() throws Exception {
        refusedPictureLeavesNoLoading(PersonalSettingsActivity.class, R.id.item_icon, "从相册选择");
    }

    @Test
    public void aPictureTheServerRefusesLeavesNoLoadingOverTheProfile() throws Exception {
        refusedPictureLeavesNoLoading(PersonHomepageSettingActivity.class, R.id.accountset_rl_headerimg, "选择照片");
    }

    /** Opens the page and picks an empty file as its picture through its row and its dialog's album choice. */
    private void refusedPictureLeavesNoLoading(Class<? extends Activity> screen, int row, String albumChoice) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File empty = new File(app.getCacheDir(), "empty.png");
        Files.write(empty.toPath(), new byte[0]);
        Activity page = open(screen, null, null);
        Screens.tap(page.findViewById(row));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), albumChoice));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(empty.getPath());
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(chosen))));
        // the server keeps no empty file: the page says so and is not left under its loading dialog
        await(() -> "头像修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void afterAnSmsLoginTheLocationServiceStoresWhereTheUserIs() throws Exception {   // login -> LocationSerivce
        BuiltScreens.locateAt("上海市");
        MySharedPreferences.getInstance().empty();
        BuiltScreens.logIn("13800000001");
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !LocationSerivce.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);
        ServiceController<LocationSerivce> service = Robolectric.buildService(LocationSerivce.class, started).create().startCommand(0, 1);
        try {
            await(() -> "31.2304".equals(Backend.stored("users", "phone", "13800000001", "lat")));
            assertEquals("121.4737", Backend.stored("users", "phone", "13800000001", "lng"));
        } finally {
            service.destroy();
        }
    }
}
