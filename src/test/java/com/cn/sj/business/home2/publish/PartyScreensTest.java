/*
 * Drives the party screens in Robolectric against a local Backend that is started before each
 * test. Each test builds activities, taps views through Screens and polls with await until the
 * server's answers reach the views. orderFormFromThePartyPage plays the web page's sign-up message
 * into the party page and builds the order form from the intent that page starts.
 * eventsTabOfUserPage routes to a user page and returns the fragment behind its second tab. Login
 * lives in the app's MySharedPreferences, is emptied after every test, and is set again by any
 * test that needs a user.
 */
package com.cn.sj.business.home2.publish;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.MOBILE;
import static com.cn.sj.business.home2.support.CommunityPages.USER_ID;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static com.cn.sj.business.home2.support.CommunityPages.text;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.PartyDetailActivity;
import com.cn.sj.business.home2.activity.PartyOrderActivity;
import com.cn.sj.business.home2.activity.PartyOrderResultActivity;
import com.cn.sj.business.home2.activity.PartyPayActivity;
import com.cn.sj.business.home2.activity.PartySearchActivity;
import com.cn.sj.business.home2.fragment.user.MyPartyFragment2;
import com.cn.sj.business.home2.fragment.user.TaPartyFragment;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.mirero.jsbridge.model.BridgeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.support.Backend;

/** Searching parties, collecting one, the party page, signing up for a party (tickets bought at the server) and its order result, a user's parties and one's own orders. */
@RunWith(RobolectricTestRunner.class)
public class PartyScreensTest {

    /**
     * Runs before every test, so each test meets a freshly started Backend.
     */
    @Before
    public void setUp() {
        Backend.start();
        // Screens built later read the app context from GlobalConfig, so it must point at
        // Robolectric's application before any activity is set up.
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
    }

    /** A user page opened by a test: closed after it, so its feeds stop listening for later tests' posts. */
    private ActivityController<CommonBlogActivity> userPage;

