/*
 * Shows a step header in which the first two steps are marked done and the third is pending, with
 * a back arrow and a submit button. The back arrow, the submit button and the hardware back key
 * all go through gotoMegLive. gotoMegLive posts one EventBus event and closes the screen, so each
 * of these exits sends the same signal.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.SignBaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.simple.eventbus.EventBus;

/**
 * 人脸识别界面第二步
 */
public class MegLiveFailActivity extends SignBaseActivity implements View.OnClickListener {

    private ImageView iv_back;

    private ImageView iv_stepimg1;
    private ImageView iv_stepimg2;
    private ImageView iv_stepimg3;

    private TextView tv_step1;
    private TextView tv_step2;
    private TextView tv_step3;

    private TextView tv_stepmsg1;
    private TextView tv_stepmsg2;
    private TextView tv_stepmsg3;

    /**
     * Four connector views; the first three are drawn selected and the fourth unselected.
     */
    private View v_line1;
    private View v_line2;
    private View v_line3;
    private View v_line4;
    private TextView tv_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meg_live_fail);
        // The views exist only after setContentView, so initView must follow it.
        initView();
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.signbase_iv_back);

        iv_stepimg1 = (ImageView) findViewById(R.id.signbase_iv_stepright1);
        iv_stepimg2 = (ImageView) findViewById(R.id.signbase_iv_stepright2);
        iv_stepimg3 = (ImageView) findViewById(R.id.signbase_iv_stepright3);

        tv_step1 = (TextView) findViewById(R.id.signbase_tv_step1);
        tv_step2 = (TextView) findViewById(R.id.signbase_tv_step2);
        tv_step3 = (TextView) findViewById(R.id.signbase_tv_step3);

        tv_stepmsg1 = (TextView) findViewById(R.id.signbase_tv_stepmsg1);
        tv_stepmsg2 = (TextView) findViewById(R.id.signbase_tv_stepmsg2);
        tv_stepmsg3 = (TextView) findViewById(R.id.signbase_tv_stepmsg3);

        tv_submit = (TextView) findViewById(R.id.meglivefail_tv_submit);

        v_line1 = findViewById(R.id.signbase_line1);
        v_line2 = findViewById(R.id.signbase_line2);
        v_line3 = findViewById(R.id.signbase_line3);
        v_line4 = findViewById(R.id.signbase_line4);

        // Runs after every view field above has been found and before the listeners are attached.
        initHeaderData();

        iv_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    /**
     * 设置顶部步骤状态：前两步已完成，第三步未完成
     */
    private void initHeaderData() {
        // Check marks show on the two finished steps only.
        iv_stepimg1.setVisibility(View.VISIBLE);
        iv_stepimg2.setVisibility(View.VISIBLE);
        iv_stepimg3.setVisibility(View.GONE);

        tv_step1.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step2.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step3.setBackgroundResource(R.drawable.meglive_step_unselected);

        // Finished steps clear their number so only the selected background shows; step three
        // keeps its "3".
        tv_step1.setText("");
        tv_step2.setText("");
        tv_step3.setText("3");
        tv_step3.setTextColor(Color.parseColor("#E2EFF9"));

        // The first two messages share one color and the third uses another, matching the
        // done/pending split.
        tv_stepmsg1.setTextColor(Color.parseColor("#1C4F75"));
        tv_stepmsg2.setTextColor(Color.parseColor("#1C4F75"));
        tv_stepmsg3.setTextColor(Color.parseColor("#9CB7CB"));

        // line1 to line3 get selected backgrounds and line4 an unselected one, so the highlighted
        // connector stops before step three.
        v_line1.setBackgroundResource(R.drawable.meglive_line_left_selected_bg);
        v_line2.setBackgroundResource(R.drawable.meglive_line_right_selected_bg);

        v_line3.setBackgroundResource(R.drawable.meglive_line_left_selected_bg);
        v_line4.setBackgroundResource(R.drawable.meglive_line_right_unselected_bg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to gotoMegLive before anything else.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoMegLive();
        }
        // false is returned for every key, so this method never reports a key as handled.
        return false;
    }

    /**
     * 回到人脸识别界面
     */
    private void gotoMegLive() {
        // In simple EventBus the first argument is the event and the second is the tag; only
        // subscribers registered under that tag receive it.
        EventBus.getDefault().post("meglive_fail_finish", "meglivesuccess_finish");
        MegLiveFailActivity.this.finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // 返回按钮
        if (id == R.id.signbase_iv_back) {
            gotoMegLive();
        } else if (id == R.id.meglivefail_tv_submit) {
            // Submit behaves exactly like back: it posts the same event and closes the screen.
            gotoMegLive();
        }
    }
}
