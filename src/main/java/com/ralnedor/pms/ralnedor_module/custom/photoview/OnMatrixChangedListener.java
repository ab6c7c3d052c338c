/*
 * Callback that receives a RectF whenever the watched matrix changes.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
