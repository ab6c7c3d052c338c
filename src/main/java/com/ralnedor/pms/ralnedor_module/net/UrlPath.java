/*
 * Gathers the app's server endpoints and H5 page addresses as public static strings built once,
 * when the class is first initialized. Most endpoints append a path to one of three bases derived
 * from NetConstants.getApiUrl() (the /pms, /oms and /qrs prefixes) or to that API URL directly
 * under /v1/harbour-app/appservice. H5 page addresses instead append to a host that getH5CommUrl
 * picks from the server environment. Because each value is fixed at initialization, a later change
 * of API URL or environment is not reflected unless a field is reassigned. Field order matters,
 * since static initializers run top to bottom.
 */
package com.ralnedor.pms.ralnedor_module.net;

import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.config.AppEnvironment;

public class UrlPath {
    /**
     * Kept in its own nested class, so this value is computed when MEGLIVE_API_URL is first used,
     * which can be later than the outer class's initialization.
     */
    public static final class MEGLIVE_API_URL {
        public static final String MEGLIVE_CHECK_URL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/realname/getLivingBodyResult";
    }

    /**
     * These three bases must stay above every field that concatenates them: static fields
     * initialize in source order, so a field placed earlier would read null and build a URL
     * starting with "null".
     */
    private static String PmsUrl = getFQApiBaseUrl();
    private static String OmsUrl = getOmsBaseUrl();
    private static String QrsUrl = getQrsBaseUrl();

    /**
     * If getApiUrl() returns A, the result is A + "/pms", the prefix for all the /v2 PMS endpoints
     * below.
     */
    private static String getFQApiBaseUrl() {
        return NetConstants.getApiUrl() + "/pms";
    }

    /**
     * Base for the order-search endpoints PARTY_ORDER_LIST and PARTY_ORDER_DETAIL.
     */
    private static String getOmsBaseUrl(){
        return NetConstants.getApiUrl() + "/oms";
    }

    /**
     * Base for the ticket endpoints PARTY_TICKET_LIST and PARTY_TICKET_DETAIL.
     */
    private static String getQrsBaseUrl() {
        return NetConstants.getApiUrl() + "/qrs";
    }

    /**
     * Fixed external article addresses that ignore both the API base and the server environment.
     */
    public static String SHENGHUO_URL="https://mp.weixin.qq.com/s/2NXdzm4NE9nWMuSTR8nfFQ";
    public static String DIANQI_URL="https://mp.weixin.qq.com/s/KL2XibSe9mOnyx5JaFRL3A";
    /**
     * Always points at the production H5 host, unlike the H5 pages near the end, which switch host
     * through getH5CommUrl.
     */
    public static String MORE_ACTIVITIES_H5_URL = "https://h5.apartments.example/smile/#/daily/list";

    //用户登陆
    public static String LOGINURL = PmsUrl+"/v2/harbour/renter/user/login";
    //获取验证码
    public static String GETCODEURL = PmsUrl+"/v2/harbour/renter/user/get_code";
    //注册
    public static String REGISTERURL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/userRegiste";
    //重置密码
    public static String CHONGZHIURL = PmsUrl+"/v2/harbour/renter/user/password_reset";
    //修改密码
    public static String XIUGAIURL = PmsUrl+"/v2/harbour/renter/user/password_update";
    // 获取区信息
    public static String GITYLISTURL = PmsUrl+ "/v2/location/city/getHouseItemCityList";
    //获取热点房源
    public static String HOTHOUSING = PmsUrl+ "/v2/item/room_type/get_hot_rt";
    // 热点社区 返回houseitem
    public static String HOTCOMMUNITYURL = PmsUrl+ "/v2/item/room_type/get_hot_house_item";
    //热点社区 H5 新接口
    public static String HOTCOMMUNITYURL2 = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/search/houseList";
    //热点故事

