/*
 * Connects the share result screen's layout to its fields and click handlers. Each view is looked
 * up by id, required to exist and cast to the field's type. The three buttons get
 * DebouncingOnClickListener wrappers that call close, share and back. The clickable views are kept
 * so unbind can remove their listeners. unbind then nulls every field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

public class TicketShareResultActivity_ViewBinding <T extends TicketShareResultActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views held only so unbind can detach their listeners.
   */
  private View completeClickView;

  private View shareClickView;

  private View backClickView;

  @UiThread
  public TicketShareResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ticketShareResultTips1 = Utils.findRequiredViewAsType(source, R.id.ticket_share_result_tips_1, "field 'ticketShareResultTips1'", TextView.class);
    target.ticketShareResultTips2 = Utils.findRequiredViewAsType(source, R.id.ticket_share_result_tips_2, "field 'ticketShareResultTips2'", TextView.class);
    // The description string names the field and the method. It appears in the error raised when
    // the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ticket_share_result_complete, "field 'ticketShareResultComplete' and method 'close'");
    target.ticketShareResultComplete = Utils.castView(view, R.id.ticket_share_result_complete, "field 'ticketShareResultComplete'", TextView.class);
    completeClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap does not call close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_share_result_share, "field 'ticketShareResultShare' and method 'share'");
    target.ticketShareResultShare = Utils.castView(view, R.id.ticket_share_result_share, "field 'ticketShareResultShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_share_result_back, "field 'ticketShareResultBack' and method 'back'");
    target.ticketShareResultBack = Utils.castView(view, R.id.ticket_share_result_back, "field 'ticketShareResultBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ticketShareResultTips1 = null;
    target.ticketShareResultTips2 = null;
    target.ticketShareResultComplete = null;
    target.ticketShareResultShare = null;
    target.ticketShareResultBack = null;

    // Listeners are removed before the view references are dropped, so a later click no longer
    // reaches the released target.
    completeClickView.setOnClickListener(null);
    completeClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
