/*
 * Route path strings for the router. PATH_PANGU_DETIAL_FEED, PATH_PANGU_TOPIC_DETIAL_FEED and
 * PATH_PANGU_USER_DETAIL_FEED match the paths of the full harbourapp URIs in
 * RouterConstants.Suixiang_Scheme.
 */
package com.cn.sj.component.routerwrapper;

/**
 * 房前路由配置
 */
public class CnRouterConfig {

    /**
     * 设置页
     */
    public static final String SETTINGS_ACTIVITY = "settings";

    public static final String PATH_PANGU_DETIAL_FILM = "filmDetail";

    public static final String PATH_PANGU_DETIAL_FEED = "pangu/articledetail";

    public static final String PATH_PANGU_DETIAL_COUPON = "";

    public static final String PATH_PANGU_DETIAL_FLASHBUY = "";

    /**
     * 推荐 话题详情
     */
    public static final String PATH_PANGU_TOPIC_DETIAL_FEED = "pangu/topicdetail";

    /**
     * 推荐  用户专辑
     */
    public static final String PATH_PANGU_USER_DETAIL_FEED = "pangu/userdetail";

}
