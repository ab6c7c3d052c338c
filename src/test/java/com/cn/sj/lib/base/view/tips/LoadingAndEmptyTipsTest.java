/*
 * Checks three loading-state pieces under Robolectric. CnSimpleFragmentUI hosting a
 * CnBaseAsyncFragment must call the fragment's hooks in the order inflate, prepare, start. Empty
 * tips must attach beside a list, show their text and fire a retry once on tap. A CommonBottomView
 * must switch its footer between the loading-more and no-more tips.
 */
package com.cn.sj.lib.base.view.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.sj.common.activity.CnSimpleFragmentUI;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.cn.sj.lib.base.view.R;
import com.cn.sj.lib.base.view.tips.utils.EmptyTipsUtil;
import com.cn.sj.lib.base.view.tips.utils.TipsViewUtil;
import com.cn.sj.lib.base.view.widget.CnEmptyView;
import com.cn.sj.lib.base.view.widget.CommonBottomView;

import com.cn.sj.debug.PsModule;
import com.miderex.home.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Loading and empty states: async fragment load order, tips over a list, load-more footer. */
@RunWith(RobolectricTestRunner.class)
public class LoadingAndEmptyTipsTest {

    @Before
    public void startApp() {
        // what the Application does at start
        PsModule.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Records each hook into CALLS so the test can assert their order; CALLS is static because the
     * hosting activity, not the test, creates the fragment, and it must therefore be cleared
     * before each use.
     */
    public static class RecordingFragment extends CnBaseAsyncFragment {
        static final List<String> CALLS = new ArrayList<>();

        @Override
        protected int getLayoutResId() {
            return R.layout.fragment_empty;
        }

        @Override
        protected void onInflated(View contentView, Bundle savedInstanceState) {
            CALLS.add("inflated");
        }

        @Override
        protected void onPrepareLoading() {
            CALLS.add("prepare");
        }

        @Override
        protected void onStartLoading() {
            // getArguments() is non-null here only because the test launches with a Bundle; the id
            // proves that the arguments passed to launch reach the fragment.
            CALLS.add("start:" + getArguments().getString("id"));
        }
    }

    @Test
    public void fragmentOpenedInSimpleFragmentUiLoadsAfterInflating() {
        RecordingFragment.CALLS.clear();
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("id", "42");
        // launch only starts an activity; the intent is taken from the application's shadow and
        // then built and set up, which runs create, start and resume.
        CnSimpleFragmentUI.launch(app, RecordingFragment.class, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(CnSimpleFragmentUI.class, intent).setup();

        assertEquals("[inflated, prepare, start:42]", RecordingFragment.CALLS.toString());
    }

    @Test
    public void emptyTipsCoverTheListAndRetryOnTap() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(screen);
        screen.setContentView(parent);
        View list = new View(parent.getContext());
        parent.addView(list);
        // A one-element array lets the anonymous listener count taps while the local stays
        // effectively final.
        final int[] refreshes = {0};

        EmptyTipsUtil.showEmptyTips(list, "暂无订单", new CnEmptyView.OnEmptyRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        // Showing the EMPTY type again returns the tips view that showEmptyTips created, so the
        // assertions below check that same view.
        View tips = TipsViewUtil.showTipsView(list, TipsType.EMPTY);
        assertTrue(tips instanceof CnEmptyView);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("暂无订单", ((TextView) tips.findViewById(R.id.empty_view)).getText().toString());
        // The tips view is added to the list's own parent rather than inside the list, so it sits
        // over the list.
        assertSame(list.getParent(), tips.getParent());

        // One tap calls the refresh listener exactly once and hides the tips.
        Screens.tap(tips);
        assertEquals(1, refreshes[0]);
        assertEquals(View.GONE, tips.getVisibility());

        // A second show with no listener followed by a hide must leave the view gone: the hide
        // wins over the earlier show.
        EmptyTipsUtil.showEmptyTips(list, null);
        EmptyTipsUtil.hideEmptyTips(list);
        assertEquals(View.GONE, tips.getVisibility());
    }

    @Test
    public void bottomViewSwitchesBetweenLoadingMoreAndNoMore() {
        CommonBottomView bottom = CommonBottomView.newInstance(RuntimeEnvironment.getApplication());
        // Tips types are looked up on the footer's bottom view, and each type gets its own view.
        View loading = TipsViewUtil.showTipsView(bottom.getBottomView(), TipsType.LOADING_MORE);
        assertEquals(View.VISIBLE, loading.getVisibility());

        // Hiding loading-more before showing no-more leaves only one of them visible; the no-more
        // text comes from base_no_more_data.
        TipsViewUtil.hideTipsView(bottom.getBottomView(), TipsType.LOADING_MORE);
        View noMore = TipsViewUtil.showTipsView(bottom.getBottomView(), TipsType.COMMON_NO_MORE_DATA);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, noMore.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_no_more_data),
                ((TextView) noMore).getText().toString());
    }
}
