/*
 * Full-screen onboarding pager. It shows one GuideFragment per drawable in mGuideIvResId inside a
 * CommonViewPager, with a snapping circle indicator. launchGuide starts it and adds NEW_TASK when
 * it is called from a context that is not an Activity.
 */
package com.miderex.home.business.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.view.widget.CommonViewPager;
import com.miderex.home.R;
import com.miderex.home.business.home.adapter.GuidePagerAdapter;
import com.miderex.home.business.home.fragment.GuideFragment;
import com.mirero.uicomp.pageindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends CnBaseAsyncActivity {

    private String[] mGuideTip1;
    private String[] mGuideTip2;
    /**
     * The page count follows this array, so adding a drawable adds a page, and the last entry
     * becomes the final page.
     */
    private int[] mGuideIvResId = {
            R.drawable.guide_new3_1, R.drawable.guide_new3_2,
            R.drawable.guide_new3_3
    };

    private CommonViewPager mCommonViewPager;
    private CirclePageIndicator mCirclePageIndicator;

    public static void launchGuide(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        hideActionBar();

        // 布局占满整个屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        initView();
    }

    private void initView() {
        mCommonViewPager = (CommonViewPager) findViewById(R.id.viewpager);
        // The adapter is attached before the indicator is bound, so the indicator sees the pager's
        // pages from the start.
        setAdapter();
        mCirclePageIndicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
        mCirclePageIndicator.setSnap(true);
        // Binds the indicator starting at page 0.
        mCirclePageIndicator.setViewPager(mCommonViewPager, 0);
        // The listener is set on the indicator, not on the pager, and each of its callbacks is
        // empty.
        mCirclePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setAdapter() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mGuideIvResId.length; i++) {
            // Each fragment gets its image and two null arguments, plus a flag that is true only
            // for the last index; with three drawables that is i == 2.
            fragments.add(GuideFragment.newInstance(GuideFragment.buildArgs(mGuideIvResId[i], null, null, i == mGuideIvResId.length - 1)));
        }
        // The fragments are handed to the pager adapter through this activity's support
        // FragmentManager.
        mCommonViewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager(), fragments));
    }
}
