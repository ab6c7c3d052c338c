/*
 * Searches topics as the user types. Each edit to the title bar's search field stores the text,
 * resets the list and starts a fetch through the base fragment's fetch helper. The recommendation
 * header's label and divider show only while the field is empty. The fetcher sends the keyword,
 * page and last known coordinates, then posts main-thread updates that swap between the list and
 * an empty view that echoes the keyword. Tapping that empty view posts the keyword on the RxBus
 * under "search_topic_link_tag" with the source id from the arguments, then closes the activity.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.sj.business.home2.adapter.SearchTopicAdapter;
import com.cn.sj.lib.base.ui.adapter.DataAdapter;
import com.cn.sj.business.home2.fragment.base.AbsHomeFragment;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.cn.sj.business.home2.model.SearchTopicResDataModel;
import com.cn.sj.business.home2.request.SearchTopicRequestBuilder;
import com.cn.sj.business.home2.view.search.SearchEmptyItemView;
import com.cn.sj.business.home2.view.search.SearchTopicTitleBarView;
import com.cn.sj.lib.base.ui.fetcher.BaseFetcher;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 搜索话题Fragment
 */

public class SearchTopicFragment extends AbsHomeFragment {
    private SearchTopicTitleBarView titleBarView;
    private ImageView mImgCancel;
    /**
     * Coordinates stay 0 until a last location is known, and they are read only when newFetcher
     * runs.
     */
    private double longitude = 0;
    private double latitude = 0;
    /**
     * Starts true so the first page may ask for more. Each non-empty response overwrites it, while
     * an empty response leaves the previous value in place.
     */
    private boolean mIsLoadMore = true;
    private View mDivider;

    //当前输入关键字
    private String mSearchWord;
    private SearchEmptyItemView mEmptyItemView;

    //点击链接来源类型
    private String mSourceId;

