/*
 * Detects likely screenshots by watching the internal and external image stores. On each change,
 * an observer queries its store for the newest image row, and isScreenShot decides from the path
 * and time whether to report it. startListen resets the start time and registers both observers
 * afresh. The observers stay registered until stopListen is called. Callbacks, including the
 * query, run on the main thread.
 */
package com.cn.sj.component.h5.screen;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * 截屏监听：监听媒体库新增的图片，路径像截屏且在监听开始后生成时回调。
 */
public class ScreenShotListenManager {

    /**
     * Only the file path and the time added (stored in seconds) are read from the newest row.
     */
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    /**
     * These are matched against the lower-cased full path, so folder names count too, e.g.
     * ".../Screenshots/IMG_1.png" matches "screenshot".
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    /** A new image older than this (ms) is not taken for a fresh screenshot. */
    private static final long MAX_COST_TIME = 10 * 1000;

    private final Context mContext;
    /**
     * Observer callbacks are delivered on the main looper through this handler.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener mListener;
    private long mStartListenTime;
    /**
     * Path last reported. It stops one image from being reported twice, once by each observer or
     * by repeated change events for the same row.
     */
    private String mLastPath;
    private MediaContentObserver mInternalObserver;
    private MediaContentObserver mExternalObserver;

    private ScreenShotListenManager(Context context) {
        mContext = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        // Calling startListen again first drops the earlier observers, so registrations never pile
        // up.
        stopListen();
        mStartListenTime = System.currentTimeMillis();
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // With notifyForDescendants false, only notifications for this exact collection uri or its
        // ancestors reach the observer.
        mContext.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, mInternalObserver);
        mContext.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mExternalObserver);
    }

    public void stopListen() {
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
    }

    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(contentUri, MEDIA_PROJECTIONS, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            // DATE_ADDED is in seconds, so multiplying by 1000 puts it on the same millisecond
            // clock as mStartListenTime, e.g. 120 s becomes 120000 ms.
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000;
            if (isScreenShot(path, dateAdded) && mListener != null) {
                // The path is recorded only when it is reported. With no listener set, the image
                // is not remembered, so a later change can still report it.
                mLastPath = path;
                mListener.onShot(path);
            }
        } catch (Exception e) {
            // Any query or column error is logged and the change is ignored, so the observer
            // callback does not throw.
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private boolean isScreenShot(String path, long dateAdded) {
        if (TextUtils.isEmpty(path) || path.equals(mLastPath)) {
            return false;
        }
        // Allows one second before listening began, which covers the up-to-one-second loss from
        // whole-second DATE_ADDED, and rejects images added more than 10 s ago. Example: listening
        // starts at 50400 ms and DATE_ADDED gives 50000 ms. Since 50000 ≥ 49400, the image passes
        // if checked before 60000 ms.
        if (dateAdded < mStartListenTime - 1000 || System.currentTimeMillis() - dateAdded > MAX_COST_TIME) {
            return false;
        }
        String lowerPath = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lowerPath.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaContentObserver extends ContentObserver {
        private final Uri mContentUri;

        MediaContentObserver(Uri contentUri) {
            super(mUiHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Every change to either store triggers a new query of that store, including deletions
            // and edits.
            handleMediaContentChange(mContentUri);
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
