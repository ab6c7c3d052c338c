/*
 * Abstract support-library Fragment base that inflates a subclass-supplied layout, hands it to
 * onInflated once the activity is created, and lazily calls loadingData at most once per instance.
 * Readiness is tracked by isPrepared (true in onCreateView and onResume, false in onPause) and
 * visibility by the last setUserVisibleHint value; checkLazyLoad combines both with isLoaded.
 * onResume also applies the status-bar choice and tags every view in the content tree with this
 * fragment. The Activity from onAttach(Activity) backs getSafeActivity until onDetach, and
 * lifecycle hooks forward to GrowingIO's VdsAgent.
 */
package com.cn.sj.lib.base.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.R;
import com.cn.sj.lib.base.ui.activity.helper.CnFragmentHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ViewUtils;

import java.lang.reflect.Field;

/**
 * 基类Fragment
 */
@Instrumented
public abstract class BaseFragment extends Fragment implements CnFragmentHelper {
    public static final String LAUNCH_FLOW_TAG = "launchFlowTag";
    /**
     * Set only by onAttach(Activity) and cleared in onDetach; it is the fallback for
     * getSafeActivity.
     */
    Activity mSafeHost;
    protected View mContentView;
    /**
     * Starts false, so loadingData never runs unless setUserVisibleHint(true) is called at some
     * point.
     */
    private boolean isVisible = false;
    private boolean isPrepared = false;
    /**
     * Never reset here, so once loadingData has run it will not run again for this instance.
     */
    private boolean isLoaded = false;
    private boolean isUserVisibleHintInvoked = false;
    protected boolean mIsInflated;//onInflated是否已调用

    /**
     * Returns null for a null parent; the cast is unchecked, so asking for the wrong view type
     * fails only where the caller assigns the result.
     */
    protected <T extends View> T findViewById(View parent, int id) {
        if (parent == null) {
            return null;
        }
        return (T) parent.findViewById(id);
    }

    protected void recordEvent(View view) {
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are parsed before super.onCreate, and onParseArgs is skipped entirely when no
        // arguments were set.
        if (getArguments() != null) {
            onParseArgs(getArguments());
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract int getLayoutResId();

    /**
     * @param inflater           系统提供，用来填充视图
     * @param container          父容器
     * @param savedInstanceState 系统保存的状态
     * @return 通过inflater.inflate创建的view
     */
    @Override
    @CallSuper
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate布局不依赖container，不可以attach
        mContentView = inflater.inflate(getLayoutResId(), container, false);
        // Covers a visibility hint that arrived before the view existed: that earlier
        // checkLazyLoad found isPrepared false, so the load happens here instead.
        isPrepared = true;
        checkLazyLoad();
        return mContentView;
    }

    private void setSystemUiVisibility(boolean hide) {
        // Called from onResume with hideStatusBar(); below API 11 the flags are left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }

        if (hide) {
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            if (mContentView != null)
                mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 视图创建后回调onInflated
     */
    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onInflated runs only when onCreateView produced a view, and mIsInflated records that it
        // did.
        if (mContentView != null) {
            onInflated(mContentView, savedInstanceState);
            mIsInflated = true;
        }
    }

    protected abstract void onInflated(View contentView, @Nullable Bundle savedInstanceState);

    protected void onParseArgs(@NonNull Bundle args) {
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (getActivity() != null) {
            getActivity().setTitle(titleId);
        }
    }

    /**
     * Viewpager需要重HintVisible实现懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        this.isVisible = isVisibleToUser;
        isUserVisibleHintInvoked = true;
        // Returning false from forceVisibleLoad stops hints from triggering the load, leaving
        // onCreateView as the only trigger.
        if (forceVisibleLoad()) {
            checkLazyLoad();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    protected boolean forceVisibleLoad() {
        return true;
    }

    private void checkLazyLoad() {
        // Example: the hint is true before the view exists, so nothing loads; onCreateView then
        // sets isPrepared and the load runs once, and later hints find isLoaded true.
        if (isVisible && isPrepared && !isLoaded) {
            loadingData();
            isLoaded = true;
        }
    }

    protected void loadingData() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        detachSafeObj();
        // 通过反射清空mChildFragmentManager
        try {
            // Nulls the support Fragment's private mChildFragmentManager field; if the field is
            // absent or inaccessible, onDetach throws a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        setSystemUiVisibility(hideStatusBar());
        // This restores readiness after onPause, but checkLazyLoad is not called here.
        isPrepared = true;

        // Tags are reapplied on every resume, so views added since the last resume get tagged now.
        setAttachedFragment();
    }

    protected boolean hideStatusBar() {
        return false;
    }

    protected boolean isChildView(View v) {
        return ViewUtils.isParentSonView(v, getView());
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        isPrepared = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected void replaceFragment(Fragment fg) {
        replaceFragment(fg, null , false);
    }

    protected void replaceFragment(Fragment fg, Bundle args, boolean addToBackStack) {
        // Does nothing when not added; the layout must contain R.id.fragment_container for the
        // replace to find its container.
        if (!isAdded()) {
            return;
        }
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (args != null) {
            fg.setArguments(args);
        }
        int containerId = R.id.fragment_container;
        // VdsAgent receives the result of transaction.replace, so the replace itself still happens
        // through this call.
        VdsAgent.onFragmentTransactionReplace(transaction, containerId, fg,
                transaction.replace(containerId, fg));
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        // fragment已detach时不提交
        if (!isDetached()) {
            // commitAllowingStateLoss avoids the exception a normal commit throws after state is
            // saved, at the cost of the transaction possibly not being restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returning false tells the caller the back press was not consumed.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    private void setAttachedFragment() {
        if (mContentView != null) {
            mContentView.setTag(R.id.view_fragment_tag, this);
        }

        if (mContentView instanceof ViewGroup) {//viewgroup
            traversalChild(((ViewGroup) mContentView));
        }
    }

    /**
     * Depth-first walk that tags each descendant with R.id.view_fragment_tag pointing at this
     * fragment; null children are skipped.
     */
    private void traversalChild(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (child != null) {
                child.setTag(R.id.view_fragment_tag, this);
                if (child instanceof ViewGroup) {//viewgroup
                    traversalChild(((ViewGroup) child));
                }
            }
        }
    }

    public void tryFinishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * getActivity()为空时，返回onAttach时保存的activity
     */
    public Activity getSafeActivity() {
        // Falls back to the Activity stored at attach time, which is null after onDetach.
        Activity activity = getActivity();
        if (activity == null) {
            activity = mSafeHost;
        }
        return activity;
    }

    private void detachSafeObj() {
        mSafeHost = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only this overload stores mSafeHost; onAttach(Context) just calls super.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSafeHost = activity;
    }

    @Override
    public ActionBar getSupportActionBar() {
        // Defaults for CnFragmentHelper: no action bar, no fling-back, relative move allowed.
        return null;
    }

    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return true;
    }

    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
    }

}
