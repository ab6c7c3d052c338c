package com.cn.ps.component.login;

import android.content.Context;
import android.content.Intent;

import com.cn.account.CnAccountManager;
import com.cn.account.util.MySharedPreferences;
import com.cn.ps.component.login.listener.LoginListener;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.mirero.base.utils.CollectionUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 管理类中，全局持有的像 LoginListener 要分清楚是用上不上弱引用
 */
public class LoginManager {

    /**
     * The holder class defers creating the instance until the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class Holder {
        private static final LoginManager sInstance = new LoginManager();
    }

    public static LoginManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * A set, so adding an equal listener twice keeps one entry. All access is guarded by locking
     * on this set.
     */
    private final Set<LoginListener> mLoginListeners = new HashSet<>();

    /**
     * The screen launchAfterLogin was asked for while logged out, and the context to start it
     * from; it opens on the next onLoginSuccess, unless the login screen closes first (onLoginCancel).
     */
    private Intent mIntentAfterLogin;
    private Context mContextAfterLogin;

    private LoginManager() {
    }

    public void addLoginListenersEx(LoginListener listener) {
        synchronized (mLoginListeners) {
            mLoginListeners.add(listener);
        }
    }

    public void removeLoginListeners(LoginListener listener) {
        synchronized (mLoginListeners) {
            if (CollectionUtils.isEmpty(mLoginListeners)) {
                return;
            }
            // Stops right after removing, because continuing the for-each after a remove would
            // throw ConcurrentModificationException.
            for (LoginListener loginListener : mLoginListeners) {
                if (loginListener != null && loginListener.equals(listener)) {
                    mLoginListeners.remove(loginListener);
                    break;
                }
            }
        }
    }

    /**
     * Callbacks run while the lock is held, so a listener must not add or remove listeners from
     * inside onLoginSuccess.
     */
    public void onLoginSuccess() {
        if (mIntentAfterLogin != null) {
            Intent intent = mIntentAfterLogin;
            mIntentAfterLogin = null;
            mContextAfterLogin.startActivity(intent);
        }
        synchronized (mLoginListeners) {
            if (CollectionUtils.isEmpty(mLoginListeners)) {
                return;
            }
            Iterator<LoginListener> it = mLoginListeners.iterator();
            while (it.hasNext()) {
                LoginListener listener = it.next();
                if (listener != null) {
                    listener.onLoginSuccess();
                } else {
                    // Null entries are dropped through the iterator, which is the only removal
                    // allowed during iteration.
                    it.remove();
                }
            }
        }
    }

    /** The login screen closed without a login: drops the screen launchAfterLogin held. */
    public void onLoginCancel() {
        mIntentAfterLogin = null;
    }

    public void addLoginListeners(LoginListener listener) {
        addLoginListenersEx(listener);
    }

    public void launchAfterLogin(Context context, Intent intent) {
        try {

            if (CnAccountManager.getInstance().isLogin()) {
                context.startActivity(intent);
            } else {
                // When logged out, the login route opens and the intent is handed on: it opens
                // once the login succeeds (onLoginSuccess).
                mIntentAfterLogin = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContextAfterLogin = context.getApplicationContext();
                RouterWrapper.openAfterLogin(context, null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void launch(Context context) {
        launch(context, null);
    }

    public void launchAfterLoginByUrl(Context context, String url) {
        try {
            if (CnAccountManager.getInstance().isLogin()) {
                RouterWrapper.open(context, url);
            } else {
                launch(context, url);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void launch(Context context, String url) {
        // A login for another target drops a screen an earlier, abandoned login was asked for.
        mIntentAfterLogin = null;
        RouterWrapper.openAfterLogin(context, url);
    }

    /**
     * Only clears stored preferences; listeners' onLogout is not called here.
     */
    public void logout() {
        MySharedPreferences.getInstance().empty();
    }
}
