/*
 * Abstract activity base that creates an ImmersionBar in the initStatusBar hook it overrides from
 * ActivityBase and lets the subclass configure it through setStatusBar. The public setters each
 * apply a preset and call init again. The presets cover dark font, a fixed color, transparent or
 * half-transparent status bars, always with a white navigation bar and keyboard handling. They do
 * nothing when immersion is disabled, and onDestroy releases the bar.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.support.annotation.ColorRes;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;

public abstract class StatusBarActivity extends ActivityBase {

    protected ImmersionBar mImmersionBar;

    @Override
    protected void initStatusBar() {
        // When a subclass disables immersion, mImmersionBar stays null and setStatusBar is not
        // called.
        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.init();
            setStatusBar();
        }
    }

    public void setWhitetStatusBar(View toolbar) {
        if (mImmersionBar != null) {
            mImmersionBar
                    .titleBar(toolbar)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    /**
     * 设置有Toolbar的状态栏颜色
     *
     * @param colorId 颜色资源id
     */
    public void setStatusBarColor(View toolbar, @ColorRes int colorId) {
        if (mImmersionBar != null) {
            mImmersionBar
                    .titleBar(toolbar)
                    .statusBarColor(colorId)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    /**
     * 设置透明状态栏,不写默认透明色
     */
    public void setTransparentStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar
                    .transparentStatusBar()
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    /**
     * This overload passes the toolbar to titleBar; the no-argument form below skips that call.
     */
    public void setTranslucentStatusBar(View toolbar) {
        if (mImmersionBar != null) {
            mImmersionBar
                    .titleBar(toolbar)
                    .statusBarColor(R.color.TRANSPARENT)
                    .statusBarAlpha(0.5f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }


    public void setTranslucentStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.TRANSPARENT)
                    .statusBarAlpha(0.5f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    /**
     * 单独使用ImmersionBar请在onCreate()中调用
     *
     * @param listener 键盘监听
     */
    public void setOnKeyboardListener(OnKeyboardListener listener) {
        // Has no null check, so call it only after initStatusBar ran with isImmersionBarEnabled
        // returning true, or it throws NullPointerException.
        mImmersionBar.setOnKeyboardListener(listener);
    }

    /**
     * 配置状态栏
     */
    protected abstract void setStatusBar();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * 子类可重写决定是否使用沉浸式
     *
     * @return boolean
     */
    protected boolean isImmersionBarEnabled() {
        // Subclasses return false to skip ImmersionBar entirely, which turns every setter into a
        // no-op.
        return true;
    }

}
