/*
 * A hot-film card that finds its poster, label, name, rating bar and score text after inflation.
 * It hands them out through getters so the caller can fill them. It also stores an int position
 * that the caller sets and reads.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class Home2HotFilmItemView extends LinearLayout implements BaseView {

    private ImageView hotPosterIv;
    private TextView filmLabelTv;
    private TextView filmNameTv;
    private RatingBar scoreRb;
    private TextView filmScoreTv;
    private int position;

    public Home2HotFilmItemView(Context context) {
        super(context);
    }

    public Home2HotFilmItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Home2HotFilmItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories inflate home2_hot_film_item via ViewUtils and cast the root to this class,
     * taking either a Context or a parent ViewGroup.
     */
    public static Home2HotFilmItemView newInstance(Context context) {
        return (Home2HotFilmItemView) ViewUtils.newInstance(context, R.layout.home2_hot_film_item);
    }

    public static Home2HotFilmItemView newInstance(ViewGroup parent) {
        return (Home2HotFilmItemView) ViewUtils.newInstance(parent, R.layout.home2_hot_film_item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hotPosterIv = (ImageView) findViewById(R.id.iv_home2_hot_poster);
        filmLabelTv = (TextView) findViewById(R.id.tv_home2_hot_film_label);
        filmNameTv = (TextView) findViewById(R.id.tv_home2_hot_film_name);
        scoreRb = (RatingBar) findViewById(R.id.rb_home2_hot_film_grade);
        filmScoreTv = (TextView) findViewById(R.id.tv_home2_hot_film_score);
    }

    @Override
    public View getView() {
        return this;
    }

    public ImageView getHotPosterIv() {
        return hotPosterIv;
    }

    public TextView getFilmLabelTv() {
        return filmLabelTv;
    }

    public TextView getFilmNameTv() {
        return filmNameTv;
    }

    /**
     * The RatingBar and the score TextView are separate widgets, so a caller setting a score has
     * to update both itself.
     */
    public RatingBar getScoreRb() {
        return scoreRb;
    }

    public TextView getFilmScoreTv() {
        return filmScoreTv;
    }


    public int getPosition() {
        return position;
    }

    /**
     * Only getPosition reads this value, and it stays 0 until a caller sets it.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
