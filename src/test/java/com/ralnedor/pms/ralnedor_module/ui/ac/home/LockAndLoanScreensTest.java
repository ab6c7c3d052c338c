package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.support.Backend;

import com.cn.account.util.MySharedPreferences;
import com.mirero.base.config.GlobalConfig;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.util.HarbourConstant;
import com.ralnedor.pms.ralnedor_module.ui.ac.we_bank.WeBankQrCodeActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.we_bank.WeBankVerfiyFailedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The smart door lock and its password, the WeBank QR code and failure pages. */
@RunWith(RobolectricTestRunner.class)
public class LockAndLoanScreensTest {

    private Application app;

    @Before
    public void setUp() {
        backend.support.Backend.start();
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
    }

    @After
    public void tearDown() {
        MySharedPreferences.getInstance(app).empty();
    }

    @Test
    public void theDoorLockPageStartsWithItsHeaderHiddenUntilTheRoomsArrive() {
        // The "Mine" tab opens it plainly.
        SmartDoorLockActivity activity = Robolectric.buildActivity(SmartDoorLockActivity.class,
                new Intent(app, SmartDoorLockActivity.class)).setup().get();
        assertTrue(activity.findViewById(R.id.smartdoorlock_iv_back).isShown());
        assertTrue(!activity.findViewById(R.id.smartdoorlock_rl_top).isShown());
    }

    @Test
    public void aRentersLockShowsItsRoomAndStateFromTheServer() throws InterruptedException {
        MySharedPreferences.getInstance(app).setPhone("13800000001");
        SmartDoorLockActivity activity = Robolectric.buildActivity(SmartDoorLockActivity.class,
                new Intent(app, SmartDoorLockActivity.class)).setup().get();
        TextView state = activity.findViewById(R.id.smartdoorlock_tv_lockstatus);
        TextView desc = activity.findViewById(R.id.smartdoorlock_tv_desc);
        for (int i = 0; i < 500 && !("正常运行".equals(state.getText().toString()) && desc.isShown()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.findViewById(R.id.smartdoorlock_rl_top).isShown());
        assertEquals("1个房间", ((TextView) activity.findViewById(R.id.smartdoorlock_tv_roomsum)).getText().toString());
        assertEquals("海湾公寓3层301室", ((TextView) activity.findViewById(R.id.smartdoorlock_tv_topname)).getText().toString());
        assertEquals("正常运行", state.getText().toString());
        assertEquals("86%", ((TextView) activity.findViewById(R.id.smartdoorlock_tv_lockstatusinfo)).getText().toString());
        // The page's text comes from the app-IOT-lock banner.
        assertEquals("智能门锁使用说明", desc.getText().toString());
    }

    @Test
    public void theRenterChangesHerLockPasswordWithTheCodeTheServerTexted() {
        String phone = "13800000001";
        BuiltScreens.logIn(phone);
        SmartDoorLockActivity activity = Robolectric.buildActivity(SmartDoorLockActivity.class,
                new Intent(app, SmartDoorLockActivity.class)).setup().get();
        TextView state = activity.findViewById(R.id.smartdoorlock_tv_lockstatus);
        BuiltScreens.await(() -> "正常运行".equals(state.getText().toString()));
        Screens.tap(activity.findViewById(R.id.smartdoorlock_rl_update));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));

        Dialog password = ShadowDialog.getLatestDialog();
        ViewGroup boxes = password.findViewById(R.id.input_door_lick_pwd_view);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i).findViewById(R.id.code_et)).setText(String.valueOf(i + 1));
        }
        Screens.tap(password.findViewById(R.id.sure_tv));

        // The SMS dialog has the server text a code; a wrong one is refused and the dialog stays.
        Dialog sms = ShadowDialog.getLatestDialog();
        BuiltScreens.await(() -> Backend.smsCode(phone) != null);
        EditText code = Screens.first(sms.findViewById(R.id.input_sms_verfication_code_pv), EditText.class);
        code.setText(Backend.smsCode(phone).equals("000000") ? "111111" : "000000");
        BuiltScreens.await(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sms.isShowing());
        code.setText(Backend.smsCode(phone));
        BuiltScreens.await(() -> "门锁密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sms.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theQrCodePageShowsTheTextsItIsGiven() {
        Intent intent = new Intent(app, WeBankQrCodeActivity.class);
        intent.putExtra("top_title", "免息分期");
        intent.putExtra("qr_code_title", "扫码申请");
        intent.putExtra("we_bank_qr_code_url", "http://img.homeservice.example/qr.png");
        WeBankQrCodeActivity activity = Robolectric.buildActivity(WeBankQrCodeActivity.class, intent).setup().get();
        assertEquals("免息分期", ((TextView) activity.findViewById(R.id.top_title_tv)).getText().toString());
        assertEquals("扫码申请", ((TextView) activity.findViewById(R.id.qr_code_title_tv)).getText().toString());
        assertTrue(activity.findViewById(R.id.we_band_qr_code_iv).isShown());

        WeBankVerfiyFailedActivity failed = Robolectric.buildActivity(WeBankVerfiyFailedActivity.class,
                new Intent(app, WeBankVerfiyFailedActivity.class)).setup().get();
        assertTrue(failed.findViewById(R.id.look_contact_bt).isShown());
    }

    @Test
    public void leavingTheQrCodeAndFailurePagesHandsTheCallerTheRefreshCode() {
        // The result a page has when it finishes is the one its caller gets.
        QrCodePage qrCode = Robolectric.buildActivity(QrCodePage.class, new Intent(app, QrCodePage.class)).setup().get();
        Screens.tap(qrCode.findViewById(R.id.my_contact_bt));
        assertEquals(HarbourConstant.WeBankIntentDef.FRESH_CONTACT_LIST_CODE, qrCode.resultAtFinish);
        FailedPage failed = Robolectric.buildActivity(FailedPage.class, new Intent(app, FailedPage.class)).setup().get();
        Screens.tap(failed.findViewById(R.id.back_iv));
        assertEquals(HarbourConstant.WeBankIntentDef.FRESH_CONTACT_LIST_CODE, failed.resultAtFinish);
    }

    public static class QrCodePage extends WeBankQrCodeActivity {
        int resultAtFinish;

        @Override
        public void finish() {
            resultAtFinish = shadowOf(this).getResultCode();
            super.finish();
        }
    }

    public static class FailedPage extends WeBankVerfiyFailedActivity {
        int resultAtFinish;

        @Override
        public void finish() {
            resultAtFinish = shadowOf(this).getResultCode();
            super.finish();
        }
    }
}
