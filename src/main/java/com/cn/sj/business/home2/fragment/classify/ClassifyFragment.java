/*
 * Shows a paged list of category items (blog posts and topics) in a vertical RecyclerView, built
 * from a category read from the arguments and the platform user id read at construction. After
 * inflation it adds spacing decoration and a scroll listener. When scrolling stops, the listener
 * shakes the single image of the item that best fills the middle third of the window, a band
 * measured once after the first global layout. The same listener posts the visibility of the
 * search and publish icons over RxBus. Follow-state events arriving through EventBus and two RxBus
 * channels patch matching items and refresh the adapter, and onDestroy unregisters all three.
 */
package com.cn.sj.business.home2.fragment.classify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.adapter.classify.CategoryAdapter;
import com.cn.sj.business.home2.data.classify.CategoryDataManger;
import com.cn.sj.business.home2.decoration.ClassifyItemDecoration;
import com.cn.sj.business.home2.model.TopicEventModel;
import com.cn.sj.business.home2.model.UserEventModel;
import com.cn.sj.business.home2.model.classify.CategoryItemModel;
import com.cn.sj.business.home2.model.classify.CategoryModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.classify.CommonItemView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Desc 分类-博客列表
 */
public class ClassifyFragment extends RecyclerViewFragment<CategoryItemModel, CategoryModel> {

    /**
     * Filled from the "param_key" argument in parseArgs, which runs during onAttach.
     */
    private String mCategory;
    /**
     * Read once in the constructor, so a later account change does not reach this fragment's data
     * loader.
     */
    private String mPuid;

    /**
     * Created in onInflated; dataInterceptor tells it where the last topic item sits.
     */
    private ClassifyItemDecoration mItemDecoration;

    public ClassifyFragment() {
        mPuid = CnAccountManager.getInstance().getPlatformUserId();
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);

        // 10 dp converted to pixels; at a density of 3 this gives 30 px of spacing.
        int spacingBetween = DisplayUtil.dip2px(10, getContext());

        // Registers the tagged subscriber updateUserWithTag; this is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
        mItemDecoration = new ClassifyItemDecoration(spacingBetween);
        mRecyclerView.addItemDecoration(mItemDecoration);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // mMiddleRect stays null until the first global layout, so no shake can run
                    // before the band is known.
                    if (null != mMiddleRect) {
                        View view = findMostSuitable(recyclerView, mMiddleRect);
                        if (null != view && view instanceof CommonItemView) {
                            CommonItemView commonItemView = (CommonItemView) view;
                            if (commonItemView.isSingleImage()) {
                                runAnimation(commonItemView.getImageView1());
                            }
                        }
                    }

