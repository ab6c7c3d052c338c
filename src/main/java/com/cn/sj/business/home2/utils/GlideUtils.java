/*
 * Loads images into ImageViews with Glide, and can pause and resume a screen's Glide requests
 * while a RecyclerView scrolls. A string that has a URI scheme is loaded as given. Other strings
 * go through getCompleteImageUrlPath, which turns them into image-server resize URLs sized from
 * the view's measured width and height by way of ImageUtils. Several entry points end in
 * loadRound, which applies a fixed placeholder and error drawable, centerCrop and a
 * RoundCornersTransformation. The other loaders each set their own placeholder, size, cache or
 * crop options.
 */
package com.cn.sj.business.home2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cn.sj.common.R;
import com.cn.sj.common.utils.RoundCornersTransformation;

public class GlideUtils  {

    /**
     * Passes -1 as placeHolderId, so the request ends in the loadRound call of the four-argument
     * overload.
     */
    public static void loadImageView(Context context, String url, final ImageView image) {
        loadImageView(context, url, image, -1);
    }

    /**
     * The view must already have layout params, because their width and height are read to build
     * the resize URL for a non-URL string. The result is drawn with a rounder value of 10 on all
     * corners.
     */
    public static void loadImageView(final Context context, String url, final ImageView imageview, int placeHolderId) {
        loadRound(context, isUrl(url) ? url : getCompleteImageUrlPath(url, imageview, imageview.getLayoutParams().width, imageview.getLayoutParams().height), imageview,10, RoundCornersTransformation.CornerType.ALL);
    }

    /**
     * url is an Object, so any model Glide accepts can be passed, not only a String. The request
     * runs at HIGH priority and shows R.drawable.beijing both while loading and on failure.
     * centerCrop is set first and the corner transformation built from rounder and cornerType is
     * added after it.
     */
    public static void loadRound(final Context context, Object url, final ImageView imageview,int rounder,RoundCornersTransformation.CornerType cornerType) {
        RoundCornersTransformation roundCornersTransformation = new RoundCornersTransformation(context, rounder, cornerType);

        RequestOptions requestOptions =
                new RequestOptions().priority(Priority.HIGH).
                        placeholder(R.drawable.beijing)
                        .centerCrop()
                        .error(R.drawable.beijing)
                        .transform(roundCornersTransformation);

        // into() cancels any earlier Glide request on the same ImageView, so calling this again on
        // a recycled view replaces the old load.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageview);
    }

    /**
     * Resolves the path the same way as the other loaders, but draws it without rounding and shows
     * the given Drawable until the image arrives.
     */
    public static void loadImageView(Context context, String url, final ImageView image, Drawable placeHolder) {

        String imagePath = isUrl(url)? url :
                GlideUtils.getCompleteImageUrlPath(
                        url, image, image.getLayoutParams().width, image.getLayoutParams().height);

        Glide.with(context).asDrawable().load(imagePath).apply(RequestOptions.placeholderOf(placeHolder))
                .into(image);
    }


    /**
     * The size segment of a converted URL comes from the view's measured size. The width and
     * height arguments only set Glide's decode size through overrideOf. The image fades in over
     * 500 ms, and DiskCacheStrategy.ALL keeps both the source data and the resized result on disk.
     */
    public static void loadImageViewSize(Context context, String url, int width, int height, final ImageView image) {

        String imagePath = isUrl(url)? url :
                GlideUtils.getCompleteImageUrlPath(
                        url, image, image.getLayoutParams().width, image.getLayoutParams().height);
        Glide.with(context).asDrawable()
                .load(imagePath)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(RequestOptions.overrideOf(width,height).diskCacheStrategy(DiskCacheStrategy.ALL)).into(image);
    }


    public static void loadImageViewLoding(Context context, String url,
                                           final ImageView image, int loadingImgResId) {

        String imagePath = isUrl(url)? url :
                GlideUtils.getCompleteImageUrlPath(
                        url, image, image.getLayoutParams().width, image.getLayoutParams().height);

        Glide.with(context).asDrawable().load(imagePath)
                .apply(RequestOptions.placeholderOf(loadingImgResId)).into(image);
    }

    /**
     * url is handed to Glide unchanged, so a string without a scheme is not converted to a server
     * URL here. skipMemoryCache(false) leaves the memory cache on, and error is the resource shown
     * when the load fails.
     */
    public static void loadImageViewLodingSize(Context context, String url, int width, int height, final ImageView image, int placeHolderResId, int error) {

        Glide.with(context).asDrawable().load(url).
                apply(RequestOptions.overrideOf(width,height).skipMemoryCache(false)
                        .placeholder(placeHolderResId)
                        .dontAnimate()
                        .error(error))
                .into(image);
    }


    public static void loadImageViewDiskCache(Context context, String url, final ImageView image) {
        // The string is loaded exactly as given, with both source and transformed data kept in the
        // disk cache.
        Glide.with(context).asDrawable().load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(image);
    }

    public static void loadImageViewThumbnail(Context context, String url, final ImageView image) {
        // thumbnail(0.1f) first shows the image at one tenth of the full request's size, then
        // swaps in the full image when it is ready.
        Glide.with(context).asDrawable().load(url)
                .thumbnail(0.1f)
                .into(image);
    }

