/*
 * Shows the signed-in user's paged list of bookings, where a row can open a room detail screen or
 * start contract signing. Pull-to-refresh and load-more both call getYuDingData with pageNo. Its
 * network callback moves to the UI thread, puts rows into yuDingList (which the adapter holds by
 * reference) and advances pageNo. The adapter calls back into onSignContractCheck_, which asks the
 * server whether this phone number may sign before opening the signing screen. Destroying the
 * screen posts an event on the default RxBus.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.RoomDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.SignInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.ContractStatusBean;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.YuDingAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.YuDingBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class YuDingActivity extends BaseActivity implements YuDingAdapter.onSignContractCheck{

    private CustomTool customTool;
    RelativeLayout rl_back;
    private ListView yuding_list_view;
    /**
     * Backing list shared by reference with yuDingAdapter, so each change to it is followed by
     * notifyDataSetChanged to reach the ListView.
     */
    private ArrayList<YuDingBean.ResultBean.ListBean> yuDingList;
    private YuDingAdapter yuDingAdapter;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Next 1-based page to request. Only a response with at least one row advances it, so after an
     * empty later page the next load-more asks for the same page again.
     */
    int pageNo=1;
    /**
     * Set by the refresh listener and cleared by load-more; the response handler uses it to decide
     * whether returned rows replace or extend yuDingList.
     */
    boolean isPullRefresh = false;
    @Override
    public int getLayou() {
        return R.layout.activity_yu_ding;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        yuding_list_view = findViewById(R.id.yuding_list_view);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rl_back = findViewById(R.id.rl_back);
        // Prepares progressDialog through BaseActivity; the null check below covers the case where
        // none was created.
        progress();
        if (progressDialog != null) {
            setProgressDialog(2000);
        }

    }

    @Override
    public void initData() {
        //获取我的预定列表
        getYuDingData(""+pageNo);
    }

    /**
     * Requests one page of 10 bookings for the phone number stored in MySharedPreferences. The
     * fields are serialized to JSON and sent as the single form value "data", e.g. page "2" gives
     * pageNo "2" with pageSize "10".
     */
    public void getYuDingData(String page){
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("pageNo", page);
        jsonMap.put("pageSize","10");
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data",toJSONMap);
        Log.e("tag_yuding",toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.MYYUDINGURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {
                    setProgressDialog(1000);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, and views are touched only inside
                // the Runnable posted to the UI thread.
                final String string = response.body().string();
                Log.e("tag_yuding",string);
                YuDingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only status.code is checked first. A body without a status object
                            // throws, and the catch below logs it and leaves the list as it was.
                            String code = new JSONObject(string).getJSONObject("status").getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                YuDingBean yuDingBean = gson.fromJson(string, YuDingBean.class);
                                List<YuDingBean.ResultBean.ListBean> houseShoudingInfoArr = yuDingBean.getResult().getList();
                                // An empty first page, such as a refresh when the user has no
                                // bookings, clears stale rows and shows the empty view rl_back.
                                if(houseShoudingInfoArr.size() == 0 && pageNo == 1){//没有数据
                                    yuDingList.clear();
                                    yuDingAdapter.notifyDataSetChanged();
                                    rl_back.setVisibility(View.VISIBLE);
                                }
                                if (houseShoudingInfoArr.size()>0) {
                                   // A refreshed page with rows replaces the old rows here; an
                                   // empty first page clears them above.
                                   if(isPullRefresh){
                                       yuDingList.clear();
                                   }
                                    yuDingList.addAll(houseShoudingInfoArr);
                                    yuDingAdapter.notifyDataSetChanged();
                                    rl_back.setVisibility(View.GONE);
                                    // Example: page 1 returns 10 rows, pageNo becomes 2, so the
                                    // next load-more requests "2".
                                    pageNo++;
                                }
                                progressDialog.dismiss();
                            }else{
                                ToastUtil.getInstance().toastCentent("加载失败");
                                rl_back.setVisibility(View.VISIBLE);
                                if (progressDialog != null) {
                                    setProgressDialog(1000);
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
        // The response handler and the item click read this list and adapter, so both must exist
        // before any data arrives.
        yuDingList = new ArrayList<>();
        yuDingAdapter = new YuDingAdapter(this, yuDingList);
        // Lets the adapter report a sign request back through onSignContractCheck_.
        yuDingAdapter.setSignContractCheck(this);
        yuding_list_view.setAdapter(yuDingAdapter);

    }

    @Override
    public void initLinstener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isPullRefresh = true;
                // The indicator closes at once, not when the response arrives.
                refreshlayout.finishRefresh();
                // Resetting to 1 before the call makes the request ask for the first page. Old
                // rows stay visible until that page's response clears or replaces them.
                pageNo = 1;
                getYuDingData(""+pageNo);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isPullRefresh = false;
                refreshlayout.finishLoadMore();
                // Requests pageNo as already advanced by the last non-empty response.
                getYuDingData(""+pageNo);
            }
        });
        yuding_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(YuDingActivity.this, RoomDetailsActivity.class);
                // position indexes yuDingList directly. This screen also passes isYuDing = 1 to
                // the detail screen.
                intent.putExtra("houseid", yuDingList.get(position).getHouseJson().getId());
                intent.putExtra("isYuDing",1);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initToolBar() {
        // Only the first of the six view flags is on. The left button then gets the back icon and
        // finishes the activity.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                YuDingActivity.this.finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after initAdapter has run, hence the null check.
        if(yuDingAdapter!=null){
            yuDingAdapter.onDestroy();
        }
        // Posts a plain Event.Message on the default RxBus when the screen is destroyed, for any
        // subscribers elsewhere.
        RxBus.getDefault().post(new Event.Message());
    }

    /**
     * Asks the server whether the stored phone number may sign another contract. houseid and
     * shouDingId are not sent; the callback keeps them and passes them to
     * SignInfoActivity.startAct only when the code is "200" and isAllow is "1". Any other isAllow
     * shows a refusal toast, and any other code shows the server's message.
     */
    private void signCotractCheck(final String houseid, final String shouDingId) {

        Map<String, Object> map = new HashMap<>();
        map.put("cellPhoneNum", MySharedPreferences.getInstance().getPhone());
        String json = ZJson.toJSONMap(map);
        Map mapJson = new HashMap<String, String>();
        mapJson.put("data", json);
        // The request is tagged with this activity, which groups it under this screen in OkGo.
        PostRequest<String> request = (PostRequest<String>) OkGo.<String>post(UrlPath.SIGN_CONTRACT_CHECK).tag(this);
        request.params(mapJson);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // The loading indicator shown in onStart is dismissed on both success and error.
                dismissLoading();
                Gson gson = new Gson();
                ResultObj<ContractStatusBean> resultObj = gson.fromJson(response.body(),new TypeToken<ResultObj<ContractStatusBean>>(){}.getType());
                if("200".equals(resultObj.getStatus().getCode())){
                    if(resultObj.getResult().isAllow.equals("1")){
                        SignInfoActivity.startAct(YuDingActivity.this,houseid,shouDingId);
                    }else {
                        ToastUtil.getInstance().toastCentent("您今天有3次签约未支付，不能再次签约");
                    }
                }else {
                    ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                showLoading();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });
    }

    @Override
    public void onSignContractCheck_(String id , String shouDingId) {
        signCotractCheck(id,shouDingId);
    }
}
