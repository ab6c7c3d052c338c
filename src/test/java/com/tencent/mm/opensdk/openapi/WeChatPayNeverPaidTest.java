package com.tencent.mm.opensdk.openapi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.miderex.home.wxapi.WXPayEntryActivity;
import com.miderex.harbourpay.HarbourPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/** WeChat is not installed here: its payment screen is never told of a payment, so nothing is reported paid. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayNeverPaidTest {

    private final List<Object> results = new ArrayList<>();

    @Subscriber(tag = HarbourPayActivity.PAY_RESULT_TAG)
    private void onPayResult(Object result) {
        results.add(result);
    }

    @Test
    public void anIntentThatClaimsSuccessReportsNoResult() {
        EventBus.getDefault().register(this);
        // What WeChat would put in the intent of a successful payment.
        Intent claimed = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", 0);

        Robolectric.buildActivity(WXPayEntryActivity.class, claimed).setup();

        assertEquals(0, results.size());
        EventBus.getDefault().unregister(this);
    }
}
