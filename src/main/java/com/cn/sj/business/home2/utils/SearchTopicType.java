/*
 * Distinct integer codes 1 through 10 for search result types; the first seven carry Chinese
 * labels, and PLAZA, ACTIVITY and BRAND follow them.
 */
package com.cn.sj.business.home2.utils;

public interface SearchTopicType {
    /**
     * 随想
     */
    int SUI_XIANG = 1;
    /**
     * 优惠券
     */
    int COUPON = 2;
    /**
     * 电影
     */
    int MOVIE = 3;

    /**
     * 闪购
     */
    int FLASH_BUY = 4;
    /**
     * 空
     */
    int EMPTY = 5;

    /**
     * 商品
     */
    int GOODS = 6;

    /**
     * 话题
     */
    int TOPIC = 7;

    int PLAZA = 8;

    int ACTIVITY = 9;

    int BRAND = 10;
}
