/*
 * Shows a paged list of past bills for one house, picked from a list of houses that arrives over
 * EventBus. A "bill_list_result" event stores the houses and selects the first one. Picking a room
 * in the dialog posts "bill_room_select_refresh", which swaps the house and drops the old header.
 * Both paths end in ListLayout.pullRefresh. task(), registered as the ListLayout's TaskListener,
 * is what asks the presenter for the current page, and the presenter answers through
 * showContentView, showEmptyView or showErrorView. Each row's drop-down expands a sublist of its
 * balance entries.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.fragment.BaseLazyFragment;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.interfaces.DropDownMenuListener;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.DropDownMenuButton;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipLabelBottomSelectDialog;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HistoryBillFragment extends BaseLazyFragment implements HistoryBillContract.IView, ListLayout.TaskListener,
        RecyclerViewCreator<BillBean.ListBean>, BaseQuickAdapter.OnItemClickListener,OnRetryListener {

    @BindView(R.id.house_information)
    TextView houseInformation;
    @BindView(R.id.choose_house)
    DropDownMenuButton chooseHouse;
    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    @BindView(R.id.sum_money)
    TextView sumMoney;
    @BindView(R.id.payment)
    Button payment;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    private HistoryBillPresenter mPresenter;

    private String tag = HistoryBillFragment.class.getSimpleName();

    private XRecyclerViewAdapter mAdapter;

    private View headView;

    private int lastPosition = 0;

    @Override
    protected int setLayoutId() {
        // Reuses the pending-bill layout, so initView hides that layout's bottom payment bar.
        return R.layout.fragment_pending_bill;
    }

    @Override
    protected void initView() {
        bottomBar.setVisibility(View.GONE);
        // Empty-state view that ListLayout shows when showEmptyView is called.
        NoLoadUserDataView loaddataView = new NoLoadUserDataView(getActivity());
        loaddataView.setNoDataTiTle("两袖清风呀");
        loaddataView.setNoDataIconIv(R.drawable.no_bill_data_icon);
        loaddataView.setNoDataBottomVisibility(View.GONE);
        // The presenter must exist before task() can run; refreshData also checks it for null.
        mPresenter = new HistoryBillPresenter(getActivity(), this);

        mAdapter = new XRecyclerViewAdapter(this);
        mListLayout.setTaskListener(this);
        mListLayout.setAdaper(mAdapter, loaddataView);
        mListLayout.addOnItemClickListener(this);
        mListLayout.showLoadingView();
        // Subscribers below receive events only after this registration, and onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetry(int retryTime) {
        initLazyData();
    }
    /**
     * Both fields are set only by EventBus events. house stays null until a non-empty list
     * arrives, so task() sends no request before then.
     */
    private List<HouseInformationBean> rooms = null;
    private HouseInformationBean house = null;

    @Subscriber(tag = "bill_list_result")
    public void refreshPage(List<HouseInformationBean> list) {
        if (EmptyUtils.isNotEmpty(list)) {
            rooms = list;
            house = rooms.get(this.getInitPosition());
            houseInformation.setText(house.getHouseInfo());
            if (rooms.size() == 1) {
                chooseHouse.setVisibility(View.GONE);
            } else {
                chooseHouse.setVisibility(View.VISIBLE);
                chooseHouse.setListener(listener);
            }
            mListLayout.showLoadingView();
            mListLayout.pullRefresh();
        } else {
            mListLayout.showEmptyView();
        }
    }

    @Subscriber(tag = "bill_room_select_refresh")
    public void selectRoom(int position) {
        lastPosition = position;
        house = rooms.get(position);
        houseInformation.setText(house.getHouseInfo());
        mAdapter.removeHeaderView(headView);
        headView = null;
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
    }

    private int getInitPosition() {
        return 0;
    }

    /**
     * Opening the house chooser shows the selection dialog; closing needs no work. The cast
     * requires the list from the event to be an ArrayList.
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

    /**
     * 选择房间弹出框
     */
    private void showSelectDialog(final ArrayList<HouseInformationBean> houses) {
        // The dialog preselects lastPosition, so it reopens on the house currently shown.
        final TipLabelBottomSelectDialog<HouseInformationBean> mDialog = new TipLabelBottomSelectDialog(getActivity(),
                houses, lastPosition, "", "选择房间账单", "");

        mDialog.setData(new TipLabelBottomSelectDialog.DataListener() {
            @Override
            public String setData(int position) {
                return houses.get(position).getHouseInfo();
            }
        })
                .setData(new TipLabelBottomSelectDialog.LabelListener() {
                    @Override
                    public int setLabel(int position) {
                        // Houses whose chengjiaoType is "2" get the new_label icon; all others get
                        // 0.
                        return "2".equals(houses.get(position).getChengjiaoType()) ? R.mipmap.new_label : 0;
                    }
                })
                .setItemClick(new TipLabelBottomSelectDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        lastPosition = position;
                        mDialog.dismiss();
                        // Switching house goes through EventBus rather than a direct call, so
                        // selectRoom handles every switch.
                        EventBus.getDefault().post(position,"bill_room_select_refresh");
                    }
                });
        mDialog.show();
        // Set after show; on any dismiss, whether picked or cancelled, it closes the chooser's
        // drop-down so its state matches the dialog.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                chooseHouse.close();
            }
        });
    }

    @Override
    protected void initLazyData() {

    }

    @Override
    public int bindListViewLayout() {
        return R.layout.item_history_bill_list;
    }

    @Override
    public void bindData(int position, BaseViewHolder viewHolder, BillBean.ListBean listBean) {
        DropDownMenuButton dropDown = viewHolder.getView(R.id.drop_down);
        RecyclerView sublist = viewHolder.getView(R.id.sublist);
        TextView cost_description = viewHolder.getView(R.id.cost_description);
        TagFlowLayout already_paid = viewHolder.getView(R.id.already_paid);
        cost_description.setText(listBean.getRenterDesc() + "");
        viewHolder.setTextColor(R.id.sum_money, UiUtil.getColor(DecimalUtil.isRed(listBean.getTotalAccount() + "") ?
                R.color.ziti_red : R.color.color_141414));
        viewHolder.setText(R.id.sum_money, DecimalUtil
                .negativeFormat(DecimalUtil.formatDouble2ToStr(listBean.getTotalAccount())));
        List<String> list = new ArrayList<>();
        // The LinkedHashMap removes duplicate charge types and keeps the order they first appear
        // in. Only entries with payment status "3" count. For example, (3,A), (1,B), (3,A), (3,C)
        // give the tags A, C.
        LinkedHashMap<String,String> map = new LinkedHashMap<String,String>();
        for (BillBean.ListBean.TableBalanceSheetListBeanX bean:listBean.getTableBalanceSheetList()) {
            if("3".equals(bean.getPaymentStatus()) && map.get(bean.getChargeType())==null)
            map.put(bean.getChargeType(),bean.getChargeType());
        }
        for (String str:map.values()) {
            list.add(str);
        }
        already_paid.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv_prepayment, already_paid, false);
                textView.setText(str);
                return textView;
            }
        });
        LinearLayout parent_layout = viewHolder.getView(R.id.parentlayout);
        // Rows are recycled, so the bean holds the open flag. The listener is attached before
        // initState restores that flag for this row.
        dropDown.setListener(new ParentListDropDownMenuListener(sublist, listBean, position, parent_layout));
        dropDown.initState(listBean.isOpenState());
    }

    /**
     * Listener for one row, holding the views and bean captured at bind time. Opening highlights
     * the row, shows the sublist and stores the open flag on the bean.
     */
    class ParentListDropDownMenuListener implements DropDownMenuListener {

        private int position;

        private RecyclerView sublist;

        private BillBean.ListBean data;

        private LinearLayout parentLayout;

        public ParentListDropDownMenuListener(RecyclerView sublist, BillBean.ListBean data, int position, LinearLayout parentLayout) {
            this.position = position;
            this.sublist = sublist;
            this.data = data;
            this.parentLayout = parentLayout;
        }

        @Override
        public void onOpen() {
            parentLayout.setBackgroundColor(UiUtil.getColor(R.color.bill_bg_selected));
            sublist.setVisibility(View.VISIBLE);
            data.setOpenState(true);
            // A fresh adapter is built on every open, so the sublist always reflects the current
            // bean's entries.
            setSubList(data, data.getTableBalanceSheetList());
            // Scrolls the list to this row's position after it expands.
            mListLayout.getRecyclerView().getLayoutManager().scrollToPosition(position);
        }

        @Override
        public void onClose() {
            parentLayout.setBackgroundColor(UiUtil.getColor(R.color.white));
            // Closing only hides the sublist and clears the flag; the adapter stays set.
            sublist.setVisibility(View.GONE);
            data.setOpenState(false);
        }

        public void setSubList(BillBean.ListBean pBean, List<BillBean.ListBean.TableBalanceSheetListBeanX> data) {
            sublist.setLayoutManager(new LinearLayoutManager(getActivity()));
            HistoryBillSublistAdapter adapter = new HistoryBillSublistAdapter(getActivity(), data);
            sublist.setAdapter(adapter);
        }
    }

    @Override
    public int getCurrentPage() {
        return mListLayout.getCurrentPageNumber();
    }

    @Override
    public void showEmptyView() {
        mListLayout.showEmptyView();
    }

    @Override
    public void showContentView(BillBean billList, int totalPage) {

        mListLayout.showContentView();
        if (mListLayout != null) {
            addListLayoutHead(billList);
            mListLayout.setTotalPageNumber(totalPage);
            mListLayout.setData(billList.getList());
        }

    }

    @Override
    public void showErrorView() {
        // While getRefreshStatus() is true, the whole list is replaced by the error view.
        // Otherwise only the refresh indicator is closed, and rows already shown stay.
        if (mListLayout.getRefreshStatus()) {
            mListLayout.showErrorView();
        } else {
            mListLayout.closeRefresh();
        }
    }

    @Override
    public void task() {
        // Guards against refreshes that fire before any house has been received.
        if (house != null)
            mPresenter.requestHistoryBills(house);
    }

    public void addListLayoutHead(BillBean data) {
        // The header is built at most once per house, because selectRoom nulls headView. It is
        // built only when the response has house-level balance entries.
        if (headView == null && EmptyUtils.isNotEmpty(data.getTableBalanceSheetList())) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_my_bill_head, null);
            mAdapter.addHeaderView(headView);
            setHeaderView(headView, data.getTableBalanceSheetList());
        }
    }

    /**
     * The header's entry list is filled lazily, on each open. The surrender-state view is always
     * hidden on this screen.
     */
    private void setHeaderView(View headView, final List<BillBean.TableBalanceSheetListBean> listBeans) {
        final DropDownMenuButton show_list = headView.findViewById(R.id.show_list);
        final RecyclerView list = headView.findViewById(R.id.header_list);
        View surrender_state = headView.findViewById(R.id.surrender_state);
        surrender_state.setVisibility(View.GONE);
        show_list.setListener(new DropDownMenuListener() {
            @Override
            public void onOpen() {
                list.setVisibility(View.VISIBLE);
                setHeaderListData(listBeans);
            }

            @Override
            public void onClose() {
                list.setVisibility(View.GONE);
            }

            public void setHeaderListData(List<BillBean.TableBalanceSheetListBean> data) {
                list.setLayoutManager(new LinearLayoutManager(getActivity()));
                HistoryBillHeaderListAdapter adapter = new HistoryBillHeaderListAdapter(getActivity(), data);
                list.setAdapter(adapter);
                // Scrolls to the top so the expanded header list is in view.
                mListLayout.getRecyclerView().getLayoutManager().scrollToPosition(0);
            }
        });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DropDownMenuButton dropDown = view.findViewById(R.id.drop_down);
        if (dropDown.isOpen()) {
            dropDown.close();
        } else {
            dropDown.open();
        }
    }

    @Subscriber(tag = "bill_pay_refresh_tag")
    private void updateUserWithTag(int id) {
        if (id == 0) {
            refreshData();
        }
    }

    @Subscriber(tag = "pay_result_tag")
    private void updateUserWithTag(BusPayResult code) {
         if (code != null && code.getCode() == 0) {
            refreshData();
        }
    }

    private void refreshData() {
        // Reloading needs a selected house and a presenter; before the first house list arrives
        // this does nothing.
        if (EmptyUtils.isNotEmpty(house) && mPresenter != null) {
            mListLayout.pullRefresh();
        }
    }

}
