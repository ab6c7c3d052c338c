package com.cn.melvomex.view.activity;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.melvomex.entity.TicketOrderEntity;
import com.cn.melvomex.util.DateTimeUtil;
import com.cn.melvomex.view.activity.ticket.InputTicketNumberActivity;
import com.cn.melvomex.view.activity.user.UserEventOrderDetailActivity;
import com.cn.melvomex.view.activity.user.UserTicketOrderDetailActivity;
import com.cn.melvomex.view.activity.user.UserTicketOrderListActivity;
import com.cn.melvomex.view.fragment.user.UserTicketOrderListByStateFragment;
import com.galvalio.sj.business.home2.R;
import com.google.zxing.client.android.CaptureActivity2;
import com.miderex.home.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.support.Backend;

/** The tickets of an event, in the tabs all / pending / checked; the event's detail, its scanner's typed number → the ticket. */
@RunWith(RobolectricTestRunner.class)
public class TicketScreensTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void ticketListOpensWithThreeStateTabsAndLoadsTheEventsTickets() throws Exception {
        Intent intent = new Intent(app, UserTicketOrderListActivity.class).putExtra("event_id", "5001");
        UserTicketOrderListActivity activity = Robolectric.buildActivity(UserTicketOrderListActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.ticket_order_list_vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("待验票", pager.getAdapter().getPageTitle(1));
        UserTicketOrderListByStateFragment all = (UserTicketOrderListByStateFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> Screens.visibleTexts(all.getView()).contains("陈小湾"));
        List<String> texts = Screens.visibleTexts(all.getView());
        assertTrue(texts.toString(), texts.contains("王小海") && texts.contains("陈小湾"));
    }

    @Test
    public void withoutANetworkTheTicketListShowsItsErrorNotItsLoading() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, UserTicketOrderListActivity.class).putExtra("event_id", "5001");
        UserTicketOrderListActivity activity = Robolectric.buildActivity(UserTicketOrderListActivity.class, intent).setup().get();
        View all = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.GONE, all.findViewById(R.id.list_layout_loading).getVisibility());
        assertEquals(View.VISIBLE, all.findViewById(R.id.list_layout_error).getVisibility());
    }

    @Test
    public void rowsOfAnEventDetailThatDidNotLoadDoNothing() throws Exception {
        Intent intent = new Intent(app, UserEventOrderDetailActivity.class).putExtra("event_id", "5999");
        UserEventOrderDetailActivity event = Robolectric.buildActivity(UserEventOrderDetailActivity.class, intent).setup().get();
        await(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(event.findViewById(R.id.event_info_rl));
        Screens.tap(event.findViewById(R.id.ticket_management_rl));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void scanEntryOfTheEventLeadsToTheTypedTicketsDetail() throws Exception {
        Intent intent = new Intent(app, UserEventOrderDetailActivity.class).putExtra("event_id", "5001");
        UserEventOrderDetailActivity event = Robolectric.buildActivity(UserEventOrderDetailActivity.class, intent).setup().get();
        TextView time = event.findViewById(R.id.event_time_tv);
        await(() -> time.getText().length() > 0);
        // the seeded sign-up end (a stamp) reads as the app shows stamps, in the device's zone
        assertEquals(DateTimeUtil.timeStamp2Date("1893427200000", "yyyy-MM-dd HH:mm:ss") + "截止报名", time.getText().toString());

        // the scanner (its camera is not here) offers the typed number for the same event
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(event.findViewById(R.id.ticket_inspection_rl));
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(CaptureActivity2.class.getName(), scan.getComponent().getClassName());
        CaptureActivity2 scanner = Robolectric.buildActivity(CaptureActivity2.class, scan).setup().get();
        Screens.tap(scanner.findViewById(R.id.capture_manual_input_tv));
        Intent typed = shadowOf(app).getNextStartedActivity();
        assertEquals("5001", typed.getStringExtra("feedId"));

        InputTicketNumberActivity activity = Robolectric.buildActivity(InputTicketNumberActivity.class, typed).setup().get();
        Screens.tap(activity.findViewById(R.id.search_tv));
        assertEquals("请输入票券号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.ticket_number_et)).setText("T0001");
        Screens.tap(activity.findViewById(R.id.search_tv));
        Intent next = Screens.waitForNextStartedActivity(app, 20000);

        assertEquals(UserTicketOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("王小海", ((TicketOrderEntity) next.getSerializableExtra("ticket_order_info")).getUsername());
    }
}
