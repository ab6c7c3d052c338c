/*
 * A fragment that shows six tenant details (name, mobile, ID card, payment account, bank and
 * branch) as plain text, supplied by its host through setData. The text views are looked up once
 * when the view is created, so setData only has an effect after onCreateView has run. Each
 * lifecycle and visibility override calls the framework first and then reports the same event to
 * VdsAgent.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

@Instrumented
public class TenantInformationFragment extends Fragment {

    /**
     * References to the six TextViews; each stays null until onCreateView binds it.
     */
    private TextView name;
    private TextView mobile;
    private TextView ID;
    private TextView bankID;
    private TextView bankName;
    private TextView branchBank;


    /**
     * Android recreates fragments through this no-argument constructor, so it has to stay public
     * and empty.
     */
    public TenantInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tenant_information, container, false);
        viewInit(view);
        return view;
    }

    /**
     * Layout ids do not all match the field names: for example, bankID is bound to mTvPayID and ID
     * is bound to mTvIDCard.
     */
    private void viewInit(View view) {
        name = (TextView) view.findViewById(R.id.mTvName);
        mobile = (TextView) view.findViewById(R.id.mTvMobile);
        ID = (TextView) view.findViewById(R.id.mTvIDCard);
        bankID = (TextView) view.findViewById(R.id.mTvPayID);
        bankName = (TextView) view.findViewById(R.id.mTvBank);
        branchBank = (TextView) view.findViewById(R.id.mTvBranchBank);
    }

    /**
     * Each value is written only if its view exists, so a call made before onCreateView is dropped
     * rather than stored, and the host must call this again once the view is ready.
     */
    public void setData(String name, String mobile, String ID, String bankID, String bankName, String branchBank) {
        if (this.name != null)
            this.name.setText(name);
        if (this.mobile != null)
            this.mobile.setText(mobile);
        if (this.ID != null)
            this.ID.setText(ID);
        if (this.bankID != null)
            this.bankID.setText(bankID);
        if (this.bankName != null)
            this.bankName.setText(bankName);
        if (this.branchBank != null)
            this.branchBank.setText(branchBank);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