    public static String HOMESTORYLISTURL = NetConstants.getApiUrl() + "/v1/na-uis/feed/tagsByType";
    //广告栏=闪屏
    public static String HOME_BANNER = PmsUrl + "/v2/bannerManager/banner_manager/get_list";
    //热门活动
    public static String POPULARACTIVITYURL = PmsUrl + "/v2/officialWebsit/hot_events/get_list";
    // 地图找房
    public static String MAPLOOKINGROOMURL = PmsUrl+ "/v2/item/room_type/get_map_item_list_new";

    public static String FIND_MAP_ITEM_LIST = PmsUrl + "/v2/item/room_type/get_area_list";
    // 快速找房 get_list_phone_house_quick
    public static String LOOKINGFROMURL = PmsUrl+ "/v2/item/room_type/get_list_phone_house_quick";

    /**
     * Built on the API URL plus the v1 appservice gateway, not on PmsUrl, so it carries no /pms
     * prefix.
     */
    public static String HOME_BLOG_LIST = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/na-uis/feed/original";
    //房型详情 get_roomType_message_info
    public static String FANGXINGINFOURL = PmsUrl+ "/v2/myCollection/my_collection/get_roomType_message_info";
    //房源详情
    public static String HOUSEDETAILSURL = PmsUrl+ "/v2/web/item/house_item/get";
    //房间列表
    public static String FANGJIANLISTURL = PmsUrl+ "/v2/item/room_type/get_list_house_quick";
    //房间详情
    public static String ROOMDETAILSURL = PmsUrl+ "/v2/myCollection/my_collection/get_house_detail_New";
    //预定
    public static String YUDINGURL = PmsUrl+ "/v2/item/room_type/zuke_book_insert";
    //预定金 get_schedule_deposit_by_userid
    public static String YUDINGPRIURL = PmsUrl+ "/v2/house/house/get_schedule_deposit_by_userid";
    //预约
    public static String YUYUEURL = PmsUrl+ "/v2/web/wechat_item/yu_yue";
    //我的关注
    public static String MYGUANZHUURL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/myCollection/my_collection/get_list";
    //取消关注
    public static String CANCELGUANZHUURL = PmsUrl+ "/v2/customer/house_user/favorite_house_delete_by_id";
    //添加关注
    public static String ADDGUANZHUURL = PmsUrl+ "/v2/interlocution/house_collection/insert_favorate";
    //我的预约
    public static String MYYUYUEURL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/web/wechat_item/get_customer_list_new";
    //我的预定
    public static String MYYUDINGURL = PmsUrl+ "/v2/web/wechat_item/get_book_list_by_phone";
    //消息
    public static String MESSAGEURL = PmsUrl+ "/v2/web/wechat_item/get_book_list_by_phone";
    //个人信息 修改个人信息
    public static String UPDATEINFORMATIONURL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/account/update";
    //修改密码
    public static String UPDATEPSWURL = PmsUrl+ "/v2/customer/house_user/update_person_password";
    // 获取紧急联系人
    public static String GETJINJIURL = PmsUrl+ "/v2/customer/house_user/get";
    //获取室友列表 get_list
    public static String SHIYOULISTURL = PmsUrl+ "/v2/compact/cheng_zu_zu_ke/get_list";
    // 更新室友信息 update
    public static String UPDATESHIYOUURL = PmsUrl+ "/v2/customer/house_user_roommate/update";
    // 修改联系人信息 emergency_contact
    public static String UPDATELIANXIRENURL = PmsUrl+ "/v2/customer/house_user/update_person_emergency_contact";
    // 退出登录 exit_login
    public static String CLEANLOGINURL = PmsUrl+ "/v2/customer/house_user/exit_login";
    // 获取我的账单 get_my_renter_list
    public static String ZHANGDANLISTURL = PmsUrl+ "/v2/web/balance/get_my_renter_list";
    /**
     * Same URL as ZHANGDANLISTURL; the two names share one endpoint.
     */
    public static String HISTORYZHANGDANLISTURL = PmsUrl+ "/v2/web/balance/get_my_renter_list";
    // 支付我的账单
    public static String ZHANGDANZHIFUURL = PmsUrl+ "/v2/balance/table_balance_sheet/bill_pay";
    //获取合约详情 get_chengzu_list
    public static String HEYUELISTURL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/customer/house_user/get_chengzu_list";

