/*
 * Shows the signed-in user's bookings page by page: getYuDingData posts the phone number, a page
 * number and a fixed page size of 10, then adds each returned page to the list behind
 * YuDingAdapter. The pageNo and isPullRefresh fields are shared between the refresh and load-more
 * listeners and the response handler. Pull-to-refresh resets to page 1 so the next non-empty page
 * replaces the rows, while load-more appends. When the adapter reports a sign tap through
 * onSignContractCheck_, a separate request asks the server whether signing is allowed before
 * SignInfoActivity opens.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.YuDingAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.ContractStatusBean;
import com.ralnedor.pms.ralnedor_module.bean.mine.YuDingBean;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RoomDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.SignInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class YuDingActivity extends BaseActivity implements YuDingAdapter.onSignContractCheck {

    private CustomTool customTool;
    private ListView yuding_list_view;
    /**
     * Next page to request, starting at 1; it advances only after a page returns rows, so an empty
     * or failed load-more asks for the same page again.
     */
    int pageNo=1;
    /**
     * Created in initAdapter and handed to the adapter; responses change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<YuDingBean.ResultBean.ListBean> yuDingList;
    private YuDingAdapter yuDingAdapter;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set to true by pull-to-refresh and false by load-more; it decides whether the next non-empty
     * response clears the list before adding.
     */
    boolean isPullRefresh = false;
    /**
     * Empty-state view: shown when the first page is empty or the status code is not 200, and
     * hidden once rows arrive.
     */
    RelativeLayout rl_back;

    @Override
    public int getLayou() {
        return R.layout.activity_yu_ding;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        yuding_list_view=findViewById(R.id.yuding_list_view);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rl_back = findViewById(R.id.rl_back);
        // setProgressDialog is called only when the base class has left a progressDialog; later
        // calls use the same null check.
        progress();
       if (progressDialog!=null){
           setProgressDialog(2000);
       }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_BOOKING_SHOW--我的预定页面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_BOOKING_SHOW--我的预定页面");
    }

    @Override
    public void initData() {
        // The first request uses the field's starting value, page 1.
        getYuDingData(""+pageNo);
    }

    public void getYuDingData(String pageNo_){
        Map<String, Object> mapAll = new HashMap();
        // All four keys are turned into one JSON string and sent as the single form field "data".
        mapAll.put("gcid", "021137");
        mapAll.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        mapAll.put("pageNo",pageNo_);
        mapAll.put("pageSize","10");
        Map<String, String> postMap = new HashMap<>();
        String dataAll = ZJson.toJSONMap(mapAll);
        postMap.put("data", dataAll);
        Log.e("tag_yuding", dataAll);
        // The OkHttp callbacks run off the UI thread, so onResponse reads the body there and
        // switches to the UI thread before touching the list or views.
        OkhttpUtil.getInstance().post(UrlPath.MYYUDINGURL, postMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
               // A network failure leaves the list, pageNo and the empty view as they were.
               if (YuDingActivity.this.progressDialog!=null){
                   YuDingActivity.this.setProgressDialog(1000);
               }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json_data = response.body().string();
                Log.e("tag_yuding", json_data);
                YuDingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json_data);
                            JSONObject status = jsonObject.getJSONObject("status");
                            // Success is decided by the JSON status.code string "200", not by the
                            // HTTP status; any other code shows a toast and the empty view and
                            // leaves the list unchanged.
                            if ("200".equals(status.getString("code"))) {
                                YuDingBean yuding_bean = new Gson()
                                        .fromJson(json_data, YuDingBean.class);
                                List<YuDingBean.ResultBean.ListBean> list = yuding_bean.getResult().getList();
                                // An empty page clears the list only while pageNo is still 1,
                                // meaning the first load or a refresh. For example, after three
                                // full pages, an empty page 4 changes nothing, and pageNo stays 4.
                                if (list.size() == 0) {
                                    if (pageNo == 1) {
                                        //暂无预定记录
                                        YuDingActivity.this.yuDingList.clear();
                                        YuDingActivity.this.yuDingAdapter.notifyDataSetChanged();
                                        rl_back.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (list.size() > 0) {
                                    // A refresh that returns rows replaces the old rows here; an
                                    // empty first page clears them above, a failed one keeps them.
                                    if (isPullRefresh) {
                                        YuDingActivity.this.yuDingList.clear();
                                    }
                                    YuDingActivity.this.yuDingList.addAll(list);
                                    YuDingActivity.this.yuDingAdapter.notifyDataSetChanged();
                                    rl_back.setVisibility(View.GONE);
                                    // Example: a refresh sets pageNo to 1, a reply with 10 rows
                                    // makes it 2, and the next load-more requests page 2.
                                    pageNo++;
                                }
                                YuDingActivity.this.progressDialog.dismiss();
                            } else {
                                ToastUtil.getInstance().toastCentent("加载失败");
                                rl_back.setVisibility(View.VISIBLE);
                                //加载失败，显示被空
                                if (YuDingActivity.this.progressDialog!=null){
                                    YuDingActivity.this.setProgressDialog(1000);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    @Override
    public void initAdapter() {
        // The response handler in getYuDingData uses this list and the adapter, so both must exist
        // before the first response arrives.
        yuDingList=new ArrayList<YuDingBean.ResultBean.ListBean>();
        yuDingAdapter=new YuDingAdapter(YuDingActivity.this,yuDingList);
        // The adapter reports sign taps back through onSignContractCheck_ on this activity.
        yuDingAdapter.setSignContractCheck(this);
        yuding_list_view.setAdapter(yuDingAdapter);
    }

    @Override
    public void initLinstener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isPullRefresh = true;
                // The spinner is stopped right away, before the data arrives; the response handler
                // does not finish it.
                refreshLayout.finishRefresh();
                // Resetting to 1 lets an empty reply clear the list; a non-empty reply is cleared
                // because isPullRefresh is true.
                pageNo=1;
                getYuDingData(""+pageNo);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isPullRefresh = false;
                refreshLayout.finishLoadMore();
                // pageNo already points one past the last page that returned rows.
                getYuDingData(""+pageNo);
            }
        });
        yuding_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UmEventUtil.onEvent("APP_USER_LIST_BOOK");
                // The tapped position indexes yuDingList directly; the house id comes from
                // houseJson, the name from house, plus the item phone and the fixed arguments 1
                // and false.
                RoomDetailsActivity.launch(YuDingActivity.this,yuDingList.get(i).getHouseJson().getId() , 1,yuDingList.get(i).getHouse().getHouseItemName(),yuDingList.get(i).getHouseItemPhone(),false);
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false,
                false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                YuDingActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter can be null if the activity is destroyed before initAdapter has run.
        if (yuDingAdapter!=null){
            yuDingAdapter.onDestroy();
        }
        // Every destroy posts an Event.Message on the default RxBus.
        RxBus.getDefault().post(new Event.Message());
    }

    /**
     * @describe: 点击签约时调用
     */
    private void signCotractCheck(final String houseid, final String shouDingId) {
        // Only the phone number is sent; houseid and shouDingId are kept for opening
        // SignInfoActivity if signing is allowed.
        Map<String, Object> mapAll = new HashMap();
        mapAll.put("cellPhoneNum", MySharedPreferences.getInstance().getPhone());
        String dataAll = ZJson.toJSONMap(mapAll);
        Map<String, String> postMap = new HashMap<>();
        postMap.put("data", dataAll);

        // The request is tagged with this activity. The loading indicator is shown in onStart and
        // dismissed on both success and error.
        OkGo.<String>post(UrlPath.SIGN_CONTRACT_CHECK).tag(this)
                .params(postMap)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        dismissLoading();
                        Gson gson  = new Gson();
                        ResultObj<ContractStatusBean> result = gson.fromJson(response.body(), new TypeToken<ResultObj<ContractStatusBean>>(){}.getType());
                        // A status code of "200" with isAllow "1" opens SignInfoActivity, any
                        // other isAllow shows a fixed refusal toast, and a code other than "200"
                        // shows the server's msg.
                        if ("200".equals(result.getStatus().getCode())) {
                            final ContractStatusBean isAble = result.getResult();
                            if (isAble.isAllow.equals("1")) {//可以签约
                                SignInfoActivity.startAct(YuDingActivity.this, houseid, shouDingId);
                            } else { //不可以签约
                                ToastUtil.getInstance().toastCentent("您今天有3次签约未支付，不能再次签约");
                            }
                        } else {
                            ToastUtil.getInstance().toastCentent(result.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onSignContractCheck_(String houseId, String shouDingId) {
        // Forwards the adapter's sign tap to the check request.
        signCotractCheck(houseId,shouDingId);
    }
}
