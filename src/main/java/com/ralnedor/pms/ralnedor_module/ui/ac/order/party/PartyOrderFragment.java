/*
 * Shows one status tab of party ticket orders as a paged list. initView reads the statusType
 * argument, builds the empty-state view and the adapter, and registers this fragment as the list's
 * task listener, click listener and row binder. initLazyData then creates the presenter and pulls
 * a refresh; task() asks the presenter for this statusType, and the answer comes back through
 * showContentView, showEmptyView or showErrorView. Tapping a row opens the order details by bill
 * number. A "party_order_refresh" event on the bus reloads only the tab whose statusType matches
 * the posted value.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.common.utils.AmountUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.fragment.BaseLazyFragment;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.OrderModel;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderListModel;
import com.ralnedor.pms.ralnedor_module.ui.mvp.party.IPartyPresenter;
import com.ralnedor.pms.ralnedor_module.ui.mvp.party.PartyOrderPresenter;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class PartyOrderFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener, IPartyPresenter.PartyView<PartyOrderListModel>, ListLayout.TaskListener, RecyclerViewCreator<PartyOrderListModel.DataBean.ResultsBean>, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    private XRecyclerViewAdapter mAdapter;
    private PartyOrderPresenter mPresenter;

    /**
     * Order status filter for this tab, read from the arguments in initView. It is sent with every
     * list request, passed as from_tag to the detail screen and compared with bus refresh events.
     */
    private int statusType;

    /**
     * Call this before the fragment is shown: initView reads statusType back from these arguments,
     * so a fragment created without them has nothing to read.
     */
    public void setBundle(int statusType) {
        Bundle bundle = new Bundle();
        bundle.putInt("statusType", statusType);
        setArguments(bundle);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_party_order_list;
    }

    @Override
    protected void initLazyData() {

        //初始化 RxBus
        registerRxBus();

        // The presenter is given this fragment as its view, so its results arrive in the show*
        // callbacks below.
        mPresenter = new PartyOrderPresenter(getActivity(), this);

        // Starts the first load once the presenter exists, since task() calls mPresenter.
        mListLayout.pullRefresh();
    }

    @Override
    protected void initView() {

        Bundle bundle = getArguments();
        statusType = bundle.getInt("statusType");

        // Empty-state view the list shows when it has no orders. Its button stores 1 as the blog
        // tab index and starts the home action intent with mainShowPosition 1.
        NoLoadUserDataView noDataView;
        noDataView = new NoLoadUserDataView(getContext());
        noDataView.setNoDataTiTle("拉上朋友一起去撒野吧");
        noDataView.setNoDataButtonText("找好玩儿");
        noDataView.setNoDataIconIv(R.drawable.no_activity_order_data_icon);
        noDataView.setCallback(new NoLoadUserDataView.Callback() {
            @Override
            public void jump() {
                Intent intent = new Intent("com.miderex.home");
                intent.putExtra("mainShowPosition", 1);
                MySharedPreferences.getInstance().setBlogTabIndex(1);
                startActivity(intent);

            }
        });

        mAdapter = new XRecyclerViewAdapter<>(PartyOrderFragment.this);
        mListLayout.setAdaper(mAdapter, noDataView);
        mListLayout.setTaskListener(this);
        mListLayout.addOnItemClickListener(this);
        mListLayout.addOnItemChildClickListener(this);
        mListLayout.showLoadingView();
    }

    @Override
    public void task() {
        // Called back by the list for a load, with the list's page number available through
        // getCurrentPage.
        mPresenter.requestListData(statusType);
    }

    @Override
    public int getCurrentPage() {
        return mListLayout.getCurrentPageNumber();
    }

    @Override
    public void showEmptyView() {
        // mListLayout is set to null when bindings are cleared, so a presenter callback that
        // arrives after that does nothing.
        if (mListLayout != null) {
            mListLayout.showEmptyView();
        }
    }

    @Override
    public void showContentView(PartyOrderListModel model, int totalNumber) {
        if (mListLayout != null) {
            // Sets a page size of 10 and the total count before handing over this page's results.
            mListLayout.setEachlPageNumber(10);
            mListLayout.setTotalNumber(totalNumber);
            mListLayout.setData(model.getDataX().getResults());
        }
    }

    @Override
    public void showErrorView() {
        if (mListLayout != null) {
            mListLayout.showErrorView();
        }
    }

    @Override
    public int bindListViewLayout() {
        return R.layout.item_party_order_list;
    }

    @Override
    public void bindData(int position, BaseViewHolder holder, PartyOrderListModel.DataBean.ResultsBean partyTicketOrderModel) {

        holder.setText(R.id.party_ticket_order_no, "订单号：" + partyTicketOrderModel.getBillNo());
        // A paid amount of exactly 0 shows the free label. Any other value is converted by
        // AmountUtil.changeF2Y and shown with the currency sign and unit.
        holder.setText(R.id.party_ticket_price, partyTicketOrderModel.getPaiedAmount() == 0 ? "免费" : "订单金额  ￥：" + AmountUtil.changeF2Y(Long.valueOf(partyTicketOrderModel.getPaiedAmount())) + "元");
        holder.setText(R.id.party_ticket_status, getStatus(partyTicketOrderModel.getStatusX()));
        TextView tvStatus = holder.getView(R.id.party_ticket_status);


        // Colours follow the mapped label. Pending and paid share the first colour and completed
        // uses the second. Cancelled, failed and unknown statuses (unknown maps to an empty label)
        // all get the third.
        if (getStatus(partyTicketOrderModel.getStatusX()).equals("待支付") || getStatus(partyTicketOrderModel.getStatusX()).equals("已支付")) {
            tvStatus.setTextColor(Color.parseColor("#DAB35F"));
        } else if (getStatus(partyTicketOrderModel.getStatusX()).equals("已完成")) {
            tvStatus.setTextColor(Color.parseColor("#5D7F9B"));
        } else {
            tvStatus.setTextColor(Color.parseColor("#9F9F9F"));
        }

        // Title, picture and count are filled only when extra info exists and has a non-empty
        // activity id. The count comes from the first product info, so an empty product list
        // throws; the catch prints the error and leaves the rest of the row as already bound.
        OrderModel.OrderEx orderEx = partyTicketOrderModel.getExtraInfoMode();
        if (orderEx != null)
            try {
                if (!TextUtils.isEmpty(orderEx.getActivityId())) {
                    holder.setText(R.id.party_ticket_title, orderEx.getTitle());
                    GlideUtil.getInstance().loadRound(orderEx.getActivityPic(), (ImageView) holder.getView(R.id.party_ticket_pic), 5);
                    holder.setText(R.id.party_ticket_location, "数量：" + orderEx.getProductInfos().get(0).getCount());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The clicked row's model is read from the adapter's data by position. Any failure in
            // building or starting the intent is printed and the click is ignored.
            PartyOrderListModel.DataBean.ResultsBean item = (PartyOrderListModel.DataBean.ResultsBean) adapter.getData().get(position);

            Intent intent = new Intent(getContext(), PartyOrderDetailsActivity.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("from_tag", statusType);
            intent.putExtra("billNo", item.getBillNo());
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetVIew() {
        mListLayout.showLoadingView();
        mPresenter.requestListData(statusType);
    }

    @Override
    protected void onInvisible() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the bus stream under the same tag used in registerRxBus. It is null if
        // initLazyData never ran.
        if (mObservable != null) {
            RxBus.getInstance().unregister("party_order_refresh", mObservable);
        }
    }

    /**
     * Maps the server status to a display label. For example, "TRADE_FINISHED" gives the completed
     * label, while null or any unlisted code gives an empty string.
     */
    private String getStatus(String statusX) {


        if ("INITIAL".equals(statusX)) { //待付款

            return "待支付";

        } else if ("TRADE_SUCCESS".equals(statusX)) {  //已付款

            return "已支付";
        } else if ("TRADE_FINISHED".equals(statusX)) { //交易成功

            return "已完成";
        } else if ("TRADE_CANCEL".equals(statusX)) { //交易取消

            return "已取消";

        } else if ("PAY_FAIL".equals(statusX)) { //支付失败

            return "支付失败";

        } else {
            return "";
        }
    }


    /**
     * Bus stream for "party_order_refresh", kept so onDestroy can unregister it.
     */
    private Observable mObservable;

    public void registerRxBus() {
        mObservable = RxBus.getInstance().register("party_order_refresh");
        // Events are observed on the main thread because the handler touches the list views.
        mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object datas) throws Exception {
                        // The payload is expected to be an Integer status type. Posting 2 reloads
                        // only the tab whose statusType is 2, and only while mIsPrepare is false.
                        int type = (int) datas;
                        if (type == statusType && !mIsPrepare) {
                            mListLayout.showLoadingView();
                            mListLayout.pullRefresh();
                        }
                    }
                });
    }
}
