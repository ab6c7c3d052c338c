/*
 * Combined login and logout callback whose logout handler does nothing by default.
 */
package com.cn.ps.component.login.listener;

public abstract class LoginListener implements LoginCallback, LogoutCallback{
    @Override
    public void onLogout() {
    }
}
