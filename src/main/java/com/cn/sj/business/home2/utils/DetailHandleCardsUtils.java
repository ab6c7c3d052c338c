/*
 * Turns the recommend list of a detail model into clickable card views and appends them, in list
 * order, to a vertical LinearLayout. Each item is matched on its type string: coupon, film,
 * flashbuy and store each get their own card view fed with that type's sub-model, and any other
 * type is skipped with no view added. All cards share the same layout: full width, 8dp side
 * margins and a 4dp top margin. Coupon, film and flashbuy cards build their route Uri once when
 * the card is added, while store cards read their url only when tapped.
 */
package com.cn.sj.business.home2.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.cn.sj.business.home2.view.DetailCardCouponView;
import com.cn.sj.business.home2.view.DetailCardMovieView;
import com.cn.sj.business.home2.view.DetailCardShoppingView;
import com.cn.sj.business.home2.view.DetailCardStoreView;
import com.cn.sj.component.routerwrapper.CnH5UrlBuilder;
import com.cn.sj.component.routerwrapper.CnUriBuilder;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DimensionPixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every view it creates is owned by the container the caller passes in.
 */
public class DetailHandleCardsUtils {

    /**
     * Must be called on the UI thread because it creates views and adds them to lllContent. New
     * cards go after any children the container already has, so calling it twice adds the cards
     * twice. detailModel.getData() must be non-null here.
     */
    public static void handleCards(Home2DetailModel detailModel, Context context, final LinearLayout lllContent,
            String mTitle, String crtTopicId, final ArrayList<String> imagePaths) throws Exception {


        List<SearchTopicItemModel> searchTopicItemModels = detailModel.getData().recommend;
        // An empty recommend list returns before any view is added.
        if (CollectionUtils.isEmpty(searchTopicItemModels)) {
            return;
        }
        // The match is on exact, case-sensitive type strings, so an item whose type is null or
        // differs in case falls through every branch.
        for (SearchTopicItemModel item : searchTopicItemModels) {
            if ("coupon".equals(item.type)) {
                //优惠券

                final SearchTopicItemModel.CouponItem modelData = item.resultCoupon;
                DetailCardCouponView couponView = DetailCardCouponView.newInstance(context);
                couponView.setModelData(modelData);//数据
                LinearLayout.LayoutParams couponLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // dip2px scales dp by screen density and the cast drops any fraction, e.g. at
                // density 1.5 the side margins become 12px and the top margin 6px.
                couponLp.leftMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                couponLp.rightMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                couponLp.topMargin = (int) DimensionPixelUtil.dip2px(context, 4);
                lllContent.addView(couponView, couponLp);//添加view


                // The cid query value is read from couponId now, so the listener opens the link as
                // it was when the card was added.
                final Uri uri = new CnH5UrlBuilder("").withHttpString("cid", modelData.couponId).exported().build();
                couponView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // VdsAgent.onClick reports the tap to the GrowingIO analytics SDK before
                        // the route is opened; the other card listeners do the same.
                        VdsAgent.onClick(this, v);
                        RouterWrapper.open(v.getContext(), uri);
                    }
                });
            } else if ("film".equals(item.type)) {
                //电影
                DetailCardMovieView movieView = DetailCardMovieView.newInstance(context);
                final SearchTopicItemModel.MoviesItem modelData = item.resultMovies;
                movieView.setModelData(modelData);
                LinearLayout.LayoutParams movieLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                movieLp.leftMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                movieLp.rightMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                movieLp.topMargin = (int) DimensionPixelUtil.dip2px(context, 4);
                lllContent.addView(movieView, movieLp);

                // Film cards route to the filmDetail page keyed by filmNo, which is taken from
                // movieId.
                final Uri uri = new CnUriBuilder("filmDetail").exported()
                        .withString("filmNo", modelData.movieId).build();
                movieView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouterWrapper.open(v.getContext(), uri);
                    }
                });
            } else if ("flashbuy".equals(item.type)) {
                //限时抢购
                DetailCardShoppingView shoppingView = DetailCardShoppingView.newInstance(context);
                final SearchTopicItemModel.ShoppingItem modelData = item.resultShopping;
                shoppingView.setModelData(modelData);
                LinearLayout.LayoutParams shoppingLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                shoppingLp.leftMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                shoppingLp.rightMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                shoppingLp.topMargin = (int) DimensionPixelUtil.dip2px(context, 4);
                lllContent.addView(shoppingView, shoppingLp);

                // The flash-sale link carries flashsale=1 plus the item id and its promotion code
                // as adId.
                final Uri uri = new CnH5UrlBuilder("").withHttpString("flashsale", "1").withHttpString("id", modelData.shoppingId)
                        .withHttpString("adId", modelData.promotionCode).exported().build();
                shoppingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouterWrapper.open(v.getContext(), uri);
                    }
                });
            } else if ("store".equals(item.type)) {
                //门店

                DetailCardStoreView storeView = DetailCardStoreView.newInstance(context);
                final SearchTopicItemModel.StoreItem modelData = item.resultStore;
                storeView.setModelData(modelData);
                LinearLayout.LayoutParams storeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                storeLp.leftMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                storeLp.rightMargin = (int) DimensionPixelUtil.dip2px(context, 8);
                storeLp.topMargin = (int) DimensionPixelUtil.dip2px(context, 4);
                lllContent.addView(storeView, storeLp);


                // Unlike the other cards, no Uri is built up front; modelData.url is read each
                // time the card is tapped.
                storeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        try {

                            // An empty or null url makes the tap do nothing.
                            if (android.text.TextUtils.isEmpty(modelData.url)) {
                                return;
                            }
                            Uri uri = Uri.parse(modelData.url);
                            // Routes with the application context instead of the tapped view's
                            // context.
                            RouterWrapper.open(GlobalConfig.getAppContext(), uri);
                        } catch (Exception e) {
                            // Any failure from parsing or routing is printed and dropped, so a bad
                            // url cannot crash the click.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
