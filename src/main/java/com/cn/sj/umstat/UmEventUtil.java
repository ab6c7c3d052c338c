/*
 * Reports analytics events to MobclickAgent with the application context; the one-argument
 * overload first fills a map with the event time in milliseconds, the account uid and the IPv4
 * address, then passes it to the map overload.
 */
package com.cn.sj.umstat;

import android.text.TextUtils;

import com.cn.account.CnAccountManager;
import com.cn.sj.lib.base.ui.application.CnBaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.NetworkUtil;

import java.util.HashMap;

public class UmEventUtil {
    public static void onEvent(String eventId, HashMap<String, String> extra) {
        MobclickAgent.onEvent(CnBaseApplication.getContext(), eventId, extra);
    }

    public static void onEvent(String eventId) {
        HashMap<String, String> extra = new HashMap<>();
        extra.put(UmEventContants.KEY_EVENT_TIME, checkNull(System.currentTimeMillis() + ""));
        extra.put(UmEventContants.KEY_EVENT_USER_ID, checkNull(CnAccountManager.getInstance().getUid()));
        extra.put(UmEventContants.KEY_EVENT_IP, checkNull(NetworkUtil.getIPv4Address()));
        onEvent(eventId, extra);
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so a missing uid or address is sent as ""
     * rather than null.
     */
    private static String checkNull(String value) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        }

        return value;
    }

}
