/*
 * Shows one community's room types as tabs over a swipeable pager, with one detail fragment per
 * room type. The launch extras give the community id, and initData posts a room-type query with
 * it. On a "200" reply, initRoomTypeTab builds the tabs, the fragments and the pager adapter, then
 * sets the coupon icon and the hotline row. The tab and page listeners keep the pager, the tabs
 * and currentRoomTypeDetailFragement in step. The share, hotline, panorama and favourite handlers,
 * and the favourite success callbacks, all act on that current fragment, and isAttention holds the
 * favourite state they toggle.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.room;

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
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyCouponActivity3;
import com.ralnedor.pms.ralnedor_module.ui.frament.room.MoreRoomTypeDetailFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreRoomTypeInfoActivity extends BaseFragmentActivity {
    private TabLayout roomTypeLabelTl;
    private ViewPager roomTypeDetailVp;
    /**
     * Holds one fragment per room type that has a name, in the same order as the tabs, so a tab
     * position and a pager position index the same entry.
     */
    private List<MoreRoomTypeDetailFragment> fragmentList;
    private String roomTypeId;
    private RoomTypeDetailAdapter roomTypeDetailAdapter;
    private ImageView backIv, shareIv, ivChat;
    private ImageView hongBaoIv;
    private RelativeLayout rl_callTel;
    private LinearLayout backLl;
    public ImageView topAttentionIv;
    private ImageView callTelIv;
    private TextView topPanoramicTv;
    /**
     * Read by attentionListener: 0 sends an add request and 1 sends a delete request. The success
     * callbacks below set it to 1 and 0.
     */
    public int isAttention;
    private RelativeLayout roomTypeDetailTopbarRl;//顶部导航

    /**
     * Null until the first successful load. Every handler reads the room type shown from here, so
     * it must track the selected page.
     */
    private MoreRoomTypeDetailFragment currentRoomTypeDetailFragement;//当前的房型详情页

    private String communityId;

    /**
     * The extra keys must match the ones initData reads, spelled exactly as written here. Android
     * requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not an
     * Activity, such as an application context.
     */
    public static void launch(Context context ,String roomTypeId,String pic,String houseItemName,String communityId){
        Intent intent=new Intent(context, MoreRoomTypeInfoActivity.class);
        if(!(context instanceof Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("room_type_id",roomTypeId);
        intent.putExtra("pic",pic);
        intent.putExtra("houstItemName",houseItemName);
        intent.putExtra("commuity_id",communityId);
        context.startActivity(intent);
    }

    //刷新顶部导航拦的显示隐藏效果
    public void freshTopbar(int scrollY, int resolve)
    {
        // The top favourite icon and the panorama label appear once the scroll reaches the
        // threshold. For example, with resolve 300, scrollY 300 shows them and 299 hides them. The
        // panorama label also needs a non-empty panorama address on the current room type.
        if(scrollY >= resolve)
        {
            topAttentionIv.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPanoramaAddress()))
                topPanoramicTv.setVisibility(View.VISIBLE);
            else
                topPanoramicTv.setVisibility(View.INVISIBLE);
        }else
        {
            topAttentionIv.setVisibility(View.INVISIBLE);
            topPanoramicTv.setVisibility(View.INVISIBLE);
        }
    }

    /*
    * 初始化房型标签
    *
    * */
    public void initRoomTypeTab(List<FangXingBean.ResultBean.ListBean> list, int position) {
        // A null or empty list leaves the tabs and the pager untouched.
        if (list != null && list.size() > 0) {
            fragmentList = new ArrayList<MoreRoomTypeDetailFragment>();
            int num = 0;
            for (FangXingBean.ResultBean.ListBean roomType : list) {
                final TabLayout.Tab tabLayout = roomTypeLabelTl.newTab();
                // Room types with an empty name get no tab and no fragment. num counts only the
                // kept ones, so room_type_index equals the fragment's pager position. With the
                // names A, "", C, the fragments are [A, C] and C gets index 1.
                if (tabLayout != null && !TextUtils.isEmpty(roomType.getRoomTypeName())) {
                    //房型标签名称
                    tabLayout.setCustomView(R.layout.room_type_label_item);
                    TextView roomTypeNameTv = (TextView) tabLayout.getCustomView().findViewById(R.id.room_type_name_tv);
                    //房型信息
                    MoreRoomTypeDetailFragment moreRoomTypeDetailFragment = new MoreRoomTypeDetailFragment();
                    moreRoomTypeDetailFragment.setParentActivity(this);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("room_type_info", roomType);
                    bundle.putInt("room_type_index", num);
                    bundle.putString("commuity_id",communityId);
                    moreRoomTypeDetailFragment.setArguments(bundle);
                    fragmentList.add(moreRoomTypeDetailFragment);
                    roomTypeNameTv.setText(roomType.getRoomTypeName());
                    roomTypeLabelTl.addTab(tabLayout);
                    num++;
                }
            }
            // position indexes the filtered list, not the server list. The first load passes 0.
            currentRoomTypeDetailFragement = fragmentList.get(position);
            roomTypeDetailAdapter = new RoomTypeDetailAdapter(getSupportFragmentManager(), fragmentList);
            //设置ViewPager的适配器
            roomTypeDetailVp.setAdapter(roomTypeDetailAdapter);
            // Both checks read the newly chosen current fragment, so they must run after it is
            // set.
            checkHaoBao();
            checkTel();
        }
    }

    /*
    * 获取布局文件ID
    * */
    @Override
    protected int getLayoutId() {
        return R.layout.more_room_type_info;
    }

    /*
    * 初始页面UI
    * */
    @Override
    protected void initViews() {
        ivChat = (ImageView) findViewById(R.id.iv_chat);
        roomTypeLabelTl = (TabLayout) findViewById(R.id.room_type_label_tl);
        roomTypeDetailVp = (ViewPager) findViewById(R.id.room_type_detail_vp);
        backIv = (ImageView) findViewById(R.id.back_iv);
        shareIv = (ImageView) findViewById(R.id.share_iv);
        topAttentionIv = (ImageView) findViewById(R.id.top_attention_iv);
        backLl = (LinearLayout) findViewById(R.id.back_ll);
        topPanoramicTv = (TextView) findViewById(R.id.top_panoramic_tv);
        hongBaoIv = (ImageView) findViewById(R.id.img_youhui_libao);
        rl_callTel = (RelativeLayout) findViewById(R.id.roomtypeinfo_rl_tel);
        // Stays hidden until checkTel finds at least one hotline number for the current room type.
        rl_callTel.setVisibility(View.GONE);
        callTelIv = (ImageView) findViewById(R.id.call_tel_iv);
        // Loads the call icon as an animated GIF through GlideUtil.
        GlideUtil.getInstance().loadGif(R.drawable.community_detail_blue_rect_call_tel, callTelIv);
        roomTypeDetailTopbarRl = (RelativeLayout) findViewById(R.id.room_type_detail_topbar_rl);
    }


    /*
    * 初始化页面数据
    * */
    @Override
    public void initData() {
        // Read with the same keys that launch wrote. The pic and house-name extras are not read
        // here.
        roomTypeId = getIntent().getStringExtra("room_type_id");

        communityId  = getIntent().getStringExtra("commuity_id");
        // The first load sends no filter and starts on the first kept room type.
        sendLoadRoomTypeInfoRequest(null, 0);
    }

    private View.OnClickListener hongBaoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A logged-in user gets the coupon page with a URL built from the community id.
            // Otherwise the login screen opens and no analytics event is sent.
            if (MySharedPreferences.getInstance().isLogin() ) {
                UmEventUtil.onEvent("APP_ROOMTYPE_DISCOUNT");
                Intent intent = new Intent(MoreRoomTypeInfoActivity.this, MyCouponActivity3.class);
                intent.putExtra("weburl", CommonUtil.getRequestCouponH5Url(MoreRoomTypeInfoActivity.this, communityId));
                startActivity(intent);
            } else {
                LoginActivity.launch(MoreRoomTypeInfoActivity.this);
            }
        }
    };
    /*
     *监听房型标签切换事件
     *
     * */
    private ViewPager.OnPageChangeListener roomTypeDetailPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // After a swipe, this makes the swiped-to fragment current, refreshes the coupon and
            // hotline views for it and selects the matching tab.
            currentRoomTypeDetailFragement = fragmentList.get(position);
            checkHaoBao();
            checkTel();
            roomTypeLabelTl.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /*
    * 房型标签选中状态监听
    * */
    private TabLayout.OnTabSelectedListener roomTypeLabelSelectListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //点击房珏类型标签切换房型详情页
            roomTypeDetailVp.setCurrentItem(tab.getPosition());
            // Tabs without the custom layout get no styling. Otherwise the label takes the
            // selected colour and the indicator is shown.
            if (tab.getCustomView() != null) {
                TextView roomTypeNameTv = (TextView) tab.getCustomView().findViewById(R.id.room_type_name_tv);
                roomTypeNameTv.setTextColor(getResources().getColor(R.color.check_btn_text));
                View inidicatorView = tab.getCustomView().findViewById(R.id.indicator);
                inidicatorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Reverses the selected styling: the unselected colour, and the indicator hidden but
            // still taking up space.
            if (tab.getCustomView() != null) {
                TextView roomTypeNameTv = (TextView) tab.getCustomView().findViewById(R.id.room_type_name_tv);
                roomTypeNameTv.setTextColor(getResources().getColor(R.color.home_text_umselect));
                View inidicatorView = tab.getCustomView().findViewById(R.id.indicator);
                inidicatorView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            //点击房珏类型标签切换房型详情页
            roomTypeDetailVp.setCurrentItem(tab.getPosition());
            if (tab.getCustomView() != null) {
                TextView roomTypeNameTv = (TextView) tab.getCustomView().findViewById(R.id.room_type_name_tv);
                roomTypeNameTv.setTextColor(getResources().getColor(R.color.check_btn_text));
                View inidicatorView = tab.getCustomView().findViewById(R.id.indicator);
                inidicatorView.setVisibility(View.VISIBLE);
            }
        }
    };

    /*
    * 按钮事件处理
    * */
    @Override
    protected void addListeners() {
        // Every listener attaches to views found in initViews, so initViews must run before this
        // method.
        ivChat.setOnClickListener(mPerfectClickListener);
        callTelIv.setOnClickListener(callTelListener);
        backLl.setOnClickListener(backListener);
        shareIv.setOnClickListener(shareListener);
        hongBaoIv.setOnClickListener(hongBaoListener);
        topAttentionIv.setOnClickListener(attentionListener);
        roomTypeDetailVp.addOnPageChangeListener(roomTypeDetailPageChangeListener);
        roomTypeLabelTl.addOnTabSelectedListener(roomTypeLabelSelectListener);
    }


    private void checkHaoBao()
    {
        // "0" hides the coupon icon and "1" shows it. A null or empty value, or any other value,
        // leaves its visibility as it was.
        if( currentRoomTypeDetailFragement.getCurrentRoomTypeInfo() != null )
        {
            String hasHaoBao = currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getIsHongBao();
            if(!TextUtils.isEmpty(hasHaoBao))
            {
                if(hasHaoBao.equals("0"))
                {
                    hongBaoIv.setVisibility(View.INVISIBLE);
                }
                else if(hasHaoBao.equals("1"))
                {
                    hongBaoIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    private void checkTel() {
        // The hotline row is shown only when the phone list is non-empty. If the room type info is
        // null, the row keeps its previous state.
        if ( currentRoomTypeDetailFragement.getCurrentRoomTypeInfo() != null ) {
            //如果返回的热线为null或者为空集合的话
            if(!EmptyUtils.isNotEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones())
                    || currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones().size() <=0){
                rl_callTel.setVisibility(View.GONE);
            }else {
                rl_callTel.setVisibility(View.VISIBLE);
            }
        }
    }

    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sharing happens only when the current room type has a name. The link names the
            // community and the current room type.
            if(currentRoomTypeDetailFragement != null && EmptyUtils.isNotEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeName())) {
                // Sends share type 2 with the community id, the room type id, the name and the
                // intro, plus an empty string as the last argument.
                ShareUtil.share(MoreRoomTypeInfoActivity.this, 2, communityId, currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId(), currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeName(), currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeIntro(), "");
            }
        }
    };

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MoreRoomTypeInfoActivity.this.finish();
        }
    };

    private View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(MoreRoomTypeInfoActivity.this);
                return;
            }
            // Before a room type is shown there is none to change.
            if (currentRoomTypeDetailFragement == null) {
                return;
            }
            // Any value other than 0 or 1 does nothing. isAttention changes only in the success
            // callbacks, so a second tap before a reply sends the same request again. Both
            // requests pass "2" as their second argument.
            switch (isAttention) {
                case 0:
                    //去设置收藏
                    sendAddAttentionRequest(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId(),"2");
                    break;
                case 1:
                    //去取消收藏
                    sendDeleteAttentionRequest(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getRoomTypeId(),"2");
                    break;
                default:
                    break;
            }
        }
    };

    private View.OnClickListener callTelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog opens only when there are numbers to list. An empty list makes the tap do
            // nothing.
            if(EmptyUtils.isNotEmpty(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones())) {
                ConsumerHotlineListDialog mConsumerHotlineListDialog = new ConsumerHotlineListDialog(currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPhones(), MoreRoomTypeInfoActivity.this);
                mConsumerHotlineListDialog.show();
            }
        }
    };

    /*
    * 获取房型信息请求
    * */
    public void sendLoadRoomTypeInfoRequest(FilterRoomConfigParameterEntity entity, final int tabId) {

        // The request always sends the community id, the stored phone, a fixed gcid and, under the
        // isHongBao key, the app version name.
        Map<String,Object> params=new HashMap<>();
        params.put("houseItemId",communityId);
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("gcid", "021137");
        params.put("isHongBao", DeviceInfoUtils.getVersionName());
        // With a null entity no filter is sent. Each filter field is added only when it is
        // non-empty, so a blank bound is left out rather than sent empty.
        if(entity != null)
        {
            if ( !TextUtils.isEmpty(entity.getMoneyMax())) {
                params.put("moneyMax", entity.getMoneyMax());
            }

            if ( !TextUtils.isEmpty(entity.getMoneyMin())) {
                params.put("moneyMin", entity.getMoneyMin());
            }

            if(!TextUtils.isEmpty(entity.getAreaMin())) {
                params.put("areaMin", entity.getAreaMin());
            }

            if(!TextUtils.isEmpty(entity.getAreaMax())) {
                params.put("areaMax", entity.getAreaMax());
            }
            if( !TextUtils.isEmpty(entity.getSelectOrientation()))
            {
                params.put("orientation", entity.getSelectOrientation());//房子朝向
            }
        }
        Map<String,String> map=new HashMap<>();
        // The whole parameter map is serialized to JSON and sent as a single form field named
        // "data".
        map.put("data", ZJson.toJSONMap(params));

        OkhttpUtil.getInstance().post(UrlPath.FANGXINGINFOURL, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread. Parsing and every view change then
                // run on the main thread through runOnUiThread, because views may only be touched
                // there.
                final String responseString=response.body().string();
                //加载房型的详情
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.i("okgo",responseString);
                            JSONObject object=new JSONObject(responseString);
                            JSONObject status= object.getJSONObject("status");
                            // The status code is compared as the string "200". Any other code
                            // builds nothing, and malformed JSON is only printed by the catch
                            // below.
                            if("200".equals(status.getString("code"))){
                                FangXingBean fangXingBean=new Gson().fromJson(responseString,FangXingBean.class);
                                // tabId becomes the starting position within the filtered
                                // room-type list.
                                initRoomTypeTab(fangXingBean.getResult().getList(),tabId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    @Override
    public void addAttentionSucess() {
        super.addAttentionSucess();
        // The flag is set before the icons change, so the next tap on the top icon sends a delete
        // request. The current fragment's own favourite icon is updated as well.
        isAttention = 1;
        currentRoomTypeDetailFragement.attentionIv.setImageResource(R.mipmap.have_attention);
        //同步顶部收藏按钮并播放动画
        topAttentionIv.setImageResource(R.drawable.community_attention);
        // The particle animation plays only when the top icon is visible, meaning the user has
        // scrolled past the freshTopbar threshold.
        if(topAttentionIv.getVisibility() == View.VISIBLE) {
            UiUtil.setParticleViewAnim(this, topAttentionIv, 0);
        }
    }

    @Override
    public void deleteAttentionSucess() {
        super.deleteAttentionSucess();
        // Mirrors addAttentionSucess with the not-favourited icons and no animation. The next tap
        // on the top icon then sends an add request.
        isAttention = 0;
        currentRoomTypeDetailFragement.attentionIv.setImageResource(R.mipmap.no_attention);
        //同步顶部收藏按钮
        topAttentionIv.setImageResource(R.drawable.community_no_attention);
    }

    /**
     * FragmentPagerAdapter serves the exact fragment instances built in initRoomTypeTab, and each
     * page title is read from that fragment's room type name.
     */
    private class RoomTypeDetailAdapter extends FragmentPagerAdapter {
        private List<MoreRoomTypeDetailFragment> mList;


        public RoomTypeDetailAdapter(FragmentManager fm, List<MoreRoomTypeDetailFragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public int getCount() {
            // The page count equals the number of kept room types, which also equals the number of
            // tabs added in the same pass.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position).getCurrentRoomTypeInfo().getRoomTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }
    }

    /**
     * btn_quanjing opens the current room type's panorama address as an H5 page and logs an event.
     * iv_chat opens ChatActivity, and any other id does nothing.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_quanjing) {
                UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_360");
                RouterWrapper.openH5(BaseUtil.getContext(),currentRoomTypeDetailFragement.getCurrentRoomTypeInfo().getPanoramaAddress(),null);
            } else if (id == R.id.iv_chat) {
                ChatActivity.launch(MoreRoomTypeInfoActivity.this);
            }
        }
    };
}
