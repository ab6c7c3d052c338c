package com.ralnedor.pms.ralnedor_module.ui.ac.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderDetailsActivity;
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

import java.util.ArrayList;
import java.util.List;

import backend.support.Backend;

/** Jobs A14, A17, A18, A19: the order lists open from their launch() with one tab per status. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /** Every screen built here; destroyed after each test so none keeps its bus subscriptions. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
    }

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

    private <T extends Activity> T open(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return build(cls, intent);
    }

    @Test
    public void repairOrdersListTheRentersOrdersWithTheButtonsOfTheirStatus() throws Exception {   // A14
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
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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

    @Test
    public void partyOrdersOpenWithTheirTabsAndDetailsByAction() {      // A17
        PartyOrderActivity.launch(RuntimeEnvironment.getApplication());
        PartyOrderActivity orders = open(PartyOrderActivity.class);
        assertEquals(5, ((ViewPager) orders.findViewById(R.id.mViewPager)).getAdapter().getCount());

        // The community screens open an order's details by this action with its billNo.
        Intent details = new Intent("ui.ac.order.party.PartyOrderDetailsActivity").putExtra("billNo", "B20240001");
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(details, 0);
        assertEquals(PartyOrderDetailsActivity.class.getName(), target.activityInfo.name);
        details.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
        PartyOrderDetailsActivity detail = build(PartyOrderDetailsActivity.class, details);
        assertNotNull(detail.findViewById(R.id.party_ticket_order_no));
        assertNotNull(detail.findViewById(R.id.order_ticket_pay_amount));
    }

    @Test
    public void laundryOrdersAndPickupOpen() {                           // A19
        WashMachineOrderActivity.launch(RuntimeEnvironment.getApplication());
        WashMachineOrderActivity orders = open(WashMachineOrderActivity.class);
        assertNotNull(orders.findViewById(R.id.tabLayout));
        assertNotNull(orders.findViewById(R.id.pager_vp));

        ResrveWashMachineActivity pickup = build(ResrveWashMachineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResrveWashMachineActivity.class));
        assertNotNull(pickup.findViewById(R.id.input_contact_number_et));
        assertNotNull(pickup.findViewById(R.id.commit_tv));
    }

    @Test
    public void ticketsOpenWithTheirTabs() {                             // A18
        TicketOrderActivity.launch(RuntimeEnvironment.getApplication());
        TicketOrderActivity tickets = open(TicketOrderActivity.class);
        assertEquals(3, ((ViewPager) tickets.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
