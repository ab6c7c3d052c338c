/*
 * Builds the app's API addresses as static final strings that join the base URL from NetConstants
 * with fixed paths. They are grouped in EVENT_API_URL for community, banner, token and event
 * calls, and in TICKET_API_URL for ticket calls. PUBLISH_EVENT_PROTOCOL_URL is the exception,
 * built on the H5 server URL instead. HarbourApiAsyncTask passes these full URLs straight to OkGo.
 */
package com.cn.melvomex.api;

import com.cn.ixtero.config.constants.NetConstants;

public class Protocol {
    /**
     * Each constant reads this while its nested class is initialised, so the base URL is fixed at
     * the first use of that class. Whatever NetConstants returns afterwards is not reflected in
     * strings already built.
     */
    private static String getApiBaseUrl() {
        return NetConstants.getApiUrl();
    }

    /**
     * 活动接口
     */
    public static final class EVENT_API_URL {
        /**
         * 所有小区列表地址
         */
        public static final String ALL_COMMUNITY_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/houseList";

        /**
         * 热门小区列表地址
         */
        public static final String HOT_COMMUNITY_URL = getApiBaseUrl() + "/v1/na-uis/HotCommunity";

        /**
         * 一级BannerType列表地址
         */
        public static final String BANNER_TYPE_LIST_URL = getApiBaseUrl() + "/pucbanner/v1/bannerList";

        /**
         * 二级Banner列表地址
         */
        public static final String BANNER_LIST_URL = getApiBaseUrl() + "/pucbanner/v1/advsList";

        /**
         * 刷新Token地址
         */
        public static final String REFRESH_TOKEN_URL = getApiBaseUrl() + "/v1/harbour-app/login/refreshToken";

        /**
         * 发布活动地址
         */
        public static final String PUBLISH_EVENT_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/activityCreate";

        /**
         * 校验活动能否发布
         */
        public static final String VALIDATE_PUBLISH_EVENT = getApiBaseUrl() + "/v1/harbour-app/appservice/activityCreateValidation";

        /**
         * 用户订单列表
         */
        public static final String USER_EVENT_ORDER_LIST_URL = getApiBaseUrl() + "/v1/na-uis/follow/MainList";

        /**
         * 订单详情地址
         */
        public static final String USER_EVENT_ORDER_DETAIL_URL = getApiBaseUrl() + "/v1/na-uis/feed/content";

        /**
         * 取消参与活动地址
         */
        public static final String CANCEL_EVENT_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/activityUpOffLine";

        /**
         * 发布有活动协议地址
         */
        public static final String PUBLISH_EVENT_PROTOCOL_URL = NetConstants.getH5ServerUrl() + "/actAgreement/act_agreement.html";

        /**
         * 我的活动列表接口
         */
        public static final String USER_PUBLISH_EVENT_LIST_URL = getApiBaseUrl() + "/v1/na-uis/follow/MainListWithCoordinate";




    }

    /**
     * Its fields call a method, so they are not compile-time constants. The class is initialised
     * and its URLs built only on first access, for example on the first writeOffTicket call.
     */
    public static final class TICKET_API_URL {
        /**
         * 用户电影订单列表
         */
        public static final String USER_TICKET_ORDER_LIST_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/qrbizVquery";

        /**
         * 核销一码一票
         */
        public static final String WRITE_OFF_TICKET_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/cav";

    }
}
