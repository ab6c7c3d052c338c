/*
 * Lets the user pick images from the device's media store in a grid, switch folders through a
 * popup and take new photos with the system camera, then hands the chosen set to
 * PhotoEditActivity. onInflated sets up the config, arguments, views, listeners and an RxBus
 * subscription, then restarts a CursorLoader whose callback fills the grid, the folder list and
 * mCurrentShowImages. Picks are kept in two lists: resultList holds paths, and selectedImgs holds
 * ImageWithTagsModel entries taken from the arguments and kept in step by checkSelectImageWithTag.
 * On completion, a background job rotates each image upright by its EXIF orientation and
 * center-crops it to at most 4:3, then the editor is launched and the host activity finishes.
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
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.sj.business.home2.activity.PhotoEditActivity;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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
 * Description: 图片选择Fragment -- 相册
 */

public class AlbumPickFragment extends AsyncLoadFragment implements ImageGridAdapter.CheckStatusChangeLisenter{

    private static final String TAG = "AlbumPickFragment";
    /**
     * Loader ids for restartLoader: onCreateLoader maps LOADER_ALL to every external image and
     * LOADER_CATEGORY to images whose DATA column contains the "path" string from the args Bundle.
     */
    private static final int LOADER_ALL = 0;
    private static final int LOADER_CATEGORY = 1;
    // pickerConfig
    private PhotoPickConfig config;
    // view
    private TextView mBackBtn;
    /**
     * Action bar title that opens the folder popup when tapped; after a folder is picked it shows
     * that folder's name.
     */
    private TextView mCategoryText;
    private GridView mGridView; // 图片预览区域
    /**
     * Its text is reformatted with resultList's size and the max image count after every change to
     * the selection.
     */
    private TextView mComplateBtn; // 完成按钮
    // adapter
    private ImageGridAdapter mImageAdapter; // 图片列表适配器
    private FolderAdapter mFolderAdapter; // 文件夹适配器
    // others
    private PopupWindow mpopupWindow; // 弹出窗口
    // 存储已经选择的图片
    private ArrayList<String> resultList = new ArrayList<String>();
    /**
     * Filled only during the first load that returns rows, guarded by hasFolderGened; contains and
     * indexOf rely on FolderInfoModel equality to merge images of the same directory.
     */
    private ArrayList<FolderInfoModel> mResultFolder = new ArrayList<FolderInfoModel>(); // 文件夹缓存
    /**
     * Read by the complete handler and getImageByPath to look up an image's width and height by
     * its path.
     */
    private List<ImageInfoModel> mCurrentShowImages = new ArrayList<ImageInfoModel>();// 当前文件夹下所有图片
    /**
     * Holds the full listing shown in the grid; it is passed to PhotoPreviewActivity as the group
     * to page through.
     */
    private List<ImageInfoModel> mSelectedImgs = new ArrayList<ImageInfoModel>(); // 选择的目录下的图片
    /**
     * Becomes true after the first load with rows; later loads then skip folder grouping, so
     * folders are not added twice.
     */
    private boolean hasFolderGened = false;
    // 临时文件（相机拍摄）
    private File mTmpFile;
    // 传递的图片集
    private ArrayList<ImageWithTagsModel> selectedImgs = new ArrayList<>();
    /**
     * Paths of the argument images; it is filled only while empty, so running parsePamams again on
     * this retained instance does not add them to resultList a second time.
     */
    private ArrayList<String> compareList = new ArrayList<>(); // 初始化已经选中的图片
    // 重要标识
    private Observable<String> mPickerObservable;
    /**
     * Upper bound in KB that compressImage's quality loop aims for.
     */
    private static final int COMPRESS_IMAGE_MAX_SIZE = 800; // kb
    /**
     * Largest allowed ratio of long side to short side; e.g. a portrait 1200 px wide may be at
     * most round(1200 * 4/3) = 1600 px tall before it is cropped.
     */
    private static final float CROP_FACTOR = 4.0f/3.0f;
    /**
     * Built by the complete click and sent later by startToEditPhotoActivity, so the click must
     * always run before that method.
     */
    private Intent it;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps resultList, selectedImgs and mTmpFile alive across
        // configuration changes, for example while the system camera is in front. onCreate
        // therefore runs once per instance.
        setRetainInstance(true);
    }

    /**
     * Each message on the "photo_pick_rxbus" channel is a JSON PickOperationModel whose path
     * toggles selection the same way a grid tap does. Consumption is moved to the main thread
     * because it updates views, and onDestroyView unregisters the observable.
     */
    private void registerRxBus(){
        mPickerObservable = RxBus.getInstance().register("photo_pick_rxbus",String.class);
        mPickerObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String pickOperate) throws Exception {
                PickOperationModel opModel = GsonUtils.getGson().fromJson(pickOperate,PickOperationModel.class);
                if(!config.isSingleMode()){
                    if (resultList.contains(opModel.getPath())) {
                        resultList.remove(opModel.getPath());
                        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                        checkSelectImageWithTag(2, opModel.getPath());
                    }
                    else {
                        // 判断选择数量问题
                        if (config.getMaxImage() == resultList.size()) {
                            // At the max count the add is dropped silently, with no toast as there
                            // is for a grid tap.
                            return;
                        }
                        resultList.add(opModel.getPath());
                        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                        checkSelectImageWithTag(1,opModel.getPath());
                    }
                    // The adapter's own model for the path is looked up so the grid's check mark
                    // follows the change just made to resultList.
                    mImageAdapter.select(mImageAdapter.getImageByPath(opModel.getPath()));
                } else{
                    resultList.clear();
                    resultList.add(opModel.getPath());
                    selectComplate();
                }
            }
        });
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {

        // Order matters here: config must exist before initViews formats the button and builds the
        // adapter, parsePamams fills resultList before that text is set, and the views must exist
        // before initEvent and the RxBus consumer use them.
        initConfig();
        parsePamams();
        initViews();
        initEvent();
        registerRxBus();

        // restartLoader drops any previous loader with this id, so the grid is queried again each
        // time the view is inflated; rows arrive in mLoaderCallback.onLoadFinished.
        getActivity().getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback); // 加载所有

    }

    @Override
    protected void onStartLoading() {

    }

    /**
     * Reads already-chosen images from the "selected_img" argument; their paths seed resultList so
     * they count toward the max and show as checked once the grid loads. selectedImgs takes
     * whatever the argument holds, null included.
     */
    private void parsePamams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedImgs = (ArrayList<ImageWithTagsModel>) bundle.get("selected_img");
            if (selectedImgs != null && selectedImgs.size() > 0 && compareList.isEmpty()) {
                //初始化resultList
                for (ImageWithTagsModel imgModel : selectedImgs) {
                    compareList.add(imgModel.getData());
                }
                resultList.addAll(compareList);
            }
        }
    }

    /**
     * The default PhotoPickConfig supplies the max count, single-mode flag and camera-tile flag
     * read throughout the picker.
     */
    private void initConfig(){
        // 默认的配置
        config = new PhotoPickConfig();
    }

    private void initViews() {
        // actionbar相关
        mCategoryText = (TextView) mContentView.findViewById(R.id.actionbar_title);
        Drawable drawable = getResources().getDrawable(R.drawable.home2_pop_picker_arrow);
        // setCompoundDrawables draws with these explicit bounds rather than intrinsic ones; a left
        // edge of 10 leaves a drawn width of the minimum width minus 10.
        drawable.setBounds(10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCategoryText.setCompoundDrawables(null, null, drawable, null);
        mComplateBtn = (TextView) mContentView.findViewById(R.id.button_complate);

        mBackBtn = (TextView) mContentView.findViewById(R.id.btn_back);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Back goes through the activity's onBackPressed; if that throws, the activity is
                // finished directly instead.
                Activity activity = ActivityUtils.findActivity(view);
                if (activity != null) {
                    try {
                        activity.onBackPressed();
                    } catch (Exception e) {
                        activity.finish();
                    }
                }
            }
        });
        // 图片预览和选择确认
        mGridView = (GridView) mContentView.findViewById(R.id.gv_list);
        // init actionbar button
        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));

        // With the camera flag on, grid position 0 is the camera tile and every image sits one
        // position later.
        mImageAdapter = new ImageGridAdapter(getActivity(), config.isShowCamera(), config.isSingleMode());
        mImageAdapter.setLisenter(this);
        // send max image num to adapter
        mImageAdapter.setMaxSelectNum(config.getMaxImage());
        mGridView.setAdapter(mImageAdapter);
        mFolderAdapter = new FolderAdapter(getActivity());// 图片列表展示弹出menu
    }

    /**
     * Wires the folder popup, the complete button, Glide pausing while scrolling, one-time column
     * sizing and item clicks; the handlers read fields set by parsePamams and initViews, so this
     * must run after both.
     */
    private void initEvent(){
        // 选择类别
        mCategoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPopupFolder(v);
            }
        });

        // 选择图片完成
        mComplateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //修改resultList，通过CachePathList对比判断用户是否选择或修改差异
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_NEXT");

                // Nothing to publish when there are neither argument images nor picked paths; the
                // user is told and stays on the picker.
                if ((selectedImgs == null || selectedImgs.size() == 0) && (resultList == null || resultList.size() == 0)) {
                    MainThreadPostUtils.toast(R.string.home2_no_image_selected);
                    return;
                }
                // The Intent is kept in a field because its extras can only be added after the
                // background rotation and cropping finish.
                it = new Intent(getActivity(), PhotoEditActivity.class);
                // Each picked path not already in selectedImgs becomes a new entry. Size comes
                // from the image list of the folder on screen. If the path isn't found there, such
                // as a fresh camera shot, it is read from the file.
                if(resultList != null && resultList.size() != 0) {
                    for (String path : resultList) {
                        // dulpicateCheck compares against getData of existing entries, so argument
                        // images and entries already added by checkSelectImageWithTag are not
                        // added again.
                        if (!dulpicateCheck(path)) {
                            ImageWithTagsModel imageWithTagsModel = new ImageWithTagsModel();
                            Img img = new Img();
                            imageWithTagsModel.setData(path);
                            // The crop path starts as the source path; generateRotateFile and
                            // doCrop later point it at processed copies.
                            imageWithTagsModel.setCropData(path);
                            for (ImageInfoModel imageInfoModel : mCurrentShowImages) {
                                if (imageInfoModel.path.equals(path)) {
                                    img.setWidth(imageInfoModel.width);
                                    img.setHeight(imageInfoModel.height);
                                    imageWithTagsModel.setImg(img);
                                    break;
                                }
                            }
                            if (imageWithTagsModel.getImg() == null) {
                                int[] imageWidthHeight = FileUtils.getImageWidthHeight(path);
                                img.setWidth(imageWidthHeight[0]);
                                img.setHeight(imageWidthHeight[1]);
                                imageWithTagsModel.setImg(img);
                            }
                            selectedImgs.add(imageWithTagsModel);
                        }
                    }
                }

                // Entries with empty data or a file that no longer exists are removed, so the
                // worker decodes only files present at click time.
                for (Iterator iterator = selectedImgs.iterator(); iterator.hasNext();){
                    ImageWithTagsModel imageWithTagsModel = (ImageWithTagsModel) iterator.next();
                    if (!TextUtils.isEmpty(imageWithTagsModel.getData()) && new File(imageWithTagsModel.getData()).exists()){

                    } else{
                        iterator.remove();
                    }
                }

                // The loading view stays up until either the success consumer or the error
                // consumer dismisses it.
                showLoadingView("图片处理中...");
                Observable.create(new ObservableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                            // Order is required: rotatePictures gives each entry a cropImg holding
                            // its upright size, and cropPictures reads that size to decide the
                            // crop.
                            rotatePictures();
                            cropPictures();
                            // A single item is emitted and nothing else; the main-thread consumer
                            // reacts to that one item.
                            emitter.onNext(new Object());
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            dismissLoadingView();
                            startToEditPhotoActivity();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any exception from rotating or cropping arrives here; the loading
                            // view is removed and the user stays on the picker.
                            throwable.printStackTrace();
                            dismissLoadingView();
                        }
                    });
            }
        });

        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Glide keeps loading while the grid is idle or dragged by a finger and pauses
                // only during a fling, so thumbnails are not decoded for rows racing past.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    if (AlbumPickFragment.this.getActivity() != null) {
                        Glide.with(AlbumPickFragment.this.getActivity()).resumeRequests();
                    }
                } else {
                    if (AlbumPickFragment.this.getActivity() != null) {
                        Glide.with(AlbumPickFragment.this.getActivity()).pauseRequests();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Runs after the first layout, when the grid has its real width, then removes itself so
        // sizing happens once.
        mGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                final int width = mGridView.getWidth();
                final int height = mGridView.getHeight();

                final int desireSize = getResources().getDimensionPixelOffset(R.dimen.image_size);

                // Column count is how many desired-size cells fit, and each cell gets an equal
                // share of the width left after the gaps; e.g. width 1080, image_size 350, space 6
                // gives 3 columns of (1080 - 12) / 3 = 356 px.
                final int numCount = width / desireSize;
                final int columnSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
                int columnWidth = (width - columnSpace * (numCount - 1)) / numCount;
                mImageAdapter.setItemSize(columnWidth);
                // removeOnGlobalLayoutListener exists from API 16; older releases only have the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        // 点击预览
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                /**
                 * if isShowCamera, it's necessary to re-locate image position
                 */
                if (mImageAdapter.isShowCamera() && i == 0) {
                    if(config.getMaxImage() == resultList.size()){
                        MainThreadPostUtils.toast(R.string.home2_image_picker_exceed_max_num);
                    } else {
                        showCameraAction();
                    }
                    //相机拍照点击
                    UmEventUtil.onEvent("APP_SHARE_PUBLISH_TAKE_PHOTO");
                    return;
                }
                // 构建图片组
                TransportPhotoModel photoModel = new TransportPhotoModel();
                // The preview index is the grid position minus one, the slot of the camera tile.
                photoModel.setPos(i - 1);
                photoModel.setSelectedFolderImgs(mSelectedImgs);
                photoModel.setSelectedImgsPath(resultList);
                // The preview receives the folder listing, the start index and the same resultList
                // instance that this fragment keeps editing.
                PhotoPreviewActivity.launch(getActivity(), photoModel, 300);

            }
        });
    }

    /**
     * The result arrives asynchronously, so nothing happens if the fragment was detached
     * meanwhile; otherwise selectedImgs is attached and the host activity finishes so the picker
     * leaves the back stack.
     */
    private void startToEditPhotoActivity(){
        if(!isAdded()){
            return;
        }
        it.putExtra("images_key",selectedImgs);
        startActivity(it);
        getActivity().finish();
    }

    //重复检查
    private boolean dulpicateCheck(String path){
        // Linear scan by getData; a null or empty list means no duplicate.
        if(selectedImgs == null || selectedImgs.size() == 0) return false;
        for(ImageWithTagsModel imgWithTag:selectedImgs){
            if(imgWithTag.getData().equals(path)){
                return true;
            }
        }
        return false;
    }

    private void cropImgsTask(final int selectedImgsSize){
        //当selectedImgs全部被裁切（比例合理），返回待编辑页面
        if(selectedImgsSize >= selectedImgs.size()) {
            MainThreadPostUtils.post(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingView();
                    startToEditPhotoActivity();
                }
            });
            return;
        }else{
            for (int i = 0; i < selectedImgs.size(); i++) {
                //如果没有处理过
                if (selectedImgs.get(i).getCropImg() == null) {
                    //判断一下比例
                    try {
                        int width = selectedImgs.get(i).getImg().getWidth();
                        int height = selectedImgs.get(i).getImg().getHeight();

                        if(width == height) continue;
                        if(width < height){
                            int newHeight = Math.round(width * CROP_FACTOR);
                            if(newHeight >= height) {
                                Img corpImg = new Img();
                                corpImg.setHeight(height);
                                corpImg.setWidth(width);
                                if(checkNeedCompress(selectedImgs.get(i).getData()) ||
                                        checkNeedRetate(selectedImgs.get(i).getData())) {
                                    String cropPath = crop(i, width, newHeight, false);
                                    corpImg.setName(cropPath);
                                    selectedImgs.get(i).setCropImg(corpImg);
                                    selectedImgs.get(i).setCropData(cropPath);
                                }else{
                                    selectedImgs.get(i).setCropImg(corpImg);
                                    selectedImgs.get(i).setCropData(selectedImgs.get(i).getData());
                                }
                                continue;
                            }
                            height = newHeight;
                        }else if(width > height){
                            int newWidth = Math.round(height * CROP_FACTOR);
                            if(newWidth >= width) {
                                Img corpImg = new Img();
                                corpImg.setHeight(height);
                                corpImg.setWidth(width);
                                if(checkNeedCompress(selectedImgs.get(i).getData()) ||
                                        checkNeedRetate(selectedImgs.get(i).getData())) {
                                    String cropPath = crop(i, newWidth, height, false);
                                    corpImg.setName(cropPath);
                                    selectedImgs.get(i).setCropImg(corpImg);
                                    selectedImgs.get(i).setCropData(cropPath);
                                }else{
                                    selectedImgs.get(i).setCropImg(corpImg);
                                    selectedImgs.get(i).setCropData(selectedImgs.get(i).getData());
                                }
                                continue;
                            }
                            width = newWidth;
                        }
                        //再裁切
                        Img corpImg = new Img();
                        corpImg.setHeight(height);
                        corpImg.setWidth(width);
                        String cropPath = crop(i, width, height, true);
                        corpImg.setName(cropPath);
                        selectedImgs.get(i).setCropImg(corpImg);
                        selectedImgs.get(i).setCropData(cropPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            MainThreadPostUtils.post(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingView();
                    startToEditPhotoActivity();
                }
            });
        }
    }

    /**
     * Second pass after rotation: reads each entry's upright size from cropImg and center-crops
     * only when the long side exceeds 4/3 of the short one. Example: 1000x2000 gives newHeight
     * round(1333.3) = 1333 < 2000, so doCrop(i, 1000, 1333); 1000x1300 stays as is, and square
     * images are skipped.
     */
    private void cropPictures(){
        //再裁切
        for(int i=0; i<selectedImgs.size(); i++) {
            //select数组未修改过才会有cropImg对象
            int width = selectedImgs.get(i).getCropImg().getWidth();
            int height = selectedImgs.get(i).getCropImg().getHeight();

            if(width == height) continue;

            //再裁切
            if(width < height){
                int newHeight = Math.round(width * CROP_FACTOR);
                if(newHeight < height) {
                    doCrop(i,width ,newHeight);
                }else continue;
            }else if(width > height){
                int newWidth = Math.round(height * CROP_FACTOR);
                if(newWidth < width) {
                    doCrop(i,newWidth ,height);
                }else continue;
            }
        }
    }

    /**
     * Decodes the current cropData file, which may already be the rotated copy, and cuts a
     * centered window: if the width is unchanged the height is trimmed equally at top and bottom,
     * otherwise the sides. Example: 1000x2000 to 1000x1333 gives offsety = 667 / 2 = 333.5, used
     * as 333.
     */
    private String doCrop(int position,int cropWidth, int cropHeight){
        float offsetx = 0;
        float offsety = 0;
        String cropImgPath = selectedImgs.get(position).getCropData();
        int originWidth = selectedImgs.get(position).getCropImg().getWidth();
        int originHeight = selectedImgs.get(position).getCropImg().getHeight();
        Bitmap bitmap = BitmapFactory.decodeFile(cropImgPath);

        if(cropWidth == originWidth){//裁切高
            offsety = Math.abs((originHeight - cropHeight)/2.0f);
        }else{
            offsetx = Math.abs((originWidth - cropWidth)/2.0f);
        }
        Bitmap cropBitmap = null;
        try {
            cropBitmap = Bitmap.createBitmap(bitmap,(int)offsetx,(int)offsety,cropWidth,cropHeight);
        }catch (Exception e){
            e.printStackTrace();
        }
        bitmap.recycle();
        String cachePath = FileUtils.getCachePath() + "/crop/";
        File cachePathFile = new File(cachePath);
        if (!cachePathFile.exists()) {
            cachePathFile.mkdirs();
        }
        String fileNameWithoutSuffix = FileUtils.getFileName(cropImgPath);
        String fileName = FileUtils.getFileNameWithSuffix(cropImgPath);
        // Without a file name the current path is returned and the entry's cropImg and cropData
        // are left as they were.
        if(fileNameWithoutSuffix == null) return cropImgPath;
        String newFileName = fileName.replace(fileNameWithoutSuffix,fileNameWithoutSuffix + "_precrop");
        String fullPath = cachePath + newFileName;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        try {
            // The crop is saved as a quality-100 JPEG named <name>_precrop under cache/crop; only
            // a successful save updates cropImg and cropData, so a failed save leaves the previous
            // file as the editor's input.
            boolean savePic = FileUtils.savePic(output.toByteArray(), fullPath);
            if (!savePic) {
                return fullPath;
            }
            selectedImgs.get(position).getCropImg().setName(fullPath);
            selectedImgs.get(position).getCropImg().setWidth(cropWidth);
            selectedImgs.get(position).getCropImg().setHeight(cropHeight);
            selectedImgs.get(position).setCropData(fullPath);

        } finally {
            cropBitmap.recycle();
        }

        return fullPath;
    }

    private void rotatePictures(){
        // Every entry must have an Img here. Its width and height are the values recorded in the
        // media store, or read from the file for a path the grid does not list.
        for(int i = 0; i< selectedImgs.size();i++){
            int width = selectedImgs.get(i).getImg().getWidth();
            int height = selectedImgs.get(i).getImg().getHeight();
            generateRotateFile(selectedImgs.get(i).getData(),width,height,i);
        }
    }

    /**
     * Images without a 90, 180 or 270 EXIF orientation just get a cropImg copying the recorded
     * size and pointing at the source file. All others are decoded, rotated through FileUtils,
     * saved as a <name>_rotate JPEG in cache/crop, and that copy becomes the entry's cropData.
     */
    private String generateRotateFile(String srcPath,int width,int height,int position) {
        Img corpImg = new Img();
        boolean needRotate = checkNeedRetate(srcPath);
        if(!needRotate){
            corpImg.setHeight(height);
            corpImg.setWidth(width);
            corpImg.setName(srcPath);
            selectedImgs.get(position).setCropImg(corpImg);
            selectedImgs.get(position).setCropData(srcPath);
            return null;
        }
        int orientation;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        orientation = FileUtils.getExifOrientation(srcPath);
        // For 90 and 270 the recorded size describes the stored, unrotated pixels, so width and
        // height are swapped; e.g. 4000x3000 stored with 90 becomes 3000x4000. For 180 the sizes
        // stay the same.
        if(orientation == 90 || orientation == 270){
            // XOR swap with no temp: for width 4 and height 3, width becomes 7, height 3 ^ 7 = 4,
            // then width 7 ^ 4 = 3.
            width = width ^ height;
            height = height ^ width;
            width = width ^ height;
            corpImg.setHeight(height);
            corpImg.setWidth(width);
        }else{
            corpImg.setHeight(height);
            corpImg.setWidth(width);
        }

        Bitmap rotatedBitmap = FileUtils.rotateBitmapIfNeed(bitmap, orientation);

        String cachePath = FileUtils.getCachePath() + "/crop/";
        File cachePathFile = new File(cachePath);
        if (!cachePathFile.exists()) {
            cachePathFile.mkdirs();
        }

        String fileNameWithoutSuffix = FileUtils.getFileName(srcPath);
        String fileName = FileUtils.getFileNameWithSuffix(srcPath);
        // With no derivable file name the source path is returned and no copy is written.
        if(fileNameWithoutSuffix == null) return srcPath;
        String newFileName = fileName.replace(fileNameWithoutSuffix,fileNameWithoutSuffix + "_rotate");
        String fullPath = cachePath + newFileName;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // The finally block recycles both the decoded and the rotated bitmap whether or not the
        // save succeeds.
        try {
            boolean savePic = FileUtils.savePic(output.toByteArray(), fullPath);
            if (!savePic) {
                return srcPath;
            }
            corpImg.setName(fullPath);
            selectedImgs.get(position).setCropImg(corpImg);
            selectedImgs.get(position).setCropData(fullPath);
        } finally {
            bitmap.recycle();
            rotatedBitmap.recycle();
        }
        return fullPath;
    }

    private boolean checkNeedCompress(String srcPath){
        File file = new File(srcPath);
        if(!file.exists()) return true;

        long size = file.length();
        if(size > 1024 * 800){
            return true;
        }
        return false;
    }

    /**
     * Only EXIF values 90, 180 and 270 count as needing rotation; any other value from FileUtils
     * means the file is used as it is.
     */
    private boolean checkNeedRetate(String srcPath){
        int orientation = FileUtils.getExifOrientation(srcPath);
        if(orientation == 90 || orientation == 180 || orientation == 270){
            return true;
        }
        return false;
    }
    private String crop(int position,int cropWidth ,int cropHeight,boolean tag){
        String srcPath = selectedImgs.get(position).getData();
        int originWidth = selectedImgs.get(position).getImg().getWidth();
        int originHeight = selectedImgs.get(position).getImg().getHeight();

        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        int orientation = FileUtils.getExifOrientation(srcPath);
        //确保交换
        if(orientation == 90 || orientation == 270){
            selectedImgs.get(position).getImg().setWidth(originHeight);
            selectedImgs.get(position).getImg().setHeight(originWidth);
            originWidth = selectedImgs.get(position).getImg().getWidth();
            originHeight = selectedImgs.get(position).getImg().getHeight();

            selectedImgs.get(position).getCropImg().setHeight(cropWidth);
            selectedImgs.get(position).getCropImg().setWidth(cropHeight);
            int temp = cropWidth;
            cropWidth = cropHeight;
            cropHeight = temp;
        }
        Bitmap rotatedBitmap = FileUtils.rotateBitmapIfNeed(bitmap, orientation);
        Bitmap cropBitmap;
        String compressFilePath;
        if(tag) {
            float offsetx = 0;
            float offsety = 0;
            if (cropWidth == originWidth) {//裁切高
                offsety = (originHeight * cropWidth / ((float) cropHeight));
                offsety = Math.abs((originWidth - offsety) / 2.0f);
            } else {
                offsetx = (originWidth * cropHeight / ((float) cropWidth));
                offsetx = Math.abs((originHeight - offsetx) / 2.0f);
            }
            cropBitmap = Bitmap.createBitmap(rotatedBitmap, (int) offsetx, (int) offsety, cropWidth, cropHeight);
            rotatedBitmap.recycle();
            compressFilePath = compressImage(srcPath, cropBitmap, COMPRESS_IMAGE_MAX_SIZE);
        }else{
            compressFilePath = compressImage(srcPath, rotatedBitmap, COMPRESS_IMAGE_MAX_SIZE);
        }

        return compressFilePath;
    }

    // 压缩图片并保存到缓存目录，保存成功返回新路径，否则返回原路径
    public String compressImage(String path, Bitmap imageBitmap, int afterCompressSize) {

        // 未传入bitmap时从原路径解码
        if(imageBitmap == null){
            // When no bitmap is passed, the source file itself is decoded.
            imageBitmap = BitmapFactory.decodeFile(path);
        }

        // Output goes to cache/crop as <name>_crop with the source extension; without a file name
        // the source path is returned untouched.
        String cachePath = FileUtils.getCachePath() + "/crop/";
        File cachePathFile = new File(cachePath);
        if (!cachePathFile.exists()) {
            cachePathFile.mkdirs();
        }

        String fileNameWithoutSuffix = FileUtils.getFileName(path);
        String fileName = FileUtils.getFileNameWithSuffix(path);
        if(fileNameWithoutSuffix == null) return path;
        String newFileName = fileName.replace(fileNameWithoutSuffix,fileNameWithoutSuffix + "_crop");
        String fullPath = cachePath + newFileName;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is first encoded at full quality so it can be decoded again with a sample
        // size; the bounds-only pass reads its width without allocating pixels.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);//format 格式
        // 读取尺寸以计算采样率
        ByteArrayInputStream sbs = new ByteArrayInputStream(out.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeStream(sbs, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        final int screenWidth = ScreenUtils.getScreenWidth(getContext());
        //计算缩放比
        //因为默认为最大 确保压缩后尺寸小于手机屏幕尺寸但也不要太过于压缩 以免失真
        int be = 1;
        // The sample factor is the width divided by the screen width, truncated; e.g. 4000 px on a
        // 1080 px screen gives 3. BitmapFactory rounds inSampleSize down to a power of two, so 3
        // behaves as 2.
        if (w > screenWidth) {
            be = w / screenWidth;
            if (be < 0)
                be = 1;
        }
        newOpts.inSampleSize = be;//设置采样率
        ByteArrayInputStream sbs1 = new ByteArrayInputStream(out.toByteArray());
        bitmap = BitmapFactory.decodeStream(sbs1, null, newOpts);
        // 质量压缩方法，如果压缩后的图片大小大于afterCompressSize kb，继续循环压缩
        out.reset();//重置
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Quality then steps through 90, 80 and so on down to 10 while the encoded size exceeds
        // afterCompressSize KB. The size is compared in whole KB, so 800 KB plus 1023 bytes still
        // passes, and if even quality 10 is too large that output is saved anyway.
        int quality = 90;
        while (out.toByteArray().length / 1024 > afterCompressSize && quality > 0) {
            out.reset();//重置
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;// 每次都减少10
        }

        // Returns the new path when the save succeeds; otherwise both bitmaps are recycled and the
        // source path is returned.
        boolean savePic = FileUtils.savePic(out.toByteArray(), fullPath);
        if(savePic) return fullPath;

        //防止oom
        imageBitmap.recycle();
        bitmap.recycle();
        return path;
    }

    @Override
    public void onCheckBoxChanged(int position, View view, ImageInfoModel item) {
        /**
         * if isShowCamera, it's necessary to re-locate image position
         */
        if (mImageAdapter.isShowCamera() && position == 0) {
            if(config.getMaxImage() == resultList.size()){
                MainThreadPostUtils.toast(R.string.home2_image_picker_exceed_max_num);
            } else {
                showCameraAction();
            }
             return;
        }
        selectImageFromGrid(item);
    }

    private void showCameraAction() {
        // 跳转到系统照相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera opens only if some activity handles ACTION_IMAGE_CAPTURE; mTmpFile is kept so
        // the request-100 result can find the photo, and the retained instance keeps it while the
        // camera is in front.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // 设置系统相机拍照后的输出路径
            // 创建临时文件
            mTmpFile = FileUtils.createTmpFile(getActivity());
            // A content:// URI of AndPermission's FileProvider: from target 24 a file:// URI may
            // not leave the app.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, AndPermission.getFileUri(getActivity(), mTmpFile));
            startActivityForResult(cameraIntent, 100);
        } else {
            MainThreadPostUtils.toast(R.string.no_system_camera);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request 100 is handled. On success the photo is added to the media store
        // so later loads list it, and its path goes into resultList; on cancel or failure the temp
        // file is deleted.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                //相机拍照使用点击
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_USE_PHOTO");
                if (mTmpFile != null) {
                    String imagePath = Uri.fromFile(mTmpFile).getPath();
                    int[] imageWidthHeight = FileUtils.getImageWidthHeight(imagePath);
                    final String mimeType_ = "image/jpeg";
                    final int orientation = 0;
                    final String name = "";
                    ContentValues values = new ContentValues(7);
                    // The row gets the current time in millis as TITLE, orientation 0, the size
                    // read from the file and DATA pointing at the temp file.
                    values.put(MediaStore.Images.ImageColumns.TITLE, System.currentTimeMillis());
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType_);
                    values.put(MediaStore.Images.ImageColumns.ORIENTATION, orientation);
                    values.put(MediaStore.Images.ImageColumns.DATA, mTmpFile.getPath());
                    values.put(MediaStore.MediaColumns.SIZE, mTmpFile.length());
                    values.put(MediaStore.MediaColumns.WIDTH, imageWidthHeight[0]);
                    values.put(MediaStore.MediaColumns.HEIGHT, imageWidthHeight[1]);

                    getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values);

                    if(config.isSingleMode()){
                        resultList.clear();
                        resultList.add(mTmpFile.getPath());
                        selectComplate();
                    } else {
                        // 返回的图片地址相机拍照使用的地址
                        resultList.add(mTmpFile.getPath());
                        // The photo is not added to selectedImgs or the grid here; the complete
                        // handler builds its entry from resultList and reads its size from the
                        // file, because the path is not in mCurrentShowImages.
                        mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                    }
                }
            } else {
                // 如果临时文件存在，删除它
                if (mTmpFile != null && mTmpFile.exists()) {
                    mTmpFile.delete();
                }
            }
        }
    }


    // 选择图片操作
    private void selectImageFromGrid(ImageInfoModel image) {
        // Null images are ignored. In multi mode the path is toggled in resultList, an add at the
        // max count is refused with a toast, the change is mirrored into selectedImgs, and the
        // button and the adapter's check mark are updated.
        if (image != null) {
            // 单选或者多选 多选 点击确定选择完成
            if(!config.isSingleMode()){
                if (resultList.contains(image.path)) {
                    resultList.remove(image.path);
                    mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                    checkSelectImageWithTag(2, image.path);
                }
                else {
                    // 判断选择数量问题
                    if (config.getMaxImage() == resultList.size()) {
                        MainThreadPostUtils.toast(R.string.home2_image_picker_exceed_max_num);
                        return;
                    }
                    resultList.add(image.path);
                    mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                    checkSelectImageWithTag(1, image.path);
                }
                mImageAdapter.select(image);
            }
            else{
                resultList.clear();
                resultList.add(image.path);
                selectComplate();
            }
        }
    }

    private void checkSelectImageWithTag(int sign, String path) {
        // sign 1 appends an entry for the path and sign 2 removes entries with that path; both do
        // nothing while selectedImgs is null or empty, in which case the complete handler later
        // builds entries from resultList.
        if (selectedImgs == null || selectedImgs.size() == 0) {
            return;
        }
        switch (sign) {
            //添加
            case 1:
                ImageWithTagsModel addModel = new ImageWithTagsModel();
                addModel.setData(path);
                Img img = new Img();
                // The size comes from the folder listing on screen; for a path not listed there,
                // the Img is added without width or height set.
                ImageInfoModel infoModel = getImageByPath(path);
                if (infoModel != null) {
                    img.setHeight(infoModel.height);
                    img.setWidth(infoModel.width);
                }
                addModel.setImg(img);
                selectedImgs.add(addModel);
                break;
            //删除
            case 2:
                if (selectedImgs != null && selectedImgs.size() > 0) {
                    for(int x=0; x<selectedImgs.size(); x++){
                        if(selectedImgs.get(x).getData().equals(path)){
                            selectedImgs.remove(x);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Matches the path ignoring case, unlike the exact match in the complete handler; returns null
     * when the listing is empty or has no such path.
     */
    public ImageInfoModel getImageByPath(String path) {
        if (mCurrentShowImages != null && mCurrentShowImages.size() > 0) {
            for (ImageInfoModel item : mCurrentShowImages) {
                if (item.path.equalsIgnoreCase(path)) {
                    return item;
                }
            }
        }
        return null;
    }

    private void selectComplate(){

    }

    // 显示选择文件夹PopupWindow
    private void showPopupFolder(View v) {
        // A fresh content view is inflated on every call while a single PopupWindow, created on
        // first use, is reused along with the shared folder adapter; focusable and
        // outside-touchable let a tap outside close it.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.home2_popup_folder, null);
        LinearLayout ll_popup_container = (LinearLayout) contentView.findViewById(R.id.ll_popup);
        ll_popup_container.startAnimation(AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.home2_pop_push_up_in));
        ListView folderList = (ListView) contentView.findViewById(R.id.lsv_folder);
        folderList.setAdapter(mFolderAdapter);
        if (mpopupWindow == null) {
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final int screenWidth = display.getWidth();
            final int screenHeight = display.getHeight();
            mpopupWindow = new PopupWindow(getActivity());
            mpopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mpopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mpopupWindow.setFocusable(true);
            mpopupWindow.setOutsideTouchable(true);

        }
        // Tapping the dimmed area around the list dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mpopupWindow.dismiss();
            }
        });
        // 选择文件夹
        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // 默认选择
                mFolderAdapter.setSelectIndex(i);
                // 点击完成后 进行移除操作
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mpopupWindow.dismiss();
                        // Index 0 reloads every image through LOADER_ALL and restores the
                        // configured camera tile; any other index shows that folder's cached list
                        // without querying the media store.
                        if (i == 0) {
                            getActivity().getSupportLoaderManager().restartLoader(LOADER_ALL, null, mLoaderCallback);
                            mCategoryText.setText(R.string.select_folder_default);
                            // 显示隐藏相机入口
                            mImageAdapter.setShowCamera(config.isShowCamera());
                        } else {
                            FolderInfoModel folder = mFolderAdapter.getItem(i);
                            if (null != folder) {
                                // 清空操作
                                for (String path : resultList) {
                                    checkSelectImageWithTag(2, path);
                                }
                                resultList.clear();
                                mComplateBtn.setText(getString(R.string.home2_image_picker_button_ok, resultList.size(), config.getMaxImage()));
                                mSelectedImgs.clear();
                                mSelectedImgs.addAll(folder.imageInfos);
                                mImageAdapter.setData(folder.imageInfos);

                                mCategoryText.setText(folder.name);
                                // 更新
                                if(mCurrentShowImages != null || mCurrentShowImages.size() > 0) {
                                    mCurrentShowImages.clear();
                                    mCurrentShowImages.addAll(folder.imageInfos);
                                }
                                if (resultList != null && resultList.size() > 0) {
                                    mImageAdapter.setSelectedList(resultList);
                                }
                            }
                        }
                        mGridView.smoothScrollToPosition(0);
                    }
                }, 100);

            }
        });
        mpopupWindow.setContentView(contentView);
        //给PopupWindow设置背景，这里设置为半透明黑色，若不设置，则点击外部无法使其dismiss
        mpopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        View anchor = mContentView.findViewById(R.id.layout_actionbar_root);
        mpopupWindow.showAsDropDown(anchor);
        VdsAgent.showAsDropDown(mpopupWindow, anchor);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.album_pick_activity;
    }

    /**
     * Both loaders read external images newest first by DATE_ADDED. LOADER_CATEGORY matches DATA
     * with a LIKE pattern around the "path" argument, so it needs a non-null args Bundle; unknown
     * ids yield a null loader.
     */
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {

        // The callbacks read this array by index, so its order matters: 0 DATA, 1 DISPLAY_NAME, 2
        // DATE_ADDED, 3 _ID, 4 SIZE, 5 WIDTH, 6 HEIGHT.
        private final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT};

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            if (id == LOADER_ALL)
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null,
                        IMAGE_PROJECTION[2] + " DESC");
            else if (id == LOADER_CATEGORY) {
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                        IMAGE_PROJECTION[0] + " like ?", new String[]{"%" + args.getString("path") + "%"}, IMAGE_PROJECTION[2] + " DESC");
            }

            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // A null or empty cursor leaves the grid, folders and lists unchanged.
            if (data != null) {

                List<ImageInfoModel> imageInfo = new ArrayList<ImageInfoModel>();
                if (data.getCount() > 0) {
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                        String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                        long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                        // real size of photo
                        int size = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                        int widthData = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
                        int heightData = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
                        // 10KB little, origin gif etc
                        boolean bigOneMark = size > 10 * 1024;

                        // Rows whose file is missing are skipped entirely, and files must be
                        // larger than 10240 bytes to appear in the grid or in folders; e.g.
                        // exactly 10240 bytes is left out and 10241 is kept.
                        boolean fileExists = FileUtils.fileExist(path);
                        if (fileExists) {
                            ImageInfoModel info = new ImageInfoModel(path, name, dateTime, widthData, heightData);
                            if (bigOneMark) {
                                imageInfo.add(info);
                            }

                            // Folders are grouped by parent directory. Because rows come newest
                            // first and later matches only append to imageInfos, the newest
                            // qualifying image becomes the folder's cover.
                            if (!hasFolderGened && bigOneMark) {
                                // 获取文件夹名称
                                File imageFile = new File(path);
                                File folderFile = imageFile.getParentFile();
                                FolderInfoModel folder = new FolderInfoModel();
                                folder.name = folderFile.getName();
                                folder.path = folderFile.getAbsolutePath();
                                folder.cover = info;
                                if (!mResultFolder.contains(folder)) {
                                    List<ImageInfoModel> imageList = new ArrayList<ImageInfoModel>();
                                    imageList.add(info);
                                    folder.imageInfos = imageList;
                                    mResultFolder.add(folder);
                                } else {
                                    // 更新
                                    FolderInfoModel f = mResultFolder.get(mResultFolder.indexOf(folder));
                                    f.imageInfos.add(info);
                                }
                            }
                        }
                    } while (data.moveToNext());
                    // mSelectedImgs and mCurrentShowImages copy the new grid data, and earlier
                    // picks are applied again so their check marks survive the reload.
                    mSelectedImgs.clear();
                    mSelectedImgs.addAll(imageInfo);
                    mImageAdapter.setData(imageInfo);
                    if(mCurrentShowImages != null || mCurrentShowImages.size() > 0){
                        mCurrentShowImages.clear();
                        mCurrentShowImages.addAll(imageInfo);
                    }
                    if (resultList != null && resultList.size() > 0) {
                        mImageAdapter.setSelectedList(resultList);
                    }
                    mFolderAdapter.setData(mResultFolder);
                    // Set only after a cursor with rows, so folders are built once per retained
                    // instance.
                    hasFolderGened = true;
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes away, because the consumer updates mComplateBtn and
        // the adapter.
        RxBus.getInstance().unregister("photo_pick_rxbus" , mPickerObservable);
        super.onDestroyView();
    }
}
