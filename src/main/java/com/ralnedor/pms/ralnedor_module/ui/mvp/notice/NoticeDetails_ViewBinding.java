/*
 * Binds NoticeDetails' mListLayout to the required view with id listLayout when the binding is
 * constructed, and nulls the field again in unbind.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class NoticeDetails_ViewBinding<T extends NoticeDetails> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDetails_ViewBinding(T target, View source) {
    this.target = target;

    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;

    this.target = null;
  }
}
