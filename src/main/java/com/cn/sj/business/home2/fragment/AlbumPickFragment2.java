/*
 * Lets the user pick photos from the device's MediaStore, or take a new one with the camera, and
 * then passes the chosen set to PhotoEditActivity2. A CursorLoader lists images newest first, and
 * onLoadFinished fills the grid and, on the first load only, a per-folder grouping shown in a
 * popup. Selection state lives in resultList (checked paths, shared with the grid adapter, the
 * preview screen and an RxBus channel) and selectedImgs (models with sizes, seeded from the
 * fragment arguments). The completion button merges the paths into selectedImgs and drops missing
 * files. On an io thread it then rotates each image by its EXIF orientation and crops it to at
 * most 4:3 before starting the editor. The instance is retained across configuration changes, and
 * the RxBus subscription spans onCreate to onDestroy.
 */
package com.cn.sj.business.home2.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.sj.business.home2.activity.PhotoEditActivity2;
import com.cn.sj.business.home2.activity.PhotoPreviewActivity;
import com.cn.sj.business.home2.adapter.FolderAdapter;
import com.cn.sj.business.home2.adapter.ImageGridAdapter;
import com.cn.sj.business.home2.config.PhotoPickConfig;
import com.cn.sj.business.home2.model.FolderInfoModel;
import com.cn.sj.business.home2.model.ImageInfoModel;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.Img;
import com.cn.sj.business.home2.model.PickOperationModel;
import com.cn.sj.business.home2.model.TransportPhotoModel;
import com.cn.sj.business.home2.util.FileUtils;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ActivityUtils;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.ScreenUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于选择图片
 */
public class AlbumPickFragment2 extends AsyncLoadFragment implements ImageGridAdapter.CheckStatusChangeLisenter {

    /**
     * Loader ids for onCreateLoader: LOADER_ALL queries every image, and LOADER_CATEGORY filters
     * by a path substring taken from the "path" argument.
     */
    private static final int LOADER_ALL = 0;
    private static final int LOADER_CATEGORY = 1;

    private static final String TAG = "AlbumPickFragment2";

    private TextView mCategoryText;
    private GridView mGridView;
    private TextView mComplateBtn;
    private TextView mBackBtn;
    private FolderAdapter mFolderAdapter;

    /**
     * Output file handed to the camera app by showCameraAction; onActivityResult for request 100
     * reads it back, or deletes it when the shot is cancelled.
     */
    private File mTmpFile;
    private PopupWindow mpopupWindow;

    private PhotoPickConfig config;

    /**
     * Paths of the images passed in under "selected_img". They are filled only while this list is
     * empty, so running parsePamams again on a retained instance does not add them twice.
     */
    private ArrayList<String> compareList = new ArrayList<>();

    /**
     * Models sent to the editor under "images_key". Each holds the source path and original size
     * (getImg). After rotatePictures and cropPictures it also holds the processed path and size
     * (getCropData, getCropImg).
     */
    private ArrayList<ImageWithTagsModel> selectedImgs = new ArrayList<>();
    /**
     * Checked paths in selection order. Its size drives the "ok" counter text and is compared with
     * config.getMaxImage() before any new path is added.
     */
    private ArrayList<String> resultList = new ArrayList<>();

    /**
     * Folder groups built from the first non-empty load. Each group keeps its image list and, as
     * cover, the first image met for it, which is the newest because the query sorts by DATE_ADDED
     * descending.
     */
    private ArrayList<FolderInfoModel> mResultFolder = new ArrayList<>();

    /**
     * Images of the grid as currently shown; used to look up width and height by path when a path
     * becomes a model.
     */
    private List<ImageInfoModel> mCurrentShowImages = new ArrayList<>();

    /**
     * Images of the currently shown folder (or of all images); passed to the preview screen as its
     * list.
     */
    private List<ImageInfoModel> mSelectedImgs = new ArrayList<>();

    private ImageGridAdapter mImageAdapter;

    /**
     * Set after the first non-empty load so later loads do not append the same images to the
     * folder lists again.
     */
    private boolean hasFolderGened = false;

    /**
     * Editor intent built on the completion click and started only once background rotate and crop
     * work has finished.
     */
    private Intent it;

    /**
     * Longest side may be at most round(shorter side × 4/3). For example, 900×1600 gives
     * round(1200) = 1200 < 1600, so the height is cut to 1200; 900×1200 passes unchanged.
     */
    private static final float CROP_FACTOR = (1.0f * 4 / 3);
    private Observable<String> mPickerObservable;

