/*
 * Wires the pending-bill fragment's view fields to views in its inflated layout and later releases
 * them. The constructor looks up each id in source and assigns the typed view to the matching
 * field of target. unbind sets all of those fields back to null and drops the target reference, so
 * it must be called once, after the constructor and before the layout is discarded.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.DropDownMenuButton;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

public class PendingBillFragment_ViewBinding<T extends PendingBillFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PendingBillFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field, taken from the quoted
        // description, if the id is absent or the view is not of the given class.
        target.houseInformation = Utils.findRequiredViewAsType(source, R.id.house_information, "field 'houseInformation'", TextView.class);
        target.chooseHouse = Utils.findRequiredViewAsType(source, R.id.choose_house, "field 'chooseHouse'", DropDownMenuButton.class);
        target.chooseHouseLayout = Utils.findRequiredViewAsType(source, R.id.choose_house_layout, "field 'chooseHouseLayout'", LinearLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'mListLayout'", ListLayout.class);
        target.sumMoney = Utils.findRequiredViewAsType(source, R.id.sum_money, "field 'sumMoney'", TextView.class);
        target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", Button.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.bottomBarLl = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBarLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.houseInformation = null;
        target.chooseHouse = null;
        target.chooseHouseLayout = null;
        target.mListLayout = null;
        target.sumMoney = null;
        target.payment = null;
        target.rootView = null;
        target.bottomBarLl = null;

        // Clearing target last is what makes a repeated unbind detectable.
        this.target = null;
    }
}
