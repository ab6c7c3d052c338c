/*
 * Builds small subclasses of the base activities and checks what the base classes give them: the
 * action bar's CommonTitleView showing getTitleText, a custom head that replaces the toolbar, the
 * loading overlay, and back presses offered first to the hosted fragment. Each test builds a fresh
 * activity through create, start and resume.
 */
package com.cn.sj.lib.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.R;
import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.cn.sj.lib.base.ui.loading.CnLoadingView;

import com.cn.sj.debug.PsModule;
import com.miderex.home.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Title bar and loading overlay of the base activities (CnBaseAsyncActivity / BaseCustomTitleActivity). */
@RunWith(RobolectricTestRunner.class)
public class BaseTitleActivityTest {

    @Before
    public void startApp() {
        // what the Application does at start
        PsModule.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Uses the standard action-bar title and supplies only its text.
     */
    public static class OrderActivity extends CnBaseAsyncActivity {
        @Override
        protected String getTitleText() {
            return "我的订单";
        }
    }

    /**
     * Uses the custom head layout instead of the action bar.
     */
    public static class HeadActivity extends BaseCustomTitleActivity {
        @Override
        protected String getTitleText() {
            return "提交订单";
        }
    }

    @Test
    public void actionBarTitleShowsTitleTextAndBackFinishes() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        CommonTitleView titleView = (CommonTitleView) activity.getSupportActionBar().getCustomView();
        assertEquals("我的订单", titleView.getTitle().getText().toString());

        TextView right = new TextView(activity);
        activity.setRightTitleView(right);
        assertSame(right, activity.getRightView());
        // setTitle rewrites the same title view and creates no new one.
        activity.setTitle("订单详情");
        assertEquals("订单详情", titleView.getTitle().getText().toString());

        // Tapping the title's left area finishes the activity.
        Screens.tap(activity.findViewById(R.id.common_title_left_layout));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customTitleReplacesToolbarAndHideActionBarHidesIt() {
        HeadActivity activity = Robolectric.buildActivity(HeadActivity.class).setup().get();
        // The custom head leaves the base toolbar GONE and shows the title in its own view.
        assertEquals(View.GONE, activity.findViewById(R.id.base_toolbar).getVisibility());
        assertEquals("提交订单", ((TextView) activity.findViewById(R.id.view_head_title)).getText().toString());
        Screens.tap(activity.findViewById(R.id.view_head_back));
        assertTrue(activity.isFinishing());

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        order.hideActionBar();
        assertEquals(View.GONE, order.findViewById(R.id.base_toolbar).getVisibility());
    }

    @Test
    public void loadingViewShowsMessageAndDismisses() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Dismissing before any show does nothing and leaves no loading layout in the window.
        activity.dismissLoadingView();
        assertFalse(activity.isLoadingViewShowing());
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.loading_layout));

        activity.showLoadingView("正在提交");
        assertTrue(activity.isLoadingViewShowing());
        CnLoadingView view = (CnLoadingView) activity.getLoadingView().getView();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("正在提交", ((TextView) view.findViewById(R.id.loading_text)).getText().toString());

        activity.dismissLoadingView();
        assertFalse(activity.isLoadingViewShowing());
        // Dismiss hides the same view instead of removing it.
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void backPressGoesToTheHostedFragmentFirst() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        BackFragment fragment = new BackFragment();
        // The fragment is set as mFragment as well as shown; executePendingTransactions attaches
        // it before the first press.
        activity.mFragment = fragment;
        activity.replaceFragment(fragment);
        activity.getSupportFragmentManager().executePendingTransactions();

        // The fragment consumes the first press, so the activity stays; the second press is not
        // consumed and the activity finishes.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, fragment.backPresses);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    public static class BackFragment extends com.cn.sj.lib.base.ui.fragment.BaseFragment {
        /**
         * Counts the presses; package-private so that the test can read it.
         */
        int backPresses;

        @Override
        protected int getLayoutResId() {
            return R.layout.fragment_empty;
        }

        @Override
        protected void onInflated(View contentView, Bundle savedInstanceState) {
        }

        @Override
        public boolean onBackPressed() {
            // consumes the first press only
            return ++backPresses == 1;
        }
    }
}
