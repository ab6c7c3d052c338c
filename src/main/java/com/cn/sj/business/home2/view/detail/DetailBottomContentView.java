package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailBottomContentView extends LinearLayout implements BaseView {

    private TextView mTvPublishDate;
    private TextView mTvAuthor;
    private TextView mTvSource;
    private TextView mTvCopyright;
    private TextView mTvReadNum;
    private TextView mTvTipOff;

    private LinearLayout mCopyrightLayout;
    private LinearLayout mDisclaimerLayout;
    private RelativeLayout mReadNumLayout;

    public DetailBottomContentView(Context context) {
        super(context);
    }

    public DetailBottomContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailBottomContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetailBottomContentView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both factories use the same layout; one takes a parent group, the other only a context.
     */
    public static DetailBottomContentView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.view_sx_detail_bottom_view);
    }

    public static DetailBottomContentView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.view_sx_detail_bottom_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each cast assumes the layout declares the id with that widget type. A mismatch throws
        // ClassCastException during inflation, and a missing id leaves the field null.
        mTvPublishDate = (TextView) findViewById(R.id.tv_publish_date);
        mTvAuthor = (TextView) findViewById(R.id.tv_author);
        mTvSource = (TextView) findViewById(R.id.tv_source);
        mTvCopyright = (TextView) findViewById(R.id.tv_copyright);
        mTvReadNum = (TextView) findViewById(R.id.tv_read_num);
        mTvReadNum = (TextView) findViewById(R.id.tv_read_num);
        mTvTipOff = (TextView) findViewById(R.id.tv_tip_off);

        mCopyrightLayout = (LinearLayout) findViewById(R.id.layout_copyright);
        mDisclaimerLayout = (LinearLayout) findViewById(R.id.layout_disclaimer);
        mReadNumLayout = (RelativeLayout) findViewById(R.id.reader_and_tips_off_layout);
    }

    /**
     * Getters return null until onFinishInflate has run, for example on an instance made with a
     * constructor instead of from XML.
     */
    public TextView getTvPublishDate() {
        return mTvPublishDate;
    }

    public TextView getTvAuthor() {
        return mTvAuthor;
    }

    public TextView getTvSource() {
        return mTvSource;
    }

    public TextView getTvCopyright() {
        return mTvCopyright;
    }

    public TextView getTvReadNum() {
        return mTvReadNum;
    }

    public TextView getTvTipOff() {
        return mTvTipOff;
    }

    public LinearLayout getCopyrightLayout() {
        return mCopyrightLayout;
    }

    public LinearLayout getDisclaimerLayout() {
        return mDisclaimerLayout;
    }

    public RelativeLayout getReadNumLayout() {
        return mReadNumLayout;
    }

    /**
     * BaseView contract: the view is its own content, so callers get this instance back.
     */
    @Override
    public View getView() {
        return this;
    }
}
