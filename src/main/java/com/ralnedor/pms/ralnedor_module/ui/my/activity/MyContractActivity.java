/*
 * Shows the signed-in tenant's contracts as a paged list with pull-to-refresh and load-more. Each
 * load posts the user id, phone, page number and a page size of 10 as one JSON string under the
 * form field data. Page 1 replaces the adapter's rows and later pages are appended. The fields
 * pageNo and totalPage are shared by the request callbacks and the refresh listeners: load-more
 * advances pageNo before requesting, and a failed later page steps it back. A status layout
 * switches between loading, empty, error and content views, and tapping a row opens a screen
 * chosen by the contract's status code.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.ResutlList;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.status.OnRetryListener;
import com.ralnedor.pms.ralnedor_module.custom.status.StatusLayoutManager;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.RepaymentAccountActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.ContractListBean;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the row factory for its own BaseListAdapter: the adapter is built with this activity, so
 * it calls back into createHolder to inflate rows and into bindData to fill them.
 */
public class MyContractActivity extends BaseActivity implements ViewCreator<ContractListBean, MyContractActivity.ViewHolder> {
    private CustomTool customTool;
    private ListView contract_list_view;
    private BaseListAdapter<ContractListBean, ViewHolder> mAdapter;
    /**
     * Page count from the last successful response; load-more stops once pageNo reaches it. It
     * stays 0 until a response arrives, so a load-more before then finds 1 < 0 false and reports
     * no more data.
     */
    private int totalPage;
    /**
     * 1-based page being requested or last shown. Refresh and onResume reset it to 1, load-more
     * increments it, and a failed later page decrements it, so it points back at the last page
     * actually loaded.
     */
    private int pageNo = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private StatusLayoutManager mStatusLayoutManager;

