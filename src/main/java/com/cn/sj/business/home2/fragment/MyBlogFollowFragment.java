/*
 * Creates the two follow-list pages, each with its own copy of this fragment's arguments, puts
 * them in a ViewPager tied to a TabLayout, then jumps to the tab given by SHOWN_INDEX. Titles come
 * from a string array resource and are matched to pages by index.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cn.sj.business.home2.activity.MyBlogFollowActivity;
import com.cn.sj.business.home2.adapter.TabAdapter;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注: two tabs, the followed users (MyBlogUserFollowFragment) and the followed topics
 * (MyBlogTopicFollowFragment). Both get this fragment's arguments (isMine, hostPuid);
 * shownIndex picks the tab shown first.
 */
public class MyBlogFollowFragment extends BaseFragment {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_my_blog_follow_fragment;
    }

    @Override
    protected void onInflated(View contentView, @Nullable Bundle savedInstanceState) {
        mTabLayout = (TabLayout) contentView.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) contentView.findViewById(R.id.view_pager);

        // Missing arguments become an empty bundle, so both pages are still created and the tab
        // index defaults to 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        List<Fragment> fragments = new ArrayList<>();
        // Each page gets its own copy, so a change one page makes to its arguments does not reach
        // the other.
        fragments.add(Fragment.instantiate(getContext(), MyBlogUserFollowFragment.class.getName(), new Bundle(args)));
        fragments.add(Fragment.instantiate(getContext(), MyBlogTopicFollowFragment.class.getName(), new Bundle(args)));
        String[] titles = getResources().getStringArray(R.array.home2_blog_follow_tabs);

        mViewPager.setAdapter(new TabAdapter(getChildFragmentManager(), fragments, titles));
        mTabLayout.setupWithViewPager(mViewPager);
        int shownIndex = args.getInt(MyBlogFollowActivity.SHOWN_INDEX, 0);
        // Index 0 is already showing, and out-of-range values such as 5 with two titles are
        // ignored, leaving the first tab.
        if (shownIndex > 0 && shownIndex < titles.length) {
            mViewPager.setCurrentItem(shownIndex);
        }
    }
}
