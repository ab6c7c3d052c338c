package com.miderex.home.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.business.home2.model.PayType;
import com.miderex.harbourpay.HarbourPayActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * Receives WeChat pay results and posts them on the "pay_result_tag" EventBus tag: the code
 * (0 paid, 1 cancelled, 2 failed) for HarbourPayActivity screens, and a BusPayResult for the
 * PayHelper screens. The paid state is then confirmed with the server.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        int result;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            result = HarbourPayActivity.PAY_SUCCESS;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = HarbourPayActivity.PAY_CANCEL;
        } else {
            result = HarbourPayActivity.PAY_FAIL;
        }
        EventBus.getDefault().post(result, HarbourPayActivity.PAY_RESULT_TAG);
        EventBus.getDefault().post(new BusPayResult(result, PayType.WX), HarbourPayActivity.PAY_RESULT_TAG);
        finish();
    }
}
