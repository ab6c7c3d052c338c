/*
 * Callback for a retry request, carrying an int type code.
 */
package com.ralnedor.pms.ralnedor_module.custom.status;

public interface OnRetryListener {

	void onRetry(int type);
}
