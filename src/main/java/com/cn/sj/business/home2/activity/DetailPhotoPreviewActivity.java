/*
 * Shows image paths from the launch intent as a swipeable full-screen pager, with a page counter,
 * an optional remove button and a save-to-gallery button. launch writes the paths and starting
 * index into the intent, and onCreate reads them back through getPaths and getPosition. It then
 * builds the adapter, whose bindView loads each path with Glide, and wires listeners that all act
 * on the pager's current item. Saving takes the current page's drawable, writes it as a JPEG to
 * external storage and asks the media scanner to index it. Sliding-window behaviour is handed to
 * SlidingHelper at each lifecycle step, and analytics are reported on resume and pause.
 */
package com.cn.sj.business.home2.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.cn.sj.business.home2.adapter.DetailPreviewAdapter;
import com.cn.sj.business.home2.utils.StatusBarUtil;
import com.cn.sj.business.mycomment.util.ImageItem;
import com.cn.dratevik.SlidingHelper;
import com.cn.dratevik.component.SlideActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qq.gdt.action.GDTAction;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DetailPhotoPreviewActivity extends Activity implements SlideActivity {
    private int mWidth;
    private int mHeight;
    private DetailPreviewAdapter mAdapter;
    private ViewPager mViewPager;
    private TextView mNumber;
    private View mRecycle;
    private View mSaveImage2Local;

    /**
     * Paths and position go under the same keys that getPaths and getPosition read. The mode key
     * checked by getMode is not set here, so a launch through this method leaves the remove button
     * hidden. Unlike the launch methods of the other activities here, no FLAG_ACTIVITY_NEW_TASK is
     * added.
     */
    public static void launch(Context context, ArrayList<String> paths, int position) {
        Intent intent = new Intent(context,DetailPhotoPreviewActivity.class);
        intent.putExtra("image-picker_transfer-data_paths", paths);
        intent.putExtra("image-picker_transfer-data_position", position);
        context.startActivity(intent);
    }

    /**
     * Runs on every onResume, so the start action can be logged several times for one activity
     * instance. Below API 23 there are no runtime permissions to check, so it logs directly.
     */
    public void reportAppStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            GDTAction.logAction("START_APP");
        }
    }

    // Logs the app start only when READ_PHONE_STATE is already granted
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (lackedPermission.size() == 0) {
            GDTAction.logAction("START_APP");
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home2_detail_image_preview);
        SlidingHelper.onCreate(this);
        StatusBarUtil.setStatusBarColor(this,R.color.black);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Two thirds of each display dimension in pixels. Multiplying before dividing keeps
        // integer math exact enough: a width of 1080 gives 1080*2/3 = 720, whereas 2/3 alone would
        // be 0.
        mWidth = metric.widthPixels * 2 / 3;
        mHeight = metric.heightPixels * 2 / 3;

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mNumber = (TextView) findViewById(R.id.tv_number);
        mRecycle = findViewById(R.id.iv_delete);
        mSaveImage2Local = findViewById(R.id.tv_save);

        // getAdapter returns null when the intent carries no path list.
        mAdapter = getAdapter();
        mViewPager.setAdapter(mAdapter);

        // Position defaults to 0 when the intent or extra is missing. setCurrentItem must follow
        // setAdapter, because ViewPager ignores the request while it has no adapter.
        int position = getPosition();
        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so the displayed number is one higher: index 2
                // of 5 pages shows 3 and 5 in the format string.
                mNumber.setText(getString(R.string.image_picker_select_number_divide_total, position + 1, mAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener was added after setCurrentItem, so it never reports the initial page; the
        // counter for that page is filled in here.
        mNumber.setText(getString(R.string.image_picker_select_number_divide_total, position + 1, mAdapter.getCount()));

        // The remove button is shown only in the cancel mode, and any other or absent mode hides
        // it with GONE. Each visibility change is also reported to VdsAgent.
        if (TextUtils.equals(getMode(), "image-picker_mode-cancel")) {
            mRecycle.setVisibility(View.VISIBLE);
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
                // The index is read before removal, so it names the page the user was looking at.
                int index = mViewPager.getCurrentItem();
                if (TextUtils.equals(getMode(), "image-picker_mode-cancel")) {
                    // In cancel mode the item's selected flag is toggled before the item leaves
                    // the adapter.
                    ImageItem item = (ImageItem) mAdapter.getItem(index);
                    item.setSelected(!item.isSelected());
                }
                mAdapter.removeItem(index);
                mNumber.setText(getString(R.string.image_picker_select_number_divide_total, index + 1, mAdapter.getCount()));
                // This goes through the overridden finish below, which also notifies
                // SlidingHelper.
                finish();
            }
        });

        mSaveImage2Local.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A GIF is saved as its first frame; otherwise the cast assumes a BitmapDrawable.
                // Nothing is shown when saving returns false.
                ImageView imageView = (ImageView)mAdapter.getCurrentView();
                Drawable drawable = imageView.getDrawable();
                Bitmap temp;
                if (drawable instanceof GifDrawable) {
                    temp = ((GifDrawable) drawable).getFirstFrame();
                } else {
                    temp = ((BitmapDrawable) drawable).getBitmap();
                }
                if(saveImage2Local(temp)) {
                    ToastUtils.showToast(R.string.save_sussess);
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Like onCreate, onNewIntent, onDestroy and finish, this forwards to SlidingHelper after
        // the framework call.
        SlidingHelper.onWindowFocusChanged(this,hasFocus);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        SlidingHelper.onNewIntent(this);
    }

    /**
     * These SlideActivity hooks disable fling-back and keep relative move on, the reverse of
     * DetailTipOffActivity.
     */
    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        reportAppStart();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SlidingHelper.onDestroy(this);
    }

    @Override
    public void finish() {
        super.finish();
        SlidingHelper.finish(this);
    }
    /**
     * 获取将要显示的图片位置
     */
    private int getPosition() {
        Intent intent = getIntent();
        // A missing intent or extra yields 0, the first page, rather than an error.
        if (intent == null) return 0;
        return intent.getIntExtra("image-picker_transfer-data_position", 0);
    }

    /**
     * Unlike getPosition, this throws when there is no intent. A missing mode extra returns null,
     * which the callers' TextUtils.equals checks treat as not the cancel mode.
     */
    private String getMode() {
        Intent intent = getIntent();
        if (intent == null) throw new IllegalArgumentException("unable to start PreviewActivity!");
        return intent.getStringExtra("image-picker_preview-mode");
    }

    private ArrayList<String> getPaths() {
        Intent intent = getIntent();
        if (intent == null) throw new IllegalArgumentException("unable to start PreviewActivity!");
        return intent.getStringArrayListExtra("image-picker_transfer-data_paths");
    }

    /**
     * Returns null when no path list was passed. Otherwise it returns an anonymous adapter whose
     * bindView loads each path string into that page's ImageView, with the default image as
     * placeholder.
     */
    private DetailPreviewAdapter getAdapter() {
        ArrayList<String> paths = getPaths();
        DetailPreviewAdapter adapter = null;
        if (paths != null) {
            adapter = new DetailPreviewAdapter<String>(this) {
                @Override
                protected void bindView(int position, String path, ImageView imageView, ViewGroup container) {
                    Uri url = Uri.parse(path);
                    // A path counts as a GIF when its wx_fmt query parameter equals gif in any
                    // case, or when the path ends in gif, e.g. "...?wx_fmt=GIF" or "a.gif". GIFs
                    // load with Glide's default disk caching, and other images use
                    // DiskCacheStrategy.ALL.
                    if("gif".equalsIgnoreCase(url.getQueryParameter("wx_fmt")) || path.endsWith("gif")){
                        Glide.with(container.getContext())
                                .load(url)
                                .apply(RequestOptions.placeholderOf(R.drawable.home_image_default))
                                .into(imageView);
                    }else{
                        Glide.with(container.getContext())
                                .load(url)
                                .apply(RequestOptions.placeholderOf(R.drawable.home_image_default)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(imageView);
                    }
                }
            };
            adapter.setData(paths);
        }
        return adapter;
    }

    /**
     * Writes the bitmap as a full-quality JPEG named with the current time in milliseconds plus
     * ".jpg", in a fixed subdirectory of external storage. It returns true only when compress
     * returned without throwing and the flush and close also succeeded.
     */
    private boolean saveImage2Local(Bitmap bitmap) {
        String fileName = System.currentTimeMillis()+".jpg";
        File path = new File(Environment.getExternalStorageDirectory(),"wanda/image");
        // mkdirs creates every missing directory level in one call.
        if(!path.exists()) {
            path.mkdirs();
        }
        File fileImage = new File(path,fileName);
        boolean ok = false;
        FileOutputStream out = null;
        try{
            // Two saves can share a name only within the same millisecond; in that case the
            // existing file is opened and overwritten.
            if(!fileImage.exists()) {
                fileImage.createNewFile();
            }
            out = new FileOutputStream(fileImage);
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,out);
            ok = true;
        }catch(Exception e) {
            ok = false;
        }finally {
            // Flush and close sit in finally, so the stream is released even when compress throws.
            // A failure here still marks the save as failed.
            if(out != null) {
                try{
                    out.flush();
                    out.close();
                }catch(Exception e) {
                    ok = false;
                }
            }
        }
        if(ok) {
            // Sent only after a successful write, so the media store indexes the new file and
            // gallery apps can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(fileImage));
            sendBroadcast(intent);
        }
        return ok;
    }
}
