/*
 * Collects the string keys used to put and read values in Intent extras, along with the request
 * codes for startActivityForResult. Each request code is REQUEST_CODE_BASE plus an offset, so
 * REQUEST_CODE_INPUT_PAY_PASSWORD is 1000 + 4 = 1004, and the codes here span 1004 to 1030.
 * Results are matched only by these numbers, so a new code needs an offset that 4, 6, 7, 9 and 25
 * to 30 do not already use. Senders and receivers must read and write through the same key
 * constant.
 */
package com.cn.sj.common.config;

public interface IntentExtraConstants {

    String CMB_PARAMS_KEY = "jsonRequestData";

    /**
     * Unlike INTENT_EXTRA_DATA, whose value is extra_data, this key is just data, so the two never
     * read each other's value.
     */
    String WALLET_PARAMS_KEY = "data";

    /**
     * intent传递的银行卡信息
     */
    String INTENT_EXTRA_BANK_CARD_INFO = "extra_bank_card_info";

    /**
     * intent传递MD5密码
     */
    String INTENT_EXTRA_MD5_PASSWORD = "extra_md5_password";

    /**
     * intent传递银行卡Id
     */
    String INTENT_EXTRA_BANK_CARD_ID = "extra_bank_card_id";

    /**
     * intent传递银行卡号
     */
    String INTENT_EXTRA_BANK_CARD_NUMBER = "extra_bank_card_number";
    /**
     * intent传递银行卡类型
     */
    String INTENT_EXTRA_BANK_CARD_TYPE = "extra_bank_card_type";

    /**
     * intent传递手机号
     */
    String INTENT_EXTRA_MOBILE = "extra_mobile";

    /**
     * intent传递银行卡户主名
     */
    String INTENT_EXTRA_BANK_CARD_HOLDR = "extra_bank_card_holder";

    /**
     * intent传递银行卡所属用户ID
     */
    String INTENT_EXTRA_BANK_CARD_USER_ID = "extra_bank_card_user_id";

    /**
     * 添加借记卡
     */
    String INTENT_EXTRA_MY_ADD_DEBIT_BANK_CARD = "add_debit_bank_card";

    /**
     * 传递密码参数名
     */
    String INTENT_EXTRA_PASSWORD = "extra_password";

    /**
     * 传递通用数据字段名
     */
    String INTENT_EXTRA_DATA = "extra_data";

    /**
     * 实名认证信息
     */
    String INTENT_EXTRA_REAL_NAME_INFO = "extra_real_name_info";


    /**
     * 基本的请求码
     */
    int REQUEST_CODE_BASE = 1000;

    /**
     * 输入支付密码
     */
    int REQUEST_CODE_INPUT_PAY_PASSWORD = REQUEST_CODE_BASE + 4;

    /**
     * 设置支付密码
     */
    int REQUEST_CODE_SET_PAY_PASSWORD = REQUEST_CODE_BASE + 9;

    /**
     * 添加银行卡
     */
    int REQUEST_CODE_ADD_BANK_CARD = REQUEST_CODE_BASE + 6;

    /**
     * 更新银行卡信息
     */
    int REQUEST_CODE_UPDATE_BANK_CARD = REQUEST_CODE_BASE + 7;

    /**
     * 设置支付密码
     */
    int REQUEST_CODE_SET_PASSWORD_REQUEST_CODE = REQUEST_CODE_BASE + 25;

    /**
     * 重设支付密码
     */
    int REQUEST_CODE_RESET_PASSWORD_REQUEST_CODE = REQUEST_CODE_BASE + 26;

    /**
     * 填写支付密码
     */
    int REQUEST_CODE_INPUT_PASSWORD_REQUEST_CODE = REQUEST_CODE_BASE + 27;

    /**
     * 请求码：添加银行卡
     */
    int REQUEST_CODE_REQUEST_CODE_ADD_BANK_CARD = REQUEST_CODE_BASE + 28;

    /**
     * 请求码：查询实名认证
     */
    int REQUEST_CODE_REQUEST_CODE_QUERY_REAL_NAME = REQUEST_CODE_BASE + 29;

    /**
     * 请求码：查询是不是小额
     */
    int REQUEST_CODE_REQUEST_CODE_QUERY_LITTLE_AMOUNT = REQUEST_CODE_BASE + 30;

}
