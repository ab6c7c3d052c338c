package com.cn.sj.business.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.DetailPhotoPreviewActivity;
import com.cn.sj.business.home2.activity.DetailTipOffActivity;
import com.galvalio.sj.business.home2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** C5 and C11: pages opened from a note's detail page. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T start(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void picturePreviewOpensOnTheTappedPicture() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                "http://img.homeservice.example/1.jpg", "http://img.homeservice.example/2.jpg", "http://img.homeservice.example/3.jpg"));
        // the detail page opens it with its own (activity) context
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        DetailPhotoPreviewActivity.launch(detail, paths, 1);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        Activity preview = Robolectric.buildActivity(DetailPhotoPreviewActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) preview.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void reportPageListsTheReasons() {
        DetailTipOffActivity.launch(app, "42", "42", "1");
        Activity report = start(DetailTipOffActivity.class);
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.recycler_view);
        assertEquals(app.getResources().getStringArray(R.array.tip_off_array).length, reasons.getAdapter().getItemCount());
    }
}
