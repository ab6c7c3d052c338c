/*
 * A ListAdapter that also gives each item position a header view, which may reuse convertview, and
 * a header id.
 */
package com.mirero.uicomp.stickyheader.listview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyHeaderListAdapter extends ListAdapter {
	
	public abstract View getHeaderView(int position, View convertview, ViewGroup parent);

	public abstract long getHeaderId(int position);

}
