/*
 * Shows a list of image strings full screen. launch packs the list and a start index into the
 * Intent. initData hands them to PictureViewer with its position indicator on, and the toolbar
 * shows only a close button that finishes the activity.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.photoview.PictureViewer;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;

import java.util.ArrayList;

public class PhotoActivity extends BaseActivity {
    private CustomTool customTool;
    private PictureViewer mPictureViewer;
    private ArrayList<String> pics;

    public static void launch(Context context, ArrayList<String> pics, int index) {
        Intent intent = new Intent(context, PhotoActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putStringArrayListExtra("pics", pics);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        mPictureViewer = (PictureViewer) findViewById(R.id.pictureViewer);
    }

    @Override
    public void initData() {
        pics = getIntent().getStringArrayListExtra("pics");
        // A null or empty list finishes the activity at once, because there is nothing to show.
        if (EmptyUtils.isEmpty(pics)) {
            finish();
        } else {
            // A missing index defaults to 0, the first picture.
            int index = getIntent().getIntExtra("index", 0);
            mPictureViewer.setNewData(pics);
            mPictureViewer.isShowIndex(true);
            mPictureViewer.setCurrentPosition(index);
        }
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
        // Only the first flag is true, so only the left button shows; it gets the close icon and
        // finishes the activity when tapped.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }
}
