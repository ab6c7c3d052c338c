/*
 * Shared view codes and type strings for search results. Implementing classes inherit the
 * constants and supply getViewType, which SearchTopicItemModel computes from its type string.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

public interface SearchTopicItemType extends BaseModel
{
    /**
     * The view codes 0 to 11 are all distinct, and NOTHING is the fallback for unmatched types.
     */
    int NOTHING = 0;
    int SUIXIANG = 1;
    int COUPON = 2;
    int FILM = 3;
    int FLASH_BUY = 4;
    int EMPTY = 5;
    int GOODS = 6;
    int STORE = 7;
    int TOPIC = 8;
    int PLAZA = 9;
    int ACTIVITY = 10;
    int BRAND = 11;

    /**
     * Lower-case type strings; SearchTopicItemModel matches against them ignoring case.
     */
    String STR_UGC = "ugc";
    String STR_PGC = "pgc";
    String STR_FILM = "film";
    String STR_COUPON = "coupon";
    String STR_KOL = "kol";
    String STR_FLASH_BUY = "flashbuy";
    String STR_GOODS= "commodity";
    String STR_STORE= "store";
    String STR_TOPIC= "topic";
    String STR_PLAZA= "plaza";
    String STR_ACTIVITY= "activity";
    String STR_BRAND = "brand";
    String STR_EMPTY = "empty";

    public int getViewType();
}
