/*
 * Reads a RecyclerView's orientation from its layout manager. It accepts only a
 * LinearLayoutManager or a subclass and throws IllegalStateException for anything else.
 */
package com.mirero.uicomp.stickyheader.recyclerview.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LinearLayoutOrientationProvider implements OrientationProvider {

  @Override
  public int getOrientation(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

    // instanceof is false for null, so a RecyclerView with no layout manager also throws here.
    if(!(layoutManager instanceof LinearLayoutManager)){
      throw new IllegalStateException(
              "StickyListHeadersDecoration can only be used with a " +
                      "LinearLayoutManager.");
    }

    return ((LinearLayoutManager) layoutManager).getOrientation();
  }
}
