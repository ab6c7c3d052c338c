/*
 * Supplies the filter and sticker choices as new lists built on each call, so a caller may change
 * a list without affecting the next one.
 */
package com.cn.sj.business.home2.utils;

import com.cn.sj.business.home2.model.FilterEffectInfo;
import com.cn.sj.business.home2.model.FilterStickerInfo;
import com.galvalio.sj.business.home2.R;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;

import java.util.ArrayList;

public class FilterUtils {

    /**
     * 获取滤镜数据列表
     * */
    public static ArrayList<FilterEffectInfo> getEffectList(){
        // Order here is display order; each entry pairs a label, a thumbnail drawable and an
        // ImageFilterTools filter type.
        ArrayList<FilterEffectInfo> list = new ArrayList<FilterEffectInfo>();

        list.add(new FilterEffectInfo("原图",R.drawable.camerasdk_filter_normal, ImageFilterTools.FilterType.I_1977));
        list.add(new FilterEffectInfo("淡雅",R.drawable.camerasdk_filter_brannan, ImageFilterTools.FilterType.I_BRANNAN));
        list.add(new FilterEffectInfo("黑白",R.drawable.camerasdk_filter_inkwell, ImageFilterTools.FilterType.I_INKWELL));
        list.add(new FilterEffectInfo("森系",R.drawable.camerasdk_filter_rise, ImageFilterTools.FilterType.I_NASHVILLE));
        list.add(new FilterEffectInfo("日系",R.drawable.camerasdk_filter_walden, ImageFilterTools.FilterType.I_WALDEN));
        list.add(new FilterEffectInfo("新潮",R.drawable.camerasdk_filter_xproii, ImageFilterTools.FilterType.I_XPROII));

        return list;
    }

    public static ArrayList<FilterStickerInfo> getStickerList(){
        ArrayList<FilterStickerInfo> list = new ArrayList<FilterStickerInfo>();

        // Each sticker entry holds a label, the sticker drawable and its example drawable, in the
        // order the list is shown.
        list.add(new FilterStickerInfo("安睡小熊", R.drawable.sticker_bear, R.drawable.sticker_bear_example));
        list.add(new FilterStickerInfo("海鲜大餐", R.drawable.sticker_seafood, R.drawable.sticker_seafood_example));
        list.add(new FilterStickerInfo("浪漫观影", R.drawable.sticker_movie, R.drawable.sticker_movie_example));
        list.add(new FilterStickerInfo("秋高气爽", R.drawable.sticker_autumn, R.drawable.sticker_autumn_example));
        list.add(new FilterStickerInfo("爱的告白", R.drawable.sticker_love, R.drawable.sticker_love_example));
        return list;
    }
}
