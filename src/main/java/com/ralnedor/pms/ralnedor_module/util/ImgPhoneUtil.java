/*
 * Chooses which local path of a picker LocalMedia to upload, launches the system crop activity for
 * a square head portrait and shows the bitmap that comes back. startPhotoZoom starts the crop for
 * a result. The calling activity's onActivityResult must then match REQUEST_CODE_CROP and pass the
 * result Intent to setImageToView, which reads the bitmap returned inline in that Intent.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Picture helpers: the file to upload for a selected picture, and the system crop of a head
 * portrait (its result comes back with request code 0).
 */
public class ImgPhoneUtil {
    public static final int REQUEST_CODE_CROP = 0;
    private static ImgPhoneUtil instance;

    public static ImgPhoneUtil getInstance() {
        if (instance == null) {
            instance = new ImgPhoneUtil();
        }
        return instance;
    }

    /**
     * The compressed file if there is one, else the cropped file, else the original.
     */
    public static String getPath(LocalMedia media) {
        // Compression is checked first, so a picture that is both cropped and compressed uploads
        // the compressed path.
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    public void startPhotoZoom(Uri uri, Uri outUri, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 force a square selection, and outputX/outputY scale the result
        // to 300 by 300 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // return-data asks the crop activity to put the bitmap itself in the result's "data"
        // extra, which setImageToView reads.
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * Shows the cropped bitmap that the crop result carries in its "data" extra.
     */
    public void setImageToView(Intent data, ImageView imageView, Activity activity) {
        Bundle extras = data.getExtras();
        // If the result has no extras or no bitmap, the view keeps its current image.
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo != null) {
                imageView.setImageBitmap(photo);
            }
        }
    }
}
