/*
 * Search results list for one tab. mFlag selects the fetcher and adapter pair: 1 for feeds, 2 for
 * topics, and anything else for users. setSearch only stages a keyword; reset commits it to
 * mCurrentSearch and restarts fetching only when it changed. Each fetcher sends a synchronous
 * request for the current keyword and updates mIsLoadMore, which needLoadMore returns. mFlag is
 * read whenever newFetcher or newContentAdapter runs, so setFlag must come before the base class
 * asks for them.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.sj.business.home2.adapter.NewSearchFeedAdapter;
import com.cn.sj.business.home2.adapter.NewSearchTopicAdapter;
import com.cn.sj.business.home2.adapter.NewSearchUserAdapter;
import com.cn.sj.lib.base.ui.adapter.DataAdapter;
import com.cn.sj.business.home2.fragment.base.AbsHomeFragment;
import com.cn.sj.business.home2.model.BlogOriginalDataModel_V2Ex;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.SearchUserModel;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.request.NewSearchDataRequestBuilder;
import com.cn.sj.business.home2.request.NewSearchUserRequestBuilder;
import com.cn.sj.lib.base.ui.fetcher.BaseFetcher;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchItemFragment extends AbsHomeFragment {

    /**
     * The keyword the fetchers actually send. It changes only in reset.
     */
    private String mCurrentSearch;
    /**
     * The keyword staged by setSearch, waiting for reset to commit it.
     */
    private String mTempSearch;
    private int mFlag;
    /**
     * Starts true and is overwritten only by a response that passes the content check. An empty or
     * failed page leaves it unchanged.
     */
    private boolean mIsLoadMore = true;

    public void setSearch(String search) {
        mTempSearch = search;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
    }

    @Override
    protected BaseFetcher newFetcher() {
        if (1 == mFlag) {
            return new BaseFetcher<HomeFeedsItemModel>() {

                @Override
                protected List<HomeFeedsItemModel> fetchHttpData(int pageSize, int page) {
                    List<HomeFeedsItemModel> result = new ArrayList<HomeFeedsItemModel>();
                    NewSearchDataRequestBuilder builder = new NewSearchDataRequestBuilder();
                    // The request page is page + 1, e.g. page 0 asks for page 1. The keyword is read
                    // at fetch time from mCurrentSearch.
                    builder.setPage(page + 1).setPageSize(getPageSize()).setKeyords(mCurrentSearch).setType("Y");

                    BlogOriginalDataModel_V2Ex suggestionDataModel = builder.build().submitSync().get();
                    // A response counts as a hit when it has feeds or recommended topics. This
                    // branch returns only the feeds list, so a topics-only page returns its feeds
                    // list as given.
                    if (suggestionDataModel != null && suggestionDataModel.getData() != null && (!CollectionUtils.isEmpty(suggestionDataModel.getData().getFeeds()) || !CollectionUtils.isEmpty(suggestionDataModel.getData().getRecommendTopic()))) {
                        mIsLoadMore = suggestionDataModel.isMore();
                        result = suggestionDataModel.getData().getFeeds();
                    }
                    return result;
                }
            };
        } else if (2 == mFlag) {
            return new BaseFetcher<TopicItemModel>() {
                @Override
                protected List<TopicItemModel> fetchHttpData(int pageSize, int page) {
                    List<TopicItemModel> result = new ArrayList<TopicItemModel>();
                    NewSearchDataRequestBuilder builder = new NewSearchDataRequestBuilder();
                    // Same request as the feed search but with type "N". The result is taken from
                    // the recommended topics.
                    builder.setPage(page + 1).setPageSize(getPageSize()).setKeyords(mCurrentSearch).setType("N");

                    BlogOriginalDataModel_V2Ex suggestionDataModel = builder.build().submitSync().get();
                    if (suggestionDataModel != null && suggestionDataModel.getData() != null && (!CollectionUtils.isEmpty(suggestionDataModel.getData().getFeeds()) || !CollectionUtils.isEmpty(suggestionDataModel.getData().getRecommendTopic()))) {
                        mIsLoadMore = suggestionDataModel.isMore();
                        result = suggestionDataModel.getData().getRecommendTopic();
                    }
                    return result;
                }
            };
        } else {
            return new BaseFetcher<Home2CommentListResponseModel.DataBean.UserBean>() {
                @Override
                protected List<Home2CommentListResponseModel.DataBean.UserBean> fetchHttpData(int pageSize, int page) {
                    List<Home2CommentListResponseModel.DataBean.UserBean> result = new ArrayList<Home2CommentListResponseModel.DataBean.UserBean>();
                    NewSearchUserRequestBuilder builder = new NewSearchUserRequestBuilder();
                    // User search uses its own request builder with no type, and only the feeds
                    // list decides whether the page counts.
                    builder.setPage(page + 1).setPageSize(getPageSize()).setKeyords(mCurrentSearch);

                    SearchUserModel suggestionDataModel = builder.build().submitSync().get();
                    if (suggestionDataModel != null && suggestionDataModel.getData() != null && (!CollectionUtils.isEmpty(suggestionDataModel.getData().getFeeds()))) {
                        mIsLoadMore = suggestionDataModel.isMore();
                        result = suggestionDataModel.getData().getFeeds();
                    }
                    return result;
                }
            };
        }
    }

    @Override
    protected boolean needLoadMore() {
        // Reflects the isMore flag of the most recent accepted page.
        return mIsLoadMore;
    }

    @Override
    protected DataAdapter newContentAdapter() {
        if (1 == mFlag) {
            return new NewSearchFeedAdapter(getContext());
        } else if (2 == mFlag) {
            return new NewSearchTopicAdapter(getContext());
        } else {
            return new NewSearchUserAdapter(getContext());
        }
    }

    @Override protected int getEmptyTipsString() {
        return R.string.empty_tip4;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.search_item_fragemnt_layout;
    }

    /**
     * Example: after setSearch("cat") the first reset commits "cat" and fetches, and a second
     * reset returns early. If a later setSearch(null) follows, mTempSearch is null, so the
     * equality check is skipped, the keyword becomes null and a fetch runs.
     */
    public void reset() {
        if (TextUtils.isEmpty(mTempSearch) && TextUtils.isEmpty(mCurrentSearch)) {
            return;
        }

        if (mTempSearch != null && mTempSearch.equals(mCurrentSearch)) {
            return;
        }

        mCurrentSearch = mTempSearch;

        // The list is reset and moved to its first position before the new fetch starts, so
        // results for the new keyword begin at page 0.
        listReset();
        resetToFirstPosition();
        getFetchHelper().fetch();
    }
}
