/*
 * Binds TicktDetailsActivity's views: the constructor finds each view in source by id, checks its
 * type and stores it in the matching activity field. It also attaches a debounced click listener
 * to the share view that calls shareTicket. unbind nulls every field, removes that listener and
 * clears target, so a second unbind throws.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

public class TicktDetailsActivity_ViewBinding<T extends TicktDetailsActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the share view so unbind can remove its click listener.
   */
  private View view2131495771;

  @UiThread
  public TicktDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has the wrong type, and its
    // message names the affected field.
    target.partyTicketPic = Utils.findRequiredViewAsType(source, R.id.party_ticket_pic, "field 'partyTicketPic'", ImageView.class);
    target.partyTicketTitle = Utils.findRequiredViewAsType(source, R.id.party_ticket_title, "field 'partyTicketTitle'", TextView.class);
    target.partyTicketLocation = Utils.findRequiredViewAsType(source, R.id.party_ticket_location, "field 'partyTicketLocation'", TextView.class);
    target.partyTicketTime = Utils.findRequiredViewAsType(source, R.id.party_ticket_time, "field 'partyTicketTime'", TextView.class);
    target.ticketDetailLayoutTop = Utils.findRequiredViewAsType(source, R.id.ticket_detail_layout_top, "field 'ticketDetailLayoutTop'", LinearLayout.class);
    target.ticketDetailQrcode = Utils.findRequiredViewAsType(source, R.id.ticket_detail_qrcode, "field 'ticketDetailQrcode'", ImageView.class);
    target.ticketDetailCode = Utils.findRequiredViewAsType(source, R.id.ticket_detail_code, "field 'ticketDetailCode'", TextView.class);
    target.ticketDetailTime = Utils.findRequiredViewAsType(source, R.id.ticket_detail_time, "field 'ticketDetailTime'", TextView.class);
    // The share view is found once and serves both the field and the click method, so it is cast
    // in a separate step.
    view = Utils.findRequiredView(source, R.id.ticket_detail_code_share, "field 'ticketDetailCodeShare' and method 'shareTicket'");
    target.ticketDetailCodeShare = Utils.castView(view, R.id.ticket_detail_code_share, "field 'ticketDetailCodeShare'", TextView.class);
    view2131495771 = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession, so a fast double tap
    // calls shareTicket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareTicket();
      }
    });
    target.ticketDetailTimeStatus = Utils.findRequiredViewAsType(source, R.id.ticket_detail_time_status, "field 'ticketDetailTimeStatus'", ImageView.class);
    target.ticketDetailStatusInit = Utils.findRequiredViewAsType(source, R.id.ticket_detail_status_btn_init, "field 'ticketDetailStatusInit'", TextView.class);
    target.ticketDetailStatusClose = Utils.findRequiredViewAsType(source, R.id.ticket_detail_status_close, "field 'ticketDetailStatusClose'", ImageView.class);
    target.ticketDetailStatusBg = Utils.findRequiredViewAsType(source, R.id.ticket_detail_status_bg, "field 'ticketDetailStatusBg'", LinearLayout.class);
    target.ticketDetailTimeLayout = Utils.findRequiredViewAsType(source, R.id.ticket_detail_time_layout, "field 'ticketDetailTimeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.partyTicketPic = null;
    target.partyTicketTitle = null;
    target.partyTicketLocation = null;
    target.partyTicketTime = null;
    target.ticketDetailLayoutTop = null;
    target.ticketDetailQrcode = null;
    target.ticketDetailCode = null;
    target.ticketDetailTime = null;
    target.ticketDetailCodeShare = null;
    target.ticketDetailTimeStatus = null;
    target.ticketDetailStatusInit = null;
    target.ticketDetailStatusClose = null;
    target.ticketDetailStatusBg = null;
    target.ticketDetailTimeLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through
    // target.
    view2131495771.setOnClickListener(null);
    view2131495771 = null;

    this.target = null;
  }
}