    /**
     * Contract lookup by id and phone; MY_CONTARCT_DETAILS further down uses the same path without
     * the _phone suffix.
     */
    public static String ROOMINFORMATIONURL = PmsUrl + "/v2/web/compact/renter/get_zuke_constract_by_id_phone";
    //租客基本信息服务端接口 未完善
    public static String TENANTInformationURL = "";
    // 合同基本信息
    public static String CONTRACTINFORMATIONURL = PmsUrl + "/v2/compact/chengzu/get";
    //物业交付基本信息服务端接口 未完善
    public static String PROPERTYDELIVERYURL = "";
    public static String ROOM_TYPE = PmsUrl+ "/v2/item/room_type/get_list_by_mark";
    // 获取风格
    public static String ROOM_STYLE = PmsUrl + "/v2/item/room_type/get_all_room_type_name_by_cityid";
    //获取保洁信息
    public static String BAOJIELISTURL = PmsUrl+ "/v2/web/clean/get_web_list";
    //保洁申请 apply_clean
    public static String ADDBAOJIEURL = PmsUrl+ "/v2/web/clean/apply_clean";
    //保洁评价
    public static String BAOJIEPINGJIAURL = PmsUrl+ "/v2/web/clean/grade";
    //微修列表
    public static String WEIXIULISTURL = PmsUrl+ "/v2/web/repair/get_web_list";
    //微修评价
    public static String WEIXIUPINGJIAURL = PmsUrl+ "/v2/web/repair/grade";
    //微修申请
    public static String WEIXIUSHENQINGURL = PmsUrl+ "/v2/web/repair/apply_repair";
    //我的房号列表
    public static String ROOMLISTURL = PmsUrl+ "/v2/house/house/get_house_by_phone";
    /**
     * Targets /v2/web/repair/apply, a different path from the apply_repair endpoint in
     * WEIXIUSHENQINGURL.
     */
    public static String ZUHOULISTURL = PmsUrl + "/v2/web/repair/apply";

    //意见投诉列表 get_web_list
    public static String GETYIJIANTOUSUURL = PmsUrl + "/v2/web/complain_letter/get_web_list";
    //提交意见投诉 apply_complain
    public static String ADDYIJIANTOUSUURL = PmsUrl + "/v2/web/complain_letter/apply_complain";
    // 优惠卷列表
    public static String GET_COUPON_LIST = PmsUrl + "/v2/preferential/discount_coupon/availableCoupon";
    /**
     * Reaches a PMS path through the v1 gateway, so the URL is the API URL plus
     * /v1/harbour-app/appservice/pms/..., not PmsUrl plus /v2/....
     */
    public static String GET_COUPON_LIST2 = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/compact/chengzu/red_packet";
    // 优惠卷领取
    public static String COUPON_RECEIPT = PmsUrl + "/v2/preferential/discount_coupon/receiveCoupon";
    /**
     * Shares the availableCoupon path name with GET_COUPON_LIST but is reached through the v1
     * gateway under /pms.
     */
    public static String COUPON_RECEIPT2 = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/preferential/discount_coupon/availableCoupon";
    // 我的优惠卷
    public static String GET_MY_COUPON = PmsUrl + "/v2/preferential/discount_coupon/userCoupon";

