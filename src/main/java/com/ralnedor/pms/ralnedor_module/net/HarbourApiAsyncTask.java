/*
 * Static helpers that send requests to the URLs in Protocol through OkGo, each tagged with the
 * caller's context. Most serialize the caller's map with ZJson.toJSONMap and post it as the single
 * form field data through requestApi. A few post the map as plain form fields, add headers, or use
 * requestApiByGet, which appends a URL-encoded query built by buildMap. Results go straight to the
 * callback the caller passes, so parsing, dialogs and error display live in those callback types.
 * Exceptions thrown while building or starting a request are printed and not rethrown.
 */
package com.ralnedor.pms.ralnedor_module.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.symetor.companybank.entity.CcbWalletInfoEntity;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.entity.DataObj;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.ralnedor.pms.ralnedor_module.bean.ActivityInfoEntity;
import com.ralnedor.pms.ralnedor_module.bean.CommunityRoomTypeListEntity;
import com.ralnedor.pms.ralnedor_module.bean.DistrictEntity;
import com.ralnedor.pms.ralnedor_module.bean.FilterRoomConfigParameterEntity;
import com.ralnedor.pms.ralnedor_module.bean.MapLookingForRoomBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.BranceInfoEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.OpenCityListEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.ReserveWashMachineDateListEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.WashMachineOrderDetailEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.WashMachineOrderListEntity;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求港湾相关接口类
 */
public class HarbourApiAsyncTask {

    /**
     * Fixed gcid added by the attention requests; it is the same literal that
     * OkHttpManager.putDataJSON writes.
     */
    public static final String GCID = "021137";

    /**
     * Header name and value prefix for a bearer token, where the header value is BEARER followed
     * by the token.
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String BEARER = "Bearer ";

    /*********************************************
     * ************************* 户型配置接口请求 start *******************************************
     ************************************************/

