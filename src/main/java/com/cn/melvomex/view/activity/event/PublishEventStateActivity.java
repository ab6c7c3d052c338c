/*
 * Shows the outcome of an event publish request that the step-two screen passes in as a serialized
 * DataObj. A status of 200 reveals the success panel and reads the blog id from the response data
 * map. Any other status reveals the failure panel and shows the server message. The view button,
 * the back area and the hardware back key all open the user's event order list and close this
 * screen, so the user never returns to the publishing flow from here.
 */
package com.cn.melvomex.view.activity.event;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.melvomex.view.activity.user.UserEventOrderListActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Map;

/**
 * 发布活动的状态通知
 */
public class PublishEventStateActivity extends BaseActivity {

    private RelativeLayout backRl;
    private LinearLayout publishSucessLl;
    private LinearLayout publishFailedLl;
    private TextView publishFailedReasonTv;
    private TextView lookEventTv;

    /**
     * Set from the "blogId" entry of the response data, and only when the status is 200; it stays
     * null on failure.
     */
    private String blodId;
    private Context mContext;

    @Override
    protected void initViews() {
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        publishSucessLl = (LinearLayout) findViewById(R.id.publish_sucess_ll);
        publishFailedLl = (LinearLayout) findViewById(R.id.publish_failed_ll);
        publishFailedReasonTv = (TextView) findViewById(R.id.publish_failed_reason_tv);
        lookEventTv = (TextView) findViewById(R.id.look_event_tv);
    }

    @Override
    protected void initData() {
        mContext = this;
        // The key must match the extra that PublishEventStepTwoActivity.doPublishEventResponse
        // puts on the intent.
        DataObj dataObj = (DataObj) getIntent().getSerializableExtra("publish_event_response");
        if (dataObj.getStatus() == 200) {
            // The data arrives as an untyped Map rather than an entity, so the id is pulled out by
            // key and cast.
            Map linkedHashMap = (Map) dataObj.getData();
            blodId = (String) linkedHashMap.get("blogId");
            publishSucessLl.setVisibility(View.VISIBLE);
            // Reports the same visibility change to the VdsAgent instrumentation after the view
            // itself is updated.
            VdsAgent.onSetViewVisibility(publishSucessLl, View.VISIBLE);
        } else {
            publishFailedLl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(publishFailedLl, View.VISIBLE);
            publishFailedReasonTv.setText(dataObj.getMessage());
        }

    }

    /**
     * Every exit path goes through here, and finish() removes this screen so it is not on the back
     * stack behind the order list.
     */
    private void lookEventOrderList() {
        Intent intent = new Intent(mContext, UserEventOrderListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leads to the order list as well, so it behaves the same as the back area
        // and the view button.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            lookEventOrderList();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void addListeners() {
        lookEventTv.setOnClickListener(lookEventListener);
        backRl.setOnClickListener(backListener);
    }

    private View.OnClickListener lookEventListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            lookEventOrderList();
        }
    };

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            lookEventOrderList();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.publish_event_state;
    }
}
