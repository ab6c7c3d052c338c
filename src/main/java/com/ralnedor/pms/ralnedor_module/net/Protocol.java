/*
 * Builds the server endpoint addresses the module calls, grouped by feature into nested holder
 * classes of string constants. Every constant joins a path onto one of two bases. One is the root
 * from NetConstants.getApiUrl(). The other is that root with "/pms" appended. Each nested class
 * reads the base the first time it is initialised, so whatever getApiUrl returns at that moment
 * stays fixed in its constants for the rest of the process.
 */
package com.ralnedor.pms.ralnedor_module.net;

import com.cn.ixtero.config.constants.NetConstants;

public class Protocol {
    /**
     * The base ends without a slash and every path begins with one. For example, root B plus
     * "/v2/laundry/taiDi/createOrder" gives B + "/pms/v2/laundry/taiDi/createOrder". A root that
     * ends in a slash would produce a doubled slash before "pms".
     */
    private static String getFQApiBaseUrl() {
        return NetConstants.getApiUrl() + "/pms";
    }

    /**
     * Returns the root unchanged. Paths joined here carry their own version prefix ("/v1/...") or
     * service prefix ("/ccbnetpay/...").
     */
    private static String getApiBaseUrl() {

        return NetConstants.getApiUrl();
    }

    /**
     * These initialisers are not compile-time constants, so they are evaluated at class
     * initialisation and not inlined into callers. NetConstants must already return the intended
     * root when this class is first touched.
     */
    public static final class USER_API_URL {
        public static final String LOAD_USER_INFO_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/user/userDetail";

        public static final String CHECK_IS_BIND_WX_URL = getApiBaseUrl() + "/v1/harbour-app/login/oauth";

        public static final String GET_PHONE_CODE_URL = getApiBaseUrl() + "/v1/harbour-app/login/sendMobileCodeValid";

        public static final String PHONE_LOGIN_URL = getApiBaseUrl() + "/v1/harbour-app/login/mobileLogin";

        public static final String BIND_WX_URL = getApiBaseUrl() + "/v1/harbour-app/login/bind";

        public static final String UNBIND_WX_URL = getApiBaseUrl() + "/v1/harbour-app/login/unbind";

        public static final String LOAD_LATEST_CONTACT_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/pms/customer/house_user/getPendingData";
    }

    public static final class DOOR_LOCK_API_URL {

        /**
         * This appends "/pms" by hand to the plain root, so it resolves to the same prefix
         * getFQApiBaseUrl would give. Changing that helper's suffix would not move these two
         * endpoints.
         */
        public static final String SEND_SMS_VER_CODE_URL = getApiBaseUrl() + "/pms/v2/lockmanage/table_lock/getSendCode";

        public static final String MODIFY_DOOR_LOCK_PWD_URL = getApiBaseUrl() + "/pms/v2/lockmanage/table_lock/updateDoorPassword";
    }

    public static final class ACTIVITY_API_URL {
        public static final String LOAD_USER_JOIN_ACTIVITY_LIST_URL = getFQApiBaseUrl() + "/v2/activity/activity/get_activity";
    }

    public static final class SIGN_API_URL {
        public static final String SUBMIT_TENANT_INF_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/pms/compact/chengzu/phoneNewInsert";
    }

    /**
     * This group mixes both bases. The "/v2/..." paths sit under "/pms", while the "/v1/..." paths
     * hang directly off the root.
     */
    public static final class ROOM_API_URL {
        public static final String LOAD_ORDAMIN_ROOM_INFO_URL = getFQApiBaseUrl() + "/v2/web/wechat_item/yu_yue_app_info";

        public static final String LOAD_COMMUNITY_ROOM_TYPE_LIST_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/pms/item/house_item/get_house_info_list_new";

        public static final String LOAD_FILTER_ROOM_CONFIG_PARAMETER_URL = getFQApiBaseUrl() + "/v2/house/house/get_house_info_search";

        public static final String LOAD_COMMUNITY_ACTIVITY_LIST_URL = getApiBaseUrl() + "/v1/na-uis/feed/tagsByType";

        public static final String LOAD_COMMUNITY_ACTIVITY_FIRST_LIST_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/pucAdvs/itemList";
    }

    public static final class ID_CARD_CER_API_URL {

        public static final String SPOT_ID_CARD_PHOTO_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/realname/getTokenAndResult";

        public static final String SUBMIT_ID_CARD_INFO_URL = getApiBaseUrl() + "/v1/harbour-app/appservice/realname/getToken";
    }

    /**
     * Every entry here uses the "/pms" base. Adding and deleting a collection share the
     * "my_collection" path segment.
     */
    public static final class MAP_FIND_ROOM_URL {
        public static final String LOAD_DISTRICT_ROOM_BY_CITY_URL = getFQApiBaseUrl() + "/v2/myCollection/district/get_district_list";

        public static final String LOAD_BRAND_LIST_URL = getFQApiBaseUrl() + "/v2/myCollection/district/get_brand_list";

        public static final String LOAD_COMMUNITY_LIST_BY_DISTRCT_QUERY_URL = getFQApiBaseUrl() + "/v2/myCollection/district/get_house_item_map_search";

        public static final String ADD_ATTENTION_URL = getFQApiBaseUrl() + "/v2/myCollection/my_collection/insert";

        public static final String DELETE_ATTENTION_URL = getFQApiBaseUrl() + "/v2/myCollection/my_collection/delete_my_collection";
    }

    /**
     * All laundry order endpoints share the "/pms/v2/laundry/taiDi" prefix.
     */
    public static final class TAI_DI_API_URL {
        public static final String WASH_MACHINE_ORDER_LIST_URL = getFQApiBaseUrl() + "/v2/laundry/taiDi/customerOrders";

        public static final String LOAD_RESERVE_WASH_MACHINE_DATE_URL = getFQApiBaseUrl() + "/v2/laundry/taiDi/queryServiceTime";

        public static final String CREATE_RESERVE_WASH_MACHINE_ORDER_URL = getFQApiBaseUrl() + "/v2/laundry/taiDi/createOrder";

        public static final String CANCEL_RESERVE_WASH_MACHINE_ORDER_URL = getFQApiBaseUrl() + "/v2/laundry/taiDi/cancelOrder";

        public static final String LOAD_OPEN_CITY_LIST_URL = getFQApiBaseUrl() + "/v2/laundry/taiDi/getOpenCity";

        public static final String LOAD_PAY_ORDER_URL = getFQApiBaseUrl() + "/v2/laundry/taiDi/payment";

        public static final String LOAD_WASH_MACHINE_ORDER_DETAIL_URL = getFQApiBaseUrl() + "/v2/laundry/taiDi/orderDetails";
    }

    public static final class CCB_WALLET_API_URL {
        /**
         * This path sits off the root under its own "ccbnetpay" segment rather than "harbour-app"
         * or "pms".
         */
        public static final String LOAD_CCB_CONFIG_URL = getApiBaseUrl() + "/ccbnetpay/v1/wallet";
    }
}
