package com.ralnedor.pms.ralnedor_module.ui.frament.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.business.home.activity.MainActivity;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ReairUserInfo;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.ResrveWashMachineActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.RepairServiceActivity;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.support.Backend;

/** Jobs A21 (Services tab), A13 (repair entry) and the A19 entry, from MainActivity's Services tab. */
@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest {

    private static final String PERMISSION_REQUEST = "com.yanzhenjie.permission.BridgeActivity";

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() throws InterruptedException {
        if (main != null) {
            // MainActivity's own late answers (tab icons, backgrounds) land before it goes, not in the next test.
            Screens.settle(2000);
            main.destroy();
        }
    }

    private static void logIn(String userId, String phone) {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId(userId);
        sp.setJwt("jwt-" + userId);
        sp.setPhone(phone);
    }

    /** MainActivity opened on the Services tab (menu index 2), as harbourapp://main?mainShowPosition=2 does. */
    private MainActivity showServicesTab() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mainShowPosition", 2)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.get().getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName()));
        return main.get();
    }

    /** Taps a tile and waits (server answers come back on the main looper) for the screen it starts. */
    private static Intent tap(MainActivity host, int id) throws InterruptedException {
        // MainActivity's own starts (the permission request) are not the tile's.
        while (shadowOf(host).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        host.findViewById(id).performClick();
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(host).getNextStartedActivity();
            if (started != null && PERMISSION_REQUEST.equals(started.getComponent().getClassName())) {
                started = null;     // MainActivity's own permission request, not the tile's screen
            }
        }
        return started;
    }

    @Test
    public void tilesOpenTheirPagesAndTheTipsPageTheServerNames() throws Exception {   // A21
        MainActivity host = showServicesTab();
        Intent move = tap(host, R.id.rl_blank_move);
        assertEquals(WebViewActivity.class.getName(), move.getComponent().getClassName());
        assertEquals("搬家服务", move.getStringExtra("title"));

        // The life-tips tile asks the server for its banner (app-lifetips-banner) and opens its first entry.
        Intent tips = tap(host, R.id.rl_blank_miaozhao);
        assertEquals(WebViewActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("生活妙招", tips.getStringExtra("title"));
        assertEquals("http://api.uat.homeservice.example:8082/files/tips.html", tips.getStringExtra("code"));
    }

    @Test
    public void laundryAndRepairAskForLoginWhenLoggedOut() throws Exception {          // A19, A13
        MainActivity host = showServicesTab();
        assertEquals(LoginActivity.class.getName(), tap(host, R.id.rl_blank_xiyi).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(host, R.id.rl_blank_weixiu).getComponent().getClassName());
    }

    @Test
    public void repairOpensForTheRentersRoomsAndLaundryOpensThePickup() throws Exception {  // A13, A19
        logIn("10001", "13800000001");
        MainActivity host = showServicesTab();
        assertEquals(ResrveWashMachineActivity.class.getName(), tap(host, R.id.rl_blank_xiyi).getComponent().getClassName());

        Intent repair = tap(host, R.id.rl_blank_weixiu);
        assertEquals(RepairServiceActivity.class.getName(), repair.getComponent().getClassName());
        ArrayList<ReairUserInfo> rooms = repair.getParcelableArrayListExtra("ReairUserInfo");
        assertEquals("海湾公寓 1-502", rooms.get(0).getHouseName());
    }

    @Test
    public void repairWithoutARentedRoomOnlyExplains() throws Exception {               // A13
        logIn("10002", "13800000002");
        MainActivity host = showServicesTab();
        ShadowDialog.reset();
        while (shadowOf(host).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        host.findViewById(R.id.rl_blank_weixiu).performClick();
        for (long end = System.currentTimeMillis() + 10000; !(ShadowDialog.getLatestDialog() instanceof TipMsgDialog) && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog() instanceof TipMsgDialog);
        for (Intent after; (after = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertNotEquals(RepairServiceActivity.class.getName(), after.getComponent().getClassName());
        }
    }
}
