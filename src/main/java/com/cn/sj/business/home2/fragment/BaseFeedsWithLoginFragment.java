/*
 * Feed screen that shows the list only to signed-in users and a not-signed-in view to everyone
 * else, switching between them as login state changes. onCreateView registers a LoginListener and
 * onDestroyView removes it, so it lives only as long as the view. Its callbacks either refresh and
 * show the list or run init again. init reads the login state through needShowContentView and
 * chooses which of the two views is visible.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.ps.component.login.listener.LoginListener;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BaseFeedsWithLoginFragment<I, M> extends BaseFeedsFragment<I, M> {

    /**
     * Assigned in onInflated; init and hideContentView use it with no null check, so they need the
     * view to be inflated first.
     */
    View unLoginView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the removal in onDestroyView, so callbacks arrive only while this fragment's
        // view exists.
        LoginManager.getInstance().addLoginListeners(mLoginListener);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LoginManager.getInstance().removeLoginListeners(mLoginListener);
        super.onDestroyView();
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);
        unLoginView = view.findViewById(R.id.blog_unlogin_view);
        init();
    }

    LoginListener mLoginListener = new LoginListener() {
        @Override
        public void onLoginSuccess() {
            // Success refreshes the data and shows the list directly, without checking
            // needShowContentView.
            forceToRefreshData(false);
            if (unLoginView != null) {
                unLoginView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(unLoginView, View.GONE);
            }
            RecyclerView recyclerView = mRecyclerView;
            recyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
        }

        @Override
        public void onLoginFailed(String error) {
            // Failure and logout both run init again, which reads the login state afresh and shows
            // the not-signed-in view when logged out.
            init();
        }

        @Override
        public void onLogout() {
            init();
        }
    };

    protected void init() {
        mRecyclerView.setNestedScrollingEnabled(false);
        if (needShowContentView()) {
            showContentView();
        } else {
            hideContentView();
        }
        // The click is only reported to VdsAgent; this class gives the view no other action.
        unLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    /**
     * 显示登录页面
     */
    private void hideContentView() {
        mRecyclerView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
        unLoginView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(unLoginView, View.VISIBLE);
    }

    /**
     * 显示博文页面
     */
    private void showContentView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mRecyclerView, View.VISIBLE);
        unLoginView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(unLoginView, View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blog_self;
    }

    @Override
    protected Runnable getCityChangedListener() {
        // Returning null takes the place of the parent's runnable, which would refresh the feed on
        // a city change.
        return null;
    }

    /**
     * Subclasses can override this to decide on something other than login state.
     */
    protected boolean needShowContentView() {
        return CnAccountManager.getInstance().isLogin();
    }
}
