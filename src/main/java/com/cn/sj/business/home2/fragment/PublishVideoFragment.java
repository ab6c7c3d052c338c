/*
 * Runs the screen where a recorded video is published as a note. When the view is inflated, it
 * closes any open VideoRecordActivity and adds a VideoCover view driven by a VideoNotesController.
 * It then loads the video, title, content and location either from a saved draft or from a bare
 * "video_key" argument. getNoteDraftModel copies the current view text and the controller's video
 * and cover paths into a Draft and stores it in DraftUtils, and both isEmptyContent and submit
 * call it. Submitting saves the draft, starts PublishVideoService with the file paths and a
 * parcelled BasicNoteInfo, and finishes the activity.
 */
package com.cn.sj.business.home2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.controller.VideoNotesController;
import com.cn.sj.business.home2.db.entity.Draft;
import com.cn.sj.business.home2.fragment.base.BasePublishFragment;
import com.cn.sj.business.home2.model.VideoDraftModel;
import com.cn.sj.business.home2.model.VideoNoteModel;
import com.cn.sj.business.home2.recordvideo.activity.VideoRecordActivity;
import com.cn.sj.business.home2.recordvideo.service.PublishVideoService;
import com.cn.sj.business.home2.utils.DraftUtils;
import com.cn.sj.business.home2.view.VideoCover;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;

import java.util.List;

/**
 * 视频发布草稿内容提交Fragment
 */

public class PublishVideoFragment extends BasePublishFragment {

    /**
     * Extra key under which the service intent carries the BasicNoteInfo parcel.
     */
    public static final String BASIC_NOTE_INFO = "BASIC_NOTE_INFO";
    private VideoCover mVideoCoverContainer;
    private VideoNotesController mVideoCoverController;
    private VideoNoteModel mVideoNoteModel;
    /**
     * Set once in onInflated: true when neither the draft nor the "video_key" argument supplied a
     * video path.
     */
    private boolean mVideoRemoved; //视频已经被删除了
    private PLShortVideoUploader mUploader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
        //关闭视频录制界面
        if (VideoRecordActivity.instance != null) {
            VideoRecordActivity.instance.finish();
        }
        // The cover view is added to the content container before draft data is applied, so the
        // view exists when the controller is bound below.
        mVideoCoverContainer = VideoCover.newInstance(getContext());
        mVideoCoverController = new VideoNotesController();
        mPublishNotesContentView.getContainer().addView(mVideoCoverContainer);
        // A "draft" argument wins. "video_key" is read only when no draft was passed.
        if (getArguments().getSerializable("draft") != null) {
            handleDraftData(getArguments());
        } else {
            mVideoNoteModel = (VideoNoteModel) getArguments().getSerializable("video_key");
        }
        // Evaluated after either branch, so it reflects whichever source filled mVideoNoteModel,
        // including null.
        mVideoRemoved = (mVideoNoteModel == null || mVideoNoteModel.getVideoPath() == null);

