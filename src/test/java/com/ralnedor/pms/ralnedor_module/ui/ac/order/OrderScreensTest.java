package com.ralnedor.pms.ralnedor_module.ui.ac.order;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;

import com.miderex.home.qrcode.QRCodeUtil;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderFragment;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.WashMachineOrderDetailActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket.TicketOrderFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.taidi.WashMachineOrderByTypeFragment;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.TicketShareResultActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.TicktDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.ResrveWashMachineActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.WashMachineOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket.TicketOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderFragment;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.support.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;

/** The order lists open from their launch() with one tab per status and show the server's orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    private final BuiltScreens screens = new BuiltScreens();

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() throws InterruptedException {
        RxAndroidPlugins.reset();
    }

    private <T extends Activity> T open(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return screens.build(cls, intent);
    }

    @Test
    public void repairOrdersListTheRentersOrdersWithTheButtonsOfTheirStatus() throws Exception {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("10001");
        sp.setJwt("jwt-10001");
        sp.setPhone("13800000001");
        RepairOrderActivity.launch(RuntimeEnvironment.getApplication());
        RepairOrderActivity activity = open(RepairOrderActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertNotNull(activity.findViewById(R.id.tabLayout));
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            RepairOrderFragment page = (RepairOrderFragment) activity.getFragmentPage().get(i);
            assertEquals(i, page.getArguments().getInt("statusType"));
        }

        // The first tab (全部) lists both of the renter's orders.
        shadowOf(Looper.getMainLooper()).idle();
        View allTab = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairOrderFragment && f.getArguments().getInt("statusType") == 0) {
                allTab = f.getView();
            }
        }
        ListLayout all = allTab.findViewById(R.id.listLayout);
        RecyclerView list = all.getRecyclerView();
        for (long end = System.currentTimeMillis() + 10000; (list.getAdapter() == null || list.getAdapter().getItemCount() < 2)
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        shadowOf(Looper.getMainLooper()).idle();
        // To rate, with a worker: status, contact and rate; cancelled: only delete.
        View toRate = list.getChildAt(0);
        assertEquals("待评价", ((TextView) toRate.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals(View.VISIBLE, toRate.findViewById(R.id.btn_order_evaluate).getVisibility());
        assertEquals(View.VISIBLE, toRate.findViewById(R.id.btn_order_contact).getVisibility());
        assertEquals(View.GONE, toRate.findViewById(R.id.btn_delete).getVisibility());
        View cancelled = list.getChildAt(1);
        assertEquals("已取消", ((TextView) cancelled.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.btn_order_state).getVisibility());
    }

    /** The list of the pager's page fragment that matches, once the screen laid the pager out; waits for count rows. */
    private static RecyclerView page(FragmentActivity host, ViewPager pager, Predicate<Fragment> which, int count) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        View view = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (which.test(f) && f.getView() != null) {
                view = f.getView();
            }
        }
        RecyclerView list = view.findViewById(R.id.listLayout) instanceof ListLayout
                ? ((ListLayout) view.findViewById(R.id.listLayout)).getRecyclerView() : (RecyclerView) view.findViewById(R.id.wash_machine_order_list_rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void logIn() {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("10001");
        sp.setJwt("jwt-10001");
        sp.setPhone("13800000001");
    }

    @Test
    public void partyOrdersListTheUsersOrdersAndDetailsOpenByAction() throws Exception {
        logIn();
        PartyOrderActivity.launch(RuntimeEnvironment.getApplication());
        PartyOrderActivity orders = open(PartyOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.mViewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // The first tab (all): both of the user's event orders.
        RecyclerView all = page(orders, pager, f -> f instanceof PartyOrderFragment && f.getArguments().getInt("statusType") == 0, 2);
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals("订单号：B20260001", text(all.getChildAt(0), R.id.party_ticket_order_no));
        assertEquals("周末社区读书会", text(all.getChildAt(0), R.id.party_ticket_title));

        // The community screens open an order's details by this action with its billNo.
        Intent details = new Intent("ui.ac.order.party.PartyOrderDetailsActivity").putExtra("billNo", "B20240001");
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(details, 0);
        assertEquals(PartyOrderDetailsActivity.class.getName(), target.activityInfo.name);
        details.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
        PartyOrderDetailsActivity detail = screens.build(PartyOrderDetailsActivity.class, details.putExtra("billNo", "B20260001"));
        TextView number = detail.findViewById(R.id.party_ticket_order_no);
        await(() -> "订单号：B20260001".equals(number.getText().toString()));
        assertEquals("￥50.00", ((TextView) detail.findViewById(R.id.order_ticket_pay_amount)).getText().toString());
        // Its tickets' section shows once the order's ticket list came from the server.
        View ticketLayout = detail.findViewById(R.id.party_order_detail_ticket_layout);
        await(() -> ticketLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void laundryOrdersAndPickupOpen() {
        WashMachineOrderActivity.launch(RuntimeEnvironment.getApplication());
        WashMachineOrderActivity orders = open(WashMachineOrderActivity.class);
        assertNotNull(orders.findViewById(R.id.tabLayout));
        assertNotNull(orders.findViewById(R.id.pager_vp));

        ResrveWashMachineActivity pickup = screens.build(ResrveWashMachineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResrveWashMachineActivity.class));
        assertNotNull(pickup.findViewById(R.id.input_contact_number_et));
        assertNotNull(pickup.findViewById(R.id.commit_tv));
    }

    @Test
    public void aPickupSentBeforeTheDeviceIsLocatedGetsTheServersAnswer() {
        logIn();
        ResrveWashMachineActivity pickup = screens.build(ResrveWashMachineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResrveWashMachineActivity.class));
        ((EditText) pickup.findViewById(R.id.input_contact_et)).setText("林小港");
        ((EditText) pickup.findViewById(R.id.input_address_et)).setText("海湾公寓 1-502");
        ((EditText) pickup.findViewById(R.id.remark_et)).setText("两件衬衫");
        Screens.tap(pickup.findViewById(R.id.setting_reserve_date_rl));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        Screens.tap(pickup.findViewById(R.id.commit_tv));
        await(() -> "下单信息不完整或城市未开通".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ticketsListTheUsersTicketsInTheirTabs() throws Exception {
        // The lists' refresh events are observed on the main thread: the test's thread here.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        logIn();
        TicketOrderActivity.launch(RuntimeEnvironment.getApplication());
        TicketOrderActivity tickets = open(TicketOrderActivity.class);
        ViewPager pager = tickets.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The first tab (all, statusType -1): the user's one ticket.
        RecyclerView all = page(tickets, pager, f -> f instanceof TicketOrderFragment && f.getArguments().getInt("statusType") == -1, 1);
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals("周末社区读书会", text(all.getChildAt(0), R.id.party_ticket_title));
        assertEquals("50.00元", text(all.getChildAt(0), R.id.party_ticket_price));

        // Its detail, 转赠 to another phone, the result screen's 完成: the list fetched again has it no more.
        Screens.tap(all.getChildAt(0));
        TicktDetailsActivity detail = screens.build(TicktDetailsActivity.class, shadowOf(tickets).getNextStartedActivity());
        TextView transfer = detail.findViewById(R.id.ticket_detail_code_share);
        await(() -> transfer.getVisibility() == View.VISIBLE && "880000000001".equals(text(detail.getWindow().getDecorView(), R.id.ticket_detail_code)));
        Screens.tap(transfer);
        android.app.Dialog to = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) to.findViewById(R.id.dialog_content_phone)).setText("13800000002");
        Screens.tap(to.findViewById(R.id.dialog_content_ok));
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = {null};
        await(() -> {
            // (the record also holds the plain starts before it, without a request code)
            while (started[0] == null || started[0].requestCode == -1) {
                started[0] = shadowOf(detail).getNextStartedActivityForResult();
                if (started[0] == null) {
                    return false;
                }
            }
            return true;
        });
        org.robolectric.shadows.ShadowActivity.IntentForResult shared = started[0];
        assertEquals(TicketShareResultActivity.class.getName(), shared.intent.getComponent().getClassName());
        TicketShareResultActivity result = screens.build(TicketShareResultActivity.class, shared.intent);
        Screens.tap(result.findViewById(R.id.ticket_share_result_complete));
        assertTrue(result.isFinishing());
        shadowOf(detail).receiveResult(shared.intent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        await(detail::isFinishing);
        View allTab = all;
        while (!(allTab instanceof ListLayout)) {
            allTab = (View) allTab.getParent();
        }
        View page = allTab;
        await(() -> com.miderex.home.support.Screens.visibleTexts(page).contains("这里的票子越多说明你很会玩儿哦"));
        // and without the transferred ticket beside it
        assertEquals(0, all.getAdapter().getItemCount());
    }

    @Test
    public void aTicketCodeHasTheAskedSizeAndColours() {
        Bitmap code = QRCodeUtil.createQRCodeBitmap(315, "880000000001", 200, Color.BLUE, Color.YELLOW);
        assertEquals(200, code.getWidth());
        // the quiet zone in the light colour, the top-left finder's outer ring (37 to 43 px in) in the dark one
        assertEquals(Color.YELLOW, code.getPixel(0, 0));
        assertEquals(Color.BLUE, code.getPixel(40, 40));
    }

    @Test
    public void aLaundryOrderTheServerNoLongerHasShowsItsMessage() {
        logIn();
        screens.build(WashMachineOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WashMachineOrderDetailActivity.class).putExtra("order_id", "td-gone"));
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void laundryOrderDetailCancelsAnUnpaidOrder() throws Exception {
        logIn();
        WashMachineOrderActivity.launch(RuntimeEnvironment.getApplication());
        WashMachineOrderActivity orders = open(WashMachineOrderActivity.class);
        // The unpaid tab (待支付, A02) lists the user's unpaid order.
        ViewPager pager = orders.findViewById(R.id.pager_vp);
        pager.setCurrentItem(1);
        RecyclerView unpaid = page(orders, pager, f -> f instanceof WashMachineOrderByTypeFragment && "待支付".equals(f.getArguments().getString("order_status")), 1);
        assertEquals(1, unpaid.getAdapter().getItemCount());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WashMachineOrderDetailActivity.class).putExtra("order_id", "td-1");
        WashMachineOrderDetailActivity detail = screens.build(WashMachineOrderDetailActivity.class, intent);
        TextView state = detail.findViewById(R.id.order_statu_tv);
        await(() -> "订单状态：待支付".equals(state.getText().toString()));
        assertEquals("海湾公寓 1-502", ((TextView) detail.findViewById(R.id.address_detail_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_bt).getVisibility());
        Screens.tap(detail.findViewById(R.id.cancel_bt));
        await(() -> "订单状态：已取消".equals(state.getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.cancel_bt).getVisibility());
    }
}
