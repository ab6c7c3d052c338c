/*
 * Builds the account tab: a header that shows either a login prompt or the signed-in user's
 * nickname and avatar, and a list of menu rows that open feature screens. onInflated sets up the
 * views, row titles, click listeners, toolbar and translucent status bar in that order, because
 * each later step dereferences fields assigned in initView. onResume reads the user id from
 * MySharedPreferences on every return to the tab to pick which header is visible, and onClick
 * checks the same id to decide whether a row opens its screen or sends the user to login.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.AboutUsActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.FinancialServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.FollowActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.IntelligentLockActivity2;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.MessageNotificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.MyBillActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.MyCouponActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.PersonalSettingsActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.RentServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.YuDingActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.YuYueActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;

public class MyFragment extends CnBaseAsyncFragment implements View.OnClickListener{
    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        initView(contentView);
        initData();
        onClick();
        initToolBar();
        initWindow();//触发沉浸式
    }
    /**
     * Each row contains a view with the same id list_item_title, so the lookup is scoped to the
     * row to find that row's own title; the shared field is reused as a scratch reference and ends
     * up pointing at the last row's title.
     */
    private void initData() {
        list_item_title=(TextView) item_zhangdan.findViewById(R.id.list_item_title);
        list_item_title.setText("我的账单");
        list_item_title=(TextView) item_youhui.findViewById(R.id.list_item_title);
        list_item_title.setText("我的优惠券");
        list_item_title=(TextView) item_heyue.findViewById(R.id.list_item_title);
        list_item_title.setText("我的合约");
        list_item_title=(TextView) item_zuhou.findViewById(R.id.list_item_title);
        list_item_title.setText("租后服务");
        list_item_title=(TextView) item_zhineng.findViewById(R.id.list_item_title);
        list_item_title.setText("智能门锁");
        list_item_title=(TextView) item_jinrong.findViewById(R.id.list_item_title);
        list_item_title.setText("金融服务");
        list_item_title=(TextView) item_women.findViewById(R.id.list_item_title);
        list_item_title.setText("关于我们");
    }

    /**
     * Routes every tappable row and header area to this fragment's onClick, which dispatches on
     * the view id.
     */
    private void onClick() {
        item_zhangdan.setOnClickListener(this);
        item_heyue.setOnClickListener(this);
        item_youhui.setOnClickListener(this);
        item_zuhou.setOnClickListener(this);
        item_zhineng.setOnClickListener(this);
        item_jinrong.setOnClickListener(this);
        item_women.setOnClickListener(this);
        tv_blank_set.setOnClickListener(this);
        lly_my_follow.setOnClickListener(this);
        lly_my_yuyue.setOnClickListener(this);
        lly_my_yuding.setOnClickListener(this);
        lly_my_richeng.setOnClickListener(this);
        ply_blank_userLogin.setOnClickListener(this);
    }

    /**
     * Assigns every view field and the preferences instance; the other setup methods and onResume
     * all depend on these being set.
     */
    private void initView(View contentView) {
        customTool = (CustomTool) contentView.findViewById(R.id.customTool);
        ply_blank_user = (LinearLayout) contentView.findViewById(R.id.ply_blank_user);
        ply_blank_userLogin = (LinearLayout) contentView.findViewById(R.id.ply_blank_userLogin);
        list_item_lly= (LinearLayout) contentView.findViewById(R.id.list_item_lly);
        item_zhangdan =  (LinearLayout)contentView.findViewById(R.id.item_zhangdan);
        item_youhui=(LinearLayout) contentView.findViewById(R.id.item_youhui);
        item_heyue=(LinearLayout) contentView.findViewById(R.id.item_heyue);
        item_zuhou=(LinearLayout) contentView.findViewById(R.id.item_zuhou);
        item_zhineng = (LinearLayout) contentView.findViewById(R.id.item_zhineng);
        item_women= (LinearLayout) contentView.findViewById(R.id.item_women);
        item_jinrong= (LinearLayout) contentView.findViewById(R.id.item_jinrong);
        tv_blank_set = (TextView) contentView.findViewById(R.id.tv_blank_set);
        tv_blank_name = (TextView) contentView.findViewById(R.id.tv_blank_name);
        img_blank_icon = (ImageView) contentView.findViewById(R.id.img_blank_icon);
        lly_my_follow = (LinearLayout)contentView.findViewById(R.id.lly_my_follow);
        lly_my_yuyue = (LinearLayout)contentView.findViewById(R.id.lly_my_yuyue);
        lly_my_yuding = (LinearLayout)contentView.findViewById(R.id.lly_my_yuding);
        lly_my_richeng = (LinearLayout)contentView.findViewById(R.id.lly_my_richeng);
        sharedPreferences=MySharedPreferences.getInstance(getActivity());
        img_moren = (ImageView) contentView.findViewById(R.id.img_moren);
    }

    /**
     * Holds the stored user id, nickname and avatar that onResume reads to choose the header.
     */
    private MySharedPreferences sharedPreferences;
    TextView tv_blank_name;
    TextView tv_blank_set;
    CustomTool customTool;
    /**
     * ply_blank_user and ply_blank_userLogin are the two header states; onResume keeps exactly one
     * of them visible.
     */
    LinearLayout list_item_lly,
            item_zhangdan,
            item_heyue,
            item_youhui,
            item_zuhou,
            ply_blank_user,
            item_zhineng,
            item_jinrong,
            item_women,
            lly_my_follow,
            lly_my_yuyue,
            lly_my_yuding,
            lly_my_richeng,
            ply_blank_userLogin;
    /**
     * Scratch reference that initData reuses for each row title.
     */
    TextView list_item_title;
    ImageView img_blank_icon,img_moren;

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so logging in or out on another screen shows up when the user comes
        // back.
        String userId = sharedPreferences.getUserId();
        // A null or empty id counts as signed out: show the login header and load the bundled
        // default image, circle-cropped, into img_moren.
        if (TextUtils.isEmpty(userId)){
            ply_blank_userLogin.setVisibility(View.VISIBLE);
            ply_blank_user.setVisibility(View.GONE);
            Glide.with(BaseUtil.getContext()).load(R.drawable.moren).apply(RequestOptions.circleCropTransform()).into(img_moren);
        }else {
            // Signed in: show the nickname and load the stored avatar into img_blank_icon with the
            // same circular crop.
            ply_blank_user.setVisibility(View.VISIBLE);
            ply_blank_userLogin.setVisibility(View.GONE);
            tv_blank_name.setText(sharedPreferences.getNickname());
            Glide.with(getActivity()).load(sharedPreferences.getImg()).apply(RequestOptions.circleCropTransform()).into(img_blank_icon);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blank_myfragment;
    }
    @Override
    protected void onStartLoading() {
    }
    /**
     * Passes six false flags to CustomTool before setting the right icon, whose tap opens
     * MessageNotificationActivity.
     */
    public void initToolBar() {
        customTool.initViewsVisible(false, false, false, false, false, false);
        customTool.setRightIcon(R.mipmap.xiaoxi);
        customTool.setOnRightImgClickLisrener(new CustomTool.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(View v) {
                Intent intent = new Intent(getActivity(), MessageNotificationActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Stays null for branches that do not navigate, so the single startActivity below runs
        // only when a screen was chosen.
        Intent intent = null;

        int id = v.getId();
        // Login and About Us open without a session; every other id goes through the user-id check
        // below.
        if (id == R.id.ply_blank_userLogin) {
            intent = new Intent(getActivity(), LoginActivity.class);
        } else if (id == R.id.item_women) {
            intent = new Intent(getActivity(), AboutUsActivity.class);                                  //关于我们
        } else if(!TextUtils.isEmpty(MySharedPreferences.getInstance().getUserId())){
            if (id == R.id.item_zhangdan) {
                intent = new Intent(getActivity(), MyBillActivity.class);                               //账单
            } else if (id == R.id.item_heyue) {
                intent = new Intent(getActivity(), MyContractActivity.class);                           //合约
            } else if (id == R.id.item_youhui) {
                intent = new Intent(getActivity(), MyCouponActivity.class);                             //优惠券
            } else if (id == R.id.item_zuhou) {
                intent = new Intent(getActivity(), RentServiceActivity.class);                          //租后服务
            } else if (id == R.id.item_zhineng) {
                intent = new Intent(getActivity(), IntelligentLockActivity2.class);                     //智能门锁
            } else if (id == R.id.item_jinrong) {
                intent = new Intent(getActivity(), FinancialServiceActivity.class);                     //金融服务
            } else if (id == R.id.tv_blank_set) {
                intent = new Intent(getActivity(), PersonalSettingsActivity.class);                     //设置
            } else if (id == R.id.lly_my_follow) {
                intent = new Intent(getActivity(), FollowActivity.class);                               //关注
            } else if (id == R.id.lly_my_yuyue) {
                intent = new Intent(getActivity(), YuYueActivity.class);                                //约看房
            } else if (id == R.id.lly_my_yuding) {
                intent = new Intent(getActivity(), YuDingActivity.class);                               //已预定房
            } else if (id == R.id.lly_my_richeng) {
                // This row only shows a centered toast; intent stays null, so no screen starts.
                ToastUtil.getInstance().toastCentent("敬请期待",getActivity());
            }
        }else {
            // launch starts the login screen itself and leaves intent null.
            LoginActivity.launch(getActivity());
        }
        // An id that matches no branch also leaves intent null, and the tap does nothing.
        if (intent!=null){
            startActivity(intent);
        }

    }
    /**
     * FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices keep the default status bar;
     * the flag goes on the hosting activity's window and affects that whole activity.
     */
    private void initWindow() {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
