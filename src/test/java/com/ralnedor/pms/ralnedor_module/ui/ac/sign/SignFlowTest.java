package com.ralnedor.pms.ralnedor_module.ui.ac.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.mirero.base.config.GlobalConfig;
import com.mirero.jsbridge.model.BridgeMessage;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.IDCardCertificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.ManualInputIdCardActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RentPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** R15 tenant form, R16 identity check, R17 signing the e-contract, R18 paying the first rent. */
@RunWith(RobolectricTestRunner.class)
public class SignFlowTest {

    private Application app;

    @Before
    public void setUp() {
        backend.support.Backend.start();
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setAppContext(app);
    }

    /** The room page's "makeSure" hands its parameters on as they are. */
    private FillTenantInformationBySignActivity openTenantForm(String signParams) {
        Intent intent = new Intent(app, FillTenantInformationBySignActivity.class);
        intent.putExtra("sign_params", signParams);
        return Robolectric.buildActivity(FillTenantInformationBySignActivity.class, intent).setup().get();
    }

    @Test
    public void aTimedOutSigningSaysSoAndTheIdentityCheckOpensFromTheForm() {
        FillTenantInformationBySignActivity form = openTenantForm("{\"surplusTime\":0,\"houseId\":\"room-12\"}");
        String countdown = ((android.widget.TextView) form.findViewById(R.id.sign_countdown_tv)).getText().toString();
        assertTrue(countdown, countdown.contains("已超时"));

        form.findViewById(R.id.to_verified_rl).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(IDCardCertificationActivity.class.getName(), next.getComponent().getClassName());
        IDCardCertificationActivity check = Robolectric.buildActivity(IDCardCertificationActivity.class, next).setup().get();
        assertTrue(check.findViewById(R.id.id_card_certification_body_rl).isShown());
        assertTrue(((android.view.ViewGroup) check.findViewById(R.id.id_card_certification_body_rl)).getChildCount() > 0);

        check.findViewById(R.id.input_rl_layout).performClick();
        Intent manual = shadowOf(check).getNextStartedActivity();
        assertEquals(ManualInputIdCardActivity.class.getName(), manual.getComponent().getClassName());
        ManualInputIdCardActivity input = Robolectric.buildActivity(ManualInputIdCardActivity.class, manual).setup().get();
        assertTrue(input.findViewById(R.id.id_card_certification_id_card_name_et).isShown());
        assertTrue(input.findViewById(R.id.id_card_certification_id_card_number_et).isShown());
    }

    @Test
    public void theCertificateAgreementLinkOpensTheServersPageOnTheCampaignScreen() {
        FillTenantInformationBySignActivity form = openTenantForm("{\"surplusTime\":600,\"houseId\":\"room-12\"}");
        form.findViewById(R.id.fill_tenant_information_digital_certificate_usage_agreement_link_tv).performClick();
        Intent page = null;
        for (int i = 0; i < 500 && page == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            android.os.Looper looper = android.os.Looper.getMainLooper();
            shadowOf(looper).idle();
            page = shadowOf(form).getNextStartedActivity();
        }
        assertEquals("com.miderex.actionccb", page.getAction());
        assertEquals("数字证书使用协议", page.getStringExtra("titleMsg"));
        assertTrue(page.getStringExtra("actionCcbUrl").endsWith("/files/e-cert.html"));
    }

    @Test
    public void aSignedContractLeadsToTheFirstRentPayment() {
        // The tenant form opens the contract page with the sign URL from the server.
        Intent intent = new Intent(app, SigningContractActivity.class);
        intent.putExtra("sign_contact_h5_url", "http://h5.homeservice.example/sign?id=7");
        intent.putExtra("sign_surplus_time", 10);
        SigningContractActivity contract = Robolectric.buildActivity(SigningContractActivity.class, intent).setup().get();
        assertEquals("http://h5.homeservice.example/sign?id=7",
                shadowOf((WebView) contract.findViewById(R.id.web_wv)).getLastLoadedUrl());

        BridgeMessage success = new BridgeMessage();
        success.setHandlerName("successFun");
        success.setData("{\"houseId\":\"room-12\",\"chengzuId\":\"c-3\",\"isSignChange\":\"0\"}");
        contract.onHandleJSMessage(success, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.sign_sucess_dialog_go_pay_tv).performClick();

        Intent pay = shadowOf(contract).getNextStartedActivity();
        assertEquals(RentPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("pay_params_json").contains("\"chengzuId\":\"c-3\""));
        RentPaymentActivity payment = Robolectric.buildActivity(RentPaymentActivity.class, pay).setup().get();
        assertTrue(payment.findViewById(R.id.rentpayment_tv_pay).isShown());
        assertTrue(payment.findViewById(R.id.rentpayment_ll_infos).isShown());
    }
}
