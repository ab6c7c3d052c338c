/*
 * Tests the Mine tab, whose content is an H5 page in a BridgeWebView. Instead of tapping inside
 * the page, the tests hand MyFragment bridge messages through onHandleJSMessage and check which
 * activity or action each handler starts. showMineTab must run first: it fills the host and
 * fragment fields that tap and tapAndWait use, and it drains intents MainActivity started on its
 * own. Logged-out and logged-in cases differ only in whether logIn wrote a user before the tab
 * opened. Page URLs carrying clock parameters are compared after noClock strips their values.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.business.home.activity.MainActivity;
import com.mirero.jsbridge.model.BridgeMessage;
import com.symetor.companybank.CcbWalletActivity;
import com.mirero.jsbridge.view.BridgeWebView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test2Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.IDCardCertificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MegLiveInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.member.ProposalActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.AccountSettingActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.FollowActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyCouponActivity3;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyReserveListActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.WashMachineOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket.TicketOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.MyBillActivity2;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.MessageNotificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.support.Backend;

/** The Mine tab (MainActivity's tab 4) with its H5 hub, and where each of its JS handlers leads. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private ActivityController<MainActivity> main;
    /**
     * Set by showMineTab and read by tap and tapAndWait, so every test opens the tab before
     * sending any handler.
     */
    private MainActivity host;
    private MyFragment fragment;

    @Before
    public void setUp() {
        Backend.start();
    }

    /** MainActivity opened on the Mine tab (menu index 3), as harbourapp://main?mainShowPosition=3 does. */
    private void showMineTab() {
        // Position 3 selects the Mine tab. Idling the looper lets the fragment attach and resume
        // before it is looked up.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mainShowPosition", 3)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        host = main.get();
        fragment = (MyFragment) host.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        // MainActivity's own starts (the permission request) are not the page's.
        while (shadowOf(host).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the page's JS bridge call of handler (with data) starts. */
    private Intent tap(String handler, String data) {
        // Builds the message the page's JS would send, then calls the fragment's handler directly
        // with a null callback.
        BridgeMessage msg = new BridgeMessage();
        msg.setHandlerName(handler);
        msg.setData(data);
        // Starts made at once are already queued when read next; starts that wait for a server
        // answer need tapAndWait.
        fragment.onHandleJSMessage(msg, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        // MainActivity's own permission request may come in between: it is not the page's.
        while (started != null && "com.yanzhenjie.permission.PermissionActivity".equals(String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName()))) {
            // Only permission requests are skipped. An intent with no component becomes the string
            // "null" through String.valueOf, never matches, and is returned.
            started = shadowOf(host).getNextStartedActivity();
        }
        return started;
    }

    /**
     * The user id is fixed at u-1001 with jwt-1001; the self check-in test expects that jwt
     * appended to the URL.
     */
    private static void logIn() {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("u-1001");
        sp.setJwt("jwt-1001");
        sp.setPhone("13800000001");
    }

    /** The page URLs carry the clock (timestamp, time): compared without it. */
    private static String noClock(String url) {
        // For example, timestamp=123&time=45 becomes timestamp=&time=. The group keeps the name
        // and only the digits go, so both sides of an assertion must pass through it.
        return url.replaceAll("(timestamp|time)=\\d+", "$1=");
    }

    private static String target(Intent intent) {
        // An intent started by action alone has no component, and this then throws
        // NullPointerException; such starts are checked by action instead.
        return intent.getComponent().getClassName();
    }

    @Test
    public void mineTabLoadsTheMyPage() {
        showMineTab();
        BridgeWebView web = host.findViewById(R.id.web_wv);
        assertNotNull(web);
        assertNotNull(host.findViewById(R.id.myfragment_rl_error));
        // onResume hands the page its own base URL.
        assertEquals(noClock("javascript:myfunction('" + CommonUtil.getMyH5Url(host) + "')"), noClock(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void loggedOutTapsOpenLogin() {
        showMineTab();
        // Each handler is passed as the assertion message, so a failure names the handler that did
        // not lead to login.
        for (String handler : new String[]{"setingFunAPP", "collectFunAPP", "zhufangFunAPP", "weixiuFunAPP", "yijianFunAPP", "loginFunAPP"}) {
            assertEquals(handler, LoginActivity.class.getName(), target(tap(handler, null)));
        }
    }

    @Test
    public void loggedInTapsOpenTheirScreens() {
        logIn();
        showMineTab();
        // A LinkedHashMap keeps insertion order, so handlers are sent in the listed sequence and
        // each start is read before the next message.
        Map<String, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put("setingFunAPP", AccountSettingActivity.class);
        screens.put("collectFunAPP", FollowActivity.class);
        screens.put("lookFunAPP", MyReserveListActivity.class);
        screens.put("orderFunAPP", YuDingActivity2.class);
        screens.put("qianyueFunAPP", MyContractActivity.class);
        screens.put("zhufangFunAPP", MyBillActivity2.class);
        screens.put("weixiuFunAPP", RepairOrderActivity.class);
        screens.put("lingdangFunAPP", MessageNotificationActivity.class);
        screens.put("yijianFunAPP", ProposalActivity.class);
        screens.put("huodongddFunAPP", PartyOrderActivity.class);
        screens.put("huodongpjFunAPP", TicketOrderActivity.class);
        screens.put("xiyiFunAPP", WashMachineOrderActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> e : screens.entrySet()) {
            assertEquals(e.getKey(), e.getValue().getName(), target(tap(e.getKey(), null)));
        }

        Intent coupon = tap("couponFunAPP", null);
        assertEquals(MyCouponActivity3.class.getName(), target(coupon));
        // The coupon page's URL travels under weburl and is compared without its clock values.
        assertEquals(noClock(CommonUtil.getMyCouponH5Url(host)), noClock(coupon.getStringExtra("weburl")));

        // These two handlers start by action with no component, so target cannot be used on them.
        assertEquals("com.blog.action.my.blog", tap("userMesFunAPP", null).getAction());
        assertEquals("com.blog.action.mine_event_list", tap("fabuhdFunAPP", null).getAction());
    }

    @Test
    public void realNameTapOpensVerificationOrTheVerifiedInfo() {
        showMineTab();
        // The handler reads authStatus from the JSON: false leads to verification, and true leads
        // to MegLiveInfoActivity. There, name and idCardNumber are passed on as name and
        // idcardnum.
        assertEquals(IDCardCertificationActivity.class.getName(), target(tap("shimingFunAPP", "{\"authStatus\":false}")));
        Intent info = tap("shimingFunAPP", "{\"authStatus\":true,\"name\":\"张三\",\"idCardNumber\":\"110101199001011234\"}");
        assertEquals(MegLiveInfoActivity.class.getName(), target(info));
        assertEquals("张三", info.getStringExtra("name"));
        assertEquals("110101199001011234", info.getStringExtra("idcardnum"));
    }

    @Test
    public void selfCheckInCarriesTheJwtOnlyFromTheMyPage() {
        logIn();
        showMineTab();
        BridgeWebView web = host.findViewById(R.id.web_wv);
        // The web view's loaded URL decides the outcome. With the My page loaded, the check-in URL
        // gets &jwt= and the stored jwt appended. After another page is loaded, nothing starts and
        // tap returns null.
        web.loadUrl(CommonUtil.getMyH5Url(host));
        Intent intent = tap("toSelfCheckIn", "{\"url\":\"http://h5.homeservice.example/checkin?id=7\"}");
        assertEquals(H5Test2Activity.class.getName(), target(intent));
        assertEquals("http://h5.homeservice.example/checkin?id=7&jwt=jwt-1001", intent.getStringExtra("url"));

        web.loadUrl("http://other.example/page");
        assertTrue(tap("toSelfCheckIn", "{\"url\":\"http://h5.homeservice.example/checkin?id=7\"}") == null);
    }

    /** What the page's tap of handler starts once the server answered (skipping MainActivity's own starts). */
    private Intent tapAndWait(String handler) throws InterruptedException {
        // Reads once at once, then polls every 10 ms for up to 10 seconds with the main looper
        // idled. Permission requests are skipped, and it returns null on timeout.
        Intent started = tap(handler, null);
        for (long end = System.currentTimeMillis() + 10000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(host).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && "com.yanzhenjie.permission.PermissionActivity".equals(started.getComponent().getClassName())) {
                started = null;
            }
        }
        return started;
    }

    @Test
    public void walletAndAboutUsOpenWhatTheServerAnswers() throws Exception {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("10001");          // lives in 海湾公寓 (server's user detail)
        sp.setJwt("jwt-10001");
        sp.setPhone("13800000001");
        showMineTab();
        // The wallet starts only after the server answers for this user, hence tapAndWait. The
        // config extra must be present, but its content is not checked.
        Intent wallet = tapAndWait("jianhangFunAPP");
        assertEquals(CcbWalletActivity.class.getName(), target(wallet));
        assertNotNull(wallet.getSerializableExtra("ccb_config_params"));

        Intent about = tapAndWait("wanliuMesFunAPP");
        assertEquals(WebViewActivity.class.getName(), target(about));
        // About us carries its URL under EXTRA_URL, whereas the Services tab's tips page carries
        // its URL under code.
        assertEquals("http://api.uat.homeservice.example:8082/files/about.html", about.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("关于我们", about.getStringExtra(WebViewActivity.EXTRA_TITLE));
    }
}
