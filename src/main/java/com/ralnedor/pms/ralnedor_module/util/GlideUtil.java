/*
 * Wraps Glide requests that load a model into an ImageView or a custom target, each method fixing
 * its own RequestOptions: placeholder and error image, animation, priority, caching, size, rounded
 * corners or a circle crop. getInstance builds a fresh object on every call, so the options field
 * belongs to one instance. Every request except loadNetUrl's is started from BaseUtil.getContext()
 * rather than from the view.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.RoundCornersTransformation;

public class GlideUtil {

    /**
     * Used by load(model, iv) and loadSource: the beijing mipmap is both placeholder and error
     * image, and dontAnimate turns off transition animations.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.beijing)
            .dontAnimate()
            .error(R.mipmap.beijing);

    /**
     * A new GlideUtil per call, so no two calls share the options field.
     */
    public static GlideUtil getInstance() {
        return new GlideUtil();
    }

    /**
     * No options are applied, so there is no placeholder or error image.
     */
    public void setBitmip(String ImgUrl, ImageView iv) {
        Glide.with(BaseUtil.getContext()).load(ImgUrl).into(iv);
    }

    public void setBitmip(int resId, ImageView iv) {
        Glide.with(BaseUtil.getContext()).load(resId).into(iv);
    }

    /**
     * The request starts from the view, so Glide ties it to the view's context; iv serves only
     * that purpose and the result goes to simpleTarget.
     */
    public void loadNetUrl(@Nullable Object model, ImageView iv,SimpleTarget<Drawable> simpleTarget){
        Glide.with(iv).load(model).
                into(simpleTarget);
    }
    /**
     * Delivers the resource to the given target instead of a view; the raw SimpleTarget type
     * leaves the resource type unchecked.
     */
    public void load( String imgUrl,SimpleTarget target) {
        Glide.with(BaseUtil.getContext())
                .load(imgUrl)
                .into(target);
    }
    /**
     * Applies no options; Glide decides from the data whether the model loads as an animated GIF.
     */
    public void loadGif(@Nullable Object model, ImageView iv) {
        Glide.with(BaseUtil.getContext())
                .load(model)
                .into(iv);
    }
    public void load(@Nullable Object model, ImageView iv) {
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    public void loadSource(@Nullable Object model, ImageView iv) {
        // SIZE_ORIGINAL for width and height loads the image at its own pixel size instead of
        // scaling it to the view.
        options.override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    public void loadAnim(@Nullable Object model, ImageView iv) {
        // High priority and automatic disk caching with the beijing placeholder; animations are
        // not turned off here.
        RequestOptions options = new RequestOptions()
                .priority( Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.beijing)
                .error(R.mipmap.beijing);
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }
    public void loadNotOptions(@Nullable Object model, ImageView iv) {
        // Only turns off animations; no placeholder or error image is set.
        RequestOptions options = new RequestOptions()
                .dontAnimate();
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    public void load(@Nullable Object model, ImageView iv, int placeholder) {
        // The same drawable id is used as placeholder and as error image.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate();
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    public void load(@Nullable Object model, ImageView iv, @NonNull RequestOptions options) {
        // dontAnimate is set on the caller's options just before they are applied.
        options.dontAnimate();
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    /**
     * 圆角显示
     *
     * @param model
     * @param iv
     */
    public void loadRound(Object model, ImageView iv) {
        // The fixed 5 dp radius goes through UiUtil.dp2px, so the corners look the same at any
        // screen density.
        RoundCornersTransformation roundCornersTransformation = new RoundCornersTransformation(
                BaseUtil.getContext(), UiUtil.dp2px(5), RoundCornersTransformation.CornerType.ALL);
        RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                .placeholder(R.mipmap.beijing)
                .centerCrop()
                .error(R.mipmap.beijing)
                .transform(roundCornersTransformation);
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    /**
     * Rounds only the top corners with a 5 dp radius; unlike loadRound, no centerCrop is
     * requested.
     */
    public void loadTopRound(Object model, ImageView iv) {
        RoundCornersTransformation roundCornersTransformation = new RoundCornersTransformation(
                BaseUtil.getContext(), UiUtil.dp2px(5), RoundCornersTransformation.CornerType.TOP);
        RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                .placeholder(R.mipmap.beijing)
                .error(R.mipmap.beijing)
                .transform(roundCornersTransformation);
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    /**
     * 圆角显示
     *
     * @param model
     * @param iv
     */
    public void loadRound(Object model, ImageView iv, int corner) {
        // corner is in dp and converted to pixels before the transformation is built.
        RoundCornersTransformation roundCornersTransformation = new RoundCornersTransformation(
                BaseUtil.getContext(), UiUtil.dp2px(corner), RoundCornersTransformation.CornerType.ALL);
        RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                .placeholder(R.mipmap.beijing)
                .centerCrop()
                .error(R.mipmap.beijing)
                .transform(roundCornersTransformation);
        // skipMemoryCache(true) keeps this request out of Glide's memory cache, so each call
        // decodes the image again.
        options.skipMemoryCache(true);

        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    /**
     * 圆角显示
     *
     * @param model
     * @param iv
     * @param corner
     * @param cornerType
     */
    public void loadRound(Object model, ImageView iv, int corner, RoundCornersTransformation.CornerType cornerType) {
        // Like the three-argument loadRound, but the caller chooses which corners to round and the
        // memory cache stays in use.
        RoundCornersTransformation roundCornersTransformation = new RoundCornersTransformation(
                BaseUtil.getContext(), UiUtil.dp2px(corner), cornerType);
        RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                .placeholder(R.mipmap.beijing)
                .centerCrop()
                .error(R.mipmap.beijing)
                .transform(roundCornersTransformation);
        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }

    /**
     * 圆形显示
     *
     * @param model
     * @param iv
     */
    public void loadCircular(Object model, ImageView iv) {
        // Delegates to load(model, iv, options) with Glide's circle-crop options, so no
        // placeholder or error image is shown.
        load(model, iv, RequestOptions.circleCropTransform());
    }
    public void loadCircular(Object model, ImageView iv,int placholder) {

        // Circle crop with the given drawable as placeholder and error image; dontAnimate is not
        // set here.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placholder)
                .error(placholder);

        Glide.with(BaseUtil.getContext())
                .load(model)
                .apply(options)
                .into(iv);
    }


}
