/*
 * Holds the widgets of a topic detail header (image, name, notes, follow button, hidden, shown and
 * expandable texts, and the tv_sort and tv_suixiang labels) and hands them out through getters so
 * a caller can fill them in. Instances come from the two newInstance factories, which load
 * topic_detail_view and cast the result. onFinishInflate then looks up every child once, so the
 * getters return null until inflation has finished. getView returns the view itself to satisfy
 * BaseView.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class TopicDetailView extends LinearLayout implements BaseView {

    private ImageView mImageView;
    private TextView mTvName;
    private TextView mTvNotes;
    private Button mBtnFollow;
    private TextView mTvHideContent, mTvShowContent;
    private TextView mTvExpandable;
    private TextView mTvSort, mTvSuiXiang;

    public TopicDetailView(Context context) {
        super(context);
    }

    public TopicDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The cast requires the root of topic_detail_view to be a TopicDetailView; any other root type
     * throws ClassCastException here.
     */
    public static TopicDetailView newInstance(ViewGroup viewGroup) {
        return (TopicDetailView) ViewUtils.newInstance(viewGroup, R.layout.topic_detail_view);
    }

    public static TopicDetailView newInstance(Context context) {
        return (TopicDetailView) ViewUtils.newInstance(context, R.layout.topic_detail_view);
    }


    /**
     * Android calls this only after the view has been built from XML, so a view made with a
     * constructor in code keeps every field null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImageView = (ImageView) findViewById(R.id.home2_image);
        mTvName = (TextView) findViewById(R.id.home2_name);
        mTvNotes = (TextView) findViewById(R.id.home2_notes);
        mBtnFollow = (Button) findViewById(R.id.home2_like);
        mTvHideContent = (TextView) findViewById(R.id.tv_hide_textview);
        mTvShowContent = (TextView) findViewById(R.id.tv_show_textview);
        mTvExpandable = (TextView) findViewById(R.id.tv_expand_textview);
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mTvSuiXiang = (TextView) findViewById(R.id.tv_suixiang);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvNotes() {
        return mTvNotes;
    }

    /**
     * Returns the same mImageView as getImageView.
     */
    public ImageView getmImageView() {
        return mImageView;
    }

    public TextView getTvHideContent() {
        return mTvHideContent;
    }

    public TextView getTvShowContent() {
        return mTvShowContent;
    }

    public Button getBtnFollow() {
        return mBtnFollow;
    }

    public TextView getTvSort() {
        return mTvSort;
    }

    public TextView getTvSuiXiang() {
        return mTvSuiXiang;
    }

    public TextView getTvExpandable() {
        return mTvExpandable;
    }

    @Override
    public TopicDetailView getView() {
        return this;
    }
}
