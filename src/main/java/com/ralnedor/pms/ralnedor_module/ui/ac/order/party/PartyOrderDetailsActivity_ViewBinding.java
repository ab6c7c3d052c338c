/*
 * Binds the layout views to the activity's annotated fields and clears them again on unbind. The
 * constructor looks up each view by id in the given source, failing with the field name when a
 * view is missing or has the wrong type. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException. phoneView has no binding here.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;

public class PartyOrderDetailsActivity_ViewBinding<T extends PartyOrderDetailsActivity> implements Unbinder {
  /**
   * The activity being bound, held until unbind and null after it.
   */
  protected T target;

  @UiThread
  public PartyOrderDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the view cannot be found or
    // cast.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.party_ticket_pic, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.party_ticket_title, "field 'titleView'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.party_ticket_location, "field 'locationView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.party_ticket_time, "field 'timeView'", TextView.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.party_order_detail_pay, "field 'payView'", TextView.class);
    target.ticketLayout = Utils.findRequiredViewAsType(source, R.id.party_order_detail_ticket_layout, "field 'ticketLayout'", LinearLayout.class);
    target.ticketView = Utils.findRequiredViewAsType(source, R.id.party_order_ticket_layout, "field 'ticketView'", LinearLayout.class);
    target.partyTicketOrderNo = Utils.findRequiredViewAsType(source, R.id.party_ticket_order_no, "field 'partyTicketOrderNo'", TextView.class);
    target.partyTicketStatus = Utils.findRequiredViewAsType(source, R.id.party_ticket_status, "field 'partyTicketStatus'", TextView.class);
    target.orderTicketCount = Utils.findRequiredViewAsType(source, R.id.order_ticket_count, "field 'orderTicketCount'", TextView.class);
    target.orderTicketPayAmount = Utils.findRequiredViewAsType(source, R.id.order_ticket_pay_amount, "field 'orderTicketPayAmount'", TextView.class);
    target.orderTicketPayStatus = Utils.findRequiredViewAsType(source, R.id.order_ticket_pay_status, "field 'orderTicketPayStatus'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;
    target.locationView = null;
    target.timeView = null;
    target.payView = null;
    target.ticketLayout = null;
    target.ticketView = null;
    target.partyTicketOrderNo = null;
    target.partyTicketStatus = null;
    target.orderTicketCount = null;
    target.orderTicketPayAmount = null;
    target.orderTicketPayStatus = null;

    // Dropping the target both releases the activity and marks this binder as cleared.
    this.target = null;
  }
}
