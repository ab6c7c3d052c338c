/*
 * Lists the repair orders for the phone stored in MySharedPreferences in a pull-to-refresh list,
 * and lets the user rate an order in a popup. The list is one ArrayList shared with WeiXiuAdapter.
 * Every reload clears it, notifies the adapter, then calls getZuHouData, which appends the
 * server's rows when the status code is 200. Tapping a row's rating button goes through
 * showEvaluatePopup, which dims the window and on submit calls setPingJiaData. A 200 reply to the
 * rating clears and reloads the list and closes the popup. The toolbar's right title opens
 * AppointmentServiceActivity to file a new request.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.WeiXiuAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.WeiXiuBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维修服务界面
 */
public class WeiXiuActivity extends BaseActivity {

    private CustomTool customTool;

    ListView list_wei_xiu;
    private WeiXiuAdapter weiXiuAdapter;

    SmartRefreshLayout smartRefreshLayout;

    private PopupWindow popupWindow;
    /**
     * Backing list handed to WeiXiuAdapter. It is created in initData, so initData must run before
     * initAdapter. Each change here is followed by notifyDataSetChanged, and the rating submit
     * reads an order id from it by row position.
     */
    private ArrayList<WeiXiuBean.ResultBean.ListBean> arrayList;

    private TabLayout tab_weixiu;
    private ViewPager page_weixiu;


    @Override
    public int getLayou() {
        return R.layout.activity_wei_xiu;
    }

