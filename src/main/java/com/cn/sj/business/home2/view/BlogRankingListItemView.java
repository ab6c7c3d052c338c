/*
 * A ranking list row showing a rank image and a rank number, the user's avatar and nickname, and a
 * total with its label (shares or likes). newInstance inflates the row layout, and onFinishInflate
 * binds the views. Callers set the content through the getters, including which of the two rank
 * views to use.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * <p/>
 * 排行榜 列表项
 */
public class BlogRankingListItemView extends LinearLayout implements BaseView {

    /**
     * Both rank views are looked up. Nothing here chooses between them, so the caller sets the
     * visibility of each.
     */
    private ImageView imgRanking;//序号img
    private TextView tvRanking;//序号
    private ImageView imgUser;//用户头像
    private TextView tvUserName;//用户昵称
    private TextView tvTotal;//数量
    private TextView tvTotalName;//数量类型 转发or 点赞


    public BlogRankingListItemView(Context context) {
        super(context);
    }

    public BlogRankingListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogRankingListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The cast requires the layout's root to be this class; any other root type throws
     * ClassCastException.
     */
    public static BlogRankingListItemView newInstance(ViewGroup parent) {
        return (BlogRankingListItemView) ViewUtils.newInstance(parent, R.layout.blog_ranking_list_item_view);
    }

    public static BlogRankingListItemView newInstance(Context context) {
        return (BlogRankingListItemView) ViewUtils.newInstance(context, R.layout.blog_ranking_list_item_view);
    }

    /**
     * The getters return null until inflation reaches this point.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        setListeners();
    }

    private void initViews() {
        imgRanking = findViewById(R.id.img_ranking);
        tvRanking = findViewById(R.id.tv_ranking);
        imgUser = findViewById(R.id.img_user);
        tvUserName = findViewById(R.id.tv_user_name);
        tvTotal = findViewById(R.id.tv_total);
        tvTotalName = findViewById(R.id.tv_total_name);
    }


    public ImageView getImgRanking() {
        return imgRanking;
    }

    public TextView getTvRanking() {
        return tvRanking;
    }

    public ImageView getImgUser() {
        return imgUser;
    }

    public TextView getTvUserName() {
        return tvUserName;
    }

    public TextView getTvTotal() {
        return tvTotal;
    }

    public TextView getTvTotalName() {
        return tvTotalName;
    }

    private void setListeners() {

    }

    /**
     * The row is its own view for the BaseView contract.
     */
    @Override
    public View getView() {
        return this;
    }
}
