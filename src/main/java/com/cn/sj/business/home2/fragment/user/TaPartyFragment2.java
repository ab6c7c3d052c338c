/*
 * Shows the "allcollected" blog feeds for the user id from the "uid" argument on top of
 * BaseFeedsWithLoginFragment, loaded through BlogFeedsLoadDataManager and rendered by a
 * CollectFeedsAdapter. Pull-to-refresh is disabled, and it builds its own empty view with a hint
 * string and extra bottom padding. It reloads whenever the "blog_collect_event_tag" RxBus event
 * arrives, subscribing after inflation and unregistering in onDestroy. The adapter hides each
 * row's status view and sets a superscript status only for values 2 and 3. The item event listener
 * it installs ignores every event.
 */
package com.cn.sj.business.home2.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.user.CollectFeedsAdapter;
import com.cn.sj.business.home2.data.BlogFeedsLoadDataManager;
import com.cn.sj.business.home2.fragment.BaseFeedsWithLoginFragment;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.view.user.CollectSelectionItemView;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class TaPartyFragment2 extends BaseFeedsWithLoginFragment<HomeFeedsItemModel, HomeFeedsListModel> {

    /**
     * Non-null once registerMonitor has run; the same object is passed to unregister in onDestroy.
     */
    private Observable<Boolean> mEventObservable;
    private String uid;

    @Override
    protected SimplePageDataLoader<HomeFeedsItemModel, HomeFeedsListModel> getDataLoader() {
        // Reads uid at the moment the loader is built; onCreate assigns it before super.onCreate,
        // so it is set for any loader creation from that call onward.
        return new BlogFeedsLoadDataManager("allcollected",
                false, uid);
    }

    @Override
    protected void onInflated(View rootView, Bundle savedInstanceState) {
        super.onInflated(rootView, savedInstanceState);
        registerMonitor();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected boolean isSupportRefresh() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The uid is taken before super.onCreate so that the data loader sees it if the base
            // class builds the loader during that call.
            uid = bundle.getString("uid");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean hasHeaderDevider() {
        return false;
    }


    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip10;
    }

    @Override
    public View getRefreshEmptyView() {
        // Inflated against mRecyclerView with attachToRoot false, so the root's layout params
        // apply without the view being added. mActivityHolder.get() must return a live activity.
        View view = LayoutInflater.from(mActivityHolder.get()).inflate(R.layout.home2_base_empty_view, mRecyclerView, false);
        ((ImageView) view.findViewById(R.id.iv_hint)).setImageResource(R.drawable.home2_base_empty);
        // A hint of 0 would keep the layout's own text; this class returns a resource id, and
        // resource ids are never 0, so the text is always set here.
        if (getRefreshEmptyViewHint() != 0) {
            ((TextView) view.findViewById(R.id.tv_hint)).setText(getRefreshEmptyViewHint());
        }
        ((TextView) view.findViewById(R.id.tv_hint)).setPadding(0, 0, 0, dp2px(200));
        view.setId(R.id.id1);
        // Clicks on the empty view go to this fragment's onClick with view id R.id.id1.
        view.setOnClickListener(this);
        return view;
    }

    @Override
    protected CollectFeedsAdapter.CollectItemEventListener getHomeItemEventListener() {
        // All four callbacks are empty, so like, avatar, item and swipe events from the adapter
        // have no effect here.
        return new CollectFeedsAdapter.CollectItemEventListener() {
            @Override
            public void clickLikeEvent(HashMap<String, String> map) {
            }

            @Override
            public void clickAvartorEvent(HashMap<String, String> map) {

            }

            @Override
            public void itemClickEvent(HashMap<String, String> map) {

            }

            @Override
            public void itemSw(HashMap<String, String> map) {

            }
        };
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister("blog_collect_event_tag", mEventObservable);
        super.onDestroy();
    }

    @Override
    protected CollectFeedsAdapter getRecyclerViewAdapter() {
        CollectFeedsAdapter adapter = new CollectFeedsAdapter(null, this) {
            @Override
            protected void dealFeedStatue(CollectSelectionItemView v, HomeFeedsItemModel data) {
                // The status view is hidden on every bind first, so a recycled row does not keep a
                // previous item's status.
                v.getHomeFeedsStatus().setVisibility(View.GONE);
                int superscript = data.getSuperscript();
                // Only superscript values 2 and 3 reach setFeedStatus; other values leave the
                // status hidden.
                if (superscript == 3 || superscript == 2) {
                    v.setFeedStatus(data.getSuperscript());
                }
            }
        };
        // The listener is attached before the adapter is returned to the base class.
        adapter.setEventListener(getHomeItemEventListener());
        return adapter;
    }

    private void registerMonitor() {
        // The early return keeps a second subscription from being made if onInflated runs again
        // while the first is still registered.
        if (mEventObservable != null) {
            return;
        }
        mEventObservable = RxBus.getInstance().register("blog_collect_event_tag");
        // Observed on the main thread so that forceToRefreshData updates the list on the UI
        // thread; the Boolean payload is ignored.
        mEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                //重新拿收藏列表
                forceToRefreshData(false);
            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public int dp2px(int num) {
        // Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
        // pixel: 200 dp at density 2.625 gives 525.5, which truncates to 525. This needs an
        // attached activity.
        return (int) (num * getActivity().getResources().getDisplayMetrics().density + .5);
    }
}
