/*
 * Edits a batch of images one page at a time before they are published. Models come from intent
 * extras, and each one becomes a GpuImageFragment page; currentPos tracks the visible page and
 * indexes every per-image list. A second, tab-driven pager holds the tag, filter, adjust and
 * sticker tools. Their callbacks and RxBus events (tag taps, topic search results, prettify
 * actions) change the model at currentPos and push effects to the current fragment. Sharpen and
 * white balance share one filter group through mFilters and mGPUImageFilterGroup. The finish
 * action writes each rendered image path and size into the models and hands the list to
 * PublishNotesActivity.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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
 * 照片编辑
 *
 * @className PhotoEditActivity
 */
public class PhotoEditActivity extends FragmentActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Default slider position for any adjustment whose saved progress is 0 or less. For white
     * balance, 50 gives a tint of (50 - 50) * 2 = 0.
     */
    private static final int INITIAL_PROGRESS = 50;

    /**
     * Pager for the four tool fragments. Pages change through tab taps, which call setCurrentItem
     * in the tab listener set in initTab.
     */
    private TabViewPager mTabViewPager;

    private static final int INDEX_CONTENT = 1;
    private static final int INDEX_PLAZA = 3;
    /**
     * Resolved once when the class loads. The order must match the order in which initTab adds
     * fragments (tag, filter, adjust, sticker) and the icons in TAB_SRC at the same index.
     */
    private static final String TAB_TITLE[] = new String[]{StringUtil.getString(R.string.home2_photo_edit_tab_tag),
            StringUtil.getString(R.string.home2_photo_edit_tab_filter),
            StringUtil.getString(R.string.home2_photo_edit_tab_edit),
            StringUtil.getString(R.string.home2_photo_edit_tab_sticker)};

    /**
     * Selector drawables for the tab icons, one per TAB_TITLE entry. The selected state of each
     * tab's custom view picks the image.
     */
    private static final int TAB_SRC[] = new int[]{
            R.drawable.photo_edit_label_selector,
            R.drawable.photo_edit_filter_selector,
            R.drawable.photo_edit_adjust_selector,
            R.drawable.photo_edit_stick_selector
    };

    private FilterFragment mFilterFragment;
    private StickerFragment mStickerFragment;
    private RelativeLayout mShadeLayer;
    private TabLayout mTabLayout;
    private ViewPager mGpuImageViewPager;
    private ImageView mIvCancel;
    private ImageView mIvOk;
    private CustomNumberSeekbar mSeekBar;
    private RelativeLayout mRlConfirm;
    private RelativeLayout mRlPrettifyFunction;
    private TextView mTvActionbarTitle;

    /**
     * Plain image paths from the "selected_img" extra. onCreate replaces this list and wraps each
     * path in a new model.
     */
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * One GpuImageFragment per model, in the same order as mImageLists. It stays null when there
     * are no images, because initGPUImageFragment returns early.
     */
    private ArrayList<Fragment> mListGpuImageFragment;
    /**
     * Index of the visible image page. It indexes mImageLists, mListGpuImageFragment and
     * mCurrentEffectProgress, and it is the key for Constants.stickersList.
     */
    private int currentPos = 0;
    /**
     * Working list used to build mGPUImageFilterGroup. While a group exists, this is reassigned to
     * the group's own getFilters() list, so edits go into that list before a new group is wrapped
     * around it.
     */
    List<GPUImageFilter> mFilters = new ArrayList<>();
    private FragmentViewPagerAdapter mGpuImageAdapter;
    /**
     * True once setFilter has put a filter at index 0 of the group, so the next filter replaces
     * that slot instead of being inserted. It is cleared on every page change.
     */
    private boolean filterEffect = false;
    /**
     * Models being edited, replaced in onCreate by the "images_key" extra. The finish action and
     * the crop handlers write back into them.
     */
    private ArrayList<ImageWithTagsModel> mImageLists = new ArrayList<>();
    /**
     * From "edit_key". When false, the shared Constants.stickersList is cleared at startup.
     */
    private boolean mStickerEdit;
    /**
     * Kept so that unRegisterRxBus can hand the same observables back to RxBus in onDestroy.
     */
    private Observable<SearchTopicEventModel> mSearchObservable;
    private Observable<TagEditCallbackModel> mTagEditObservable;
    private Observable<PhotoPrettifyTypeModel> mPrettifyObservable;
    /**
     * Topic title and uri from the latest search event. updateImages case 3 reads them to build
     * the tag item.
     */
    private String mContent;
    private String mContentValue;
    /**
     * Group last pushed to the current page, or null when the page has none yet.
     * onExtraPageSelected resets it to null.
     */
    private GPUImageFilterGroup mGPUImageFilterGroup;
    /**
     * Cached on first use in updateImages. A value of 0 or less means it has not been read yet.
     */
    private int mScreenWidth;
    /**
     * Tag position from a type-1 tag-edit event. It is held until the topic search answers, then
     * used for the new pin. updateImages compares it with 250, 500 and 750 to choose label
     * directions.
     */
    private int percentX;
    private int percentY;
    private List<Fragment> mListFragment = new ArrayList<>();  //几个Tab页面
    private int mProgress;
    private RelativeLayout mParent;
    /**
     * One map per image, in mImageLists order. Keys 1 to 5 are brightness, contrast, saturation,
     * sharpen and white balance, and each value is a slider position. Cancel restores from here;
     * the OK button and action 17 write here.
     */
    private List<HashMap<Integer, Integer>> mCurrentEffectProgress = new ArrayList<>();
    /**
     * Adjustment type of the open slider panel, set by prettify action 16. It uses the same 1 to 5
     * numbering as the map keys and picks the branch in onProgressChanged, cancel and OK.
     */
    private int mCurrentPrettifyType;

    /**
     * The order matters. initView sets the title from the list size, so the models must be built
     * first. initTab creates mFilterFragment, which the page listener installed by bindView reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_edit_layout);
        registerRxBus();
        // Models passed in come first. Each path in selected_img is then appended as a new model
        // that holds only its data path.
        mImageLists = (ArrayList<ImageWithTagsModel>) getIntent().getSerializableExtra("images_key");
        // Page to open first, defaulting to the first image.
        currentPos = getIntent().getIntExtra("position_key", 0);
        mStickerEdit = getIntent().getBooleanExtra("edit_key", false);
        if (!mStickerEdit) {
            Constants.stickersList.clear();
        }
        mData = getIntent().getStringArrayListExtra("selected_img");
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                ImageWithTagsModel tagsModel = new ImageWithTagsModel();
                tagsModel.setData(mData.get(i));
                mImageLists.add(tagsModel);
            }
        }
        initEffectProgress();
        initView();
        initTab();
        bindView();
    }

    /**
     * 初始化保存的数据
     */
    private void initEffectProgress() {
        mCurrentEffectProgress.clear();
        for (int i = 0; i < mImageLists.size(); i++) {
            HashMap<Integer, Integer> map = new HashMap<>();
            map.put(1, mImageLists.get(i).getBrightnessProgress() > 0 ? mImageLists.get(i).getBrightnessProgress() : INITIAL_PROGRESS);
            map.put(2, mImageLists.get(i).getContrastProgress() > 0 ? mImageLists.get(i).getContrastProgress() : INITIAL_PROGRESS);
            map.put(3, mImageLists.get(i).getSaturationProgress() > 0 ? mImageLists.get(i).getSaturationProgress() : INITIAL_PROGRESS);
            map.put(4, mImageLists.get(i).getSharpenProgress() > 0 ? mImageLists.get(i).getSharpenProgress() : INITIAL_PROGRESS);
            map.put(5, mImageLists.get(i).getWhiteBalanceProgress() > 0 ? mImageLists.get(i).getWhiteBalanceProgress() : INITIAL_PROGRESS);
            mCurrentEffectProgress.add(map);
        }
    }

    /**
     * Position 0 means "no filter", and a null effect is passed. Otherwise the effect list entry
     * at pos supplies the filter type. Only this one filter reaches the fragment, without
     * mGPUImageFilterGroup.
     */
    private void setSingleFilter(GpuImageFragment fragment, int pos) {
        GPUImageFilter gpuImageFilter = null;
        if (pos != 0) {
            FilterEffectInfo effectInfo = FilterUtils.getEffectList().get(pos);
            gpuImageFilter = ImageFilterTools.createFilterForType(getBaseContext(), effectInfo.getFilterType());
        }
        fragment.addEffect(gpuImageFilter);
    }

    /**
     * At position 0, effects, tag info, progress maps and the group are all cleared. Otherwise the
     * chosen filter takes index 0 of the group's list, replacing the earlier filter when
     * filterEffect is set or inserting it ahead of sharpen/white balance. A fresh group then wraps
     * the list.
     */
    private void setFilter(GpuImageFragment fragment, int pos) {
        GPUImageFilter gpuImageFilter = null;
        if (pos == 0) {
            fragment.addEffect(null);
            mImageLists.get(currentPos).resetTagsInfo();
            initEffectProgress();
            mFilters.clear();
            mGPUImageFilterGroup = null;
        } else {
            FilterEffectInfo effectInfo = FilterUtils.getEffectList().get(pos);
            gpuImageFilter = ImageFilterTools.createFilterForType(getBaseContext(), effectInfo.getFilterType());
            if (mGPUImageFilterGroup == null) {
                mFilters.clear();
                mFilters.add(gpuImageFilter);
            } else {
                mFilters = mGPUImageFilterGroup.getFilters();
                if (filterEffect) {
                    mFilters.set(0, gpuImageFilter);
                } else {
                    mFilters.add(0, gpuImageFilter);
                    filterEffect = true;
                }
            }
            mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
            fragment.addEffect(mGPUImageFilterGroup);
        }
    }

    private void setSticker(GpuImageFragment fragment, HSuperImageView imageView) {
        fragment.addSticker(imageView);
    }

    private void addTagFragment() {
        mListFragment.add(new TagFragment());
    }

    private void addFilterFragment() {
        mFilterFragment = new FilterFragment();
        // The filter index is saved in the model before rendering, so page changes can highlight
        // it again in the filter list.
        mFilterFragment.setOnFilterSeclectListener(new FilterFragment.OnFilterSeclectListener() {
            @Override
            public void onFilterChange(int pos) {
                mImageLists.get(currentPos).setFilterIndex(pos);
                setSingleFilter(currentGpuFragment(), pos);
            }
        });
        mListFragment.add(mFilterFragment);
    }

    private void addStickerFragment() {
        mStickerFragment = new StickerFragment();
        mStickerFragment.setOnStickerSeclectListener(new StickerFragment.OnStickerSeclectListener() {
            @Override
            public void onStickerChange(int pos) {
                // The returned view is stored in the shared Constants.stickersList under the page
                // index. Any non-negative sticker index marks the image as having a sticker:
                // action 0 checks it before cropping, and action 20 and crops set it back to -1.
                FilterStickerInfo stickerInfo = FilterUtils.getStickerList().get(pos);
                HSuperImageView imageView = currentGpuFragment().addSticker(stickerInfo.getDrawableId(), null);
                Constants.stickersList.put(currentPos, imageView);
                mImageLists.get(currentPos).setStickerIndex(currentPos);
            }
        });
        mListFragment.add(mStickerFragment);

    }

    /**
     * Valid only after initGPUImageFragment has built the page list, and only while currentPos is
     * inside it.
     */
    private GpuImageFragment currentGpuFragment() {
        return (GpuImageFragment) mListGpuImageFragment.get(currentPos);
    }

    private void addEditFragment() {
        AdjustFragment adjustFragment = new AdjustFragment();
        mListFragment.add(adjustFragment);
    }

    private void initTab() {
        // Fragments are added in the same order as TAB_TITLE and TAB_SRC. The sticker tool ends up
        // at position 3, which onPageSelected relies on.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        addTagFragment();
        addFilterFragment();
        addEditFragment();
        addStickerFragment();
        //设置TabAdapter
        TabAdapter mTabAdapter = new TabAdapter(getSupportFragmentManager(), mListFragment, TAB_TITLE);
        //viewPager加载adapter
        mTabViewPager.setCurrentItem(0);
        mTabViewPager.setAdapter(mTabAdapter);
        mTabViewPager.setEnabled(false);
        //TabLayout加载viewPager
        mTabLayout.setupWithViewPager(mTabViewPager);
        mTabViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 3 is the sticker tool. Entering it turns on sticker editing for the
                // current image, and any other tool page hides it.
                if (position == 3) {
                    currentGpuFragment().enableStickEditMode();
                } else {
                    currentGpuFragment().hideStickEditMode();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //Tab添加布局
        for (int i = 0; i < mTabAdapter.getCount(); i++) {
            // Each tab gets a custom view with its title and icon. The first one is marked
            // selected by hand because the selection listener is attached only afterwards.
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.photo_edit_tab_item);
            TextView text = ((TextView) tab.getCustomView().findViewById(R.id.edit_tab_text));
            text.setText(mTabAdapter.getPageTitle(i));
            ImageView image = ((ImageView) tab.getCustomView().findViewById(R.id.edit_tab_image));
            image.setImageDrawable(getResources().getDrawable(TAB_SRC[i]));
            if (i == 0) {
                tab.getCustomView().setSelected(true);
            }
        }
        //TabLayout添加事件
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Toggling the custom view's selected state switches its selector drawables, and
                // the tool pager follows the tapped tab.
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

    private void initGPUImageFragment() {
        // With no images, no pages are built, and mListGpuImageFragment stays null.
        if (mImageLists == null || mImageLists.size() == 0) {
            return;
        }
        mListGpuImageFragment = new ArrayList<>();
        for (int i = 0; i < mImageLists.size(); i++) {
            GpuImageFragment fragment = GpuImageFragment.newInstance(mImageLists.get(i));
            mListGpuImageFragment.add(fragment);
        }
        mGpuImageAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mGpuImageViewPager, mListGpuImageFragment);
        mGpuImageAdapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageSelected(final int i) {
                // currentPos is updated first because every call below, and every later event,
                // resolves the page through it. For example, page index 2 of 5 shows "(3/5)".
                currentPos = i;
                mTvActionbarTitle.setText("编辑照片(" + (i + 1) + "/" + mImageLists.size() + ")");
                // Clears the fragment's enhance state and rebuilds the slider maps from the saved
                // models, so the panel opens at stored values.
                currentGpuFragment().initPhotoEnhance();
                initEffectProgress();
                // The new page starts a filter group of its own; the last page keeps its group.
                mFilters = new ArrayList<>();
                mGPUImageFilterGroup = null;
                filterEffect = false;
                //让滤镜项居中显示
                final int pos = mImageLists.get(currentPos).getFilterIndex();
                final HorizontalListView hlv = mFilterFragment.getLvEffect();
                if (mFilterFragment.getEffectAdapter() != null) {
                    mFilterFragment.getEffectAdapter().setSelectItem(pos);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (hlv != null) {
                            View childView = hlv.getChildAt(0);
                            hlv.scrollTo( childView.getWidth() * (pos-1 ) - childView.getWidth()/4);
                        }

                    }
                }, 100);
            }
        });
        // The adapter is set before the current item so the pager can move to the page given by
        // position_key.
        mGpuImageViewPager.setAdapter(mGpuImageAdapter);
        mGpuImageViewPager.setCurrentItem(currentPos);

    }

    /**
     * 页面展示的时候需要恢复滤镜效果
     */
    private void refreshEffectAsPagerChanged() {
        //先更新一下亮度，对比度，饱和度
        int brightnessProgress = mImageLists.get(currentPos).getBrightnessProgress();
        if (brightnessProgress > 0) {
            currentGpuFragment().handleEnhance(1, brightnessProgress);
        }
        int contrastProgress = mImageLists.get(currentPos).getContrastProgress();
        if (contrastProgress > 0) {
            currentGpuFragment().handleEnhance(2, contrastProgress);
        }
        int saturationProgress = mImageLists.get(currentPos).getSaturationProgress();
        if (saturationProgress > 0) {
            currentGpuFragment().handleEnhance(0, saturationProgress);
        }


        List<GPUImageFilter> listFilters = new ArrayList<>();
        //更新滤镜效果
        int index = mImageLists.get(currentPos).getFilterIndex();
        GPUImageFilter gpuImageFilter = null;
        if (index != 0) {
            FilterEffectInfo effectInfo = FilterUtils.getEffectList().get(index);
            gpuImageFilter = ImageFilterTools.createFilterForType(getBaseContext(), effectInfo.getFilterType());
            listFilters.add(0, gpuImageFilter);
        }
        // 更新白平衡效果
        GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter = new GPUImageWhiteBalanceFilter();
        int whiteBalanceProgress = mImageLists.get(currentPos).getWhiteBalanceProgress();
        // Any progress of 0 or more adds white balance with tint (p - 50) * 2. For example, 75
        // gives 50 and 0 gives -100. The null-effect branch runs only when this is skipped and no
        // filter is saved.
        if (whiteBalanceProgress >= 0) {
            whiteBalanceProgress = whiteBalanceProgress - 50;
            gpuImageWhiteBalanceFilter.setTint(whiteBalanceProgress * 2);
            listFilters.add(gpuImageWhiteBalanceFilter);
        }
        if (listFilters.size() > 0) {
            mGPUImageFilterGroup = new GPUImageFilterGroup(listFilters);
            currentGpuFragment().addEffect(mGPUImageFilterGroup);
        } else {
            currentGpuFragment().addEffect(gpuImageFilter);
            mImageLists.get(currentPos).resetTagsInfo();
        }
    }

    private void initView() {
        mParent = (RelativeLayout) findViewById(R.id.parent);
        mRlConfirm = (RelativeLayout) findViewById(R.id.rl_confirm);
        mRlPrettifyFunction = (RelativeLayout) findViewById(R.id.rl_prettify_function);
        // A click listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        mRlPrettifyFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mSeekBar = (CustomNumberSeekbar) findViewById(R.id.seek_bar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mIvCancel = (ImageView) findViewById(R.id.iv_cancel);
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel hides the panel and reapplies the stored value for the open type. That
                // value is the last confirmed one or the saved one. Type 3 goes to handleEnhance
                // as 0.
                mRlPrettifyFunction.setVisibility(View.GONE);
                //恢复美化时的效果
                if (mCurrentPrettifyType == 1) {
                    setPrettifyEffect(1, mCurrentEffectProgress.get(currentPos).get(1));
                } else if (mCurrentPrettifyType == 2) {
                    setPrettifyEffect(2, mCurrentEffectProgress.get(currentPos).get(2));
                } else if (mCurrentPrettifyType == 3) {
                    setPrettifyEffect(0, mCurrentEffectProgress.get(currentPos).get(3));
                } else if (mCurrentPrettifyType == 4) {
                    // Cancel on sharpen restores the sharpness of the saved sharpen progress, or 0
                    // when none is saved.
                    GPUImageSharpenFilter gpuImageSharpenFilter = new GPUImageSharpenFilter();
                    // For example, a saved progress of 50 gives a sharpness of 10.
                    gpuImageSharpenFilter.setSharpness(Math.max(0, mImageLists.get(currentPos).getSharpenProgress()) / 5f);
                    boolean isContains = false;
                    // Within an existing group, the first sharpen filter is replaced, or one is
                    // appended if none is present. Without a group, the list is cleared down to
                    // this filter alone. Either way, a new group wraps mFilters and is pushed
                    // again.
                    if (mGPUImageFilterGroup != null) {
                        mFilters = mGPUImageFilterGroup.getFilters();
                        for (int i = 0; i < mFilters.size(); i++) {
                            if (mFilters.get(i) instanceof GPUImageSharpenFilter) {
                                isContains = true;
                                mFilters.set(i, gpuImageSharpenFilter);
                                break;
                            }
                        }
                        if (!isContains) {
                            mFilters.add(gpuImageSharpenFilter);
                        }
                    } else {
                        mFilters.clear();
                        mFilters.add(gpuImageSharpenFilter);
                    }
                    mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
                    currentGpuFragment().addEffect(mGPUImageFilterGroup);
                } else if (mCurrentPrettifyType == 5) {
                    GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter = new GPUImageWhiteBalanceFilter();
                    // Key 5 holds the slider progress, 50 or the saved progress, and is turned into
                    // a tint the same way as in onProgressChanged.
                    gpuImageWhiteBalanceFilter.setTint((mCurrentEffectProgress.get(currentPos).get(5) - 50) * 2);
                    boolean isContains = false;
                    // Same swap-or-append rule as for sharpen, here applied to the white balance
                    // filter.
                    if (mGPUImageFilterGroup != null) {
                        mFilters = mGPUImageFilterGroup.getFilters();
                        for (int i = 0; i < mFilters.size(); i++) {
                            if (mFilters.get(i) instanceof GPUImageWhiteBalanceFilter) {
                                isContains = true;
                                mFilters.set(i, gpuImageWhiteBalanceFilter);
                                break;
                            }
                        }
                        if (!isContains) {
                            mFilters.add(gpuImageWhiteBalanceFilter);
                        }
                    } else {
                        mFilters.clear();
                        mFilters.add(gpuImageWhiteBalanceFilter);
                    }
                    mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
                    currentGpuFragment().addEffect(mGPUImageFilterGroup);
                }
            }
        });
        mIvOk = (ImageView) findViewById(R.id.iv_ok);
        mIvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK writes the slider value to both the progress map and the model. A later
                // cancel restores this value, and page revisits and the publish step read it from
                // the model.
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
                } else if (mCurrentPrettifyType == 4) {
                    mCurrentEffectProgress.get(currentPos).put(4, mSeekBar.getProgress());
                    mImageLists.get(currentPos).setSharpenProgress(mSeekBar.getProgress());
                } else if (mCurrentPrettifyType == 5) {
                    // Key 5 stores the slider position, like the model. Cancel derives the tint
                    // from it, and reopening the panel reads it back as progress.
                    mCurrentEffectProgress.get(currentPos).put(5, mSeekBar.getProgress());
                    mImageLists.get(currentPos).setWhiteBalanceProgress(mSeekBar.getProgress());
                }
            }
        });
        mShadeLayer = (RelativeLayout) findViewById(R.id.rl_shade_layer);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mGpuImageViewPager = (ViewPager) findViewById(R.id.viewpager);
        ImageView ivBack = (ImageView) findViewById(R.id.actionbar_back);
        mTvActionbarTitle = (TextView) findViewById(R.id.actionbar_title);
        // Uses the list size, so mImageLists must already be filled when initView runs.
        mTvActionbarTitle.setText("编辑照片(1/" + mImageLists.size() + ")");
        TextView finish = (TextView) findViewById(R.id.actionbar_complate);
        mTabViewPager = (TabViewPager) findViewById(R.id.tab_viewpager);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Models whose Img height and width are both missing get them from the file before
                // publishing.
                checkImageHeightWidth();
                for (int i = 0; i < mListGpuImageFragment.size(); i++) {
                    GpuImageFragment fragment = (GpuImageFragment) mListGpuImageFragment.get(i);
                    // Sticker editing is hidden on every page. Pages whose fragment is not added
                    // are then skipped and keep their earlier crop data and crop Img.
                    fragment.hideStickEditMode();
                    if (!fragment.isAdded()) {
                        continue;
                    }
                    // The fragment's rendered image path becomes the crop data, and an Img built
                    // from the current bitmap records its name and dimensions.
                    String filePath = ((GpuImageFragment) mListGpuImageFragment.get(i)).getFilterImagePath();
                    mImageLists.get(i).setCropData(filePath);
                    Img img = new Img();
                    img.setName(filePath);
                    img.setHeight(((GpuImageFragment) mListGpuImageFragment.get(i)).getCurrentBitMap().getHeight());
                    img.setWidth(((GpuImageFragment) mListGpuImageFragment.get(i)).getCurrentBitMap().getWidth());
                    mImageLists.get(i).setCropImg(img);
                }
                PublishNotesActivity.launch(view.getContext(), mImageLists);
                finish();
            }
        });
    }

    /**
     * 设置美化效果
     */
    private void setPrettifyEffect(int type, int progress) {
        // Hands off directly to the fragment. Callers use 1 for brightness, 2 for contrast and 0
        // for saturation.
        currentGpuFragment().handleEnhance(type, progress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags render effects. setProgress from prettify action 16 reports fromUser
        // false and changes nothing on the image.
        if (!fromUser) {
            return;
        }
        // type stays 0 for saturation (3) and for any unknown type, so both reach handleEnhance as
        // 0.
        int type = 0;
        if (mCurrentPrettifyType == 1) {
            type = 1;
            setPrettifyEffect(type, progress);
        } else if (mCurrentPrettifyType == 2) {
            type = 2;
            setPrettifyEffect(type, progress);
        } else if (mCurrentPrettifyType == 3) {
            setPrettifyEffect(type, progress);
        } else if (mCurrentPrettifyType == 4) {
            GPUImageSharpenFilter gpuImageSharpenFilter = new GPUImageSharpenFilter();
            // For example, a progress of 35 gives a sharpness of 7.0. The group is rebuilt on
            // every change.
            gpuImageSharpenFilter.setSharpness(progress / 5f);
            boolean isContains = false;
            if (mGPUImageFilterGroup != null) {
                mFilters = mGPUImageFilterGroup.getFilters();
                for (int i = 0; i < mFilters.size(); i++) {
                    if (mFilters.get(i) instanceof GPUImageSharpenFilter) {
                        isContains = true;
                        mFilters.set(i, gpuImageSharpenFilter);
                        break;
                    }
                }
                if (!isContains) {
                    mFilters.add(gpuImageSharpenFilter);
                }
            } else {
                mFilters.clear();
                mFilters.add(gpuImageSharpenFilter);
            }
            mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
            currentGpuFragment().addEffect(mGPUImageFilterGroup);
        } else if (mCurrentPrettifyType == 5) {
            GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter = new GPUImageWhiteBalanceFilter();
            // For example, 50 gives a tint of 0, 100 gives 100, and 0 gives -100.
            gpuImageWhiteBalanceFilter.setTint((progress - 50) * 2);
            boolean isContains = false;
            if (mGPUImageFilterGroup != null) {
                mFilters = mGPUImageFilterGroup.getFilters();
                for (int i = 0; i < mFilters.size(); i++) {
                    if (mFilters.get(i) instanceof GPUImageWhiteBalanceFilter) {
                        isContains = true;
                        mFilters.set(i, gpuImageWhiteBalanceFilter);
                        break;
                    }
                }
                if (!isContains) {
                    mFilters.add(gpuImageWhiteBalanceFilter);
                }
            } else {
                mFilters.clear();
                mFilters.add(gpuImageWhiteBalanceFilter);
            }
            mGPUImageFilterGroup = new GPUImageFilterGroup(mFilters);
            currentGpuFragment().addEffect(mGPUImageFilterGroup);
        } else {
            setPrettifyEffect(type, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Reads the size from the file only when both height and width are 0 or less. params[0] is
     * stored as the width and params[1] as the height.
     */
    private void checkImageHeightWidth() {
        for (ImageWithTagsModel imageModel : mImageLists) {
            if (imageModel.getImg().getHeight() <= 0 && imageModel.getImg().getWidth() <= 0) {
                int[] params = FileUtils.getImageWidthHeight(imageModel.getData());
                imageModel.getImg().setWidth(params[0]);
                imageModel.getImg().setHeight(params[1]);
            }
        }
    }

    /**
     * Each observable is unregistered under the same tag it was registered with in registerRxBus.
     */
    private void unRegisterRxBus() {
        if (mSearchObservable != null) {
            RxBus.getInstance().unregister("search_topic_link_tag", this.mSearchObservable);
        }
        if (mTagEditObservable != null) {
            RxBus.getInstance().unregister("tag_edit_pick_rxbus", this.mTagEditObservable);
        }
        if (mPrettifyObservable != null) {
            RxBus.getInstance().unregister("photo_prettify_pick_rxbus", this.mPrettifyObservable);
        }
    }

    private void registerRxBus() {
        this.mSearchObservable = RxBus.getInstance().register("search_topic_link_tag");
        this.mSearchObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SearchTopicEventModel>() {
            public void accept(@NonNull SearchTopicEventModel model) throws Exception {
                // The topic answer completes a pending tag. A type-3 callback makes updateImages
                // add a pin at the position saved by the earlier type-1 event, and the page then
                // redraws its tags.
                mContent = model.value;
                mContentValue = model.uri;
                TagEditCallbackModel callbackModel = new TagEditCallbackModel();
                callbackModel.setType(3);
                updateImages(callbackModel);
                currentGpuFragment().updateTagView(mImageLists.get(currentPos));
            }
        });
        this.mTagEditObservable = RxBus.getInstance().register("tag_edit_pick_rxbus");
        this.mTagEditObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TagEditCallbackModel>() {
            public void accept(@NonNull TagEditCallbackModel model) throws Exception {
                // Type 1 is a tap on the image, so its position is stored and the topic search
                // opens. Type 2 removes the pin at the given position, and type 3 adds one from
                // the stored topic.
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
                }
            }
        });
        this.mPrettifyObservable = RxBus.getInstance().register("photo_prettify_pick_rxbus");
        this.mPrettifyObservable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PhotoPrettifyTypeModel>() {
            @Override
            public void accept(@NonNull PhotoPrettifyTypeModel model) throws Exception {
                switch (model.getAction()) {
                    case 0:
                        // A crop clears pins and the sticker (see handleCropResult), so the
                        // confirmation dialog is shown first whenever either exists.
                        if (mImageLists.get(currentPos).getStickerIndex() >= 0 ||
                                mImageLists.get(currentPos).getPins() != null && mImageLists.get(currentPos).getPins().size() != 0) {
                            showCropHintDialog();
                        } else {
                            start2Crop();
                        }
                        break;
                    // Opens the slider panel for type 1 to 5, with the bar at the stored value for
                    // this image. Type 0 is ignored.
                    case 16:
                        if (model.getType() == 0) {
                            break;
                        }
                        mRlPrettifyFunction.setVisibility(View.VISIBLE);
                        mCurrentPrettifyType = model.getType();
                        if (model.getType() == 1) {
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(1));
                        } else if (model.getType() == 2) {
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(2));
                        } else if (model.getType() == 3) {
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(3));
                        } else if (model.getType() == 4) {
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(4));
                        } else if (model.getType() == 5) {
                            mSeekBar.setProgress(mCurrentEffectProgress.get(currentPos).get(5));
                        }
                        break;
                    // Closes the panel. For types 1 to 3, it records the event's progress in the
                    // map only, not in the model.
                    case 17:
                        if (model.getType() == 0) {
                            break;
                        }
                        mRlPrettifyFunction.setVisibility(View.GONE);
                        if (model.getType() == 1) {
                            mCurrentEffectProgress.get(currentPos).put(1, model.getProgress());
                        } else if (model.getType() == 2) {
                            mCurrentEffectProgress.get(currentPos).put(2, model.getProgress());
                        } else if (model.getType() == 3) {
                            mCurrentEffectProgress.get(currentPos).put(3, model.getProgress());
                        }
                        break;
                    // Closes the panel for any non-zero type without storing anything.
                    case 18:
                        if (model.getType() == 0) {
                            break;
                        }
                        mRlPrettifyFunction.setVisibility(View.GONE);
                        break;
                    case 19:
                        currentGpuFragment().initPhotoEnhance();
                        break;
                    case 20:
                        // Sticker removed; -1 marks "no sticker" for the crop check.
                        mImageLists.get(currentPos).setStickerIndex(-1);
                        break;
                }
            }
        });
    }


    private void updateImages(TagEditCallbackModel model) {
        List<ImageTagModel> pins;
        switch (model.getType()) {
            case 2:
                // A pin is kept unless both its x and its y equal the event's. All pins at that
                // exact point go, and an emptied list is stored as an empty list rather than null.
                pins = mImageLists.get(currentPos).getPins();
                if (pins != null && pins.size() != 0) {
                    List<ImageTagModel> temp = new ArrayList<>();
                    for (ImageTagModel item : pins) {
                        if (item.getX() != model.getX() || item.getY() != model.getY()) {
                            temp.add(item);
                        }
                    }
                    mImageLists.get(currentPos).setPins(temp);
                }
                break;
            case 3:
                // One tag item is added only when a topic title is present. With no title, the pin
                // has no items and no direction is set.
                List<ImageTagModel> list = new ArrayList<>();
                ImageTagModel imageTagModel = new ImageTagModel();
                imageTagModel.setX(percentX);
                imageTagModel.setY(percentY);


                List<TagItems> mItems = new ArrayList<>();
                if (!TextUtils.isEmpty(mContent)) {
                    TagItems tagItems = new TagItems();
                    tagItems.setTitle(mContent);
                    tagItems.setValue(TextUtils.isEmpty(mContentValue) ? "" : mContentValue);
                    tagItems.setType(1);
                    mItems.add(tagItems);
                }

                if (mScreenWidth <= 0) {
                    mScreenWidth = ScreenUtils.getScreenWidth(this);
                }
                switch (mItems.size()) {
                    case 1:
                        // For a single item, a position of 500 or less puts the label to the right
                        // of the point, and anything larger puts it to the left. For example, 300
                        // gives RIGHT_CENTER.
                        if (percentX <= 500) {
                            mItems.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                        } else {
                            mItems.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                        }
                        break;
                    case 2:
                        if (percentX <= 500) {
                            mItems.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                            mItems.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                        } else {
                            mItems.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                            mItems.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                        }
                        break;
                    case 3:
                        if (percentX < 250) {
                            mItems.get(0).setDirection(DIRECTION.RIGHT_TOP.getValue());
                            mItems.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                            mItems.get(2).setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                        } else if (percentX <= 500) {
                            mItems.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                            mItems.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                            mItems.get(2).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                        } else if (percentX <= 750) {
                            mItems.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                            mItems.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                            mItems.get(2).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                        } else {
                            mItems.get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                            mItems.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                            mItems.get(2).setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                        }
                        break;
                }

                imageTagModel.setItems(mItems);
                // A new pin is appended to the model's existing list in place. When there are no
                // pins yet, a new one-element list is stored.
                pins = mImageLists.get(currentPos).getPins();
                if (pins != null && pins.size() != 0) {
                    pins.add(imageTagModel);
                    mImageLists.get(currentPos).setPins(pins);
                } else {
                    list.add(imageTagModel);
                    mImageLists.get(currentPos).setPins(list);
                }
                break;
        }
    }

    private void showPopUp() {
        SearchTopicActivity.launch(this);
    }

    /**
     * Decodes the crop output and records it as the crop image and crop data. Tags, pins and the
     * sticker are cleared, the progress maps are rebuilt, and the page gets the new bitmap with
     * its enhance settings reset. If reading fails, the stack trace is printed and the model stays
     * as it was.
     */
    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                Img img = new Img();
                img.setName(resultUri.toString());
                img.setWidth(bitmap.getWidth());
                img.setHeight(bitmap.getHeight());
                mImageLists.get(currentPos).setCropImg(img);
                mImageLists.get(currentPos).setCropData(resultUri.toString());
                mImageLists.get(currentPos).resetTagsInfo();
                mImageLists.get(currentPos).setPins(null);
                mImageLists.get(currentPos).setStickerIndex(-1);
                //重置滤镜调整的进度
                initEffectProgress();
                currentGpuFragment().updateCropData(bitmap, mImageLists.get(currentPos));
                currentGpuFragment().resetPhotoEnhance();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            // No output uri came back, so the user gets a toast and nothing changes.
            MainThreadPostUtils.toast("无法剪切选择图片");
        }
    }

    public void showCropHintDialog() {
        final TwoBtnStyleDialog dialog = new TwoBtnStyleDialog();
        dialog.setDescriptionTextCenter(true)
                .setDDes(getResources().getString(R.string.home2_crop_hint))
                .setDLeft("确认")
                .setDRight("取消")
                .setDOnClick(new IDialog() {
                    @Override
                    public void onClickButton(View btn) {
                        // Only the left button ("确认") starts the crop. Either button closes the
                        // dialog.
                        if (btn.getId() == R.id.tv_left_common_dialog) {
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
                })
        ;
        dialog.showD(getSupportFragmentManager());
    }

    private void start2Crop() {
        String filePath = mImageLists.get(currentPos).getData();

        // Crops go to a "crop" folder under the cache path, with "_ucrop" added to the file's
        // name. Any old file at that path is deleted first.
        String cropDirPath = FileUtils.getCachePath() + "/crop/";
        File mCropDir = new File(cropDirPath);
        if (!mCropDir.exists()) {
            mCropDir.mkdirs();
        }
        String filename = FileUtils.getFileName(filePath);
        String filepathname = FileUtils.getFileNameWithSuffix(filePath);
        String cropPath = cropDirPath + filepathname.replace(filename, filename + "_ucrop");

        File file = new File(cropPath);
        if (file.exists()) {
            file.delete();
        }

        // Square aspect ratio with a result of at most 512×512. The result comes back to
        // onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(new File(filePath)), Uri.fromFile(new File(cropPath)))
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withTargetActivity(UCropActivity.class)
                .start(this);
    }


    @Override
    protected void onDestroy() {
        // Unregistering here keeps the bus from delivering events to a destroyed activity whose
        // fragments are gone.
        super.onDestroy();
        unRegisterRxBus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result RequestCode_Croper carries a replacement model in "model", with the bitmap taken from
        // CropUtils.sBitmap. The same resets as after a crop follow.
        if (resultCode == CropUtils.RequestCode_Croper) {
            ImageWithTagsModel model = (ImageWithTagsModel) data.getSerializableExtra("model");
            mImageLists.set(currentPos, model);
            mImageLists.get(currentPos).resetTagsInfo();
            mImageLists.get(currentPos).setPins(null);
            mImageLists.get(currentPos).setStickerIndex(-1);
            //重置滤镜调整的进度
            initEffectProgress();
            currentGpuFragment().updateCropData(CropUtils.sBitmap, model);
            currentGpuFragment().resetPhotoEnhance();
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
