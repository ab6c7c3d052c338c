/*
 * Builds and sends the app's HTTP requests, and each public static method assembles exactly one
 * request and hands it off to run asynchronously. Most methods put the GCID constant and the
 * caller's values into a map, serialize it with ZJson.toJSONMap, and post that JSON as the single
 * form field "data". A smaller set posts the map's entries directly as form fields instead. Stored
 * values such as phone, user id and nickname are read from MySharedPreferences at call time, so
 * they reflect whatever is saved at that moment. Requests carry a context, activity or
 * caller-chosen object as the OkGo tag, and results reach the caller only through the callback
 * passed in. The party order and ticket methods at the end use builder classes instead, and parse
 * the builders' raw string responses here with Gson or fastjson before forwarding them.
 */
package com.ralnedor.pms.ralnedor_module.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.ralnedor.pms.ralnedor_module.bean.AboutBean;
import com.ralnedor.pms.ralnedor_module.bean.BannerInfo;
import com.ralnedor.pms.ralnedor_module.bean.BannerTabBean;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.ChatResultInfo;
import com.ralnedor.pms.ralnedor_module.bean.CityInfo;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo2;
import com.ralnedor.pms.ralnedor_module.bean.CommunityInfo;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.DingJinInfo;
import com.ralnedor.pms.ralnedor_module.bean.FangXingBean;
import com.ralnedor.pms.ralnedor_module.bean.FastLookingForRoomBean;
import com.ralnedor.pms.ralnedor_module.bean.GuanJiaInfo;
import com.ralnedor.pms.ralnedor_module.bean.HoserStyleTabBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseStyleBean;
import com.ralnedor.pms.ralnedor_module.bean.IntelligentLock;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.LockInfo;
import com.ralnedor.pms.ralnedor_module.bean.MapLookingForRoomItemBean;
import com.ralnedor.pms.ralnedor_module.bean.NoticeDetailsInfo;
import com.ralnedor.pms.ralnedor_module.bean.NotificationInfo;
import com.ralnedor.pms.ralnedor_module.bean.OrderDetailsBean;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.PayQueryResult;
import com.ralnedor.pms.ralnedor_module.bean.PersonalCenterInfo;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;
import com.ralnedor.pms.ralnedor_module.bean.PopAddressItemBen;
import com.ralnedor.pms.ralnedor_module.bean.PopBillDetailsBean;
import com.ralnedor.pms.ralnedor_module.bean.ReairUserInfo;
import com.ralnedor.pms.ralnedor_module.bean.RentPaymentDetailBean;
import com.ralnedor.pms.ralnedor_module.bean.RepairOrderListBean;
import com.ralnedor.pms.ralnedor_module.bean.RepairOrderStatusBean;
import com.ralnedor.pms.ralnedor_module.bean.RepairRegionInfo;
import com.ralnedor.pms.ralnedor_module.bean.RepairTypeInfo;
import com.ralnedor.pms.ralnedor_module.bean.RoomBean;
import com.ralnedor.pms.ralnedor_module.bean.UserInputInfo;
import com.ralnedor.pms.ralnedor_module.bean.VersionInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.BranceInfoEntity;
import com.ralnedor.pms.ralnedor_module.bean.home.RoomTypeListEntity;
import com.ralnedor.pms.ralnedor_module.bean.mine.FollowBean;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderDetailBuilder;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderListBuilder;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderListModel;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyTicketDetailBuilder;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyTicketListBuilder;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyTicketShareBuilder;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketModel;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketShareModel;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GsonUtil;
import com.ralnedor.pms.ralnedor_module.util.HttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static request methods and constants, and no method keeps per-call state in the
 * class, so any screen can call them without creating an instance.
 */
public class ApiServer {

    /**
     * Sent under the key "gcid" in most request bodies below. The login, register, verification
     * code, upload, location, follow list, user info, third bill detail and party calls do not add
     * it themselves.
     */
    public static final String GCID = "021137";

    private static Object roomInfo;
    private static Object communityFacilities;
    private static Object city;

    /*new 获取小区详情信息*/
    public static void getmunityDetails(Context context, String communityId, DialogCallback<ResultObj2<CommunityInfo>> callback) {
        // Unlike most methods here, these entries go out as individual form fields rather than
        // wrapped into one JSON "data" field, so the server reads gcid, projectId, phone, display
        // and isHongBao directly.
        Map<String, String> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("projectId", communityId);
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("display", "1");
        // The isHongBao field carries the app's version name from DeviceInfoUtils, read again on
        // every call.
        params.put("isHongBao", DeviceInfoUtils.getVersionName());

        // Tagging with the context lets OkGo.getInstance().cancelTag(context) drop this request
        // when the screen goes away. The generic type names the response shape the callback is
        // built for.
        OkGo.<ResultObj2<CommunityInfo>>post(UrlPath.COMMUNITY_DETAILS_URL)
                .params(params)
                .tag(context)
                .execute(callback);

    }

    /**
     * 登录
     */
    public static void login(Context context, Map<String, String> params, DialogCallback<String> callback) {
        // The caller builds the whole parameter map, so this method decides nothing about which
        // login fields or whether gcid is sent. The response is delivered as a raw String for the
        // caller to parse.
        OkGo.<String>post(UrlPath.LOGINURL)
                .params(params)
                .tag(context)
                .execute(callback);
    }

    /**
     * 注册
     */
    public static void register(Context context, Map params, HttpHeaders headers, DialogCallback<ResultObj<Void>> callback) {
        // Both the form parameters and the HTTP headers come from the caller. ResultObj<Void>
        // means only the wrapper itself is typed, with no payload class.
        OkGo.<ResultObj<Void>>post(UrlPath.REGISTERURL)
                .params(params)
                .headers(headers)
                .tag(context)
                .execute(callback);
    }

    /**
     * 获取验证码
     */
    public static void getCode(Context context, Map<String, String> params, DialogCallback<String> callback) {
        // Like login, this sends the caller's map as plain form fields and hands back the raw
        // response string.
        OkGo.<String>post(UrlPath.GETCODEURL)
                .params(params)
                .tag(context)
                .execute(callback);
    }

