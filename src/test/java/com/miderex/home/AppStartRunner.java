/*
 * Follows the start screen by screen through the intents each one starts. Every intent is built
 * into its activity and set up, and the views present then decide whether to page through a guide,
 * wait out a countdown, or stop. Location values and the location permission are set before
 * launch, and runtime permission requests are answered as granted, with the system permission
 * screen removed from the started-activity queue. At the end the main screen's bottom bar must
 * exist and have four tabs, each selected in turn with its visible fragments printed.
 */
package com.miderex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.miderex.home.business.home.view.HomeBottomBar;
import com.miderex.home.support.Screens;
import com.mirero.base.config.AppEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.support.Backend;

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher, with
 * the backend stand-in up and the server environment on Sit, accepts the privacy dialog and prints
 * each screen it reaches (activity class and visible texts) up to MainActivity and its four tabs.
 * Run: mvn -B test -Dtest=AppStartRunner
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRunner {

    private Application app;

    @Test
    public void startTheApp() throws Exception {
        // Kept in a field because grantAskedPermissions and leaveGuide read the started-activity
        // queue through it.
        app = RuntimeEnvironment.getApplication();
        // The backend stand-in on port 8082, and the server environment stored as Sit.
        Backend.start();
        print("environment " + AppEnvironment.getServerApiEnvironment());
        // The phone stands in Shanghai (the location stand-in reads this setting) and lets the app locate it.
        app.getSharedPreferences(com.baidu.location.LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2304").putString("longitude", "121.4737").putString("city", "上海市").commit();
        // Granted at package level before launch, so a permission check at start succeeds without
        // a request.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails with a message when the manifest declares no launcher entry.
        assertNotNull("no launcher activity in the manifest", launch);
        Activity screen = open(launch);

        Dialog privacy = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is treated as the privacy dialog; with none, the
        // start goes on.
        if (privacy != null && privacy.isShowing()) {
            print("  " + Screens.describe(privacy));
            print("  -> accept");
            Screens.tap(privacy.findViewById(R.id.sercurity_tv_positive));
        }
        grantAskedPermissions(screen);
        Screens.advance(Duration.ofSeconds(3));

        // Waits with a limit of 30000 for the first screen to start another; a null result skips
        // the loop entirely.
        Intent next = Screens.waitForNextStartedActivity(app, 30000);
        while (next != null) {
            screen = open(next);
            // Reset each round: only a guide or a countdown screen sets a next intent, so any
            // other screen ends the loop as the last one reached.
            next = null;
            // A ViewPager under viewpager marks the guide, and a count_down_tv view marks the
            // countdown screen.
            if (screen.findViewById(R.id.viewpager) instanceof ViewPager) {
                next = leaveGuide((FragmentActivity) screen);
            } else if (screen.findViewById(R.id.count_down_tv) != null) {
                print("  -> wait for the countdown");
                Screens.advance(Duration.ofSeconds(10));
                next = Screens.waitForNextStartedActivity(app, 30000);
            }
        }
        HomeBottomBar bar = screen.findViewById(R.id.navigation);
        // The last screen must carry the navigation bottom bar; otherwise the start stopped short
        // of the main screen.
        assertNotNull("the start did not reach the main screen", bar);
        FragmentActivity main = (FragmentActivity) screen;
        for (int i = 0; i < bar.getMenu().size(); i++) {
            print("  -> tab " + i + " " + bar.getMenu().getItem(i).getTitle());
            // Each tab is selected and settled before the fragments visible on it are printed.
            bar.setCurrentItem(i);
            Screens.settle(1500);
            for (Fragment fragment : Screens.fragments(main)) {
                if (fragment.isVisible()) {
                    print("  " + Screens.describe(fragment));
                }
            }
        }
        // The tab count is asserted after the loop, so every tab is printed even when the count is
        // wrong.
        assertEquals(4, bar.getMenu().size());
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.settle(1500);
        print("screen " + Screens.describe(activity));
        return activity;
    }

    /** Answers a runtime permission request as a user who allows it. */
    private void grantAskedPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // No request means there is nothing to answer.
        if (request == null) {
            return;
        }
        print("  -> allow " + java.util.Arrays.toString(request.requestedPermissions));
        // the system's permission screen that the request started
        Intent asked = shadowOf(app).peekNextStartedActivity();
        // An intent without a component is taken as the system permission screen and consumed, so
        // the start loop never tries to open it as a screen.
        if (asked != null && asked.getComponent() == null) {
            shadowOf(app).getNextStartedActivity();
        }
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Every requested permission is granted in the shadow application and reported as granted
        // to the activity under the original request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Pages to the last guide page and taps its begin button. */
    private Intent leaveGuide(FragmentActivity guide) throws InterruptedException {
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Jumps straight to the last page without smooth scrolling, since the begin button is
        // expected there.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Screens.settle(200);
        for (Fragment page : Screens.fragments(guide)) {
            // A page fragment without a view yet is skipped, and only a visible begin button
            // counts.
            View begin = page.getView() == null ? null : page.getView().findViewById(R.id.begin_btn);
            if (begin != null && begin.getVisibility() == View.VISIBLE) {
                print("  -> page " + pager.getCurrentItem() + ": " + Screens.visibleTexts(begin) + ", tap it");
                Screens.tap(begin);
                return Screens.waitForNextStartedActivity(app, 30000);
            }
        }
        // With no visible begin button, null ends the start loop at the guide.
        return null;
    }

    private static void print(String line) {
        System.out.println(line);
    }
}
