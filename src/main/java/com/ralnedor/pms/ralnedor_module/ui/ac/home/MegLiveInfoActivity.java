/*
 * Shows a read-only summary of a finished face-verification record. onCreate reads a name and an
 * ID number from the launching Intent's extras, then initView binds the views, masks the ID number
 * and fills the two text fields. The step header from the layout is hidden, yet initHeaderData
 * still paints all three steps as completed. The only interaction is the back icon, which goes
 * through onClick to the normal back navigation.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.SignBaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 取证信息展示页面
 */
public class MegLiveInfoActivity extends SignBaseActivity implements View.OnClickListener {

    /**
     * Both come from the Intent extras "name" and "idcardnum"; either may be null when the caller
     * omits it, and initView shows that as empty text. megliveIdcardNum is overwritten with its
     * masked form.
     */
    private String megliveName, megliveIdcardNum;

    /**
     * The step header views use the same signbase_ ids as MegLiveSuccessActivity; they are looked
     * up in initView and only styled here.
     */
    private ImageView iv_back;
    private LinearLayout ll_step;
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
    /**
     * These two fields use this screen's own megliveinfo_ ids.
     */
    private TextView tv_username;
    private TextView tv_idcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, since every findViewById there searches
        // this content view.
        setContentView(R.layout.activity_meg_live_info);
        megliveName = getIntent().getStringExtra("name");
        // The key here is "idcardnum", not the "idcard" key that MegLiveSuccessActivity reads, so
        // callers must use this exact key.
        megliveIdcardNum = getIntent().getStringExtra("idcardnum");
        initView();
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.signbase_iv_back);
        ll_step = (LinearLayout) findViewById(R.id.signbase_ll_step);
        iv_stepimg1 = (ImageView) findViewById(R.id.signbase_iv_stepright1);
        iv_stepimg2 = (ImageView) findViewById(R.id.signbase_iv_stepright2);
        iv_stepimg3 = (ImageView) findViewById(R.id.signbase_iv_stepright3);
        tv_step1 = (TextView) findViewById(R.id.signbase_tv_step1);
        tv_step2 = (TextView) findViewById(R.id.signbase_tv_step2);
        tv_step3 = (TextView) findViewById(R.id.signbase_tv_step3);
        tv_stepmsg1 = (TextView) findViewById(R.id.signbase_tv_stepmsg1);
        tv_stepmsg2 = (TextView) findViewById(R.id.signbase_tv_stepmsg2);
        tv_stepmsg3 = (TextView) findViewById(R.id.signbase_tv_stepmsg3);
        tv_username = (TextView) findViewById(R.id.megliveinfo_tv_name);
        tv_idcard = (TextView) findViewById(R.id.megliveinfo_tv_idcard);
        v_line1 = findViewById(R.id.signbase_line1);
        v_line2 = findViewById(R.id.signbase_line2);
        v_line3 = findViewById(R.id.signbase_line3);
        v_line4 = findViewById(R.id.signbase_line4);
        // Hides the whole step header, so the styling applied in initHeaderData is only seen if
        // the header is shown again; VdsAgent is told of the same visibility change.
        ll_step.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ll_step, View.GONE);
        // A null or empty name becomes an empty string rather than keeping the layout's default
        // text.
        if(!TextUtils.isEmpty(megliveName)){
            tv_username.setText(megliveName);
        }else{
            tv_username.setText("");
        }
        if(!TextUtils.isEmpty(megliveIdcardNum)){
            // Keeps the first two and last two characters with fourteen asterisks between,
            // whatever the real length; for "1234567890" the shown text is "12**************90".
            // Values of four characters or fewer are shown unchanged.
            if(!TextUtils.isEmpty(megliveIdcardNum)&&megliveIdcardNum.length()>4){
                megliveIdcardNum = megliveIdcardNum.substring(0,2)+"**************"+megliveIdcardNum.substring(megliveIdcardNum.length()-2, megliveIdcardNum.length());
            }
            tv_idcard.setText(megliveIdcardNum);
        }else{
            tv_idcard.setText("");
        }

        //头部选中显示数据初始化
        initHeaderData();
        iv_back.setOnClickListener(this);
    }

    /**
     * Marks all three steps as done: check icons visible, selected badge background with the step
     * number cleared, captions in one fixed color, and all four connector lines in their selected
     * drawables.
     */
    private void initHeaderData(){
        iv_stepimg1.setVisibility(View.VISIBLE);
        iv_stepimg2.setVisibility(View.VISIBLE);
        iv_stepimg3.setVisibility(View.VISIBLE);
        tv_step1.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step2.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step3.setBackgroundResource(R.drawable.meglive_step_selected);
        tv_step1.setText("");
        tv_step2.setText("");
        tv_step3.setText("");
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
        // Only the back icon is registered with this listener, so any other id falls through with
        // no effect.
        if(v.getId()==R.id.signbase_iv_back){
            onBackPressed();
        }
    }


}
