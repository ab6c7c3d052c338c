/*
 * Displays one community's detail screen: a top media carousel, price and availability, room
 * types, an activity banner, a map with a nearby-place search, and buttons for following, sharing,
 * booking and contacting. initViews binds the views and creates the PoiSearch, initData reads
 * projectId and starts every network load, and addListeners wires the clicks; onNewIntent runs the
 * same three again for a new id. The community-detail callback fills communityInfo, isAttention,
 * panoramaAddress and mLatLng, which the click handlers and map search read later. initMap must
 * set mLatLng before setMapSelectIndex starts a search, and the map view receives the activity's
 * resume, pause and destroy calls.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.account.util.MySharedPreferences;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.CommunityInfoTopViewPagerAdapter;
import com.ralnedor.pms.ralnedor_module.adapter.HouseStyleAdapter;
import com.ralnedor.pms.ralnedor_module.bean.CommunityActivityEntity;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;
import com.ralnedor.pms.ralnedor_module.bean.CommunityFirstBean;
import com.ralnedor.pms.ralnedor_module.bean.CommunityInfo;
import com.ralnedor.pms.ralnedor_module.bean.HoserStyleTabBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseStyleBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.room.ConsumerHotlineEntity;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.map.PoiOverlay;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.FollowActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyCouponActivity3;
import com.ralnedor.pms.ralnedor_module.ui.ac.room.SelectSigningActivity;
import com.ralnedor.pms.ralnedor_module.ui.frament.BaseMyFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.CommunityInfoTopImageFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.CommunityInfoTopVideoFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.cn.melvomex.widget.GlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ShareUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.BannerTabLayout;
import com.ralnedor.pms.ralnedor_module.widget.ExpandShrinkTextView;
import com.ralnedor.pms.ralnedor_module.widget.FacilitiesLayout2;
import com.ralnedor.pms.ralnedor_module.widget.MyScrollView;
import com.ralnedor.pms.ralnedor_module.widget.MyTabLayout;
import com.ralnedor.pms.ralnedor_module.widget.SlideDetailsLayout;
import com.ralnedor.pms.ralnedor_module.widget.banner.Banner;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ConsumerHotlineListDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.LoadCommunityDetailDialog;
import com.ralnedor.pms.ralnedor_module.widget.indicator.CircleIndicator;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the map's marker listener and as the POI search listener, so search results come back
 * through onGetPoiResult on this activity. It also declares the pager listener interface, although
 * its own page methods are empty.
 */
public class CommunityInfoActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, BaiduMap.OnMarkerClickListener, OnGetPoiSearchResultListener {
    /**
     * Last status reported by the slide layout. It stays null until the first change, so the
     * scroll listener does nothing before then and addAttentionSucess uses the cover icon branch.
     */
    private SlideDetailsLayout.Status slideStatu;
    private SlideDetailsLayout slideSl;
    private RelativeLayout communityDetailTopbarRl;
    private MyScrollView communityInfoSv;
    private LinearLayout backLl;
    private ImageView backIv;
    private ImageView topAttentionIv;
    private TextView panoramicTv;
    /**
     * Two animated VR badges that are shown together only when panoramaAddress is non-empty and
     * that open the panorama page when tapped.
     */
    private LottieAnimationView topPanoramicTV, botPanoramicTV;
    private ImageView shareIv;
    ImageView hongBaoIv;
    private TextView coverCommunityMinPriceDescTv;
    private TextView coverCommunityNameTv;
    private TextView converCommunityAddressTv;
    private TextView communityDescTv;
    private ImageView attentionIv;
    private TextView tvCommunityExplain;
    private TextView communityName;
    private TextView communityAddressTv;

    private MyTabLayout projectTabTl;

    private ImageView ivChat;
    private ImageView myCollectionIv;
    private ImageView converAttentionIv;
    private TextView coverCommunityMinPriceTv;
    private LinearLayout communityDetailBottomLl;
    private LinearLayout communityDetailRightButtonLl;

    /**
     * Replaced by the room-type response. initData sets it to an empty list first, so the size
     * check after that response does not see a leftover list from a previous id.
     */
    private List<HouseStyleBean> roomTypeList;
    private HoserStyleTabBean mHoserStyleTabBean;
    private CommunityInfo communityInfo;

    /**
     * Holds only the activity entries with status 1, in the same order as the image URLs given to
     * the banner. A banner click position can therefore index this list directly.
     */
    private List<CommunityActivityEntity> communityActivityList;

