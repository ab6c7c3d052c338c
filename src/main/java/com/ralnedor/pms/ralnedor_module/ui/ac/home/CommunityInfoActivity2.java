/*
 * Shows the detail page for one community, identified by a projectId taken from the launching
 * Intent. initViews binds the views and creates the POI search. initData then starts several
 * independent network requests: top media, banner tabs, facilities, community detail, room types
 * and the activity banner. addListeners wires up the clicks. The detail response fills
 * communityInfo, which most click handlers read, and it also sets up the map: initMap stores
 * mLatLng, and setMapSelectIndex starts a nearby search that onGetPoiResult draws. A
 * SlideDetailsLayout switches between a cover and a detail view, and slideStatu records which one
 * is showing for the top bar and scroll handling.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 社区详情
 */
public class CommunityInfoActivity2 extends BaseActivity2 implements ViewPager.OnPageChangeListener, BaiduMap.OnMarkerClickListener, OnGetPoiSearchResultListener {
    /**
     * Id of the community on show. initData reads it from the "projectId" extra unless isNewIntent
     * is set. initData finishes the screen when it is empty, and addListeners returns early in
     * that case.
     */
    private String projectId = "";
    private RelativeLayout signHouseRl, ordainHouseRl;
    private MyScrollView communityInfoSv;
    private ViewPager houseStyleListVp, communityDetailLargePicVp;
    private Banner communityActivityBanner;
    private CircleIndicator communityActivityBannerIndicator;
    private BannerTabLayout mBannerTabLayout;
    private ImageView myCollectionIv, iv_lastNum;
    private ImageView attentionIv;
    private ImageView shareIv;
    private TextView mapNavigateTv;
    private TextView roomTypeCountTv;
    private TextView trafficPointMsgTv;
    private LinearLayout trafficPointsLl;
    private LinearLayout lifeEntertainmentLl;
    private TextView lifeEntertainmentMsgTv;
    private TextView panoramicTv;
    private LottieAnimationView topPanoramicTV;
    private LottieAnimationView botPanoramicTV;
    private TextView roomTypeMinPriceTv;
    private TextView reservationCountTv;
    private TextView coverCommunityMinPriceTv;
    private LinearLayout communityDetailRightButtonLl;
    private LinearLayout communityDetailBottomLl;
    private ImageView converAttentionIv;
    private RelativeLayout communityDetailTopbarRl;
    private ImageView topAttentionIv;
    private TextView converCommunityAddressTv;
    private MyTabLayout projectTabTl;
    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private ImageView expandShrinkTextStatuIv;
    private TextView communityDescTv;
    private LinearLayout expandShrinkTextStatuLl;
    private RelativeLayout communityAddressRl;
    private RelativeLayout reserveHouseRl;
    private RelativeLayout nearSerivceRl;
    private RelativeLayout reserveRl;
    private LinearLayout reserveOrdaminSignHouseLl;
    private LoadCommunityDetailDialog loadCommunityDetailDialog;
    private ImageView callTelIv;
    private TextView tvCommunityExplain;
    private TextView communityName;
    private TextView communityAddressTv;
    private ExpandShrinkTextView tvMapDeatil;
    private SlideDetailsLayout slideSl;
    /**
     * Holds the last status reported by slideChangeListener. It stays null until the first change,
     * so every check against OPEN treats null as the cover state.
     */
    private SlideDetailsLayout.Status slideStatu;
    private ImageView backIv;
    private LinearLayout backLl;
    /**
     * Set only by a successful community detail response and null until then. The attention,
     * navigation, share and collect-event handlers return or skip while it is null.
     */
    private CommunityInfo communityInfo;
    /**
     * Detailed address stored by initMap. A tap on the map opens the nearby service screen only
     * when this is non-empty.
     */
    private String mAddress;
    private TextView noRoomTypeTv;
    private TextView coverCommunityNameTv;
    private TextView coverCommunityMinPriceDescTv;
    /**
     * Follow state of the community. 1 means followed. It is loaded from the detail response and
     * then changed only by addAttentionSucess (to 1) and deleteAttentionSucess (to 0).
     */
    private int isAttention;
    private ArrayList<CommunityConfigurationInfo> mCommunityConfigurationInfo;
    /**
     * Community name from the detail response, passed on as "houstItemName" when a room type is
     * opened.
     */
    private String hiItemName = "";
    /**
     * initData sets this to an empty list before the room-type request, so the size check in that
     * response works even when the response has no list. A non-empty response replaces it.
     */
    private List<HouseStyleBean> roomTypeList;
    private HouseStyleAdapter houseStyleAdapter;
    private HoserStyleTabBean mHoserStyleTabBean;
    private TextView tv_map_msg1;
    private TextView tv_map_msg2;
    private TextView tv_map_msg3;
    private TextView tv_map_msg4;
    private View line_map_1;
    private View line_map_2;
    private View line_map_3;
    private View line_map_4;

    /**
     * Starts this screen with the community id and a "pic" string. The detail response formats
     * that string as a monthly rent and shows it as the minimum price, until the house item's own
     * minimum price replaces it.
     */
    public static void launch(Context context, String projectId, String pic) {
        Intent intent = new Intent(context, CommunityInfoActivity2.class);
        if (!(context instanceof Activity)) {
        }
        intent.putExtra("projectId", projectId);
        intent.putExtra("pic", pic);
        context.startActivity(intent);
    }

    /**
     * Keeps only the entries whose status is 1, in the same order as the banner images, so a
     * banner click position indexes straight into it.
     */
    private List<CommunityActivityEntity> communityActivityList;

