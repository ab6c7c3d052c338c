/*
 * Lets the user preview a recorded video, pick a built-in filter and save an edited copy, then
 * passes the result on to note publishing. launch passes the source path as an intent extra.
 * onCreate builds a PLShortVideoEditor around the GLSurfaceView and subscribes to filter names
 * posted on the bus under POST_SELECTED_FILTER. Tapping the complete text in the custom title
 * starts the save, and this activity, as the save listener, receives the outcome. Playback follows
 * onResume and onPause, and onDestroy unregisters from the bus and drops the static callback.
 */
package com.cn.sj.business.home2.recordvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.adapter.FilterListAdapter;
import com.cn.sj.business.home2.model.VideoNoteModel;
import com.cn.sj.business.home2.recordvideo.utils.Config;
import com.cn.sj.business.home2.recordvideo.views.CustomProgressDialog;
import com.cn.sj.business.home2.utils.StatusBarUtil;
import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.ToastUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 短视频编辑
 */
public class VideoEditActivity extends AppCompatActivity implements PLVideoSaveListener {
    /**
     * GL surface the editor renders the preview into; it is handed to the editor constructor.
     */
    private GLSurfaceView mPreviewView;

    /**
     * 视频编辑类
     */
    private PLShortVideoEditor mVideoEditor;
    /**
     * Source video path read from the FILE_PATH extra; an empty value ends the activity in
     * onCreate.
     */
    private String mSourceFilePath;

    /**
     * Static so a caller can set it through setEditVideoCallback before the activity starts;
     * onDestroy clears it, so it has to be set again for each edit session.
     */
    private static EditVideoCallback sCallback;
    private RecyclerView mFilterRecyclerView;
    /**
     * Created on the first save and reused for later saves in the same activity.
     */
    private CustomProgressDialog mProgressDialog;
    /**
     * Stream of filter names from the bus; the same instance is kept so that onDestroy can
     * unregister it.
     */
    private Observable<String> mFilterSelectedObservable;

