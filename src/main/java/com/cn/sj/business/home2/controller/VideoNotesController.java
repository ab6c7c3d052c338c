/*
 * Drives the video slot of a note: it shows a cover image, starts video recording, or lets the
 * user pick a cover frame. bind makes this controller the click listener of the VideoCover, stores
 * the model and calls initContainer. initContainer loads a saved cover file with Glide. With no
 * cover path, it reads the video's frame on a background thread, saves it as a JPEG, records that
 * path in the model and posts the bitmap to the main thread. A click opens frame selection when
 * the model has a video path; otherwise it asks for permissions and opens the recorder.
 * resetVideoContainer(true) swaps the children for a placeholder image and clears both paths;
 * false shows the children again and reloads the cover.
 */
package com.cn.sj.business.home2.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.cn.sj.business.home2.model.VideoNoteModel;
import com.cn.sj.business.home2.recordvideo.activity.VideoFrameSelectActivity;
import com.cn.sj.business.home2.recordvideo.activity.VideoRecordActivity;
import com.cn.sj.business.home2.recordvideo.utils.Config;
import com.cn.sj.business.home2.view.VideoCover;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.mvc.BaseController;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class VideoNotesController extends BaseController<VideoCover, VideoNoteModel> implements
        View.OnClickListener {

    /**
     * Shared with callers through the getter and setter; its video path and cover path decide what
     * initContainer loads and what a click does.
     */
    private VideoNoteModel mVideoNoteModel;
    private ImageView mVideoCoverImg;
    /**
     * Stays null until the first reset; it becomes a child of mVideoCover once handleNoVideo adds
     * it.
     */
    private ImageView mNoVideocover;
    private VideoCover mVideoCover;

    public void setVideoNoteModel(VideoNoteModel mVideoNoteModel) {
        this.mVideoNoteModel = mVideoNoteModel;
    }

    public VideoNoteModel getVideoNoteModel() {
        return mVideoNoteModel;
    }

    @Override
    public void bind(VideoCover videoCover, VideoNoteModel model) {
        videoCover.getView().setOnClickListener(this);
        this.mVideoCover = videoCover;
        this.mVideoCoverImg = videoCover.getVideoCoverImg();
        this.mVideoNoteModel = model;
        initContainer();
    }


    private void initContainer() {
        if (mVideoNoteModel == null) {
            return;
        }
        // A cover path means a file already exists, either chosen by the user or saved from an
        // earlier frame read.
        if (mVideoNoteModel.getVideoCoverPath() != null) {
            Glide.with(mVideoCoverImg.getContext()).asDrawable().load(new File(mVideoNoteModel.getVideoCoverPath())).into(mVideoCoverImg);
        } else {
            // Reading the frame and writing the file run off the main thread; only the view update
            // is posted back.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = getFirstFrame(mVideoNoteModel.getVideoPath());
                    MainThreadPostUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mVideoCoverImg == null) {
                                return;
                            }
                            if (bitmap != null) {
                                mVideoCoverImg.setImageBitmap(bitmap);
                            } else {
                                // A null bitmap, from a missing video path or a failed read,
                                // switches the slot to the placeholder state.
                                if (mVideoCover != null) {
                                    resetVideoContainer(true);
                                }
                            }
                        }
                    });
                }
            }).start();

        }
    }

    @Override
    public void onClick(View v) {
        if (mVideoNoteModel != null && mVideoNoteModel.getVideoPath() != null) {
            selectVideoCover(v.getContext(), mVideoNoteModel.getVideoPath());
        } else {
            // The cast requires the clicked view's context to be an Activity.
            checkPermissionAndOpenCamera((Activity)v.getContext());
        }
    }

    public void checkPermissionAndOpenCamera(final Activity activity) {
        final PermissionHelper permissionHelper = new PermissionHelper();
        // The first Action runs when all of the permissions are granted and goes straight to
        // recording.
        permissionHelper.requestPermission(activity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                VideoRecordActivity.launch(activity);
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // After a denial, a settings dialog appears only if a permission is permanently
                // denied. Both the dialog button and the return from settings then try to launch
                // recording; for any other denial nothing happens.
                if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
                    // 打开权限设置对话框。
                    permissionHelper.showSettingDialog(activity, data, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                VideoRecordActivity.launch(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Setting.Action() {

                        public void onAction() {
                            try {
                                VideoRecordActivity.launch(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void selectVideoCover(Context context, String videopath) {
        // The callback is registered before the launch. Once the chosen frame's path is stored,
        // initContainer takes the Glide branch, because the cover path is now set.
        VideoFrameSelectActivity.setVideoFrameSelectedCallback(new VideoFrameSelectActivity.VideoFrameSelectedCallback() {
            @Override
            public void callback(String selectedImgPath) {
                mVideoNoteModel.setVideoCoverPath(selectedImgPath);
                initContainer();
            }
        });
        VideoFrameSelectActivity.launch(context, mVideoNoteModel.getVideoPath());
        UmEventUtil.onEvent("APP_SHARE_PUBLISH_SET_COVER");
    }

    /**
     * Returns null for a null path or any exception. As a side effect, a frame that is read and
     * saved sets the model's cover path, so later loads use the file. The retriever is always
     * released in finally.
     */
    private Bitmap getFirstFrame(String videoPath) {
        if (videoPath == null) {
            return null;
        }
        Bitmap bmp = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            bmp = retriever.getFrameAtTime();
            if (bmp != null) {
                String path = saveBitmaptoFile(bmp);
                if (!TextUtils.isEmpty(path)) {
                    mVideoNoteModel.setVideoCoverPath(path);
                }
            }
            bmp = retriever.getFrameAtTime();
            return bmp;
        } catch (Exception ex) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the frame as a JPEG at quality 100 to a newly generated path. It returns null if
     * opening or writing throws; otherwise it returns the path, even when the bitmap is null and
     * nothing was written.
     */
    private String saveBitmaptoFile(Bitmap bitmap) {
        FileOutputStream stream = null;
        String selectedVideoFrameImgPath = Config.generateVideoFrameSelectedFilePath();
        try {
            stream = new FileOutputStream(new File(selectedVideoFrameImgPath));
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);// 把数据写入文件
                stream.flush();
            }
        } catch (Exception e1) {
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return selectedVideoFrameImgPath;
    }

    /**
     * true shows the placeholder and clears the video; false makes the children visible and
     * reloads the cover from the model.
     */
    public void resetVideoContainer(boolean reset) {
        switchViews(reset);
        if (reset) {
            handleNoVideo();
        } else {
            initContainer();
        }
    }

    /**
     * The loops also reach placeholders added earlier, since they are children too. That is why
     * the current placeholder's visibility is set again after each loop.
     */
    private void switchViews(boolean reset) {
        if (reset) {
            int count = mVideoCover.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = mVideoCover.getChildAt(i);
                child.setVisibility(View.INVISIBLE);
            }
            if (mNoVideocover != null) {
                mNoVideocover.setVisibility(View.VISIBLE);
            }
        } else {
            int count = mVideoCover.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = mVideoCover.getChildAt(i);
                child.setVisibility(View.VISIBLE);
            }
            if (mNoVideocover != null) {
                mNoVideocover.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void handleNoVideo() {
        // Each call adds a new placeholder, 130×98 dp, centred, with a 20 dp margin above and
        // below.
        mNoVideocover = new ImageView(mVideoCover.getContext());
        mNoVideocover.setImageResource(R.drawable.icon_note_add_photo);
        final int width = DisplayUtil.dip2px(130, GlobalConfig.getAppContext());
        final int height = DisplayUtil.dip2px(98, GlobalConfig.getAppContext());
        final int marginTop = DisplayUtil.dip2px(20, GlobalConfig.getAppContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.setMargins(0, marginTop, 0, marginTop);
        params.gravity = Gravity.CENTER;
        mVideoCover.addView(mNoVideocover, params);
        // With both paths cleared, the next click goes to permission checks and recording instead
        // of frame selection.
        mVideoNoteModel.setVideoPath(null);
        mVideoNoteModel.setVideoCoverPath(null);
    }
}
