/*
 * Shows one page-by-page list of ticket orders for an event, filtered by order state, inside a
 * pull-to-refresh list. Arguments give the state and event id; initData wires an
 * XRecyclerViewAdapter that calls back into this fragment for the row layout and binding, then
 * starts the first refresh. Each refresh or load-more runs the layout's task, which resets pageNum
 * to 1 on refresh and sends a request; a successful response advances pageNum only when more pages
 * remain. Tapping a row opens the detail screen with that order.
 */
package com.cn.melvomex.view.fragment.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.ResultList;
import com.cn.melvomex.entity.TicketOrderEntity;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.DateTimeUtil;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.user.UserTicketOrderDetailActivity;
import com.cn.melvomex.widget.recyclerview.RecyclerViewCreator;
import com.cn.melvomex.widget.recyclerview.XRecyclerViewAdapter;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.widget.pulltorefresh.PullToRefreshListLayout;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.util.HashMap;

@Instrumented
public class UserTicketOrderListByStateFragment extends Fragment implements RecyclerViewCreator<TicketOrderEntity> {

    /**
     * Bound in initViews; addListeners and initData both use it, so initViews must run first.
     */
    PullToRefreshListLayout tickeOrderListPl;
    private Context mContext;

    /**
     * The 1-based page the next request asks for. It is reset on refresh and raised only after a
     * 200 response reports more pages.
     */
    private int pageNum;
    private static final int PAGE_SIZE = 10;

    /**
     * A negative value sends no status filter.
     */
    private int ticketOrderState;

    //活动id
    private String eventId;

    private XRecyclerViewAdapter ticketOrderAdapter;

