/*
 * Each method first asks PermissionHelper for the permissions it needs and opens PictureSelector
 * only from the Action it passes, so nothing opens until that Action runs; the three methods
 * differ in source, count, crop and the permissions asked for.
 */
package com.ralnedor.pms.ralnedor_module.helper;

import android.Manifest;
import android.app.Activity;

import com.cn.sj.business.home2.utils.PermissionHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnedor.pms.ralnedor_module.R;
import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Asks for the camera / storage permissions, then opens the picture selector; the chosen image
 * comes back to the activity's onActivityResult with PictureConfig.CHOOSE_REQUEST.
 */
public class AlbumHelper {
    /**
     * One PermissionHelper per AlbumHelper, shared by all three methods.
     */
    private final PermissionHelper mPermissionHelper = new PermissionHelper();

    public void checkPermissionAndOpenCamera(final Activity activity) {
        mPermissionHelper.requestPermission(activity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // Camera only, with no gallery; the photo is cropped to a 1:1 square and
                // compressed before it is returned, and only CAMERA and WRITE_EXTERNAL_STORAGE are
                // asked for.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void checkPermissionAndOpenAlbum(final Activity activity) {
        mPermissionHelper.requestPermission(activity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // selectionMode 1 with maxSelectNum 1 picks a single image; isCamera false hides
                // the camera tile, and the pick is cropped 1:1 and compressed.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .isCamera(false)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Up to 6 images, the album with a camera tile, keeping the images already chosen.
     */
    public void checkPermissionAndOpenAlbumAndCamera(final Activity activity, final List<LocalMedia> selectList) {
        mPermissionHelper.requestPermission(activity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // selectionMode 2 allows choosing several images, up to maxSelectNum 6, and
                // selectionMedia opens with the images in selectList already ticked; unlike the
                // other two methods there is no crop.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)
                        .maxSelectNum(6)
                        .selectionMode(2)
                        .isCamera(true)
                        .compress(true)
                        .selectionMedia(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
