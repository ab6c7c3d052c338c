/*
 * Holds the server base addresses for each environment and picks among them by the environment
 * AppEnvironment reports at call time. Each getter is a switch over Product, Uat and Sit, and any
 * other value falls back to production. Because nothing is cached, results change if the
 * environment is switched while the app runs. Image server addresses and the API version do not
 * depend on the environment.
 */
package com.cn.ixtero.config.constants;

import com.mirero.base.config.AppEnvironment;

public class NetConstants {

    /**
     * Both domain constants hold the same value, so getDomain returns the same host in every
     * environment.
     */
    static final String PRODUCT_DOMIN = "mallservice.example";
    static final String TEST_DOMIN = "mallservice.example";


    /**
     * Server API version numbers; getServerAPIVersion reports only V1.
     */
    public static final int API_VERSION_V1 = 1;
    public static final int API_VERSION_V2 = 2;
    public static final int API_VERSION_V3 = 3;
    public static final int API_VERSION_V4 = 4;
    public static final int API_VERSION_V5 = 5;

    /**
     * 正式h5
     */
    public static final String H5_PRODUCT_BASE_URL = "https://h5.homeservice.example";
    public static final String API_PRODUCT_BASE_URL = "https://api.homeservice.example";
    private static final String FQ_API_PRODUCT_BASE_URL = "https://api.homeservice.example/pms";
    /**
     * 正式pre
     */
    public static final String PRE_BASEURL = "http://pms.homeservice.example";
    /**
     * Uat
     */
    private static final String FQ_API_UAT_BASE_URL = "https://api.homeservice.example/pmspre";
    public static final String API_UAT_BASE_URL = "http://api.uat.homeservice.example:8082";
    public static final String PRE_UAT_BASEURL = "http://test.pms.homeservice.example";
    public static final String H5_UAT_BASE_URL = "http://203.0.113.10";
    /**
     * 内测
     */
    public static final String H5_SIT_BASE_URL = "http://203.0.113.10";
    public static final String API_SIT_BASE_URL = "http://api.uat.homeservice.example:8082";
    private static final String FQ_API_SIT_BASE_URL = "http://api.uat.homeservice.example:8082/pms";

    /**
     * 图片服务器地址
     */
    private static final String IMAGE_SCHEME_SERVER_NAME = "https://timg.mallservice.example";

    private static final String IMAGE_QINIU_SERVER_NAME = "http://qiniu.homeservice.example/";

    /**
     * 根据环境获取api服务url
     */
    public static String getApiUrl() {
        String url;
        // The environment is read on every call, so callers get the address for whichever
        // environment is active now.
        switch (AppEnvironment.getServerApiEnvironment()) {
            case Product:
                url = API_PRODUCT_BASE_URL;
                break;
            case Uat:
                url = API_UAT_BASE_URL;
                break;
            case Sit:
                url = API_SIT_BASE_URL;
                break;
            // Unknown environments use the production address.
            default:
                url = API_PRODUCT_BASE_URL;
        }
        return url;
    }

    /** 根据环境获取FQ接口地址 **/
    public static String getFQApiBaseUrl() {
        String url;
        // Same environment switch as getApiUrl, but it selects from the FQ constants.
        switch (AppEnvironment.getServerApiEnvironment()) {
            case Product:
                url = FQ_API_PRODUCT_BASE_URL;
                break;
            case Uat:
                url = FQ_API_UAT_BASE_URL;
                break;
            case Sit:
                url = FQ_API_SIT_BASE_URL;
                break;
            default:
                url = FQ_API_PRODUCT_BASE_URL;
        }
        return url;
    }


    /**
     * Uat and Sit share one H5 address, and production has its own.
     */
    public static String getH5ServerUrl() {
        String url;
        switch (AppEnvironment.getServerApiEnvironment()) {
            case Product:
                url = H5_PRODUCT_BASE_URL;
                break;
            case Uat:
                url = H5_UAT_BASE_URL;
                break;
            case Sit:
                url = H5_SIT_BASE_URL;
                break;
            default:
                url = H5_PRODUCT_BASE_URL;
        }
        return url;
    }

    /**
     * 根据环境获取域名
     */
    public static String getDomain() {
        String url;
        // There is no Uat case, so Uat goes through default and gets TEST_DOMIN, the same result
        // as Sit.
        switch (AppEnvironment.getServerApiEnvironment()) {
            case Product:
                url = PRODUCT_DOMIN;
                break;
            case Sit:
                url = TEST_DOMIN;
                break;
            default:
                url = TEST_DOMIN;
        }
        return url;
    }

    public static String getImageFileServerUrl() {
        return IMAGE_SCHEME_SERVER_NAME;
    }

    public static String getQiniuImageServerUrl() {
        return IMAGE_QINIU_SERVER_NAME;
    }

    public static int getServerAPIVersion() {
        // Fixed at V1 in every environment; CnHttpRequestBuilder.getServerAPIVersion delegates
        // here.
        return API_VERSION_V1;
    }
}
