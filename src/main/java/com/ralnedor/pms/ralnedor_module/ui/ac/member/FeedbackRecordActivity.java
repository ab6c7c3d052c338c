/*
 * Shows the feedback record list and asks the server for the stored history. initData calls
 * getJianYiData, which puts fixed gcid and type values and the phone number from
 * MySharedPreferences into a map. ZJson turns that map into one string sent as the data form
 * field, and OkGo posts it to UrlPath.GETYIJIANTOUSUURL. The response body is only logged.
 * initAdapter attaches a FeedBackRecordAdapter built on a new empty list, and initToolBar makes
 * the back icon finish the activity.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.member;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.member.FeedBackRecordAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 意见记录
 */
public class FeedbackRecordActivity extends BaseActivity {

    private CustomTool customTool;
    private ListView lv_feedback_lishi;
    /**
     * Created in initAdapter over a new empty ArrayList.
     */
    private FeedBackRecordAdapter feedBackRecordAdapter;

    @Override
    public int getLayou() {
        return R.layout.activity_feedback_record;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        lv_feedback_lishi = (ListView)findViewById(R.id.lv_feedback_lishi);
    }

    @Override
    public void initData() {
        // OkGo runs the request asynchronously, so initData returns before any response arrives.
        getJianYiData();
    }

    /**
     * 获取历史记录
     */
    public void getJianYiData() {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("type", "1");
        // customerCalls holds the phone number read from the MySharedPreferences singleton at the
        // time of the call.
        map.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        Map<String, String> maps = new HashMap<>();
        // The whole parameter map travels as a single JSON string under the form key data, not as
        // separate form fields.
        maps.put("data", ZJson.toJSONMap(map));
        // Tagging the request with this activity lets OkGo find it by tag, for example to cancel
        // it; only onSuccess is overridden here.
        OkGo.<String>post(UrlPath.GETYIJIANTOUSUURL).tag(this).params((maps)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is written to the error log under this tag; it is not parsed here or
                // handed to the adapter.
                Log.e("tag_获取意见或投诉", response.body());
            }
        });
    }

    @Override
    public void initAdapter() {
        // 设置历史记录适配器
        feedBackRecordAdapter = new FeedBackRecordAdapter(new ArrayList<Map<String,String>>(),this);
        lv_feedback_lishi.setAdapter(feedBackRecordAdapter);
    }

    @Override
    public void initLinstener() {
        lv_feedback_lishi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item click is only passed on to VdsAgent, and nothing else happens after it.
                VdsAgent.onItemClick(this, adapterView, view, i, l);
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }
}