    /**
     * Requests the first page of at most five activity entries for this community, using fixed
     * filter values. Only the success callback is handled; the body goes to
     * doLoadCommunityActivityListResponse.
     */
    public void loadCommunityActivityListRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("tagTypeId", "2");
        params.put("childTagTypeId", "1110");
        params.put("order", "online");
        params.put("page", "1");
        params.put("size", "5");
        params.put("status", "1");
        params.put("communityId", projectId);
        HarbourApiAsyncTask.loadCommunityActivityList(CommunityInfoActivity2.this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                doLoadCommunityActivityListResponse(response.body());
            }
        });
    }

    /**
     * Parses the raw JSON. A status other than 200 toasts the server message and leaves the banner
     * as it was. On 200, "data.list" becomes the banner's images and click targets.
     */
    private void doLoadCommunityActivityListResponse(String body) {
        JSONObject jobj = JSONObject.parseObject(body);
        Integer status = jobj.getInteger("status");
        if (status.intValue() == 200) {
            JSONObject result = jobj.getJSONObject("data");
            List<CommunityActivityEntity> communityActivityEntityList = JSON.parseArray(result.getString("list"), CommunityActivityEntity.class);
            // A new list is built for each response, so a later response replaces the banner data
            // instead of adding to it.
            communityActivityList = new ArrayList<>();
            if (communityActivityEntityList != null && communityActivityEntityList.size() > 0) {
                List<String> images = new ArrayList<>();
                for (CommunityActivityEntity communityActivityEntity : communityActivityEntityList) {
                    // Image list and entity list grow together. For example, five entries with
                    // statuses 1,0,1,1,0 give three images, and banner position 2 maps to the
                    // fourth original entry.
                    if (communityActivityEntity.getStatus() == 1) {
                        images.add(communityActivityEntity.getPic().getName());
                        communityActivityList.add(communityActivityEntity);
                    }
                }
                // If every entry was filtered out, the banner is hidden and never configured.
                if (communityActivityList.size() == 0) {
                    communityActivityBanner.setVisibility(View.GONE);
                    return;
                }
                communityActivityBanner.setImages(images);
                communityActivityBanner.setDelayTime(3500);
                communityActivityBanner.setImageLoader(new GlideImageLoader());
                communityActivityBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        CommunityActivityEntity communtiyActivityEntity = communityActivityList.get(position);
                        String url;
                        // Content type "3" links to the entry's own href. Any other type opens the
                        // H5 detail page built from the server base URL and the entry's contentId.
                        if (communtiyActivityEntity.getContentType().equals("3")) {
                            url = communtiyActivityEntity.getHref();
                        } else {
                            url = NetConstants.getH5ServerUrl() + "/aperture/#/detail?ID=" + communtiyActivityEntity.getContentId();
                        }
                        // WebViewActivity gets the target URL under the "code" key and the entry
                        // title as its title.
                        Intent intent = new Intent(CommunityInfoActivity2.this, WebViewActivity.class);
                        intent.putExtra("code", url);
                        intent.putExtra("title", communtiyActivityEntity.getTitle());
                        startActivity(intent);
                    }
                });
                // Indicator dots are sized to the filtered image count and start on the first one,
                // matching the banner's start position.
                communityActivityBannerIndicator.setCount(images.size());
                communityActivityBannerIndicator.setPosition(0);
                // Started only after images, delay, loader and click listener are set, so the
                // first frame already has everything it needs.
                communityActivityBanner.start();
            } else {
                communityActivityBanner.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.getInstance().toastCentent(jobj.getString("message"), CommunityInfoActivity2.this);
        }
    }

    private RelativeLayout noRoomRl;
    private RelativeLayout roomInfoRl;
    private TextView tv_topIndex;
    private TextView tv_topSize;
    private ProgressBar pb_topProgressBar;
    private CommunityInfoTopViewPagerAdapter topViewPagerAdapter;
    private List<BaseMyFragment> list_topFragments;
    private LinearLayout ll_map_info1;
    private LinearLayout ll_map_info2;
    private LinearLayout ll_map_info3;
    private LinearLayout ll_map_info4;
    private LinearLayout ll_map_info5;
    private LinearLayout ll_map_info6;
    private LinearLayout ll_map_info7;
    private LinearLayout ll_map_info8;
    private TextView tv_map_msg5;
    private TextView tv_map_msg6;
    private TextView tv_map_msg7;
    private TextView tv_map_msg8;
    private View line_map_5;
    private View line_map_6;
    private View line_map_7;
    private View line_map_8;
    private ScrollView sv_top;
    private RelativeLayout rl_topContainer;
    private ImageView iv_topLogo;
    private TextView tv_lastNum;

    /**
     * Puts the top bar into its cover look: only the back arrow stays visible and the panorama
     * animations are removed. It runs once from initViews and again each time the slide layout
     * leaves OPEN.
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

    /**
     * Finds every view and prepares the map search. onNewIntent calls it again, so it must stay
     * safe to repeat on an already built screen.
     */
    @Override
    protected void initViews() {
        // Registers this activity for its @Subscriber methods: the collect event and the
        // "yuding_success" close event.
        EventBus.getDefault().register(this);
        // When initViews runs again from onNewIntent, the previous PoiSearch is destroyed before a
        // new one is created and bound to this listener.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        nearSerivceRl = findViewById(R.id.near_service_rl);
        communityDetailBottomLl = findViewById(R.id.community_detail_bottom_ll);
        communityDetailRightButtonLl = findViewById(R.id.community_detail_right_button_ll);
        converAttentionIv = findViewById(R.id.cover_attention_iv);
        coverCommunityMinPriceTv = findViewById(R.id.cover_community_min_price_tv);
        coverCommunityMinPriceDescTv = findViewById(R.id.cover_community_min_price_desc_tv);
        coverCommunityNameTv = findViewById(R.id.cover_community_name_tv);
        converCommunityAddressTv = findViewById(R.id.cover_community_address_tv);
        myCollectionIv = findViewById(R.id.my_collection_iv);
        communityDescTv = findViewById(R.id.tv_community_desc);
        communityAddressRl = findViewById(R.id.community_address_rl);
        communityDetailTopbarRl = findViewById(R.id.community_detail_topbar_rl);
        communityInfoSv = findViewById(R.id.community_info_sv);
        backIv = findViewById(R.id.back_iv);
        topAttentionIv = findViewById(R.id.top_attention_iv);
        slideSl = findViewById(R.id.slide_sl);
        hongBaoIv = findViewById(R.id.hong_bao_iv);
        expandShrinkTextStatuIv = findViewById(R.id.expand_shrink_text_statu_iv);
        expandShrinkTextStatuLl = findViewById(R.id.expand_shrink_text_statu_ll);
        ordainHouseRl = findViewById(R.id.ordain_house_rl);
        signHouseRl = findViewById(R.id.sign_house_rl);
        reserveOrdaminSignHouseLl = findViewById(R.id.reserve_ordamin_sign_house_ll);
        reserveRl = findViewById(R.id.reservation_rl);
        reserveHouseRl = findViewById(R.id.reserve_house_rl);
        callTelIv = findViewById(R.id.call_tel_iv);
        rl_callTel = findViewById(R.id.comminfo_rl_tel);
        // The hotline row stays hidden until the detail response shows it has at least one phone
        // number.
        rl_callTel.setVisibility(View.GONE);
        ivChat = findViewById(R.id.iv_chat);
        roomTypeCountTv = findViewById(R.id.room_type_count_tv);
        tvCommunityExplain = findViewById(R.id.tv_community_explain);
        mBannerTabLayout = findViewById(R.id.bannerTabLayout);
        projectTabTl = findViewById(R.id.project_label_list_tl);
        mMapView = findViewById(R.id.mapView);
        communityName = findViewById(R.id.tv_community_name);
        communityAddressTv = findViewById(R.id.community_address_tv);
        tvMapDeatil = findViewById(R.id.tv_map_deatil);
        trafficPointsLl = findViewById(R.id.traffic_points_ll);
        trafficPointMsgTv = findViewById(R.id.traffic_points_msg_tv);
        lifeEntertainmentLl = findViewById(R.id.life_entertainment_ll);
        lifeEntertainmentMsgTv = findViewById(R.id.life_entertainment_msg_tv);
        communityDetailLargePicVp = findViewById(R.id.community_detail_large_pic_vp);
        noRoomTypeTv = findViewById(R.id.no_room_type_tv);
        houseStyleListVp = findViewById(R.id.house_style_list_vp);
        panoramicTv = findViewById(R.id.panoramic_tv);
        topPanoramicTV = findViewById(R.id.comminfo_top_vr_animimg);
        botPanoramicTV = findViewById(R.id.comminfo_bot_vr_animimg);
        backLl = findViewById(R.id.back_ll);
        attentionIv = findViewById(R.id.attention_iv);
        shareIv = findViewById(R.id.share_iv);
        mapNavigateTv = findViewById(R.id.map_navigate_tv);
        roomTypeMinPriceTv = findViewById(R.id.room_type_min_price_tv);
        reservationCountTv = findViewById(R.id.reservation_count_tv);
        communityActivityBanner = findViewById(R.id.community_activity_banner);
        communityActivityBannerIndicator = findViewById(R.id.community_activity_banner_indicator);
        noRoomRl = findViewById(R.id.no_room_rl);
        roomInfoRl = findViewById(R.id.room_info_rl);
        tv_topIndex = findViewById(R.id.communityinfo_top_tv_index);
        tv_topSize = findViewById(R.id.communityinfo_top_tv_size);
        pb_topProgressBar = findViewById(R.id.communityinfo_top_pb_bar);
        iv_lastNum = findViewById(R.id.comminfo_top_iv_lastnum);
        tv_lastNum = findViewById(R.id.comminfo_top_tv_lastnum);
        iv_topLogo = findViewById(R.id.comminfo_top_iv_logo);
        sv_top = findViewById(R.id.slide_sv_top);
        rl_topContainer = findViewById(R.id.slide_rl_top_container);
        ll_map_info1 = findViewById(R.id.comminfo_map_info1);
        ll_map_info2 = findViewById(R.id.comminfo_map_info2);
        ll_map_info3 = findViewById(R.id.comminfo_map_info3);
        ll_map_info4 = findViewById(R.id.comminfo_map_info4);
        ll_map_info5 = findViewById(R.id.comminfo_map_info5);
        ll_map_info6 = findViewById(R.id.comminfo_map_info6);
        ll_map_info7 = findViewById(R.id.comminfo_map_info7);
        ll_map_info8 = findViewById(R.id.comminfo_map_info8);
        tv_map_msg1 = findViewById(R.id.comminfo_map_msg1);
        tv_map_msg2 = findViewById(R.id.comminfo_map_msg2);
        tv_map_msg3 = findViewById(R.id.comminfo_map_msg3);
        tv_map_msg4 = findViewById(R.id.comminfo_map_msg4);
        tv_map_msg5 = findViewById(R.id.comminfo_map_msg5);
        tv_map_msg6 = findViewById(R.id.comminfo_map_msg6);
        tv_map_msg7 = findViewById(R.id.comminfo_map_msg7);
        tv_map_msg8 = findViewById(R.id.comminfo_map_msg8);
        line_map_1 = findViewById(R.id.comminfo_map_line1);
        line_map_2 = findViewById(R.id.comminfo_map_line2);
        line_map_3 = findViewById(R.id.comminfo_map_line3);
        line_map_4 = findViewById(R.id.comminfo_map_line4);
        line_map_5 = findViewById(R.id.comminfo_map_line5);
        line_map_6 = findViewById(R.id.comminfo_map_line6);
        line_map_7 = findViewById(R.id.comminfo_map_line7);
        line_map_8 = findViewById(R.id.comminfo_map_line8);
        GlideUtil.getInstance().loadGif(R.drawable.community_detail_blue_rect_call_tel, callTelIv);
        // Relies on the child order inside TextureMapView. The second child is hidden only when it
        // is an ImageView or ZoomControls; any other view type is left visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // The top bar is reset before the top pager is created, so the cover look is in place
        // before any media loads.
        initDefaultTopbar();
        initTopViewPager();
    }

    /**
     * Resets all eight tabs, then highlights the chosen one and starts a keyword search: 1 metro,
     * 2 bus, 3 leisure, 4 food, 5 shopping, 6 fitness, 7 medical, 8 education. Any other index
     * leaves every tab grey and sends no search.
     */
    private void setMapSelectIndex(int index) {
        defaultMapIndexView();
        if (index == 1) {
            tv_map_msg1.setTextColor(Color.parseColor("#C89C3C"));
            line_map_1.setBackgroundColor(Color.parseColor("#C89C3C"));
            // The search runs asynchronously. Its result arrives in onGetPoiResult, which redraws
            // the map.
            searchNearbyProcess("地铁");
        } else if (index == 2) {
            tv_map_msg2.setTextColor(Color.parseColor("#C89C3C"));
            line_map_2.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("公交");
        } else if (index == 3) {
            tv_map_msg3.setTextColor(Color.parseColor("#C89C3C"));
            line_map_3.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("休闲");
        } else if (index == 4) {
            tv_map_msg4.setTextColor(Color.parseColor("#C89C3C"));
            line_map_4.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("美食");
        } else if (index == 5) {
            tv_map_msg5.setTextColor(Color.parseColor("#C89C3C"));
            line_map_5.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("购物");
        } else if (index == 6) {
            tv_map_msg6.setTextColor(Color.parseColor("#C89C3C"));
            line_map_6.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("健身");
        } else if (index == 7) {
            tv_map_msg7.setTextColor(Color.parseColor("#C89C3C"));
            line_map_7.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("医疗");
        } else if (index == 8) {
            tv_map_msg8.setTextColor(Color.parseColor("#C89C3C"));
            line_map_8.setBackgroundColor(Color.parseColor("#C89C3C"));
            searchNearbyProcess("教育");
        }
    }

    // 发起附近检索
    private PoiSearch mPoiSearch = null;

    /**
     * Searches within 1000 m of mLatLng, nearest first, taking the first result page (pageNum 0).
     * mLatLng is set by initMap, which the detail response calls just before its first
     * setMapSelectIndex.
     */
    private void searchNearbyProcess(String keyword) {
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                .keyword(keyword.toString())
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(mLatLng)
                .radius(1000)
                .pageNum(0);
        mPoiSearch.searchNearby(nearbySearchOption);
    }

    /**
     * Turns every tab text grey. Each underline gets the highlight colour with alpha 00 in ARGB,
     * so the line keeps its space but is fully transparent.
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
     * Handles events posted with tag "comminfo_collect_tag". Only the payload "comminfo_collect"
     * acts, and only when the user is logged in and not already following. It can follow but never
     * unfollows.
     */
    @Subscriber(tag = "comminfo_collect_tag")
    private void updateUserWithTag(String tag) {
        if (tag.equals("comminfo_collect")) {
            if (MySharedPreferences.getInstance().isLogin()) {
                if (isAttention == 0) {
                    // communityInfo is null until the detail response arrives, so an event before
                    // that is dropped.
                    if (communityInfo != null) {
                        sendAddAttentionRequest(communityInfo.getHoustItem().getId(), "1");
                    }
                }
            }
        }
    }

    /**
     * Sets the "isShowWifiToast" preference to true, then connects the top pager to
     * list_topFragments. updateTopViewPager later fills this same list object and calls
     * notifyDataSetChanged.
     */
    private void initTopViewPager() {
        MySharedPreferences.getInstance().put("isShowWifiToast", true);
        list_topFragments = new ArrayList<>();
        topViewPagerAdapter = new CommunityInfoTopViewPagerAdapter(getSupportFragmentManager(), this, list_topFragments);
        communityDetailLargePicVp.setAdapter(topViewPagerAdapter);
        // Page changes update the "01/0N" counter and the progress bar through
        // communityInfoTopChangeListener.
        communityDetailLargePicVp.addOnPageChangeListener(communityInfoTopChangeListener);
    }

    /**
     * Starts the banner tab layout for this community. Loading and display are handled inside
     * BannerTabLayout, which onDestroy releases.
     */
    private void initTab() {
        mBannerTabLayout.start(CommunityInfoActivity2.this, "2", projectId, "");
        mBannerTabLayout.setBannerPicCallListener(new BannerTabLayout.BannerPicCallListener() {
            @Override
            public void getPicList(List<String> picUrlList) {
                Integer picNum = picUrlList.size();
            }
        });
    }

    /**
     * 请求顶部展示图
     */
    private void initFirstViewData() {
        // The top media request sends the community id as "houseItemId".
        Map<String, Object> params = new HashMap<>();
        params.put("houseItemId", projectId);
        HarbourApiAsyncTask.loadCommunityActivityFirstList(this, params, new StringCallback() {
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
     * Turns the top media response into pager pages. A non-200 status, a missing or empty
     * "houseItemPicVideo" array, or any parse exception all end in the no-data path that hides the
     * top area.
     */
    private void doLoadCommunityActivityFirstListResponse(String responseResult) {
        try {
            JSONObject jobj = JSONObject.parseObject(responseResult);
            Integer status = jobj.getInteger("status");
            if (status.intValue() == 200) {
                JSONObject result = jobj.getJSONObject("data");
                String houseItemLog = result.getString("houseItemLog");
                // parseArray can return null here. The null check below then sends the no-data
                // branch, which never reads the list.
                List<CommunityFirstBean> houseItemPicVideoList = JSON.parseArray(result.getString("houseItemPicVideo"), CommunityFirstBean.class);
                if (houseItemPicVideoList != null && houseItemPicVideoList.size() > 0) {
                    updateTopViewPager(houseItemPicVideoList, true, houseItemLog);
                } else {
                    updateTopViewPager(houseItemPicVideoList, false, houseItemLog);
                }
            } else {
                updateTopViewPager(null, false, "");
                ToastUtil.getInstance().toastCentent(jobj.getString("message"), CommunityInfoActivity2.this);
            }
        } catch (Exception ex) {
            updateTopViewPager(null, false, "");
            ex.printStackTrace();
        }
    }

    /**
     * Builds one fragment per media item: "img" gives an image page, and "mov" gives a video page
     * with its URL, poster image and full-screen flag. It then resets the counter and progress to
     * page one. With no data, the top ScrollView is hidden.
     */
    private void updateTopViewPager(final List<CommunityFirstBean> firstBeanList, final boolean isHaveData, String houseItemLog) {
        if (isHaveData) {
            rl_topContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(houseItemLog)) {
                iv_topLogo.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().load(houseItemLog, iv_topLogo, R.drawable.comminfo_top_harbourlogo);
            } else {
                iv_topLogo.setVisibility(View.GONE);
            }
            // The same list object is cleared and refilled rather than replaced, because the
            // adapter was built with it in initTopViewPager.
            if (list_topFragments != null) {
                list_topFragments.clear();
            } else {
                list_topFragments = new ArrayList<>();
            }
            for (int i = 0; i < firstBeanList.size(); i++) {
                // An item whose rule1 is neither "img" nor "mov" adds no page, so the page count
                // can be smaller than the item count.
                if (firstBeanList.get(i).getRule1().equals("img")) {
                    CommunityInfoTopImageFragment communityInfoTopImageFragment = new CommunityInfoTopImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", firstBeanList.get(i).getAdvImg());
                    communityInfoTopImageFragment.setArguments(bundle);
                    list_topFragments.add(communityInfoTopImageFragment);
                } else if (firstBeanList.get(i).getRule1().equals("mov")) {
                    CommunityInfoTopVideoFragment communityInfoTopVideoFragment = new CommunityInfoTopVideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", firstBeanList.get(i).getAdvHref());
                    bundle.putString("imgUrl", firstBeanList.get(i).getAdvImg());
                    // isVideoFull is false only when rule2 is exactly "H". Null, empty or any
                    // other value gives true.
                    if (TextUtils.isEmpty(firstBeanList.get(i).getRule2()) || !firstBeanList.get(i).getRule2().equals("H")) {
                        bundle.putBoolean("isVideoFull", true);
                    } else {
                        bundle.putBoolean("isVideoFull", false);
                    }
                    communityInfoTopVideoFragment.setArguments(bundle);
                    list_topFragments.add(communityInfoTopVideoFragment);
                }
            }
            tv_topIndex.setText("01");
            // Zero-pads counts below ten: 3 pages show "/03" and 12 pages show "/12".
            if (list_topFragments.size() < 10) {
                tv_topSize.setText("/0" + list_topFragments.size());
            } else {
                tv_topSize.setText("/" + list_topFragments.size());
            }
            // The bar's maximum is the page count and progress starts at 1. With 4 pages, the bar
            // begins a quarter full.
            pb_topProgressBar.setMax(list_topFragments.size());
            pb_topProgressBar.setProgress(1);
            topViewPagerAdapter.notifyDataSetChanged();
            // The newbie guide is requested only once there are media pages, so it never appears
            // over a collapsed top area.
            initGuideView();
        } else {
            sv_top.setVisibility(View.GONE);
        }
        // scrollTo jumps to the top at once and smoothScrollTo then settles there, after the top
        // area may have changed height.
        communityInfoSv.scrollTo(0, 0);
        communityInfoSv.smoothScrollTo(0, 0);
    }

    /**
     * Shows a three-page newbie guide under the label "communinfo_guide", with alwaysShow(false)
     * passed to the library. While it shows and when it is removed, a message goes out on the
     * "communityinfo_scroll_status" tag, the same tag slideChangeListener uses for "open" and
     * "close".
     */
    private void initGuideView() {
        NewbieGuide.with(this)
                .setLabel("communinfo_guide")
                .alwaysShow(false)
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
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.activity_comminfo_guide3))
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.activity_comminfo_guide2))
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.activity_comminfo_guide1))
                .show();
    }

    /**
     * Initializes the map SDK with the application context and prints any exception instead of
     * failing. It runs from initData and from every onResume before the map view is resumed.
     */
    public  void initMapSDK() {
        try {
            SDKInitializer.initialize(BaseUtil.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the community as followed and swaps all three follow icons. The particle animation
     * plays on the icon the user can see: in the detail state, the top bar icon if visible,
     * otherwise the inline one; on the cover, the cover icon.
     */
    @Override
    public void addAttentionSucess() {
        super.addAttentionSucess();
        isAttention = 1;
        attentionIv.setImageResource(R.mipmap.have_attention);
        topAttentionIv.setImageResource(R.drawable.community_attention);
        converAttentionIv.setImageResource(R.drawable.comminfo_top_attention_selected);
        if (slideStatu == SlideDetailsLayout.Status.OPEN) {
            //详情页面
            if (topAttentionIv.getVisibility() == View.VISIBLE) {
                UiUtil.setParticleViewAnim(CommunityInfoActivity2.this, topAttentionIv, 0);
            } else {
                UiUtil.setParticleViewAnim(CommunityInfoActivity2.this, attentionIv, 0);
            }
        } else {
            //封面
            UiUtil.setParticleViewAnim(CommunityInfoActivity2.this, converAttentionIv, 1);
        }
    }

    /**
     * Marks the community as not followed and resets all three follow icons. Unlike following, it
     * plays no animation.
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
     * Shows the minimum rent on the detail and cover price labels. It then picks the view from the
     * reservation count: more than zero shows the room info with the count, while zero or less
     * shows the full-rent view and clears the cover count.
     */
    private void showCommunityPrice() {
        if (communityInfo != null) {
            int reservationCount = communityInfo.getReservationCount();//预约人数
            if (communityInfo.getHoustItem() != null) {
                CommunityInfo.HoustItemBean houstItemBean = communityInfo.getHoustItem();
                // An empty minimum price leaves the label as it is. Because this runs after the
                // "pic" extra was written in the detail response, a non-empty price here replaces
                // the launch price.
                if (!TextUtils.isEmpty(houstItemBean.getRoomTypeMinimumPrice())) {
                    String price = StringUtils.formatMonthRent(houstItemBean.getRoomTypeMinimumPrice());
                    roomTypeMinPriceTv.setText(price);
                    coverCommunityMinPriceTv.setText(price);
                }
            }
            if (reservationCount > 0) {//展示最新预约
                hideFullRentView();
                reservationCountTv.setText("" + reservationCount);
                tv_lastNum.setText("" + reservationCount);
                GlideUtil.getInstance().load(R.drawable.comminfo_top_last_bg, iv_lastNum, R.drawable.comminfo_top_last_bg);
            } else {//展示满租推荐
                showFullRentView();
                tv_lastNum.setText("");
                GlideUtil.getInstance().load(R.drawable.comminfo_top_last_bg2, iv_lastNum, R.drawable.comminfo_top_last_bg2);
            }
        }
    }

    /**
     * Full-rent layout: the room info row and community description are hidden, and the no-room
     * panel is shown.
     */
    private void showFullRentView() {
        roomInfoRl.setVisibility(View.GONE);
        noRoomRl.setVisibility(View.VISIBLE);
        communityDescTv.setVisibility(View.GONE);
    }

    /**
     * Reverse of showFullRentView; the two must keep toggling the same three views.
     */
    private void hideFullRentView() {
        roomInfoRl.setVisibility(View.VISIBLE);
        noRoomRl.setVisibility(View.GONE);
        communityDescTv.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses this activity for another community. getIntent() still returns the first Intent here,
     * so projectId is taken from the new one and isNewIntent tells initData not to overwrite it.
     * The detail response still reads "pic" from getIntent().
     */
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

    //是否经 onNewIntent 重新进入，此时 projectId 取自新的 Intent
    boolean isNewIntent = false;
    /**
     * Dispatches by view id. The panorama button opens panoramaAddress through the H5 router, and
     * the chat icon opens ChatActivity; each logs its statistics event first.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_quanjing) {
                UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_360");
                RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);
            } else if (id == R.id.iv_chat) {
                UmEventUtil.onEvent("APP_COMMUNITY_CONSULT");
                ChatActivity.launch(CommunityInfoActivity2.this);
            }
        }
    };
    private ImageView ivChat;
    private RelativeLayout rl_callTel;
    /**
     * Coupon icon; the detail response makes it visible for "1" and invisible for "0".
     */
    ImageView hongBaoIv;
    /**
     * Extra offset in pixels, 14 dp, added to the scroll position before it is compared with the
     * follow icon's top in scrollChangeListener.
     */
    int scrollTop;

    /**
     * Loads every part of the page for projectId. The facility block, map SDK, top media, banner
     * tabs, community detail, room types and activity banner are started in order, but their
     * responses can arrive in any order. Only the detail response goes on to fill the map, prices
     * and the first nearby search.
     */
    @Override
    public void initData() {
        // After onNewIntent, projectId already holds the new id and must not be replaced by the
        // old Intent's extra.
        if (!isNewIntent) {
            projectId = getIntent().getStringExtra("projectId");
        }
        // An empty id shows a toast and closes the screen before any request is sent. addListeners
        // repeats the same check.
        if (EmptyUtils.isEmpty(projectId)) {
            ToastUtil.getInstance().toastCentent("社区id不能为空");
            finish();
            return;
        }
        FacilitiesLayout2 mFacilitiesLayout = (FacilitiesLayout2) findViewById(R.id.facilitieslayout);
        mFacilitiesLayout.startNetLoadData(this, "3", "社区配置", true, projectId, "", "");
        initMapSDK();
        // On a screen with density 3, this gives 42 px.
        scrollTop = DpUtil.dp2px(14, this);
        /***
         *  第一次图片展示
         */
        initFirstViewData();
        initTab();
        roomTypeList = new ArrayList<>();
        // The loading dialog covers the screen until the detail request succeeds or fails; both
        // paths dismiss it.
        loadCommunityDetailDialog = new LoadCommunityDetailDialog(this);
        loadCommunityDetailDialog.show();
        ApiServer.getmunityDetails(this, projectId, new DialogCallback<ResultObj2<CommunityInfo>>(this, false, false) {
            @Override
            public void onSuccess(Response<ResultObj2<CommunityInfo>> response) {
                loadCommunityDetailDialog.dismiss();
                // The status is compared as the string "200". Any other value only toasts the
                // server message.
                if (response.body().getStatus().equals("200")) {
                    communityInfo = response.body().getData();
                    if (EmptyUtils.isNotEmpty(communityInfo)) {
                        if (EmptyUtils.isNotEmpty(communityInfo.getHoustItem())) {
                            CommunityInfo.HoustItemBean houstItemBean = communityInfo.getHoustItem();
                            hiItemName = houstItemBean.getHiItemName();
                            communityName.setText(houstItemBean.getHiItemName());
                            coverCommunityNameTv.setText(houstItemBean.getHiItemName());
                            tvCommunityExplain.setText(houstItemBean.getSynopsis());
                            String pic = getIntent().getStringExtra("pic");
                            if (!TextUtils.isEmpty(pic)) {
                                roomTypeMinPriceTv.setText(StringUtils.formatMonthRent(pic));
                            }
                            // The hotline row is shown only when the list has at least one number;
                            // null or empty hides it.
                            consumerHotlineList = houstItemBean.getPhones();
                            if(consumerHotlineList != null && consumerHotlineList.size() > 0){
                                rl_callTel.setVisibility(View.VISIBLE);
                            }else{
                                rl_callTel.setVisibility(View.GONE);
                            }
                            // Online 1 shows only the reservation entry, and 2 shows only the
                            // book-and-sign entry. Any other value leaves both as the layout
                            // defines them.
                            if (houstItemBean.getOnline() == 1) {//只能预约
                                reserveOrdaminSignHouseLl.setVisibility(View.GONE);
                                reserveRl.setVisibility(View.VISIBLE);
                            } else if (houstItemBean.getOnline() == 2) {//只能预定和签约
                                reserveOrdaminSignHouseLl.setVisibility(View.VISIBLE);
                                reserveRl.setVisibility(View.GONE);
                            }
                            // Only "0" and "1" change the coupon icon; any other or empty value
                            // leaves its current visibility.
                            String isHongBaoStr = houstItemBean.getIsHongBao();
                            if (!TextUtils.isEmpty(isHongBaoStr)) {
                                if (isHongBaoStr.equals("0")) {
                                    hongBaoIv.setVisibility(View.INVISIBLE);
                                } else if (isHongBaoStr.equals("1")) {
                                    hongBaoIv.setVisibility(View.VISIBLE);
                                }
                            }
                            // Without a surrounding-area description, the map detail text and its
                            // expand toggle are hidden. Otherwise the ExpandShrinkTextView
                            // callback in addListeners decides whether the toggle stays.
                            if (TextUtils.isEmpty(houstItemBean.getHiZhoubianDesc())) {
                                tvMapDeatil.setVisibility(View.GONE);
                                expandShrinkTextStatuLl.setVisibility(View.GONE);
                            }
                            communityAddressTv.setText(houstItemBean.getHiDetailedAddress());
                            converCommunityAddressTv.setText(houstItemBean.getHiDetailedAddress());
                            // Any value other than 1 shows the not-followed icons.
                            isAttention = houstItemBean.getIsAttention();
                            if (isAttention == 1) {
                                attentionIv.setImageResource(R.mipmap.have_attention);
                                topAttentionIv.setImageResource(R.drawable.community_attention);
                                converAttentionIv.setImageResource(R.drawable.comminfo_top_attention_selected);
                            } else {
                                attentionIv.setImageResource(R.mipmap.no_attention);
                                topAttentionIv.setImageResource(R.drawable.community_no_attention);
                                converAttentionIv.setImageResource(R.drawable.comminfo_top_attention_unselected);
                            }
                            // initMap must run before setMapSelectIndex below: it creates
                            // mBaiduMap and sets mLatLng, which the nearby search and its result
                            // handler both use.
                            initMap(houstItemBean);
                            // The panorama animations are shown only when an address exists.
                            // slideChangeListener and panoramicListener read the same field later.
                            panoramaAddress = houstItemBean.getPanoramaAddress();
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
                            // Price and view choice now use the loaded communityInfo, followed by
                            // the activity banner, the traffic and life texts, and the default map
                            // tab.
                            showCommunityPrice();
                            loadCommunityActivityListRequest();
                            initMapList();
                            // curr_map_index starts at 1, so the first nearby search looks for
                            // metro stations.
                            setMapSelectIndex(curr_map_index);
                        }
                    }
                } else {
                    ToastUtil.getInstance().toastCentent(response.body().getMessage());
                }
            }

            // On failure both the detail dialog and the base progress dialog are closed, so the
            // screen is not left blocked.
            @Override
            public void onError(Response<ResultObj2<CommunityInfo>> response) {
                super.onError(response);
                loadCommunityDetailDialog.dismiss();
                closeProgressDialog();
            }

            // Runs after either success or error, closing the base progress dialog in both cases.
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgressDialog();
            }
        });

        //加载户型列表数据
        ApiServer.getHouseStyleTabList(this, projectId, new JsonCallback<ResultObj<HoserStyleTabBean>>() {

            // Fills the room-type pager. A non-empty list shows the pager with its "1/N" counter.
            // If the list ends up empty, the pager and explanation are hidden, the no-room text is
            // shown and a notice dialog pops up.
            @Override
            public void onSuccess(Response<ResultObj<HoserStyleTabBean>> response) {
                Log.e("tag_风格列表", response.body().toString());
                mHoserStyleTabBean = response.body().getResult();
                if (EmptyUtils.isNotEmpty(mHoserStyleTabBean)) {
                    if (EmptyUtils.isNotEmpty(mHoserStyleTabBean.getRoomType())) {
                        roomTypeList = mHoserStyleTabBean.getRoomTypeList();
                        if (roomTypeList.size() > 0) {
                            houseStyleListVp.setVisibility(View.VISIBLE);
                            noRoomTypeTv.setVisibility(View.GONE);
                            houseStyleAdapter = new HouseStyleAdapter(CommunityInfoActivity2.this, roomTypeList);
                            houseStyleListVp.setAdapter(houseStyleAdapter);
                            houseStyleAdapter.setRoomTypeCallListener(roomTypeCallListener);
                            // Page 0 is on screen first, so the counter starts at "1/N".
                            freshRoomMinPrice(0);

                        }
                    }
                }
                // This runs when the response has no bean or room types, because roomTypeList then
                // keeps the empty list from initData.
                if (roomTypeList.size() == 0) {
                    houseStyleListVp.setVisibility(View.GONE);
                    noRoomTypeTv.setVisibility(View.VISIBLE);
                    tvCommunityExplain.setVisibility(View.GONE);
                    getDig();
                }

            }

        });
        // The activity banner is also requested here, independent of the detail response. Each
        // response rebuilds communityActivityList from scratch.
        loadCommunityActivityListRequest();
    }
    /**
     * Tab chosen for the first nearby search after the detail loads; 1 is metro.
     */
    private int curr_map_index = 1;

    /**
     * Fills the traffic and life-entertainment sections from the house item. An empty description,
     * or a missing house item, hides that section.
     */
    private void initMapList() {
        if (communityInfo.getHoustItem() != null) {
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
        } else {
            trafficPointsLl.setVisibility(View.GONE);
            lifeEntertainmentLl.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches all click, page and scroll listeners. The empty-id guard matches initData, which
     * has already started closing the screen in that case.
     */
    @Override
    protected void addListeners() {
        if (EmptyUtils.isEmpty(projectId)) {
            return;
        }
        myCollectionIv.setOnClickListener(myCollectionListener);
        // Hides the expand toggle when the text fits in three lines or fewer. For example, 2 lines
        // hides it and 5 lines keeps it.
        tvMapDeatil.setCallback(new ExpandShrinkTextView.Callback() {
            @Override
            public void getLineCount(int lineCount) {
                if (lineCount <= 3) {
                    expandShrinkTextStatuLl.setVisibility(View.GONE);
                }
            }
        });
        converAttentionIv.setOnClickListener(attentionListener);
        ivChat.setOnClickListener(mPerfectClickListener);
        hongBaoIv.setOnClickListener(hongBaoListener);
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
        // Nearby-service row, address row and address text all open the same nearby service
        // screen.
        nearSerivceRl.setOnClickListener(mapNavigateListener);
        reserveHouseRl.setOnClickListener(reserveHouseListener);
        reserveRl.setOnClickListener(reserveHouseListener);
        communityAddressRl.setOnClickListener(mapNavigateListener);
        communityAddressTv.setOnClickListener(mapNavigateListener);
        // All eight map tabs share one listener, which maps each view id to its tab index.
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
     * Sign entry. Guests go to login first. SelectSigningActivity gets the community id and
     * operate_type 3; booking uses 2.
     */
    private View.OnClickListener signHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity2.this);
                return;
            }
            UmEventUtil.onEvent("APP_COMMUNITY_SIGN");//签约特定统计点
            Intent signhouse = new Intent(CommunityInfoActivity2.this, SelectSigningActivity.class);
            signhouse.putExtra("commuity_id", projectId);
            signhouse.putExtra("operate_type", 3);
            startActivity(signhouse);
        }
    };

    /**
     * Book entry. It uses the same login gate and target screen as signing, but sends operate_type
     * 2.
     */
    private View.OnClickListener ordainHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity2.this);
                return;
            }
            UmEventUtil.onEvent("APP_COMMUNITY_BOOK");//预订特定统计点
            Intent signhouse = new Intent(CommunityInfoActivity2.this, SelectSigningActivity.class);
            signhouse.putExtra("commuity_id", projectId);
            signhouse.putExtra("operate_type", 2);
            startActivity(signhouse);
        }
    };

    /**
     * Switches the top bar between the cover and detail states. OPEN shows share, collection, the
     * right-hand buttons and the bottom bar, stops every video and posts "close". Any other status
     * restores the cover bar and posts "open". Both posts use the "communityinfo_scroll_status"
     * tag.
     */
    private SlideDetailsLayout.OnSlideDetailsListener slideChangeListener = new SlideDetailsLayout.OnSlideDetailsListener() {
        @Override
        public void onStatusChanged(SlideDetailsLayout.Status status) {
            slideStatu = status;
            if (slideStatu == SlideDetailsLayout.Status.OPEN) {
                communityDetailTopbarRl.setBackgroundResource(R.drawable.community_top_black_gradient_mask);
                shareIv.setVisibility(View.VISIBLE);
                myCollectionIv.setVisibility(View.VISIBLE);
                // In both states, panoramicTv stays invisible and the two animations follow
                // whether panoramaAddress is set.
                if (!TextUtils.isEmpty(panoramaAddress)) {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.VISIBLE);
                    botPanoramicTV.setVisibility(View.VISIBLE);
                } else {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.GONE);
                    botPanoramicTV.setVisibility(View.GONE);
                }
                // The top follow icon starts hidden in the detail state; scrollChangeListener
                // brings it back once the page scrolls far enough.
                topAttentionIv.setVisibility(View.GONE);
                communityDetailRightButtonLl.setVisibility(View.VISIBLE);
                communityDetailBottomLl.setVisibility(View.VISIBLE);
                // Top-pager videos are released on entering the detail state, so none keeps
                // playing out of sight.
                GSYVideoManager.releaseAllVideos();
                EventBus.getDefault().post("close", "communityinfo_scroll_status");//关闭滚动
            } else {
                initDefaultTopbar();
                communityDetailTopbarRl.setBackgroundResource(R.color.transparent);
                if (!TextUtils.isEmpty(panoramaAddress)) {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.VISIBLE);
                    botPanoramicTV.setVisibility(View.VISIBLE);
                } else {
                    panoramicTv.setVisibility(View.INVISIBLE);
                    topPanoramicTV.setVisibility(View.GONE);
                    botPanoramicTV.setVisibility(View.GONE);
                }
                communityDetailRightButtonLl.setVisibility(View.INVISIBLE);
                communityDetailBottomLl.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post("open", "communityinfo_scroll_status");//打开滚动
            }
        }
    };

    /**
     * Only in the detail state: once scrollTop + scrollY reaches the inline follow icon's top, the
     * bar turns white with dark icons and shows the top follow icon. Below that, it goes back to
     * the gradient with light icons. For example, with scrollTop 42 and icon top 600, the switch
     * happens at scrollY 558.
     */
    private MyScrollView.OnScrollListener scrollChangeListener = new MyScrollView.OnScrollListener() {
        @Override
        public void onScroll(int scrollY) {
            if (slideStatu == SlideDetailsLayout.Status.OPEN) {
                int currentScroll = scrollTop + scrollY;
                int maxTopMargin = attentionIv.getTop();
                if (currentScroll >= maxTopMargin) {
                    //白色
                    topAttentionIv.setVisibility(View.VISIBLE);
                    shareIv.setImageResource(R.drawable.black_share);
                    myCollectionIv.setImageResource(R.drawable.black_my_collection_icon);
                    panoramicTv.setTextColor(getResources().getColor(R.color.home_text_umselect));
                    backIv.setImageResource(R.mipmap.back0);
                    communityDetailTopbarRl.setBackgroundResource(R.color.white);
                } else {
                    //透明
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

    /**
     * Shared by the reserve button and the reservation note. Guests go to login. Logged-in users
     * log a statistics event by view id, then open YuYueInfoActivity2 for this community with page
     * type 1 and an empty minimum price.
     */
    private View.OnClickListener reserveHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity2.this);
                return;
            }
            if (view.getId() == R.id.reserve_house_rl) {//预约按钮
                UmEventUtil.onEvent("APP_COMMUNITY_RESERVE");//点击预约打点
            } else if (view.getId() == R.id.reservation_rl) {//预约说明
                UmEventUtil.onEvent("APP_COMMUNITY_RESERVE1");//点击预约说明打点
            }
            Intent intent = new Intent(CommunityInfoActivity2.this, YuYueInfoActivity2.class);
            intent.putExtra("pageType", 1);
            intent.putExtra("minPrice", "");
            intent.putExtra("reserve_type", "1");
            intent.putExtra("reserve_id", projectId);
            startActivity(intent);
        }
    };

    /**
     * Panorama page address from the detail response; null before it arrives.
     */
    private String panoramaAddress;
    /**
     * Does nothing while no panorama address has loaded.
     */
    private View.OnClickListener panoramicListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (EmptyUtils.isNotEmpty(panoramaAddress)) {
                RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);

            }
        }
    };

    /**
     * Keeps the top counter and progress bar in step with the current media page.
     */
    private ViewPager.OnPageChangeListener communityInfoTopChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Page positions start at 0 while the counter starts at 1: position 0 shows "01", 8
            // shows "09", and 9 shows "10". Progress equals this 1-based value, so the last page
            // fills the bar.
            int pos2 = pos + 1;
            if (pos2 < 10) {
                tv_topIndex.setText("0" + pos2);
            } else {
                tv_topIndex.setText("" + pos2);
            }
            pb_topProgressBar.setProgress(pos2);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * The toggle icon is chosen from getTextStatu() read before expand() is called on the map
     * detail text.
     */
    private View.OnClickListener expandShrinkTextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (tvMapDeatil.getTextStatu()) {// 没有展开时
                expandShrinkTextStatuIv.setImageResource(R.drawable.expand_text);
            } else {//展开时
                expandShrinkTextStatuIv.setImageResource(R.drawable.shrink_text);
            }
            tvMapDeatil.expand();
        }
    };


    /**
     * Guests are sent to login before anything is logged. Logged-in taps are always logged, even
     * before the detail has loaded. isAttention is not changed here; only the success callbacks
     * change it.
     */
    private View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(CommunityInfoActivity2.this);
                return;
            }
            UmEventUtil.onEvent("APP_COMMUNITY_ATTENTION");//点击关注点
            // Only 0 and 1 act; 0 follows and 1 unfollows. Nothing happens until the detail
            // response has filled communityInfo.
            if (communityInfo == null) {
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
     * Opens the nearby service screen at the community's coordinates and address. A coordinate
     * that fails to parse stays 0.0: if lat parses and lng does not, the point is (lat, 0.0).
     */
    private View.OnClickListener mapNavigateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (communityInfo == null) {
                return;
            }
            Double lat = 0.0;
            Double lng = 0.0;
            try {
                lat = Double.valueOf(communityInfo.getHoustItem().getLat());
                lng = Double.valueOf(communityInfo.getHoustItem().getLng());
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            LatLng currentLatLng = new LatLng(lat, lng);
            openNearbyServiceActivity(currentLatLng, communityInfo.getHoustItem().getHiDetailedAddress());
        }
    };

    /**
     * Logged-in users go to their follow list; guests go to the login screen.
     */
    private View.OnClickListener myCollectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (MySharedPreferences.getInstance().isLogin()) {
                startActivity(new Intent(CommunityInfoActivity2.this, FollowActivity.class));
            } else {
                startActivity(new Intent(CommunityInfoActivity2.this, LoginActivity.class));
            }
        }
    };

    /**
     * Maps each of the eight tab views to indexes 1 to 8 for setMapSelectIndex. Any other view id
     * is ignored.
     */
    private View.OnClickListener myMapIndexListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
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
     * Shares only after the detail has loaded, using the name, synopsis and first picture. An
     * empty picture list sends an empty string.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (EmptyUtils.isNotEmpty(communityInfo)) {
                UmEventUtil.onEvent("APP_COMMUNITY_SHARE");//点击分享点
                ShareUtil.share(CommunityInfoActivity2.this, 1, projectId, projectId, communityInfo.getHoustItem().getHiItemName(), communityInfo.getHoustItem().getSynopsis(), EmptyUtils.isNotEmpty(communityInfo.getPic()) ? communityInfo.getPic().get(0) : "");
            }
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CommunityInfoActivity2.this.finish();
        }
    };
    /**
     * Phone numbers from the house item; null or empty means the hotline row is hidden.
     */
    private List<ConsumerHotlineEntity> consumerHotlineList;
    /**
     * Opens the hotline dialog only when there is at least one number, matching the row's
     * visibility.
     */
    private View.OnClickListener callTelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(consumerHotlineList != null && consumerHotlineList.size() > 0){
                ConsumerHotlineListDialog mConsumerHotlineListDialog = new ConsumerHotlineListDialog(consumerHotlineList,CommunityInfoActivity2.this);
                mConsumerHotlineListDialog.show();
            }
        }
    };

    /**
     * Logged-in users open the coupon page with an H5 URL built for this community; guests go to
     * login.
     */
    private View.OnClickListener hongBaoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (MySharedPreferences.getInstance().isLogin()) {
                UmEventUtil.onEvent("APP_COMMUNITY_DISCOUNT");//点击优惠券点
                Intent intent = new Intent(CommunityInfoActivity2.this, MyCouponActivity3.class);
                String url = CommonUtil.getRequestCouponH5Url(CommunityInfoActivity2.this, projectId);
                intent.putExtra("weburl", url);
                startActivity(intent);
            } else {
                LoginActivity.launch(CommunityInfoActivity2.this);
            }
        }
    };



    @Override
    protected int getLayoutId() {
        return R.layout.community_detail;
    }

    /**
     * Despite the method name, this writes the room-type counter "current/total", with the current
     * number in dark blue at 20 dip. For example, position 2 of 7 gives "3/7" with one character
     * styled, and position 9 of 12 gives "10/12" with two. It does nothing while the list is
     * empty.
     */
    private void freshRoomMinPrice(int pos) {
        if (roomTypeList != null && roomTypeList.size() > 0) {
            String num = (pos + 1) + "";
            SpannableString sps2 = null;
            sps2 = new SpannableString(num + "/" + roomTypeList.size());
            sps2.setSpan(new ForegroundColorSpan(Color.parseColor("#003B62")), 0, num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置前景色
            sps2.setSpan(new AbsoluteSizeSpan(20, true), 0, num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小 true表示前面的字体大小单位为dip
            roomTypeCountTv.setText(sps2);
        }
    }

    /**
     * Only page selection matters; it refreshes the room-type counter.
     */
    private ViewPager.OnPageChangeListener selectRoomTypeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            freshRoomMinPrice(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    };

    /**
     * Opens the tapped room type with its id, minimum price, community name and id, and its
     * position in the list. It is skipped when the adapter's list or the tapped entry is empty.
     */
    private HouseStyleAdapter.RoomTypeCallListener roomTypeCallListener = new HouseStyleAdapter.RoomTypeCallListener() {
        @Override
        public void clickRoomType(int position) {
            List<HouseStyleBean> currentList = houseStyleAdapter.getList();
            if (EmptyUtils.isNotEmpty(currentList)) {
                if (EmptyUtils.isNotEmpty(currentList.get(position))) {
                    HouseStyleBean mHouseStyleBean = currentList.get(position);
                    String roomTypeId = mHouseStyleBean.getId();
                    String pic = mHouseStyleBean.getMinPrice();
                    Intent intent = new Intent(CommunityInfoActivity2.this, ApartmentLayoutInfoActivity.class);
                    intent.putExtra("roomTypeId", roomTypeId);
                    intent.putExtra("pic", pic);
                    intent.putExtra("houstItemName", hiItemName);
                    intent.putExtra("houseItemId", projectId);
                    intent.putExtra("room_type_index", position);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * One-button notice shown when the room-type response leaves the list empty.
     */
    private void getDig() {
        AlertDialog mDialog = new AlertDialog.Builder(this)

                .setMessage("系统提示")
                .setMessage("该社区无更多房型")
                .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .create();

        mDialog.show();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // The SDK is initialized before the map view is resumed, matching the order used in
        // initData.
        initMapSDK();
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Map view lifecycle calls are forwarded here and in onResume and onDestroy; each is
        // skipped when the view was never found.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, banner tabs and POI search, then drops the slide layout.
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

    /**
     * 打开附近服务界面
     *
     * @param clickLatlng
     */
    private void openNearbyServiceActivity(LatLng clickLatlng, String currentAddress) {
        // Passes the point as a Parcelable "LatLng" extra, plus the address. The brand logo URL is
        // added only when the house item has one.
        Intent intent = new Intent(this, NearbyServiceActivity.class);
        intent.putExtra("LatLng", clickLatlng);
        intent.putExtra("currentAddress", currentAddress);
        if (communityInfo != null && communityInfo.getHoustItem() != null && communityInfo.getHoustItem().getBrand() != null) {
            intent.putExtra("brand_url", communityInfo.getHoustItem().getBrand());
        }
        startActivity(intent);
    }

    private LatLng mLatLng;

    /**
     * Sets up a static map: zoom and scale controls are hidden and all gestures disabled. A tap at
     * any point opens the nearby service screen for that point, and the camera centres on the
     * community at zoom 16.
     */
    private void initMap(CommunityInfo.HoustItemBean houseItem) {


        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);//地图比例
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng != null && EmptyUtils.isNotEmpty(mAddress)) {
                    openNearbyServiceActivity(latLng, mAddress);
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

        });
        // A missing or malformed coordinate stays 0.0, so a bad lat and lng centre the map at (0,
        // 0).
        Double lat = 0.0;
        Double lng = 0.0;
        try {
            lat = Double.valueOf(houseItem.getLat());
            lng = Double.valueOf(houseItem.getLng());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        // Stored for the nearby searches, the marker redraw in onGetPoiResult and resetLocation.
        mLatLng = new LatLng(lat, lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(mLatLng);
        builder.zoom(16f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mAddress = houseItem.getHiDetailedAddress();
        drawCurrentLocation(mLatLng, houseItem.getHiDetailedAddress());
    }


    /**
     * Builds the community marker from a layout, carrying the point and address in its extras. The
     * marker is added to the map only after the brand logo loads, so a community without a brand
     * URL gets no marker.
     */
    public void drawCurrentLocation(LatLng latLng, String hiDetailedAddress) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LatLng", latLng);
        bundle.putString("address", hiDetailedAddress);
        View mapTipLayout = UiUtil.getXmlView(R.layout.map_tip_layout_black2);
        final ImageView communityLogoIv = mapTipLayout.findViewById(R.id.community_logo_iv);
        final MarkerOptions ooMarker = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromView(mapTipLayout))
                .extraInfo(bundle);
        if (communityInfo.getHoustItem() != null && !TextUtils.isEmpty(communityInfo.getHoustItem().getBrand())) {
            GlideUtil.getInstance().loadNetUrl(communityInfo.getHoustItem().getBrand(), communityLogoIv, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    communityLogoIv.setImageDrawable(resource);
                    // The icon is rebuilt from the layout after the logo is set, because the first
                    // fromView ran before the logo was there.
                    ooMarker.icon(BitmapDescriptorFactory.fromView(mapTipLayout));
                    mBaiduMap.addOverlay(ooMarker);
                }
            });
        }

    }

    /**
     * Reads the point and address stored in the marker extras and returns true, so the click
     * counts as handled here.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng pt = marker.getExtraInfo().getParcelable("LatLng");
        String currentAddress = marker.getExtraInfo().getString("address");
        return true;
    }

    /**
     * Closes this screen when a "yuding_success" event carries code 3; other codes are ignored.
     */
    @Subscriber(tag = "yuding_success")
    public void closeView(int code) {
        if (3 == code) {
            finish();
        }

    }


    /**
     * Same marker as the two-argument version, but without an address in its extras.
     * onGetPoiResult uses it after clearing the map.
     */
    public void drawCurrentLocation(LatLng latLng) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LatLng", latLng);
        View mapTipLayout = UiUtil.getXmlView(R.layout.map_tip_layout_black2);
        final ImageView communityLogoIv = mapTipLayout.findViewById(R.id.community_logo_iv);
        final MarkerOptions ooMarker = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromView(mapTipLayout))
                .extraInfo(bundle);
        if (communityInfo.getHoustItem() != null && !TextUtils.isEmpty(communityInfo.getHoustItem().getBrand())) {
            GlideUtil.getInstance().loadNetUrl(communityInfo.getHoustItem().getBrand(), communityLogoIv, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    communityLogoIv.setImageDrawable(resource);
                    ooMarker.icon(BitmapDescriptorFactory.fromView(mapTipLayout));
                    mBaiduMap.addOverlay(ooMarker);
                }
            });
        }
    }


    /**
     * 重置到地图中心
     */
    private void resetLocation() {
        // Recentres on the community at zoom level 15. It does nothing until initMap has set
        // mLatLng.
        if (mLatLng != null) {
            BdLocationUtil.move(mLatLng, mBaiduMap, ZOOM_LEVEL);
        }
    }

    // 地图缩放级别
    private int ZOOM_LEVEL = 15;

    /**
     * Handles each nearby search result. clear() removes every overlay, including the community
     * marker, so the marker is redrawn first. No result leaves only the marker. Success draws the
     * POI overlay, fits it and then moves back to the community. An ambiguous keyword shows a
     * toast listing the suggested cities, and other errors draw nothing more.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        mBaiduMap.clear();
        drawCurrentLocation(mLatLng);
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            PoiOverlay overlay = new MyPoiOverlay(mBaiduMap);
            overlay.setData(poiResult);
            overlay.addToMap();
            overlay.zoomToSpan();
            resetLocation();
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Every city name is followed by a comma. For example, two cities A and B produce
            // "在A,B,找到结果".
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(CommunityInfoActivity2.this, strInfo, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    //  自定义overlayer类，子类应该重写onPoiClick方法，获得poi信息
    private class MyPoiOverlay extends PoiOverlay {

        /**
         * 构造函数
         *
         * @param baiduMap 该 PoiOverlay 引用的 BaiduMap 对象
         */
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Finds the tapped POI in the current result by its index and starts a detail search for
         * its uid. The result is delivered to onGetPoiDetailResult, and returning true marks the
         * tap as handled.
         */
        @Override
        public boolean onPoiClick(int index) {
            super.onPoiClick(index);
            PoiInfo poi = getPoiResult().getAllPoi().get(index);
            mPoiSearch.searchPoiDetail((new PoiDetailSearchOption()).poiUid(poi.uid));
            return true;
        }
    }
}
