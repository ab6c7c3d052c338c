/*
 * Lets callers choose how a RecyclerView's orientation is found.
 */
package com.mirero.uicomp.stickyheader.recyclerview.util;

import android.support.v7.widget.RecyclerView;

public interface OrientationProvider {

  int getOrientation(RecyclerView recyclerView);
}
