/*
 * Hosts one photo in an editor: a GPU-filtered image, a movable sticker on top of it, tag groups
 * that can be dragged, and a crop overlay. The image source is chosen in onCreate, loaded once the
 * view exists, and replaced when crop or enhance results come back. Sticker, filter and enhance
 * state live in the fields mCurrentSticker, mGpuImageView and mPhotoEnhance. Tag taps, tag
 * deletions and sticker removals are sent to other screens as RxBus events. Export draws the
 * view's own cache over the GPU capture, so stickers end up above the filtered photo.
 */
package com.cn.sj.business.home2.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cn.sj.business.home2.model.Constants;
import com.cn.sj.business.home2.model.FilterEffectInfo;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.PhotoPrettifyTypeModel;
import com.cn.sj.business.home2.model.TagEditCallbackModel;
import com.cn.sj.business.home2.util.FileUtils;
import com.cn.sj.business.home2.utils.FilterUtils;
import com.cn.sj.business.home2.utils.TagImageView;
import com.cn.sj.business.home2.view.CropImageView;
import com.cn.sj.business.home2.view.ITagView;
import com.cn.sj.business.home2.view.TagViewGroup;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.muzhi.camerasdk.library.filter.GPUImageFilter;
import com.muzhi.camerasdk.library.filter.GPUImageView;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;
import com.muzhi.camerasdk.library.utils.PhotoEnhance;
import com.muzhi.camerasdk.library.views.HSuperImageView;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

@Instrumented
public class GpuImageFragment extends Fragment {


    private GPUImageView mGpuImageView;
    private CropImageView mCropIv;
    /**
     * The only sticker the fragment keeps track of; adding a new one removes this one first, and
     * clearing it only affects the reference.
     */
    private HSuperImageView mCurrentSticker;

    /**
     * Created lazily from the current bitmap, so every later enhance step starts from the pixels
     * captured when it was created; resetPhotoEnhance captures them again.
     */
    private PhotoEnhance mPhotoEnhance = null;

    // 显示图片路径
    private String mImagePath;

    private ImageWithTagsModel mModel;
    private TagImageView mTagImageView;

    private View mView;

