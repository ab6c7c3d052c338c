/*
 * Callback carrying the horizontal and vertical offset of a drag.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

public interface OnViewDragListener {

    void onDrag(float dx, float dy);
}
