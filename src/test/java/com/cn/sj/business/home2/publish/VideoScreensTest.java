package com.cn.sj.business.home2.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.recordvideo.activity.VideoEditActivity;
import com.cn.sj.business.home2.recordvideo.activity.VideoRecordActivity;
import com.galvalio.sj.business.home2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

/** P6 recording a short video and saving it in the editor, P7 the video note screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void recordedVideoGoesThroughTheEditorToTheVideoNote() throws Exception {
        File recorded = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.mp4");
        FileOutputStream out = new FileOutputStream(recorded);
        out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        out.close();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoRecordActivity.launch(host);
        ActivityController<VideoRecordActivity> recorderController =
                Robolectric.buildActivity(VideoRecordActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        VideoRecordActivity recorder = recorderController.get();
        // The phone's camera app, which records the video.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.VideoCapture";
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.applicationInfo.packageName = "com.example.camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        recorder.findViewById(R.id.btn_record).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        shadowOf(recorder).getNextStartedActivity();
        shadowOf(recorder).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recorded)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = shadowOf(recorder).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        String copied = edit.getStringExtra("FILE_PATH");
        assertEquals(recorded.length(), new File(copied).length());

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();
        findText(editor.getWindow().getDecorView(), "完成").performClick();
        Intent publish = null;
        for (int i = 0; i < 100 && publish == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            publish = shadowOf(editor).getNextStartedActivity();
        }
        assertNotNull(publish);
        assertTrue(publish.getBooleanExtra(PublishNotesActivity.PUBLISH_VIDEO_KEY, false));

        PublishNotesActivity videoNote = Robolectric.buildActivity(PublishNotesActivity.class, publish).setup().get();
        assertNotNull(videoNote.findViewById(R.id.video_cover_img));
        assertNotNull(videoNote.findViewById(R.id.et_title));
        assertTrue(recorder.isFinishing());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
