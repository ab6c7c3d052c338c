package com.cn.sj.business.home2.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cn.account.util.MySharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the community pages the way the app does, for the community tests. */
public final class CommunityPages {

    private CommunityPages() {
    }

    /** Builds the activity the application context was last asked to start; it must be of this type. */
    public static <T extends Activity> T start(Class<T> type) {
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

    /** A stored session, as after a login. */
    public static void logIn() {
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setUserId("u_1");
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setJwt("jwt_1");
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
