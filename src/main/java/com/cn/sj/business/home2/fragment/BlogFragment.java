/*
 * Shows one user's profile page: a collapsing header with avatar, name, gender, community and
 * follow state, above a three-tab pager of that user's posts, events and favourites. onCreate
 * picks whose profile to show from the "uid" argument, falling back to the signed-in user id, and
 * each load fetches that user's detail and fills the header views. Pull-to-refresh, RxBus
 * follow-state events and a settings result all re-run that same load. For the signed-in user,
 * tapping the header background offers gallery or camera; the image is cropped, uploaded to Qiniu
 * with a fresh token, and the resulting URL is sent to the server and shown. The app bar offset
 * drives the fade-in of the compact top bar and decides whether the swipe refresh and the child
 * lists may scroll.
 */
package com.cn.sj.business.home2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.util.CheckPublishEventPermissionUtil;
import com.cn.sj.business.home2.activity.BlogCoverEditActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.fragment.base.BaseRefreshRecyclerViewFragment;
import com.cn.sj.business.home2.fragment.user.MyPartyFragment2;
import com.cn.sj.business.home2.fragment.user.TaPartyFragment;
import com.cn.sj.business.home2.listener.AppBarStateChangeListener;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.QiniuTokenConfigModel;
import com.cn.sj.business.home2.model.UserEventModel;
import com.cn.sj.business.home2.request.Home2BlogUserDetailRequestBuilder;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.request.QiniuTokenConfigRequestBuilder;
import com.cn.sj.business.home2.request.UploadUserBgRequestBuilder;
import com.cn.sj.business.home2.util.FileUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.utils.QiNiuUploadManager;
import com.cn.sj.business.home2.view.BlogHeaderView;
import com.cn.sj.business.home2.view.Home2NestedScrollView;
import com.cn.sj.business.home2.view.Home2SwipeRefreshLayout;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.cn.sj.lib.share.ShareHelper;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.kevin.crop.UCrop;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.SPUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class BlogFragment extends CnBaseAsyncFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 用户ID
     */
    public static final String KEY_PUID = "uid";
    /**
     * Preference key for the background value from the last successful profile load, so onInflated
     * can paint the header from it before the network load returns.
     */
    public static final String USER_BLOG_BG_IMAGE_MD5 = "user_blog_bg_image_md5";
    private static final String DIRECTORY_SD_ROOT = Environment.getExternalStorageDirectory().getPath();
    private static final String HEAD_TMP_NAME = "background";
    private static final String HEAD_FILE_SUFFIX = ".jpg";
    /**
     * Camera output file at the external storage root. openCamera asks the camera to write here
     * and onGetActivityResult reads it back, so both must use this same path; for a root of
     * "/storage/emulated/0" it is "/storage/emulated/0/background.jpg".
     */
    public static final String mShootPath = DIRECTORY_SD_ROOT + "/" + HEAD_TMP_NAME + HEAD_FILE_SUFFIX;

    /**
     * 拍摄照片
     */
    public static final int REQUEST_CODE_TAKE_A_PICTURE = 2;
    /**
     * 相册选择
     */
    public static final int REQUEST_CODE_PICK_FROM_GALLERY = 1;
    /**
     * Host activity captured in onCreate; gallery and camera are started through it, so their
     * results reach the activity's onActivityResult rather than this fragment's.
     */
    private Activity mActivity;
    /**
     * Latest profile from loadUserData: null until the first success and again after a load with
     * no data. Share, the community link and the collapsed title all check it before use.
     */
    private BlogUserDetailDataModel mData;
    private TabLayout tabLayout;
    private Home2BlogViewPagerAdapter mAdapter;
    private BlogHeaderView mHeader;
    private TextView mTvName;
    private ViewPager mViewPager;
    private ImageView mLayoutPublish;
    private ImageView mImgBack;
    private View mTopLayout;
    private TextView mHomeTitle;
    private ImageView mTopHeader;
    private Home2SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mCanBack = false;
    private Home2NestedScrollView mNestedScrollView;
    private TextView settingTextView;
    private TextView fansTextView;
    private TextView sigTextView;
    private TextView houseTextView;
    private SheetListDialog sheetListDialog;
    private CollapsingToolbarLayout mToolbarLayout;
    /**
     * 分享
     */
    private ImageView mShareImageView;
    private boolean needRefresh = false;
    /**
     * URL of the background this fragment last uploaded successfully, set by uploadUserBgRequest.
     * loadUserData passes false to setViewData when the server's background equals it and true
     * otherwise; while it is still empty, any non-empty server value gets true.
     */
    private String tempMd5 = "";
    private ImageView mImgExpertUser;
    private AppBarLayout mAppBarLayout;
    /**
     * Ensures showGuide runs only the first time the fragment becomes visible to the user.
     */
    private boolean isFirstVisibleToUser = true;
    private ImageView userPhotoView;
    private final String mTempFileName = "background.jpg";
    /**
     * Crop destination path last built by getCropPicturePath, which resets it on each call.
     */
    private String path = "";
    /**
     * Runs showGuide for the header once, then removes itself. removeOnGlobalLayoutListener exists
     * from API 16 on; older versions need the older method name.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            showGuide(mHeader);
            if (Build.VERSION.SDK_INT >= 16) {
                mHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                mHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    };
    /**
     * "1" when following the shown user and "0" when not, written only by setFollowStatus. It
     * stays empty until the first profile load, and follows() ignores taps while it is empty.
     */
    private String followStatus = "";
    /**
     * 存方被点击头像的主页的uid
     */
    private String mPuid = "", currentUid = "";
    /**
     * RxBus subscriptions, each created once by registerRefreshMonitor or registerMonitor and
     * unregistered by tag in onDestroy, so a tag string must match in both places.
     */
    private Observable<String> mRefreshEventObservable;
    private Observable mFansListObservable;
    private Observable mFollowListObservable;
    private Observable mCommonBlogObservable;
    private Observable mUserInfoObservable;
    private Observable backObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        Bundle arguments = getArguments();
        // A non-empty uid selects that user's profile. Missing arguments or an empty uid select
        // the stored signed-in id: uid "42" gives currentUid "42", while uid "" gives the stored
        // user id.
        if (arguments != null) {
            mPuid = arguments.getString(KEY_PUID);
            if (!TextUtils.isEmpty(mPuid)) {
                currentUid = mPuid;
            } else {
                currentUid = MySharedPreferences.getInstance().getUserId();
            }
            mCanBack = arguments.getBoolean("showBack");
        } else {
            currentUid = MySharedPreferences.getInstance().getUserId();
        }
    }

    @Override
    protected void onInflated(View contentView, @Nullable Bundle savedInstanceState) {
        initView();
        setListener();
        // Paints the header from the background value saved by the previous load, with the default
        // drawable as placeholder, before the fresh profile arrives.
        GlideUtils.loadImageView(mHeader.getContext(), getBlogBgImageMd5(), mHeader.getHeaderBg(), R.drawable.defualt_blog_header_bg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tags as registration; each tag needs its own Observable, so a missed line
        // here leaves that subscription registered on the bus.
        RxBus.getInstance().unregister("blog_refrsh_event_tag", mRefreshEventObservable);
        RxBus.getInstance().unregister("fans_list_follow_state_changed_event", mFansListObservable);
        RxBus.getInstance().unregister("follow_list_follow_state_changed_event", mFollowListObservable);
        RxBus.getInstance().unregister("common_blog_follow_state_changed_event", mCommonBlogObservable);
        RxBus.getInstance().unregister("blog_user_info_follow_state_changed_event", mUserInfoObservable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_blog_container;
    }

    /**
     * Resets the header, small avatar and both titles to the need-login state and drops mData;
     * loadUserData calls it when the response has no data. mTvName is reset only inside the
     * mHeader check, since both come from the same layout and exist only after initView.
     */
    void hideContentView() {
        if (mHeader != null) {
            mHeader.resetViewData();
            ProfileAvatorUtils.setAvator(mTopHeader, "", -1);
            mTvName.setText(R.string.home2_blog_title_needlogin);
        }
        if (mHomeTitle != null)
            mHomeTitle.setText(R.string.home2_blog_title_needlogin);
        mData = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        mSwipeRefreshLayout = (Home2SwipeRefreshLayout) mContentView.findViewById(R.id.sl_home2_blog_container);
        mNestedScrollView = (Home2NestedScrollView) mContentView.findViewById(R.id.sv_home2_blog_container);
        mAppBarLayout = (AppBarLayout) mContentView.findViewById(R.id.home2_blog_appbar);
        mHeader = (BlogHeaderView) mContentView.findViewById(R.id.blog_header);
        mTvName = (TextView) mContentView.findViewById(R.id.tv_profile_name);
        userPhotoView = (ImageView) mContentView.findViewById(R.id.tv_profile_photo);
        mImgExpertUser = (ImageView) mContentView.findViewById(R.id.img_expert_user);
        mToolbarLayout = (CollapsingToolbarLayout) mContentView.findViewById(R.id.toolbarCollapse);
        mToolbarLayout.setTitle("");
        //当前用户
        mHeader.enablePraisedView(isCurrentUser());
        //当前用户
        mHeader.enableTvComments(isCurrentUser());
        mHeader.setCurrentId(currentUid);
        settingTextView = (TextView) mContentView.findViewById(R.id.tv_profile_setting);
        fansTextView = (TextView) mContentView.findViewById(R.id.tv_profile_fans);
        sigTextView = (TextView) mContentView.findViewById(R.id.tv_profile_signature);
        houseTextView = (TextView) mContentView.findViewById(R.id.tv_profile_housename);
        // Another user's profile (the opposite of isCurrentUser): hide the settings entry and show
        // the follow button instead.
        if (!TextUtils.isEmpty(mPuid) && !currentUid.equals(MySharedPreferences.getInstance().getUserId())) {
            //非当前用户
            settingTextView.setVisibility(View.GONE);
            fansTextView.setVisibility(View.VISIBLE);
        } else {
            settingTextView.setVisibility(View.VISIBLE);
            fansTextView.setVisibility(View.GONE);
        }
        mTopLayout = mContentView.findViewById(R.id.ll_top);
        // The compact top bar, its title and its small avatar start fully transparent;
        // onOffsetChanged fades them in as the header collapses.
        mTopLayout.setAlpha(0);
        mHomeTitle = (TextView) mContentView.findViewById(R.id.tv_home2_actionbar_title);
        mHomeTitle.setAlpha(0);
        mTopHeader = (ImageView) mContentView.findViewById(R.id.img_top_header);
        mTopHeader.setAlpha(0);
        ProfileAvatorUtils.setAvator(mTopHeader, "", -1);
        mImgBack = (ImageView) mContentView.findViewById(R.id.img_back);

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        /*
            分享键
         */
        mShareImageView = (ImageView) mContentView.findViewById(R.id.iv_home2_blog_share);
        mShareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if (!CnAccountManager.getInstance().isLogin()) {
                    MainThreadPostUtils.toast(R.string.home2_unlogin_tips);
                } else {
                    doShare();
                }
            }
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // alpha is the scrolled distance over (toolbar height minus 50dp). For example, a
                // 650px toolbar at density 3 (50dp = 150px) and an offset of -250 give 250 / 500 =
                // 0.5. Full collapse reaches 1.
                float alpha = (float) -verticalOffset / (mToolbarLayout.getHeight() - DisplayUtil.dip2px(50, getContext()));
                mHomeTitle.setAlpha(alpha);
                mTopLayout.setAlpha(alpha);
                mTopHeader.setAlpha(alpha);
                // The title text appears only when nearly collapsed (alpha above 0.9), using the
                // nickname or the need-login text; both branches set the same back icon.
                if (alpha > 0.9) {
                    if (mData != null && mData.getNickName() != null)
                        mHomeTitle.setText(mData.getNickName());
                    else
                        mHomeTitle.setText(R.string.home2_blog_title_needlogin);
                    mImgBack.setImageResource(R.drawable.home2_img_back);
                } else {
                    mHomeTitle.setText("");
                    mImgBack.setImageResource(R.drawable.home2_img_back);
                }
                // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0).
                // When it is partly collapsed, a downward drag expands the header instead of
                // refreshing.
                if (verticalOffset >= 0)
                    mSwipeRefreshLayout.setEnabled(true);
                else
                    mSwipeRefreshLayout.setEnabled(false);
            }

        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The listener can fire before initTabLayout creates the adapter or after the
                // content view is gone.
                if (mAdapter == null || mContentView == null)
                    return;
                // Expanded: enableScroll(false) stops nested scrolling in the child lists and
                // scrolls them to the top. Collapsed: the lists take nested scrolling back.
                if (state == State.EXPANDED) {
                    //展开状态
                    mAdapter.enableScroll(false);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mAdapter.enableScroll(true);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Also disables refresh once the swipe layout's scroll passes the pager's height.
        // measure(0, 0) uses unspecified specs, so this is the pager's desired height, not its
        // laid-out height.
        mSwipeRefreshLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mViewPager.measure(0, 0);
                if (scrollY >= mViewPager.getMeasuredHeight()) {
                    mSwipeRefreshLayout.setEnabled(false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }
        });
        }
        mLayoutPublish = (ImageView) mContentView.findViewById(R.id.ll_publish);
        // The publish button starts visible only on the signed-in user's own profile.
        if (isCurrentUser()) {
            mLayoutPublish.setVisibility(View.VISIBLE);
        } else {
            mLayoutPublish.setVisibility(View.GONE);
        }
        mLayoutPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 publishes a note and records a stat event; tab 1 runs the event-publish
                // permission check; tab 2 does nothing.
                if (mViewPager.getCurrentItem() == 0) {
                    UmEventUtil.onEvent("APP_USER_HOMEPAGE_PUBLISH");
                    PublishNotesActivity.launch(v.getContext());
                } else if (mViewPager.getCurrentItem() == 1) {
                    new CheckPublishEventPermissionUtil(getActivity()).checkHasPublishEventPermission();
                }
            }
        });

        // initTabLayout creates mAdapter and mViewPager, which the listeners above read only when
        // events arrive. Both register methods return early if already subscribed.
        initTabLayout();

        registerRefreshMonitor();

        registerMonitor();
    }

    private void setListener() {
        // The background image can be changed only on the user's own profile; on other profiles
        // the tap does nothing.
        mHeader.getHeaderBg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCurrentUser()) {
                    startChangeAvatar();
                }
            }
        });
        settingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("ui.ac.mine.PersonalSettingsActivity");
                // Opens personal settings with request 1002; onActivityResult reloads the profile
                // when result code 1001 comes back.
                startActivityForResult(intent, 1002);
            }
        });
        sigTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        fansTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follows();
            }
        });
        houseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The community page needs the house item id from a loaded profile, so taps before
                // the first load are ignored.
                if (mData == null)
                    return;
                Intent intent = new Intent("ui.ac.home.CommunityInfoActivity");
                intent.putExtra("projectId", mData.getHouseItemId());
                startActivity(intent);
            }
        });
    }

    private void initTabLayout() {
        // Creates the adapter with three child fragments. An offscreen limit of 3 keeps every page
        // alive, so force2Refresh and enableScroll reach all of them.
        tabLayout = (TabLayout) mContentView.findViewById(R.id.home2_blog_tabLayout);
        //设置字距
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                setIndicator(tabLayout, DisplayUtil.dip2px(10, getContext()), DisplayUtil.dip2px(10, getContext()));
            }
        });

        mAdapter = new Home2BlogViewPagerAdapter(getContext(), getChildFragmentManager());
        mViewPager = (ViewPager) mContentView.findViewById(R.id.blog_viewpager);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the activity tab of another user's profile, action() runs each time it is
                // selected. The swipe layout is told which child fragment is now on screen.
                Fragment fragment = mAdapter.getItem(position);
                if (fragment instanceof TaPartyFragment) {
                    ((TaPartyFragment) fragment).action();
                }
                if (position == 0 || position == 1) {
                    mLayoutPublish.setVisibility(View.VISIBLE);
                } else {
                    mLayoutPublish.setVisibility(View.GONE);
                }

                mSwipeRefreshLayout.setChildFragment(mAdapter.getItem(mViewPager.getCurrentItem()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(mAdapter);
        // Page 0 is current at start, so the swipe layout gets it here because no page-selected
        // callback fires for the first page.
        mSwipeRefreshLayout.setChildFragment(mAdapter.getItem(0)); //给下拉刷新设置子fragment

        // Called after setAdapter so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Inflates layoutId and appends it to container at full width and 100dp height, returning the
     * inflated view.
     */
    private View addActionBar(ViewGroup container, int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(100, getContext())));
        return view;
    }

    //设置TabLayout间距
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private field "slidingTabIndicator" by reflection to reach the
        // LinearLayout holding the tab views. It gives each tab zero padding, equal width and the
        // given side margins.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Both arguments are read as dp with the system display metrics: 10 at density 2 gives
        // 20px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 splits the strip equally among all tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    protected void onStartLoading() {
        load();
    }

    private void load() {
        loadUserData();
    }


    /**
     * 点击加关注
     */
    private void follows() {
        if (TextUtils.isEmpty(followStatus)) {
            return;
        }
        String status = "1".equals(followStatus) ? "0" : "1";

        Home2HttpUtils.sendFollowRequest(getContext(), currentUid, status, new DataCallback<ClickFollowResultModel>() {
            @Override
            public void onDataCallback(final ClickFollowResultModel baseErrorModel) {
                if (null != baseErrorModel && HttpUtils.checkStatusCode(baseErrorModel.getStatus())) {
                    UserEventModel userEventModel = new UserEventModel();
                    userEventModel.setId(currentUid);
                    // followStatus still holds the value from before the request, because only the
                    // reload changes it; "1" here means the request was an unfollow.
                    if ("1".equals(followStatus)) {
                        userEventModel.setStatus(false);
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.home2_blog_cancel_follow));
                    } else {
                        userEventModel.setStatus(true);
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.home2_blog_has_follow));
                    }
                    RxBus.getInstance().post("common_blog_follow_state_changed_event", userEventModel);
                }
            }
        });

    }

    /**
     * Requests currentUid's detail. The callback first stops the refresh spinner, then either
     * fills the header views from the data or clears them through hideContentView.
     */
    private void loadUserData() {
        Home2BlogUserDetailRequestBuilder builder = new Home2BlogUserDetailRequestBuilder();
        builder.setPuid(currentUid);
        builder.setDataCallback(new DataCallback<BlogUserDetailModel>() {
            @Override
            public void onDataCallback(BlogUserDetailModel blogUserDetailModel) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (blogUserDetailModel != null && blogUserDetailModel.getData() != null) {
                    mData = blogUserDetailModel.getData();
                    // Saves the server's background value so the next onInflated can paint it
                    // before loading.
                    setBlogBgImageMd5(mData.getBackgroundImage());
                    if (tempMd5.equals(mData.getBackgroundImage())) {
                        mHeader.setViewData(mData, false);
                    } else {
                        mHeader.setViewData(mData, true);
                    }
                    //当前用户
                    mHeader.enableTvComments(isCurrentUser());
                    //当前用户
                    mHeader.enablePraisedView(isCurrentUser());
                    mTvName.setText(mData.getNickName());
                    setFollowStatus(mData.isAttentionStatus());
                    // Gender is parsed as an int: 1 shows the male icon, 2 the female icon, and
                    // any other number hides it. A non-numeric value is only logged and leaves the
                    // avatar and icon as they were; an empty value skips the top avatar update
                    // too.
                    if (!TextUtils.isEmpty(mData.getGender())) {
                        try {
                            ProfileAvatorUtils.setAvator(mTopHeader, mData.getAvatar(), Integer.parseInt(mData.getGender()));
                            if (Integer.parseInt(mData.getGender()) == 1) {
                                userPhotoView.setVisibility(View.VISIBLE);
                                userPhotoView.setImageResource(R.drawable.user_sex_man);
                            } else if (Integer.parseInt(mData.getGender()) == 2) {
                                userPhotoView.setVisibility(View.VISIBLE);
                                userPhotoView.setImageResource(R.drawable.user_sex_women);
                            } else {
                                userPhotoView.setVisibility(View.GONE);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // House name and signature are written only when non-empty, so an empty new
                    // value leaves the previous text in place.
                    if (!TextUtils.isEmpty(mData.getHouseItemName())) {
                        houseTextView.setVisibility(View.VISIBLE);
                        houseTextView.setText(mData.getHouseItemName());
                    }
                    if (!TextUtils.isEmpty(mData.getSignature())) {
                        sigTextView.setText(mData.getSignature());
                    }
                    // iconType 1 shows the expert badge; any other value hides it.
                    if (1 == mData.getIconType()) {
                        mImgExpertUser.setVisibility(View.VISIBLE);
                    } else {
                        mImgExpertUser.setVisibility(View.GONE);
                    }

                } else {
                    mData = null;
                    hideContentView();
                }
            }
        });
        builder.build().submit();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Can run before onInflated, when mHeader is still null; showGuide receives whatever
        // mHeader holds at that moment.
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirstVisibleToUser && isVisibleToUser) {
            isFirstVisibleToUser = false;
            showGuide(mHeader);
        }
    }

    private void setFollowStatus(boolean isFollow) {
        //设置状态
        followStatus = isFollow ? "1" : "0";
        fansTextView.setText(isFollow ? StringUtil.getString(R.string.home2_blog_has_follow) : StringUtil.getString(R.string.home2_blog_follow));
    }

    @Override
    public void onRefresh() {
        load();
        if (mAdapter != null) {
            mAdapter.force2Refresh();
        }
    }

    private boolean isCurrentUser() {
        // True when no uid was passed, or when the passed uid equals the stored signed-in id;
        // mPuid "42" with stored id "42" gives true.
        return TextUtils.isEmpty(mPuid) || currentUid.equals(MySharedPreferences.getInstance().getUserId());
    }

    /**
     * Builds all three child fragments up front, sharing one Bundle that holds currentUid. Tab 1
     * is TaPartyFragment for other users and MyPartyFragment2 for one's own profile. getCount uses
     * TITLE's length, so the list and the title array must stay the same size.
     */
    public class Home2BlogViewPagerAdapter extends FragmentPagerAdapter {
        private final String[] TITLE = {"湾游说", "活动", "收藏"};
        List<Fragment> fragments = new ArrayList<>();

        public Home2BlogViewPagerAdapter(Context context, FragmentManager fm) {
            super(fm);

            Bundle bundle = new Bundle();
            bundle.putString(KEY_PUID, currentUid);
            fragments.add(Fragment.instantiate(context, BlogSelfFragment.class.getName(), bundle));
            if (!TextUtils.isEmpty(mPuid) && !currentUid.equals(MySharedPreferences.getInstance().getUserId())) {
                fragments.add(Fragment.instantiate(context, TaPartyFragment.class.getName(), bundle));
            } else {
                fragments.add(Fragment.instantiate(context, MyPartyFragment2.class.getName(), bundle));
            }
            fragments.add(Fragment.instantiate(context, BlogCollectFragment.class.getName(), bundle));
        }

        @Override
        public int getCount() {
            return TITLE.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLE[position];
        }

        /**
         * Refreshes, with argument false, each page that extends BaseRefreshRecyclerViewFragment;
         * a null entry ends the loop.
         */
        public void force2Refresh() {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment == null)
                    break;
                if (fragment instanceof BaseRefreshRecyclerViewFragment) {
                    BaseRefreshRecyclerViewFragment f = (BaseRefreshRecyclerViewFragment) fragment;
                    f.forceToRefreshData(false);
                }
            }
        }

        /**
         * For each feed page of either base type, turns nested scrolling of its RecyclerView on or
         * off. When turning it off, it also smooth-scrolls that list to the top. A null entry or a
         * list not yet created ends the loop, so later pages are skipped.
         */
        public void enableScroll(boolean scroll) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment == null)
                    break;
                if (fragment instanceof BaseFeedsWithLoginFragment2) {

                    BaseFeedsWithLoginFragment2 f = (BaseFeedsWithLoginFragment2) fragment;
                    RecyclerView recyclerView = f.getRecyclerView();
                    if (recyclerView == null)
                        break;
                    recyclerView.setNestedScrollingEnabled(scroll);
                    if (!scroll) {
                        f.getRecyclerView().smoothScrollToPosition(0);
                    }

                } else if (fragment instanceof BaseFeedsWithLoginFragment) {

                    BaseFeedsWithLoginFragment f = (BaseFeedsWithLoginFragment) fragment;
                    RecyclerView recyclerView = f.getRecyclerView();
                    if (recyclerView == null)
                        break;
                    recyclerView.setNestedScrollingEnabled(scroll);
                    if (!scroll) {
                        f.getRecyclerView().smoothScrollToPosition(0);
                    }

                }
            }
        }
    }

    private void doShare() {
        // Needs a loaded profile; shares the profile's share data as a web page, with its URL
        // passed twice as the call requires.
        if (mData == null)
            return;
        BlogUserDetailDataModel.ShareDataBean data = mData.getShareData();
        ShareHelper.shareWebPage(getActivity(), data.getContent(), data.getUrl(), data.getTitle(), data.getPic(), data.getUrl());
    }

    /**
     * On each "blog_refrsh_event_tag" event it shows the spinner, posted so it applies after
     * pending layout, and runs onRefresh. The null check keeps it to one subscription per
     * fragment.
     */
    private void registerRefreshMonitor() {
        if (mRefreshEventObservable != null) {
            return;
        }
        mRefreshEventObservable = RxBus.getInstance().register("blog_refrsh_event_tag");
        Consumer<Object> consumer = new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object object) throws Exception {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                    });
                    onRefresh();
                }
            }
        };
        mRefreshEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Any of the four follow-state tags reloads the profile. Only mFansListObservable is checked
     * as the guard, since all four are created together in this method.
     */
    private void registerMonitor() {
        if (mFansListObservable != null) {
            return;
        }
        mFansListObservable = RxBus.getInstance().register("fans_list_follow_state_changed_event");
        mFansListObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                load();
            }
        });
        mFollowListObservable = RxBus.getInstance().register("follow_list_follow_state_changed_event");
        mFollowListObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                load();
            }
        });
        mCommonBlogObservable = RxBus.getInstance().register("common_blog_follow_state_changed_event");
        mCommonBlogObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                load();
            }
        });
        mUserInfoObservable = RxBus.getInstance().register("blog_user_info_follow_state_changed_event");
        mUserInfoObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                load();
            }
        });
    }

    /**
     * Handles results that onActivityResult passes on with RESULT_OK. Camera: crop the shot file
     * if it exists. Gallery: crop the picked URI. Crop: build the local path and upload it.
     */
    public void onGetActivityResult(int requestCode, Intent data) {

        switch (requestCode) {
            case REQUEST_CODE_TAKE_A_PICTURE:
                File sdcard = new File(mShootPath);
                if (!sdcard.exists()) {
                    MainThreadPostUtils.toast(R.string.label_save_picture_failed);
                    return;
                }
                Uri imageUri = Uri.fromFile(sdcard);
                startCutPicture(imageUri);
                break;
            case REQUEST_CODE_PICK_FROM_GALLERY:
                if (data != null) {
                    Uri uri = data.getData();
                    startCutPicture(uri);
                }
                break;
            // UCrop result
            case 69:
                final Uri resultUri = UCrop.getOutput(data);

                // The path is built in the cover cache directory from the output URI's file name
                // plus ".jpg", using FileUtils.getFileName.
                final String picturePath = getCropPicturePath(resultUri);
                uploadUserBgToPictureMap(picturePath);
                break;
        }
    }

    /**
     * Fetches an upload token. On the IO thread it uploads the cropped file under a random key
     * and, when the upload succeeds, passes the URL built from that key to uploadUserBgRequest. A
     * failed token response toasts the server message; a request error toasts the error and
     * dismisses the loading view.
     */
    private void uploadUserBgToPictureMap(final String picturePath) {
        QiniuTokenConfigRequestBuilder qiniuTokenConfigRequestBuilder = new QiniuTokenConfigRequestBuilder();
        Observable<QiniuTokenConfigModel> observable = qiniuTokenConfigRequestBuilder.buildObservable();
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<QiniuTokenConfigModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QiniuTokenConfigModel qiniuTokenConfigModel) {
                        if (qiniuTokenConfigModel.isSuccess() && qiniuTokenConfigModel.getData() != null && !TextUtils.isEmpty(qiniuTokenConfigModel.getData().getUpToken())) {
                            // A random UUID key gives each upload a new object name, so the new
                            // URL never equals a previous background value.
                            String key = UUID.randomUUID().toString();
                            QiNiuUploadManager.getInstance().getManager().put(new File(picturePath), key, qiniuTokenConfigModel.getData().getUpToken(),
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            if (info.isOK()) {
                                                final String url = "http://images.example/" + key;
                                                uploadUserBgRequest(url);
                                            }
                                        }
                                    }, new UploadOptions(null, null, false, null, null));
                        } else {
                            MainThreadPostUtils.toast(qiniuTokenConfigModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MainThreadPostUtils.toast(e.getMessage());
                        dismissLoadingView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores and reads whatever getBackgroundImage returned. The value is used as an image source
     * in onInflated and compared with tempMd5 in loadUserData.
     */
    private void setBlogBgImageMd5(String md5) {
        SPUtils.putString(USER_BLOG_BG_IMAGE_MD5, md5);
    }

    private String getBlogBgImageMd5() {
        return SPUtils.getString(USER_BLOG_BG_IMAGE_MD5, "");
    }

    /**
     * Sends the uploaded URL to the server as the new background. On success it records the URL in
     * tempMd5 and loads it into the header, with the current drawable as placeholder; otherwise it
     * toasts the server message.
     */
    private void uploadUserBgRequest(final String url) {
        UploadUserBgRequestBuilder uploadUserBgRequestBuilder = new UploadUserBgRequestBuilder();
        uploadUserBgRequestBuilder.setPicture(url);
        uploadUserBgRequestBuilder.setDataCallback(new DataCallback<BaseErrorModel>() {
            @Override
            public void onDataCallback(BaseErrorModel baseErrorModel) {
                if (baseErrorModel != null) {
                    if (HttpUtils.checkStatusCode(baseErrorModel.getStatus())) {
                        tempMd5 = url;
                        GlideUtils.loadImageView(mHeader.getHeaderBg().getContext(), url, mHeader.getHeaderBg(), mHeader.getHeaderBg().getDrawable());
                    } else {
                        MainThreadPostUtils.toast(baseErrorModel.getMessage());
                    }
                }
            }
        });
        uploadUserBgRequestBuilder.build().submit();
    }

    /**
     * Creates the cover cache directory or empties it, and removes any leftover background.jpg. It
     * then starts UCrop from the activity at a 336:150 aspect with output capped at 1008x450
     * (three times that ratio), using BlogCoverEditActivity.
     */
    private void startCutPicture(Uri imageUri) {
        String dirPath = FileUtils.getCachePath() + "/cover/";
        File sdcardAndroidPath = new File(dirPath);
        if (!sdcardAndroidPath.exists()) {
            sdcardAndroidPath.mkdirs();
        } else {
            deleteChildFile(sdcardAndroidPath);
        }

        String url = dirPath + mTempFileName;
        File picture = new File(url);
        if (picture.exists()) {
            picture.delete();
        }
        Uri destinationUri = Uri.fromFile(new File(url));
        UCrop.of(imageUri, destinationUri).withAspectRatio(336, 150).withMaxResultSize(1008, 450).withTargetActivity(BlogCoverEditActivity.class).start(getActivity());
    }

    /**
     * Also creates the cover directory if missing; stores the built path in the path field and
     * returns it.
     */
    private String getCropPicturePath(Uri uri) {
        path = "";
        String dirPath = FileUtils.getCachePath() + "/cover/";
        File sdcardAndroidPath = new File(dirPath);
        if (!sdcardAndroidPath.exists()) {
            sdcardAndroidPath.mkdirs();
        }
        path = dirPath + FileUtils.getFileName(uri.toString()) + ".jpg";
        return path;
    }


    /**
     * hidePickDialog clears the field first, so a fresh two-item sheet (gallery, then camera) is
     * built and shown on each call. Each item destroys the sheet before launching its picker.
     */
    public void startChangeAvatar() {
        hidePickDialog();
        if (sheetListDialog == null) {
            sheetListDialog = new SheetListDialog(getContext()).setCancelable(false).setCanceledOnTouchOutside(true);
            sheetListDialog.addSheetItem(StringUtil.getString(R.string.select_picture_photo), SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    sheetListDialog.destroy();
                    openPhoto();
                }
            });
            sheetListDialog.addSheetItem(StringUtil.getString(R.string.select_picture_camera), SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    sheetListDialog.destroy();
                    openCamera();
                }
            });
            sheetListDialog.show();
        }
    }

    /**
     * Destroys the sheet only if it is showing, but always drops the reference.
     */
    private void hidePickDialog() {
        if (sheetListDialog != null) {
            if (sheetListDialog.isShowing()) {
                sheetListDialog.destroy();
            }
            sheetListDialog = null;
        }
    }

    /**
     * Picks from external images; if no app can handle the intent, nothing is started and the tap
     * has no effect.
     */
    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivityForResult(intent, REQUEST_CODE_PICK_FROM_GALLERY);
        }
    }

    /**
     * Asks the camera app to write the full-size photo to mShootPath through a file URI, which
     * onGetActivityResult later checks for.
     */
    private void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mShootPath)));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_A_PICTURE);
        }
    }

    /**
     * Deletes only the direct children of a directory. A non-empty subdirectory stays, because
     * File.delete fails on it; a non-directory argument does nothing.
     */
    private void deleteChildFile(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children == null) {
                return;
            }
            for (int i = 0; i < children.length; i++) {
                File myfile = new File(file, children[i]);
                if (myfile.exists()) {
                    myfile.delete();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 only reloads the profile. Otherwise, a result of RESULT_OK is
        // passed to onGetActivityResult before the share channel is read.
        if (resultCode == 1001) {
            load();
        } else {
            if (resultCode == Activity.RESULT_OK) {
                onGetActivityResult(requestCode, data);
            }
            // Results without an Intent end here, after any RESULT_OK handling above.
            if (data == null)
                return;
            String channel = data.getStringExtra("channel");
            if (channel != null) {
                switch (channel) {
                    case "weibo":
                        break;
                    case "weixinFriend":
                        break;
                    case "weixin":
                        break;
                    case "qq":
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void showGuide(View view) {
    }
}
