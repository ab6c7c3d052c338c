/*
 * Shows the current user's cleaning-service records and lets the user rate one of them. The
 * records are fetched by the user's stored phone number into a list, which is cleared and fully
 * reloaded whenever the screen resumes, is pulled to refresh, or a rating is accepted. A row's
 * rating action opens a bottom popup; submitting sends that row's id with an integer grade and a
 * comment, and on success closes the popup and reloads. The toolbar's right title opens
 * AppointmentServiceActivity for booking a cleaning service.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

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
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.RentServiceAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.BaoJieServiceBean;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoJieServiceActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    ListView rent_list_view;

    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built in initAdapter over arrayList. Every change to the list is followed by
     * notifyDataSetChanged on this adapter.
     */
    private RentServiceAdapter rentServiceAdapter;

    /**
     * The rating popup shown last; setPingJiaData closes it after a successful submission.
     */
    private PopupWindow popupWindow;

    /**
     * Rows shown in the list. Each loader appends to it, so every caller clears it first to avoid
     * repeated entries.
     */
    private ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList;

    int[] arr = new int[]{1};

    @Override
    public int getLayou() {
        return R.layout.activity_bao_jie_service;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);

        rent_list_view = findViewById(R.id.rent_list_view);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
    }

    @Override
    public void initData() {
        // This list must exist before initAdapter and onResume, since both use it.
        arrayList = new ArrayList<>();
    }

    /**
     * The list reloads every time the screen returns to the front, for example after coming back
     * from the appointment screen. Clearing it first prevents the same records from being added
     * twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        arrayList.clear();
        rentServiceAdapter.notifyDataSetChanged();
        getZuHouData();
    }

    /**
     *  获取保洁服务列表数据
     */
    public void getZuHouData() {
        // 请求参数
        Map<String,Object> jsonMap = new HashMap<>();
        // gcid is fixed; customerCalls selects the records by the phone number kept in
        // MySharedPreferences.
        jsonMap.put("gcid","021137");
        jsonMap.put("customerCalls",MySharedPreferences.getInstance().getPhone());
        jsonMap.put("isGetApplyPic","1");
        Map dataMap = new HashMap();
        // The whole parameter map is turned into one JSON string and sent as a single form field
        // named "data", not as separate fields.
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);
        Log.e("tag_保洁列表", toJSONMap);

        OkGo.<String>post(UrlPath.BAOJIELISTURL).tag(this).params(dataMap).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String body = response.body();

                Log.e("tag_保洁列表", body);

                try {
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject status = jsonObject.getJSONObject("status");
                    String code = status.getString("code");
                    // Any status other than "200" leaves the cleared list empty and shows no
                    // message.
                    if ("200".equals(code)) {

                        Gson gson = new Gson();
                        // On success, the full body is parsed again with Gson into
                        // BaoJieServiceBean to read result.list.
                        BaoJieServiceBean baoJieServiceBean = gson.fromJson(body, BaoJieServiceBean.class);
                        List<BaoJieServiceBean.ResultBean.ListBean> list = baoJieServiceBean.getResult().getList();
                        // Records are appended, not replaced, so the caller's earlier clear is
                        // what keeps the list fresh.
                        arrayList.addAll(list);
                        rentServiceAdapter.notifyDataSetChanged();

                    }

                } catch (JSONException e) {
                    // On a parse error the list stays as it was after clearing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     *
     * @param id  id
     * @param grade  评分
     * @param gradeContent  评价内容
     */
    public void setPingJiaData(String id, String grade, String gradeContent) {
        // 请求参数
        Map<String,Object> jsonMap = new HashMap<>();
        // Sends the record id, the grade as a decimal string (such as "4") and the comment text.
        jsonMap.put("id",id);
        jsonMap.put("grade",grade);
        jsonMap.put("gradeContent",gradeContent);
        Map dataMap = new HashMap();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);
        Log.e("tag_保洁评分", id);

        OkGo.<String>post(UrlPath.BAOJIEPINGJIAURL).tag(this).params(dataMap).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String body = response.body();

                Log.e("tag_保洁评分", body);

                try {
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject status = jsonObject.getJSONObject("status");
                    String code = status.getString("code");
                    // On success the list is reloaded so the new rating shows, and the popup is
                    // closed.
                    if ("200".equals(code)) {

                        ToastUtil.getInstance().toastCentent("评价成功");

                        arrayList.clear();
                        rentServiceAdapter.notifyDataSetChanged();
                        getZuHouData();

                        // Dismissing fires the popup's dismiss listener, which restores the window
                        // alpha.
                        popupWindow.dismiss();
                    }else {
                        // On failure the popup stays open with its input, so the user can submit
                        // again.
                        ToastUtil.getInstance().toastCentent("评价失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Opens the rating form for the row at position, pinned to the bottom over a dimmed window.
     * The position is kept so the submit handler can find that row's id.
     */
    private void showEvaluatePopup(View vicinityView, View view, int position) {


        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView popu_img_evaluate_close = vicinityView.findViewById(R.id.popu_img_evaluate_close);
        Button btn_evaluate_submit = vicinityView.findViewById(R.id.btn_evaluate_submit);
        final EditText et_evaluate_evaluate = vicinityView.findViewById(R.id.et_evaluate_evaluate);
        final RatingBar pingjia_rating  =  vicinityView.findViewById(R.id.pingjia_rating);

        /**
         * 评价提交
         */
        btn_evaluate_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rating  为评分，
                int rating = (int) pingjia_rating.getRating();

                String string = et_evaluate_evaluate.getText().toString();
                // An empty comment blocks submission, whatever rating is selected.
                if (TextUtils.isEmpty(string)) {
                    ToastUtil.getInstance().toastCentent("请填写评价");
                } else {

                    Log.e("tag_rating", rating + "");
                    // The row's id is read at the moment of submission, using the position
                    // captured when the popup opened.
                    setPingJiaData(arrayList.get(position).getId(), rating + "", string);


                }

            }
        });

        //背景变暗
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Lowering the activity window's alpha darkens the screen behind the popup; every close
        // path sets it back to 1.
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);

        popu_img_evaluate_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);

                popupWindow.dismiss();
            }
        });


        //点击其他地方使popupwindow消失
        popupWindow.setFocusable(true);
        //设置popupwindow的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // These calls replace the WRAP_CONTENT size given to the constructor, so the popup fills
        // the screen.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置popupwindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //popupwindow在底部显示
        popupWindow.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);

        // Restores full opacity on every dismissal, including outside touches and Back, not only
        // the close icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //透明度变为完全不透明
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });


    }


    @Override
    public void initAdapter() {

        // The adapter reports a tap on a row's rating control here, with the tapped view and the
        // row position.
        rentServiceAdapter = new RentServiceAdapter(this, arrayList);

        rentServiceAdapter.setPingJiaListener(new RentServiceAdapter.PingJiaListener() {
            @Override
            public void getPingJia(String pingjia,final View view, final int position) {
                // Each tap inflates a new form, so an earlier rating or comment is never shown
                // again.
                View popuView = LayoutInflater.from(BaoJieServiceActivity.this).inflate(R.layout.popuwinder_evaluate_item, null);
                showEvaluatePopup(popuView, view, position);
            }
        });
        rent_list_view.setAdapter(rentServiceAdapter);

    }

    @Override
    public void initLinstener() {

        rent_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LayoutInflater.from(BaoJieServiceActivity.this).inflate(R.layout.pupuwinder_rent_info, null);
            }
        });

        // Pull-to-refresh ends the spinner at once, before the reload finishes, then clears the
        // list and fetches it again.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                arrayList.clear();
                rentServiceAdapter.notifyDataSetChanged();
                getZuHouData();
            }
        });


    }

    @Override
    public void initToolBar() {

        customTool.initViewsVisible(true, false, true, false, false, true);
        customTool.setAppTitle("保洁服务");
        customTool.setRightTitle("预约");
        customTool.setRightTitleColor(Color.parseColor("#008ab9"));
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });

        // The right title starts booking, passing type "保洁" so the appointment screen knows which
        // service is being booked.
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                Intent intent = new Intent(BaoJieServiceActivity.this, AppointmentServiceActivity.class);
                intent.putExtra("type", "保洁");
                startActivity(intent);
            }
        });

    }


    @Override
    public void onClick(View v) {
        v.getId();

    }
}
