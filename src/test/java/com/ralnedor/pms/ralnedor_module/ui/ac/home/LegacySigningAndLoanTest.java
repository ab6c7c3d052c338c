/*
 * Walks the native signing screens and the rent instalment loan screens. Each screen's startAct is
 * called from a bare host Activity, the intent the host recorded is read back, and the target is
 * built with Robolectric. The host is rebuilt in setUp, so each test sees only its own started
 * intents. getNextStartedActivity takes them off one at a time, which is why every startAct is
 * followed by exactly one read. The tests cover what each screen shows on arrival, that the next
 * step waits for server data, that contract fields fill the loan form, and that each agreement
 * link starts its own agreement.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.OpenCardBean;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractListBean;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The native signing screens, the rent instalment loan. */
@RunWith(RobolectricTestRunner.class)
public class LegacySigningAndLoanTest {

    /**
     * A plain Activity that serves only as the caller for startAct, so the intents it starts can
     * be read from its shadow.
     */
    private Activity host;

    @Before
    public void setUp() {
        backend.support.Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        // setUp builds a new host for each test, so started intents never carry over from another
        // test.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void signingAReservedRoomShowsThePeriodAndTheNextStep() {
        // The intent startAct builds is read back rather than written by hand, so its extras are
        // the ones the app itself sets.
        SignInfoActivity2.startAct(host, "room-12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SignInfoActivity2 activity = Robolectric.buildActivity(SignInfoActivity2.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.btn_sign_info_xiayibu).isShown());
        assertTrue(activity.findViewById(R.id.check_in_date_ll).isShown());

        // RentDataActivity is started from the same host with the same room id as the signing
        // screen.
        RentDataActivity.startAct(host, false, "pay-1", "2024-03-15", "2025-03-14", "room-12", "", "");
        RentDataActivity data = Robolectric.buildActivity(RentDataActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(data.findViewById(R.id.et_rentdata_name).isShown());
        assertTrue(data.findViewById(R.id.btn_rentdata_queren).isShown());
    }

    @Test
    public void nextWithoutThePeriodsKeepsTheSigningScreen() {
        // The server knows no room-12, so no period list comes: next waits for one.
        SignInfoActivity2.startAct(host, "room-12");
        SignInfoActivity2 activity = Robolectric.buildActivity(SignInfoActivity2.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for the screen's pending server answers before tapping, so the tap meets the state
        // after the empty reply and not a request still in flight.
        BuiltScreens.awaitAnswers();
        Screens.tap(activity.findViewById(R.id.btn_sign_info_xiayibu));
        // No started activity and no finishing show that the tap was refused and the screen
        // stayed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theLoanFormIsFilledFromTheContract() {
        // Only the name and phone are set on the contract; the form must show both exactly as
        // given.
        ContractListBean contract = new ContractListBean();
        contract.setZukeName("张三");
        contract.setZukePhone("13800000000");
        RepaymentAccountActivity.startAct(host, contract);
        RepaymentAccountActivity account = Robolectric.buildActivity(RepaymentAccountActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("张三", ((TextView) account.findViewById(R.id.et_repayment_name)).getText().toString());
        assertEquals("13800000000", ((TextView) account.findViewById(R.id.et_repayment_phone)).getText().toString());

        OpenCardBean card = new OpenCardBean();
        card.mobile = "13800000000";
        // ApplyFreeActivity takes both the card and the contract.
        ApplyFreeActivity.startAct(host, card, contract);
        ApplyFreeActivity apply = Robolectric.buildActivity(ApplyFreeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(apply.findViewById(R.id.btn_repayment_next).isShown());
    }

    @Test
    public void eachLoanAgreementLinkOpensItsOwnAgreement() {
        // An empty contract is enough, since only the agreement text is examined.
        RepaymentAccountActivity.startAct(host, new ContractListBean());
        RepaymentAccountActivity account = Robolectric.buildActivity(RepaymentAccountActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView agreement = account.findViewById(R.id.mTvAgreement);
        assertTrue(Screens.seen(agreement));
        // The agreement text must hold at least two clickable spans. Calling onClick directly
        // skips touch handling.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        // Each click must start an activity whose intent URI names its own agreement; the started
        // intents are read in the order they were started.
        assertTrue(shadowOf(account).getNextStartedActivity().toUri(0).contains("kaiHuiXieYi"));
        links[1].onClick(agreement);
        assertTrue(shadowOf(account).getNextStartedActivity().toUri(0).contains("geRenJieKuanHeTong"));
    }
}
