/*
 * Keeps references to one image and three text views of a row layout, so a caller can fill them
 * without repeated lookups. A static factory builds the row from one layout resource.
 * onFinishInflate resolves the four children by id once, and the getters return them for the
 * caller to set content.
 */
package com.cn.sj.business.home2.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class NewSearchDataItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mIntroText;

    public NewSearchDataItemView(Context context) {
        super(context);
    }

    public NewSearchDataItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewSearchDataItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads name the same layout resource; they differ only in whether a parent ViewGroup
     * or a Context is passed on to ViewUtils.
     */
    public static NewSearchDataItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.new_search_topic_suixiang_item_view);
    }

    public static NewSearchDataItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.new_search_topic_suixiang_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts assume each id maps to an ImageView or TextView. A different widget type under
        // the same id throws ClassCastException here, and a missing id leaves the field null.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mIntroText = (TextView) findViewById(R.id.item_introduce_text);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    /**
     * This stays null until onFinishInflate has run, so read it only on an instance built from the
     * layout.
     */
    public TextView getIntroText() {
        return mIntroText;
    }

    /**
     * BaseView asks for the view to display, and this row is that view.
     */
    @Override
    public View getView() {
        return this;
    }
}
