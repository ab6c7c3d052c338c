/*
 * Shows a drop-down popup for filtering by area, with a business-district tab (PageType 0) and a
 * metro tab (PageType 1). Each tab lists first-level entries in one column and their districts in
 * a second column. The current choice is held in the AddressHelper singleton rather than in this
 * class: clicks write a first name, id tag and second name to it, selectItem reads it back to
 * reopen the second column, and submitData reads it to call the AddressSelectedListener. Picking a
 * district, picking a district-less "不限" entry, or pressing submit hands the selection to
 * submitData.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.sj.common.utils.ShapeCreator;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.pop.AddressFilterAdapter1;
import com.ralnedor.pms.ralnedor_module.adapter.pop.AddressFilterAdapter2;
import com.ralnedor.pms.ralnedor_module.adapter.pop.PriceFilterAdapter;
import com.ralnedor.pms.ralnedor_module.bean.PopAddressItemBen;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.helper.AddressHelper;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 区域筛选
 */
public class AddressFilterPopup extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private View closePopView;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private TextView tvShangquanName;
    private TextView tvMetroName;
    private Button btnReset;
    private Button btnSubmit;
    private View line;
    private LinearLayout itemShangquan;
    private LinearLayout itemMetro;
    private View lineShangquan;
    private View lineMetro;

    private AddressFilterAdapter1 mAdapter1;
    private AddressFilterAdapter2 mAdapter2;
    private PriceFilterAdapter mAdapter;
    private int PageType; //地铁 1  商圈 0

    private ArrayList<PopAddressItemBen> shanquanList;
    private ArrayList<PopAddressItemBen> metroList;
    private AddressSelectedListener addressSelectedListener;

    /**
     * Snapshot of the AddressHelper selection, taken in initView and passed back to
     * AddressHelper.create when a dismiss listener is registered.
     */
    private String firstName;
    private String idTag;
    private String secondName;

    /**
     * Dismisses the popup when close_pop_view is clicked. The VdsAgent calls here and after each
     * visibility change pass the event to the GrowingIO SDK.
     */
    private View.OnClickListener closePopListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            dismiss();
        }
    };

    /**
     * PageType1 is compared as a string, so only "1" opens the metro tab and any other value,
     * including null, opens the business-district tab. initView has to run before selectItem
     * because selectItem uses the adapters and views that initView creates.
     */
    public AddressFilterPopup(Context context, int height, ArrayList<PopAddressItemBen> shanquanList1, ArrayList<PopAddressItemBen> metroLinelis, String PageType1) {
        super(context);
        this.shanquanList = shanquanList1;
        this.metroList = metroLinelis;
        setLayoutHeight(height);
        setContentView(R.layout.popup_address_filter);
        setAnimationStyle(R.style.popmenu_animation);
        initView();
        setBtnUi( "1".equals(PageType1) ? true : false);
        selectItem( "1".equals(PageType1)? true : false);
    }

    private void initView() {
        closePopView = findViewById(R.id.close_pop_view);
        mRecyclerView1 = (RecyclerView) findViewById(R.id.recyclerview1);
        mRecyclerView2 = (RecyclerView) findViewById(R.id.recyclerview2);
        tvShangquanName = (TextView) findViewById(R.id.tv_shangquan_name);
        tvMetroName = (TextView) findViewById(R.id.tv_metro_name);
        lineShangquan = findViewById(R.id.line_shangquan);
        lineMetro = findViewById(R.id.line_metro);
        line = findViewById(R.id.line);
        btnReset = (Button) findViewById(R.id.btn_reset);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        itemShangquan = (LinearLayout) findViewById(R.id.item_shangquan);
        itemMetro = (LinearLayout) findViewById(R.id.item_metro);


        // Reset, submit and both tab headers share mPerfectClickListener, which dispatches on the
        // view id, while the close area has its own listener.
        btnReset.setOnClickListener(mPerfectClickListener);
        btnSubmit.setOnClickListener(mPerfectClickListener);
        itemShangquan.setOnClickListener(mPerfectClickListener);
        itemMetro.setOnClickListener(mPerfectClickListener);

        // 监听相关事件
        closePopView.setOnClickListener(closePopListener);

        btnReset.setBackground(new ShapeCreator()
                .color(Color.parseColor("#ebebeb"))
                .radius(4)
                .create());
        btnSubmit.setBackground(new ShapeCreator()
                .color(Color.parseColor("#4788b1"))
                .radius(4)
                .create());

        mAdapter1 = new AddressFilterAdapter1();
        mAdapter2 = new AddressFilterAdapter2();

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView1.setAdapter(mAdapter1);
        mRecyclerView2.setAdapter(mAdapter2);

        // Each column has its own click listener, and neither adapter is given the popup's own
        // onItemClick.
        mAdapter1.setOnItemClickListener(firstItem);
        mAdapter2.setOnItemClickListener(secondItem);

        // Captured once per popup, before any click in it changes AddressHelper.
        firstName = AddressHelper.getInstance().getFirstName();
        idTag = AddressHelper.getInstance().getIdTag();
        secondName = AddressHelper.getInstance().getSecondName();
    }


    /**
     * Switches to the given tab and refills the first column from that tab's list. The second
     * column is shown only when AddressHelper holds both a first name and an id tag and
     * getSelectItem finds a non-empty district list for that name. Example: a stored first name
     * "A" that matches a business-district entry with 3 districts gives 4 rows, with "不限" first.
     */
    public void selectItem(boolean isMetro) {
        PageType = isMetro ? 1 : 0;
        setBtnUi(isMetro);
        // The first column is filled with the active tab's list. When that list is null only the
        // second column and its divider are hidden.
        ArrayList<PopAddressItemBen> firstList = isMetro ? metroList : shanquanList;
        mAdapter1.setNewData(firstList);
        if (firstList != null) {
            if (EmptyUtils.isNotEmpty(AddressHelper.getInstance().getFirstName()) && EmptyUtils.isNotEmpty(AddressHelper.getInstance().getIdTag())) {
                List<PopAddressItemBen.HouseItemDistrictListBean> selectItem = getSelectItem(firstList, isMetro);
                if (EmptyUtils.isNotEmpty(selectItem)) {
                    mAdapter2.setNewData(selectItem);
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mRecyclerView2, View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(line, View.VISIBLE);
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRecyclerView2, View.GONE);
                    line.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(line, View.GONE);
                }
            } else {
                mRecyclerView2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRecyclerView2, View.GONE);
                line.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line, View.GONE);
            }
        } else {
            mRecyclerView2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRecyclerView2, View.GONE);
            line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(line, View.GONE);
        }
    }

    /**
     * Returns the district list of the first entry whose name equals the stored first name, or
     * null if the list is empty or nothing matches. On the metro tab the list is returned as is.
     * On the business-district tab a copy is made with a "不限" row, carrying the entry's area id,
     * prepended, but only when there are two or more districts, so a single district comes back
     * without it.
     */
    private List<PopAddressItemBen.HouseItemDistrictListBean> getSelectItem(ArrayList<PopAddressItemBen> list, boolean isMetro) {
        if (EmptyUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(AddressHelper.getInstance().getFirstName())) {
                    if (isMetro) {
                        return list.get(i).getHouseItemDistrictList();
                    } else {
                        if (list.get(i).getHouseItemDistrictList() != null && list.get(i).getHouseItemDistrictList().size() > 1) {
                            List<PopAddressItemBen.HouseItemDistrictListBean> list1 = new ArrayList<>();
                            list1.addAll(list.get(i).getHouseItemDistrictList());
                            list1.add(0, new PopAddressItemBen.HouseItemDistrictListBean(list.get(i).getEareId(), "不限"));
                            return list1;
                        }
                        return list.get(i).getHouseItemDistrictList();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Colours the active tab's title and shows only its underline. It does not change PageType or
     * either list.
     */
    public void setBtnUi(boolean isMetro) {
        tvMetroName.setTextColor(UiUtil.getColor(isMetro ? R.color.color_c89c3c : R.color.color_838383));
        tvShangquanName.setTextColor(UiUtil.getColor(isMetro ? R.color.color_838383 : R.color.color_c89c3c));
        lineShangquan.setVisibility(isMetro ? View.INVISIBLE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(lineShangquan, isMetro ? View.INVISIBLE : View.VISIBLE);
        lineMetro.setVisibility(isMetro ? View.VISIBLE : View.INVISIBLE);
        VdsAgent.onSetViewVisibility(lineMetro, isMetro ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * First-column click: records the entry name in AddressHelper, then either opens the second
     * column with that entry's districts or, when it has none, hides the column.
     */
    BaseQuickAdapter.OnItemClickListener firstItem = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            PopAddressItemBen itemBen = (PopAddressItemBen) adapter.getData().get(position);
            AddressHelper.getInstance().addNewFirstName(itemBen.getName());
            List<PopAddressItemBen.HouseItemDistrictListBean> houseItemDistrictList = itemBen.getHouseItemDistrictList();
            if (houseItemDistrictList != null && houseItemDistrictList.size() >= 1) {
                // A copy is built so the "不限" row never lands in the entry's own list. Here a
                // single district is already enough for the prefix, whereas getSelectItem needs
                // two or more.
                List<PopAddressItemBen.HouseItemDistrictListBean> list = new ArrayList<>();
                list.addAll(itemBen.getHouseItemDistrictList());
                if (PageType == 0) {
                    list.add(0, new PopAddressItemBen.HouseItemDistrictListBean(itemBen.getEareId(), "不限"));
                }
                mAdapter2.setNewData(list);
                mRecyclerView2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRecyclerView2, View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line, View.VISIBLE);
                mAdapter1.notifyDataSetChanged();
                mAdapter2.notifyDataSetChanged();
            } else {
                mRecyclerView2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRecyclerView2, View.GONE);
                line.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line, View.GONE);
                mAdapter1.notifyDataSetChanged();
                // A district-less entry named "不限" is a complete choice by itself: its area id and
                // name are stored as the selection and submitted at once. Other district-less
                // entries only record the first name and wait.
                if (itemBen.getName().equals("不限")) {
                    AddressHelper.getInstance().addNewData(itemBen.getEareId(), itemBen.getName());
                    submitData();
                }
            }
        }
    };

    /**
     * Second-column click: stores the district id and second name, refreshes both columns and
     * submits, so picking a district ends the interaction.
     */
    BaseQuickAdapter.OnItemClickListener secondItem = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            PopAddressItemBen.HouseItemDistrictListBean itemBen = (PopAddressItemBen.HouseItemDistrictListBean) adapter.getData().get(position);
            AddressHelper.getInstance().addNewData(itemBen.getId(), itemBen.getSecondName());
            mRecyclerView2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRecyclerView2, View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(line, View.VISIBLE);
            mAdapter1.notifyDataSetChanged();
            mAdapter2.notifyDataSetChanged();
            submitData();
        }
    };

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_reset) {
                resetData();
            } else if (id == R.id.btn_submit) {
                submitData();
            } else if (id == R.id.item_shangquan) {
                // Switching tabs clears the stored selection first, otherwise selectItem would
                // search the new tab's list for the old tab's stored name. Clicking the tab that
                // is already active does nothing.
                if (PageType != 0) {
                    AddressHelper.getInstance().resetSelect();
                    selectItem(false);
                }
            } else if (id == R.id.item_metro) {
                if (PageType != 1) {
                    AddressHelper.getInstance().resetSelect();
                    selectItem(true);
                }
            }
        }
    };

    /**
     * Clears the stored selection and returns the view to the business-district tab with the
     * second column hidden. It neither dismisses the popup nor notifies the listener, so submit is
     * still needed afterwards.
     */
    private void resetData() {
        AddressHelper.getInstance().resetSelect();
        mRecyclerView2.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mRecyclerView2, View.GONE);
        line.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(line, View.GONE);
        setBtnUi(false);
        PageType = 0;
        mAdapter1.setNewData(shanquanList);
    }

    /**
     * Registering a dismiss listener also passes the initView snapshot to AddressHelper.create,
     * but only if all three values were non-empty when the popup was built.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        if (EmptyUtils.isNotEmpty(firstName) && EmptyUtils.isNotEmpty(idTag) && EmptyUtils.isNotEmpty(secondName)) {
            AddressHelper.getInstance().create(firstName, idTag, secondName);
        }
    }

    /**
     * Without a listener this does nothing, not even dismiss. Otherwise the popup is dismissed
     * first. An empty stored first name then yields four empty strings, and anything else yields
     * PageType as "0" or "1" plus the stored first name, id tag and second name.
     */
    private void submitData() {
        if (addressSelectedListener != null) {
            dismiss();
            if (EmptyUtils.isEmpty(AddressHelper.getInstance().getFirstName())) {
                addressSelectedListener.onAddressSelectedListener("", "", "", "");
            } else {
                addressSelectedListener.onAddressSelectedListener(PageType + "",
                        AddressHelper.getInstance().getFirstName(),
                        AddressHelper.getInstance().getIdTag(),
                        AddressHelper.getInstance().getSecondName());
            }
        }
    }

    /**
     * Opens the popup anchored below the given view.
     */
    @Override
    public void show(View view) {
        showAsDropDown(view);
        VdsAgent.showAsDropDown((PopupWindow) this, view);
    }

    public void setAddressSelectedListener(AddressSelectedListener addressSelectedListener) {
        this.addressSelectedListener = addressSelectedListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * pagetype is "", together with the other three values, when no first name was selected.
     */
    public interface AddressSelectedListener {
        /**
         * 点击了地铁或商圈后的回调
         * @param pagetype 1地铁  0商圈
         */
        void onAddressSelectedListener(String pagetype ,String firstName , String idTag , String secondName);
    }
}