    /**
     * 自动裁剪网络图片，会变成圆形
     *
     * @param context
     * @param url
     * @param placeHolder
     * @param iv
     */
    public static void loadImageViewCrop(Context context, String url, int placeHolder, final ImageView iv) {

        String imagePath = isUrl(url)? url :
                GlideUtils.getCompleteImageUrlPath(
                        url, iv, iv.getLayoutParams().width, iv.getLayoutParams().height);

        // The placeholder resource is shown inside the circular crop area until the network image
        // loads.
        Glide.with(context).asDrawable().load(imagePath).apply(
                RequestOptions.centerCropTransform()
                .dontAnimate()
                .circleCrop()
                .placeholder(placeHolder))
                .into(iv);
    }

    /**
     * 自动裁剪网络图片
     * @param context
     * @param url
     * @param placeHolder
     * @param iv
     */
    public static void loadImageViewCenterCrop(Context context, String url, int placeHolder, final ImageView iv) {
        String imagePath = isUrl(url)? url :
                GlideUtils.getCompleteImageUrlPath(
                        url, iv, iv.getLayoutParams().width, iv.getLayoutParams().height);

        // Same path resolution as loadImageViewCrop, but with a rectangular center crop instead of
        // a circle.
        Glide.with(context).asDrawable()
                .load(imagePath)
                .apply(RequestOptions.
                        centerCropTransform()
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(placeHolder))
                .into(iv);
    }

    public static void loadNetworkImageByMd5(ImageView iv, String urlMD5) {
        // getImgUrl converts a key into a resize URL sized from iv, and the result gets the same
        // rounded treatment as loadImageView.
        loadRound(iv.getContext(), getImgUrl(urlMD5, iv), iv,10, RoundCornersTransformation.CornerType.ALL);
    }

    public static void loadNetworkImageByMd5(Context context, ImageView iv, String urlMD5) {
        // A URL goes straight to loadImageView. A key is converted first. Both branches end in
        // loadRound with radius argument 10.
        if (GlideUtils.isUrl(urlMD5)){
            GlideUtils.loadImageView(context, urlMD5, iv);
        }else {
            GlideUtils.loadImageView(context, GlideUtils.getCompleteImageUrlPath(urlMD5, iv, iv.getLayoutParams().width, iv.getLayoutParams().height), iv);
        }
    }

    /**
     * 判断是否为网络图片
     * @param url
     * @return
     */
    public static boolean isUrl(String url){
        if (TextUtils.isEmpty(url)){
            return false;
        }else {
            if (TextUtils.isEmpty(Uri.parse(url).getScheme())){
                return false;
            }else {
                return true;
            }
        }
    }

    /**
     * 图片优化
     * @param urlMD5
     * @param imageView
     * @param layoutWidth
     * @param layoutHeight
     * @return
     */
    public static String getCompleteImageUrlPath(String urlMD5, ImageView imageView,int layoutWidth, int layoutHeight) {
        // An empty key gives "" at once, and a string that is already a URL is returned unchanged.
        if (android.text.TextUtils.isEmpty(urlMD5)) {
            return "";
        }
        if (isUrl(urlMD5)){
            return urlMD5;
        }
        // getWidth and getHeight are the measured size, which is 0 before the first layout pass.
        int width = imageView.getWidth();
        int height = imageView.getHeight();

        // A wrap_content dimension or a measured size of 1 px or less counts as unknown.
        if (layoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT || width <= 1) {
            width = 0;
        }

        if (layoutHeight == ViewGroup.LayoutParams.WRAP_CONTENT || height <= 1) {
            height = 0;
        }

        // If either side is unknown, both are sent as 0. For example, a view measured at 300x0
        // requests 0x0, not 300x0.
        if (width == 0 || height == 0) {
            width = 0;
            height = 0;
        }
        // A quality of -1 leaves the quality segment out of the URL.
        return ImageUtils.convertImageMD5ToUrl(urlMD5, width, height, -1);
    }

    public static String getImgUrl(String urlMD5, ImageView imageView){
        // This is the same ternary the loaders use inline. It needs imageView's layout params for
        // the size.
        return isUrl(urlMD5)? urlMD5 :
                GlideUtils.getCompleteImageUrlPath(
                        urlMD5, imageView, imageView.getLayoutParams().width, imageView.getLayoutParams().height);

    }

    /**
     * recycler view 加载下拉优化
     * @param recyclerView
     */
    public static void addRecyclerScrollListener(RecyclerView recyclerView, final Fragment fragment){
        // Each call adds another listener, so calling it twice on the same RecyclerView pauses and
        // resumes twice per state change.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests resume when scrolling stops or the finger is dragging. In the settling
                // state after a fling they are paused, so images aren't decoded for rows that
                // scroll past quickly.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 静止或拖动时恢复加载
                    if (fragment!=null) {
                        Glide.with(fragment).resumeRequests();
                    }
                } else {
                    //惯性滑动时暂停加载
                    if (fragment!=null){
                        Glide.with(fragment).pauseRequests();
                    }

                }
            }
        });
    }

    /**
     * Same pause and resume rules, but the requests are scoped to the Activity's Glide manager
     * instead of a Fragment's.
     */
    public static void addRecyclerScrollListener(RecyclerView recyclerView, final Activity activity){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 静止或拖动时恢复加载
                    if (activity != null) {
                        Glide.with(activity).resumeRequests();
                    }
                } else {
                    //惯性滑动时暂停加载
                    if (activity != null) {
                        Glide.with(activity).pauseRequests();
                    }
                }
            }
        });
    }
}
