package com.cn.melvomex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.melvomex.entity.CommunityInfoEntity;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.view.activity.event.PublicEventStepOneActivity;
import com.cn.melvomex.view.activity.event.PublishEventStateActivity;
import com.cn.melvomex.view.activity.event.PublishEventStepTwoActivity;
import com.cn.melvomex.view.activity.user.UserEventListActivity;
import com.cn.melvomex.view.activity.user.UserEventOrderListActivity;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.component.h5.H5Activity;
import com.galvalio.sj.business.home2.R;
import com.google.gson.Gson;
import com.miderex.home.support.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.support.Backend;

/** Publish an event (step one, step two's agreement), browse a community's events, my published events by state. */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    private UserEventListActivity openCommunityEvents() {
        BlogUserDetailDataModel user = new Gson().fromJson(
                "{\"userId\":\"10001\",\"houseItemId\":\"2001\",\"houseItemName\":\"海湾公寓\",\"lat\":\"31.2304\",\"lng\":\"121.4737\"}",
                BlogUserDetailDataModel.class);
        Intent intent = new Intent(app, UserEventListActivity.class).putExtra("user_info", user);
        return Robolectric.buildActivity(UserEventListActivity.class, intent).setup().get();
    }

    @Test
    public void communityEventsOpenWithTheUsersCommunity() {
        UserEventListActivity list = openCommunityEvents();
        assertEquals("海湾公寓", ((TextView) list.findViewById(R.id.community_name_tv)).getText().toString());
    }

    @Test
    public void publishOpensStepOneWhichAsksForAPosterFirst() {
        Screens.tap(openCommunityEvents().findViewById(R.id.publish_event_iv));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PublicEventStepOneActivity.class.getName(), next.getComponent().getClassName());

        PublicEventStepOneActivity stepOne = Robolectric.buildActivity(PublicEventStepOneActivity.class, next).setup().get();
        Screens.tap(stepOne.findViewById(R.id.next_step_tv));
        assertEquals("请选择活动海报", ShadowToast.getTextOfLatestToast());
    }

    /** Step one with every field but the sign-up cutoff filled in. */
    private PublicEventStepOneActivity filledStepOne() {
        PublicEventStepOneActivity stepOne = Robolectric.buildActivity(PublicEventStepOneActivity.class).setup().get();
        Screens.tap(stepOne.findViewById(R.id.add_event_poster_iv));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.poster_template_tv));
        shadowOf(stepOne).receiveResult(shadowOf(app).getNextStartedActivity(), 1002,
                new Intent().putExtra("event_poster", "http://api.uat.homeservice.example:8082/files/poster-party-1.png"));
        Screens.tap(stepOne.findViewById(R.id.event_introduction_tv));
        shadowOf(stepOne).receiveResult(shadowOf(app).getNextStartedActivity(), 1001,
                new Intent().putExtra("event_introduction", "一起读一本书"));
        CommunityInfoEntity place = new Gson().fromJson(
                "{\"id\":\"2001\",\"hiItemName\":\"海湾公寓\",\"lat\":31.2304,\"lng\":121.4737}", CommunityInfoEntity.class);
        Screens.tap(stepOne.findViewById(R.id.select_event_address_tv));
        shadowOf(stepOne).receiveResult(shadowOf(app).getNextStartedActivity(), 1003, new Intent().putExtra("event_address_info", place));
        ((EditText) stepOne.findViewById(R.id.input_event_title_et)).setText("周末读书会");
        // as the date dialogs write them
        ((TextView) stepOne.findViewById(R.id.select_event_begin_date_tv)).setText("2030/01/05 14:00");
        ((TextView) stepOne.findViewById(R.id.select_event_end_date_tv)).setText("2030/01/05 17:00");
        return stepOne;
    }

    @Test
    public void stepOneWithSignUpOpenNeedsNoCutoffAndStepTwoOpensTheAgreement() throws Exception {
        PublicEventStepOneActivity stepOne = filledStepOne();
        // the switch starts on (sign-up stays open), so no cutoff date is asked for
        Screens.tap(stepOne.findViewById(R.id.next_step_tv));
        Intent next = Screens.waitForNextStartedActivity(app, 20000);
        assertEquals(PublishEventStepTwoActivity.class.getName(), next.getComponent().getClassName());

        PublishEventStepTwoActivity stepTwo = Robolectric.buildActivity(PublishEventStepTwoActivity.class, next).setup().get();
        ((EditText) stepTwo.findViewById(R.id.event_detail_et)).setText("带一本书来");
        Screens.tap(stepTwo.findViewById(R.id.publish_tv));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.publish_event_protocol_tv));
        Intent page = Screens.waitForNextStartedActivity(app, 20000);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://api.uat.homeservice.example:8082/files/agreement.html", page.getStringExtra("url"));
    }

    @Test
    public void cutoffDateOfASignUpTurnedOpenAgainIsNotSent() throws Exception {
        PublicEventStepOneActivity stepOne = filledStepOne();
        // switched off, a cutoff picked, then switched on again: the row hides
        Screens.tap(stepOne.findViewById(R.id.swtich_allow_event_end_before_sign_up_wb));
        ((TextView) stepOne.findViewById(R.id.select_event_sign_up_cutoff_date_tv)).setText("2030/01/04 12:00");
        Screens.tap(stepOne.findViewById(R.id.swtich_allow_event_end_before_sign_up_wb));
        Screens.tap(stepOne.findViewById(R.id.next_step_tv));
        Intent next = Screens.waitForNextStartedActivity(app, 20000);
        assertFalse(new JSONObject(next.getStringExtra("publish_event_params_json")).has("signTimesEnd"));
    }

    @Test
    public void publishedStateLeadsToMyEventsInSixStateTabs() {
        DataObj<Object> answer = new DataObj<>();
        answer.setStatus(200);
        answer.setData(Collections.singletonMap("blogId", "5002"));
        Intent intent = new Intent(app, PublishEventStateActivity.class).putExtra("publish_event_response", answer);
        PublishEventStateActivity state = Robolectric.buildActivity(PublishEventStateActivity.class, intent).setup().get();

        Screens.tap(state.findViewById(R.id.look_event_tv));
        Intent next = shadowOf(app).getNextStartedActivity();
        UserEventOrderListActivity orders = Robolectric.buildActivity(UserEventOrderListActivity.class, next).setup().get();
        ViewPager pager = orders.findViewById(R.id.event_order_list_vp);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("审核中", pager.getAdapter().getPageTitle(1));
        assertTrue(state.isFinishing());
    }

    @Test
    public void withoutANetworkMyEventsShowTheirErrorNotTheirLoading() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        UserEventOrderListActivity orders = Robolectric.buildActivity(UserEventOrderListActivity.class).setup().get();
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.GONE, all.findViewById(R.id.list_layout_loading).getVisibility());
        assertEquals(View.VISIBLE, all.findViewById(R.id.list_layout_error).getVisibility());
    }
}
