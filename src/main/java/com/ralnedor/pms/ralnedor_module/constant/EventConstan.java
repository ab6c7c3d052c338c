/*
 * Shared string tags and int codes for events between screens. A tag or code only matches when
 * sender and receiver use the same constant, so both sides should refer to these fields rather
 * than repeat the literals.
 */
package com.ralnedor.pms.ralnedor_module.constant;

public class EventConstan {
    public static final String ADDRESS_SELECT_TAG = "address_select_tag";
    public static final int ADDRESS_SELECT_RESULT_CODE = 1990;
    public static final String REPAIR_ORDER_REFRESH_TAG = "repair_order_refresh";//刷新在线报修订单
    public static final String PARTY_TICKET_REFRESH_TAG = "party_ticket_refresh";//刷新派对票的
    public static final String PARTY_ORDER_REFRESH_TAG = "party_order_refresh";//刷新派对订单的
    public static final String YUDING_SUCCESS = "yuding_success";//预订成功
    public static final int YUDING_SUCCESS_CODE = 3;


    public static final String TAG_BILL_ROOM_SELECT_REFRESH = "bill_room_select_refresh";//租约工单房间选中后刷新
    public static final String TAG_BILL_LIST_RESULT = "bill_list_result";//租约工单
}
