/*
 * Topic list row that extends RelativeLayout and is created through getInstance from
 * layout_my_topic_item_view. The one- and two-argument constructors chain into the three-argument
 * one with null attributes and a default style of 0. onFinishInflate calls init once inflation
 * completes, and the getters return the title, participant, fan count, cover and follow button
 * fields.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;

/**
 * <p>description : 我的话题Item View
 */
public class MyTopicItemView extends RelativeLayout {

    private TextView mTvTitle;
    private TextView mTvParticipant;
    private TextView mTvFans;
    private ImageView mIvCover;
    private Button mBtnFollow;

    public MyTopicItemView(Context context) {
        this(context, null);
    }

    public MyTopicItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static MyTopicItemView getInstance(Context context, ViewGroup root) {

        // Passing false for attachToRoot lets root supply layout parameters without adding the row
        // to it, so the caller adds it; the cast throws ClassCastException if the layout root is
        // not this class.
        return (MyTopicItemView) LayoutInflater.from(context).inflate(R.layout.layout_my_topic_item_view, root, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    private void init() {
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public TextView getTvParticipant() {
        return mTvParticipant;
    }

    public TextView getTvFans() {
        return mTvFans;
    }

    public ImageView getIvCover() {
        return mIvCover;
    }

    public Button getBtnFollow() {
        return mBtnFollow;
    }
}
