/*
 * Shows a refreshable, pageable list of the topics a blog user follows, with one header view above
 * the rows. onCreate reads the "isMine" and "hostPuid" arguments before the base class sets up. It
 * then subscribes to the topic follow-state bus event, which forces a reload, and onDestroy
 * removes that subscription. getDataLoader creates the loader once and reuses it. getExtraParams
 * pushes hostPuid into that loader's request builder whenever one was supplied.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cn.sj.business.home2.adapter.MyBlogTopicFollowAdapter;
import com.cn.sj.business.home2.data.MyBlogTopicFollowDataLoader;
import com.cn.sj.business.home2.model.MyBlogTopicFollowListModel;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.view.TopicFollowListHeaderView;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MyBlogTopicFollowFragment extends RefreshRecyclerViewFragment{
    private boolean isMine;
    private String hostPuid;
    private TopicFollowListHeaderView mHeaderView;

    private Observable<Objects> mFollowChangedObservable;

    private MyBlogTopicFollowDataLoader mDataLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so isMine and hostPuid are already filled in if
        // the base class builds the adapter or request parameters during its own onCreate.
        getArgumentDatas();
        super.onCreate(savedInstanceState);
        registerMonitor();
    }

    @Override
    protected void onInflated(View root, Bundle savedInstanceState) {
        super.onInflated(root, savedInstanceState);
        mHeaderView = TopicFollowListHeaderView.newInstance(getContext());
        addHeaderView();
    }

    private void addHeaderView() {
        // Guards against adding the same header twice if onInflated runs again for a recreated
        // view. An index of -1 means the adapter did not find the header, so no insert is
        // announced.
        if (!mAdapter.getHeaderView().contains(mHeaderView)) {
            mAdapter.addHeader(mHeaderView);
            int position = mAdapter.getHeaderIndex(mHeaderView);
            if (position != -1) {
                mAdapter.notifyItemInserted(position);
            }
        }
    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    @Override
    protected boolean isSupportLoadMore() {
        return true;
    }

    @Override
    protected SimplePageDataLoader<TopicItemModel, MyBlogTopicFollowListModel> getDataLoader() {
        // Created on first call only. getExtraParams dereferences mDataLoader directly, so it
        // relies on this method having run first.
        if (mDataLoader == null) {
            mDataLoader = new MyBlogTopicFollowDataLoader();
        }
        return mDataLoader;
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        // A null or empty hostPuid falls back to the base parameters. Otherwise the same one-entry
        // map is added to the loader's request builder and also returned.
        if (!TextUtils.isEmpty(hostPuid)) {
            Map<String, Object> map = new HashMap<>();
            map.put("hostPuid", hostPuid);
            mDataLoader.getRequestBuilder().addExtraParams(map);
            return map;
        }
        return super.getExtraParams();
    }

    private void registerMonitor() {
        // The observable is kept in a field so onDestroy can unregister it under the same key.
        // Every event, whatever its payload, triggers forceToRefreshData(false) on the main
        // thread.
        mFollowChangedObservable = RxBus.getInstance().register("topic_list_follow_state_changed_event");
        mFollowChangedObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                forceToRefreshData(false);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyBlogTopicFollowAdapter getRecyclerViewAdapter() {
        // The adapter starts with no data; rows arrive through the data loader, and isMine is
        // passed through to the adapter.
        return new MyBlogTopicFollowAdapter(null, isMine);
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.home2_blog_no_more_gz;
    }

    private void getArgumentDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "isMine" defaults to false. hostPuid stays null when absent, which
            // getExtraParams treats as empty.
            isMine = bundle.getBoolean("isMine", false);
            hostPuid = bundle.getString("hostPuid");
        }
    }

    @Override
    public View getRefreshEmptyView() {
        // A new empty-state view is built on each call, with a fixed title and icon and its bottom
        // area hidden.
        NoLoadUserDataView loadDataResultView = new NoLoadUserDataView(getContext());
        loadDataResultView.setNoDataTiTle("关注话题和大伙唠会嗑吧");
        loadDataResultView.setNoDataIconIv(R.drawable.no_follow_self_topic_data_icon);
        loadDataResultView.setNoDataBottomVisibility(View.GONE);
        return loadDataResultView;
    }
    @Override
    protected int getRefreshEmptyViewHint() {
        return super.getRefreshEmptyViewHint();
    }

    @Override
    public void onDestroy() {
        // Must use the same key string and observable instance that registerMonitor registered, or
        // the subscription stays on the bus.
        RxBus.getInstance().unregister("topic_list_follow_state_changed_event", mFollowChangedObservable);
        super.onDestroy();
    }
}
