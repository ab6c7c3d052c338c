/*
 * Shows the unpaid bills for one of the user's rooms, lets the user tick whole bill groups or
 * single charges, keeps a running total and starts payment for the ticked charges. The room list
 * arrives on the "bill_list_result" event; choosing a room resets the ticks and reloads the list
 * through ListLayout, which calls task() so the presenter can fetch pages and answer through
 * showContentView, showEmptyView or showErrorView. Ticks live in subListCheckedMap, which the
 * checkbox listeners write to and which calculationFee, isUnSelectBill and getIds read. Payment
 * outcomes come back through payStart, the order status query run from onResume, and the pay
 * result events, and a success ends in refreshData.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.business.home2.model.PayType;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.fragment.BaseLazyFragment;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.PayQueryResult;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.interfaces.DropDownMenuListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.aggregate.PayDailog;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.in.PayDialogListener;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.DropDownMenuButton;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipLabelBottomSelectDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 待支付账单
 */

public class PendingBillFragment extends BaseLazyFragment implements PendingBillContract.IView,
        ListLayout.TaskListener,
        RecyclerViewCreator<BillBean.ListBean>,
        BaseQuickAdapter.OnItemClickListener,
        OnRetryListener, PayDialogListener {
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.mListLayout)
    ListLayout mListLayout;
    @BindView(R.id.bottom_bar_ll)
    LinearLayout bottomBarLl;
    @BindView(R.id.sum_money)
    TextView sumMoney;
    @BindView(R.id.payment)
    Button payment;
    @BindView(R.id.choose_house)
    DropDownMenuButton chooseHouse;
    @BindView(R.id.house_information)
    TextView houseInformation;
    @BindView(R.id.choose_house_layout)
    LinearLayout chooseHouseLayout;
    private PendingBillPresenter mPresenter;
    private XRecyclerViewAdapter mAdapter;
    /**
     * Tick state keyed first by a group's renter description, then by charge id. A charge enters
     * its inner map only after it has been toggled once, so the map can hold unchecked charges and
     * readers must test isChecked(). Groups that share a renter description share one inner map.
     */
    private Map<String, Map<String, BillBean.ListBean.TableBalanceSheetListBeanX>> subListCheckedMap;
    /**
     * Index of the chosen room in rooms. It is passed to the room dialog as the preselected row
     * and updated by selectRoom.
     */
    private int lastPosition = 0;
    /**
     * Stays null until the first "bill_list_result" event, so the room chooser depends on that
     * event arriving first.
     */
    private List<HouseInformationBean> rooms = null;
    /**
     * The room whose bills are loaded. task() does nothing while this is null.
     */
    private HouseInformationBean house = null;
    /**
     * Header for the current room. It is non-null once added, and selectRoom sets it back to null
     * so addListLayoutHead can build a new one.
     */
    private View headView;
    private PayDailog mPayDailog;
    /**
     * Pay type code passed to payStart. onResume reads it to decide whether to query the order
     * status.
     */
    public String mPayType;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_pending_bill;
    }


    @Override
    protected void initLazyData() {

    }

    @Override
    protected void initView() {
        // The list is wired here and EventBus is registered. onDestroy undoes the registration, so
        // subscribers only fire between these two calls.
        mPresenter = new PendingBillPresenter(getActivity(), this);
        NoLoadUserDataView mNoLoadUserDataView = new NoLoadUserDataView(getActivity());
        mNoLoadUserDataView.setNoDataTiTle("两袖清风呀");
        mNoLoadUserDataView.setNoDataIconIv(R.drawable.no_bill_data_icon);
        mNoLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        mAdapter = new XRecyclerViewAdapter<>(this);
        mListLayout.setTaskListener(this);
        mListLayout.setAdaper(mAdapter, mNoLoadUserDataView);
        RecyclerView recyclerView = mListLayout.getRecyclerView();
        // Stops the outer list from taking focus. getFocus moves focus to the view that was
        // tapped.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        mListLayout.addOnItemClickListener(this);
        subListCheckedMap = new HashMap();
        payment.setOnClickListener(mPerfectClickListener);
        // The loading view stays up until rooms arrive and a refresh is started from refreshPage.
        mListLayout.showLoadingView();
        EventBus.getDefault().register(this);

    }

    /**
     * Returns true when no charge in any group is ticked. This includes the case where nothing has
     * ever been toggled and the map is empty.
     */
    public boolean isUnSelectBill() {
        Set<Map.Entry<String, Map<String, BillBean.ListBean.TableBalanceSheetListBeanX>>> entries1 = subListCheckedMap.entrySet();
        for (Map.Entry<String, Map<String, BillBean.ListBean.TableBalanceSheetListBeanX>> entry1 :
                entries1) {
            Collection<BillBean.ListBean.TableBalanceSheetListBeanX> values = entry1.getValue().values();
            for (BillBean.ListBean.TableBalanceSheetListBeanX billBean : values) {
                if (billBean.isChecked())
                    return false;
            }
        }
        return true;
    }

    /**
     * Handles the pay button and the room chooser row. The chooser row only gets this listener
     * when there is more than one room.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.payment) {
                if (isUnSelectBill()) {
                    ToastUtil.getInstance().toastCentent("您还没有选择账单");
                    return;
                }
                // The total is read back from the displayed text, not recomputed. A leading "¥" is
                // removed first, so "¥12.50" parses to 12.5. If the text does not parse, the
                // exception is swallowed, total stays 0 and the tip dialog is shown.
                Double total = 0.0d;
                try {
                    String trim = sumMoney.getText().toString().trim();
                    if (trim.startsWith("¥")) {
                        trim = trim.substring(1, trim.length());
                    }
                    total = Double.valueOf(trim);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // A total of zero or less shows the tip dialog instead of paying. A positive total
                // opens the pay dialog only when getIds() returns at least one id.
                if (total > 0) {
                    if (EmptyUtils.isNotEmpty(getIds())) {
                        showPayDialog();
                    }
                } else {
                    showTipDialog();
                }
            } else if (id == R.id.choose_house_layout) { //房间选择
                // Opening the drop-down fires listener.onOpen, which shows the room dialog.
                if (!chooseHouse.isOpen()) {
                    chooseHouse.open();
                }
            }
        }
    };

    public void showTipDialog() {
        new TipMsgDialog(getActivity())
                .setTitleColor(R.color.blue_tile)
                .setTitle("温馨提示")
                .setBtnName("确定")
                .setTipMsg("合计金额需要大于0元才能支付\n联系管家进行退款")
                .setContentColor(R.color.color_838383)
                .setContentGravity(Gravity.CENTER)
                .showDialog();
    }

    @Override
    public void onRetry(int id) {
        initLazyData();
    }

    /**
     * Receives the room list. The first room, index 0 from getInitPosition, becomes the current
     * one, and its payment settings are passed to PayHelper. The chinaums type is included only
     * when it is non-empty.
     */
    @Subscriber(tag = "bill_list_result")
    public void refreshPage(List<HouseInformationBean> rooms) {
        if (EmptyUtils.isNotEmpty(rooms)) {
            this.rooms = rooms;
            house = this.rooms.get(getInitPosition());
            houseInformation.setText(house.getHouseInfo());
            if (!TextUtils.isEmpty(house.getChinaumsType())) {
                PayHelper.getInstance().setPayType(house.getUnionUnion(), house.getChinaumsType());
            } else {
                PayHelper.getInstance().setPayType(house.getUnionUnion());
            }
            // With one room there is nothing to choose, so the chooser is hidden and neither
            // listener is attached.
            if (this.rooms.size() == 1) {
                chooseHouse.setVisibility(View.GONE);
            } else {
                chooseHouse.setVisibility(View.VISIBLE);
                chooseHouse.setListener(listener);
                chooseHouseLayout.setOnClickListener(mPerfectClickListener);
            }
            mListLayout.showLoadingView();
            // Starts the refresh that calls task(), which needs house to be set just above.
            mListLayout.pullRefresh();

        }else{
            // An empty or null room list hides the pay bar and shows the empty page, with no
            // request made.
            bottomBarLl.setVisibility(View.GONE);
            mListLayout.showEmptyView();
        }
    }

    private int getInitPosition() {
        return 0;
    }

    /**
     * Switches to the room at the given index. rooms must already be set and the index must be in
     * range.
     */
    @Subscriber(tag = "bill_room_select_refresh")
    public void selectRoom(int position) {
        lastPosition = position;
        house = rooms.get(position);
        houseInformation.setText(house.getHouseInfo());
        // Replaces the tick map rather than clearing it, then recomputes the total. With an empty
        // map the total is 0.
        subListCheckedMap = new HashMap();
        calculationFee();//清空已选金额
        // Removes the old room's header and sets it to null so the next showContentView builds a
        // header from the new room's data.
        mAdapter.removeHeaderView(headView);
        headView = null;
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
        if (!TextUtils.isEmpty(house.getChinaumsType())) {
            PayHelper.getInstance().setPayType(house.getUnionUnion(), house.getChinaumsType());
        } else {
            PayHelper.getInstance().setPayType(house.getUnionUnion());
        }
    }

    DropDownMenuListener listener = new DropDownMenuListener() {
        @Override
        public void onOpen() {
            // The cast requires the list delivered on "bill_list_result" to be an ArrayList.
            showSelectDialog((ArrayList<HouseInformationBean>) rooms);
        }

        @Override
        public void onClose() {
        }
    };

    private void showSelectDialog(final ArrayList<HouseInformationBean> houses) {
        // Opens a bottom list of rooms with lastPosition preselected, titled "选择房间账单".
        final TipLabelBottomSelectDialog mDialog = new TipLabelBottomSelectDialog<>(getActivity(), houses, lastPosition, "", "选择房间账单", "");
        mDialog.setData(new TipLabelBottomSelectDialog.DataListener() {
            @Override
            public String setData(int position) {
                return houses.get(position).getHouseInfo();
            }
        }).setData(new TipLabelBottomSelectDialog.LabelListener() {
            @Override
            public int setLabel(int position) {
                // Rooms whose chengjiao type is "2" get the new label icon; any other room gets 0.
                return "2".equals(houses.get(position).getChengjiaoType()) ? R.mipmap.new_label : 0;
            }
        }).setItemClick(new TipLabelBottomSelectDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switches rooms locally, then broadcasts the index on "bill_room_select_refresh"
                // before closing the dialog.
                selectRoom(position);
                EventBus.getDefault().post(position, "bill_room_select_refresh");
                mDialog.dismiss();
            }
        }).show();

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closes the drop-down however the dialog is dismissed, so the next tap on it
                // opens the dialog again.
                chooseHouse.close();
            }
        });
    }


    @Override
    public int bindListViewLayout() {
        return R.layout.item_pending_bill_list;
    }

    @Override
    public void bindData(int position, BaseViewHolder holder, BillBean.ListBean data) {
        DropDownMenuButton dropDown = holder.getView(R.id.drop_down);
        ImageView checkBox = holder.getView(R.id.checkBox);
        RecyclerView sublist = holder.getView(R.id.sublist);
        TextView costDescription = holder.getView(R.id.cost_description);
        TagFlowLayout already_paid = holder.getView(R.id.already_paid);
        TagFlowLayout prepayment = holder.getView(R.id.prepayment);
        checkBox.setTag(position);

        if (data.isChecked()) {
            checkBox.setImageResource(R.mipmap.select);
        } else {
            checkBox.setImageResource(R.mipmap.unchecked);
        }
        costDescription.setText(data.getRenterDesc());
        holder.setTextColor(R.id.sum_money, UiUtil.getColor(DecimalUtil.isRed("" + data.getTotalAccount()) ? R.color.ziti_red : R.color.color_141414));
        holder.setText(R.id.sum_money, DecimalUtil.negativeFormat(DecimalUtil.formatDouble2ToStr(data.getTotalAccount())));

        List<String> be_overdueStrList = new ArrayList<>();
        LinkedHashMap<String, String> be_overdueMap = new LinkedHashMap<>();
        List<String> prepaymentStrList = new ArrayList<>();
        LinkedHashMap<String, String> prepaymentMap = new LinkedHashMap<>();

        // 存储标签数据（逾期和预缴）
        List<BillBean.ListBean.TableBalanceSheetListBeanX> tableBalanceSheetList =
                data.getTableBalanceSheetList();
        // Sorts each charge's type into a set by payment status: "1" goes to the already_paid tag
        // row and "2" to the prepayment tag row. The LinkedHashMaps drop repeated types and keep
        // the order first seen. For example, water(1), power(1), water(1) and gas(2) give [water,
        // power] and [gas]. Charges with any other status get no tag.
        for (BillBean.ListBean.TableBalanceSheetListBeanX sheetList :
                tableBalanceSheetList) {
            if ("1".equals(sheetList.getPaymentStatus())) {
                if (be_overdueMap.get(sheetList.getChargeType()) == null) {
                    be_overdueMap.put(sheetList.getChargeType(), sheetList.getChargeType());
                }
            } else if ("2".equals(sheetList.getPaymentStatus())) {
                if (prepaymentMap.get(sheetList.getChargeType()) == null) {
                    prepaymentMap.put(sheetList.getChargeType(), sheetList.getChargeType());
                }
            }
        }
        Collection<String> values1 = be_overdueMap.values();
        for (String value : values1) {
            be_overdueStrList.add(value);
        }
        Collection<String> values2 = prepaymentMap.values();
        for (String value : values2) {
            prepaymentStrList.add(value);
        }

        // A tag row whose list is empty is hidden, and its adapter is left unset.
        if (EmptyUtils.isNotEmpty(be_overdueStrList)) {
            holder.getView(R.id.already_paid_layout).setVisibility(View.VISIBLE);
            already_paid.setAdapter(new TagAdapter<String>(be_overdueStrList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tvLabel = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout
                            .tv_be_overdue, already_paid, false);
                    tvLabel.setText(s);
                    return tvLabel;
                }
            });
        } else {
            holder.getView(R.id.already_paid_layout).setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(prepaymentStrList)) {
            holder.getView(R.id.prepayment_layout).setVisibility(View.VISIBLE);
            prepayment.setAdapter(new TagAdapter<String>(prepaymentStrList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tvLabel = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout
                            .tv_prepayment, prepayment, false);
                    tvLabel.setText(s);
                    return tvLabel;
                }
            });
        } else {
            holder.getView(R.id.prepayment_layout).setVisibility(View.GONE);
        }


        Map<String, BillBean.ListBean.TableBalanceSheetListBeanX> stringBillBeanMap;
        // The inner map for this group is created on first bind and reused afterwards. This lets
        // the checkbox listener and SubListOnItemClickListener, which looks it up by renter
        // description, work on the same map.
        if (subListCheckedMap.get(data.getRenterDesc()) == null) {
            stringBillBeanMap = new HashMap();
            subListCheckedMap.put(data.getRenterDesc(), stringBillBeanMap);
        } else {
            stringBillBeanMap = subListCheckedMap.get(data.getRenterDesc());
        }

        LinearLayout parentlayout = holder.getView(R.id.parentlayout);
        dropDown.setListener(new ParentListDropDownMenuListener(sublist, data, position,
                parentlayout, dropDown));
        holder.getView(R.id.checkBox_layout).setOnClickListener(new ParentListCheckBoxOnClickListener(checkBox, stringBillBeanMap, data, sublist));
        // Restores the open or closed state saved in the bean, because recycled rows would
        // otherwise show the previous row's state.
        dropDown.initState(data.isOpenState());
    }

    /**
     * 父布局的下拉按钮被点击时的回调
     */
    class ParentListDropDownMenuListener implements DropDownMenuListener {

        /**
         * Holds the row's views and bean so the callbacks can change them when the group is opened
         * or closed.
         */
        private RecyclerView sublist;
        private int position;
        private BillBean.ListBean data;
        private LinearLayout parentLayout;
        private DropDownMenuButton menuButton;

        public ParentListDropDownMenuListener(RecyclerView sublist, BillBean.ListBean data,
                                              int position,
                                              LinearLayout parentLayout,
                                              DropDownMenuButton menuButton) {
            this.position = position;
            this.sublist = sublist;
            this.data = data;
            this.parentLayout = parentLayout;
            this.menuButton = menuButton;
        }

        /**
         * Highlights the row, shows the charge list, records the open state in the bean, builds a
         * fresh adapter for the charges and scrolls so the group stays on screen.
         */
        @Override
        public void onOpen() {
            parentLayout.setBackgroundColor(UiUtil.getColor(R.color.bill_bg_selected));
            sublist.setVisibility(View.VISIBLE);
            data.setOpenState(true);
            setSubList(data, data.getTableBalanceSheetList());
            mListLayout.getRecyclerView().getLayoutManager().scrollToPosition(position);
        }

        /**
         * Hides the charge list and records the closed state. The adapter is kept, and
         * ParentListCheckBoxOnClickListener still refreshes it.
         */
        @Override
        public void onClose() {
            parentLayout.setBackgroundColor(UiUtil.getColor(R.color.white));
            sublist.setVisibility(View.GONE);
            data.setOpenState(false);
        }

        /**
         * 给布局添加子fragmentListview数据
         *
         * @param data    父项数据
         * @param sublist 子项数据集合
         */
        public void setSubList(BillBean.ListBean data, List<BillBean.ListBean.TableBalanceSheetListBeanX> sublist) {

            // Groups with isRetire equal to 1 are read-only: the adapter is created with isEditor
            // false and no click listener is attached, so their charges cannot be ticked one by
            // one.
            boolean isEditor = true;
            if (1 == this.data.getIsRetire()) {
                isEditor = false;
            }
            this.sublist.setLayoutManager(new LinearLayoutManager(getActivity()));
            PendingBillSublistAdapter adapter = new PendingBillSublistAdapter(getActivity(), sublist, isEditor);
            this.sublist.setAdapter(adapter);
            if (isEditor) {
                adapter.setOnItemClickListener(new SubListOnItemClickListener(data));
            }

        }
    }

    @Override
    public int getCurrentPage() {
        return mListLayout.getCurrentPageNumber();
    }

    @Override
    public void showEmptyView() {
        mListLayout.showEmptyView();
        bottomBarLl.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        // When the refresh status is set, a failed load shows the error page; otherwise only the
        // refresh indicator is closed and the rows already shown stay.
        if (mListLayout.getRefreshStatus()) {
            mListLayout.showErrorView();
        } else {
            mListLayout.closeRefresh();
        }
    }

    @Override
    public void showContentView(BillBean bean, int totalPagNum) {
        bottomBarLl.setVisibility(View.VISIBLE);
        mListLayout.showContentView();
        if (mListLayout != null) {
            addListLayoutHead(bean);
            mListLayout.setTotalPageNumber(totalPagNum);
            mListLayout.setData(bean.getList());

        }
    }


   @Override
    public void task() {
        if (mListLayout.getRefreshStatus()) {
            if (subListCheckedMap != null) {
                subListCheckedMap.clear();
            }
            sumMoney.setText("¥0.00");
        }
        if (house != null) {
            mPresenter.requestPendingBills(house);
        }

    }


    /**
     * Adds the header at most once per room and only when the room's top-level sheet list is
     * non-empty. setHeaderView relies on that to read element 0.
     */
    public void addListLayoutHead(BillBean data) {
        // The header is added once per selected room and only when the top-level sheet list is
        // non-empty; setHeaderView relies on that to read element 0.
        if (headView == null && EmptyUtils.isNotEmpty(data.getTableBalanceSheetList())) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_my_bill_head,
                    null);
            mAdapter.addHeaderView(headView);
            setHeaderView(headView, data.getTableBalanceSheetList());
        }

    }

    /**
     * 给头部局的折叠按钮设置监听
     */
    private void setHeaderView(View headView, final List<BillBean.TableBalanceSheetListBean> tableBalanceSheetList) {
        // Builds the header's collapsible list and the label for the first sheet, showing its
        // renter description in brackets.
        DropDownMenuButton show_list = (DropDownMenuButton) headView.findViewById(R.id.show_list);
        final RecyclerView list = (RecyclerView) headView.findViewById(R.id.header_list);
        TextView surrender_state = (TextView) headView.findViewById(R.id.surrender_state);
        show_list.setListener(new DropDownMenuListener() {

            @Override
            public void onOpen() {
                list.setVisibility(View.VISIBLE);
                // The header list's adapter is rebuilt each time it is opened, then the outer list
                // scrolls to the top so the header stays in view.
                setHeaderListData(tableBalanceSheetList);
            }

            @Override
            public void onClose() {
                list.setVisibility(View.GONE);
            }

            public void setHeaderListData(List<BillBean.TableBalanceSheetListBean> headerList) {
                list.setLayoutManager(new LinearLayoutManager(getActivity()));
                PendingBillHeaderListAdapter adapter = new PendingBillHeaderListAdapter(getActivity(), headerList);
                list.setAdapter(adapter);
                mListLayout.getRecyclerView().getLayoutManager().scrollToPosition(0);
            }
        });
        BillBean.TableBalanceSheetListBean tableBalanceSheetListBean = tableBalanceSheetList.get(0);
        surrender_state.setText("[" + tableBalanceSheetListBean.getRenterDesc() + "]  ");
        Drawable drawable = null;
        // Withhold mark "3" shows the fail icon, "2" shows the success icon, and any other value
        // shows no icon.
        if ("3".equals(tableBalanceSheetListBean.getWithholdMark())) {
            drawable = getResources().getDrawable(R.mipmap.fail_icon);
        } else if ("2".equals(tableBalanceSheetListBean.getWithholdMark())) {
            drawable = getResources().getDrawable(R.mipmap.success_icon);
        }
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set here or the icon has zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        surrender_state.setCompoundDrawables(null, null, drawable, null);
    }


    @Override
    public void rightClose() {
        closeDialog();
    }

    @Override
    public void payStart(String isSelected, OrderInfo mOrderInfo) {
        this.mPayType = isSelected;
        if ((PayType.WX.getType().equals(isSelected) || PayType.ZFB.getType().equals(isSelected)) && mOrderInfo != null) {
            orderId = mOrderInfo.getMerOrderId();
        }
        closeDialog();
    }

    /**
     * 父布局CheckBox被点击事件
     */
    class ParentListCheckBoxOnClickListener implements View.OnClickListener {
        /**
         * Holds the group's checkbox, bean, charge list and the group's inner tick map shared with
         * bindData.
         */
        private BillBean.ListBean data;
        private RecyclerView sublist;
        ImageView checkBox;
        private Map<String, BillBean.ListBean.TableBalanceSheetListBeanX> sublistCheckMap;

        public ParentListCheckBoxOnClickListener(ImageView checkBox,
                                                 Map<String, BillBean.ListBean.TableBalanceSheetListBeanX> stringBillBeanMap,
                                                 BillBean.ListBean data,
                                                 RecyclerView sublist) {
            this.data = data;
            this.sublist = sublist;
            this.sublistCheckMap = stringBillBeanMap;
            this.checkBox = checkBox;

        }

        @Override
        public void onClick(View v) {
            data.setChecked(!data.isChecked());
            if (data.isChecked()) {
                checkBox.setImageResource(R.mipmap.select);
                List<BillBean.ListBean.TableBalanceSheetListBeanX> tableBalanceSheetList =
                        data.getTableBalanceSheetList();
                for (BillBean.ListBean.TableBalanceSheetListBeanX sublist : tableBalanceSheetList) {
                    sublist.setChecked(true);
                    sublistCheckMap.put(sublist.getId(), sublist);
                }
            } else {
                checkBox.setImageResource(R.mipmap.unchecked);
                List<BillBean.ListBean.TableBalanceSheetListBeanX> tableBalanceSheetList =
                        data.getTableBalanceSheetList();
                for (BillBean.ListBean.TableBalanceSheetListBeanX sublist : tableBalanceSheetList) {
                    sublist.setChecked(false);
                    sublistCheckMap.put(sublist.getId(), sublist);
                }
            }
            if (sublist.getAdapter() != null) {
                sublist.getAdapter().notifyDataSetChanged();
            }
            calculationFee();
        }
    }

    /**
     * 子布局被点击事件
     */
    class SubListOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        /**
         * The group bean whose tick follows the state of its charges.
         */
        private BillBean.ListBean data;


        public SubListOnItemClickListener(BillBean.ListBean data) {
            this.data = data;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<BillBean.ListBean.TableBalanceSheetListBeanX> childList =
                    adapter.getData();
            View tv_explain = view.findViewById(R.id.tv_explain);
            getFocus(tv_explain);
            childList.get(position).setChecked(!childList.get(position).isChecked());
            adapter.notifyDataSetChanged();
            subListCheckedMap.get(data.getRenterDesc()).put(childList.get(position).getId(),
                    childList.get(position));
            if (childList.get(position).isChecked()) {
                boolean isAllselect = true;
                for (BillBean.ListBean.TableBalanceSheetListBeanX sublist : childList) {
                    if (!sublist.isChecked()) {
                        isAllselect = false;
                        break;
                    }
                }
                data.setChecked(isAllselect);
                mAdapter.notifyDataSetChanged();
                calculationFee();
            } else {
                data.setChecked(false);
                mAdapter.notifyDataSetChanged();
                calculationFee();
            }
        }
    }

    /**
     * Does nothing for a null view. Otherwise it asks the view for focus and makes it focusable,
     * including in touch mode.
     */
    public void getFocus(View v) {
        if (v == null) return;
        v.requestFocus();
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
    }

    /**
     * RecyclerView Item布局点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DropDownMenuButton dropDownButton = (DropDownMenuButton) view.findViewById(R.id.drop_down);
        getFocus(dropDownButton);
        if (dropDownButton.isOpen()) {
            dropDownButton.close();
        } else {
            dropDownButton.open();

        }
    }

    /**
     * 统计金额
     */
    private void calculationFee() {
        Set<Map.Entry<String, Map<String, BillBean.ListBean.TableBalanceSheetListBeanX>>> entries =
                subListCheckedMap.entrySet();
        Double total = 0.0;
        for (Map.Entry<String, Map<String, BillBean.ListBean.TableBalanceSheetListBeanX>> entry :
                entries) {
            Map<String, BillBean.ListBean.TableBalanceSheetListBeanX> value = entry.getValue();
            Collection<BillBean.ListBean.TableBalanceSheetListBeanX> values = value.values();
            for (BillBean.ListBean.TableBalanceSheetListBeanX entry1 : values) {
                if (entry1.isChecked()) {
                    Double withPrice = Double.parseDouble(entry1.getMoney());
                    total = total + withPrice;
                }
            }
        }
        sumMoney.setTextColor(UiUtil.getColor(DecimalUtil.isRed("" +
                DecimalUtil.formatDouble2ToStr(total)) ?
                R.color.ziti_red : R.color.color_141414));
        sumMoney.setText(DecimalUtil.negativeFormat(DecimalUtil.formatDouble2ToStr(DecimalUtil
                .formatDouble2ToStr(total))));
    }

    /**
     * Dismisses the pay dialog only if it exists and is showing, so it is safe to call before any
     * payment.
     */
    private void closeDialog() {
        if (mPayDailog != null && mPayDailog.isShowing()) {
            mPayDailog.dismiss();
        }
    }

    private void showPayDialog() {
        // A new dialog is built for each payment, with the user's nickname and the comma-joined
        // ids of the ticked charges.
        mPayDailog = new PayDailog(getActivity(), true);
        mPayDailog.setParameter(MySharedPreferences.getInstance().getNickname(), getIds());
        mPayDailog.setPayClickListener(this);
        mPayDailog.showDialog();
    }

    /**
     * Joins the ids of the ticked charges with commas, for example "a1,b2". The order follows
     * HashMap iteration, and the result is the empty string when nothing is ticked.
     */
    public String getIds() {
        Set<Map.Entry<String, Map<String, BillBean.ListBean.TableBalanceSheetListBeanX>>> entries =
                subListCheckedMap.entrySet();

        String list = "";
        for (Map.Entry<String, Map<String, BillBean.ListBean.TableBalanceSheetListBeanX>> entry :
                entries) {
            Map<String, BillBean.ListBean.TableBalanceSheetListBeanX> value = entry.getValue();
            Collection<BillBean.ListBean.TableBalanceSheetListBeanX> values = value.values();
            for (BillBean.ListBean.TableBalanceSheetListBeanX entry1 : values) {
                if (entry1.isChecked()) {
                    if (EmptyUtils.isNotEmpty(list)) {
                        list += ("," + entry1.getId());
                    } else {
                        list = entry1.getId();
                    }

                }
            }
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open pay dialog and drops the EventBus registration made in initView.
        closeDialog();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from a payment, the order status is queried only when an order id was
        // kept and the pay type is not WX.
        if (EmptyUtils.isNotEmpty(orderId) && !PayType.WX.getType().equals(mPayType)) {
            requestQueryPayStatus();
        }
    }

    /**
     * Merchant order id from payStart. It is reset to "" after a status query or a refresh, so
     * each order is queried at most once.
     */
    private String orderId = "";

    private void requestQueryPayStatus() {
        // Both callbacks clear orderId first. On "TRADE_SUCCESS", 0 is posted on
        // "bill_pay_refresh_tag"; this fragment's own subscriber receives it and reloads the list.
        // Any other status, or an error, only shows the failure toast.
        ApiServer.getOrderStatusQuery(getActivity(), orderId, new DialogCallback<ResultObj<PayQueryResult>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResultObj<PayQueryResult>> response) {
                orderId = "";
                if ("TRADE_SUCCESS".equals(response.body().getResult().getStatus())) {
                    EventBus.getDefault().post(0, "bill_pay_refresh_tag");
                    PayComplete("支付成功");
                } else {
                    PayComplete("支付失败");
                }
            }

            @Override
            public void onError(Response<ResultObj<PayQueryResult>> response) {
                super.onError(response);
                orderId = "";
                PayComplete("支付失败");
            }
        });
    }

    private void PayComplete(String mess) {
        ToastUtil.getInstance().toastCentent(mess);

    }

    @Subscriber(tag = "bill_pay_refresh_tag")
    private void updateUserWithTag(int code) {
        if (code == 0){
            refreshData();
        }

    }

    @Subscriber(tag = "pay_result_tag")
    private void updateUserWithTag(BusPayResult user) {
        if (user == null) {
            return;
        }
        switch (user.getCode()) {
            case 1:
                PayComplete("支付取消");
                break;
            case 0:
                refreshData();
                PayComplete("支付成功");
                break;
            case 3:
                PayComplete("尚未安装微信，不能支付");
                break;
            default:
                PayComplete("支付失败");
                break;
        }
    }

    /**
     * Drops all ticks and any pending order id, then starts a pull refresh of the list for the
     * current room.
     */
    private void refreshData() {
        subListCheckedMap.clear();
        orderId = "";
        mListLayout.pullRefresh();
    }

}
