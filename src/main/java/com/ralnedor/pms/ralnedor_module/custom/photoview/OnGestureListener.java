/*
 * Package-private callbacks for drag deltas, flings from a start point, and scaling about a focus
 * point.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
