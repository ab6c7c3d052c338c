/*
 * Uploads a recorded video and its cover, then publishes a note that refers to them. Intents are
 * handled one at a time on the IntentService worker thread. Each intent's paths, id, type and note
 * info are stored in fields, an upload token is fetched, and the video upload is started. The
 * worker then blocks on a latch until the callback chain ends. That chain runs from the video
 * result through the cover upload to the publish request. Progress is posted on RxBus as
 * UploadResult under UPLOAD_RESULT, and the publish outcome as PublishNoteResult with 200 or 500
 * under "publish_success_tag".
 */
package com.cn.sj.business.home2.recordvideo.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.fragment.PublishVideoFragment;
import com.cn.sj.business.home2.model.PublishMediaItem;
import com.cn.sj.business.home2.model.PublishNoteResult;
import com.cn.sj.business.home2.model.PublishNoteResultModel;
import com.cn.sj.business.home2.model.QiniuTokenConfigModel;
import com.cn.sj.business.home2.model.UploadVideoModel;
import com.cn.sj.business.home2.recordvideo.utils.Config;
import com.cn.sj.business.home2.request.PublishNotesRequestBuilder;
import com.cn.sj.business.home2.request.QiniuTokenConfigRequestBuilder;
import com.cn.sj.business.home2.utils.QiNiuUploadManager;
import com.galvalio.sj.business.home2.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ToastUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishVideoService extends IntentService{

    /**
     * RxBus tag under which every UploadResult (start, progress, complete, error) is posted.
     */
    public static final String UPLOAD_RESULT = "UPLOAD_RESULT";

    /**
     * Error codes run consecutively from 0 to 4; publishFailed maps each one to a string resource
     * for the toast.
     */
    private static final int ERROR_VIDEO_PATH_IS_NULL = 0;

    private static final int ERROR_GET_UPLOAD_TOKEN = ERROR_VIDEO_PATH_IS_NULL + 1;

    private static final int ERROR_TOKEN_IS_NULL = ERROR_GET_UPLOAD_TOKEN + 1;

    private static final int ERROR_UPLOAD_VIDEO = ERROR_TOKEN_IS_NULL + 1;

    private static final int ERROR_NOTE_INFO_IS_NULL = ERROR_UPLOAD_VIDEO + 1;

    /**
     * Used by the cover-upload and publish paths; any code without its own case also falls to the
     * same message.
     */
    private static final int ERROR_UNKNOWN = -1;

    /**
     * JSON field read from the video upload success response to get the stored object's key.
     */
    private static final String KEY = "key";

    /**
     * Prefixed to uploaded keys to form the video URL and the cover name, e.g. key "k1" gives
     * VIDEO_HOST_URL + "k1".
     */
    private static final String VIDEO_HOST_URL = "http://media.example/";

    /**
     * Built once in onCreate with its listeners attached, then reused for every intent this
     * service instance handles.
     */
    private PLShortVideoUploader mUploader;

    /**
     * Created lazily on the first successful video upload and kept for the service's lifetime;
     * only its URL is overwritten per upload, and cover size is filled only while it has no cover.
     */
    private UploadVideoModel mModel;

    private String mFilePath;

    private String mCoverPath;

    /**
     * Fetched per intent and reused for the cover upload, so both uploads share one token.
     */
    private String qiniutoken;

    private PublishVideoFragment.BasicNoteInfo mInfo;

    /**
     * Defaults to -1 when the extra is absent; copied into every UploadResult and
     * PublishNoteResult so listeners can match events to a video.
     */
    private long mId = -1;

    private int mType = 1;

    /**
     * Volatile because it is replaced on the worker thread and counted down from uploader and
     * network callbacks.
     */
    private volatile CountDownLatch mDone;


    public PublishVideoService() {
        super("PublishVideoService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The uploader must exist before the first onHandleIntent, which skips uploading when it
        // is null.
        initVideoUploader();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // These fields are read later by the upload and publish callbacks; the worker waits for
        // them (mDone) before it takes the next intent.
        mId = intent.getLongExtra("video_id", -1);
        // Defaults to 1 when absent; type 1 additionally posts an UploadResult ERROR when
        // publishing fails.
        mType = intent.getIntExtra("video_type", 1);
        mFilePath = intent.getStringExtra("FILE_PATH");
        String coverPath = intent.getStringExtra("COVER_PATH");
        // An empty COVER_PATH extra makes the service extract and save a frame from the video as
        // the cover.
        mCoverPath = getCoverPath(coverPath, mFilePath);
        // Rejects the job before any network call; no latch exists yet, so nothing has to be
        // counted down.
        if (TextUtils.isEmpty(mFilePath) || TextUtils.isEmpty(mCoverPath)) {
            publishFailed(ERROR_VIDEO_PATH_IS_NULL);
            return;
        }
        mInfo = intent.getParcelableExtra("BASIC_NOTE_INFO");
        if(mInfo == null){
            publishFailed(ERROR_NOTE_INFO_IS_NULL);
            return;
        }
        // execute() returns the model directly, so the token fetch blocks the worker thread before
        // the upload starts.
        QiniuTokenConfigModel configModel = new QiniuTokenConfigRequestBuilder().execute();
        if (null == configModel || configModel.getData() == null) {
            publishFailed(ERROR_GET_UPLOAD_TOKEN);
        } else {
            qiniutoken = configModel.getData().getUpToken();
            if(TextUtils.isEmpty(qiniutoken)){
                publishFailed(ERROR_TOKEN_IS_NULL);
                return;
            }
            // When mUploader is null the method returns without starting an upload or posting
            // START.
            if (mUploader != null) {
                notifyUploadVideoStart();
                // The latch is created before startUpload so a fast callback counts down this
                // job's latch, not a stale or null one.
                mDone = new CountDownLatch(1);
                mUploader.startUpload(mFilePath, qiniutoken);
                try {
                    // Holding the worker here stops the next intent from overwriting the shared
                    // fields while callbacks still read them.
                    mDone.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and lets the method return, ending this job's
                    // wait.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Returns the given cover if non-empty, otherwise a frame saved from the video; null when both
     * are empty, which onHandleIntent reports as ERROR_VIDEO_PATH_IS_NULL.
     */
    private String getCoverPath(String target, String filePath) {
        if (!TextUtils.isEmpty(target)) {
            return target;
        } else if (!TextUtils.isEmpty(filePath)) {
            return getCoverPathFromVideo(filePath);
        }
        return null;
    }

    private String getCoverPathFromVideo(String path) {
        if (path == null)
            return null;
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(path);
            // getFrameAtTime() with no arguments returns a representative frame; any failure here
            // yields null through the catch.
            return saveBitmap2File(media.getFrameAtTime());
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Writes the bitmap as PNG to a generated path and returns that path even if writing threw, so
     * callers only get null for a null bitmap.
     */
    private String saveBitmap2File(Bitmap bitmap){
        if(bitmap == null)
            return null;
        String path = Config.generateVideoFrameSelectedFilePath();
        File file = new File(path);
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * Only shows a toast; it does not release the latch, so callback paths call finishPublish
     * after it.
     */
    private void publishFailed(int error) {
        String text = "";
        switch (error) {
            case ERROR_VIDEO_PATH_IS_NULL:
                text = getResources().getString(R.string.error_video_file_path_is_null);
                break;
            case ERROR_GET_UPLOAD_TOKEN:
                text = getResources().getString(R.string.error_get_upload_token);
                break;
            case ERROR_TOKEN_IS_NULL:
                text = getResources().getString(R.string.error_upload_token_is_null);
                break;
            case ERROR_UPLOAD_VIDEO:
                text = getResources().getString(R.string.error_upload_video);
                break;
            case ERROR_NOTE_INFO_IS_NULL:
                text = getResources().getString(R.string.error_note_info_is_null);
                break;
            case ERROR_UNKNOWN:
            default:
                text = getResources().getString(R.string.error_unknown);
                break;
        }
        ToastUtils.showToast(text);
    }

    private void finishPublish() {
        // Guards calls made before any upload has created a latch.
        if (mDone != null) {
            mDone.countDown();
        }
    }

    private void initVideoUploader() {
        PLUploadSetting setting = new PLUploadSetting();
        // Selects upload region ZONE0 for the short-video uploader.
        setting.setZone(PLUploadSetting.PLUploadZone.ZONE0);
        mUploader = new PLShortVideoUploader(GlobalConfig.getAppContext(), setting);
        mUploader.setUploadProgressListener(new PLUploadProgressListener() {
            @Override
            public void onUploadProgress(String filePathKey, double percent) {
                notifyUploadVideoProgress(filePathKey, percent);
            }
        });
        mUploader.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(JSONObject jsonObject) {
                // A success response without a non-empty key ends the job without posting COMPLETE
                // or publishing anything.
                if (jsonObject != null) {
                    try {
                        String key = jsonObject.getString(KEY);
                        if (!TextUtils.isEmpty(key)) {
                            // Returns without finishPublish because the cover upload and publish
                            // steps release the latch later.
                            uploadVideoSuccess(key);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                finishPublish();
            }

            @Override
            public void onUploadVideoFailed(int errorCode, String filaPathKey) {
                // Shows the toast, posts an ERROR result, then releases the worker.
                publishFailed(ERROR_UPLOAD_VIDEO);
                uploadVideoFailed(filaPathKey);
                finishPublish();
            }
        });
    }

    /**
     * Percent -1 marks failure; the path is whatever the caller passes, such as the uploader's
     * file key.
     */
    private void uploadVideoFailed(String filePath){
        UploadResult result = new UploadResult();
        result.setFilePath(filePath);
        result.setPercent(-1);
        result.setStatus(UploadResult.ERROR);
        result.setId(mId);
        result.setType(mType);
        RxBus.getInstance().post(UPLOAD_RESULT, result);
    }

    /**
     * Posts COMPLETE with percent 1, stores the full video URL in mModel, then chains into the
     * cover upload.
     */
    private void uploadVideoSuccess(String key) {
        UploadResult result = new UploadResult();
        result.setFilePath(mFilePath);
        result.setStatus(UploadResult.COMPLETE);
        result.setKey(key);
        result.setPercent(1);
        result.setId(mId);
        result.setType(mType);
        RxBus.getInstance().post(UPLOAD_RESULT, result);

        if (mModel == null) {
            mModel = new UploadVideoModel();
        }
        String name = VIDEO_HOST_URL + key;
        mModel.setUrl(name);

        uploadCover();
    }

    private void notifyUploadVideoProgress(String filePathKey, double percent) {
        UploadResult result = new UploadResult();
        result.setFilePath(filePathKey);
        result.setPercent(percent);
        result.setStatus(UploadResult.IN_PROCESS);
        result.setId(mId);
        result.setType(mType);
        RxBus.getInstance().post(UPLOAD_RESULT, result);
    }

    private void notifyUploadVideoStart(){
        UploadResult result = new UploadResult();
        result.setFilePath(mFilePath);
        result.setPercent(0);
        result.setStatus(UploadResult.START);
        result.setId(mId);
        result.setType(mType);
        RxBus.getInstance().post(UPLOAD_RESULT, result);
    }

    /**
     * Event posted on RxBus under UPLOAD_RESULT; status constants are spaced by 17, giving START
     * 17, IN_PROCESS 34, COMPLETE 51 and ERROR 68.
     */
    public static class UploadResult implements Serializable {

        public static final int START = 17;

        public static final int IN_PROCESS = START + 17;

        public static final int COMPLETE = IN_PROCESS + 17;

        public static final int ERROR = COMPLETE + 17;
        private String filePath;
        private double percent;
        private int status;
        private String key;
        private long id;
        private int type;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type){
            this.type = type;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getStatus() {
            return status;
        }

        public String getKey() {
            return key;
        }

        public double getPercent() {
            return percent;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Reads the cover's width and height into mModel, then starts the cover upload.
     */
    private void uploadCover(){
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Decodes only the image bounds without allocating pixels; if the file cannot be decoded,
        // outWidth and outHeight are -1.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCoverPath, opts);
        if (mModel != null && mModel.getCover() == null) {
            UploadVideoModel.Cover cover = new UploadVideoModel.Cover();
            cover.setWidth(opts.outWidth);
            cover.setHeight(opts.outHeight);
            mModel.setCover(cover);
        }
        uploadPicture();
    }

    /**
     * 上传图片
     */
    private void uploadPicture() {
        // A random UUID gives each cover upload its own object key, independent of the video's
        // key.
        final String key = UUID.randomUUID().toString();
        QiNiuUploadManager.getInstance().getManager().
                put(new File(mCoverPath), key, qiniutoken, new UpCompletionHandler() {
                            @Override
                            public void complete(String k, ResponseInfo responseInfo, JSONObject jsonObject) {
                                // Only a successful cover upload leads on to publishNote.
                                // Otherwise a failure result is posted.
                                if (responseInfo.isOK()) {
                                    String name = VIDEO_HOST_URL + k;
                                    if(mModel != null && mModel.getCover() != null){
                                        mModel.getCover().setName(name);
                                    }
                                    // Continues to publishNote, which releases the latch in each
                                    // of its outcomes.
                                    publishNote();
                                } else {
                                    // A failed cover upload is reported with status 500 under the
                                    // publish tag and ends the job.
                                    publishFailed(ERROR_UNKNOWN);
                                    RxBus.getInstance().post("publish_success_tag",
                                            new PublishNoteResult(mId, 500, mType));
                                    finishPublish();
                                }
                            }
                        }, new UploadOptions(null, null, false
                                , null, null)
                );
    }

    /**
     * Sends the note with a single media item of type "video" that wraps mModel, so the stored
     * video URL and cover go along with the note fields.
     */
    private void publishNote(){
        if(mModel != null && mInfo != null) {
            ArrayList<PublishMediaItem> list = new ArrayList<>();
            PublishMediaItem item = new PublishMediaItem();
            item.setType("video");
            item.setVideo(mModel);
            list.add(item);
            PublishNotesRequestBuilder builder = new PublishNotesRequestBuilder();
            builder.setBlogId(mInfo.getBlogId())
                    .setContent(mInfo.getContent())
                    .setLatitude(mInfo.getLatitude())
                    .setLongitude(mInfo.getLongitude())
                    .setTitle(mInfo.getTitle())
                    .setUserId(mInfo.getUserId())
                    .setImageList(list)
                    .setTopicId(mInfo.getTopicId());

            builder.setDataCallback(new DataCallback<PublishNoteResultModel>() {

                @Override
                public void onDataCallback(PublishNoteResultModel dataModel) {
                    // A null model falls through to the shared finishPublish below.
                    if (dataModel == null) {
                        MainThreadPostUtils.toast(
                                StringUtil.getString(R.string.text_publish_error));
                        RxBus.getInstance().post("publish_success_tag",
                                new PublishNoteResult(mId, 500, mType));
                    } else if (dataModel != null && HttpUtils.checkStatusCode(dataModel.getStatus())) {
                        // Success releases the latch and returns early, so the shared
                        // finishPublish is not reached twice.
                        MainThreadPostUtils.toast("发布成功");
                        // Only the cover file is deleted; the video file at mFilePath stays on
                        // disk.
                        deleteFile();
                        PublishNotesActivity.clearDraft();
                        RxBus.getInstance().post("publish_success_tag",
                                new PublishNoteResult(mId, 200, mType));
                        finishPublish();
                        return;
                    } else {
                        RxBus.getInstance().post("publish_success_tag",
                                new PublishNoteResult(mId, 500, mType));
                        MainThreadPostUtils.toast(dataModel.getMessage());
                        if(mType == 1){
                            uploadVideoFailed(mFilePath);
                        }
                    }
                    finishPublish();
                }

                @Override
                public void onFailCallback(BaseErrorCode error) {
                    super.onFailCallback(error);
                    RxBus.getInstance().post("publish_success_tag",
                            new PublishNoteResult(mId, 500, mType));
                    // Type 1 also posts an UploadResult ERROR for the video path, matching the
                    // server-error branch above.
                    if(mType == 1){
                        uploadVideoFailed(mFilePath);
                    }
                    finishPublish();
                }
            });
            builder.build().submit();
        }else{
            // Reached when no video upload succeeded yet or note info is absent; releases the
            // worker so it can take the next intent.
            publishFailed(ERROR_UNKNOWN);
            finishPublish();
        }
    }

    /**
     * Removes the cover at mCoverPath, which is either the caller's cover file or the frame saved
     * from the video.
     */
    private void deleteFile(){
        File file = new File(mCoverPath);
        if(file.exists()){
            file.delete();
        }

    }

}