    //根据合同id查看 合同详情
    public static String CONTARCT_DETAILS = PmsUrl + "/v2/compact/chengzu_fzr/get_chengzu_detail";//合同详情 现有签名列表
    /**
     * The _endorse variants from here down sit beside the older paths of the same name; both stay
     * defined, so a caller chooses a version by picking the field.
     */
    public static String CONTARCT_DETAILS_NEW = PmsUrl + "/v2/compact/chengzu/get_chengzu_detail_endorse";
    /**
     * Same endorse detail path as CONTARCT_DETAILS_NEW, but routed through the v1 gateway instead
     * of PmsUrl.
     */
    public static String CONTARCT_DETAILS_RENT_HEADER = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/compact/chengzu/get_chengzu_detail_endorse";
    public static String PHONE_TIME_LIMIT = PmsUrl + "/v2/compact/chengzu/phone_time_limit";//签名使用期限
    public static String PHONE_TIME_LIMIT_NEW = PmsUrl + "/v2/compact/chengzu/phone_time_limit_endorse";//签名使用期限
    public static String GET_MONEY_INFO = PmsUrl + "/v2/compact/chengzu/get_money_info";//费用信息
    public static String PHONE_REVENUE = PmsUrl + "/v2/compact/chengzu/phone_revenue";//合同详情 下载租客应付款账单url
    public static String PHONE_REVENUE_NEW = PmsUrl + "/v2/compact/chengzu/get_money_info_endorse";//费用信息
    public static String PHONE_REVENUE_INFO = PmsUrl + "/v2/compact/chengzu/phone_revenue_info";//老房账单
    public static String PHONE_REVENUE_INFO_NEW = PmsUrl + "/v2/compact/chengzu/phone_revenue_info_endorse";//非老房账单
    public static String MY_CONTARCT_DETAILS = PmsUrl + "/v2/web/compact/renter/get_zuke_constract_by_id";


    //自助入住 短信验证码
    public static String GET_CODE = PmsUrl + "/v2/paymonthly/user_account_qy/send_msg_url";
    //新增开户
    public static String GET_KAIHU_URL = PmsUrl + "/v2/paymonthly/user_account_qy/open_card";
    //华瑞银行贷款申请
    public static String HuaRuiBank_URL = PmsUrl + "/v2/payMonthly/user_loan_qy/apply_loan_url";
    //华瑞银行贷款申请状态查询
    public static String GetHuaRuiBankState_URL = PmsUrl + "/v2/payMonthly/user_loan_qy/query_loan_status";

    // 租客 获取验证码
    public static String GET_ZUKE_CODE = PmsUrl + "/v2/web/compact/renter/get_code_from_zuke";
    // 紧急联系人 获取验证码
    public static String GET_EMERGENCY_CONTRANT = PmsUrl + "/v2/web/compact/renter/get_code_from_emergency_peo";

    //手机签名 承租人签名插入
    public static String PHONE_INSERT = PmsUrl + "/v2/compact/chengzu/phoneinsert";
    /**
     * Endorse signing goes through the v1 gateway, while PHONE_INSERT above stays under PmsUrl.
     */
    public static String PHONE_INSERT_NEW = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/phoneInsertEndorse";
    //防止没有使用户签名而提交的接口
    public static String SIGN_CONTRACT_CHECK = PmsUrl + "/v2/compact/chengzu/app_sign_contract_check";

    //社区详情及设施
    public static String COMMUNITY_DETAILS_URL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/myCollection/my_collection/get_house_item_simple_info_new";
    public static String COMMUNITY_CONFIGURATION_URL = PmsUrl + "/v2/item/house_item_sheshi/get_houseItem_sheshi";
    // 公用类型
    public static String HOME_OR_ROOM_CONFIGURATION_URL = PmsUrl + "/v2/item/house_item_sheshi/get_sheshi_by_HouseId_or_roomTypeId";

    //公寓风格列表
    public static String HOME_MODE_STYLE_TAB_URL = PmsUrl + "/v2/item/room_type/get_title_roomtypename";
    public static String HOME_MODE_STYLE_URL = PmsUrl + "/v2/item/room_type/get_rt_by_houseItemId";
    public static String HOME_MODE_DETAIL_URL = PmsUrl + "/v2/item/room_type/get_roomType_message";
    /**
     * Same URL as FANGJIANLISTURL.
     */
    public static String ROOM_LIST_URL = PmsUrl + "/v2/item/room_type/get_list_house_quick";
    public static String ROOM_DETAIL_URL = PmsUrl + "/v2/item/room_type/get_zhuti_message";

