/*
 * Tests the Services tab of MainActivity end to end. Each test starts the server, optionally
 * writes a user with logIn, opens the tab and taps tiles, reading the started screen from the
 * activity's shadow. Screens opened from those intents are built through the shared BuiltScreens
 * instance, and BuiltScreens.await polls until server answers, delivered on the main looper, have
 * reached the views. The repair test follows the filed order through the success page, order list,
 * detail and progress, while the laundry test reads back what Backend stored. Because MainActivity
 * also starts a permission request on its own, every read of started intents drains or skips that
 * start.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.business.home.activity.MainActivity;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ReairUserInfo;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.ReserveWashMachineResultActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.ResrveWashMachineActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.RepairServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.RepairYuyueSuccessActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail.RepairOrderDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail.RepairOrderStatusActivity;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.support.Backend;

/** The Services tab, the repair entry and the laundry entry, from MainActivity's Services tab. */
@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest {

    /**
     * tap compares each started component's class name with this, so MainActivity's permission
     * screen is never taken for a tile's screen.
     */
    private static final String PERMISSION_REQUEST = "com.yanzhenjie.permission.PermissionActivity";

    private ActivityController<MainActivity> main;
    /**
     * A single builder for every screen a test opens from an intent, so one test's chain of
     * screens shares it.
     */
    private final BuiltScreens screens = new BuiltScreens();

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * The jwt is derived from the id, so user 10001 gets jwt-10001. It must run before the tab
     * opens; tests that skip it see LoginActivity from the gated tiles.
     */
    private static void logIn(String userId, String phone) {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId(userId);
        sp.setJwt("jwt-" + userId);
        sp.setPhone(phone);
    }

    /** MainActivity opened on the Services tab (menu index 2), as harbourapp://main?mainShowPosition=2 does. */
    private MainActivity showServicesTab() {
        // Position 2 selects the Services tab. Idling the main looper runs the fragment
        // transaction and posted work, so the fragment exists when it is looked up.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mainShowPosition", 2)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.get().getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName()));
        return main.get();
    }

    /** Taps a tile and waits (server answers come back on the main looper) for the screen it starts. */
    private static Intent tap(MainActivity host, int id) throws InterruptedException {
        // MainActivity's own starts (the permission request) are not the tile's.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // Each pass consumes one started intent and idles the looper so any further pending
            // start is posted. The loop ends only when nothing is left queued.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Screens.tap(host.findViewById(id));
        Intent started = null;
        // Polls every 10 ms for up to 10 seconds, idling the main looper each time so server
        // answers are delivered. If nothing but the permission request starts in that time, it
        // returns null and the caller's getComponent throws.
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
    public void tilesOpenTheirPagesAndTheTipsPageTheServerNames() throws Exception {
        MainActivity host = showServicesTab();
        // The move tile is checked by its target and its title extra alone.
        Intent move = tap(host, R.id.rl_blank_move);
        assertEquals(WebViewActivity.class.getName(), move.getComponent().getClassName());
        assertEquals("搬家服务", move.getStringExtra("title"));

        // The life-tips tile asks the server for its banner (app-lifetips-banner) and opens its first entry.
        Intent tips = tap(host, R.id.rl_blank_miaozhao);
        assertEquals(WebViewActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("生活妙招", tips.getStringExtra("title"));
        // The tips URL arrives under the extra key code, not EXTRA_URL, and must match the first
        // entry of the server's banner exactly.
        assertEquals("http://api.uat.homeservice.example:8082/files/tips.html", tips.getStringExtra("code"));
    }

    @Test
    public void laundryAndRepairAskForLoginWhenLoggedOut() throws Exception {
        MainActivity host = showServicesTab();
        // With no user id stored, both tiles start LoginActivity instead of their screens.
        assertEquals(LoginActivity.class.getName(), tap(host, R.id.rl_blank_xiyi).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(host, R.id.rl_blank_weixiu).getComponent().getClassName());
    }

    @Test
    public void repairOpensForTheRentersRoomsAndLaundryOpensThePickup() throws Exception {
        logIn("10001", "13800000001");
        MainActivity host = showServicesTab();
        // With user 10001 logged in, the laundry tile starts the pickup screen.
        assertEquals(ResrveWashMachineActivity.class.getName(), tap(host, R.id.rl_blank_xiyi).getComponent().getClassName());

        Intent repair = tap(host, R.id.rl_blank_weixiu);
        assertEquals(RepairServiceActivity.class.getName(), repair.getComponent().getClassName());
        // The rooms come as a parcelable list under the key ReairUserInfo. The first room's house
        // name shows the server's rooms for user 10001 were loaded before the start.
        ArrayList<ReairUserInfo> rooms = repair.getParcelableArrayListExtra("ReairUserInfo");
        assertEquals("海湾公寓 1-502", rooms.get(0).getHouseName());
    }

    @Test
    public void repairWithoutARentedRoomOnlyExplains() throws Exception {
        // User 10002 is the renter without a room, for whom the repair tile must not open the
        // repair form.
        logIn("10002", "13800000002");
        MainActivity host = showServicesTab();
        // The tab's own loads are answered first; then the tile's answer alone shows a dialog.
        BuiltScreens.awaitAnswers();
        // Waiting for the tab's own answers and then clearing ShadowDialog's record means any
        // TipMsgDialog found later came from the tile tap, not from the tab's loading.
        ShadowDialog.reset();
        // Draining earlier starts here means the final loop checks only intents started after the
        // tap.
        while (shadowOf(host).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Screens.tap(host.findViewById(R.id.rl_blank_weixiu));
        // getShownDialogs also keeps dialogs that were later dismissed, hence the isShowing check
        // on each TipMsgDialog.
        BuiltScreens.await(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof TipMsgDialog && shown.isShowing()) {
                    return true;
                }
            }
            return false;
        });
        // Every remaining start is checked, so a RepairServiceActivity started at any point after
        // the tap fails the test; an empty queue passes.
        for (Intent after; (after = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertNotEquals(RepairServiceActivity.class.getName(), after.getComponent().getClassName());
        }
    }

    /** Lets the screen lay out what changed (the main looper runs the pending layout). */
    private static void layOut() {
        // Only idles the main looper once; it does not poll for anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at position, once the list has laid out its rows on the screen. */
    private static View row(RecyclerView list, int position) {
        // Waits until more children exist than position; for example, position 0 needs one
        // laid-out row. getChildAt counts laid-out views, so only rows on the screen can be
        // reached.
        BuiltScreens.await(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static <T extends Dialog> T shown(Class<T> type) throws InterruptedException {
        // Only the latest dialog is considered: it must be of the requested type and showing. A
        // newer dialog of another type keeps an older matching one from being found.
        BuiltScreens.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRepairRequestFiledFromTheTileShowsInTheRepairOrders() throws Exception {
        logIn("10001", "13800000001");
        MainActivity host = showServicesTab();
        // The repair tile's intent is built into a live RepairServiceActivity, so the form is
        // filled on that screen and not on MainActivity.
        RepairServiceActivity repair = screens.build(RepairServiceActivity.class, tap(host, R.id.rl_blank_weixiu));
        Screens.tap(repair.findViewById(R.id.item_appointment_time));
        // The time picker is accepted with its right button, taking the time it opens with.
        Screens.tap(shown(com.ralnedor.pms.ralnedor_module.widget.dialog.RepairTimePicker.class).findViewById(R.id.right));
        // The room's regions and repair types come from the server.
        Screens.tap(repair.findViewById(R.id.item_repair_region));
        Dialog regions = shown(com.ralnedor.pms.ralnedor_module.widget.dialog.TipBottomSelectDialog.class);
        // The first region row is picked; the assertion below expects it to be 卫生间.
        Screens.tap(row((RecyclerView) regions.findViewById(R.id.recyclerView), 0));
        Screens.tap(repair.findViewById(R.id.item_repair_type));
        Dialog types = shown(com.ralnedor.pms.ralnedor_module.widget.dialog.RepairTypeDialg.class);
        // The first type row in the right-hand list is chosen and then confirmed with right. The
        // form shows the two levels joined by a slash, while the stored order has them joined by a
        // dash.
        Screens.tap(row((RecyclerView) types.findViewById(R.id.right_RecyclerView), 0));
        Screens.tap(types.findViewById(R.id.right));
        assertEquals("卫生间", ((TextView) repair.findViewById(R.id.tv_repair_region)).getText().toString());
        assertEquals("水电/水龙头漏水", ((TextView) repair.findViewById(R.id.tv_repair_type)).getText().toString());
        ((EditText) ((ViewGroup) repair.findViewById(R.id.edit)).getChildAt(0)).setText("洗手池下水管漏水");
        // Backend.stored later finds the order by the exact description typed into the edit
        // container's first child.
        Screens.tap(repair.findViewById(R.id.btn_submit));

        // The form finishing marks the submission as done; only then is the success screen's
        // intent read.
        BuiltScreens.await(repair::isFinishing);
        Intent success = shadowOf(repair).getNextStartedActivity();
        assertEquals(RepairYuyueSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Looks up the repairOrders record whose orderDesc is the typed text and reads its
        // serviceItemName, which must be the dash-joined type.
        assertEquals("水电-水龙头漏水", Backend.stored("repairOrders", "orderDesc", "洗手池下水管漏水", "serviceItemName"));
        RepairYuyueSuccessActivity done = screens.build(RepairYuyueSuccessActivity.class, success);
        Screens.tap(done.findViewById(R.id.btn_submit));
        // The success page's button leads to the order list, built here from the intent the
        // success page started.
        RepairOrderActivity orders = screens.build(RepairOrderActivity.class, shadowOf(done).getNextStartedActivity());
        // Runs pending work so the order list's fragments are attached before they are searched.
        layOut();
        RecyclerView all = null;
        // The fragment whose statusType argument is 0 holds the list checked here. If none
        // matches, all stays null.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairOrderFragment && f.getArguments().getInt("statusType") == 0) {
                all = ((ListLayout) f.getView().findViewById(R.id.listLayout)).getRecyclerView();
            }
        }
        // Copied into an effectively final local so the lambdas below can use it.
        RecyclerView list = all;
        // Three orders are expected in all; row 0 is the one just filed, as its status, address
        // and detail show.
        BuiltScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View filed = row(list, 0);
        assertEquals("待服务", ((TextView) filed.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("海湾公寓 1-502", ((TextView) filed.findViewById(R.id.tv_address)).getText().toString());

        // Its detail and its progress (查看进度) come from the server: the order as filed, its filing the one step.
        Screens.tap(filed);
        // Tapping the row starts the detail from the order list activity, so the intent is read
        // from that activity's shadow.
        RepairOrderDetailsActivity detail = screens.build(RepairOrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity());
        BuiltScreens.await(() -> "订单状态：待服务".equals(((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString()));
        assertEquals("水电-水龙头漏水", ((TextView) detail.findViewById(R.id.tv_repair_type)).getText().toString());
        assertEquals("洗手池下水管漏水", ((TextView) detail.findViewById(R.id.tv_repair_detail)).getText().toString());
        // The progress button sits inside the same row, and its start is also read from the order
        // list's shadow.
        Screens.tap(filed.findViewById(R.id.btn_order_state));
        RepairOrderStatusActivity progress = screens.build(RepairOrderStatusActivity.class, shadowOf(orders).getNextStartedActivity());
        RecyclerView steps = ((ListLayout) progress.findViewById(R.id.listLayout)).getRecyclerView();
        // A freshly filed order has exactly one progress step.
        BuiltScreens.await(() -> steps.getAdapter().getItemCount() == 1);
        assertEquals("报修已提交，等待师傅上门", ((TextView) row(steps, 0).findViewById(R.id.tv_status_content)).getText().toString());
    }

    @Test
    public void aLaundryPickupFromTheTileIsPlacedInTheLocatedCity() throws Exception {
        // The location is set before the tab opens, so the pickup screen is created with 上海市 as
        // the device's city.
        BuiltScreens.locateAt("上海市");
        logIn("10001", "13800000001");
        MainActivity host = showServicesTab();
        ResrveWashMachineActivity pickup = screens.build(ResrveWashMachineActivity.class, tap(host, R.id.rl_blank_xiyi));
        ((EditText) pickup.findViewById(R.id.input_contact_et)).setText("林小港");
        ((EditText) pickup.findViewById(R.id.input_address_et)).setText("海湾公寓 1-502");
        ((EditText) pickup.findViewById(R.id.remark_et)).setText("两件衬衫");
        Screens.tap(pickup.findViewById(R.id.setting_reserve_date_rl));
        // The date dialog is awaited until it is showing and holds sure_tv; tapping sure_tv
        // accepts the date it offers.
        BuiltScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        // The device's fix and the server's open cities are both in: the city's code goes with the order.
        BuiltScreens.awaitAnswers();
        Screens.tap(pickup.findViewById(R.id.commit_tv));
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so
        // repeated polls see the same start.
        BuiltScreens.await(() -> {
            Intent next = shadowOf(pickup).peekNextStartedActivity();
            return next != null && ReserveWashMachineResultActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The laundry order, found by its remarks text, must carry cityCode 310100 for the located
        // city.
        assertEquals("310100", Backend.stored("laundryOrders", "remarks", "两件衬衫", "cityCode"));
    }
}
