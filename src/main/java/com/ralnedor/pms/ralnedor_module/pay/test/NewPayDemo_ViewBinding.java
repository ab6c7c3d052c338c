/*
 * The constructor needs a source view that holds all four ids; the button views are also kept in
 * this object's own fields, because unbind still needs them to remove the listeners after the
 * target's fields are cleared.
 */
package com.ralnedor.pms.ralnedor_module.pay.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * Binds NewPayDemo's input and its three buttons, each tap going to onViewClicked; unbind undoes
 * both once.
 */
public class NewPayDemo_ViewBinding<T extends NewPayDemo> implements Unbinder {
  protected T target;

  private View viewBtn1;

  private View viewBtn2;

  private View viewBtn3;

  @UiThread
  public NewPayDemo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form fail at once, naming the field from the description
    // text, when an id is missing or the view has the wrong type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    viewBtn1 = view;
    // DebouncingOnClickListener ignores a tap that comes in before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", Button.class);
    viewBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;

    // The listeners are removed from the kept views so those views no longer call back into the
    // target.
    viewBtn1.setOnClickListener(null);
    viewBtn1 = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
    viewBtn3.setOnClickListener(null);
    viewBtn3 = null;
  }
}
