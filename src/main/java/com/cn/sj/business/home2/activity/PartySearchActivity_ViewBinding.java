/*
 * Binds the views of a party search screen to fields on a PartySearchActivity and routes clicks on
 * four of them to its back, search, clearHistory and clear methods. The constructor looks up each
 * view in the given source and casts it to its field's type. For the clickable views it also keeps
 * the view in a private field and installs a debounced click listener. unbind reverses all of this
 * and may run only once, after which the target holds no views.
 */
package com.cn.sj.business.home2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.sj.widget.HarbourFlowLayout;
import com.galvalio.sj.business.home2.R;

public class PartySearchActivity_ViewBinding<T extends PartySearchActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener; the four view fields hold the back,
     * submit, clear-history and clear-input views in declaration order.
     */
    private View view2131493713;

    private View view2131493719;

    private View view2131493714;

    private View view2131493690;

    @UiThread
    public PartySearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the quoted field and method when the id is
        // absent from the source, so a layout that drops this id fails at binding time rather than
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.party_search_back, "field 'partySearchBack' and method 'back'");
        target.partySearchBack = Utils.castView(view, R.id.party_search_back, "field 'partySearchBack'", ImageView.class);
        view2131493713 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
        // back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Views with no click handler are found and cast in one call, since unbind needs no
        // separate reference to them.
        target.partyListSearch = Utils.findRequiredViewAsType(source, R.id.party_list_search, "field 'partyListSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.party_search_submit, "field 'partySearchSubmit' and method 'search'");
        target.partySearchSubmit = Utils.castView(view, R.id.party_search_submit, "field 'partySearchSubmit'", TextView.class);
        view2131493719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        target.partySearchFlowlayout = Utils.findRequiredViewAsType(source, R.id.party_search_flowlayout, "field 'partySearchFlowlayout'", HarbourFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.party_search_clear_histroy, "field 'partySearchClearHistroy' and method 'clearHistory'");
        target.partySearchClearHistroy = Utils.castView(view, R.id.party_search_clear_histroy, "field 'partySearchClearHistroy'", TextView.class);
        view2131493714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearHistory();
            }
        });
        target.partySearchHistroy = Utils.findRequiredViewAsType(source, R.id.party_search_histroy, "field 'partySearchHistroy'", LinearLayout.class);
        target.partySearchLayout1 = Utils.findRequiredViewAsType(source, R.id.party_search_layout_1, "field 'partySearchLayout1'", LinearLayout.class);
        target.partySearchLayout2 = Utils.findRequiredViewAsType(source, R.id.party_search_layout_2, "field 'partySearchLayout2'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.party_list_clear, "field 'partyListClear' and method 'clear'");
        target.partyListClear = Utils.castView(view, R.id.party_list_clear, "field 'partyListClear'", ImageView.class);
        view2131493690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently passing, because this.target is cleared at
        // the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.partySearchBack = null;
        target.partyListSearch = null;
        target.partySearchSubmit = null;
        target.partySearchFlowlayout = null;
        target.partySearchClearHistroy = null;
        target.partySearchHistroy = null;
        target.partySearchLayout1 = null;
        target.partySearchLayout2 = null;
        target.partyListClear = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture the target.
        view2131493713.setOnClickListener(null);
        view2131493713 = null;
        view2131493719.setOnClickListener(null);
        view2131493719 = null;
        view2131493714.setOnClickListener(null);
        view2131493714 = null;
        view2131493690.setOnClickListener(null);
        view2131493690 = null;

        this.target = null;
    }
}
