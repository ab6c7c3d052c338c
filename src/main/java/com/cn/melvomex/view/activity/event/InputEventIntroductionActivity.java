/*
 * Lets the user edit an event introduction. Text passed in the "event_introduction" extra prefills
 * the field, and saving sends the trimmed text back under the same key with result code 1001 and
 * closes. Back closes without setting a result, and an empty entry shows a toast and keeps the
 * screen open.
 */
package com.cn.melvomex.view.activity.event;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class InputEventIntroductionActivity extends BaseActivity {

    private TextView saveTv;

    private EditText inputEventIntroductionEt;

    private Context mContext;

    private RelativeLayout backRl;
    @Override
    protected int getLayoutId() {
        return R.layout.input_event_introduction;
    }

    @Override
    protected void initViews() {
        backRl = (RelativeLayout) findViewById(R.id.back_rl);

        saveTv = (TextView) findViewById(R.id.save_tv);

        inputEventIntroductionEt = (EditText) findViewById(R.id.input_event_introduction_et);
    }

    @Override
    protected void initData() {
        // Kept so the anonymous listeners can hand the activity to ToastUtil.
        mContext = this;

        Intent intent = getIntent();
        // With no extra this is null, and setText then leaves the field empty.
        String intiData = intent.getStringExtra("event_introduction");

        inputEventIntroductionEt.setText(intiData);
    }

    @Override
    protected void addListeners() {

        saveTv.setOnClickListener(saveListener);

        backRl.setOnClickListener(backListener);

    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };

    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            // After trimming, text made only of spaces counts as empty, and the returned value has
            // no leading or trailing spaces.
            String introductionContent = inputEventIntroductionEt.getText().toString().trim();
            if (TextUtils.isEmpty(introductionContent)) {
                ToastUtil.sendToast(mContext, "请输入活动简介", Toast.LENGTH_SHORT);
                return ;
            }

            Intent intent = new Intent();
            intent.putExtra("event_introduction", introductionContent);
            // The caller branches on this result code, not on its own request code, so 1001 must
            // stay in step with PublicEventStepOneActivity.
            setResult(1001, intent);

            finish();
        }
    };

}
