/*
 * Test screen for aggregated payment: the user types order data into one text field and taps one
 * of three buttons. The trimmed text then goes, with this activity, to PayHelper's ylWXpay,
 * ylAliPaypay or startCloudQuickPay. Title and layout come from the TitleActivity overrides, the
 * views from the @BindView fields, and init has nothing to set up.
 */
package com.ralnedor.pms.ralnedor_module.pay.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

public class NewPayDemo  extends TitleActivity {
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.btn1)
    Button btn1;
    @BindView(R2.id.btn2)
    Button btn2;
    @BindView(R2.id.btn3)
    Button btn3;


    @Override
    protected String getTitleText() {
        return "聚合支付测试页面";
    }

    @Override
    public int setLayoutId() {
        return R.layout.demo_new_pay;
    }

    @Override
    public void init() {

    }


    /**
     * One handler serves all three buttons, so the input check below applies to each of them
     * before any payment call.
     */
    @OnClick({R2.id.btn1, R2.id.btn2, R2.id.btn3})
    public void onViewClicked(View view) {
        // Trimming makes whitespace-only input count as empty, so it is rejected with a toast and
        // no PayHelper method runs.
        String content = etContent.getText().toString().trim();

        if (EmptyUtils.isEmpty(content)){
            UiUtil.Toast("请输入订单信息");
            return;
        }
        // 库模块中 R.id 不是常量，不能用 switch
        int id = view.getId();
        if (id == R.id.btn1) {
            PayHelper.getInstance().ylWXpay(this,content);

        } else if (id == R.id.btn2) {
            PayHelper.getInstance().ylAliPaypay(this,content);

        } else if (id == R.id.btn3) {

            PayHelper.getInstance().startCloudQuickPay(this,content);

        }
    }
}
