/*
 * Checks LoginManager, the single instance that keeps pages waiting for a login and the registered
 * login listeners. The first test launches an H5 page that needs login, expects LoginActivity
 * instead, and expects onLoginSuccess to open the waiting page exactly once. A login screen left
 * with Back drops the waiting page. The second test registers a listener, which tearDown removes
 * again.
 */
package com.cn.ps.component.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cn.ps.component.login.listener.LoginListener;
import com.cn.sj.component.ffservice.ffservice.h5.H5Service;
import com.cn.sj.component.h5.H5Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.support.Backend;

/** A screen that needs login, opened while logged out, starts the login route instead, and opens after the login. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    /**
     * Kept in a field so tearDown can remove whatever the test added.
     */
    private LoginListener listener;

    @Before
    public void setUp() {
        // the login screen built below loads the URL holders: they must name the stand-in
        Backend.start();
    }

    @After
    public void tearDown() {
        // the manager is one per JVM: later tests must not hear this test's listener
        LoginManager.getInstance().removeLoginListeners(listener);
    }

    @Test
    public void pageNeedingLoginOpensTheLoginRouteThenThePageAfterTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // needLogin(true) while logged out routes to login instead of the page.
        H5Service.get().builder(app).setUrl("http://h5.homeservice.example/mine").needLogin(true).launch();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Only the login screen started; the page is held back for now.
        assertNull(shadowOf(app).getNextStartedActivity());

        // the login screens post "logined", which MainActivity hands to the manager
        LoginManager.getInstance().onLoginSuccess();
        // The held page opens with the URL it was launched with.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.homeservice.example/mine", page.getStringExtra("url"));
        // only once
        LoginManager.getInstance().onLoginSuccess();
        // A second success starts nothing, so the held page was used up by the first one.
        assertNull(shadowOf(app).getNextStartedActivity());

        // a login left with Back drops the page: a later login from elsewhere does not open it
        H5Service.get().builder(app).setUrl("http://h5.homeservice.example/mine").needLogin(true).launch();
        // The login screen is built from the intent the second launch started.
        org.robolectric.android.controller.ActivityController<LoginActivity> login =
                org.robolectric.Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Back, then the full pause/stop/destroy, so the login screen has exited before the next
        // success arrives.
        login.get().onBackPressed();
        login.pause().stop().destroy();
        LoginManager.getInstance().onLoginSuccess();
        // The dropped page is not opened by a later login.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void listenerAddedWithAddLoginListenersHearsLoginSuccess() {
        // A one-element array, so the anonymous listener can change a value captured from an
        // effectively final local.
        final boolean[] heard = {false};
        listener = new LoginListener() {
            @Override
            public void onLoginSuccess() {
                heard[0] = true;
            }

            @Override
            public void onLoginFailed(String failText) {
            }
        };
        LoginManager.getInstance().addLoginListeners(listener);
        LoginManager.getInstance().onLoginSuccess();
        // The listener runs inside onLoginSuccess itself, so the flag is already set when the call
        // returns.
        assertTrue(heard[0]);
    }
}
