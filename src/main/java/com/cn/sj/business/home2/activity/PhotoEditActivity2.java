/*
 * Runs a photo editor for several images at once. A lower ViewPager shows one GpuImageFragment per
 * image, and a tab pager of tag, filter, adjust and sticker fragments drives edits on whichever
 * image is current. The shared index currentPos ties the two together. Per-image state lives in
 * mImageLists and the parallel progress maps of mCurrentEffectProgress, while the filter chain for
 * the shown image is held in mFilters and mGPUImageFilterGroup. Child fragments report back
 * through listeners and RxBus topics registered in onCreate and unregistered in onDestroy; crop
 * results return through onActivityResult, and the finish button writes each rendered image into
 * its model and broadcasts the whole list.
 */
package com.cn.sj.business.home2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cn.melvomex.entity.ImageWithTagsModelList;
import com.cn.sj.business.home2.adapter.FragmentViewPagerAdapter;
import com.cn.sj.business.home2.adapter.TabAdapter;
import com.cn.sj.business.home2.dialog.TwoBtnStyleDialog;
import com.cn.sj.business.home2.fragment.AdjustFragment;
import com.cn.sj.business.home2.fragment.FilterFragment;
import com.cn.sj.business.home2.fragment.GpuImageFragment;
import com.cn.sj.business.home2.fragment.StickerFragment;
import com.cn.sj.business.home2.fragment.TagFragment;
import com.cn.sj.business.home2.model.Constants;
import com.cn.sj.business.home2.model.FilterEffectInfo;
import com.cn.sj.business.home2.model.FilterStickerInfo;
import com.cn.sj.business.home2.model.ImageTagModel;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.Img;
import com.cn.sj.business.home2.model.PhotoPrettifyTypeModel;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.business.home2.model.TagEditCallbackModel;
import com.cn.sj.business.home2.model.TagItems;
import com.cn.sj.business.home2.util.DIRECTION;
import com.cn.sj.business.home2.util.FileUtils;
import com.cn.sj.business.home2.utils.CropUtils;
import com.cn.sj.business.home2.utils.FilterUtils;
import com.cn.sj.business.home2.view.CustomNumberSeekbar;
import com.cn.sj.business.home2.view.tabview.TabViewPager;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.galvalio.sj.business.home2.R;
import com.kevin.crop.UCrop;
import com.muzhi.camerasdk.library.filter.GPUImageFilter;
import com.muzhi.camerasdk.library.filter.GPUImageFilterGroup;
import com.muzhi.camerasdk.library.filter.GPUImageSharpenFilter;
import com.muzhi.camerasdk.library.filter.GPUImageWhiteBalanceFilter;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;
import com.muzhi.camerasdk.library.views.HSuperImageView;
import com.muzhi.camerasdk.library.views.HorizontalListView;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.ScreenUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also listens to its own adjust seek bar: onProgressChanged previews a value live, and the
 * panel's OK and cancel buttons keep or revert it.
 */
public class PhotoEditActivity2 extends FragmentActivity implements SeekBar.OnSeekBarChangeListener {

    private RelativeLayout mParent;
    private FragmentViewPagerAdapter mGpuImageAdapter;
    private RelativeLayout mRlConfirm;
    private RelativeLayout mRlPrettifyFunction;
    private CustomNumberSeekbar mSeekBar;
    private ImageView mIvCancel;
    private ImageView mIvOk;

    private RelativeLayout mShadeLayer;
    private TabLayout mTabLayout;
    private ViewPager mGpuImageViewPager;

    /**
     * Models for every image, in page order; index i matches page i of the image pager, the editor
     * fragment list and the progress list, and the whole list is broadcast on finish.
     */
    private ArrayList<ImageWithTagsModel> mImageLists = new ArrayList<>();

    /**
     * Working filter chain for the image on screen, wrapped into mGPUImageFilterGroup after each
     * change.
     */
    List<GPUImageFilter> mFilters = new ArrayList<GPUImageFilter>();

    /**
     * Editor fragments, one per image at the same index as mImageLists; stays null until
     * initGPUImageFragment runs with at least one image.
     */
    private ArrayList<Fragment> mListGpuImageFragment;

    private ArrayList<String> mData = new ArrayList<>();
    private StickerFragment mStickFragment;
    private FilterFragment mFilterFragment;

    private List<Fragment> mListFragment = new ArrayList<>();

    private TextView mTvActionbarTitle;

    private TabViewPager mTabViewPager;
    /**
     * True when slot 0 of mFilters holds a colour filter put there by setFilter; cleared again on
     * every page change.
     */
    private boolean filterEffect = false;

    private int mCurrentPrettifyType;   //当前美化的功能类型
    /**
     * One progress map per image, index-aligned with mImageLists, read to preset the slider and to
     * revert on cancel.
     */
    private List<HashMap<Integer, Integer>> mCurrentEffectProgress = new ArrayList<>();

    /**
     * Read from edit_key; when false, onCreate clears the shared sticker map.
     */
    private boolean mStickerEdit;//是否是贴纸编辑

    /**
     * The group of the image on screen, started afresh when another image is shown. It is rebuilt
     * from mFilters after every sharpen or white balance change.
     */
    private GPUImageFilterGroup mGPUImageFilterGroup;   //滤镜组合

    /**
     * Tag title and value from the last search result, kept until updateImages uses them to add a
     * tag.
     */
    private String mContent; //标签内容
    private String mContentValue;

    private Observable<SearchTopicEventModel> mSearchObservable;
    private Observable<TagEditCallbackModel> mTagEditObservable;
    private Observable<PhotoPrettifyTypeModel> mPrettifyObservable;

    /**
     * Point of the last tag tap, saved by tag event type 1 and used for the next added pin;
     * updateImages compares percentX with 250, 500 and 750 to pick the label side.
     */
    private int percentX;      //标签在图上的x坐标
    private int percentY;     //标签在图上的y坐标
    private int mScreenWidth;

