package com.ralnedor.pms.ralnedor_module.push.constant;

/**
 * 推送 操作指令
 *
 *
 */
public interface PushConstant {

	/**推送消息 更新UI*/
	String PUSH_ACTION = "com.wh.push.activity.UPDATE_LISTVIEW";

	/**推送消息 读取数据参数*/
	String PUSH_PARAMETER_KEY = "PUSH_PARAMETER_KEY";

	String READ_REFRESH  = "read_refresh";


}
