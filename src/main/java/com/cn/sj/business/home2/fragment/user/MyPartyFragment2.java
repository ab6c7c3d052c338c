/*
 * Shows one merged list of PartyWrapModel rows for the user id taken from the "uid" argument, on
 * top of BaseFeedsWithLoginFragment. While its data loader parses the MyPartyListModel response,
 * it also makes a blocking BlogFeedsRequestBuilder call. It places those feed items (type 1) ahead
 * of the party results (type 0) and marks the first row of each group with show. Pull-to-refresh
 * is off. Instead, after inflation it subscribes to the "blog_collect_event_tag" RxBus event and
 * forces a reload on the main thread, and it unregisters in onDestroy.
 */
package com.cn.sj.business.home2.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.melvomex.util.DpUtil;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.adapter.user.MyPartyListAdapter;
import com.cn.sj.business.home2.fragment.BaseFeedsWithLoginFragment;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.BlogFeedsRequestBuilder;
import com.cn.sj.business.home2.request.user.MyPartyListModel;
import com.cn.sj.business.home2.request.user.MyPartyListRequestBuild;
import com.cn.sj.business.home2.request.user.PartyWrapModel;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyPartyFragment2 extends BaseFeedsWithLoginFragment<PartyWrapModel, MyPartyListModel> {

    /**
     * Read by the data loader for both requests, so it has to be set before any load runs.
     */
    private String uid;
    /**
     * Non-null once registerMonitor has run; the same object is handed back to RxBus when
     * unregistering in onDestroy.
     */
    private Observable<Boolean> mEventObservable;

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
        // The uid is taken before super.onCreate, so it is already set for any base-class setup
        // that happens during that call.
        Bundle bundle = getArguments();
        if (bundle != null) {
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
        NoLoadUserDataView emptyView = new NoLoadUserDataView(getContext());
        emptyView.setNoDataTiTle("拉上朋友一起去撒野吧");
        // The icon is sized at 105 by 79 dp, converted to pixels through DpUtil for the current
        // activity, and the bottom part of the empty view is hidden.
        emptyView.setNoDataIconIv(R.drawable.no_user_activity_data_icon, DpUtil.dp2px(105, getActivity()), DpUtil.dp2px(79, getActivity()));
        emptyView.setNoDataBottomVisibility(View.GONE);
        return emptyView;
    }


    @Override
    public void onDestroy() {
        // Unregisters with the same tag and observable that registerMonitor registered, so this
        // fragment's subscription ends with it.
        RxBus.getInstance().unregister("blog_collect_event_tag", mEventObservable);
        super.onDestroy();
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        // Starts with no rows; the data loader fills the adapter.
        return new MyPartyListAdapter(null, this);
    }

    @Override
    protected SimplePageDataLoader<PartyWrapModel, MyPartyListModel> getDataLoader() {
        return new SimplePageDataLoader<PartyWrapModel, MyPartyListModel>() {


            @Override
            protected List<PartyWrapModel> parseResponseModel(MyPartyListModel response) {
                // submitSync blocks the thread that is parsing the response until the feed request
                // returns. model.getData() and its list must be non-null, or the loop below
                // throws.
                HomeFeedsListModel model = new BlogFeedsRequestBuilder("published",
                        false, uid, "6", "1", "100").build().submitSync().get();
                List<PartyWrapModel> beans = new ArrayList<>();
                // Example: 2 feed items and 3 party results produce [F0 show type1, F1 type1, R0
                // show type0, R1 type0, R2 type0], five rows in total, with show true only at each
                // group's first row.
                for (int i = 0; i < model.getData().list.size(); i++) {
                    PartyWrapModel bean = new PartyWrapModel();
                    if (i == 0) {
                        bean.show = true;
                    } else {
                        bean.show = false;
                    }
                    bean.type = 1;
                    bean.feedsItemModel = model.getData().list.get(i);
                    beans.add(bean);
                }
                //2.0 数据处理
                if (response.getData() != null) {
                    // When getData() is null, only the feed rows are returned. When it is not
                    // null, getResults() must be non-null.
                    List<MyPartyListModel.DataBean.ResultsBean> list = response.getData().getResults();
                    for (int i = 0; i < list.size(); i++) {
                        PartyWrapModel bean = new PartyWrapModel();
                        if (i == 0) {
                            bean.show = true;
                        } else {
                            bean.show = false;
                        }
                        bean.type = 0;
                        bean.resultsBean = list.get(i);
                        beans.add(bean);
                    }
                }
                return beans;
            }

            @Override
            public CnHttpRequestBuilder<MyPartyListModel> getRequestBuilder() {
                // The party list request is scoped to the same uid as the feed request in the
                // parser.
                return (new MyPartyListRequestBuild()).setUid(uid);
            }


            @Override
            protected int getPageSize() {
                return 100;
            }
        };
    }

    /**
     * The early return keeps a second subscription from being made if onInflated runs again while
     * the first is still registered.
     */
    private void registerMonitor() {
        if (mEventObservable != null) {
            return;
        }
        mEventObservable = RxBus.getInstance().register("blog_collect_event_tag");
        // Results are observed on the main thread so that forceToRefreshData touches the list on
        // the UI thread; the Boolean payload is ignored.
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

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28. This needs an attached
     * activity.
     */
    public int dp2px(int num) {
        return (int) (num * getActivity().getResources().getDisplayMetrics().density + .5);
    }
}