    /**
     * 添加监听器
     */
    private void addListeners() {

        // The same task serves refresh and load-more; getRefreshStatus tells them apart, so
        // load-more keeps the pageNum left by the last response.
        tickeOrderListPl.setTaskListener(new PullToRefreshListLayout.TaskListener() {
            @Override
            public void task() {
                if (tickeOrderListPl.getRefreshStatus()) {
                    pageNum = 1;
                }
                sendLoadUserTicketOrderListRequest();
            }
        });

        tickeOrderListPl.addOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position indexes the adapter's own data list, so the entity is the one
                // shown in that row.
                TicketOrderEntity ticketOrderEntity = (TicketOrderEntity) ticketOrderAdapter.getData().get(position);

                Intent intent = new Intent(mContext, UserTicketOrderDetailActivity.class);
                intent.putExtra("ticket_order_info", ticketOrderEntity);
                startActivity(intent);
            }
        });

    }

    /**
     * @Description: 发送加载用户订票列表请求
     */
    private void sendLoadUserTicketOrderListRequest() {
        // Returns before any request is sent, so pageNum stays unchanged; the list shows its error
        // view, as a failed request does.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
            tickeOrderListPl.showErrorView();
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<>();
        // Example: a state of -1 omits "status", so orders of every state are asked for; 0 or 1
        // narrows the list.
        if (ticketOrderState >= 0) {
            paramMap.put("status", ticketOrderState + "");
        }
        paramMap.put("feedId", eventId);
        paramMap.put("size", PAGE_SIZE + "");
        // Page and size are sent as strings; size stays 10 on every request.
        paramMap.put("page", pageNum + "");

        HarbourApiAsyncTask.loadUserTicketOrderList(mContext, paramMap, new JsonCallback<DataObj<ResultList<TicketOrderEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ResultList<TicketOrderEntity>>> response) {
                doLoadUserTicketOrderListResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ResultList<TicketOrderEntity>>> response) {
                super.onError(response);
                tickeOrderListPl.showErrorView();
            }
        });

    }

    private void doLoadUserTicketOrderListResponse(Response<DataObj<ResultList<TicketOrderEntity>>> response) {

        // The body is read without a null check, so the callback expects a parsed body here.
        DataObj<ResultList<TicketOrderEntity>> result = response.body();
        boolean hasNext = false;
        if (result.getStatus() == 200) {
            ResultList<TicketOrderEntity> ticketOrderEntityResultList = result.getData();
            // Example: on page 1 of 3, pageNum becomes 2 and load-more stays on; on page 3,
            // pageNum stays 3 and hasNext is false. pageNum is advanced before setData so the next
            // load-more asks for the following page.
            if (pageNum < ticketOrderEntityResultList.getPages()) {
                pageNum++;
                hasNext = true;
            }

            // Only a null list shows the empty view; an empty non-null list still goes through
            // setData.
            if (ticketOrderEntityResultList.getList() != null) {
                tickeOrderListPl.setData(ticketOrderEntityResultList.getList(), hasNext);
            } else {
                tickeOrderListPl.showEmptyView();
            }
        } else {
            // A non-200 status shows a toast, only when a message exists, and the error view.
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.sendToast(mContext, result.getMessage(), Toast.LENGTH_SHORT);
            }
            tickeOrderListPl.showErrorView();
        }

    }

    /**
     * 初始化数据
     */
    private void initData() {

        mContext = getActivity();

        pageNum = 1;
        // Bundle.getInt gives 0 when the key is missing, which filters to status 0 rather than all
        // states; arguments must have been set.
        ticketOrderState = getArguments().getInt("ticket_order_state");
        eventId = getArguments().getString("event_id");
        // Passing this as the creator makes the adapter take its row layout and binding from
        // bindListViewLayout and bindData.
        ticketOrderAdapter = new XRecyclerViewAdapter<TicketOrderEntity>(this);
        tickeOrderListPl.setAdaper(ticketOrderAdapter);
        tickeOrderListPl.setEmptyText("暂无订单");
        tickeOrderListPl.showLoadingView();
        // pageNum is already 1 here, so the first load asks for the first page.
        tickeOrderListPl.pullRefresh();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.user_ticket_order_list_by_statetype, container, false);
        // Order matters: views are looked up before listeners and data use them.
        initViews(contentView);
        addListeners();
        initData();

        return contentView;
    }

    private void initViews(View rootView) {
        tickeOrderListPl = (PullToRefreshListLayout) rootView.findViewById(R.id.ticket_order_list_pl);
    }

    @Override
    public int bindListViewLayout() {
        return R.layout.user_ticket_order_item;
    }

    @Override
    public void bindData(int position, BaseViewHolder baseViewHolder, TicketOrderEntity ticketOrderEntity) {

        // Each field is written only when it is non-empty.
        if (!TextUtils.isEmpty(ticketOrderEntity.getUsername())) {
            baseViewHolder.setText(R.id.user_name_tv, ticketOrderEntity.getUsername());
        }

        if (!TextUtils.isEmpty(ticketOrderEntity.getAvatar())) {
            GlideUtil.getInstance().loadCircle(mContext, ticketOrderEntity.getAvatar(), (ImageView) baseViewHolder.getView(R.id.user_pic_iv));
        }

        if (!TextUtils.isEmpty(ticketOrderEntity.getCreateTime())) {
            // The stored time is a timestamp, formatted to year.month.day hour:minute:second.
            String ticketOrderTimeStr = DateTimeUtil.timeStamp2Date(ticketOrderEntity.getCreateTime(), "yyyy.MM.dd HH:mm:ss");
            baseViewHolder.setText(R.id.publish_event_date_tv, ticketOrderTimeStr);
        }


        // The divider shows only above the first row and is hidden on every other row.
        if (position == 0) {
            baseViewHolder.setVisible(R.id.ticket_order_line_view, true);
        } else {
            baseViewHolder.setGone(R.id.ticket_order_line_view, false);
        }

        // Only statuses 0 and 1 are handled; any other value leaves both panels and the row
        // background unchanged.
        switch (ticketOrderEntity.getStatus()) {
            //未兑票
            case 0:
                // Each case shows its own panel and hides the other so a reused row never shows
                // both.
                baseViewHolder.setVisible(R.id.not_validate_ticket_ll, true);
                baseViewHolder.setGone(R.id.validate_ticket_ll, false);
                baseViewHolder.setBackgroundRes(R.id.ticket_order_item_rl, R.drawable.not_validate_ticket);
                break;

            //已兑票
            case 1:
                baseViewHolder.setVisible(R.id.validate_ticket_ll, true);
                baseViewHolder.setGone(R.id.not_validate_ticket_ll, false);
                baseViewHolder.setBackgroundRes(R.id.ticket_order_item_rl, R.drawable.validate_ticket);
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super first, then reports the same event to VdsAgent.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
