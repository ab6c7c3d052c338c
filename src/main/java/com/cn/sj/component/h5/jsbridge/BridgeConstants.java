/*
 * String constants for the JS bridge: a URL key, a group of "page_" function names, and a larger
 * group built by joining the "common." prefix with a function name. Every value is a compile-time
 * constant expression, so the Java compiler inlines it into each class that reads it; any class
 * that uses a changed value must be recompiled. Changing FUNCTION_COMMON renames every prefixed
 * function at once. The "page_" names and KEY_URL do not depend on it.
 */
package com.cn.sj.component.h5.jsbridge;

public class BridgeConstants {

    /**
     * Prefix with a trailing dot that namespaces the common functions; for example,
     * FUNCTION_COMMON_PSID evaluates to "common.getPsid".
     */
    public static final String FUNCTION_COMMON = "common.";

    /**
     * A key, not a function name, and it is not built from the prefix.
     */
    public static final String KEY_URL = "h5_url";

    /**
     * These names carry no "common." prefix, so changing FUNCTION_COMMON leaves them as they are.
     */
    public static final String FUNCTION_SAVE_DATA = "page_save_data";
    public static final String FUNCTION_GET_DATA = "page_get_data";
    public static final String FUNCTION_DELETE_DATA = "page_delete_data";

    public static final String FUNCTION_GO_BACK = "page_goback";
    public static final String FUNCTION_EXIT = "page_exit";

    public static final String FUNCTION_CLEAR_DATA = "page_clear_data";

    /**
     * Each name from here down is FUNCTION_COMMON followed by a method-style name; the
     * concatenation happens once, at compile time.
     */
    public static final String FUNCTION_COMMON_PSID = FUNCTION_COMMON + "getPsid";
    public static final String FUNCTION_COMMON_UID = FUNCTION_COMMON + "getUid";
    public static final String FUNCTION_COMMON_PUID = FUNCTION_COMMON + "getPuid";
    public static final String FUNCTION_COMMON_CITY = FUNCTION_COMMON + "getCity";
    public static final String FUNCTION_COMMON_LOCATION_CITY = FUNCTION_COMMON + "getLocationCity";
    public static final String FUNCTION_COMMON_DEVINFO = FUNCTION_COMMON + "getDevInfo";
    public static final String FUNCTION_COMMON_IS_LOGIN = FUNCTION_COMMON + "isLogin";
    public static final String FUNCTION_COMMON_USER_INFO = FUNCTION_COMMON + "getUserInfo";
    public static final String FUNCTION_COMMON_CLIENT_INFO = FUNCTION_COMMON + "getClientInfo";
    public static final String FUNCTION_COMMON_H5_AUTO_PREPAGE = FUNCTION_COMMON + "h5AutoPrePage";
    public static final String FUNCTION_COMMON_SID = FUNCTION_COMMON + "getSid";
    public static final String FUNCTION_COMMON_SIEDC = FUNCTION_COMMON + "getSiedc";
    public static final String FUNCTION_COMMON_DEV_ENCRYPTION = FUNCTION_COMMON + "getDevEncryption";
    public static final String FUNCTION_COMMON_INIT_NATIVE_CONFIG = FUNCTION_COMMON + "initNativeConfig";
    public static final String FUNCTION_COMMON_START_SCREEN_SHOTLISTEN = FUNCTION_COMMON + "startScreenShotListen";
    public static final String FUNCTION_COMMON_STOP_SCREEN_SHOTLISTEN = FUNCTION_COMMON + "stopScreenShotListen";

    /**
     * FUNCTION_COMMON_GET_CLIPBOARD becomes "common.getClipboard" and
     * FUNCTION_COMMON_SET_CLIPBOARD becomes "common.setClipboard".
     */
    public static final String FUNCTION_COMMON_GET_CLIPBOARD = FUNCTION_COMMON + "getClipboard";
    public static final String FUNCTION_COMMON_SET_CLIPBOARD = FUNCTION_COMMON + "setClipboard";

    public static final String FUNCTION_COMMON_LOCATION = FUNCTION_COMMON + "getLocation";
    public static final String FUNCTION_COMMON_SHARE = FUNCTION_COMMON + "share";
    public static final String FUNCTION_COMMON_ADD_RIGHTVIEW = FUNCTION_COMMON + "addRightButton";
    public static final String FUNCTION_COMMON_DEL_RIGHTVIEW = FUNCTION_COMMON + "delRightButton";
    public static final String FUNCTION_COMMON_CUSTOM_SHARE = FUNCTION_COMMON + "customShare";
    public static final String FUNCTION_COMMON_SHARE_TO = FUNCTION_COMMON + "shareTo";

    public static final String FUNCTION_COMMON_SCAN_CAMERA = FUNCTION_COMMON + "scanCamera";

    public static final String FUNCTION_COMMON_AB_TYPE = FUNCTION_COMMON + "getABType";

    /**
     * http 请求
     */
    public static final String FUNCTION_COMMON_HTTP_REQUEST = FUNCTION_COMMON + "httpRequest";

    /**
     * 设置title
     */
    public static final String FUNCTION_COMMON_SETTITLE = FUNCTION_COMMON + "setTitle";

    /**
     * h5 调用登录
     */
    public static final String FUNCTION_COMMON_LOGIN = FUNCTION_COMMON + "login";

    /**
     * h5 调用注销登录
     */
    public static final String FUNCTION_COMMON_LOGOUT = FUNCTION_COMMON + "logout";

    /**
     * h5 调用loading显示
     */
    public static final String FUNCTION_COMMON_SHOW_LOADING = FUNCTION_COMMON + "showLoading";

    /**
     * h5 调用loading取消显示
     */
    public static final String FUNCTION_COMMON_HIDE_LOADING = FUNCTION_COMMON + "hideLoading";

}
