/*
 * Drives ListLayout, the shared paged list, with a plain text adapter and a TaskListener that
 * records the page number each time the layout asks for data. pullRefresh asks for page 1, and
 * reaching the bottom asks for the next page while more exist. setData appends after a next page
 * and replaces after a refresh, and loadFail steps the page back so that the same page is asked
 * for again. A scroll helper lays the RecyclerView out at a fixed size so scrolling can reach the
 * bottom, and the empty and error views are checked by id along with the retry callback.
 */
package com.cn.sj.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.o2ocommon.R;
import com.miderex.home.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Paging of the shared list: refresh = page 1, bottom of the list = next page, empty and error pages. */
@RunWith(RobolectricTestRunner.class)
public class ListLayoutTest {

    private ListLayout mList;
    /**
     * Filled by the task listener with getCurrentPageNumber at call time, so it shows which page
     * each request was for.
     */
    private final List<Integer> mRequestedPages = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mList = new ListLayout(activity);
        activity.setContentView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        // setAdaper is the layout's own method name; the adapter binds each string into text1.
        mList.setAdaper(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        });
        mList.setTaskListener(new ListLayout.TaskListener() {
            @Override
            public void task() {
                mRequestedPages.add(mList.getCurrentPageNumber());
            }
        });
    }

    /**
     * Items are named p<page>-<index>; for example, page(2, 3) gives p2-0, p2-1 and p2-2.
     */
    private static List<String> page(int page, int size) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add("p" + page + "-" + i);
        }
        return items;
    }

    /**
     * Measures and lays out at 480 by 600 before scrolling, scrolls slightly up and then far down
     * so the list ends at its last row, and idles the main looper to run work posted by the
     * scroll.
     */
    private void scrollToBottom() {
        RecyclerView recyclerView = mList.getRecyclerView();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 600);
        recyclerView.scrollBy(0, -200);
        recyclerView.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refreshLoadsPageOneAndTheBottomLoadsTheNextPageUntilTheLast() {
        mList.pullRefresh();
        // The refresh itself made the first request, for page 1, and the layout reports refreshing
        // until data arrives.
        assertTrue(mList.getRefreshStatus());
        mList.setTotalPageNumber(2);
        mList.setData(page(1, 20));

        scrollToBottom();
        // The data ended the refresh, and reaching the bottom then asked for page 2.
        assertFalse(mList.getRefreshStatus());
        mList.setData(page(2, 20));
        // Page 2 was appended to page 1: 20 + 20 = 40 rows.
        assertEquals(40, mList.getRecyclerView().getAdapter().getItemCount());

        scrollToBottom();
        // With two pages in total and page 2 loaded, reaching the bottom again asks for nothing
        // more.
        assertEquals(Arrays.asList(1, 2), mRequestedPages);

        mList.pullRefresh();
        mList.setData(page(1, 5));
        // A refresh replaces rather than appends, giving 5 rows, not 45.
        assertEquals(5, mList.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void failedNextPageIsAskedForAgain() {
        mList.pullRefresh();
        // 45 items in all against 20 shown leave a next page to ask for.
        mList.setTotalNumber(45);
        mList.setData(page(1, 20));
        scrollToBottom();
        assertEquals(2, mList.getCurrentPageNumber());
        // A failed next page rolls the current page back from 2 to 1, so the next bottom asks for
        // page 2 again and the requests read 1, 2, 2.
        mList.loadFail();
        assertEquals(1, mList.getCurrentPageNumber());
        scrollToBottom();
        assertEquals(Arrays.asList(1, 2, 2), mRequestedPages);
    }

    @Test
    public void theBottomReachedDuringARefreshAsksForNoNextPage() {
        mList.pullRefresh();
        mList.setData(page(1, 20), true);
        mList.pullRefresh();
        // The bottom is reached while the second refresh is still pending, and no page 2 is asked
        // for; only the two page-1 requests are recorded.
        scrollToBottom();
        mList.setData(page(1, 5), true);
        assertEquals(Arrays.asList(1, 1), mRequestedPages);
        assertEquals(5, mList.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void emptyFirstPageAndErrorRetry() {
        mList.setEmptyText("暂无订单");
        mList.pullRefresh();
        mList.setData(Collections.<String>emptyList());
        assertEquals(View.VISIBLE, mList.findViewById(R.id.list_layout_empty).getVisibility());
        assertEquals("暂无订单", ((TextView) mList.findViewById(R.id.list_layout_empty_text)).getText().toString());

        // Starts at -1 so the check fails if the listener is never called.
        final int[] retried = {-1};
        mList.setPageStatusListener(new ListLayout.PageStatusListener() {
            @Override
            public void retry(int pageStatus) {
                retried[0] = pageStatus;
            }
        });
        // The error view replaces the empty view and shows the given text.
        mList.showOtherErrorView("定位失败");
        TextView error = (TextView) mList.findViewById(R.id.list_layout_error);
        assertEquals("定位失败", error.getText().toString());
        assertEquals(View.GONE, mList.findViewById(R.id.list_layout_empty).getVisibility());
        Screens.tap(error);
        // Tapping the error view reports STATUS_ERROR to the retry listener.
        assertEquals(ListLayout.STATUS_ERROR, retried[0]);
    }
}
