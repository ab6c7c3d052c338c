/*
 * Builds the signed user-search request to "/v1/na-uis/feed/search/user", whose response is parsed
 * into SearchUserModel. setParams first adds city, keyword, paging and the last known coordinates.
 * It then puts those same values plus the user id into a key-sorted map, joins the map with
 * StringUtils.getSighStr, appends a key pair and sends the MD5 of the result as signature. Every
 * setter must therefore be called before setParams runs, or the signature is computed over default
 * values.
 */
package com.cn.sj.business.home2.request;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.SearchUserModel;
import com.cn.sj.common.utils.StringUtils;
import com.mirero.base.utils.MD5Utils;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import java.util.TreeMap;

/**
 * 搜索用户
 */

public class NewSearchUserRequestBuilder extends CnHttpRequestBuilder<SearchUserModel> {

    private static final String CITY_ID = "cityId";
    private static final String KEYWORDS = "keyword";
    private static final String PAGE = "page";
    private static final String PAGE_SIZE = "size";
    private static final String KEY = "key";
    private static final String SIGNATURE = "signature";
    private String keywords;
    private int page;
    private int pageSize;

    public NewSearchUserRequestBuilder setKeyords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public NewSearchUserRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    public NewSearchUserRequestBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/search/user";
    }

    @Override
    protected Class<SearchUserModel> getResponseClass() {
        return SearchUserModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, CITY_ID, getCityId());
        checkNullAndSet(params, KEYWORDS, keywords);
        // Coordinates are kept in locals so the same strings reach both the params and the
        // signature map. They stay null when no location is known or when the lookup throws.
        String lon = null;
        String lat = null;
        checkNullAndSet(params, PAGE, page);
        checkNullAndSet(params, PAGE_SIZE, pageSize);
        try {
            CnLocation lastLocation = CnLocationManager.getInstance().getLastLocation();
            if (lastLocation != null) {
                lon = String.valueOf(lastLocation.getLongitude());
                lat = String.valueOf(lastLocation.getLatitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkNullAndSet(params, RequestConstants.KEY_LONGITUDE, lon);
        checkNullAndSet(params, RequestConstants.KEY_LATITUDE, lat);

        // 参数按键名排序拼接后加上签名key做MD5
        TreeMap<String, String> map = new TreeMap<>();
        // The TreeMap orders keys alphabetically as cityId, keyword, latitude, longitude, page,
        // size, uid. A TreeMap accepts null values, so missing coordinates still pass into
        // getSighStr as entries.
        map.put(RequestConstants.KEY_UID, getUid());
        map.put(RequestConstants.KEY_CITY_ID, getCityId());
        map.put(RequestConstants.KEY_KEYWORD, keywords);
        // page + "" turns the int into its decimal text, e.g. page 2 becomes "2"; the same applies
        // to pageSize.
        map.put(RequestConstants.KEY_PAGE, page + "");
        map.put(RequestConstants.KEY_PAGE_SIZE, pageSize + "");
        map.put(RequestConstants.KEY_LONGITUDE, lon);
        map.put(RequestConstants.KEY_LATITUDE, lat);
        String needMD5 = StringUtils.getSighStr(map);
        // The joined pairs get "&key=" plus the signing key appended before hashing, so changing
        // any key name or value changes the signature.
        String resultMd5 = needMD5 + "&" + KEY + "=" + "YOUR_SIGN_KEY";
        String signature = MD5Utils.get(resultMd5);
        checkNullAndSet(params, SIGNATURE, signature);
    }
}
