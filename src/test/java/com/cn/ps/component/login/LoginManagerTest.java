package com.cn.ps.component.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cn.ps.component.login.listener.LoginListener;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H4: a screen that needs login, opened while logged out, starts the login route instead. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private LoginListener listener;

    @After
    public void tearDown() {
        // the manager is one per JVM: later tests must not hear this test's listener
        LoginManager.getInstance().removeLoginListeners(listener);
    }

    @Test
    public void launchAfterLoginStartsLoginRouteWhenLoggedOut() {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().launchAfterLogin(app, new Intent(app, Application.class));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void listenerAddedWithAddLoginListenersHearsLoginSuccess() {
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
        assertTrue(heard[0]);
    }
}
