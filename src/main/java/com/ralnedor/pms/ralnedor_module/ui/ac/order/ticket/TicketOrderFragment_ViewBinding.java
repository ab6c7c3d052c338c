/*
 * Binds and releases the ListLayout field of a TicketOrderFragment. The constructor looks up
 * R.id.listLayout in the given view as a required view and assigns it, and unbind clears it.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class TicketOrderFragment_ViewBinding<T extends TicketOrderFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TicketOrderFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListLayout = null;

        this.target = null;
    }
}
