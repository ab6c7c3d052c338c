/*
 * Configures a pull-to-refresh, load-more topic list on top of the base recycler fragment. It
 * supplies a lazily created data loader, a linear layout manager, a new adapter, and hint strings
 * for the empty and end-of-list states. On creation it subscribes to a bus event so that any
 * follow-state change redraws the list on the main thread, and onDestroy unregisters that
 * subscription. Page start and end are reported to analytics from onResume and onPause under one
 * page name.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.sj.business.home2.adapter.TopicAdapter;
import com.cn.sj.business.home2.data.TopicDataLoader;
import com.cn.sj.business.home2.model.TopicModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.galvalio.sj.business.home2.R;
import com.umeng.analytics.MobclickAgent;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 *
 * 发帖话题
 */
public class TopicFragment extends RefreshRecyclerViewFragment{

    private TopicDataLoader mDataLoader;
    /**
     * Keeps the bus registration from registerMonitor so onDestroy can unregister the very same
     * observable under the same key.
     */
    private Observable<Objects> mEventObservable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes once per fragment instance; the matching unregister happens in onDestroy.
        registerMonitor();
        TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL_SW();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must be identical to the one passed to onPageEnd in onPause so analytics
        // can pair the two calls.
        MobclickAgent.onPageStart("APP_SHARE_DISCOVER_TOPIC_SHOW--"+ "话题列表页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_SHARE_DISCOVER_TOPIC_SHOW--"+ "话题列表页");
    }

    @Override
    protected void onInflated(View mContentView, Bundle savedInstanceState) {
        super.onInflated(mContentView, savedInstanceState);
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.home2_topic_no_more_fs;
    }

    @Override
    protected SimplePageDataLoader<TopicModel.SummariesData, TopicModel> getDataLoader() {
        // Created on first request and cached, so every later call returns the same loader and its
        // paging state.
        if(mDataLoader == null){
            mDataLoader = new TopicDataLoader();
        }
        return mDataLoader;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected TopicAdapter getRecyclerViewAdapter() {
        return new TopicAdapter(null);
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip2;
    }

    @Override
    protected boolean isSupportLoadMore() {
        return true;
    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    private void registerMonitor(){
        mEventObservable = RxBus.getInstance().register("topic_list_follow_state_changed_event");
        // The payload is ignored: any event on this key redraws every row. observeOn moves
        // delivery to the main thread because adapter notifications must run on the UI thread.
        mEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mInnerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Uses the same key string as registerMonitor and runs before super.onDestroy, so no
        // further events reach the adapter.
        RxBus.getInstance().unregister("topic_list_follow_state_changed_event",mEventObservable);
        super.onDestroy();
    }
}
