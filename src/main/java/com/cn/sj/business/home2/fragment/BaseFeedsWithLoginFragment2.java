/*
 * Works like BaseFeedsWithLoginFragment, except that hideContentView calls showContentView, so
 * init always shows the list and hides the not-signed-in view, whatever needShowContentView
 * returns. Login success still forces a refresh, and failure or logout run init again, which once
 * more shows the list. onCreateView registers the LoginListener and onDestroyView removes it,
 * which ties it to the view's lifetime.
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

public class BaseFeedsWithLoginFragment2<I, M> extends BaseFeedsFragment<I, M> {

    /**
     * Assigned in onInflated and used by showContentView with no null check, so init needs to run
     * after inflation.
     */
    View unLoginView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the removal in onDestroyView, so callbacks arrive only while the view
        // exists.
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
            // Since the list is already visible while logged out, success mainly forces the data
            // to refresh.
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
            init();
        }

        @Override
        public void onLogout() {
            init();
        }
    };

    protected void init() {
        mRecyclerView.setNestedScrollingEnabled(false);
        // Both branches end up in showContentView, so login state changes only which method is
        // called, not what appears on screen.
        if (needShowContentView()) {
            showContentView();
        } else {
            hideContentView();
        }
        // The click is only reported to VdsAgent; the view is hidden by every path in this class
        // anyway.
        unLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    /**
     * 未登录时同样显示博文页面
     */
    private void hideContentView() {
        showContentView();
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
        // Returning null takes the place of the parent's city-change refresh runnable.
        return null;
    }

    protected boolean needShowContentView() {
        return CnAccountManager.getInstance().isLogin();
    }
}
