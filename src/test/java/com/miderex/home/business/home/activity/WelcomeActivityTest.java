/*
 * Drives the launcher WelcomeActivity and the splash ADActivity against the test backend. Whether
 * the privacy dialog shows depends on a per-version preference key, IS_SHOW_GUIDE plus the version
 * name. When the key is unset the dialog appears: accepting sets the key and opens the guide, and
 * declining finishes without setting it. When the key is set the dialog is skipped and main opens.
 * Delays are moved by advancing the main looper's clock, while steps that wait on answers from
 * other threads are awaited in real time.
 */
package com.miderex.home.business.home.activity;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.sj.business.home2.support.CommunityPages;
import com.cn.sj.common.preference.CommonPrefs;
import com.miderex.home.R;
import com.miderex.home.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.support.Backend;

/** The launcher screen asks for privacy consent, refreshes the login token, then moves on to the splash ad, the guide (first run) or main. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Prefix of the preference key. The full key appends DeviceInfoUtils.getVersionName(), so each
     * version name has its own first-run flag.
     */
    private static final String IS_SHOW_GUIDE = "is_show_guide";
    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the start flow runs with READ_PHONE_STATE held; Robolectric reports
        // permissions that were never granted as denied.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void firstRunAcceptsPrivacyThenOpensGuide() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The dialog is already showing after setup, because the flag is unset in a fresh test
        // application.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.sercurity_tv_msgnotice);
        // The notice text must carry exactly one ClickableSpan across characters 9 to 15, meaning
        // a single tappable stretch at that place in the message.
        assertEquals(1, ((Spanned) message.getText()).getSpans(9, 15, ClickableSpan.class).length);

        Screens.tap(dialog.findViewById(R.id.sercurity_tv_positive));
        // The move to the next screen falls due on the looper clock after this advance; the
        // real-time wait then gives answers from other threads up to 20 s to arrive.
        Screens.advance(Duration.ofSeconds(3));
        Intent next = Screens.waitForNextStartedActivity(app, 20000);

        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // Accepting stores the per-version flag, which later launches read to skip the dialog.
        assertTrue(CommonPrefs.getBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), false));
    }

    @Test
    public void decliningQuitsAndAsksAgainNextTime() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sercurity_tv_cancel));

        assertTrue(welcome.isFinishing());
        // Declining starts no activity and leaves the flag false, so the next launch asks again.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(CommonPrefs.getBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), false));
    }

    @Test
    public void laterRunSkipsDialogAndOpensMain() throws Exception {
        // With the flag already set, this launch counts as a later run.
        CommonPrefs.putBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Robolectric resets ShadowDialog between tests, so null means that no dialog was shown
        // during this launch.
        assertNull(ShadowDialog.getLatestDialog());

        Screens.advance(Duration.ofSeconds(3));
        Intent next = Screens.waitForNextStartedActivity(app, 20000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startRefreshesALiveTokenAndLogsOutWithAStaleOne() throws Exception {
        CommonPrefs.putBoolean(IS_SHOW_GUIDE + DeviceInfoUtils.getVersionName(), true);
        CommunityPages.logIn();
        MySharedPreferences session = MySharedPreferences.getInstance();
        // Keeps the JWT from login, so the test can see it replaced by the refresh.
        String jwt = session.getJwt();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The refresh answer arrives off the main thread; await idles the looper until the stored
        // JWT differs, and fails after 10 s.
        await(() -> !jwt.equals(session.getJwt()));
        assertNotEquals(jwt, session.getJwt());
        assertTrue(session.isLogin());

        // the refresh ended the old token: a start with it (4005) clears the login
        session.setJwt(jwt);
        // A fresh WelcomeActivity repeats the start request, this time carrying the ended token.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> !session.isLogin());
        // The logout leaves the user id null but the JWT as an empty string, not null.
        assertNull(session.getUserId());
        assertEquals("", session.getJwt());
    }

    @Test
    public void splashAdCountsDownItsSecondsThenOpensGuide() {
        BannerEntity ad = new BannerEntity();
        ad.setAdvName("开屏广告");
        // Play time is in seconds: the label starts at 3 and drops by one for each second of
        // looper clock.
        ad.setAdvPlayTime(3);
        Intent intent = new Intent(app, ADActivity.class).putExtra("banner", ad);
        ADActivity splash = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        TextView countDown = splash.findViewById(R.id.count_down_tv);
        assertEquals("3   跳过", countDown.getText().toString());

        // Two seconds in, the label reads 1 and nothing has started yet. The last second then
        // starts GuideActivity.
        Screens.advance(Duration.ofSeconds(2));
        assertEquals("1   跳过", countDown.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        Screens.advance(Duration.ofSeconds(1));
        assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
