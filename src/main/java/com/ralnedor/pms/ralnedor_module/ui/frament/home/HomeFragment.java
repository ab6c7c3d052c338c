/*
 * Drives the app's home screen: it works out the current city and then fills one scrolling page
 * with a rotating banner, a four-slot menu, recommendation tiles, background images, a blog
 * section, activity images, a story pager, hot community rows and a draggable floating ad. Loading
 * starts in onInflated through autoPullRefresh and pullRefresh, which ask for the city list and
 * the device location as two async steps. Each step's callback sets its own flag and calls
 * reqPageAllData. That method fires the section requests only once initCity and initLoaction are
 * both true. Each section request is an independent async call whose callback shows, hides or
 * fills its own views, while cityName, cityId, bg3_url and bg3_title_url are shared state read by
 * later requests or row builders. An event bus registration and a push broadcast receiver keep the
 * city and notification bell in step with other screens, and onDestroy removes both and cancels
 * outstanding requests.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.CityUtil;
import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.LikeNotifyModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.business.home2.utils.DigitalUtils;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.SmartRefreshLayoutByLoadAnimation;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.HomeFragmentStoryViewPagerAdapter;
import com.ralnedor.pms.ralnedor_module.bean.CityInfo;
import com.ralnedor.pms.ralnedor_module.bean.NotificationInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.HomeStoryItem;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.helper.BrandHelper;
import com.ralnedor.pms.ralnedor_module.listeners.OnPageItemClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.push.bean.XGNoticeResult;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CityActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FastLookingForRoomActivity2;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.MessageNotificationActivity;
import com.ralnedor.pms.ralnedor_module.util.ADGlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.MyScrollView;
import com.ralnedor.pms.ralnedor_module.widget.ScaleinTransformer;
import com.ralnedor.pms.ralnedor_module.widget.update.UpDateManage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirero.base.config.AppEnvironment;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements OnRefreshListener so the pull gesture on the refresh layout lands in onRefresh. It
 * also implements BaseQuickAdapter.OnItemClickListener, whose onItemClick treats the adapter's
 * items as HotCommunityBean.
 */
public class HomeFragment extends CnBaseAsyncFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {


    /**
     * Public and static, so the current city name is one value shared by every instance and
     * readable from other classes. It starts at a default name and is overwritten by the located
     * city, by a match in the open city list, or by a manual pick. Each of those paths also saves
     * it through CityUtil.
     */
    public static String cityName = "上海市";
    /**
     * City id sent as hiCityId with the hot community request. It starts at a fixed default and
     * becomes empty when the located city passes BrandHelper.isShowBrand. checkCityId or
     * selectCityCallBack replace it with an id taken from the city list.
     */
    private String cityId = "8a8de30c-dec2-11e5-bcc3-00163e1c066c";
    /**
     * Link and title of the floating ad, copied from the first entry of the float banner response.
     * A tap on the ad passes them to gotoActivity, which does nothing while either is empty.
     */
    private String actionCcbUrl = "";
    private String actionCcbTitle = "";

    /**
     * Banner page whose dot was last lit. It starts at 1 because the dot formula in onPageSelected
     * maps page 1 to dot 0, which createIndicator draws selected.
     */
    private int lastPosition = 1;
    /**
     * Number of banner images. doLoadBannerResponse sets it before the page listener can fire,
     * because the dot index formula uses it as the modulus.
     */
    private int count = 0;

    //view
    private SmartRefreshLayoutByLoadAnimation mSmartRefreshLayout;

    //headerview
    private Banner banner;
    //用来显示指示器的容器
    private LinearLayout ll_indicator;
    //指示器的集合（用来改变选项时用）
    private List<ImageView> list_indicators;
    private RelativeLayout rl_topLogo;
    private LinearLayout ll_topCity;
    private TextView tv_topCity;
    private ImageView iv_topSmallBell;
    private LinearLayout ll_topSearch;
    private LinearLayout ll_menu1;
    private LinearLayout ll_menu2;
    private LinearLayout ll_menu3;
    private LinearLayout ll_menu4;
    private ImageView iv_menu_img1;
    private ImageView iv_menu_img2;
    private ImageView iv_menu_img3;
    private ImageView iv_menu_img4;
    private TextView tv_menu_msg1;
    private TextView tv_menu_msg2;
    private TextView tv_menu_msg3;
    private TextView tv_menu_msg4;
    private RelativeLayout rl_action;
    private ImageView iv_action1;
    private ImageView iv_action2;
    private ImageView iv_action3;
    private ImageView iv_bg2;
    private ImageView iv_bg1;
    private ImageView iv_topBg1;

    //footerview
    private TextView tv_hotcomm_more;
    private ImageView iv_public;
    private RelativeLayout rl_blog_title;
    private ImageView iv_blogTitle;
    private TextView tv_blog_more;
    private RelativeLayout rl_blog1;
    private RelativeLayout rl_blog2;
    private RelativeLayout rl_blog3;
    private RelativeLayout rl_blog4;
    private TextView tv_blog_read1;
    private TextView tv_blog_read2;
    private TextView tv_blog_read3;
    private TextView tv_blog_read4;
    private ImageView iv_blog_img1;
    private ImageView iv_blog_img2;
    private ImageView iv_blog_img3;
    private ImageView iv_blog_img4;
    private TextView tv_blog_msg1;
    private TextView tv_blog_msg2;
    private TextView tv_blog_msg3;
    private TextView tv_blog_msg4;
    private ImageView iv_blog_userimg1;
    private ImageView iv_blog_userimg2;
    private ImageView iv_blog_userimg3;
    private ImageView iv_blog_userimg4;
    private TextView tv_blog_username1;
    private TextView tv_blog_username2;
    private TextView tv_blog_username3;
    private TextView tv_blog_username4;
    private ImageView iv_blog_zan1;
    private ImageView iv_blog_zan2;
    private ImageView iv_blog_zan3;
    private ImageView iv_blog_zan4;
    private TextView tv_blog_zannum1;
    private TextView tv_blog_zannum2;
    private TextView tv_blog_zannum3;
    private TextView tv_blog_zannum4;
    private LinearLayout ll_exciteaction_content;
    private LinearLayout ll_exciteaction_smallbig;
    private ImageView iv_exciteaction_bigimg;
    private ImageView iv_exciteaction_smallimg1;
    private ImageView iv_exciteaction_smallimg2;
    private LinearLayout ll_blog;
    private RelativeLayout rl_story_title;
    private ImageView iv_story_title;
    private ViewPager vp_story;
    private RelativeLayout rl_exciteaction_title;
    private ImageView iv_exciteaction_title;

    /**
     * Scroll container whose vertical offset, passed to onScroll, decides whether the compact top
     * bar is visible and how opaque it is.
     */
    private MyScrollView sv_view;
    /**
     * Compact top bar with its own city, bell and search views. It replaces the header once the
     * page has scrolled past the logo, which is why several click cases and the bell updates
     * handle two views at once.
     */
    private RelativeLayout rl_scrollTop;
    private LinearLayout ll_scrollTopCity;
    private TextView tv_scrollTopCity;
    private ImageView iv_scrollTopSamllBell;
    private LinearLayout ll_scrollTopSearch;
    /**
     * Container that createHotComm empties and refills with one inflated row per hot community.
     */
    private LinearLayout ll_hotcomm;

    /**
     * Last location that came back non-null with a non-empty city. While it is null and no city
     * was picked by hand, every pullRefresh asks for a location again.
     */
    private BDLocation mCnLocation;
    /**
     * Open cities returned by the server. It stays null until a successful response with a
     * non-empty result, and pullRefresh fetches it again while it is null.
     */
    private ArrayList<CityInfo> citys;
    private LinearLayoutManager layoutManager;

    /**
     * Non-cancelable progress dialog shown by autoPullRefresh and dismissed by closeRefres.
     */
    private SweetAlertDialog mDialog;


    //底部浮动活动ccb
    private ImageView iv_ccbaction_close;
    private ImageView iv_action_ccb;
    /**
     * Finger position inside the floating ad at touch down, in the ad's own coordinates. Drag
     * deltas in ACTION_MOVE are measured from this point.
     */
    private float downX;
    private float downY;

