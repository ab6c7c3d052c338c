/*
 * Holds the analytics event ids as string constants, each equal to its own field name, plus static
 * entry points for sending events. The one-argument recordOnClick forwards to sendEvent(String,
 * Map) with the map from getApplianceCommonInfo. The deprecated sendEvent(Context, String) reaches
 * the same sendEvent through sendStat with a null map, so both paths meet in one method. No
 * instance state is kept, and every declared member is static.
 */
package com.cn.sj.stat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计工具类
 */
public class EventUtils {
    /*************************
     * 指定各事件参数
     *************************/
    // 摇一摇
    public static final String HOMEPAGE_SHAKE_FX = "HOMEPAGE_SHAKE_FX";

    /**
     * SHAKE_ALL is the base id of the shake group, and the three ids after it extend the SHAKE_
     * prefix with _ALL_GET, _ALL_SHAKE and _CHEACK_HISTORY.
     */
    public static final String SHAKE_ALL = "SHAKE_ALL";
    public static final String SHAKE_ALL_GET = "SHAKE_ALL_GET";            // 有无弹箱。
    public static final String SHAKE_ALL_SHAKE = "SHAKE_ALL_SHAKE";            // 点击“摇”的个数。
    public static final String SHAKE_CHEACK_HISTORY = "SHAKE_CHEACK_HISTORY";     // 点击“查看历史”个数

    // 订单
    public static final String ORDER_AFFIRM_INDEX = "ORDER_AFFIRM_INDEX";
    /**
     * These order ids share the ORDER_ prefix and the _INDEX suffix with ORDER_AFFIRM_INDEX above,
     * and only the middle part tells them apart.
     */
    public static final String ORDER_MYORDER_INDEX = "ORDER_MYORDER_INDEX";
    public static final String ORDER_MYRETURN_INDEX = "ORDER_MYRETURN_INDEX";
    public static final String ORDER_PAYMENT_INDEX = "ORDER_PAYMENT_INDEX";

    /**
     * Three ids use the PAYSUCCESS part, and ORDER_RETURN_INDEX at the end of this block keeps the
     * _INDEX suffix of the order set.
     */
    public static final String ORDER_PAYSUCCESS_BROWSE = "ORDER_PAYSUCCESS_BROWSE";
    public static final String ORDER_PAYSUCCESS_ORDERREVIEW = "ORDER_PAYSUCCESS_ORDERREVIEW";
    public static final String ORDER_PAYSUCCESS_INDEX = "ORDER_PAYSUCCESS_INDEX";
    public static final String ORDER_RETURN_INDEX = "ORDER_RETURN_INDEX";

    /**
     * The RETURNCONFIRM block has one id per action, ABANDON and SUBMIT, plus its own _INDEX id.
     */
    public static final String ORDER_RETURNCONFIRM_ABANDON = "ORDER_RETURNCONFIRM_ABANDON";
    public static final String ORDER_RETURNCONFIRM_SUBMIT = "ORDER_RETURNCONFIRM_SUBMIT";
    public static final String ORDER_RETURNCONFIRM_INDEX = "ORDER_RETURNCONFIRM_INDEX";

    // 卡包页面
    public static final String CARD_BSC_CLICK = "CARD_BSC_CLICK";
    /**
     * All CARD_BSC_ ids share one prefix and differ only in the final action word.
     */
    public static final String CARD_BSC_CFRM = "CARD_BSC_CFRM";
    public static final String CARD_BSC_PAY_FAIL = "CARD_BSC_PAY_FAIL";
    public static final String CARD_BSC_REFRESH = "CARD_BSC_REFRESH";
    public static final String CARD_BSC_APPLY = "CARD_BSC_APPLY";
    public static final String CARD_BSC_ORDER = "CARD_BSC_ORDER";

    /**
     * CARD_MYCARD_CODE and CARD_MY_CARD spell the page part differently (MYCARD versus MY_CARD),
     * so copy the exact string when reusing either.
     */
    public static final String CARD_MYCARD_CODE = "CARD_MYCARD_CODE";
    public static final String CARD_MY_CARD = "CARD_MY_CARD";