    /**
     * Empty until initData reads it from the launching intent or onNewIntent copies it from a new
     * one. When it is empty, initData finishes the screen and addListeners returns without wiring
     * anything.
     */
    private String projectId = "";
    /**
     * Community name kept from the detail response and passed on when a room type is opened.
     */
    private String hiItemName = "";
    /**
     * Panorama page URL from the detail response; null or empty hides the VR badges and makes the
     * panorama click do nothing.
     */
    private String panoramaAddress;
    private TextView mapNavigateTv;

    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private BannerTabLayout mBannerTabLayout;
    /**
     * Community position parsed in initMap. It is the centre of every nearby search and of the
     * marker redrawn after each search result.
     */
    private LatLng mLatLng;
    /**
     * Address shown in the map marker. A map tap opens the nearby-service screen only when this is
     * non-empty.
     */
    private String mAddress;
    private ArrayList<CommunityConfigurationInfo> mCommunityConfigurationInfo;
    private RelativeLayout reserveRl;
    private RelativeLayout reserveHouseRl;
    private ViewPager houseStyleListVp;
    private CircleIndicator communityActivityBannerIndicator;
    private TextView noRoomTypeTv;
    private ExpandShrinkTextView tvMapDeatil;
    private LinearLayout expandShrinkTextStatuLl;
    private ImageView expandShrinkTextStatuIv;
    private LoadCommunityDetailDialog loadCommunityDetailDialog;
    private TextView roomTypeCountTv;
    private TextView roomTypeMinPriceTv;
    private TextView reservationCountTv;
    private Banner communityActivityBanner;
    private LinearLayout reserveOrdaminSignHouseLl;
    /**
     * Follow state from the server, where 0 means not followed and 1 means followed. The follow
     * click only acts on these two values, and the success callbacks set it.
     */
    private int isAttention;
    private RelativeLayout nearSerivceRl;
    private LinearLayout ll_map_info1, ll_map_info2, ll_map_info3, ll_map_info4,
            ll_map_info5, ll_map_info6, ll_map_info7, ll_map_info8;
    private TextView tv_map_msg1, tv_map_msg2, tv_map_msg3, tv_map_msg4,
            tv_map_msg5, tv_map_msg6, tv_map_msg7, tv_map_msg8;
    private View line_map_1, line_map_2, line_map_3, line_map_4,
            line_map_5, line_map_6, line_map_7, line_map_8;
    private RelativeLayout communityAddressRl;
    private LinearLayout trafficPointsLl;
    private TextView trafficPointMsgTv;
    private LinearLayout lifeEntertainmentLl;
    private TextView lifeEntertainmentMsgTv;
    private RelativeLayout ordainHouseRl;
    private RelativeLayout signHouseRl;
    private RelativeLayout noRoomRl;
    private RelativeLayout roomInfoRl;
    private ImageView callTelIv;
    private TextView tv;
    private ViewPager communityDetailLargePicVp;
    /**
     * Fragment list given to the top pager adapter. updateTopViewPager clears and refills this
     * same list and then notifies the adapter, so the adapter sees the new pages.
     */
    private List<BaseMyFragment> list_topFragments;
    private CommunityInfoTopViewPagerAdapter topViewPagerAdapter;
    private TextView tv_topIndex;
    private TextView tv_topSize;
    private ProgressBar pb_topProgressBar;
    private ImageView iv_lastNum;
    private TextView tv_lastNum;
    private ImageView iv_topLogo;
    private ScrollView sv_top;
    private RelativeLayout rl_topContainer;
    private RelativeLayout rl_callTel;
    /**
     * Hotline entries from the detail response; the phone row is shown only when this list is
     * non-empty.
     */
    private List<ConsumerHotlineEntity> consumerHotlineList;
    private HouseStyleAdapter houseStyleAdapter;
    /**
     * Nearby category selected when the detail data arrives; 1 is the first of the eight category
     * tabs. Tab clicks pass their own index to setMapSelectIndex.
     */
    private int curr_map_index = 1;
    /**
     * Created in initViews and destroyed in onDestroy, or before a new one is made when initViews
     * runs again from onNewIntent.
     */
    private PoiSearch mPoiSearch = null;
    /**
     * Zoom used by resetLocation after search results are drawn; initMap sets its own first zoom
     * of 16.
     */
    private int ZOOM_LEVEL = 15;
    /**
     * Sends users who are not logged in to the login screen first. Otherwise it opens the signing
     * selector for this community with operate type 3. The booking listener below uses 2, and the
     * extra key is used as spelled here.
     */
    private View.OnClickListener signHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 登录控制
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity.this);
                return;
            }
            UmEventUtil.onEvent("APP_COMMUNITY_SIGN");
            Intent intent = new Intent(CommunityInfoActivity.this, SelectSigningActivity.class);
            intent.putExtra("commuity_id", projectId);
            intent.putExtra("operate_type", 3);
            startActivity(intent);
        }
    };
    private View.OnClickListener ordainHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity.this);
                return;
            }
            UmEventUtil.onEvent("APP_COMMUNITY_BOOK");
            Intent intent = new Intent(CommunityInfoActivity.this, SelectSigningActivity.class);
            intent.putExtra("commuity_id", projectId);
            intent.putExtra("operate_type", 2);
            startActivity(intent);
        }
    };

    /**
     * Switches the top bar and side buttons between the expanded details view and the cover view,
     * and posts "open" or "close" on the communityinfo_scroll_status tag for other listeners.
     */
    private SlideDetailsLayout.OnSlideDetailsListener slideChangeListener = new SlideDetailsLayout.OnSlideDetailsListener() {
        @Override
        public void onStatusChanged(SlideDetailsLayout.Status status) {
            slideStatu = status;
            // The OPEN branch shows the share, collection, right-side and bottom controls on a
            // gradient bar and stops all playing videos, so a cover video does not keep playing
            // under the details.
            if (slideStatu == SlideDetailsLayout.Status.OPEN) {
                //显示底部条
                communityDetailTopbarRl.setBackgroundResource(R.drawable.community_top_black_gradient_mask);
                shareIv.setVisibility(View.VISIBLE);
                myCollectionIv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(panoramaAddress)) {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.VISIBLE);//VR1
                    botPanoramicTV.setVisibility(View.VISIBLE);//VR2
                } else {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.GONE);//VR1
                    botPanoramicTV.setVisibility(View.GONE);//VR2
                }
                topAttentionIv.setVisibility(View.GONE);
                communityDetailRightButtonLl.setVisibility(View.VISIBLE);
                communityDetailBottomLl.setVisibility(View.VISIBLE);
                GSYVideoManager.releaseAllVideos();
                EventBus.getDefault().post("close", "communityinfo_scroll_status");
            } else {
                // initDefaultTopbar hides the VR badges, so they must be shown again after it when
                // a panorama exists; calling it after the visibility lines would hide them.
                initDefaultTopbar();
                communityDetailTopbarRl.setBackgroundResource(R.color.transparent);
                if (!TextUtils.isEmpty(panoramaAddress)) {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.VISIBLE);//VR1
                    botPanoramicTV.setVisibility(View.VISIBLE);//VR2
                } else {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.GONE);//VR1
                    botPanoramicTV.setVisibility(View.GONE);//VR2
                }
                communityDetailRightButtonLl.setVisibility(View.INVISIBLE);
                communityDetailBottomLl.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post("open", "communityinfo_scroll_status");
            }
        }
    };

    /**
     * Holds 14dp in pixels and is set in initData. The scroll listener adds it to scrollY so the
     * bar changes style a little before the follow icon reaches the top. For example, at density 3
     * it is 42, so with the icon's top at 900 the style changes once scrollY reaches 858.
     */
    int scrollTop;
    /**
     * Acts only while the slide layout is OPEN. When the follow icon has scrolled under the bar,
     * the bar turns white with dark icons and shows its own follow button; before that point it
     * uses white icons on the gradient.
     */
    private MyScrollView.OnScrollListener scrollChangeListener = new MyScrollView.OnScrollListener() {
        @Override
        public void onScroll(int scrollY) {
            if (slideStatu == SlideDetailsLayout.Status.OPEN) {
                int attention_y = attentionIv.getTop();
                if (scrollY + scrollTop >= attention_y) {
                    topAttentionIv.setVisibility(View.VISIBLE);
                    shareIv.setImageResource(R.drawable.black_share);
                    myCollectionIv.setImageResource(R.drawable.black_my_collection_icon);
                    panoramicTv.setTextColor(getResources().getColor(R.color.home_text_umselect));
                    backIv.setImageResource(R.mipmap.back0);
                    communityDetailTopbarRl.setBackgroundResource(R.color.white);
                } else {
                    topAttentionIv.setVisibility(View.GONE);
                    shareIv.setImageResource(R.mipmap.share);
                    myCollectionIv.setImageResource(R.drawable.white_my_collect_icon);
                    panoramicTv.setTextColor(getResources().getColor(R.color.white));
                    backIv.setImageResource(R.drawable.back_icon);
                    communityDetailTopbarRl.setBackgroundResource(R.drawable.community_top_black_gradient_mask);
                }
            }
        }
    };
    //预定房子
    private View.OnClickListener reserveHouseListener = new View.OnClickListener() {
        // Shared by two reserve views, which differ only in the event name sent. Both open the
        // reservation screen for this community with page type 1, reserve type "1" and an empty
        // minPrice, after the same login check.
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity.this);
                return;
            }
            if (v.getId() == R.id.reserve_house_rl) {
                UmEventUtil.onEvent("APP_COMMUNITY_RESERVE");
            } else if (v.getId() == R.id.reservation_rl) {
                UmEventUtil.onEvent("APP_COMMUNITY_RESERVE1");
            }
            Intent intent = new Intent(CommunityInfoActivity.this, YuYueInfoActivity2.class);
            intent.putExtra("pageType", 1);
            intent.putExtra("minPrice", "");
            intent.putExtra("reserve_type", "1");
            intent.putExtra("reserve_id", projectId);
            startActivity(intent);
        }
    };
    /**
     * Opens the panorama page only when a URL is present, so taps before the detail response
     * arrives do nothing.
     */
    private View.OnClickListener panoramicListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (EmptyUtils.isNotEmpty(panoramaAddress)) {
                RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);
            }
        }
    };
    /**
     * Keeps the page counter and progress bar of the top carousel in step with the selected page.
     */
    private ViewPager.OnPageChangeListener communityInfoTopChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // The pager index starts at 0 and the counter starts at 1; numbers under 10 get a
            // leading zero. For example, index 8 becomes position 9, shown as "09", with the
            // progress bar at 9.
            int position = i + 1;
            if (position < 10) {
                tv_topIndex.setText("0" + position);
            } else {
                tv_topIndex.setText("" + position);
            }
            pb_topProgressBar.setProgress(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    /**
     * The arrow icon is chosen from getTextStatu() before expand() is called, so it reflects the
     * state the text is leaving.
     */
    private View.OnClickListener expandShrinkTextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (tvMapDeatil.getTextStatu()) {
                expandShrinkTextStatuIv.setImageResource(R.drawable.expand_text);
            } else {
                expandShrinkTextStatuIv.setImageResource(R.drawable.shrink_text);
            }
            tvMapDeatil.expand();
        }
    };
    /**
     * Checks login, then needs the house item id. With isAttention 0 it sends an add request and
     * with 1 a delete request; addAttentionSucess and deleteAttentionSucess then flip isAttention
     * and the icons.
     */
    private View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity.this);
                return;
            }
            UmEventUtil.onEvent("APP_COMMUNITY_ATTENTION");
            if (communityInfo == null || communityInfo.getHoustItem() == null) {
                return;
            }
            switch (isAttention) {
                case 0:
                    sendAddAttentionRequest(communityInfo.getHoustItem().getId(), "1");
                    break;
                case 1:
                    sendDeleteAttentionRequest(communityInfo.getHoustItem().getId(), "1");
                    break;
            }
        }
    };
    /**
     * Opens the nearby-service screen at the community's coordinates. Used by the navigate text,
     * the address row, the address text and the nearby-service row.
     */
    private View.OnClickListener mapNavigateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (communityInfo == null || communityInfo.getHoustItem() == null) {
                return;
            }
            // Each coordinate keeps 0.0 when its text is missing or not a number. If the latitude
            // parses and the longitude fails, only the longitude stays 0.0.
            Double lat = 0.0;
            Double lon = 0.0;
            try {
                lat = Double.valueOf(communityInfo.getHoustItem().getLat());
                lon = Double.valueOf(communityInfo.getHoustItem().getLng());
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            LatLng latLng = new LatLng(lat, lon);
            openNearbyServiceActivity(latLng, communityInfo.getHoustItem().getHiDetailedAddress());
        }
    };

    /**
     * Set by onNewIntent so that initData keeps the id from the new intent. getIntent() still
     * returns the first intent unless setIntent is called.
     */
    boolean isNewIntent = false;

    /**
     * Starts this screen for a project id. The pic extra is read in the detail callback and, when
     * non-empty, is formatted as the monthly rent shown in the price text.
     */
    public static void launch(Context activity, String projectId, String pic) {
        Intent intent = new Intent(activity, CommunityInfoActivity.class);
        boolean isActivityFrom = activity instanceof Activity;
        intent.putExtra("projectId", projectId);
        intent.putExtra("pic", pic);
        activity.startActivity(intent);
    }
    //请求活动列表

    /**
     * "tagTypeId", "2"
     * "childTagTypeId", "1110"
     * "order", "online" 排序
     * "page", "1"
     * "size", "5"
     * "status", "1" 状态
     * "communityId", projectId
     */
    public void loadCommunityActivityListRequest() {
        // Every value except communityId is fixed, so this always asks for the first page of up to
        // five entries with status 1 for this community.
        Map<String, Object> map = new HashMap<>();
        map.put("tagTypeId", "2");
        map.put("childTagTypeId", "1110");
        map.put("order", "online");
        map.put("page", "1");
        map.put("size", "5");
        map.put("status", "1");
        map.put("communityId", projectId);
        HarbourApiAsyncTask.loadCommunityActivityList(this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                doLoadCommunityActivityListResponse(response.body());
            }
        });
    }


    /**
     * Parses the activity list response with fastjson. When status is 200, it keeps the entries
     * with status 1 and shows their pictures in an auto-playing banner; with no such entries the
     * banner is hidden. Any other status shows the server message as a toast.
     */
    private void doLoadCommunityActivityListResponse(String json) {
        JSONObject obj = JSONObject.parseObject(json);
        int status = obj.getInteger("status");
        if (status == 200) {
            JSONObject data = obj.getJSONObject("data");
            String list = data.getString("list");
            List<CommunityActivityEntity> listActivity = JSON.parseArray(list, CommunityActivityEntity.class);
            // Replaced on every response, and this method runs once for each request. The banner
            // click always reads the list from the latest response.
            communityActivityList = new ArrayList<CommunityActivityEntity>();
            if (listActivity != null && listActivity.size() > 0) {
                List<String> communityActivityLists = new ArrayList<>();
                // Image URLs and entities are added together under the same condition, so banner
                // position n maps to communityActivityList entry n.
                for (CommunityActivityEntity entity : listActivity) {
                    if (entity.getStatus() == 1) {
                        communityActivityLists.add(entity.getPic().getName());
                        communityActivityList.add(entity);
                    }
                }
                if (communityActivityList.size() == 0) {
                    communityActivityBanner.setVisibility(View.GONE);
                    return;
                }
                communityActivityBanner.setImages(communityActivityLists);
                communityActivityBanner.setDelayTime(3500);
                communityActivityBanner.setImageLoader(new GlideImageLoader());
                communityActivityBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        CommunityActivityEntity entity = communityActivityList.get(position);
                        String link = "";
                        // Content type "3" opens its own href; any other type opens the H5 detail
                        // page built from the content id.
                        if (entity.getContentType().equals("3")) {
                            link = entity.getHref();
                        } else {
                            link = NetConstants.getH5ServerUrl() + "/aperture/#/detail?ID=" + entity.getContentId();
                        }
                        Intent intent = new Intent(CommunityInfoActivity.this, WebViewActivity.class);
                        intent.putExtra("code", link);
                        intent.putExtra("title", entity.getTitle());
                        startActivity(intent);
                    }
                });
                // The indicator is reset to the first dot with one dot per picture before the
                // banner starts.
                communityActivityBannerIndicator.setCount(communityActivityLists.size());
                communityActivityBannerIndicator.setPosition(0);
                communityActivityBanner.start();
            } else {
                communityActivityBanner.setVisibility(View.GONE);
            }
        } else {
            String message = obj.getString("message");
            ToastUtil.getInstance().toastCentent(message, this);
        }
    }

    /**
     * Hides every top-bar action, leaving only the back icon. Called once at the end of initViews
     * and again each time the slide layout leaves OPEN.
     */
    private void initDefaultTopbar() {
        backIv.setImageResource(R.drawable.back_icon);
        shareIv.setVisibility(View.INVISIBLE);
        topAttentionIv.setVisibility(View.INVISIBLE);
        panoramicTv.setVisibility(View.INVISIBLE);
        myCollectionIv.setVisibility(View.INVISIBLE);
        topPanoramicTV.setVisibility(View.GONE);
        botPanoramicTV.setVisibility(View.GONE);
    }

    //===============================================================================================
    //
    // 事件监听
    //
    //===============================================================================================

    private View.OnClickListener myCollectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MySharedPreferences.getInstance().isLogin()) {
                Intent intent = new Intent(CommunityInfoActivity.this, FollowActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(CommunityInfoActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }
    };
    /**
     * 选择地图标记事件
     */
    private View.OnClickListener myMapIndexListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.comminfo_map_info1) {
                setMapSelectIndex(1);
            } else if (id == R.id.comminfo_map_info2) {
                setMapSelectIndex(2);
            } else if (id == R.id.comminfo_map_info3) {
                setMapSelectIndex(3);
            } else if (id == R.id.comminfo_map_info4) {
                setMapSelectIndex(4);
            } else if (id == R.id.comminfo_map_info5) {
                setMapSelectIndex(5);
            } else if (id == R.id.comminfo_map_info6) {
                setMapSelectIndex(6);
            } else if (id == R.id.comminfo_map_info7) {
                setMapSelectIndex(7);
            } else if (id == R.id.comminfo_map_info8) {
                setMapSelectIndex(8);
            }
        }
    };

    /**
     * 设置地图地标显示
     *
     * @param index
     */
    private void setMapSelectIndex(int index) {
        defaultMapIndexView();
        if (index == 1) {//地铁
            tv_map_msg1.setTextColor(Color.parseColor("#C89C3C"));
            line_map_1.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("地铁");
        } else if (index == 2) {//公交
            tv_map_msg2.setTextColor(Color.parseColor("#C89C3C"));
            line_map_2.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("公交");
        } else if (index == 3) {//休闲
            tv_map_msg3.setTextColor(Color.parseColor("#C89C3C"));
            line_map_3.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("休闲");
        } else if (index == 4) {//美食
            tv_map_msg4.setTextColor(Color.parseColor("#C89C3C"));
            line_map_4.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("美食");
        } else if (index == 5) {//购物
            tv_map_msg5.setTextColor(Color.parseColor("#C89C3C"));
            line_map_5.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("购物");
        } else if (index == 6) {//健身
            tv_map_msg6.setTextColor(Color.parseColor("#C89C3C"));
            line_map_6.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("健身");
        } else if (index == 7) {//医疗
            tv_map_msg7.setTextColor(Color.parseColor("#C89C3C"));
            line_map_7.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("医疗");
        } else if (index == 8) {//教育
            tv_map_msg8.setTextColor(Color.parseColor("#C89C3C"));
            line_map_8.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("教育");
        }
    }

    /**
     * Searches within 1000 metres of mLatLng, on the first page, sorted from nearest to farthest.
     * mPoiSearch must exist (it is created in initViews) and mLatLng must already be set by
     * initMap.
     */
    private void searchNearbyProcess(String keyword) {
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption().keyword(keyword.toString())
                .sortType(PoiSortType.distance_from_near_to_far).location(mLatLng)
                .radius(1000).pageNum(0);
        mPoiSearch.searchNearby(nearbySearchOption);
    }

    /**
     * 清空设置地图标记状态
     */
    private void defaultMapIndexView() {
        tv_map_msg1.setTextColor(Color.parseColor("#9F9F9F"));
        tv_map_msg2.setTextColor(Color.parseColor("#9F9F9F"));
        tv_map_msg3.setTextColor(Color.parseColor("#9F9F9F"));
        tv_map_msg4.setTextColor(Color.parseColor("#9F9F9F"));
        tv_map_msg5.setTextColor(Color.parseColor("#9F9F9F"));
        tv_map_msg6.setTextColor(Color.parseColor("#9F9F9F"));
        tv_map_msg7.setTextColor(Color.parseColor("#9F9F9F"));
        tv_map_msg8.setTextColor(Color.parseColor("#9F9F9F"));
        line_map_1.setBackgroundColor(Color.parseColor("#00C89C3C"));
        line_map_2.setBackgroundColor(Color.parseColor("#00C89C3C"));
        line_map_3.setBackgroundColor(Color.parseColor("#00C89C3C"));
        line_map_4.setBackgroundColor(Color.parseColor("#00C89C3C"));
        line_map_5.setBackgroundColor(Color.parseColor("#00C89C3C"));
        line_map_6.setBackgroundColor(Color.parseColor("#00C89C3C"));
        line_map_7.setBackgroundColor(Color.parseColor("#00C89C3C"));
        line_map_8.setBackgroundColor(Color.parseColor("#00C89C3C"));
    }

    /**
     * Shares only after the detail has loaded. projectId fills two arguments, and the first
     * picture is used as the image, or an empty string when there are no pictures.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (EmptyUtils.isNotEmpty(communityInfo)) {
                UmEventUtil.onEvent("APP_COMMUNITY_SHARE");
                ShareUtil.share(CommunityInfoActivity.this, 1, projectId, projectId,
                        communityInfo.getHoustItem().getHiItemName(),
                        communityInfo.getHoustItem().getSynopsis(),
                        EmptyUtils.isNotEmpty(communityInfo.getPic()) ? communityInfo.getPic().get(0) : "");
            }
        }
    };
    /**
     * Closes the screen without any other cleanup; onDestroy releases the map and search.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    /**
     * Lists the hotline numbers in a dialog. With no numbers the phone row is hidden and a tap
     * does nothing.
     */
    private View.OnClickListener callTelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (consumerHotlineList != null && consumerHotlineList.size() > 0) {
                ConsumerHotlineListDialog callDialog = new ConsumerHotlineListDialog(consumerHotlineList, CommunityInfoActivity.this);
                callDialog.show();
            }
        }
    };
    /**
     * Logged-in users open the coupon page with a URL built from this community id; others go to
     * login.
     */
    private View.OnClickListener hongBaoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MySharedPreferences.getInstance().isLogin()) {
                UmEventUtil.onEvent("APP_COMMUNITY_DISCOUNT");
                Intent intent = new Intent(CommunityInfoActivity.this, MyCouponActivity3.class);
                intent.putExtra("weburl", CommonUtil.getRequestCouponH5Url(CommunityInfoActivity.this, projectId));
                startActivity(intent);
            } else {
                LoginActivity.launch(CommunityInfoActivity.this);
            }

        }
    };
    /**
     * Dispatches by view id. The chat icon sends an event and opens the chat screen; the panorama
     * button id opens the panorama URL.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.btn_quanjing) {
                UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_360");
                RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);
            } else if (i == R.id.iv_chat) {
                UmEventUtil.onEvent("APP_COMMUNITY_CONSULT");
                ChatActivity.launch(CommunityInfoActivity.this);
            }
        }
    };

    //===============================================================================================
    //
    // 数据展示
    //
    //===============================================================================================

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.community_detail;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // 初始化搜索模块，注册事件监听
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        nearSerivceRl = (RelativeLayout) findViewById(R.id.near_service_rl);
        communityDetailBottomLl = (LinearLayout) findViewById(R.id.community_detail_bottom_ll);
        communityDetailRightButtonLl = (LinearLayout) findViewById(R.id.community_detail_right_button_ll);
        converAttentionIv = (ImageView) findViewById(R.id.cover_attention_iv);
        coverCommunityMinPriceTv = (TextView) findViewById(R.id.cover_community_min_price_tv);
        coverCommunityMinPriceDescTv = (TextView) findViewById(R.id.cover_community_min_price_desc_tv);
        coverCommunityNameTv = (TextView) findViewById(R.id.cover_community_name_tv);
        converCommunityAddressTv = (TextView) findViewById(R.id.cover_community_address_tv);
        myCollectionIv = (ImageView) findViewById(R.id.my_collection_iv);
        communityDescTv = (TextView) findViewById(R.id.tv_community_desc);
        communityAddressRl = (RelativeLayout) findViewById(R.id.community_address_rl);
        communityDetailTopbarRl = (RelativeLayout) findViewById(R.id.community_detail_topbar_rl);
        communityInfoSv = (MyScrollView) findViewById(R.id.community_info_sv);
        backIv = (ImageView) findViewById(R.id.back_iv);
        topAttentionIv = (ImageView) findViewById(R.id.top_attention_iv);
        slideSl = (SlideDetailsLayout) findViewById(R.id.slide_sl);
        hongBaoIv = (ImageView) findViewById(R.id.hong_bao_iv);
        expandShrinkTextStatuIv = (ImageView) findViewById(R.id.expand_shrink_text_statu_iv);
        expandShrinkTextStatuLl = (LinearLayout) findViewById(R.id.expand_shrink_text_statu_ll);
        ordainHouseRl = (RelativeLayout) findViewById(R.id.ordain_house_rl);
        signHouseRl = (RelativeLayout) findViewById(R.id.sign_house_rl);
        reserveOrdaminSignHouseLl = (LinearLayout) findViewById(R.id.reserve_ordamin_sign_house_ll);
        reserveRl = (RelativeLayout) findViewById(R.id.reservation_rl);
        reserveHouseRl = (RelativeLayout) findViewById(R.id.reserve_house_rl);
        callTelIv = (ImageView) findViewById(R.id.call_tel_iv);
        rl_callTel = (RelativeLayout) findViewById(R.id.comminfo_rl_tel);
        rl_callTel.setVisibility(View.GONE);
        ivChat = (ImageView) findViewById(R.id.iv_chat);
        roomTypeCountTv = (TextView) findViewById(R.id.room_type_count_tv);
        tvCommunityExplain = (TextView) findViewById(R.id.tv_community_explain);
        mBannerTabLayout = (BannerTabLayout) findViewById(R.id.bannerTabLayout);
        projectTabTl = (MyTabLayout) findViewById(R.id.project_label_list_tl);
        mMapView = (TextureMapView) findViewById(R.id.mapView);
        communityName = (TextView) findViewById(R.id.tv_community_name);
        communityAddressTv = (TextView) findViewById(R.id.community_address_tv);
        tvMapDeatil = (ExpandShrinkTextView) findViewById(R.id.tv_map_deatil);
        trafficPointsLl = (LinearLayout) findViewById(R.id.traffic_points_ll);
        trafficPointMsgTv = (TextView) findViewById(R.id.traffic_points_msg_tv);
        lifeEntertainmentLl = (LinearLayout) findViewById(R.id.life_entertainment_ll);
        lifeEntertainmentMsgTv = (TextView) findViewById(R.id.life_entertainment_msg_tv);
        communityDetailLargePicVp = (ViewPager) findViewById(R.id.community_detail_large_pic_vp);
        noRoomTypeTv = (TextView) findViewById(R.id.no_room_type_tv);
        houseStyleListVp = (ViewPager) findViewById(R.id.house_style_list_vp);
        panoramicTv = (TextView) findViewById(R.id.panoramic_tv);
        topPanoramicTV = (LottieAnimationView) findViewById(R.id.comminfo_top_vr_animimg);
        botPanoramicTV = (LottieAnimationView) findViewById(R.id.comminfo_bot_vr_animimg);
        backLl = (LinearLayout) findViewById(R.id.back_ll);
        attentionIv = (ImageView) findViewById(R.id.attention_iv);
        shareIv = (ImageView) findViewById(R.id.share_iv);
        mapNavigateTv = (TextView) findViewById(R.id.map_navigate_tv);
        roomTypeMinPriceTv = (TextView) findViewById(R.id.room_type_min_price_tv);
        reservationCountTv = (TextView) findViewById(R.id.reservation_count_tv);
        communityActivityBanner = (Banner) findViewById(R.id.community_activity_banner);
        communityActivityBannerIndicator = (CircleIndicator) findViewById(R.id.community_activity_banner_indicator);
        noRoomRl = (RelativeLayout) findViewById(R.id.no_room_rl);
        roomInfoRl = (RelativeLayout) findViewById(R.id.room_info_rl);

        tv_topIndex = (TextView) findViewById(R.id.communityinfo_top_tv_index);
        tv_topSize = (TextView) findViewById(R.id.communityinfo_top_tv_size);
        pb_topProgressBar = (ProgressBar) findViewById(R.id.communityinfo_top_pb_bar);
        iv_lastNum = (ImageView) findViewById(R.id.comminfo_top_iv_lastnum);
        tv_lastNum = (TextView) findViewById(R.id.comminfo_top_tv_lastnum);
        iv_topLogo = (ImageView) findViewById(R.id.comminfo_top_iv_logo);
        sv_top = (ScrollView) findViewById(R.id.slide_sv_top);
        rl_topContainer = (RelativeLayout) findViewById(R.id.slide_rl_top_container);

        ll_map_info1 = (LinearLayout) findViewById(R.id.comminfo_map_info1);
        ll_map_info2 = (LinearLayout) findViewById(R.id.comminfo_map_info2);
        ll_map_info3 = (LinearLayout) findViewById(R.id.comminfo_map_info3);
        ll_map_info4 = (LinearLayout) findViewById(R.id.comminfo_map_info4);
        ll_map_info5 = (LinearLayout) findViewById(R.id.comminfo_map_info5);
        ll_map_info6 = (LinearLayout) findViewById(R.id.comminfo_map_info6);
        ll_map_info7 = (LinearLayout) findViewById(R.id.comminfo_map_info7);
        ll_map_info8 = (LinearLayout) findViewById(R.id.comminfo_map_info8);


        tv_map_msg1 = (TextView) findViewById(R.id.comminfo_map_msg1);
        tv_map_msg2 = (TextView) findViewById(R.id.comminfo_map_msg2);
        tv_map_msg3 = (TextView) findViewById(R.id.comminfo_map_msg3);
        tv_map_msg4 = (TextView) findViewById(R.id.comminfo_map_msg4);
        tv_map_msg5 = (TextView) findViewById(R.id.comminfo_map_msg5);
        tv_map_msg6 = (TextView) findViewById(R.id.comminfo_map_msg6);
        tv_map_msg7 = (TextView) findViewById(R.id.comminfo_map_msg7);
        tv_map_msg8 = (TextView) findViewById(R.id.comminfo_map_msg8);

        line_map_1 = findViewById(R.id.comminfo_map_line1);
        line_map_2 = findViewById(R.id.comminfo_map_line2);
        line_map_3 = findViewById(R.id.comminfo_map_line3);
        line_map_4 = findViewById(R.id.comminfo_map_line4);
        line_map_5 = findViewById(R.id.comminfo_map_line5);
        line_map_6 = findViewById(R.id.comminfo_map_line6);
        line_map_7 = findViewById(R.id.comminfo_map_line7);
        line_map_8 = findViewById(R.id.comminfo_map_line8);
        GlideUtil.getInstance().loadGif(R.drawable.community_detail_blue_rect_call_tel, callTelIv);
        // Hides the map view's second child when it is an ImageView or ZoomControls, removing that
        // overlay from the small map preview.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // Sets the cover-state top bar and creates the empty top pager before initData starts
        // filling it.
        initDefaultTopbar();
        initTopViewPager();
    }

    /**
     * EventBus subscriber for comminfo_collect_tag. On "comminfo_collect" it only adds a follow,
     * and only for a logged-in user viewing a loaded community that is not yet followed.
     */
    @Subscriber(tag = "comminfo_collect_tag")
    private void updateUserWithTag(String str) {
        if (str.equals("comminfo_collect")) {
            if (MySharedPreferences.getInstance().isLogin() && isAttention == 0 && communityInfo != null) {
                sendAddAttentionRequest(communityInfo.getHoustItem().getId(), "1");
            }
        }
    }

    // 初始化顶部滚动图全景
    private void initTopViewPager() {
        MySharedPreferences.getInstance().put("isShowWifiToast", true);
        list_topFragments = new ArrayList<>();
        topViewPagerAdapter = new CommunityInfoTopViewPagerAdapter(getSupportFragmentManager(),
                CommunityInfoActivity.this,
                list_topFragments);
        communityDetailLargePicVp.setAdapter(topViewPagerAdapter);
        communityDetailLargePicVp.addOnPageChangeListener(communityInfoTopChangeListener);
    }

    /**
     * Starts the banner tab layout with type "2" for this community; the picture list callback
     * computes a count and changes no view.
     */
    private void initTab() {
        mBannerTabLayout.start(CommunityInfoActivity.this, "2", projectId, "");
        mBannerTabLayout.setBannerPicCallListener(new BannerTabLayout.BannerPicCallListener() {
            @Override
            public void getPicList(List<String> list) {
                int imgNum = list.size();
            }
        });
    }

    // 加载顶部滚动图数据
    private void initFirstViewData() {
        Map<String, Object> map = new HashMap<>();
        map.put("houseItemId", projectId);
        HarbourApiAsyncTask.loadCommunityActivityFirstList(this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                doLoadCommunityActivityFirstListResponse(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                updateTopViewPager(null, false, "");
            }
        });
    }

    /**
     * hasData is true only for a non-empty parsed list. A non-200 status or any parsing exception
     * also takes the no-data path, so a bad response hides the carousel instead of ending the
     * screen.
     */
    private void doLoadCommunityActivityFirstListResponse(String json) {
        try {
            JSONObject obj = JSONObject.parseObject(json);
            int status = obj.getInteger("status");
            if (status == 200) {
                JSONObject data = obj.getJSONObject("data");
                String logoUrl = data.getString("houseItemLog");
                String activityList = data.getString("houseItemPicVideo");
                List<CommunityFirstBean> listActivity = JSON.parseArray(activityList, CommunityFirstBean.class);
                if (listActivity != null && listActivity.size() > 0) {
                    updateTopViewPager(listActivity, true, logoUrl);
                } else {
                    updateTopViewPager(listActivity, false, logoUrl);
                }
            } else {
                updateTopViewPager(null, false, "");
                String message = obj.getString("message");
                ToastUtil.getInstance().toastCentent(message, this);
            }
        } catch (Exception e) {
            updateTopViewPager(null, false, "");
            e.printStackTrace();
        }
    }

    /**
     * Builds one fragment for each carousel item, then resets the counter, progress bar and guide.
     * Without data it hides the top scroll area. In both cases the page scrolls back to the top.
     */
    private void updateTopViewPager(List<CommunityFirstBean> list, boolean hasData, String logoUrl) {
        if (hasData) {
            rl_topContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(logoUrl)) {
                iv_topLogo.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().load(logoUrl, iv_topLogo, R.drawable.comminfo_top_harbourlogo);
            } else {
                iv_topLogo.setVisibility(View.GONE);
            }
            if (list_topFragments != null) {
                list_topFragments.clear();
            } else {
                list_topFragments = new ArrayList<>();
            }
            // Only the rule1 values "img" and "mov" make a page; other items are skipped, so the
            // page count can be lower than list.size().
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRule1().equals("img")) {
                    CommunityInfoTopImageFragment communityInfoTopImgFragment = new CommunityInfoTopImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", list.get(i).getAdvImg());
                    communityInfoTopImgFragment.setArguments(bundle);
                    list_topFragments.add(communityInfoTopImgFragment);
                } else if (list.get(i).getRule1().equals("mov")) {
                    CommunityInfoTopVideoFragment communityInfoTopVideoFragment = new CommunityInfoTopVideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", list.get(i).getAdvHref());
                    bundle.putString("imgUrl", list.get(i).getAdvImg());
                    // A video is full-screen unless rule2 is exactly "H".
                    if (!TextUtils.isEmpty(list.get(i).getRule2()) && list.get(i).getRule2().equals("H")) {
                        bundle.putBoolean("isVideoFull", false);
                    } else {
                        bundle.putBoolean("isVideoFull", true);
                    }
                    communityInfoTopVideoFragment.setArguments(bundle);
                    list_topFragments.add(communityInfoTopVideoFragment);
                }
            }
            tv_topIndex.setText("01");
            // The total is zero-padded below 10 and the progress maximum equals the page count.
            // For example, three pages show "01" and "/03", with progress 1 of 3.
            if (list_topFragments.size() < 10) {
                tv_topSize.setText("/0" + list_topFragments.size());
            } else {
                tv_topSize.setText("/" + list_topFragments.size());
            }

            pb_topProgressBar.setMax(list_topFragments.size());
            pb_topProgressBar.setProgress(1);
            topViewPagerAdapter.notifyDataSetChanged();

            //加载完成后 引导顶部滑动
            initGuideView();
        } else {
            sv_top.setVisibility(View.GONE);
        }
        //滑动到顶部
        communityInfoSv.scrollTo(0, 0);
        communityInfoSv.smoothScrollTo(0, 0);
    }

    /**
     * label:activity_comminfo_guide1（说明图1）
     * activity_comminfo_guide2（说明图2）
     * activity_comminfo_guide3（说明图3）
     */
    private void initGuideView() {
        // Shows three full-screen guide layouts in the order guide3, guide2, guide1, each closed
        // by a tap anywhere. With alwaysShow false, the library's label record limits them to one
        // showing. Their show and remove events go on the same tag as the slide status, so
        // listeners on that tag can react.
        NewbieGuide.with(CommunityInfoActivity.this)
                .setLabel("communinfo_guide")//引导层标识，用于区分不同引导层
                .alwaysShow(false)//只显示一次
                .setOnGuideChangedListener(new OnGuideChangedListener() {

                    @Override
                    public void onShowed(Controller controller) {
                        EventBus.getDefault().post("comminfo_guide_show", "communityinfo_scroll_status");
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        EventBus.getDefault().post("comminfo_guide_remove", "communityinfo_scroll_status");
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(true)//点击任意区域关闭引导层
                        .setLayoutRes(R.layout.activity_comminfo_guide3))//自定义的提示布局
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(true)//点击任意区域关闭引导层
                        .setLayoutRes(R.layout.activity_comminfo_guide2))//自定义的提示布局
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(true)//点击任意区域关闭引导层
                        .setLayoutRes(R.layout.activity_comminfo_guide1))//自定义的提示布局
                .show();
    }


    /**
     * Initializes the map SDK with the application context and only logs failures. Called from
     * initData and at the start of every onResume, before the map view resumes.
     */
    public void initMapSDK() {
        try {
            SDKInitializer.initialize(BaseUtil.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the community as followed and swaps all three follow icons. The particle animation
     * plays on the icon the user can see: the top-bar icon or the inline icon while the details
     * are open, or the cover icon (with mode 1) otherwise.
     */
    @Override
    public void addAttentionSucess() {
        super.addAttentionSucess();
        isAttention = 1;
        attentionIv.setImageResource(R.mipmap.have_attention);
        topAttentionIv.setImageResource(R.drawable.community_attention);
        converAttentionIv.setImageResource(R.drawable.comminfo_top_attention_selected);

        if (slideStatu == SlideDetailsLayout.Status.OPEN) {
            if (topAttentionIv.getVisibility() == View.VISIBLE) {
                UiUtil.setParticleViewAnim(this, topAttentionIv, 0);
            } else {
                UiUtil.setParticleViewAnim(this, attentionIv, 0);
            }
        } else {
            UiUtil.setParticleViewAnim(this, converAttentionIv, 1);
        }

    }

    /**
     * Marks the community as not followed and swaps all three icons back, without an animation.
     */
    @Override
    public void deleteAttentionSucess() {
        super.deleteAttentionSucess();
        isAttention = 0;
        topAttentionIv.setImageResource(R.drawable.community_no_attention);
        attentionIv.setImageResource(R.mipmap.no_attention);
        converAttentionIv.setImageResource(R.drawable.comminfo_top_attention_unselected);
    }

    /**
     * Shows the server's minimum room price in both price texts when one is present; this runs
     * after the detail callback wrote the pic extra, so the server price replaces it. A positive
     * reservation count shows the room info and count; zero or less shows the fully-rented view
     * with a blank count.
     */
    private void showCommunityPrice() {
        if (communityInfo == null) {
            return;
        }
        int reservationCount = communityInfo.getReservationCount();
        if (communityInfo.getHoustItem() != null) {
            CommunityInfo.HoustItemBean houstItem = communityInfo.getHoustItem();
            if (!TextUtils.isEmpty(houstItem.getRoomTypeMinimumPrice())) {
                String roomTypeMinimumPrice = StringUtils.formatMonthRent(houstItem.getRoomTypeMinimumPrice());
                roomTypeMinPriceTv.setText(roomTypeMinimumPrice);
                coverCommunityMinPriceTv.setText(roomTypeMinimumPrice);
            }
        }

        if (reservationCount > 0) {
            hideFullRentView();
            reservationCountTv.setText("" + reservationCount);
            tv_lastNum.setText("" + reservationCount);
            GlideUtil.getInstance().load(R.drawable.comminfo_top_last_bg, iv_lastNum, R.drawable.comminfo_top_last_bg);
        } else {
            showFullRentView();
            tv_lastNum.setText("");
            GlideUtil.getInstance().load(R.drawable.comminfo_top_last_bg2, iv_lastNum, R.drawable.comminfo_top_last_bg2);
        }
    }

    /**
     * Fully-rented layout: room info and description hidden, no-room notice shown.
     */
    private void showFullRentView() {
        roomInfoRl.setVisibility(View.GONE);
        noRoomRl.setVisibility(View.VISIBLE);
        communityDescTv.setVisibility(View.GONE);
    }

    /**
     * Layout with rooms available; the exact reverse of showFullRentView.
     */
    private void hideFullRentView() {
        roomInfoRl.setVisibility(View.VISIBLE);
        noRoomRl.setVisibility(View.GONE);
        communityDescTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        projectId = intent.getStringExtra("projectId");
        Log.e("eeee44", projectId);
        isNewIntent = true;
        initViews();
        initData();
        addListeners();
    }

    @Override
    public void initData() {
        if (!isNewIntent) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (EmptyUtils.isEmpty(projectId)) {
            ToastUtil.getInstance().toastCentent("社区id不能为空");
            finish();
            return;
        }
        ((FacilitiesLayout2) findViewById(R.id.facilitieslayout)).startNetLoadData(CommunityInfoActivity.this, "3", "社区配置", true, projectId, "", "");

        initMapSDK();
        // Computed before any scrolling can happen, because the scroll listener adds it to every
        // comparison.
        scrollTop = DpUtil.dp2px(14, this);

        initFirstViewData();
        initTab();
        roomTypeList = new ArrayList<>();
        loadCommunityDetailDialog = new LoadCommunityDetailDialog(this);
        // The loading dialog is dismissed in both onSuccess and onError of the detail request.
        loadCommunityDetailDialog.show();
        ApiServer.getmunityDetails(this, projectId, new DialogCallback<ResultObj2<CommunityInfo>>(this, false, false) {
            @Override
            public void onSuccess(Response<ResultObj2<CommunityInfo>> response) {
                loadCommunityDetailDialog.dismiss();
                // The detail status arrives as a string, so it is compared with "200" as text; any
                // other value only shows the server message.
                if (response.body().getStatus().equals("200")) {
                    communityInfo = response.body().getData();
                    if (EmptyUtils.isNotEmpty(communityInfo) && EmptyUtils.isNotEmpty(communityInfo.getHoustItem())) {
                        CommunityInfo.HoustItemBean houstItem = communityInfo.getHoustItem();
                        hiItemName = houstItem.getHiItemName();
                        communityName.setText(houstItem.getHiItemName());
                        EventItem eventItem = new EventItem();
                        eventItem.setHint(houstItem.getHiItemName());
                        eventItem.setActivity(CommunityInfoActivity.this);
                        EventBus.getDefault().post(eventItem, "gio_comminfo");
                        coverCommunityNameTv.setText(houstItem.getHiItemName());
                        tvCommunityExplain.setText(houstItem.getSynopsis());
                        // The price passed to launch appears at once; showCommunityPrice later
                        // replaces it when the server sends a minimum price.
                        String pic = getIntent().getStringExtra("pic");
                        if (!TextUtils.isEmpty(pic)) {
                            roomTypeMinPriceTv.setText(StringUtils.formatMonthRent(pic));
                        }
                        consumerHotlineList = houstItem.getPhones();
                        if (consumerHotlineList != null && consumerHotlineList.size() > 0) {
                            rl_callTel.setVisibility(View.VISIBLE);
                        } else {
                            rl_callTel.setVisibility(View.GONE);
                        }

                        // Online value 1 shows the single reserve button and 2 shows the book and
                        // sign pair; any other value leaves both as the layout set them.
                        if (houstItem.getOnline() == 1) {
                            reserveOrdaminSignHouseLl.setVisibility(View.GONE);
                            reserveRl.setVisibility(View.VISIBLE);
                        } else if (houstItem.getOnline() == 2) {
                            reserveOrdaminSignHouseLl.setVisibility(View.VISIBLE);
                            reserveRl.setVisibility(View.GONE);
                        }
                        // Only "0" and "1" change the red-packet icon; other or empty values keep
                        // its current visibility.
                        String isHongBao = houstItem.getIsHongBao();
                        if (!TextUtils.isEmpty(isHongBao)) {
                            if (isHongBao.equals("0")) {
                                hongBaoIv.setVisibility(View.INVISIBLE);
                            } else if (isHongBao.equals("1")) {
                                hongBaoIv.setVisibility(View.VISIBLE);
                            }
                        }
                        // With no surrounding description, both the expandable text and its arrow
                        // are hidden.
                        if (TextUtils.isEmpty(houstItem.getHiZhoubianDesc())) {
                            tvMapDeatil.setVisibility(View.GONE);
                            expandShrinkTextStatuLl.setVisibility(View.GONE);
                        }
                        communityAddressTv.setText(houstItem.getHiDetailedAddress());
                        converCommunityAddressTv.setText(houstItem.getHiDetailedAddress());
                        isAttention = houstItem.getIsAttention();
                        if (isAttention == 1) {
                            attentionIv.setImageResource(R.mipmap.have_attention);
                            topAttentionIv.setImageResource(R.drawable.community_attention);
                            converAttentionIv.setImageResource(R.drawable.comminfo_top_attention_selected);
                        } else {
                            attentionIv.setImageResource(R.mipmap.no_attention);
                            topAttentionIv.setImageResource(R.drawable.community_no_attention);
                            converAttentionIv.setImageResource(R.drawable.comminfo_top_attention_unselected);
                        }
                        // initMap must run before setMapSelectIndex below, because the nearby
                        // search is centred on the mLatLng it sets.
                        initMap(houstItem);
                        panoramaAddress = houstItem.getPanoramaAddress();
                        if (!TextUtils.isEmpty(panoramaAddress)) {
                            topPanoramicTV.setVisibility(View.VISIBLE);
                            botPanoramicTV.setVisibility(View.VISIBLE);
                        } else {
                            topPanoramicTV.setVisibility(View.GONE);
                            botPanoramicTV.setVisibility(View.GONE);
                        }
                        if (communityInfo.getHouseItemKeyWordList() != null) {
                            projectTabTl.addTabs(communityInfo.getHouseItemKeyWordList());
                            projectTabTl.setScrollX(0);
                        }
                        showCommunityPrice();
                        /**社区活动列表*/
                        loadCommunityActivityListRequest();
                        initMapList();
                        // Starts the first nearby search with curr_map_index, which highlights the
                        // matching tab.
                        setMapSelectIndex(curr_map_index);
                    }
                } else {
                    ToastUtil.getInstance().toastCentent(response.body().getMessage());
                }

            }

            @Override
            public void onError(Response<ResultObj2<CommunityInfo>> response) {
                super.onError(response);
                loadCommunityDetailDialog.dismiss();
                closeProgressDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgressDialog();
            }
        });

        //房型列表
        ApiServer.getHouseStyleTabList(this, projectId, new JsonCallback<ResultObj<HoserStyleTabBean>>() {
            @Override
            public void onSuccess(Response<ResultObj<HoserStyleTabBean>> response) {
                Log.e("tag_风格列表", response.body().toString());
                mHoserStyleTabBean = response.body().getResult();
                if (EmptyUtils.isNotEmpty(mHoserStyleTabBean) && EmptyUtils.isNotEmpty(mHoserStyleTabBean.getRoomType())) {
                    // 异步加载 房型信息列表 ViewPager
                    roomTypeList = mHoserStyleTabBean.getRoomTypeList();
                    if (roomTypeList.size() > 0) {
                        houseStyleListVp.setVisibility(View.VISIBLE);
                        noRoomTypeTv.setVisibility(View.GONE);
                        houseStyleAdapter = new HouseStyleAdapter(CommunityInfoActivity.this, roomTypeList);
                        houseStyleListVp.setAdapter(houseStyleAdapter);
                        houseStyleAdapter.setRoomTypeCallListener(roomTypeCallListener);
                        // Index 0 matches the first page the new adapter shows, so the counter
                        // starts at "1/n".
                        freshRoomMinPrice(0);
                    }
                }
                if (roomTypeList.size() == 0) {
                    houseStyleListVp.setVisibility(View.GONE);
                    noRoomTypeTv.setVisibility(View.VISIBLE);
                    tvCommunityExplain.setVisibility(View.GONE);
                    getDig();
                }
            }
        });
        loadCommunityActivityListRequest();
    }

    /**
     * Each of the two description rows is shown only when its text is non-empty; without a house
     * item both rows are hidden.
     */
    private void initMapList() {
        if (communityInfo.getHoustItem() == null) {
            trafficPointsLl.setVisibility(View.GONE);
            lifeEntertainmentLl.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(communityInfo.getHoustItem().getHiZhoubianDesc())) {
            trafficPointsLl.setVisibility(View.VISIBLE);
            trafficPointMsgTv.setText(communityInfo.getHoustItem().getHiZhoubianDesc());
        } else {
            trafficPointsLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(communityInfo.getHoustItem().getHiShenghuoDesc())) {
            lifeEntertainmentLl.setVisibility(View.VISIBLE);
            lifeEntertainmentMsgTv.setText(communityInfo.getHoustItem().getHiShenghuoDesc());
        } else {
            lifeEntertainmentLl.setVisibility(View.GONE);
        }
    }


    @Override
    protected void addListeners() {
        if (EmptyUtils.isEmpty(projectId)) {
            return;
        }
        //我的收藏
        myCollectionIv.setOnClickListener(myCollectionListener);
        tvMapDeatil.setCallback(new ExpandShrinkTextView.Callback() {
            @Override
            public void getLineCount(int lineCount) {
                // Text of three lines or fewer needs no expand arrow, so its toggle row is hidden.
                if (lineCount <= 3) {
                    expandShrinkTextStatuLl.setVisibility(View.GONE);
                }
            }
        });


        converAttentionIv.setOnClickListener(attentionListener);
        ivChat.setOnClickListener(mPerfectClickListener);
        hongBaoIv.setOnClickListener(hongBaoListener);

        // The room-type pager reports page changes to selectRoomTypeListener, which updates the
        // "n/total" counter.
        houseStyleListVp.addOnPageChangeListener(selectRoomTypeListener);
        attentionIv.setOnClickListener(attentionListener);
        topAttentionIv.setOnClickListener(attentionListener);
        backLl.setOnClickListener(backListener);
        shareIv.setOnClickListener(shareListener);
        mapNavigateTv.setOnClickListener(mapNavigateListener);
        panoramicTv.setOnClickListener(panoramicListener);
        topPanoramicTV.setOnClickListener(panoramicListener);
        botPanoramicTV.setOnClickListener(panoramicListener);
        expandShrinkTextStatuLl.setOnClickListener(expandShrinkTextListener);
        callTelIv.setOnClickListener(callTelListener);
        slideSl.setOnSlideDetailsListener(slideChangeListener);
        signHouseRl.setOnClickListener(signHouseListener);
        communityInfoSv.setOnScrollListener(scrollChangeListener);
        ordainHouseRl.setOnClickListener(ordainHouseListener);
        nearSerivceRl.setOnClickListener(mapNavigateListener);
        reserveHouseRl.setOnClickListener(reserveHouseListener);
        reserveRl.setOnClickListener(reserveHouseListener);
        communityAddressRl.setOnClickListener(mapNavigateListener);
        communityAddressTv.setOnClickListener(mapNavigateListener);
        ll_map_info1.setOnClickListener(myMapIndexListener);
        ll_map_info2.setOnClickListener(myMapIndexListener);
        ll_map_info3.setOnClickListener(myMapIndexListener);
        ll_map_info4.setOnClickListener(myMapIndexListener);
        ll_map_info5.setOnClickListener(myMapIndexListener);
        ll_map_info6.setOnClickListener(myMapIndexListener);
        ll_map_info7.setOnClickListener(myMapIndexListener);
        ll_map_info8.setOnClickListener(myMapIndexListener);
    }

    /**
     * Builds the room-type counter as "n/total" with n coloured and set to 20dp. For example, idx
     * 1 with five types gives "2/5", and the span covers only "2". Nothing changes when the list
     * is null or empty.
     */
    private void freshRoomMinPrice(int idx) {
        if (roomTypeList != null && roomTypeList.size() > 0) {
            String prevText = "" + (idx + 1);
            SpannableString spanText = new SpannableString(prevText + "/" + roomTypeList.size());
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#003B62")), 0, prevText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(20, true), 0, prevText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            roomTypeCountTv.setText(spanText);
        }
    }

    private ViewPager.OnPageChangeListener selectRoomTypeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            freshRoomMinPrice(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Opens the layout detail for the tapped room type, using the adapter's own list so the
     * position matches what the pager shows, and passes the type id, its minimum price, the
     * community name and id, and the index.
     */
    private HouseStyleAdapter.RoomTypeCallListener roomTypeCallListener = new HouseStyleAdapter.RoomTypeCallListener() {
        @Override
        public void clickRoomType(int position) {
            List<HouseStyleBean> list = houseStyleAdapter.getList();
            if (EmptyUtils.isNotEmpty(list) && EmptyUtils.isNotEmpty(list.get(position))) {
                HouseStyleBean roomTypeBean = list.get(position);
                String id = roomTypeBean.getId();
                String price = roomTypeBean.getMinPrice();
                Intent intent = new Intent(CommunityInfoActivity.this, ApartmentLayoutInfoActivity.class);
                intent.putExtra("roomTypeId", id);
                intent.putExtra("pic", price);
                intent.putExtra("houstItemName", hiItemName);
                intent.putExtra("houseItemId", projectId);
                intent.putExtra("room_type_index", position);
                startActivity(intent);
            }

        }
    };

    /**
     * Tells the user the community has no more room types, with one button that only closes the
     * dialog.
     */
    private void getDig() {
        AlertDialog dig = new AlertDialog.Builder(this)
                .setMessage("系统提示")
                .setMessage("该社区无更多房型")
                .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dig.show();
    }

    @Override
    protected void onResume() {
        // The SDK is initialized before the map view resumes, so the view never resumes before the
        // SDK.
        initMapSDK();
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        // The map view pauses before the activity does, matching the resume order in reverse.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, the banner tab layout and the PoiSearch, then drops the slide
        // layout reference before the base class finishes destruction.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mBannerTabLayout != null) {
            mBannerTabLayout.onDestroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (slideSl != null) {
            slideSl.destroyDrawingCache();
            slideSl = null;
        }
        super.onDestroy();
    }

    //===============================================================================================
    //
    // 百度地图加载
    //
    //===============================================================================================

    private void openNearbyServiceActivity(LatLng latLng, String currentAddress) {
        // The brand URL is added only when the loaded community has one, so the next screen gets
        // it only in that case.
        Intent intent = new Intent(this, NearbyServiceActivity.class);
        intent.putExtra("LatLng", latLng);
        intent.putExtra("currentAddress", currentAddress);
        if (communityInfo != null && communityInfo.getHoustItem() != null && communityInfo.getHoustItem().getBrand() != null) {
            intent.putExtra("brand_url", communityInfo.getHoustItem().getBrand());
        }
        startActivity(intent);
    }

    /**
     * 初始化小区地图
     *
     * @param houstItem 公寓位置
     */
    private void initMap(CommunityInfo.HoustItemBean houstItem) {
        // Sets up a still preview: zoom and scale controls are off and every gesture is disabled,
        // so a tap on the map opens the nearby-service screen instead of moving the map.
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // 地图单击时回调
                if (latLng != null && EmptyUtils.isNotEmpty(mAddress)) {
                    openNearbyServiceActivity(latLng, mAddress);
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // 地图内 Poi单击事件回调函数
                return false;
            }
        });
        // Missing or non-numeric coordinates fall back to 0.0, and that fallback point still
        // becomes mLatLng and the search centre.
        Double lat = 0.0;
        Double lon = 0.0;
        try {
            lat = Double.valueOf(houstItem.getLat());
            lon = Double.valueOf(houstItem.getLng());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        mLatLng = new LatLng(lat, lon);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(mLatLng).zoom(16.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mAddress = houstItem.getHiDetailedAddress();
        drawCurrentLocation(mLatLng, houstItem.getHiDetailedAddress());
    }

    /**
     * Builds the community marker from an inflated layout and stores the position and address in
     * its extras. The marker is added only after the brand logo loads. The icon is rebuilt from
     * the view at that point because fromView copies the view into a bitmap, so it must run after
     * the logo is set. Without a brand URL no marker is drawn. communityInfo must already be
     * loaded.
     */
    public void drawCurrentLocation(LatLng latLng, String snippet) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LatLng", latLng);
        bundle.putString("address", snippet);
        View v = UiUtil.getXmlView(R.layout.map_tip_layout_black2);
        final ImageView communityLogoIv = (ImageView) v.findViewById(R.id.community_logo_iv);
        final MarkerOptions ooMarker = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromView(v))
                .extraInfo(bundle);

        if (communityInfo.getHoustItem() != null && !TextUtils.isEmpty(communityInfo.getHoustItem().getBrand())) {
            GlideUtil.getInstance().loadNetUrl(communityInfo.getHoustItem().getBrand(), communityLogoIv, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    communityLogoIv.setImageDrawable(resource);
                    ooMarker.icon(BitmapDescriptorFactory.fromView(v));
                    mBaiduMap.addOverlay(ooMarker);
                }
            });
        }
    }

    /**
     * Reads the position and address stored by drawCurrentLocation and returns true, which tells
     * the map the click was handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        LatLng latLng = (LatLng) bundle.getParcelable("LatLng");
        String currentAddress = marker.getExtraInfo().getString("address");
        return true;
    }

    /**
     * Every result first clears the map and redraws the community marker, so markers from the
     * previous category are removed. NO_ERROR draws the places and zooms to fit them.
     * resetLocation then centres on the community at ZOOM_LEVEL, replacing that fit. An ambiguous
     * keyword lists the suggested cities in a long toast.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        mBaiduMap.clear();
        drawCurrentLocation(mLatLng);
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            MyPoiOverlay overlay = new MyPoiOverlay(mBaiduMap);
            overlay.setData(poiResult);
            //设置地图覆盖物的显示 and 缩放
            overlay.addToMap();
            overlay.zoomToSpan();
            resetLocation();
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            Iterator iterator = poiResult.getSuggestCityList().iterator();
            while (iterator.hasNext()) {
                CityInfo cityInfo = (CityInfo) iterator.next();
                strInfo = strInfo + cityInfo.city + ",";
            }
            strInfo = strInfo + "找到结果";
            Toast.makeText(this, strInfo, Toast.LENGTH_LONG)
                    .show();
        }
    }


    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    //===============================================================================================
    //
    // 其他
    //
    //===============================================================================================

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Empty interface method; see onPageScrolled above.
     */
    @Override
    public void onPageSelected(int i) {

    }

    /**
     * Empty interface method; see onPageScrolled above.
     */
    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * EventBus subscriber for yuding_success; code 3 closes this screen, and any other code is
     * ignored.
     */
    @Subscriber(tag = "yuding_success")
    public void closeView(int code) {
        if (3 == code) {
            finish();
        }
    }

    /**
     * Variant used after each search result: it draws the same marker but stores only the
     * position, without an address. It also adds the marker only after the brand logo loads.
     */
    public void drawCurrentLocation(LatLng mLatLng) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LatLng", mLatLng);
        View v = UiUtil.getXmlView(R.layout.map_tip_layout_black2);
        final ImageView communityLogoIv = (ImageView) v.findViewById(R.id.community_logo_iv);
        final MarkerOptions ooMarker = new MarkerOptions().position(mLatLng)
                .icon(BitmapDescriptorFactory.fromView(v)).extraInfo(bundle);

        if (communityInfo.getHoustItem() != null && !TextUtils.isEmpty(communityInfo.getHoustItem().getBrand())) {
            GlideUtil.getInstance().loadNetUrl(communityInfo.getHoustItem().getBrand(), communityLogoIv, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    communityLogoIv.setImageDrawable(resource);
                    ooMarker.icon(BitmapDescriptorFactory.fromView(v));
                    mBaiduMap.addOverlay(ooMarker);
                }
            });
        }
    }

    //标记类
    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int i) {
            super.onPoiClick(i);
            PoiInfo poi = getPoiResult().getAllPoi().get(i);
            mPoiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poi.uid));
            return true;
        }
    }

    /**
     * Moves the map back to the community at ZOOM_LEVEL; it does nothing until initMap has set
     * mLatLng.
     */
    private void resetLocation() {
        //移动地图到社区位置
        if (mLatLng != null) {
            BdLocationUtil.move(mLatLng, mBaiduMap, ZOOM_LEVEL);
        }
    }
}