    /**
     * 获取联系表
     */
    public static void getLianXi(Activity context, String communityId, StringCallback callback) {
        // The second argument is sent under the "phone" key of the JSON body, next to gcid.
        Map<String, Object> fields = new HashMap<>();
        fields.put("gcid", GCID);
        fields.put("phone", communityId);
        // ZJson.toJSONMap turns the map into one JSON string, which the server receives as the
        // form field "data". This two-step pattern repeats in most methods below. For example,
        // gcid plus phone become one JSON object with those two keys, posted as data=that object.
        String data = ZJson.toJSONMap(fields);
        HashMap<String, String> params = new HashMap<>();
        params.put("data", data);

        // A StringCallback gets the raw body, so any parsing happens in the caller.
        OkGo.<String>post(UrlPath.GETJINJIURL)
                .params(params)
                .tag(context)
                .execute(callback);

    }

    /**
     * 获取预定表
     */
    public static void getmunityDetails2(Activity context, String from, DialogCallback<ResultObj<ListObjBean<DingJinInfo>>> callback) {
        // The "from" argument is sent under the key houseId.
        Map<String, Object> fields = new HashMap<>();
        fields.put("gcid", GCID);
        fields.put("houseId", from);
        String data = ZJson.toJSONMap(fields);
        HashMap<String, String> params = new HashMap<>();
        params.put("data", data);
        OkGo.<ResultObj<ListObjBean<DingJinInfo>>>post(UrlPath.YUDINGPRIURL)
                .params(params)
                .tag(context)
                .execute(callback);

    }


