/*
 * Stands in for PictureSelector (com.luck.picture.lib, the app's fork; not served): the picker: the device's pictures (from MediaStore) in a checkable list, up to the maximum, with a button that hands back the checked ones (compressed with Luban when asked). The camera is a device not here, so a camera pick ends with no result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MODEL = "picture_selection_model";

    private final List<String> paths = new ArrayList<>();
    private PictureSelectionModel model;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (PictureSelectionModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        if (model == null || model.camera) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(model.selectionMode == PictureConfig.SINGLE
                ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        for (LocalMedia media : model.selectionMedia) {
            int index = paths.indexOf(media.getPath());
            if (index >= 0) {
                listView.setItemChecked(index, true);
            }
        }
        // minSelectNum is never checked here: Done hands back whatever is checked, even nothing.
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    private void finishWithSelection() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        // Compression runs on the main thread inside the click, one file after another, where the
        // library compresses in the background.
        Luban luban = Luban.with(this).ignoreBy(model.minimumCompressSize);
        // The maximum is enforced only here: more rows can be checked, and those past the first
        // maxSelectNum in list order are dropped, whereas the library refuses the extra check.
        for (int i = 0; i < paths.size() && result.size() < model.maxSelectNum; i++) {
            if (!checked.get(i)) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(paths.get(i));
            if (model.compress) {
                try {
                    File compressed = luban.compress(paths.get(i));
                    media.setCompressPath(compressed.getPath());
                    media.setCompressed(true);
                } catch (IOException e) {
                    media.setCompressed(false);
                }
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }
}
