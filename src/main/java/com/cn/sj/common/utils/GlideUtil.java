/*
 * A stateless singleton around Glide: each method builds RequestOptions and loads a model into an
 * ImageView or a target. The rounded loads convert the dp radius to pixels and pass it to
 * RoundCornersTransformation.
 */
package com.cn.sj.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Glide 加载封装。圆角半径单位为 dp。
 */
public class GlideUtil {

    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    private static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, and adding 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void loadRound(Context context, Object model, ImageView iv, int cornerDp) {
        // Defaults to rounding all four corners.
        loadRound(context, model, iv, cornerDp, RoundCornersTransformation.CornerType.ALL);
    }

    public void loadRound(Context context, Object model, ImageView iv, int cornerDp,
                          RoundCornersTransformation.CornerType cornerType) {
        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new RoundCornersTransformation(context, dp2px(context, cornerDp), cornerType));
        Glide.with(context).load(model).apply(options).into(iv);
    }

    public void loadTopRound(Context context, Object model, ImageView iv, int cornerDp) {
        loadRound(context, model, iv, cornerDp, RoundCornersTransformation.CornerType.TOP);
    }

    public void loadCircle(Context context, Object model, ImageView iv) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    public void loadCircle(Context context, Object model, ImageView iv, int placeholder) {
        // The same placeholder shows while loading and if the load fails.
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder);
        Glide.with(context).load(model).apply(options).into(iv);
    }

    /**
     * 加载动图（如 R.drawable 下的 gif），Glide 识别出 gif 时自动播放
     */
    public void loadGif(Context context, Object model, ImageView iv) {
        Glide.with(context).load(model).into(iv);
    }

    public void loadNetUrl(String url, ImageView iv, SimpleTarget<Drawable> target) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, and the result
        // goes to target rather than to the ImageView.
        Glide.with(iv).load(url).into(target);
    }
}
