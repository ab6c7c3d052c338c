/*
 * Callback reporting whether a login succeeded, or failed with a message.
 */
package com.cn.ps.component.login.listener;

public interface LoginCallback {
   void onLoginSuccess();

   void onLoginFailed(String errMsg);
}
