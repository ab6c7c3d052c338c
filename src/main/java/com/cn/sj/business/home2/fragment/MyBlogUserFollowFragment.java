/*
 * Shows a refreshable, pageable list of users a blog user follows. It adds a header only on the
 * viewer's own list and can show a letter side bar, which the needSideBar constant keeps hidden.
 * The data loader calls back onDataLoaded with the items and their group tags. After a delay, that
 * callback replaces the group-header and divider decorations and wires side-bar touches to scroll
 * the stored LinearLayoutManager. Two bus events, a general follow change and a user-info follow
 * change, each force a reload, and onDestroy unregisters both.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cn.sj.business.home2.adapter.MyBlogUserFollowAdapter;
import com.cn.sj.business.home2.data.MyBlogUserFollowDataLoader;
import com.cn.sj.business.home2.decoration.DivideItemDecoration;
import com.cn.sj.business.home2.decoration.GroupHeaderItemDecoration;
import com.cn.sj.business.home2.model.MyBlogUserFollowItemModel;
import com.cn.sj.business.home2.model.MyBlogUserFollowListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.view.UserFollowListHeaderView;
import com.cn.sj.business.home2.widget.SideBar;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MyBlogUserFollowFragment extends RefreshRecyclerViewFragment implements MyBlogUserFollowDataLoader.OnDataLoadListener {
    private boolean isMine;
    private String hostPuid;

    private SideBar sideBar;
    private UserFollowListHeaderView mHeaderView;
    /**
     * Compile-time false, so the side bar is always set to GONE in onInflated. onDataLoaded still
     * attaches its touch listener.
     */
    public static final boolean needSideBar = false;

    private Observable<Objects> mEventObservable;
    private Observable      mUserInfoObservable;

    private MyBlogUserFollowDataLoader mDataLoader;
    private LinearLayoutManager layoutManager;
    /**
     * The last added decorations are remembered so the next load can remove them first; without
     * that, each load would stack another set of group headers and dividers on the list.
     */
    private RecyclerView.ItemDecoration mGroupDecoration;
    private RecyclerView.ItemDecoration mDivideDecoration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getArgumentDatas();
        super.onCreate(savedInstanceState);
        registerMonitor();
    }

    @Override
    protected void onInflated(View root, Bundle savedInstanceState) {
        super.onInflated(root, savedInstanceState);
        sideBar = (SideBar) root.findViewById(R.id.side_bar);
        sideBar.setVisibility(needSideBar ? View.VISIBLE : View.GONE);
        mHeaderView = UserFollowListHeaderView.newInstance(getContext());
        // The header is only added when the list belongs to the viewer; for other users the list
        // starts directly with rows.
        if (isMine) {
            addHeaderView();
        }
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip5;
    }

    private void addHeaderView() {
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
    protected SimplePageDataLoader<MyBlogUserFollowItemModel, MyBlogUserFollowListModel> getDataLoader() {
        // The fragment registers itself as the load listener only when the loader is first
        // created, so onDataLoaded is wired exactly once.
        if (mDataLoader == null) {
            mDataLoader = new MyBlogUserFollowDataLoader();
            mDataLoader.setDataLoadListener(this);
        }
        return mDataLoader;
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        // A null or empty hostPuid falls back to the base parameters. Otherwise the map is pushed
        // into the loader's request builder and also returned; this needs getDataLoader to have
        // run first.
        if (!TextUtils.isEmpty(hostPuid)) {
            Map<String, Object> map = new HashMap<>();
            map.put("hostPuid", hostPuid);
            mDataLoader.getRequestBuilder().addExtraParams(map);
            return map;
        }
        return super.getExtraParams();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new manager is created on each call and kept in the field, so side-bar scrolling
        // always uses the most recently created one.
        layoutManager = new LinearLayoutManager(getContext());
        return layoutManager;
    }

    @Override
    protected MyBlogUserFollowAdapter getRecyclerViewAdapter() {
        return new MyBlogUserFollowAdapter(null, isMine);
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.home2_blog_no_more_gz;
    }

    private void getArgumentDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "isMine" defaults to false, which hides the header. A missing "hostPuid"
            // stays null.
            isMine = bundle.getBoolean("isMine", false);
            hostPuid = bundle.getString("hostPuid");
        }
    }

    private void registerMonitor() {
        // Both subscriptions react the same way, with forceToRefreshData(false) on the main
        // thread. Their observables are kept so onDestroy can unregister each under its own key.
        mEventObservable = RxBus.getInstance().register("common_blog_follow_state_changed_event");
        mEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                forceToRefreshData(false);
            }
        });

        mUserInfoObservable = RxBus.getInstance().register("blog_user_info_follow_state_changed_event");
        mUserInfoObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                forceToRefreshData(false);
            }
        });
    }

    @Override
    public View getRefreshEmptyView() {
        NoLoadUserDataView loadDataResultView = new NoLoadUserDataView(getContext());
        loadDataResultView.setNoDataTiTle("快去寻找有趣的人吧");
        loadDataResultView.setNoDataIconIv(R.drawable.no_follow_self_user_data_icon);
        loadDataResultView.setNoDataBottomVisibility(View.GONE);
        return loadDataResultView;
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister("common_blog_follow_state_changed_event", mEventObservable);
        RxBus.getInstance().unregister("blog_user_info_follow_state_changed_event", mUserInfoObservable);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.myblog_user_follow_fragment;
    }

    @Override
    public void onDataLoaded(final List<MyBlogUserFollowItemModel> realData, final List<String> tags) {
        // The decoration work is posted with a 300 ms delay. The view may be gone by the time it
        // runs, hence the mRecyclerView null check before touching it.
        MainThreadPostUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView == null) {
                    return;
                }
                // The two decorations are always assigned together below, so a non-null group
                // decoration means a divider is also attached and both are removed.
                if (mGroupDecoration != null) {
                    mRecyclerView.removeItemDecoration(mGroupDecoration);
                    mRecyclerView.removeItemDecoration(mDivideDecoration);
                }
                GroupHeaderItemDecoration decoration = new GroupHeaderItemDecoration(getContext());
                // With null tags, the group decoration gets no tags and the side-bar listener
                // keeps its previous binding. The divider decoration still receives the null list.
                if (tags != null) {
                    decoration.setTags(tags);
                    sideBar.setOnSideBarTouchListener(tags, new SideBar.OnSideBarTouchListener() {
                        @Override
                        public void onTouch(String text, int position) {
                            // The "↑" entry jumps to the first row. Any other entry scrolls its
                            // position to the top with zero offset: a tag whose group starts at
                            // row 12 puts row 12 at the top. A position of -1 is ignored.
                            if ("↑".equals(text)) {
                                layoutManager.scrollToPositionWithOffset(0, 0);
                            } else if (position != -1) {
                                layoutManager.scrollToPositionWithOffset(position, 0);
                            }
                        }
                        @Override
                        public void onTouchEnd() {}
                    });
                }
                decoration.setGroupHeaderHeight(30)
                        .setGroupHeaderLeftPadding(20);
                // Stored so the next onDataLoaded call can remove this pair before adding fresh
                // ones.
                mGroupDecoration = decoration;
                mDivideDecoration = new DivideItemDecoration().setTags(tags);
                mRecyclerView.addItemDecoration(decoration);
                mRecyclerView.addItemDecoration(mDivideDecoration);
            }
        }, 300L);
    }
}
