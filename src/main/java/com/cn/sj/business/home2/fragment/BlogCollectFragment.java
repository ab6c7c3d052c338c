/*
 * Shows one user's collected blog feeds as a vertical list, built on a login-aware feeds base
 * class that this subclass configures through overrides. The user id comes from the fragment
 * arguments and is passed to the data loader. After inflation, the fragment subscribes to an RxBus
 * tag and reloads the list whenever an event arrives. It unregisters from that tag in onDestroy.
 * Pull-to-refresh is turned off, and an empty result shows a custom no-data view.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.melvomex.util.DpUtil;
import com.cn.sj.business.home2.adapter.user.CollectFeedsAdapter;
import com.cn.sj.business.home2.data.BlogFeedsLoadDataManager;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.view.user.CollectSelectionItemView;
import com.cn.sj.widget.NoLoadUserDataView;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class BlogCollectFragment extends BaseFeedsWithLoginFragment2<HomeFeedsItemModel, HomeFeedsListModel> {

    /**
     * Set once by registerMonitor, and that method uses it to tell whether it has already
     * subscribed; the same instance is passed back when unregistering in onDestroy.
     */
    private Observable<Boolean> mEventObservable;
    /**
     * Taken from the "uid" argument; stays null when the fragment has no arguments.
     */
    private String uid;

    /**
     * Reads uid when called, so it depends on onCreate having already stored it.
     */
    @Override
    protected SimplePageDataLoader<HomeFeedsItemModel, HomeFeedsListModel> getDataLoader() {
        //  用户主页，用户收藏分类
        return new BlogFeedsLoadDataManager("allcollected", false, uid);
    }

    @Override
    protected void onInflated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
        // Called after super so the base view is ready; registerMonitor ignores repeat calls, so
        // inflating again does not add a second subscriber.
        registerMonitor();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // uid is read before super.onCreate so any base-class work done there already sees it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            uid = arguments.getString("uid");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean hasHeaderDevider() {
        return false;
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return com.galvalio.sj.business.home2.R.string.empty_tip10;
    }

    @Override
    public View getRefreshEmptyView() {
        // A new view is built on each call; the 105 by 79 dp icon size is converted to pixels
        // using the activity's display metrics.
        NoLoadUserDataView mNoDataView = new NoLoadUserDataView(getContext());
        mNoDataView.setNoDataTiTle("没点小收藏将来去哪找回忆");
        mNoDataView.setNoDataIconIv(com.galvalio.sj.business.home2.R.drawable.user_no_collection_data_icon, DpUtil.dp2px(105,getActivity()), DpUtil.dp2px(79,getActivity()));
        mNoDataView.setNoDataBottomVisibility(View.GONE);
        return mNoDataView;
    }

    @Override
    protected CollectFeedsAdapter getRecyclerViewAdapter() {
        CollectFeedsAdapter adapter = new CollectFeedsAdapter(null, this){
            @Override
            protected void dealFeedStatue(CollectSelectionItemView selectionItemView, HomeFeedsItemModel homeFeedsItemModel) {
                // The status is hidden first so that a recycled item view never keeps a badge from
                // an earlier bind.
                selectionItemView.getHomeFeedsStatus().setVisibility(View.GONE);
                int superscript = homeFeedsItemModel.getSuperscript();
                // Only superscripts 2 and 3 show a status; for example, 1 or 0 leaves it hidden.
                if (superscript == 3 || superscript == 2){
                    selectionItemView.setFeedStatus(homeFeedsItemModel.getSuperscript());
                }
            }
        };
        // Every callback of this listener is empty, so avatar, like, item and swipe events do
        // nothing in this screen.
        adapter.setEventListener(getHomeItemEventListener());
        return adapter;
    }

    @Override
    protected boolean isSupportRefresh() {
        // Without pull-to-refresh, the list reloads only through the RxBus event handled in
        // registerMonitor.
        return false;
    }

    @Override
    protected CollectFeedsAdapter.CollectItemEventListener getHomeItemEventListener() {
        return new CollectFeedsAdapter.CollectItemEventListener() {
            @Override
            public void clickAvartorEvent(HashMap<String, String> homePublicity) {

            }

            @Override
            public void clickLikeEvent(HashMap<String, String> homePublicity) {

            }

            @Override
            public void itemClickEvent(HashMap<String, String> homePublicity) {

            }

            @Override
            public void itemSw(HashMap<String,String> params) {

            }


        };
    }

    private void registerMonitor() {
        if (mEventObservable != null) {
            return;
        }
        mEventObservable = RxBus.getInstance().register("blog_collect_event_tag");
        mEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object resultCode) throws Exception {
                // The event payload is ignored; any event on the tag triggers a reload.
                forceToRefreshData(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister("blog_collect_event_tag", mEventObservable);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public int dp2px(int dp) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5);
    }
}