    /**
     * Image links for the first hot community row's background and title, set by the home
     * background entries with advDesc 4 and 6. createHotComm reads whatever values are present
     * when it builds the rows, and an empty string hides the matching image.
     */
    private String bg3_url = "";
    private String bg3_title_url = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blank;
    }

    /**
     * The order matters. initView and initFooterView must assign every view before initListener
     * attaches listeners and before initData starts requests whose callbacks touch those views.
     * The dialog is created first so autoPullRefresh can show it at once.
     */
    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        initDialog();
        initView(contentView);
        initListener();
        initAdapter();
        initData();

        // Registering here lets the address_select_tag and read_refresh subscribers below receive
        // events, and the push receiver starts marking the bells unread. onDestroy undoes both
        // registrations.
        EventBus.getDefault().register(this);
        PushManager.getInstance().registerPushReceiver(getActivity(), mBroadcastReceiver);
    }


    /**
     * Handles a manual city choice from the picker. Setting isCitySetect makes later refreshes
     * skip both the location request and checkCityId, so the picked city is not replaced by the
     * located one. Setting initLoaction lets reqPageAllData proceed without waiting for a
     * location. The banner is stopped first because autoPullRefresh reloads it and
     * doLoadBannerResponse starts it again.
     */
    @Subscriber(tag = "address_select_tag")
    public void selectCityCallBack(CityInfo cityInfo) {
        //回调获取cityInfo对象
        isCitySetect = true;
        initLoaction = true;
        cityName = cityInfo.getCityName();
        cityId = cityInfo.getCityId();
        // Persisting the pick through CityUtil makes it available beyond this fragment, in the
        // same way as the located or matched city.
        CityUtil.saveCurrentCityId(getActivity(), cityId);
        CityUtil.saveCurrentCityName(getActivity(), cityName);
        //顶栏
        initLfteBar();
        //停止轮播
        banner.stopAutoPlay();
        autoPullRefresh();
    }

    /**
     * Sends all header, scroll-bar and footer buttons to the single mPerfectClickListener, which
     * dispatches by view id. The refresh layout gets pull-to-refresh only, since load-more is
     * switched off.
     */
    private void initListener() {
        iv_topSmallBell.setOnClickListener(mPerfectClickListener);
        iv_scrollTopSamllBell.setOnClickListener(mPerfectClickListener);
        ll_topSearch.setOnClickListener(mPerfectClickListener);
        ll_scrollTopSearch.setOnClickListener(mPerfectClickListener);
        ll_topCity.setOnClickListener(mPerfectClickListener);
        ll_scrollTopCity.setOnClickListener(mPerfectClickListener);
        tv_hotcomm_more.setOnClickListener(mPerfectClickListener);
        tv_blog_more.setOnClickListener(mPerfectClickListener);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);

        // Shows the compact bar only after the scroll offset reaches the logo's top, and fades it
        // in with the distance past that point, capped at full opacity.
        sv_view.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l) {
                //滑过顶部标志后显示标题栏，背景透明度随滑动距离由0渐变至255
                int top = rl_topLogo.getTop();
                if (l >= top) {
                    rl_scrollTop.setVisibility(View.VISIBLE);
                    // Alpha ramps at 2.8 units per pixel. Example: logo top 300 and scroll 350
                    // give f = 2.8 × 50 = 140 and alpha ≈ 0.55. Past about 92 px beyond the logo,
                    // f would exceed 255, so it is capped and the bar is opaque.
                    float f = 2.8f * (l - top);
                    if (f > 255) {
                        f = 255;
                    }
                    rl_scrollTop.setAlpha(f / 255);
                } else {
                    rl_scrollTop.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Reads widthPixels from the attached activity's default display metrics, so the fragment must
     * be attached when this is called.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        int screenWidth = 0;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        return screenWidth;
    }

    /**
     * Click handling for both copies of the bell, search and city views, plus the two footer
     * "more" buttons. Each branch accepts the header view id and the compact bar's view id, so
     * both bars behave the same.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.home_top_tv_smallbell || id == R.id.tv_smallbell2) {
                MessageNotificationActivity.launch(getActivity());
            } else if (id == R.id.home_top_ll_search || id == R.id.home_top_ll_search2) {
                // Opens the search screen through an implicit action string rather than a class,
                // passing the current city name and id as extras.
                Intent fastLookIntent = new Intent("com.miderex.quity_find_house");
                Bundle bundle = new Bundle();
                bundle.putString("currentCityName", cityName);
                bundle.putString("cityId", cityId);
                fastLookIntent.putExtras(bundle);
                startActivity(fastLookIntent);

                //友盟统计
                UmEventUtil.onEvent("APP_HOMEPAGE_QUICK_ROOM_SEARCH");
            } else if (id == R.id.home_top_ll_select_city || id == R.id.ll_select_city2) {
                //友盟统计
                UmEventUtil.onEvent("APP_HOMEPAGE_CHANGE_CITY");

                // The city picker opens only after the location step and the city list step have
                // both finished, because it is handed the citys list. Taps before that record the
                // analytics event and do nothing else.
                if (initLoaction && initCity) {
                    CityActivity.launch(getActivity(), cityName, cityId, citys, 0);
                }
            } else if (id == R.id.home_footer_shequ_btn) {
                // The hot community "more" button opens FastLookingForRoomActivity2 with the
                // current city name and id as extras.
                Intent lookingIntent = new Intent(getActivity(), FastLookingForRoomActivity2.class);
                lookingIntent.putExtra("currentCityName", cityName);
                lookingIntent.putExtra("cityId", cityId);
                startActivity(lookingIntent);
            } else if (id == R.id.home_bot_tv_blog_more) {
                // Posts an empty EventItem on the main_blog_fragment tag. Switching to the blog
                // screen is left to whatever subscriber listens on that tag.
                EventItem blogItem = new EventItem();
                EventBus.getDefault().post(blogItem, "main_blog_fragment");
            }

        }
    };


    /**
     * 自定义接收广播实现方式
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Registered in onInflated and unregistered in onDestroy. Any push that reaches it marks
        // both bells unread without counting messages.
        @Override
        public void onReceive(Context context, Intent intent) {
            // The pushed result is read from the PUSH_PARAMETER_KEY extra only for logging. The
            // bell change does not depend on its content.
            XGNoticeResult msg = intent.getParcelableExtra("PUSH_PARAMETER_KEY");
            LogUtil.i("收到到的信鸽推送消息==>" + msg.toString());
            iv_topSmallBell.setImageResource(R.mipmap.smallbell_unread);
            iv_scrollTopSamllBell.setImageResource(R.mipmap.smallbell_unread);
        }
    };

    private void initData() {
        autoPullRefresh();
    }

    /**
     * Readiness flags for the two startup steps. initLoaction turns true when a location callback
     * arrives, even with no result, or when a city is picked; initCity turns true when the city
     * list call ends, on success or error. reqPageAllData waits for both, and pullRefresh resets
     * each flag before restarting its step.
     */
    boolean initLoaction = false;
    boolean initCity = false;
    /**
     * True after a manual city pick. From then on pullRefresh no longer requests a location and
     * reqPageAllData skips checkCityId.
     */
    boolean isCitySetect = false;

    /**
     * Matches the located city name against the open city list and, on a match, adopts that
     * entry's name and id and saves them. The loop does not stop at a match, so if two entries
     * share a name the last one wins. Without a location the current city is kept and only the
     * header text is refreshed. citys must be non-null; reqPageAllData returns before calling this
     * when the list is missing.
     */
    private void checkCityId() {
        if (mCnLocation != null) {
            String mCityName = mCnLocation.getCity();
            //遍历城市列表判断当前定位城市是否是是开放城市
            for (int i = 0; i < citys.size(); i++) {
                if (citys.get(i).getCityName().equals(mCityName)) {
                    cityName = citys.get(i).getCityName();
                    cityId = citys.get(i).getCityId();
                    CityUtil.saveCurrentCityId(getActivity(), cityId);
                    CityUtil.saveCurrentCityName(getActivity(), cityName);
                }
            }
        }
        //顶栏
        initLfteBar();
    }

    /**
     * 初始化顶栏城市信息
     */
    public void initLfteBar() {
        //顶栏
        tv_topCity.setText(cityName);
        // The same name is written to the header and to the compact bar, so both show the same
        // city.
        tv_scrollTopCity.setText(cityName);
    }

    /**
     * 定位
     */
    private void location() {
        // The callback marks location as done whether or not a city came back, so a failed lookup
        // still lets the page load with the stored city. It then joins the same readiness check as
        // the city list callback.
        BdLocationUtil.getInstance().requestLocation(getActivity(), new BdLocationUtil.MyLocationListener() {
            @Override
            public void myLocation(BDLocation myLocation) {
                LogUtil.i("首页定位回调==>" + myLocation);
                initLoaction = true;
                if (myLocation != null && EmptyUtils.isNotEmpty(myLocation.getCity())) {
                    mCnLocation = myLocation;

                    // A located city accepted by BrandHelper.isShowBrand is adopted at once with
                    // an empty id. checkCityId may later replace that id if the name is in the
                    // open city list. Example: located city X that is accepted and listed ends
                    // with name X and the listed id. If X is accepted but not listed, it ends with
                    // name X and an empty cityId sent to the hot community request.
                    if (BrandHelper.getInstance().isShowBrand(mCnLocation.getCity())) {
                        cityName = mCnLocation.getCity();
                        cityId = "";
                        CityUtil.saveCurrentCityId(getActivity(), cityId);
                        CityUtil.saveCurrentCityName(getActivity(), cityName);
                    }
                }
                isNeedShowBrandAndReqData();
            }
        });
    }

    /**
     * 获取城市列表
     */
    public void getCiytInofs() {
        // The list is taken only when both the response wrapper and its result are non-empty.
        // Otherwise citys stays null and reqPageAllData ends the refresh instead of loading
        // sections.
        ApiServer.getCity(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<CityInfo>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<CityInfo>>>> response) {
                initCity = true;

                ResultObj<ListObjBean<ArrayList<CityInfo>>> objResultObj = response.body();
                if (EmptyUtils.isNotEmpty(objResultObj)) {
                    ListObjBean<ArrayList<CityInfo>> resultListObj = objResultObj.getResult();
                    if (EmptyUtils.isNotEmpty(resultListObj)) {
                        citys = resultListObj.getList();
                    }
                }
                isNeedShowBrandAndReqData();
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<ArrayList<CityInfo>>>> response) {
                super.onError(response);
                closeRefres();
                initCity = true;
                isNeedShowBrandAndReqData();
            }
        });
    }

    /**
     * 获取热门小区信息
     */
    public void getHotCommunity() {
        // Asks for the first page of three hot communities in the current city, with the hot,
        // display and sort flags set. Because both success and error call closeRefres, this is the
        // request that ends the loading dialog and the pull spinner in a normal page load.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "3");
        map.put("isHot", "1");
        map.put("hiCityId", cityId);
        map.put("display", "1");
        map.put("sortType", "1");
        OkGo.<String>post(UrlPath.HOTCOMMUNITYURL2)
                .params(map)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        closeRefres();
                        Gson gson = new Gson();
                        // The body is parsed with Gson into ResultObj2, whose status is compared
                        // as the string "200". A null parse result shows a server error toast. A
                        // non-200 status changes no rows but still scrolls to the top.
                        ResultObj2<ResutlList<HotCommunityBean>> object = gson.fromJson(response.body(), new TypeToken<ResultObj2<ResutlList<HotCommunityBean>>>() {
                        }.getType());
                        if (object != null) {
                            if ("200".equals(object.getStatus())) {//数据获取成功
                                List<HotCommunityBean> hotCommunityList = object.getData().getList();
                                // The "more" button appears only when the returned list has rows.
                                tv_hotcomm_more.setVisibility(EmptyUtils.isEmpty(hotCommunityList) ? View.GONE : View.VISIBLE);
                                //热门小区列表
                                createHotComm(hotCommunityList);
                            }
                        } else {
                            ToastUtil.getInstance().toastCentent("服务器错误");
                            closeRefres();
                        }
                        // Jumps back to the top after the rows change, then issues a smooth scroll
                        // to the same point.
                        sv_view.scrollTo(0, 0);
                        sv_view.smoothScrollTo(0, 0);
                    }

                    @Override
                    public void onError(final Response<String> response) {
                        super.onError(response);
                        closeRefres();
                    }
                });
    }

    /**
     * Rebuilds the hot community block from scratch: old rows are removed, then one inflated row
     * is added per item in list order. Every row layout carries the section heading, but only the
     * first row shows that heading part, so it appears once above the list. The list must be
     * non-null, because its size is read directly.
     */
    private void createHotComm(List<HotCommunityBean> hotCommunityList) {
        ll_hotcomm.removeAllViews();
        for (int i = 0; i < hotCommunityList.size(); i++) {
            View view_content = LayoutInflater.from(getContext()).inflate(R.layout.home_list_item_new, null);
            RelativeLayout rl_slidetop_hotcomm = (RelativeLayout) view_content.findViewById(R.id.home_top_rl_hotcomm);
            RelativeLayout rl_hotcomm_content = (RelativeLayout) view_content.findViewById(R.id.home_hotcomm_item_rl_content);
            TextView tv_hotcomm_commname = (TextView) view_content.findViewById(R.id.home_hotcomm_item_tv_commname);
            TextView tv_hotcomm_commaddress = (TextView) view_content.findViewById(R.id.home_hotcomm_item_tv_commaddress);
            TextView tv_hotcomm_commprice = (TextView) view_content.findViewById(R.id.home_hotcomm_item_tv_commprice);
            TextView tv_hotcomm_commprice_unit = (TextView) view_content.findViewById(R.id.home_hotcomm_item_tv_commpriceunit);
            ImageView iv_hotcomm_commimg = (ImageView) view_content.findViewById(R.id.home_hotcomm_item_iv_commimg);
            ImageView iv_hotcomm_play = (ImageView) view_content.findViewById(R.id.home_hotcomm_item_iv_play);
            RelativeLayout rl_hotcomm_brandtype = (RelativeLayout) view_content.findViewById(R.id.home_hotcomm_item_rl_brandtype);
            ImageView iv_hotcomm_brandtype = (ImageView) view_content.findViewById(R.id.home_hotcomm_item_iv_brandtype);
            RelativeLayout rl_hotcomm_commroomnumbg = (RelativeLayout) view_content.findViewById(R.id.home_hotcomm_item_rl_roomnum);
            TextView tv_hotcomm_commroomnum = (TextView) view_content.findViewById(R.id.home_hotcomm_item_tv_roomnum);
            TextView tv_hotcomm_commdesc = (TextView) view_content.findViewById(R.id.home_hotcomm_item_tv_commdesc);
            ImageView iv_home_top_bg3 = (ImageView) view_content.findViewById(R.id.home_top_bg3);
            ImageView iv_home_top_bg3_title = (ImageView) view_content.findViewById(R.id.home_top_iv_hot);

            // An empty bg3_url keeps the background's space in the layout (INVISIBLE). An empty
            // title link removes the title entirely (GONE).
            if (bg3_url.equals("")) {
                iv_home_top_bg3.setVisibility(View.INVISIBLE);
            } else {
                iv_home_top_bg3.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadNotOptions(bg3_url, iv_home_top_bg3);
            }

            if (bg3_title_url.equals("")) {
                iv_home_top_bg3_title.setVisibility(View.GONE);
            } else {
                iv_home_top_bg3_title.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().load(bg3_title_url, iv_home_top_bg3_title, R.drawable.img_trans);
            }

            if (i == 0) {
                rl_slidetop_hotcomm.setVisibility(View.VISIBLE);
            } else {
                rl_slidetop_hotcomm.setVisibility(View.GONE);
            }
            final HotCommunityBean item = hotCommunityList.get(i);

            List<String> urlList = item.getPics();
            String hotcomm_pic = null;
            if (urlList != null && urlList.size() > 0) {
                hotcomm_pic = urlList.get(0);
            }

            // Uses the first picture when one exists, and an empty link otherwise, so the loader
            // is never handed null.
            GlideUtil.getInstance().load(hotcomm_pic == null ? "" : hotcomm_pic, iv_hotcomm_commimg);
            tv_hotcomm_commname.setText(item.getHiItemName());
            tv_hotcomm_commaddress.setText(item.getHiDetailedAddress());
            // formatMonthRent is applied twice: once for the price text and once to decide whether
            // the unit label shows. An empty formatted price hides the unit, so no bare unit is
            // left on the row.
            tv_hotcomm_commprice.setText(StringUtils.formatMonthRent(item.getRoomTypeMinimumPrice()));
            if (StringUtils.formatMonthRent(item.getRoomTypeMinimumPrice()).equals("")) {
                tv_hotcomm_commprice_unit.setVisibility(View.GONE);
            } else {
                tv_hotcomm_commprice_unit.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(item.getLogoPic())) {
                rl_hotcomm_brandtype.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().load(item.getLogoPic(), iv_hotcomm_brandtype);
            } else {
                rl_hotcomm_brandtype.setVisibility(View.GONE);
            }

            // A getKezu value above zero shows the number on the normal badge background. Zero or
            // less hides the number and switches to the other background.
            if (item.getKezu() > 0) {
                tv_hotcomm_commroomnum.setVisibility(View.VISIBLE);
                tv_hotcomm_commroomnum.setText(item.getKezu() + "");
                rl_hotcomm_commroomnumbg.setBackgroundResource(R.drawable.homenew_roomnum_bg);
            } else {
                tv_hotcomm_commroomnum.setVisibility(View.GONE);
                rl_hotcomm_commroomnumbg.setBackgroundResource(R.drawable.homenew_roomnum_notroom_bg);
            }

            if (!TextUtils.isEmpty(item.getSynopsis())) {
                tv_hotcomm_commdesc.setVisibility(View.VISIBLE);
                tv_hotcomm_commdesc.setText(item.getSynopsis());
            } else {
                tv_hotcomm_commdesc.setVisibility(View.GONE);
            }

            // The play icon shows only when getAdvs is the literal text "true"; any other value,
            // empty or null hides it.
            if (!TextUtils.isEmpty(item.getAdvs()) && item.getAdvs().equals("true")) {
                iv_hotcomm_play.setVisibility(View.VISIBLE);
            } else {
                iv_hotcomm_play.setVisibility(View.GONE);
            }


            rl_hotcomm_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the community detail with the row's id and minimum price. item is a
                    // final local, so each row's listener keeps its own bean.
                    CommunityInfoActivity.launch(getContext(), item.getId(), item.getRoomTypeMinimumPrice());
                }
            });
            ll_hotcomm.addView(view_content);
        }
    }

    /**
     * 监听返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化头部信息
     */
    private void initHeaderView(View headerView) {

        // Header views are looked up in the whole content view, so their ids must be unique within
        // the layout. initView also binds iv_topBg1 by the same id.
        banner = (Banner) headerView.findViewById(R.id.home_top_banner);
        ll_indicator = (LinearLayout) headerView.findViewById(R.id.home_top_ll_indicator);
        rl_topLogo = (RelativeLayout) headerView.findViewById(R.id.home_top_rl_logo);
        ll_topCity = (LinearLayout) headerView.findViewById(R.id.home_top_ll_select_city);
        tv_topCity = (TextView) headerView.findViewById(R.id.home_top_tv_select_city);
        iv_topSmallBell = (ImageView) headerView.findViewById(R.id.home_top_tv_smallbell);
        ll_topSearch = (LinearLayout) headerView.findViewById(R.id.home_top_ll_search);
        ll_menu1 = (LinearLayout) headerView.findViewById(R.id.home_top_ll_menu1);
        ll_menu2 = (LinearLayout) headerView.findViewById(R.id.home_top_ll_menu2);
        ll_menu3 = (LinearLayout) headerView.findViewById(R.id.home_top_ll_menu3);
        ll_menu4 = (LinearLayout) headerView.findViewById(R.id.home_top_ll_menu4);
        iv_menu_img1 = (ImageView) headerView.findViewById(R.id.home_top_iv_menuimg1);
        iv_menu_img2 = (ImageView) headerView.findViewById(R.id.home_top_iv_menuimg2);
        iv_menu_img3 = (ImageView) headerView.findViewById(R.id.home_top_iv_menuimg3);
        iv_menu_img4 = (ImageView) headerView.findViewById(R.id.home_top_iv_menuimg4);
        tv_menu_msg1 = (TextView) headerView.findViewById(R.id.home_top_tv_menumsg1);
        tv_menu_msg2 = (TextView) headerView.findViewById(R.id.home_top_tv_menumsg2);
        tv_menu_msg3 = (TextView) headerView.findViewById(R.id.home_top_tv_menumsg3);
        tv_menu_msg4 = (TextView) headerView.findViewById(R.id.home_top_tv_menumsg4);
        rl_action = (RelativeLayout) headerView.findViewById(R.id.home_top_rl_action);
        iv_action1 = (ImageView) headerView.findViewById(R.id.home_top_iv_action1);
        iv_action2 = (ImageView) headerView.findViewById(R.id.home_top_iv_action2);
        iv_action3 = (ImageView) headerView.findViewById(R.id.home_top_iv_action3);
        iv_bg1 = (ImageView) headerView.findViewById(R.id.home_top_bg1);
        iv_bg2 = (ImageView) headerView.findViewById(R.id.home_top_bg2);
        iv_topBg1 = (ImageView) headerView.findViewById(R.id.home_top_scroll_bg1);

        // Clips the banner to its bounds with corners rounded by 5 dp, drawn through the view
        // outline.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtil.dp2px(5));
            }
        });
        banner.setClipToOutline(true);
    }

    /**
     * 轮播指示器
     */
    private void createIndicator(List<String> list) {
        //清空裁剪下来的容器
        ll_indicator.removeAllViews();
        //循环添加小圆点的图片
        for (int i = 0; i < list.size(); i++) {
            // Adds one dot per banner image, the first drawn selected to match lastPosition = 1,
            // with 3 dp margins on each side. Dots are appended to list_indicators rather than
            // replacing it, so the caller must clear or create that list first, as
            // doLoadBannerResponse does.
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置到圆点的两侧边距
            params.leftMargin = UiUtil.dp2px(3);
            params.rightMargin = UiUtil.dp2px(3);
            if (i == 0) {
                view.setImageResource(R.drawable.homefragment_banner_select);
            } else {
                view.setImageResource(R.drawable.homefragment_banner_unselect);
            }
            list_indicators.add(view);
            //添加到内容到裁剪的容器
            ll_indicator.addView(view, params);
        }

    }

    /**
     * Floating ad coordinates. downViewX/Y hold its position at the latest touch down and are
     * compared with the release position to tell a tap from a drag. The _init pair records its
     * position at the very first touch only, and doLoadAdResponse moves the ad back there when it
     * reloads. A value of exactly 0 counts as not recorded.
     */
    float downViewX = 0;
    float downViewY = 0;
    float downViewX_init = 0;
    float downViewY_init = 0;

    /**
     * Stays true until the first touch on the floating ad, which is when downViewX_init and
     * downViewY_init are captured.
     */
    private boolean isInit = true;


    /**
     * Binds the views not covered by the header and footer binders, then wires the compact bar
     * click, the floating ad drag, and the close button. It also starts the float ad request once
     * per view creation. The ad and its close button start hidden until that response shows the
     * ad.
     */
    private void initView(View view) {
        mSmartRefreshLayout = (SmartRefreshLayoutByLoadAnimation) view.findViewById(R.id.smartRefreshLayout);
        iv_topBg1 = (ImageView) view.findViewById(R.id.home_top_scroll_bg1);
        ll_scrollTopCity = (LinearLayout) view.findViewById(R.id.ll_select_city2);
        tv_scrollTopCity = (TextView) view.findViewById(R.id.tv_right2);
        iv_scrollTopSamllBell = (ImageView) view.findViewById(R.id.tv_smallbell2);
        ll_scrollTopSearch = (LinearLayout) view.findViewById(R.id.home_top_ll_search2);
        sv_view = (MyScrollView) view.findViewById(R.id.homefragment_sv_view);
        ll_hotcomm = (LinearLayout) view.findViewById(R.id.homefragment_ll_hotcomm);
        rl_scrollTop = (RelativeLayout) view.findViewById(R.id.home_top_rl_scrollbar);
        // Clicking the compact bar's background opens the notification list.
        rl_scrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息推送，先转到消息列表
                MessageNotificationActivity.launch(getActivity());
            }
        });

        initHeaderView(view);
        initFooterView(view);

        //初始化底部浮动活动控件
        iv_ccbaction_close = (ImageView) view.findViewById(R.id.homefragment_iv_ccb_close);
        iv_action_ccb = (ImageView) view.findViewById(R.id.homefragment_ccb_action_logo);

        //可移动区域宽度和高度
        int width = UiUtil.getScreenWidth();
        // Movable area for the floating ad is the full screen width and the real screen height
        // minus 50 dp, computed once here. Drags keep the ad's top-left corner inside [0, width −
        // ad width] × [0, height − ad height].
        int height = UiUtil.getRealScreenHeight(getContext()) - UiUtil.dp2px(50);
        iv_action_ccb.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 捕获手指触摸按下动作
                    case MotionEvent.ACTION_DOWN:
                        // event.getX/getY are relative to the ad view itself, so downX/downY is
                        // where the finger sits inside it.
                        downX = event.getX();
                        downY = event.getY();
                        if (isInit) {
                            isInit = false;
                            downViewX_init = iv_action_ccb.getX();
                            downViewY_init = iv_action_ccb.getY();
                        }
                        downViewX = iv_action_ccb.getX();
                        downViewY = iv_action_ccb.getY();
                        return true;
                    // 捕获手指抬起动作
                    case MotionEvent.ACTION_UP:
                        // On release the ad snaps horizontally to the nearer screen edge. Past
                        // half the width it goes to width minus its own width, otherwise to 0.
                        // Example: width 1080 with the ad at x 600 gives 600 > 540, so it snaps to
                        // 1080 − w. The close button is placed at the target x at once, while the
                        // ad slides there through startTranslateAnimation.
                        float viewUpX = iv_action_ccb.getX();
                        float viewUpY = iv_action_ccb.getY();
                        //x轴滑动到中间时
                        if (iv_action_ccb.getX() > (width / 2)) {
                            iv_ccbaction_close.setX(width - iv_action_ccb.getWidth());
                            startTranslateAnimation(iv_action_ccb, iv_action_ccb.getX(), width - iv_action_ccb.getWidth(), iv_action_ccb.getY());
                        } else {
                            iv_ccbaction_close.setX(0);
                            startTranslateAnimation(iv_action_ccb, iv_action_ccb.getX(), 0, iv_action_ccb.getY());
                        }
                        // The movement from touch down to release decides between tap and drag,
                        // and both offsets must lie strictly between −10 and 10 px. Example: down
                        // at (200, 900) and up at (206, 897) give l = −6 and l1 = 3, so the ad
                        // link opens. Returning false then leaves the up event unconsumed.
                        float l = downViewX - viewUpX;
                        float l1 = downViewY - viewUpY;
                        //按下与抬起的距离 接近于0时 执行点击操作
                        if (l < 10 && l > -10 && l1 < 10 && l1 > -10) {
                            gotoActivity(actionCcbUrl, actionCcbTitle);
                            return false;
                        }
                        return true;
                    // 捕获手指触摸移动动作
                    case MotionEvent.ACTION_MOVE:
                        // 获取手指移动的距离
                        float moveX = event.getX() - downX;
                        // Because the ad is repositioned on every move event, the finger stays
                        // close to downX/downY inside it. moveX and moveY are therefore the drag
                        // since the previous event, which is added to the ad's current position.
                        float moveY = event.getY() - downY;
                        float x = iv_action_ccb.getX();
                        float y = iv_action_ccb.getY();
                        int viewHeight = iv_action_ccb.getHeight();
                        int viewWidth = iv_action_ccb.getWidth();
                        // The horizontal clamp keeps the ad fully on screen. Example: width 1080,
                        // ad width 120, x 1000 and moveX 20 give 1140 > 1080, so x is set to 960.
                        // A result at or below 0 pins it to 0. The close button always takes the
                        // same x as the ad.
                        if (x + moveX + viewWidth > width) {
                            // 改变控件位置坐标
                            iv_action_ccb.setX(width - viewWidth);
                            iv_ccbaction_close.setX(width - viewWidth);
                        } else if (x + moveX <= 0) {
                            iv_action_ccb.setX(0);
                            iv_ccbaction_close.setX(0);
                        } else {
                            iv_action_ccb.setX(x + moveX);
                            iv_ccbaction_close.setX(x + moveX);
                        }


                        // Vertical clamp to [0, height − ad height], with the close button kept
                        // one ad height below the ad's top, directly under it. Example: height
                        // 2000, ad height 120, y 1900 and moveY 50 give 2070 > 2000, so the ad's y
                        // becomes 1880 and the close button's y becomes 2000.
                        if (y + moveY + viewHeight > height) {
                            // 改变控件位置坐标
                            iv_action_ccb.setY(height - viewHeight);
                            iv_ccbaction_close.setY(height - viewHeight + viewHeight);
                        } else if (y + moveY <= 0) {
                            iv_action_ccb.setY(0);
                            iv_ccbaction_close.setY(0 + viewHeight);
                        } else {
                            iv_action_ccb.setY(y + moveY);
                            iv_ccbaction_close.setY(y + moveY + viewHeight);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });



        // Both views stay hidden until doLoadAdResponse finds an ad to show.
        iv_action_ccb.setVisibility(View.GONE);
        iv_ccbaction_close.setVisibility(View.GONE);
        initActionCcbShowData();

        // Tapping the close button hides the ad and itself. The ad only returns if
        // doLoadAdResponse runs again, which happens once per view creation.
        iv_ccbaction_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_action_ccb.setVisibility(View.GONE);
                iv_ccbaction_close.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Slides the view horizontally from startX to endX over 150 ms. The TranslateAnimation offset
     * is endX − startX because the view still sits at startX, and setFillAfter keeps the drawn
     * position. When the animation ends, onAnimationEnd clears it and moves the real view to endX
     * while restoring startY, so later touches read the new coordinates. Example: startX 700 and
     * endX 960 give a 260 px offset.
     */
    private void startTranslateAnimation(final ImageView iv_img, final float startX, final float endX, final float startY) {
        TranslateAnimation ta = new TranslateAnimation(0, endX - startX, 0, 0);
        ta.setDuration(150);
        ta.setFillAfter(true);
        iv_img.startAnimation(ta);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_img.clearAnimation();
                iv_img.setX(endX);
                iv_img.setY(startY);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 获取菜单列表
     */
    private void sendLoadMenuListRequest() {
        // Requests the entries for the four-slot menu. On error nothing is changed, so the menu
        // keeps its layout defaults or its last loaded entries.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "wlsy-gourd");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadMenuListResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 解析菜单列表数据
     */
    private void doLoadMenuListResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Fills the menu only when the status is 200 and at least four entries arrived; fewer
        // entries leave the menu unchanged. Each entry goes to the slot named by its advDesc, "1"
        // to "4". Entries with other values are skipped, and a later entry with the same advDesc
        // overwrites an earlier one. getAdvDesc must be non-null, because equals is called on it.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() >= 4) {
                for (final BannerEntity bannerEntity : contentList.getContent()) {
                    if (bannerEntity.getAdvDesc().equals("1")) {
                        // Each slot passes its own bundled menu drawable to the loader together
                        // with the remote image link.
                        GlideUtil.getInstance().load(bannerEntity.getAdvImg(), iv_menu_img1, R.drawable.homenew_menu1);
                        tv_menu_msg1.setText(bannerEntity.getAdvName());
                        // rule1 carries the text color as hex digits without the leading #, so
                        // "FF3300" becomes "#FF3300". Null or empty keeps the layout's color.
                        if (bannerEntity.getRule1() != null && !bannerEntity.getRule1().equals("")) {
                            tv_menu_msg1.setTextColor(Color.parseColor("#" + bannerEntity.getRule1()));
                        }
                        // bannerEntity is final in the loop, so each slot's click listener opens
                        // its own entry's link and name through gotoActivity.
                        ll_menu1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                    if (bannerEntity.getAdvDesc().equals("2")) {
                        GlideUtil.getInstance().load(bannerEntity.getAdvImg(), iv_menu_img2, R.drawable.homenew_menu2);
                        tv_menu_msg2.setText(bannerEntity.getAdvName());
                        if (bannerEntity.getRule1() != null && !bannerEntity.getRule1().equals("")) {
                            tv_menu_msg2.setTextColor(Color.parseColor("#" + bannerEntity.getRule1()));
                        }
                        ll_menu2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                    if (bannerEntity.getAdvDesc().equals("3")) {
                        GlideUtil.getInstance().load(bannerEntity.getAdvImg(), iv_menu_img3, R.drawable.homenew_menu3);
                        tv_menu_msg3.setText(bannerEntity.getAdvName());
                        if (bannerEntity.getRule1() != null && !bannerEntity.getRule1().equals("")) {
                            tv_menu_msg3.setTextColor(Color.parseColor("#" + bannerEntity.getRule1()));
                        }
                        ll_menu3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                    if (bannerEntity.getAdvDesc().equals("4")) {
                        GlideUtil.getInstance().load(bannerEntity.getAdvImg(), iv_menu_img4, R.drawable.homenew_menu4);
                        tv_menu_msg4.setText(bannerEntity.getAdvName());
                        if (bannerEntity.getRule1() != null && !bannerEntity.getRule1().equals("")) {
                            tv_menu_msg4.setTextColor(Color.parseColor("#" + bannerEntity.getRule1()));
                        }
                        ll_menu4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 推荐
     */
    private void sendLoadRecommListRequest() {
        // Requests the entries for the three recommendation tiles. On error the whole block is
        // hidden.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "wlsy-recommend");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadRecommListResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
                rl_action.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 解析推荐列表数据
     */
    private void doLoadRecommListResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // With status 200, the block shows only when at least three entries exist, and each entry
        // is placed by advDesc "1" to "3" as an image with rounded corners of 4. Fewer entries
        // hide the block. A non-200 status leaves the block as it was.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() >= 3) {
                rl_action.setVisibility(View.VISIBLE);
                for (final BannerEntity bannerEntity : contentList.getContent()) {
                    if (bannerEntity.getAdvDesc().equals("1")) {
                        GlideUtil.getInstance().loadRound(bannerEntity.getAdvImg(), iv_action1, 4);
                        iv_action1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                    if (bannerEntity.getAdvDesc().equals("2")) {
                        GlideUtil.getInstance().loadRound(bannerEntity.getAdvImg(), iv_action2, 4);
                        iv_action2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                    if (bannerEntity.getAdvDesc().equals("3")) {
                        GlideUtil.getInstance().loadRound(bannerEntity.getAdvImg(), iv_action3, 4);
                        iv_action3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                }
            } else {
                rl_action.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取顶部广告列表
     */
    private void sendLoadBannerRequest() {
        // Requests the top banner images. On error the banner keeps whatever it already shows.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "app-main-banner");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBannerResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 解析广告列表数据
     */
    private void doLoadBannerResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // For status 200 with a non-empty list, collects the image links in server order, rebuilds
        // the dot row and restarts the banner with a 3500 ms delay between pages. An empty list or
        // another status leaves the previous banner untouched.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() > 0) {
                final List<BannerEntity> originData = contentList.getContent();
                List<String> imgUrlList = new ArrayList<>();
                for (BannerEntity item : originData) {
                    imgUrlList.add(item.getAdvImg());
                }
                // The same dot list is reused across refreshes and emptied here, so
                // createIndicator's appends start from zero.
                if (list_indicators != null) {
                    list_indicators.clear();
                } else {
                    list_indicators = new ArrayList<>();
                }
                // count must hold the new image total before the page listener runs, since the dot
                // formula divides by it.
                count = imgUrlList.size();
                createIndicator(imgUrlList);
                //设置图片
                banner.setImages(imgUrlList);
                //设置图片加载器
                banner.setImageLoader(new ADGlideImageLoader());
                //设置轮播时间
                banner.setDelayTime(3500);

                // Keeps the dot row in step with the banner page. Only onPageSelected does any
                // work.
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The dot index is (position − 1 + count) % count. With 3 images, page 1
                        // maps to dot 0 and page 3 to dot 2. Page 4 gives (3 + 3) % 3 = 0 and page
                        // 0 gives (−1 + 3) % 3 = 2, so pages beyond either end fall on the first
                        // or last dot. The old dot is dimmed before the new one is lit, and an
                        // out-of-range index is caught and printed.
                        try {
                            //将上一个圆点设置为暗，当前圆点设置为亮
                            list_indicators.get((lastPosition - 1 + count) % count)
                                    .setImageResource(R.drawable.homefragment_banner_unselect);
                            list_indicators.get((position - 1 + count) % count).
                                    setImageResource(R.drawable.homefragment_banner_select);
                            //再将记录的数字给原来的记录
                            lastPosition = position;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                //设置监听
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        //友盟统计
                        UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_ACTIVITY");

                        // position is used directly as an index into originData, so the banner
                        // must report click positions within the list it was given.
                        BannerEntity bannerItem = originData.get(position);
                        gotoActivity(bannerItem.getAdvHref(), bannerItem.getAdvName());
                    }
                });
                //开始轮播
                banner.start();
            }
        }
    }

    /**
     * 请求公共标志
     */
    private void sendLoadPublicLogoRequest() {
        // Requests the public logo image. On error the logo is hidden.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "wlsy-tag");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadPublicLogoResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
                iv_public.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 解析公共标志数据
     */
    private void doLoadPublicLogoResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // With status 200 the logo is hidden first and shown again only when at least one entry
        // exists, using the first entry's image. Any other status hides it.
        if (response.body().getStatus() == 200) {
            iv_public.setVisibility(View.GONE);
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() >= 1) {
                iv_public.setVisibility(View.VISIBLE);
                final List<BannerEntity> originData = contentList.getContent();
                GlideUtil.getInstance().load(originData.get(0).getAdvImg(), iv_public);
            }
        } else {
            iv_public.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the home background entries. On error the current backgrounds and titles are kept.
     */
    private void sendLoadHomeBgRequest() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "wlsy-background");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadHomeBgResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 解析首页背景数据
     */
    private void doLoadHomeBgResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Routes each entry by its advDesc value. 1 goes to the scroll background; 2 and 3 to the
        // two header backgrounds; 7, 8 and 9 to the blog, activity and story title images. 4 and 6
        // go to the bg3 fields used by the hot community rows, and 5 to an event. An empty link or
        // the literal "noimg" hides the target or stores an empty string, and targets with no
        // entry keep their previous state.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() > 0) {
                final List<BannerEntity> originData = contentList.getContent();
                for (int i = 0; i < originData.size(); i++) {
                    if (originData.get(i).getAdvDesc().equals("1")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            iv_topBg1.setVisibility(View.GONE);
                        } else {
                            iv_topBg1.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().loadNotOptions(originData.get(i).getAdvImg(), iv_topBg1);
                        }
                    }
                    if (originData.get(i).getAdvDesc().equals("2")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            iv_bg1.setVisibility(View.GONE);
                        } else {
                            iv_bg1.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().loadNotOptions(originData.get(i).getAdvImg(), iv_bg1);
                        }
                    }
                    if (originData.get(i).getAdvDesc().equals("3")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            iv_bg2.setVisibility(View.GONE);
                        } else {
                            iv_bg2.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().loadNotOptions(originData.get(i).getAdvImg(), iv_bg2);
                        }
                    }
                    if (originData.get(i).getAdvDesc().equals("4")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            // This value is only stored. createHotComm picks it up when it next
                            // builds rows, so a reply that arrives after the rows were built
                            // changes them only at the next rebuild.
                            bg3_url = "";
                        } else {
                            bg3_url = originData.get(i).getAdvImg();
                        }
                    }
                    if (originData.get(i).getAdvDesc().equals("5")) {
                        // This image is not shown here. The link, or an empty string, is sent as
                        // the EventItem hint on the main_botbg_update tag for whatever subscriber
                        // draws that background.
                        String bg4_url = "";
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            bg4_url = "";
                        } else {
                            bg4_url = originData.get(i).getAdvImg();
                        }
                        EventItem eventItem = new EventItem();
                        eventItem.setHint(bg4_url);
                        EventBus.getDefault().post(eventItem, "main_botbg_update");
                    }
                    if (originData.get(i).getAdvDesc().equals("6")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            bg3_title_url = "";
                        } else {
                            bg3_title_url = originData.get(i).getAdvImg();
                        }
                    }
                    if (originData.get(i).getAdvDesc().equals("7")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            iv_blogTitle.setVisibility(View.GONE);
                        } else {
                            iv_blogTitle.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().load(originData.get(i).getAdvImg(), iv_blogTitle, R.drawable.img_trans);
                        }
                    }
                    if (originData.get(i).getAdvDesc().equals("8")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            iv_exciteaction_title.setVisibility(View.GONE);
                        } else {
                            iv_exciteaction_title.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().load(originData.get(i).getAdvImg(), iv_exciteaction_title, R.drawable.img_trans);
                        }
                    }
                    if (originData.get(i).getAdvDesc().equals("9")) {
                        if (TextUtils.isEmpty(originData.get(i).getAdvImg()) || originData.get(i).getAdvImg().equals("noimg")) {
                            iv_story_title.setVisibility(View.GONE);
                        } else {
                            iv_story_title.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().load(originData.get(i).getAdvImg(), iv_story_title, R.drawable.img_trans);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取故事列表
     */
    private void sendLoadStoryBannerRequest() {
        // Asks for the first six story items, sorted by the online order, with a child tag id that
        // differs between the production server environment and the others. The reply is read with
        // fastjson to reach data.list, then that array is serialised again and mapped to
        // HomeStoryItem with Gson. A non-200 status, an empty list, an unsuccessful response or an
        // error hides both the story title and the pager.
        Map<String, String> map = new HashMap<>();
        map.put("order", "online");
        map.put("tagTypeId", "2");
        map.put("page", "1");
        map.put("size", "6");
        map.put("status", "1");
        boolean isRelease = AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Product;
        if (isRelease) {
            map.put("childTagTypeId", "1120");
        } else {
            map.put("childTagTypeId", "1112");
        }
        OkGo.<String>post(UrlPath.HOMESTORYLISTURL)
                .params(map)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            int status = object.getIntValue("status");
                            if (status == 200) {
                                JSONObject dataObject = object.getJSONObject("data");
                                JSONArray listArray = dataObject.getJSONArray("list");
                                List<HomeStoryItem> homeStoryList = gson.fromJson(String.
                                        valueOf(listArray), new TypeToken<List<HomeStoryItem>>() {
                                }.getType());
                                if (homeStoryList != null && homeStoryList.size() > 0) {
                                    rl_story_title.setVisibility(View.VISIBLE);
                                    vp_story.setVisibility(View.VISIBLE);
                                    doLoadStoryBannerResponse(homeStoryList);
                                } else {
                                    rl_story_title.setVisibility(View.GONE);
                                    vp_story.setVisibility(View.GONE);
                                }
                            } else {
                                //网络错误,或者服务器错误
                                rl_story_title.setVisibility(View.GONE);
                                vp_story.setVisibility(View.GONE);
                            }
                        } else {
                            //网络错误,或者服务器错误
                            rl_story_title.setVisibility(View.GONE);
                            vp_story.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //网络错误,或者服务器错误
                        rl_story_title.setVisibility(View.GONE);
                        vp_story.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 显示故事列表
     *
     * @param homeStoryItems
     */
    private void doLoadStoryBannerResponse(final List<HomeStoryItem> homeStoryItems) {
        // Builds a new adapter on each load, with 12 dp between pages and up to 3 pages kept alive
        // on each side of the current one. The start index 1000 − 1000 % n is the largest multiple
        // of n not above 1000: 6 items give 996 and 4 items give 1000. n must be above zero, and
        // the caller only comes here with a non-empty list.
        final HomeFragmentStoryViewPagerAdapter adapter = new HomeFragmentStoryViewPagerAdapter(getContext(), homeStoryItems);
        vp_story.setPageMargin(UiUtil.dp2px(12));
        vp_story.setAdapter(adapter);
        vp_story.setOffscreenPageLimit(3);
        vp_story.setCurrentItem(1000 - 1000 % homeStoryItems.size());
        vp_story.setPageTransformer(true, new ScaleinTransformer());
        adapter.setOnPageItemClick(new OnPageItemClickListener() {

            @Override
            public void onPageItemClick(int position) {
                // The click position indexes homeStoryItems directly, so the adapter must report a
                // list index rather than a pager page. The item's feed id is appended as the
                // storyid query parameter of the story page link.
                String storyUrl = UrlPath.HOME_STORY_URL + "?storyid=" + homeStoryItems.get(position).getFeedId();
                gotoActivity(storyUrl, "湾友故事");
            }
        });
    }

    /**
     * 获取精彩活动图片
     */
    private void sendLoadExciteActionBannerRequest() {
        // Requests the activity images. On error both the activity title and the image block are
        // hidden.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "wlsy-act");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadExciteActionBannerResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
                rl_exciteaction_title.setVisibility(View.GONE);
                ll_exciteaction_content.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 解析精彩活动数据
     */
    private void doLoadExciteActionBannerResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // With status 200 and at least one entry, the entry with advDesc "1" fills the big image.
        // The two small images, advDesc "2" and "3", appear only when three or more entries exist;
        // otherwise their row is hidden. An empty list or a non-200 status hides the whole
        // activity section.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() > 0) {
                rl_exciteaction_title.setVisibility(View.VISIBLE);
                ll_exciteaction_content.setVisibility(View.VISIBLE);
                final List<BannerEntity> originData = contentList.getContent();
                for (final BannerEntity bannerEntity : originData) {
                    if (bannerEntity.getAdvDesc().equals("1")) {
                        GlideUtil.getInstance().loadRound(bannerEntity.getAdvImg(), iv_exciteaction_bigimg, 4);
                        iv_exciteaction_bigimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                            }
                        });
                    }
                }
                if (originData.size() >= 3) {
                    ll_exciteaction_smallbig.setVisibility(View.VISIBLE);
                    for (final BannerEntity bannerEntity : originData) {
                        if (bannerEntity.getAdvDesc().equals("2")) {
                            GlideUtil.getInstance().loadRound(bannerEntity.getAdvImg(), iv_exciteaction_smallimg1, 4);
                            iv_exciteaction_smallimg1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                                }
                            });
                        }
                        if (bannerEntity.getAdvDesc().equals("3")) {
                            GlideUtil.getInstance().loadRound(bannerEntity.getAdvImg(), iv_exciteaction_smallimg2, 4);
                            iv_exciteaction_smallimg2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoActivity(bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                                }
                            });
                        }
                    }
                } else {
                    ll_exciteaction_smallbig.setVisibility(View.GONE);
                }
            } else {
                rl_exciteaction_title.setVisibility(View.GONE);
                ll_exciteaction_content.setVisibility(View.GONE);
            }
        } else {
            //网络错误,或者服务器错误
            rl_exciteaction_title.setVisibility(View.GONE);
            ll_exciteaction_content.setVisibility(View.GONE);
        }

    }

    /**
     * Shared link opener for the menu, recommendations, banner, activities, stories and the
     * floating ad. Both the link and the title must be non-empty, or the tap is ignored. Links
     * that H5Util.checkIsAactivityLandingH5 accepts open through H5Util, and the rest open in
     * WebViewActivity with the title.
     */
    private void gotoActivity(String advHref, String advName) {
        if (EmptyUtils.isNotEmpty(advHref) && !TextUtils.isEmpty(advName)) {
            if (H5Util.checkIsAactivityLandingH5(advHref)) {
                H5Util.openActivityLandingH5(getContext(), advHref, advName);
            } else {
                WebViewActivity.launch(getContext(), advHref, advName);
            }
        }
    }

    /**
     * Binds the footer views from the whole content view. The blog title and list start hidden,
     * and getBlogRequest shows them only when exactly four feeds arrive.
     */
    private void initFooterView(View footerView) {

        //热门小区
        tv_hotcomm_more = (TextView) footerView.findViewById(R.id.home_footer_shequ_btn);
        //博客
        iv_public = (ImageView) footerView.findViewById(R.id.home_bot_iv_public);
        rl_blog_title = (RelativeLayout) footerView.findViewById(R.id.home_bot_rl_blog_title);
        iv_blogTitle = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_title);
        tv_blog_more = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_more);
        rl_blog1 = (RelativeLayout) footerView.findViewById(R.id.home_bot_rl_blog_item1);
        rl_blog2 = (RelativeLayout) footerView.findViewById(R.id.home_bot_rl_blog_item2);
        rl_blog3 = (RelativeLayout) footerView.findViewById(R.id.home_bot_rl_blog_item3);
        rl_blog4 = (RelativeLayout) footerView.findViewById(R.id.home_bot_rl_blog_item4);
        tv_blog_read1 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_num1);
        tv_blog_read2 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_num2);
        tv_blog_read3 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_num3);
        tv_blog_read4 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_num4);
        iv_blog_img1 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_img1);
        iv_blog_img2 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_img2);
        iv_blog_img3 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_img3);
        iv_blog_img4 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_img4);
        tv_blog_msg1 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_msg1);
        tv_blog_msg2 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_msg2);
        tv_blog_msg3 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_msg3);
        tv_blog_msg4 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_msg4);
        iv_blog_userimg1 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_userimg1);
        iv_blog_userimg2 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_userimg2);
        iv_blog_userimg3 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_userimg3);
        iv_blog_userimg4 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_userimg4);
        tv_blog_username1 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_username1);
        tv_blog_username2 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_username2);
        tv_blog_username3 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_username3);
        tv_blog_username4 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_username4);
        iv_blog_zan1 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_zanimg1);
        iv_blog_zan2 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_zanimg2);
        iv_blog_zan3 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_zanimg3);
        iv_blog_zan4 = (ImageView) footerView.findViewById(R.id.home_bot_iv_blog_item_zanimg4);
        tv_blog_zannum1 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_zannum1);
        tv_blog_zannum2 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_zannum2);
        tv_blog_zannum3 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_zannum3);
        tv_blog_zannum4 = (TextView) footerView.findViewById(R.id.home_bot_tv_blog_item_zannum4);
        ll_blog = (LinearLayout) footerView.findViewById(R.id.home_bot_ll_blog);
        //精彩活动
        rl_exciteaction_title = (RelativeLayout) footerView.findViewById(R.id.home_bot_rl_exciteaction_title);
        iv_exciteaction_title = (ImageView) footerView.findViewById(R.id.home_bot_iv_exciteaction_title);

        ll_exciteaction_content = (LinearLayout) footerView.findViewById(R.id.home_bot_ll_exciteaction_content);
        ll_exciteaction_smallbig = (LinearLayout) footerView.findViewById(R.id.home_bot_ll_exciteaction_smallbig);
        iv_exciteaction_bigimg = (ImageView) footerView.findViewById(R.id.home_bot_iv_exciteaction_bigimg);
        iv_exciteaction_smallimg1 = (ImageView) footerView.findViewById(R.id.home_bot_iv_exciteaction_smallbig1);
        iv_exciteaction_smallimg2 = (ImageView) footerView.findViewById(R.id.home_bot_iv_exciteaction_smallbig2);
        //湾友故事
        rl_story_title = (RelativeLayout) footerView.findViewById(R.id.home_bot_rl_story_title);
        iv_story_title = (ImageView) footerView.findViewById(R.id.home_bot_iv_story_title);
        vp_story = (ViewPager) footerView.findViewById(R.id.home_bot_vp_story);
        rl_blog_title.setVisibility(View.GONE);
        ll_blog.setVisibility(View.GONE);

    }

    /**
     * Requests the floating ad entry. It is called from initView rather than from reqPageAllData,
     * so the ad loads once per view creation and not on each pull refresh. On error the ad simply
     * stays hidden.
     */
    private void initActionCcbShowData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "wlsy-float");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadAdResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 解析浮动广告数据
     */
    private void doLoadAdResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Uses only the first entry. If the ad was touched before, it is moved back to where it
        // sat at that first touch; a recorded coordinate of exactly 0 is treated as missing and
        // left alone. The close button is put at the same x, one ad height lower. The ad is then
        // shown, with its link and title stored for the tap check in the touch listener.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() > 0) {
                if (downViewX_init != 0) {
                    iv_action_ccb.setX(downViewX_init);
                    iv_ccbaction_close.setX(downViewX_init);

                }
                if (downViewY_init != 0) {
                    iv_action_ccb.setY(downViewY_init);
                    iv_ccbaction_close.setY(downViewY_init + iv_action_ccb.getHeight());
                }


                iv_ccbaction_close.setVisibility(View.GONE);
                iv_action_ccb.setVisibility(View.VISIBLE);
                actionCcbUrl = contentList.getContent().get(0).getAdvHref();
                actionCcbTitle = contentList.getContent().get(0).getAdvName();
                GlideUtil.getInstance().loadAnim(contentList.getContent().get(0).getAdvImg(), iv_action_ccb);
            }
        }
    }

    /**
     * Auto-play is paused when the fragment stops and resumed in onResume. Both methods check
     * banner for null because it is only bound in initHeaderView.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    protected void onStartLoading() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            //返回当前页面继续轮播
            banner.startAutoPlay();
        }
        // Each resume reloads the blog feeds with isInit false. Titles, counts, avatars and like
        // states refresh while cover images are kept, and a failed reload leaves the section as it
        // was.
        getBlogRequest(false);
    }

    /**
     * Unregisters the push receiver and the event bus that onInflated registered. It then cancels
     * every OkGo request in the client, not only those tagged with this fragment, and closes the
     * dialog and the spinner before the base class tears down.
     */
    @Override
    public void onDestroy() {
        //断开广播接收
        PushManager.getInstance().unRegisterPushReceiver(getActivity(), mBroadcastReceiver);
        EventBus.getDefault().unregister(this);

        OkGo.getInstance().cancelAll();
        closeRefres();
        super.onDestroy();
    }

    /**
     * Runs the update check on every pullRefresh. The success callback does nothing here.
     */
    private void checkVersionUpdate() {
        UpDateManage.getInstance().checkUpdate(getActivity(), new UpDateManage.VersionUpdateCallBack() {
            @Override
            public void succesCallBack() {
            }
        });

    }

    /**
     * Treats the adapter's items as HotCommunityBean and opens the detail for the clicked one with
     * its id and minimum price. An empty data list is ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List dataList = adapter.getData();
        if (EmptyUtils.isNotEmpty(dataList)) {
            HotCommunityBean hotCommunityBean = (HotCommunityBean) dataList.get(position);
            CommunityInfoActivity.launch(getActivity(), hotCommunityBean.getId(), hotCommunityBean.getRoomTypeMinimumPrice());
        }
    }

    /**
     * 自动显示刷新
     */
    public void autoPullRefresh() {
        // Programmatic reload used at start and after a city pick. It shows the blocking dialog
        // and cancels requests tagged with this fragment from any previous round, then restarts
        // the city and location steps.
        showLoading();
        OkGo.getInstance().cancelTag(this);
        pullRefresh();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-gesture reload, with no dialog because the layout's header shows progress.
        // finishRefresh(60 * 1000) passes 60,000 ms as a delay. closeRefres calls finishRefresh
        // again when the hot community request or a failure ends the load.
        mSmartRefreshLayout.finishRefresh(60 * 1000);
        OkGo.getInstance().cancelTag(this);
        pullRefresh();
    }

    /**
     * 显示隐藏对应品牌相关控件
     */
    public void isNeedShowBrandAndReqData() {
        // Common entry point for the city and location callbacks. It forwards straight to
        // reqPageAllData, which decides whether the page can load yet.
        reqPageAllData();
    }

    /**
     * Dismisses the dialog only if it is showing and finishes the pull layout only if it exists,
     * so several callbacks can call this in one load.
     */
    public void closeRefres() {
        //移除加载对话框
        dismissLoading();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 下拉刷新
     */
    private void pullRefresh() {
        //开始定位and城市列表
        boolean isOk = true;

        // Restarts only the startup steps that are still missing: the city list while citys is
        // null, and location while no city was picked and none is known. Example: on first start
        // both requests go out and nothing else loads here. On a later pull with both present,
        // isOk stays true and reqPageAllData runs at once. The bell check and the version update
        // check run on every call.
        if (citys == null) {
            initCity = false;
            getCiytInofs();
            isOk = false;
        }

        if (!isCitySetect && mCnLocation == null) {
            initLoaction = false;
            location();
            isOk = false;
        }
        if (isOk) {
            isNeedShowBrandAndReqData();
        }

        setupSmallbell();

        checkVersionUpdate();
    }


    /**
     * 刷新页面所有数据
     */
    private void reqPageAllData() {
        // Gate for the whole page. It returns while either startup step is pending, and closes the
        // refresh when the city list is missing. Otherwise it settles the city and sends the nine
        // section requests, which are independent and may finish in any order.
        if (!(initLoaction && initCity)) {
            return;
        }

        if (citys == null) {
            closeRefres();
            return;
        }

        // Skipped after a manual pick, so the located city cannot replace it.
        if (!isCitySetect) {
            checkCityId();
        }

        sendLoadHomeBgRequest();
        sendLoadBannerRequest();
        getBlogRequest(true);
        sendLoadMenuListRequest();
        sendLoadRecommListRequest();
        sendLoadPublicLogoRequest();
        sendLoadExciteActionBannerRequest();
        sendLoadStoryBannerRequest();
        getHotCommunity();

    }

    /**
     * Loads the first four blog feeds for the stored user id, with the client type, the app
     * version code and a category tag chosen by server environment. The section is shown only when
     * exactly four feeds come back, and any other count hides it on every call. With isInit false,
     * an unsuccessful response, a non-200 status or an error leaves the section untouched, so a
     * resume does not blank content from the last full load.
     */
    private void getBlogRequest(final boolean isInit) {
        Map params = new HashMap<>();
        params.put("uid", MySharedPreferences.getInstance().getUserId());
        params.put("clientType", "2");
        params.put("size", "4");
        params.put("page", "1");
        params.put("clientVersion", DeviceInfoUtils.getVersionCode());

        boolean isRelease = AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Product;
        if (isRelease) {
            params.put("cattagId", "1112");
        } else {
            params.put("cattagId", "1033");
        }
        OkGo.<String>get(UrlPath.HOME_BLOG_LIST)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            JSONObject object = JSON.parseObject(response.body());
                            int status = object.getIntValue("status");
                            if (status == 200) {
                                JSONObject dataObject = object.getJSONObject("data");
                                JSONArray listArray = dataObject.getJSONArray("feeds");
                                // fastjson locates data.feeds, then Gson maps that array,
                                // serialised again, to HomeFeedsItemModel.
                                List<HomeFeedsItemModel> feedList = gson.fromJson(String.valueOf(listArray),
                                        new TypeToken<List<HomeFeedsItemModel>>() {
                                        }.getType());

                                if (feedList != null && feedList.size() == 4) {
                                    rl_blog_title.setVisibility(View.VISIBLE);
                                    ll_blog.setVisibility(View.VISIBLE);
                                    initBlogViewData(feedList, isInit);

                                } else {
                                    rl_blog_title.setVisibility(View.GONE);
                                    ll_blog.setVisibility(View.GONE);
                                }
                            } else {
                                if (isInit) {
                                    //网络错误,或者服务器错误
                                    rl_blog_title.setVisibility(View.GONE);
                                    ll_blog.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (isInit) {
                                //网络错误,或者服务器错误
                                rl_blog_title.setVisibility(View.GONE);
                                ll_blog.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isInit) {
                            //网络错误,或者服务器错误
                            rl_blog_title.setVisibility(View.GONE);
                            ll_blog.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 初始化博客信息
     */
    private void initBlogViewData(final List<HomeFeedsItemModel> items, boolean isInit) {
        // Expects exactly four items, one per fixed blog card; getBlogRequest only calls it with a
        // list of size four. Cover images load only on a full load (isInit true). Everything else,
        // including avatars, like icons and all click listeners, is set on every call, so the
        // listeners refer to the list from the latest call.
        if (isInit) {
            GlideUtil.getInstance().loadTopRound(items.get(0).getPic().getName(), iv_blog_img1);
            GlideUtil.getInstance().loadTopRound(items.get(1).getPic().getName(), iv_blog_img2);
            GlideUtil.getInstance().loadTopRound(items.get(2).getPic().getName(), iv_blog_img3);
            GlideUtil.getInstance().loadTopRound(items.get(3).getPic().getName(), iv_blog_img4);
        }
        tv_blog_msg1.setText(items.get(0).getTitle());
        tv_blog_msg2.setText(items.get(1).getTitle());
        tv_blog_msg3.setText(items.get(2).getTitle());
        tv_blog_msg4.setText(items.get(3).getTitle());
        tv_blog_read1.setText(items.get(0).getReadTotal());
        tv_blog_read2.setText(items.get(1).getReadTotal());
        tv_blog_read3.setText(items.get(2).getReadTotal());
        tv_blog_read4.setText(items.get(3).getReadTotal());
        // An empty avatar link shows the bundled default header image; otherwise the avatar loads
        // with a circular crop. getAuthor and getAvatar must be non-null, because equals is called
        // on the result.
        if (items.get(0).getAuthor().getAvatar().equals("")) {
            iv_blog_userimg1.setImageResource(R.drawable.accountset_header_default);
        } else {
            GlideUtil.getInstance().load(items.get(0).getAuthor().getAvatar(), iv_blog_userimg1, RequestOptions.circleCropTransform());
        }
        if (items.get(1).getAuthor().getAvatar().equals("")) {
            iv_blog_userimg2.setImageResource(R.drawable.accountset_header_default);
        } else {
            GlideUtil.getInstance().load(items.get(1).getAuthor().getAvatar(), iv_blog_userimg2, RequestOptions.circleCropTransform());
        }
        if (items.get(2).getAuthor().getAvatar().equals("")) {
            iv_blog_userimg3.setImageResource(R.drawable.accountset_header_default);
        } else {
            GlideUtil.getInstance().load(items.get(2).getAuthor().getAvatar(), iv_blog_userimg3, RequestOptions.circleCropTransform());
        }
        if (items.get(3).getAuthor().getAvatar().equals("")) {
            iv_blog_userimg4.setImageResource(R.drawable.accountset_header_default);
        } else {
            GlideUtil.getInstance().load(items.get(3).getAuthor().getAvatar(), iv_blog_userimg4, RequestOptions.circleCropTransform());
        }
        tv_blog_username1.setText(items.get(0).getAuthor().getNickName());
        tv_blog_username2.setText(items.get(1).getAuthor().getNickName());
        tv_blog_username3.setText(items.get(2).getAuthor().getNickName());
        tv_blog_username4.setText(items.get(3).getAuthor().getNickName());
        // The heart icon starts from the feed's like status as returned by the server.
        if (items.get(0).getLikeStatus()) {
            iv_blog_zan1.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_selected);
        } else {
            iv_blog_zan1.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_unselected);
        }
        if (items.get(1).getLikeStatus()) {
            iv_blog_zan2.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_selected);
        } else {
            iv_blog_zan2.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_unselected);
        }
        if (items.get(2).getLikeStatus()) {
            iv_blog_zan3.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_selected);
        } else {
            iv_blog_zan3.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_unselected);
        }
        if (items.get(3).getLikeStatus()) {
            iv_blog_zan4.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_selected);
        } else {
            iv_blog_zan4.setImageResource(com.galvalio.sj.business.home2.R.drawable.heart_unselected);
        }
        // Like totals are first shown as plain numbers. After a tap, the handlers show them
        // through DigitalUtils.toReadableString.
        tv_blog_zannum1.setText(items.get(0).getLikeTotal() + "");
        tv_blog_zannum2.setText(items.get(1).getLikeTotal() + "");
        tv_blog_zannum3.setText(items.get(2).getLikeTotal() + "");
        tv_blog_zannum4.setText(items.get(3).getLikeTotal() + "");

        // Toggles the like on card 1 before the server replies. A user who is not logged in is
        // sent to the login screen by implicit action, and nothing changes. Otherwise the status
        // flips, the total moves by one, the like request goes out with no callback, and the icon
        // follows; liking also plays an animation that casts the view's context to Activity.
        // Finally a LikeNotifyModel with the content id, new total and status is posted on
        // blog_like_event_tag through RxBus.
        iv_blog_zan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.get(0).getLikeStatus()) {
                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(0).setLikeStatus(false);
                    // The total is read as a number but written back as text, and it never drops
                    // below zero on unlike: 5 becomes "4", and 0 stays "0". The model in items is
                    // changed in place, so the next tap sees the new status and total.
                    items.get(0).setLikeTotal(Math.max(0, items.get(0).getLikeTotal() - 1) + "");
                    tv_blog_zannum1.setText(DigitalUtils.toReadableString(items.get(0).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(0).getContentId(), false, null);
                    iv_blog_zan1.setImageResource(R.drawable.heart_unselected);
                } else {
                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(0).setLikeStatus(true);
                    items.get(0).setLikeTotal((items.get(0).getLikeTotal() + 1) + "");
                    tv_blog_zannum1.setText(DigitalUtils.toReadableString(items.get(0).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(0).getContentId(), true, null);
                    iv_blog_zan1.setImageResource(R.drawable.heart_selected);
                    //喜欢动画
                    com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) view.getContext(), iv_blog_zan1, -1);
                }

                //信息刷新
                RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(items.get(0).getContentId(), items.get(0).getLikeTotal() + "", items.get(0).getLikeStatus()));
            }
        });
        // Same toggle for card 2, working on items.get(1) and the second set of like views.
        iv_blog_zan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.get(1).getLikeStatus()) {
                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(1).setLikeStatus(false);
                    items.get(1).setLikeTotal(Math.max(0, items.get(1).getLikeTotal() - 1) + "");
                    tv_blog_zannum2.setText(DigitalUtils.toReadableString(items.get(1).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(1).getContentId(), false, null);
                    iv_blog_zan2.setImageResource(R.drawable.heart_unselected);
                } else {

                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(1).setLikeStatus(true);
                    items.get(1).setLikeTotal((items.get(1).getLikeTotal() + 1) + "");
                    tv_blog_zannum2.setText(DigitalUtils.toReadableString(items.get(1).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(1).getContentId(), true, null);
                    iv_blog_zan2.setImageResource(R.drawable.heart_selected);
                    //喜欢动画
                    com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) view.getContext(), iv_blog_zan2, -1);
                }
                //信息刷新
                RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(items.get(1).getContentId(), items.get(1).getLikeTotal() + "", items.get(1).getLikeStatus()));

            }
        });
        // Same toggle for card 3, working on items.get(2) and the third set of like views.
        iv_blog_zan3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.get(2).getLikeStatus()) {
                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(2).setLikeStatus(false);
                    items.get(2).setLikeTotal(Math.max(0, items.get(2).getLikeTotal() - 1) + "");
                    tv_blog_zannum3.setText(DigitalUtils.toReadableString(items.get(2).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(2).getContentId(), false, null);
                    iv_blog_zan3.setImageResource(R.drawable.heart_unselected);
                } else {
                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(2).setLikeStatus(true);
                    items.get(2).setLikeTotal((items.get(2).getLikeTotal() + 1) + "");
                    tv_blog_zannum3.setText(DigitalUtils.toReadableString(items.get(2).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(2).getContentId(), true, null);
                    iv_blog_zan3.setImageResource(R.drawable.heart_selected);
                    //喜欢动画
                    com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) view.getContext(), iv_blog_zan3, -1);
                }
                //信息刷新
                RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(items.get(2).getContentId(), items.get(2).getLikeTotal() + "", items.get(2).getLikeStatus()));

            }
        });
        // Same toggle for card 4, working on items.get(3) and the fourth set of like views.
        iv_blog_zan4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.get(3).getLikeStatus()) {
                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(3).setLikeStatus(false);
                    items.get(3).setLikeTotal(Math.max(0, items.get(3).getLikeTotal() - 1) + "");
                    tv_blog_zannum4.setText(DigitalUtils.toReadableString(items.get(3).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(3).getContentId(), false, null);
                    iv_blog_zan4.setImageResource(R.drawable.heart_unselected);
                } else {
                    if (!MySharedPreferences.getInstance(view.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        view.getContext().startActivity(intent);
                        return;
                    }
                    items.get(3).setLikeStatus(true);
                    items.get(3).setLikeTotal((items.get(3).getLikeTotal() + 1) + "");
                    tv_blog_zannum4.setText(DigitalUtils.toReadableString(items.get(3).getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(view.getContext(), items.get(3).getContentId(), true, null);
                    iv_blog_zan4.setImageResource(R.drawable.heart_selected);
                    //喜欢动画
                    com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) view.getContext(), iv_blog_zan4, -1);
                }
                //信息刷新
                RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(items.get(3).getContentId(), items.get(3).getLikeTotal() + "", items.get(3).getLikeStatus()));

            }
        });
        // Each card opens the recommendation detail for its own feed's content id.
        rl_blog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendDetailActivity.launch(view.getContext(), items.get(0).getContentId());
            }
        });
        rl_blog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendDetailActivity.launch(view.getContext(), items.get(1).getContentId());
            }
        });
        rl_blog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendDetailActivity.launch(view.getContext(), items.get(2).getContentId());
            }
        });
        rl_blog4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendDetailActivity.launch(view.getContext(), items.get(3).getContentId());
            }
        });
    }

    /**
     * Public hook that finishes the pull spinner and cancels every OkGo request in the client. It
     * does not dismiss the loading dialog.
     */
    public void reset() {
        mSmartRefreshLayout.finishRefresh();
        OkGo.getInstance().cancelAll();
    }

    /**
     * Builds the progress dialog once per view. Because it is not cancelable, it stays until
     * closeRefres dismisses it.
     */
    private void initDialog() {
        //加载中动画
        mDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        mDialog.setTitleText("加载中...");
        mDialog.setCancelable(false);
    }

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * 取消对话框
     */
    public void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * Event bus handler on the read_refresh tag, where a value above zero means unread messages.
     * The null check on the top bell covers events that arrive before the header views are bound.
     * Both bells then change together.
     */
    @Subscriber(tag = "read_refresh")
    private void updateSmallBell(int isBellColor) {
        if (iv_topSmallBell != null) {
            iv_topSmallBell.setImageResource(isBellColor > 0 ? R.mipmap.smallbell_unread : R.mipmap.smallbell_read);
            iv_scrollTopSamllBell.setImageResource(isBellColor > 0 ? R.mipmap.smallbell_unread : R.mipmap.smallbell_read);
        }
    }

    /**
     * 接口获取消息，用以判断小喇叭颜色
     */
    public void setupSmallbell() {
        // Runs only for a logged-in user. It fetches the notification list, lets PushManager count
        // the unread entries and sets both bells from that count. An empty wrapper or result
        // leaves the bells unchanged.
        if (!MySharedPreferences.getInstance().isLogin()) {
            return;
        }
        ApiServer.getMyNotice(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<NotificationInfo>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<NotificationInfo>>>> response) {
                ResultObj<ListObjBean<ArrayList<NotificationInfo>>> objResultObj = response.body();
                if (EmptyUtils.isEmpty(objResultObj)) {
                    return;
                }
                ListObjBean<ArrayList<NotificationInfo>> resultListObj = objResultObj.getResult();
                if (EmptyUtils.isEmpty(resultListObj)) {
                    return;
                }
                ArrayList<NotificationInfo> mList = resultListObj.getList();

                int unread = PushManager.getInstance().getUnReadCount(mList);
                iv_topSmallBell.setImageResource(unread > 0 ? R.mipmap.smallbell_unread : R.mipmap.smallbell_read);
                iv_scrollTopSamllBell.setImageResource(unread > 0 ? R.mipmap.smallbell_unread : R.mipmap.smallbell_read);
            }
        });
    }

    private void initAdapter() {
    }
}
