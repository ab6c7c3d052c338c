/*
 * Sends the app's HTTP requests through OkGo. Each public static method pairs one fixed, absolute
 * URL from Protocol or BlogApiConstants with the caller's params and JsonCallback, then hands them
 * to one of three helpers. requestApi issues a POST with the params as request parameters,
 * optionally with caller-built headers. requestApiByGet issues a GET after buildMap has turned the
 * params into a URL-encoded query string. Every request is tagged with the passed Context and runs
 * asynchronously, so the methods return at once and results arrive only through the callback; the
 * class keeps no state between calls.
 */
package com.cn.melvomex.api;

import android.content.Context;
import android.text.TextUtils;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.BannerTypeEntity;
import com.cn.melvomex.entity.CommunityInfoEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.EventOrderEntity;
import com.cn.melvomex.entity.HotCommunityListEntity;
import com.cn.melvomex.entity.ResultList;
import com.cn.melvomex.entity.TicketOrderEntity;
import com.cn.melvomex.entity.TokenEntity;
import com.cn.melvomex.entity.WriteOffTicketEntity;
import com.cn.melvomex.net.JsonCallback;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HarbourApiAsyncTask {

    protected static final String UID = "uid";
    protected static final String SP_CACHE = "cacheResponse";
    protected static final String CLIENT_TYPE = "clientType";
    protected static final String VERSION_CODE = "clientVersion";
    /**
     * The trailing space lets a token be appended directly, giving a header value of the form
     * "Bearer <token>" under the AUTHORIZATION name.
     */
    public static final String BEARER = "Bearer ";
    public static final String AUTHORIZATION = "Authorization";

    //渠道号
    public static final String GCID = "021137";

    /**
     * 获取所有小区列表
     */
    public static void loadAllCommunity(Context context, HashMap<String, Object> params, JsonCallback<DataObj<ResultList<CommunityInfoEntity>>> callback) {
        requestApi(context, Protocol.EVENT_API_URL.ALL_COMMUNITY_URL, params, callback);
    }

    /**
     * 获取热门小区列表
     */
    public static void loadHotCommunityList(Context context, HashMap<String, Object> params, JsonCallback<DataObj<HotCommunityListEntity>> callback) {
        requestApi(context, Protocol.EVENT_API_URL.HOT_COMMUNITY_URL, params, callback);
    }

    /**
     * 获取一级Banner列表
     */
    public static void loadBannerTypeList(Context context, HashMap<String, Object> params, JsonCallback<DataObj<ContentList<BannerTypeEntity>>> callback) {
        requestApi(context, Protocol.EVENT_API_URL.BANNER_TYPE_LIST_URL, params, callback);
    }

    /**
     * 获取二级Banner列表
     */
    public static void loadBannerList(Context context, HashMap<String, Object> params, JsonCallback<DataObj<ContentList<BannerEntity>>> callback) {
        requestApi(context, Protocol.EVENT_API_URL.BANNER_LIST_URL, params, callback);
    }

    /**
     * 刷新Token
     */
    public static void loadRefreshToken(Context context, HashMap<String, Object> params, JsonCallback<DataObj<TokenEntity>> callback) {
        requestApi(context, Protocol.EVENT_API_URL.REFRESH_TOKEN_URL, params, callback);
    }


    /**
     * 发布活动
     */
    public static void publicEvent(Context context, HashMap<String, Object> params, HttpHeaders header,JsonCallback<DataObj> callback) {
        // Along with cancelEvent, writeOffTicket and collectionEvent, this is one of the four
        // calls that send caller-built HttpHeaders, through the header overload of requestApi.
        requestApi(context, Protocol.EVENT_API_URL.PUBLISH_EVENT_URL,header, params, callback);
    }

    /**
     * 活动订单列表
     */
    public static void loadUserEventOrderList(Context context, HashMap<String, Object> params, JsonCallback<DataObj<ResultList<EventOrderEntity>>> callback) {
        // This and the two methods after it read data by GET, so their params travel in the URL
        // query string rather than in a request body.
        requestApiByGet(context, Protocol.EVENT_API_URL.USER_EVENT_ORDER_LIST_URL, params, callback);
    }

    /**
     * 活动发布列表
     */
    public static void loadUserPublishEventList(Context context, HashMap<String, Object> params, JsonCallback<PartyListModel> callback) {
        requestApiByGet(context, Protocol.EVENT_API_URL.USER_PUBLISH_EVENT_LIST_URL, params, callback);
    }

    /**
     * 活动订单详情
     */
    public static void loadUserEventOrderDetail(Context context, HashMap<String, Object> params, JsonCallback<DataObj<EventOrderEntity>> callback) {
        requestApiByGet(context, Protocol.EVENT_API_URL.USER_EVENT_ORDER_DETAIL_URL, params, callback);
    }

    /**
     * 校验活动
     */
    public static void validatePublishEvent(Context context, HashMap<String, Object> params, JsonCallback<DataObj> callback) {
        requestApi(context, Protocol.EVENT_API_URL.VALIDATE_PUBLISH_EVENT, params, callback);
    }

    /**
     * 取消参与活动
     */
    public static void cancelEvent(Context context, HashMap<String, Object> params,  HttpHeaders header,JsonCallback<DataObj> callback) {
        requestApi(context, Protocol.EVENT_API_URL.CANCEL_EVENT_URL,header, params, callback);
    }

    /**
     * 核销一码一票
     */
    public static void writeOffTicket(Context context, HashMap<String, Object> params,  HttpHeaders header,JsonCallback<DataObj<WriteOffTicketEntity>> callback) {
        requestApi(context, Protocol.TICKET_API_URL.WRITE_OFF_TICKET_URL,header, params, callback);
    }

    /**
     * 核实一码一票
     */
    public static void validateTicketNumber(Context context, HashMap<String, Object> params, JsonCallback<DataObj<ResultList<TicketOrderEntity>>> callback) {
        requestApi(context, Protocol.TICKET_API_URL.USER_TICKET_ORDER_LIST_URL, params, callback);
    }

    /**
     * 活动列表
     */
    public static void loadPublishEventList(Context context, HashMap<String, Object> params, JsonCallback<PartyListModel> callback) {
        // The address comes from BlogApiConstants and already includes the API host, as requestApi
        // expects an absolute URL.
        requestApi(context, BlogApiConstants.URL_PARTY_LIST_API, params, callback);
    }

    /**
     * 用户   电影 -- 电票订单列表
     */
    public static void loadUserTicketOrderList(Context context, HashMap<String, Object> params, JsonCallback<DataObj<ResultList<TicketOrderEntity>>> callback) {
        requestApi(context, Protocol.TICKET_API_URL.USER_TICKET_ORDER_LIST_URL, params, callback);
    }

    /**
     * 活动收藏
     */
    public static void collectionEvent(Context context, HashMap<String, Object> params,  HttpHeaders header,JsonCallback<DataObj> callback) {
        requestApi(context, BlogApiConstants.URL_PARTY_COLLECT,header, params, callback);
    }



    ///////////////////////////////////////////////////////////////////////////
    // 基本请求
    ///////////////////////////////////////////////////////////////////////////
    public static void requestApi(Context context, String flag, HttpHeaders header,Map params, Callback callback) {
        // Sends params and header with a POST to the absolute URL in flag; OkGo runs it
        // asynchronously and reports to callback. Tagging with context lets the request be
        // cancelled by that tag. An exception while building or queuing is only printed, and the
        // callback is not called from here.
        try {
            OkGo
                    .post(flag)
                    .headers(header)
                    .params(params)
                    .tag(context)
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the overload above, but without extra headers.
     */
    public static void requestApi(Context context, String flag, Map params, Callback callback) {
        try {
            OkGo
                    .post(flag)
                    .params(params)
                    .tag(context)
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestApiByGet(Context context, String flag, Map params, Callback callback) {
        try {

            // With null or empty params the URL is sent unchanged. Otherwise {page=1, size=20}
            // gives flag?page=1&size=20, with the pair order following the map's iteration.
            if (params != null && params.size() > 0){
                flag = flag + "?" + buildMap(params);
            }

            // GET carries no body, so every parameter must already be in the URL built above.
            OkGo
                    .get(flag)
                    .tag(context)
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins entries as key=value pairs separated by &, URL-encoding each value as UTF-8 but
     * leaving keys as they are. Each pair is written with a trailing &, and the last one is cut
     * off at the end. Example: {q="a b", id=null} yields q=a+b&id= (pair order depends on the
     * map), since URLEncoder turns a space into +.
     */
    public static String buildMap(Map<String , Object> map){
        StringBuffer sb =  new StringBuffer();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                sb.append(key + "=");
                Object value = map.get(key);
                // A null value, or one whose text is empty, still sends the key, just with an
                // empty value.
                if(value == null || TextUtils.isEmpty(value.toString())){
                    sb.append("&");
                }else{
                    String str = value+"";
                    try {
                        // URL编码
                        str = URLEncoder.encode(str, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    sb.append(str + "&");
                }
            }
            String strs = sb.toString();
            // Every pair ends with &, so the last character here is always a & and is dropped.
            return strs.substring(0, strs.length() - 1);
        }else{
            String str  = sb.toString();
            return str.substring(0, str.length() - 1);
        }

    }
}
