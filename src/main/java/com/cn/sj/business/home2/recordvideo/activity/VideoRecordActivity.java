/*
 * Starts the system camera in video mode with a time limit, copies the clip it returns into a new
 * file of the app, and opens the video editor with that file's path. Control runs from the record
 * button to startRecord, which fires the camera intent, and comes back through onActivityResult.
 * There the copy runs as an RxJava Observable on the io scheduler, and its result comes back on
 * the main thread. The static instance field is set in onCreate and cleared in onDestroy only by
 * the same object, so other screens can reach the live recorder.
 */
package com.cn.sj.business.home2.recordvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cn.sj.business.home2.recordvideo.utils.Config;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录制短视频：由系统相机录制，录好的视频复制到 Config.generateRecordFilePath() 后进入 VideoEditActivity。
 * The screen stays below the editor; the publish screen finishes it through instance.
 */
public class VideoRecordActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult so that results of any other request are ignored.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 101;
    /**
     * 最长录制时长（秒）
     */
    private static final int MAX_RECORD_SECONDS = 15;

    /**
     * Holds the most recently created recorder; it is null before the first onCreate and after
     * that recorder is destroyed, so readers must check for null.
     */
    public static VideoRecordActivity instance;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, VideoRecordActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_video_record);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        findViewById(R.id.btn_record).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startRecord();
            }
        });
    }

    private void startRecord() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The limit is sent in seconds as an extra to the camera app; this activity does not check
        // the length of the clip that comes back.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_RECORD_SECONDS);
        // resolveActivity gives null when no installed app handles the capture intent; starting it
        // anyway would throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showToast(R.string.no_system_camera);
            return;
        }
        startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request, or a result without a content Uri all return
        // silently and leave the screen as it is.
        if (requestCode != REQUEST_VIDEO_CAPTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Intent result = data;
        // The copy runs on the io scheduler because it reads and writes the whole clip; observeOn
        // brings the path back to the main thread, where the editor can be started.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String path = Config.generateRecordFilePath();
                // The camera answers with a content Uri, while the editor takes a file path, so
                // the stream is copied into the new file.
                InputStream in = getContentResolver().openInputStream(result.getData());
                OutputStream out = new FileOutputStream(path);
                try {
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                // Emits only after both streams are closed, so the editor never gets a
                // half-written file.
                emitter.onNext(path);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // The recorder is not finished here, so going back from the editor returns
                        // to this screen.
                        VideoEditActivity.launch(VideoRecordActivity.this, path);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure to open, copy or close the streams ends here with a toast; a
                        // partly written file stays in the folder.
                        ToastUtils.showToast(R.string.video_record_failed);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer recorder may already have set instance in its own onCreate before this one is
        // destroyed, so the field is cleared only if it still points here.
        if (instance == this) {
            instance = null;
        }
    }
}
