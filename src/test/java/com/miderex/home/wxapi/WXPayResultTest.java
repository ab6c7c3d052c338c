/*
 * Follows a WeChat pay result through the app. PartyPayActivity opens with a trade's extras;
 * WeChat is not installed under Robolectric, so the pay screen closes unpaid after one toast. A
 * successful PayResp is then handed to WXPayEntryActivity. The pay screen is still registered
 * until it is destroyed, so it receives that result and checks it with the backend. tearDown
 * destroys the pay screen after each test.
 */
package com.miderex.home.wxapi;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cn.sj.business.home2.activity.PartyPayActivity;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import backend.support.Backend;

/** A WeChat pay result reaches the pay screen, which asks the server whether the trade was paid. */
@RunWith(RobolectricTestRunner.class)
public class WXPayResultTest {

    /**
     * Held as a field so tearDown can destroy the screen that the test built.
     */
    private ActivityController<PartyPayActivity> pay;

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        // the pay screen listens on the app's EventBus until it is destroyed
        pay.destroy();
    }

    @Test
    public void weChatSaysPaidButTheServerHasNoPaymentSoThePayScreenClosesUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyPayActivity.class)
                .putExtra("payNo", "P1001").putExtra("tradeCode", "TC1").putExtra("tradeNo", "N1001").putExtra("payMoney", 1500);
        pay = Robolectric.buildActivity(PartyPayActivity.class, intent).setup();
        // the prepay order comes back from the server and goes to WeChat, which is not installed here:
        // the pay screen says so once and closes unpaid
        await(() -> pay.get().isFinishing());
        assertEquals("尚未安装微信，不能支付", ShadowToast.getTextOfLatestToast());
        // Exactly one toast so far, so the not-installed message was shown only once.
        assertEquals(1, ShadowToast.shownToastCount());

        // WeChat answers "paid" through its callback screen
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp is called directly, standing in for the WeChat SDK's callback; ERR_OK marks the
        // payment as successful.
        entry.onResp(paid);
        // The callback screen finishes itself once it has passed the result on.
        assertTrue(entry.isFinishing());

        // the pay screen (listening until destroyed) hears it; the server knows no payment of trade N1001,
        // so it stays closed without success
        BuiltScreens.awaitAnswers();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The pay screen's result code must remain RESULT_CANCELED after the server check.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay.get()).getResultCode());
    }
}
