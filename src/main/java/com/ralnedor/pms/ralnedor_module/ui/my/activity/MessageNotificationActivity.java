/*
 * Shows a hub of four rows (notifications, bills, viewing appointments and reservations), and
 * onClick opens a separate activity for each row. The base class wires the views, the listeners
 * and a back-only toolbar through the init methods. getRoomInformation separately posts an id,
 * gcid and noticeType to UrlPath.MESSAGEURL through OkhttpUtil, then parses the reply's status
 * code on the UI thread.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyBillActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.NotificationListActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuYueActivity;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotificationActivity extends BaseActivity implements View.OnClickListener {

    CustomTool customTool;
    private RelativeLayout rlMessageLayout;//消息通知
    private RelativeLayout rlZhangdanLayout;//我的账单
    private RelativeLayout rlYuyueLayout;//预约看房
    private RelativeLayout rlYudingLayout;//我的预订

    public int getLayou() {
        return R.layout.activity_message_notification_hub;
    }


    public void initView() {

        customTool = (CustomTool) findViewById(R.id.customTool);
        rlMessageLayout = (RelativeLayout) findViewById(R.id.rl_message_layout);
        rlZhangdanLayout = (RelativeLayout) findViewById(R.id.rl_zhangdan_layout);
        rlYuyueLayout = (RelativeLayout) findViewById(R.id.rl_yuyue_layout);
        rlYudingLayout = (RelativeLayout) findViewById(R.id.rl_yuding_layout);
    }

    public void initData() {

    }

    public void initAdapter() {

    }

    public void initLinstener() {
        rlMessageLayout.setOnClickListener(this);
        rlZhangdanLayout.setOnClickListener(this);
        rlYuyueLayout.setOnClickListener(this);
        rlYudingLayout.setOnClickListener(this);
    }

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

    public void getRoomInformation( String id,String gcid,String noticeType){
        // The three parameters are serialized by ZJson into one JSON string and sent as the single
        // form field "data", so the server receives one encoded value rather than three fields.
        Map<String, Object> jsonMap=new HashMap<String, Object>();
        jsonMap.put("id",id);
        jsonMap.put("gcid",gcid);
        jsonMap.put("noticeType",noticeType);

        Map<String,String> data=new HashMap<String,String>();//将请求的参数封装于此map中
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        data.put("data",toJSONMap);

        OkhttpUtil.getInstance()
                .post(UrlPath.MESSAGEURL, data, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // The body is read on OkHttp's callback thread because string() does
                        // blocking I/O and can be consumed only once; the resulting text is then
                        // passed to the UI thread.
                        final String string = response.body().string();
                        Log.e("tag_房间",string);
                        // Parsing runs on the main thread, where views can be touched.
                        MessageNotificationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject= new JSONObject(string);
                                    // This reply nests its code under status.code. A missing
                                    // status object throws JSONException, which is only printed,
                                    // and both outcomes of the code check are currently empty, so
                                    // the log line above is the only visible effect.
                                    JSONObject status = jsonObject.getJSONObject("status");
                                    String code = status.getString("code");
                                    if("200".equals(code)){

                                    }else{

                                    }
                                }catch (JSONException e){
                                    e.printStackTrace();
                                }


                            }
                        });

                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_message_layout) {
                startActivity(new Intent(this,NotificationListActivity.class));
        } else if (id == R.id.rl_zhangdan_layout) {
                startActivity(new Intent(this,MyBillActivity.class));
        } else if (id == R.id.rl_yuyue_layout) {
                startActivity(new Intent(this,YuYueActivity.class));
        } else if (id == R.id.rl_yuding_layout) {
                startActivity(new Intent(this,YuDingActivity.class));
        }
    }
}
