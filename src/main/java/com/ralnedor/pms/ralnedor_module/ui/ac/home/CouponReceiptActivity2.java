/*
 * Lists receivable coupons for one house item in a paged ListLayout and lets the user receive one.
 * init configures the layout and triggers a pull refresh, and the layout calls task for each page.
 * task fetches that page through ApiServer and feeds the total page count and the list back to the
 * layout, showing the error view on any missing level or error. A child button click either
 * receives the coupon directly, asks for confirmation first, or reports that it was already
 * received. A successful receive marks the clicked coupon as received and every other coupon as
 * not received.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.CouponReceiptAdapter;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.dialog.BaseDailog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CouponReceiptActivity2 extends TitleActivity implements ListLayout.TaskListener, BaseQuickAdapter.OnItemChildClickListener {

    private String houseItemId;
    /**
     * Left package-private so the binding class in this package can assign it directly.
     */
    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    private CouponReceiptAdapter mAdapter;


    public static void launch(Context context, String houseItemId) {
        Intent intent = new Intent(context, CouponReceiptActivity2.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("houseItemId", houseItemId);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_coupon_receipt2;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    public void init() {
        houseItemId = getIntent().getStringExtra("houseItemId");
        mAdapter = new CouponReceiptAdapter();
        mListLayout.setTaskListener(this);
        mListLayout.setEmptyText("抱歉，没有可领取的优惠券...");
        mListLayout.addOnItemChildClickListener(this);
        mListLayout.setAdaper(mAdapter);
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
    }

    @Override
    public void task() {
        // The page requested is whatever ListLayout reports as current, so paging state lives in
        // the layout and not in this activity.
        ApiServer.getCouponList(this, houseItemId, mListLayout.getCurrentPageNumber(), new DialogCallback<ResultObj<ResutlList<Coupon>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<Coupon>>> response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    ResultObj<ResutlList<Coupon>> body = response.body();
                    if (EmptyUtils.isNotEmpty(body)) {
                        ResutlList<Coupon> result = body.getResult();
                        if (EmptyUtils.isNotEmpty(result)) {
                            // When the server sends no total page count, the list is still shown,
                            // and the layout keeps its previous page total.
                            if (EmptyUtils.isNotEmpty(result.getTotalPage())) {
                                mListLayout.setTotalPageNumber(result.getTotalPage());
                                List<Coupon> lists = result.getList();
                                mListLayout.setData(lists);
                            } else {
                                List<Coupon> lists = result.getList();
                                mListLayout.setData(lists);
                            }
                        } else {
                            mListLayout.showErrorView();
                        }
                    } else {
                        mListLayout.showErrorView();
                    }
                } else {
                    mListLayout.showErrorView();
                }
            }

            @Override
            public void onError(Response<ResultObj<ResutlList<Coupon>>> response) {
                super.onError(response);
                mListLayout.showErrorView();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Result code 1000 is set after finishing, for the activity that launched this one.
        setResult(1000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the button with id btn_ll_lauyout acts; other child clicks are ignored.
        if (view.getId() == R.id.btn_ll_lauyout) {
            List<Coupon> data = adapter.getData();
            Coupon coupon = data.get(position);
            String countStatus = coupon.getCountStatus();
            String hasDiscountCoupon = coupon.getHasDiscountCoupon();
            // A countStatus of "0" allows receiving; "1" only shows a toast, and any other value
            // does nothing.
            if ("0".equals(countStatus)) {
                // If hasDiscountCoupon is "1", the user must confirm in a dialog before the coupon
                // is received.
                if ("1".equals(hasDiscountCoupon)) {
                    showTipDialog(data, position);
                } else {
                    toReceiptCoupon(data, position);
                }
            } else if ("1".equals(countStatus)) {
                ToastUtil.getInstance().toastCentent("您已领取该活动的优惠券");
            }
        }
    }

    public void showTipDialog(List<Coupon> data, int position) {
        BaseDailog dialog = new TipMsgDialog(CouponReceiptActivity2.this).setTitle(UiUtil.getString(R.string.coupon_title))
                .setTipMsg(getString(R.string.coupon_content, data.get(position).getHouseItemName()))
                .setBtnName(UiUtil.getString(R.string.coupon_btn))
                .setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onDailogClose(Dialog dialog, boolean momentConfirm) {
                        // momentConfirm is false when the dialog is dismissed without confirming,
                        // and then nothing is received.
                        if (momentConfirm) {
                            toReceiptCoupon(data, position);
                        }
                    }
                });
        dialog.show();
    }

    public void toReceiptCoupon(List<Coupon> data, int position) {
        Coupon coupon = data.get(position);
        // The request sends both the house item and the coupon id; the success handler ignores the
        // response body.
        ApiServer.getCoupon(this, houseItemId, coupon.getId(), new DialogCallback<ResultObj<ListBean<Coupon>>>(this) {
            @Override
            public void onSuccess(Response<ResultObj<ListBean<Coupon>>> response) {
                // Marks only the clicked coupon as received and resets all others; for example,
                // with three coupons and position 1, the statuses become "0", "1", "0".
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setCountStatus("1");
                    } else {
                        data.get(i).setCountStatus("0");
                    }
                }
                // The data list is the adapter's own, so changing it in place and notifying is
                // enough to redraw the buttons.
                mListLayout.notifyDataSetChanged();
            }
        });
    }
}
