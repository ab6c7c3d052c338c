/*
 * Shows the current user's cleaning-service records in a list and lets the user rate one through a
 * popup. getZuHouData posts the user's phone and appends each result to arrayList, which the
 * adapter also reads. Every reload path (onResume, pull-to-refresh, a successful rating) clears
 * that list and notifies the adapter first, because a fetch only appends. A rating starts at the
 * adapter's callback, opens showEvaluatePopup, and submits through setPingJiaData; that method
 * reloads the list and dismisses the popup on success. onResume uses both arrayList and
 * rentServiceAdapter, so initData and initAdapter must have run before the activity first resumes.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.RentServiceAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.BaoJieServiceBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保洁服务
 */

public class BaoJieServiceActivity extends BaseActivity implements View.OnClickListener {
    private CustomTool customTool;
    ListView rent_list_view;
    /**
     * Holds only the most recently opened rating popup; setPingJiaData and the close button
     * dismiss whatever this field points to when they run.
     */
    private PopupWindow popupWindow;
    private RentServiceAdapter rentServiceAdapter;
    /**
     * The same instance is handed to RentServiceAdapter in initAdapter, so clearing or appending
     * here changes what the list view shows once notifyDataSetChanged is called.
     */
    private ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList;
    SmartRefreshLayout smartRefreshLayout;
    @Override
    public int getLayou() {
        return R.layout.activity_bao_jie_service;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        rent_list_view = (ListView) findViewById(R.id.rent_list_view);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
    }
    int[] arr = {1};
    @Override
    public void initData() {
        // The list must exist before initAdapter, since the adapter is constructed around this
        // exact instance rather than a later one.
        arrayList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without this clear, every return to the page would add a second copy of the rows,
        // because the fetch's success handler uses addAll.
        arrayList.clear();
        rentServiceAdapter.notifyDataSetChanged();
        getZuHouData();
        // The page name string must match the one passed to onPageEnd in onPause for the analytics
        // pair to close.
        MobclickAgent.onPageStart("APP_MEMBER_SRV_CLEAN_SHOW--保洁页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MEMBER_SRV_CLEAN_SHOW--保洁页面");
    }

