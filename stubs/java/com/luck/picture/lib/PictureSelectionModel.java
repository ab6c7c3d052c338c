/*
 * Stands in for PictureSelector (com.luck.picture.lib, the app's fork; not served): how pictures are picked; forResult opens the picker. Cropping, previews and display options are kept by the picker but it shows a plain list.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel implements Serializable {

    final boolean camera;
    int maxSelectNum = 9;
    int minSelectNum;
    int selectionMode = 2;
    boolean compress;
    int minimumCompressSize = 100;
    ArrayList<LocalMedia> selectionMedia = new ArrayList<>();
    private final transient Activity activity;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /**
     * Theme, grid span, preview, camera tile, zoom, GIF and sound options are taken and dropped
     * here, so the picker's look never changes.
     */
    public PictureSelectionModel theme(int styleId) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        minSelectNum = min;
        return this;
    }

    /** 1 one picture, 2 several. */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean show) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoom) {
        return this;
    }

    /**
     * Cropping is ignored, so no picture comes back cropped; PictureSelector itself opens its crop
     * screen after the pick when this is on.
     */
    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    /** Pictures picked before; they start out checked. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selectionMedia = media == null ? new ArrayList<LocalMedia>() : new ArrayList<>(media);
        return this;
    }

    /** Pictures up to this size in KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MODEL, this);
        activity.startActivityForResult(intent, requestCode);
    }
}
