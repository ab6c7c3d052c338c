package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.we_bank.WeBankQrCodeActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.we_bank.WeBankVerfiyFailedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R20 the smart door lock, R23 the WeBank QR code and failure pages. */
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
}
