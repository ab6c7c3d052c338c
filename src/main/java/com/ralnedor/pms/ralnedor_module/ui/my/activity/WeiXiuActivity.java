/*
 * Lists the repair requests tied to the stored phone and lets one be rated. getZuHouData posts a
 * fixed gcid and that phone to UrlPath.WEIXIULISTURL. On status "200" it parses the body with Gson
 * and appends the list to arrayList, which feeds WeiXiuAdapter. Every reload (onResume,
 * pull-to-refresh, a successful rating) first clears arrayList and notifies the adapter, so old
 * rows vanish before new ones arrive. A rating is entered in a popup opened through the adapter's
 * PingJiaListener and sent by setPingJiaData. The toolbar's right title opens
 * AppointmentServiceActivity to file a new request.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.WeiXiuAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.WeiXiuBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXiuActivity extends BaseActivity{


    CustomTool customTool;
    ListView list_wei_xiu;
    private TabLayout tab_weixiu;
    private ViewPager page_weixiu;
    /**
     * Holds the most recently opened evaluation popup so the rating reply can dismiss it; each
     * call to showEvaluatePopup replaces it.
     */
    private PopupWindow popupWindow;

    /**
     * The adapter receives this list in initAdapter. Updates are made in place with clear or
     * addAll, each followed by notifyDataSetChanged.
     */
    private   ArrayList<WeiXiuBean.ResultBean.ListBean> arrayList;
    private WeiXiuAdapter weiXiuAdapter;

    SmartRefreshLayout smartRefreshLayout;
    @Override
    public int getLayou() {
        return R.layout.activity_wei_xiu;
    }

    @Override
    public void initView() {
        customTool= (CustomTool) findViewById(R.id.customTool);
        list_wei_xiu= (ListView) findViewById(R.id.list_wei_xiu);
        smartRefreshLayout= (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
    }

    @Override
    public void initData() {
        // Must run before initAdapter and onResume, since both use arrayList.
        arrayList=new ArrayList<>();
    }
    /**
     * The response handling appends rather than replaces, so every caller clears arrayList first.
     * A reply whose status is not "200" leaves the list empty.
     */
    public void getZuHouData(){
        Map<String,Object> jsonMap=new HashMap<>();
        jsonMap.put("gcid","021137");
        // The list is keyed by the phone saved in MySharedPreferences, not by a user id.
        jsonMap.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        Map<String, String> dataMap=new HashMap<>();
        String toJSONMap= ZJson.toJSONMap(jsonMap);
        dataMap.put("data",toJSONMap);
        Log.e("tag_维修列表",toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.WEIXIULISTURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is consumed here on the OkHttp thread; list and adapter updates are
                // posted to the UI thread.
                final String string=response.body().string();
                Log.e("tag_维修列表",string);
                WeiXiuActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            JSONObject statusJson=jsonObject.getJSONObject("status");
                            String code=statusJson.getString("code");
                            if ("200".equals(code)){
                                Gson gson=new Gson();
                                // The JSON is parsed twice. org.json checks the status code first,
                                // and only then does Gson map the full body to WeiXiuBean.
                                // result.list must be present, because addAll on a null list
                                // throws.
                                WeiXiuBean weiXiuBean=gson.fromJson(string,WeiXiuBean.class);
                                List<WeiXiuBean.ResultBean.ListBean> list=weiXiuBean.getResult().getList();
                                arrayList.addAll(list);
                                weiXiuAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * id comes from the tapped row in arrayList, grade is the star count as a string, and
     * gradeContent is the typed text. On status "200" the whole list is cleared and fetched again
     * so the rated row shows its new state.
     */
    public void setPingJiaData(String id,String grade,String gradeContent){
        Map<String,Object> jsonMap=new HashMap<>();
        jsonMap.put("id",id);
        jsonMap.put("grade",grade);
        jsonMap.put("gradeContent",gradeContent);
        Map<String, String> dataMap=new HashMap<>();
        String toJSONMap= ZJson.toJSONMap(jsonMap);
        dataMap.put("data",toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.WEIXIUPINGJIAURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string=response.body().string();
                Log.e("tag_维修评分",string);
                WeiXiuActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            JSONObject statusJson=jsonObject.getJSONObject("status");
                            String code=statusJson.getString("code");
                            if ("200".equals(code)){
                                arrayList.clear();
                                weiXiuAdapter.notifyDataSetChanged();
                                getZuHouData();
                                // Dismissing fires the OnDismissListener set in showEvaluatePopup,
                                // which restores full window alpha.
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
        // Needs arrayList from initData. The adapter is created once and reused by every reload.
        weiXiuAdapter = new WeiXiuAdapter(WeiXiuActivity.this, arrayList);
        list_wei_xiu.setAdapter(weiXiuAdapter);
    }

    /**
     * Runs on the first show and on every return, for example back from
     * AppointmentServiceActivity, so a newly filed request appears. weiXiuAdapter must already
     * exist here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        arrayList.clear();
        weiXiuAdapter.notifyDataSetChanged();
        getZuHouData();
    }

    @Override
    public void initLinstener() {
        // The adapter reports the tapped row's position; on submit that position indexes arrayList
        // to find the id to rate.
        weiXiuAdapter.setPingJiaListener(new WeiXiuAdapter.PingJiaListener() {
            @Override
            public void getPingJia(String pingjia, final View view, final int position) {
                View popuView = LayoutInflater.from(WeiXiuActivity.this).inflate(R.layout.popuwinder_evaluate_item, null);
                showEvaluatePopup(popuView,view,position);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is stopped at once, not when data arrives; the list is
                // then cleared and fetched as in onResume.
                refreshlayout.finishRefresh();

                arrayList.clear();
                weiXiuAdapter.notifyDataSetChanged();
                getZuHouData();
            }
        });
    }
    //弹窗 评价
    private void showEvaluatePopup(View vicinityView,final View view, final int position) {
        // Builds a new popup on every call. The activity window is dimmed to 0.4 alpha while it is
        // open and set back to 1.0 on close or dismiss. The position is captured now and read on
        // submit, so it refers to arrayList as it stands when the button is pressed.
        popupWindow = new PopupWindow(vicinityView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView popu_img_evaluate_close= (ImageView) vicinityView.findViewById(R.id.popu_img_evaluate_close);
        Button btn_evaluate_submit= (Button) vicinityView.findViewById(R.id.btn_evaluate_submit);
        final EditText et_evaluate_evaluate= (EditText) vicinityView.findViewById(R.id.et_evaluate_evaluate);
        final RatingBar pingjia_rating= (RatingBar) vicinityView.findViewById(R.id.pingjia_rating);

        btn_evaluate_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RatingBar returns a float and the cast drops the fraction, so 3.5 stars is sent
                // as "3".
                int rating= (int) pingjia_rating.getRating();
                String string=et_evaluate_evaluate.getText().toString();
                // Only the text is required; zero stars is accepted and sent as "0".
                if (TextUtils.isEmpty(string)){
                    ToastUtil.getInstance().toastCentent("请填写评价");
                }else {
                    Log.e("tag_rating",""+rating);
                    setPingJiaData(arrayList.get(position).getId(),""+rating,string);
                }
            }
        });
        // Dims the whole activity window behind the popup. Every close path must set alpha back to
        // 1.0f, or the screen stays dim.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        popu_img_evaluate_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        // Focusable lets the EditText take input; together with the background drawable below, it
        // lets a touch outside or a back press dismiss the popup.
        popupWindow.setFocusable(true);
        //弹窗消失区
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Together with the width above, this overrides the WRAP_CONTENT passed to the
        // constructor, so the popup covers the whole screen.
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());    // 要为popupWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Covers dismissals that bypass the close button, such as outside touches, back presses
        // and the rating reply, so the dimming is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    @Override
    public void initToolBar() {
        // The first, third and sixth flags are true. The calls below set the left icon, the title
        // and the right title with its color.
        customTool.initViewsVisible(true,false,true,false,false,true);
        customTool.setAppTitle("维修服务");
        customTool.setRightTitle("申请");
        customTool.setRightTitleColor(Color.parseColor("#008ab9"));
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                // Opens the request form with the "type" extra set to "维修"; coming back here
                // triggers onResume, which reloads the list.
                Intent intent=new Intent(WeiXiuActivity.this,AppointmentServiceActivity.class);
                intent.putExtra("type","维修");
                startActivity(intent);
            }
        });
    }
}
