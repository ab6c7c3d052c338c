/*
 * Drives one video note end to end under Robolectric: the recorder hands off to a registered
 * camera app, the recorded clip goes to the editor, the editor's result opens the publish screen,
 * and the publish service posts the note to the backend. Each screen is built by hand from the
 * intent its predecessor started, so every step pops the next started intent from the shadow of
 * the activity that started it. Rx schedulers are swapped for trampolines in setUp and reset in
 * tearDown, along with the stored session. The final check reads the plaza feed to confirm that
 * the note arrived with an uploaded cover.
 */
package com.cn.sj.business.home2.publish;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.PublishNoteResult;
import com.cn.sj.business.home2.model.VideoNoteModel;
import com.cn.sj.business.home2.recordvideo.activity.VideoEditActivity;
import com.cn.sj.business.home2.recordvideo.activity.VideoRecordActivity;
import com.cn.sj.business.home2.recordvideo.service.PublishVideoService;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import backend.support.Backend;

/** Recording a short video and saving it in the editor, publishing it as a video note from the screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    @Before
    public void setUp() {
        // Trampoline schedulers run io and main-thread Rx work inline on the test thread, so
        // results are in place when a tap returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The backend must be running before logIn posts to it.
        Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Clears the session that logIn stored, so the next test starts logged out.
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).empty();
    }

    @Test
    public void recordedVideoGoesThroughTheEditorAndIsPublished() throws Exception {
        logIn();
        // the camera's recording: a real one-second 64x64 H.264 clip
        File recorded = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.mp4");
        // Replaces any copy left in the cache by an earlier run.
        Files.copy(getClass().getResourceAsStream("clip.mp4"), recorded.toPath(), StandardCopyOption.REPLACE_EXISTING);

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
        // Without a resolvable handler for the capture action, the recorder would have no app to
        // start for the recording.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        Screens.tap(recorder.findViewById(R.id.btn_record));
        ShadowActivity.IntentForResult capture = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // Discards the capture intent's entry from the plain started-activity list, so the next
        // read returns the editor's intent rather than the capture intent again.
        shadowOf(recorder).getNextStartedActivity();
        shadowOf(recorder).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recorded)));
        // Runs whatever the result handler posted to the main looper, which includes starting the
        // editor.
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = shadowOf(recorder).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        String copied = edit.getStringExtra("FILE_PATH");
        // The editor receives a copy of the recording, and an equal byte count shows that the
        // whole clip was copied.
        assertEquals(recorded.length(), new File(copied).length());

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();
        Screens.tap(findText(editor.getWindow().getDecorView(), "完成"));
        Intent publish = null;
        // The publish screen's intent arrives only after real time has passed, so each pass sleeps
        // and then idles the looper; 100 passes of 20 ms give the editor about two seconds.
        for (int i = 0; i < 100 && publish == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            publish = shadowOf(editor).getNextStartedActivity();
        }
        assertNotNull(publish);
        assertTrue(publish.getBooleanExtra(PublishNotesActivity.PUBLISH_VIDEO_KEY, false));

        // Robolectric's retriever decodes no video; the clip's first frame is registered for
        // the call the app makes (getFrameAtTime(), which the shadow answers from time 1)
        String clip = ((VideoNoteModel) publish.getSerializableExtra(PublishNotesActivity.VIDEO_KEY)).getVideoPath();
        // The frame must be registered before the publish screen is built, because the cover image
        // is read during setup.
        ShadowMediaMetadataRetriever.addFrame(clip, 1, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        PublishNotesActivity videoNote = Robolectric.buildActivity(PublishNotesActivity.class, publish).setup().get();
        assertNotNull(videoNote.findViewById(R.id.video_cover_img));
        // Reaching the publish screen has already finished the recorder.
        assertTrue(recorder.isFinishing());
        ((EditText) videoNote.findViewById(R.id.et_title)).setText("海上日出");
        ((EditText) videoNote.findViewById(R.id.et_comment)).setText("一分钟看完日出。");
        List<PublishNoteResult> results = new ArrayList<>();
        // The subscription is made before the tap so that a result posted during the service run
        // is not missed.
        Observable<PublishNoteResult> published = RxBus.getInstance().register("publish_success_tag");
        published.subscribe(results::add);
        try {
            Screens.tap(videoNote.findViewById(R.id.btn_action));
            Intent service = shadowOf(videoNote).getNextStartedService();
            assertEquals(PublishVideoService.class.getName(), service.getComponent().getClassName());
            // Robolectric never runs started services itself, so the service is created from its
            // intent and given one start command (flags 0, start id 1).
            Robolectric.buildService(PublishVideoService.class, service).create().startCommand(0, 1);
            await("the publish result", () -> !results.isEmpty());
        } finally {
            // Unregistering in finally keeps this subscriber off the bus for later tests even when
            // an assertion fails.
            RxBus.getInstance().unregister("publish_success_tag", published);
        }
        assertEquals(200, results.get(0).getStatus());
        HomeFeedsItemModel first = PublishNotesScreensTest.plazaFirst();
        assertEquals("海上日出", first.getTitle());
        // The feed's picture name is an absolute URL on the media host, which shows that the cover
        // was uploaded and not kept as a local path.
        assertTrue(first.getPic().getName().startsWith("http://media.example/"));
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text equals the label,
     * or null. Unlike CommunityPages.withText, it ignores visibility and does not trim, and
     * contentEquals also matches styled text.
     */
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
