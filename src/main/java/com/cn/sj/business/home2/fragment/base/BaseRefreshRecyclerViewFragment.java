/*
 * Shows a list in a RecyclerView wrapped by a SwipeRefreshLayout and feeds it from a
 * PageDataUpdatePresenter that onCreate builds from the subclass's data loader and extra params.
 * Views are resolved lazily by ensureSwipeRefreshLayout and ensureRecyclerView, which wire the
 * layout manager, a header/footer wrapping adapter, a footer, item tap detection and a scroll
 * listener. Loads start from loadingData or onResume (at most one automatic load), from a pull
 * gesture, from the "refreshData" RxBus event, or from reaching the bottom. The presenter answers
 * through the IUpdateView callbacks, which fill the inner adapter, switch the footer and stop the
 * spinner, with mHadLoadDataFlag, mCanLoadMore and mTriggeredByGesture shared across these paths.
 */
package com.cn.sj.business.home2.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.animator.SimpleAnimationListener;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.mvp.presenter.PageDataUpdatePresenter;
import com.cn.sj.business.home2.mvp.view.IUpdateView;
import com.cn.sj.business.home2.view.LoadDataView;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * 只显示RecyclerView和SwipeRefreshLayout的基类Fragment
 *
 * @param <M> RecyclerView的Item数据类型
 * @param <Res> 数据接口Response Model
 */
public abstract class BaseRefreshRecyclerViewFragment<M, Res> extends BaseFragment implements IUpdateView<M, Res> {
	/**
	 * Set in onAttach; onCreate, onInflated and both scroll-up animations call get() on it without
	 * a null check, so they rely on onAttach having run and the activity still being reachable.
	 */
	protected WeakReference<FragmentActivity> mActivityHolder;
	/**
	 * Main-looper handler; initial loads, forced UI refreshes and the focus request are posted
	 * through it, so they run in a later main-thread message rather than inline in the calling
	 * callback.
	 */
	protected final Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Subclass-supplied adapter holding the items; created once by createAdapterWrapper, replaced
	 * wholesale by refreshDataSuccess and appended to by loadMoreDataSuccess.
	 */
	protected BaseRecyclerViewAdapter mInnerAdapter;
	/**
	 * The adapter actually set on the RecyclerView; the footer is added to and removed from it,
	 * and its item count includes headers and footer.
	 */
	protected HeaderAndFooterRecyclerViewAdapter mAdapter;
	protected RecyclerView.LayoutManager mLayoutManager;

	protected RecyclerView mRecyclerView;
	protected SwipeRefreshLayout mSwipeRefreshLayout;

	protected ImageButton mScrollTopImageButton;

	protected FrameLayout mRecyclerViewContainer;
	protected FrameLayout mScrollTopContainer;
	/**
	 * Raised by showLoadingMoreView just before its programmatic smooth scroll, so the scroll
	 * listener swallows the idle state that scroll ends in instead of re-running the load-more and
	 * scroll-up checks.
	 */
	private boolean mSmoothScrollTriggered = false;
	//不能首先滑动加载更多
	protected boolean mCanLoadMore = false;
	/**
	 * Set by every refresh and never cleared, so loadingData and onResume each start at most one
	 * automatic load per instance; gesture and forced refreshes ignore it.
	 */
	private boolean mHadLoadDataFlag = false;
	/**
	 * Registered on the RxBus under "refreshData" in onCreate, unregistered and nulled in
	 * onDestroy.
	 */
	private Observable<Boolean> mRefreshObservable;
	/**
	 * True only from a pull gesture until the next refresh result; it gates the offline toast, so
	 * refreshes started any other way fail without a toast.
	 */
	private boolean mTriggeredByGesture = false;
	/**
	 * Once setUserVisibleHint has run, onResume no longer starts the initial load and leaves it to
	 * loadingData; onDestroy clears it.
	 */
	protected boolean mUserVisibleHintCalled = false;
	/**
	 * When false, loadingData's initial load runs without the spinner; onResume and forced UI
	 * refreshes show the spinner regardless.
	 */
	protected boolean isShowLoadDialog = true;
	private PageDataUpdatePresenter<M, Res> mPresenter;

