/*
 * Shows one tab of post-rental cleaning orders in a list, loading them from the server according
 * to the tab label given to the constructor. initData picks the request filter and creates
 * arrayList, and initAdapter hands that list to RentServiceAdapter. A successful response is
 * parsed on the UI thread, appended to arrayList, and announced to the adapter. Tapping a row
 * opens a popup with that row's rating. The adapter's PingJia callback opens a popup that posts a
 * new rating. Both popups dim the activity window to alpha 0.4 and restore it to 1 when closed.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.RentServiceAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.bean.mine.BaoJieServiceBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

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

@SuppressLint("ValidFragment")
public class RentServiceFragment extends BaseFragment {

    ListView rent_list_view;
    int[] arr = {1};
    /**
     * Tab label from the constructor. If it is null, initData sends no request and arrayList stays
     * null.
     */
    String data;
    private RentServiceAdapter rentServiceAdapter;
    /**
     * Passed to RentServiceAdapter in initAdapter. Both popups look up rows in it by list
     * position.
     */
    private ArrayList<BaoJieServiceBean.ResultBean.ListBean> arrayList;
    /**
     * Holds whichever popup was created most recently. The close buttons dismiss the popup stored
     * here.
     */
    private PopupWindow popupWindow;

    /**
     * A fragment constructor that takes arguments, hence the lint suppression.
     */
    @SuppressLint("ValidFragment")
    public RentServiceFragment(String data) {
        this.data = data;
    }

    @Override
    public int getInitId() {
        return R.layout.fragment_rent;
    }

    @Override
    public void initView(View mView) {
        rent_list_view = (ListView) mView.findViewById(R.id.rent_list_view);
    }

    @Override
    public void initData() {
        if (data != null) {
            // Each of the five labels sends gcid "021141" with type "2" and its own status. For
            // example, "待支付" passes page "4" and status "4". A label that matches no case sends
            // nothing.
            switch (data) {
                case "全部":
                    getZuHouData("021141", "1", "1", "2", "2", null, "1");
                    break;
                case "待处理":
                    getZuHouData("021141", "1", "2", "2", "2", null, "2");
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
            // This list is created after the request has been queued. The response reaches it only
            // later, through runOnUiThread.
            arrayList = new ArrayList<>();
        }
    }

    //租后服务保洁列表
    public void getZuHouData(String gcid, String userId, String page, String line, String type, String balance, String status) {
        // gcid, type and the tab's status carry values; the other filter keys are put with null.
        // The map is serialized to JSON and posted as the single form field "data".
        Map<String, Object> innermapParams = new HashMap<>();
        innermapParams.put("gcid", gcid);
        innermapParams.put("contractNumber", null);
        innermapParams.put("degree", null);
        innermapParams.put("type", type);
        innermapParams.put("likeName", null);
        innermapParams.put("status", status);
        Map<String, String> params = new HashMap<>();
        params.put("data", ZJson.toJSONMap(innermapParams));

        // A network failure is swallowed and leaves the list as it was.
        OkhttpUtil.getInstance().post(UrlPath.BAOJIELISTURL, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body can be read only once, so it is read here on OkHttp's callback thread
                // and captured for the UI runnable.
                final String string = response.body().string();
                Log.e("tag_保洁列表", string);
                Activity activity = getActivity();
                // getActivity() is null once the fragment is detached, and in that case the
                // response is dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            // Only when status.code is the string "200" is the whole response
                            // parsed with Gson and its result list appended to the existing rows.
                            // A malformed body is only logged.
                            if ("200".equals(status.getString("code"))) {
                                List<BaoJieServiceBean.ResultBean.ListBean> list = new Gson().fromJson(string, BaoJieServiceBean.class).getResult().getList();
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

    //租后服务保洁评分
    public void getPingJiaData(String id, String grade, String gradeContent) {
        Map<String, Object> innermapParams = new HashMap<>();
        innermapParams.put("id", id);
        innermapParams.put("grade", grade);
        innermapParams.put("gradeContent", gradeContent);
        Map<String, String> params = new HashMap<>();
        params.put("data", ZJson.toJSONMap(innermapParams));

        OkhttpUtil.getInstance().post(UrlPath.BAOJIEPINGJIAURL, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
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
                            if ("200".equals(status.getString("code"))) {

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        });
    }

    //列表项详情
    private void showPingJiaPopup(View contentView, View rent_list_view_item, int position) {
        // Builds a detail popup for the tapped row, fills it from arrayList at that position, dims
        // the window and centers the popup over the row.
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ImageView popu_img_rent_close = (ImageView) contentView.findViewById(R.id.popu_img_rent_close);
        initPingJiaData(contentView, position);
        //背景变暗
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        // The alpha is set back to 1 both in the close button and in the dismiss listener, so
        // dismissing by an outside touch also undims the window.
        attributes.alpha = 0.4f;
        getActivity().getWindow().setAttributes(attributes);
        //关闭popupWindow
        popu_img_rent_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        //popupWindow焦点按键
        popupWindow.setFocusable(true);
        // These MATCH_PARENT sizes replace the WRAP_CONTENT sizes given to the constructor.
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 在弹出的PopupWindow之外的区域触摸取消
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rent_list_view_item, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow,rent_list_view_item, Gravity.CENTER, 0, 0);
        //监听popupWindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });

    }

    //评分数据
    private void initPingJiaData(View contentView, int position) {
        // Each field is applied only when it is non-empty, so empty values leave the layout's
        // defaults in place. grade must parse as a float. For example, "4" shows four stars.
        RatingBar popu_rb_num = (RatingBar) contentView.findViewById(R.id.popu_rb_num);
        TextView popu_tv_time = (TextView) contentView.findViewById(R.id.popu_tv_time);
        TextView popu_tv_content = (TextView) contentView.findViewById(R.id.popu_tv_content);
        String grade = arrayList.get(position).getGrade();
        String gradeDate = arrayList.get(position).getGradeDate();
        String gradeContent = arrayList.get(position).getGradeContent();
        if (!TextUtils.isEmpty(grade)) {
            popu_rb_num.setRating(Float.parseFloat(grade));
        }
        if (!TextUtils.isEmpty(gradeDate)) {
            popu_tv_time.setText(gradeDate);
        }
        if (!TextUtils.isEmpty(gradeContent)) {
            popu_tv_content.setText(gradeContent);
        }
    }

    //评价详情
    private void showEvaluatePopup(View contentView, View rent_evaluate_item, final int position) {
        // The rating request goes out when submit is tapped, with the stars and text entered here.
        final RatingBar pingjia_rating = (RatingBar) contentView.findViewById(R.id.pingjia_rating);
        final EditText et_evaluate_evaluate = (EditText) contentView.findViewById(R.id.et_evaluate_evaluate);
        contentView.findViewById(R.id.btn_evaluate_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                // Casting to int truncates the stars, so a rating of 3.5 is sent as "3". The order
                // id comes from the row at the given position.
                getPingJiaData(arrayList.get(position).getId(), (int) pingjia_rating.getRating() + "", et_evaluate_evaluate.getText().toString());
            }
        });

        // Created after the submit listener is wired on the same contentView, then shown at the
        // bottom of the item's window.
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ImageView popu_img_rent_close = (ImageView) contentView.findViewById(R.id.popu_img_evaluate_close);
        //背景变暗
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getActivity().getWindow().setAttributes(attributes);
        //关闭popupWindow
        popu_img_rent_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        //popupWindow焦点按键
        popupWindow.setFocusable(true);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 在弹出的PopupWindow之外的区域触摸取消
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rent_evaluate_item, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow,rent_evaluate_item, Gravity.BOTTOM, 0, 0);
        //监听popupWindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
    }

    @Override
    public void initAdapter() {
        // Receives arrayList from initData, so initData must already have run with a non-null tab
        // label.
        rentServiceAdapter = new RentServiceAdapter(getActivity(), arrayList);
        rentServiceAdapter.setPingJiaListener(new RentServiceAdapter.PingJiaListener() {
            @Override
            public void getPingJia(String id, View mView, int position) {
                // A fresh evaluation layout is inflated on every callback, so each popup starts
                // with an empty rating and empty text.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwinder_evaluate_item, null);
                showEvaluatePopup(contentView, mView, position);
            }
        });
        rent_list_view.setAdapter(rentServiceAdapter);
    }

    @Override
    public void initLinstener() {
        // Each tap inflates a new detail layout for the tapped position.
        rent_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this,adapterView,view,position,l);
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pupuwinder_rent_info, null);
                showPingJiaPopup(contentView, view, position);
            }
        });
    }


}
