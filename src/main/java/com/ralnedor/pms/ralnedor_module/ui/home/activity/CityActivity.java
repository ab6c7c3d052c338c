/*
 * Lets the user pick a city and returns the choice to the screen that opened this one. The caller
 * passes the current city's name and id as extras, and that city is shown at the top. The city
 * list is then posted for from the server, and on success it is bound to the list view. Tapping a
 * row, or closing with the toolbar button, puts a name and id back into the launching intent and
 * finishes. The network callback writes the shared list on OkHttp's background thread. The click
 * handler later reads that same list on the UI thread.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.CityAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.CityBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择城市
 */

public class CityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The city the caller passed in. It is shown as the current city and sent back unchanged when
     * the page is closed without picking.
     */
    private String cityName;
    private String cityId;
    private CustomTool customTool;

    private TextView tv_city_cityDQ;
    private ListView list_city_view;
    /**
     * Filled from the server response. Because the adapter is built from this same list, a
     * ListView position is also an index into it.
     */
    private List<CityBean.ResultBean.ListBean> list;
    private CityAdapter cityAdapter;

    @Override
    public int getLayou() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        tv_city_cityDQ = (TextView) findViewById(R.id.tv_city_cityDQ);
        list_city_view = (ListView) findViewById(R.id.list_city_view);
    }

    @Override
    public void initData() {
        // Writes to tv_city_cityDQ, so initView must have run before this.
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityName");
        cityId = intent.getStringExtra("cityId");
        tv_city_cityDQ.setText(cityName);
        getCityName();
    }


    /**
     * Sends one form field, "data", holding the JSON text of a map with a fixed gcid value, to
     * GITYLISTURL. Nothing is retried when the request fails.
     */
    public void getCityName() {

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        String toJSONMap = ZJson.toJSONMap(jsonMap);

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("data", toJSONMap);

        OkhttpUtil.getInstance().post(UrlPath.GITYLISTURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                setProgressDialog(1000);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on a background thread, so the toast and the adapter change
                // below are posted with runOnUiThread.
                String string = response.body().string();
                Log.e("tag_city", string);

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // "status" is either the plain string "404" or an object that carries a code.
                    // When it is an object, getString returns its JSON text, which is not "404",
                    // so that case falls to the else branch.
                    String status = jsonObject.getString("status");
                    if ("404".equals(status)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.getInstance().toastCentent("网络异常");
                            }
                        });
                    } else {
                        JSONObject statusJson = jsonObject.getJSONObject("status");
                        String code = statusJson.getString("code");
                        // Only code "200" replaces the list. Any other code leaves the page
                        // showing whatever adapter it already had.
                        if ("200".equals(code)) {

                            Gson gson = new Gson();
                            CityBean cityBean = gson.fromJson(string, CityBean.class);

                            list = cityBean.getResult().getList();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The cast needs the list that Gson built to be an ArrayList.
                                    // The current city name is handed to the adapter along with
                                    // the rows.
                                    cityAdapter = new CityAdapter((ArrayList<CityBean.ResultBean.ListBean>) list, CityActivity.this, cityName);
                                    list_city_view.setAdapter(cityAdapter);

                                }
                            });

                        }
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the user sees no message.
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        list_city_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reuses the launching intent, overwriting its cityName and cityId extras with the
                // tapped entry.
                Intent intent = getIntent();
                intent.putExtra("cityName", list.get(position).getCityName());
                intent.putExtra("cityId", list.get(position).getCityId());
                // Both exits report result code 0, so the caller can only tell a pick from a close
                // by the extras.
                setResult(0, intent);

                finish();

            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Closing sends back the city the page was opened with, so the caller's selection
                // is left as it was.
                Intent intent = getIntent();
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityId", cityId);
                setResult(0, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
