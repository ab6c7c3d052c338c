package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.we_bank.WeBankQrCodeActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.we_bank.WeBankVerfiyFailedActivity;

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

    @Test
    public void theDoorLockPageStartsWithItsHeaderHiddenUntilTheRoomsArrive() {
        // The "Mine" tab opens it plainly.
        SmartDoorLockActivity activity = Robolectric.buildActivity(SmartDoorLockActivity.class,
                new Intent(app, SmartDoorLockActivity.class)).setup().get();
        assertTrue(activity.findViewById(R.id.smartdoorlock_iv_back).isShown());
        assertTrue(!activity.findViewById(R.id.smartdoorlock_rl_top).isShown());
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
