/*
 * Adds px pixels of bottom spacing below classify-page items: below every CommonItemView and
 * CmsItemView, and below a TopicListItemView only at the position set as the last topic.
 */
package com.cn.sj.business.home2.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.sj.business.home2.view.classify.CmsItemView;
import com.cn.sj.business.home2.view.classify.CommonItemView;
import com.cn.sj.business.home2.view.topic.TopicListItemView;

/**
 * 分类页面item分割线样式
 */

public class ClassifyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Starts at 0, so until setLastTopicPosition is called a topic item at adapter position 0 gets
     * the spacing.
     */
    private int mLastTopicPosition;

    int px;

    public ClassifyItemDecoration(int decorationHeight) {
        px = decorationHeight;
    }

    public void setLastTopicPosition(int lastTopicPosition) {
        mLastTopicPosition = lastTopicPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets not set here stay at zero as RecyclerView passes them in, so other view types
        // get no spacing.
        int childPosition = parent.getChildAdapterPosition(view);
        // 比较子类
        if (view instanceof TopicListItemView && mLastTopicPosition == childPosition) {
            // 最后一个话题项底部增加间距
            outRect.bottom = px;

        } else if (view instanceof CommonItemView) {
            outRect.bottom = px;
        } else if(view instanceof CmsItemView){
            outRect.bottom = px;
        }
    }
}