    private static final int INDEX_CONTENT = 1;
    private static final int INDEX_PLAZA = 3;
    /**
     * Neutral slider position, used whenever a model holds no progress for an adjustment.
     */
    private static final int INITIAL_PROGRESS = 50;

        /**
     * The Tab title array
     */
    private static final String[] TAB_TITLE = {StringUtil.getString(R.string.home2_photo_edit_tab_tag),
            StringUtil.getString(R.string.home2_photo_edit_tab_filter),
            StringUtil.getString(R.string.home2_photo_edit_tab_edit),
            StringUtil.getString(R.string.home2_photo_edit_tab_sticker),
    };

    /**
     * The Tab src array.
     */
    private static final int[] TAB_SRC = {
            R.drawable.photo_edit_label_selector,
            R.drawable.photo_edit_filter_selector,
            R.drawable.photo_edit_adjust_selector,
            R.drawable.photo_edit_stick_selector};


    /**
     * Index of the image being edited, shared by the image pager, the progress list and every
     * handler below.
     */
    private int currentPos = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_edit_layout);
        registerRxBus();
        // The list passed under images_key becomes the working list, and position_key (default 0)
        // picks which of its images opens first.
        mImageLists = (ArrayList<ImageWithTagsModel>) getIntent().getSerializableExtra("images_key");
        currentPos = getIntent().getIntExtra("position_key",0);
        mStickerEdit = getIntent().getBooleanExtra("edit_key", false);
        // Constants.stickersList is a static map keyed by page position; it carries over from an
        // earlier session only when edit_key is true, so a fresh edit starts with no stickers.
        if (!mStickerEdit){
            Constants.stickersList.clear();
        }
        // Each path in selected_img is wrapped in a new model with only its data set and appended
        // after the images from images_key.
        mData = getIntent().getStringArrayListExtra("selected_img");
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                ImageWithTagsModel model = new ImageWithTagsModel();
                model.setData(mData.get(i));
                mImageLists.add(model);
            }
        }
        // Order matters: the progress maps must exist before any panel reads them, initView binds
        // the views that initTab uses, and initTab creates mFilterFragment before bindView
        // installs the page listener that dereferences it.
        initEffectProgress();
        initView();
        initTab();
        bindView();
    }


    /**
     * Rebuilds one map per image, keyed 1 brightness, 2 contrast, 3 saturation, 4 sharpen, 5 white
     * balance. A stored progress of zero or less counts as unset and loads as 50, so saved
     * brightness 0 and contrast 80 give {1=50, 2=80, ...}. Page changes, crops and filter resets
     * all call it, so the maps are thrown away and reloaded from the models each time.
     */
    private void initEffectProgress(){
        mCurrentEffectProgress.clear();
        for (int i=0;i<mImageLists.size();i++){
            HashMap<Integer, Integer> map = new HashMap<>();
            map.put(1, mImageLists.get(i).getBrightnessProgress() > 0 ? mImageLists.get(i).getBrightnessProgress() : INITIAL_PROGRESS);//初始化美化功能所对应的进度
            map.put(2, mImageLists.get(i).getContrastProgress() > 0 ? mImageLists.get(i).getContrastProgress() : INITIAL_PROGRESS);
            map.put(3, mImageLists.get(i).getSaturationProgress() > 0 ? mImageLists.get(i).getSaturationProgress() : INITIAL_PROGRESS);
            map.put(4, mImageLists.get(i).getSharpenProgress() > 0 ? mImageLists.get(i).getSharpenProgress() : INITIAL_PROGRESS);
            map.put(5, mImageLists.get(i).getWhiteBalanceProgress() > 0 ? mImageLists.get(i).getWhiteBalanceProgress() : INITIAL_PROGRESS);
            mCurrentEffectProgress.add(map);
        }
    }

    /**
     * 只应用单个滤镜，下标为0时清除滤镜
     *
     * @param effectIndex 色效的下标
     */
    private void setSingleFilter(GpuImageFragment fragment, int effectIndex) {
        GPUImageFilter mFilter = null;
        // For index 0 the filter stays null and null is handed to addEffect; any other index
        // builds the filter of that entry in FilterUtils.getEffectList().
        if (effectIndex != 0) {
            FilterEffectInfo item = FilterUtils.getEffectList().get(effectIndex);
            mFilter = ImageFilterTools.createFilterForType(getBaseContext(), item.getFilterType());
        }

        // Only this one filter is sent to the fragment; mFilters, mGPUImageFilterGroup and
        // filterEffect are left as they were.
        fragment.addEffect(mFilter);
    }


    /**
     * Merges a colour filter into the current chain so that it sits at index 0, ahead of any
     * sharpen or white balance filter. filterEffect tells whether slot 0 already holds one: if so
     * it is replaced, otherwise the new filter is inserted and the flag is set. Example: chain
     * [sharpen] with the flag false and index 4 gives [filter4, sharpen]; a later index 6 gives
     * [filter6, sharpen].
     */
    private void setFilter(GpuImageFragment fragment, int effectIndex) {

        if (effectIndex != 0) {
            FilterEffectInfo item = FilterUtils.getEffectList().get(effectIndex);
            GPUImageFilter mFilter = ImageFilterTools.createFilterForType(getBaseContext(), item.getFilterType());

            //目前存在有先美化，再滤镜的情况。所以需要将美化和滤镜加到一起
            if (mGPUImageFilterGroup == null) {
                // With no group yet, the chain restarts with the colour filter alone.
                mFilters.clear();
                mFilters.add(mFilter);
            } else {
                // Starts from the filters of the current group so that earlier adjustments are
                // kept in the new chain.
                mFilters = mGPUImageFilterGroup.getFilters();

                if (filterEffect) {  //如果美化过程已经加入了滤镜，说明第一个是滤镜，直接替换即可
                    mFilters.set(0, mFilter);
                } else {    //否则加入一个滤镜

                    mFilters.add(0, mFilter);
                    filterEffect = true;
                }
            }
            mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);

            fragment.addEffect(mGPUImageFilterGroup);

        } else {
            // Index 0 clears everything: the fragment gets no effect, the model's tag info is
            // reset, the progress maps reload, and the chain is emptied so the next adjustment
            // starts a new group.
            fragment.addEffect(null);

            mImageLists.get(currentPos).resetTagsInfo();
            initEffectProgress();
            mFilters.clear();
            mGPUImageFilterGroup = null;
        }
    }

    /**
     * Passes a ready sticker view on to the given editor fragment.
     */
    private void setSticker(GpuImageFragment fragment,HSuperImageView treasureBitmap) {
        fragment.addSticker(treasureBitmap);

    }

    private void addTagFragment(){
        Fragment tagFragment = new TagFragment();
        mListFragment.add(tagFragment);
    }



    private void addFilterFragment() {

        mFilterFragment = new FilterFragment();
        // Picking a filter first records its index on the current model, so a later page change
        // can restore the selection, and then previews it as a single filter.
        mFilterFragment.setOnFilterSeclectListener(new FilterFragment.OnFilterSeclectListener() {
            @Override
            public void onFilterChange(int pos) {
                mImageLists.get(currentPos).setFilterIndex(pos);
                setSingleFilter(currentGpuFragment(),pos);
            }
        });

        mListFragment.add(mFilterFragment);
    }

    private void addStickerFragment() {
        mStickFragment = new StickerFragment();
        mStickFragment.setOnStickerSeclectListener(new StickerFragment.OnStickerSeclectListener() {
            @Override
            public void onStickerChange(int position) {
                // position indexes FilterUtils.getStickerList(); the view the fragment returns
                // replaces any earlier entry for this page in the static stickersList map.
                FilterStickerInfo sticker = FilterUtils.getStickerList().get(position);

                int resourceId = sticker.getDrawableId();

                HSuperImageView sticker1 = currentGpuFragment().addSticker(resourceId,null);
                Constants.stickersList.put(currentPos,sticker1);
                // A sticker index of 0 or more is what crop action 0 checks before it asks for
                // confirmation; action 20 sets it back to -1.
                mImageLists.get(currentPos).setStickerIndex(currentPos);
            }
        });

        mListFragment.add(mStickFragment);
    }

    /**
     * Editor fragments share indexes with mImageLists, so this returns the editor for the image at
     * currentPos; the list must have been built by initGPUImageFragment.
     */
    private GpuImageFragment currentGpuFragment(){
        return (GpuImageFragment) mListGpuImageFragment.get(currentPos) ;
    }

    /**
     * 增加美化的Fragment
     */
    private void addEditFragment() {
        AdjustFragment adjustFragment = new AdjustFragment();
        mListFragment.add(adjustFragment);
    }

    private void initTab() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Insertion order fixes tab positions, and TAB_TITLE and TAB_SRC are indexed the same way:
        // 0 tag, 1 filter, 2 adjust, 3 sticker.
        addTagFragment();

        addFilterFragment();

        addEditFragment();

        addStickerFragment();

        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), mListFragment, TAB_TITLE);
        mTabViewPager.setCurrentItem(0);
        mTabViewPager.setAdapter(tabAdapter);
        mTabViewPager.setEnabled(false);    //禁止页面左右滑动

        // setupWithViewPager builds the tabs from the adapter, and it has to run first because the
        // loop below fetches those tabs to give them custom views.
        mTabLayout.setupWithViewPager(mTabViewPager);

        mTabViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 3 is the sticker fragment, so stickers on the current image can be
                // edited only while that tab is showing.
                if(position == 3){//如果当前是贴纸页面
                    currentGpuFragment().enableStickEditMode();
                }else{
                    currentGpuFragment().hideStickEditMode();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each tab gets the photo_edit_tab_item layout, filled from the adapter title and the
        // TAB_SRC drawable at the same index; only the first is marked selected, matching
        // setCurrentItem(0).
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.photo_edit_tab_item);
            ((TextView) tab.getCustomView().findViewById(R.id.edit_tab_text)).setText(tabAdapter.getPageTitle(i));
            ((ImageView) tab.getCustomView().findViewById(R.id.edit_tab_image)).setImageDrawable(getResources().getDrawable(TAB_SRC[i]));
            if (i == 0) {
                tab.getCustomView().setSelected(true);
            }
        }
        // The custom views keep their own selected state, so this listener toggles it and moves
        // the tab pager to the chosen page.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(true);

                mTabViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void bindView() {

        initGPUImageFragment();
    }

    //加载照片编辑Fragment
    private void initGPUImageFragment() {

        // With no images, nothing is built and mListGpuImageFragment stays null.
        if (mImageLists == null || mImageLists.size() == 0) {
            return;
        }
        mListGpuImageFragment = new ArrayList<>();

        //为每张图片创建编辑Fragment
        for (int i=0;i<mImageLists.size();i++){
            // One editor fragment is created per image, from that image's model.
            GpuImageFragment gpuImageFragment=GpuImageFragment.newInstance(mImageLists.get(i));
            mListGpuImageFragment.add(gpuImageFragment);
        }

        mGpuImageAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mGpuImageViewPager, mListGpuImageFragment);
        // Runs when the image pager moves: currentPos and the title follow the new page, that
        // page's enhancement is re-initialised, and the progress maps reload from the models.
        mGpuImageAdapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageSelected(int position) {
                currentPos = position;
                // The title shows a 1-based page number, so position 2 of 5 images reads (3/5).
                mTvActionbarTitle.setText("编辑照片" + "(" + (position + 1) + "/" + mImageLists.size() + ")");

                ((GpuImageFragment) mListGpuImageFragment.get(position)).initPhotoEnhance();
                initEffectProgress();
                // The new page starts a filter group of its own; the last page keeps its group.
                mFilters = new ArrayList<GPUImageFilter>();
                mGPUImageFilterGroup = null;
                filterEffect = false;
                //当前的滤镜Index
                final int filterIndex = mImageLists.get(position).getFilterIndex();

                // The filter list widget is fetched now and captured for the delayed scroll below.
                final HorizontalListView effectListView = mFilterFragment.getLvEffect();//滤镜列表

                // Highlights the new image's stored filter in the filter tab, if that tab's
                // adapter exists yet.
                if (mFilterFragment.getEffectAdapter() != null) {
                    mFilterFragment.getEffectAdapter().setSelectItem(filterIndex);
                }

                //滚动至对应的滤镜位置
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (effectListView != null) {
                            // The first child's width is used for every item. With items 200 px
                            // wide and filter index 3, the scroll is 200 * 2 - 50 = 350, which
                            // leaves the chosen filter just in from the left edge.
                            int eachScreen = effectListView.getChildAt(0).getWidth();
                            effectListView.scrollTo((eachScreen * (filterIndex - 1)) - (eachScreen / 4));
                        }
                    }
                }, 100);

            }
        });
        mGpuImageViewPager.setAdapter(mGpuImageAdapter);
        // currentPos from the intent picks the first page shown.
        mGpuImageViewPager.setCurrentItem(currentPos);
    }

    //翻页后重新调整美化参数

    private void refreshEffectAsPagerChanged(){


        // Each saved enhancement above zero is re-applied; saturation goes to handleEnhance as
        // type 0, as it does elsewhere in this class.
        int brightProgress = mImageLists.get(currentPos).getBrightnessProgress();//进度

        if (brightProgress > 0) {
            currentGpuFragment().handleEnhance(1, brightProgress);
        }

        int contrastProgress = mImageLists.get(currentPos).getContrastProgress();//进度

        if (contrastProgress > 0) {
            currentGpuFragment().handleEnhance(2, contrastProgress);
        }

        int saturationProgress = mImageLists.get(currentPos).getSaturationProgress();//进度
        if (saturationProgress > 0) {
            currentGpuFragment().handleEnhance(0, saturationProgress);
        }


        // Builds a new chain: the colour filter first when the stored index is not 0, then white
        // balance.
        List<GPUImageFilter> filterLists = new ArrayList<>();


        //滤镜类型Index
        final int filterIndex = mImageLists.get(currentPos).getFilterIndex();
        GPUImageFilter mFilter = null;
        if (filterIndex != 0) {
            FilterEffectInfo item = FilterUtils.getEffectList().get(filterIndex);
            mFilter = ImageFilterTools.createFilterForType(getBaseContext(), item.getFilterType());
            filterLists.add(0,mFilter);
        }

        GPUImageWhiteBalanceFilter whiteBalanceFilter=new GPUImageWhiteBalanceFilter();
        int whiteBalanceProgress=mImageLists.get(currentPos).getWhiteBalanceProgress();//进度
        // Any progress of zero or more adds white balance, so the chain is empty only when the
        // filter index is 0 and the stored progress is negative.
        if (whiteBalanceProgress>=0){
            // Tint is (p - 50) * 2: 75 gives 50, 50 gives 0, and 0 gives -100.
            int tint=whiteBalanceProgress-50;
            whiteBalanceFilter.setTint(tint*2);
            filterLists.add(whiteBalanceFilter);
        }
        if (filterLists.size()>0){
            mGPUImageFilterGroup=new GPUImageFilterGroup(filterLists);
            currentGpuFragment().addEffect(mGPUImageFilterGroup);
        }else{
            // Empty chain: mFilter is null here, so the fragment gets no effect and the model's
            // tag info is reset.
            currentGpuFragment().addEffect(mFilter);

            mImageLists.get(currentPos).resetTagsInfo();
        }
    }


    private void initView() {
        mParent = findViewById(R.id.parent);
        mRlConfirm = findViewById(R.id.rl_confirm);
        mRlPrettifyFunction = findViewById(R.id.rl_prettify_function);
        // Setting a click listener makes the panel clickable, so taps on it are handled there
        // rather than by the views beneath.
        mRlPrettifyFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mSeekBar = findViewById(R.id.seek_bar);
        // The activity itself receives slider changes; see onProgressChanged.
        mSeekBar.setOnSeekBarChangeListener(this);

        mIvCancel = findViewById(R.id.iv_cancel);
        // Cancel hides the panel and puts the preview back to the last confirmed value of the open
        // adjustment, dropping whatever the slider shows.
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlPrettifyFunction.setVisibility(View.GONE);
                // Types 1 to 3 re-run handleEnhance with the saved progress, with type 3
                // (saturation) sent as enhance type 0.
                if (mCurrentPrettifyType == 1) {
                    setPrettifyEffect(1, mCurrentEffectProgress.get(currentPos).get(1));
                } else if (mCurrentPrettifyType == 2) {
                    setPrettifyEffect(2, mCurrentEffectProgress.get(currentPos).get(2));
                } else if (mCurrentPrettifyType == 3) {
                    setPrettifyEffect(0, mCurrentEffectProgress.get(currentPos).get(3));
                }
                else if(mCurrentPrettifyType==4){
                    // Cancel sets sharpness from the saved progress (0 when none is saved), as onProgressChanged does.
                    GPUImageSharpenFilter gpuImageSharpenFilter=new GPUImageSharpenFilter();
                    // Math.max keeps a negative stored value from reaching the filter; a saved 25
                    // gives sharpness 5.0.
                    gpuImageSharpenFilter.setSharpness(Math.max(0, mImageLists.get(currentPos).getSharpenProgress())/5f);
                    // The same replace-or-append step as in onProgressChanged: the first sharpen
                    // filter in the chain is swapped, otherwise one is appended; with no group,
                    // the chain restarts with only this filter.
                    if (mGPUImageFilterGroup != null) {
                        mFilters = mGPUImageFilterGroup.getFilters();

                        boolean exitSuccess=false;

                        for (int i=0;i<mFilters.size();i++){
                            if (mFilters.get(i) instanceof GPUImageSharpenFilter){
                                exitSuccess=true;
                                mFilters.set(i,gpuImageSharpenFilter);
                                break;
                            }
                        }
                        if (!exitSuccess){
                            mFilters.add(gpuImageSharpenFilter);
                        }

                    }else{
                        mFilters.clear();
                        mFilters.add(gpuImageSharpenFilter);
                    }
                    mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);


                    currentGpuFragment().addEffect(mGPUImageFilterGroup);
                }
                else if(mCurrentPrettifyType==5){
                    GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter=new GPUImageWhiteBalanceFilter();
                    // Tint comes from the saved map value, so a saved 30 gives (30 - 50) * 2 =
                    // -40.
                    gpuImageWhiteBalanceFilter.setTint((mCurrentEffectProgress.get(currentPos).get(5)-50)*2);

                    boolean exitSuccess=false;

                    if (mGPUImageFilterGroup != null) {
                        mFilters = mGPUImageFilterGroup.getFilters();

                        for (int i=0;i<mFilters.size();i++){
                            if (mFilters.get(i) instanceof GPUImageWhiteBalanceFilter){
                                exitSuccess=true;
                                mFilters.set(i,gpuImageWhiteBalanceFilter);
                                break;
                            }
                        }
                        if (!exitSuccess){
                            mFilters.add(gpuImageWhiteBalanceFilter);
                        }
                    }else{
                        mFilters.clear();
                        mFilters.add(gpuImageWhiteBalanceFilter);
                    }
                    mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
                    currentGpuFragment().addEffect(mGPUImageFilterGroup);
                }
            }
        });

        mIvOk = findViewById(R.id.iv_ok);
        // OK leaves the preview as it is and records the slider value for the open type in both
        // the progress map and the model.
        mIvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlPrettifyFunction.setVisibility(View.GONE);

                if (mCurrentPrettifyType == 1) {
                    mCurrentEffectProgress.get(currentPos).put(1, mSeekBar.getProgress());
                    mImageLists.get(currentPos).setBrightnessProgress(mSeekBar.getProgress());

                } else if (mCurrentPrettifyType == 2) {
                    mCurrentEffectProgress.get(currentPos).put(2, mSeekBar.getProgress());
                    mImageLists.get(currentPos).setContrastProgress(mSeekBar.getProgress());
                } else if (mCurrentPrettifyType == 3) {
                    mCurrentEffectProgress.get(currentPos).put(3, mSeekBar.getProgress());
                    mImageLists.get(currentPos).setSaturationProgress(mSeekBar.getProgress());
                }
                else if(mCurrentPrettifyType==4){
                    mCurrentEffectProgress.get(currentPos).put(4, mSeekBar.getProgress());
                    mImageLists.get(currentPos).setSharpenProgress(mSeekBar.getProgress());
                }
                else if(mCurrentPrettifyType==5){
                    // The map and the model both keep the raw progress, and initEffectProgress
                    // reloads the map from that raw value.
                    mCurrentEffectProgress.get(currentPos).put(5, mSeekBar.getProgress());
                    mImageLists.get(currentPos).setWhiteBalanceProgress(mSeekBar.getProgress());
                }
            }
        });
        mShadeLayer = findViewById(R.id.rl_shade_layer);
        mTabLayout = findViewById(R.id.tabLayout);
        mGpuImageViewPager = findViewById(R.id.viewpager);

        ImageView actionBarBack = findViewById(R.id.actionbar_back);//返回
        mTvActionbarTitle = findViewById(R.id.actionbar_title);//标题
        // The title starts at page 1; onExtraPageSelected rewrites it with the real position
        // whenever the page changes.
        mTvActionbarTitle.setText("编辑照片" + "(1" + "/" + mImageLists.size() + ")");
        TextView actionbarComplate = findViewById(R.id.actionbar_complate);//完成

        mTabViewPager=findViewById(R.id.tab_viewpager);

        // Back closes the screen without sending the broadcast, so edits made here are not passed
        // on.
        actionBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击完成，广播编辑结果并关闭页面
        actionbarComplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills in image sizes that the models lack before the list is sent.
                checkImageHeightWidth();

                // Each editor leaves sticker edit mode first; fragments that are not attached are
                // skipped, so their models keep their earlier crop data.
                for (int i=0;i<mListGpuImageFragment.size();i++){
                    GpuImageFragment fragment=(GpuImageFragment) mListGpuImageFragment.get(i);
                    fragment.hideStickEditMode();
                    if (!fragment.isAdded()){
                        continue;
                    }

                    // The rendered file path becomes the crop data, and its size is read from the
                    // fragment's current bitmap.
                    String newTmpFileName=((GpuImageFragment) mListGpuImageFragment.get(i)).getFilterImagePath();
                    mImageLists.get(i).setCropData(newTmpFileName);
                    Img img = new Img();
                    img.setName(newTmpFileName);
                    img.setHeight(((GpuImageFragment) mListGpuImageFragment.get(i)).getCurrentBitMap().getHeight());
                    img.setWidth(((GpuImageFragment) mListGpuImageFragment.get(i)).getCurrentBitMap().getWidth());
                    mImageLists.get(i).setCropImg(img);
                }

                // The whole list goes out in a broadcast with action receiver_album_action,
                // wrapped in an ImageWithTagsModelList under album_list, and then the screen
                // closes.
                Intent intent = new Intent("receiver_album_action");
                Bundle bundle = new Bundle();
                ImageWithTagsModelList imageWithTagsModelList = new ImageWithTagsModelList();
                imageWithTagsModelList.setmImageLists(mImageLists);
                bundle.putSerializable("album_list",imageWithTagsModelList);
                intent.putExtras(bundle);
                sendBroadcast(intent);
                finish();
            }
        });
    }

    /**
     * Passes an enhance type (1 brightness, 2 contrast, 0 saturation) and a progress value
     * straight to the current editor.
     */
    private void setPrettifyEffect(int type, int progress) {
        currentGpuFragment().handleEnhance(type, progress);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean isFromUser) {
        // Changes not made by the user are ignored, so the setProgress call in action 16, which
        // loads the saved value, leaves the image unchanged.
        if(!isFromUser){
            return;
        }
        // type stays 0 for saturation (prettify type 3) and for any type not listed.
        int type=0;
        if (mCurrentPrettifyType == 1) {
            type = 1;
        } else if (mCurrentPrettifyType == 2) {
            type = 2;
        }
        else if(mCurrentPrettifyType==4){
            GPUImageSharpenFilter gpuImageSharpenFilter=new GPUImageSharpenFilter();
            // Sharpness is progress / 5: 50 gives 10.0 and 100 gives 20.0.
            gpuImageSharpenFilter.setSharpness(i/5f);
            boolean exitSuccess=false;
            if (mGPUImageFilterGroup != null) {
                mFilters = mGPUImageFilterGroup.getFilters();

                // Only the first sharpen filter found is replaced, keeping its place, so [colour,
                // sharpen, whiteBalance] keeps that order.
                for (int index=0;index<mFilters.size();index++){
                    if (mFilters.get(index) instanceof GPUImageSharpenFilter){
                        exitSuccess=true;
                        mFilters.set(index,gpuImageSharpenFilter);
                        break;
                    }
                }
                if (!exitSuccess){
                    mFilters.add(gpuImageSharpenFilter);
                }

            }else{
                // With no group, the chain restarts with only this filter.
                mFilters.clear();
                mFilters.add(gpuImageSharpenFilter);
            }

            mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
            currentGpuFragment().addEffect(mGPUImageFilterGroup);
            // Returns so that the handleEnhance call at the end is skipped for chain-based types.
            return;
        }
        else if(mCurrentPrettifyType==5){
            GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter=new GPUImageWhiteBalanceFilter();
            // Tint centres on 50: progress 80 gives 60, and 20 gives -60.
            gpuImageWhiteBalanceFilter.setTint((i-50)*2);

            boolean exitSuccess=false;

            if (mGPUImageFilterGroup != null) {
                mFilters = mGPUImageFilterGroup.getFilters();

                for (int index=0;index<mFilters.size();index++){
                    if (mFilters.get(index) instanceof GPUImageWhiteBalanceFilter){
                        exitSuccess=true;
                        mFilters.set(index,gpuImageWhiteBalanceFilter);
                        break;
                    }
                }
                if (!exitSuccess){
                    mFilters.add(gpuImageWhiteBalanceFilter);
                }
            }else{
                mFilters.clear();
                mFilters.add(gpuImageWhiteBalanceFilter);
            }
            mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
            currentGpuFragment().addEffect(mGPUImageFilterGroup);
            return;
        }
        //饱和度及其它类型使用类型0
        setPrettifyEffect(type,i);
    }

    //编辑完成以后，校验一下图片的长宽属性是否有值，没有就赋值
    private void checkImageHeightWidth(){
        for(ImageWithTagsModel imageWithTagsModel : mImageLists){
            // Only models whose image has both height and width at zero or below are measured;
            // imgWH is read as [width, height].
            if(imageWithTagsModel.getImg().getHeight() <= 0 && imageWithTagsModel.getImg().getWidth() <= 0){
                int[] imgWH = FileUtils.getImageWidthHeight(imageWithTagsModel.getData());
                imageWithTagsModel.getImg().setWidth(imgWH[0]);
                imageWithTagsModel.getImg().setHeight(imgWH[1]);
            }
        }

    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Each topic is unregistered only if its observable was created, using the same topic names as
     * registerRxBus.
     */
    private void unRegisterRxBus() {
        if (mSearchObservable != null) {
            RxBus.getInstance().unregister("search_topic_link_tag", mSearchObservable);
        }

        if (mTagEditObservable != null) {
            RxBus.getInstance().unregister("tag_edit_pick_rxbus", mTagEditObservable);
        }

        if (mPrettifyObservable != null) {
            RxBus.getInstance().unregister("photo_prettify_pick_rxbus", mPrettifyObservable);
        }
    }

    /**
     * Subscribes to three topics: search results finish a new tag, tag edits add or remove tags,
     * and prettify events drive the adjust panel, cropping and the sticker marker. Each handler
     * works on currentPos as it stands when the event arrives.
     */
    private void registerRxBus() {

        //注册标签搜索结果的消息
        mSearchObservable = RxBus.getInstance().register("search_topic_link_tag");
        mSearchObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SearchTopicEventModel>() {
            @Override
            public void accept(@NonNull SearchTopicEventModel model) throws Exception {
                // The search result's value becomes the tag title and its uri the tag value; both
                // are stored in fields for updateImages.
                mContent = model.value;
                mContentValue = model.uri;
                // Builds an add request (type 3), so the tag lands at the point saved by the
                // earlier type 1 event.
                TagEditCallbackModel tm = new TagEditCallbackModel();
                tm.setType(3);
                updateImages(tm);
                currentGpuFragment().updateTagView(mImageLists.get(currentPos));
            }
        });

        mTagEditObservable = RxBus.getInstance().register("tag_edit_pick_rxbus");
        mTagEditObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TagEditCallbackModel>() {
            @Override
            public void accept(@NonNull TagEditCallbackModel model) throws Exception {
                // Type 1 saves the tapped point and opens search, and the tag is added only when
                // the search result comes back. Types 2 and 3 remove or add a tag and redraw the
                // current image's tags.
                switch (model.getType()) {
                    case 1:
                        percentX = model.getX();
                        percentY = model.getY();
                        showPopUp();
                        break;
                    case 2:
                        updateImages(model);
                        currentGpuFragment().updateTagView(mImageLists.get(currentPos));
                        break;
                    case 3:
                        updateImages(model);
                        currentGpuFragment().updateTagView(mImageLists.get(currentPos));
                        break;
                    default:
                        break;
                }
            }
        });

        mPrettifyObservable = RxBus.getInstance().register("photo_prettify_pick_rxbus");
        mPrettifyObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PhotoPrettifyTypeModel>() {
            @Override
            public void accept(@NonNull PhotoPrettifyTypeModel model) throws Exception {
                // Action 16 opens the panel for a type, 17 saves a type's progress, 18 closes the
                // panel, 19 resets enhancement, 0 asks for a crop and 20 clears the sticker
                // marker; type 0 makes actions 16 to 18 do nothing.
                switch (model.getAction()) {
                    case 16:
                        if (model.getType() == 0) {
                            return;
                        }
                        mRlPrettifyFunction.setVisibility(View.VISIBLE);
                        // From here on, mCurrentPrettifyType decides what onProgressChanged,
                        // cancel and OK act on, until another type is opened.
                        mCurrentPrettifyType = model.getType();
                        if (model.getType() == 1) {
                            // The slider is preset to the last saved value for this type on this
                            // image.
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(1));//读取上一次的值
                        } else if (model.getType() == 2) {
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(2));
                        } else if (model.getType() == 3) {
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(3));
                        }
                        else if(model.getType() == 4){
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(4));
                        } else if(model.getType() == 5){
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(5));
                        }
                        break;
                    case 17://save
                        if (model.getType() == 0) {
                            return;
                        }
                        mRlPrettifyFunction.setVisibility(View.GONE);
                        if (model.getType() == 1) {
                            // Saves the progress carried in the event for types 1 to 3. Only the
                            // map changes, not the model, so the value lasts until the next
                            // initEffectProgress.
                            mCurrentEffectProgress.get(currentPos).put(1, model.getProgress());//记录上一次的值
                        } else if (model.getType() == 2) {
                            mCurrentEffectProgress.get(currentPos).put(2, model.getProgress());
                        } else if (model.getType() == 3) {
                            mCurrentEffectProgress.get(currentPos).put(3, model.getProgress());
                        }
                        break;
                    case 18:
                        if (model.getType() == 0) {
                            return;
                        }
                        mRlPrettifyFunction.setVisibility(View.GONE);
                        break;
                    case 19://恢复初始美化效果
                        currentGpuFragment().initPhotoEnhance();
                        break;
                    case 0://是否裁剪
                        // Cropping discards stickers and tags, so the dialog asks first when the
                        // image has a sticker marker (index 0 or more) or at least one pin;
                        // otherwise the crop starts at once.
                        if(mImageLists.get(currentPos).getStickerIndex()>=0
                                || (mImageLists.get(currentPos).getPins() != null && mImageLists.get(currentPos).getPins().size() > 0 )){
                            showCropHintDialog();
                        }else {
                            start2Crop();
                        }
                        break;
                    case 20:  //清除贴纸标记
                        mImageLists.get(currentPos).setStickerIndex(-1);
                        break;
                }
            }
        });
    }

    /**
     * Edits the current image's pin list from a tag event: type 2 removes pins, and type 3 adds
     * one using percentX, percentY, mContent and mContentValue set by earlier events.
     */
    private void updateImages(TagEditCallbackModel model) {
        switch (model.getType()) {
            case 2:
                List<ImageTagModel> pins = mImageLists.get(currentPos).getPins();
                if (pins == null || pins.size() == 0) {
                    return;
                }

                List<ImageTagModel> temp = new ArrayList<>();
                for (ImageTagModel image : pins) {
                    // Every pin at exactly the event's X and Y is dropped, so duplicates at one
                    // point all go, while a pin matching only one coordinate stays.
                    if (image.getX() != model.getX() || image.getY() != model.getY()) {
                        temp.add(image);
                    }
                }
                mImageLists.get(currentPos).setPins(temp);
                break;
            case 3:
                List<ImageTagModel> temp1 = new ArrayList<>();
                ImageTagModel image = new ImageTagModel();
                image.setX(percentX);
                image.setY(percentY);

                List<TagItems> tagItemses = new ArrayList<>();
                // At most one tag item is built, and only when mContent is non-empty; with none,
                // the pin is still added with an empty item list.
                if (!TextUtils.isEmpty(mContent)) {
                    TagItems tagItem = new TagItems();
                    tagItem.setTitle(mContent);
                    // A missing uri is stored as an empty value.
                    tagItem.setValue((TextUtils.isEmpty(mContentValue)) ? "" : mContentValue);
                    tagItem.setType(1);
                    tagItemses.add(tagItem);
                }
                if (mScreenWidth <= 0) {
                    mScreenWidth = ScreenUtils.getScreenWidth(this);
                }
                // The label side depends on percentX: for one item, 500 or less points it
                // right-centre and anything above points left-centre, so 300 gives RIGHT_CENTER
                // and 800 gives LEFT_CENTER.
                switch (tagItemses.size()) {
                    case 1:
                        if (percentX <= 500) {
                            tagItemses.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                        } else {
                            tagItemses.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                        }
                        break;
                    case 2:
                        if (percentX <= 500) {
                            tagItemses.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                            tagItemses.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                        } else {
                            tagItemses.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                            tagItemses.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                        }
                        break;
                    case 3:
                        if (percentX < 250) {
                            tagItemses.get(0).setDirection(DIRECTION.RIGHT_TOP.getValue());
                            tagItemses.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                            tagItemses.get(2).setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                        } else if (percentX <= 500) {
                            tagItemses.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                            tagItemses.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                            tagItemses.get(2).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                        } else if (percentX <= 750) {
                            tagItemses.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                            tagItemses.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                            tagItemses.get(2).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                        } else {
                            tagItemses.get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                            tagItemses.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                            tagItemses.get(2).setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                        }
                        break;
                }

                image.setItems(tagItemses);
                // The new pin is appended to the existing list, or becomes the first entry of a
                // new list when there are none.
                List<ImageTagModel> pins1 = mImageLists.get(currentPos).getPins();
                if (pins1 == null || pins1.size() == 0) {
                    temp1.add(image);
                    mImageLists.get(currentPos).setPins(temp1);
                } else {
                    pins1.add(image);
                    mImageLists.get(currentPos).setPins(pins1);
                }
                break;
        }
    }

    /**
     * 跳转新增搜索页面
     */
    private void showPopUp() {
        // Opens tag search; its result comes back on the search_topic_link_tag topic.
        SearchTopicActivity.launch(this);
    }

    /**
     * Applies a UCrop result to the current image: it decodes the output to record its URI and
     * size as crop data, clears tags, pins, the sticker marker and the saved adjustments, then
     * hands the bitmap to the editor and resets its enhancement.
     */
    private void handleCropResult(Intent result) {

        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                // If the bitmap cannot be read, the catch blocks only print the error, and the
                // model is left untouched because nothing has been written yet.
                Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                Img img = new Img();
                img.setName(resultUri.toString());
                img.setWidth(selectedBitmap.getWidth());
                img.setHeight(selectedBitmap.getHeight());
                mImageLists.get(currentPos).setCropImg(img);
                mImageLists.get(currentPos).setCropData(resultUri.toString());

                //重置贴纸、美化、标签
                mImageLists.get(currentPos).resetTagsInfo();
                //重置标签数据
                mImageLists.get(currentPos).setPins(null);
                // -1 is the no-sticker value that crop action 0 checks.
                mImageLists.get(currentPos).setStickerIndex(-1);
                // Progress maps reload from the models after the reset.
                initEffectProgress();
                currentGpuFragment().updateCropData(selectedBitmap, mImageLists.get(currentPos));
                currentGpuFragment().resetPhotoEnhance();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A null output URI shows a toast and leaves the image as it was.
            MainThreadPostUtils.toast("无法剪切选择图片");
        }
    }


    /**
     * The left button, labelled confirm, starts the crop; either button closes the dialog.
     */
    public void showCropHintDialog() {
        final TwoBtnStyleDialog dialog = new TwoBtnStyleDialog();
        dialog.setDescriptionTextCenter(true).setDDes(getResources().getString(R.string.home2_crop_hint)).setDLeft("确认").setDRight("取消").setDOnClick(new IDialog() {
            @Override
            public void onClickButton(View v) {
                if (v.getId() == R.id.tv_left_common_dialog) {  //确认裁剪
                    start2Crop();
                }
                if (dialog.isShowing()) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public boolean onKeyBack() {
                return true;
            }
        });
        dialog.showD(getSupportFragmentManager());
    }

    /**
     * Starts UCrop on the current image's original file and writes the result to a _ucrop copy in
     * the cache crop directory: a file photo.jpg whose name part is photo becomes
     * .../crop/photo_ucrop.jpg. The crop is fixed to a square of at most 512 by 512, and its
     * result returns to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void start2Crop() {
        String originImagePath = mImageLists.get(currentPos).getData();
        String targetDir = FileUtils.getCachePath() + "/crop/";

        File tmp = new File(targetDir);
        // Creates the crop directory, with any parents, when it is missing.
        if (!tmp.exists()) {
            tmp.mkdirs();
        }

        String fileName = FileUtils.getFileName(originImagePath);
        String fileNameWithSuffix = FileUtils.getFileNameWithSuffix(originImagePath);

        // String.replace swaps every occurrence of the name part within the full file name.
        String newFilePath = targetDir + fileNameWithSuffix.replace(fileName, fileName + "_ucrop");
        File file = new File(newFilePath);
        // Any earlier file at the target path is deleted before the crop starts.
        if (file.exists()) {
            file.delete();
        }

        UCrop.of(Uri.fromFile(new File(originImagePath)), Uri.fromFile(new File(newFilePath)))
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withTargetActivity(UCropActivity.class)
                .start(PhotoEditActivity2.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the RxBus topics so their handlers stop acting on this closed screen.
        unRegisterRxBus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // There are two crop paths. A result code equal to CropUtils.RequestCode_Croper carries a
        // whole replacement model in the model extra and its bitmap in the static
        // CropUtils.sBitmap; for any other result code, only RESULT_OK is handled.
        if(resultCode == CropUtils.RequestCode_Croper){
            ImageWithTagsModel imageWithTagsModel = (ImageWithTagsModel)data.getSerializableExtra("model");
            // The returned model replaces the one at currentPos, and the same reset as in
            // handleCropResult follows.
            mImageLists.set(currentPos,imageWithTagsModel);
            //重置贴纸、美化、标签
            mImageLists.get(currentPos).resetTagsInfo();
            //重置标签数据
            mImageLists.get(currentPos).setPins(null);
            mImageLists.get(currentPos).setStickerIndex(-1);
            initEffectProgress();
            currentGpuFragment().updateCropData(CropUtils.sBitmap, imageWithTagsModel);
            currentGpuFragment().resetPhotoEnhance();
        }else if(resultCode == RESULT_OK){
            // Only request code REQUEST_CROP with RESULT_OK is handled as a UCrop result.
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
        // The super call runs for every result, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
