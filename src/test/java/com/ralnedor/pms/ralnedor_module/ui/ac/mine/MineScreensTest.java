package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test2Activity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs A6–A11: the Mine screens a logged-in user opens from the Mine tab, each showing its views. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("u-1001");
        sp.setJwt("jwt-1001");
        sp.setPhone("13800000001");
    }

    /** The intent the Mine tab starts for a screen (new Intent(ctx, X.class) [+ extra]). */
    private <T extends Activity> T open(Class<T> cls, String extra, String value) {
        Intent intent = new Intent(app, cls);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String loaded(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void favouritesAppointmentsAndReservationsShowTheirLists() {    // A6, A7, A8
        FollowActivity follow = open(FollowActivity.class, null, null);
        assertNotNull(follow.findViewById(R.id.follow_list_view));
        assertNotNull(follow.findViewById(R.id.my_collection_no_data_view));

        MyReserveListActivity.launch(app);
        Intent reserve = shadowOf(app).getNextStartedActivity();
        MyReserveListActivity appointments = Robolectric.buildActivity(MyReserveListActivity.class, reserve).setup().get();
        assertNotNull(appointments.findViewById(R.id.yuyue_list_view));

        YuDingActivity2 reservations = open(YuDingActivity2.class, null, null);
        assertNotNull(reservations.findViewById(R.id.listLayout));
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
