/*
 * Maps each tab kind to a string value, which is read back through getValue.
 */
package com.cn.sj.business.home2.type;

public enum TabType {
    TAB_TYPE("tab_type"),
    TAB_NAME("tab_name"),
    TAB_INDEX("tab_index"),
    /**
     * DEFAULT and STORE share "store", and RECOMMEND and DISCOVER share "discovery", so a value
     * alone cannot pick out a single constant.
     */
    DEFAULT("store"),
    //我的收藏
    STORE("store"),
    //我的福利
    COUPON("coupon"),
    //推荐吃喝玩乐
    RECOMMEND("discovery"),
    //限时抢购
    GOODS("flashbuy"),
    //餐饮美食
    FOOD("food"),
    //购物
    SHOPPING("shopping"),
    //发现
    DISCOVER("discovery"),
    //优惠
    ALL("all"),
    //商品
    PRODUCTS("products"),
    //佳节
    QIXI("events"),
    //电影
    FILM("film");

    private String value;

    TabType(String value){
        this.value = value;
    }

    public String  getValue(){
        return this.value;
    }

}
