/*
 * Draws a white header band with a caption above one chosen adapter position in a RecyclerView.
 * getItemOffsets reserves mHeaderHeight pixels above that item, and onDraw paints the band and
 * text into that gap for each visible child at the position. The position starts at -1, so nothing
 * is drawn until setRecommendItemPosition is called.
 */
package com.cn.sj.business.home2.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.cn.sj.business.home2.utils.TextUtils;
import com.cn.sj.business.home2.view.MyAttentionBlogListItemView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.DisplayUtil;

/**
 * 博文关注列表的分组头部装饰
 */

public class BlogFollowDecoration extends RecyclerView.ItemDecoration {
    /**
     * -1 matches no adapter position, so the header stays off until a position is set.
     */
    private int recommendItemPosition = -1;
    /**
     * Header band height in pixels, 40dp converted once when the decoration is created.
     */
    private int mHeaderHeight = DisplayUtil.dip2px(40,GlobalConfig.getAppContext());
    private static final String mHeaderText = "您关注的人";

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The top offset is added only when both the view type and the adapter position match.
        if ((view instanceof MyAttentionBlogListItemView) && parent.getChildAdapterPosition(view) == recommendItemPosition) {
            outRect.set(0, mHeaderHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        // Only attached children are scanned, so the header is drawn just while the target item is
        // on screen and moves with it as it scrolls.
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(view);
            if (position == recommendItemPosition) {
                drawGroupHeader(c, parent, view);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    public void setRecommendItemPosition(int recommendItemPosition) {
        this.recommendItemPosition = recommendItemPosition;
    }

    private void drawGroupHeader(Canvas c, RecyclerView parent, View childView) {

        // Coordinates come back as {left, top, right, bottom}.
        int[] rect = getHeaderCoordinate(parent, childView);

        drawBackGround(c, rect);

        drawText(c, rect);
    }

    public int[] getHeaderCoordinate(RecyclerView parent, View childView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();
        int left = parent.getPaddingLeft();
        // The band spans the list width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();

        // The band ends at the child's top margin; for example, child top 300, margin 0 and height
        // 120 give top 180 and bottom 300.
        int bottom = childView.getTop() - lp.topMargin;
        int top = bottom - mHeaderHeight;

        return new int[]{left, top, right, bottom};
    }


    private void drawBackGround(Canvas c, int[] rect) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.parseColor("#FFFFFF"));

        // The band is filled solid, so the reserved gap shows an opaque background.
        c.drawRect(rect[0], rect[1], rect[2], rect[3], p);
    }

    private void drawText(Canvas c, int[] rect) {
        TextPaint p = new TextPaint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(2);
        p.setColor(Color.parseColor("#464646"));
        p.setTextSize(DisplayUtil.dip2px(15,GlobalConfig.getAppContext()));

        int txtHeight = TextUtils.getTextHeight(p, mHeaderText);
        // The baseline offset from the band top centres the text by its measured height; for
        // example, band 120 and text 42 give a baseline of 81.
        int baseLine = (mHeaderHeight + txtHeight) / 2;

        // Text starts 50 pixels in from the padded left edge.
        c.drawText(mHeaderText, rect[0] + 50, rect[1] + baseLine, p);
    }

    private void drawVerticalLine(Canvas c, int[] rect) {
        Paint p = new Paint();
        p.setColor(GlobalConfig.getAppContext().getResources().getColor(R.color.color_2489B5));

        int top = DisplayUtil.dip2px(15,GlobalConfig.getAppContext());
        int bottom = DisplayUtil.dip2px(13,GlobalConfig.getAppContext());

        // Draws a 5-pixel-wide bar between x offsets 35 and 40, inset 15dp from the band top and
        // 13dp from its bottom.
        c.drawRect(rect[0] + 35, rect[1] + top, rect[0] + 40, rect[3] - bottom, p);
    }

    private void drawDevider(Canvas c, int[] rect) {
        Paint p = new Paint();
        p.setColor(Color.parseColor("#E2E2E2"));

        // Draws a 2-pixel line along the bottom of the band, inset 35 pixels on each side.
        c.drawRect(rect[0] + 35, rect[3] - 2, rect[2] - 35, rect[3], p);
    }
}