    private static final float FACTOR = 2.55f;
    /**
     * Passed to every HSuperImageView built here; nothing in this class changes it from -1.
     */
    private int sticknum = -1;
    /**
     * 主线程Handler
     */
    protected final int GETSTICKER_SUCC = 0;
    protected final int DOWNLOADSTICKER_SUCC = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * showSticker runs there and can touch views; only DOWNLOADSTICKER_SUCC is handled.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOADSTICKER_SUCC:
                    // The bitmap comes from the static Constants.bitmap written by the download
                    // thread, not from the message.
                    showSticker(Constants.bitmap, (HSuperImageView) msg.obj);
                    break;
            }
        }
    };

    //--------标签功能代码
    private TagViewGroup.OnTagGroupClickListener mTagGroupClickListener = new TagViewGroup.OnTagGroupClickListener() {
        @Override
        public void onCircleClick(TagViewGroup tagView) {
            MainThreadPostUtils.toast("点击中心圆");
        }

        @Override
        public void onTagClick(TagViewGroup parentView, ITagView tagView, int clickPosition) {
            mTagImageView.onTagClicked(parentView, tagView, clickPosition);
        }

        @Override
        public void onLongPress(final TagViewGroup tagView) {
            AlertDialog alertDialog = new AlertDialog.Builder(mTagImageView.getContext())
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // The tag group is removed locally first, then an event of type 2
                            // reports its position in thousandths, e.g. percentX 0.4 gives x=400.
                            mTagImageView.removeTagGroup(tagView);
                            TagEditCallbackModel model = new TagEditCallbackModel();
                            model.setType(2);
                            //x坐标
                            model.setX(Math.round(tagView.getPercentX() * 1000));
                            //y坐标
                            model.setY(Math.round(tagView.getPercentY() * 1000));
                            RxBus.getInstance().post("tag_edit_pick_rxbus", model);
                            dialog.dismiss();
                        }
                    })
                    .setTitle("删除标签组")
                    .setMessage("你确定要删除该标签组吗？")
                    .create();
            alertDialog.show();
            VdsAgent.showDialog((Dialog) alertDialog);
        }
    };
    /**
     * Finger position at ACTION_DOWN, compared with the ACTION_UP position to tell a tap from a
     * drag.
     */
    private float eventX, eventY;

    /**
     * Last tap position as a fraction of the view size, kept after each qualifying tap.
     */
    private float percentX, percentY;

    private TagViewGroup.OnTagGroupDragListener mTagGroupDragListener = new TagViewGroup.OnTagGroupDragListener() {
        @Override
        public void onDrag(TagViewGroup tagView, float percentX, float percentY) {
            mTagImageView.onDrag(tagView, percentX, percentY);

        }
    };

    public static GpuImageFragment newInstance(ImageWithTagsModel model) {
        GpuImageFragment fragment = new GpuImageFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold the "model" put there by newInstance; if they don't, the code
        // below fails on a null model.
        mModel = (ImageWithTagsModel) getArguments().getSerializable("model");
        // Uses the cropped file only when its name is set and the file exists on disk; otherwise
        // it falls back to getData().
        if (mModel.getCropImg()!=null && mModel.getCropImg().getName()!=null) {
            File img = new File(mModel.getCropImg().getName());
            if ( img.exists()) {
                mImagePath = mModel.getCropImg().getName();
            }else{
                mImagePath = mModel.getData();
            }
        }else{
            mImagePath = mModel.getData();
        }

    }

    /**
     * Needs onCreateView to have run, since updateTagView uses mTagImageView.
     */
    public void updateModel(ImageWithTagsModel model) {
        this.mModel = model;
        updateTagView(mModel);
    }

    public void updateTagView(ImageWithTagsModel model) {
        // A null pin list clears every tag instead of leaving stale ones on screen.
        if (model.getPins() == null) {
            mTagImageView.clearTags();
        } else {
            mTagImageView.setTagList(model.getPins());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.photo_edit_gpuimage_viewpage, container, false);
        mTagImageView = (TagImageView) mView.findViewById(R.id.gpu_image);
        mGpuImageView = mTagImageView.getGpuImageView();
        mCropIv = (CropImageView) mView.findViewById(R.id.cropImageView);
        //标签部分代码
        mTagImageView.setEditMode(true);
        mTagImageView.setTagGroupClickListener(mTagGroupClickListener);
        mTagImageView.setTagGroupScrollListener(mTagGroupDragListener);
        // Tags are drawn from the model as soon as the tag view exists.
        updateModel(mModel);

        mTagImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    // Returning true for this event is what makes the later ACTION_UP reach this
                    // listener.
                    case MotionEvent.ACTION_DOWN:
                        eventX = event.getX();
                        eventY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float preventX,preventY;
                        preventX = event.getX();
                        preventY = event.getY();

                        float distance = 30.0f;

                        // A release counts as a tap when it stays within 30 pixels on both axes,
                        // e.g. down at (100,200) and up at (120,225) passes, but up at (140,200)
                        // does not.
                        if(Math.abs(preventX - eventX) <= distance && Math.abs(preventY - eventY) <= distance){

                            int vSourceHeight = v.getHeight();
                            int vSourceWidth = v.getWidth() ;

                            // The position is stored as a fraction of the view, so a tap at x=270
                            // on a 1080-wide view gives 0.25 and is posted as 250.
                            percentX = preventX/vSourceWidth;
                            percentY = preventY/vSourceHeight;

                            TagEditCallbackModel model = new TagEditCallbackModel();
                            model.setType(1);
                            //x坐标
                            model.setX(Math.round(percentX *1000));
                            //y坐标
                            model.setY(Math.round(percentY *1000));

                            RxBus.getInstance().post("tag_edit_pick_rxbus", model);

                        }
                        break;
                    default:
                        break;
                }


                return true;
            }
        });
        return mView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads remote paths with a background download and local paths directly; a null path
        // leaves the image empty.
        if (mImagePath != null) {
            if (mImagePath.startsWith("http://") || mImagePath.startsWith("https://")){
                loadUrlImage();
            }else {
                mGpuImageView.setImage(mImagePath);
            }
        }

        if(Constants.stickersList != null) {
            // Restores the sticker chosen earlier from the shared static list, using the model's
            // sticker index.
            addSticker(Constants.stickersList.get(Integer.valueOf(mModel.getStickerIndex())));
        }

        // Filter index 0 skips the lookup and leaves the image without an added filter; any other
        // index is used to pick an entry from FilterUtils.getEffectList().
        if (mModel.getFilterIndex() != 0) {
            FilterEffectInfo effectInfo = FilterUtils.getEffectList().get(mModel.getFilterIndex());
            addEffect(ImageFilterTools.createFilterForType(getContext(), effectInfo.getFilterType()));
        }

    }

    /**
     * 还原图片
     */
    public void resetImage(String imagePaht) {
        // Replaces the displayed image without touching mImagePath, so the no-argument resetImage
        // still goes back to the original path.
        mGpuImageView.setImage(imagePaht);
    }


    public void resetImage() {
        mGpuImageView.setImage(mImagePath);
    }

    //加载显示url图片
    private void loadUrlImage(){
        // Network I/O runs off the main thread; only the decoded bitmap is handed back to the UI
        // thread.
        new Thread(){
            @Override
            public void run(){
                try {
                    URL url = new URL(mImagePath);
                    URLConnection conn = url.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    //加载图片需要在UI线程中进行
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // A stream that fails to decode yields null and leaves the current
                            // image as it is.
                            if (bitmap != null) {
                                setSourceBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void initEvent() {
        mGpuImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                hideStickEditMode();
            }
        });

    }


    /**
     * Returns null before onCreateView has run, which callers such as initPhotoEnhance check for.
     */
    public Bitmap getCurrentBitMap() {

        if (mGpuImageView == null ) {
            return null;
        }

        return mGpuImageView.getCurrentBitMap();
    }

    public Bitmap getCurrentBitmapWithFiltered() {
        // Returns the bitmap produced with the current filter applied.
        return mGpuImageView.getGPUImage().getBitmapWithFilterApplied();
    }





    public HSuperImageView getCurrentSticker() {
        return mCurrentSticker;
    }


    /**
     * 添加特效
     *
     * @param filter 滤镜
     */
    public void addEffect(GPUImageFilter filter) {
        if (mGpuImageView == null) {
            return;
        }
        mGpuImageView.setFilter(filter);
        mGpuImageView.requestRender();
    }

    public void addSticker(HSuperImageView hSuperImageView) {
        if (mGpuImageView == null || hSuperImageView == null) {
            return;
        }

        // Android allows a View only one parent, so a sticker taken from the shared list is
        // detached from its old container before being added here.
        ViewGroup p = (ViewGroup) hSuperImageView.getParent();
        if (p != null) {
            p.removeView(hSuperImageView);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mGpuImageView.addView(hSuperImageView, params);
        mCurrentSticker = hSuperImageView;
        // Registers the mode listener so this sticker can later be deleted or selected.
        eventStickerImage(mCurrentSticker);

    }


    /**
     * 移除贴纸
     *
     */
    public void removeSticker() {
        if (mGpuImageView == null || mCurrentSticker == null) {
            return;
        }

        // Removes only the view; mCurrentSticker still points at it.
        mGpuImageView.removeView(mCurrentSticker);
    }


    /**
     * 添加贴纸
     *
     * @param resId 资源id
     */
    public HSuperImageView addSticker(int resId, String path) {
        // A new sticker always replaces the previous one.
        if (mCurrentSticker != null) {
            mGpuImageView.removeView(mCurrentSticker);
        }
        HSuperImageView imageView = new HSuperImageView(getActivity(),sticknum);
        // A positive resource id is decoded and shown at once; otherwise the path is downloaded
        // and the sticker stays empty until the handler calls showSticker.
        if (resId > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            showSticker(bitmap, imageView);
        } else {
            downLoad(resId, path,imageView);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The view is added before a downloaded bitmap arrives, so the returned sticker may not
        // show anything yet.
        mGpuImageView.addView(imageView, params);
        mCurrentSticker = imageView;

        return imageView;
    }

    private void showSticker(Bitmap bitmap, HSuperImageView imageView) {
        // On success the sticker gets its listener and becomes the one in edit mode, after the
        // current sticker's edit mode is cleared; a null bitmap shows a failure toast instead.
        if (bitmap != null) {
            imageView.init(bitmap);

            eventStickerImage(imageView);

            hideStickEditMode();
            imageView.setStickEditMode(true);
        } else {
            Toast toast = Toast.makeText(getActivity(), "加载贴纸失败", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    private void eventStickerImage(final HSuperImageView hIv) {

        hIv.setOnStickerListener(new HSuperImageView.OnStickerListener() {

            @Override
            public void onStickerModeChanged(int lastMode, int currentMode, HSuperImageView hSuperImageView) {
                // Mode 1 removes the sticker and posts action 20 on the prettify bus; mode 2 moves
                // edit mode to this sticker. Any exception in the removal path is ignored.
                if (currentMode == 1) {
                    try {
                        mGpuImageView.removeView(hSuperImageView);
                        mCurrentSticker = null;

                        PhotoPrettifyTypeModel model = new PhotoPrettifyTypeModel();
                        model.setAction(20);
                        RxBus.getInstance().post("photo_prettify_pick_rxbus", model);
                    } catch (Exception e) {
                    }
                } else if (currentMode == 2) {
                    hideStickEditMode();
                    hSuperImageView.setStickEditMode(true);
                }
            }
        });
    }


    /**
     * 隐藏边缘
     */
    public void hideStickEditMode() {
        // Only the tracked sticker is affected; other children of the GPU view keep their state.
        if (mCurrentSticker == null) {
            return;
        }
        mCurrentSticker.setStickEditMode(false);
        mCurrentSticker.invalidate();
    }


    /**
     * 启用边缘
     */
    public void enableStickEditMode() {
        if (mCurrentSticker == null) {
            return;
        }
        mCurrentSticker.setStickEditMode(true);
        mCurrentSticker.invalidate();
    }

    /**
     * 设置裁剪效果
     *
     * @param isShow true 显示,false 隐藏
     */
    public void enableCropMode(boolean isShow) {
        // The crop view is given a fresh bitmap on every call, even when it is being hidden.
        mCropIv.setImageBitmap(getCurrentBitMap());
        mCropIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void initPhotoEnhance() {
        // Does nothing if an enhancer already exists or no bitmap is available yet.
        if (mPhotoEnhance == null) {
            Bitmap bitmap = getCurrentBitMap();
            if (bitmap == null) {
                return;
            }
            mPhotoEnhance = new PhotoEnhance(bitmap);
        }
    }

    public void resetPhotoEnhance() {
        Bitmap bitmap = getCurrentBitMap();
        if (bitmap == null) {
            return;
        }
        mPhotoEnhance = new PhotoEnhance(bitmap);

    }


    public void setCropMode(CropImageView.CropMode cropMode) {
        if (mCropIv == null) {
            return;
        }
        mCropIv.setCropMode(cropMode);
    }


    /**
     * 增强处理
     * 饱和,亮度,对比度
     *
     * @param type 0 饱和度, 1 亮度, 2 对比度
     * @param value 调整值
     */
    public void handleEnhance(int type, int value) {
        // Unlike initPhotoEnhance, this creates the enhancer without checking for a null bitmap.
        if (mPhotoEnhance == null) {
            mPhotoEnhance = new PhotoEnhance(getCurrentBitMap());
        }

        // Scales the slider value by 2.55, e.g. 100 becomes 255 and 40 becomes 102.
        value = Math.round(value * FACTOR);

        switch (type) {
            case 0:
                mPhotoEnhance.setSaturation(value);
                break;
            case 1:
                mPhotoEnhance.setBrightness(value);
                break;
            case 2:
                mPhotoEnhance.setContrast(value);
                break;
        }

        // Type is also passed to handleImage, so a type outside 0..2 sets no value but still runs
        // it; a non-null result replaces the displayed image.
        Bitmap bitmap = mPhotoEnhance.handleImage(type);
        if (bitmap != null) {
            setSourceBitmap(bitmap);
        }

    }


    public String getFilterImagePath() {

        //视图未创建时直接返回原图路径
        if(mGpuImageView == null){

            if(mModel == null) {
                mModel = (ImageWithTagsModel) getArguments().getSerializable("model");
            }

            if (mModel.getCropImg()!=null && mModel.getCropImg().getName()!=null){
                return mModel.getCropImg().getName();
            }else {
                return mModel.getData();
            }
        }

        mGpuImageView.setDrawingCacheEnabled(true);
        Bitmap drawingCache = mGpuImageView.getDrawingCache(); // 此处的map为view获取的bitmap对象
        // The drawing cache holds child views such as stickers; it is copied before the GPU
        // capture.
        Bitmap cacheCopy = Bitmap.createBitmap(drawingCache);
        try {
            Bitmap captured = mGpuImageView.capture();
            Bitmap merged = Bitmap.createBitmap(captured.getWidth(), captured.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(merged);
            // Drawing order matters: the filtered capture goes first and the cached overlay on
            // top, so stickers stay visible above the photo.
            canvas.drawBitmap(captured, 0, 0, null);
            canvas.drawBitmap(cacheCopy, 0, 0, null);

            // The file is named after the model's crop data path, not after mImagePath; any
            // failure while capturing or saving returns an empty string.
            String path = saveFilePath(merged,mModel.getCropData());
            merged.recycle();
            return path;
        } catch (Exception e) {
            return "";
        }
    }

    private String saveFilePath(Bitmap bit, String path) {

        try {
            // Output goes to a "crop" folder under the cache path, created if it does not exist.
            String dirStr = FileUtils.getCachePath() + "/crop/";
            File file = new File(dirStr);
            if (!file.exists()) {
                file.mkdirs();
            }

            String name = FileUtils.getFileName(path);
            String suffix = FileUtils.getFileNameWithSuffix(path);

            if (name == null) {
                return path;
            }

            // Adds "_filter" to the base name, e.g. name "photo" with suffix "photo.jpg" gives
            // "<cache>/crop/photo_filter.jpg".
            String filePath = dirStr + suffix.replace(name, name + "_filter");

            boolean result = FileUtils.saveBitmap(bit, filePath);
            // Falls back to the input path when saving fails, and also returns it early when no
            // name can be taken from it.
            return result ? filePath : path;
        } finally {
            // The bitmap passed in is recycled here on every path, so the caller must not use it
            // afterwards.
            bit.recycle();
        }
    }

    /**
     * Needs the view to exist; the caller owns the returned merged bitmap, while the capture and
     * cache copy are recycled here.
     */
    public Bitmap getFilterBitmap() {
        mGpuImageView.setDrawingCacheEnabled(true);
        Bitmap drawingCache = mGpuImageView.getDrawingCache(); // 此处的map为view获取的bitmap对象
        Bitmap cacheCopy = Bitmap.createBitmap(drawingCache);
        try {
            Bitmap captured = mGpuImageView.capture();
            Bitmap merged = Bitmap.createBitmap(captured.getWidth(), captured.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(merged);
            canvas.drawBitmap(captured, 0, 0, null);
            canvas.drawBitmap(cacheCopy, 0, 0, null);

            captured.recycle();
            cacheCopy.recycle();

            return merged;
        } catch (Exception e) {
            return null;
        }

    }

    private void downLoad(final int resId, final String path,final HSuperImageView imageView) {
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream inputStream = conn.getInputStream();
                    Constants.bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.bitmap = null;
                }
                // The message is sent whether or not the download succeeded, and the result
                // travels through the static Constants.bitmap. If decoding fails or throws,
                // that field is left null, and a null there ends in the failure toast.
                Message msg = new Message();
                msg.what = DOWNLOADSTICKER_SUCC;
                // arg1 carries the resource id, but handleMessage does not read it.
                msg.arg1 = resId;
                msg.obj = imageView;
                handler.sendMessage(msg);
            }

        }.start();
    }

    public void updateCropData (Bitmap bitmap,ImageWithTagsModel model) {
        this.mModel = model;
        // Ratio is width over height, e.g. 1200x900 gives 1.333, set before the image so the view
        // sizes to the new crop.
        float ratio = bitmap.getWidth() / (float) bitmap.getHeight();
        mGpuImageView.setRatio(ratio);
        mGpuImageView.setImage(bitmap);
        // A new crop drops all tags and the sticker, since their positions referred to the old
        // frame.
        mTagImageView.clearTags();
        removeSticker();
        mGpuImageView.requestRender();
    }

    /**
     * 设置原始图片
     */
    private void setSourceBitmap(Bitmap bitmap) {
        // Gives the view the new bitmap's aspect ratio before the bitmap is set, then asks for a
        // render.
        final float ratio = bitmap.getWidth() / (float) bitmap.getHeight();
        mGpuImageView.setRatio(ratio);
        mGpuImageView.setImage(bitmap);
        mGpuImageView.requestRender();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override only forwards the change to the instrumentation agent after
        // calling the superclass.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
