package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.support.Backend;

import com.cn.account.util.MySharedPreferences;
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

/** The housing tests' login: the app's own SMS login screens, with the code the stand-in sent to the phone. */
public final class AppLogin {

    private AppLogin() {
    }

    /** Lets the stand-in's answers reach the main looper until done holds (about 10 s at most). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Logs in as the owner of phone; the login screens are gone afterwards. */
    public static void logIn(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityController<?>> screens = new ArrayList<>();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not the login's
        }
        LoginActivity.launch(app);
        LoginActivity login = build(screens, LoginActivity.class, shadowOf(app).getNextStartedActivity());
        login.findViewById(R.id.mobile_login_rl).performClick();
        BindPhoneNumByMobileLoginActivity entry = build(screens, BindPhoneNumByMobileLoginActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) entry.findViewById(R.id.input_phone_num_et)).setText(phone);
        entry.findViewById(R.id.get_verf_code_bt).performClick();
        String before = Backend.smsCode(phone);
        PhoneLoginActivity codeScreen = build(screens, PhoneLoginActivity.class, shadowOf(entry).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.dxdialog_dx_view).performClick();
        await(() -> Backend.smsCode(phone) != null && !Backend.smsCode(phone).equals(before));
        editText(codeScreen.findViewById(R.id.phone_code_rl)).setText(Backend.smsCode(phone));
        await(() -> codeScreen.isFinishing() && MySharedPreferences.getInstance().isLogin());
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    private static <T extends Activity> T build(List<ActivityController<?>> screens, Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The first text field in view. */
    public static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