                    // Once the list has scrolled more than 20 px from its top, the search icon is
                    // asked to show; otherwise it is asked to hide.
                    if (mRecyclerView.computeVerticalScrollOffset() > 20) {
                        RxBus.getInstance().post("search_icon_show", true);
                    } else {
                        RxBus.getInstance().post("search_icon_show", false);
                    }

                } else {

                    // Any non-idle state (dragging or settling) stops every running shake. end()
                    // jumps each animator to its final value of 0, so images return to rest.
                    if (!mAnimatorList.isEmpty()) {
                        // The loop walks a copy because end() fires onAnimationEnd, which removes
                        // the animator from mAnimatorList while the loop is iterating.
                        for (ValueAnimator animator : new ArrayList<ValueAnimator>(mAnimatorList)) {
                            animator.end();
                        }
                        mAnimatorList.clear();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the distance of one scroll callback: more than 100 px down posts true,
                // more than 100 px up posts false, and smaller moves post nothing.
                if (dy > 100) {
                    RxBus.getInstance().post("publish_icon_show", true);
                } else if (dy < -100) {
                    RxBus.getInstance().post("publish_icon_show", false);
                }
            }
        });

        if (null != getActivity()) {
            final Activity hostActivity = getActivity();
            hostActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so the band is computed once
                    // per inflation. removeOnGlobalLayoutListener is why API 16 is required.
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (null == mVisibleRect) {
                        mVisibleRect = new Rect();
                    }
                    hostActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(mVisibleRect);


                    if (null == mMiddleRect) {
                        mMiddleRect = new Rect();
                    }

                    // The band is the middle third of the visible frame. For a frame with top 0
                    // and bottom 1800, the offset is 600, giving a band from 600 to 1200 at full
                    // width.
                    int offset = (int) ((mVisibleRect.bottom - mVisibleRect.top) / 3.0f);

                    mMiddleRect.top = mVisibleRect.top + offset;
                    mMiddleRect.left = mVisibleRect.left;
                    mMiddleRect.right = mVisibleRect.right;
                    mMiddleRect.bottom = mMiddleRect.top + offset;
                }
            });
        }

        GlideUtils.addRecyclerScrollListener(mRecyclerView, getActivity());
        registerMonitor();
    }

    private Rect mVisibleRect;
    private Rect mMiddleRect;

    /**
     * Returns the first visible item that lies wholly inside the band. If there is none, it
     * returns the item with the largest share of its height inside the band. It returns null when
     * the layout manager is not linear or no item touches the band. The loop runs while first <
     * last, so the last visible position is never examined.
     */
    private View findMostSuitable(RecyclerView recyclerView, Rect middleRect) {
        LinearLayoutManager layoutManager;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (null != manager && manager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) manager;
        } else {
            return null;
        }

        Map<View, Float> map = new HashMap<>(0);
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        while (first < last) {
            View temp = layoutManager.findViewByPosition(first);
            int[] location = new int[2];
            // location[1] is the item's top y in window coordinates, which is compared with the
            // band taken from the window's visible frame.
            temp.getLocationInWindow(location);

            //item被包裹了
            if (location[1] >= middleRect.top && location[1] + temp.getHeight() <= middleRect.bottom) {
                return temp;
            }

            //1.item的底部超过了中间布局的顶部（中间布局：可见区域高度的1/3处到2/3处），
            //场景：item的上部分进入了中间布局，根据占比选出占比最大的item
            if (location[1] <= middleRect.top && location[1] + temp.getHeight() > middleRect.top) {
                // For an item at y=500 with height 300 and a band top of 600, (800 - 600) / 300 ≈
                // 0.67 of it lies below the band top.
                float ratio = (location[1] + temp.getHeight() - middleRect.top) * 1.0f / temp.getHeight();
                map.put(temp, ratio);
            }

            // 2.item的顶部处于中间布局内
            //场景：item的下边一部分在中间布局外，根据占比选出占比最大的item
            if (location[1] >= middleRect.top && location[1] < middleRect.bottom) {
                // For an item at y=1000 with height 300 and a band bottom of 1200, (1200 - 1000) /
                // 300 ≈ 0.67 of it lies inside the band.
                float ratio = (middleRect.bottom - location[1]) * 1.0f / temp.getHeight();
                map.put(temp, ratio);
            }

            first++;
        }

        if (!map.isEmpty()) {
            View temp = null;
            float ratio = 0f;
            for (Map.Entry<View, Float> entry : map.entrySet()) {
                // The comparison is strict and HashMap order is unspecified, so between equal
                // ratios the choice is arbitrary.
                if (entry.getValue() > ratio) {
                    ratio = entry.getValue();
                    temp = entry.getKey();
                }
            }
            return temp;
        }
        return null;
    }

    /**
     * Holds the shakes now running, so scrolling can end them; each one removes itself when it
     * finishes.
     */
    private ArrayList<ValueAnimator> mAnimatorList = new ArrayList<>(0);

    /**
     * 博客单张图片做个动画-上下晃动
     *
     * @param view 动画view
     */
    private void runAnimation(final View view) {
        RelativeLayout.LayoutParams layoutParams = null;

        if (view.getLayoutParams() != null && view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        }

        // Only views laid out in a RelativeLayout can shake; other parents are ignored.
        if (null == layoutParams) {
            return;
        }

        //上下边距都不为0时才有晃动的空间
        if (layoutParams.topMargin != 0 && layoutParams.bottomMargin != 0) {

            // The amplitude is the top margin's size. With topMargin 20, the view moves to -20,
            // then to +20, then back to 0, over 20 × 30 = 600 ms.
            final int offset = Math.abs(layoutParams.topMargin);

            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -offset, offset, 0);
            mAnimatorList.add(valueAnimator);
            valueAnimator.setDuration(offset * 30);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int ds = (int) animation.getAnimatedValue();
                    view.setTranslationY(ds);
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mAnimatorList.remove(animation);
                }
            });

            valueAnimator.start();
        }
    }

    /**
     * For items of view type 1002, 1003 or 1004 whose author uid equals the event hint, this sets
     * followTo and moves fans by one. Unlike the RxBus handler it does not stop at the first
     * match: every matching row is updated and notified with the "refresh_header" payload.
     */
    @Subscriber(tag = "attention_click")
    private void updateUserWithTag(EventItem eventItem) {

        List<CategoryItemModel> data = mInnerAdapter.getData();
        int index = 0;

        while (index < data.size()) {

            if (1002 == data.get(index).getViewType() || 1003 == data.get(index).getViewType() || 1004 == data.get(index).getViewType()) {

                if (eventItem.getHint().equals(data.get(index).blog.author.uid)) {
                    data.get(index).blog.author.followTo = eventItem.isFollow();
                    if (eventItem.isFollow()) {
                        data.get(index).blog.author.fans += 1;
                    } else {
                        data.get(index).blog.author.fans -= 1;
                    }
                    mInnerAdapter.notifyItemChanged(index, "refresh_header");
                }
            }
            index += 1;

        }

    }

    @Override
    protected void dataInterceptor(List<CategoryItemModel> data, boolean loadingState) {
        super.dataInterceptor(data, loadingState);

        // An empty list leaves the decoration's last-topic position unchanged.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        for (int i = 0, size = data.size(); i < size; i++) {
            // Records the index of the first item flagged isLastTopic. The index is counted within
            // the list passed in.
            if (null != data.get(i) && data.get(i).isLastTopic) {
                mItemDecoration.setLastTopicPosition(i);
                return;
            }
        }
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        return new CategoryAdapter();
    }

    @Override
    protected SimplePageDataLoader getDataLoader() {
        // The loader is built from mCategory and mPuid as they stand when this is called.
        return new CategoryDataManger(mCategory, mPuid);
    }

    @Override
    protected void parseArgs(Bundle bundle) {
        // This reads getArguments() instead of the parameter; the two are the same value as passed
        // from onAttach.
        if (getArguments() != null) {
            mCategory = getArguments().getString("param_key");
        }
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip1;
    }


    @Override
    public void onDestroy() {
        // The RxBus tags below must match those used in registerMonitor, so that the same
        // observables are released.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        mAnimatorList.clear();
        RxBus.getInstance().unregister("topic_list_follow_state_changed_event", mTopicObservable);
        RxBus.getInstance().unregister("common_blog_follow_state_changed_event", mUserObservable);

    }

    private Observable mTopicObservable;
    private Observable mUserObservable;

    /**
     * Subscribes to two follow-state channels, delivered on the main thread. Each handler patches
     * the first matching item, calls notifyDataSetChanged and stops. On any exception, such as a
     * wrong event type, a non-numeric count or a null field, it prints the error and reloads the
     * list two seconds later.
     */
    private void registerMonitor() {
        mTopicObservable = RxBus.getInstance().register("topic_list_follow_state_changed_event");
        mTopicObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object value) throws Exception {
                try {
                    // This cast throws for other event types, which sends the event to the reload
                    // path.
                    TopicEventModel model = (TopicEventModel) value;

                    List<CategoryItemModel> data = mInnerAdapter.getData();
                    int index = 0;
                    while (index < data.size()) {

                        if (1005 == data.get(index).getViewType()) {

                            if (model.getTopicId().equals(data.get(index).ID)) {
                                // The topic counts as followed only when the status is "1". With
                                // memberFollowTotal "41", a follow gives "42" and an unfollow
                                // gives "40".
                                data.get(index).isFollow = "1".equals(model.getStatus());

                                if (data.get(index).isFollow) {
                                    String format = String.valueOf(Integer.parseInt(data.get(index).memberFollowTotal) + 1);
                                    data.get(index).memberFollowTotal = format;
                                } else {
                                    String format = String.valueOf(Integer.parseInt(data.get(index).memberFollowTotal) - 1);
                                    data.get(index).memberFollowTotal = format;
                                }

                                mInnerAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        index += 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The handler runs on the main thread, so this Handler posts the delayed
                    // reload back to the main looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forceToRefreshData(false);
                        }
                    }, 2 * 1000);
                }
            }
        });

        //监听个人用户关注状态
        mUserObservable = RxBus.getInstance().register("common_blog_follow_state_changed_event");
        mUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object value) throws Exception {
                try {
                    // Values of other types are ignored here instead of triggering the reload.
                    if (value instanceof UserEventModel) {
                        UserEventModel model = (UserEventModel) value;

                        List<CategoryItemModel> data = mInnerAdapter.getData();
                        int index = 0;
                        while (index < data.size()) {

                            if (1002 == data.get(index).getViewType() || 1003 == data.get(index).getViewType() || 1004 == data.get(index).getViewType()) {

                                if (model.getId().equals(data.get(index).blog.author.uid)) {
                                    data.get(index).blog.author.followTo = model.isStatus();
                                    if (model.isStatus()) {
                                        data.get(index).blog.author.fans += 1;
                                    } else {
                                        data.get(index).blog.author.fans -= 1;
                                    }
                                    mInnerAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            index += 1;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forceToRefreshData(false);
                        }
                    }, 2 * 1000);
                }

            }
        });
    }
}