    /*new 获取公寓配置信息*/
    public static void getCommunityConfiguration(Context context, String id, JsonCallback<ResultObj<CommunityConfigurationInfo2>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseItemId", id);
        params.put("gcid", GCID);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        // A JsonCallback is used here rather than a DialogCallback, and the reply is typed as
        // ResultObj<CommunityConfigurationInfo2>.
        OkGo.<ResultObj<CommunityConfigurationInfo2>>post(UrlPath.COMMUNITY_CONFIGURATION_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * new 获取房型设施详情
     *
     * @param context
     * @param id
     * @param callback
     */
    public static void getFangXingSheShi(Context context, String id, JsonCallback<ResultObj<ListBean<CommunityConfigurationInfo>>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent as roomTypeId, alongside a fixed "mark" value that is the same on every
        // call.
        params.put("roomTypeId", id);
        params.put("gcid", GCID);
        params.put("mark", "8c37aabd-7185-4467-967b-5b3cab887505");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        // The reply is typed as a ListBean of CommunityConfigurationInfo inside ResultObj.
        OkGo.<ResultObj<ListBean<CommunityConfigurationInfo>>>post(UrlPath.HOME_OR_ROOM_CONFIGURATION_URL)
                .params(param)
                .tag(context)
                .execute(callback);

    }

    /**
     * 获取房型
     *
     * @param context
     * @param id
     * @param callback
     */
    public static void getHouseStyleTabList(Context context, String id, JsonCallback<ResultObj<HoserStyleTabBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseItemId", id);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<HoserStyleTabBean>>post(UrlPath.HOME_MODE_STYLE_TAB_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 获取房间列表，
     */
    public static void getHouseStyleList(Context context, String houseItemId, String roomTypeId, JsonCallback<ResultObj<ResutlList<HouseStyleBean>>> callback) {
        // Requests page 1 with a page size of 4 under a fixed hiCityId. The houseItemId argument
        // goes in under the lower-case key "houseitemid".
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("hiCityId", "868fea13-dec4-11e5-bcc3-00163e1c066c");
        params.put("houseitemid", houseItemId);
        params.put("pageNo", "1");
        params.put("pageSize", "4");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ResutlList<HouseStyleBean>>>post(UrlPath.HOME_MODE_STYLE_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 房型详情
     */
    public static void getHomeDetails(Context context, StringCallback callback) {
        // The house item and room type ids are fixed strings in this method, so every call asks
        // for the same record. The raw response string goes to the StringCallback.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseItemId", "359432AAZF534D4AA0BA2C8M2C062F0F7AAB");
        params.put("roomTypeId", "A40152A1WAC0CY4D357BC6ACE90F717BE569");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<String>post(UrlPath.HOME_MODE_DETAIL_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }


    /**
     * 获取房间列表
     */
    public static void getRoomList(Context context, StringCallback callback) {
        // Sends a fixed fangxingid, an empty cityId and page 1 with size 5. The empty cityId is
        // put into the map as a value rather than left out.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("fangxingid", "cbcdfb6899fd4355bf0802a38a46ce05");
        params.put("cityId", "");
        params.put("pageNo", "1");
        params.put("pageSize", "5");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<String>post(UrlPath.ROOM_LIST_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 获取房间详情
     */
    public static void getRoomDetails(Context context, StringCallback callback) {
        // The houseId is fixed here, so the caller cannot choose which room's details are
        // returned.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", "56e1329dc0eb4182a3fa1af2af9f14c3");
        params.put("gcid", GCID);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<String>post(UrlPath.ROOM_DETAIL_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }


    /**
     * 预定
     *
     * @param houseId
     * @param callback
     */
    public static void yudingRoom(Context context, String houseId, String zukeName, String zukePhone, String endtime, DialogCallback<ResultObj<Void>> callback) {
        // Sends the given name, phone and end time with no emptiness checks, unlike
        // getPaymentOrder, which drops an empty endtime.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseId", houseId);
        params.put("zukeName", zukeName);
        params.put("zukePhone", zukePhone);
        params.put("endtime", endtime);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<Void>>post(UrlPath.YUDING_ROOM_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 预约
     *
     * @param callback
     */
    public static void yuyueRoom(Context context, String name, String phone, String seeTime, String houseKeeperMsg, String renderType, String renderId, DialogCallback<ResultObj> callback) {
        // The renderType and renderId arguments are sent under the keys renterType and renterId.
        // isJizhong and source are fixed at "1".
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("gcid", GCID);
        params.put("phone", phone);
        params.put("seeTime", seeTime);
        params.put("renterType", renderType);
        params.put("isJizhong", "1");
        params.put("renterId", renderId);
        params.put("source", "1");
        params.put("houseKeeperMsg", houseKeeperMsg);
        // Device-information headers are built from the context and the phone currently saved in
        // MySharedPreferences. They are attached only to this request, one of the few methods here
        // that sets headers.
        HttpHeaders headers = HttpUtil.getDeviceInfoCollectionHttpHeaders(context, MySharedPreferences.getInstance().getPhone());

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);
        // The raw ResultObj type leaves the payload untyped, so the callback can rely only on the
        // wrapper.
        OkGo.<ResultObj>post(UrlPath.YUYUE_ROOM_URL)
                .params(param)
                .headers(headers)
                .tag(context)
                .execute(callback);

    }

    /**
     * 智能锁
     */
    public static void zhinengLock(Context context, String id, JsonCallback<ResultObj<ListBean<IntelligentLock>>> callback) {
        // The id is sent as zukeId, and the reply is typed as a ListBean of IntelligentLock.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("zukeId", id);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListBean<IntelligentLock>>>post(UrlPath.ZHIENGNLOCK_LIST_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 开锁
     */
    public static void unlock(Context context, String zukeId, String houseId, String id, DialogCallback<ResultObj<LockInfo>> callback) {
        // All three ids go into the same JSON body, with the last argument sent under the key
        // lockId. The reply is typed as LockInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("zukeId", zukeId);
        params.put("houseId", houseId);
        params.put("lockId", id);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<LockInfo>>post(UrlPath.GET_PWD_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 查询房管电话
     */
    public static void getHousekeeperPhone(Context context, String id, DialogCallback<ResultObj<GuanJiaInfo>> callback) {
        // Only gcid and the house id are sent, and the reply is typed as GuanJiaInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseId", id);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);


        OkGo.<ResultObj<GuanJiaInfo>>post(UrlPath.CONTACT_HOUSEKEEPER_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }


    /**
     * Posts to PAY_URL. The core fields always go in, while endtime and houseShouDingId are added
     * only when EmptyUtils reports them non-empty, so an empty value is left out of the JSON
     * rather than sent blank. Example: with endTime "" and houseShouDingId "abc", the body has a
     * houseShouDingId key but no endtime key.
     */
    public static void getPaymentOrder(Context context, String houseId, String zukeName, String zukePhone, String endTime, String houseShouDingId, String type, DialogCallback<ResultObj<CommonResult>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseId", houseId);
        params.put("zukeName", zukeName);
        params.put("zukePhone", zukePhone);

        if (EmptyUtils.isNotEmpty(endTime)) {
            params.put("endtime", endTime);
        }
        if (EmptyUtils.isNotEmpty(houseShouDingId)) {
            params.put("houseShouDingId", houseShouDingId);
        }

        // type is added unconditionally, outside the emptiness checks above.
        params.put("type", type);


        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);


        // The reply wrapper is typed to carry a CommonResult.
        OkGo.<ResultObj<CommonResult>>post(UrlPath.PAY_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 账单去支付
     *
     * @param zukeName
     * @param callback
     */
    public static void getZhangDan(Context context, String zukeName, String id, String type, DialogCallback<ResultObj<CommonResult>> callback) {
        // The id argument is sent as tableBalanceIds. This body is the same as getNewZhangDan's;
        // only the URL and the reply type differ.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("tableBalanceIds", id);
        params.put("zukeName", zukeName);
        params.put("type", type);

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);


        OkGo.<ResultObj<CommonResult>>post(UrlPath.ZHANGDANZHIFUURL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 获取品牌列表
     */

    public static void loadBranceList(Context context, Map params, DialogCallback<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> callback) {
        // The caller's map is serialized as given, so gcid and any other field must already be in
        // it; nothing is added here. getBrandInfo posts to the same URL but builds its own body.
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>>post(UrlPath.LOAD_BRANCE_LIST_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }


    /**
     * 账单结果轮询查询
     *
     * @param context
     * @param zukeName
     * @param id
     * @param type
     * @param callback
     */
    public static void getNewZhangDan(Context context, String zukeName, String id, String type, DialogCallback<ResultObj<ListObjBean<OrderInfo>>> callback) {
        // Builds the same four fields as getZhangDan but posts them to the bill status query URL
        // and types the reply as ListObjBean<OrderInfo>. Each call is one independent request, so
        // repeated querying is driven by the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("tableBalanceIds", id);
        params.put("zukeName", zukeName);
        params.put("type", type);

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);


        OkGo.<ResultObj<ListObjBean<OrderInfo>>>post(UrlPath.NEW_BILL_ORDER_STATUS_QUERY_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 签约支付
     *
     * @param context
     * @param url
     * @param houseId
     * @param zukeName
     * @param zukePhone
     * @param id
     * @param type
     * @param callback
     */
    public static void getPaymentContract(Context context, String url, String houseId, String zukeName, String zukePhone, String id, String type, DialogCallback<ResultObj<CommonResult>> callback) {
        // The target URL comes from the caller, so the same body of gcid, house id, name, phone,
        // chengZuId and type can be posted to different endpoints. The id argument travels as
        // chengZuId.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseId", houseId);
        params.put("zukeName", zukeName);
        params.put("zukePhone", zukePhone);
        params.put("chengZuId", id);
        params.put("type", type);

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<CommonResult>>post(url)
                .params(param)
                .tag(context)
                .execute(callback);

    }

    /*更新位置信息*/
    public static void upLoadLocation(Context context, String id, String lat, String lng, StringCallback callback) {
        // The id, lat and lng values are posted directly as form fields, with no gcid.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("lat", lat);
        params.put("lng", lng);
        ZJson.toJSONMap(params);

        OkGo.<String>post(UrlPath.UPLOAD_LOCATION_URL)
                .params(params)
                .tag(context)
                .execute(callback);
    }

    /*获取关注列表*/
    public static void loadFollowList(Context context, Map params, DialogCallback<ResultObj2<ListBean<FollowBean.ResultBean.FollowResultEntity>>> callback) {
        // Posts the caller's map as direct form fields rather than a JSON "data" field, and
        // expects a ResultObj2 wrapper like getmunityDetails does.
        OkGo.<ResultObj2<ListBean<FollowBean.ResultBean.FollowResultEntity>>>post(UrlPath.MYGUANZHUURL)
                .params(params)
                .tag(context)
                .execute(callback);
    }

    /*获取房型列表数据*/
    public static void getFangXingList(Context context, String community, DialogCallback<ResultObj<RoomTypeListEntity<FangXingBean>>> callback) {
        // Only page 1 is requested, with 100 entries per page. The phone field is the one saved in
        // MySharedPreferences at call time.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseItemid", community);
        params.put("pageSize", "100");
        params.put("pageNo", "1");
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<RoomTypeListEntity<FangXingBean>>>post(UrlPath.MAPLOOKINGROOMURL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /**
     * 找房，地圖列表
     *
     * @param context
     * @param callback
     */
    public static void getMapLookingForRoomList(Context context, String pageNo, String pageSize, String hiCityId, BDLocation location, boolean isManagerAddress, DialogCallback<ResultObj<ResutlList<MapLookingForRoomItemBean>>> callback) {
        // Latitude and longitude become strings by concatenation with "", so 31.23 becomes
        // "31.23". Because the getters are called here, a null location throws before any request
        // is made.
        Map<String, String> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("hiCityId", hiCityId);
        params.put("lat", location.getLatitude() + "");
        params.put("lng", location.getLongitude() + "");
        // The boolean becomes the flag field: true sends "1" and false sends "0".
        params.put("flag", isManagerAddress ? "1" : "0");
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ResutlList<MapLookingForRoomItemBean>>>post(UrlPath.MAP_LOOKING_FOR_ROOM_LIST_URL)
                .params(param)
                .tag(context)
                .execute(callback);
    }

    /*获取热门小区*/
    public static void getHotSearch(Activity activity, String keyword, DialogCallback<String> callback) {
        // The keyword argument is sent as cityId. The body asks for page 1 with 5 entries, sorted
        // by check_count_ in descending order.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("pageNo", "1");
        params.put("pageSize", "5");
        params.put("sortFields", "check_count_");
        params.put("sortType", "desc");
        params.put("cityId", keyword);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<String>post(UrlPath.HOTCOMMUNITYURL)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    /*地图搜索*/
    public static void getHotSearch(Activity activity, Map params, DialogCallback<String> callback) {

        // This overload serializes the caller's map whole and posts it to the same hot-community
        // URL as the keyword version. The caller therefore chooses every field, gcid included.
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<String>post(UrlPath.HOTCOMMUNITYURL)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    /**
     * 快速找房搜索
     *
     * @param index
     * @param callback
     */
    public static void quityFindHouse(Activity activity, String cityId, String lat, String lng, String index, String nearBy, String keyword, String moneyStr, String type, String location, String brandId, DialogCallback<ResultObj<ResutlList<FastLookingForRoomBean>>> callback) {
        // Arguments map to differently named keys: index becomes pageNo, nearBy becomes pageSize,
        // cityId becomes hiCityId and location goes under "localtion". from is fixed at "0".
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("hiCityId", cityId);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("pageNo", index);
        params.put("pageSize", nearBy);
        params.put("keyword", keyword);
        params.put("moneyStr", moneyStr);
        params.put("brandId", brandId);
        params.put("from", "0");
        params.put("type", type);
        params.put("localtion", location);

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ResutlList<FastLookingForRoomBean>>>post(UrlPath.QUITY_FIND_HOUSE_URL)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    /*获取地铁信息*/
    public static void getMetroInfo(Activity activity, String cityId, DialogCallback<ResultObj<ListBean<PopAddressItemBen>>> callback) {
        // This and the next method send the same two fields and differ only in URL. Both replies
        // are typed as lists of PopAddressItemBen.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("hiCityId", cityId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListBean<PopAddressItemBen>>>post(UrlPath.METRO_FILTER_URL)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    /*获取商圈信息*/
    public static void getShangquanInfo(Activity activity, String cityId, DialogCallback<ResultObj<ListBean<PopAddressItemBen>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("hiCityId", cityId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListBean<PopAddressItemBen>>>post(UrlPath.SHANGQUAN_FILTER_URL)
                .params(param)
                .tag(activity)
                .execute(callback);
    }


    /*签约账单详情*/
    public static void getSignBillDetails(Activity activity, String beginDate, String endDate, String payTypeId, String houseId, String shouDingId, String chengZuId, int isSignChange, DialogCallback<ResultObj<PopBillDetailsBean>> callback) {
        // The house user id is read from MySharedPreferences at call time. isSignChange is an int,
        // so it goes into the map as an Integer, while the date and id arguments go in as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseUserId", MySharedPreferences.getInstance().getUserId());
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("payTypeId", payTypeId);
        params.put("houseId", houseId);
        params.put("shouDingId", shouDingId);
        params.put("chengzuId", chengZuId);
        params.put("isSignChange", isSignChange);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        // Posts to SIGN_BILL_DETAILS_URL_NEW, and the reply is typed as one PopBillDetailsBean.
        OkGo.<ResultObj<PopBillDetailsBean>>post(UrlPath.SIGN_BILL_DETAILS_URL_NEW)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    public static void getSignBillDetails2(Activity activity, String beginDate, String houseId, String payTypeId, String endDate, String isSignChange, String shouDingId, String isUseCoupon, DialogCallback<ResultObj2<RentPaymentDetailBean>> callback) {
        // This variant posts its fields directly as form fields rather than in JSON. It takes
        // isSignChange as a String and sends the coupon flag under useDiscount.
        Map<String, String> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("beginDate", beginDate);
        params.put("houseUserId", MySharedPreferences.getInstance().getUserId());
        params.put("houseId", houseId);
        params.put("payTypeId", payTypeId);
        params.put("endDate", endDate);
        params.put("isSignChange", isSignChange);
        params.put("shouDingId", shouDingId);
        params.put("useDiscount", isUseCoupon);

        OkGo.<ResultObj2<RentPaymentDetailBean>>post(UrlPath.SIGN_BILL_DETAILS_URL_NEW2)
                .params(params)
                .tag(activity)
                .execute(callback);
    }

    public static void getSignBillDetails3(Activity activity, String id, DialogCallback<ResultObj2<RentPaymentDetailBean>> callback) {
        // Only chengzuId is sent, as a direct form field with no gcid.
        Map<String, String> params = new HashMap<>();
        params.put("chengzuId", id);
        OkGo.<ResultObj2<RentPaymentDetailBean>>post(UrlPath.SIGN_BILL_DETAILS_URL_NEW3)
                .params(params)
                .tag(activity)
                .execute(callback);
    }

    /**
     * 获取优惠券列表
     *
     * @param activity
     * @param houseId
     * @param pageNo
     * @param callback
     */
    public static void getCouponList(Activity activity, String houseId, int pageNo, DialogCallback<ResultObj<ResutlList<Coupon>>> callback) {
        // pageNo goes into the map as an int, while pageSize is the string "10". userId is read
        // from MySharedPreferences.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseItemId", houseId);
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        params.put("userId", MySharedPreferences.getInstance().getUserId());

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ResutlList<Coupon>>>post(UrlPath.GET_COUPON_LIST)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    /**
     * 领取优惠券
     *
     * @param activity
     * @param houseId
     * @param activityId
     * @param callback
     */
    public static void getCoupon(Activity activity, String houseId, String activityId, DialogCallback<ResultObj<ListBean<Coupon>>> callback) {
        // The stored user id is sent under the lower-case key userid, unlike getCouponList, which
        // uses userId.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseItemId", houseId);
        params.put("activityId", activityId);
        params.put("userid", MySharedPreferences.getInstance().getUserId());

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListBean<Coupon>>>post(UrlPath.COUPON_RECEIPT)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    /*个人中心我的优惠券列表*/
    public static void getMyCouponList(Activity activity, int pageNo, DialogCallback<ResultObj<ResutlList<Coupon>>> callback) {
        // Same paging as getCouponList (page from the caller, size "10"), but with no house item,
        // so only gcid and the stored user id select the list.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("userid", MySharedPreferences.getInstance().getUserId());
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ResutlList<Coupon>>>post(UrlPath.GET_MY_COUPON)
                .params(param)
                .tag(activity)
                .execute(callback);
    }

    /*关于我们*/
    public static void aboutUsInfo(Activity activity, DialogCallback<ResultObj<AboutBean>> callback) {
        // Sends only gcid. The tag is set before params, which the OkGo request builder accepts in
        // either order.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<AboutBean>>post(UrlPath.ABOUT_US_URL)
                .tag(activity)
                .params(param)
                .execute(callback);

    }

    /*获取banner*/
    public static void getBannerInfo(Object activity, int type, DialogCallback<ResultObj<BannerInfo>> callback) {
        // The tag parameter is typed Object, so any object can serve as the cancellation key. type
        // goes into the map as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("type", type);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<BannerInfo>>post(UrlPath.BANNER_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    public static void upload(Activity activity, String filePath, StringCallback callback) {
        // Uploads one file as a multipart form under the part name "facefile", with fixed Referer
        // and User-Agent headers. There is no gcid and no JSON data field, and the response is the
        // raw string.
        OkGo.<String>post(UrlPath.UPLOAD_IMG_URL)
                .isMultipart(true)
                .tag(activity)
                .headers("Referer", "iPanda.Android")
                .headers("User-Agent", "CNTV_APP_CLIENT_CBOX_MOBILE")
                .params("facefile", new File(filePath))
                .execute(callback);
    }


    public static void modifyUserInfo(Activity activity, String pic, StringCallback callback) {
        // Sends the new picture value together with the id, nickname and phone currently saved in
        // MySharedPreferences, so those three fields are resent as stored rather than taken from
        // the caller.
        Map<String, String> params = new HashMap<>();
        params.put("id", MySharedPreferences.getInstance().getUserId());
        params.put("picWeixin", pic);
        params.put("nickname", MySharedPreferences.getInstance().getNickname());
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        OkGo.<String>post(UrlPath.UPDATEINFORMATIONURL)
                .tag(activity)
                .params(params)
                .execute(callback);

    }

    public static void getRoomInfo(Activity activity, DialogCallback<ResultObj<ListObjBean<ArrayList<RoomBean>>>> callback) {
        // The zukePhone field is the stored phone, so the request reflects whichever phone is
        // saved at call time.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<RoomBean>>>>post(UrlPath.SERVER_ROOM_INFO_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    public static void getRoomLockInfo(Activity activity, String houseId, String chengzhuId, StringCallback callback) {
        // The chengzhuId argument is sent under the key chengzuId, and the raw response string
        // goes to the StringCallback.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseId", houseId);
        params.put("chengzuId", chengzhuId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);
        OkGo.<String>post(UrlPath.SERVER_ROOM_LOCK_INFO_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * 获取城市
     */
    public static void getCity(Object activity, DialogCallback<ResultObj<ListObjBean<ArrayList<CityInfo>>>> callback) {
        // Sends only gcid. The Object tag lets callers that are not Activities use their own
        // cancellation key.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<CityInfo>>>>post(UrlPath.GITYLISTURL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * 获取设施图片列表
     *
     * @param activity
     * @param type
     * @param callback
     */
    public static void getFacilities(Activity activity, String type, String houseItemId, String roomTypeId, String houseId, DialogCallback<ResultObj<ListObjBean<ArrayList<PicListBean>>>> callback) {
        // type and the three ids go into one JSON body together. A null argument is still put into
        // the map, since HashMap accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("type", type);
        params.put("houseItemId", houseItemId);
        params.put("roomTypeId", roomTypeId);
        params.put("houseId", houseId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<PicListBean>>>>post(UrlPath.FACILITIES_INFO_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * 获取banner
     *
     * @param activity
     * @param type
     * @param callback
     */
    public static void getCommunityBanner(Activity activity, String type, String houseItemId, String roomTypeId,
                                          DialogCallback<ResultObj<ListObjBean<ArrayList<BannerTabBean>>>> callback) {
        // Same shape as getFacilities but without houseId, posted to the community banner URL.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("type", type);
        params.put("houseItemId", houseItemId);
        params.put("roomTypeId", roomTypeId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<BannerTabBean>>>>post(UrlPath.COMMUNITY_BANNER_INFO_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /*获取版本更新信息*/
    public static void getVersionInfo(Activity activity, DialogCallback<ResultObj<ListObjBean<VersionInfo>>> callback) {
        // appType is fixed at "0".
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("appType", "0");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<VersionInfo>>>post(UrlPath.VERSION_INFO_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /*获取报修信息*/
    public static void getRepairUserInfo(Activity activity, DialogCallback<ResultObj<ListObjBean<ArrayList<ReairUserInfo>>>> callback) {
        // Apart from gcid, the only input is the phone saved in MySharedPreferences.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<ReairUserInfo>>>>post(UrlPath.REPAIR_USER_INFO_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /*获取房间维修位置*/
    public static void getRepairHuoseSpaceInfo(Activity activity, String tag, DialogCallback<ResultObj<ListObjBean<ArrayList<RepairRegionInfo>>>> callback) {
        // Uses the key pageNumber rather than the pageNo used by the other list requests, asking
        // for page 1 with 100 entries.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("pageNumber", "1");
        params.put("pageSize", "100");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);
        // The request is tagged with the tag string rather than the activity, so it must be
        // cancelled with that same string.
        OkGo.<ResultObj<ListObjBean<ArrayList<RepairRegionInfo>>>>post(UrlPath.REPAIR_HOUSE_SPACE_URL)
                .tag(tag)
                .params(param)
                .execute(callback);
    }

    /*获取房间维修类型*/
    public static void getReairTypeInfo(Activity activity, String tag, String communityId, DialogCallback<ResultObj<ListObjBean<ArrayList<RepairTypeInfo>>>> callback) {
        // Tagged by string like the previous method. The community id is sent as houseItemId.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseItemId", communityId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<RepairTypeInfo>>>>post(UrlPath.REPAIR_TYPE_URL)
                .tag(tag)
                .params(param)
                .execute(callback);
    }

    /*提交报修信息*/
    public static void repairSubmit(Activity activity, ReairUserInfo reairUserInfo, String name, String phone, String repairRegionCode, String repairRegion,
                                    String repairTypeCode, String repairType, String ms, String expectVisisTime, ArrayList<String> upLoadList, DialogCallback<ResultObj<Void>> callback) {
        // reairUserInfo is dereferenced for the house item, house and chengzu ids, so it must not
        // be null. The remaining fields come straight from the arguments, with isSourceType fixed
        // at "1".
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseItemId", reairUserInfo.getHouseItemId());
        params.put("houseId", reairUserInfo.getHouseId());
        params.put("chengzuId", reairUserInfo.getChengzuId());
        params.put("zukeName", name);
        params.put("zukePhone", phone);
        params.put("spaceCode", repairRegionCode);
        params.put("spaceName", repairRegion);
        params.put("serviceItemCode", repairTypeCode);
        params.put("serviceItemName", repairType);
        params.put("orderDesc", ms);
        params.put("isSourceType", "1");
        params.put("expectVisitTime", expectVisisTime);
        String data;
        // When EmptyUtils reports the upload list non-empty, the three-argument ZJson.toJSONMap
        // adds it under "picList". Otherwise the JSON has no picList key at all.
        if (EmptyUtils.isNotEmpty(upLoadList)) {
            data = ZJson.toJSONMap(params, "picList", upLoadList);
        } else {
            data = ZJson.toJSONMap(params);
        }
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<Void>>post(UrlPath.REPAIR_SUBMIT_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /*获取维修信息列表*/
    public static void getOrderList(Activity activity, String tag, int page, int dealState, DialogCallback<ResultObj<ResutlList<RepairOrderListBean>>> callback) {
        // page and dealState become strings by concatenation, so page 3 and dealState 1 give
        // pageNo "3" and orderStatus "1". The page size is fixed at 10.
        Map<String, String> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("pageSize", "10");
        params.put("pageNo", page + "");
        params.put("orderStatus", dealState + "");

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        // Tagged with the tag string rather than the activity, so cancelling by the activity does
        // not reach it.
        OkGo.<ResultObj<ResutlList<RepairOrderListBean>>>post(UrlPath.REPAIR_ORDER_LIST_URL)
                .tag(tag)
                .params(param)
                .execute(callback);
    }

    /*获取当前房子信息列表*/
    public static void getHouseInformationList(Activity activity, DialogCallback<ResultObj2<ResutlList<HouseInformationBean>>> callback) {
        // Posts the stored phone and user id as direct form fields rather than JSON, and expects a
        // ResultObj2 list wrapper.
        Map<String, String> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        params.put("zukeId", MySharedPreferences.getInstance().getUserId());

        OkGo.<ResultObj2<ResutlList<HouseInformationBean>>>post(UrlPath.ROOM_INFORMATION_LIST_URL)
                .tag(activity)
                .params(params)
                .execute(callback);
    }

    /*获取待支付列表*/
    public static void getBillList(Activity activity, String tag, String chengZhuId, String houseId, int page, int indentType, DialogCallback<ResultObj<BillBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // chengZhuId goes under the plain key id. indentType goes in as an int and page as a
        // string, so page 1 becomes "1".
        params.put("id", chengZhuId);
        params.put("houseId", houseId);
        params.put("gcid", GCID);
        params.put("indentType", indentType);
        params.put("pageNo", page + "");
        params.put("pageSize", "10");

        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        // Tagged with the tag string, so callers cancel it by that string.
        OkGo.<ResultObj<BillBean>>post(UrlPath.PENDING_BILL_LIST_URL2)
                .tag(tag)
                .params(param)
                .execute(callback);
    }

    /**
     * 维修信息详情信息
     *
     * @param activity
     * @param callback
     */
    public static void getOrderDetails(Activity activity, String repairOneId, DialogCallback<ResultObj<OrderDetailsBean>> callback) {
        // Only gcid and repairOneId are sent. repairDelete and getRepairOrderStatus use the same
        // repairOneId key.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("repairOneId", repairOneId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<OrderDetailsBean>>post(UrlPath.REPAIR_ORDER_DETAILS_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }


    /**
     * 获取订单号
     *
     * @param endTime
     * @param callback
     */
    public static void getNewOrderString(Activity activity, String houseId, String zukeName, String zukePhone, String endTime, String houseShouDingId, String type, DialogCallback<ResultObj<ListObjBean<OrderInfo>>> callback) {
        // Mirrors getPaymentOrder's body, including leaving out endtime and houseShouDingId when
        // they are empty. It posts to the order-string URL and types the reply as a list of
        // OrderInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("houseId", houseId);
        params.put("zukeName", zukeName);
        params.put("zukePhone", zukePhone);
        params.put("type", type);

        if (EmptyUtils.isNotEmpty(endTime)) {
            params.put("endtime", endTime);
        }
        if (EmptyUtils.isNotEmpty(houseShouDingId)) {
            params.put("houseShouDingId", houseShouDingId);
        }
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<OrderInfo>>>post(UrlPath.NEW_YUDING_GET_ORDER_STRING_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * 获取支付轮训结果
     *
     * @param activity
     * @param orderId
     * @param callback
     */
    public static void getOrderStatusQuery(Activity activity, String orderId, DialogCallback<ResultObj<PayQueryResult>> callback) {
        // The order id is sent as merOrderId. Each call is a single query, and any repetition or
        // stop condition belongs to the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("merOrderId", orderId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<PayQueryResult>>post(UrlPath.NEW_ORDER_STATUS_QUERY_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /*维修评价*/
    public static void repairEvaluate(Context activity, String id, int star, String pingjia, DialogCallback<ResultObj<Void>> callback) {
        // star becomes a string by concatenation, so 4 is sent as grade "4". The id goes under
        // repairWebId, whereas the other repair calls use repairOneId.
        Map<String, String> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("repairWebId", id);
        params.put("grade", star + "");
        params.put("gradeContent", pingjia);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);
        OkGo.<ResultObj<Void>>post(UrlPath.NEW_EVALUATE_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * Sends gcid and repairOneId to the delete URL, and the reply carries no payload type.
     */
    public static void repairDelete(Context activity, String id, DialogCallback<ResultObj<Void>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("repairOneId", id);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);
        OkGo.<ResultObj<Void>>post(UrlPath.NEW_REPAIR_DELETE_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * Types the reply as a ResutlList of RepairOrderStatusBean for the given repairOneId.
     */
    public static void getRepairOrderStatus(Context context, String id, DialogCallback<ResultObj<ResutlList<RepairOrderStatusBean>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("repairOneId", id);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);
        OkGo.<ResultObj<ResutlList<RepairOrderStatusBean>>>post(UrlPath.NEW_REPAIR_ORDER_STATUS_URL)
                .tag(context)
                .params(param)
                .execute(callback);
    }

    /**
     * Sends the stored phone, with isNew fixed at "1".
     */
    public static void getPersonalCenterInfo(Activity activity, DialogCallback<ResultObj<ListObjBean<PersonalCenterInfo>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("gcid", GCID);
        params.put("isNew", "1");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<PersonalCenterInfo>>>post(UrlPath.PERSONAL_CENTER_URL)
                .tag(activity)
                .params(param)
                .execute(callback);

    }

    /*智能客服查询*/
    public static void getCustomerServiceQuery(String tag, String queryInfo, String sessionId, String knowledgeId, DialogCallback<ResultObj<ChatResultInfo>> callback) {
        // The tag does two jobs: it picks the type field and it is the OkGo cancellation tag. A
        // tag equal to "qurey_key_list" sends type "2"; anything else, including null, sends "1",
        // because equals is called on the literal.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "qurey_key_list".equals(tag) ? "2" : "1");
        params.put("gcid", GCID);
        params.put("query", queryInfo);
        params.put("sessionId", sessionId);
        params.put("knowledgeId", knowledgeId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ChatResultInfo>>post(UrlPath.customer_service_query)
                .tag(tag)
                .params(param)
                .execute(callback);
    }


    /**
     * Posts to the same brand-list URL as loadBranceList, but builds the body itself with gcid and
     * a fixed mark.
     */
    public static void getBrandInfo(Object tag, DialogCallback<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("mark", "b3a20a28-223f-4cfc-80db-70373111c9c2");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>>post(UrlPath.LOAD_BRANCE_LIST_URL)
                .tag(tag)
                .params(param)
                .execute(callback);
    }

    public static void getUserInputInfo(Activity activity, String chengzuId, DialogCallback<ResultObj<UserInputInfo>> callback) {
        // Only gcid and chengzuId are sent, and the reply is typed as one UserInputInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("chengzuId", chengzuId);
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<UserInputInfo>>post(UrlPath.QUERY_USER_INPUT_INFO)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * 获取我的通知
     *
     * @param activity
     * @param callback
     */
    public static void getMyNotice(Object activity, DialogCallback<ResultObj<ListObjBean<ArrayList<NotificationInfo>>>> callback) {
        // The account field is the phone saved in MySharedPreferences.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("account", MySharedPreferences.getInstance().getPhone());
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);

        OkGo.<ResultObj<ListObjBean<ArrayList<NotificationInfo>>>>post(UrlPath.GET_MY_NOTICE_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /*我的通知获取二级菜单*/
    public static void getNoticeDetailsList(Object activity, int index, String typeId, DialogCallback<ResultObj<ResutlList<NoticeDetailsInfo>>> callback) {
        // index becomes the pageNo string, so 2 becomes "2", with 10 entries per page. typeId is
        // sent as subjectId.
        Map<String, String> params = new HashMap<>();
        params.put("gcid", GCID);
        params.put("account", MySharedPreferences.getInstance().getPhone());
        params.put("subjectId", typeId);
        params.put("pageNo", index + "");
        params.put("pageSize", "10");
        String data = ZJson.toJSONMap(params);
        Map<String, String> param = new HashMap<>();
        param.put("data", data);


        OkGo.<ResultObj<ResutlList<NoticeDetailsInfo>>>post(UrlPath.GET_MY_NOTICE_DETAILS_LIST_URL)
                .tag(activity)
                .params(param)
                .execute(callback);
    }

    /**
     * @param status   订单状态
     * @param pageNo   页码
     * @param name
     * @param callback
     */
    public static void getPartyOrders(String status, final int pageNo, String name, final DataCallback<PartyOrderListModel> callback) {
        // PartyOrderListBuilder sends the request and reports the raw response string. That string
        // is parsed here with Gson into PartyOrderListModel and passed on as is, with no status
        // check, so a null result from Gson reaches the caller.
        new PartyOrderListBuilder().setPageNo(pageNo)
                .setStatus(status)
                .setTradeCode(name)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        PartyOrderListModel rsp = GsonUtil.gson().fromJson(data, PartyOrderListModel.class);
                        callback.onDataCallback(rsp);
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode errorCode) {
                        // The base DataCallback handling runs first, then the same error code is
                        // forwarded to the caller's callback.
                        super.onFailCallback(errorCode);
                        callback.onFailCallback(errorCode);
                    }
                })
                .build().
                submit();
    }


    /**
     * 订单详情
     *
     * @param billno
     * @param callback
     */
    public static void getPartyOrder(String billno, final DataCallback<PartyOrderListModel.DataBean.ResultsBean> callback) {
        // Uses the same builder pattern for one order selected by bill number, but checks the
        // response before parsing it.
        new PartyOrderDetailBuilder().setBillNo(billno)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        // The raw response is parsed twice with fastjson, once for status and once
                        // for the data field. getIntValue yields 0 when status is missing, which
                        // falls into the failure branch.
                        int status = JSON.parseObject(data).getIntValue("status");
                        String result = JSON.parseObject(data).getString("data");
                        // Only status 200 with a non-empty data string counts as success. For
                        // example, status 200 with data "", or status 500 with any data, reports
                        // HttpStatusError instead.
                        if (status == 200 && !TextUtils.isEmpty(result)) {
                            // Only the data part is converted with Gson, into a single
                            // ResultsBean.
                            PartyOrderListModel.DataBean.ResultsBean rsp = GsonUtil.gson().fromJson(result, PartyOrderListModel.DataBean.ResultsBean.class);
                            callback.onDataCallback(rsp);
                        } else {
                            callback.onFailCallback(BaseErrorCode.HttpStatusError);
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode errorCode) {
                        super.onFailCallback(errorCode);
                        callback.onFailCallback(errorCode);
                    }
                })
                .build().submit();
    }

    /**
     * 门票列表
     *
     * @param token
     * @param phone
     * @param name
     * @param pageNo
     * @param pageSize
     * @param status
     * @param callback
     */
    public static void getPartyTickets(String token, String phone, String name, int pageNo, int pageSize, int status, final DataCallback<TicketModel> callback) {
        // The token goes to setBillNo and the name to setUserId before the builder sends the
        // request.
        new PartyTicketListBuilder().setBillNo(token)
                .setPhone(phone)
                .setUserId(name)
                .setPageNo(pageNo)
                .setStatus(status).setPageSize(pageSize)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        // Gson returns null for an empty body, so the null check below also covers
                        // empty responses.
                        TicketModel rsp = GsonUtil.gson().fromJson(data, TicketModel.class);
                        // Success requires a parsed model with status 200 and non-null data. Any
                        // other case becomes HttpStatusError, so the caller's onDataCallback never
                        // receives a failed payload.
                        if (rsp == null || rsp.getStatus() != 200 || rsp.getData() == null) {
                            callback.onFailCallback(BaseErrorCode.HttpStatusError);
                        } else {
                            callback.onDataCallback(rsp);
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode errorCode) {
                        super.onFailCallback(errorCode);
                        callback.onFailCallback(errorCode);
                    }
                }).build().submit();
    }

    /**
     * 门票详情
     *
     * @param token
     * @param time
     * @param phone
     * @param name
     * @param callback
     */
    public static void getPartyTicket(String token, Long time, String phone, String name, final DataCallback<TicketModel.DataBean.ListBean> callback) {
        // The time value is passed to setCode and the token to setOperatorId.
        new PartyTicketDetailBuilder().setCode(time)
                .setOperatorId(token)
                .setPhone(phone)
                .setUserId(name)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        // Same check as getPartyOrder: status 200 and non-empty data, otherwise
                        // HttpStatusError.
                        int status = JSON.parseObject(data).getIntValue("status");
                        String result = JSON.parseObject(data).getString("data");
                        if (status == 200 && !TextUtils.isEmpty(result)) {
                            // Only the data part is parsed with Gson, into one ListBean.
                            TicketModel.DataBean.ListBean rsp = GsonUtil.gson().fromJson(result, TicketModel.DataBean.ListBean.class);
                            callback.onDataCallback(rsp);
                        } else {
                            callback.onFailCallback(BaseErrorCode.HttpStatusError);
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode errorCode) {
                        super.onFailCallback(errorCode);
                        callback.onFailCallback(errorCode);
                    }
                })
                .build()
                .submit();
    }

    /**
     * Converts the Long code to text with String.valueOf before handing it to the builder. A null
     * code becomes the string "null", because the Object overload is the one chosen.
     */
    public static void sharePartyTicket(String operid, Long code, String mobile, String assign, String userId, final DataCallback<TicketShareModel> callback) {
        new PartyTicketShareBuilder().setCode(String.valueOf(code))
                .setOperId(operid)
                .setPhone(mobile)
                .setAssign(assign)
                .setUserId(userId)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        // An empty response is reported as a failure with a null error code, so
                        // the caller's onFailCallback must accept null here.
                        if (TextUtils.isEmpty(data)) {
                            callback.onFailCallback(null);
                        } else {
                            // Non-empty data is parsed straight into TicketShareModel with no
                            // status check.
                            TicketShareModel rsp = GsonUtil.gson().fromJson(data, TicketShareModel.class);
                            callback.onDataCallback(rsp);
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode errorCode) {
                        super.onFailCallback(errorCode);
                        callback.onFailCallback(errorCode);
                    }
                })
                .build()
                .submit();
    }

}
