/*
 * Callback for a tap on the view, with the view and tap coordinates.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
