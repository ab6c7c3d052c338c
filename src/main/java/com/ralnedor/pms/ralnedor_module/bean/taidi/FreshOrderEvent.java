package com.ralnedor.pms.ralnedor_module.bean.taidi;

/**
 * 刷新订单事件
 */

public class FreshOrderEvent {
}
