/*
 * Shows six contact and bank fields: onCreateView inflates the layout and looks up the text views
 * once through viewInit, and setData later writes six strings into them.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

public class TenantInformationFragment extends Fragment {

    private TextView name;
    private TextView mobile;
    private TextView ID;
    private TextView bankID;
    private TextView bankName;
    private TextView branchBank;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tenant_information, container, false);
        viewInit(view);
        return view;
    }

    /**
     * 初始化  View
     */
    private void viewInit(View view) {
        name = view.findViewById(R.id.mTvName);
        mobile = view.findViewById(R.id.mTvMobile);
        ID = view.findViewById(R.id.mTvIDCard);
        bankID = view.findViewById(R.id.mTvPayID);
        bankName = view.findViewById(R.id.mTvBank);
        branchBank = view.findViewById(R.id.mTvBranchBank);
    }

    /**
     * Must be called after onCreateView, since the view fields stay null until viewInit runs.
     * Arguments go to views by position, so bankname lands in mTvBank and branckBank in
     * mTvBranchBank.
     */
    public void setData(String name, String mobile, String ID, String bankID, String bankname, String branckBank){
        this.name.setText(name);
        this.mobile.setText(mobile);
        this.ID.setText(ID);
        this.bankID.setText(bankID);
        bankName.setText(bankname);
        branchBank.setText(branckBank);
    }

}
