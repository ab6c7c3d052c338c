/*
 * Shows a two-column staggered feed and builds its own adapter chain: a HomeFeedsAdapter over an
 * initially empty list, wrapped by a header/footer adapter whose footer is a CommonBottomView.
 * Every constructor runs init, so spacing, layout manager, adapter and footer all exist once
 * construction ends. Callers switch the footer between hidden, loading-more and no-more-data
 * through resetTips, showLoadingMoreView and showNoMoreView. Detaching from the window calls the
 * feed adapter's onDestroy.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.cn.sj.business.home2.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.lib.base.view.tips.TipsType;
import com.cn.sj.lib.base.view.tips.utils.TipsViewUtil;
import com.cn.sj.lib.base.view.widget.CommonBottomView;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;

public class WaterfallRecycleView extends RecyclerView implements BaseView {

    private HomeFeedsAdapter mHomeFeedsAdapter;

    private CommonBottomView mBottomView;

    public WaterfallRecycleView(Context context) {
        super(context);
        init();
    }

    public WaterfallRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterfallRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    private void init() {
        // 2.5dp converted to pixels serves as both the list's side padding and each item's left
        // and right offset. With px = 5, an outer edge gets 5 + 5 = 10 px and the gap between the
        // two columns is 5 + 5 = 10 px, so all three gaps match.
        final int px = DisplayUtil.dip2px(2.5F, getContext());
        setPadding(px,0,px,0);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = outRect.right = px;
                // The top offset is twice the side offset, so with px = 5 stacked items sit 10 px
                // apart, which matches the horizontal gaps.
                outRect.top = px *2;
            }
        });
        setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // getRecyclerViewAdapter is called from the constructor, so a subclass override runs
        // before that subclass's own field initializers have run.
        setAdapter(getRecyclerViewAdapter());
    }

    @Override
    public View getView() {
        return this;
    }

    protected HeaderAndFooterRecyclerViewAdapter getRecyclerViewAdapter() {
        ArrayList<HomeFeedsItemModel> list = new ArrayList<>();
        mHomeFeedsAdapter = new HomeFeedsAdapter(list);
        mHomeFeedsAdapter.setItemListener(new HomeFeedsAdapter.HomeItemListener() {
            @Override
            public void onClick(HomeFeedsItemModel model) {

            }
        });
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mHomeFeedsAdapter);
        mBottomView = CommonBottomView.newInstance(getContext());
        // initBottomView receives the footer's inner view but also reads mBottomView directly,
        // which is why mBottomView is assigned on the line before.
        initBottomView(mBottomView.getBottomView());
        // The footer starts hidden and is made visible only by showLoadingMoreView or
        // showNoMoreView.
        mBottomView.setVisibility(View.GONE);
        adapter.addFooter(mBottomView);
        return adapter;
    }

    protected void initBottomView(View bottomView) {
        TipsViewUtil.showTipsView(bottomView, TipsType.LOADING_MORE);
        TipsViewUtil.hideTipsView(mBottomView.getBottomView(), TipsType.COMMON_NO_MORE_DATA);
    }

    public void resetTips() {
        // mBottomView is null only if an overriding getRecyclerViewAdapter never assigns it, and
        // in that case this reset does nothing.
        if (mBottomView != null) {
            mBottomView.setVisibility(View.GONE);
            TipsViewUtil.hideTipsView(mBottomView.getBottomView(), TipsType.LOADING_MORE);
            TipsViewUtil.hideTipsView(mBottomView.getBottomView(), TipsType.COMMON_NO_MORE_DATA);
        }
    }

    public void showNoMoreView() {
        mBottomView.setVisibility(View.VISIBLE);
        TipsViewUtil.hideTipsView(mBottomView.getBottomView(), TipsType.LOADING_MORE);
        TipsViewUtil.showTipsView(mBottomView.getBottomView(), TipsType.COMMON_NO_MORE_DATA);
    }

    public void showLoadingMoreView() {
        mBottomView.setVisibility(View.VISIBLE);
        TipsViewUtil.showTipsView(mBottomView.getBottomView(), TipsType.LOADING_MORE);
        TipsViewUtil.hideTipsView(mBottomView.getBottomView(), TipsType.COMMON_NO_MORE_DATA);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHomeFeedsAdapter.onDestroy();
    }
}