	protected FrameLayout mFooterView;
	protected View mNoMoreDataView;
	protected View mLoadingMoreFooterView;
	protected DisplayMetrics mMetrics;

	/**
	 * Routes single taps on items to onRecyclerItemClick; built with the application context, so
	 * it needs no activity.
	 */
	private RecyclerView.OnItemTouchListener mDefaultOnItemTouchListener = new RecyclerItemClickListener(GlobalConfig.getAppContext());

	/**
	 * Posted at the end of RecyclerView setup; it tells the view hierarchy the RecyclerView can
	 * take focus, and does nothing if the view was never resolved.
	 */
	private final Runnable mRequestFocusRunnable = new Runnable() {

              public void run() {
                     if (mRecyclerView != null) {
                            mRecyclerView.focusableViewAvailable(mRecyclerView);
                     }
              }
       };

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be a FragmentActivity; any other host throws
		// ClassCastException here.
		mActivityHolder = new WeakReference<>((FragmentActivity) activity);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Calls getDataLoader, whose default throws, so a subclass that does not override it fails
		// during onCreate; attaching this fragment makes it the receiver of the IUpdateView
		// callbacks.
		mPresenter = new PageDataUpdatePresenter<>(getDataLoader(), getExtraParams());
		mPresenter.onAttachView(this);

		// Screen height from these metrics is the scroll offset beyond which the scroll-up button
		// is shown.
		if (mMetrics == null) {
			mMetrics = mActivityHolder.get().getResources().getDisplayMetrics();
		}

		// The subscription forwards each Boolean posted to "refreshData" to forceToRefreshData on
		// the main thread; true also shows the spinner.
		if (mRefreshObservable == null) {
			mRefreshObservable = RxBus.getInstance().register("refreshData");
		}

		mRefreshObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(@NonNull Boolean uiRefresh) throws Exception {
				forceToRefreshData(uiRefresh);
			}
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.recyclerview_fragment;
	}

	@Override
	protected void onInflated(View contentView, Bundle savedInstanceState) {
		// Resolves both views as soon as content exists; both ensure methods return early once
		// their field is set, so later calls from getters or loadingData do nothing.
		ensureSwipeRefreshLayout();
		ensureRecyclerView();

		mRecyclerViewContainer = (FrameLayout) contentView.findViewById(
				R.id.recyclerview_container);

		// Inflated against the container only for layout params and not attached;
		// showScrollUpButton adds it and the end of the hide animation removes it.
		mScrollTopContainer = (FrameLayout) LayoutInflater.from(mActivityHolder.get())
				.inflate(R.layout.home2_scroll_up_layout, mRecyclerViewContainer, false);
	}

	/**
	 * Common path for every refresh; the loaded flag is set even when there is no presenter, which
	 * still suppresses later automatic loads.
	 */
	private void refreshingData() {
		if (mPresenter != null) {
			mPresenter.refreshData();
		}
		mHadLoadDataFlag = true;
	}

	@Override
	protected void loadingData() {
		ensureSwipeRefreshLayout();
		ensureRecyclerView();

		// Skips when there is no presenter, the subclass delays loading, or any refresh already
		// ran; for example, a pull-to-refresh done earlier cancels this initial load.
		if (mPresenter == null || loadDataDelay() || mHadLoadDataFlag) return;

		// doCustomRefreshAction runs before the request, both after the spinner is shown.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (isShowLoadDialog) {
					mSwipeRefreshLayout.setRefreshing(true);
				}
				doCustomRefreshAction();
				refreshingData();
			}
		});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		mUserVisibleHintCalled = true;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (mPresenter == null) return;
		// Only acts when setUserVisibleHint was never called on this instance; unlike loadingData
		// it always shows the spinner and skips doCustomRefreshAction.
		if (loadDataDelay() || mUserVisibleHintCalled) return;

		if (mHadLoadDataFlag) return;

		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshLayout.setRefreshing(true);
				refreshingData();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Unregistering with the same observable detaches it from the bus; nulling it lets a new
		// onCreate register again.
		if (mRefreshObservable != null) {
			RxBus.getInstance().unregister("refreshData", mRefreshObservable);
			mRefreshObservable = null;
		}

		// Assumes onCreate built the presenter; destroying without a prior onCreate throws
		// NullPointerException.
		mPresenter.onDestroy();

		mUserVisibleHintCalled = false;

		if (mRecyclerView != null) {
			// Detaching the adapter drops the RecyclerView's reference to the wrapper and the
			// inner adapter.
			mRecyclerView.setAdapter(null);
		}
	}

	/**
	 * With ui_refresh true the spinner and refresh are posted to the main thread, which needs
	 * mSwipeRefreshLayout resolved by then; with false the refresh runs at once on the caller's
	 * thread. Neither checks mHadLoadDataFlag.
	 */
	public void forceToRefreshData(final boolean ui_refresh) {
		// 数据强制刷新
		if (ui_refresh) {
			mHandler.post(new Runnable() {
				public void run() {
					mSwipeRefreshLayout.setRefreshing(true);
					refreshingData();
				}
			});
		} else {
			refreshingData();
		}
	}

	/**
	 * 获取RecyclerView LayoutManager的方法
	 *
	 * @return RecyclerView LayoutManager的方法
	 */
	protected RecyclerView.LayoutManager getLayoutManager() {
		// Default vertical, non-reversed list; an override returning a StaggeredGridLayoutManager
		// gets gap handling turned off in ensureRecyclerView.
		return new LinearLayoutManager(GlobalConfig.getAppContext(), LinearLayoutManager.VERTICAL, false);
	}

	/**
	 * 获取当前使用的LayoutManager
	 *
	 * @return 当前使用的LayoutManager
	 */
	public final RecyclerView.LayoutManager getCurrentLayoutManager() {
		return mLayoutManager;
	}

	/**
	 * 设置RecyclerView需要使用的LayoutManager
	 *
	 * @param layoutManager LayoutManager
	 */
	public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
		// Null keeps the current manager; a manager set before the RecyclerView is resolved is
		// overwritten by getLayoutManager() in ensureRecyclerView.
		if (layoutManager == null) return;

		mLayoutManager = layoutManager;
		if (mRecyclerView != null) {
			mRecyclerView.setLayoutManager(layoutManager);
		}
	}

	/**
	 * 创建包含HeaderAndFooterRecyclerViewAdapter Wrapper的RecyclerView Adapter
	 * 其中，内部使用的adapter通过getRecyclerViewAdapter获得
	 *
	 * @return HeaderAndFooterRecyclerViewAdapter Wrapper的RecyclerView Adapter
	 */
	public final HeaderAndFooterRecyclerViewAdapter createAdapterWrapper() {
		// The inner adapter is created once, so repeated calls return new wrappers around the same
		// inner adapter.
		if (mInnerAdapter == null) {
			mInnerAdapter = getRecyclerViewAdapter();
		}
		return new HeaderAndFooterRecyclerViewAdapter(mInnerAdapter);
	}

	/**
	 * 获取当前RecyclerView使用的Adapter。子类需重写此方法，以提供新的Adapter
	 * 使用此方法生成的Adapter会被HeaderAndFooterRecyclerViewAdapter包裹
	 *
	 * @return RecyclerView使用的Adapter，子类需重写
	 */
	protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
		// Default throws, so ensureRecyclerView fails unless a subclass overrides this or
		// mInnerAdapter was already set.
		throw new RuntimeException("getRecyclerViewAdapter() must be override");
	}

	/**
	 * 获取获取当前RecyclerView的数据加载器。子类需重写此方法，以对数据进行加载
	 *
	 * @return RecyclerView的数据加载器
	 */
	protected SimplePageDataLoader<M, Res> getDataLoader() {
		throw new RuntimeException("getDataLoader() must be override");
	}

	/**
	 * 获取当前RecyclerView使用的Adapter
	 *
	 * @return 当前RecyclerView使用的Adapter
	 */
	public HeaderAndFooterRecyclerViewAdapter getRecyclerViewAdapterWrapper() {
		return mAdapter;
	}

	/**
	 * 设置RecyclerView需要使用的Adapter. 使用此方法添加的Adapter不会被HeaderAndFooterRecyclerViewAdapter包裹
	 *
	 * @param adapter RecyclerView需要使用的已经被HeaderAndFooterRecyclerViewAdapter包裹的Adapter
	 */
	public void setRecyclerViewAdapterWrapper(HeaderAndFooterRecyclerViewAdapter adapter) {
		// Null is ignored. If the new wrapper does not wrap mInnerAdapter, loadMoreDataSuccess
		// stops appending pages, because it compares getInnerAdapter() with mInnerAdapter.
		if (adapter == null) return;
		mAdapter = adapter;
		if (mRecyclerView != null) {
			mRecyclerView.setAdapter(mAdapter);
		}
	}

	public RecyclerView getRecyclerView() {
		ensureRecyclerView();
		return mRecyclerView;
	}

	public SwipeRefreshLayout getSwipeRefreshLayout() {
		ensureSwipeRefreshLayout();
		return mSwipeRefreshLayout;
	}

	private void ensureSwipeRefreshLayout() {
		if (mSwipeRefreshLayout != null) return;

		// Unlike ensureRecyclerView there is no mContentView null check here; a missing or wrongly
		// typed view throws.
		final View swipeRefreshView = mContentView.findViewById(R.id.swipe_refresh_layout);
		if (swipeRefreshView == null
				|| !(swipeRefreshView instanceof SwipeRefreshLayout)) {
			throw new RuntimeException("Content must have a swipe refresh layout which id is R.id.swipe_refresh_layout");
		}
		mSwipeRefreshLayout = (SwipeRefreshLayout) swipeRefreshView;
		mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.home2_fc_2abfff));
		if (isSupportRefresh()) {
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					onListRefresh();

					// Headers are reloaded only when refreshHeader() is true and the wrapper has
					// headers; only those that are LoadDataView are reloaded, others are skipped.
					if (refreshHeader() && mAdapter != null && !mAdapter.getHeaderView().isEmpty()) {

						final int headerViewListSize = mAdapter.getHeaderView().size();
						for (int position = 0; position < headerViewListSize; position++) {
							final View headerView = mAdapter.getHeaderView().get(position);
							if (headerView instanceof LoadDataView) {
								((LoadDataView) headerView).refreshData();
							}
						}
					}

					// Marks the refresh as user-initiated so an offline result can show the
					// failure toast.
					mTriggeredByGesture = true;
					refreshingData();
				}
			});
		} else {
			// Without refresh support the pull gesture is disabled entirely.
			mSwipeRefreshLayout.setEnabled(false);
		}
	}

	private void ensureRecyclerView() {
		if (mRecyclerView != null) return;
		// Before inflation this returns silently, so getRecyclerView can return null then.
		if (mContentView == null) return;

		final View recyclerView = mContentView.findViewById(R.id.recycler_view);
		if (recyclerView == null || !(recyclerView instanceof RecyclerView)) {
			throw new RuntimeException("Content must have a recycler view which id is R.id.recycler_view");
		}

		mRecyclerView = (RecyclerView) recyclerView;

		// Order matters: the layout manager goes on before the adapter, and the footer is built
		// before the wrapper is attached so the show/reset methods find it.
		mLayoutManager = getLayoutManager();
		if (mLayoutManager instanceof StaggeredGridLayoutManager) {
			((StaggeredGridLayoutManager) mLayoutManager).setGapStrategy(
					StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		}

		setLayoutManager(mLayoutManager);

		mAdapter = createAdapterWrapper();
		initFooterView();

		setRecyclerViewAdapterWrapper(mAdapter);

		// Posted so the focus signal runs after this setup and the first layout pass have been
		// queued.
		mHandler.post(mRequestFocusRunnable);

		mRecyclerView.addOnItemTouchListener(mDefaultOnItemTouchListener);

		// The scroll listener, and with it the scroll-up button, exists only when load-more is
		// supported.
		if (isSupportLoadMore()) {
			mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

					// Idle state ending the programmatic scroll to the footer: clear the flag and
					// skip both checks once.
					if (newState == RecyclerView.SCROLL_STATE_IDLE && mSmoothScrollTriggered) {
						mSmoothScrollTriggered = false;
						return;
					}
					// Paging needs idle, bottom reached, more pages, and a non-empty inner
					// adapter; a list showing only header or footer rows does not page.
					if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlideToBottom(recyclerView)) {
						if (mCanLoadMore && mAdapter != null && mAdapter.getItemCount() != 0) {
							if(mAdapter.getInnerAdapter() != null && mAdapter.getInnerAdapter().getItemCount() == 0) {
								return;
							}

							// Offline with a non-zero hint shows a toast and stops; with hint 0
							// the request is sent even offline.
							if (getLoadMoreDataFailedToastHint() != 0 && !NetworkUtil.isNetworkConnected()) {
								MainThreadPostUtils.toast(getLoadMoreDataFailedToastHint());
								return;
							}

							// No page request while a pull refresh is still spinning, so a refresh
							// and a page load do not overlap.
							if (!mSwipeRefreshLayout.isRefreshing()) {
								showLoadingMoreView();
								mPresenter.loadData();
							}
						}
					}

					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						// With heightPixels 1920, an offset of 2000 shows the button unless it is
						// already visible, while 1500 calls hideScrollUpButton, which runs on
						// every such idle state.
						if (mMetrics != null && mRecyclerView.computeVerticalScrollOffset() >= mMetrics.heightPixels) {
							if (mScrollTopContainer.getVisibility() == View.VISIBLE) {
								return;
							}
							showScrollUpButton();
						} else {
							hideScrollUpButton();
						}
					}

				}
			});
		}
	}

	protected void showScrollUpButton() {
		// Attached here and detached at the end of the hide animation; the listener's visibility
		// check stops a second add while it is shown.
		mRecyclerViewContainer.addView(mScrollTopContainer);
		mScrollTopImageButton = (ImageButton) mScrollTopContainer.findViewById(R.id.image_scroll_top);

		mScrollTopContainer.setVisibility(View.VISIBLE);
		VdsAgent.onSetViewVisibility(mScrollTopContainer, View.VISIBLE);
		mScrollTopImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Jumps to the top without smooth scrolling, and only when the list has children.
				if (mRecyclerView.getChildCount() != 0) {
					mRecyclerView.scrollToPosition(0);
					hideScrollUpButton();
				}
			}
		});

		Animation animation = AnimationUtils.loadAnimation(mActivityHolder.get(), R.anim.home2_scroll_up_anim);
		// 600 ms with overshoot tension 6; the container stays disabled until the animation ends.
		animation.setDuration(600);
		animation.setInterpolator(new AnticipateOvershootInterpolator(6f));
		animation.setAnimationListener(new SimpleAnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				super.onAnimationStart(animation);
				mScrollTopContainer.setEnabled(false);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				super.onAnimationEnd(animation);
				mScrollTopContainer.setEnabled(true);
			}
		});

		mScrollTopContainer.startAnimation(animation);
	}

	protected void hideScrollUpButton() {
		Animation animation = AnimationUtils.loadAnimation(mActivityHolder.get(), R.anim.home2_scroll_up_disappear_anim);
		animation.setDuration(600);
		animation.setInterpolator(new AnticipateOvershootInterpolator(6f));

		animation.setAnimationListener(new SimpleAnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				super.onAnimationStart(animation);
				mScrollTopContainer.setEnabled(false);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				super.onAnimationEnd(animation);
				// Hidden and detached only when the animation ends, so the exit animation stays
				// visible.
				mScrollTopContainer.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(mScrollTopContainer, View.GONE);
				mScrollTopContainer.setEnabled(true);
				mRecyclerViewContainer.removeView(mScrollTopContainer);
			}
		});

		mScrollTopContainer.startAnimation(animation);
	}

	private void initFooterView() {
		// One FrameLayout stacks the centred no-more-data and loading views; the show/reset
		// methods keep at most one of them visible.
		mFooterView = new FrameLayout(getContext());
		mFooterView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		DisplayMetrics metrics = getResources().getDisplayMetrics();

		FrameLayout.LayoutParams noMoreDataViewParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		noMoreDataViewParams.gravity = Gravity.CENTER;
		// 10 dp converted to pixels, e.g. density 3.0 gives 30 px.
		noMoreDataViewParams.topMargin = (int) (10 * metrics.density);
		noMoreDataViewParams.bottomMargin = (int) (10 * metrics.density);
		// A subclass view replaces the default layout; the hint text applies only to the default,
		// whose root is cast to TextView.
		if (getCustomNoMoreDataView() == null) {
			mNoMoreDataView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_no_more_data_view, mFooterView, false);
			if (getFooterViewHint() != 0) {
				((TextView)mNoMoreDataView).setText(getFooterViewHint());
			}
			mFooterView.addView(mNoMoreDataView, noMoreDataViewParams);
		} else {
			mNoMoreDataView = getCustomNoMoreDataView();
			mFooterView.addView(mNoMoreDataView, noMoreDataViewParams);
		}

		mLoadingMoreFooterView = LayoutInflater.from(getContext()).inflate(R.layout.home_loading_more_view, mFooterView, false);
		FrameLayout.LayoutParams loadingViewParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		loadingViewParams.gravity = Gravity.CENTER;
		loadingViewParams.topMargin = (int) (10 * metrics.density);
		loadingViewParams.bottomMargin = (int) (10 * metrics.density);
		mFooterView.addView(mLoadingMoreFooterView, loadingViewParams);
	}

	/**
	 * At the bottom when visible extent plus offset reaches the range: range 5000, extent 1800,
	 * offset 3200 gives 5000 ≥ 5000, true; a null view returns false.
	 */
	protected boolean isSlideToBottom(RecyclerView recyclerView) {
		if (recyclerView == null) return false;

		return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >=
				recyclerView.computeVerticalScrollRange();
	}

	/**
	 * Removes the footer from the wrapper and hides both inner views; mAdapter exists whenever
	 * mFooterView does, as ensureRecyclerView creates both.
	 */
	protected void resetTips() {
		if (mFooterView != null) {
			mAdapter.removeFooter();
			mFooterView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mFooterView, View.GONE);
			mLoadingMoreFooterView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mLoadingMoreFooterView, View.GONE);
			mNoMoreDataView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mNoMoreDataView, View.GONE);
		}
	}

	protected void showNoMoreView() {
		if (mFooterView != null) {
			mAdapter.addFooter(mFooterView);
			mFooterView.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mFooterView, View.VISIBLE);
			mNoMoreDataView.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mNoMoreDataView, View.VISIBLE);
			mLoadingMoreFooterView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mLoadingMoreFooterView, View.GONE);
		}
	}

	protected void showLoadingMoreView() {
		if (mFooterView != null) {
			// Adds the footer, shows the spinner view and hides the no-more text.
			mAdapter.addFooter(mFooterView);
			mFooterView.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mFooterView, View.VISIBLE);
			mLoadingMoreFooterView.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mLoadingMoreFooterView, View.VISIBLE);
			mNoMoreDataView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mNoMoreDataView, View.GONE);

			// The flag is set before scrolling to the wrapper's last position, getItemCount() - 1,
			// so the listener ignores the idle state this scroll ends in.
			mSmoothScrollTriggered = true;
			mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
		}
	}

	/**
	 * 是否需要下拉刷新功能
	 *
	 * @return true 需要下拉刷新功能，false 不需要下拉刷新功能
	 */
	protected boolean isSupportRefresh() {
		return true;
	}

	public int getLoadMoreDataFailedToastHint() {
		// Returning 0 turns off both the toast and the offline pre-check on paging.
		return R.string.network_exception;
	}

	public int getRefreshFailedToastHint() {
		return R.string.network_exception;
	}

	/**
	 * 是否需要上拉加载更多功能
	 *
	 * @return true 需要上拉加载功能，false 不需要上拉加载功能
	 */
	protected boolean isSupportLoadMore() {
		return true;
	}

	/**
	 * 下拉刷新时是否需要同时刷新Header。当有Header并且Header的具体类型为LoadDataView时，Header会被刷新
	 *
	 * @return false:不需要；true：需要
	 */
	protected boolean refreshHeader() {
		// Off by default; see the pull listener in ensureSwipeRefreshLayout.
		return false;
	}

	/**
	 * 下拉刷新动作触发时需要执行的动作
	 */
	protected void onListRefresh() {
	}

	/**
	 * 点击RecyclerView的事件，子类可自行处理
	 *
	 * @param recyclerView    当前RecyclerView
	 * @param view            整个Item
	 * @param pos             Item的位置
	 * @return true 本次点击事件由子类处理; false： 本次点击事件不由子类处理
	 */
	@SuppressWarnings("unused")
	protected boolean onRecyclerItemClick(
			RecyclerView recyclerView, View view, int pos) {
		// Returning true makes the touch listener intercept the gesture, so the RecyclerView does
		// not pass it on to the item.
		return false;
	}

	/**
	 * 刷新完成后调用，子类可重写此方法实现自定义提示
	 */
	protected void refreshFinish() {
	}

	/**
	 * 刷新的时候，遇到和多种状态需要自定义处理，使用此方法。
	 */
	protected void doCustomRefreshAction(){};

	/**
	 * 子类可以对data在使用前做数据拦截，替换数据或者删除一些元素
	 *
	 * @param data           刷新或者加载更多时返回的数据
	 * @param isRefreshData  true：刷新数据，false：加载更多
	 */
	protected void dataInterceptor(List<M> data, boolean isRefreshData) {

	}

	/**
	 * 返回当前界面显示所需的参数信息
	 *
	 * @return 当前界面显示所需的参数信息
	 */
	protected Map<String, Object> getExtraParams() {
		return null;
	}

	/**
	 * 显示列表为空。子类需要实现具体的显示内容，一般需要显示一张“暂无数据”图片，并且此方法需要被及时调用
	 */
	public abstract void showEmptyView();

	/**
	 * 显示网络断开。子类需要实现具体的显示内容，一般需要显示一张“网络断开”图片，并且此方法需要被及时调用
	 */
	public abstract void showNetworkDisconnectView();

	/**
	 * 网络断开时的View
	 *
	 * @return   网络断开时的View
	 */
	public abstract View getNetworkDisconnectView();

	public abstract View getRefreshEmptyView();

	/**
	 * Recyclerview 滑动到底部时的footer视图
	 *
	 * @return 自定义视图
	 */
	protected View getCustomNoMoreDataView(){
		return null;
	}

	protected int getFooterViewHint(){
		return 0;
	}

	// 延时加载
	protected boolean loadDataDelay() {
		// When true, neither loadingData nor onResume starts a load; loading must then come from a
		// forced or gesture refresh.
		return false;
	}

	//////////
	////////// IUpdateView impl 

	@Override
	public void canLoadMore(boolean hasMore) {
		mCanLoadMore = hasMore;
	}

	@Override
	public void loadMoreDataFailed() {
		// The toast is shown only when offline; the footer is cleared either way.
		if (getLoadMoreDataFailedToastHint() != 0 && !NetworkUtil.isNetworkConnected()) {
			MainThreadPostUtils.toast(getLoadMoreDataFailedToastHint());
		}
		resetTips();
	}

	@Override
	public void loadMoreDataSuccess(List<M> list) {
		if (list != null && !list.isEmpty()) {
			// Pages are appended only while the wrapper still wraps mInnerAdapter; the interceptor
			// may edit the list before it is added.
			if(mAdapter.getInnerAdapter() == mInnerAdapter){
				dataInterceptor(list,false);
				mInnerAdapter.addData(list);
				mAdapter.notifyDataSetChanged();
			}
		}
		// The footer is then chosen: no-more text on the last page, otherwise removed.
		if (!mCanLoadMore) {
			showNoMoreView();
		} else {
			resetTips();
		}
	}

	@Override
	public void refreshDataSuccess(List<M> list) {
		// Footer cleared first; a non-empty list replaces the data, restores normal state and
		// shows the no-more text if this is the only page.
		resetTips();
		if (list != null && !list.isEmpty()) {
			dataInterceptor(list,true);
			mInnerAdapter.setData(list);
			mAdapter.showNormalState();
			if (!mCanLoadMore) {
				showNoMoreView();
			}
		} else {
			// An empty or null result shows a toast only for an offline gesture refresh, then
			// empties the data and shows the empty view.
			if (getRefreshFailedToastHint() != 0 && mTriggeredByGesture && !NetworkUtil.isNetworkConnected()) {
				Toast toast = Toast.makeText(GlobalConfig.getAppContext(), getRefreshFailedToastHint(), Toast.LENGTH_LONG);
				toast.show();
				VdsAgent.showToast(toast);
			}
			mInnerAdapter.getData().clear();
			showEmptyView();
			resetTips();
		}
		// Both branches stop the spinner, call refreshFinish and clear the gesture flag.
		mSwipeRefreshLayout.setRefreshing(false);
		refreshFinish();
		mTriggeredByGesture = false;
	}

	@Override
	public void refreshDataFailed(boolean isRespError) {
		// Same toast rule as a refresh; isRespError false shows the disconnect view, true the
		// empty view.
		if (getRefreshFailedToastHint() != 0
				&& mTriggeredByGesture && !NetworkUtil.isNetworkConnected()) {
			MainThreadPostUtils.toast(getRefreshFailedToastHint());
		}
		if(!isRespError){
			showNetworkDisconnectView();
		}else{
			showEmptyView();
		}
		mSwipeRefreshLayout.setRefreshing(false);
		refreshFinish();
		mTriggeredByGesture = false;
	}

	@Override
	public void returnResponseModel(Res responseModel, boolean isSuccess, int foreceRefresh) {
		// The refresh argument is dropped; subclasses override the two-argument variant instead.
		returnResponseModel(responseModel, isSuccess);
	}

	public void returnResponseModel(Res responseModel, boolean isSuccess) {
	}

	@Override
	public void gotoLogin() {
		LoginManager.getInstance().launch(getSafeActivity());
	}

	/**
	 * Touch listener that feeds a GestureDetector reporting single taps up and, on a tap over an
	 * item, calls onRecyclerItemClick with its position in the wrapper, headers included.
	 */
	private class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
		private GestureDetector mGestureDetector;

		public RecyclerItemClickListener(Context context) {
			mGestureDetector = new GestureDetector(context,
					new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onSingleTapUp(MotionEvent e) {
							return true;
						}
					});
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
			View itemView = rv.findChildViewUnder(e.getX(), e.getY());
			// The detector only receives events that land on an item, since a touch between items
			// leaves itemView null.
			if (itemView != null && mGestureDetector.onTouchEvent(e)) {
				return onRecyclerItemClick(rv, itemView, rv.getChildAdapterPosition(itemView));
			}
			return false;
		}

		@Override
		public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
	}
}
