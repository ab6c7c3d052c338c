package com.ralnedor.pms.ralnedor_module.widget.photoview;

import android.graphics.RectF;

/**
 * Called with the drawable's displayed rectangle after each matrix change.
 */
public interface OnMatrixChangedListener {

    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
