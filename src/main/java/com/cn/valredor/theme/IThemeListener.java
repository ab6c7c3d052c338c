/*
 * Callback told that the current theme has been replaced.
 */
package com.cn.valredor.theme;

public interface IThemeListener {
    void onThemeChanged();
}
