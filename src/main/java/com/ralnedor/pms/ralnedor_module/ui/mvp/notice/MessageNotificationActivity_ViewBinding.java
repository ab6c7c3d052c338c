/*
 * Binds MessageNotificationActivity's mListLayout to the view with id listLayout through
 * findRequiredViewAsType, and clears the field again in unbind.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class MessageNotificationActivity_ViewBinding<T extends MessageNotificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageNotificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;

    this.target = null;
  }
}
