/*
 * Shows a fans list either for the signed-in user or, when a hostPuid argument is given, for that
 * other user. The isMine flag decides how the adapter is built. Arguments are read before
 * super.onCreate, then two RxBus follow-state events are subscribed. Each event forces a data
 * reload, and both subscriptions are unregistered in onDestroy. The data loader is created once
 * and cached, so getExtraParams can add hostPuid to the same loader's request builder that the
 * base class uses.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cn.sj.business.home2.adapter.MyBlogFansAdapter;
import com.cn.sj.business.home2.data.MyBlogFansDataLoader;
import com.cn.sj.business.home2.model.MyBlogFansItemModel;
import com.cn.sj.business.home2.model.MyBlogFansListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Des：我的粉丝列表
 */

public class MyBlogFansFragment extends RefreshRecyclerViewFragment {

    /**
     * Defaults to false when the argument is missing or no arguments were given.
     */
    private boolean isMine;                //是否为允许自己操作本页面
    /**
     * Null when absent, in which case getExtraParams falls back to the base parameters.
     */
    private String hostPuid;                //查看其他人时对方的id

    private MyBlogFansDataLoader mDataLoader;
    private Observable<Objects> mEventObservable;
    private Observable mUserInfoObservable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the fields are already set if the base class builds the
        // adapter or its request during its own onCreate.
        getArgumentDatas();
        super.onCreate(savedInstanceState);
        registerMonitor();
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
    }

    @Override
    protected SimplePageDataLoader<MyBlogFansItemModel, MyBlogFansListModel> getDataLoader() {
        // Lazily created and reused, so every call returns the same loader; getExtraParams
        // dereferences mDataLoader without a null check and needs this to have run first.
        if (mDataLoader == null) {
            mDataLoader = new MyBlogFansDataLoader();
        }
        return mDataLoader;
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        /***
         * hostPuid="" 值，其他人的时候，需要加上这个，否则就查询用当前用户
         */
        if (!TextUtils.isEmpty(hostPuid)) {
            Map<String, Object> params = new HashMap<>();
            params.put("hostPuid", hostPuid);
            mDataLoader.getRequestBuilder().addExtraParams(params);
            return params;
        } else {
            return super.getExtraParams();
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyBlogFansAdapter getRecyclerViewAdapter() {
        // isMine is passed so the adapter can distinguish the user's own list from someone else's.
        return new MyBlogFansAdapter(null, isMine);
    }


    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip7;
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.home2_blog_no_more_fs;
    }

    @Override
    public View getRefreshEmptyView() {
        NoLoadUserDataView noLoadUserDataView = new NoLoadUserDataView(getContext());
        noLoadUserDataView.setNoDataTiTle("懂你的人也许会迟到，但一定会来");
        noLoadUserDataView.setNoDataIconIv(R.drawable.user_no_fans_data_icon);
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        return noLoadUserDataView;
    }

    /**
     * 获取页面的参数，isMine 本人，hostPuid 其他人的时候传的id
     */
    private void getArgumentDatas() {
        Bundle args = getArguments();
        if (args != null) {
            isMine = args.getBoolean("isMine", false);
            hostPuid = args.getString("hostPuid");
        }
    }

    private void registerMonitor() {
        mEventObservable = RxBus.getInstance().register("common_blog_follow_state_changed_event");
        // Delivered on the main thread; the event payload is ignored and any follow-state change
        // triggers a forced reload.
        mEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object aBoolean) throws Exception {
                forceToRefreshData(false);
            }
        });

        mUserInfoObservable = RxBus.getInstance().register("blog_user_info_follow_state_changed_event");
        // A second event name with the same effect, so follow changes from either source refresh
        // the list.
        mUserInfoObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                forceToRefreshData(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the exact observables registered in registerMonitor, before super.onDestroy,
        // so no reload is triggered after destruction.
        RxBus.getInstance().unregister("common_blog_follow_state_changed_event", mEventObservable);
        RxBus.getInstance().unregister("blog_user_info_follow_state_changed_event", mUserInfoObservable);
        super.onDestroy();
    }

    @Override
    protected boolean isSupportRefresh() {
        // Both pull-to-refresh and load-more are enabled, unlike the comments list, which disables
        // refresh.
        return true;
    }

    @Override
    protected boolean isSupportLoadMore() {
        return true;
    }
}
