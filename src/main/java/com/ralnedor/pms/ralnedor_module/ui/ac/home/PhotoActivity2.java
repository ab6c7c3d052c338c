/*
 * Plain photo viewer titled 图片 that pages through a list of URLs passed in by launch, starting at
 * a given index with the viewer's index display turned on.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.photoview.PictureViewer;

import java.util.ArrayList;

public class PhotoActivity2 extends TitleActivity {
    private PictureViewer mPictureViewer;
    private ArrayList<String> pics;

    public static void launch(Context context, ArrayList<String> picUrls, int pic) {
        Intent intent = new Intent(context, PhotoActivity2.class);

        // Starting an activity from a non-Activity context needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putStringArrayListExtra("pics", picUrls);
        intent.putExtra("index", pic);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_photo2;
    }

    @Override
    protected String getTitleText() {
        return "图片";
    }

    @Override
    public void init() {
        mPictureViewer = (PictureViewer) findViewById(R.id.pictureViewer);
        pics = getIntent().getStringArrayListExtra("pics");
        // With a missing or empty list the screen closes before the viewer is filled; a missing
        // index falls back to 0.
        if (EmptyUtils.isEmpty(pics)){
            finish();
            return;
        }
        int i = getIntent().getIntExtra("index", 0);
        mPictureViewer.setNewData(pics);
        mPictureViewer.isShowIndex(true);
        mPictureViewer.setCurrentPosition(i);

    }
}