    public static final String CARD_ADDBAND_NEXT = "CARD_ADDBAND_NEXT";
    public static final String CARD_ADDBAND = "CARD_ADDBAND";

    /**
     * The same PINMONEY suffix sits on three different card pages, and the middle part of the id
     * is what tells them apart.
     */
    public static final String CARD_PAYCHOICE_PINMONEY = "CARD_PAYCHOICE_PINMONEY";
    public static final String CARD_MYCARD_PINMONEY = "CARD_MYCARD_PINMONEY";
    public static final String CARD_PAYDETAIL_PINMONEY = "CARD_PAYDETAIL_PINMONEY";

    // 账户
    public static final String APP_PTC_XS_RECHARGESUCCESS_SW = "APP_PTC_XS_RECHARGESUCCESS_SW";
    /**
     * The APP_PTC_XS_ ids pair actions with outcomes: RECHARGESUCCESS_SW with RECHARGEFAIL_SW,
     * ADDCARD with ADDSUCCESS, and UNBUND with UNBUNDSUCCESS.
     */
    public static final String APP_PTC_XS_RECHARGEFAIL_SW = "APP_PTC_XS_RECHARGEFAIL_SW";
    public static final String APP_PTC_XS_PAYBUTTON = "APP_PTC_XS_PAYBUTTON";
    public static final String APP_PTC_XS_ENTER = "APP_PTC_XS_ENTER";
    public static final String APP_PTC_XS_ADDSUCCESS = "APP_PTC_XS_ADDSUCCESS";
    public static final String APP_PTC_XS_ADDCARD = "APP_PTC_XS_ADDCARD";
    public static final String APP_PTC_XS_UNBUND = "APP_PTC_XS_UNBUND";
    public static final String APP_PTC_XS_UNBUNDSUCCESS = "APP_PTC_XS_UNBUNDSUCCESS";
    public static final String APP_PTC_XS_SHHELP ="APP_PTC_XS_SHHELP";


    // 钱包二期
    public static final String PTC_FFC_CZ_CZWAIT_SW = "PTC_FFC_CZ_CZWAIT_SW";
    /**
     * The FFC, TC and SIM blocks repeat one shape (CZ, CZ_PAYBUTTON, CZ_COUPON_SWITCH,
     * CZ_COUPON_MORE and ENTER), with extra ids only where a block has its own screens.
     */
    public static final String PTC_FFC_CZ_PAYBUTTON = "PTC_FFC_CZ_PAYBUTTON";
    public static final String PTC_FFC_CZ_COUPON_SWITCH = "PTC_FFC_CZ_COUPON_SWITCH";
    public static final String PTC_FFC_CZ_COUPON_MORE = "PTC_FFC_CZ_COUPON_MORE";
    public static final String PTC_FFC_CZ = "PTC_FFC_CZ";
    public static final String PTC_FFC_EQUIPMENTLIST_SW = "PTC_FFC_EQUIPMENTLIST_SW";
    public static final String PTC_FFC_ENTER = "PTC_FFC_ENTER";
    /**
     * The OPENTC ids form a sub-group inside FFC with their own _SW, WAITPAGE_SW, PAYBUTTON, BACK
     * and AGREEMENT ids.
     */
    public static final String PTC_FFC_OPENTC_SW = "PTC_FFC_OPENTC_SW";
    public static final String PTC_FFC_OPENTC_WAITPAGE_SW = "PTC_FFC_OPENTC_WAITPAGE_SW";
    public static final String PTC_FFC_OPENTC_PAYBUTTON = "PTC_FFC_OPENTC_PAYBUTTON";
    public static final String PTC_FFC_OPENTC_BACK = "PTC_FFC_OPENTC_BACK";
    public static final String PTC_FFC_OPENTC_AGREEMENT = "PTC_FFC_OPENTC_AGREEMENT";

    public static final String PTC_FFC_SELECTCITY_SW = "PTC_FFC_SELECTCITY_SW";

