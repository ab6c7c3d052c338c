package com.cn.dratevik.listener;

import android.view.View;

/**
 * Callbacks from a sliding panel: onPanelSlide reports each movement as an offset from 0 to 1, and
 * the other two report the end positions.
 */
public interface SlidingListener {
  /**
   * Called when a sliding panel continues to slide.
   *
   * @param panel       The child view that was slid
   * @param slideOffset The new offset of this sliding panel within its range, from 0-1
   */
  void onPanelSlide(View panel, float slideOffset);

  /**
   * Called when a sliding panel is opened
   *
   * @param panel The child view that was slid to an open position
   */
  void onPanelOpened(View panel);

  /**
   * Called when a sliding panel is closed
   *
   * @param panel The child view that was slid to a collapsed position
   */
  void onPanelClosed(View panel);
}
