/*
 * Decides brand display by city and fetches brand info. The city checks accept Shenzhen written
 * with or without the 市 suffix. The one-argument isNeedAddIcon reads the city from HomeFragment's
 * static cityName. getBrandInfo hands any cached list to the listener first, then calls
 * ApiServer.getBrandInfo. On a usable reply it replaces the shared static cache with the first two
 * brands and reports them; the other outcomes end in onCallBackFail.
 */
package com.ralnedor.pms.ralnedor_module.helper;

import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.BranceInfoEntity;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.frament.home.HomeFragment;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * Describe:品牌控制器
*/
public class BrandHelper {
    private static BrandHelper instance;

    private BrandHelper() {

    }

    public static BrandHelper getInstance() {
        if (instance == null) {
            instance = new BrandHelper();
        }
        return instance;
    }

    /**
     * Description: 当前选中的城市名
     */
    public String getSelectCityName() {
        // Reads the static cityName field on HomeFragment at call time, with no copy kept here.
        return HomeFragment.cityName;
    }

    public boolean isShowBrand(String cityName) {
        //为深圳市，就展示品牌
        return "深圳".equals(cityName) || "深圳市".equals(cityName);
    }

    /**
     * Description: 缓存获取到的 品牌信息
     */
    private static ArrayList<BranceInfoEntity> mCacheInfo;

    /**
     * A listener may get onCallBack twice for one getBrandInfo call: once from the cache and once
     * with the fresh reply.
     */
    public interface CallBackListener {
        void onCallBack(ArrayList<BranceInfoEntity> brandList);

        void onCallBackFail();//请求/解析失败

    }


    /**
     * Description: 有缓存时先回调缓存数据，再请求接口刷新
     */
    public void getBrandInfo(Object tag, BrandHelper.CallBackListener httpListener) {
        // Any non-null cache is passed first, even an empty list left by an earlier reply with
        // fewer than two brands. The request below runs either way, and a null listener only skips
        // the callbacks.
        if (mCacheInfo != null && httpListener != null) {
            httpListener.onCallBack(mCacheInfo);
        }
        ApiServer.getBrandInfo(tag, new DialogCallback<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> response) {
                ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>> resultObj = response.body();
                // Each of the three checks in turn, on body, result and list, ends in
                // onCallBackFail when EmptyUtils rejects it, and leaves the old cache untouched.
                if (!EmptyUtils.isNotEmpty(resultObj)) {
                    if (httpListener != null) {
                        httpListener.onCallBackFail();
                    }
                    return;
                }
                ListObjBean<ArrayList<BranceInfoEntity>> listObjBean = resultObj.getResult();
                if (!EmptyUtils.isNotEmpty(listObjBean)) {
                    if (httpListener != null) {
                        httpListener.onCallBackFail();
                    }
                    return;
                }
                ArrayList<BranceInfoEntity> brand = listObjBean.getList();
                if (!EmptyUtils.isNotEmpty(brand)) {
                    if (httpListener != null) {
                        httpListener.onCallBackFail();
                    }
                    return;
                }
                // The cache is replaced before the size check. With two or more brands it holds
                // exactly the first two; for example, five returned keeps entries 0 and 1. With
                // one brand it stays an empty list, and the outcome depends on whether EmptyUtils
                // accepts an empty list below.
                mCacheInfo = new ArrayList<>();
                if (brand.size() >= 2) {
                    //only data [0,1]
                    mCacheInfo.add(brand.get(0));
                    mCacheInfo.add(brand.get(1));
                }
                if (EmptyUtils.isNotEmpty(mCacheInfo) && httpListener != null) {
                    httpListener.onCallBack(mCacheInfo);
                    return;
                }
                if (httpListener != null) {
                    httpListener.onCallBackFail();
                }
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> response) {
                // Keeps the parent DialogCallback's error handling, then reports failure to the
                // listener.
                super.onError(response);
                if (httpListener != null) {
                    httpListener.onCallBackFail();
                }
            }
        });
    }


    /**
     * True only for an id that EmptyUtils does not treat as empty, in Shenzhen under either
     * spelling; an empty id rules the icon out whatever the city.
     */
    public boolean isNeedAddIcon(String id, String cityName) {
        if (EmptyUtils.isEmpty(id)) {
            return false;
        }
        if ("深圳".equals(cityName) || "深圳市".equals(cityName)) {
            return true;
        }
        return false;
    }

    public boolean isShowCommunityBrandLogo(String cityName) {
        if ("深圳".equals(cityName) || "深圳市".equals(cityName)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the city read from HomeFragment at the moment of the call.
     */
    public boolean isNeedAddIcon(String id) {
        return isNeedAddIcon(id, getSelectCityName());
    }


}