    /**
     * The extra key FILE_PATH must match the key read in onCreate; a null or empty path makes the
     * new activity close right away with a toast.
     */
    public static void launch(Context context, String path) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra("FILE_PATH", path);
        context.startActivity(intent);
    }

    /**
     * Window features are requested before super.onCreate and setContentView because Android
     * rejects requestWindowFeature once content has been added.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //去掉Activity上面的状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        mSourceFilePath = getIntent().getStringExtra("FILE_PATH");
        // Returning before setContentView leaves the view fields and mVideoEditor null, which is
        // why onResume, onPause and onDestroy check them for null.
        if (TextUtils.isEmpty(mSourceFilePath)) {
            ToastUtils.showToast(R.string.source_video_path_not_set);
            finish();
            return;
        }

        setContentView(R.layout.activity_video_edit);

        StatusBarUtil.setStatusBarColor(this, R.color.home2_fc_2b2b2b);

        initToolbar();

        this.mPreviewView = (GLSurfaceView) findViewById(R.id.preview);

        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(mSourceFilePath);
        // The output path is chosen once, when the activity is created, not on each save.
        setting.setDestFilepath(Config.generateEditFilePath());

        mVideoEditor = new PLShortVideoEditor(mPreviewView, setting);
        // This activity receives save progress and the outcome through the PLVideoSaveListener
        // methods below.
        mVideoEditor.setVideoSaveListener(this);

        mFilterRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        mFilterRecyclerView.setLayoutManager(layoutManager);
        // The adapter is filled from the editor's built-in filter list, so the editor has to be
        // created before the list is set up.
        mFilterRecyclerView.setAdapter(new FilterListAdapter(mVideoEditor.getBuiltinFilterList()));

        // The field is reset to null only in onDestroy, so this check keeps a second registration
        // from replacing the first.
        if (mFilterSelectedObservable == null) {
            mFilterSelectedObservable = RxBus.getInstance().register("POST_SELECTED_FILTER");
        }

        // Names are observed on the main thread, so the editor is changed from the UI thread.
        mFilterSelectedObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String filterName) throws Exception {
                        // Events that arrive after the editor is gone, or that carry an empty
                        // name, are ignored.
                        if (mVideoEditor == null || TextUtils.isEmpty(filterName)) {
                            return;
                        }

                        // The FILTER_NULL marker stands for the no-filter choice and is turned
                        // into a null filter name instead of being passed on as a name.
                        if (TextUtils.equals(filterName, "FILTER_NULL")) {
                            mVideoEditor.setBuiltinFilter(null);
                            return;
                        }

                        mVideoEditor.setBuiltinFilter(filterName);
                    }
                });
    }

    /**
     * Uses the toolbar as the action bar, hides the home button and shows the custom title view
     * stretched over the whole bar.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(false);
        supportActionBar.setDisplayShowCustomEnabled(true);

        // Zero insets let the custom view reach both edges of the toolbar.
        toolbar.setContentInsetsAbsolute(0, 0);
        Toolbar.LayoutParams params =
                new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        supportActionBar.setCustomView(getCustomTitleView(), params);
    }

    /**
     * Builds a dark title bar with white title text, no bottom divider, a white back icon and a
     * right-side complete text that starts the save.
     */
    private CommonTitleView getCustomTitleView() {
        CommonTitleView titleView = CommonTitleView.newInstance(this);
        titleView.setBackgroundColor(getResources().getColor(R.color.home2_fc_2b2b2b));
        titleView.getTitle().setTextColor(Color.parseColor("#FFFFFF"));
        View bottomDivide = titleView.getBottomDivide();
        bottomDivide.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getBackImageView().getLayoutParams();
        // The margins of 5 and 15 go through the dip2px helper and are cast to int, while the
        // padding below is given directly in pixels.
        layoutParams.leftMargin = (int) DimensionPixelUtil.dip2px(this, 5);
        titleView.getBackImageView().setLayoutParams(layoutParams);
        titleView.getBackImageView().setPadding(5, 5, 5, 5);
        titleView.getBackImageView().setImageResource(R.drawable.white_back);


        TextView completeView = new TextView(this);
        completeView.setText(R.string.complete);
        completeView.setTextColor(getResources().getColor(R.color.white));
        completeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = (int) DimensionPixelUtil.dip2px(this, 15);
        params.gravity = Gravity.CENTER;
        titleView.setRightView(completeView, params);
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the save starts; the success, failure and cancel
                // callbacks each dismiss it.
                showProgressDialog();
                mVideoEditor.save();

                // The analytics event is sent on every tap, whether or not the save later
                // succeeds.
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_NEXT");
            }
        });
        return titleView;
    }

    /**
     * Preview playback runs only while the activity is in the foreground; the null check covers
     * the early finish in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoEditor != null) {
            mVideoEditor.startPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoEditor != null) {
            mVideoEditor.stopPlayback();
        }
    }

    /**
     * Unregisters the same observable instance from the bus, then drops the static callback and
     * the adapter so neither outlives this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFilterSelectedObservable != null) {
            RxBus.getInstance().unregister("POST_SELECTED_FILTER", mFilterSelectedObservable);
            mFilterSelectedObservable = null;
        }

        sCallback = null;
        if (mFilterRecyclerView != null) {
            mFilterRecyclerView.setAdapter(null);
        }
    }

    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog();
        }

        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where a plain commit would throw.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(mProgressDialog, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onProgressUpdate(float v) {

    }

    /**
     * The saved path s goes out three ways before this screen closes: to the static callback, on
     * the bus under EDIT_VIDEO_SUCCESS, and to PublishNotesActivity inside a VideoNoteModel.
     */
    @Override
    public void onSaveVideoSuccess(String s) {
        if (sCallback != null) {
            sCallback.callback(s);
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
        }

        RxBus.getInstance().post("EDIT_VIDEO_SUCCESS", s);

        ToastUtils.showToast(R.string.video_edit_success);

        //跳去发布SP
        PublishNotesActivity.launch(VideoEditActivity.this, new VideoNoteModel(s));

        finish();
    }

    /**
     * The error code is not used, and the activity stays open, so the user can tap complete again.
     */
    @Override
    public void onSaveVideoFailed(int i) {
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
        }

        ToastUtils.showToast(R.string.video_edit_failed);
    }

    /**
     * A cancelled save only hides the dialog and shows no toast.
     */
    @Override
    public void onSaveVideoCanceled() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Replaces any earlier callback, and passing null turns notification off.
     */
    public static void setEditVideoCallback(EditVideoCallback callback) {
        sCallback = callback;
    }

    /**
     * Receives the path of the saved file after an edit succeeds.
     */
    public interface EditVideoCallback {
        /**
         * 编辑成功后的回调
         *
         * @param s 路径
         */
        void callback(String s);
    }
}
