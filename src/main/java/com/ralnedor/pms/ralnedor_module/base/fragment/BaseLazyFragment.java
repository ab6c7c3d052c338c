/*
 * Delays a page's data loading until it is both created and visible. mIsPrepare is armed in
 * onCreateView and consumed by lazyLoad, which both onActivityCreated and setUserVisibleHint(true)
 * call, so whichever of the two comes last triggers initLazyData. onDestroyView disarms the flag
 * and drops the ButterKnife binding, and a new view arms it again, so data loads once per view.
 */
package com.ralnedor.pms.ralnedor_module.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment whose views are bound with ButterKnife and set up by initView when it is created,
 * and whose data is loaded by initLazyData once, the first time it is visible.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected View mRootView;
    private Unbinder mUnbinder;
    /**
     * True from the view's creation until the lazy first load has run.
     */
    protected boolean mIsPrepare;

    protected abstract int setLayoutId();

    /**
     * Sets the bound views up; a page with nothing to set up (TestBillFragment) keeps this empty one.
     */
    protected void initView() {
    }

    protected abstract void initLazyData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView();
        mIsPrepare = true;
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a page that was marked visible before its view existed, and fragments outside a
        // pager, whose visible hint is true by default.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else if (mRootView != null) {
            onInvisible();
        }
    }

    private void lazyLoad() {
        if (mIsPrepare && getUserVisibleHint()) {
            mIsPrepare = false;
            initLazyData();
        }
    }

    /**
     * Runs when the page is hidden after its view was made.
     */
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsPrepare = false;
        mRootView = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