    /**
     * Wraps the refresh layout so the loading, empty and error views replace it in place; the
     * retry button reloads using whatever pageNo currently holds.
     */
    public void initStatusPage(View content) {
        mStatusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(content)
                .onRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry(int type) {
                        retry();
                    }
                })
                .build();
    }

    /**
     * The error view only appears for page 1 failures, and pageNo is still 1 then, so a retry
     * reloads the first page.
     */
    private void retry() {
        setZhangDanData();
    }


    @Override
    public int getLayou() {
        return R.layout.activity_my_contract;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        contract_list_view = (ListView) findViewById(R.id.contract_list_view);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // Every request callback calls mStatusLayoutManager, so it has to be built here before
        // setZhangDanData is ever called.
        initStatusPage(smartRefreshLayout);
    }

    //合约状态
    private List<String> status;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back to the foreground.
        pageNo = 1;
        // No other lifecycle method requests data, so this is also the first load of the screen.
        setZhangDanData();
    }

    @Override
    public void initData() {
        status = Arrays.asList("未签约", "已签约", "待申请", "审核中", "审核未通过",
                "审核通过", "审核未通过", "租期中", "即将失效", "已失效", "即将生效", "审核中");

    }

    /**
     * Requests page pageNo of the contract list. The fields are serialised by ZJson into one JSON
     * string and sent as the single form field data. The request is tagged with this activity so
     * onDestroy can cancel it.
     */
    public void setZhangDanData() {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("zukeId", MySharedPreferences.getInstance().getUserId());
        jsonMap.put("gcid", "021137");
        jsonMap.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("pageNo", pageNo);
        jsonMap.put("pageSize", 10);
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("data", toJSONMap);
        OkGo.<String>post(UrlPath.HEYUELISTURL)
                .tag(this)
                .params(dataMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Both indicators are stopped first, since either a pull-to-refresh or a
                        // load-more may have started this request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // TypeToken keeps the nested generic arguments
                        // ResutlList<ContractListBean> that erasure would otherwise drop, so Gson
                        // builds typed beans rather than maps.
                        ResultObj<ResutlList<ContractListBean>> bean = gson.fromJson(response.body(), new TypeToken<ResultObj<ResutlList<ContractListBean>>>() {}.getType());
                        if ("200".equals(bean.getStatus().getCode())) {
                            totalPage = bean.getResult().getTotalPage();
                            // Page 1 replaces the rows so a refresh does not duplicate them. For
                            // example, with pages 1 and 2 loaded (20 rows), a refresh leaves only
                            // the 10 rows of the new page 1.
                            if (pageNo == 1) {
                                mAdapter.update(bean.getResult().getList());
                            } else {
                                mAdapter.addData(bean.getResult().getList());
                            }
                            // Emptiness is judged on the adapter's whole list, not just this page,
                            // so an empty later page keeps the content view.
                            if (mAdapter.getList().size() == 0) {
                                mStatusLayoutManager.showEmptyView();
                            } else {
                                mStatusLayoutManager.showContentView();
                            }
                        } else {
                            // A non-200 code is handled like a network error. Page 1 shows the
                            // error view with retry; a later page rolls pageNo back so the next
                            // load-more asks for the same page again. The server's message is
                            // toasted in both cases.
                            if (pageNo == 1) {
                                mStatusLayoutManager.showErrorView();
                            } else {
                                pageNo--;
                            }
                            ToastUtil.getInstance().toastCentent(bean.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Only the first page, including a pull-to-refresh, covers the list with
                        // the full loading view; later pages show only the load-more indicator.
                        if (pageNo == 1) {
                            mStatusLayoutManager.showLoadingView();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback as the non-200 branch, but without a toast. For example,
                        // failing on page 3 sets pageNo back to 2, so the next load-more requests
                        // page 3 again.
                        if (pageNo == 1) {
                            mStatusLayoutManager.showErrorView();
                        } else {
                            pageNo--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseListAdapter<>(this);
        contract_list_view.setAdapter(mAdapter);
    }

    @Override
    public void initLinstener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                setZhangDanData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, two swipes fetch pages 2 and 3. The third swipe finds 3 < 3
                // false and marks the list as having no more data.
                if (pageNo < totalPage) {
                    pageNo++;
                    setZhangDanData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        contract_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's contractStatus picks the destination. Status 3 opens the
                // repayment account screen, and 2, 4 and 6 open the payment screen. Statuses 1, 5,
                // 7 and 12 do nothing. Every other value opens contract details with the contract
                // id, the electronic flag and the house name.
                switch (mAdapter.getItem(position).getContractStatus()) {
                    case 3:
                        RepaymentAccountActivity.startAct(MyContractActivity.this, mAdapter.getItem(position));
                        break;
                    case 7:
                    case 5:
                    case 1:
                    case 12:
                        break;
                    case 2:
                    case 4:
                    case 6:
                        ContractPayActivity.startAct(MyContractActivity.this, mAdapter.getItem(position));
                        break;
                    default:
                        ContractInfoActivity.startAct(MyContractActivity.this, mAdapter.getItem(position).getContractid(), mAdapter.getItem(position).getIsElectron(), mAdapter.getItem(position).getHouseItemName());
                        break;
                }
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setAppTitle("合约");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    public ViewHolder createHolder(int position, ViewGroup parent) {
        // Inflated with a null parent, so the root element's layout_ attributes from the row XML
        // are not applied when the row is placed in the list.
        return new ViewHolder(LayoutInflater.from(this).inflate(R.layout.list_contract_item, null));
    }

    /**
     * Fills one row from its contract bean. Every status branch below sets both the text and the
     * background of mTvStatus, so a recycled holder never keeps a previous row's button.
     */
    @Override
    public void bindData(int position, MyContractActivity.ViewHolder holder, ContractListBean data) {
        //楼名+房间名+室
        holder.tvName.setText(data.getHouseItemName() + "*" + data.getFangNo() + "室");
        //价格
        holder.tv_contract_pic.setText(getString(R.string.text_price, data.getJiaGe()));
        //时间
        holder.tv_contract_time.setText(data.getStartTime() + "-" + data.getEndTime());
        //地址+居室+居厅+房间
        holder.tv_contract_fangjian.setText(data.getHouseAddr() + data.getShi() + "室" + data.getTing() + "厅-" + data.getHuxingName());
        /**
         * 房源信息(户型 装修 面积 楼层)
         */
        String roomInfo = getString(R.string.text_contract_item_room, data.getHuxingName(), data.getZhuangxiutype(), data.getMianji(), data.getLoucengA(), data.getLoucengB());
        holder.tv_contract_fangjianInfo.setText(roomInfo);

        // 合约状态文字，状态值从 1 开始
        if (((data.getContractStatus() - 1) < status.size()) && data.getContractStatus() > 0) {
            // The guard keeps the index inside the 12 labels. Status 0 or below, or 13 (index 12,
            // not below size 12), sets no label, so the view keeps whatever text it had.
            holder.tv_contract_zhuangtai.setText(status.get(data.getContractStatus() - 1));
        }

        // The button here matches the click routing in initLinstener. Statuses 2, 4 and 6 show a
        // pay button that opens the payment screen. Status 3 shows the instalment action that
        // opens repayment. Status 12 clears the button. The default electronic-contract style goes
        // with the default details route.
        switch (mAdapter.getItem(position).getContractStatus()) {
            //签约
            case 1:
                holder.mTvStatus.setTextColor(UiUtil.getColor(R.color.house_kz));
                holder.mTvStatus.setBackground(null);
                holder.mTvStatus.setText("请查看手机短信，签约");
                break;
            //支付
            case 2:
            case 4:
            case 6:
                holder.mTvStatus.setTextColor(UiUtil.getColor(R.color.white));
                holder.mTvStatus.setBackgroundResource(R.drawable.btn_style);
                holder.mTvStatus.setText("  支付  ");
                break;
            //申请免息
            case 3:
                holder.mTvStatus.setTextColor(UiUtil.getColor(R.color.white));
                holder.mTvStatus.setBackgroundResource(R.drawable.btn_style);
                holder.mTvStatus.setText("申请免息分期");
                break;
            //选择其他支付方式
            case 5:
            case 7:
                holder.mTvStatus.setTextColor(UiUtil.getColor(R.color.white));
                holder.mTvStatus.setBackgroundResource(R.drawable.btn_style);
                holder.mTvStatus.setText("选择其他支付方式");
                break;
            case 12:
                holder.mTvStatus.setBackground(null);
                holder.mTvStatus.setText("");
                break;
            default:
                holder.mTvStatus.setTextColor(UiUtil.getColor(R.color.color_2489B5));
                holder.mTvStatus.setBackgroundResource(R.drawable.button_lan_view);
                holder.mTvStatus.setText("电子合同");
                break;


        }

    }

    /**
     * Holds the seven text views of one row, found once in the constructor so bindData does not
     * look them up again on each bind.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {


        private final TextView tvName;
        private final TextView tv_contract_fangjian;
        private final TextView tv_contract_pic;
        private final TextView tv_contract_time;
        private final TextView tv_contract_fangjianInfo;
        private final TextView tv_contract_zhuangtai;

        private final TextView mTvStatus;

        public ViewHolder(View rootView) {
            super(rootView);
            tv_contract_zhuangtai = (TextView) rootView.findViewById(R.id.tv_contract_zhuangtai);
            tvName = (TextView) rootView.findViewById(R.id.tv_name);
            tv_contract_pic = (TextView) rootView.findViewById(R.id.tv_contract_pic);
            tv_contract_fangjian = (TextView) rootView.findViewById(R.id.tv_contract_fangjian);
            tv_contract_fangjianInfo = (TextView) rootView.findViewById(R.id.tv_contract_fangjianInfo);
            tv_contract_time = (TextView) rootView.findViewById(R.id.tv_contract_time);
            mTvStatus = (TextView) rootView.findViewById(R.id.mTvStatus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no callback touches the views after
        // the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
