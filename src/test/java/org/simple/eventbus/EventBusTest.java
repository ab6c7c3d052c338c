package org.simple.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MegLiveSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Posts by tag reaching private @Subscriber methods, as the app's pages post and subscribe. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    private final List<String> states = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();

    @Subscriber(tag = "meglivesuccess_finish")
    private void onLivenessFinished(String state) {
        states.add(state);
    }

    @Test
    public void livenessSuccessPageTellsTheCertificationPagesByTag() {
        EventBus.getDefault().register(this);
        ActivityController<MegLiveSuccessActivity> controller =
                Robolectric.buildActivity(MegLiveSuccessActivity.class).setup();

        controller.get().findViewById(R.id.meglivesuccess_tv_submit).performClick();

        assertEquals("[meglive_success_finish]", states.toString());
        assertTrue(controller.get().isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "bill_room_select_refresh")
    private void selectRoom(int position) {
        positions.add(position);
    }

    @Test
    public void postsMatchTagAndTypeAndArriveOnTheMainThreadAfterUnregisterNoMore() throws Exception {
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(Integer.valueOf(2), "bill_room_select_refresh");
        EventBus.getDefault().post("not a number", "bill_room_select_refresh");
        EventBus.getDefault().post(3, "other_tag");

        Thread poster = new Thread(() -> EventBus.getDefault().post(5, "bill_room_select_refresh"));
        poster.start();
        poster.join();
        assertEquals("[2]", positions.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[2, 5]", positions.toString());

        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(7, "bill_room_select_refresh");
        assertFalse(positions.contains(7));
    }
}
