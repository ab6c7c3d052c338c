/*
 * Keeps one process-wide instance: init loads the MediaStore pictures on the first successful
 * call, and later calls return cached lists. Each ImageItem is shared between the flat list and
 * its folder's list, so marking it selected on one screen shows on all, and getSelectImageItems
 * collects the marks.
 */
package com.cn.sj.business.mycomment.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's pictures for the old picker (AlbumActivity, FolderActivity, PreviewActivity): read
 * once from MediaStore, newest first, grouped by folder. The selection lives in each
 * ImageItem.isSelected, so every screen of the picker sees the same one.
 */
public class AlbumHelper {

    private static AlbumHelper sInstance;

    /**
     * Set once to the application context, so the singleton does not hold on to an activity.
     */
    private Context mContext;
    /**
     * LinkedHashMap keeps folders in insertion order, which the DATE_ADDED DESC query turns into
     * order of newest picture; a null folder name gets a bucket of its own.
     */
    private final Map<String, ImageBucket> mBuckets = new LinkedHashMap<>();
    private final List<ImageItem> mImages = new ArrayList<>();
    private boolean mLoaded;

    private AlbumHelper() {
    }

    public static synchronized AlbumHelper getHelper() {
        if (sInstance == null) {
            sInstance = new AlbumHelper();
        }
        return sInstance;
    }

    public void init(Context context) {
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
        if (!mLoaded) {
            load();
        }
    }

    private void load() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves mLoaded false, so the next init queries again.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String folder = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                ImageItem item = new ImageItem(path);
                mImages.add(item);
                ImageBucket bucket = mBuckets.get(folder);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = folder;
                    bucket.imageList = new ArrayList<>();
                    mBuckets.put(folder, bucket);
                }
                bucket.imageList.add(item);
                bucket.count = bucket.imageList.size();
            }
            mLoaded = true;
        } finally {
            cursor.close();
        }
    }

    /**
     * Folders in the order of their newest picture.
     */
    public List<ImageBucket> getImagesBucketList() {
        // A fresh list on each call, though the buckets inside it are the same objects.
        return new ArrayList<>(mBuckets.values());
    }

    public List<ImageItem> getImageList() {
        // The live list itself, so changes made by the caller alter the helper's data.
        return mImages;
    }

    /**
     * Pictures of one folder (by its name), or null for an unknown folder.
     */
    public List<ImageItem> getImageList(String folder) {
        ImageBucket bucket = mBuckets.get(folder);
        return bucket == null ? null : bucket.imageList;
    }

    public List<ImageItem> getSelectImageItems() {
        List<ImageItem> selected = new ArrayList<>();
        // Scans in newest-first order, so the result follows picture date, not the order of
        // selection; getSelectImageSize repeats this scan on every call.
        for (ImageItem item : mImages) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    public int getSelectImageSize() {
        return getSelectImageItems().size();
    }
}
