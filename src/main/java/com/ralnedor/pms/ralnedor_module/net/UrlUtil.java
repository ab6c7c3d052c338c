package com.ralnedor.pms.ralnedor_module.net;

import android.text.TextUtils;

import com.cn.ixtero.config.constants.NetConstants;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.mirero.base.config.AppEnvironment;
import com.mirero.base.utils.SPUtils;

public class UrlUtil {
    public static String urlFormat(String url) {
        if (TextUtils.isEmpty(url))
            return url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String IP = SPUtils.getString("DEF_IP", "");
            // A saved DEF_IP preference wins; without one, a path like "/v2/a" becomes the API URL
            // plus "/pms/v2/a".
            String baseUrl = EmptyUtils.isEmpty(IP) ? getFQApiBaseUrl() : IP;
            url = new StringBuffer(baseUrl).append(url).toString();
        }
        return url;
    }

    public static String urlShareFormat(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            EmptyUtils.isEmpty(SPUtils.getString("DEF_IP", ""));
            // The host depends only on the server environment; url must be non-null, because no
            // empty check comes before startsWith.
            String baseUrl = AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Product ? "http://pms.apartments.example" : "http://test.pms.apartments.example";
            url = new StringBuffer(baseUrl).append(url).toString();
        }
        return url;
    }

    //similar to UrlPath
    public static String getFQApiBaseUrl() {
        return NetConstants.getApiUrl() + "/pms";
    }
}
