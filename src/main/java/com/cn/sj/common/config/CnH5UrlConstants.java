package com.cn.sj.common.config;

/**
 * H5界面相关地址
 */
public interface CnH5UrlConstants {
    /**
     * 系统消息H5
     */
    String URL_INTERNAL_MESSAGE_H5 = "/basic/#/remind";

    /**
     * 帮助中心url
     */
    String URL_HELP_H5 = "/basic/#/help";

    /**
     * 服务协议H5
     */
    String URL_ABOUT_SERVICE_AGREEMENT_H5 = "/basic/#/apppro";

    /**
     * 功能介绍H5
     */
    String URL_ABOUT_APP_DESCRIBE_H5 = "/basic/#/appintro";

    /**
     * 公交卡的办卡指引地址
     */
    String URL_BUS_CARD_GUIDE_H5 = "/ffantWeb/buscard/introduce.html?cardType=";
    /**
     * 公交卡的帮助文档地址
     */
    String URL_BUS_CARD_HELP_H5 = "/ffantWeb/buscard/cardHelp.html?cardType=";
    /**
     * 公交卡的订单列表地址
     */
    String URL_BUS_CARD_ORDER_LIST_H5 = "/ffantWeb/publicTrip/#/list";

    /**
     * 公交一卡通线上充值帮助文档地址
     */
    String URL_BUS_ONLINE_HELP_H5 = "/ffantWeb/buscard/newfaq.html?";
    /**
     * 公交一卡通线上充值协议页地址
     */
    String URL_BUS_ONLINE_PROTOCOL_H5 = "/ffantWeb/buscard/agreement.html?";
    /**
     * 公交一卡通线上充值记录页地址
     */
    String URL_BUS_ONLINE_RECORD_H5 = "/ffantWeb/buscard/tradelist.html";
    /**
     * 公交办卡地址H5
     */
    String URL_BUS_ONLINE_SHANGHAI_ADDRESS_H5 = "/app/transfer/address.html";
    /**
     * 公交卡使用步骤说明H5
     */
    String URL_BUS_ONLINE_SHANGHAI_USESTEP_H5 = "/app/transfer/useStep.html";

    /**
     * 一卡通弹窗跳转地址
     */
    String URL_BUS_YCT_UPDATE_GUIDE = "/app/h5/latticePoint.html";

    /**
     * 上海一卡通线上引导H5地址
     */
    String URL_ONLINE_SHANGHAI_GUIDE_H5 = "/app/h5/onlineDes.html?cardType=";
    /**
     * 公交一卡通线上充值的订单详情
     */
    String URL_ONLINE_ORDER_DETAIL_H5 = "/ffantWeb/buscard/orderDel.html?";

    /**
     * 寄存箱主页
     */
    String URL_BT_BOX_MAIN_GUIDE = "/oneCard/qrCode/#/welcomePage";

    /**
     * 寄存箱预付引导页
     */
    String URL_BT_BOX_PREPAYMENT_WELCOME = "/oneCard/qrCode/#/welcomeIntro";

    /**
     * 寄存箱详情页
     */
    String URL_BT_BOX_DETAIL = "/oneCard/qrCode/#/boxDetail?itemData=";

    /**
     * 附近寄存箱地图
     */
    String URL_BT_BOX_BOX_NEARBY = "/oneCard/qrCode/#/baiduMap";

    /**
     * 寄存箱投诉页
     */
    String URL_BT_BOX_COMPLAIN = "/oneCard/qrCode/#/boxComp";

    /**
     * 支持的银行列表地址
     */
    String SUPPORTED_BANK_LIST = "/basic/#/bankcardsup/bankcard";

    /**
     * 支持的银行借记卡列表地址
     */
    String SUPPORTED_BANK_DEBIT_LIST = "/basic/#/bankcardsup/pm";

    /**
     * 服务介绍地址
     */
    String SERVICE_INTRODUCTION = "/basic/#/bankcard/bindPro";

    /**
     * 个人订单列表地址
     */
    String URL_PERSONAL_ORDER = "/orders/#/list?puid=";
}
