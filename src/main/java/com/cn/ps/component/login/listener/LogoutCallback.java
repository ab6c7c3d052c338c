package com.cn.ps.component.login.listener;

/**
 * Callback invoked when the user logs out.
 */
public interface LogoutCallback {
   void onLogout();
}
