/*
 * Shows a looping pager of ad images with current-page and total-page labels, and moves it on by
 * one page every 3 seconds. A handler message drives the timing: autoLoop posts it, the handler
 * calls moveToNext, and moveToNext posts it again, so the loop runs until cancelLoop removes the
 * pending message. Scroll state changes drop the pending message and post a new one once the pager
 * is idle. setData needs the layout to be inflated first, because onFinishInflate is where the
 * pager and labels are found and the handler is created.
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
import android.widget.TextView;

import com.cn.sj.business.advertise.adapter.AdCommercialListAdapter;
import com.cn.sj.business.advertise.model.AdCommercialImpressionModel;
import com.cn.sj.lib.base.view.widget.loopviewpager.LoopViewPager;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 广告1/n, 轮训
 */

public class AdBannerNumContainer extends RelativeLayout implements BaseView {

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
    private TextView mCurrentPage;
    private TextView mTotalPage;
    private MyHandler mHandler;
    //图片是否平滑滚动,默认false
    private boolean mSmoothScroll = false;

    //当前广告的总数
    private int mTotalPageCount;
    //监听图片展示
    private OnImageShowListener mOnImageShowListener;

    public boolean isSmoothScroll() {
        return mSmoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public AdBannerNumContainer(Context context) {
        super(context);
    }

    public AdBannerNumContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static AdBannerNumContainer newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.ad_banner_number_view);
    }

    public static AdBannerNumContainer newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.ad_banner_number_view);
    }

    /**
     * Also sets the height of advertise_layout to the screen width times heightScale, cut to whole
     * pixels; for example, a 1080 px wide screen with a scale of 0.5 gives 540 px. The inflated
     * layout must contain advertise_layout with RelativeLayout params.
     */
    public static AdBannerNumContainer newInstance(Context context,double heightScale) {
        AdBannerNumContainer container = ViewUtils.newInstance(context, R.layout.ad_banner_number_view);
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
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Positions past the last ad fold back to the first for the label; with 3 ads,
                // positions 0 to 2 show 1 to 3 and any position of 3 or more shows 1.
                if (position > mTotalPageCount - 1) {
                    position = 0;
                }
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnImageShowListener != null) {
                    // The listener gets the raw pager position, and the same position is used to
                    // look up the adapter item; mAdapter only exists after setData.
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

        mCurrentPage = (TextView) findViewById(R.id.current_page_num);
        mTotalPage = (TextView) findViewById(R.id.total_page_num);
        mHandler = new MyHandler(this);
    }

    private AdCommercialListAdapter mAdapter;

    /**
     * A null or empty list is ignored and the previous pages stay. Otherwise a new adapter
     * replaces the old one, the labels reset to 1 of n, and the pending advance is removed before
     * a new one is posted, so this call leaves one advance queued rather than two.
     */
    public void setData(List<AdCommercialImpressionModel> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        mAdapter = new AdCommercialListAdapter();
        mTotalPageCount = list.size();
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
        mCurrentPage.setText("1");
        mTotalPage.setText(String.valueOf(mTotalPageCount));
        if (mHandler != null) {
            cancelLoop();
        }
        autoLoop();
    }

    /**
     * The next advance is posted whether or not the page moved, so in the background the handler
     * keeps checking every 3 seconds and starts moving again once the activity is back on top.
     */
    private void moveToNext(boolean shouldMove) {
        if (shouldMove) {
            int current = mPager.getCurrentItem();
            mPager.setCurrentItem(current + 1 , isSmoothScroll());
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
        private WeakReference<AdBannerNumContainer> mRefContainer;

        public MyHandler(AdBannerNumContainer container) {
            mRefContainer = new WeakReference<AdBannerNumContainer>(container);
        }

        @Override
        public void handleMessage(Message msg) {
            AdBannerNumContainer container = mRefContainer.get();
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

    public void setOnImageClickListener(AdBannerNumContainer.OnImageClickListener listener) {
        this.mOnImageClickListener = listener;
    }

    private AdBannerNumContainer.OnImageClickListener mOnImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(AdCommercialImpressionModel model);
    }

    public void setOnImageShowListener(AdBannerNumContainer.OnImageShowListener listener){
        this.mOnImageShowListener = listener;
    }

    public interface OnImageShowListener {
        void onImageShow(int position ,AdCommercialImpressionModel model);
    }

    @Override
    public View getView() {
        return this;
    }
}
