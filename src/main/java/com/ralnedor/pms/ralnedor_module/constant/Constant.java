/*
 * Groups the string keys used to pass values between screens in intents, one nested class per
 * feature. The int fields in the search and brand groups are the values stored under those groups'
 * own keys, so senders and receivers must agree on both the key and the number.
 */
package com.ralnedor.pms.ralnedor_module.constant;

/**
 * Describe: 配置 意图 常量
 * <p>
 */
public class Constant {
    public static class SignIntentDef{
        public static final String SIGN_SURPLUS_TIME = "sign_surplus_time";//签约剩余时间
        public static final String SIGN_CONTACT_H5_URL = "sign_contact_h5_url";//签约合同的h5地址
        public static final String SIGN_PARAMS = "sign_params";
    }
    public static class WebIntentDef{
        public static final String WEB_URL = "web_url";//h5地址
    }

    public static class UserIntentDef{
        public static final String FRESH_BIND_WX_STATU = "fresh_bind_wx_statu";//刷新用户的微信绑定状态
        public static final String FINISH_ACTIVITY = "finish_activity";//销毁
    }

    public static class SearchIntentDef {
        public static final String SEARCH_COMMUNITY_KEY = "search_community_key";//搜索公寓值
        /**
         * The value stored under this key is 1 or 2, taken from the two SEARCH_COMMUITY_SOURCE
         * constants below.
         */
        public static final String SEARCH_COMMUNITY_SOURCE = "search_community_source";//数据来源 在搜索完成后，用于分辨回调
        public static final int SEARCH_COMMUITY_SOURCE_FROM_MAIN = 1;//从首页的搜索来
        public static final int SEARCH_COMMUITY_SOURCE_FROM_QUITY_FIND_HOUSE = 2;//从首页的速寻来要回调
    }


    public static class BrandIntentDef{
        /**
         * The value stored under this key is 0, 1 or 2, taken from the three constants that
         * follow.
         */
        public static final String BRAND_TYPE = "brand_type";//品牌类型

        public static final int ALL_BRAND_TYPE = 0;//所有品牌
        public static final int HB_BRAND_TYPE = 1;//互帮品牌
        public static final int XW_BRAND_TYPE = 2;//星沃品牌
    }
}