    @Override
    public void initView() {

        customTool = findViewById(R.id.customTool);

        list_wei_xiu = findViewById(R.id.list_wei_xiu);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);

    }

    @Override
    public void initData() {
        arrayList = new ArrayList<>();
    }

    /**
     * 获取数据
     */
    public void getZuHouData() {
        // Both fields go into one map, which ZJson turns into a JSON string sent as the single
        // form field data. customerCalls is the phone number stored in MySharedPreferences.
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        Map<String, String> params = new HashMap<>();
        String json = ZJson.toJSONMap(map);
        params.put("data", json);
        Log.e("tag_维修列表", json);
        OkGo.<String>post(UrlPath.WEIXIULISTURL)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // Only status.code decides success. When it is 200, Gson maps the whole
                        // body again into WeiXiuBean. Other codes are ignored, and a malformed
                        // body only prints a stack trace, leaving the list as it was.
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                WeiXiuBean weiXiuBean = gson.fromJson(result, WeiXiuBean.class);
                                WeiXiuBean.ResultBean result1 = weiXiuBean.getResult();
                                List<WeiXiuBean.ResultBean.ListBean> list = result1.getList();
                                // Rows are appended, not replaced, so every caller clears
                                // arrayList first; without that, each reload would show the orders
                                // twice.
                                arrayList.addAll(list);
                                weiXiuAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Sends a rating for the order with this id: x is the star count as text and pingjia is the
     * typed comment, packed like getZuHouData into one data field and posted through OkhttpUtil. A
     * failed call leaves the popup open and the list unchanged.
     */
    public void setPingJiaData(String id, String x, String pingjia) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("grade", x);
        map.put("gradeContent", pingjia);
        Map<String, String> params = new HashMap<>();
        String json = ZJson.toJSONMap(map);
        params.put("data", json);
        OkhttpUtil.getInstance().post(UrlPath.WEIXIUPINGJIAURL, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String string = response.body().string();
                Log.e("tag_维修评分", string);
                // The list and popup are touched only inside runOnUiThread, since Android views
                // may be changed only on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
                                // A 200 reply clears and reloads the list so the rated order's new
                                // state is fetched. It then dismisses the popup, whose dismiss
                                // listener restores the window alpha.
                                arrayList.clear();
                                weiXiuAdapter.notifyDataSetChanged();
                                getZuHouData();
                                popupWindow.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }


    @Override
    public void initAdapter() {
        // Uses the arrayList built in initData. weiXiuAdapter must exist before onResume and
        // initLinstener call it.
        weiXiuAdapter = new WeiXiuAdapter(this, arrayList);
        list_wei_xiu.setAdapter(weiXiuAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared and reloaded on every resume, so coming back from
        // AppointmentServiceActivity or any other screen shows current orders. The MobclickAgent
        // page start pairs with the page end in onPause under the same name.
        arrayList.clear();
        weiXiuAdapter.notifyDataSetChanged();
        getZuHouData();
        MobclickAgent.onPageStart("APP_MEMBER_SRV_REPAIR_SHOW--维修页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MEMBER_SRV_REPAIR_SHOW--维修页面");
    }

    @Override
    public void initLinstener() {
        // The adapter reports which row's rating button was tapped. The popup layout is inflated
        // fresh each time and anchored to that row's view vi.
        weiXiuAdapter.setPingJiaListener(new WeiXiuAdapter.PingJiaListener() {
            @Override
            public void getPingJia(String id, View vi, final int position) {
                View contentView = LayoutInflater.from(WeiXiuActivity.this).inflate(R.layout.popuwinder_evaluate_item, null);
                showEvaluatePopup(contentView, vi, position);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called before the request, so the spinner stops at once and the
                // rows reappear when getZuHouData returns.
                refreshLayout.finishRefresh();
                arrayList.clear();
                weiXiuAdapter.notifyDataSetChanged();
                getZuHouData();
            }
        });

    }

    /**
     * Builds and shows one rating popup per call, overwriting the popupWindow field that
     * setPingJiaData later dismisses. position is the tapped row's index into arrayList, read
     * again at submit time.
     */
    private void showEvaluatePopup(View contentView, View vi, final int position) {
        //处理popWindow 显示内容
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView close_img = (ImageView) contentView.findViewById(R.id.popu_img_evaluate_close);
        Button submit = (Button) contentView.findViewById(R.id.btn_evaluate_submit);
        final EditText et_evaluate_evaluate = (EditText) contentView.findViewById(R.id.et_evaluate_evaluate);
        final RatingBar pingjia_rating = (RatingBar) contentView.findViewById(R.id.pingjia_rating);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The rating is truncated to an int, so 3.5 stars becomes 3 and is sent as the
                // string 3. An empty comment shows a toast and sends nothing.
                int x = (int) pingjia_rating.getRating();
                String pingjia = et_evaluate_evaluate.getText().toString();
                if (TextUtils.isEmpty(pingjia)) {
                    ToastUtil.getInstance().toastCentent("请填写评价");
                } else {
                    Log.e("tag_rating", "" + x);
                    setPingJiaData(arrayList.get(position).getId(), x + "", pingjia);
                }
            }
        });
        //设置背景色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 40 percent opacity while the popup is open; the close button and
        // the dismiss listener both set it back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        // Focusable lets the comment EditText take input and lets the back key reach the popup.
        // The width and height set here override the WRAP_CONTENT given to the constructor, so the
        // popup fills the screen.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown at the bottom of the window holding vi; the VdsAgent call passes the same
        // arguments to the GrowingIO agent.
        popupWindow.showAtLocation(vi, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow, vi, Gravity.BOTTOM, 0, 0);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Runs however the popup closes, including back, outside touch and the 200 path in
            // setPingJiaData, so the dim is lifted in each case.
            @Override
            public void onDismiss() {
                //设置背景色
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, true);
        customTool.setAppTitle("维修服务");
        // The right title opens AppointmentServiceActivity with type 维修 and logs a Umeng event;
        // the left icon closes this screen.
        customTool.setRightTitle("申请");
        customTool.setRightTitleColor(Color.parseColor("#008ab9"));
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });

        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View view) {
                Intent intent = new Intent(WeiXiuActivity.this, AppointmentServiceActivity.class);
                intent.putExtra("type", "维修");
                startActivity(intent);
                UmEventUtil.onEvent("APP_MEMBER_SRV_REPAIR_RESERVE");
            }
        });

    }
}
