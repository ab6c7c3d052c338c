package com.ralnedor.pms.ralnedor_module.ui.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.mirero.jsbridge.model.BridgeMessage;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CouponReceiptActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CouponReceiptActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.NearbyServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.YuYueInfoActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyReserveListActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.FillTenantInformationBySignActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A single room as an H5 page and the buttons of its bridge: viewing, reserving,
 * coupons, the map, signing (the server's check, then the signing page) and
 * confirming the signing.
 */
@RunWith(RobolectricTestRunner.class)
public class NoTopbarWebActivityTest {

    private Application app;
    private NoTopbarWebActivity page;

    @Before
    public void setUp() {
        backend.support.Backend.start();
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
        MySharedPreferences session = MySharedPreferences.getInstance(app);
        session.setUserId("u1");
        session.setJwt("jwt-1");
        session.setPhone("13800000000");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtil.openRoomDetailH5(host, "room-12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NoTopbarWebActivity.class.getName(), intent.getComponent().getClassName());
        page = Robolectric.buildActivity(NoTopbarWebActivity.class, intent).setup().get();
    }

    private Intent press(String handler, String data) {
        BridgeMessage message = new BridgeMessage();
        message.setHandlerName(handler);
        message.setData(data);
        page.onHandleJSMessage(message, null);
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void theRoomPageLoadsWithTheUsersPhone() {
        String url = shadowOf((WebView) page.findViewById(R.id.web_wv)).getLastLoadedUrl();
        assertTrue(url, url.contains("phone=13800000000&roomid=room-12&"));
    }

    @Test
    public void theSigningPageOpensWithTheRoomAndThePeriod() {
        CommonUtil.openSignH5Url(page, "room-12", "item-1", "0", "", "pay-1", "12", "");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NoTopbarWebActivity.class.getName(), next.getComponent().getClassName());
        NoTopbarWebActivity sign = Robolectric.buildActivity(NoTopbarWebActivity.class, next).setup().get();
        String url = shadowOf((WebView) sign.findViewById(R.id.web_wv)).getLastLoadedUrl();
        assertTrue(url, url.contains("userId=u1&payId=pay-1&lease=12&"));
        assertTrue(url, url.contains("houseItemId=item-1&houseId=room-12&"));
    }

    @Test
    public void bookAViewingOpensTheViewingForm() {
        Intent next = press("goLookFun", "{\"roomid\":\"room-12\"}");
        assertEquals(YuYueInfoActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("room-12", next.getStringExtra("reserve_id"));
        YuYueInfoActivity2 form = Robolectric.buildActivity(YuYueInfoActivity2.class, next).setup().get();
        assertTrue(form.findViewById(R.id.et_yuyue_name).isShown());
        assertTrue(form.findViewById(R.id.btn_yuyue_submit).isShown());

        // Submitting books the viewing on the server and the form turns into its confirmation.
        ((android.widget.EditText) form.findViewById(R.id.et_yuyue_name)).setText("王小海");
        ((android.widget.EditText) form.findViewById(R.id.et_yuyue_phone)).setText("13800000002");
        Screens.tap(form.findViewById(R.id.btn_yuyue_submit));
        TextView title = form.findViewById(R.id.reserve_sucess_title_tv);
        for (int i = 0; i < 500 && !"预约成功".equals(title.getText().toString()); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("预约成功", title.getText().toString());
        assertTrue(form.findViewById(R.id.reserve_sucess_ll).isShown());
        Screens.tap(form.findViewById(R.id.look_reserve_tv));
        assertEquals(MyReserveListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reserveOpensTheDepositForm() {
        Intent next = press("goOrderFun", "{\"roomid\":\"room-12\",\"dingjin\":\"500\"}");
        assertEquals(YuYueInfoActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pageType", 0));
        YuYueInfoActivity2 form = Robolectric.buildActivity(YuYueInfoActivity2.class, next).setup().get();
        assertTrue(form.findViewById(R.id.yuding_layout).isShown());
        assertTrue(Screens.seen(form.findViewById(R.id.btn_yuding_submit)));
    }

    @Test
    public void aCouponClaimedFromTheListStaysClaimedOnTheServer() {
        BuiltScreens.logIn("13800000001");
        Intent next = press("goAppCouponFun", "{\"houseItemId\":\"2001\"}");
        assertEquals(CouponReceiptActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("houseItemId"));
        RecyclerView list = couponList(next);
        Screens.tap(list.getChildAt(0).findViewById(R.id.btn_ll_lauyout));
        // The dialog asks before the claim.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("领取优惠券", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        Screens.tap(ask.findViewById(R.id.btn_submit));
        BuiltScreens.await(() -> "1".equals(coupon(list, 0).getCountStatus()));
        assertEquals("0", coupon(list, 1).getCountStatus());

        RecyclerView again = couponList(next);
        assertEquals("1", coupon(again, 0).getCountStatus());
        Screens.tap(again.getChildAt(0).findViewById(R.id.btn_ll_lauyout));
        assertEquals("您已领取该活动的优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCouponListOfACommunityShowsItsCoupons() {
        CouponReceiptActivity.launch(page, "2001");
        CouponReceiptActivity coupons = Robolectric.buildActivity(CouponReceiptActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_rlv_recycler);
        BuiltScreens.await(() -> list.getChildCount() == 2);
        assertEquals("c-1", coupon(list, 0).getId());
    }

    /** The coupon list screen, once the server's two coupons are listed. */
    private static RecyclerView couponList(Intent intent) {
        CouponReceiptActivity2 coupons = Robolectric.buildActivity(CouponReceiptActivity2.class, intent).setup().get();
        RecyclerView list = ((ListLayout) coupons.findViewById(R.id.listLayout)).getRecyclerView();
        BuiltScreens.await(() -> list.getChildCount() == 2);
        return list;
    }

    private static Coupon coupon(RecyclerView list, int position) {
        return (Coupon) ((BaseQuickAdapter) list.getAdapter()).getData().get(position);
    }

    @Test
    public void signingFromTheRoomPageOpensTheSigningPageWhenTheServerAllowsIt() {
        BuiltScreens.logIn("13800000001");
        Intent next = press("goQianyueFun", "{\"roomid\":\"4001\",\"houseItemId\":\"2001\"}");
        Intent[] sign = {next};
        BuiltScreens.await(() -> sign[0] != null || (sign[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(NoTopbarWebActivity.class.getName(), sign[0].getComponent().getClassName());
        assertTrue(page.isFinishing());
        NoTopbarWebActivity signing = Robolectric.buildActivity(NoTopbarWebActivity.class, sign[0]).setup().get();
        String url = shadowOf((WebView) signing.findViewById(R.id.web_wv)).getLastLoadedUrl();
        assertTrue(url, url.contains("houseItemId=2001&houseId=4001&"));
    }

    @Test
    public void theMapOpensTheSurroundings() {
        Intent next = press("goMapFun", "{\"lat\":31.23,\"lng\":121.47,\"hiItemName\":\"示例社区\",\"typeLogo\":\"\"}");
        assertEquals(NearbyServiceActivity.class.getName(), next.getComponent().getClassName());
        NearbyServiceActivity nearby = Robolectric.buildActivity(NearbyServiceActivity.class, next).setup().get();
        assertTrue(nearby.findViewById(R.id.mapView).isShown());
        assertTrue(nearby.findViewById(R.id.map_bottom_bar).isShown());
    }

    @Test
    public void theSurroundingsMarkTheCommunityWhoseMarkerOffersTheWayThere() {
        BuiltScreens.locateAt("上海市");
        Intent next = press("goMapFun", "{\"lat\":31.23,\"lng\":121.47,\"hiItemName\":\"示例社区\",\"typeLogo\":\"\"}");
        NearbyServiceActivity nearby = Robolectric.buildActivity(NearbyServiceActivity.class, next).setup().get();
        ViewGroup map = nearby.findViewById(R.id.mapView);
        View[] centre = {null};
        BuiltScreens.await(() -> {
            for (int i = 0; i < map.getChildCount(); i++) {
                Object marker = map.getChildAt(i).getTag();
                centre[0] = marker instanceof Marker && ((Marker) marker).getExtraInfo().getInt("type") == 1 ? map.getChildAt(i) : centre[0];
            }
            return centre[0] != null;
        });
        Screens.tap(centre[0]);
        BuiltScreens.await(() -> shadowOf(app).getLatestPopupWindow() != null);
    }

    @Test
    public void confirmingTheSigningOpensTheTenantForm() {
        Intent next = press("makeSure", "{\"surplusTime\":15,\"houseId\":\"room-12\"}");
        assertEquals(FillTenantInformationBySignActivity.class.getName(), next.getComponent().getClassName());
        FillTenantInformationBySignActivity form = Robolectric.buildActivity(FillTenantInformationBySignActivity.class, next).setup().get();
        assertTrue(form.findViewById(R.id.submit_tenant_information_tv).isShown());
        assertTrue(((TextView) form.findViewById(R.id.sign_countdown_tv)).getText().length() > 0);
    }
}
