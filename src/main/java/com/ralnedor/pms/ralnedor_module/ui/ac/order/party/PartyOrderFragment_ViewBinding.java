/*
 * Binds the fragment's listLayout view into mListLayout and clears it again.
 * findRequiredViewAsType fails if the layout lacks that view, and a second unbind throws
 * IllegalStateException.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class PartyOrderFragment_ViewBinding<T extends PartyOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PartyOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling this field is what the fragment's null checks on mListLayout detect.
    target.mListLayout = null;

    this.target = null;
  }
}
