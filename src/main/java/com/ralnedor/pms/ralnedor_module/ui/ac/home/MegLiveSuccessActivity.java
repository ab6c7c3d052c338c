/*
 * Confirms a successful face verification. onCreate reads "idcard" and "name" from the Intent, and
 * initView binds the views, marks the step header as fully completed and shows both values exactly
 * as given, without masking. The screen can be left three ways, the back icon, the submit text and
 * the hardware back key, and each goes through onSuccessBack. onSuccessBack posts a tagged
 * EventBus event before finishing, so any subscriber registered for that tag learns of the exit.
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
 * 刷脸成功界面
 */
public class MegLiveSuccessActivity extends SignBaseActivity implements View.OnClickListener {

    /**
     * The step header views share the signbase_ ids with MegLiveInfoActivity; here the header
     * stays visible.
     */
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
    private View v_line1;
    private View v_line2;
    private View v_line3;
    private View v_line4;
    private TextView tv_username;
    private TextView tv_idcard;
    private TextView tv_submit;

    /**
     * Raw extras from the Intent; unlike the info screen, the ID number is shown unmasked and no
     * empty-value check is made before setText.
     */
    private String idcard;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every view lookup searches this content
        // view.
        setContentView(R.layout.activity_meg_live_success);
        idcard = getIntent().getStringExtra("idcard");
        name = getIntent().getStringExtra("name");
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
        tv_username = (TextView) findViewById(R.id.meglivesuccess_tv_name);
        tv_idcard = (TextView) findViewById(R.id.meglivesuccess_tv_idcard);
        tv_submit = (TextView) findViewById(R.id.meglivesuccess_tv_submit);
        v_line1 = findViewById(R.id.signbase_line1);
        v_line2 = findViewById(R.id.signbase_line2);
        v_line3 = findViewById(R.id.signbase_line3);
        v_line4 = findViewById(R.id.signbase_line4);
        //头部选中显示数据初始化
        initHeaderData();

        tv_username.setText(name);
        tv_idcard.setText(idcard);

        iv_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    private void initHeaderData() {
        iv_stepimg1.setVisibility(View.VISIBLE);
        iv_stepimg2.setVisibility(View.VISIBLE);
        iv_stepimg3.setVisibility(View.VISIBLE);
        tv_step1.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step2.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step3.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step1.setText("");
        tv_step2.setText("");
        tv_step3.setText("");
        // This is the only styling that differs from the info screen: the third step's text color
        // is set to white, although its text is cleared on the line above.
        tv_step3.setTextColor(Color.parseColor("#ffffff"));
        tv_stepmsg1.setTextColor(Color.parseColor("#1C4F75"));
        tv_stepmsg2.setTextColor(Color.parseColor("#1C4F75"));
        tv_stepmsg3.setTextColor(Color.parseColor("#1C4F75"));
        v_line1.setBackgroundResource(R.drawable.meglive_line_left_selected_bg);
        v_line2.setBackgroundResource(R.drawable.meglive_line_right_selected_bg);
        v_line3.setBackgroundResource(R.drawable.meglive_line_left_selected_bg);
        v_line4.setBackgroundResource(R.drawable.meglive_line_right_selected_bg);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The back icon and the submit text are separate branches but do the same thing.
        if (v.getId() == R.id.signbase_iv_back) {
            onSuccessBack();
        } else if (v.getId() == R.id.meglivesuccess_tv_submit) {
            onSuccessBack();
        }
    }

    /**
     * Back calls onSuccessBack instead of the default back handling, so the finish event is also
     * posted for the hardware key. The method returns false for every key code and does not call
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onSuccessBack();

        }
        return false;
    }

    private void onSuccessBack() {
        // The string "meglive_success_finish" is posted under the tag "meglivesuccess_finish", and
        // only subscribers registered with that exact tag receive it. Every exit path of the
        // screen passes through here, and the post happens before finish().
        EventBus.getDefault().post("meglive_success_finish", "meglivesuccess_finish");
        finish();
    }
}
