/*
 * Builds one BlogRankingListItemFragment per entry of RANKING_TYPES, passing each its type under
 * KEY_RANKING_TYPE, and shows them as ViewPager pages linked to a TabLayout. Tab titles come from
 * a string array resource and are matched to pages by index. The array must therefore list the
 * titles in the same order as RANKING_TYPES.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cn.sj.business.home2.adapter.TabAdapter;
import com.cn.sj.business.home2.request.BlogRankingListRequestBuilder;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: one BlogRankingListItemFragment tab a ranking (fans, comments, likes).
 */
public class BlogRankingListFragment extends BaseFragment {

    /**
     * The order here sets the page order; a new type also needs a title at the same index in
     * home2_blog_ranking_tabs.
     */
    private static final String[] RANKING_TYPES = {
            BlogRankingListRequestBuilder.RankingType.RANKING_FANS,
            BlogRankingListRequestBuilder.RankingType.RANKING_COMMENTS,
            BlogRankingListRequestBuilder.RankingType.RANKING_PRAISES
    };

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_blog_ranking_list_fragment;
    }

    @Override
    protected void onInflated(View contentView, @Nullable Bundle savedInstanceState) {
        mTabLayout = (TabLayout) contentView.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) contentView.findViewById(R.id.view_pager);

        List<Fragment> fragments = new ArrayList<>();
        for (String type : RANKING_TYPES) {
            Bundle args = new Bundle();
            args.putString(BlogRankingListItemFragment.KEY_RANKING_TYPE, type);
            fragments.add(Fragment.instantiate(getContext(), BlogRankingListItemFragment.class.getName(), args));
        }
        String[] titles = getResources().getStringArray(R.array.home2_blog_ranking_tabs);
        // A limit equal to the page count keeps every ranking page attached while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(RANKING_TYPES.length);
        // Using the child fragment manager ties the pages' lifecycle to this fragment.
        mViewPager.setAdapter(new TabAdapter(getChildFragmentManager(), fragments, titles));
        // Called after setAdapter, so the tabs take their text from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