    /**
     * setRetainInstance keeps the selection fields across configuration changes. The RxBus
     * registration here is paired with the unregister in onDestroy, so both follow the fragment's
     * life, not its view's.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        registerRxBus();
    }

    /**
     * Listens on the "photo_pick_rxbus" channel for JSON PickOperationModel messages and toggles
     * that path the same way a grid check does. Delivery is moved to the main thread because the
     * handler updates views.
     */
    private void registerRxBus() {
        mPickerObservable = RxBus.getInstance().register("photo_pick_rxbus", String.class);
        mPickerObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Only the path of the parsed model is used below.
                PickOperationModel model = GsonUtils.getGson().fromJson(s, PickOperationModel.class);

                if (!config.isSingleMode()) {
                    if (resultList.contains(model.getPath())) {
                        resultList.remove(model.getPath());
                        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                        checkSelectImageWithTag(2, model.getPath());
                    } else {
                        // At the limit, for example 9 of 9 selected, a new path is ignored without
                        // the toast that selectImageFromGrid shows.
                        if (config.getMaxImage() == resultList.size()) {
                            return;
                        }
                        resultList.add(model.getPath());
                        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                        checkSelectImageWithTag(1, model.getPath());
                    }

                    // The adapter looks the path up in its own data and flips the checked state of
                    // that cell so the grid matches resultList.
                    mImageAdapter.select(mImageAdapter.getImageByPath(model.getPath()));

                } else {
                    // Single mode replaces the whole selection with this one path.
                    resultList.clear();
                    resultList.add(model.getPath());
                    selectComplate();
                }
            }
        });
    }


    /**
     * The order matters: config must exist before parsePamams sets the maximum, and both must run
     * before initViews reads resultList's size and the maximum. The loader starts last because its
     * callback writes into the adapters created in initViews.
     */
    @Override
    protected void onInflated(View v, Bundle savedInstanceState) {
        initConfig();
        parsePamams();
        initViews();
        initEvent();
        getActivity().getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
    }

    /**
     * Reads the maximum selection count, which defaults to 9 when the argument is absent, and the
     * preselected images.
     */
    private void parsePamams() {
        Bundle bundle = getArguments();

        if (null != bundle) {
            int selectCount = bundle.getInt("select_pic_counts", 9);
            config.setMaxImage(selectCount);
            // Images handed in by the caller start out selected. Their paths seed compareList and
            // resultList once, so the counter starts at their number.
            if (null != bundle.get("selected_img")) {
                // Unchecked cast: the argument must hold an ArrayList of ImageWithTagsModel, or a
                // ClassCastException follows.
                selectedImgs = (ArrayList<ImageWithTagsModel>) bundle.get("selected_img");
                if (null != selectedImgs && selectedImgs.size() > 0 && compareList.isEmpty()) {
                    for (ImageWithTagsModel model : selectedImgs) {
                        compareList.add(model.getData());
                    }
                    resultList.addAll(compareList);
                }
            }
        }


    }

    /**
     * A fresh default config on each inflate; only the maximum count is later overridden from the
     * arguments.
     */
    private void initConfig() {
        config = new PhotoPickConfig();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.album_pick_activity;
    }

    private void initViews() {
        mCategoryText = (TextView) mContentView.findViewById(R.id.actionbar_title);
        // setCompoundDrawables draws nothing without explicit bounds; here the left bound is 10
        // and the right bound is the drawable's minimum width.
        Drawable drawable = getResources().getDrawable(R.drawable.home2_pop_picker_arrow);
        drawable.setBounds(10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCategoryText.setCompoundDrawables(null, null, drawable, null);

        mComplateBtn = (TextView) mContentView.findViewById(R.id.button_complate);
        // 返回按钮
        mBackBtn = (TextView) mContentView.findViewById(R.id.btn_back);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the host activity's back handling and falls back to finish() if
                // onBackPressed throws.
                Activity activity = ActivityUtils.findActivity(v);
                if (activity != null) {
                    try {
                        activity.onBackPressed();
                    } catch (Exception e) {
                        activity.finish();
                    }
                }
            }
        });
        mGridView = (GridView) mContentView.findViewById(R.id.gv_list);
        // The counter starts at the number of preselected paths copied into resultList by
        // parsePamams.
        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
        // The camera cell and single mode come from the default config; the adapter receives the
        // same maximum as the counter.
        mImageAdapter = new ImageGridAdapter(getActivity(), config.isShowCamera(), config.isSingleMode());
        mImageAdapter.setLisenter(this);
        mImageAdapter.setMaxSelectNum(config.getMaxImage());
        mGridView.setAdapter(mImageAdapter);
        mFolderAdapter = new FolderAdapter(getActivity());
    }

    private void initEvent() {
        mCategoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出文件夹
                showPopupFolder(view);
            }
        });

        mComplateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_NEXT");

                // Completion needs at least one checked path or one preselected image; otherwise a
                // toast is shown and nothing else happens.
                if ((null == selectedImgs || selectedImgs.size() == 0) && (null == resultList || resultList.size() == 0)) {

                    MainThreadPostUtils.toast(R.string.home2_no_image_selected);
                    return;
                }

                it = new Intent(getActivity(), PhotoEditActivity2.class);


                // Merges resultList into selectedImgs and skips paths already there. Size comes
                // from the grid entry with the exact same path. When no entry matches, such as a
                // fresh camera shot, it is read from the file.
                if (null != resultList && resultList.size() != 0) {
                    // Each checked path not already in selectedImgs (exact string match) becomes a
                    // new model with data and cropData both set to the path.
                    for (String str : resultList) {
                        if (dulpicateCheck(str)) {
                            continue;
                        } else {
                            ImageWithTagsModel tagsModel = new ImageWithTagsModel();
                            Img img = new Img();
                            tagsModel.setData(str);
                            tagsModel.setCropData(str);
                            for (ImageInfoModel infoModel : mCurrentShowImages) {
                                if (infoModel.path.equals(str)) {
                                    img.setWidth(infoModel.width);
                                    img.setHeight(infoModel.height);
                                    tagsModel.setImg(img);
                                    break;
                                }
                            }
                            if (tagsModel.getImg() == null) {
                                int[] imgWH = FileUtils.getImageWidthHeight(str);
                                img.setWidth(imgWH[0]);
                                img.setHeight(imgWH[1]);
                                tagsModel.setImg(img);
                            }
                            selectedImgs.add(tagsModel);
                        }
                    }
                }

                // Drops entries whose path is empty or whose file no longer exists, for example a
                // photo deleted after it was picked. This must run before rotatePictures and
                // cropPictures decode the files.
                Iterator<ImageWithTagsModel> mIterator = selectedImgs.iterator();

                while (mIterator.hasNext()) {
                    ImageWithTagsModel imageWithTagsModel = mIterator.next();
                    if (TextUtils.isEmpty(imageWithTagsModel.getData()) || !(new File(imageWithTagsModel.getData()).exists())) {
                        mIterator.remove();
                    }
                }


                // The loading view covers the io-thread work; the success consumer runs on the
                // main thread. On error the stack trace is printed and only the loading view is
                // dismissed, so the user stays on the picker.
                showLoadingView("图片处理中...");
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        // 先旋转，再裁剪
                        rotatePictures();
                        // cropPictures reads the getCropImg sizes and getCropData paths that
                        // rotatePictures just set, so rotation must come first.
                        cropPictures();
                        e.onNext(new Object());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissLoadingView();
                        startToEditPhotoActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoadingView();
                    }
                });


            }
        });

        // Glide image requests are paused while the grid flings and resumed on touch scrolling or
        // idle; the getActivity check avoids calling Glide after detachment.
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                    case SCROLL_STATE_IDLE:
                        if (getActivity() != null) {
                            Glide.with(AlbumPickFragment2.this.getActivity()).resumeRequests();
                        }
                        break;
                    default:
                        if (getActivity() != null) {
                            Glide.with(AlbumPickFragment2.this.getActivity()).pauseRequests();
                        }
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // Computes the cell size once the grid has a width. For example, a width of 1080,
        // image_size 350 and space_size 4 give 3 columns and (1080 − 8) / 3 = 357 px per cell. The
        // listener removes itself, so this runs once per inflate, using the API 16 method name
        // where it exists.
        mGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onGlobalLayout() {
                int w = mGridView.getWidth();
                int h = mGridView.getHeight();
                int ww = getResources().getDimensionPixelOffset(R.dimen.image_size);
                int horizontalCount = w / ww;
                int itemW = (w - getResources().getDimensionPixelOffset(R.dimen.space_size) * (horizontalCount - 1)) / horizontalCount;
                mImageAdapter.setItemSize(itemW);
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        //item click
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the adapter shows the camera cell, position 0 opens the camera, or shows a
                // toast if the maximum is already reached.
                if (mImageAdapter.isShowCamera() && position == 0) {
                    if (config.getMaxImage() == resultList.size()) {
                        MainThreadPostUtils.toast(R.string.home2_image_picker_exceed_max_num);
                    } else {
                        showCameraAction();
                    }

                    UmEventUtil.onEvent("APP_SHARE_PUBLISH_TAKE_PHOTO");
                    return;
                }
                TransportPhotoModel model = new TransportPhotoModel();
                // The preview receives the shown folder's images, the checked paths and the grid
                // position minus one; request code 300.
                model.setPos(position - 1);
                model.setSelectedFolderImgs(mSelectedImgs);
                model.setSelectedImgsPath(resultList);
                PhotoPreviewActivity.launch(AlbumPickFragment2.this.getActivity(), model, 300);

            }
        });
    }

    /**
     * Called from asynchronous callbacks, so it returns if the fragment is no longer attached.
     * Otherwise it attaches selectedImgs, starts the editor and finishes the host activity.
     */
    private void startToEditPhotoActivity() {

        if (!isAdded()) {
            return;
        }
        it.putExtra("images_key", selectedImgs);
        startActivity(it);
        getActivity().finish();
    }

    /**
     * True when some selectedImgs entry has exactly this data path; an empty or null list gives
     * false.
     */
    private boolean dulpicateCheck(String str) {

        if (null == selectedImgs || selectedImgs.size() == 0) {
            return false;
        }

        for (ImageWithTagsModel model : selectedImgs) {
            if (model.getData().equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills crop data for every entry that has none yet and then posts to the main thread to
     * dismiss loading and open the editor; the index argument only triggers the early exit when it
     * is past the end of the list.
     */
    private void cropImgsTask(final int index) {
        if (index >= selectedImgs.size()) {
            MainThreadPostUtils.post(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingView();
                    startToEditPhotoActivity();
                }
            });

            return;
        }
        for (int i = 0; i < selectedImgs.size(); i++) {
            if (selectedImgs.get(i).getCropImg() == null) {
                try {
                    int width = selectedImgs.get(i).getImg().getWidth();
                    int height = selectedImgs.get(i).getImg().getHeight();

                    // Square images keep getCropImg null and their original cropData.
                    if (width == height) {  //正方形不需要裁剪
                        continue;
                    }
                    // Portrait: 1000×1500 gives w = round(1333.3) = 1333 < 1500, so the height
                    // becomes 1333 and the image is cut below. 1200×1500 gives 1600 ≥ 1500 and is
                    // not cut.
                    if (width < height) {
                        int w = Math.round(width * CROP_FACTOR);
                        if (w >= height) {  //高宽比在范围内不需要裁剪
                            Img img = new Img();
                            img.setHeight(height);
                            img.setWidth(width);
                            String dataPath = selectedImgs.get(i).getData();
                            // Within ratio but either larger than 800 KB or stored rotated: the
                            // image is re-encoded through crop without cutting; otherwise the
                            // original path is used as crop data.
                            if (checkNeedCompress(dataPath) || checkNeedRetate(dataPath)) {

                                String name = crop(i,width, w, false);
                                img.setName(name);
                                selectedImgs.get(i).setCropImg(img);
                                selectedImgs.get(i).setCropData(name);
                            } else {
                                selectedImgs.get(i).setCropImg(img);
                                selectedImgs.get(i).setCropData(selectedImgs.get(i).getData());
                            }
                            continue;
                        }
                        height = w; //按照比例裁剪
                    } else {
                        if (width > height) {
                            // Landscape mirror of the portrait case: 1600×900 gives h = 1200 <
                            // 1600, so the width becomes 1200.
                            int h = Math.round(height * CROP_FACTOR);
                            if (h >= width) {  //高宽比在范围内不需要裁剪
                                Img img = new Img();
                                img.setHeight(height);
                                img.setWidth(width);
                                String dataPath = selectedImgs.get(i).getData();
                                if (checkNeedCompress(dataPath) || checkNeedRetate(dataPath)) {
                                    String name = crop(i, h, height, false);
                                    img.setName(name);
                                    selectedImgs.get(i).setCropImg(img);
                                    selectedImgs.get(i).setCropData(name);
                                } else {
                                    selectedImgs.get(i).setCropImg(img);
                                    selectedImgs.get(i).setCropData(selectedImgs.get(i).getData());
                                }
                                continue;
                            }
                            width = h;  //按照比例进行裁剪
                        }
                    }
                    Img img = new Img();
                    img.setHeight(height);
                    img.setWidth(width);
                    // resize true makes crop cut the bitmap to width×height before compressing.
                    String name = crop(i, width, height, true);
                    img.setName(name);
                    selectedImgs.get(i).setCropImg(img);
                    selectedImgs.get(i).setCropData(name);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }// 此处是裁剪单个图片。有的图是已经裁剪过的，如果能够使用，不需要再裁剪一次。
        }

        MainThreadPostUtils.post(new Runnable() {
            @Override
            public void run() {
                dismissLoadingView();
                startToEditPhotoActivity();
            }
        });

    }

    //裁剪所有图片(同步操作)
    private void cropPictures() {
        // Uses the sizes set by rotatePictures, which are already swapped for 90° and 270° photos,
        // so the ratio test sees the upright image. For example, 1080×2340 gives w = 1440 < 2340,
        // so doCrop(i, 1080, 1440); 3000×4000 gives exactly 4000 and is not cut.
        for (int i = 0; i < selectedImgs.size(); i++) {
            int width = selectedImgs.get(i).getCropImg().getWidth();
            int height = selectedImgs.get(i).getCropImg().getHeight();

            if (width == height) {  //正方形不需要裁剪
                continue;
            }
            if (width < height) {
                int w = Math.round(width * CROP_FACTOR);
                if (w >= height) {  //高宽比在范围内不需要裁剪
                    continue;
                }
                height = w; //按照比例裁剪
            } else {
                int h = Math.round(height * CROP_FACTOR);
                if (h >= width) {  //高宽比在范围内不需要裁剪
                    continue;
                }
                width = h;
            }
            doCrop(i, width, height);
        }
    }

    /**
     * Cuts the current crop file (the rotated copy or the original) to cropWidth×cropHeight and
     * saves it as a new JPEG in the cache "crop" folder.
     */
    private String doCrop(int index, int cropWidth, int cropHeight) {
        String path = selectedImgs.get(index).getCropData();
        int width = selectedImgs.get(index).getCropImg().getWidth();
        int height = selectedImgs.get(index).getCropImg().getHeight();


        Bitmap mBitmap = BitmapFactory.decodeFile(path);

        Bitmap bitmap = null;

        float paddingPost = 0;
        float paddinghrz = 0;
        // A crop width equal to the full width is the portrait case trimmed at top and bottom, so
        // only a vertical offset is set; otherwise only a horizontal one is set.
        if (cropWidth == width) {    //高比宽大

            paddingPost = Math.abs((width - cropWidth * (float) height / cropHeight) / 2);

        } else {
            paddinghrz = Math.abs((height - cropHeight * (float) width / cropWidth) / 2);
        }

        try {
            // An exception from createBitmap, for example a region outside the source, is only
            // logged.
            bitmap = Bitmap.createBitmap(mBitmap, (int) paddinghrz, (int) paddingPost, cropWidth, cropHeight);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // The full decoded source is released as soon as the cut-out exists.
        mBitmap.recycle();

        String dirPath = FileUtils.getCachePath() + "/crop/";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The output name is the source file name with "_precrop" inserted after its base name.
        String fileName = FileUtils.getFileName(path);
        String fullFileName = FileUtils.getFileNameWithSuffix(path);

        // Without a base name the source path is returned and the model is left unchanged.
        if (fileName == null) {
            return path;
        }
        fullFileName = fullFileName.replace(fileName, fileName + "_precrop");

        String fullPathName = dirPath + fullFileName;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Always re-encoded as JPEG at quality 100, whatever the source format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        try {

            boolean result = FileUtils.savePic(byteArrayOutputStream.toByteArray(), fullPathName);
            // Only a successful save points the model at the new file and the cropped size; the
            // path is returned either way.
            if (result) {
                selectedImgs.get(index).getCropImg().setName(fullPathName);
                selectedImgs.get(index).getCropImg().setWidth(cropWidth);
                selectedImgs.get(index).getCropImg().setHeight(cropHeight);
                selectedImgs.get(index).setCropData(fullPathName);
            }

            return fullPathName;
        } finally {
            bitmap.recycle();
        }
    }


    //旋转所有图片
    private void rotatePictures() {
        // Gives every entry its crop path and upright size, from the original size, before any
        // cropping.
        for (int i = 0; i < selectedImgs.size(); i++) {
            int width = selectedImgs.get(i).getImg().getWidth();
            int height = selectedImgs.get(i).getImg().getHeight();
            generateRotateFile(selectedImgs.get(i).getData(), width, height, i);
        }
    }


    /**
     * Without an EXIF rotation the crop fields simply mirror the original path and size. Otherwise
     * the image is decoded, rotated and saved as a "_rotate" JPEG copy in the cache "crop" folder,
     * which becomes the crop data.
     */
    private String generateRotateFile(String path, int width, int height, int index) {
        Img img = new Img();

        if (!checkNeedRetate(path)) {

            img.setHeight(height);
            img.setWidth(width);
            img.setName(path);

            selectedImgs.get(index).setCropImg(img);
            selectedImgs.get(index).setCropData(path);
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int degree = FileUtils.getExifOrientation(path);
        // A quarter turn swaps the sides: a 4000×3000 original with orientation 90 gets crop size
        // 3000×4000. For 180 the size stays the same.
        if (degree == 90 || degree == 270) {
            img.setHeight(width);
            img.setWidth(height);
        } else {
            img.setHeight(height);
            img.setWidth(width);
        }
        Bitmap bitmap2 = FileUtils.rotateBitmapIfNeed(bitmap, degree);

        String dirPath = FileUtils.getCachePath() + "/crop/";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        String fileName = FileUtils.getFileName(path);
        String fullFileName = FileUtils.getFileNameWithSuffix(path);

        if (fileName == null) {
            return path;
        }

        fullFileName = fullFileName.replace(fileName, fileName + "_rotate");

        String fullPathName = dirPath + fullFileName;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        try {

            boolean result = FileUtils.savePic(byteArrayOutputStream.toByteArray(), fullPathName);
            if (result) {
                img.setName(fullPathName);
                selectedImgs.get(index).setCropImg(img);
                selectedImgs.get(index).setCropData(fullPathName);
            } else {
                // A failed save leaves the model's crop fields as they were and returns the
                // original path.
                return path;
            }

        } finally {
            bitmap.recycle();
            bitmap2.recycle();
        }

        return fullPathName;
    }

    /**
     * True for files over 800 × 1024 = 819200 bytes, for example a 900 KB photo, and also when the
     * file is missing.
     */
    private boolean checkNeedCompress(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }

        long length = file.length();

        if (length <= (800 * 1024)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only EXIF orientations of 90, 180 or 270 degrees count as needing a rotated copy.
     */
    private boolean checkNeedRetate(String path) {
        int degree = FileUtils.getExifOrientation(path);
        return (degree == 90 || degree == 180 || degree == 270);

    }

    /**
     * Decodes the original, applies its EXIF rotation and, with resize, cuts a w×h region before
     * compressImage saves it at about 800 KB. For 90° and 270° it first swaps the model's original
     * size, sets getCropImg to the swapped target and swaps w and h, so the cut is measured on the
     * upright bitmap.
     */
    private String crop(int index, int w, int h, boolean resize) {
        String path = selectedImgs.get(index).getData();

        int width = selectedImgs.get(index).getImg().getWidth();
        int height = selectedImgs.get(index).getImg().getHeight();

        Bitmap mBitmap = BitmapFactory.decodeFile(path);
        Bitmap bitmap;
        String pathName;
        int degree = FileUtils.getExifOrientation(path);
        if (degree == 90 || degree == 270) {

            selectedImgs.get(index).getImg().setWidth(height);
            selectedImgs.get(index).getImg().setHeight(width);
            width = selectedImgs.get(index).getImg().getWidth();
            height = selectedImgs.get(index).getImg().getHeight();
            selectedImgs.get(index).getCropImg().setHeight(w);
            selectedImgs.get(index).getCropImg().setWidth(h);
            int temp = h;
            h = w;
            w = temp;
        }
        Bitmap orientationCorrectedBitmap = FileUtils.rotateBitmapIfNeed(mBitmap, degree);
        if (resize) {
            float paddingPost = 0;
            float paddinghrz = 0;
            if (w == width) {    //高比宽大
                paddingPost = Math.abs((width - w * (float) height / h) / 2);
            } else {
                paddinghrz = Math.abs((height - h * (float) width / w) / 2);
            }
            bitmap = Bitmap.createBitmap(orientationCorrectedBitmap, (int) paddinghrz, (int) paddingPost, w, h);
            orientationCorrectedBitmap.recycle();
            pathName = compressImage(path, bitmap, 800);
        } else {
            pathName = compressImage(path, orientationCorrectedBitmap, 800);
        }

        return pathName;
    }

    /**
     * Returns the path of a "_crop" JPEG in the cache "crop" folder, or oldPath when there is no
     * base name or the save fails. A null bitmap is decoded from oldPath first.
     */
    public String compressImage(String oldPath, Bitmap bitmap, int kb) {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(oldPath);
        }
        String dirPath = FileUtils.getCachePath() + "/crop/";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        String fileName = FileUtils.getFileName(oldPath);
        String fullFileName = FileUtils.getFileNameWithSuffix(oldPath);

        if (fileName == null) {
            return oldPath;
        }

        fullFileName = fullFileName.replace(fileName, fileName + "_crop");

        String fullPathName = dirPath + fullFileName;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量100，把数据存放到baos中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled; no pixels are decoded.
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int hh = ScreenUtils.getScreenWidth(getContext());// 按屏幕宽度进行压缩
        // 缩放比
        int be = 1;// be=1表示不缩放
        // The sample size is the integer ratio of image width to screen width: 4000 px on a 1080
        // px screen gives 3; an image no wider than the screen keeps 1.
        if (w > hh) {
            // 如果宽度大的话根据宽度固定大小进行缩放
            be = w / hh;
        }

        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        // 开始压缩图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        newBitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        // 压缩好比例大小后再进行质量压缩
        baos.reset();// 重置baos即清空baos
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 90;// 从90开始
        // 循环判断压缩后图片是否大于kb，大于继续压缩
        while ((baos.toByteArray().length / 1024) > kb && options > 0) {
            baos.reset();// 重置baos即清空baos
            newBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;// 每次都减少10
        }
        // On a failed save both bitmaps are recycled and the original path is returned.
        boolean result = FileUtils.savePic(baos.toByteArray(), fullPathName);
        if (result) {
            return fullPathName;
        } else {
            bitmap.recycle();
            newBitmap.recycle();
            return oldPath;
        }
    }

    @Override
    public void onCheckBoxChanged(int position, View v, ImageInfoModel item) {
        if (mImageAdapter.isShowCamera() && position == 0) {
            if (config.getMaxImage() == resultList.size()) {
                MainThreadPostUtils.toast(R.string.home2_image_picker_exceed_max_num);
            } else {
                showCameraAction();
            }
            return;
        }

        selectImageFromGrid(item);
    }


    /**
     * Request code 100 is the one onActivityResult matches; without a camera app only a toast is
     * shown.
     */
    private void showCameraAction() {
        // 跳转到系统照相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            mTmpFile = FileUtils.createTmpFile(getActivity());
            // A content:// URI of AndPermission's FileProvider: from target 24 a file:// URI may
            // not leave the app.
            Uri tempPictureURI = AndPermission.getFileUri(getActivity(), mTmpFile);
            // EXTRA_OUTPUT makes the camera write the full-size photo into mTmpFile.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempPictureURI);
            startActivityForResult(cameraIntent, 100);
        } else {
            MainThreadPostUtils.toast(R.string.no_system_camera);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On success the shot is inserted into MediaStore so later image queries list it, with its
        // size read from the file and the current time in milliseconds as title. A cancelled shot
        // deletes the empty temporary file.
        if (requestCode == 100) {
            // 拍摄照片后结果
            if (resultCode == Activity.RESULT_OK) {
                //如果用户使用相机拍摄并使用照片，才记录图片被使用
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_USE_PHOTO");
                if (mTmpFile != null) {

                    Uri uri = Uri.fromFile(mTmpFile);

                    // Index 0 holds the width and index 1 the height.
                    int[] imgWH = FileUtils.getImageWidthHeight(uri.getPath());

                    ContentValues values = new ContentValues(7);
                    values.put(MediaStore.Images.ImageColumns.TITLE, System.currentTimeMillis());
                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "");
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                    values.put(MediaStore.Images.ImageColumns.DATA, mTmpFile.getPath());
                    values.put(MediaStore.Images.ImageColumns.SIZE, mTmpFile.length());
                    values.put(MediaStore.Images.ImageColumns.WIDTH, imgWH[0]);
                    values.put(MediaStore.Images.ImageColumns.HEIGHT, imgWH[1]);

                    Uri pictureUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    // Single mode makes the shot the only selection; otherwise it is appended and
                    // the counter is updated.
                    if (config.isSingleMode()) {
                        resultList.clear();
                        resultList.add(mTmpFile.getPath());
                        selectComplate();
                    } else {
                        resultList.add(mTmpFile.getPath());
                        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                    }

                }
            } else {
                if (mTmpFile != null && mTmpFile.exists()) {
                    mTmpFile.delete();
                }
            }
        }
    }

    /**
     * Null items are ignored. In multi mode the path is toggled in resultList, with a toast and no
     * change at the limit, and the cell is toggled to match; single mode replaces the selection.
     */
    private void selectImageFromGrid(ImageInfoModel image) {
        if (image != null) {
            if (!config.isSingleMode()) {
                if (resultList.contains(image.path)) {
                    resultList.remove(image.path);
                    mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                    checkSelectImageWithTag(2, image.path);
                } else {
                    if (config.getMaxImage() == resultList.size()) {

                        MainThreadPostUtils.toast(R.string.home2_image_picker_exceed_max_num);
                        return;
                    }
                    resultList.add(image.path);
                    mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                    checkSelectImageWithTag(1, image.path);
                }
                mImageAdapter.select(image);
            } else {
                resultList.clear();
                resultList.add(image.path);
                selectComplate();
            }
        }
    }

    /**
     * Mirrors a resultList change into selectedImgs: 1 adds a model, 2 removes entries with the
     * same path. It does nothing while selectedImgs is empty; checked paths are then merged only
     * when the completion button is pressed.
     */
    private void checkSelectImageWithTag(int i, String path) {

        if (null == selectedImgs || selectedImgs.size() == 0) {
            return;
        }
        switch (i) {

            case 1:
                ImageWithTagsModel model = new ImageWithTagsModel();
                model.setData(path);
                Img img = new Img();
                // The size comes from the shown grid; when the path is not in it the Img keeps its
                // unset size.
                ImageInfoModel imageInfoModel = getImageByPath(path);
                if (imageInfoModel != null) {
                    img.setHeight(imageInfoModel.height);
                    img.setWidth(imageInfoModel.width);
                }
                model.setImg(img);
                selectedImgs.add(model);
                break;
            case 2:
                if (null != selectedImgs && selectedImgs.size() > 0) {
                    for (int j = 0; j < selectedImgs.size(); j++) {
                        if (selectedImgs.get(j).getData().equals(path)) {
                            selectedImgs.remove(j);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Case-insensitive match against the shown images; returns the first hit, or null for an empty
     * list or no match. The completion merge uses an exact match instead.
     */
    public ImageInfoModel getImageByPath(String path) {
        ImageInfoModel result = null;
        if (mCurrentShowImages != null && mCurrentShowImages.size() > 0) {
            for (ImageInfoModel imageInfo : mCurrentShowImages) {
                if (imageInfo.path.equalsIgnoreCase(path)) {
                    result = imageInfo;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Inflates a fresh folder list view on each call but creates the PopupWindow only once and
     * swaps its content view. Tapping the backdrop dismisses it.
     */
    private void showPopupFolder(View view) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View popView = layoutInflater.inflate(R.layout.home2_popup_folder, null);

        LinearLayout llayout = (LinearLayout) popView.findViewById(R.id.ll_popup);
        Animation mAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.home2_pop_push_up_in);
        llayout.startAnimation(mAnimation);


        ListView lsvFolder = (ListView) popView.findViewById(R.id.lsv_folder);
        lsvFolder.setAdapter(mFolderAdapter);

        if (mpopupWindow == null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getWidth();
            wm.getDefaultDisplay().getHeight();

            mpopupWindow = new PopupWindow(getActivity());
            mpopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            mpopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            mpopupWindow.setFocusable(true);
            mpopupWindow.setOutsideTouchable(true);
        }
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });
        //文件夹点击
        lsvFolder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The folder switch runs 100 ms later on a Handler bound to the calling thread's
                // looper.
                mFolderAdapter.setSelectIndex(position);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mpopupWindow.dismiss();
                        // Row 0 means all images: the full query runs again and the camera cell
                        // follows the config.
                        if (position == 0) {
                            getActivity().getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
                            mCategoryText.setText(R.string.select_folder_default);

                            mImageAdapter.setShowCamera(config.isShowCamera());

                        } else {
                            FolderInfoModel model = mFolderAdapter.getItem(position);
                            if (null != model) {

                                // Choosing a folder clears resultList, so paths checked elsewhere
                                // are dropped; selectedImgs is not touched here.
                                resultList.clear();
                                mSelectedImgs.clear();
                                mSelectedImgs.addAll(model.imageInfos);
                                mImageAdapter.setData(model.imageInfos);
                                mCategoryText.setText(model.name);
                                if (null != mCurrentShowImages || mCurrentShowImages.size() > 0) {
                                    mCurrentShowImages.clear();
                                    mCurrentShowImages.addAll(model.imageInfos);
                                }
                                if (null != resultList && resultList.size() > 0) {
                                    mImageAdapter.setSelectedList(resultList);
                                }

                            }
                        }
                        // 滑动到最初始位置
                        mGridView.smoothScrollToPosition(0);
                    }
                }, 100);

            }
        });
        mpopupWindow.setContentView(popView);

        // A translucent black background fills the area behind the list.
        mpopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // The popup drops down under the action bar.
        mpopupWindow.showAsDropDown(mContentView.findViewById(R.id.layout_actionbar_root));

    }

    /**
     * Feeds the grid from MediaStore. Column order matters because the code indexes
     * IMAGE_PROJECTION: 0 is the file path, 1 the display name, 2 DATE_ADDED (sort key), 4 size,
     * and 5 and 6 width and height.
     */
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
        private final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
        };

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            if (id == LOADER_ALL) {
                CursorLoader cursorLoader = new CursorLoader(getActivity(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null,
                        IMAGE_PROJECTION[2] + " DESC");
                return cursorLoader;
            }

            // Matches paths containing args' "path" with LIKE; args must not be null for this id.
            if (id == LOADER_CATEGORY) {
                String selection = IMAGE_PROJECTION[0] + " like ?";
                String[] selectionArgs = new String[]{"%" + args.getString("path") + "%"};
                CursorLoader cursorLoader = new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION, selection, selectionArgs, IMAGE_PROJECTION[2] + " DESC");
                return cursorLoader;
            }
            // Unknown ids get no loader.
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // An empty cursor leaves the grid and folders as they were. Rows whose file is missing
            // are skipped, and files of 10240 bytes or less, for example 8000, are kept out of
            // both the grid and the folders.
            if (data != null) {
                List<ImageInfoModel> images = new ArrayList<ImageInfoModel>();
                int count = data.getCount();
                if (count > 0) {
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                        String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                        long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                        int size = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                        int width = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
                        int height = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));

                        boolean isvalidity = size > 10240;
                        if (FileUtils.fileExist(path)) {
                            ImageInfoModel image = new ImageInfoModel(path, name, dateTime, width, height);
                            if (isvalidity)
                                images.add(image);
                            if (!hasFolderGened && isvalidity) {
                                File folderFile = new File(path).getParentFile();
                                FolderInfoModel folder = new FolderInfoModel();
                                folder.name = folderFile.getName();
                                folder.path = folderFile.getAbsolutePath();
                                folder.cover = image;
                                // contains and indexOf rely on FolderInfoModel's equals to find a
                                // folder already in the list.
                                if (!mResultFolder.contains(folder)) {
                                    List<ImageInfoModel> imageList = new ArrayList<ImageInfoModel>();
                                    imageList.add(image);
                                    folder.imageInfos = imageList;
                                    mResultFolder.add(folder);
                                } else {
                                    // 更新
                                    FolderInfoModel f = mResultFolder.get(mResultFolder.indexOf(folder));
                                    f.imageInfos.add(image);
                                }
                            }
                        }
                    } while (data.moveToNext());

                    // The shown list, the adapter data and the lookup list are all replaced with
                    // the new query result.
                    mSelectedImgs.clear();
                    mSelectedImgs.addAll(images);

                    mImageAdapter.setData(images);
                    if (null != mCurrentShowImages || mCurrentShowImages.size() > 0) {
                        mCurrentShowImages.clear();
                        mCurrentShowImages.addAll(images);
                    }

                    // Re-applies the checked paths to the new adapter data so checks survive a
                    // reload.
                    if (null != resultList && resultList.size() > 0) {
                        mImageAdapter.setSelectedList(resultList);
                    }
                    mFolderAdapter.setData(mResultFolder);
                    // From here on the folder groups stay as built on this first load.
                    hasFolderGened = true;

                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    };

    /**
     * Nothing starts here; the loader is restarted in onInflated.
     */
    @Override
    protected void onStartLoading() {

    }


    private void selectComplate() {

    }

    @Override
    public void onDestroy() {
        // Uses the same tag and observable as registerRxBus so this fragment's subscription is
        // removed.
        RxBus.getInstance().unregister("photo_pick_rxbus", mPickerObservable);
        super.onDestroy();
    }
}