    public static final String PTC_TC_CZ_PAYBUTTON = "PTC_TC_CZ_PAYBUTTON";
    public static final String PTC_TC_CZ_COUPON_SWITCH = "PTC_TC_CZ_COUPON_SWITCH";
    public static final String PTC_TC_CZ_COUPON_MORE = "PTC_TC_CZ_COUPON_MORE";
    public static final String PTC_TC_CZ = "PTC_TC_CZ";
    public static final String PTC_TC_ENTER = "PTC_TC_ENTER";
    public static final String PTC_TC_CZ_NFCPROMPT_SW = "PTC_TC_CZ_NFCPROMPT_SW";

    /**
     * Only the SIM block has POPUP_LATER and POPUP_INSTALL, two choices on the same popup, besides
     * its own WAITPAGE_SW id.
     */
    public static final String PTC_SIM_POPUP_LATER = "PTC_SIM_POPUP_LATER";
    public static final String PTC_SIM_POPUP_INSTALL = "PTC_SIM_POPUP_INSTALL";
    public static final String PTC_SIM_WAITPAGE_SW = "PTC_SIM_WAITPAGE_SW";
    public static final String PTC_SIM_CZ_PAYBUTTON = "PTC_SIM_CZ_PAYBUTTON";
    public static final String PTC_SIM_CZ_COUPON_SWITCH = "PTC_SIM_CZ_COUPON_SWITCH";
    public static final String PTC_SIM_CZ_COUPON_MORE = "PTC_SIM_CZ_COUPON_MORE";
    public static final String PTC_SIM_CZ = "PTC_SIM_CZ";
    public static final String PTC_SIM_ENTER = "PTC_SIM_ENTER";

    /**
     * Result ids come in three blocks of four, one each for TC, FFC and SIM, and each block has
     * BACK, FINISH, OK_SW and NO_SW.
     */
    public static final String PTC_CZ_RESULT_TC_BACK = "PTC_CZ_RESULT_TC_BACK";
    public static final String PTC_CZ_RESULT_TC_FINISH = "PTC_CZ_RESULT_TC_FINISH";
    public static final String PTC_CZ_RESULT_TC_OK_SW = "PTC_CZ_RESULT_TC_OK_SW";
    public static final String PTC_CZ_RESULT_TC_NO_SW = "PTC_CZ_RESULT_TC_NO_SW";

    public static final String PTC_CZ_RESULT_FFC_BACK = "PTC_CZ_RESULT_FFC_BACK";
    public static final String PTC_CZ_RESULT_FFC_FINISH = "PTC_CZ_RESULT_FFC_FINISH";
    public static final String PTC_CZ_RESULT_FFC_OK_SW = "PTC_CZ_RESULT_FFC_OK_SW";
    public static final String PTC_CZ_RESULT_FFC_NO_SW = "PTC_CZ_RESULT_FFC_NO_SW";

    public static final String PTC_CZ_RESULT_SIM_BACK = "PTC_CZ_RESULT_SIM_BACK";
    public static final String PTC_CZ_RESULT_SIM_FINISH = "PTC_CZ_RESULT_SIM_FINISH";
    public static final String PTC_CZ_RESULT_SIM_OK_SW = "PTC_CZ_RESULT_SIM_OK_SW";
    public static final String PTC_CZ_RESULT_SIM_NO_SW = "PTC_CZ_RESULT_SIM_NO_SW";
    
    public static final String PTC_COUPONLIST_CHANGE = "PTC_COUPONLIST_CHANGE";
    public static final String PTC_COUPONLIST_BUTTON = "PTC_COUPONLIST_BUTTON";
    public static final String PTC_COUPONLIST_SW = "PTC_COUPONLIST_SW";
    public static final String PTC_COUPONLIST_BACK = "PTC_COUPONLIST_BACK";
    
    /**
     * The QRCODE_ prefix keeps these two ids apart from the plain PTC_COUPONLIST_ ids above.
     */
    public static final String PTC_QRCODE_COUPONLIST_BUTTON = "PTC_QRCODE_COUPONLIST_BUTTON";
    public static final String PTC_QRCODE_COUPONLIST_SHOWMORE = "PTC_QRCODE_COUPONLIST_SHOWMORE";