        // The controller keeps this model, and getNoteDraftModel later reads it back from the
        // controller rather than from the field.
        mVideoCoverController.bind(mVideoCoverContainer, mVideoNoteModel);
    }

    @Override
    public boolean isEmptyContent() {
        // Builds a fresh Draft, which also replaces the one held by DraftUtils. The content counts
        // as empty only if title, content, cover path and video path are all empty. If the
        // controller holds no video model, no setter runs and only the Draft's defaults are
        // tested.
        Draft videoDraftModel = getNoteDraftModel();
        return TextUtils.isEmpty(videoDraftModel.getTitle()) && TextUtils.isEmpty(videoDraftModel.getContent())
                && TextUtils.isEmpty(videoDraftModel.getCoverPath()) && TextUtils.isEmpty(videoDraftModel.getVideoPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the Umeng statistics can
        // time the page visit.
        MobclickAgent.onPageStart("APP_SHARE_PUBLISH_VEDIO_SHOW--发布视频页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_SHARE_PUBLISH_VEDIO_SHOW--发布视频页面");
    }

    @Override
    public Draft getNoteDraftModel() {
        // Text and location fields are filled only when the controller has a video model and the
        // content view exists. The two paths are filled whenever the controller has a model.
        Draft videoDraftModel = new Draft();
        VideoNoteModel videoNoteModel = mVideoCoverController.getVideoNoteModel();
        if (videoNoteModel != null) {
            if (mPublishNotesContentView != null) {
                // An id is copied only when positive. The -1 default read in handleDraftData, or
                // 0, leaves the Draft id unset.
                if (mId > 0) {
                    videoDraftModel.setId(mId);
                }
                videoDraftModel.setType(2);
                videoDraftModel.setModifyTime(System.currentTimeMillis());
                videoDraftModel.setBlogId(mBlogId);
                // Coordinates are stored as strings by concatenation, e.g. 31.2 becomes "31.2".
                videoDraftModel.setLatitude("" + latitude);
                videoDraftModel.setLongitude("" + longitude);
                videoDraftModel.setLocation(mUserAddress);
                videoDraftModel.setLocationAndLatLon(mLocationAndLatLon);
                videoDraftModel.setTitle(mPublishNotesContentView.getTitleText());
                videoDraftModel.setContent(mPublishNotesContentView.getTopicText());
                // The location is written a second time, so the text currently shown in the
                // location view replaces mUserAddress.
                videoDraftModel.setLocation(mPublishNotesContentView.getLocationText());
            }
            videoDraftModel.setVideoPath(videoNoteModel.getVideoPath());
            videoDraftModel.setCoverPath(videoNoteModel.getVideoCoverPath());
        }
        // Every call publishes its result to DraftUtils, so callers that only need the Draft also
        // update this shared state.
        DraftUtils.setDraftModel(videoDraftModel);
        return videoDraftModel;
    }

    /**
     * Restores the base-class fields from a saved draft, then writes title, content and address
     * into the views only when they are non-empty.
     */
    private void handleDraftData(Bundle arguments) {
        if (arguments != null) {
            VideoDraftModel draft = (VideoDraftModel) arguments.getSerializable("draft");
            if (draft != null) {
                mVideoNoteModel = new VideoNoteModel(draft.getVideoPath(), draft.getCoverPath());
                // The draft id comes from the arguments bundle, not from the draft object, and
                // defaults to -1.
                mId = arguments.getLong("id_key", -1);
                mBlogId = draft.getBlogId();
                mNoteTitle = draft.getTitle();
                mContent = draft.getContent();
                latitude = draft.getLatitude();
                longitude = draft.getLongitude();
                mLocationAndLatLon = draft.getLocationAndLatLon();
                mUserAddress = draft.getLocation();
                if (!TextUtils.isEmpty(mNoteTitle)) {
                    mPublishNotesContentView.getEtTitle().setText(mNoteTitle);
                }
                if (!TextUtils.isEmpty(mContent)) {
                    mPublishNotesContentView.getEtContent().setTextWithLink(mContent);
                }
                if (!TextUtils.isEmpty(mUserAddress)) {
                    mPublishNotesContentView.getUserAdressView().setText(mUserAddress);
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        // The intent is reported to the GrowingIO agent before the normal handling.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            VideoNoteModel videoNoteModel = (VideoNoteModel) intent.getExtras().getSerializable("video_key");
            // Only a non-null new video replaces the current one, and the container is redrawn
            // with resetVideoContainer(false).
            if (videoNoteModel != null) {
                mVideoNoteModel = videoNoteModel;
                mVideoCoverController.setVideoNoteModel(mVideoNoteModel);
                mVideoCoverController.resetVideoContainer(false);
            }
        }
    }

    @Override
    public void onClickSubmitBtn() {
        // The guards run in order: a missing video shows a toast and resets the container with
        // true; a detached activity returns silently; no network shows a toast.
        if (mVideoNoteModel == null || mVideoNoteModel.getVideoPath() == null) {
            MainThreadPostUtils.toast(R.string.home2_video_null);
            mVideoCoverController.resetVideoContainer(true);
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (!NetworkUtil.isNetworkConnected()) {
            MainThreadPostUtils.toast(R.string.app_wifi_isopen);
            return;
        }

        // The return value is ignored. The call refreshes the draft held by DraftUtils before
        // saveDraft runs.
        getNoteDraftModel();

        // 视频提交前先保存草稿
        if (getActivity() instanceof PublishNotesActivity) {
            ((PublishNotesActivity) getActivity()).saveDraft(false);
        }

        // The upload is handed to a service because the activity is finished right after starting
        // it.
        Intent intent = new Intent(getActivity(), PublishVideoService.class);
        intent.putExtra("FILE_PATH", mVideoNoteModel.getVideoPath());
        intent.putExtra("COVER_PATH", mVideoNoteModel.getVideoCoverPath());
        // Title, topic text and topic ids are read from the views at submit time. The user id
        // comes from the account manager.
        BasicNoteInfo basicNoteInfo = new BasicNoteInfo();
        basicNoteInfo.blogId = mBlogId;
        basicNoteInfo.content = mPublishNotesContentView.getTopicText();
        basicNoteInfo.userId = CnAccountManager.getInstance().getUserId();
        basicNoteInfo.title = mPublishNotesContentView.getTitleText();
        basicNoteInfo.latitude = latitude;
        basicNoteInfo.longitude = longitude;
        basicNoteInfo.topicId = mPublishNotesContentView.getEtContent().getTopicIds();
        intent.putExtra(BASIC_NOTE_INFO, basicNoteInfo);
        getActivity().startService(intent);
        getActivity().finish();
    }

    /**
     * Parcelable bundle of note metadata that the intent extra carries to PublishVideoService.
     */
    public static class BasicNoteInfo implements android.os.Parcelable {
        public String blogId;
        public String content;
        public double latitude;
        public double longitude;
        public String userId;
        public String title;
        public List<Long> topicId;

        public BasicNoteInfo() {

        }

        public String getBlogId() {
            return blogId;
        }

        public String getContent() {
            return content;
        }

        public static Parcelable.Creator<BasicNoteInfo> getCREATOR() {
            return CREATOR;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public List<Long> getTopicId() {
            return topicId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor field for
            // field, or the values are read back shifted.
            dest.writeString(this.blogId);
            dest.writeString(this.content);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeString(this.userId);
            dest.writeString(this.title);
            dest.writeList(this.topicId);
        }

        protected BasicNoteInfo(Parcel in) {
            this.blogId = in.readString();
            this.content = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.userId = in.readString();
            this.title = in.readString();
            // readArrayList returns a raw ArrayList that is assigned to the List<Long> field. It
            // is loaded with this class's ClassLoader.
            this.topicId = in.readArrayList(getClass().getClassLoader());
        }

        /**
         * The Parcelable creator that rebuilds instances through the protected Parcel constructor;
         * getCREATOR returns this same object.
         */
        public static final Parcelable.Creator<BasicNoteInfo> CREATOR = new Parcelable.Creator<BasicNoteInfo>() {
            @Override
            public BasicNoteInfo createFromParcel(Parcel source) {
                return new BasicNoteInfo(source);
            }

            @Override
            public BasicNoteInfo[] newArray(int size) {
                return new BasicNoteInfo[size];
            }
        };
    }
}
