/*
 * Groups constants by feature in nested static final classes: strings that act as key names or
 * type codes, and ints that act as request or result codes plus a page size. A value only matches
 * when sender and reader use the same literal, so both sides should refer to the constant rather
 * than retype it.
 */
package com.ralnedor.pms.ralnedor_module.util;

public class HarbourConstant {

    /**
     * Holds int codes 1001, 1002, 1004, 1005 and 1006; a new code must differ from these and from
     * the other ints in this file to stay distinguishable.
     */
    public static final class TaidiDef {
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_STATUS = "order_status";
        public static final int PAY_ORDER_CODE = 1001;
        public static final int CANCEL_ORDER_CODE = 1002;
        public static final int PAY_ORDER_SUCESS_CODE = 1004;
        public static final int CANCEL_ORDER_SUCESS_CODE = 1005;
        public static final String FRESH_ORDER_LIST = "fresh_order_list";
        public static final int ALIPAY_RESULT_CODE = 1006;
        /**
         * Number of items requested per page, 10.
         */
        public static final int PAGE_SIZE = 10;
    }


    /**
     * 用户相关
     */
    public static final class UserDef {
        public static final String BIND_PHONE = "bind_phone";//是否有绑定过 1是 0否
        public static final String WX_OPENID = "wx_openid";
        public static final String WX_USER_NAME = "wx_user_name";
    }


    /**
     * 房间相关
     */
    public static final class RoomDef {
        public static final String OPERATE_TYPE = "operate_type";//操作类型
        /**
         * The operation types are the ints 1 to 3, while the RESERVE_* types below are the strings
         * "1" to "3"; compare those with equals, not ==.
         */
        public static final int RESERVE_OPERATE_TYPE = 1;//预约
        public static final int ORDAIN_OPERATE_TYPE = 2;//预定
        public static final int SIGN_OPERATE_TYPE = 3;
        /**
         * The stored key is the literal "commuity_id", spelled differently from the constant's
         * name, so only the constant reliably matches it.
         */
        public static final String COMMUNITY_ID = "commuity_id";
        public static final String ROOM_TYPE_ID = "room_type_id";
        public static final String ROOM_TYPE_INDEX = "room_type_index";
        public static final String ROOM_TYPE_INFO = "room_type_info";//房型相关信息
        public static final String BRAND_URL = "brand_url";

        public static final String RESERVE_TYPE = "reserve_type";
        /**
         * RESERVE_COMMUNITY is "1", RESERVE_ROOM_TYPE "2" and RESERVE_ROOM "3", declared here out
         * of numeric order.
         */
        public static final String RESERVE_ROOM = "3";
        public static final String RESERVE_COMMUNITY = "1";
        public static final String RESERVE_ROOM_TYPE = "2";
        public static final String RESERVE_ID = "reserve_id";
    }


    /**
     * 地图找房相关常量
     */
    public static final class MapFindRoomIntentDef {
        public static final String BRAND_ID = "brand_id";
        public static final String DISTRCT_LIST = "distrct_list";
        public static final String COMMUNITY_LIST = "community_list";
        public static final String MAX_PRICE = "max_price";
        public static final String MIN_PRICE = "min_price";
        public static final String DISTRICT_ID = "district_id";
    }

    /**
     * WeBank 相关常量
     */
    public static final class WeBankIntentDef {
        public static final String WE_BANK_REMIND = "we_bank_remind";
        public static final String TOP_TITLE = "top_title";
        public static final String WE_BANK_QR_CODE_URL = "we_bank_qr_code_url";
        public static final String QR_CODE_TITLE = "qr_code_title";
        /**
         * 10001 lies outside the 1001–1006 range used in TaidiDef, so it cannot clash with those
         * codes.
         */
        public static final int FRESH_CONTACT_LIST_CODE = 10001;
    }

    /**
     * Holds string constants only, with no codes.
     */
    public static final class BannerDef {
        public static final String BANNER_TABS = "banner_tabs";
        public static final String PIC_INDEX = "pic_index";
        public static final String PIC_URL_LIST = "pic_url_list";
        public static final String BANNER_LIST = "banner_list";
    }
}
