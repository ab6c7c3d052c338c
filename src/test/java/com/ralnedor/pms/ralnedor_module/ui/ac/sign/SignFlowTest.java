package com.ralnedor.pms.ralnedor_module.ui.ac.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.mirero.jsbridge.model.BridgeMessage;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test2Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.IDCardCertificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.ManualInputIdCardActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ActionCcbH5Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MegLiveSuccessActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RentPaySuccessActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RentPaymentActivity;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ConsumerHotlineListDialog;
import com.symetor.companybank.CcbWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Tenant form, identity check, signing the e-contract (a failed one's housekeepers), paying the first rent (the paid page's check-in), the CCB page and wallet. */
@RunWith(RobolectricTestRunner.class)
public class SignFlowTest {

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

    private <T extends android.app.Activity> ActivityController<T> build(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The room page's "makeSure" hands its parameters on as they are. */
    private FillTenantInformationBySignActivity openTenantForm(String signParams) {
        Intent intent = new Intent(app, FillTenantInformationBySignActivity.class);
        intent.putExtra("sign_params", signParams);
        return build(FillTenantInformationBySignActivity.class, intent).get();
    }

    @Test
    public void aTimedOutSigningSaysSoAndTheIdentityCheckOpensFromTheForm() {
        FillTenantInformationBySignActivity form = openTenantForm("{\"surplusTime\":0,\"houseId\":\"room-12\"}");
        String countdown = ((android.widget.TextView) form.findViewById(R.id.sign_countdown_tv)).getText().toString();
        assertTrue(countdown, countdown.contains("已超时"));

        Screens.tap(form.findViewById(R.id.to_verified_rl));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(IDCardCertificationActivity.class.getName(), next.getComponent().getClassName());
        IDCardCertificationActivity check = build(IDCardCertificationActivity.class, next).get();
        assertTrue(check.findViewById(R.id.id_card_certification_body_rl).isShown());
        assertTrue(((android.view.ViewGroup) check.findViewById(R.id.id_card_certification_body_rl)).getChildCount() > 0);

        Screens.tap(check.findViewById(R.id.input_rl_layout));
        Intent manual = shadowOf(check).getNextStartedActivity();
        assertEquals(ManualInputIdCardActivity.class.getName(), manual.getComponent().getClassName());
        ManualInputIdCardActivity input = build(ManualInputIdCardActivity.class, manual).get();
        assertTrue(input.findViewById(R.id.id_card_certification_id_card_name_et).isShown());
        assertTrue(input.findViewById(R.id.id_card_certification_id_card_number_et).isShown());
    }

    /** The next screen the given one starts, waiting for the stand-in's answer. */
    private static Intent next(android.app.Activity from) {
        Intent[] started = new Intent[1];
        BuiltScreens.await(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The tenant form of room 4001 for the verified user, once the server's name and emergency contact are in. */
    private FillTenantInformationBySignActivity verifiedTenantsForm() {
        BuiltScreens.logIn("13800000001");
        FillTenantInformationBySignActivity form = openTenantForm("{\"surplusTime\":15,\"houseId\":\"4001\"}");
        TextView name = form.findViewById(R.id.certificationed_id_card_name_tv);
        EditText contact = form.findViewById(R.id.fill_tenant_informaiton_contact_name_et);
        BuiltScreens.await(() -> "林小港".equals(name.getText().toString()) && "林妈妈".equals(contact.getText().toString()));
        return form;
    }

    @Test
    public void aVerifiedTenantSignsOnTheServersContractPageAndHerFirstRentStaysUnpaid() {
        // The server knows the user as verified and her emergency contact.
        FillTenantInformationBySignActivity form = verifiedTenantsForm();
        assertEquals("31**************34", ((TextView) form.findViewById(R.id.certificationed_id_card_number_tv)).getText().toString());
        assertFalse(form.findViewById(R.id.to_verified_rl).isShown());

        Screens.tap(form.findViewById(R.id.submit_tenant_information_tv));
        Intent contract = next(form);
        assertEquals(SigningContractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(15, contract.getIntExtra("sign_surplus_time", 0));
        String page = contract.getStringExtra("sign_contact_h5_url");
        assertTrue(page, page.matches("http://.*/files/sign-contract.html\\?houseId=4001&chengzuId=cz-\\d+"));
        SigningContractActivity signing = build(SigningContractActivity.class, contract).get();
        assertEquals(page, shadowOf((WebView) signing.findViewById(R.id.web_wv)).getLastLoadedUrl());

        // The signed page says so with the room and the contract of its address.
        String chengzuId = page.substring(page.indexOf("chengzuId=") + "chengzuId=".length());
        BridgeMessage success = new BridgeMessage();
        success.setHandlerName("successFun");
        success.setData("{\"houseId\":\"4001\",\"chengzuId\":\"" + chengzuId + "\",\"isSignChange\":\"0\"}");
        signing.onHandleJSMessage(success, null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sign_sucess_dialog_go_pay_tv));
        Intent pay = shadowOf(signing).getNextStartedActivity();
        assertEquals(RentPaymentActivity.class.getName(), pay.getComponent().getClassName());
        ActivityController<RentPaymentActivity> screen = build(RentPaymentActivity.class, pay);
        RentPaymentActivity payment = screen.get();
        TextView total = payment.findViewById(R.id.rentpayment_tv_paycount);
        // The new contract's first month's rent.
        BuiltScreens.await(() -> total.getText().toString().equals("合计：¥3200"));

        // Alipay through ChinaUMS: the server makes the order of the bill line, the pay stand-in
        // does not pay, and back on the screen the server's status says unpaid.
        Screens.tap(payment.findViewById(R.id.rentpayment_tv_pay));
        Dialog methods = ShadowDialog.getLatestDialog();
        Screens.tap(methods.findViewById(R.id.item_rl_zfb));
        Screens.tap(methods.findViewById(R.id.btn_submit));
        BuiltScreens.await(() -> !methods.isShowing());
        screen.pause().resume();
        BuiltScreens.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(payment.isFinishing());
    }

    @Test
    public void thePaidRentsPageOpensTheCheckInWithTheJwtOnlyOnItsOwnHost() {
        MySharedPreferences sp = MySharedPreferences.getInstance(app);
        sp.setUserId("10001");
        sp.setJwt("jwt-10001");
        Intent intent = new Intent(app, RentPaySuccessActivity.class).putExtra("roominfo", "海湾公寓 101").putExtra("chengzuId", "cz-1");
        RentPaySuccessActivity paid = build(RentPaySuccessActivity.class, intent).get();
        String own = UrlPath.SELF_HELP_CHECKIN_H5_URL + "?chengzuId=cz-1";
        String other = "http://h5.homeservice.example/checkin?id=7";
        for (String url : new String[]{own, other}) {
            BridgeMessage checkIn = new BridgeMessage();
            checkIn.setHandlerName("toSelfCheckIn");
            checkIn.setData("{\"url\":\"" + url + "\"}");
            paid.onHandleJSMessage(checkIn, null);
            Intent page = next(paid);
            assertEquals(H5Test2Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(url.equals(own) ? url + "&jwt=jwt-10001" : url, page.getStringExtra("url"));
        }
    }

    @Test
    public void aFailedSigningsHousekeeperButtonListsTheRoomsHousekeepers() {
        FillTenantInformationBySignActivity form = verifiedTenantsForm();
        Screens.tap(form.findViewById(R.id.submit_tenant_information_tv));
        SigningContractActivity signing = build(SigningContractActivity.class, next(form)).get();

        // The page says the signing failed; 联系管家 asks the server for the room and lists its housekeepers.
        BridgeMessage failed = new BridgeMessage();
        failed.setHandlerName("failFun");
        failed.setData("{\"houseId\":\"4001\",\"houseItemId\":\"2001\"}");
        signing.onHandleJSMessage(failed, null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sign_failed_contact_housekeeper_tv));
        BuiltScreens.await(() -> ShadowDialog.getLatestDialog() instanceof ConsumerHotlineListDialog);
        List<String> hotlines = Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(hotlines.toString(), hotlines.containsAll(Arrays.asList("海湾公寓管家", "王海")));
    }

    @Test
    public void aTypedIdentityGetsTheServersTokenThenStopsAtTheRefusedLicenceAndTheSuccessPageClosesTheChecks() {
        BuiltScreens.logIn("13800000002");
        FillTenantInformationBySignActivity form = openTenantForm("{\"surplusTime\":15,\"houseId\":\"4001\"}");
        BuiltScreens.await(() -> form.findViewById(R.id.no_verified_ll).isShown());
        Screens.tap(form.findViewById(R.id.to_verified_rl));
        IDCardCertificationActivity check = build(IDCardCertificationActivity.class, next(form)).get();
        Screens.tap(check.findViewById(R.id.input_rl_layout));
        ManualInputIdCardActivity input = build(ManualInputIdCardActivity.class, next(check)).get();
        ((EditText) input.findViewById(R.id.id_card_certification_id_card_name_et)).setText("周湾湾");
        ((EditText) input.findViewById(R.id.id_card_certification_id_card_number_et)).setText("310101199202022345");
        Screens.tap(input.findViewById(R.id.next_step_tv));

        // With the server's token the liveness check asks for the camera, then for the storage.
        BuiltScreens.await(() -> shadowOf(input).getLastRequestedPermission() != null
                && Manifest.permission.CAMERA.equals(shadowOf(input).getLastRequestedPermission().requestedPermissions[0]));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        input.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Megvii's licence server refuses: no check starts, no result page opens, the page stays.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(input).getNextStartedActivity()) != null; ) {
            assertEquals("the permission requests only", "android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertFalse(input.isFinishing());

        // A passed check's page tells both certification pages by tag, and they close.
        MegLiveSuccessActivity success = build(MegLiveSuccessActivity.class, new Intent(app, MegLiveSuccessActivity.class)).get();
        Screens.tap(success.findViewById(R.id.meglivesuccess_tv_submit));
        assertTrue(input.isFinishing());
        assertTrue(check.isFinishing());
        assertTrue(success.isFinishing());
    }

    @Test
    public void afterTheAppsLoginTheCertificateLinkOpensTheCampaignPageAndItsWalletButtonTheWallet() {
        BuiltScreens.logIn("13800000001");
        FillTenantInformationBySignActivity form = openTenantForm("{\"surplusTime\":600,\"houseId\":\"4001\"}");
        Screens.tap(form.findViewById(R.id.fill_tenant_information_digital_certificate_usage_agreement_link_tv));
        Intent page = next(form);
        assertEquals("com.miderex.actionccb", page.getAction());
        assertEquals("数字证书使用协议", page.getStringExtra("titleMsg"));
        assertTrue(page.getStringExtra("actionCcbUrl").endsWith("/files/e-cert.html"));

        // goCCB: a renter who lives in a community gets the server's wallet parameters in the wallet.
        ActionCcbH5Activity campaign = build(ActionCcbH5Activity.class, page).get();
        BridgeMessage goCcb = new BridgeMessage();
        goCcb.setHandlerName("goCCB");
        campaign.onHandleJSMessage(goCcb, null);
        Intent wallet = next(campaign);
        assertEquals(CcbWalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertNotNull(wallet.getSerializableExtra("ccb_config_params"));
    }
}