    /**
     * Same URL as YUDINGURL.
     */
    public static String YUDING_ROOM_URL = PmsUrl + "/v2/item/room_type/zuke_book_insert";

    /**
     * Appointment booking through the v1 gateway, unlike YUYUEURL, which uses PmsUrl.
     */
    public static String YUYUE_ROOM_URL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/wechatItemYuyue";

    //智能锁列表
    public static String ZHIENGNLOCK_LIST_URL = PmsUrl + "/v2/lockmanage/teantlock/teantHouseList";
    //获取密码
    public static String GET_PWD_URL = PmsUrl + "/v2/lockmanage/teantlock/teantHousekey";
    //联系管家
    public static String CONTACT_HOUSEKEEPER_URL = PmsUrl + "/v2/lockmanage/teantlock/callttuser";

    //订房支付相关
    public static String ZHIFUBAO_ORDERINFO_URL = PmsUrl + "/v2/ali/aliPay/schedule_house_info";
    /**
     * The order-info, order-creation and reserve endpoints all sit under PmsUrl, so they change
     * host together with the other PMS calls.
     */
    public static String WX_CREAT_ORDER_URL = PmsUrl + "/v2/weixin/weixinPay/create_Order";
    public static String PAY_URL = PmsUrl + "/v2/house/house/house_reserve";
    //租金签约支付
    public static String CONTRACT_PAY = PmsUrl + "/v2/house/house/pay_one_cheng_zu_money_";


    // 上传经纬度
    public static String UPLOAD_LOCATION_URL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/user/updateLatLon";
    public static String MAP_LOOKING_FOR_ROOM_LIST_URL = PmsUrl + "/v2/item/house_item/get_house_item_from_map";

    //找房源
    public static String QUITY_FIND_HOUSE_URL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/search/houseList";

    // 关键字搜索社区
    public static String SEARCH_KEY_LIST_URL = PmsUrl + "/v2/item/house_item/get_house_item_quick";


    //筛选地铁
    public static String METRO_FILTER_URL = PmsUrl + "/v2/subways/subways/get_line_station_subways";
    // 筛选商圈
    public static String SHANGQUAN_FILTER_URL = PmsUrl + "/v2/item/house_item/get_trading_area_list";

    /**
     * Identical to PHONE_REVENUE; both fields resolve to the same phone_revenue endpoint.
     */
    public static String SIGN_BILL_DETAILS_URL = PmsUrl + "/v2/compact/chengzu/phone_revenue";//合同详情 下载租客应付款账单url
    public static String SIGN_BILL_DETAILS_URL_NEW = PmsUrl + "/v2/compact/chengzu/phone_revenue_endorse";
    /**
     * NEW2 and NEW3 leave PmsUrl for the v1 gateway, so their path is
     * /v1/harbour-app/appservice/pms/... rather than /pms/v2/....
     */
    public static String SIGN_BILL_DETAILS_URL_NEW2 = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/compact/chengzu/phone_revenue_endorse_new";//更新账单 使用收取阶段
    public static String SIGN_BILL_DETAILS_URL_NEW3 = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/compact/chengzu/downPaymentList";//更新账单

    //关于我们
    public static String ABOUT_US_URL = PmsUrl + "/v2/bannerManager/banner_manager/queryAboutWeInfo";
    // banner
    public static String BANNER_URL = PmsUrl + "/v2/bannerManager/banner_manager/queryAppBanner";

