/*
 * Robolectric tests that walk the login flows against the local backend and check what they leave
 * in MySharedPreferences and in the backend's stored users. Each screen is built from the intent
 * recorded on the previous screen's shadow, so a step only proceeds after the app itself started
 * the next screen. Every built screen is kept in screens so that one can be destroyed partway
 * through a test. The SMS paths share passCaptchaAndTypeCode, which waits for the backend to issue
 * a fresh code before typing it. The WeChat paths share weChatAnswers, which hands a successful
 * answer straight to WXEntryActivity. Completion is seen through await, on a screen finishing or a
 * stored value changing, because requests answer asynchronously.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.awaitAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.support.Screens;
import com.miderex.home.wxapi.WXEntryActivity;
import com.ralnedor.pms.ralnedor_module.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import backend.support.Backend;

/**
 * The login screen behind harbourapp://login, the SMS-code login through to a stored
 * session, and the WeChat login and binding (WeChat is not installed; its answer is handed to the
 * app's WXEntryActivity as WeChat would).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /** Every screen built here, in order (a test destroys one so that it no longer hears "finish_activity"). */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Starts the backend that answers the screens' requests and keeps the SMS codes and user
        // records the tests read back.
        Backend.start();
    }

    private <T extends Activity> T build(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume, and the controller is kept so
        // the test can destroy the screen later.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Pops the next started intent, so two calls return different intents; it gives null when the
     * activity started nothing more.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The intent harbourapp://login[?action=...] resolves to: query parameters become extras. */
    private LoginActivity openLogin(String action) {
        // launch is given the application, so its intent is recorded on the application's shadow
        // rather than on any activity.
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity.launch(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // A null action leaves the intent as launch built it; any other action is added exactly as
        // given, already encoded by the caller.
        if (action != null) {
            intent.putExtra("action", action);
        }
        return build(LoginActivity.class, intent);
    }

    /** The captcha the code screen opens with is passed, so the server sends the SMS code; it is typed in. */
    private static void passCaptchaAndTypeCode(Activity codeScreen, String phone) throws InterruptedException {
        // The code held before the captcha is kept so that the wait below passes only on a newly
        // sent code, not on one left from an earlier request for the same phone.
        String before = Backend.smsCode(phone);
        // The captcha is the latest dialog shown, which the code screen opened while it was being
        // built.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dxdialog_dx_view));
        await(() -> Backend.smsCode(phone) != null && !Backend.smsCode(phone).equals(before));
        // The code is typed into the first EditText inside the code row.
        Screens.first(codeScreen.findViewById(R.id.phone_code_rl), EditText.class).setText(Backend.smsCode(phone));
    }

    /** WeChat's answer to a sign-in (its auth code), handed to the app's WXEntryActivity. */
    private void weChatAnswers(String code) {
        SendAuth.Resp answer = new SendAuth.Resp();
        // Only a success result and the code are set; the backend decides which user, if any, the
        // code belongs to.
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        // A new WXEntryActivity is built with no intent and given the answer directly, as WeChat's
        // callback would give it; it is also recorded in screens.
        build(WXEntryActivity.class, null).onResp(answer);
    }

    private static Intent awaitNext(Activity from) throws InterruptedException {
        // Waits until the activity has started something, because the next screen only opens after
        // a request answers; peek leaves the intent in place for next to take.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    @Test
    public void smsLoginFromTheLoginScreenStoresTheSessionAndClosesTheLoginScreens() throws Exception {
        String phone = "13800000001";
        LoginActivity login = openLogin(null);
        assertNotNull(login.findViewById(R.id.weixing_login_rl));                 // the WeChat login's way in
        // The mobile login entry opens the phone-number screen.
        Screens.tap(login.findViewById(R.id.mobile_login_rl));
        Intent bind = next(login);
        assertEquals(BindPhoneNumByMobileLoginActivity.class.getName(), bind.getComponent().getClassName());

        BindPhoneNumByMobileLoginActivity phoneEntry = build(BindPhoneNumByMobileLoginActivity.class, bind);
        ((EditText) phoneEntry.findViewById(R.id.input_phone_num_et)).setText(phone);
        // Asking for a code moves on to the code screen, with the number carried as bind_phone.
        Screens.tap(phoneEntry.findViewById(R.id.get_verf_code_bt));
        Intent code = next(phoneEntry);
        assertEquals(PhoneLoginActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(phone, code.getStringExtra("bind_phone"));

        PhoneLoginActivity codeScreen = build(PhoneLoginActivity.class, code);
        passCaptchaAndTypeCode(codeScreen, phone);
        // The code screen closes once the backend has accepted the code and the session has been
        // stored.
        await(codeScreen::isFinishing);
        MySharedPreferences sp = MySharedPreferences.getInstance();
        assertTrue(sp.isLogin());
        // 10001 is the user that the backend holds for this phone.
        assertEquals("10001", sp.getUserId());
        assertEquals(phone, sp.getPhone());
        // "finish_activity" closes the screens the login went through.
        assertTrue(login.isFinishing());
        assertTrue(phoneEntry.isFinishing());
    }

    @Test
    public void aSpaceTypedAfterThePhoneNumberIsDropped() {
        // Built directly without the login screen, since only the input formatting is checked.
        BindPhoneNumByMobileLoginActivity phoneEntry = build(BindPhoneNumByMobileLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneNumByMobileLoginActivity.class));
        EditText phone = phoneEntry.findViewById(R.id.input_phone_num_et);
        phone.setText("13800000001");
        // Appending runs the formatter, which splits the eleven digits into groups of 3, 4 and 4
        // and does not keep the trailing space.
        phone.getText().append(" ");
        assertEquals("138 0000 0001", phone.getText().toString());
        // The cursor ends after the 13 characters of formatted text: 11 digits plus 2 spaces.
        assertEquals(13, phone.getSelectionStart());
    }

    @Test
    public void afterLoginTheRouteItWasOpenedForOpens() throws Exception {
        // The target URL is encoded once as the url parameter's value, and the whole route is
        // encoded again below to become the action extra, as a query value of the login link would
        // arrive.
        String target = "harbourapp://h5?url=" + URLEncoder.encode("http://h5.homeservice.example/event?id=9", "UTF-8");
        LoginActivity login = openLogin(URLEncoder.encode(target, "UTF-8"));
        // Posting finish_activity on the EventBus triggers what a completed login does, so the
        // login screen starts the route held in its action.
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "finish_activity");
        Intent reopened = next(login);
        assertNotNull(reopened);
        // The router hands the route's query to the screen as extras.
        assertEquals(com.cn.sj.component.h5.H5Activity.class.getName(), reopened.getComponent().getClassName());
        // A plain url extra shows that both layers of encoding were undone before the route was
        // opened.
        assertEquals("http://h5.homeservice.example/event?id=9", reopened.getStringExtra("url"));
        // The first login screen is the first entry in screens, because it was built first.
        screens.remove(0).destroy();

        LoginActivity plain = openLogin(null);
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "finish_activity");
        // Without an action nothing is started, and posting the event does not itself log anyone
        // in.
        assertNull(next(plain));
        assertFalse(MySharedPreferences.getInstance().isLogin());
    }

    @Test
    public void weChatLoginSaysNotInstalledAndWeChatsAnswerLogsTheBoundUserIn() throws Exception {
        LoginActivity login = openLogin(null);
        Screens.tap(login.findViewById(R.id.weixing_login_rl));
        // The toast shows that the tap went through the not-installed path; the flow continues
        // with the answer handed in below.
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());

        weChatAnswers("wx-code-10001");             // the WeChat account user 10001 bound
        // A bound account logs in with no further screens, so the login screen finishing marks the
        // end of the flow.
        await(login::isFinishing);
        MySharedPreferences sp = MySharedPreferences.getInstance();
        assertTrue(sp.isLogin());
        assertEquals("10001", sp.getUserId());
    }

    @Test
    public void aNewWeChatAccountIsBoundToThePhoneEnteredWhichLogsIn() throws Exception {
        String phone = "13800000009";
        LoginActivity login = openLogin(null);
        Screens.tap(login.findViewById(R.id.weixing_login_rl));
        weChatAnswers("wx-code-new");
        // An account with no bound user leads to the bind screen, which only opens after the
        // backend answers, hence the wait.
        Intent bindIntent = awaitNext(login);
        assertEquals(BindPhoneNumByWxLoginActivity.class.getName(), bindIntent.getComponent().getClassName());
        // The openid from the backend is carried along so that the bind can attach it to the phone
        // entered.
        assertEquals("o-wx-new", bindIntent.getStringExtra("wx_openid"));

        BindPhoneNumByWxLoginActivity bind = build(BindPhoneNumByWxLoginActivity.class, bindIntent);
        ((EditText) bind.findViewById(R.id.input_phone_num_et)).setText(phone);
        Screens.tap(bind.findViewById(R.id.get_verf_code_bt));
        WxLoginActivity codeScreen = build(WxLoginActivity.class, next(bind));
        passCaptchaAndTypeCode(codeScreen, phone);
        await(codeScreen::isFinishing);

        MySharedPreferences sp = MySharedPreferences.getInstance();
        assertTrue(sp.isLogin());
        assertEquals(phone, sp.getPhone());
        // The backend now holds the openid on the user found by this phone.
        assertEquals("o-wx-new", Backend.stored("users", "phone", phone, "openId"));
        assertTrue(login.isFinishing());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void theAccountScreenUnbindsWeChatAndBindsItAgain() throws Exception {   // the WeChat login from the account screen
        // The session is written directly, without going through a login screen.
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("10001");
        sp.setJwt("jwt-10001");
        sp.setPhone("13800000001");
        AccountSettingActivity account = build(AccountSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        View row = account.findViewById(R.id.bind_wx_ll);
        TextView state = row.findViewById(R.id.list_item_message);
        // the screen loads the profile on create and again on resume: both answers land first
        awaitAnswers();
        assertEquals("已绑定", state.getText().toString());

        Screens.tap(row);
        // Confirming the dialog sends the unbind, and the wait below checks that the backend
        // cleared user 10001's openid.
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> Backend.stored("users", "renterUserId", "10001", "openId") == null);
        // Waiting for every pending answer makes the row text settle before it is read.
        awaitAnswers();
        assertEquals("未绑定，快去绑定吧", state.getText().toString());

        Screens.tap(row);
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        weChatAnswers("wx-code-10001");
        // With a session present, WeChat's answer leads from the account screen to the code screen
        // instead of logging in.
        WxLoginActivity codeScreen = build(WxLoginActivity.class, awaitNext(account));
        passCaptchaAndTypeCode(codeScreen, "13800000001");
        // The bind is done once user 10001 holds an openid again, and the row then returns to its
        // bound text.
        await(() -> "o-wx-10001".equals(Backend.stored("users", "renterUserId", "10001", "openId")));
        await(() -> "已绑定".equals(state.getText().toString()));
    }
}
