package com.ralnedor.pms.ralnedor_module.support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.location.LocationClient;
import com.cn.sj.lib.base.ui.application.TestCnBaseApplication;
import com.lzy.okgo.OkGo;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.PhoneLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.support.Backend;

/**
 * The screens a test builds (the test application closes them after the test, see TestCnBaseApplication), its
 * login and its waits.
 */
public class BuiltScreens {

    public <T extends Activity> T build(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Logs the phone's user in the app's own way (the SMS code screen: captcha, the server's code typed in), so
     * the server holds a live session for the user and the app stores it.
     */
    public void logIn(String phone) throws InterruptedException {
        String before = Backend.smsCode(phone);
        PhoneLoginActivity codeScreen = build(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class).putExtra("bind_phone", phone));
        ShadowDialog.getLatestDialog().findViewById(R.id.dxdialog_dx_view).performClick();
        await(() -> Backend.smsCode(phone) != null && !Backend.smsCode(phone).equals(before));
        editText(codeScreen.findViewById(R.id.phone_code_rl)).setText(Backend.smsCode(phone));
        await(codeScreen::isFinishing);
    }

    private static EditText editText(View view) {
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

    /** Runs the main looper (server answers are delivered on it) until done holds, at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /** Waits until every request the app sent is answered and its answer handled on the main looper. */
    public static void awaitAnswers() throws InterruptedException {
        okhttp3.Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** The device stands in the seed's city (named as the location service names it) and may be located. */
    public static void locateAt(String city) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2304").putString("longitude", "121.4737").putString("city", city).commit();
        TestCnBaseApplication.forgetTheFix();
    }
}
