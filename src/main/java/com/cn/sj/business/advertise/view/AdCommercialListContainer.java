/*
 * Shows a looping pager of commercial ad images with a circle page indicator, and moves it on by
 * one page every 3 seconds while the app is in front. A handler message drives the loop: autoLoop
 * posts it, the handler calls moveToNext, and moveToNext posts it again until cancelLoop removes
 * it. Page changes come through the indicator's listener, which keeps the indicator in step,
 * reports each shown ad and restarts the timer when scrolling stops. The caller picks the layout
 * resource, and onFinishInflate must find the pager and indicator before setData is used.
 */
package com.cn.sj.business.advertise.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cn.sj.business.advertise.adapter.AdCommercialListAdapter;
import com.cn.sj.business.advertise.model.AdCommercialImpressionModel;
import com.cn.sj.lib.base.view.widget.loopviewpager.LoopViewPager;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;
import com.mirero.uicomp.pageindicator.CirclePageIndicator;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 商业广告轮训
 */
public class AdCommercialListContainer extends RelativeLayout implements BaseView {

    /**
     * The what value of the single loop message; removeMessages uses it to cancel only this loop's
     * message.
     */
    private static final int UPDATE_MSG = 0;
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private static final int UPDATE_TIME = 3000;

    private LoopViewPager mPager;
    private MyHandler mHandler;
    //图片是否平滑滚动,默认false
    private boolean mSmoothScroll = false;
    private CirclePageIndicator mPageIndicator;

