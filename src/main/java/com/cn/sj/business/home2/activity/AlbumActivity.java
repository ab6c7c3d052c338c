/*
 * Shows a grid image picker whose items come from AlbumHelper, limited to the folders named in the
 * intent extra when that list is present. Each onResume reloads the data and reads the helper's
 * selected count, then seeds ItemClickListener with it. From then on the listener adjusts the
 * count on each tap and caps it at MAX_IMAGE_COUNT. The buttons open FolderActivity or
 * PreviewActivity, or finish the screen. Each lifecycle callback is also forwarded to
 * SlidingHelper for the slide-back gesture.
 */
package com.cn.sj.business.home2.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.cn.sj.business.home2.adapter.AlbumAdapter;
import com.cn.sj.business.home2.adapter.DataAdapter;
import com.cn.sj.business.mycomment.util.AlbumHelper;
import com.cn.sj.business.mycomment.util.ImageItem;
import com.cn.dratevik.SlidingHelper;
import com.cn.dratevik.component.SlideActivity;
import com.galvalio.sj.business.home2.R;
import com.qq.gdt.action.GDTAction;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends Activity implements SlideActivity {

    /**
     * The cap checked in ItemClickListener; a tap that would select a tenth image shows a toast
     * instead.
     */
    public static final int MAX_IMAGE_COUNT = 9;
    private AlbumAdapter mAdapter;
    private AlbumHelper mAlbumHelper;
    private Button mButtonAlbum;
    private Button mButtonPreview;
    private Button mButtonOK;
    private GridView mListView;
    private ItemClickListener mItemClickListener;
    private List<ImageItem> mDataList;
    private Button mButtonCancel;
    private View mEmptyView;

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * One listener shared by all four buttons, dispatching on the view id; any other id does
     * nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int itemId = v.getId();
            if (itemId == R.id.btn_album) {
                gotoFolderActivity();
            } else if (itemId == R.id.btn_cancel) {
                onCancel();
            } else if (itemId == R.id.btn_preview) {
                gotoPreviewActivity();
            } else if (itemId == R.id.btn_ok) {
                onConfirm();
            }
        }
    };

    /**
     * Runs on every onResume. Below API 23 START_APP is always logged; from 23 up it is logged
     * only when the phone-state permission is already granted.
     */
    public void reportAppStart() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            GDTAction.logAction("START_APP");
        }
    }

    @TargetApi(23)
    private void checkAndRequestPermission() {
        // Only READ_PHONE_STATE is checked, so the list is empty exactly when that permission is
        // granted.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (lackedPermission.size() == 0) {
            GDTAction.logAction("START_APP");
        }
    }

    public static void launch(Activity ctx) {
        ctx.startActivity(new Intent(ctx, AlbumActivity.class));
        // overridePendingTransition has to follow startActivity so that it applies to this
        // transition.
        ctx.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getData would keep reading the folder list of the intent that first
        // created the activity.
        setIntent(intent);
        SlidingHelper.onNewIntent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity_album);
        initViews();
        SlidingHelper.onCreate(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SlidingHelper.onWindowFocusChanged(this, hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reportAppStart();
        MobclickAgent.onResume(this);
        // Refreshing here rather than in onCreate keeps the grid and the buttons in step with the
        // helper's selection after returning from another screen.
        refreshViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SlidingHelper.onDestroy(this);
    }

    @Override
    public void finish(){
        super.finish();
        SlidingHelper.finish(this);
    }

    private void initViews() {
        mAlbumHelper = AlbumHelper.getHelper();
        // The helper is a shared instance and is given the application context, not the activity,
        // so it does not hold this screen.
        mAlbumHelper.init(getApplicationContext());

        mButtonAlbum = (Button) findViewById(R.id.btn_album);
        mButtonPreview = (Button) findViewById(R.id.btn_preview);
        mButtonCancel = (Button) findViewById(R.id.btn_cancel);
        mButtonOK = (Button) findViewById(R.id.btn_ok);
        mButtonAlbum.setOnClickListener(mOnClickListener);
        mButtonPreview.setOnClickListener(mOnClickListener);
        mButtonCancel.setOnClickListener(mOnClickListener);
        mButtonOK.setOnClickListener(mOnClickListener);

        mListView = (GridView) findViewById(R.id.list);
        mAdapter = new AlbumAdapter(this);
        mItemClickListener = new ItemClickListener();
        mAdapter.setOnItemClickListener(mItemClickListener);
        mEmptyView = findViewById(R.id.empty_view);
        // The grid shows mEmptyView whenever the adapter has no items, including when getData
        // returns null.
        mListView.setEmptyView(mEmptyView);
    }

    private void refreshViews() {
        mDataList = getData();
        mAdapter.setData(mDataList);
        mListView.setAdapter(mAdapter);

        int selectCount = mAlbumHelper.getSelectImageSize();
        checkButtonState(selectCount);
        // Overwrites the listener's count so that taps counted on an earlier visit do not carry
        // over.
        mItemClickListener.setInitialCount(selectCount);
    }

    private void gotoFolderActivity() {
        Intent intent = new Intent();
        intent.setClass(this, FolderActivity.class);
        startActivity(intent);
    }

    private void gotoPreviewActivity() {
        Intent intent = new Intent();
        intent.setClass(this, PreviewActivity.class);
        intent.putExtra("image-picker_preview-mode",
                "image-picker_mode-cancel");
        startActivity(intent);
    }

    private void onConfirm() {
        // Uses the same translate animation as launch before closing.
        overridePendingTransition(R.anim.activity_translate_in,
                R.anim.activity_translate_out);
        finish();
    }


    private void onCancel() {
        finish();
    }

    /**
     * Returns null with no intent, and the helper's whole image list when the folder extra is
     * missing or empty. Otherwise it concatenates each folder's images in list order and skips
     * folders that give null or nothing. For example, folders A (empty) and B (3 images) give 3
     * items.
     */
    private List<ImageItem> getData() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        List<String> folderList = intent
                .getStringArrayListExtra("image-picker_transfer-data_folders");
        if (folderList == null || folderList.size() == 0) {
            return mAlbumHelper.getImageList();
        }
        List<ImageItem> dataList = new ArrayList<ImageItem>();
        for (String folder : folderList) {
            List<ImageItem> data = mAlbumHelper
                    .getImageList(folder);
            if (data == null || data.size() == 0) {
                continue;
            }
            dataList.addAll(data);
        }
        return dataList;
    }

    /**
     * For example, a count of 3 enables OK with its text formatted with 3 and enables preview. A
     * count of 0 or less disables both and restores the plain OK text.
     */
    private void checkButtonState(int selectCount) {
        if (selectCount > 0) {
            mButtonOK.setEnabled(true);
            mButtonOK.setText(getString(R.string.image_picker_button_ok,
                    selectCount));
            mButtonPreview.setEnabled(true);
        } else {
            mButtonOK.setEnabled(false);
            mButtonOK.setText(R.string.image_picker_button);
            mButtonPreview.setEnabled(false);
        }
    }

    /**
     * Uses the visibility of the item's btn_select view as the on-screen selection mark, sets the
     * item's isSelected flag to match, and keeps the running count in mInitialCount.
     */
    private class ItemClickListener implements AlbumAdapter.OnItemClickListener {
        private int mInitialCount;

        @Override
        public void onItemClick(int position, ImageItem item,
                                DataAdapter.ViewHolder holder, ViewGroup parent) {
            View button = holder.getView(R.id.btn_select);
            // A visible mark means the item is currently selected, so this tap deselects it.
            if (button.getVisibility() == View.VISIBLE) {
                button.setVisibility(View.GONE);
                item.isSelected = false;
                mInitialCount--;
                checkButtonState(mInitialCount);
            } else {
                // At a count of 9 the item stays unselected and only the toast appears; at 8 it is
                // selected and the count becomes 9.
                if (mInitialCount < MAX_IMAGE_COUNT) {
                    button.setVisibility(View.VISIBLE);
                    item.isSelected = true;
                    mInitialCount++;
                    checkButtonState(mInitialCount);
                } else {
                    Toast.makeText(AlbumActivity.this,
                            R.string.image_picker_exceed_max_num,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }

        public void setInitialCount(int count) {
            mInitialCount = count;
        }
    }

    /**
     * Both SlideActivity flags are on for this screen.
     */
    @Override
    public boolean getCanFlingBack() {
        return true;
    }

    @Override
    public boolean getCanRelativeMove() {
        return true;
    }
}
