/*
 * The host screen of the album picker. launch builds the intent, and onCreate hands that intent's
 * extras to AlbumPickFragment as its arguments, so "selected_img" reaches the fragment unchanged.
 * onActivityResult closes the picker once the preview reports success.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.AlbumPickFragment;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;

import java.util.ArrayList;

/**
 * 选择笔记图片（相册）：承载 AlbumPickFragment，已选图片经 "selected_img" 传入。
 */
public class AlbumPickActivity extends CnBaseAsyncActivity {

    public static void launch(Context context) {
        launch(context, null);
    }

    public static void launch(Context context, ArrayList<ImageWithTagsModel> selectedImgs) {
        Intent intent = new Intent(context, AlbumPickActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A null list adds no extra at all, so the fragment then finds no "selected_img" key
        // rather than an empty list.
        if (selectedImgs != null) {
            intent.putExtra("selected_img", selectedImgs);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        mFragment = (AlbumPickFragment) Fragment.instantiate(this, AlbumPickFragment.class.getName(),
                getIntent().getExtras());
        replaceFragment(mFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview (request 300) answers RESULT_OK when it went on to editing.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected String getTitleText() {
        // null gives no title text; the action bar is hidden in onCreate anyway.
        return null;
    }
}