    //输入为空时的推荐话题
    private LinearLayout mRecommentLayout;
    private TextView mTvRecommend;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_topic;
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);
        mImgCancel = (ImageView) view.findViewById(R.id.search_topic_image);
        titleBarView = (SearchTopicTitleBarView) view.findViewById(R.id.title_bar_layout_ex);
        mEmptyItemView = (SearchEmptyItemView) view.findViewById(R.id.empty);
        mEmptyItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // mSearchWord is null until the first text change. An empty string still passes
                // this check and gets posted.
                if (mSearchWord==null)return;
                SearchTopicEventModel eventModel = new SearchTopicEventModel();
                eventModel.url = null;
                eventModel.value = mSearchWord;
                eventModel.uri = null;
                eventModel.type = 5;
                eventModel.sourceId = mSourceId;
                RxBus.getInstance().post("search_topic_link_tag", eventModel);
                getActivity().finish();
            }
        });

        // The recommendation view is inflated on its own and added as a list header, so it scrolls
        // with the results. Its label and divider are toggled by the text watcher below.
        mRecommentLayout = (LinearLayout) ViewUtils.newInstance(getContext(), R.layout.fragment_search_topic_recommend_view);
        mTvRecommend = (TextView) mRecommentLayout.findViewById(R.id.tv_recommend);
        mDivider = mRecommentLayout.findViewById(R.id.view_divider);
        mListView.addHeaderView(mRecommentLayout);


        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        titleBarView.getSearchText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, clearing the field included, starts a new search. Empty text is sent
                // as an empty keyword.
                mSearchWord = editable.toString();
                handleSearchWord();
                if (TextUtils.isEmpty(mSearchWord)) {
                    mDivider.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mDivider, View.VISIBLE);
                    mTvRecommend.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mTvRecommend, View.VISIBLE);
                } else {
                    mDivider.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mDivider, View.GONE);
                    mTvRecommend.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mTvRecommend, View.GONE);
                }
            }
        });
    }

    /**
     * 处理Edittext搜索内容
     */
    private void handleSearchWord() {
        // just() emits the one current word and completes, so the timed buffer delivers a list
        // holding that word, observed on the main thread. Each edit builds its own subscription,
        // so each edit leads to its own fetch.
        Observable.just(mSearchWord).buffer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(@NonNull List<String> stringList) throws Exception {
                // A timed buffer can emit an empty list, and there is then nothing to search for.
                if (stringList.size() == 0)
                    return;
                mSearchWord = stringList.get(stringList.size() - 1);
                // The list is reset and repositioned before fetch(), so the new keyword's first
                // page is requested from the starting state instead of being added to old results.
                listReset();
                resetToFirstPosition();
                getFetchHelper().fetch();
            }
        });
    }

    @Override
    protected BaseFetcher newFetcher() {
        // The location is read once per fetcher. A null location keeps the previous values, which
        // start at 0.
        CnLocation cnLocation = CnLocationManager.getInstance().getLastLocation();
        if (cnLocation != null) {
            longitude = cnLocation.getLongitude();
            latitude = cnLocation.getLatitude();
        }
        return new BaseFetcher<SearchTopicItemModel>() {
            @Override
            protected List<SearchTopicItemModel> fetchHttpData(int pageSize, int page) {
                List<SearchTopicItemModel> linkItemModelList = new ArrayList<>();
                SearchTopicRequestBuilder requestBuilder = new SearchTopicRequestBuilder();
                requestBuilder.setLatitude(latitude).setLongitude(longitude);

                // The server page is one-based, so base page 0 requests page 1. The size comes
                // from getPageSize(), not the pageSize argument.
                requestBuilder.setPage(page + 1).setPageSize(getPageSize()).setKeyords(mSearchWord);
                SearchTopicResDataModel searchTopicResDataModel = requestBuilder.build().submitSync().get();
                // Any missing level or an empty list shows the empty view and returns an empty
                // list, leaving mIsLoadMore unchanged.
                if (searchTopicResDataModel == null || searchTopicResDataModel.data == null || CollectionUtils.isEmpty(searchTopicResDataModel.data.list)) {
                    MainThreadPostUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // The empty view shows the keyword that found nothing.
                            mEmptyItemView.getContentText().setText(mSearchWord);
                            mEmptyItemView.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(mEmptyItemView, View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(mListView, View.GONE);
                        }
                    });
                    return linkItemModelList;
                }
                MainThreadPostUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        mEmptyItemView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mEmptyItemView, View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mListView, View.VISIBLE);
                    }
                });
                mIsLoadMore = searchTopicResDataModel.isMore();
                if (searchTopicResDataModel.data != null) {
                    linkItemModelList = filterListData(searchTopicResDataModel.data.list);
                }
                return linkItemModelList;
            }
        };
    }

    /**
     * Keeps, in their original order, only the items whose type is a key of
     * SearchTopicItemModel.getAllType(). For example, types [a, x, b] with keys {a, b} give [a,
     * b]. Null or empty input gives an empty list.
     */
    private ArrayList<SearchTopicItemModel> filterListData(List<SearchTopicItemModel> listData) {
        ArrayList<SearchTopicItemModel> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(listData))
            return list;

        int size = listData.size();
        HashMap<String, String> typeMap = SearchTopicItemModel.getAllType();
        for (int i = 0; i < size; i++) {
            SearchTopicItemModel itemModel = listData.get(i);
            if (typeMap.containsKey(itemModel.type)) {
                list.add(itemModel);
            }
        }
        return list;
    }


    @Override
    protected boolean needLoadMore() {
        return mIsLoadMore;
    }

    @Override
    protected DataAdapter newContentAdapter() {
        // mSourceId is set here, when the adapter is created, and the empty-view click reuses it.
        // It stays null without arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSourceId = bundle.getString("type_source_type");
        }
        return new SearchTopicAdapter(getContext(), mSourceId);
    }

    @Override
    protected int getEmptyTipsString() {
        return R.string.text_search_link_tips;
    }
}
