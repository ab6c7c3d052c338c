/*
 * Shows the details of one repair order, identified by the id passed through launch(). On init it
 * builds two six-column image grids, shows the loading state and asks the presenter for the order.
 * The presenter then calls showContentView, showEmptyView or showErrorView, and each of these
 * first ends any running pull-to-refresh. showContentView stores the order in info, which the
 * worker phone row reads later, then fills the text rows and shows or hides each section based on
 * which fields are present. Pull-to-refresh repeats the same request, and tapping an image opens a
 * photo viewer over that grid's list.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.OrderDetailsBean;
import com.ralnedor.pms.ralnedor_module.common.GridRecyclerItemDecoration;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.helper.PageStateHelper;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.PhotoActivity2;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipCallPhoneDialog;
import com.ralnedor.pms.ralnedor_module.widget.materialratingbar.MaterialRatingBar;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class RepairOrderDetailsActivity extends TitleActivity
        implements RepairOrderDetailContract.IView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.item_order_status)
    RelativeLayout itemOrderStatus;
    @BindView(R2.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R2.id.tv_repair_type)
    TextView tvRepairType;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R2.id.tv_repair_detail)
    TextView tvRepairDetail;
    @BindView(R.id.item_repair_detail)
    LinearLayout itemRepairDetail;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.item_pic1)
    LinearLayout itemPic1;
    @BindView(R.id.iv_worker_icon)
    ImageView ivWorkerIcon;
    @BindView(R2.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.item_worker_phone)
    RelativeLayout itemWorkerPhone;
    @BindView(R2.id.tv_order_time1)
    TextView tvOrderTime1;
    @BindView(R.id.item_worker_top)
    LinearLayout itemWorkerTop;
    @BindView(R2.id.tv_order_time2)
    TextView tvOrderTime2;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.item_pic2)
    LinearLayout itemPic2;
    @BindView(R.id.item_repair)
    LinearLayout itemRepair;
    @BindView(R.id.item_worker_bottom)
    LinearLayout itemWorkerBottom;
    @BindView(R.id.item_worker)
    LinearLayout itemWorker;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.item_evaluate)
    LinearLayout itemEvaluate;
    @BindView(R.id.rootView)
    ScrollView rootView;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.content)
    LinearLayout content;
    @BindView(R.id.MaterialRatingBar)
    MaterialRatingBar mMaterialRatingBar;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    /**
     * Created in init and also used by onRefresh, so a refresh relies on init having run.
     */
    private RepairOrderDetailPresenter mPresenter;

    /**
     * Order id read from the intent in bindBefor; it is reused by every request and passed on to
     * the status screen.
     */
    private String repairOneId;
    /**
     * Adapter for the repair-back images shown in recyclerView2.
     */
    private XRecyclerViewAdapter<String> mAdapter2;
    /**
     * Adapter for the order's own images shown in recyclerView1.
     */
    private XRecyclerViewAdapter<String> mAdapter1;
    /**
     * Shared by both grids. Each cell fills the width of its column and gets a fixed height of one
     * sixth of the screen width minus 72dp, then loads its URL through GlideUtil.
     */
    RecyclerViewCreator<String> mRecyclerViewCreator = new RecyclerViewCreator<String>() {
        @Override
        public int bindListViewLayout() {

            return R.layout.item_image_layout;
        }

        @Override
        public void bindData(int position, BaseViewHolder holder, String item) {

            ImageView iv = holder.getView(R.id.iv);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For example, on a 1080px screen at 3x density, 72dp is 216px, so each cell is (1080
            // - 216) / 6 = 144px tall, which matches the six columns set in init.
            layoutParams.height = (UiUtil.getScreenWidth() - UiUtil.dp2px(72)) / 6;
            iv.setLayoutParams(layoutParams);
            GlideUtil.getInstance().load(item, iv);
        }
    };
    /**
     * Switches rootView between the loading, content, empty and error states.
     */
    private PageStateHelper mPageStateHelper;
    /**
     * The last order shown, null until the first successful load; the phone row click checks it
     * before use.
     */
    private OrderDetailsBean    info;

    /**
     * Starts this screen with the order id stored under the same key that bindBefor reads back.
     */
    public static void launch(Context mActivity, String repairOneId) {

        Intent mIntent = new Intent(mActivity, RepairOrderDetailsActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an Activity, such as the application context.
        if (!(mActivity instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mIntent.putExtra("repairOneId", repairOneId);
        mActivity.startActivity(mIntent);
    }

    @Override
    protected boolean bindBefor() {

        super.bindBefor();
        repairOneId = getIntent().getStringExtra("repairOneId");
        // Returns true only when the extra is missing or empty; the base class decides what that
        // result means.
        return EmptyUtils.isEmpty(repairOneId);
    }

    @Override
    public int setLayoutId() {

        return R.layout.activity_repairorder_details;
    }

    @Override
    public void init() {

        // Six spans per row, matching the cell height worked out in bindData.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView1.addItemDecoration(new GridRecyclerItemDecoration(UiUtil.dp2px(3), 3));
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView2.addItemDecoration(new GridRecyclerItemDecoration(UiUtil.dp2px(3), 3));

        mPageStateHelper = new PageStateHelper(this, rootView);
        mPresenter = new RepairOrderDetailPresenter(this, this);
        // The loading state stays up until one of the three view callbacks replaces it.
        mPageStateHelper.showLoadingView();
        mPresenter.requestOrderDetails(repairOneId);

        // Both adapters must be in place before a response reaches showContentView, which fills
        // them through setPicView.
        mAdapter1 = new XRecyclerViewAdapter(mRecyclerViewCreator);
        mAdapter2 = new XRecyclerViewAdapter(mRecyclerViewCreator);
        recyclerView1.setAdapter(mAdapter1);
        recyclerView2.setAdapter(mAdapter2);

        // Both rows share one click listener, which tells them apart by view id.
        itemWorkerPhone.setOnClickListener(mPerfectClickListener);
        itemOrderStatus.setOnClickListener(mPerfectClickListener);
        // Both grids use the same item handler, and the adapter argument tells which list was
        // tapped.
        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, because the page loads a single order and has no
        // paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Finishes the refresh animation only while a pull-to-refresh is running, so the first load,
     * which is not started by a pull, leaves the layout untouched.
     */
    public void closeRefresh() {

        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {

            int id = v.getId();
            if (id == R.id.item_order_status) {
                RepairOrderStatusActivity.launch(RepairOrderDetailsActivity.this, repairOneId);
            } else if (id == R.id.item_worker_phone && info != null && EmptyUtils.isNotEmpty(info.getWorkerPhone())) {
                TipCallPhoneDialog mTipCallPhoneDialog = new TipCallPhoneDialog(RepairOrderDetailsActivity.this, info.getWorkerPhone());
                mTipCallPhoneDialog.show();
                // Reports the dialog to the tracking agent after it has been shown.
                VdsAgent.showDialog((Dialog) mTipCallPhoneDialog);
            }
        }
    };

    @Override
    public void showEmptyView() {

        closeRefresh();
        mPageStateHelper.showEmptyView();
    }

    @Override
    public void showContentView(OrderDetailsBean data) {

        closeRefresh();
        // Kept so the phone row click can read the worker phone later.
        info = data;

        mPageStateHelper.showContentView();

        // The status, time and log text come from the repair log, and these views are left
        // unchanged when the log is absent.
        OrderDetailsBean.RepairLogBean repairLog = data.getRepairLog();
        if (repairLog != null) {
            String statusName = repairLog.getStatusName();
            String ct = repairLog.getCt();
            String content = repairLog.getContent();

            // order_status is a format string that takes the status name.
            tvOrderStatus.setText(getString(R.string.order_status, statusName));
            tvOrderTime.setText(ct);
            tvOrderDetail.setText(content);
        }
        tvOrderAddress.setText(data.getHousingAddress());
        tvRepairType.setText(data.getServiceItemName());
        tvAppointmentTime.setText(data.getAppointmentBooking());
        // Each visibility change in this method is paired with a VdsAgent call that reports the
        // same value to the tracking SDK.
        int repairDetailVisibility = EmptyUtils.isEmpty(data.getOrderDesc()) ? View.GONE : View.VISIBLE;
        itemRepairDetail.setVisibility(repairDetailVisibility);
        VdsAgent.onSetViewVisibility(itemRepairDetail, repairDetailVisibility);
        tvRepairDetail.setText(data.getOrderDesc());

        // Order images; setPicView hides this section when the field is empty.
        setPicView(data.getImags(), itemPic1, mAdapter1);

        // Both worker sections depend only on the worker name.
        int workerVisibility = EmptyUtils.isEmpty(data.getWorkerName()) ? View.GONE : View.VISIBLE;
        itemWorker.setVisibility(workerVisibility);
        VdsAgent.onSetViewVisibility(itemWorker, workerVisibility);
        int workerTopVisibility = EmptyUtils.isEmpty(data.getWorkerName()) ? View.GONE : View.VISIBLE;
        itemWorkerTop.setVisibility(workerTopVisibility);
        VdsAgent.onSetViewVisibility(itemWorkerTop, workerTopVisibility);

        // The repair section appears only once a sign time is present.
        int repairVisibility = EmptyUtils.isEmpty(data.getSignTime()) ? View.GONE : View.VISIBLE;
        itemRepair.setVisibility(repairVisibility);
        VdsAgent.onSetViewVisibility(itemRepair, repairVisibility);
        setPicView(data.getRepairBackImages(), itemPic2, mAdapter2);

        // An isGrade of 0 hides the whole evaluation section, and any other value shows it.
        int evaluateItemVisibility = data.getIsGrade() == 0 ? View.GONE : View.VISIBLE;
        itemEvaluate.setVisibility(evaluateItemVisibility);
        VdsAgent.onSetViewVisibility(itemEvaluate, evaluateItemVisibility);
        int evaluateVisibility = EmptyUtils.isEmpty(data.getGradeContent()) ? View.GONE : View.VISIBLE;
        tvEvaluate.setVisibility(evaluateVisibility);
        VdsAgent.onSetViewVisibility(tvEvaluate, evaluateVisibility);
        tvEvaluate.setText(data.getGradeContent());
        // Sets the stars and the label; this runs even when the evaluation section is hidden.
        setStart(data.getGrade());


        // Worker name, the two times and the avatar are filled only when a worker name exists.
        if (EmptyUtils.isNotEmpty(data.getWorkerName())) {
            tvWorkerName.setText(getString(R.string.worker_name, data.getWorkerName()));

            tvOrderTime1.setText(data.getCt());
            tvOrderTime2.setText(data.getSignTime());
            // Loads the local default drawable as a round avatar instead of an image taken from
            // the order.
            GlideUtil.getInstance().load(R.drawable.moren, ivWorkerIcon, RequestOptions.circleCropTransform());
        }
    }

    /**
     * Parses grade as an integer, sets the rating bar to that value, and maps 1 to 5 onto a label
     * running from worst to best. An empty grade returns early. A non-numeric grade throws
     * NumberFormatException, which is caught and printed, leaving both the bar and the label
     * unchanged. A number outside 1 to 5, such as 0 or 7, still sets the bar but leaves the label
     * as it was.
     */
    private void setStart(String grade) {

        if (EmptyUtils.isEmpty(grade)) {
            return;
        }
        try {
            Integer startInt = Integer.valueOf(grade);
            mMaterialRatingBar.setRating(startInt);
            if (startInt == 1) {
                tvEvaluateContent.setText("极差");
            }
            else if (startInt == 2) {
                tvEvaluateContent.setText("较差");
            }
            else if (startInt == 3) {
                tvEvaluateContent.setText("一般");
            }
            else if (startInt == 4) {
                tvEvaluateContent.setText("不错");
            }
            else if (startInt == 5) {
                tvEvaluateContent.setText("很棒");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a comma-separated URL string into the grid's list and shows the section, or hides the
     * section when no URL is left. For example, "a.jpg,b.jpg" gives two cells and "a.jpg" gives
     * one. String.split drops trailing empty strings, so "," yields an empty array and the section
     * is hidden, just as it is for null or empty input.
     */
    private void setPicView(String value, View itemPic, XRecyclerViewAdapter<String> adapter) {

        if (EmptyUtils.isNotEmpty(value)) {
            if (value.contains(",")) {
                String[] split = value.split(",");
                if (split != null && split.length > 0) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (String url : split) {
                        urls.add(url);
                    }
                    if (EmptyUtils.isNotEmpty(urls)) {
                        itemPic.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(itemPic, View.VISIBLE);
                        adapter.setNewData(urls);
                        return;
                    }
                }
            }
            else {
                // A value with no comma is treated as a single URL.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(value);
                if (EmptyUtils.isNotEmpty(urls)) {
                    itemPic.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(itemPic, View.VISIBLE);
                    adapter.setNewData(urls);
                    return;
                }

            }
        }
        // Reached only for null, empty or comma-only input, because every branch that shows images
        // returns before this point.
        itemPic.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(itemPic, View.GONE);
    }

    @Override
    public void showErrorView() {

        closeRefresh();
        mPageStateHelper.showErrorView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Passes the tapped grid's whole URL list and the tapped index to the photo viewer, so it
        // opens at the image that was tapped.
        ArrayList<String> urls = (ArrayList<String>) adapter.getData();
        PhotoActivity2.launch(this, urls, position);
    }

    /**
     * Shows the loading view and reloads. The refresh indicator is closed by the content, empty or
     * error callback.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        mPageStateHelper.showLoadingView();
        mPresenter.requestOrderDetails(repairOneId);
    }

    @Override
    protected String getTitleText() {

        return "订单详情";
    }
}
