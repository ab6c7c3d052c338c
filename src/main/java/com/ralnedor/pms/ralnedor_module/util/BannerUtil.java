/*
 * Maps between banner image URLs, PicListBean entries and tab positions, where each PicListBean
 * key names one entry of a tab string array. getBannerTabIndexByPicUrl finds the entry whose big
 * picture URL matches and passes its key to getBannerTabIndexByTabStr. getPicIndexByBannerTabIndex
 * does the reverse lookup. Each lookup returns 0 when nothing matches, which cannot be told apart
 * from a real match at index 0.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.text.TextUtils;

import com.ralnedor.pms.ralnedor_module.bean.PicListBean;

import java.util.List;

/**
 * Banner Tab用到的各种转换
 */

public class BannerUtil {
    /**
     * 根据图片url获取对应Banner Tab的index
     */
    public static int getBannerTabIndexByPicUrl(String imageUrl, List<PicListBean> mPicList, String[] tabs){
        int selectIndex = 0;
        // A fixed query suffix is stripped, so a display URL that carries it compares equal to the
        // bare getPicBig value.
        if (imageUrl.contains("?imageView2/0/q/50|imageslim&x-oss-process=style/harbour-pic"))
        {
            imageUrl = imageUrl.replace("?imageView2/0/q/50|imageslim&x-oss-process=style/harbour-pic","");
        }
        // Entries with an empty getPicBig are skipped, and the first entry whose URL matches
        // decides the tab.
        for (PicListBean picListBean :mPicList){
            if (!TextUtils.isEmpty(picListBean.getPicBig())){
            if (imageUrl.equals(picListBean.getPicBig())){
                int bannerTabIndexByTabStr = getBannerTabIndexByTabStr(picListBean.getKey(), tabs);
                selectIndex = bannerTabIndexByTabStr;
                break;
            }}
        }
        return selectIndex;
    }

    /**
     * 根据不同key 获取对应Banner Tab的Index
     */
    public static int getBannerTabIndexByTabStr(String picListBeanKey, String[] banners) {
        int selectIndex = 0;
        // There is no break, so the last matching tab wins. For tabs {"a","b","a"} and key "a" the
        // result is 2. picListBeanKey must be non-null because equals is called on it.
        for (int i = 0; i < banners.length; i++) {
            if (picListBeanKey.equals(banners[i])) {
                selectIndex = i;
            }
        }

        return selectIndex;
    }

    /**
     * 根据Banner Tab的index 获取对应图片的index
     */
    public static int getPicIndexByBannerTabIndex(int position,String[] banners, List<PicListBean> mPicList) {
        int selectIndex = 0;
        // position must be a valid index into banners. The first picture whose key equals that tab
        // string gives the result.
        String bannersStr = banners[position];
        for (int i = 0; i < mPicList.size(); i++) {
            String key = mPicList.get(i).getKey();
            if (bannersStr.equals(key)) {
                selectIndex = i;
                break;
            }
        }

        return selectIndex;
    }


}
