/*
 * Connects the result screen's views and clicks. The constructor looks up each view by id under
 * the given root, stores it in the activity's package-visible fields, and hooks the two buttons to
 * click and click1 through debouncing listeners. unbind reverses this by nulling those fields and
 * detaching both listeners, and it can succeed only once per binding.
 */
package com.cn.sj.business.home2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.sj.business.home2.R;

public class PartyOrderResultActivity_ViewBinding<T extends PartyOrderResultActivity> implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this button's listener after the activity field has been
   * nulled.
   */
  private View partyOrderResultActionView;

  private View ticketShareResultCompleteView;

  @UiThread
  public PartyOrderResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id, so a
    // missing view fails when binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.party_order_result_action, "field 'partyOrderResultAction' and method 'click'");
    target.partyOrderResultAction = Utils.castView(view, R.id.party_order_result_action, "field 'partyOrderResultAction'", TextView.class);
    partyOrderResultActionView = view;
    // The debouncing listener ignores further taps on any debounced view until a posted re-enable
    // runs, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_share_result_complete, "field 'ticketShareResultComplete' and method 'click1'");
    target.ticketShareResultComplete = Utils.castView(view, R.id.ticket_share_result_complete, "field 'ticketShareResultComplete'", TextView.class);
    ticketShareResultCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    // These three views take no clicks, so one call both finds and casts each of them.
    target.partyOrderResultLogo = Utils.findRequiredViewAsType(source, R.id.party_order_result_logo, "field 'partyOrderResultLogo'", ImageView.class);
    target.partyOrderResultTips = Utils.findRequiredViewAsType(source, R.id.party_order_result_tips, "field 'partyOrderResultTips'", TextView.class);
    target.partyOrderResultMessage = Utils.findRequiredViewAsType(source, R.id.party_order_result_message, "field 'partyOrderResultMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.partyOrderResultAction = null;
    target.ticketShareResultComplete = null;
    target.partyOrderResultLogo = null;
    target.partyOrderResultTips = null;
    target.partyOrderResultMessage = null;

    partyOrderResultActionView.setOnClickListener(null);
    partyOrderResultActionView = null;
    ticketShareResultCompleteView.setOnClickListener(null);
    ticketShareResultCompleteView = null;

    this.target = null;
  }
}
