/*
 * Shows a list of service records for one status filter, fetched from the server, with popups to
 * view a row's rating or submit a new one. The label passed to the constructor picks a status
 * value in initData, which posts a list request. The response is parsed on the UI thread and
 * appended to arrayList, which the adapter built in initAdapter displays. Tapping a row opens a
 * detail popup filled from that row's rating fields, while the adapter's rating callback opens a
 * form whose submit button posts the stars and text with the row's id. Both popups share the
 * popupWindow field and dim the host window while open.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.RentServiceAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.BaoJieServiceBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only constructor takes the label, so this annotation silences lint's check that a fragment
 * has a public no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class RentServiceFragment extends BaseFragment {

    ListView rent_list_view;
    /**
     * Status label from the caller; initData matches it against five fixed labels to choose the
     * request's status value.
     */
    String data;
    private RentServiceAdapter rentServiceAdapter;

    @SuppressLint("ValidFragment")
    public RentServiceFragment(String data) {
        this.data = data;
    }

    @Override
    public int getInitId() {
        return R.layout.fragment_rent;
    }

    @Override
    public void initView(View view) {
        rent_list_view = view.findViewById(R.id.rent_list_view);
    }

    int[] arr = {1};

    @Override
    public void initData() {
        // A null label sends no request and leaves arrayList null. A label matching none of the
        // five cases sends no request but still gets an empty list.
        if (data != null) {
            switch (data) {
                case "全部":
                    // Every case sends the same gcid and type and differs only in status, which
                    // runs from "1" to "5" in the order the labels are listed.
                    getZuHouData("021141", "1", "1", "2", "2", null, "1");
                    break;
                case "待处理":
                    getZuHouData("021141", "1", "2", "2", "2",null, "2");
                    break;
                case "派单中":
                    getZuHouData("021141", "1", "3", "2", "2", null, "3");
                    break;
                case "待支付":
                    getZuHouData("021141", "1", "4", "2", "2", null, "4");
                    break;
                case "已完成":
                    getZuHouData("021141", "1", "5", "2", "2", null, "5");
                    break;
            }
            // The list is created after the request is started; the response handler appends to it
            // later on the UI thread, so it must exist by then.
            arrayList = new ArrayList<>();

        }
    }
    /**
     * Only gcid, type and status are read from the arguments, and the contractNumber, degree and
     * likeName keys are put with null values. The map becomes a JSON string sent under the single
     * key "data"; a failed call is ignored and the list keeps its rows.
     */
    public void getZuHouData(String gcid,String contractNumber,String statusList,String degree,String type,String likeName,String status){
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", gcid);
        jsonMap.put("contractNumber",null);
        jsonMap.put("degree", null);
        jsonMap.put("type", type);
        jsonMap.put("likeName",null);
        jsonMap.put("status",status);
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.BAOJIELISTURL, dataMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("tag_保洁列表", string);
                Activity activity = getActivity();
                // A null activity means the fragment is no longer attached, so the result is
                // dropped before any view is touched.
                if (activity == null) {
                    return;
                }
                // List and adapter changes are posted to the UI thread because the Callback runs
                // off the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            // Only a status.code of "200" updates the list. Any other code leaves
                            // it unchanged, and a body without a status object throws
                            // JSONException, caught below.
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                BaoJieServiceBean baoJieServiceBean = gson.fromJson(string, BaoJieServiceBean.class);
                               List<BaoJieServiceBean.ResultBean.ListBean> list= baoJieServiceBean.getResult().getList();
                                // Rows are appended, not replaced, so two successful calls show
                                // both result sets. rentServiceAdapter must already exist, since
                                // notifyDataSetChanged is called on it directly.
                                arrayList.addAll(list);
                                rentServiceAdapter.notifyDataSetChanged();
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
     * Posts a rating for the given id in the same "data"-wrapped JSON form as the list request. A
     * "200" reply triggers nothing further here, and failures are ignored.
     */
    public void getPingJiaData(String id,String grade,String gradeContent){
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("id", id);
        jsonMap.put("grade",grade);
        jsonMap.put("gradeContent", gradeContent);
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.BAOJIEPINGJIAURL, dataMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("tag_保洁评分", string);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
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
     * Holds whichever popup was created last; both close buttons read this field at click time, so
     * they dismiss the most recent popup.
     */
    private PopupWindow popupWindow;

    /**
     * Fills the inflated view from arrayList at position, dims the activity window to 40% opacity
     * and centers the popup over the tapped row's window.
     */
    private void showPingJiaPopup(View vicinityView, View view, final int position) {
        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView popu_img_rent_close = vicinityView.findViewById(R.id.popu_img_rent_close);
        initPingJiaData(vicinityView,position);
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getActivity().getWindow().setAttributes(attributes);
        popu_img_rent_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getActivity().getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        // Focus plus a background drawable lets the back key dismiss the popup, and the
        // MATCH_PARENT size set here replaces the WRAP_CONTENT given to the constructor before it
        // is shown.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Restores full opacity however the popup closes, including the back key, not just the
        // close button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Position must be a valid index into arrayList. Each field is written only when non-empty, so
     * blank values keep the layout's defaults; the grade string is parsed as a float, so "4" shows
     * four stars and "3.5" three and a half.
     */
    private void initPingJiaData(View vicinityView,int position) {
        RatingBar popu_rb_num = vicinityView.findViewById(R.id.popu_rb_num);
        TextView popu_tv_time = vicinityView.findViewById(R.id.popu_tv_time);
        TextView popu_tv_content = vicinityView.findViewById(R.id.popu_tv_content);

        String grade = arrayList.get(position).getGrade();
        String gradeDate = arrayList.get(position).getGradeDate();
        String gradeContent = arrayList.get(position).getGradeContent();

        if (!TextUtils.isEmpty(grade)){
            float aFloat = Float.parseFloat(grade);
            popu_rb_num.setRating(aFloat);
        }
        if (!TextUtils.isEmpty(gradeDate)){
            popu_tv_time.setText(gradeDate);
        }
        if (!TextUtils.isEmpty(gradeContent)){
            popu_tv_content.setText(gradeContent);
        }
    }

    /**
     * Sends the rating request for this row's id, with the stars and text entered, when submit is
     * tapped. Unlike the detail popup, this one is anchored at the bottom of the screen.
     */
    private void showEvaluatePopup(View vicinityView, View view, final int position) {
        // Declared final so the submit listener reads the stars and text as they are at the moment
        // of the tap.
        final RatingBar pingjia_rating = vicinityView.findViewById(R.id.pingjia_rating);
        final EditText et_evaluate_evaluate = vicinityView.findViewById(R.id.et_evaluate_evaluate);
        vicinityView.findViewById(R.id.btn_evaluate_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating is cast to int before becoming a string, so 3.5 stars is sent as "3".
                getPingJiaData(arrayList.get(position).getId(), (int) pingjia_rating.getRating() + "", et_evaluate_evaluate.getText().toString());
            }
        });

        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView popu_img_evaluate_close = vicinityView.findViewById(R.id.popu_img_evaluate_close);
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getActivity().getWindow().setAttributes(attributes);
        popu_img_evaluate_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getActivity().getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
    }


    /**
     * Rows shared by the adapter, the response handler and both popups, which index it by list
     * position.
     */
    private ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList;

    @Override
    public void initAdapter() {

        // The adapter receives the list object arrayList refers to now; later appends from the
        // response handler reach it only while the field still points to that object.
        rentServiceAdapter = new RentServiceAdapter(getActivity(), arrayList);
        rentServiceAdapter.setPingJiaListener(new RentServiceAdapter.PingJiaListener() {
            @Override
            public void getPingJia(String pingjia, View view, int position) {
                // A new form view is inflated on every callback, so no stars or text carry over
                // from an earlier popup.
                View popuView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwinder_evaluate_item, null);
                showEvaluatePopup(popuView, view, position);

            }
        });
        rent_list_view.setAdapter(rentServiceAdapter);


    }

    @Override
    public void initLinstener() {
        rent_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View pupuView = LayoutInflater.from(getActivity()).inflate(R.layout.pupuwinder_rent_info, null);
                showPingJiaPopup(pupuView, view, position);
            }
        });

    }
}
