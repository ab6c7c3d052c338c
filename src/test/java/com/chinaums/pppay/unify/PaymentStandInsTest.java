package com.chinaums.pppay.unify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cn.sj.business.home2.model.BusPayResult;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.pay.constans.PayConstants;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/** The app's payment helper over the billing stand-ins: no channel ever answers paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentStandInsTest {

    private final List<Integer> results = new ArrayList<>();

    @Subscriber(tag = PayConstants.PAY_RESULT_TAG)
    private void onPayResult(BusPayResult result) {
        results.add(result.getCode());
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private void idleUntil(int count) throws InterruptedException {
        for (int i = 0; i < 200 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void alipayIsCancelledAndWeChatIsNotInstalled() throws Exception {
        EventBus.getDefault().register(this);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PayHelper.getInstance().nativeAliPay(activity, "biz_content=order&amp;sign=x");
        idleUntil(1);
        PayHelper.getInstance().nativeWxPay(activity, new CommonResult.ListBean());

        assertEquals(2, results.size());
        assertEquals(PayConstants.PAY_CANCEL, (int) results.get(0));
        assertEquals(PayConstants.PAY_FAIL_NO_INSTALL, (int) results.get(1));
    }

    @Test
    public void unifiedPayAnswersAFailureForEveryChannel() {
        final List<String> codes = new ArrayList<>();
        UnifyPayPlugin.getInstance(RuntimeEnvironment.getApplication()).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                codes.add(resultCode);
            }
        });

        PayHelper.getInstance().ylWXpay(RuntimeEnvironment.getApplication(), "{\"prepayid\":\"p1\"}");
        PayHelper.getInstance().ylAliPaypay(RuntimeEnvironment.getApplication(), "{\"qrCode\":\"q1\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, codes.size());
        for (String code : codes) {
            assertNotEquals("0000", code);
        }
    }
}
