/*
 * Lets the user pick one frame of a video and saves it as a JPEG. launch passes the source path in
 * the intent. onCreate opens a PLShortVideoTrimmer on that path, sizes thumbnails from the screen
 * width and creates a bitmap cache sized from free heap. FrameAdapter shows one item per frame
 * index, and LoadFrameTask decodes any frame not in mBitmapCache and fills the cache. A click on a
 * cached frame puts it in the large preview and moves the highlight, and the "complete" text
 * writes that frame to a file in the background, finishes the activity and reports the path
 * through the static callback.
 */
package com.cn.sj.business.home2.recordvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.recordvideo.utils.Config;
import com.cn.sj.business.home2.recordvideo.views.CustomProgressDialog;
import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.galvalio.sj.business.home2.R;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VideoFrameSelectActivity extends AppCompatActivity {

    private static final String TAG = "FrameSelect";

    /**
     * Share of currently available heap that calculateCacheCount spends on cached thumbnails.
     */
    private static final float CACHE_FREE_MEMORY_PERCENTAGE = 0.5f;

    /**
     * Static, so a caller sets it through setVideoFrameSelectedCallback before launching and it
     * outlives any one instance; onDestroy clears it.
     */
    private static VideoFrameSelectedCallback sCallback;

    private PLShortVideoTrimmer mShortVideoTrimmer;
    private String mFilePath;
    private String mTrimFilePath;

    /**
     * Position of the chosen frame in both the list and the cache; it starts at 0, so frame 0
     * fills the preview once it is decoded (see LoadFrameTask.onPostExecute).
     */
    private int mSelectedBitmapIndex = 0;

    private TextView mTvDuration;
    private RecyclerView mRvFrame;
    private FrameLayout mFlFrame;
    private ImageView mIvFrame;

    /**
     * Written in onCreate from the screen width and read by the cache sizing, the adapter and
     * every LoadFrameTask; on a 1080 px wide screen they become 540 x 720.
     */
    private static int THUMBNAIL_WIDTH;
    private static int THUMBNAIL_HEIGHT;

    /**
     * Maps a list position to the task decoding its frame; entries are removed when a task posts
     * its result and all are cancelled in onDestroy.
     */
    private Map<Integer, LoadFrameTask> mOngoingTasks;

    /**
     * Keyed by frame index; since sizeOf is not overridden, the capacity is a number of bitmaps,
     * not bytes.
     */
    private LruCache<Integer, Bitmap> mBitmapCache;


    private CustomProgressDialog mProgressDialog;


    public static void launch(Context context, String filePath) {
        Intent intent = new Intent(context, VideoFrameSelectActivity.class);
        intent.putExtra("FILE_PATH", filePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so the window flags are set
        // before anything is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mFilePath = getIntent().getStringExtra("FILE_PATH");
        // With no path the activity finishes before the views, trimmer, task map and cache exist,
        // which is why onDestroy checks each of them for null.
        if (TextUtils.isEmpty(mFilePath)) {
            ToastUtils.showToast(R.string.source_video_path_not_set);
            finish();
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The thumbnail aspect is width/2 by width*2/3, that is 3:4, and the preview below is
        // resized to the same 2/3-of-width height.
        THUMBNAIL_WIDTH = (int) (dm.widthPixels / 2f);
        THUMBNAIL_HEIGHT = (int) (dm.widthPixels * 2f / 3f);
        setContentView(R.layout.activity_video_frame_select);
        initView();

        // The trimmer is given an output path, but in this class it is only used for duration,
        // frame count and frame decoding.
        mTrimFilePath = Config.generateTrimFilePath();
        mShortVideoTrimmer = new PLShortVideoTrimmer(this, mFilePath, mTrimFilePath);

        mTvDuration.setText(getResources().getString(R.string.duration_time,
                Config.formatTime(mShortVideoTrimmer.getSrcDurationMs())));
        mOngoingTasks = new HashMap<>();
        // Must run after THUMBNAIL_WIDTH and THUMBNAIL_HEIGHT are set above, because the
        // per-bitmap size is computed from them.
        mBitmapCache = new LruCache<>(calculateCacheCount());

        // Waits for the first layout pass, then removes itself so the preview container and image
        // get their 2/3-of-width height just once.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mFlFrame == null) {
                    return;
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlFrame.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels * 2f / 3f);
                    mFlFrame.setLayoutParams(layoutParams);
                }
                FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) mIvFrame.getLayoutParams();
                if (ivLayoutParams != null) {
                    ivLayoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels * 2f / 3f);
                    mIvFrame.setLayoutParams(ivLayoutParams);
                }
            }
        });
    }


    private void initView() {
        initToolbar();
        mFlFrame = (FrameLayout) findViewById(R.id.fl_frame);
        mIvFrame = (ImageView) findViewById(R.id.iv_frame);

        mRvFrame = (RecyclerView) findViewById(R.id.recycler_view_frame);
        final FrameAdapter mAdapter = new FrameAdapter(this);
        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void click(int position, View view) {
                // Clicks on frames that are not cached (still decoding or evicted) are ignored, so
                // the preview and selection only change to a bitmap that exists.
                Bitmap bitmap = mBitmapCache.get(position);
                if (bitmap == null) {
                    return;
                }
                mIvFrame.setImageBitmap(mBitmapCache.get(position));
                mSelectedBitmapIndex = position;
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRvFrame.getLayoutManager();
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    // Rebinds only the visible items so each one recomputes its selected state;
                    // with first 3 and last 7 that is 5 items starting at 3.
                    mAdapter.notifyItemRangeChanged(first, last - first + 1, 1);
                } catch (Exception e) {

                }
            }
        });
        mRvFrame.setAdapter(mAdapter);
        // Horizontal scrolling strip of thumbnails.
        mRvFrame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTvDuration = (TextView) findViewById(R.id.tv_duration);
    }


    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // Home, up and default title are hidden so the custom CommonTitleView fills the whole
        // toolbar.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);

        toolbar.setContentInsetsAbsolute(0, 0);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        actionBar.setCustomView(getCustomTitleView(), layoutParams);
    }

    private CommonTitleView getCustomTitleView() {
        CommonTitleView commonTitle = CommonTitleView.newInstance(this);
        commonTitle.setBackgroundColor(getResources().getColor(R.color.white));
        commonTitle.getTitle().setTextColor(getResources().getColor(R.color.home2_c14));
        commonTitle.getTitle().setText(R.string.set_video_frame);
        commonTitle.getTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        View divideView = commonTitle.getBottomDivide();
        divideView.setVisibility(View.GONE);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) commonTitle.getBackImageView().getLayoutParams();
        lp.leftMargin = (int) DimensionPixelUtil.dip2px(this, 5);

        commonTitle.getBackImageView().setLayoutParams(lp);
        commonTitle.getBackImageView().setPadding(10,10,10,10);
        commonTitle.getBackImageView().setImageResource(R.drawable.back);

        TextView textView = new TextView(this);
        textView.setText(R.string.complete);
        textView.setTextColor(getResources().getColor(R.color.home2_fc_2abfff));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = (int) DimensionPixelUtil.dip2px(this, 15);
        params.gravity = Gravity.CENTER;
        commonTitle.setRightView(textView, params);

        // The "complete" text shows the progress dialog first; saveBitmapToFile dismisses it and
        // finishes the activity when the write ends.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                saveBitmapToFile();
            }
        });

        return commonTitle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShortVideoTrimmer != null) {
            mShortVideoTrimmer.destroy();
        }
        if (mRvFrame != null) {
            mRvFrame.setAdapter(null);
        }
        if (mOngoingTasks != null) {
            for (LoadFrameTask task : mOngoingTasks.values()) {
                task.cancel(true);
            }
            mOngoingTasks.clear();
        }
        if (mBitmapCache != null) {
            mBitmapCache.trimToSize(0);
        }
        sCallback = null;
    }

    /**
     * Adds the heap the VM may still grow (maxMemory - totalMemory) to the unused part of the
     * current heap (freeMemory), takes half, and divides by the bytes of one 4-bytes-per-pixel
     * thumbnail. Example: 540 x 720 x 4 = 1,555,200 bytes each; with 100,000,000 bytes free,
     * 50,000,000 / 1,555,200 gives 32 cached frames.
     */
    private int calculateCacheCount() {
        Runtime runtime = Runtime.getRuntime();
        long freeMemory = runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory();
        long cache = (long) (freeMemory * CACHE_FREE_MEMORY_PERCENTAGE);
        long memoryForOneBitmap = THUMBNAIL_WIDTH * THUMBNAIL_HEIGHT * 4;
        int cacheCount = (int) (cache / memoryForOneBitmap);
        Log.i(TAG, "free bytes: " + freeMemory + ", use 50% for cache: " + cache + ", per bitmap occupy: " + memoryForOneBitmap + ", cache count: " + cacheCount);
        return cacheCount;
    }


    /**
     * Compresses the selected cached frame to JPEG at quality 100 off the main thread, then closes
     * the dialog and the activity. The callback is invoked only if the frame was written.
     */
    private void saveBitmapToFile() {
        // Created on the main thread and captured as final so onPostExecute passes the same path
        // to the callback that doInBackground wrote.
        final String bitmapFilePath = Config.generateVideoFrameSelectedFilePath();
        new AsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... params) {

                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(new File(params[0]));
                    // Reads the cache with the current selection; if that bitmap has been evicted
                    // the result is false, the callback is skipped, and the file opened above
                    // stays empty.
                    Bitmap bitmap = mBitmapCache.get(mSelectedBitmapIndex);
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }
                    return bitmap != null;
                } catch (Exception e) {
                    return false;
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

                dismissProgressDialog();

                // finish() comes before the callback, but onDestroy, which nulls sCallback, runs
                // later on the main thread, so the callback is still present here.
                finish();
                if (aBoolean && sCallback != null) {
                    sCallback.callback(bitmapFilePath);
                }
            }
        }.execute(bitmapFilePath);
    }

    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog();
            mProgressDialog.setMessage(getResources().getString(R.string.in_process));
        }
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(mProgressDialog, null).commitAllowingStateLoss();
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Replaces any earlier callback; only the one set when the save completes is notified.
     */
    public static void setVideoFrameSelectedCallback(VideoFrameSelectedCallback callback) {
        sCallback = callback;
    }

    public interface VideoFrameSelectedCallback {
        void callback(String selectedFrameFilePath);
    }

    private class FrameAdapter extends RecyclerView.Adapter<FrameImageViewHolder> {

        private OnItemClickListener mOnClickListener;

        private Context mContext;
        private int mImageWidth;
        private int mImageHeight;

        /**
         * Each item is 70 dp wide, and its height keeps the 3:4 thumbnail ratio; at density 3 that
         * is 210 x 280 px.
         */
        public FrameAdapter(Context context) {
            mContext = context;
            mImageWidth = (int) (mContext.getResources().getDisplayMetrics().density * 70);
            mImageHeight = (int) (mImageWidth * THUMBNAIL_HEIGHT * 1.0f / THUMBNAIL_WIDTH);
        }

        @Override
        public FrameImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(mImageWidth, mImageHeight));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setAdjustViewBounds(true);
            view.setPadding(2, 2, 2, 2);
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_selected_frame_background));
            return new FrameImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FrameImageViewHolder holder, final int position) {
            // The position tag lets a LoadFrameTask tell whether this recycled view still shows
            // its frame before setting the bitmap.
            holder.mIvFrame.setTag(position);
            Bitmap bitmap = mBitmapCache.get(position);
            if (bitmap != null) {
                holder.mIvFrame.setImageBitmap(bitmap);
            } else {
                LoadFrameTask task = mOngoingTasks.get(position);
                // Only a running task for this position is cancelled; a task still waiting to
                // start just loses its map entry to the new one.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    task.cancel(true);
                }
                LoadFrameTask loadFrameTask = new LoadFrameTask(position, holder.mIvFrame);
                mOngoingTasks.put(position, loadFrameTask);
                loadFrameTask.execute();
            }

            // The view's selected state drives the state-dependent background drawable set in
            // onCreateViewHolder.
            if (position == mSelectedBitmapIndex) {
                holder.mIvFrame.setSelected(true);
            } else {
                holder.mIvFrame.setSelected(false);
            }

            holder.mIvFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.click(position, v);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the trimmer with the same true flag that LoadFrameTask passes
            // to getVideoFrameByIndex, so every position maps to a decodable frame.
            return mShortVideoTrimmer.getVideoFrameCount(true);
        }

        public void setItemClickListener(OnItemClickListener listener) {
            mOnClickListener = listener;
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }
    }

    private class FrameImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvFrame;

        public FrameImageViewHolder(View itemView) {
            super(itemView);
            mIvFrame = (ImageView) itemView;
        }
    }

    /**
     * Decodes one frame off the main thread, caches it, then shows it in its list item if that
     * view still displays the same index.
     */
    private class LoadFrameTask extends AsyncTask<Void, Void, Bitmap> {

        private ImageView mImageView;
        private int mIndex;

        public LoadFrameTask(int index, ImageView imageView) {
            mIndex = index;
            mImageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // The frame is decoded straight at thumbnail size and put in the cache on the
            // background thread; android.support LruCache synchronizes its own get and put.
            Bitmap bitmap = mShortVideoTrimmer.getVideoFrameByIndex(mIndex, true,
                    THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT).toBitmap();
            mBitmapCache.put(mIndex, bitmap);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The view may have been rebound to another position while decoding; the tag check
            // drops results meant for an older position.
            if ((int) mImageView.getTag() == mIndex) {
                mImageView.setImageBitmap(bitmap);
            }
            // Fills the big preview with frame 0 on first load, as long as the user has not
            // selected another frame.
            if (mIndex == 0 && mSelectedBitmapIndex == 0) {
                mIvFrame.setImageBitmap(bitmap);
            }
            // Clears the finished task so a later bind of this position is not treated as in
            // flight.
            mOngoingTasks.remove(mIndex);
        }
    }

    /**
     * Reports the adapter position and the clicked view; the activity uses it to change the
     * preview and selection.
     */
    public interface OnItemClickListener {
        public void click(int position, View itemView);
    }
}
