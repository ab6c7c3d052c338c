/*
 * Builds the common request headers for device-info collection calls: the caller's mobile number,
 * the stored user id, the channel read from app meta-data, the device id, and a deviceInfo header
 * whose value is a JSON string of OS version, device model, a fixed "Android" name and the app
 * version. The values come from DeviceUtil and MySharedPreferences. The method keeps no state and
 * returns a new HttpHeaders on each call.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.MySharedPreferences;
import com.lzy.okgo.model.HttpHeaders;

public class HttpUtil {

    public static HttpHeaders getDeviceInfoCollectionHttpHeaders(Context mContext, String mobile){
        HttpHeaders httpHeaders = new HttpHeaders();
        //统一传参区
        httpHeaders.put("mobile", mobile);
        String userId = MySharedPreferences.getInstance().getUserId();
        // A missing stored user id is sent as an empty header value rather than null.
        if (userId == null){
            userId = "";
        }
        String version_name = DeviceUtil.getAppMetaData(mContext, "UMENG_CHANNEL");
        String IMEI = DeviceUtil.getIMEI(mContext);
        httpHeaders.put("userId", userId);//用户ID
        httpHeaders.put("channel", version_name);//应用渠道号
        httpHeaders.put("deviceId", IMEI);//设备唯一标识

        // The four device fields are packed into one fastjson object and serialised, so the server
        // gets them in a single header as a string with the keys systemVersion, platFrom,
        // systemName and appCurVersion.
        JSONObject jsonObjectDeviceInfo = new JSONObject();
        String systemVersion = DeviceUtil.getSystemVersion();
        String systemModel = DeviceUtil.getSystemModel();
        jsonObjectDeviceInfo.put("systemVersion", systemVersion);//安卓系统版本
        jsonObjectDeviceInfo.put("platFrom", systemModel);//设备型号
        jsonObjectDeviceInfo.put("systemName", "Android");//设备名称
        String version = DeviceUtil.getAppVersionName(mContext);
        jsonObjectDeviceInfo.put("appCurVersion", version);//版本号
        String parameter = jsonObjectDeviceInfo.toJSONString();
        httpHeaders.put("deviceInfo", parameter);
        return httpHeaders;
    }

}