    /**
     * Builds a map with a fixed gcid, the phone number from MySharedPreferences and isGetApplyPic
     * "1". It serializes the map with ZJson into one form field named "data" and posts it; rows
     * arrive asynchronously and are appended, never replaced.
     */
    public void getZuHouData() {
        final Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("customerCalls",MySharedPreferences.getInstance().getPhone());

        map.put("isGetApplyPic", "1");
        Map<String, String> data = new HashMap<>();
        String jsonMap = ZJson.toJSONMap(map);
        data.put("data", jsonMap);
        Log.e("tag_保洁列表", jsonMap);
        // Tagging with the activity lets OkGo requests for this screen be cancelled together by
        // that tag.
        OkGo.<String>post(UrlPath.BAOJIELISTURL)
                .tag(this)


                .params(data)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("tag_保洁列表", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            // The code is compared as a string, so a status code of "200" is
                            // required; any other code leaves the list as it was.
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                BaoJieServiceBean writeContentBean = gson.fromJson(body, BaoJieServiceBean.class);

                                // The whole body is parsed a second time with Gson; only
                                // result.list is used.
                                List<BaoJieServiceBean.ResultBean.ListBean> list = writeContentBean.getResult().getList();
                                arrayList.addAll(list);
                                rentServiceAdapter.notifyDataSetChanged();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Sends the record id, the grade as a string and the comment text under the same single "data"
     * field scheme as getZuHouData. On "200" it reloads the list and closes the popup; on any
     * other code the popup stays open, so the user can submit again.
     */
    public void setPingJiaData(String id, String grade, String desc) {

        final Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("grade", grade);
        map.put("gradeContent", desc);
        Map<String, String> data = new HashMap<>();
        String jsonMap = ZJson.toJSONMap(map);
        data.put("data", jsonMap);
        Log.e("tag_保洁评分", id);
        OkGo.<String>post(UrlPath.BAOJIEPINGJIAURL)
                .tag(this)
                .params(data)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("tag_保洁评分", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
                                ToastUtil.getInstance().toastCentent("评价成功");
                                arrayList.clear();
                                rentServiceAdapter.notifyDataSetChanged();
                                getZuHouData();
                                // Dismissing also fires the popup's OnDismissListener, which
                                // restores the window alpha to 1.
                                popupWindow.dismiss();
                            }else{
                                ToastUtil.getInstance().toastCentent("评价失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * A new popup is built on every open and replaces popupWindow. setPingJiaData therefore
     * dismisses the most recent one.
     */
    private void showEvaluatePopup(View inflate, View view, final int position) {
        // Created with wrap-content size, but setWidth and setHeight later switch it to fill the
        // parent before it is shown.
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView popu_img_evaluate_close = inflate.findViewById(R.id.popu_img_evaluate_close);
        Button btn_evaluate_submit = inflate.findViewById(R.id.btn_evaluate_submit);
        final EditText et_evaluate_evaluate = inflate.findViewById(R.id.et_evaluate_evaluate);
        final RatingBar pingjia_rating = inflate.findViewById(R.id.pingjia_rating);

        btn_evaluate_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The cast drops any fraction, so a rating of 3.5 is sent as "3".
                int rating = (int) pingjia_rating.getRating();

                String content = et_evaluate_evaluate.getText().toString();
                // A rating alone is not enough; the comment text must be non-empty before anything
                // is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.getInstance().toastCentent("请填写评价");
                } else {
                    Log.e("tag_rating", rating + "");
                    // position was captured when the popup opened, and the id is looked up in
                    // arrayList only at submit time.
                    String id = arrayList.get(position).getId();
                    setPingJiaData(id, rating + "", content);

                }
            }
        });
        // Dims the activity window to 0.4 while the popup is up; the close button and the dismiss
        // listener both set it back to 1.0.
        WindowManager.LayoutParams params1 = getWindow().getAttributes();
        params1.alpha = 0.4f;
        getWindow().setAttributes(params1);
        popu_img_evaluate_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1.0f;
                getWindow().setAttributes(params1);
                popupWindow.dismiss();
            }
        });

        // Focus plus a non-null background drawable let the popup take the back key and outside
        // touches and dismiss itself.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Shown at the bottom of the anchor view's window; the VdsAgent call reports the same
        // display to the analytics SDK.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow, view, Gravity.BOTTOM, 0, 0);
        // Registered after showing but before any dismissal can happen, so every dismissal path
        // restores the window brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

    }

    @Override
    public void initAdapter() {
        // The callback's id argument is not used; the popup later reads the id from arrayList by
        // position, and a fresh layout is inflated for every opening.
        rentServiceAdapter = new RentServiceAdapter(this, arrayList);
        rentServiceAdapter.setPingJiaListener(new RentServiceAdapter.PingJiaListener() {
            @Override
            public void getPingJia(String id, View view, int position) {
                View inflate = LayoutInflater.from(BaoJieServiceActivity.this).inflate(R.layout.popuwinder_evaluate_item, null);
                showEvaluatePopup(inflate, view, position);

            }

        });
        rent_list_view.setAdapter(rentServiceAdapter);
    }

    @Override
    public void initLinstener() {
        rent_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                LayoutInflater from = LayoutInflater.from(BaoJieServiceActivity.this);
                View inflate = from.inflate(R.layout.pupuwinder_rent_info, null);


            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is stopped at once, before the reload's response arrives.
                refreshlayout.finishRefresh();
                arrayList.clear();
                rentServiceAdapter.notifyDataSetChanged();
                getZuHouData();

            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true,
                false, false, true);
        customTool.setAppTitle("保洁服务");
        customTool.setRightTitle("预约");
        customTool.setRightTitleColor(Color.parseColor("#008ab9"));
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();

            }
        });
        // Opens the appointment screen with a type extra equal to this page's service label and
        // logs the reserve event.
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View view) {
                Intent intent = new Intent(BaoJieServiceActivity.this, AppointmentServiceActivity.class);
                intent.putExtra("type", "保洁");
                startActivity(intent);
                UmEventUtil.onEvent("APP_MEMBER_SRV_CLEAN_RESERVE");
            }
        });

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        }
    }
}
