/*
 * A base pager fragment for classify screens: a coordinator layout with a collapsible app bar, a
 * header container, two tab indicators, a view pager and a swipe-to-refresh wrapper. Once the
 * content view is inflated it binds these views and forwards every app bar offset change to an
 * overridable hook. Tabs are handled by a TabFragmentPagerAdapter, which maps tab ids to pager
 * positions. That mapping chooses the starting tab and lets callers select a tab, or set its
 * arguments, by id. Subclasses supply the tab fragment delegates and may name a starting tab id.
 */
package com.cn.sj.business.home2.fragment.classify;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.sj.lib.base.ui.fragment.viewpager.FragmentPagerAdapter;
import com.cn.sj.lib.base.ui.fragment.viewpager.PagerFragment;
import com.cn.sj.lib.base.ui.fragment.viewpager.tabhost.TabFragmentDelegate;
import com.cn.sj.lib.base.ui.fragment.viewpager.tabhost.TabFragmentPagerAdapter;
import com.galvalio.sj.business.home2.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @Desc 通用父类
 */
public abstract class BaseClassifyFragment extends PagerFragment {

    /**
     * These views are looked up in initView, so they stay null until onInflated has run.
     */
    protected CoordinatorLayout mCoordinatorLayout;
    protected AppBarLayout mAppBarLayout;
    protected LinearLayout mHeaderContainer;
    protected MagicIndicator mTopIndicator;
    protected MagicIndicator mShowIndicator;
    protected ViewPager mViewPager;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
        // Views are bound only here, after the content view exists; anything that touches the
        // fields earlier sees null.
        initView(contentView);
    }

    private void initView(View contentView) {
        mCoordinatorLayout = (CoordinatorLayout) contentView.findViewById(R.id.root_layout);
        mAppBarLayout = (AppBarLayout) contentView.findViewById(R.id.app_bar_layout);
        mHeaderContainer = (LinearLayout) contentView.findViewById(R.id.head_layout);
        mTopIndicator = (MagicIndicator) contentView.findViewById(R.id.magic_top_indicator);
        mShowIndicator = (MagicIndicator) contentView.findViewById(R.id.magic_show_indicator);
        mViewPager = (ViewPager) contentView.findViewById(R.id.common_view_pager);
        mSwipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.home2_fc_2abfff));//设置刷新进度条颜色


        // Each vertical offset reported by the app bar, as it collapses or expands, is routed to
        // onOffsetChanged, so subclasses react without adding their own listener.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                BaseClassifyFragment.this.onOffsetChanged(verticalOffset);
            }
        });
    }

    /**
     * The hook does nothing here; verticalOffset is as AppBarLayout reports it, 0 when fully
     * expanded and negative as the bar collapses.
     */
    public void onOffsetChanged(int verticalOffset) {
        //交给子类实现
    }

    @Override
    public abstract List<TabFragmentDelegate> getFragmentDelegates();

    @Override
    protected FragmentPagerAdapter getPagerAdapter() {
        return new TabFragmentPagerAdapter(getActivity(), getChildFragmentManager());
    }

    @Override
    protected int getInitIndex() {
        // If the tab id resolves to position 2, the pager starts there; with no adapter, or a
        // negative position, it falls back to the first tab (0).
        if (getInitTabId() != null && mPagerAdapter != null) {
            int position = getTabPosition(getInitTabId());
            if (position >= 0) {
                return position;
            }
        }

        return 0;
    }

    protected String getTabId(int position) {
        // Works only with a TabFragmentPagerAdapter; any other adapter gives null.
        if (mPagerAdapter instanceof TabFragmentPagerAdapter) {
            return ((TabFragmentPagerAdapter) mPagerAdapter).getTabIdByPosition(position);
        }
        return null;
    }

    protected int getTabPosition(String tabId) {
        // With a different adapter this returns 0, not a negative value, so callers land on the
        // first tab rather than seeing "not found".
        if (mPagerAdapter instanceof TabFragmentPagerAdapter) {
            return ((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(tabId);
        }
        return 0;
    }

    /**
     * Subclasses override this to pick the tab shown first; getInitIndex resolves it through
     * getTabPosition.
     */
    protected String getInitTabId() {
        return "";
    }

    /**
     * 选择tab，刷新数据
     */
    public void selectTab(String tabId, Bundle tabArgs) {
        // With a non-tab adapter, the call quietly does nothing.
        if (!(mPagerAdapter instanceof TabFragmentPagerAdapter)) {
            return;
        }

        int position = ((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(tabId);
        // A negative position means the id was not found, and the selection is skipped.
        if (position >= 0) {
            selectTab(position, tabArgs);
        }
    }

    public void selectTabWithoutNotify(String tabId) {
        // Resolves the id through the adapter and hands the position to the parent's selection
        // variant that does not notify.
        selectTabWithoutNotify(((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(tabId));
    }

    public void setTabArgs(String tabId, Bundle arguments) {
        int position = ((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(tabId);
        // The arguments are stored for that tab's fragment only when the id resolves to a valid
        // position.
        if (position >= 0) {
            mPagerAdapter.setFragmentArgs(position, arguments);
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every id that initView looks up, since the refresh layout and
        // the app bar are used at once.
        return R.layout.fragment_blog_base_classify;
    }
}
