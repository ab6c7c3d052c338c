/*
 * Lays out the map filter's price bar at a fixed 1040 by 100 px and places both handles. It then
 * feeds a down, move and up touch sequence straight to onTouchEvent and checks what the
 * OnSeekFinishListener reports. The fields record those callbacks: scrolls counts onScroll, and
 * min and max keep the marks that seekPos gives for the two handles.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The price range bar of the map filter: positions, marks and the drag report. */
@RunWith(RobolectricTestRunner.class)
public class CustomeTwoSlidingBarTest {

    /**
     * Starts at -1 so that a missing seekPos call fails the asserts.
     */
    private int min = -1;
    private int max = -1;
    private int scrolls;

    @Test
    public void dragsReportThePricesOfBothHandlesWhenLetGo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.filter_distrct);
        CustomeTwoSlidingBar bar = activity.findViewById(R.id.price_sb);
        bar.setListener(new CustomeTwoSlidingBar.OnSeekFinishListener() {
            @Override
            public void onScroll() {
                scrolls++;
            }

            @Override
            public void seekPos(CustomeTwoSlidingBar.CircleIndicator minSeekBar, CustomeTwoSlidingBar.CircleIndicator maxSeekBar) {
                min = minSeekBar.getPoint().getMark();
                max = maxSeekBar.getPoint().getMark();
            }
        });
        bar.measure(View.MeasureSpec.makeMeasureSpec(1040, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1040, 100);
        // The map filter's bar has 500 positions of 200 yuan: handles out of order or range are
        // put in order and clamped.
        bar.setPos(40, 2000);

        // The track starts 10 dp in from each side, so with density d it spans 1040 − 20d px, and
        // position 250 of 500 is its middle.
        float density = activity.getResources().getDisplayMetrics().density;
        float left = 10 * density;
        float width = 1040 - 2 * left;
        float maxX = left + width;
        float to = left + width * 250 / 500f;
        long t = SystemClock.uptimeMillis();
        // The press lands on the track's right end, where the max handle sits after setPos, so
        // that handle is the one dragged.
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, maxX, 50, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, 50, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 50, 0));

        // One drag gives one onScroll, then seekPos on release: the min handle stays at 40 × 200 =
        // 8000, while the max handle, clamped from 2000 to 500, moves to position 250, that is 250
        // × 200 = 50000.
        assertEquals(1, scrolls);
        assertEquals(8000, min);
        assertEquals(50000, max);
    }
}
