/*
 * Holds relative paths of the H5 pages the app opens, grouped by feature with a comment above most
 * entries. Each path starts with "/" and carries no host, so a caller has to prepend one before
 * loading it. Paths that end in "?" or "=" expect the caller to append a query string or a single
 * value; the others are complete as they are. Paths under "/basic/#/", "/orders/#/" and
 * "/oneCard/qrCode/#/" place the page route after the "#".
 */
package com.galvalio.sj.common.config;

public interface FFH5UrlConstants {

    /**
     * Both entries here have no comment of their own and differ only in the segment after "#/".
     */
    String URL_ABOUT_APP_DESCRIBE_H5 = "/basic/#/appintro";
    String URL_ABOUT_SERVICE_AGREEMENT_H5 = "/basic/#/apppro";
    //帮助中心H5页面
    String URL_HELP_H5 = "/basic/#/help";

    //我的 - 支付银行卡（已支持银行列表）
    String SUPPORTED_BANK_LIST = "/basic/#/bankcardsup/bankcard";
    //我的 - 支付银行卡（支持的快捷储蓄卡支付列表）
    String SUPPORTED_BANK_DEBIT_LIST = "/basic/#/bankcardsup/pm";

    //我的 - 绑银行卡（安全说明）
    String SERVICE_INTRODUCTION = "/basic/#/bankcard/bindPro";

    //我的 - 消息中心
    String URL_INTERNAL_MESSAGE_H5 = "/basic/#/remind";

    /**
     * Ends with "?", so its query parameters are appended directly with no leading "&".
     */
    String URL_ONLINE_ORDER_DETAIL_H5 = "/ffantWeb/buscard/orderDel.html?";

    //公交卡使用帮助类
    String URL_BUS_ONLINE_HELP_H5 = "/ffantWeb/buscard/newfaq.html?";

    //公交卡服务协议类
    String URL_BUS_ONLINE_PROTOCOL_H5 = "/ffantWeb/buscard/agreement.html?";

   //公交卡充值记录
    String URL_BUS_ONLINE_RECORD_H5 = "/ffantWeb/buscard/tradelist.html";


   //使用步骤(上海交通卡专用)
    String URL_BUS_ONLINE_SHANGHAI_USESTEP_H5 = "/app/transfer/useStep.html";
    //网点地址(上海交通卡专用)
    String URL_BUS_ONLINE_SHANGHAI_ADDRESS_H5 = "/app/transfer/address.html";

    //电子乘车卡使用教程
    String URL_BUS_CARD_GUIDE_H5 = "/ffantWeb/buscard/introduce.html?cardType=";

    //电子乘车卡使用帮助
    String URL_BUS_CARD_HELP_H5 = "/ffantWeb/buscard/cardHelp.html?cardType=";

    //上海交通卡点亮规则
    String URL_BUS_YCT_UPDATE_GUIDE = "/app/h5/latticePoint.html";

    //上海交通卡专用: 网络支付使用说明
    String URL_ONLINE_SHANGHAI_GUIDE_H5 = "/app/h5/onlineDes.html?cardType=";

    //一卡乘车码使用订单列表
    String URL_BUS_CARD_ORDER_LIST_H5 = "/ffantWeb/publicTrip/#/list";

    //个人订单页面
    String URL_PERSONAL_ORDER = "/orders/#/list?puid=";


    /**
     * Shares the "/oneCard/qrCode/#/" prefix with the box pages below; of these, only the detail
     * page takes a value appended after "itemData=".
     */
    String URL_BT_BOX_MAIN_GUIDE = "/oneCard/qrCode/#/welcomePage";
        /**
     * 预付费欢迎页面H5
     */
    String URL_BT_BOX_PREPAYMENT_WELCOME = "/oneCard/qrCode/#/welcomeIntro";
    /**
     * 蓝牙盒子--详情页面
     */
    String URL_BT_BOX_DETAIL = "/oneCard/qrCode/#/boxDetail?itemData=";
    /**
     * 蓝牙盒子--投诉列表页
     */
    String URL_BT_BOX_COMPLAIN = "/oneCard/qrCode/#/boxComp";
    /**
     * 蓝牙盒子--周边盒子展示页
     */
    String URL_BT_BOX_BOX_NEARBY = "/oneCard/qrCode/#/baiduMap";
}
