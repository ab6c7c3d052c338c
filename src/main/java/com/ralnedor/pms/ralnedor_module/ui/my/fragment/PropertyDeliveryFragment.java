/*
 * Inflates the property delivery layout as a plain support Fragment with no other logic.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnedor.pms.ralnedor_module.R;

public class PropertyDeliveryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_property_delivery, container, false);
    }
}
