/*
 * Shows the user's bills as two tabs, pending and history. Each tab is a fragment, both stacked in
 * one FrameLayout and toggled with hide and show rather than replace. initView calls initFragment,
 * which reuses fragments restored under their tags or adds new ones, and shows the pending tab in
 * that first transaction. The transaction field is shared: each caller begins a transaction,
 * showFragment records hide and show operations into it, and the caller commits. Tab clicks also
 * call setShowColor to move the underline and blue text to the chosen tab.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.ui.my.fragment.BillDaiJiaoFragment;
import com.ralnedor.pms.ralnedor_module.ui.my.fragment.BillHistoryFragment;

/**
 * 我的账单
 *
 */
public class MyBillActivity extends BaseActivity implements View.OnClickListener {


    private CustomTool customTool;
    private LinearLayout ly_bill_paid;//待缴
    private LinearLayout ly_bill_history;//历史
    private TextView tv_bill_history;//历史账单
    private TextView tv_bill_paid;//待缴账单
    private View view_bill_paid;//待缴账单
    private View view_bill_history;//历史账单
    private FrameLayout bill_frame_item;

    private FragmentManager fragmentManager;
    /**
     * Pending transaction shared by initFragment, onClick and showFragment. It must be freshly
     * begun before each use, because a committed transaction cannot be committed again.
     */
    private FragmentTransaction transaction;
    private BillDaiJiaoFragment billDaiJiaoFragment;
    private BillHistoryFragment billHistoryFragment;



    public int getLayou() {
        return R.layout.activity_my_bill;
    }


    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        view_bill_paid = (View) findViewById(R.id.view_bill_paid);
        ly_bill_paid = (LinearLayout) findViewById(R.id.ly_bill_paid);
        view_bill_history = (View) findViewById(R.id.view_bill_history);
        ly_bill_history = (LinearLayout) findViewById(R.id.ly_bill_history);
        tv_bill_history = (TextView) findViewById(R.id.tv_bill_history);
        tv_bill_paid = (TextView) findViewById(R.id.tv_bill_paid);
        bill_frame_item = (FrameLayout) findViewById(R.id.bill_frame_item);

        initFragment();
    }


    //初始化Fragment

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // After recreation, such as a rotation, the FragmentManager restores both fragments under
        // these tags; looking them up first avoids adding a second copy of each to the container.
        billDaiJiaoFragment = (BillDaiJiaoFragment) fragmentManager.findFragmentByTag("billDaiJiao");
        billHistoryFragment = (BillHistoryFragment) fragmentManager.findFragmentByTag("billHistory");
        if (billDaiJiaoFragment == null) {
            billDaiJiaoFragment = new BillDaiJiaoFragment();
            transaction.add(R.id.bill_frame_item, billDaiJiaoFragment, "billDaiJiao");
        }
        if (billHistoryFragment == null) {
            billHistoryFragment = new BillHistoryFragment();
            transaction.add(R.id.bill_frame_item, billHistoryFragment, "billHistory");
        }

        // This must run before commit because showFragment writes into the same pending
        // transaction field.
        showFragment(billDaiJiaoFragment);
        transaction.commit();
    }


    //点击切换fragment
    private void showFragment(Fragment fragment) {
        // Hiding both and then showing the target leaves exactly one visible, even when the target
        // is already showing. Neither fragment is removed, so each keeps its state.
        transaction.hide(billDaiJiaoFragment);
        transaction.hide(billHistoryFragment);
        transaction.show(fragment);
    }

    public void initData() {

    }

    public void initAdapter() {

    }

    public void initLinstener() {
        ly_bill_paid.setOnClickListener(this);
        ly_bill_history.setOnClickListener(this);

    }

    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setAppTitle("我的账单");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setRightTitleColor(Color.parseColor("#2489b5"));

        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {

            }

        });
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {
        // A new transaction is begun on every click because the previous one is already committed;
        // a click on any other view commits an empty transaction.
        transaction=fragmentManager.beginTransaction();
        int id = v.getId();
        if (id == R.id.ly_bill_paid) {
                setShowColor("待缴账单");
                showFragment(billDaiJiaoFragment);
        } else if (id == R.id.ly_bill_history) {
                setShowColor("历史账单");
                showFragment(billHistoryFragment);
        }
        transaction.commit();
    }

    /**
     * Resets both tabs to a hidden underline and black text, then highlights the tab whose label
     * matches text; any other string leaves both unselected. initFragment does not call this, so
     * tab styling before the first click is whatever the layout sets.
     */
    public void setShowColor(String text) {
        view_bill_history.setVisibility(View.GONE);
        tv_bill_history.setTextColor(Color.parseColor("#000000"));
        view_bill_paid.setVisibility(View.GONE);
        tv_bill_paid.setTextColor(Color.parseColor("#000000"));
        switch (text) {
            case "待缴账单":
                view_bill_paid.setVisibility(View.VISIBLE);
                tv_bill_paid.setTextColor(Color.parseColor("#2489b5"));
                break;
            case "历史账单":
                view_bill_history.setVisibility(View.VISIBLE);
                tv_bill_history.setTextColor(Color.parseColor("#2489b5"));
                break;

        }
    }
}
