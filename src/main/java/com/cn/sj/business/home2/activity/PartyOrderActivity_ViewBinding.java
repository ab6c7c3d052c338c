/*
 * Connects PartyOrderActivity's annotated fields and click handlers to the views in a layout, and
 * releases them again. The constructor looks up each view by id in source, checking its type, and
 * attaches debounced click listeners that call submit and submit1. unbind nulls those fields and
 * detaches the listeners, and it can succeed only once per binding.
 */
package com.cn.sj.business.home2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.sj.business.home2.view.PartyOrderItemView;
import com.galvalio.sj.business.home2.R;

public class PartyOrderActivity_ViewBinding<T extends PartyOrderActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks a binding that has already been cleared.
   */
  protected T target;

  /**
   * The two button views are kept in fields so unbind can detach their listeners.
   */
  private View view2131493694;

  private View view2131493695;

  @UiThread
  public PartyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field, which ButterKnife puts in the error it
    // raises when a required view is missing or has the wrong type.
    target.partyTicketPic = Utils.findRequiredViewAsType(source, R.id.party_ticket_pic, "field 'partyTicketPic'", ImageView.class);
    target.partyTicketTitle = Utils.findRequiredViewAsType(source, R.id.party_ticket_title, "field 'partyTicketTitle'", TextView.class);
    target.partyTicketLocation = Utils.findRequiredViewAsType(source, R.id.party_ticket_location, "field 'partyTicketLocation'", TextView.class);
    target.partyTicketTime = Utils.findRequiredViewAsType(source, R.id.party_ticket_time, "field 'partyTicketTime'", TextView.class);
    target.partyOrderDetailMember = Utils.findRequiredViewAsType(source, R.id.party_order_detail_member, "field 'partyOrderDetailMember'", PartyOrderItemView.class);
    target.partyOrderDetailPhone = Utils.findRequiredViewAsType(source, R.id.party_order_detail_phone, "field 'partyOrderDetailPhone'", PartyOrderItemView.class);
    target.partyOrderCreateCount = Utils.findRequiredViewAsType(source, R.id.party_order_create_count, "field 'partyOrderCreateCount'", TextView.class);
    target.partyOrderCreateCountLayout = Utils.findRequiredViewAsType(source, R.id.party_order_create_count_layout, "field 'partyOrderCreateCountLayout'", RelativeLayout.class);
    target.partyOrderCreatePrice = Utils.findRequiredViewAsType(source, R.id.party_order_create_price, "field 'partyOrderCreatePrice'", TextView.class);
    target.partyOrderCreateTotalCount = Utils.findRequiredViewAsType(source, R.id.party_order_create_total_count, "field 'partyOrderCreateTotalCount'", TextView.class);
    target.partyOrderCreateTuikuanTips = Utils.findRequiredViewAsType(source, R.id.party_order_create_tuikuan_tips, "field 'partyOrderCreateTuikuanTips'", TextView.class);
    target.partyOrderCreateTipsLayout = Utils.findRequiredViewAsType(source, R.id.party_order_create_tips_layout, "field 'partyOrderCreateTipsLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ScrollView.class);
    target.partyOrderCreateHeji = Utils.findRequiredViewAsType(source, R.id.party_order_create_heji, "field 'partyOrderCreateHeji'", TextView.class);
    target.partyOrderCreateTotal = Utils.findRequiredViewAsType(source, R.id.party_order_create_total, "field 'partyOrderCreateTotal'", TextView.class);
    // The paid button is fetched as a plain View first so the same view can be cast into the field
    // and also given the listener. DebouncingOnClickListener drops a click that arrives before it
    // re-enables, so a quick double tap calls submit only once.
    view = Utils.findRequiredView(source, R.id.party_order_create_btn, "field 'partyOrderCreateBtn' and method 'submit'");
    target.partyOrderCreateBtn = Utils.castView(view, R.id.party_order_create_btn, "field 'partyOrderCreateBtn'", TextView.class);
    view2131493694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.partyOrderCreateBtnLayout = Utils.findRequiredViewAsType(source, R.id.party_order_create_btn_layout, "field 'partyOrderCreateBtnLayout'", LinearLayout.class);
    // The free button follows the same pattern and calls submit1.
    view = Utils.findRequiredView(source, R.id.party_order_create_btn_free, "field 'partyOrderCreateBtnFree' and method 'submit1'");
    target.partyOrderCreateBtnFree = Utils.castView(view, R.id.party_order_create_btn_free, "field 'partyOrderCreateBtnFree'", TextView.class);
    view2131493695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit1();
      }
    });
    target.partyOrderCreateBtnFreeLayout = Utils.findRequiredViewAsType(source, R.id.party_order_create_btn_free_layout, "field 'partyOrderCreateBtnFreeLayout'", LinearLayout.class);
    target.viewPartyCountA = Utils.findRequiredViewAsType(source, R.id.view_party_count_a, "field 'viewPartyCountA'", ImageView.class);
    target.viewPartyCountD = Utils.findRequiredViewAsType(source, R.id.view_party_count_d, "field 'viewPartyCountD'", ImageView.class);
    target.partyOrderCreatePrepeople = Utils.findRequiredViewAsType(source, R.id.party_order_create_prepeople, "field 'partyOrderCreatePrepeople'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the layout's views.
    target.partyTicketPic = null;
    target.partyTicketTitle = null;
    target.partyTicketLocation = null;
    target.partyTicketTime = null;
    target.partyOrderDetailMember = null;
    target.partyOrderDetailPhone = null;
    target.partyOrderCreateCount = null;
    target.partyOrderCreateCountLayout = null;
    target.partyOrderCreatePrice = null;
    target.partyOrderCreateTotalCount = null;
    target.partyOrderCreateTuikuanTips = null;
    target.partyOrderCreateTipsLayout = null;
    target.content = null;
    target.rootView = null;
    target.partyOrderCreateHeji = null;
    target.partyOrderCreateTotal = null;
    target.partyOrderCreateBtn = null;
    target.partyOrderCreateBtnLayout = null;
    target.partyOrderCreateBtnFree = null;
    target.partyOrderCreateBtnFreeLayout = null;
    target.viewPartyCountA = null;
    target.viewPartyCountD = null;
    target.partyOrderCreatePrepeople = null;

    // Listeners are removed from the stored buttons so they no longer call into the target, and
    // then the references are dropped.
    view2131493694.setOnClickListener(null);
    view2131493694 = null;
    view2131493695.setOnClickListener(null);
    view2131493695 = null;

    // Cleared last so the guard at the top rejects any later call.
    this.target = null;
  }
}
