/*
 * Shows a paged list of events the current user has published, filtered by a state code taken from
 * the fragment's arguments. onCreateView finds the pull-to-refresh list, attaches its listeners
 * and starts the first refresh. The list's task listener resets paging on refresh and sends a
 * request carrying the user id, the state filter and the current page through HarbourApiAsyncTask;
 * responses go back to the list, which renders rows through bindData because the fragment is the
 * adapter's RecyclerViewCreator. pageNum is the shared paging state: reset to 1 on refresh and
 * advanced only after a successful response that reports more data.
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
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.EventOrderEntity;
import com.cn.melvomex.entity.ResultList;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.CheckPublishEventPermissionUtil;
import com.cn.melvomex.util.DateTimeUtil;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.user.UserEventOrderDetailActivity;
import com.cn.melvomex.widget.recyclerview.RecyclerViewCreator;
import com.cn.melvomex.widget.recyclerview.XRecyclerViewAdapter;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.cn.sj.widget.pulltorefresh.PullToRefreshListLayout;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.util.HashMap;

@Instrumented
public class UserEventOrderListByStateFragment extends Fragment implements RecyclerViewCreator<EventOrderEntity> {
    private Context mContext;
    /**
     * Page size sent as the "size" parameter of every request.
     */
    private static final int PAGE_SIZE = 10;
    PullToRefreshListLayout eventOrderListPl;
    private XRecyclerViewAdapter eventOrderAdapter;
    /**
     * eventOrderState is read once from the arguments; pageNum is the next page to request,
     * starting at 1.
     */
    private int pageNum, eventOrderState;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The steps run in this order because both later steps use eventOrderListPl found by
        // initViews, and the task listener is attached before initData calls pullRefresh.
        View view = inflater.inflate(R.layout.user_event_order_list_by_statetype, container, false);
        initViews(view);
        addListeners();
        initData();
        return view;
    }

    private void initViews(View view) {
        eventOrderListPl = (PullToRefreshListLayout) view.findViewById(R.id.event_order_list_pl);
    }

    private void addListeners() {
        eventOrderListPl.setTaskListener(new PullToRefreshListLayout.TaskListener() {
            @Override
            public void task() {
                // A refresh restarts from page 1; otherwise pageNum keeps the value left by the
                // last successful load, so a load-more asks for the following page.
                if (eventOrderListPl.getRefreshStatus()) {
                    pageNum = 1;
                }
                sendLoadUserEventOrderListRequest();
            }
        });

        eventOrderListPl.addOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken by position from eventOrderAdapter's own data, and its feed id
                // is passed as the "event_id" extra.
                EventOrderEntity bean = (EventOrderEntity) eventOrderAdapter.getData().get(position);
                Intent intent = new Intent(mContext, UserEventOrderDetailActivity.class);
                intent.putExtra("event_id", bean.getFeedId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // mContext is set here, before any row is bound or request sent, since bindData and the
        // request code both read it.
        mContext = getActivity();
        pageNum = 1;
        // The fragment must be created with arguments; a missing "event_order_state" key gives
        // getInt's default of 0, which adds no state filter to the request.
        eventOrderState = getArguments().getInt("event_order_state");
        eventOrderAdapter = new XRecyclerViewAdapter<>(this);
        // The empty-state view's button runs the publish-permission check through
        // CheckPublishEventPermissionUtil.
        NoLoadUserDataView noLoadUserDataView = new NoLoadUserDataView(getContext());
        noLoadUserDataView.setNoDataTiTle("拉上朋友一起去撒野吧");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_publish_activity_data_icon);
        noLoadUserDataView.setNoDataButtonText("我要发布");
        noLoadUserDataView.setCallback(new NoLoadUserDataView.Callback() {
            @Override
            public void jump() {
                CheckPublishEventPermissionUtil checkPublishEventPermissionUtil = new CheckPublishEventPermissionUtil(getActivity());
                checkPublishEventPermissionUtil.checkHasPublishEventPermission();
            }
        });
        eventOrderListPl.setAdaper(eventOrderAdapter, noLoadUserDataView);
        eventOrderListPl.showLoadingView();
        eventOrderListPl.pullRefresh();
    }

    @Override
    public int bindListViewLayout() {
        return R.layout.user_event_order_item;
    }

    /**
     * Called for each row with its entity; the title, end time and address are set only when
     * non-empty.
     */
    @Override
    public void bindData(int position, BaseViewHolder helper, EventOrderEntity data) {
        if (!TextUtils.isEmpty(data.getTitle())) {
            helper.setText(R.id.event_title_tv, data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getTimesEnd())) {
            helper.setText(R.id.event_time_tv, DateTimeUtil.timeStamp2Date(data.getTimesEnd(), "yyyy-MM-dd HH:mm:ss 截止报名"));
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            helper.setText(R.id.event_address_tv, data.getAddress());
        }
        // The counts are concatenated as numbers followed by a label, so 12 sign-ups show as "12"
        // plus the sign-up label.
        helper.setText(R.id.sign_up_count_tv, data.getActivityNums() + "报名");
        helper.setText(R.id.attention_count_tv, data.getCollectNum() + "关注");
        // A price of 0 shows the free label; any other price sets empty text, so a recycled row
        // does not keep the free label.
        if (data.getPrice() == 0) {
            helper.setText(R.id.pay_state_tv, "免费");
        } else {
            helper.setText(R.id.pay_state_tv, "");
        }
        // Status 0, 2 and 3 each map to one label and colour; status 1 is split further by
        // isActivity 1 or 2, and any other combination leaves the status text untouched.
        if (data.getStatus() == 0) {
            helper.setText(R.id.event_order_statu_tv, "审核中");
            helper.setTextColor(R.id.event_order_statu_tv, mContext.getResources().getColor(R.color.color_5d7f98));
        }else if (data.getStatus() == 3) {
            helper.setText(R.id.event_order_statu_tv, "已取消");
            helper.setTextColor(R.id.event_order_statu_tv, mContext.getResources().getColor(R.color.color_9F9F9F));
        } else if (data.getStatus() == 2) {
            helper.setText(R.id.event_order_statu_tv, "审核失败");
            helper.setTextColor(R.id.event_order_statu_tv, mContext.getResources().getColor(R.color.color_DF504F));
        } else if (data.getStatus() == 1) {
            if (data.getIsActivity() == 1) {
                helper.setText(R.id.event_order_statu_tv, "报名中");
                helper.setTextColor(R.id.event_order_statu_tv, mContext.getResources().getColor(R.color.color_dab35f));
            } else if (data.getIsActivity() == 2) {
                helper.setText(R.id.event_order_statu_tv, "已结束");
                helper.setTextColor(R.id.event_order_statu_tv, mContext.getResources().getColor(R.color.color_9F9F9F));
            }

        }
        if (data.getPic() != null) {
            // The load starts whenever pic is non-null, even with an empty name; 10 is the
            // rounding value passed to GlideUtil.
            GlideUtil.getInstance().loadRound(mContext, data.getPic().getName(), (ImageView) helper.getView(R.id.event_pic_iv), 10);
        }
    }

    /**
     * 发送请求
     */
    private void sendLoadUserEventOrderListRequest() {
        // When offline, a toast is shown and the list shows its error view, as a failed request
        // does. No request is sent.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
            eventOrderListPl.showErrorView();
            return;
        }
        // hostPuid and uid both carry the stored user id, and type and blogType are fixed, so only
        // the state filter and paging vary between requests.
        HashMap<String, Object> params = new HashMap<>();
        params.put("hostPuid", MySharedPreferences.getInstance().getUserId());
        params.put("uid", MySharedPreferences.getInstance().getUserId());
        params.put("type", "published");
        params.put("blogType", "6");
        // The state code maps to server filters: 2 sends status 0, 3 sends status 1 with
        // isActivity 1, 4 sends status 3, 5 sends status 1 with isActivity 2, and 6 sends status
        // 2; any other code adds neither key, so no state filter is sent.
        switch (eventOrderState) {
            case 2:
                params.put("status", "0");//审核中
                break;
            case 3:
                params.put("isActivity", "1");//进行中
                params.put("status", "1");//已审核通过
                break;
            case 4:
                params.put("status", "3");//已取消
                break;
            case 5:
                params.put("isActivity", "2");//已结束
                params.put("status", "1");//已审核通过
                break;
            case 6:
                params.put("status", "2");//未通过
                break;
        }
        // Numbers are sent as strings; for example the second page of ten sends size "10" and page
        // "2".
        params.put("size", PAGE_SIZE + "");
        params.put("page", pageNum + ""); //页数
        HarbourApiAsyncTask.loadUserEventOrderList(mContext, params, new JsonCallback<DataObj<ResultList<EventOrderEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ResultList<EventOrderEntity>>> response) {
                doLoadUserEventOrderListResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ResultList<EventOrderEntity>>> response) {
                // A transport failure leaves pageNum unchanged and shows the list's error view.
                super.onError(response);
                eventOrderListPl.showErrorView();
            }
        });
    }

    private void doLoadUserEventOrderListResponse(Response<DataObj<ResultList<EventOrderEntity>>> response) {
        DataObj<ResultList<EventOrderEntity>> resultDataObj = response.body();
        // Only status 200 counts as success. Otherwise the server message is toasted if present,
        // the list shows its error view, and pageNum is left unchanged so a retry repeats the
        // same page.
        if (resultDataObj.getStatus() == 200) {
            ResultList<EventOrderEntity> resultList = resultDataObj.getData();
            // A null list is shown as the empty view; a non-null list, even an empty one, goes to
            // setData together with the isMore flag.
            if (resultList.getList() != null) {
                eventOrderListPl.setData(resultList.getList(), resultDataObj.isMore());
            }else {
                eventOrderListPl.showEmptyView();
            }
            // pageNum advances only when more data is reported: page 1 with isMore true makes the
            // next load-more request page 2.
            if (resultDataObj.isMore()) {
                pageNum++;
            }
        } else {
            if (!TextUtils.isEmpty(resultDataObj.getMessage())) {
                ToastUtil.sendToast(mContext, resultDataObj.getMessage(), Toast.LENGTH_SHORT);
            }
            eventOrderListPl.showErrorView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle and visibility callback forwards to the superclass first and then reports
        // the same event to VdsAgent.
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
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
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
