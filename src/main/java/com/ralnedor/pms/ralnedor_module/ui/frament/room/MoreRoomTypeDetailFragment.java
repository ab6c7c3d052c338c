/*
 * Renders one room type passed in the fragment arguments: its name, intro, community, reservation
 * count, truncated minimum rent, panorama entry, follow state, facilities and banner. It works
 * closely with MoreRoomTypeInfoActivity, which must be attached through setParentActivity before
 * any data or scroll event. The fragment reads and writes the activity's isAttention flag and
 * topAttentionIv, and passes every scroll offset to freshTopbar. BaseFragment supplies the layout
 * through getLayoutId and calls initViews, initData and addListeners; the latter two use views
 * bound in initViews. The attention-success callbacks keep the flag and both icons in step after a
 * follow or unfollow request.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.room.MoreRoomTypeInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.frament.BaseFragment;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.BannerTabLayout;
import com.ralnedor.pms.ralnedor_module.widget.FacilitiesLayout2;
import com.ralnedor.pms.ralnedor_module.widget.FolderTextView;
import com.ralnedor.pms.ralnedor_module.widget.MyScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.math.BigDecimal;
import java.util.List;

public class MoreRoomTypeDetailFragment extends BaseFragment {
    /**
     * This field is static, so all instances share it, and each freshRoomTypeInfo call overwrites
     * it with the current room type's phone.
     */
    public static String mendianPhone = "";
    private BannerTabLayout mBannerTabLayout;
    private Context mContext;

    private FolderTextView apartment_cont_tv;
    private LottieAnimationView botPanoramicTv;
    private FangXingBean.ResultBean.ListBean currentRoomType;
    private LinearLayout roomTypeDetailInfoLl;
    private FacilitiesLayout2 mFacilitiesLayout;

    private MyScrollView roomTypeDetailSv;
    private MoreRoomTypeInfoActivity mActivity;
    public ImageView attentionIv;
    private List<FangXingBean.ResultBean.ListBean> roomTypeList;
    private TextView apartment_info_name;
    private TextView roomTypeMinPriceTv;
    private TextView communityNameTv;
    private TextView reservationCountTv;
    private TextView panoramicTv;
    private String panoramaAddress;
    private String roomTypeId;
    /**
     * Holds the last offset reported by the scroll view or by the layout listener.
     */
    private int scrollY;
    /**
     * Each scroll stores the offset and sends it, together with the in-page attention icon's top,
     * to the activity's freshTopbar.
     */
    private MyScrollView.OnScrollListener scrollChangeListener = new MyScrollView.OnScrollListener() {
        @Override
        public void onScroll(int scrollY) {
            MoreRoomTypeDetailFragment.this.scrollY = scrollY;
            int top = attentionIv.getTop();
            mActivity.freshTopbar(MoreRoomTypeDetailFragment.this.scrollY, top);
        }
    };
    /**
     * A logged-out user is sent to login. Otherwise the shared isAttention flag decides the
     * action: 0 sends an add request, 1 sends a delete request, and any other value does nothing.
     * Both requests pass "2" as their second argument.
     */
    private View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            //如果未登录，登录
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(mContext);
            } else {
                switch (mActivity.isAttention) {
                    case 0:
                        sendAddAttentionRequest(roomTypeId, "2");
                        break;
                    case 1:
                        sendDeleteAttentionRequest(roomTypeId, "2");
                        break;
                    default:
                        break;
                }
            }
        }
    };


    @Override
    protected void initViews(View view) {
        roomTypeDetailSv = view.findViewById(R.id.room_type_detail_sv);
        mFacilitiesLayout = view.findViewById(R.id.facilitieslayout);
        roomTypeMinPriceTv = view.findViewById(R.id.room_type_min_price_tv);
        reservationCountTv = view.findViewById(R.id.reservation_count_tv);
        apartment_info_name = view.findViewById(R.id.apartment_info_name);
        apartment_cont_tv = view.findViewById(R.id.apartment_cont_tv);
        communityNameTv = view.findViewById(R.id.community_name_tv);
        attentionIv = view.findViewById(R.id.attention_iv);
        panoramicTv = view.findViewById(R.id.panoramic_tv);
        botPanoramicTv = view.findViewById(R.id.moreroomtypeinfo_bot_vr_animimg);
        mBannerTabLayout = view.findViewById(R.id.bannerTabLayout);
        roomTypeDetailInfoLl = view.findViewById(R.id.room_type_detail_info_ll);
    }

    /**
     * Returns the bean read in initData, or null if initData has not run yet.
     */
    public FangXingBean.ResultBean.ListBean getCurrentRoomTypeInfo() {
        return currentRoomType;
    }

    public void setParentActivity(MoreRoomTypeInfoActivity activity) {
        mActivity = activity;
    }

    /**
     * The arguments must hold a serializable bean under "room_type_info"; without it,
     * currentRoomType is null and getRoomTypeId throws. mContext is set here because the attention
     * click handler uses it.
     */
    @Override
    protected void initData() {
        mContext = getActivity();
        currentRoomType = (FangXingBean.ResultBean.ListBean) getArguments().getSerializable("room_type_info");
        roomTypeId = currentRoomType.getRoomTypeId();
        freshRoomTypeInfo();
    }

    /**
     * Re-renders every field from currentRoomType, which only initData assigns. An empty community
     * name leaves the previous text in place.
     */
    public void freshRoomTypeInfo() {
        if (!TextUtils.isEmpty(currentRoomType.getHouseItemName()))
            communityNameTv.setText(currentRoomType.getHouseItemName());
        // Appending "" turns the count into a string, so it is shown as text and is never taken as
        // a resource id.
        reservationCountTv.setText(currentRoomType.getReservationCount() + "");

        // The rent string is parsed exactly and its decimals are dropped, for example "1999.90"
        // becomes "¥1999"; a non-numeric string makes BigDecimal throw NumberFormatException.
        if (!TextUtils.isEmpty(currentRoomType.getMinZujin())) {
            roomTypeMinPriceTv.setText("¥" + new BigDecimal(currentRoomType.getMinZujin()).setScale(0,
                    BigDecimal.ROUND_DOWN).toString());
        }

        String roomTypeName = currentRoomType.getRoomTypeName();
        String roomTypeIntro = currentRoomType.getRoomTypeIntro();
        mendianPhone = currentRoomType.getMendianPhone();
        panoramaAddress = currentRoomType.getPanoramaAddress();
        //是否有全景房地址
        if (!TextUtils.isEmpty(panoramaAddress)) {
            panoramicTv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility((View) panoramicTv, View.INVISIBLE);
            botPanoramicTv.setVisibility(View.VISIBLE);
        } else {
            panoramicTv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility((View) panoramicTv, View.INVISIBLE);
            botPanoramicTv.setVisibility(View.GONE);
        }
        apartment_info_name.setText(roomTypeName);
        apartment_cont_tv.setText(roomTypeIntro);

        // Copying the flag into the activity lets the click handler and the callbacks share it.
        // Only 1 shows the followed icons, in the page and in the top bar; any other value shows
        // the unfollowed ones.
        mActivity.isAttention = currentRoomType.getIsAttention();
        if (mActivity.isAttention == 1) {
            attentionIv.setImageResource(R.mipmap.have_attention);
            mActivity.topAttentionIv.setImageResource(R.drawable.community_attention);
        } else {
            attentionIv.setImageResource(R.mipmap.no_attention);
            mActivity.topAttentionIv.setImageResource(R.drawable.community_no_attention);
        }
        // Facilities and banner load their own data keyed by roomTypeId.
        mFacilitiesLayout.startNetLoadData(getActivity(), "4", "社区配置", "", roomTypeId, "");
        mBannerTabLayout.start(getActivity(), "1", "", roomTypeId);
    }


    /**
     * After a successful follow, the particle animation starts from the in-page icon only while
     * the activity's top icon is not visible.
     */
    @Override
    public void addAttentionSucess() {
        super.addAttentionSucess();
        mActivity.isAttention = 1;
        attentionIv.setImageResource(R.mipmap.have_attention);
        mActivity.topAttentionIv.setImageResource(R.drawable.community_attention);
        if (mActivity.topAttentionIv.getVisibility() != View.VISIBLE) {
            UiUtil.setParticleViewAnim(mActivity, attentionIv, 0);
        }
    }

    /**
     * After a successful unfollow, the flag is reset to 0 and both icons are switched back; no
     * animation plays.
     */
    @Override
    public void deleteAttentionSucess() {
        super.deleteAttentionSucess();
        mActivity.isAttention = 0;
        attentionIv.setImageResource(R.mipmap.no_attention);
        mActivity.topAttentionIv.setImageResource(R.drawable.community_no_attention);
    }

    @Override
    protected void addListeners() {
        botPanoramicTv.setOnClickListener(panoramicListener);
        roomTypeDetailSv.setOnScrollListener(scrollChangeListener);
        attentionIv.setOnClickListener(attentionListener);
        //布局变化后按当前滚动位置刷新顶部栏
        roomTypeDetailInfoLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                scrollChangeListener.onScroll(roomTypeDetailSv.getScrollY());
            }
        });
    }

    private View.OnClickListener panoramicListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Opens the panorama address as an H5 page only when it is non-empty; the third
            // argument is passed as null.
            if (EmptyUtils.isNotEmpty(panoramaAddress)) {
                RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress,null);
            }
        }
    };

    /**
     * The layout resource that BaseFragment uses for this fragment's view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.more_room_type_detail_fragment;
    }


}
