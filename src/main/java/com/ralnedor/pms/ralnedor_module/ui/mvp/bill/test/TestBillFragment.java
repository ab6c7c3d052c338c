/*
 * Shows a house's bill history. initLazyData builds the page-state helper, the presenter and an
 * empty list, then loads the user's houses. The first house becomes the selection and its bills
 * are requested from HistoryBillPresenter. When there is more than one house, the drop-down button
 * opens a bottom dialog; a pick there updates the shared house, lastPosition and header text and
 * requests that house's bills. The presenter answers through showContentView, showEmptyView or
 * showErrorView.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.test;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.fragment.BaseLazyFragment;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.helper.PageStateHelper;
import com.ralnedor.pms.ralnedor_module.interfaces.DropDownMenuListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history.HistoryBillContract;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history.HistoryBillPresenter;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.DropDownMenuButton;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipBottomSelectDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TestBillFragment extends BaseLazyFragment implements HistoryBillContract.IView {

    private String tag = "PendingBillFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(2131495427)
    LinearLayout rootView;
    private View headView;
    @BindView(R.id.chooseHouse)
    DropDownMenuButton chooseHouse;
    @BindView(R.id.houseInformation)
    TextView houseInformation;
    Unbinder unbinder;
    /**
     * Index of the last house picked in the dialog, passed back to it on the next open; stays -1
     * until the first pick.
     */
    private int lastPosition = -1;
    /**
     * Null until the house list loads; the drop-down listener hands it to the selection dialog.
     */
    private List<HouseInformationBean> rooms = null;
    /**
     * The house whose bills are shown, set from the first loaded house or from a dialog pick.
     */
    private HouseInformationBean house = null;
    private PageStateHelper mPageStateHelper;
    private HistoryBillListAdapter mAdapter;
    private HistoryBillPresenter mPresenter;
    /**
     * Only attached when more than one house loads, so the dialog never opens for a single house.
     */
    DropDownMenuListener listener = new DropDownMenuListener() {
        @Override
        public void onOpen() {
            showSelectDialog((ArrayList<HouseInformationBean>) rooms);
        }

        @Override
        public void onClose() {

        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_bill;
    }

    @Override
    protected void initLazyData() {
        // The presenter is created before the house request because the success callback calls it.
        mPageStateHelper = new PageStateHelper(getActivity(), rootView);
        mPresenter = new HistoryBillPresenter(getActivity(), this);
        requestHouseListData();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty; showContentView swaps in each bill response.
        mAdapter = new HistoryBillListAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

    }


    /**
     * Loads the house list and, if it is non-empty, selects the first house, sets up the chooser
     * and starts the bill request.
     */
    public void requestHouseListData() {
        ApiServer.getHouseInformationList(getActivity(), new DialogCallback<ResultObj2<ResutlList<HouseInformationBean>>>() {
            @Override
            public void onSuccess(Response<ResultObj2<ResutlList<HouseInformationBean>>> response) {
                // ButterKnife's unbind clears bound views in onDestroyView, so a response arriving
                // after that is dropped here.
                if (houseInformation == null) {
                    return;
                }
                ResultObj2<ResutlList<HouseInformationBean>> obj = response.body();
                // The body, its data and its list are each checked; if any is empty, rooms and
                // house keep their old values and no bills are requested.
                if (EmptyUtils.isNotEmpty(obj)) {
                    ResutlList<HouseInformationBean> data = obj.getData();
                    if (EmptyUtils.isNotEmpty(data)) {
                        List<HouseInformationBean> list = data.getList();
                        if (EmptyUtils.isNotEmpty(list)) {
                            rooms = list;
                            // The first house is the default, so with three houses index 0 is
                            // shown and the chooser stays visible.
                            house = rooms.get(0);
                            houseInformation.setText(house.getHouseInfo());
                            //房间只有一条 隐藏filter
                            if (rooms.size() == 1) {
                                chooseHouse.setVisibility(View.GONE);
                                // Reports the same visibility change to VdsAgent.
                                VdsAgent.onSetViewVisibility((View) chooseHouse, View.GONE);
                            } else {
                                chooseHouse.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility((View) chooseHouse, View.VISIBLE);
                                chooseHouse.setListener(listener);
                            }
                            //请求账单数据
                            mPresenter.requestHistoryBills(house);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResultObj2<ResutlList<HouseInformationBean>>> response) {
                super.onError(response);
            }
        });

    }

    private void showSelectDialog(final ArrayList<HouseInformationBean> houses) {
        // Picking an item updates house, lastPosition and the header text, requests that house's
        // bills, then dismisses the dialog.
        final TipBottomSelectDialog mDialog = new TipBottomSelectDialog<>(getActivity(), houses, lastPosition, "", "选择房间账单", "");
        TipBottomSelectDialog dialog = mDialog.setData(new TipBottomSelectDialog.DataListener() {

            @Override
            public String setData(int index) {
                return houses.get(index).getHouseInfo();
            }
        }).setItemClick(new TipBottomSelectDialog.ItemClickListener() {

            @Override
            public void onItemClick(int postion) {
                lastPosition = postion;
                house = houses.get(postion);
                houseInformation.setText(house.getHouseInfo());
                mPresenter.requestHistoryBills(house);
                mDialog.dismiss();
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        // Closes the drop-down button on every dismissal, whether it came from an item pick or
        // from leaving the dialog.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                chooseHouse.close();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the view, so binding happens afterwards on that view; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void showEmptyView() {
        mPageStateHelper.showEmptyView();
    }

    @Override
    public void showContentView(BillBean data, int state) {
        // The adapter is null until initLazyData runs, so an earlier callback is ignored.
        if (mAdapter != null) {
            addListLayoutHead(data);
            mAdapter.setNewData(data.getList());
        }
    }

    @Override
    public void showErrorView() {
        mPageStateHelper.showErrorView();
    }


    /**
     * Inflates the bill header once and adds it to the adapter; later calls find headView set and
     * add nothing.
     */
    public void addListLayoutHead(BillBean data) {
        if (headView == null) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_my_bill_head, null);
            mAdapter.addHeaderView(headView);

        }
    }

    @Override
    public int getCurrentPage() {
        // Always reports page 0.
        return 0;
    }
}
