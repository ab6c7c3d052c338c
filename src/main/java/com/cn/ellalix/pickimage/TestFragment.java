/*
 * Manual test screen for ImagePicker with three buttons: one opens the pick dialog, one goes
 * straight to the gallery and one straight to the camera, and each shows the picked file in the
 * same ImageView. All three set a 512 by 384 size, and the first also sets a pixel limit. None
 * sets needCrop or needCompress, so each shows the file uncropped and uncompressed.
 */
package com.cn.ellalix.pickimage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * ImagePic 测试工具类
 */
public class TestFragment extends CnBaseAsyncFragment {
    @Override
    protected int getLayoutResId() {
        return R.layout.imagepick_test;
    }

    @Override
    protected void onStartLoading() {
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // Final so that the three callbacks can set its image.
        final ImageView photo = (ImageView) findViewById(contentView, R.id.photo);
        findViewById(contentView, R.id.selec_from_dialg).setOnClickListener(new View
                .OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each click builds a new ImagePicker and so its own dialog, which uses the
                // default request codes; 100 * 1024 is a limit of 102400 pixels.
                ImagePicker.with(TestFragment.this).width(512).height(384).maxPixels(100 * 1024)
                        .pick(new ImagePicker
                                .PickCallback() {
                    @Override
                    public void onPick(String path) {
                        // onPick runs on the main thread, so the ImageView can be set directly.
                        photo.setImageBitmap(BitmapUtil.decodeFile(path));
                    }
                });
            }
        });

        findViewById(contentView, R.id.select_from_gallery).setOnClickListener(new View
                .OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 123 is the request code for the gallery result; no permission check runs first.
                ImagePicker.with(TestFragment.this).width(512).height(384).pickFromGalley(123,
                        new ImagePicker.PickCallback() {
                    @Override
                    public void onPick(String path) {
                        photo.setImageBitmap(BitmapUtil.decodeFile(path));
                    }
                });
            }
        });

        findViewById(contentView, R.id.select_take_a_picture).setOnClickListener(new View
                .OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 124 is the request code for the camera result; camera permission is checked
                // before launch.
                ImagePicker.with(TestFragment.this).width(512).height(384).pickFromCapture(124,
                        new ImagePicker
                                .PickCallback() {
                    @Override
                    public void onPick(String path) {
                        photo.setImageBitmap(BitmapUtil.decodeFile(path));
                    }
                });
            }
        });
    }
}
