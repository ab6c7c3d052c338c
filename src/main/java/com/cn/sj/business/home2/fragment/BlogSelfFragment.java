/*
 * Shows the feed of blog posts published by the user whose uid comes from the fragment arguments,
 * with pull-to-refresh turned off. It reloads the feed whenever RxBus reports a successful publish
 * or a blog deletion. Those subscriptions are made in onInflated, after the base class has
 * inflated the view, and are unregistered in onDestroy under the same tags. The item event
 * callbacks are empty, and an adapter subclass shows each item's own status on its view.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.melvomex.util.DpUtil;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.data.BlogFeedsLoadDataManager;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.model.PublishNoteResult;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.view.HomeSelectionItemView;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class BlogSelfFragment extends BaseFeedsWithLoginFragment2<HomeFeedsItemModel, HomeFeedsListModel> {

    /**
     * Raw type, because publish events arrive as PublishNoteResult values, not a fixed element
     * type.
     */
    private Observable mPublishEventObservable;
    private Observable<Integer> mDeleteEventObservable;
    /**
     * Set in onCreate before super runs, so getDataLoader can use it; stays null when the argument
     * is missing.
     */
    private String uid;

    @Override
    protected SimplePageDataLoader<HomeFeedsItemModel, HomeFeedsListModel> getDataLoader() {
        // Builds a new loader on each call for the "published" feed of uid.
        return new BlogFeedsLoadDataManager("published", false, uid);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // There is no default value, so a missing key leaves uid null.
            uid = arguments.getString("uid");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInflated(View rootView, Bundle savedInstanceState) {
        super.onInflated(rootView, savedInstanceState);

        registerMonitor();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blog_self_1;
    }

    @Override
    protected HomeFeedsAdapter.HomeItemEventListener getHomeItemEventListener() {
        // All four callbacks are empty, so likes, avatar taps, item taps and itemSw have no effect
        // in this list.
        return new HomeFeedsAdapter.HomeItemEventListener() {
            @Override
            public void clickLikeEvent(HashMap<String, String> param) {

            }

            @Override
            public void clickAvartorEvent(HashMap<String, String> param) {

            }

            @Override
            public void itemClickEvent(HashMap<String, String> param) {

            }

            @Override
            public void itemSw(HashMap<String, String> map) {

            }
        };
    }

    @Override
    protected boolean isSupportRefresh() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The tag strings must match those used in registerMonitor, or the bus keeps the
        // subscriptions.
        RxBus.getInstance().unregister("publish_success_tag", mPublishEventObservable);
        RxBus.getInstance().unregister("blog_delete_event_tag", mDeleteEventObservable);
        super.onDestroy();

    }

    @Override
    protected boolean hasHeaderDevider() {
        return false;
    }

    /**
     * Both subscriptions observe on the Android main thread, so forceToRefreshData always runs
     * there.
     */
    private void registerMonitor() {
        mPublishEventObservable = RxBus.getInstance().register("publish_success_tag");
        mDeleteEventObservable = RxBus.getInstance().register("blog_delete_event_tag");

        // The payload is ignored, so any delete event reloads the whole list, whichever post was
        // deleted.
        Consumer deleteConsumer = new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                forceToRefreshData(false);
            }
        };

        mPublishEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PublishNoteResult>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull PublishNoteResult value) throws Exception {
                // Only a publish result with status 200 triggers a reload; results with any other
                // status are ignored.
                if (value.getStatus() == 200) {
                    forceToRefreshData(false);
                }
            }
        });

        mDeleteEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(deleteConsumer);
    }

    @Override
    protected HomeFeedsAdapter getRecyclerViewAdapter() {
        HomeFeedsAdapter homeFeedsAdapter = new HomeFeedsAdapter(null) {
            @Override
            protected void dealFeedStatue(HomeSelectionItemView itemView, HomeFeedsItemModel model) {
                itemView.setFeedStatus(model.getStatus());
            }
        };
        homeFeedsAdapter.setEventListener(getHomeItemEventListener());
        return homeFeedsAdapter;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public View getRefreshEmptyView() {

        // Builds a new empty-state view on each call, with its own title, a 105 by 79 dp icon
        // converted to pixels, and the bottom area hidden.
        NoLoadUserDataView noLoadUserDataView = new NoLoadUserDataView(getContext());
        noLoadUserDataView.setNoDataTiTle("总有那么一瞬间想说点什么");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_blog_self_data_icon, DpUtil.dp2px(105, getActivity()), DpUtil.dp2px(79, getActivity()));
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        return noLoadUserDataView;
    }


    /**
     * Scales by screen density and adds 0.5 before truncating, which rounds to the nearest pixel;
     * for example, at density 1.5, 15 dp gives 22.5 + 0.5 = 23. It needs the fragment to be
     * attached to an activity.
     */
    public int dp2px(int dp) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }


}