    /**
     * Runs after every test, pass or fail.
     */
    @After
    public void logOut() {
        // Emptying the stored login makes the next test start logged out; tests that need a user
        // call logIn or set the ids themselves.
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).empty();
        // JUnit 4 makes a new instance for each test, so userPage is null unless this test called
        // eventsTabOfUserPage.
        if (userPage != null) {
            // Walks the page down through pause and stop to destroy, the order Android expects, so
            // its feeds are torn down as a real closing page would be.
            userPage.pause().stop().destroy();
        }
    }

    @Test
    public void searchShowsTheHotWordsThenTheResultList() throws Exception {
        PartySearchActivity search = Robolectric.buildActivity(PartySearchActivity.class).setup().get();
        ViewGroup hotWords = search.findViewById(R.id.party_search_flowlayout);
        // The hot words arrive from the server off the main thread. This polls up to 300 times at
        // 10 ms, about three seconds, and idles the main looper each round so the posted UI update
        // runs. It stops at the first child.
        for (int i = 0; i < 300 && hotWords.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server's seed holds three hot words, with 亲子 first.
        assertEquals(3, hotWords.getChildCount());
        assertEquals("亲子", ((TextView) hotWords.getChildAt(0)).getText().toString());

        ((EditText) search.findViewById(R.id.party_list_search)).setText("徒步");
        // There is no wait here: typing a keyword swaps the hot-word layout for the result layout
        // at once.
        assertEquals(View.GONE, search.findViewById(R.id.party_search_layout_1).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.party_search_layout_2).getVisibility());
    }

    @Test
    public void collectingAFoundPartyIsStoredAndUndone() throws Exception {
        logIn();
        PartySearchActivity search = Robolectric.buildActivity(PartySearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.party_list_search)).setText("读书会");
        Screens.tap(search.findViewById(R.id.party_search_submit));
        View root = search.getWindow().getDecorView();
        await("the found party", () -> withText(root, "周末社区读书会") != null);
        // The matched view is the title text inside a list row, not the row itself.
        View row = withText(root, "周末社区读书会");
        // Climbs from the text to the view directly under the RecyclerView, so that the
        // RecyclerView's adapter and its model items can be read.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) row.getParent()).getAdapter();

        // findViewById returns the first matching view in the tree, the button of the first row,
        // which is why the checks below read getItem(0).
        Screens.tap(root.findViewById(R.id.item_party_collect_status_layout));
        await("the collect", () -> ((PartyListModel.DataBean.FeedsBean) list.getItem(0)).getIsCollect() == 1);
        // The second tap waits until the first is stored, so the two requests cannot overlap and
        // the flag goes 1 and then back to 0.
        Screens.tap(root.findViewById(R.id.item_party_collect_status_layout));
        await("the uncollect", () -> ((PartyListModel.DataBean.FeedsBean) list.getItem(0)).getIsCollect() == 0);
    }

    @Test
    public void signingUpOnThePartyPageBuysTicketsListedOnOnesOwnPage() throws Exception {
        logIn();
        // Stored so that the sign-up row has a phone to show; the test checks for it below.
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setPhone(MOBILE);
        PartyOrderActivity form = orderFormFromThePartyPage("6001");
        // the ticket and its stock come from the server; the first ticket is chosen, a second one added
        await("the ticket", () -> "周末社区读书会 免费票".equals(text(form.getWindow().getDecorView(), R.id.party_ticket_title)));
        await("the stock", () -> "剩余数量 19".equals(text(form.getWindow().getDecorView(), R.id.party_order_create_total_count)));
        assertEquals("限购2张/人", text(form.getWindow().getDecorView(), R.id.party_order_create_prepeople));
        // the sign-up row shows the phone the tickets go to
        assertTrue(Screens.seen(withText(form.getWindow().getDecorView(), MOBILE)));
        // Starting from one ticket, a single tap on this button raises the count to 2, the
        // per-person limit.
        Screens.tap(form.findViewById(R.id.view_party_count_a));
        assertEquals("2", text(form.getWindow().getDecorView(), R.id.party_order_create_count));

        // free tickets: the order is made and paid at the server, the success result shows its number
        Screens.tap(form.findViewById(R.id.party_order_create_btn_free));
        // peekNext leaves the intent in place, so the getNext on the next line still finds it.
        await("the order", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent result = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(PartyOrderResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("200", result.getStringExtra("code"));
        // The order number comes from the server, so only its leading letter is fixed.
        assertTrue(result.getStringExtra("order").startsWith("B"));

        // the stock went down at the server; a third ticket breaks the limit of two per person
        PartyOrderActivity again = orderFormFromThePartyPage("6001");
        await("the ticket and the new stock", () -> "周末社区读书会 免费票".equals(text(again.getWindow().getDecorView(), R.id.party_ticket_title))
                && "剩余数量 17".equals(text(again.getWindow().getDecorView(), R.id.party_order_create_total_count)));
        // One tap means two more tickets on top of the two already bought. The server answers with
        // code 300 and the per-person limit message as a toast.
        Screens.tap(again.findViewById(R.id.view_party_count_a));
        Screens.tap(again.findViewById(R.id.party_order_create_btn_free));
        await("the refusal", () -> shadowOf(again).peekNextStartedActivityForResult() != null);
        assertEquals("300", shadowOf(again).getNextStartedActivityForResult().intent.getStringExtra("code"));
        assertEquals("每人限购2张", ShadowToast.getTextOfLatestToast());

        // one's own page, events tab: the party she started (not her posts), the seeded 50-yuan
        // ticket's order, then the new order with its two tickets
        Fragment events = eventsTabOfUserPage(USER_ID);
        // One's own uid gives MyPartyFragment2 here; another user's uid gives TaPartyFragment, as
        // the test below shows.
        assertTrue(events instanceof MyPartyFragment2);
        View list = events.getView();
        await("my parties", () -> withText(list, "我发起的活动") != null && withText(list, "单价：￥50") != null);
        // Confirms that the tab lists parties and orders, not the user's posts.
        assertNull(withText(list, "海边的早晨"));
        RecyclerView orders = Screens.first(list, RecyclerView.class);
        // The RecyclerView only creates rows that are on screen. Each poll scrolls another 200 px
        // until the new order's row, with its 2 tickets, is bound.
        await("my new order", () -> {
            orders.scrollBy(0, 200);
            return withText(list, "数量:2") != null;
        });
    }

    @Test
    public void aPaidTicketGoesToThePayment() throws Exception {
        logIn();
        // Product 7001 is a paid ticket in the seed, priced at 50.00 with 7 left.
        PartyOrderActivity form = orderFormFromThePartyPage("7001");
        await("the price", () -> "单价：￥50.00".equals(text(form.getWindow().getDecorView(), R.id.party_order_create_price)));
        await("the stock", () -> "剩余数量 7".equals(text(form.getWindow().getDecorView(), R.id.party_order_create_total_count)));
        assertNotNull("the form's title bar", withText(form.getWindow().getDecorView(), "提交订单"));
        Screens.tap(form.findViewById(R.id.party_order_create_btn));
        await("the order", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(PartyPayActivity.class.getName(), pay.getComponent().getClassName());
        // The amount is passed in hundredths: 50.00 × 100 = 5000.
        assertEquals(5000, pay.getIntExtra("payMoney", 0));
        // The pay number is the trade number with a leading P.
        assertEquals("P" + pay.getStringExtra("tradeNo"), pay.getStringExtra("payNo"));

        // WeChat is not installed here: the pay screen closes unpaid and the form shows the failed payment
        ActivityController<PartyPayActivity> payScreen = Robolectric.buildActivity(PartyPayActivity.class, pay).setup();
        // The pay screen finishes itself when it cannot pay, so the test waits for isFinishing
        // rather than tapping anything.
        await("the pay screen closing", () -> payScreen.get().isFinishing());
        // Robolectric delivers no results by itself. The pay screen's result code is handed to the
        // form under the same pay intent, so the form's result handler takes it as the answer to
        // its own request.
        shadowOf(form).receiveResult(pay, shadowOf(payScreen.get()).getResultCode(), null);
        payScreen.destroy();
        // The form answers the failed payment by starting the result screen, and the failure text
        // is read from that screen's intent.
        assertEquals("支付失败，请重试支付", shadowOf(form).getNextStartedActivityForResult().intent.getStringExtra("message"));
    }

    /** Opens the party page of event 5001 and signs up for the ticket as its web page does. */
    private static PartyOrderActivity orderFormFromThePartyPage(String productId) {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), PartyDetailActivity.class);
        page.putExtra("url", "http://h5.app.example/party/5001");
        page.putExtra("title", "周末社区读书会");
        PartyDetailActivity party = Robolectric.buildActivity(PartyDetailActivity.class, page).setup().get();
        BridgeMessage submit = new BridgeMessage();
        submit.setHandlerName("submitFromWeb");
        // The productId chooses the ticket. The activityId stays 5001, the party whose page was
        // opened.
        submit.setData("{\"productId\":\"" + productId + "\",\"activityId\":\"5001\"}");
        // Passing a null callback is enough, because only the activity the handler starts is
        // checked.
        party.onHandleJSMessage(submit, null);
        ShadowActivity.IntentForResult order = shadowOf(party).getNextStartedActivityForResult();
        assertEquals(PartyOrderActivity.class.getName(), order.intent.getComponent().getClassName());
        // The party page starts the form for a result under request code 1001.
        assertEquals(1001, order.requestCode);
        return Robolectric.buildActivity(PartyOrderActivity.class, order.intent).setup().get();
    }

    @Test
    public void loggedOutSignUpAsksForLogin() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), PartyDetailActivity.class);
        page.putExtra("url", "http://h5.app.example/party/5001");
        page.putExtra("title", "周末社区读书会");
        PartyDetailActivity party = Robolectric.buildActivity(PartyDetailActivity.class, page).setup().get();
        // the page sits under its title bar: the title and the share icon shown, back closes it
        assertNotNull(withText(party.findViewById(R.id.base_toolbar), "周末社区读书会"));
        assertTrue(party.getRightView().isShown() && party.findViewById(R.id.fragment_party_list).isShown());
        BridgeMessage submit = new BridgeMessage();
        submit.setHandlerName("submitFromWeb");
        submit.setData("{\"productId\":\"7001\",\"activityId\":\"5001\"}");
        party.onHandleJSMessage(submit, null);
        // Logged out, the sign-up starts the login action and no order form.
        assertEquals("com.miderex.login", shadowOf(party).getNextStartedActivity().getAction());
        Screens.tap(party.findViewById(R.id.common_title_left_layout));
        assertTrue(party.isFinishing());
    }

    /**
     * No Backend state is changed, so the other user's party list must come from the seed.
     */
    @Test
    public void eventsTabOfAnotherUsersPageListsTheirParties() throws Exception {
        MySharedPreferences login = MySharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The viewer is set to 10002 directly, without logIn, so that the page of 10001 is someone
        // else's page.
        login.setUserId("10002");
        login.setJwt("jwt-10002");
        Fragment events = eventsTabOfUserPage("10001");
        assertTrue(events instanceof TaPartyFragment);
        View list = events.getView();
        await("her parties", () -> withText(list, "周末社区读书会") != null);
    }

    @Test
    public void failedOrderShowsTheFailureResult() {
        // Built from extras alone; no server call is needed to show a result.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), PartyOrderResultActivity.class);
        result.putExtra("code", "300");
        result.putExtra("message", "下单失败，请稍后重试");
        PartyOrderResultActivity screen = Robolectric.buildActivity(PartyOrderResultActivity.class, result).setup().get();
        assertEquals("报名失败", ((TextView) screen.findViewById(R.id.party_order_result_tips)).getText().toString());
        // On failure the follow-up action button is hidden, so only the failure tip remains.
        assertEquals(View.GONE, screen.findViewById(R.id.party_order_result_action).getVisibility());
    }

    /** The user page the route userdetail opens for uid, on its events tab (the page's second). */
    private Fragment eventsTabOfUserPage(String uid) {
        // The router starts the page from the application, so the started intent is read from the
        // application's shadow, not an activity's.
        RouterWrapper.open(RuntimeEnvironment.getApplication(), "harbourapp://pangu/userdetail?uid=" + uid);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept in userPage so that logOut can destroy it after the test.
        userPage = Robolectric.buildActivity(CommonBlogActivity.class, intent).setup();
        ViewPager tabs = userPage.get().findViewById(R.id.blog_viewpager);
        // Selecting the tab first makes the pager set up that page before its fragment is fetched.
        tabs.setCurrentItem(1);
        // Asks the pager's own adapter for position 1, so the fragment returned is the one the
        // page shows on that tab.
        return (Fragment) tabs.getAdapter().instantiateItem(tabs, 1);
    }
}
