package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.ralnedor.pms.ralnedor_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/** Jobs A2, A3: the login screen behind harbourapp://login, and the SMS-code path to PhoneLoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static org.robolectric.android.controller.ActivityController<LoginActivity> lastLogin;

    /** The intent harbourapp://login[?action=...] resolves to: query parameters become extras. */
    private static LoginActivity openLogin(String action) {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity.launch(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        if (action != null) {
            intent.putExtra("action", action);
        }
        lastLogin = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        return lastLogin.get();
    }

    @Test
    public void loginRouteShowsBothWaysAndTheSmsPathReachesTheCodeScreen() {
        LoginActivity login = openLogin(null);
        assertNotNull(login.findViewById(R.id.weixing_login_rl));
        login.findViewById(R.id.mobile_login_rl).performClick();
        Intent bind = next(login);
        assertEquals(BindPhoneNumByMobileLoginActivity.class.getName(), bind.getComponent().getClassName());

        BindPhoneNumByMobileLoginActivity phoneEntry = Robolectric.buildActivity(BindPhoneNumByMobileLoginActivity.class, bind).setup().get();
        ((EditText) phoneEntry.findViewById(R.id.input_phone_num_et)).setText("13800000001");
        phoneEntry.findViewById(R.id.get_verf_code_bt).performClick();
        Intent code = next(phoneEntry);
        assertEquals(PhoneLoginActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("13800000001", code.getStringExtra("bind_phone"));

        PhoneLoginActivity codeScreen = Robolectric.buildActivity(PhoneLoginActivity.class, code).setup().get();
        assertNotNull(codeScreen.findViewById(R.id.phone_code_rl));
        assertNotNull(codeScreen.findViewById(R.id.get_verf_code_bt));
    }

    @Test
    public void afterLoginTheRouteItWasOpenedForOpens() throws Exception {
        String target = "harbourapp://h5?url=" + URLEncoder.encode("http://h5.homeservice.example/event?id=9", "UTF-8");
        LoginActivity login = openLogin(URLEncoder.encode(target, "UTF-8"));
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "finish_activity");
        Intent reopened = next(login);
        assertNotNull(reopened);
        assertEquals(com.cn.sj.component.h5.H5Activity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("http://h5.homeservice.example/event?id=9", reopened.getStringExtra("url"));
        lastLogin.destroy();

        LoginActivity plain = openLogin(null);
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "finish_activity");
        assertNull(next(plain));
    }
}