    /**
     * Unlike the /v2 endpoints, this targets a servlet directly under the /pms base and already
     * carries a query string, so any further parameters must be joined with & rather than ?.
     */
    public static String UPLOAD_IMG_URL = PmsUrl + "/UploadHouseServlet?server=upload";
    //个人中心
    public static String PERSONAL_CENTER_URL = PmsUrl + "/v2/customer/house_user/get__user_acceptance_info";
    //合同信息
    public static String SERVER_ROOM_INFO_URL = PmsUrl + "/v2/web/complain_letter/get_contract_info";
    // 房间锁信息
    public static String SERVER_ROOM_LOCK_INFO_URL = PmsUrl + "/v2/lockmanage/table_lock/detailedInformation";
    // 头图信息
    public static String COMMUNITY_BANNER_INFO_URL = PmsUrl + "/v2/house/houseDictAppData/getAppHouseItemBanner";
    public static String FACILITIES_INFO_URL = PmsUrl + "/v2/house/houseDictAppData/getBaseInfo";
    //查询是否有新的版本升级
    public static String VERSION_INFO_URL = PmsUrl + "/v2/appUpdateInfo/app_update_info/get_wanliu_app_update_info";
    //申请报修 查询个人的一些信息
    public static String REPAIR_USER_INFO_URL = PmsUrl + "/v2/repairManager/repair_app/queryUserChengzuByPhone";
    //房间位置 查询
    public static String REPAIR_HOUSE_SPACE_URL = PmsUrl + "/v2/repairManager/repair_app/queryHouseSpace";
    // 维修类型
    public static String REPAIR_TYPE_URL = PmsUrl + "/v2/repairManager/repair_app/queryAllService";
    // 提交维修
    public static String REPAIR_SUBMIT_URL = PmsUrl + "/v2/repairManager/repair_app/commitOnework";
    // 维修列表
    public static String REPAIR_ORDER_LIST_URL = PmsUrl + "/v2/repairManager/repair_app/getAllRepairList";
    // 维修订单详情
    public static String REPAIR_ORDER_DETAILS_URL = PmsUrl + "/v2/repairManager/repair_app/queryWorkingInfo";
    public static String NEW_EVALUATE_URL = PmsUrl + "/v2/repairManager/repair_app/updateRepairWebGradeInfo";//维修评价
    public static String NEW_REPAIR_DELETE_URL = PmsUrl + "/v2/repairManager/repair_app/deleteRepair";//删除维修
    public static String NEW_REPAIR_ORDER_STATUS_URL = PmsUrl + "/v2/repairManager/repair_app/getrepairLogIdInfoList";//维修订单状态
    //只同是收房两钟（预定，押金预下定等）
    public static String NEW_YUDING_GET_ORDER_STRING_URL = PmsUrl + "/v2/house/house/house_reserve_acp";
    //订单状态查询
    public static String NEW_ORDER_STATUS_QUERY_URL = PmsUrl + "/v2/costpay/chinaums/bill_query";
    /**
     * Belongs to the bill_pay family of ZHANGDANZHIFUURL; its _acp suffix matches that of
     * house_reserve_acp in NEW_YUDING_GET_ORDER_STRING_URL.
     */
    public static String NEW_BILL_ORDER_STATUS_QUERY_URL = PmsUrl + "/v2/balance/table_balance_sheet/bill_pay_acp";
    //合同列表
    public static String ROOM_INFORMATION_LIST_URL = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/pms/compact/chengzu/get_my_contract_list_new";
    public static String PENDING_BILL_LIST_URL = PmsUrl + "/v2/web/balance/get_my_renter_list_new";//设置历史账单 与待付账单
    public static String PENDING_BILL_LIST_URL2 = PmsUrl + "/v2/web/balance/get_my_renter_list_new2";//设置历史账单 与待付账单

    public static String customer_service_query = PmsUrl + "/v2/small_honey/honey/getHttpHoneyInfo";//添加小蜜蜂拨打电话

    //查询租房合同录入信息
    public static String QUERY_USER_INPUT_INFO = PmsUrl + "/v2/compact/chengzu/get_zuke_info";


    /**
     * Lookup by mark under /v2/sys/zi_dian, a different path from ROOM_TYPE's room_type
     * get_list_by_mark.
     */
    public static String LOAD_BRANCE_LIST_URL = PmsUrl + "/v2/sys/zi_dian/get_list_by_mark";

