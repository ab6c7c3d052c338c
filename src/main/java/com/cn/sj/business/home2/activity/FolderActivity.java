/*
 * Lists the device's image folders and returns the tapped one to AlbumActivity. The helper is set
 * up with the application context, and the folder list is loaded in onCreate before the adapter
 * gets it. The click handler uses that same list, so a tap's position indexes exactly the rows the
 * adapter shows.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cn.sj.business.mycomment.adapter.FolderAdapter;
import com.cn.sj.business.mycomment.util.AlbumHelper;
import com.cn.sj.business.mycomment.util.ImageBucket;
import com.galvalio.sj.business.home2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Folder list of the old picker (AlbumActivity's "album" button): a tapped folder goes back to
 * AlbumActivity, which then shows only that folder's pictures.
 */
public class FolderActivity extends Activity {

    private List<ImageBucket> mBuckets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity_folder);
        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        mBuckets = helper.getImagesBucketList();

        FolderAdapter adapter = new FolderAdapter(this);
        adapter.setData(mBuckets);
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen folder is sent as a one-item list of folder names under the picker's
                // folders key.
                ArrayList<String> folders = new ArrayList<>();
                folders.add(mBuckets.get(position).getFolderName());
                Intent intent = new Intent(FolderActivity.this, AlbumActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to the AlbumActivity already on the stack and
                // delivers this intent through onNewIntent, instead of creating a second
                // AlbumActivity; finish() then removes this list screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putStringArrayListExtra("image-picker_transfer-data_folders", folders);
                startActivity(intent);
                finish();
            }
        });
    }
}