    /**
     * 加载相关搜索条件请求参数
     */
    public static void loadFilterRoomConfigParameter(Context mContext, Map<String, Object> parameter, DialogCallback<ResultObj<ResutlList<FilterRoomConfigParameterEntity>>> callback) {
        // The whole parameter map becomes one JSON string posted as form field data; most helpers
        // below repeat this wrap-then-requestApi pattern.
        String data_json = ZJson.toJSONMap(parameter);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.ROOM_API_URL.LOAD_FILTER_ROOM_CONFIG_PARAMETER_URL, subMap, callback);
    }

    /**
     * 加载社区专属福利优惠列表
     */
    public static void loadCommunityActivityList(Context mContext, Map<String, Object> parameter, StringCallback callback) {
        // Unlike the wrapped helpers, this posts each entry of parameter as its own form field,
        // with no data wrapper.
        requestApi(mContext, Protocol.ROOM_API_URL.LOAD_COMMUNITY_ACTIVITY_LIST_URL, parameter, callback);
    }

    /**
     * 加载社区专属福利的第一个模块
     */
    public static void loadCommunityActivityFirstList(Context mContext, Map<String, Object> parameter, StringCallback callback) {
        // Sent as GET, so parameter becomes the query string through buildMap, which casts each
        // value to String; values here must be strings or null.
        requestApiByGet(mContext, Protocol.ROOM_API_URL.LOAD_COMMUNITY_ACTIVITY_FIRST_LIST_URL, parameter, callback);
    }

    /**
     * 加载社区户型列表
     */
    public static void loadCommunityRoomTypeList(Context mContext, Map<String, Object> parameter, DialogCallback<ResultObj<ResutlList<CommunityRoomTypeListEntity>>> callback) {
        String data_json = ZJson.toJSONMap(parameter);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.ROOM_API_URL.LOAD_COMMUNITY_ROOM_TYPE_LIST_URL, subMap, callback);
    }

    /**
     * 加载社区房源信息
     */
    public static void sendLoadOrdaminRoomInfo(Activity mContext, Map<String, Object> data_list, StringCallback callback) {
        String data_json = ZJson.toJSONMap(data_list);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.ROOM_API_URL.LOAD_ORDAMIN_ROOM_INFO_URL, subMap, callback);
    }

    /*********************************************
     * ************************* 用户相关接口请求 start *******************************************
     ************************************************/

    /**
     * 加载用户信息
     */
    public static void loadUserInfo(Context mContext, HashMap<String, Object> hashMap, DialogCallback<BlogUserDetailModel> callback) {
        // The HashMap's entries become query parameters; a null or empty map sends the bare URL.
        requestApiByGet(mContext, Protocol.USER_API_URL.LOAD_USER_INFO_URL, hashMap, callback);
    }

    /*********************************************
     * ************************* 宫格洗衣接口请求 start *******************************************
     ************************************************/

    /**
     * 宫格洗衣 订单列表记录
     */
    public static void loadWashMachineOrderList(Context mContext, Map<String, ?> map, JsonCallback<ResultObj<WashMachineOrderListEntity>> httpResponseListener) {
        // Takes Map<String, ?>, so maps with narrower value types can be passed; the data wrapping
        // is the same.
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.TAI_DI_API_URL.WASH_MACHINE_ORDER_LIST_URL, subMap, httpResponseListener);
    }

    /**
     * 宫格洗衣 订单详细
     */
    public static void loadWashMachineOrderDetail(Context mContext, Map<String, Object> map, JsonCallback<ResultObj<WashMachineOrderDetailEntity>> httpResponseListener) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.TAI_DI_API_URL.LOAD_WASH_MACHINE_ORDER_DETAIL_URL, subMap, httpResponseListener);
    }

    /**
     * 预约洗衣剩余日期记录
     */
    public static void loadReserveWashMachineDateList(Context mContext, Map<String, Object> map, DialogCallback<ResultObj<ReserveWashMachineDateListEntity>> httpResponseListener) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.TAI_DI_API_URL.LOAD_RESERVE_WASH_MACHINE_DATE_URL, subMap, httpResponseListener);
    }

    /**
     * 预约洗衣 创建订单
     */
    public static void createReserveWashMachineOrder(Context mContext, Map<String, Object> map, StringCallback httpResponseListener) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        // StringCallback gives the caller the raw response text, while the DialogCallback and
        // JsonCallback helpers are typed by their generic result parameter.
        requestApi(mContext, Protocol.TAI_DI_API_URL.CREATE_RESERVE_WASH_MACHINE_ORDER_URL, subMap, httpResponseListener);
    }

    /**
     * 预约洗衣 取消订单
     */
    public static void cancelWashMachineOrder(Context mContext, Map<String, Object> map, DialogCallback<ResultObj<String>> httpResponseListener) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.TAI_DI_API_URL.CANCEL_RESERVE_WASH_MACHINE_ORDER_URL, subMap, httpResponseListener);
    }

    /**
     * 支付 请求后台对接支付
     */
    public static void loadPayOrderParams(Context mContext, Map<String, Object> map, StringCallback httpResponseListener) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.TAI_DI_API_URL.LOAD_PAY_ORDER_URL, subMap, httpResponseListener);
    }

    /**
     * 获取开通城市列表数据
     */
    public static void loadOpenCityList(Context mContext, Map<String, Object> map, DialogCallback<ResultObj<OpenCityListEntity>> httpResponseListener) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.TAI_DI_API_URL.LOAD_OPEN_CITY_LIST_URL, subMap, httpResponseListener);
    }

    /**
     * post请求 传递参数为data= json格式的数据
     */
    public static void requestApi(Context context, String url, Map map, Callback responseListener) {
        try {
            // params(map) adds each entry as a form field, so the wrapped helpers produce a body
            // of just data. If building or starting the request throws, the exception is printed
            // and the callback is not called from here.
            OkGo.<String>post(url).tag(context).params(map).execute(responseListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * post请求
     */
    public static void requestApi(Context context, String url, HttpHeaders headers, Map map, Callback responseListener) {
        try {
            // Same as the overload above but sets the given headers first; loadCcbConfigParam
            // sends through this one.
            OkGo.<String>post(url).headers(headers).tag(context).params(map).execute(responseListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get请求，参数拼接在url后
     */
    public static void requestApiByGet(Context context, String url, Map map, Callback responseListener) {
        try {
            // The query is added only for a non-empty map, so buildMap always gets at least one
            // entry here.
            if (map != null && map.size() > 0) {
                url += "?" + buildMap(map);
            }
            // No body is sent; all parameters travel in the URL.
            OkGo.<String>get(url).tag(context).execute(responseListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 封装请求参数
     */
    public static String buildMap(Map<String, Object> map) {
        StringBuffer sb = new StringBuffer();
        // Each key is written as key= followed by its encoded value and an ampersand; a null or
        // empty value leaves key= with nothing after it.
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                sb.append(key + "=");
                if (TextUtils.isEmpty((String) map.get(key))) {
                    sb.append("&");
                    continue;
                }
                // Concatenation turns the value into text, then URLEncoder encodes it as UTF-8,
                // where a space becomes a plus sign.
                String value = map.get(key) + "";
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                sb.append(value + "&");
            }
        }
        String strResult = sb.toString();
        // Drops the trailing ampersand: city "a b" and page "" build city=a+b&page=& and return
        // city=a+b&page=, with pairs in the map's key iteration order.
        strResult = strResult.substring(0, strResult.length() - 1);
        return strResult;
    }

    /*********************************************
     * ************************* 建行钱包 请求参数 start *******************************************
     ************************************************/

    /**
     * 获取钱包支付的参数
     */
    public static void loadCcbConfigParam(Context mContext, Map<String, Object> parameter, HttpHeaders headers, DialogCallback<DataObj<CcbWalletInfoEntity>> callback) {
        // Here parameter is posted as plain form fields together with the supplied headers, not
        // wrapped in data.
        requestApi(mContext, Protocol.CCB_WALLET_API_URL.LOAD_CCB_CONFIG_URL, headers, parameter, callback);
    }


    /*********************************************
     * ************************* 地图找房 请求参数 start *******************************************
     ************************************************/

    /**
     * 按城市加载区域房源
     */
    public static void sendLoadDistrictRoomByCityRequest(Context mContext, Map<String, Object> map, DialogCallback<ResultObj<ResutlList<DistrictEntity>>> httpResponse) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.MAP_FIND_ROOM_URL.LOAD_DISTRICT_ROOM_BY_CITY_URL, subMap, httpResponse);
    }

    /**
     * 通过区域搜索房间
     */
    public static void sendLoadCommunityListByDistrctQueryRequest(Context mContext, Map<String, Object> map, DialogCallback<ResultObj<ResutlList<MapLookingForRoomBean>>> httpResponse) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.MAP_FIND_ROOM_URL.LOAD_COMMUNITY_LIST_BY_DISTRCT_QUERY_URL, subMap, httpResponse);
    }

    /**
     * 加载品牌筛选列表
     */
    public static void sendLoadBrandListRequest(Context mContext, Map<String, Object> map, DialogCallback<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> httpResponse) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.MAP_FIND_ROOM_URL.LOAD_BRAND_LIST_URL, subMap, httpResponse);
    }

    /**
     * 添加关注
     */
    public static void sendAddAttentionRequest(Context mContext, Map<String, Object> map, DialogCallback<ResultObj> httpResponse) {
        // The caller's map is changed in place: gcid and the stored phone number are added,
        // overwriting earlier values, before the map is wrapped.
        map.put("gcid", GCID);
        map.put("phone", MySharedPreferences.getInstance().getPhone());
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.MAP_FIND_ROOM_URL.ADD_ATTENTION_URL, subMap, httpResponse);
    }

    /**
     * 删除关注
     */
    public static void sendDeleteAttentionRequest(Context mContext, Map<String, Object> map, DialogCallback<ResultObj> httpResponse) {
        // Adds the same gcid and phone entries as sendAddAttentionRequest, so the caller's map is
        // changed here too.
        map.put("gcid", GCID);
        map.put("phone", MySharedPreferences.getInstance().getPhone());
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.MAP_FIND_ROOM_URL.DELETE_ATTENTION_URL, subMap, httpResponse);
    }

    /**
     * 加载用户参与活动列表
     */
    public static void sendLoadUserJoinActivityListRequest(Context mContext, Map<String, Object> map, JsonCallback<ResultObj<ListObjBean<ArrayList<ActivityInfoEntity>>>> httpResponse) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        requestApi(mContext, Protocol.ACTIVITY_API_URL.LOAD_USER_JOIN_ACTIVITY_LIST_URL, subMap, httpResponse);
    }

    /**
     * 发送请求 获取微众银行二维码地址
     */
    public static void sendLoadWeBankQrCodeUrlRequest(Context mContext, Map<String, Object> map, StringCallback httpResponse) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        // The URL is a literal path rather than a Protocol constant; the body uses the same data
        // wrapping.
        requestApi(mContext, "/v2/webankV2/get_app_tip", subMap, httpResponse);
    }

    /**
     * 申请分期支付
     */
    public static void sendApplyInterestFreeStaging(Context mContext, Map<String, Object> map, StringCallback httpResponse) {
        String data_json = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<String, String>();
        subMap.put("data", data_json);
        // Same literal-path form as the QR-code request above, with the map wrapped in data.
        requestApi(mContext, "/v2/webankV2/submit_webank_order", subMap, httpResponse);
    }

}