    //消息列表查询
    public static String GET_MY_NOTICE_URL = PmsUrl + "/v2/bellPushMessage/bell_push_message/get_list_bell";

    //消息详情列表查询
    public static String GET_MY_NOTICE_DETAILS_LIST_URL = PmsUrl + "/v2/bellPushMessage/bell_push_message/get_list";

    // 订单列表
    public static String PARTY_ORDER_LIST = OmsUrl + "/v1/pubtrade/search/pucTradeOrders";
    // 订单详情
    public static String PARTY_ORDER_DETAIL = OmsUrl + "/v1/pubtrade/search/pucTradeOrder";
    // 票券列表
    public static String PARTY_TICKET_LIST = QrsUrl + "/v1/qrbiz/vquery";
    // 票券详情
    public static String PARTY_TICKET_DETAIL = QrsUrl + "/v1/qrbiz/vdetail";
    // 分享票券
    public static String TICKET_SHARE = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/qrbizAssign";

    /**
     * Production and test H5 hosts read by getH5CommUrl; they must stay above every field that
     * calls it, or those fields would be built while these are still null.
     */
    public static String HOME_STORY_COMMON = "https://h5.apartments.example";
    /**
     * Uses http, while the production host uses https.
     */
    public static String TEST_HOME_STORY_COMMON = "http://h5.test.apartments.example";

    //热点故事页面 使用
    public static String HOME_STORY_URL = getH5CommUrl() + "/appRoompage/index.html#/storypage";

    //    房间详情
    public static String ROOM_DETAIL_H5_URL =   getH5CommUrl() +"/appRoompageYu/index.html#/roompage";

    public static String MY_H5_URL = getH5CommUrl() +"/appPageYu/index.html#/usercenter";
    //自助入住相关页面
    public static String SELF_HELP_CHECKIN_H5_URL = getH5CommUrl()+"/selfHelpCheckIn/#/";
    /**
     * The self check-in pages share the /selfHelpCheckIn/#/ prefix of SELF_HELP_CHECKIN_H5_URL and
     * differ only in the hash route after it.
     */
    public static String MY_CONTACT_LIST_H5_URL = getH5CommUrl()+"/selfHelpCheckIn/#/myContactList";
    public static String SELF_HELP_CHECKIN_FAIL_H5_URL = getH5CommUrl()+"/selfHelpCheckIn/#/checkInSignFail";
    public static String SELF_HELP_CHECKIN_SUCCESS_H5_URL =  getH5CommUrl()+"/selfHelpCheckIn/#/checkInSignSuccess";
    public static String RENT_PAY_SUCCESS_H5_URL =  getH5CommUrl()+"/selfHelpCheckIn/#/paySuccess";

    //优惠券相关页面
    public static String MY_COUPON_H5_URL =  getH5CommUrl()+"/appUserCoupon/index.html#/";
    /**
     * The coupon pages share one index.html bundle and are told apart only by the route after #.
     */
    public static String SELECT_COUPON_H5_URL =  getH5CommUrl()+"/appUserCoupon/index.html#/availableCoupons";
    public static String REQUEST_COUPON_H5_URL =  getH5CommUrl()+"/appUserCoupon/index.html#/collectCoupons";
    public static String HISTORY_COUPON_H5_URL =  getH5CommUrl()+"/appUserCoupon/index.html#/prehistory";

    /**
     * The sign page lives in the coupon bundle too, reached by its own hash route.
     */
    public static String SIGN_H5_URL =  getH5CommUrl()+"/appUserCoupon/index.html#/signPage";

    /**
     * Compares the server environment with Product: Product gives HOME_STORY_COMMON, any other
     * environment gives TEST_HOME_STORY_COMMON. The method reads the environment on each call, but
     * the H5 fields above keep the result they got at class initialization.
     */
    public static String getH5CommUrl() {
        if (AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Product) {
            return HOME_STORY_COMMON;
        }else{
           return TEST_HOME_STORY_COMMON;
         }
    }
}
