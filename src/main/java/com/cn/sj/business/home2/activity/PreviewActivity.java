/*
 * Shows images full screen in a swipeable pager with a current-of-total counter, a delete button
 * and a save button. onCreate builds an adapter over a list of path strings from the launching
 * intent or, when none was passed, over the album helper's selected image items. It then opens the
 * pager at the requested page. The delete button flips the current item's selected flag in cancel
 * mode, removes the item and closes the screen. The save button writes the displayed bitmap as a
 * JPEG to external storage and asks the media scanner to index it. SlidingHelper is called from
 * the lifecycle methods so that the activity takes part in its sliding behaviour.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.PreviewAdapter;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.mycomment.util.AlbumHelper;
import com.cn.sj.business.mycomment.util.ImageItem;
import com.cn.dratevik.SlidingHelper;
import com.cn.dratevik.component.SlideActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PreviewActivity extends Activity implements SlideActivity {

    /**
     * Created once in onCreate; its item count is the total shown in mNumber.
     */
    private PreviewAdapter mAdapter;
    private ViewPager mViewPager;
    private TextView mNumber;

    private View mSaveImage2Local;
    private View mRecycle;
    private AlbumHelper mAlbumHelper;
    /**
     * mWidth and mHeight are two thirds of the screen size and serve as the target load size for
     * album items.
     */
    private int mWidth;
    private int mHeight;


    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return true;
    }

    /**
     * Starts in cancel mode at the given page; no path list is added, so getAdapter falls back to
     * the album helper's selected items.
     */
    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("image-picker_preview-mode", "image-picker_mode-cancel");
        intent.putExtra("image-picker_transfer-data_position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity_preview);
        SlidingHelper.onCreate(this);
        mAlbumHelper = AlbumHelper.getHelper();
        // The helper is initialised before getAdapter runs, because the album branch reads its
        // selected items.
        mAlbumHelper.init(GlobalConfig.getAppContext());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer arithmetic truncates: a 1080x1920 screen gives mWidth 720 and mHeight 1280.
        mWidth = (displayMetrics.widthPixels * 2) / 3;
        mHeight = (displayMetrics.heightPixels * 2) / 3;

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mNumber = (TextView) findViewById(R.id.tv_number);
        mRecycle = findViewById(R.id.iv_delete);
        mSaveImage2Local = findViewById(R.id.tv_save);
        mAdapter = getAdapter();
        mViewPager.setAdapter(mAdapter);

        // A missing extra gives 0, the first page.
        final int position = getPosition();

        mViewPager.setCurrentItem(position);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based but the counter is 1-based, so the third of five pages passes
                // 3 and 5 to the format string.
                mNumber.setText(getString(R.string.image_picker_select_number_divide_total, position + 1, mAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Set here because the listener was added after setCurrentItem and so never saw the
        // initial page.
        mNumber.setText(getString(
                R.string.image_picker_select_number_divide_total, position + 1, mAdapter.getCount()));

        // The delete button is shown only in cancel mode; a missing mode extra yields null, which
        // TextUtils.equals treats as not equal.
        if (TextUtils.equals(getMode(), "image-picker_mode-cancel")) {
            mRecycle.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to VdsAgent.
            VdsAgent.onSetViewVisibility(mRecycle, View.VISIBLE);
        } else {
            mRecycle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRecycle, View.GONE);
        }

        mRecycle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int position = mViewPager.getCurrentItem();
                // 如果是删除预览模式
                if (TextUtils.equals(getMode(), "image-picker_mode-cancel")) {
                    // In cancel mode the items are expected to be ImageItem, since launch passes
                    // no path list; the flag is flipped before the item leaves the adapter.
                    ImageItem data = (ImageItem) mAdapter.getItem(position);
                    data.setSelected(!data.isSelected());
                }

                mAdapter.removeItem(position);
                // Refreshed with the reduced count just before the screen closes; removing the
                // first of three pages passes 1 and 2.
                mNumber.setText(getString(R.string.image_picker_select_number_divide_total,
                        position + 1, mAdapter.getCount()));

                finish();
            }
        });

        mSaveImage2Local.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Requires the adapter's current view to be an ImageView whose drawable is a
                // BitmapDrawable; a failed save shows no message.
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) mAdapter.getCurrentView()).getDrawable()).getBitmap();
                boolean isSaveSucess = saveImage2Local(bitmap);
                if (isSaveSucess) {
                    ToastUtils.showToast(R.string.save_sussess);
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // SlidingHelper is told about focus changes, new intents, destruction and finish so that
        // its state follows this activity's lifecycle.
        SlidingHelper.onWindowFocusChanged(this, hasFocus);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        SlidingHelper.onNewIntent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SlidingHelper.onDestroy (this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), including when the delete button closes the screen.
        SlidingHelper.finish(this);
    }

    private int getPosition() {
        Intent intent = getIntent();

        if (intent == null) {
            return 0;
        }

        return intent.getIntExtra("image-picker_transfer-data_position", 0);
    }

    /**
     * Unlike getPosition, a null intent is an error here; a missing extra yields null.
     */
    private String getMode() {
        Intent intent = getIntent();

        if (intent == null) {
            throw new IllegalArgumentException("unable to start PreviewActivity!");
        }

        return intent.getStringExtra("image-picker_preview-mode");
    }

    private ArrayList<String> getPaths() {
        Intent intent = getIntent();

        if (intent == null) {
            throw new IllegalArgumentException("unable to start PreviewActivity!");
        }

        // Returns null when no path list was passed, which makes getAdapter use album items.
        return intent.getStringArrayListExtra("image-picker_transfer-data_paths");
    }

    /**
     * Picks the item type from the intent: String paths are loaded through
     * GlideUtils.loadImageView with no size given, while ImageItem entries go through
     * loadImageViewSize bounded by mWidth and mHeight.
     */
    private PreviewAdapter getAdapter() {
        ArrayList<String> paths = getPaths();
        PreviewAdapter adapter;
        if (paths != null) {
            adapter = new PreviewAdapter<String>(this) {

                @Override
                protected void bindView(int position, String path, ImageView photoView, ViewGroup container) {
                    GlideUtils.loadImageView(photoView.getContext(), path, photoView);
                }
            };
            adapter.setData(paths);
        } else {
            adapter = new PreviewAdapter<ImageItem>(this) {
                @Override
                protected void bindView(int position, ImageItem data, ImageView photoView, ViewGroup container) {
                    String path = data.getImagePath();
                    GlideUtils.loadImageViewSize(photoView.getContext(), path, mWidth, mHeight, photoView);
                }
            };
            adapter.setData(mAlbumHelper.getSelectImageItems());
        }

        return adapter;
    }

    /**
     * 将图片保存到本地
     *
     * @param bitmap 要保存的图片
     */
    private boolean saveImage2Local(Bitmap bitmap) {
        // Each file is named by the current time in milliseconds plus ".jpg", so saves made at
        // different moments do not share a file.
        String name = System.currentTimeMillis() + ".jpg";
        File path = new File(Environment.getExternalStorageDirectory(), "wanda/image");
        // mkdirs creates any missing parent directories; if it fails, the later file or stream
        // calls throw and the method returns false.
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, name);

        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            fos = new FileOutputStream(file);

            // Quality 100 is the highest JPEG setting; compress's boolean result is not checked,
            // so only exceptions count as failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            return false;
        } finally {
            // The stream is flushed and closed in finally so that the file is complete before the
            // scanner sees it; a failure here also returns false.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    return false;
                }
            }
        }
        // Reached only when writing and closing both succeeded; the broadcast asks the media
        // scanner to add the new file to the device's media.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(scanIntent);
        return true;
    }
}
