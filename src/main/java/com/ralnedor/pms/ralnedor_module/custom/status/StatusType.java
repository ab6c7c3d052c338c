/*
 * Page states, each paired with a fixed int code from 0 to 4 that getType returns.
 */
package com.ralnedor.pms.ralnedor_module.custom.status;

/**
 * 功    能：页面状态类型
 */
public enum StatusType {
	CONTENT(0),
	LOADING(1),
	EMPTY(2),
	NETWORK_ERROR(3),
	OTHER_ERROR(4);

	private int type;

	StatusType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
