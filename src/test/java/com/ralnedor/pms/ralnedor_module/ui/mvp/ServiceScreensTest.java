/*
 * Runs the bill, message-centre, feedback and chat screens under Robolectric against the Backend
 * started before each test, with a logged-in user written to MySharedPreferences. Each test opens
 * a screen either through its static launch, whose started Intent openStarted pops and builds, or
 * by building it straight from an Intent. It then waits for server answers, which arrive on the
 * main looper, and checks list data and the effect of taps. The helpers rows, row and tapRow idle
 * the main looper so that list data and laid-out row views exist before a test reads or taps them.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.ChatResultInfo;
import com.ralnedor.pms.ralnedor_module.bean.NoticeDetailsInfo;
import com.ralnedor.pms.ralnedor_module.bean.NotificationInfo;
import com.ralnedor.pms.ralnedor_module.ui.ac.member.ProposalActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.MyBillActivity2;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.RoomHelper;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending.PendingBillFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatMultipleItem;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.MessageNotificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.NoticeDetails;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.support.Backend;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;

/** Bills, message centre, feedback and chat screens, against the backend stand-in (the repair request: MemberFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    /**
     * The screens' launch calls start activities on this application, so openStarted reads the
     * next started Intent from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // The backend is started before every test so each screen's requests get answers; the
        // stored user id, jwt and phone make the screens treat the user as logged in
        // (messageCentreAsksForLoginWhenLoggedOut empties them again).
        Backend.start();
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("10001");
        sp.setJwt("jwt-10001");
        sp.setPhone("13800000001");
    }

    /**
     * One instance per test builds every activity, whether it was reached through launch or built
     * from a hand-made Intent.
     */
    private final BuiltScreens screens = new BuiltScreens();

    /**
     * Pops the next Intent the application started, asserts that it targets cls and builds that
     * activity from it; if nothing was started, the test fails on the null Intent.
     */
    private <T extends Activity> T openStarted(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return screens.build(cls, intent);
    }

    @Test
    public void billsShowTheRentersRoomAndItsPendingMonthAndSumWhatIsTicked() throws Exception {
        MyBillActivity2.launch(app);
        MyBillActivity2 bills = openStarted(MyBillActivity2.class);
        ViewPager pages = bills.findViewById(R.id.mybill_viewpager);
        assertEquals(2, pages.getAdapter().getCount());
        // The pages take the room list from the screen's request when they exist; the server here
        // can answer before the pager's first layout made them, so let it lay out and ask once more.
        shadowOf(Looper.getMainLooper()).idle();
        // RoomHelper is a shared singleton, so it is reset before the fresh request; the pages
        // that now exist then receive the room list.
        RoomHelper.getInstance().onDestroy();
        RoomHelper.getInstance().requestHouseListData(bills);
        TextView room = bills.findViewById(R.id.mybill_tv_room);
        // Waits until the room header shows the building and room that the backend returns for
        // user 10001.
        await(() -> "海湾公寓 1-502".equals(room.getText().toString()));

        // Keeps the last PendingBillFragment among the activity's fragments; if none is attached,
        // pending stays null and the next line fails.
        PendingBillFragment pending = null;
        for (Fragment f : bills.getSupportFragmentManager().getFragments()) {
            if (f instanceof PendingBillFragment) {
                pending = (PendingBillFragment) f;
            }
        }
        View page = pending.getView();
        ListLayout list = page.findViewById(R.id.listLayout);
        // Waits for at least one month row, then checks the renter description of the first one.
        List<?> months = rows(list, 1);
        assertEquals("2026年12月账单", ((BillBean.ListBean) months.get(0)).getRenterDesc());
        // Each room list the page gets reloads the bills (and drops the ticks); a tick made while a
        // reload is on its way is lost, so every answer is in first.
        BuiltScreens.awaitAnswers();

        // Ticking the month ticks its charges; the bar sums them (3200.00 + 45.50).
        TextView sum = page.findViewById(R.id.bottom_bar).findViewById(R.id.sum_money);     // the pay bar's (a row has one too)
        // Nothing is ticked yet, so the bar shows ¥0.00; after a tap the text carries no ¥ sign,
        // as the checks below expect.
        assertEquals("¥0.00", sum.getText().toString());
        // row idles the looper first so the row view exists; tapping row 0's checkbox area ticks
        // the month and its charges.
        Screens.tap(row(list, 0).findViewById(R.id.checkBox_layout));
        assertEquals("3245.50", sum.getText().toString());
        // A second tap on the same row unticks everything, so the sum falls back to 0.00.
        Screens.tap(row(list, 0).findViewById(R.id.checkBox_layout));
        assertEquals("0.00", sum.getText().toString());
    }

    /** Waits (answers come back on the main looper) until the screen's list holds count rows. */
    private static List<?> rows(Activity screen, int count) throws InterruptedException {
        return rows((ListLayout) screen.findViewById(R.id.listLayout), count);
    }

    /**
     * Polls for up to ten seconds, every 10 ms running what is queued on the main looper, until
     * the adapter exists and holds at least count items. On timeout it returns whatever is there,
     * so the caller's asserts report the shortfall; if no adapter was ever set, getData throws
     * instead.
     */
    private static List<?> rows(ListLayout layout, int count) throws InterruptedException {
        RecyclerView list = layout.getRecyclerView();
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            // The adapter is taken to be a BaseQuickAdapter, and >= lets a list with more rows
            // than asked also end the wait.
            if (list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= count) {
                break;
            }
            Thread.sleep(10);
            // Idling is what delivers the answers posted to the main looper; sleeping alone would
            // never fill the list.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Taps the laid-out row at position, which must be on screen for row to find it.
     */
    private static void tapRow(Activity screen, int position) {
        Screens.tap(row((ListLayout) screen.findViewById(R.id.listLayout), position));
    }

    /** The list's row view at position, once the screen has laid it out. */
    private static View row(ListLayout layout, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts laid-out children, so it matches the adapter position only while the
        // list sits at its top; it gives null when fewer rows are laid out.
        return layout.getRecyclerView().getChildAt(position);
    }

    @Test
    public void messageCentreListsTheSubjectsAndASubjectItsMessages() throws Exception {
        MessageNotificationActivity.launch(app);
        MessageNotificationActivity centre = openStarted(MessageNotificationActivity.class);
        // Waits for two subjects; the first is the bills subject, still unread (0).
        List<?> subjects = rows(centre, 2);
        assertEquals(2, subjects.size());
        NotificationInfo bills = (NotificationInfo) subjects.get(0);
        assertEquals("我的账单", bills.getTitle());
        assertEquals(0, bills.getIsRead());

        // Tapping a subject marks it read and opens its messages.
        tapRow(centre, 0);
        // The tap changes the same NotificationInfo object that the adapter holds, so isRead reads
        // 1 here without a reload.
        assertEquals(1, bills.getIsRead());
        // The details screen is started by the centre activity, so its Intent comes from that
        // activity's shadow, not from the application's.
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(NoticeDetails.class.getName(), next.getComponent().getClassName());
        NoticeDetails details = screens.build(NoticeDetails.class, next);
        List<?> messages = rows(details, 1);
        assertEquals(1, messages.size());
        assertEquals("12月房租 3200 元待支付", ((NoticeDetailsInfo) messages.get(0)).getMessage());
        // A bill message leads to the bills.
        tapRow(details, 0);
        // Only the started Intent is checked; the bills screen is not built.
        assertEquals(MyBillActivity2.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageCentreAsksForLoginWhenLoggedOut() {
        // Emptying the stored user makes the centre start the login screen instead of loading
        // subjects.
        MySharedPreferences.getInstance().empty();
        MessageNotificationActivity.launch(app);
        MessageNotificationActivity centre = openStarted(MessageNotificationActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentForTheUsersRoom() throws Exception {
        // Built straight from an explicit Intent instead of through a launch call, so there is no
        // started Intent to pop.
        ProposalActivity proposal = screens.build(ProposalActivity.class, new Intent(app, ProposalActivity.class));
        // The user's one room (from the server) is picked by itself.
        await(() -> "海湾公寓3层301室".equals(((TextView) proposal.findViewById(R.id.tv_name)).getText().toString()));
        ((EditText) proposal.findViewById(R.id.et_proposal_proposal)).setText("楼道灯坏了");
        // The test then waits both for the screen to finish itself and for the success toast to be
        // the latest one.
        Screens.tap(proposal.findViewById(R.id.btn_proposal_submit));
        await(() -> proposal.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chatSuggestsQuestionsAndAnswersFromTheKnowledge() throws Exception {
        ChatActivity.launch(app);
        ChatActivity chat = openStarted(ChatActivity.class);
        View controller = chat.findViewById(R.id.chat_bottom_controller);
        EditText input = controller.findViewById(R.id.edit_text);
        // Typing asks for the questions that hold the text.
        input.setText("报修");
        // Looked up inside the bottom controller, because the chat list uses the same id (see
        // chatList).
        RecyclerView tips = controller.findViewById(R.id.recyclerView);
        // Waits for the tips list to be visible with exactly one question matching the typed text.
        await(() -> tips.getVisibility() == View.VISIBLE && tips.getAdapter().getItemCount() == 1);
        assertEquals("如何报修", ((ChatResultInfo.MessageListBean) ((BaseQuickAdapter<?, ?>) tips.getAdapter()).getData().get(0)).getTitle());

        // Sending a question shows it and the answer of the matching knowledge item, even when
        // something is typed and cleared again before the answer comes.
        input.setText("怎么交房租");
        // Sends the question, then at once types and clears the field, before the answer arrives.
        Screens.tap(controller.findViewById(R.id.btn_send));
        input.setText("报修");
        input.setText("");
        // getData hands back the adapter's own list, so the await below sees rows added after this
        // line; the question and the answer then take indexes 1 and 2.
        List<?> messages = ((BaseQuickAdapter<?, ?>) chatList(chat).getAdapter()).getData();
        await(() -> messages.size() == 3);
        assertEquals("怎么交房租", ((ChatMultipleItem) messages.get(1)).getChatContent());
        assertEquals("在「我的」-「我的账单」选择待缴账单即可在线缴纳房租。", ((ChatMultipleItem) messages.get(2)).getChatContent());
    }

    /** The chat's own list (the bottom controller holds a list of the same id for its tips). */
    private static RecyclerView chatList(ChatActivity chat) {
        View controller = chat.findViewById(R.id.chat_bottom_controller);
        ViewGroup parent = (ViewGroup) controller.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != controller && child.findViewById(R.id.recyclerView) instanceof RecyclerView) {
                return child.findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no chat list");
    }
}
