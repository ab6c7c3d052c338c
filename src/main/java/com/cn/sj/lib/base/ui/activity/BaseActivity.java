/*
 * Sets a page layout, sends later setContentView calls into the fragment container, and offers
 * back and key presses to the hosted fragment before normal handling. When isSliding() is true,
 * create, focus change, destroy and finish are also passed to SlidingHelper. Subclasses set
 * mFragment and call replaceFragment to show it.
 */
package com.cn.sj.lib.base.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dratevik.SlidingHelper;
import com.cn.dratevik.component.SlideActivity;
import com.cn.sj.lib.base.ui.R;
import com.cn.sj.lib.base.ui.activity.helper.CnActivityHelper;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;

/**
 * 基类 Activity：设置 {@link #getLayoutId()} 布局，在 R.id.fragment_container 中承载一个 Fragment，
 * 并按 {@link #isSliding()} 接入侧滑返回。子类再 setContentView 的布局放进 R.id.fragment_container（标题栏之下）。
 */
public abstract class BaseActivity extends AppCompatActivity implements CnActivityHelper, SlideActivity {

    /**
     * 当前承载的 Fragment，返回键先交给它处理
     */
    protected BaseFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // At this point the window has no content, so the container lookup fails and this layout
        // becomes the window content. SlidingHelper.onCreate comes after, once the layout is in
        // place.
        setContentView(getLayoutId());
        if (isSliding()) {
            SlidingHelper.onCreate(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // This lookup picks the target. Before any layout is set it finds nothing and the call
        // goes to the window; once the base layout holds the container, later calls fill the
        // container instead.
        ViewGroup container = (ViewGroup) findViewById(R.id.fragment_container);
        if (container == null) {
            super.setContentView(layoutResID);
        } else {
            // Inflating with the container as parent gives the view layout params for that
            // container type without attaching it; the View overload then adds it.
            setContentView(getLayoutInflater().inflate(layoutResID, container, false));
        }
    }

    @Override
    public void setContentView(View view) {
        ViewGroup container = (ViewGroup) findViewById(R.id.fragment_container);
        if (container == null) {
            super.setContentView(view);
        } else {
            // This clears everything the container holds, including a fragment view placed there
            // by replaceFragment, before adding the new view.
            container.removeAllViews();
            container.addView(view);
        }
    }

    /**
     * 页面布局，需要承载 Fragment 时须包含 R.id.fragment_container
     */
    protected int getLayoutId() {
        return R.layout.base_fragment_activity;
    }

    /**
     * 状态栏等窗口设置，由子类按需调用
     */
    protected void initWindow() {
    }

    protected void replaceFragment(Fragment fragment) {
        // commitAllowingStateLoss lets this run even after state was saved, but the change may
        // then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 是否接入侧滑返回
     */
    public boolean isSliding() {
        // This is read in onCreate, focus change, onDestroy and finish, so its answer must stay
        // the same for the activity's whole life.
        return true;
    }

    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return true;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance; if it returns true, the press is consumed and the
        // activity stays open.
        if (mFragment != null && mFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same order as back: a true from the fragment stops the key from reaching the activity.
        if (mFragment != null && mFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isSliding()) {
            SlidingHelper.onWindowFocusChanged(this, hasFocus);
        }
    }

    @Override
    protected void onDestroy() {
        // The base class runs first and SlidingHelper is told afterwards, the same order as in
        // finish.
        super.onDestroy();
        if (isSliding()) {
            SlidingHelper.onDestroy(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (isSliding()) {
            SlidingHelper.finish(this);
        }
    }
}
