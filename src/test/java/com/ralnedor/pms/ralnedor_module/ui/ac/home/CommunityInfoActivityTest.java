/*
 * Exercises CommunityInfoActivity and the screens it leads to against the local backend: the
 * page's data, the housekeeper call, the login gate before booking, the room choice in
 * SelectSigningActivity, a deposit reservation through YuYueInfoActivity2, and the follow toggle.
 * Every page is opened through open(), which launches from a plain host activity as the app's
 * lists do. Assertions wait with await for server answers to reach the views. setUp starts the
 * backend and sets the context before each test, and tearDown empties the session so a login made
 * in one test is cleared before the next.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.support.Backend;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.pay.aggregate.SelectPayMehodDialog;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.ui.ac.room.SelectSigningActivity;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ConsumerHotlineListDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A community's page, following it, the booking gate (login first), reserving a room from it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityInfoActivityTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
    }

    @After
    public void tearDown() {
        // Clears the stored user id, token and phone that several tests write.
        MySharedPreferences.getInstance(app).empty();
    }

    /**
     * The view is looked up once and its text is polled. contains() is used rather than equality,
     * so labels around the value do not matter.
     */
    private static void waitForText(Activity activity, int viewId, String text) {
        TextView view = activity.findViewById(viewId);
        await(() -> view.getText().toString().contains(text));
    }

    /**
     * Compares the resource the drawable was created from; a missing drawable counts as false.
     */
    private static boolean shows(ImageView view, int resId) {
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == resId;
    }

    private CommunityInfoActivity open(String projectId) {
        // The app opens the page from its lists, i.e. from an activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The launch helper takes an activity and starts the page through it, and this test then
        // pops that intent.
        CommunityInfoActivity.launch(host, projectId, "3200");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityInfoActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so a page that closes itself, as with an
        // empty id, is already finishing when returned.
        return Robolectric.buildActivity(CommunityInfoActivity.class, intent).setup().get();
    }

    @Test
    public void launchShowsTheCommunityPage() {
        CommunityInfoActivity activity = open("2001");
        assertFalse(activity.isFinishing());
        waitForText(activity, R.id.tv_community_name, "海湾公寓");
        // The cover shows the community's name over its pictures.
        waitForText(activity, R.id.cover_community_name_tv, "海湾公寓");
        assertTrue(Screens.seen(activity.findViewById(R.id.cover_community_name_tv)));
        assertTrue(activity.findViewById(R.id.slide_sl).isShown());
        assertTrue(activity.findViewById(R.id.community_detail_topbar_rl).isShown());
        assertTrue(activity.findViewById(R.id.community_detail_large_pic_vp) != null);
        // The server's two top pictures of the community (pucAdvs/itemList).
        waitForText(activity, R.id.communityinfo_top_tv_size, "/02");
    }

    @Test
    public void theCallButtonListsTheCommunitysHousekeepersAndATapCallsOne() {
        // The permission ACTION_CALL requires is granted before the page opens, so the tap can
        // place the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        CommunityInfoActivity activity = open("2001");
        View call = activity.findViewById(R.id.call_tel_iv);
        // The call icon is waited for because it may appear only after the page's data arrives.
        await(call::isShown);
        Screens.tap(call);
        // The hotline dialog is found by class among the dialogs shown, and its names come from
        // the server.
        Dialog hotlines = shown(ConsumerHotlineListDialog.class);
        await(() -> Screens.visibleTexts(hotlines.getWindow().getDecorView()).containsAll(Arrays.asList("海湾公寓管家", "王海")));
        Screens.tap(hotlines.findViewById(R.id.call_consumer_tel_iv));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The number dialed is the housekeeper's from the server.
        assertEquals("tel:4008200000", dial.getDataString());
    }

    @Test
    public void withoutACommunityIdTheScreenCloses() {
        // An empty id makes the page close itself during setup.
        assertTrue(open("").isFinishing());
    }

    @Test
    public void theBlogProfileActionOpensThisScreen() {
        // The page is reachable through this action string declared in the manifest, not only by
        // its class.
        ResolveInfo info = app.getPackageManager().resolveActivity(new Intent("ui.ac.home.CommunityInfoActivity"), 0);
        assertEquals(CommunityInfoActivity.class.getName(), info.activityInfo.name);
    }

    @Test
    public void bookingAsksForLoginFirstThenOpensTheRoomChoice() {
        CommunityInfoActivity activity = open("2001");
        Screens.tap(activity.findViewById(R.id.ordain_house_rl));
        Intent login = shadowOf(activity).getNextStartedActivity();
        // Only the name's ending is checked, because the login screen's class lives outside this
        // module.
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));

        MySharedPreferences session = MySharedPreferences.getInstance(app);
        // With a user id and token in the session, the second tap gets past the login gate.
        session.setUserId("u1");
        session.setJwt("jwt-1");
        Screens.tap(activity.findViewById(R.id.ordain_house_rl));
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSigningActivity.class.getName(), select.getComponent().getClassName());
        // The extra key is spelled "commuity_id", and the room choice screen reads it under that
        // spelling.
        assertEquals("2001", select.getStringExtra("commuity_id"));
        // Operate type 2 is what this booking path passes; the default 0 fails the test if the
        // extra is missing.
        assertEquals(2, select.getIntExtra("operate_type", 0));

        SelectSigningActivity selectSigning = Robolectric.buildActivity(SelectSigningActivity.class, select).setup().get();
        assertTrue(selectSigning.findViewById(R.id.select_sign_sv).isShown());
        assertTrue(selectSigning.findViewById(R.id.ordain_house_rl).isShown());
        // The stand-in lists the community's room types; the first type's lowest floor room is chosen.
        waitForText(selectSigning, R.id.community_name_tv, "海湾公寓");
        waitForText(selectSigning, R.id.select_room_no_tv, "3层301室");
        // The floor column pinned while scrolling lies over the page's own column, below the header.
        View inline = selectSigning.findViewById(R.id.floor_info_ll);
        View pinned = selectSigning.findViewById(R.id.top_floor_info_ll);
        // Before layout both tops are 0 and would match trivially, so the inline column's top must
        // also be positive.
        await(() -> pinned.getTop() == inline.getTop() && inline.getTop() > 0);
    }

    @Test
    public void withoutANetworkTheRoomChoiceIsNotLeftUnderItsLoadingDialog() {
        // With no active network, the room choice screen is opened directly with the extras the
        // community page would pass.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent select = new Intent(app, SelectSigningActivity.class).putExtra("commuity_id", "2001").putExtra("operate_type", 2);
        SelectSigningActivity selectSigning = Robolectric.buildActivity(SelectSigningActivity.class, select).setup().get();
        // The screen's loadingProgressDialog field is read directly to check that it is not
        // showing once setup ends.
        assertFalse(selectSigning.loadingProgressDialog.isShowing());
    }

    @Test
    public void reservingARoomMakesTheServersDepositOrderWhichTheUnpaidPaymentLeavesUnreserved() {
        BuiltScreens.logIn("13800000001");
        CommunityInfoActivity activity = open("2001");
        Screens.tap(activity.findViewById(R.id.ordain_house_rl));
        SelectSigningActivity select = Robolectric.buildActivity(SelectSigningActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitForText(select, R.id.select_room_no_tv, "3层301室");
        Screens.tap(select.findViewById(R.id.ordain_house_rl));
        // The room choice's own reserve button starts the deposit form for the chosen room.
        Intent reserve = shadowOf(select).getNextStartedActivity();
        assertEquals(YuYueInfoActivity2.class.getName(), reserve.getComponent().getClassName());
        // The controller is kept so the test can pause, resume and destroy the form later.
        ActivityController<YuYueInfoActivity2> screen = Robolectric.buildActivity(YuYueInfoActivity2.class, reserve).setup();
        YuYueInfoActivity2 form = screen.get();
        // The room's deposit from the server, and the user's name.
        waitForText(form, R.id.tv_yuding_price, "合计：¥500");
        waitForText(form, R.id.et_yuyue_name, "林小港");
        Screens.tap(form.findViewById(R.id.btn_yuding_submit));
        // The confirmation dialog has to be accepted before the payment methods appear.
        Screens.tap(shown(TipMsgDialog.class).findViewById(R.id.btn_submit));

        // Alipay through ChinaUMS: the server makes the order, the pay stand-in does not pay, and back
        // on the screen the server's status says unpaid.
        Dialog methods = shown(SelectPayMehodDialog.class);
        Screens.tap(methods.findViewById(R.id.item_rl_zfb));
        Screens.tap(methods.findViewById(R.id.btn_submit));
        // The methods dialog closes once the server has made the order.
        await(() -> !methods.isShowing());
        // Pausing and resuming plays leaving for payment and coming back, which is when the screen
        // asks the server for the order's status.
        screen.pause().resume();
        waitForText(form, R.id.reserve_sucess_title_tv, "预定失败");
        // The unpaid order leads to the failure title and this content text.
        assertEquals("支付失败", ((TextView) form.findViewById(R.id.reserve_sucess_content_tv)).getText().toString());
        // Destroying the form ends its lifecycle before the test finishes.
        screen.destroy();
    }

    /** The dialog of that class shown last. */
    private static Dialog shown(Class<? extends Dialog> cls) {
        // Walks every dialog shown and keeps the last one of the class, returning null if there is
        // none.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            found = cls.isInstance(dialog) ? dialog : found;
        }
        return found;
    }

    @Test
    public void aLoggedInUserFollowsTheCommunityAndTheServerKeepsItUntilUnfollowed() {
        MySharedPreferences session = MySharedPreferences.getInstance(app);
        session.setUserId("u1");
        session.setJwt("jwt-1");
        // A full session, including the phone, is written before the page opens, because following
        // needs a logged-in user.
        session.setPhone("13800000009");
        CommunityInfoActivity activity = open("2001");
        waitForText(activity, R.id.tv_community_name, "海湾公寓");
        ImageView follow = activity.findViewById(R.id.attention_iv);
        // The icon starts unfollowed, so the tap below is what changes it.
        assertTrue(shows(follow, R.mipmap.no_attention));
        Screens.tap(follow);
        await(() -> shows(follow, R.mipmap.have_attention));

        // A second page fetches the state again, so the followed icon proves the server kept the
        // follow.
        CommunityInfoActivity again = open("2001");
        ImageView followAgain = again.findViewById(R.id.attention_iv);
        await(() -> shows(followAgain, R.mipmap.have_attention));
        Screens.tap(followAgain);
        // Unfollowing from the new page flips the icon back once the server answers.
        await(() -> shows(followAgain, R.mipmap.no_attention));
    }
}
