/*
 * Inflates a fixed layout and holds no state. Each lifecycle and visibility callback calls the
 * base Fragment first and then reports the event to VdsAgent.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

@Instrumented
public class PropertyDeliveryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_property_delivery, container, false);
    }


    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }


    /**
     * Both the pager-style visibility hint here and the show/hide change below are passed on, so
     * that either way of switching fragments gets reported.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }
}