    public boolean isSmoothScroll() {
        return mSmoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public AdCommercialListContainer(Context context) {
        super(context);
    }

    public AdCommercialListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The caller chooses the layout. It must contain view_pager and circleIndicator, and the
     * heightScale variant also needs advertise_layout with RelativeLayout params.
     */
    public static AdCommercialListContainer newInstance(ViewGroup parent,int res) {
        return ViewUtils.newInstance(parent, res);
    }

    public static AdCommercialListContainer newInstance(Context context,int res) {
        return ViewUtils.newInstance(context, res);
    }

    /**
     * The height of advertise_layout becomes the screen width times heightScale, cut to whole
     * pixels; for example, a 720 px wide screen with a scale of 0.4 gives 288 px.
     */
    public static AdCommercialListContainer newInstance(Context context,int res,double heightScale) {
        AdCommercialListContainer container = ViewUtils.newInstance(context, res);
        RelativeLayout advertiseLayout = (RelativeLayout) container.findViewById(R.id.advertise_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) advertiseLayout.getLayoutParams();
        layoutParams.height = (int) (DisplayUtil.getScreenWidth(context) * heightScale);
        advertiseLayout.setLayoutParams(layoutParams);
        return container;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        mPager = (LoopViewPager) findViewById(R.id.view_pager);
        mPageIndicator = (CirclePageIndicator) findViewById(R.id.circleIndicator);
        mHandler = new MyHandler(this);
    }

    private AdCommercialListAdapter mAdapter;

    public void setData(List<AdCommercialImpressionModel> list) {
        // Only null is rejected; an empty list still installs an empty adapter and restarts the
        // timer, but it skips the first show callback at the end.
        if (list == null) {
            return;
        }
        // The indicator is hidden for exactly one ad and shown for any other count, zero included;
        // each visibility change is also passed to VdsAgent.
        if (list.size() == 1) {
            mPageIndicator.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mPageIndicator, GONE);
        } else {
            mPageIndicator.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) mPageIndicator, VISIBLE);
        }
        mAdapter = new AdCommercialListAdapter();
        mAdapter.setData(list);
        // Adapter clicks go to whatever listener is set at the moment of the click, so
        // setOnImageClickListener works before or after setData; with no listener set, clicks are
        // dropped.
        mAdapter.setOnImageClickListener(new AdCommercialListAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(AdCommercialImpressionModel model) {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onImageClick(model);
                }
            }
        });
        mPager.setAdapter(mAdapter);
        mPageIndicator.setSnap(true);
        // Binds the indicator to the pager after the adapter is set, with page 0 as the starting
        // item.
        mPageIndicator.setViewPager(mPager, 0);
        // Page events are taken from the indicator's listener and not set on the pager directly,
        // and each setData call installs a new one.
        mPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mPageIndicator != null) {
                    // Keeps the indicator on the page that was just selected.
                    mPageIndicator.setCurrentItem(position);
                }
                if (mOnImageShowListener != null) {
                    // The raw pager position is passed on and is also used to look up the adapter
                    // item.
                    mOnImageShowListener.onImageShow(position, mAdapter.getItem(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every state change drops the pending advance, and only the idle state posts a
                // new one, so no advance fires mid-scroll and the 3-second wait starts again after
                // each drag.
                cancelLoop();
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    autoLoop();
                }
            }
        });

        // The pending advance is removed before a new one is posted, so calling setData again
        // leaves one advance queued rather than two.
        if (mHandler != null) {
            cancelLoop();
        }
        autoLoop();
        // Setting the adapter does not lead to an onPageSelected call for the first page here, so
        // the show listener is told about position 0 directly; it must be set before setData to
        // get this call.
        if (mOnImageShowListener != null && list.size() > 0) {
            mOnImageShowListener.onImageShow(0, mAdapter.getItem(0));
        }
    }

    /**
     * The next advance is posted whether or not the page moved, so in the background the handler
     * keeps checking every 3 seconds and starts moving again once the activity is back on top.
     */
    private void moveToNext(boolean shouldMove) {
        if (shouldMove) {
            int current = mPager.getCurrentItem();
            mPager.setCurrentItem(current + 1, isSmoothScroll());
        }
        autoLoop();
    }

    /**
     * Uses mHandler, so it can only run after inflation has called initView.
     */
    public void autoLoop() {
        Message msg = mHandler.obtainMessage(UPDATE_MSG);
        mHandler.sendMessageDelayed(msg, UPDATE_TIME);
    }

    public void cancelLoop() {
        mHandler.removeMessages(UPDATE_MSG);
    }

    public LoopViewPager getViewPager() {
        return mPager;
    }

    /**
     * Holds the container through a WeakReference so queued messages do not keep the view alive;
     * once the view is collected, handleMessage does nothing, no new message is posted and the
     * loop ends.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AdCommercialListContainer> mRefContainer;

        public MyHandler(AdCommercialListContainer container) {
            mRefContainer = new WeakReference<AdCommercialListContainer>(container);
        }

        @Override
        public void handleMessage(Message msg) {
            AdCommercialListContainer container = mRefContainer.get();
            if (container != null) {
                boolean canMove = true;
                // With a context that is not an Activity the page always advances; with an
                // Activity it advances only when that Activity's class is on top of the most
                // recent task and the app process is in the foreground.
                if (container.getContext() instanceof Activity) {
                    Activity activity = (Activity) container.getContext();
                    canMove = activity != null && activity.getComponentName() != null && classNameIsForeground(activity.getComponentName().getClassName(), activity) && processIsForeground(activity);
                }
                container.moveToNext(canMove);
            }
        }

        /**
         * Returns true when a running process with the same name as this app's process reports
         * foreground importance; a null process list counts as not foreground.
         */
        public boolean processIsForeground(Context context) {
            if (context == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Compares the class name with the top activity of the one task that getRunningTasks(1)
         * returns; an empty name, a null context or missing task data gives false.
         */
        private boolean classNameIsForeground(String className, Context context) {
            if (TextUtils.isEmpty(className) || context == null) {
                return false;
            }
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
            return runningTaskInfos != null && runningTaskInfos.size() > 0 && runningTaskInfos.get(0) != null
                    && runningTaskInfos.get(0).topActivity != null
                    && className.equals(runningTaskInfos.get(0).topActivity.getClassName());
        }
    }

    public void setOnImageClickListener(AdCommercialListContainer.OnImageClickListener listener) {
        this.mOnImageClickListener = listener;
    }

    private AdCommercialListContainer.OnImageClickListener mOnImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(AdCommercialImpressionModel model);
    }

    public void setOnImageShowListener(AdCommercialListContainer.OnImageShowListener listener) {
        this.mOnImageShowListener = listener;
    }

    private OnImageShowListener mOnImageShowListener;

    public interface OnImageShowListener {
        void onImageShow(int position, AdCommercialImpressionModel model);
    }

    @Override
    public View getView() {
        return this;
    }
}
