/*
 * Shows one paged list of event tickets filtered by a status value, loading data through
 * PartyTicketPresenter and rendering the rows into a ListLayout. The status arrives in the
 * arguments set by setBundle and is read in initView. initLazyData then registers for RxBus
 * refresh events, creates the presenter and pulls the first page, and task is where requests reach
 * the presenter. The presenter answers through showContentView, showEmptyView or showErrorView,
 * and bindData fills each row. Tapping a row opens the ticket detail screen and passes the ticket
 * along as JSON.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.common.utils.AmountUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.fragment.BaseLazyFragment;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.TicktDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketModel;
import com.ralnedor.pms.ralnedor_module.ui.mvp.party.IPartyPresenter;
import com.ralnedor.pms.ralnedor_module.ui.mvp.party.PartyTicketPresenter;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.GsonUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class TicketOrderFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener,
        IPartyPresenter.PartyView<TicketModel>,
        ListLayout.TaskListener,
        RecyclerViewCreator<TicketModel.DataBean.ListBean>,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    private PartyTicketPresenter mPresenter;
    private int statusType;
    private XRecyclerViewAdapter mAdapter;
    private Observable<Integer> mObservable;

    /**
     * Must be called before the fragment is shown, because initView reads "statusType" from the
     * arguments and would fail if no Bundle had been set.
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
        // task uses mPresenter, so the presenter is created before pullRefresh starts the first
        // load.
        registerRxBus();
        mPresenter = new PartyTicketPresenter(getActivity(), this);
        mListLayout.pullRefresh();
    }

    @Override
    protected void initView() {
        statusType = getArguments().getInt("statusType");
        mAdapter = new XRecyclerViewAdapter<TicketModel.DataBean.ListBean>(this);

        // Empty-state view whose button sends an implicit home intent with mainShowPosition 1 and
        // also stores tab index 1 in shared preferences.
        NoLoadUserDataView view = new NoLoadUserDataView(getContext());
        view.setNoDataTiTle("这里的票子越多说明你很会玩儿哦");
        view.setNoDataIconIv(R.drawable.no_ticket_order_data_icon);
        view.setNoDataButtonText("找好玩儿");
        view.setCallback(new NoLoadUserDataView.Callback() {
            @Override
            public void jump() {
                Intent intent = new Intent("com.miderex.home");
                intent.putExtra("mainShowPosition", 1);
                MySharedPreferences.getInstance().setBlogTabIndex(1);
                startActivity(intent);
            }
        });

        mListLayout.setAdaper(mAdapter, view);
        mListLayout.setTaskListener(this);
        mListLayout.addOnItemClickListener(this);
        mListLayout.addOnItemChildClickListener(this);
        mListLayout.showLoadingView();
    }

    @Override
    public void task() {
        mPresenter.requestListData(statusType);
    }

    @Override
    public int getCurrentPage() {
        return mListLayout.getCurrentPageNumber();
    }

    @Override
    public void showEmptyView() {
        // The null check avoids a crash when a presenter callback arrives after the view binding
        // has cleared mListLayout.
        if (mListLayout != null) {
            mListLayout.showEmptyView();
        }
    }

    @Override
    public void showContentView(TicketModel model, int total) {
        if (mListLayout != null) {
            // The page size is fixed at 10 here, and it and the reported total are set before
            // setData hands over this page's rows.
            mListLayout.setEachlPageNumber(10);
            mListLayout.setTotalNumber(total);
            mListLayout.setData(model.getData().getList());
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
        return R.layout.item_party_ticket_list;
    }

    @Override
    public void bindData(int i, BaseViewHolder baseViewHolder, TicketModel.DataBean.ListBean o) {
        // A price of 0 shows the free label; any other price is converted by AmountUtil.changeF2Y
        // and then given the currency suffix.
        baseViewHolder.setText(R.id.party_ticket_price, o.getProduct().getPrice() == 0 ? "免费" : AmountUtil.changeF2Y(Long.valueOf(o.getProduct().getPrice())) + "元");
        View initView = baseViewHolder.getView(R.id.view_status_ticket_init);
        View closeView = baseViewHolder.getView(R.id.view_status_ticket_close);
        // Status 0 shows the init view and hides the close view; any other status does the
        // opposite. Each visibility change is also reported to VdsAgent.
        if (o.getStatus() == 0) {
            initView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(initView, View.VISIBLE);
            closeView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(closeView, View.GONE);
        } else {
            initView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(initView, View.GONE);
            closeView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(closeView, View.VISIBLE);
        }
        // The valid period is the start and end times, each formatted by DateUtil.dateToStrWithDay
        // and joined with a dash.
        baseViewHolder.setText(R.id.party_ticket_time,
                DateUtil.dateToStrWithDay(Long.valueOf(o.getProduct().getValidStartTime())) + " - " + DateUtil.dateToStrWithDay(Long.valueOf(o.getProduct().getValidEndTime())));
        baseViewHolder.setText(R.id.party_ticket_title, o.getProduct().getTitle());
        baseViewHolder.setText(R.id.party_ticket_location, o.getProduct().getRemark());
        GlideUtil.getInstance().loadRound(o.getProduct().getPicSrc(), (ImageView) baseViewHolder.getView(R.id.party_ticket_pic), 5);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TicketModel.DataBean.ListBean o = (TicketModel.DataBean.ListBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), TicktDetailsActivity.class);
        // The detail screen receives the whole row serialized to JSON, plus this list's statusType
        // under from_tag.
        intent.putExtra("ticketinfo", GsonUtil.gson().toJson(o));
        intent.putExtra("from_tag", statusType);
        startActivity(intent);
    }

    @Override
    public void resetVIew() {
        // Retry path: it shows the loading view and asks the presenter directly rather than going
        // through pullRefresh.
        mListLayout.showLoadingView();
        mPresenter.requestListData(statusType);
    }

    @Override
    protected void onInvisible() {
        // mPresenter is only created in initLazyData, so it is still null if the page was never
        // loaded; otherwise leaving the page unsubscribes it.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mObservable exists only if registerRxBus ran from initLazyData, so pages that were never
        // loaded skip the unregister.
        if (mObservable != null) {
            RxBus.getInstance().unregister("party_ticket_refresh", mObservable);
        }
    }

    public void registerRxBus() {
        mObservable = RxBus.getInstance().register("party_ticket_refresh");
        mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Reacts only to posts carrying this fragment's own status, for example 0 for the
                // second tab, and only while the base class's mIsPrepare flag is false. Because of
                // observeOn, the reload runs on the main thread.
                if (integer == statusType && !mIsPrepare) {
                    mListLayout.showLoadingView();
                    mListLayout.pullRefresh();
                }
            }
        });
    }


    /**
     * Maps status 0, 1 and 2 to their labels; any other value is returned as its decimal text.
     */
    private String getStatus(int status) {
        if (status == 0) {
            return "待验票";
        }
        if (status == 1) {
            return "已验票";
        }
        if (status == 2) {
            return "待领取";
        }

        return status + "";
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
