/*
 * Checked exception carrying the text shown when camera permission is missing.
 */
package com.cn.ellalix.pickimage;

/**
 * Description: 没权限异常
 */

public class NoPermissionException extends Exception {
	public NoPermissionException(String message) {
		super(message);
	}
}
