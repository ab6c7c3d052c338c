/*
 * Builds query-string URLs for the app's H5 pages and, for the room-detail and signing pages,
 * opens them as well. It also formats a millisecond countdown as minutes:seconds and finds an
 * external storage path. Each URL builder starts from a UrlPath base plus "?". It adds
 * login-dependent fields from MySharedPreferences only while isLogin() is true, then page-specific
 * values, the status bar height in dp, at least one current-time value and, on some pages, the
 * version name and the stored JWT. The two openers hand the finished URL to H5Util when
 * checkIsAactivityLandingH5 accepts it, and otherwise start NoTopbarWebActivity with it.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.NoTopbarWebActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;

public class CommonUtil {
    /**
     * 重点房间页面
     *
     * @param context
     * @param roomId
     */
    public static void openRoomDetailH5(Context context, String roomId) {
        String locationH5Url = UrlPath.ROOM_DETAIL_H5_URL + "?";
        // The phone is added only when the user is logged in. Logged out, with roomId "12", the
        // URL reads "…?roomid=12&timestamp=…&height=…".
        if (MySharedPreferences.getInstance().isLogin()) {
            locationH5Url += "phone=" + MySharedPreferences.getInstance().getPhone() + "&";
        }

        locationH5Url += "roomid=" + roomId + "&";
        locationH5Url += "timestamp=" + System.currentTimeMillis();
        // The status bar height comes from DeviceInfoUtils in pixels and is converted by
        // UiUtil.px2dp, so the page gets a density-independent value; every builder here appends
        // it the same way.
        locationH5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        /**
         * 专题H5页面
         */

        if (H5Util.checkIsAactivityLandingH5(locationH5Url))
            H5Util.openActivityLandingH5(context, locationH5Url, "");
        else {
            // This branch runs when H5Util does not accept the URL: NoTopbarWebActivity reads it
            // from the "web_url" extra. Starting an activity from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK can throw on Android, so context should be an Activity.
            Intent intent = new Intent(context, NoTopbarWebActivity.class);
            intent.putExtra("web_url", locationH5Url);
            context.startActivity(intent);
        }
    }


    /**
     * 获取我的H5url（“我的”动态页）
     *
     * @return
     */
    public static String getMyH5Url(Context context) {
        // Each login field ends with "&" and the next unconditional field starts without one, so
        // the query is well formed either way: logged out it begins "?versionCode=…", logged in
        // "?phone=…&userId=…&versionCode=…".
        String h5Url = UrlPath.MY_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            h5Url += "phone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }
        // Only this page names the version parameter versionCode; the other builders send the same
        // getVersionName() value as version.
        h5Url += "versionCode=" + DeviceInfoUtils.getVersionName();//获取版本号

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));
        // timestamp and time come from two separate currentTimeMillis() calls, so they can differ
        // by a millisecond or more.
        h5Url += "&timestamp=" + System.currentTimeMillis();
        h5Url += "&time=" + System.currentTimeMillis();
        // The JWT is appended whether or not the user is logged in, unlike phone and userId.
        h5Url += "&jwt=" + MySharedPreferences.getInstance().getJwt();
        return h5Url;
    }

    /**
     * 获取自主验房页面（“我的”动态页）
     *
     * @return
     */
    public static String getSelfHelpCheckInH5Url(Context context) {
        // Same layout as getMyH5Url, with version as the parameter name and both time values plus
        // the JWT always sent.
        String h5Url = UrlPath.SELF_HELP_CHECKIN_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            h5Url += "phone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "version=" + DeviceInfoUtils.getVersionName();

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        h5Url += "&time=" + System.currentTimeMillis();

        h5Url += "&jwt=" + MySharedPreferences.getInstance().getJwt();

        return h5Url;
    }

    /**
     * 获取自己获客列表页面（“我的”动态页）
     *
     * @return
     */
    public static String getMyContactListH5Url(Context context) {
        String h5Url = UrlPath.MY_CONTACT_LIST_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            // This page receives the phone and user id as zukePhone and zukeId, and gets no JWT.
            h5Url += "zukePhone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "zukeId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "version=" + DeviceInfoUtils.getVersionName();

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        h5Url += "&time=" + System.currentTimeMillis();

        return h5Url;
    }

    /**
     * 获取自主验房失败页面（“我的”动态页）
     *
     * @return
     */
    public static String getSelfHelpCheckInFailH5Url(Context context) {
        // Unlike the self-help check-in page, this one sends only timestamp, not time, followed by
        // the JWT.
        String h5Url = UrlPath.SELF_HELP_CHECKIN_FAIL_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            h5Url += "phone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "version=" + DeviceInfoUtils.getVersionName();

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        h5Url += "&jwt=" + MySharedPreferences.getInstance().getJwt();

        return h5Url;
    }

    /**
     * 获取自主验房成功页面（“我的”动态页）
     *
     * @return
     */
    public static String getSelfHelpCheckInSuccessH5Url(Context context) {
        // Builds the same query as getSelfHelpCheckInFailH5Url, only against a different base URL.
        String h5Url = UrlPath.SELF_HELP_CHECKIN_SUCCESS_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            h5Url += "phone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "version=" + DeviceInfoUtils.getVersionName();

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        h5Url += "&jwt=" + MySharedPreferences.getInstance().getJwt();

        return h5Url;
    }

    /**
     * 获取租金支付成功页面（“我的”动态页）
     *
     * @return
     */
    public static String getRentPaySuccessH5Url(Context context, String chengzuId,  String houseInfo) {
        String h5Url = UrlPath.RENT_PAY_SUCCESS_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            h5Url += "phone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "version=" + DeviceInfoUtils.getVersionName();

        // chengzuId and houseInfo are inserted as given, so the caller must pass values already
        // fit for a query string; a raw "&" in houseInfo would start a new parameter.
        h5Url += "&chengzuId=" + chengzuId ;

        h5Url += "&houseInfo=" + houseInfo;

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        h5Url += "&jwt=" + MySharedPreferences.getInstance().getJwt();

        return h5Url;
    }

    /**
     * 获取我的优惠券列表页面（“我的”动态页）
     *
     * @return
     */
    public static String getMyCouponH5Url(Context context) {
        String h5Url = UrlPath.MY_COUPON_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            // The coupon pages take the phone as userPhone rather than phone.
            h5Url += "userPhone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "version=" + DeviceInfoUtils.getVersionName();

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        return h5Url;
    }

    /**
     * 获取选择优惠券页面（“我的”动态页）
     *
     * @return
     */
    public static String getSelectCouponH5Url(Context context, String houseId, String houseItemId, String lease, String payId, String avtivityId) {
        String h5Url = UrlPath.SELECT_COUPON_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            h5Url += "userPhone=" + MySharedPreferences.getInstance().getPhone() + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "payId=" + payId;

        h5Url += "&lease=" + lease;

        h5Url += "&avtivityId=" + avtivityId;

        h5Url += "&houseId=" + houseId;

        h5Url += "&houseItemId=" + houseItemId;

        // isSignChange is fixed at 0 here, whereas the signing URLs take it from the caller.
        h5Url += "&isSignChange=" + 0;


        h5Url += "&version=" + DeviceInfoUtils.getVersionName();

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        return h5Url;
    }

    /**
     * 获取请求优惠券页面（“我的”动态页）
     *
     * @return
     */
    public static String getRequestCouponH5Url(Context context, String houseItemId) {
        String h5Url = UrlPath.REQUEST_COUPON_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            // houseItemId is sent only while logged in; logged out the query is just version,
            // height and timestamp.
            h5Url += "houseItemId=" + houseItemId + "&";
            h5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        h5Url += "version=" + DeviceInfoUtils.getVersionName();

        h5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        h5Url += "&timestamp=" + System.currentTimeMillis();

        return h5Url;
    }

    /**
     * 打开签约H5
     *
     * @param context
     */
    public static void openSignH5Url(Context context, String houseId, String houseItemId, String isSignChange, String shouDingId, String payId, String lease, String avtivityId) {


        // Every parameter up to houseId ends in "&", so time is appended without a separator and
        // height then adds its own leading "&".
        String locationH5Url = UrlPath.SIGN_H5_URL + "?";//get-签约
        if (MySharedPreferences.getInstance().isLogin()) {
            locationH5Url += "userPhone=" + MySharedPreferences.getInstance().getPhone() + "&";
            locationH5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }


        locationH5Url += "payId=" + payId + "&";
        locationH5Url += "lease=" + lease + "&";
        locationH5Url += "avtivityId=" + avtivityId + "&";
        locationH5Url += "isSignChange=" + isSignChange + "&";
        locationH5Url += "houseItemId=" + houseItemId + "&";
        // TextUtils.isEmpty is true for null as well as "", so shouDingId is left out in both
        // cases instead of being sent as "shouDingId=null".
        if (!TextUtils.isEmpty(shouDingId))
            locationH5Url += "shouDingId=" + shouDingId + "&";
        locationH5Url += "houseId=" + houseId + "&";
        locationH5Url += "time=" + System.currentTimeMillis();
        locationH5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));
        /**
         * 专题H5页面
         */

        if (H5Util.checkIsAactivityLandingH5(locationH5Url))
            H5Util.openActivityLandingH5(context, locationH5Url, "");
        else {
            Intent intent = new Intent(context, NoTopbarWebActivity.class);
            intent.putExtra("web_url", locationH5Url);
            context.startActivity(intent);
        }
    }

    /**
     * Returns the same URL openSignH5Url would open for the same arguments, apart from the current
     * time, without starting any page.
     */
    public static String getOpenSignH5Url(Context context, String houseId, String houseItemId, String isSignChange, String shouDingId, String payId, String lease, String avtivityId) {
        String locationH5Url = UrlPath.SIGN_H5_URL + "?";
        if (MySharedPreferences.getInstance().isLogin()) {
            locationH5Url += "userPhone=" + MySharedPreferences.getInstance().getPhone() + "&";
            locationH5Url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
        }

        locationH5Url += "payId=" + payId + "&";
        locationH5Url += "lease=" + lease + "&";
        locationH5Url += "avtivityId=" + avtivityId + "&";
        locationH5Url += "isSignChange=" + isSignChange + "&";
        locationH5Url += "houseItemId=" + houseItemId + "&";
        if (!TextUtils.isEmpty(shouDingId))
            locationH5Url += "shouDingId=" + shouDingId + "&";
        locationH5Url += "houseId=" + houseId + "&";
        locationH5Url += "time=" + System.currentTimeMillis();
        locationH5Url += "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(context));

        return locationH5Url;
    }

    /**
     * 动态时间显示
     *
     * @param time
     * @return
     */
    public static String formatCountdownTime(long time) {
        String show_time;
        // Integer division drops the sub-second part: 65 999 ms gives 65 s, so min is 1 and second
        // is 5.
        long s_count = time / 1000;
        int min = (int) (s_count / 60);
        int second = (int) (s_count % 60);
        // Each part under 10 gets a leading zero, so 65 000 ms gives "01:05" and 754 000 ms gives
        // "12:34"; minutes are not wrapped into hours, so 3 600 000 ms gives "60:00".
        if (min < 10) {
            if (second < 10) {
                show_time = "0" + min + ":0" + second;
            } else {
                show_time = "0" + min + ":" + second;
            }
        } else {
            if (second < 10) {
                show_time = min + ":0" + second;
            } else {
                show_time = min + ":" + second;
            }
        }
        return show_time;
    }

    /**
     * 返回外部存储卡路径
     */
    public static String getSDCardPath() {
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        try {
            // Reads the mount table through a cat child process and scans it line by line for the
            // first line that names both sdcard and .android_secure.
            proc = runtime.exec("cat /proc/mounts");
            BufferedInputStream bis = new BufferedInputStream(proc.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(bis));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    // Fields are split on single spaces and the second is the mount point: "dev
                    // /mnt/sdcard/.android_secure tmpfs ro 0 0" yields "/mnt/sdcard". Lines with
                    // fewer than five fields are passed over.
                    String[] strArray = line.split(" ");
                    if (strArray != null && strArray.length >= 5) {
                        return strArray[1].replace("/.android_secure", "");
                    }
                }
            }
            bufferedReader.close();
            bis.close();
        } catch (Exception e) {
            // A failure to run or read the command, like a scan with no match below, falls back to
            // the primary external storage directory.
            return Environment.getExternalStorageDirectory().getPath();
        }
        return Environment.getExternalStorageDirectory().getPath();
    }

}
