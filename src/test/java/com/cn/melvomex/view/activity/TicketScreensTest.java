package com.cn.melvomex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cn.melvomex.view.activity.ticket.InputTicketNumberActivity;
import com.cn.melvomex.view.activity.user.UserTicketOrderListActivity;
import com.cn.melvomex.view.fragment.user.UserTicketOrderListByStateFragment;
import com.galvalio.sj.business.home2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** E4: the tickets of an event, in the tabs all / pending / checked; E5: checking a ticket by its typed number. */
@RunWith(RobolectricTestRunner.class)
public class TicketScreensTest {

    @Test
    public void ticketListOpensWithThreeStateTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserTicketOrderListActivity.class);
        intent.putExtra("event_id", "feed-1");
        UserTicketOrderListActivity activity = Robolectric.buildActivity(UserTicketOrderListActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.ticket_order_list_vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("待验票", pager.getAdapter().getPageTitle(1));
        UserTicketOrderListByStateFragment first = (UserTicketOrderListByStateFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(first.getView());
        assertEquals("feed-1", first.getArguments().getString("event_id"));
        assertTrue(first.getArguments().getInt("ticket_order_state") < 0);
    }

    @Test
    public void typedNumberScreenAsksForANumberFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputTicketNumberActivity.class);
        intent.putExtra("feedId", "feed-1");
        InputTicketNumberActivity activity = Robolectric.buildActivity(InputTicketNumberActivity.class, intent).setup().get();

        activity.findViewById(R.id.search_tv).performClick();
        assertEquals("请输入票券号", ShadowToast.getTextOfLatestToast());
    }
}
