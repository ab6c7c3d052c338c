package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test2Activity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import backend.support.Backend;

/** Jobs A6–A11: the Mine screens a logged-in user opens from the Mine tab, each showing its views. */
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

    /** Every screen built here; destroyed after each test so none keeps its subscriptions. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    private <T extends Activity> T build(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The intent the Mine tab starts for a screen (new Intent(ctx, X.class) [+ extra]). */
    private <T extends Activity> T open(Class<T> cls, String extra, String value) {
        Intent intent = new Intent(app, cls);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        return build(cls, intent);
    }

    private static String loaded(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Runs the main looper (server answers are delivered on it) until done holds or 10 s pass. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ListView favourites(FollowActivity follow) {
        return follow.findViewById(R.id.follow_list_view);
    }

    @Test
    public void favouritesShowTheUsersItemsAndTheOtherListsOpen() throws Exception {    // A6, A7, A8
        FollowActivity follow = open(FollowActivity.class, null, null);
        await(() -> favourites(follow).getAdapter().getCount() == 2);
        ListView list = favourites(follow);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("海湾公寓", ((TextView) first.findViewById(R.id.community_name_tv)).getText().toString());
        assertEquals(View.GONE, follow.findViewById(R.id.my_collection_no_data_view).getVisibility());

        MyReserveListActivity.launch(app);
        Intent reserve = shadowOf(app).getNextStartedActivity();
        MyReserveListActivity appointments = build(MyReserveListActivity.class, reserve);
        assertNotNull(appointments.findViewById(R.id.yuyue_list_view));

        YuDingActivity2 reservations = open(YuDingActivity2.class, null, null);
        assertNotNull(reservations.findViewById(R.id.listLayout));
    }

    @Test
    public void aFavouriteAddedShowsAndUnfollowingTheLastLeavesTheEmptyPage() throws Exception {   // A6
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
        list.getAdapter().getView(0, null, list).findViewById(R.id.attention_iv).performClick();
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void couponsContractsAndCheckInLoadTheirPages() {               // A9, A10, A11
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
}
