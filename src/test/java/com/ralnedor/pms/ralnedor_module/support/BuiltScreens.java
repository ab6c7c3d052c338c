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
import com.lzy.okgo.OkGo;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.PhoneLoginActivity;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.support.Backend;

/** The screens a test builds; destroyed after the test so none keeps its bus subscriptions or static flags. */
public class BuiltScreens {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    public <T extends Activity> T build(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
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

    public void destroyAll() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        // The app keeps its last fix for later screens: the next test starts without it.
        forgetTheFix();
    }

    /** The device stands in the seed's city (named as the location service names it) and may be located. */
    public static void locateAt(String city) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.getSharedPreferences(LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2304").putString("longitude", "121.4737").putString("city", city).commit();
        forgetTheFix();
    }

    /**
     * Drops the last fix the app keeps and its location clients: they hold an earlier test's application (whose
     * settings they would read).
     */
    private static void forgetTheFix() {
        try {
            java.lang.reflect.Field fix = BdLocationUtil.class.getDeclaredField("mBDLocation");
            java.lang.reflect.Field time = BdLocationUtil.class.getDeclaredField("lastTime");
            java.lang.reflect.Field client = BdLocationUtil.class.getDeclaredField("locationClient");
            java.lang.reflect.Field located = com.cn.brivono.manager.CnLocationManager.class.getDeclaredField("mInstance");
            for (java.lang.reflect.Field f : new java.lang.reflect.Field[]{fix, time, client, located}) {
                f.setAccessible(true);
            }
            fix.set(BdLocationUtil.getInstance(), null);
            time.setLong(BdLocationUtil.getInstance(), 0);
            if (client.get(null) != null) {
                ((LocationClient) client.get(null)).stop();
            }
            client.set(null, null);
            located.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Late server answers (other tabs, reloads) land here, not in the next test after the screens went. */
    public void settleAndDestroyAll() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        destroyAll();
    }
}
