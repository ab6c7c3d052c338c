/*
 * Lists topics that match a search keyword and the device's last known location, and refetches
 * from the first page whenever the search text changes. onInflated reads the initial keyword from
 * the arguments, records a stat event, and wires up the search box and the clear icon. Every edit
 * stores the text in mSearchWord and passes through handleSearchWord, which resets the list and
 * starts a fetch on the main thread. The fetcher built by newFetcher reads mSearchWord, latitude
 * and longitude on each page request and stores the server's more-flag in mIsLoadMore, which
 * needLoadMore returns to the base class.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.sj.business.home2.adapter.AllTopicListAdapter;
import com.cn.sj.lib.base.ui.adapter.DataAdapter;
import com.cn.sj.business.home2.fragment.base.AbsHomeFragment;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.model.TopicListModel;
import com.cn.sj.business.home2.request.AllTopicListRequestBuilder;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.lib.base.ui.fetcher.BaseFetcher;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllTopicListFragment extends AbsHomeFragment {


    private EditText mEtSearch;
    private ImageView mIvClose;
    private String mSearchWord;
    /**
     * Longitude and latitude stay 0.0 when there is no last location, so requests then send "0.0"
     * for both coordinates.
     */
    private double longitude = 0.;
    private double latitude = 0.;
    /**
     * Starts true so that paging is allowed before any response arrives; every response overwrites
     * it.
     */
    private boolean mIsLoadMore = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_topic_search;
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);
        initArgs();
        TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL_SW();
        mEtSearch = view.findViewById(R.id.et_search);
        mIvClose = view.findViewById(R.id.iv_clear);
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw text, which may be empty, becomes the keyword before the fetch, so
                // clearing the box runs a search with an empty keyword.
                mSearchWord = editable.toString();
                handleSearchWord();
                // INVISIBLE, unlike GONE, keeps the icon's layout space, so the box keeps its size
                // as text appears and disappears.
                if (!TextUtils.isEmpty(mSearchWord)) {
                    mIvClose.setVisibility(View.VISIBLE);
                } else {
                    mIvClose.setVisibility(View.INVISIBLE);
                }
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Setting empty text fires afterTextChanged, which hides this icon and runs the
                // search again.
                mEtSearch.setText("");
            }
        });
    }

    /**
     * Arguments are optional; without a "keyword" entry mSearchWord stays null until the first
     * edit.
     */
    private void initArgs() {
        if (getArguments() != null) {
            mSearchWord = getArguments().getString("keyword");
        }
    }

    private void handleSearchWord() {
        // Each edit creates a new single-item Observable; buffer collects its emissions in 500 ms
        // windows into a list, which is delivered on the main thread.
        final Observable<String> observable = Observable.just(mSearchWord);
        observable.buffer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(@NonNull List<String> strings) throws Exception {
                        // An empty buffer means nothing was emitted in that window, so the current
                        // list is left untouched.
                        if (strings.size() == 0) {
                            return;
                        }

                        // The last element is the most recent keyword; after a single edit it is
                        // just the text that was typed.
                        mSearchWord = strings.get(strings.size() - 1);

                        // The list is cleared and scrolled to the top before fetching, so results
                        // for the new keyword start at the first item.
                        listReset();
                        resetToFirstPosition();

                        getFetchHelper().fetch();
                    }

                });
    }

    @Override
    protected BaseFetcher newFetcher() {

        // The location is read only when the fetcher is built, not on each request, so a later
        // location change is not sent until a new fetcher is created.
        CnLocation lastLocation = CnLocationManager.getInstance().getLastLocation();

        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
            latitude = lastLocation.getLatitude();
        }
        return new BaseFetcher<TopicItemModel>() {

            @Override
            protected List<TopicItemModel> fetchHttpData(int pageSize, int page) {


                List<TopicItemModel> models = new ArrayList<>();

                AllTopicListRequestBuilder builder = new AllTopicListRequestBuilder();
                builder.setLatitude(String.valueOf(latitude)).setLongitude(String.valueOf(longitude));
                // The request page is one more than the fetcher's page index: page 0 is sent as
                // page 1, and page 2 as page 3.
                builder.setPage(page + 1).setPageSize(getPageSize()).setKeyords(mSearchWord);

                TopicListModel modelData = builder.build().submitSync().get();
                // A null response returns an empty list and turns paging off; an empty data list
                // with isMore true returns empty but keeps paging on.
                if (modelData == null || CollectionUtils.isEmpty(modelData.getData())) {
                    mIsLoadMore = modelData != null && modelData.isMore();
                    return models;
                } else {
                    mIsLoadMore = modelData.isMore();
                    return modelData.getData();
                }
            }
        };
    }

    @Override
    protected boolean needLoadMore() {
        return mIsLoadMore;
    }

    @Override
    protected DataAdapter newContentAdapter() {
        return new AllTopicListAdapter();
    }

    @Override
    protected int getEmptyTipsString() {
        return R.string.text_search_link_tips;
    }

}