    /**
     * The cashier ids split into a DETAILS group and a PASSWORD group under one
     * PTC_CASHIER_FFTPAY_ prefix, and each group has its own _SW id.
     */
    public static final String PTC_CASHIER_FFTPAY_DETAILS_PAYBUTTON = "PTC_CASHIER_FFTPAY_DETAILS_PAYBUTTON";
    public static final String PTC_CASHIER_FFTPAY_DETAILS_QUIT = "PTC_CASHIER_FFTPAY_DETAILS_QUIT";
    public static final String PTC_CASHIER_FFTPAY_DETAILS_PAYMETHOD = "PTC_CASHIER_FFTPAY_DETAILS_PAYMETHOD";
    public static final String PTC_CASHIER_FFTPAY_DETAILS_SW = "PTC_CASHIER_FFTPAY_DETAILS_SW";
    public static final String PTC_CASHIER_FFTPAY_PASSWORD_SW = "PTC_CASHIER_FFTPAY_PASSWORD_SW";
    public static final String PTC_CASHIER_FFTPAY_PASSWORD_FORGET = "PTC_CASHIER_FFTPAY_PASSWORD_FORGET";
    public static final String PTC_CASHIER_FFTPAY_PASSWORD_BACK = "PTC_CASHIER_FFTPAY_PASSWORD_BACK";
   
    public static final String PTC_HOME_MORE = "PTC_HOME_MORE";
    public static final String PTC_HELP_SW = "PTC_HELP_SW";
    public static final String PTC_FOOTPRIN_SW = "PTC_FOOTPRIN_SW";



    /*************************
     * 固定字段定义
     *************************/
    /**
     * tag : 用于Rx区分事件
     */
    public static final String RX_ONCLICK_TAG = "onClickTag";

    /**
     * 记录点击事件
     *
     * @param context         环境上下文
     * @param page            页面引用
     * @param control         控件引用
     * @param controlSequence 控件序列
     * @param operation       操作标识
     */
    public static void recordClick(Context context, String page, String control, String controlSequence, String operation) {
    }

    /*************************
     * 提供一键式发送
     *************************/
    /**
     * 发送点击事件
     *
     * @param eventId 事件Id
     */
    public static void recordOnClick(String eventId) {
        // getApplianceCommonInfo returns null as written, so this call reaches sendEvent with a
        // null properties map, the same argument the deprecated path passes through sendStat.
        sendEvent(eventId,getApplianceCommonInfo());
    }


    /**
     * 发送点击事件
     *
     * @param eventId    事件Id
     * @param properties 参数集合
     */
    public static void recordOnClick(String eventId, Map<String, String> properties) {
    }


    /**
     * 发送统计数据
     *
     * @param eventId 事件Id
     */
    @Deprecated
    public static void sendEvent(Context context, String eventId) {
        // Only eventId is passed on, and sendStat(String) then calls sendEvent(eventId, null).
        sendStat(eventId);
    }


    /**
     * 有扩展，需要外部传入参数
     *
     * @param eventId    事件Id
     * @param properties map<String,String>集合 参数集合
     */
    public static void sendEvent(String eventId, Map<String, String> properties) {
    }

    /**
     * Accepts the same eventId and properties pair as sendEvent(String, Map), and neither of the
     * two methods is routed through the other.
     */
    public static void sendEventImmediately(String eventId, Map<String, String> properties) {
    }

    private static void sendEventWithType(String keyId, Map<String, String> infos, String type) {
    }


    /**
     * Returns null as written, so any caller that reads the common-info map must allow for null.
     */
    private static HashMap<String, String> getApplianceCommonInfo() {
        return null;
    }

    /**
     * Returns null as written, so callers need a null check before using the city string.
     */
    public static String getLocationCity() {
        return null;
    }

    /**
     * This overload takes an extra mkey argument beside the event id, and the one-argument
     * sendStat does not delegate to it.
     */
    private static void sendStat(String eventId, String mkey) {
    }

    /**
     * Wraps sendEvent with a null properties map, which gives the deprecated sendEvent(Context,
     * String) a path with no extra parameters.
     */
    private static void sendStat(String eventId) {
        sendEvent(eventId, null);
    }
}
