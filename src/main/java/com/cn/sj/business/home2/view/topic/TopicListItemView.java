/*
 * Shows one topic row on top of SwipeLayout: a picture, title, join and fans counts, follow
 * button, remind marker, a go-to-look label and a cancel-follow layout. onFinishInflate looks up
 * each child in the inflated layout, turns click-to-close on and starts the row with swiping
 * disabled. Callers read the widgets through the getters and may pad the content block in dp with
 * setLayoutPaddingByDp.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.swipe.SwipeLayout;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class TopicListItemView extends SwipeLayout implements BaseView {
    private ImageView imageView;
    private TextView mTvTitle;
    private Button mTvFollow;
    private TextView mTvJoinNum;
    private TextView mTvFansNum;
    private View mTvRemind;
    private TextView mTvGoToLook;
    /**
     * mLayout holds the ll_content child and is the only view whose padding setLayoutPaddingByDp
     * changes.
     */
    private LinearLayout mLayoutCancel, mLayout;

    public TopicListItemView(Context context) {
        super(context);
    }

    public TopicListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static TopicListItemView newInstance(ViewGroup viewGroup) {
        return (TopicListItemView) ViewUtils.newInstance(viewGroup, R.layout.topic_list_item_view);
    }

    public static TopicListItemView newInstance(Context context) {
        return (TopicListItemView) ViewUtils.newInstance(context, R.layout.topic_list_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLayout = (LinearLayout) findViewById(R.id.ll_content);
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvJoinNum = (TextView) findViewById(R.id.tv_join_num);
        mTvFansNum = (TextView) findViewById(R.id.tv_fans);
        mTvFollow = (Button) findViewById(R.id.tv_follow);
        mTvRemind = findViewById(R.id.view_remind);
        mTvGoToLook = (TextView) findViewById(R.id.tv_go_to_look);
        mLayoutCancel = (LinearLayout) findViewById(R.id.layout_cancel_follow);
        // Swiping is off by default, so callers that want the row to swipe must turn it back on
        // after inflation.
        setClickToClose(true);
        setSwipeEnabled(false);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public TextView getTvJoinNum() {
        return mTvJoinNum;
    }

    public TextView getTvFansNum() {
        return mTvFansNum;
    }

    public Button getTvFollow() {
        return mTvFollow;
    }

    public View getTvRemind() {
        return mTvRemind;
    }

    public TextView getTvGoToLook() {
        return mTvGoToLook;
    }

    public LinearLayout getLayoutCancel() {
        return mLayoutCancel;
    }

    /**
     * Takes dp values and converts each side separately with DisplayUtil.dip2px, whose arguments
     * are the value first and then the context. Only the inner content block is padded, not the
     * swipe layout itself. mLayout must already be inflated, or this throws NullPointerException.
     */
    public void setLayoutPaddingByDp(int left, int top, int right, int bottom) {
        int leftPx = DisplayUtil.dip2px(left, getContext());
        int topPx = DisplayUtil.dip2px(top, getContext());
        int rightPx = DisplayUtil.dip2px(right, getContext());
        int bottomPx = DisplayUtil.dip2px(bottom, getContext());
        mLayout.setPadding(leftPx, topPx, rightPx, bottomPx);
    }

    @Override
    public View getView() {
        return this;
    }
}
