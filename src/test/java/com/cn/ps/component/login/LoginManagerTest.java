package com.cn.ps.component.login;

import static org.junit.Assert.assertTrue;

import com.cn.ps.component.login.listener.LoginListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H4: login listeners hear the login. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void listenerAddedWithAddLoginListenersHearsLoginSuccess() {
        final boolean[] heard = {false};
        LoginManager.getInstance().addLoginListeners(new LoginListener() {
            @Override
            public void onLoginSuccess() {
                heard[0] = true;
            }

            @Override
            public void onLoginFailed(String failText) {
            }
        });
        LoginManager.getInstance().onLoginSuccess();
        assertTrue(heard[0]);
    }
}
