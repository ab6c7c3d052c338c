/*
 * No views move during a drag; only mDragPosition and mDragView record it. A drag starts on
 * ACTION_DOWN or from the long-click listener, depending on the drag model. Once it has started,
 * interception routes every event to onTouchEvent. There, ACTION_UP resolves the target and calls
 * the adapter, and both UP and CANCEL restore the faded child and clear the state.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cn.sj.business.home2.adapter.DragSortAdapter;

/**
 * GridView whose items can be dragged to another place: the dragged item is dropped on the item
 * under the finger and the adapter is told through onDataModelMove. The last
 * footNoPositionChangeItemCount items (e.g. the add tile) neither move nor take a dropped item.
 */
public class DragSortGridView extends GridView {
    /**
     * 按下即可拖动
     */
    public static final int DRAG_WHEN_TOUCH = 0;
    /**
     * 长按后拖动
     */
    public static final int DRAG_BY_LONG_CLICK = 1;

    private int mDragModel = DRAG_WHEN_TOUCH;
    /**
     * Trailing items excluded both from dragging and from being a drop target.
     */
    private int mFootNoPositionChangeItemCount = 0;
    /**
     * INVALID_POSITION when no drag is running. This field alone tells the touch handlers whether
     * a drag is running.
     */
    private int mDragPosition = INVALID_POSITION;
    private View mDragView;

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mDragModel != DRAG_BY_LONG_CLICK || !isMovable(position)) {
                    return false;
                }
                startDrag(position, view);
                return true;
            }
        });
    }

    public void setDragModel(int dragModel) {
        mDragModel = dragModel;
    }

    public void setFootNoPositionChangeItemCount(int count) {
        mFootNoPositionChangeItemCount = count;
    }

    private boolean isMovable(int position) {
        // With 10 items and a count of 1, positions 0 to 8 can move. INVALID_POSITION, which
        // pointToPosition returns off any item, is rejected too.
        return position != INVALID_POSITION && position < getCount() - mFootNoPositionChangeItemCount;
    }

    private void startDrag(int position, View view) {
        mDragPosition = position;
        mDragView = view;
        mDragView.setAlpha(0.5f);
    }

    /**
     * Shows every row: the grid sits inside the editor's scrolling content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets the grid measure to the full height of all its rows
        // instead of a scrolling window. The shift by 2 keeps the value within the bits a measure
        // spec holds for size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDragModel == DRAG_WHEN_TOUCH && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (isMovable(position)) {
                // getChildAt takes an index among the visible children, hence the offset by the
                // first visible position.
                startDrag(position, getChildAt(position - getFirstVisiblePosition()));
            }
        }
        // Once a drag has started, every later event is intercepted, so the grid's own scrolling
        // and item clicks never see it.
        return mDragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                int from = mDragPosition;
                // The faded child is restored and the state cleared before the adapter changes the
                // data and the views are rebound.
                stopDrag();
                if (isMovable(target) && target != from && getAdapter() instanceof DragSortAdapter) {
                    DragSortAdapter adapter = (DragSortAdapter) getAdapter();
                    adapter.onDataModelMove(from, target);
                    adapter.notifyDataSetChanged();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
        }
        return true;
    }

    private void stopDrag() {
        if (mDragView != null) {
            mDragView.setAlpha(1f);
        }
        mDragView = null;
        mDragPosition = INVALID_POSITION;
    }
}
