/*
 * Callback for a scale change, with the factor and the focus point's coordinates.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
