/*
 * Helpers for the community screen tests: a login that posts form requests to the backend at
 * NetConstants.getApiUrl() and stores the session the way the app reads it, builders that turn the
 * next started intent into a set-up activity, and a polling wait that advances the main looper's
 * clock while real time passes. The text helpers walk the view tree in child order and match only
 * shown TextViews, and tap and tapUntil use that matching together with await to act on views once
 * they are actually on screen. logIn works only while the backend is running.
 */
package com.cn.sj.business.home2.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.ixtero.config.constants.NetConstants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miderex.home.support.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import backend.support.Backend;

/** Opens the community pages the way the app does, for the community tests. */
public final class CommunityPages {

    /** The seed user the tests log in as (backend data.json). */
    public static final String MOBILE = "13800000001";
    public static final String USER_ID = "10001";

    private CommunityPages() {
    }

    /** Builds the activity the application context was last asked to start; it must be of this type. */
    public static <T extends Activity> T start(Class<T> type) {
        // getNextStartedActivity pops the intent, so each call consumes one start; if nothing was
        // started, build fails on the null intent.
        return build(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Builds the activity the given activity was last asked to start; it must be of this type. */
    public static <T extends Activity> T startFrom(Activity host, Class<T> type) {
        return build(type, shadowOf(host).getNextStartedActivity());
    }

    /** A plain activity to open pages from, as their callers do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Logs the seed user in at the backend stand-in (SMS code, then login) and stores the session
     * as the login screen does.
     */
    public static void logIn() {
        try {
            // The reply to the code request is ignored; the code is then read back from Backend by
            // mobile number.
            post("/v1/harbour-app/login/sendMobileCodeValid", "mobile=" + MOBILE + "&type=app&token=captcha");
            JsonObject data = post("/v1/harbour-app/login/mobileLogin", "mobile=" + MOBILE + "&code=" + Backend.smsCode(MOBILE))
                    .getAsJsonObject("data");
            MySharedPreferences sp = MySharedPreferences.getInstance(RuntimeEnvironment.getApplication());
            // The user id and JWT are stored in the same preferences the app reads, which makes
            // later screens act as logged in.
            sp.setUserId(data.get("renterUserId").getAsString());
            sp.setJwt(data.get("jwt").getAsString());
        } catch (Exception e) {
            // Wraps network and parsing failures so that callers need no checked exception.
            throw new IllegalStateException("login at the backend stand-in", e);
        }
    }

    /** Runs the main looper until the condition holds (answers of the server arrive on it). */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is 10 s of wall-clock time. Each pass advances the looper by 10 ms and also
        // sleeps 10 ms of real time, so work on background threads can make progress too.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            // the app's clock moves on with the wait (frames, delayed posts)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still passes.
        assertTrue("timed out waiting for " + what, condition.call());
    }

    /** Taps view as a finger would until taken holds: the app takes one tap a second and drops the others. */
    public static void tapUntil(String what, View view, Callable<Boolean> taken) throws Exception {
        // The view is tapped only while taken is false and is checked again right after each tap.
        // Each await pass moves the app clock by 10 ms, so roughly 100 passes pass the one-second
        // gap between accepted taps.
        await(what, () -> {
            if (!taken.call()) {
                Screens.tap(view);
            }
            return taken.call();
        });
    }

    /**
     * Raises the soft keyboard over the lower half of the screen, as a phone does once an input takes focus (Robolectric
     * draws none), and waits until the input that comes up over it is shown.
     */
    public static void keyboardUp(Activity activity, View input) throws Exception {
        // Halves the reported display height, for example from 800 to 400 pixels, and the layout
        // request below makes the window fit itself to it.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(ShadowDisplay.getDefaultDisplay().getHeight() / 2);
        activity.getWindow().getDecorView().requestLayout();
        await("the input over the keyboard", () -> Screens.seen(input));
    }

    /** Runs the main looper until a view below root shows exactly this text. */
    public static void awaitText(final View root, final String text) throws Exception {
        try {
            await(text, () -> withText(root, text) != null);
        } catch (AssertionError e) {
            // The message lists every text below root, which shows what was on screen instead of
            // the message from await.
            throw new AssertionError("no \"" + text + "\" among: " + texts(root));
        }
    }

    /** The text of a TextView below root. */
    public static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts below root (shown ones marked +), for failure messages. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            // Shown views are marked "+" and hidden ones "-", and each text is followed by " | "
            // in tree order.
            out.append(root.isShown() ? "+" : "-").append(((TextView) root).getText()).append(" | ");
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first shown view below root that shows exactly this text (spaces around aside), or null. */
    public static TextView withText(View root, String text) {
        // Only the view's text is trimmed, not the argument, so " OK " matches "OK" but "OK " as
        // argument matches nothing.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text below root as a finger would: the text's view or the row around it that takes the tap. */
    public static void tap(View root, String text) {
        // Fails at once if the text is absent; waiting only covers text that exists but is not yet
        // on screen.
        assertTrue("no \"" + text + "\" among: " + texts(root), withText(root, text) != null);
        // a list that just took its rows lays them out with the next frames (and drops the rows it showed before)
        try {
            // A timeout here is swallowed on purpose; Screens.tap then fails with the view's
            // position.
            await("\"" + text + "\" on screen", () -> withText(root, text) != null && Screens.seen(tapped(root, text)));
        } catch (Exception | AssertionError e) {
            // Screens.tap refuses it and says where it is
        }
        Screens.tap(tapped(root, text));
    }

    /** The view that takes a tap on the text: the text's view or the row around it. */
    private static View tapped(View root, String text) {
        View view = withText(root, text);
        // Climbs to the nearest ancestor with a click listener. With none, it stops at the topmost
        // View and returns that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during setup, so the returned activity already shows its first state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(NetConstants.getApiUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        out.write(form.getBytes(StandardCharsets.UTF_8));
        out.close();
        // getInputStream throws on an HTTP error status, so a rejected request ends as an
        // exception rather than as an empty body.
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop; chunks of up to 4096
        // bytes are collected before decoding, so multi-byte UTF-8 characters are never split.
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        // The reply must be a JSON object, otherwise getAsJsonObject throws.
        return new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
    }
}
