/*
 * Connects YuDingActivity2's list and empty-state fields to the views with the matching ids in the
 * source view, and sets both back to null on unbind. The target is dropped after the first unbind.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class YuDingActivity2_ViewBinding<T extends YuDingActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public YuDingActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each view by id and casts it to the field's type.
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
    target.noLoadUserDataView = Utils.findRequiredViewAsType(source, R.id.my_book_no_data_view, "field 'noLoadUserDataView'", NoLoadUserDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;
    target.noLoadUserDataView = null;

    this.target = null;
  }
}
