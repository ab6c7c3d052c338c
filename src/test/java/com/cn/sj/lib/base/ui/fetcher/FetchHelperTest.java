/*
 * Drives FetchHelper over a fake BaseFetcher whose pages 1 and 2 hold two items, page 3 is empty
 * and page 4 throws. Every Callback result is recorded as a string in one shared list. Each step
 * calls fetch or fetchMore, then waits for the next event while draining the main looper, so
 * results delivered there are counted before the page number is checked. The final event list
 * fixes both the pages requested and the order of success and failure reports.
 */
package com.cn.sj.lib.base.ui.fetcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Paging rules: which page fetch/fetchMore ask for and when the current page moves on. */
@RunWith(RobolectricTestRunner.class)
public class FetchHelperTest {

    /**
     * Appended to from the callback; awaitEvents reads its size to know how many results have
     * arrived.
     */
    private final List<String> mEvents = new ArrayList<>();

    /** Serves pages 1 and 2 with two items each, page 3 empty, and fails on page 4. */
    private final BaseFetcher<String> mFetcher = new BaseFetcher<String>() {
        @Override
        protected List<String> fetchHttpData(int pageSize, int page) {
            if (page == 4) {
                throw new IllegalStateException("network down");
            }
            return page <= 2 ? Arrays.asList("p" + page + "a", "p" + page + "b") : Collections.<String>emptyList();
        }
    };

    private final BaseFetcher.Callback<String> mCallback = new BaseFetcher.Callback<String>() {
        @Override
        public void onFetched(int pageSize, int requestPage, List<String> result) {
            mEvents.add("ok " + pageSize + "/" + requestPage + " " + result);
        }

        @Override
        public void onFailed(int pageSize, int requestPage) {
            mEvents.add("fail " + pageSize + "/" + requestPage);
        }
    };

    /**
     * Polls at most 200 times with 10 ms sleeps, about two seconds, idling the main looper each
     * round so posted callbacks run; the exact-count assertion also catches an extra event, and
     * its message prints the events seen so far.
     */
    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 200 && mEvents.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(mEvents.toString(), count, mEvents.size());
    }

    @Test
    public void fetchMoreAsksForTheNextPageAndAdvancesOnlyOnData() throws Exception {
        FetchHelper<String> helper = new FetchHelper<>(mFetcher, mCallback, 2);
        helper.moveToPosition(1);
        helper.fetch();
        awaitEvents(1);
        helper.fetchMore();
        awaitEvents(2);
        // Page 2 returned data, so the current page moved from 1 to 2.
        assertEquals(2, helper.currentPage);

        // This asks for page 3, which comes back empty: onFetched still reports it with an empty
        // list, but the current page stays at 2.
        helper.fetchMore();
        awaitEvents(3);
        assertEquals(2, helper.currentPage);

        // With position 3 the next request is page 4, which throws; the helper reports onFailed
        // for 2/4, and the test expects current page 3 afterwards.
        helper.moveToPosition(3);
        helper.fetchMore();
        awaitEvents(4);
        assertEquals(3, helper.currentPage);
        assertEquals(Arrays.asList("ok 2/1 [p1a, p1b]", "ok 2/2 [p2a, p2b]", "ok 2/3 []", "fail 2/4"), mEvents);
    }
}
