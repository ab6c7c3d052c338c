/*
 * Shows one community's room types as swipeable detail pages under a tab strip, with the call,
 * share, coupon, follow and booking actions in the top and bottom bars. initData reads the
 * community id from the intent and posts a room-type query. A successful reply goes to
 * initRoomTypeTab, which builds one tab and one RoomTypeDetailFragment for each named room type.
 * The field currentRoomTypeDetailFragement tracks the page on screen, and every click handler and
 * bar refresh reads the room type from it. addListeners attaches to the views that initViews looks
 * up, so initViews must run first.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.FilterRoomConfigParameterEntity;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseFragmentActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.FollowActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyCouponActivity3;
import com.ralnedor.pms.ralnedor_module.ui.ac.room.SelectSigningActivity;
import com.ralnedor.pms.ralnedor_module.ui.frament.room.RoomTypeDetailFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ShareUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ConsumerHotlineListDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Host screen for the room-type pages. Tab selection and page selection are kept in step both
 * ways, and the bars are redrawn for whichever fragment is current.
 */
public class ApartmentLayoutInfoActivity extends BaseFragmentActivity {
    private RelativeLayout rl_callTel, reserveHouseRl, ordainHouseRl, signHouseRl;
    private ImageView ivChat, myCollectionIv, hongBaoIv, shareIv, backIv, callTelIv;
    private TabLayout roomTypeLabelTl;
    public ImageView scrollToTopIv;
    private ViewPager roomTypeDetailVp;
    private RoomTypeDetailAdapter roomTypeDetailAdapter;
    private List<RoomTypeDetailFragment> fragmentList;
    private LinearLayout reserveOrdaminSignHouseLl;
    private RelativeLayout reserveRl;
    private String roomTypeId, communityId;
    public ImageView topAttentionIv;
    private TextView topPanoramicTv;
    private LinearLayout backLl;
    private int roomTypeIndex;
    private RelativeLayout roomTypeDetailTopbarRl;

