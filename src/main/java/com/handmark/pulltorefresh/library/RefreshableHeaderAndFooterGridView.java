/*
 * Pull-to-refresh wrapper around a two-column HeaderAndFooterGridView that keeps the grid usable
 * while a refresh runs. During a refresh, dispatchTouchEvent takes over vertical moves and scrolls
 * the whole wrapper between 0 and -headerHeight itself, using myLastY as the anchor for each drag
 * step. The private scrollTo overload resets that anchor after every scroll it applies. The inner
 * grid classes send setEmptyView back through the wrapper and, on API 9 and up, report overscroll
 * to OverscrollHelper.
 */
package com.handmark.pulltorefresh.library;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Refreshable gridView that supports header and footer views
 * 
 */
public class RefreshableHeaderAndFooterGridView extends
		PullToRefreshAdapterViewBase<HeaderAndFooterGridView> {

	private float myNewY;
	private float myLastY;
	private float dify;

	public RefreshableHeaderAndFooterGridView(Context context) {
		super(context);
		// Each constructor turns off the scrolling lock, which is what lets the move branch in
		// dispatchTouchEvent act during a refresh.
		setDisableScrollingWhileRefreshing(false);
	}

	public RefreshableHeaderAndFooterGridView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		setDisableScrollingWhileRefreshing(false);
	}

	public RefreshableHeaderAndFooterGridView(Context context, Mode mode) {
		super(context, mode);
		setDisableScrollingWhileRefreshing(false);
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		// The cast holds because createRefreshableView builds only InternalGridViewGridView or its
		// SDK9 subclass.
		return ((InternalGridViewGridView) getRefreshableView())
				.getContextMenuInfo();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mRefreshableView instanceof GridView) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The down position becomes the first anchor; the header is shown and VdsAgent is
				// told of the change.
				myLastY = ev.getY();

				AbsPullToRefreshAnimationLayout header = getHeaderLayout();

				header.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(header, View.VISIBLE);

				return super.dispatchTouchEvent(ev);
			case MotionEvent.ACTION_MOVE:
				if (!isDisableScrollingWhileRefreshing() && isRefreshing()) {
					myNewY = ev.getY();

					// At rest the anchor is set one pixel from the new Y, so the first step is 1:
					// last 200 and new 150 give myLastY 151 and dify 1.
					if (getScrollY() == 0) {
						if (myLastY > myNewY) {
							myLastY = ev.getY() + 1;
						} else {
							myLastY = ev.getY() - 1;
						}

					}

					if (!isDisableScrollingWhileRefreshing()
							&& isRefreshing()) {
						dify = Math.abs(ev.getY() - myLastY);

						if (Math.abs(getScrollY()) <= getHeaderHeight()) {
							// The finger moves up, hiding the header. From scrollY -10 with dify
							// 15, -10 + 15 = 5 > 0, so the view clamps to 0 and does not pass it.
							if (myNewY < myLastY) {
								if (getScrollY() == 0) {
									return super.dispatchTouchEvent(ev);
								} else if (getScrollY() + dify > 0) {
									scrollTo(0, 0, ev);
								} else {
									scrollTo(0, (int) (getScrollY() + dify),
											ev);
								}
							} else {
								// A pull down reveals the header only when the grid is at its very
								// top; otherwise the grid scrolls normally.
								if (((AbsListView) mRefreshableView)
										.getFirstVisiblePosition() != 0
										|| (((AbsListView) mRefreshableView).getChildCount() > 0
												&& ((AbsListView) mRefreshableView)
														.getChildAt(0).getTop() != 0)) {
									return super.dispatchTouchEvent(ev);
								}

								// The pull is damped to about a third of the finger's travel: dify
								// 12 moves round(15 / 3) = 5, so scrollY goes from -20 to -25. A
								// step past the header height snaps to -headerHeight, and that
								// call leaves myLastY unchanged.
								if (Math.abs(getScrollY() - dify) > getHeaderHeight()) {
									scrollTo(0, -getHeaderHeight());
								} else {
									scrollTo(0, getScrollY()
											- Math.round((dify + 3) / 3), ev);
								}
							}
						} else {
							// Once past the header height, the view is reset to exactly
							// -headerHeight.
							scrollTo(0, -getHeaderHeight(), ev);
						}

						// The move is consumed here, so the grid never receives it.
						return true;
					}
				}

				return super.dispatchTouchEvent(ev);

			}
		}

		return super.dispatchTouchEvent(ev);

	}

	/**
	 * Updating the anchor makes the next dify the distance since the last applied scroll, not
	 * since the down event.
	 */
	private void scrollTo(int x, int y, MotionEvent ev) {
		myLastY = ev.getY();
		scrollTo(x, y);
	}

	@Override
	public final HeaderAndFooterGridView createRefreshableView(
			Context context, AttributeSet attrs) {
		HeaderAndFooterGridView gv;
		// API 9 and up get the subclass that reports overscroll; both branches use two columns.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			gv = new InternalGridViewSDK9GridView(context, attrs);
			gv.setNumColumns(2);
		} else {
			gv = new InternalGridViewGridView(context, attrs);
			gv.setNumColumns(2);
		}
		gv.setId(R.id.refreshable_widget_gridview);
		return gv;
	}

	class InternalGridViewGridView extends HeaderAndFooterGridView implements
			EmptyViewMethodAccessor {

		public InternalGridViewGridView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public ContextMenu.ContextMenuInfo getContextMenuInfo() {
			return super.getContextMenuInfo();
		}

		@Override
		public void setEmptyView(View emptyView) {
			// The wrapper owns empty-view handling; setEmptyViewInternal is the route that reaches
			// GridView's own setEmptyView.
			RefreshableHeaderAndFooterGridView.this.setEmptyView(emptyView);
		}

		@Override
		public void setEmptyViewInternal(View emptyView) {
			super.setEmptyView(emptyView);
		}
	}

	@TargetApi(9)
	final class InternalGridViewSDK9GridView extends InternalGridViewGridView {

		public InternalGridViewSDK9GridView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
				int scrollY, int scrollRangeX, int scrollRangeY,
				int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

			// The grid's normal overscroll result is computed first and returned unchanged; the
			// helper then uses deltaY and scrollY to move the wrapper.
			final boolean returnValue = super.overScrollBy(deltaX, deltaY,
					scrollX, scrollY, scrollRangeX, scrollRangeY,
					maxOverScrollX, maxOverScrollY, isTouchEvent);

			// Does all of the hard work...
			OverscrollHelper.overScrollBy(RefreshableHeaderAndFooterGridView.this, deltaY,
					scrollY, isTouchEvent);

			return returnValue;
		}
	}
}
