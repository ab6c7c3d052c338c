package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.support.Backend;

/** Jobs A2, A3: the login screen behind harbourapp://login, and the SMS-code login through to a stored session. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /** Every screen built here; destroyed after each test so none stays subscribed to "finish_activity". */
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

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The intent harbourapp://login[?action=...] resolves to: query parameters become extras. */
    private LoginActivity openLogin(String action) {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity.launch(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        if (action != null) {
            intent.putExtra("action", action);
        }
        return build(LoginActivity.class, intent);
    }

    @Test
    public void smsLoginFromTheLoginScreenStoresTheSessionAndClosesTheLoginScreens() throws Exception {   // A3
        String phone = "13800000001";
        LoginActivity login = openLogin(null);
        assertNotNull(login.findViewById(R.id.weixing_login_rl));                 // A2's way in
        login.findViewById(R.id.mobile_login_rl).performClick();
        Intent bind = next(login);
        assertEquals(BindPhoneNumByMobileLoginActivity.class.getName(), bind.getComponent().getClassName());

        BindPhoneNumByMobileLoginActivity phoneEntry = build(BindPhoneNumByMobileLoginActivity.class, bind);
        ((EditText) phoneEntry.findViewById(R.id.input_phone_num_et)).setText(phone);
        phoneEntry.findViewById(R.id.get_verf_code_bt).performClick();
        Intent code = next(phoneEntry);
        assertEquals(PhoneLoginActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(phone, code.getStringExtra("bind_phone"));

        // The captcha opens at once; passing it has the server send the SMS code.
        String before = Backend.smsCode(phone);
        PhoneLoginActivity codeScreen = build(PhoneLoginActivity.class, code);
        ShadowDialog.getLatestDialog().findViewById(R.id.dxdialog_dx_view).performClick();
        await(() -> Backend.smsCode(phone) != null && !Backend.smsCode(phone).equals(before));

        findEditText(codeScreen.findViewById(R.id.phone_code_rl)).setText(Backend.smsCode(phone));
        await(codeScreen::isFinishing);
        MySharedPreferences sp = MySharedPreferences.getInstance();
        assertTrue(sp.isLogin());
        assertEquals("10001", sp.getUserId());
        assertEquals(phone, sp.getPhone());
        // "finish_activity" closes the screens the login went through.
        assertTrue(login.isFinishing());
        assertTrue(phoneEntry.isFinishing());
    }

    @Test
    public void afterLoginTheRouteItWasOpenedForOpens() throws Exception {
        String target = "harbourapp://h5?url=" + URLEncoder.encode("http://h5.homeservice.example/event?id=9", "UTF-8");
        LoginActivity login = openLogin(URLEncoder.encode(target, "UTF-8"));
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "finish_activity");
        Intent reopened = next(login);
        assertNotNull(reopened);
        // The router hands the route's query to the screen as extras.
        assertEquals(com.cn.sj.component.h5.H5Activity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("http://h5.homeservice.example/event?id=9", reopened.getStringExtra("url"));
        screens.remove(0).destroy();

        LoginActivity plain = openLogin(null);
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "finish_activity");
        assertNull(next(plain));
        assertFalse(MySharedPreferences.getInstance().isLogin());
    }
}