    /**
     * Starts this screen with the ids it needs. Only the "roomTypeId" and "houseItemId" extras are
     * read back in initData, and the latter becomes communityId. No "room_type_index" extra is set
     * here, so pages opened this way start at index 0.
     */
    public static void launch(Context context, String roomTypeId, String pic, String houseItemName, String houseItemId) {
        Intent intent = new Intent(context, ApartmentLayoutInfoActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, for example when called from an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("roomTypeId", roomTypeId);
        intent.putExtra("pic", pic);
        intent.putExtra("houstItemName", houseItemName);
        intent.putExtra("houseItemId", houseItemId);
        context.startActivity(intent);
    }


    /**
     * Keeps the pager and the custom tab views in step. Selecting a tab moves the pager and
     * highlights the tab's label and indicator. Unselecting restores the unselected colour and
     * hides the indicator with INVISIBLE, which keeps its space.
     */
    private TabLayout.OnTabSelectedListener roomTypeLabelSelectListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager's page listener calls tab.select() in turn. Both directions target the
            // same position, so the pair settles on one page.
            roomTypeDetailVp.setCurrentItem(tab.getPosition());
            // Tabs built by initRoomTypeTab always have the room_type_label_item custom view. The
            // null check covers any tab added without one.
            if (tab.getCustomView() != null) {
                TextView nameTv = (TextView) tab.getCustomView().findViewById(R.id.room_type_name_tv);
                nameTv.setTextColor(getResources().getColor(R.color.check_btn_text));
                View indicatorView = tab.getCustomView().findViewById(R.id.indicator);
                indicatorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                TextView nameTv = (TextView) tab.getCustomView().findViewById(R.id.room_type_name_tv);
                nameTv.setTextColor(getResources().getColor(R.color.home_text_umselect));
                View indicatorView = tab.getCustomView().findViewById(R.id.indicator);
                indicatorView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            roomTypeDetailVp.setCurrentItem(tab.getPosition());
            if (tab.getCustomView() != null) {
                TextView nameTv = (TextView) tab.getCustomView().findViewById(R.id.room_type_name_tv);
                nameTv.setTextColor(getResources().getColor(R.color.check_btn_text));
                View indicatorView = tab.getCustomView().findViewById(R.id.indicator);
                indicatorView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The page now on screen, and the single source of room-type data for every button here. It
     * stays null until freshCurrentRoomType runs after the first successful load, and the click
     * handlers dereference it without a check.
     */
    private RoomTypeDetailFragment currentRoomTypeDetailFragement;

    /**
     * Public entry for page scroll updates. roomTypeId names the calling page. scrollY and
     * totalHeight decide whether the follow icon appears in the top bar.
     */
    public void freshTopbar(String roomTypeId, int scrollY, int totalHeight) {
        // Returns early until the current page has its room-type data. The phone row is refreshed
        // for any caller, before the id check below.
        if (currentRoomTypeDetailFragement.getCurrentRoomTypeInfo() == null) {
            return;
        } else {
            // The call row shows only for a non-empty phone list. An empty or missing list hides
            // it with GONE.
            if (EmptyUtils.isNotEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones()) && currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones().size() > 0) {
                rl_callTel.setVisibility(View.VISIBLE);
            } else {
                rl_callTel.setVisibility(View.GONE);
            }
        }
        // Pages stay alive off screen, so they may report scrolling too. Only a report from the
        // page now shown changes the follow icon.
        if (currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId().equals(roomTypeId)) {
            // The icon appears once the scroll reaches the threshold. For example, scrollY 480
            // with totalHeight 400 shows it, and scrollY 120 hides it.
            if (scrollY >= totalHeight) {
                topAttentionIv.setVisibility(View.VISIBLE);
                // 0 shows the not-followed drawable and 1 the followed one. Any other value leaves
                // the previous image in place.
                switch (currentRoomTypeDetailFragement.getIsAttention()) {
                    case 0:
                        topAttentionIv.setImageResource(R.drawable.community_no_attention);
                        break;
                    case 1:
                        topAttentionIv.setImageResource(R.drawable.community_attention);
                        break;
                }
                if (!TextUtils.isEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPanoramaAddress())) {
                    topPanoramicTv.setVisibility(View.INVISIBLE);
                } else {
                    topPanoramicTv.setVisibility(View.INVISIBLE);
                }
            } else {
                topAttentionIv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPanoramaAddress())) {
                    topPanoramicTv.setVisibility(View.INVISIBLE);
                } else {
                    topPanoramicTv.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * Opens the panorama address in an H5 page, and only when the current room type has one.
     */
    private View.OnClickListener panoramicListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (EmptyUtils.isNotEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPanoramaAddress()))
                RouterWrapper.openH5(BaseUtil.getContext(), currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPanoramaAddress(), null);
        }
    };
    /**
     * Scrolls the current page back to its top.
     */
    private View.OnClickListener scrollToTopListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            currentRoomTypeDetailFragement.scrollToTop();
        }
    };

    /**
     * Signed-in users go to their follow list and others to the login screen. No return to this
     * screen is arranged afterwards.
     */
    private View.OnClickListener myCollectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MySharedPreferences.getInstance().isLogin()) {
                startActivity(new Intent(ApartmentLayoutInfoActivity.this, FollowActivity.class));
            } else {
                startActivity(new Intent(ApartmentLayoutInfoActivity.this, LoginActivity.class));
            }
        }
    };
    /**
     * For a signed-in user this opens the coupon page and passes a coupon H5 URL built from this
     * community's id as "weburl". Otherwise it opens login.
     */
    private View.OnClickListener hongBaoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MySharedPreferences.getInstance().isLogin()) {
                UmEventUtil.onEvent("APP_ROOMTYPE_DISCOUNT");
                Intent intent = new Intent(ApartmentLayoutInfoActivity.this, MyCouponActivity3.class);
                intent.putExtra("weburl", CommonUtil.getRequestCouponH5Url(ApartmentLayoutInfoActivity.this, communityId));
                startActivity(intent);
            } else {
                LoginActivity.launch(ApartmentLayoutInfoActivity.this);
            }

        }
    };
    /**
     * Runs when the user swipes to another page, and also when a tab click moves the pager.
     */
    private ViewPager.OnPageChangeListener roomTypeDetailPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The current page must be set first, because both checks and the scroll-to-top call
            // below read it.
            currentRoomTypeDetailFragement = fragmentList.get(position);
            checkCommunityOnlineStatu();
            checkHaoBao();
            // Selects the matching tab so a swipe also moves the tab highlight.
            roomTypeLabelTl.getTabAt(position).select();
            // Each newly selected page starts at its top. The scroll-to-top button is hidden to
            // match.
            currentRoomTypeDetailFragement.scrollToTop();
            scrollToTopIv.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    /**
     * Signing flow. It needs login and sends the community id, the current room type id and
     * operate_type 3 to SelectSigningActivity.
     */
    private View.OnClickListener signHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(ApartmentLayoutInfoActivity.this);
                return;
            }
            UmEventUtil.onEvent("APP_ROOMTYPE_SIGN");
            Intent intent = new Intent(ApartmentLayoutInfoActivity.this, SelectSigningActivity.class);
            intent.putExtra("commuity_id", communityId);
            intent.putExtra("room_type_id",currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId());
            intent.putExtra("operate_type", 3);
            startActivity(intent);
        }
    };
    /**
     * Viewing-appointment flow, shared by the bottom-bar button and the single reserve row. It
     * sends the current room type id as reserve_id with reserve_type "2".
     */
    private View.OnClickListener reserveHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(ApartmentLayoutInfoActivity.this);
                return;
            }
            UmEventUtil.onEvent("APP_ROOMTYPE_RESERVE");

            Intent intent = new Intent(ApartmentLayoutInfoActivity.this, YuYueInfoActivity2.class);
            intent.putExtra("pageType", 1);
            intent.putExtra("minPrice", "");
            intent.putExtra("reserve_type", "2");
            intent.putExtra("reserve_id", currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId());
            startActivity(intent);
        }
    };
    /**
     * Booking flow. It uses the same target and extras as signing, except operate_type is 2.
     */
    private View.OnClickListener ordainHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(ApartmentLayoutInfoActivity.this);
                return;
            }
            UmEventUtil.onEvent("APP_ROOMTYPE_BOOK");
            Intent intent = new Intent(ApartmentLayoutInfoActivity.this, SelectSigningActivity.class);
            intent.putExtra("commuity_id", communityId);
            intent.putExtra("room_type_id", currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId());
            intent.putExtra("operate_type", 2);
            startActivity(intent);
        }
    };
    /**
     * Toggles follow state for the current room type after a login check. Tapping with state 0
     * sends an add request and state 1 sends a delete. Any other value sends nothing.
     */
    private View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(ApartmentLayoutInfoActivity.this);
                return;
            }
            UmEventUtil.onEvent("APP_ROOMTYPE_ATTENTION");
            switch (currentRoomTypeDetailFragement.getIsAttention()) {
                case 0:
                    // The state is changed locally only in addAttentionSucess and
                    // deleteAttentionSucess. Until one of them runs, repeated taps send the same
                    // request again.
                    sendAddAttentionRequest(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId(), "2");
                    break;
                case 1:
                    sendDeleteAttentionRequest(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId(), "2");
                    break;
            }
        }
    };
    /**
     * Opens a dialog listing the current room type's phone numbers, and only when that list is
     * non-empty.
     */
    private View.OnClickListener callTelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (EmptyUtils.isNotEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones())) {
                UmEventUtil.onEvent("APP_ROOMTYPE_TEL");
                ConsumerHotlineListDialog consumerHotlineListDialog = new ConsumerHotlineListDialog(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones(), ApartmentLayoutInfoActivity.this);
                consumerHotlineListDialog.show();
            }
        }
    };
    /**
     * Handles two view ids: the panorama button opens the panorama H5 page, and the chat icon
     * opens chat. addListeners attaches it only to ivChat.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {

            int id = v.getId();
            if (id == R.id.btn_quanjing) {
                UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_360");
                // Unlike panoramicListener, this path passes the panorama address on without an
                // emptiness check.
                RouterWrapper.openH5(BaseUtil.getContext(), currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPanoramaAddress(), null);
            } else if (id == R.id.iv_chat) {
                UmEventUtil.onEvent("APP_ROOMTYPE_CONSULT");
                ChatActivity.launch(ApartmentLayoutInfoActivity.this);
            }
        }
    };


    /**
     * Shares the current room type, and only when it has a name. The share call receives type 2,
     * the community id, the room type id, name and intro, and an empty final argument.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String roomTypeId = currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId();
            if (EmptyUtils.isNotEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeName())) {
                UmEventUtil.onEvent("APP_ROOMTYPE_SHARE");
                ShareUtil.share(ApartmentLayoutInfoActivity.this, 2, communityId, roomTypeId, currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeName(), currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeIntro(), "");
            }
        }
    };

    /**
     * Builds tabs and pages from a fresh list. A null or empty list returns before anything is
     * cleared, so the old tabs and pages stay.
     */
    public void initRoomTypeTab(List<FangXingBean.ResultBean.ListBean> listBeans, int roomTypeSelectIndex) {
        if (listBeans == null || listBeans.size() <= 0)
            return;
        // Clears old tabs and starts a new fragment list, so each successful reload replaces the
        // whole set instead of adding to it.
        roomTypeLabelTl.removeAllTabs();
        fragmentList = new ArrayList<>();
        // index counts only entries that are actually added. Each fragment's "room_type_index"
        // therefore matches its tab and page position, not its position in listBeans.
        int index = 0;
        for (final FangXingBean.ResultBean.ListBean listBean : listBeans) {
            TabLayout.Tab tab = roomTypeLabelTl.newTab();
            if (tab == null)
                continue;
            // Entries without a name get no tab and no page. For example, with three entries where
            // the second is unnamed, two pages are built at positions 0 and 1.
            if (TextUtils.isEmpty(listBean.getRoomTypeName()))
                continue;
            tab.setCustomView(R.layout.room_type_label_item);
            TextView nameTv = (TextView) tab.getCustomView().findViewById(R.id.room_type_name_tv);
            RoomTypeDetailFragment roomTypeDetailFragment = new RoomTypeDetailFragment();
            // Gives the fragment a reference back to this activity, on top of the Bundle arguments
            // below.
            roomTypeDetailFragment.setParentActivity(ApartmentLayoutInfoActivity.this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_type_info", listBean);
            bundle.putInt("room_type_index", index);
            bundle.putString("commuity_id", communityId);
            roomTypeDetailFragment.setArguments(bundle);
            fragmentList.add(roomTypeDetailFragment);
            nameTv.setText(listBean.getRoomTypeName());
            roomTypeLabelTl.addTab(tab);
            index++;
        }
        // A new adapter is created over the new list on every call. The pager therefore shows only
        // fragments from the latest reply.
        roomTypeDetailAdapter = new RoomTypeDetailAdapter(getSupportFragmentManager(), fragmentList);
        roomTypeDetailVp.setAdapter(roomTypeDetailAdapter);
        // roomTypeSelectIndex indexes fragmentList, so it must be below the number of pages
        // actually built, not the number of entries received.
        roomTypeDetailVp.setCurrentItem(roomTypeSelectIndex);
        // The limit equals the number of entries received. It is at least the page count, so every
        // page stays alive off screen.
        roomTypeDetailVp.setOffscreenPageLimit(listBeans.size());
        // Sets the current page and refreshes the bars directly. The page listener is not relied
        // on for the first page.
        freshCurrentRoomType(roomTypeSelectIndex);
    }

    /**
     * Points currentRoomTypeDetailFragement at the given page and refreshes the bottom bar and
     * coupon icon for it. The index must be valid for fragmentList.
     */
    public void freshCurrentRoomType(int roomTypeSelectIndex) {
        currentRoomTypeDetailFragement = fragmentList.get(roomTypeSelectIndex);
        checkCommunityOnlineStatu();
        checkHaoBao();
    }

    /**
     * Looks up every view used by the listeners and bar refreshes. These fields stay null until
     * this runs.
     */
    @Override
    protected void initViews() {

        reserveHouseRl = (RelativeLayout) findViewById(R.id.reserve_house_rl);
        ordainHouseRl = (RelativeLayout) findViewById(R.id.ordain_house_rl);
        signHouseRl = (RelativeLayout) findViewById(R.id.sign_house_rl);
        ivChat = (ImageView) findViewById(R.id.iv_chat);
        rl_callTel = (RelativeLayout) findViewById(R.id.roomtypeinfo_rl_tel);
        // Stays hidden until freshTopbar finds a non-empty phone list.
        rl_callTel.setVisibility(View.GONE);
        roomTypeLabelTl = (TabLayout) findViewById(R.id.room_type_label_tl);
        roomTypeDetailVp = (ViewPager) findViewById(R.id.room_type_detail_vp);
        reserveOrdaminSignHouseLl = (LinearLayout) findViewById(R.id.reserve_ordamin_sign_house_ll);
        reserveRl = (RelativeLayout) findViewById(R.id.reservation_rl);
        scrollToTopIv = (ImageView) findViewById(R.id.scroll_to_top_iv);
        hongBaoIv = (ImageView) findViewById(R.id.hong_bao_iv);
        myCollectionIv = (ImageView) findViewById(R.id.my_collection_iv);
        backIv = (ImageView) findViewById(R.id.back_iv);
        shareIv = (ImageView) findViewById(R.id.share_iv);
        topAttentionIv = (ImageView) findViewById(R.id.top_attention_iv);
        backLl = (LinearLayout) findViewById(R.id.back_ll);
        topPanoramicTv = (TextView) findViewById(R.id.top_panoramic_tv);
        callTelIv = (ImageView) findViewById(R.id.call_tel_iv);
        // The call icon shows an animated GIF drawable through GlideUtil instead of a static
        // image.
        GlideUtil.getInstance().loadGif(R.drawable.community_detail_blue_rect_call_tel, callTelIv);
        roomTypeDetailTopbarRl = (RelativeLayout) findViewById(R.id.room_type_detail_topbar_rl);
    }


    /**
     * Reads the launch extras, then starts the first load with no filter. The page index defaults
     * to 0 when the extra is absent.
     */
    @Override
    public void initData() {
        roomTypeId = getIntent().getStringExtra("roomTypeId");
        communityId = getIntent().getStringExtra("houseItemId");
        roomTypeIndex = getIntent().getIntExtra("room_type_index", 0);
        sendLoadRoomTypeInfoRequest(null, roomTypeIndex);
    }

    /**
     * Wires each view to its handler. reserveHouseRl and reserveRl share one handler, so both
     * booking layouts open the same appointment flow.
     */
    @Override
    protected void addListeners() {
        myCollectionIv.setOnClickListener(myCollectionListener);
        topPanoramicTv.setOnClickListener(panoramicListener);
        scrollToTopIv.setOnClickListener(scrollToTopListener);
        ivChat.setOnClickListener(mPerfectClickListener);
        callTelIv.setOnClickListener(callTelListener);
        backLl.setOnClickListener(backListener);
        shareIv.setOnClickListener(shareListener);
        hongBaoIv.setOnClickListener(hongBaoListener);
        topAttentionIv.setOnClickListener(attentionListener);
        reserveHouseRl.setOnClickListener(reserveHouseListener);
        reserveRl.setOnClickListener(reserveHouseListener);
        ordainHouseRl.setOnClickListener(ordainHouseListener);
        signHouseRl.setOnClickListener(signHouseListener);
        roomTypeDetailVp.addOnPageChangeListener(roomTypeDetailPageChangeListener);
        roomTypeLabelTl.addOnTabSelectedListener(roomTypeLabelSelectListener);
    }


    @Override
    protected int getLayoutId() {

        return R.layout.activity_apartment_layout_info;
    }

    /**
     * Chooses the bottom bar from the current room type's online flag. 1 shows only the single
     * reserve row. 2 shows the reserve, book and sign row. Any other value or missing data leaves
     * the bar as it was.
     */
    private void checkCommunityOnlineStatu() {
        FangXingBean.ResultBean.ListBean currentRoomTypeInfo = currentRoomTypeDetailFragement.getCurrentRoomTypeInfo();
        if (currentRoomTypeInfo == null)
            return;
        if (currentRoomTypeInfo.getOnline() == 1) {
            reserveOrdaminSignHouseLl.setVisibility(View.GONE);
            reserveRl.setVisibility(View.VISIBLE);
        } else if (currentRoomTypeInfo.getOnline() == 2) {
            reserveOrdaminSignHouseLl.setVisibility(View.VISIBLE);
            reserveRl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the coupon icon for isHongBao "1" and hides it with INVISIBLE, keeping its space, for
     * "0". An empty value or any other value leaves the icon unchanged.
     */
    private void checkHaoBao() {
        if (currentRoomTypeDetailFragement.getCurrentRoomTypeInfo() == null)
            return;
        String isHongBao = currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getIsHongBao();
        if (!TextUtils.isEmpty(isHongBao)) {
            if (isHongBao.equals("0")) {
                hongBaoIv.setVisibility(View.INVISIBLE);
            } else if (isHongBao.equals("1")) {
                hongBaoIv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 查询房型列表
     */
    public void sendLoadRoomTypeInfoRequest(FilterRoomConfigParameterEntity filterRoomConfigParameterEntity, final int roomTypeIndex) {
        // With no network the method returns before opening the progress dialog, so nothing is
        // shown and no request is sent.
        if (!NetUtil.isNetworkConnected(this))
            return;
        openProgressDialog("加载中...", null);
        // Request fields: the community id from the intent, the signed-in phone, the fixed gcid
        // value, and the app version name under "isHongBao".
        Map<String, Object> param = new HashMap<>();
        param.put("houseItemId", communityId);
        param.put("phone", MySharedPreferences.getInstance().getPhone());
        param.put("gcid", "021137");
        param.put("isHongBao", DeviceInfoUtils.getVersionName());
        // Filter fields are added only when present and non-empty. A null filter, as in initData,
        // sends only the base fields.
        if (filterRoomConfigParameterEntity != null) {
            if (!TextUtils.isEmpty(filterRoomConfigParameterEntity.getMoneyMax())) {
                param.put("moneyMax", filterRoomConfigParameterEntity.getMoneyMax());
            }
            if (!TextUtils.isEmpty(filterRoomConfigParameterEntity.getMoneyMin())) {
                param.put("moneyMin", filterRoomConfigParameterEntity.getMoneyMin());
            }
            if (!TextUtils.isEmpty(filterRoomConfigParameterEntity.getAreaMin())) {
                param.put("areaMin", filterRoomConfigParameterEntity.getAreaMin());
            }
            if (!TextUtils.isEmpty(filterRoomConfigParameterEntity.getAreaMax())) {
                param.put("areaMax", filterRoomConfigParameterEntity.getAreaMax());
            }
            if (!TextUtils.isEmpty(filterRoomConfigParameterEntity.getSelectOrientation())) {
                param.put("orientation", filterRoomConfigParameterEntity.getSelectOrientation());
            }
        }
        Map<String, String> map = new HashMap<>();
        // The whole parameter map is sent as one JSON string in the single form field "data".
        map.put("data", ZJson.toJSONMap(param));
        OkhttpUtil.getInstance().post(UrlPath.FANGXINGINFOURL, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the HTTP callback thread. Only the resulting string is
                // handed to the UI thread.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.i("okgo", string);
                            // The dialog is closed before parsing, so it also closes when the JSON
                            // is malformed.
                            closeProgressDialog();
                            JSONObject datas = new JSONObject(string);
                            JSONObject status = datas.getJSONObject("status");
                            String mstatus = status.getString("code");
                            // Only status code "200" rebuilds the tabs. Any other code leaves the
                            // screen unchanged apart from closing the dialog.
                            if ("200".equals(mstatus)) {
                                Gson gson = new Gson();
                                FangXingBean fangXingBean = gson.fromJson(string, FangXingBean.class);
                                // The roomTypeIndex here is the final method parameter captured by
                                // this callback, not the field of the same name.
                                initRoomTypeTab(fangXingBean.getResult().getList(), roomTypeIndex);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Marks the current room type as followed in both the page and the top bar. The next tap on
     * the top icon then sends a delete request.
     */
    @Override
    public void addAttentionSucess() {
        super.addAttentionSucess();
        currentRoomTypeDetailFragement.setAttention(1);
        currentRoomTypeDetailFragement.attentionIv.setImageResource(R.mipmap.have_attention);
        topAttentionIv.setImageResource(R.drawable.community_attention);
        // The particle animation plays only while the top follow icon is on screen. A follow made
        // while the icon is hidden just swaps the images.
        if(topAttentionIv.getVisibility()==View.VISIBLE){
            UiUtil.setParticleViewAnim(ApartmentLayoutInfoActivity.this, topAttentionIv, 0);
        }
    }

    /**
     * Marks the current room type as not followed in the page and the top bar, so the next tap
     * sends an add request.
     */
    @Override
    public void deleteAttentionSucess() {
        super.deleteAttentionSucess();
        currentRoomTypeDetailFragement.setAttention(0);
        currentRoomTypeDetailFragement.attentionIv.setImageResource(R.mipmap.no_attention);
        topAttentionIv.setImageResource(R.drawable.community_no_attention);
    }

    /**
     * Event-bus subscriber for the "yuding_success" tag. It closes this screen only when the
     * posted type is 3 and ignores other values.
     */
    @Subscriber(tag = "yuding_success")
    public void closeView(int type) {
        if (3 == type) {
            finish();
        }
    }

    /**
     * Pager adapter over fragments built in advance. It never creates pages itself, and its count
     * and titles come straight from the list it was given.
     */
    private class RoomTypeDetailAdapter extends FragmentPagerAdapter {
        private List<RoomTypeDetailFragment> mList;

        public RoomTypeDetailAdapter(FragmentManager fm, List<RoomTypeDetailFragment> list) {
            super(fm);
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the room type's name, which initRoomTypeTab ensures is non-empty
            // for every page it adds.
            return mList.get(position).getCurrentRoomTypeInfo().getRoomTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built for this position, so each position always maps
            // to the same fragment instance.
            return mList.get(position);
        }
    }
}
