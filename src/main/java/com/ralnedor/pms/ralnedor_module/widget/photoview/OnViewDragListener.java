package com.ralnedor.pms.ralnedor_module.widget.photoview;

/**
 * Callback when the photo is dragged
 */
public interface OnViewDragListener {

  /**
   * Callback for when the photo is experiencing a drag event. This cannot be used to detect the
   * end of a drag - it is a continuous callback.
   *
   * @param dx The change of the coordinates in the x-direction
   * @param dy The change of the coordinates in the y-direction
   */
  void onDrag(float dx, float dy);
}
