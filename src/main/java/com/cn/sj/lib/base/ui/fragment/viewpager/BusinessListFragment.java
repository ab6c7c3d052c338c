/*
 * Abstract fragment that shows paged model data in a pull-to-refresh list, where subclasses supply
 * the adapter (newContentAdapter) and the fetcher (newFetcher). onStartLoading fetches the first
 * page through a lazily built FetchHelper, whose callback routes into onFetched or onFailed; these
 * fill the adapter and switch the footer between its loading-more and no-more states. Scroll
 * events from either an AbsListView or a MultiColumnListView go to scroll(), which starts a
 * load-more when the end is reached or, with preloading, when the end is within a gap. A pull-down
 * resets the paging state and fetches again from the initial page. onInflated must run first,
 * because it creates the list, the footer and the adapter that every later step uses.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cn.sj.lib.base.ui.R;
import com.cn.sj.lib.base.ui.adapter.DataAdapter;
import com.cn.sj.lib.base.ui.fetcher.BaseFetcher;
import com.cn.sj.lib.base.ui.fetcher.FetchHelper;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.cn.sj.lib.base.ui.util.ViewUtils;
import com.cn.sj.lib.base.view.tips.TipsType;
import com.cn.sj.lib.base.view.tips.utils.EmptyTipsUtil;
import com.cn.sj.lib.base.view.tips.utils.TipsViewUtil;
import com.cn.sj.lib.base.view.widget.CnEmptyView;
import com.cn.sj.lib.base.view.widget.CommonBottomView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.HeaderAndFooterGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.StringUtil;
import com.mirero.mvc.BaseModel;
import com.mirero.uicomp.multicolumn.InternalAbsListView;
import com.mirero.uicomp.multicolumn.InternalListView;
import com.mirero.uicomp.multicolumn.MultiColumnListView;

import java.util.List;

public abstract class BusinessListFragment<M extends BaseModel> extends AsyncLoadFragment {
	/** 预加载的区间 **/
	private static final int DEFAULT_PRE_LOAD_GAP_SIZE = 15;
	/**
	 * Pull-to-refresh wrapper found in onInflated; the list that actually shows the rows is its
	 * refreshable view.
	 */
	protected PullToRefreshBase<? extends View> mContentListView;
	protected CommonBottomView mBottomView;
	/**
	 * Merged list held back while the user scrolls in preload mode; scrollStateChanged hands it to
	 * the adapter when scrolling goes idle.
	 */
	protected List<M> mNewData;
	/**
	 * Adapter count at the last load-more request; scroll() issues no new request until the
	 * adapter holds more rows than this.
	 */
	protected int mLastTryFetch = 0;
	private boolean mIsPullToRefreshing = false;
	private boolean mIsScrolling = false;
	private boolean mFetchFail = false;
	
	/** 是否与页大小一致 **/
	private boolean mIsMatchPageSize = true;

	/** 默认的起始页 **/
	private static final int DEFAULT_START_PAGE = 0;
	/** 每页的数据量 **/
	private static final int DEFAULT_PAGE_SIZE = 20;
	/** 最近一次的请求页 **/
	protected int mLastRequestPage = 0;

	protected FetchHelper<M> mFetchHelper;
	protected DataAdapter<M> mContentAdapter;

	/**
	 * Results are dropped once the fragment is detached, because the handlers touch views and
	 * resources.
	 */
	private BaseFetcher.Callback<M> mFetchCallback = new BaseFetcher.Callback<M>() {

		@Override
		public void onFetched(int requestCode, int requestPage, List<M> result) {
			if (!isAdded()) {
				return;
			}
			BusinessListFragment.this.onFetched(requestCode, requestPage,
					result);
		}

		@Override
		public void onFailed(int requestCode, int requestPage) {
			if (!isAdded()) {
				return;
			}
			BusinessListFragment.this.onFailed(requestCode, requestPage);
		}

	};
	private AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// In AbsListView, state 0 is idle and state 1 is touch scroll.
			scrollStateChanged(0 == scrollState, 1 == scrollState);
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			scroll(firstVisibleItem, visibleItemCount, totalItemCount);
		}
	};

	/**
	 * Same routing for the multi-column list's own listener type.
	 */
	protected InternalAbsListView.OnScrollListener mOnScrollListener = new InternalAbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(InternalAbsListView view,
				int scrollState) {
			scrollStateChanged(0 == scrollState, 1 == scrollState);
		}

		@Override
		public void onScroll(InternalAbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			scroll(firstVisibleItem, visibleItemCount, totalItemCount);

		};
	};

	/**
	 * 是否需要加载更多
	 */
	protected boolean needLoadMore() {
		return mIsMatchPageSize;
	}

	protected int getEmptyTipsString() {
		return R.string.base_default_empty_data_message;
	}

	/**
	 * Shown when the first page comes back empty; tapping it reloads unless isAllowedNoResultClick
	 * is overridden to return false.
	 */
	protected void onNoFetchResult() {
		EmptyTipsUtil.showEmptyTips(mContentListView,
				StringUtil.getString(getEmptyTipsString()),
				new CnEmptyView.OnEmptyRefreshListener() {

					@Override
					public void onRefresh() {
						if (isAllowedNoResultClick()) {
							requestLoad();
						}
					}
				});
	};

	/**
	 * 是否允许emptyView的点击
	 */
	protected boolean isAllowedNoResultClick() {
		return true;
	}

	/**
	 * 初始化失败
	 */
	protected void onLoadingFailed() {
		// The first page failed; the retry toasts a warning when offline but still calls
		// requestLoad.
		EmptyTipsUtil.showEmptyTips(mContentListView, new CnEmptyView.OnEmptyRefreshListener() {

			@Override
			public void onRefresh() {
				if (!NetworkUtil.isNetworkConnected()) {
					MainThreadPostUtils.toast(R.string.app_wifi_isopen);
				}
				requestLoad();
			}
		});
	}

	/**
	 * Hides the footer and shows an indefinite Snackbar; its retry calls fetchMore directly, so
	 * mLastTryFetch and mLastRequestPage keep their old values.
	 */
	protected void onLoadingMoreFailed() {
		mBottomView.setVisibility(View.GONE);
		VdsAgent.onSetViewVisibility(mBottomView, View.GONE);
		if (null != mContentListView) {
			Snackbar
				.make(mContentListView, R.string.loading_more_error, Snackbar.LENGTH_INDEFINITE)
				.setAction(R.string.retry, new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						mFetchHelper.fetchMore();
						showLoadingMoreView();
					}
				}).show();
		}
	}

	/**
	 * listReset clears the paging state, and resetToFirstPosition rewinds the helper before fetch;
	 * old rows stay on screen until onFetched clears them.
	 */
	protected void onPullDownToRefresh() {
		listReset();
		resetToFirstPosition();
		getFetchHelper().fetch();
	}

	/**
	 * Returns null when the refreshable view is not a ListView, for example a multi-column list.
	 */
	public ListView getListView() {
		if (mContentListView.getRefreshableView() instanceof ListView) {
			return (ListView) mContentListView.getRefreshableView();
		}
		return null;
	}
	
	public View getRefreshableView() {
		return mContentListView.getRefreshableView();
	}

	/**
	 * 默认使用，默认第一页。如果不是从0开始，请重写{@link #getInitPage()}
	 */
	protected FetchHelper<M> getFetchHelper() {
		// Created once and reused; refreshes rewind it with moveToPosition instead of rebuilding
		// it.
		if (mFetchHelper == null) {
			mFetchHelper = newFetchHelper();
		}
		return mFetchHelper;
	}

	protected FetchHelper<M> newFetchHelper() {
		FetchHelper<M> fetchHelper = null;
		// A page size of 0 falls back to FetchHelper's constructor without a size.
		if (getPageSize() != 0) {
			fetchHelper = new FetchHelper<M>(newFetcher(), mFetchCallback,
					getPageSize());
		}else{
			fetchHelper = new FetchHelper<M>(newFetcher(), mFetchCallback);
		}

		fetchHelper.moveToPosition(getInitPage());
		return fetchHelper;
	}

	protected abstract DataAdapter<M> newContentAdapter();

	protected abstract BaseFetcher<M> newFetcher();

	protected void scrollStateChanged(boolean isIdle, boolean isTouchScroll) {
		if (isIdle) {
			if (needPreLoad()) {
				if (null != mNewData) {
					mContentAdapter.setData(mNewData);
					mNewData = null;
				}
				mIsScrolling = false;
			}
			onScrollIdle();
		} else {
			if (needPreLoad()) {
				mIsScrolling = true;
			}
		}
	}

	protected void onRefreshComplete() {};

	protected void judgePosition(int firstVisibleItem, int totalItemCount) {}

	protected void scroll(int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// One past the last visible index: first 10 with 8 visible gives 18.
		int lastItem = firstVisibleItem + visibleItemCount;

		// judgePosition receives lastItem in its firstVisibleItem parameter.
		judgePosition(lastItem, totalItemCount);

		if (!needLoadMore()) {
			return;
		} else {
			// Preload starts once the first visible index passes total minus gap: with a total of
			// 40 and a gap of 15, the first visible index must exceed 25.
			if (needPreLoad()) {
				// 预加载规则
				if (firstVisibleItem > totalItemCount - getPreLoadGap()) {
					// Skips the request while the adapter has not grown since the last one: after
					// a request at 20 rows, further end-of-list events do nothing until more rows
					// arrive.
					if (mLastTryFetch >= mContentAdapter.getCount()) {
						return;
					}

					// loadingMore posts its work, so needLoadMore is checked again after this
					// scroll callback returns.
					loadingMore();
				}
			} else {
				// 正常加载更多
				if (lastItem == totalItemCount && mContentAdapter.getCount() > 0) {
					// The normal path fires only when the last visible position equals the total
					// and the adapter is not empty; for example, first 12 with 8 visible and a
					// total of 20 gives 20.
					if (mLastTryFetch >= mContentAdapter.getCount()) {
						return;
					}

					loadingMore();
				}
			}
		}
	}
	
	protected void onScrollIdle() {};
	
	/**
	 * 是否需要预加载
	 */
	protected boolean needPreLoad() {
		return false;
	}


	/**
	 * 预加载的区间
	 */
	protected int getPreLoadGap() {
		return DEFAULT_PRE_LOAD_GAP_SIZE;
	}

	/**
	 * 获取数据时，在当前显示中内容有更新时，需要异步停止上一次的请求,
	 * 默认情况下使用最新的请求为准，根据旧数据的页码和最新数据页面原始确定一个最终数据来
	 */
	protected boolean needSerialDataLoad() {
		return false;
	};

	protected void onFetched(int requestCode, int requestPage, List<M> result) {

		// Stale pages are ignored: mLastRequestPage is set by onLoadingMore and reset to the
		// initial page by listReset.
		if (needSerialDataLoad() && mLastRequestPage != requestPage) {
			return;
		}

		TipsViewUtil.hideTipsView(mContentListView, new TipsType[]{TipsType.LOADING});
		// Ends the refresh animation and empties the adapter, so the fresh first page replaces the
		// old rows instead of joining them.
		if (mIsPullToRefreshing) {
			mIsPullToRefreshing = false;
			mContentListView.onRefreshComplete();
			if (mContentAdapter.getData() != null
					&& mContentAdapter.getData().size() > 0) {
				mContentAdapter.getData().clear();
				mContentAdapter.setData(null);
			}
			onRefreshComplete();
		}
		if (!CollectionUtils.isEmpty(result)) {
        	
        	EmptyTipsUtil.hideEmptyTips(mContentListView);
			// Builds the combined list from the adapter's current data and the new page; the
			// adapter receives this list, not result.
			mNewData = CollectionUtils.replaceFromPosition(
					mContentAdapter.getData(), result, Integer.MAX_VALUE);

			if (needPreLoad()) {
				// The first page, or a page that arrives while the list is not scrolling, is shown
				// at once; otherwise it waits in mNewData for scrollStateChanged to see idle.
				if (requestPage == getInitPage() || !mIsScrolling) {
					mContentAdapter.setData(mNewData);
					mNewData = null;
				}
				if (result == null || result.size() < 1) {
					return;
				}
				// If the user is already within the gap of the end, the next page is requested
				// right away.
				if (getListView().getFirstVisiblePosition() > mContentAdapter
						.getCount() - getPreLoadGap()) {
					onLoadingMore();
				}
			} else {
				mContentAdapter.setData(mNewData);
				mNewData = null;
			}
			// Any non-empty page keeps load-more on, so the footer shows loading; only an empty
			// page switches it to no-more.
			judgeResultListMatchSize(result.size(), requestCode);

			if (needLoadMore()) {
				showLoadingMoreView();
			} else {
				showNoMoreView();
			}
		} else {
			// An empty result turns load-more off; on the initial page it shows the empty tips, on
			// later pages the no-more footer.
			judgeResultListMatchSize(0, requestCode);
			if (requestPage == getInitPage()) {
				onNoFetchResult();
			} else {
				showNoMoreView();
			}
		}
	}

	protected void onFailed(int requestCode, int requestPage) {
		if (needSerialDataLoad() && mLastRequestPage != requestPage) {
			return;
		}
		// A first-page failure ends any pull refresh and shows the retry tips; a later-page
		// failure shows the Snackbar instead.
		if (requestPage == getInitPage()) {
			if (mIsPullToRefreshing) {
				mIsPullToRefreshing = false;
				mContentListView.onRefreshComplete();
			}
			onLoadingFailed();
			TipsViewUtil.hideTipsView(mContentListView, new TipsType[]{TipsType.LOADING});
		} else {
			onLoadingMoreFailed();
			mFetchFail = true;
		}
	}

	@Override
	protected void onStartLoading() {
		getFetchHelper().fetch();
	}

	protected void loadingMore() {
		mContentListView.post(new Runnable() {

			@Override
			public void run() {
				if (needLoadMore()) {
					onLoadingMore();
				} else {
					showNoMoreView();
				}
			}
		});
	}

	protected void onLoadingMore() {
		// In serial mode, a load-more is only issued when the helper's currentPage equals the page
		// recorded by the previous call, or the initial page after a reset.
		if (needSerialDataLoad()
				&& mLastRequestPage != getFetchHelper().currentPage) {
			return;
		}
		showLoadingMoreView();
		mLastTryFetch = mContentAdapter.getCount();
		getFetchHelper().fetchMore();
		// Records the page this request targets: if currentPage reads 0 here, the page recorded is
		// 1.
		mLastRequestPage = getFetchHelper().currentPage + 1;
	}

	@Override
	protected void onPrepareLoading() {
		TipsViewUtil.showTipsView(mContentListView, TipsType.LOADING);
		EmptyTipsUtil.hideEmptyTips(mContentListView);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.base_async_load_list_fragment;
	}

	/**
	 * The footer starts in its loading-more state, with the no-more tip hidden.
	 */
	protected void initBottomView(View view) {
		TipsViewUtil.showTipsView(view, TipsType.LOADING_MORE);
		TipsViewUtil.hideTipsView(mBottomView.getBottomView(), new TipsType[]{TipsType.COMMON_NO_MORE_DATA});
	}

	@Override
	protected void onInflated(View contentView, Bundle savedInstanceState) {
		mLastRequestPage = getInitPage();
		mContentListView = (PullToRefreshBase<? extends View>) contentView
				.findViewById(R.id.common_fragment_listview);
		// Only pull-down is enabled; loading the next page is driven by scroll() instead of
		// pull-up.
		mContentListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		mContentListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Ignores further pulls while a refresh is pending. The flag is cleared when
				// results arrive in onFetched or the first page fails in onFailed.
				if (!mIsPullToRefreshing) {
					mIsPullToRefreshing = true;
					BusinessListFragment.this.onPullDownToRefresh();
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			}
		});
		// The footer must exist before any callback, because showLoadingMoreView and
		// showNoMoreView change it directly.
		mBottomView = CommonBottomView.newInstance(mContentView.getContext());
		initBottomView(mBottomView.getBottomView());
		mContentAdapter = newContentAdapter();
		// Without a refreshable view, no adapter, footer or scroll listener is attached.
		if (mContentListView.getRefreshableView() == null) {
			return;
		}
		setContentAdapter();
		mIsScrolling = false;
	}

	protected void setContentAdapter() {
		// The footer is added before setAdapter, which ListView required before API 19; on
		// AbsListView it is wrapped in a centred LinearLayout.
		if (mContentListView.getRefreshableView() instanceof AbsListView) {
			AbsListView listView = (AbsListView) mContentListView
					.getRefreshableView();

			LinearLayout layout = new LinearLayout(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL;
			layout.addView(mBottomView, params);
			initFooter(listView, layout);

			listView.setAdapter(mContentAdapter);
			listView.setVerticalScrollBarEnabled(false);
			listView.setOnScrollListener(mScrollListener);
		} else if (mContentListView.getRefreshableView() instanceof MultiColumnListView) {
			MultiColumnListView listView = (MultiColumnListView) mContentListView
					.getRefreshableView();

			initFooter(listView, mBottomView);

			listView.setAdapter(mContentAdapter);
			listView.setVerticalScrollBarEnabled(false);
			listView.setOnScrollListener(mOnScrollListener);
		}
	}

	/**
	 * Any other view type gets no footer.
	 */
	protected void initFooter(View listView, View customView) {
		if (listView instanceof ListView) {
			((ListView) listView).addFooterView(customView);
		} else if (listView instanceof MultiColumnListView) {
			((MultiColumnListView) listView).addFooterView(customView);
		} else if (listView instanceof HeaderAndFooterGridView) {
			((HeaderAndFooterGridView) listView).addFooterView(customView);
		}
	}

	private void judgeResultListMatchSize(int resultListSize, int requestCode) {
		// Page size is not compared: 5 items on a 20-item page still count as a match, and only 0
		// clears it.
		mIsMatchPageSize = (resultListSize >= 1);
	}

	/** 显示没有更多的提示 **/
	protected void showNoMoreView() {
		mBottomView.setVisibility(View.VISIBLE);
		VdsAgent.onSetViewVisibility(mBottomView, View.VISIBLE);
		TipsViewUtil.hideTipsView(mBottomView.getBottomView(), new TipsType[]{TipsType.LOADING_MORE});
		TipsViewUtil.showTipsView(mBottomView.getBottomView(), TipsType.COMMON_NO_MORE_DATA);
	}

	/** 显示加载更多的提示 **/
	protected void showLoadingMoreView() {
		mBottomView.setVisibility(View.VISIBLE);
		VdsAgent.onSetViewVisibility(mBottomView, View.VISIBLE);
		TipsViewUtil.showTipsView(mBottomView.getBottomView(), TipsType.LOADING_MORE);
		TipsViewUtil.hideTipsView(mBottomView.getBottomView(), new TipsType[]{TipsType.COMMON_NO_MORE_DATA});
	}

	/** 重置列表状态 **/
	protected void listReset() {
		// Restores the state of a fresh list so that the scroll guards and the serial-page check
		// start over from the initial page.
		mLastTryFetch = 0;
		mNewData = null;
		mIsScrolling = false;
		mFetchFail = false;
		mIsMatchPageSize = true;
		mLastRequestPage = getInitPage();
		showLoadingMoreView();
	}

	/** 重置第一的位置，用于刷新以及加载已经存在的情况 **/
	protected void resetToFirstPosition() {
		getFetchHelper().moveToPosition(getInitPage());
		mLastTryFetch = 0;
	}

	/** 移动到第一页 **/
	protected void moveToFirstPage() {
		// Views of any other type are left where they are.
		if (mContentListView.getRefreshableView() instanceof AbsListView) {
			ViewUtils.scrollToTop((AbsListView) mContentListView
					.getRefreshableView());
		} else if (mContentListView.getRefreshableView() instanceof InternalListView) {
			ViewUtils.scrollToTop((InternalListView) mContentListView
					.getRefreshableView());
		}
	}

	// /** 子类可选需要不需要实现以下方法 -- start **/

	protected boolean getHasFilter() {
		return false;
	}

	protected int getInitPage() {
		return DEFAULT_START_PAGE;
	};

	/**
	 * 默认20条
	 */
	protected int getPageSize() {
		return DEFAULT_PAGE_SIZE;
	}

	
	// /** 子类可选需要不需要实现以下方法 -- end **/
}
