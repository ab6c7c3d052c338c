/*
 * Test helpers for flows that span several screens. logIn walks through the real login screens
 * against the backend: it builds each screen from the intent the previous one started and destroys
 * them all at the end. await and awaitAnswers idle the main looper in real time until a condition
 * holds, and fail after 10 s. locateAt grants location permission and seeds the location
 * preferences. All helpers work on the shared test application, so the stored session, permissions
 * and preferences carry on into the rest of the test.
 */
package com.ralnedor.pms.ralnedor_module.support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.baidu.location.LocationClient;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.lib.base.ui.application.TestCnBaseApplication;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.BindPhoneNumByMobileLoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.PhoneLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.support.Backend;

/**
 * The screens a test builds (the test application closes them after the test, see TestCnBaseApplication), its
 * login and its waits.
 */
public class BuiltScreens {

    /**
     * Builds, starts and resumes one activity from an intent and returns it; the controller is not
     * kept.
     */
    public <T extends Activity> T build(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Logs the phone's user in the app's own way (the login screen, the phone entered, the SMS code screen: captcha,
     * the server's code typed in), so the server holds a live session for the user and the app stores it; the login
     * screens are gone afterwards.
     */
    public static void logIn(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityController<?>> screens = new ArrayList<>();
        // The empty loop drains Robolectric's queue of started intents, so the next read returns
        // the start that LoginActivity.launch makes.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not the login's
        }
        LoginActivity.launch(app);
        // LoginActivity is started from the application, so its intent is read from the
        // application's queue; later screens are started by activities and are read from those
        // activities' shadows.
        LoginActivity login = build(screens, LoginActivity.class, shadowOf(app).getNextStartedActivity());
        Screens.tap(login.findViewById(R.id.mobile_login_rl));
        BindPhoneNumByMobileLoginActivity entry = build(screens, BindPhoneNumByMobileLoginActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) entry.findViewById(R.id.input_phone_num_et)).setText(phone);
        Screens.tap(entry.findViewById(R.id.get_verf_code_bt));
        // Records the backend's code before the captcha step, so the wait below can tell a new
        // code from an old one; it may be null before any code was sent.
        String before = Backend.smsCode(phone);
        PhoneLoginActivity codeScreen = build(screens, PhoneLoginActivity.class, shadowOf(entry).getNextStartedActivity());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dxdialog_dx_view));
        // The code must exist and differ from the earlier one, so a code left over from an earlier
        // login is never typed.
        await(() -> Backend.smsCode(phone) != null && !Backend.smsCode(phone).equals(before));
        // The code field is the first EditText under phone_code_rl. Nothing is tapped after
        // setting it, so the code screen finishes the login on its own.
        Screens.first(codeScreen.findViewById(R.id.phone_code_rl), EditText.class).setText(Backend.smsCode(phone));
        await(() -> codeScreen.isFinishing() && MySharedPreferences.getInstance().isLogin());
        // Destroyed in the order they were built, once the session is stored.
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    private static <T extends Activity> T build(List<ActivityController<?>> screens, Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Runs the main looper (server answers are delivered on it) until done holds, at most 10 s. */
    public static void await(BooleanSupplier done) {
        // The condition is tested before each sleep, so one that already holds returns at once
        // without idling.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-evaluates after the loop, so a timeout fails the test with an AssertionError.
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /** Waits until every request the app sent is answered and its answer handled on the main looper. */
    public static void awaitAnswers() {
        await(() -> {
            // Idles inside the condition so answers posted meanwhile are handled first. The wait
            // ends only when no request is open and the looper has nothing due.
            shadowOf(Looper.getMainLooper()).idle();
            return TestCnBaseApplication.openRequests().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** The device stands in the seed's city (named as the location service names it) and may be located. */
    public static void locateAt(String city) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fixed coordinates and the given city are stored under LocationClient.PREFS with
        // commit, so they are written before forgetTheFix runs.
        app.getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2304").putString("longitude", "121.4737").putString("city", city).commit();
        TestCnBaseApplication.forgetTheFix();
    }
}
