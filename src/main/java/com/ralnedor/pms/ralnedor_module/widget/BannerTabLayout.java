/*
 * Combines an image carousel with a row of tab titles, where each tab groups the pictures of one
 * category fetched from the community banner API. start requests the data, and on success
 * addTabTitle flattens it into three parallel structures: tab keys, picture beans tagged with
 * their tab key, and picture URLs. Tab clicks, page changes and the full-screen viewer all index
 * into these. A tab click moves the carousel to that tab's pictures and a page change selects the
 * matching tab, so the two stay in step. A separate button opens a panorama page when an address
 * is set.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.bean.BannerTabBean;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.PhotoActivity;
import com.ralnedor.pms.ralnedor_module.util.BannerUtil;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.cn.melvomex.widget.GlideImageLoader;
import com.ralnedor.pms.ralnedor_module.widget.banner.Banner;
import com.ralnedor.pms.ralnedor_module.widget.indicator.CircleIndicator;
import com.ralnedor.pms.ralnedor_module.widget.tablayout.SlidingTabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerTabLayout extends RelativeLayout {

    /**
     * Bound views stay null until onFinishInflate runs ButterKnife, so setAddress, start and
     * addTabTitle must come after inflation.
     */
    @BindView(R2.id.indicator)
    CircleIndicator indicator;

    Context mContext;

    public BannerTabLayout(Context context) {
        this(context, null);
    }

    public BannerTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    private BannerPicCallListener bannerPicCallListener;

    public void setBannerPicCallListener(BannerPicCallListener onPicListener) {
        this.bannerPicCallListener = onPicListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the widget's own layout as children of this view before binding, because the
        // bound ids live in that layout.
        inflate(mContext, R.layout.widget_banner_tab, this);
        ButterKnife.bind(this);

        btnQuanjing.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The address is read at click time, so a later setAddress call takes effect
                // without registering the listener again. An empty address makes the click do
                // nothing.
                if (EmptyUtils.isNotEmpty(panoramaAddress)) {
                    RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);
                }
            }
        });
    }

    @BindView(R2.id.btn_quanjing)
    Button btnQuanjing;

    //全景图地址
    String panoramaAddress;

    public void setAddress(String address) {
        this.panoramaAddress = address;
        // An empty address hides the button completely (GONE, so it keeps no space); any other
        // value shows it.
        int visibility = EmptyUtils.isEmpty(this.panoramaAddress) ? View.GONE : View.VISIBLE;
        btnQuanjing.setVisibility(visibility);
        // Reports the same visibility change to the GrowingIO agent, as every visibility change in
        // this class does.
        VdsAgent.onSetViewVisibility(btnQuanjing, visibility);
    }

    /**
     * Carousel image loader. Only the five-argument start sets it, and setBannerData falls back to
     * GlideImageLoader while it is still null.
     */
    private ImageLoader imageLoader;

    /**
     * Unlike the overload below, this one leaves imageLoader untouched, so a loader from an
     * earlier call is reused. A null body, a null result or an empty list changes nothing on
     * screen.
     */
    public void start(final Activity activity, String projectCode, String roomTypeCode, String activeCode) {
        ApiServer.getCommunityBanner(activity, projectCode, roomTypeCode, activeCode, new DialogCallback<ResultObj<ListObjBean<ArrayList<BannerTabBean>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<BannerTabBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<BannerTabBean>>> responseData = response.body();
                if (responseData != null) {
                    ListObjBean<ArrayList<BannerTabBean>> resultData = responseData.getResult();
                    if (EmptyUtils.isNotEmpty(resultData)) {
                        ArrayList<BannerTabBean> list = resultData.getList();
                        if (EmptyUtils.isNotEmpty(list)) {
                            addTabTitle(activity, list);
                        }
                    }
                }
            }
        });
    }

    @BindView(R2.id.bg)
    Banner mBanner;

    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;

    MyClickListener clickListener;

    /**
     * Stores the loader before the request so that setBannerData, reached from the callback, uses
     * it.
     */
    public void start(final Activity activity, String projectCode, String roomTypeCode, String activeCode, ImageLoader loader) {
        this.imageLoader = loader;
        ApiServer.getCommunityBanner(activity, projectCode, roomTypeCode, activeCode, new DialogCallback<ResultObj<ListObjBean<ArrayList<BannerTabBean>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<BannerTabBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<BannerTabBean>>> responseData = response.body();
                if (responseData != null) {
                    ListObjBean<ArrayList<BannerTabBean>> resultData = responseData.getResult();
                    if (EmptyUtils.isNotEmpty(resultData)) {
                        ArrayList<BannerTabBean> list = resultData.getList();
                        if (EmptyUtils.isNotEmpty(list)) {
                            addTabTitle(activity, list);
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts at -1 so the first page selection, including page 0, always updates the indicator and
     * the tab.
     */
    int lastposition = -1;//上一次选中的页面

    boolean init = false;//是否初始化检测

    /**
     * 给上面tab加入数据
     */
    public void addTabTitle(Activity activity, ArrayList<BannerTabBean> list) {
        // Must run first, because it rebuilds bannerTabs, picList and picUrlList, which every
        // later step and listener reads.
        formatPicUrl(list);
        //图片路径集合getPicUrlList
        if (bannerPicCallListener != null && picUrlList != null) {
            bannerPicCallListener.getPicList(picUrlList);
        }
        mTabLayout.setTitles(bannerTabs);
        mTabLayout.setItemClickListener(new SlidingTabLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (mBanner != null) {
                    // Turns a tab index into a carousel page through BannerUtil, using the tab
                    // keys and the tagged picture list; skipped after onDestroy.
                    mBanner.setSelectIndex(BannerUtil.getPicIndexByBannerTabIndex(position, bannerTabs, picList));
                }
            }
        });
        setBannerData(activity, picUrlList);
    }

    private List<PicListBean> picList;

    private String[] bannerTabs;

    private ArrayList<String> picUrlList;

    /**
     * 组装图片数据
     *
     * @param list tab数据
     */
    private void formatPicUrl(ArrayList<BannerTabBean> list) {
        // Rebuilt from scratch on each call, so data from an earlier load is replaced, not
        // appended. Example: tab A with two pictures and tab B with one give bannerTabs [A, B],
        // picList [a1, a2, b1] keyed A, A, B, and three URLs in the same order as picList.
        picList = new ArrayList<>();
        bannerTabs = new String[list.size()];
        picUrlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            bannerTabs[i] = list.get(i).getKey();
            ArrayList<PicListBean> dataList = list.get(i).getPicList();
            for (PicListBean bean : dataList) {
                // Tagging each picture with its tab key lets BannerUtil map between pictures and
                // tabs in both directions.
                bean.setKey(list.get(i).getKey());
                picList.add(bean);
                // Every big-picture URL gets the same query suffix, so index i of picUrlList
                // always matches index i of picList.
                picUrlList.add(bean.getPicBig() + "?imageView2/0/q/50|imageslim&x-oss-process=style/harbour-pic");
            }
        }
    }

    /**
     * 设置Banner数据
     *
     * @param imagesList bannerImages
     */
    private void setBannerData(final Activity activity, ArrayList<String> imagesList) {
        // After onDestroy mBanner is null, and loading stops here.
        if (mBanner == null) {
            return;
        }
        if (EmptyUtils.isNotEmpty(imagesList)) {
            mBanner.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mBanner, VISIBLE);
            // Lazy default, so a loader passed to start takes precedence.
            if (imageLoader == null)
                imageLoader = new GlideImageLoader();
            // Autoplays with a 3500 ms delay between pages.
            mBanner.setImages(imagesList)
                    .setBannerStyle(0)
                    .setImageLoader(imageLoader)
                    .setDelayTime(3500)
                    .isAutoPlay(true)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int index) {
                            // Opens the full-screen viewer at the tapped index with the picture
                            // beans, URLs and tab titles. The ArrayList cast holds because
                            // formatPicUrl always stores an ArrayList in picList.
                            Intent intent = new Intent(activity, PhotoActivity.class);
                            intent.putParcelableArrayListExtra("banner_list", (ArrayList<? extends Parcelable>) picList);
                            intent.putExtra("pic_index", index);
                            intent.putStringArrayListExtra("pic_url_list", picUrlList);
                            intent.putExtra("banner_tabs", bannerTabs);
                            activity.startActivity(intent);
                        }
                    })
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Repeated callbacks for the same page are ignored, so the indicator
                            // and tab are not set again.
                            if (lastposition != position) {
                                indicator.setPosition(position);
                                lastposition = position;
                                // Maps the page back to its tab through the page's URL.
                                mTabLayout.setSelectTab(BannerUtil.getBannerTabIndexByPicUrl(picUrlList.get(position), picList, bannerTabs));
                            }
                        }

                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    })
                    .start();
        } else {
            // An empty list hides the carousel rather than showing a blank one.
            mBanner.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mBanner, GONE);
        }
    }

    /**
     * mBanner becomes null here, and tab clicks and later banner loads then skip it. Call this
     * only when the view is done. Repeated calls do nothing.
     */
    public void onDestroy() {
        if (mBanner != null) {
            mBanner.stopAutoPlay();
            mBanner = null;
        }
    }

    public interface MyClickListener {
        void onNoDoubleClick(View v);
    }

    public void setMyClickListener(MyClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives picUrlList from addTabTitle before the carousel is filled.
     */
    public interface BannerPicCallListener {
        //在这里获取大图列表
        void getPicList(List<String> picList);
    }

}
