/*
 * Callback told when a status view is shown or hidden, with its type code.
 */
package com.ralnedor.pms.ralnedor_module.custom.status;

import android.view.View;

public interface OnStatusViewListener {

	void onShowView(View view, int type);

	void onHideView(View view, int type);
}
