/*
 * Builds a category home screen that loads a menu model once the view is inflated and again on
 * each pull-to-refresh. On inflation it puts a horizontal menu strip at the top of the header
 * container inherited from the base class, then subscribes to the request from MenuRequestBuilder.
 * A successful result fills the strip and turns each category into a ClassifyFragment tab, with
 * two indicator strips bound to the same ViewPager. The refresh layout stays visible as a retry
 * surface when data or categories are missing, and is hidden once tabs exist. onOffsetChanged
 * switches between the two strips as the header scrolls, and onDestroy disposes the stored
 * subscription.
 */
package com.cn.sj.business.home2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.cn.sj.business.home2.adapter.classify.HeaderAdapter;
import com.cn.sj.business.home2.fragment.classify.BaseClassifyFragment;
import com.cn.sj.business.home2.fragment.classify.ClassifyFragment;
import com.cn.sj.business.home2.model.classify.MenuModel;
import com.cn.sj.business.home2.request.classify.MenuRequestBuilder;
import com.cn.sj.business.home2.view.classify.CommonNavigator;
import com.cn.sj.business.home2.view.classify.HeaderView;
import com.cn.sj.business.home2.view.classify.PagerTitleView;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.lib.base.ui.fragment.viewpager.tabhost.TabFragmentDelegate;
import com.cn.sj.lib.base.ui.fragment.viewpager.tabhost.TaggedTab;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.MainThreadPostUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class ClassifyHomeFragment extends BaseClassifyFragment {

    /**
     * Bundle key under which each category tab receives its category tag.
     */
    public static final String PARAM_KEY = "param_key";
    private static final String TAG = "ClassifyHomeFragment";
    private HeaderView mMenuView;
    private HeaderAdapter mAdapter;
    private PagerTitleView mTitleView;
    /**
     * Overwritten on every load, so onDestroy disposes whichever subscription was made last.
     */
    private Disposable mDisposable;

    /**
     * No tabs are given up front; handleData supplies them through setFragments once categories
     * arrive.
     */
    @Override
    public List<TabFragmentDelegate> getFragmentDelegates() {
        return null;
    }

    @Override
    public boolean getUseSmoothScroller() {
        return false;
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);
        mMenuView = HeaderView.newInstance(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal so the menu entries sit in one row and scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMenuView.getRecyclerView().setLayoutManager(linearLayoutManager);
        mAdapter = new HeaderAdapter();

        mAdapter.setOnItemClickListener(new HeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuModel.Menu menu) {
                // Opens the entry's href through the router wrapper, then records the matching
                // analytics event.
                RouterWrapper.openOrH5(getContext(), menu.href);
                handleMenuClickEvent(menu);
            }
        });
        mMenuView.getRecyclerView().setAdapter(mAdapter);

        // Index 0 places the menu strip ahead of any views the header container already holds.
        mHeaderContainer.addView(mMenuView, 0);
        // Each call, here or from a refresh, makes a new subscription and rebuilds the tabs when
        // categories come back.
        loadData();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page name must match the one passed to onPageEnd in onPause, so the start and end
        // calls pair up.
        MobclickAgent.onPageStart("APP_SHARE_DISCOVER_SHOW--发现页面");

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_SHARE_DISCOVER_SHOW--发现页面");
    }

    /**
     * Maps a menu entry to an analytics event by exact match on its name. A null menu is ignored,
     * and a name matching none of the three labels records nothing.
     */
    private void handleMenuClickEvent(MenuModel.Menu menu) {
        if (null == menu) {
            return;
        }

        if ("话题".equals(menu.name)) {
            UmEventUtil.onEvent("APP_SHARE_DISCOVER_TOPIC");

        } else if ("排行榜".equals(menu.name)) {
            UmEventUtil.onEvent("APP_SHARE_DISCOVER_HOT_LIST");

        } else if ("专题".equals(menu.name)) {
            UmEventUtil.onEvent("APP_SHARE_DISCOVER_ACTIVITY");

        }

    }

    @Override
    public void onOffsetChanged(int verticalOffset) {
        super.onOffsetChanged(verticalOffset);
        // 是头部是否隐藏
        int height = mHeaderContainer.getHeight();
        if (Math.abs(verticalOffset) < height) {
            mShowIndicator.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mShowIndicator, View.VISIBLE);
            mTopIndicator.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTopIndicator, View.GONE);
        } else {
            mShowIndicator.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mShowIndicator, View.GONE);
            mTopIndicator.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTopIndicator, View.VISIBLE);
        }
    }

    private void loadData() {
        MenuRequestBuilder.getObservable().subscribe(new Observer<MenuModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the handle so onDestroy can dispose it.
                mDisposable = d;

            }

            @Override
            public void onNext(MenuModel menuModel) {
                // Tabs are built before the spinner stops, so the refresh indicator ends only
                // after the content is in place.
                handleData(menuModel);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                // The whole error path is wrapped, so a failure while logging or showing the toast
                // is printed instead of escaping the callback.
                try {
                    // Makes the refresh layout visible again so the user can pull to retry.
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mSwipeRefreshLayout, View.VISIBLE);
                    mSwipeRefreshLayout.setRefreshing(false);
                    Log.e(TAG,throwable.getMessage());
                    MainThreadPostUtils.toast(throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void handleData(MenuModel menuModel) {
        // With no payload, only the refresh layout is shown, and the menu strip and existing tabs
        // are left unchanged.
        if (menuModel == null || menuModel.getData() == null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mSwipeRefreshLayout, View.VISIBLE);
            return;
        }
        // The menu strip is filled before the category check, so it still shows when the category
        // list is empty.
        mAdapter.setData(menuModel.getData().menu);
        if (CollectionUtils.isEmpty(menuModel.getData().category)) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mSwipeRefreshLayout, View.VISIBLE);
            return;
        }
        // Hidden once there are categories, since the tab pager now carries the content.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mSwipeRefreshLayout, View.GONE);
        int size = menuModel.getData().category.size();
        List<TabFragmentDelegate> delegates = new ArrayList<>();

        // Both strips are built from the same list, so title index i lines up with page i.
        initIndicator(menuModel.getData().category);
        initTopIndicator(menuModel.getData().category);

        for (int i = 0; i < size; i++) {
            Bundle bundle = new Bundle();
            MenuModel.Category category = menuModel.getData().category.get(i);
            // Each page gets only its category tag through the bundle.
            bundle.putString(PARAM_KEY, category.tag);
            // The tab tag comes from the position, so category 0 becomes "blog_tag_0", and the
            // title is the category name.
            TaggedTab taggedTab = new TaggedTab("blog_tag_" + i, category.name);
            TabFragmentDelegate delegate = new TabFragmentDelegate(taggedTab, ClassifyFragment.class, bundle);
            delegates.add(delegate);
        }
        setFragments(delegates);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Builds the strip shown inside the scrolling header, made of PagerTitleView titles with no
     * indicator drawable.
     */
    private void initIndicator(final ArrayList<MenuModel.Category> list) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftMargin(DisplayUtil.dip2px(10, getContext()));
        commonNavigator.setRightMargin(DisplayUtil.dip2px(10, getContext()));
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setOnPagerSelectListener(new CommonNavigator.OnPagerSelectListener() {
            @Override
            public void onPageSelected(int position) {
                // The position comes from this navigator and indexes the same list that getCount
                // sizes.
                handleTagClickEvent(list.get(position));
            }
        });
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null or empty list yields zero titles, so getTitleView is not reached.
                return CollectionUtils.isEmpty(list) ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is made per index, and the field ends up holding the one made
                // last.
                mTitleView = new PagerTitleView(context);
                mTitleView.setText(list.get(index).name);
                mTitleView.setNormalColor(getResources().getColor(R.color.black));
                mTitleView.setSelectedColor(getResources().getColor(R.color.white));
                // Size is given in dip units here, unlike the top strip, which passes pixels.
                mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                mTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Clicking a title changes the page, and the bound pager then updates both
                        // strips.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return mTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mShowIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and selection events to this strip.
        ViewPagerHelper.bind(mShowIndicator, mViewPager);
    }

    /**
     * Builds the strip shown once the header has scrolled away, using ClipPagerTitleView titles
     * and no indicator drawable.
     */
    private void initTopIndicator(final ArrayList<MenuModel.Category> list) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftMargin(DisplayUtil.dip2px(10, getContext()));
        commonNavigator.setRightMargin(DisplayUtil.dip2px(10, getContext()));
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CollectionUtils.isEmpty(list) ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // ClipPagerTitleView takes its text size in pixels, so 14 dp is converted first.
                clipPagerTitleView.setTextSize(DisplayUtil.dip2px(14, getContext()));
                clipPagerTitleView.setText(list.get(index).name);
                // The base text colour, while the clip colour below paints the part of the title
                // that is being selected.
                clipPagerTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.home2_c11));
                clipPagerTitleView.setClipColor(ContextCompat.getColor(getContext(), R.color.home2_c02));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        mTopIndicator.setNavigator(commonNavigator);
        // Bound to the same pager as the in-page strip, so both stay on the current page whichever
        // is visible.
        ViewPagerHelper.bind(mTopIndicator, mViewPager);
    }

    private void handleTagClickEvent(MenuModel.Category category) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before any load had subscribed.
        if (mDisposable != null) {
            mDisposable.dispose();
            // Cleared so a second call does not dispose the same handle again.
            mDisposable = null;
        }
    }

}
