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

/**
 * Binds an image and six text views (type, name, content, tips, movie time and show time) from a
 * row layout so a caller can fill them. A static factory creates the row from its layout resource.
 * Android then calls onFinishInflate, which resolves each child by id once, and the getters return
 * the cached references. The lookup order in onFinishInflate differs from the field order, which
 * has no effect because each lookup is independent.
 */
public class SearchMovieItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvTips;
    private TextView mTvMovieTime;
    private TextView mTvShowTime;

    public SearchMovieItemView(Context context) {
        super(context);
    }

    public SearchMovieItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchMovieItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads use the same layout resource and differ only in what they pass to ViewUtils.
     */
    public static SearchMovieItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_movie_item_view);
    }

    public static SearchMovieItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_movie_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each id must exist with the cast's widget type, or a ClassCastException is thrown; a
        // missing id leaves its field null.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        // The movie-time field binds the id tv_movie__time, with two underscores, so the layout
        // must declare exactly that id.
        mTvMovieTime = (TextView) findViewById(R.id.tv_movie__time);
        mTvShowTime = (TextView) findViewById(R.id.tv_show_time);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvType() {
        return mTvType;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    public TextView getTvTips() {
        return mTvTips;
    }

    public TextView getTvMovieTime() {
        return mTvMovieTime;
    }

    /**
     * Like the other getters, this returns null until inflation has finished.
     */
    public TextView getTvShowTime() {
        return mTvShowTime;
    }

    /**
     * Returns the row itself as the BaseView's view.
     */
    @Override
    public View getView() {
        return this;
    }
}
