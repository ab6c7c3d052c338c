/*
 * Runs a two-tab bill screen in which a pending-bills fragment and a bill-history fragment share
 * one container. initView finds the views and then calls initFragment, which adds both fragments
 * once (or reuses ones restored by tag) and shows the pending one. A click on either tab layout
 * begins a fresh transaction, recolors the tabs through setShowColor, shows the matching fragment
 * and commits. onActivityResult reads a "pay_result" extra and shows a toast that matches it.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.BillDaiJiaoFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.BillHistoryFragment;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MyBillActivity extends BaseActivity implements View.OnClickListener {


    private CustomTool customTool;

    /**
     * Assigned only in initFragment, and onClick calls beginTransaction on it, so initView must
     * have run before any tab can be clicked.
     */
    private FragmentManager fragmentManager; //碎片管理器
    /**
     * Reassigned for each use. showFragment writes into whatever transaction is current, so a
     * fresh one must be begun before calling it and committed after.
     */
    private FragmentTransaction transaction; //碎片事务

    /**
     * After initFragment, both fragment fields are non-null; showFragment hides both without
     * checking, so it depends on that.
     */
    private BillDaiJiaoFragment billDaiJiaoFragment;
    private BillHistoryFragment billHistoryFragment;


    private TextView tv_bill_history;
    private TextView tv_bill_paid;
    private View view_bill_paid;
    private LinearLayout ly_bill_paid;
    private View view_bill_history;
    private LinearLayout ly_bill_history;
    private FrameLayout bill_frame_item;


    @Override
    public int getLayou() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        view_bill_paid = findViewById(R.id.view_bill_paid);
        ly_bill_paid = (LinearLayout) findViewById(R.id.ly_bill_paid);
        view_bill_history = findViewById(R.id.view_bill_history);
        ly_bill_history = (LinearLayout) findViewById(R.id.ly_bill_history);
        tv_bill_history = (TextView) findViewById(R.id.tv_bill_history);
        tv_bill_paid = (TextView) findViewById(R.id.tv_bill_paid);
        bill_frame_item = (FrameLayout) findViewById(R.id.bill_frame_item);
        // Runs last, after the container view bill_frame_item has been looked up.
        initFragment();
    }

    @Override
    public void initData() {
    }

    /**
     * 初始化碎片布局
     */
    private void initFragment() {
        fragmentManager = MyBillActivity.this.getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        billDaiJiaoFragment = (BillDaiJiaoFragment) fragmentManager.findFragmentByTag("bill_daijiao");
        billHistoryFragment = (BillHistoryFragment) fragmentManager.findFragmentByTag("bill_history");
        // Both fragments are added to the same container. Without the hide and show below they
        // would be drawn on top of each other.
        // Fragments restored after recreation are reused instead of being added again.
        if (billDaiJiaoFragment == null) {
            billDaiJiaoFragment = new BillDaiJiaoFragment();
            // The inner transaction.add is evaluated as an argument, so the fragment is added
            // before its result reaches the analytics hook. The tag "bill_daijiao" must match the
            // one passed to findFragmentByTag above.
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.bill_frame_item, billDaiJiaoFragment,
                    transaction.add(R.id.bill_frame_item, billDaiJiaoFragment, "bill_daijiao"));
        }
        if (billHistoryFragment == null) {
            billHistoryFragment = new BillHistoryFragment();
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.bill_frame_item, billHistoryFragment,
                    transaction.add(R.id.bill_frame_item, billHistoryFragment, "bill_history"));
        }
        // The pending tab is selected first, but setShowColor is not called here, so the tab
        // colors start as the layout defines them.
        showFragment(billDaiJiaoFragment);
        transaction.commit();   //提交事务
    }

    /**
     * 显示不同的fragment，并隐藏其他fragment
     *
     * @param flagment
     */
    private void showFragment(Fragment flagment) {
        // Operations in a transaction run in order, so hiding both and then showing one leaves
        // only the requested fragment visible, even if it is one of the two just hidden.
        transaction.hide(billDaiJiaoFragment);
        transaction.hide(billHistoryFragment);
        VdsAgent.onFragmentShow(transaction, flagment, transaction.show(flagment));
    }

    @Override
    public void initLinstener() {
        ly_bill_paid.setOnClickListener(this);
        ly_bill_history.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setAppTitle("我的账单");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setRightTitleColor(Color.parseColor("#2489b5"));
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left toolbar button only finishes the activity.
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {

            }
        });
    }

    /**
     * 设置颜色
     *
     * @param type
     */
    public void setShowColor(String type) {
        // Both tabs are first reset to a hidden indicator and black text, and the switch then
        // highlights at most one. For example, "历史账单" makes view_bill_history visible and sets its
        // text to #2489b5. Any other string leaves both tabs unhighlighted.
        view_bill_history.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view_bill_history, View.GONE);
        tv_bill_history.setTextColor(Color.parseColor("#000000"));
        view_bill_paid.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view_bill_paid, View.GONE);
        tv_bill_paid.setTextColor(Color.parseColor("#000000"));
        // A switch on a null String throws NullPointerException; the only callers here pass
        // literals.
        switch (type) {
            case "待缴账单":
                view_bill_paid.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view_bill_paid, View.VISIBLE);
                tv_bill_paid.setTextColor(Color.parseColor("#2489b5"));
                break;
            case "历史账单":
                view_bill_history.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view_bill_history, View.VISIBLE);
                tv_bill_history.setTextColor(Color.parseColor("#2489b5"));
                break;
        }

    }

    @SuppressLint("ResourceAsColor")
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A committed transaction cannot be reused, so each click begins a new one before
        // showFragment writes into it.
        transaction = fragmentManager.beginTransaction();
        int id = v.getId();
        // The two ids are checked with separate ifs. A click from any other view still commits an
        // empty transaction.
        if (id == R.id.ly_bill_paid) {
            setShowColor("待缴账单");
            showFragment(billDaiJiaoFragment);
        }
        if (id == R.id.ly_bill_history) {
            setShowColor("历史账单");
            showFragment(billHistoryFragment);
        }
        transaction.commit();
    }

    /**
     * 支付
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // data is null when the launched screen returns without an Intent; there is nothing to
        // read then.
        if (data == null) {
            return;
        }

        String msg = "";
        // Only "success", "fail" and "cancel" produce a toast, compared ignoring case, so
        // "SUCCESS" also matches. Any other value shows nothing.
        String payResult = data.getExtras().getString("pay_result");
        if (payResult.equalsIgnoreCase("success")) {
            msg = "支付成功";
            ToastUtil.getInstance().toastCentent(msg, MyBillActivity.this);
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败";
            ToastUtil.getInstance().toastCentent(msg, MyBillActivity.this);

        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "支付取消";
            ToastUtil.getInstance().toastCentent(msg, MyBillActivity.this);

        }
    }
}
