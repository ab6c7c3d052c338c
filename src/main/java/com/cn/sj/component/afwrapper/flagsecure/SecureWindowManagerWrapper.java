/*
 * Wraps another WindowManager and forwards every call to it. It also sets FLAG_SECURE on the
 * layout params of each window added or relaid out through it, so that window's content is kept
 * out of screenshots. Removal and display queries pass straight through.
 */
package com.cn.sj.component.afwrapper.flagsecure;

import android.graphics.Region;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 给经由它添加、更新的窗口加上 FLAG_SECURE（禁止截屏），其余调用交给原 WindowManager
 */
public class SecureWindowManagerWrapper implements WindowManager {

    private final WindowManager mBase;

    public SecureWindowManagerWrapper(WindowManager base) {
        mBase = base;
    }

    /**
     * Changes the caller's params object in place and returns that same object. Params of any
     * other LayoutParams type pass through unchanged, so those windows get no flag.
     */
    private static ViewGroup.LayoutParams secure(ViewGroup.LayoutParams params) {
        if (params instanceof WindowManager.LayoutParams) {
            ((WindowManager.LayoutParams) params).flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        return params;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        mBase.addView(view, secure(params));
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        // Setting the flag again on update keeps a later layout change from clearing it.
        mBase.updateViewLayout(view, secure(params));
    }

    @Override
    public void removeView(View view) {
        mBase.removeView(view);
    }

    @Override
    public Display getDefaultDisplay() {
        return mBase.getDefaultDisplay();
    }

    @Override
    public void removeViewImmediate(View view) {
        mBase.removeViewImmediate(view);
    }

    // The two methods below are hidden platform members of WindowManager; they only delegate.
    public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
        mBase.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    public Region getCurrentImeTouchRegion() {
        return mBase.getCurrentImeTouchRegion();
    }
}
