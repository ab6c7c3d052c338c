/*
 * Shows a native rent payment success screen with the room address from the "roominfo" extra, a
 * button to view contracts, a finish button and an optional banner of promotions. onCreate sets
 * the layout, reads the extra, styles the status bar and binds the views, then requests banner
 * data. The async response fills and starts the banner, which stays hidden unless the server
 * returns items. Both the finish button and the back key go to the home action and close this
 * screen, and the banner autoplay follows onResume and onStop.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cn.account.util.H5Util;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.widget.GlideImageLoader;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 房租费用支付成功
 */
public class RentPaySuccessActivity2 extends AppCompatActivity implements View.OnClickListener{
    private ImmersionBar mImmersionBar;
    private String roomAddressInfo;
    private TextView tv_name ;
    private TextView tv_look ;
    private TextView tv_finish ;
    /**
     * Starts hidden and is shown only when the banner request returns at least one entry.
     */
    private Banner bv_banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView looks up the views.
        setContentView(R.layout.activity_rent_pay_success);
        roomAddressInfo = getIntent().getStringExtra("roominfo");
        initStatusBar();
        initView();
        // The request comes last because its callback uses bv_banner, which initView has already
        // bound and hidden.
        initCheckInBannerData();
    }
    private void initView() {
        tv_name =  findViewById(R.id.rentpaysuccess_tv_name);
        tv_look =  findViewById(R.id.rentpaysuccess_tv_look);
        tv_finish =  findViewById(R.id.rentpaysuccess_tv_finish);
        bv_banner = findViewById(R.id.rentpaysuccess_bv_banner);
        bv_banner.setVisibility(View.GONE);
        // Each visibility change is also reported to VdsAgent, here and in doLoadAdResponse.
        VdsAgent.onSetViewVisibility(bv_banner, View.GONE);
        // A null or empty address shows blank text.
        if(!TextUtils.isEmpty(roomAddressInfo)){
            tv_name.setText(roomAddressInfo);
        }else {
            tv_name.setText("");
        }
        tv_look.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
    }
    private void initStatusBar(){
        //初始化沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
    }


    //黑色的状态栏(修改状态栏的为白色，图标的颜色黑色)
    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.white).init();
        }
    }

    /**
     * 获取入住banner数据
     */
    private void initCheckInBannerData() {
        // The request parameters are fixed: app id, the check-in banner code and the terminal
        // type.
        final HashMap<String,Object> params = new HashMap<>();
        params.put("appId",  "app-harbour");
        params.put("bannerCode",  "check-in-banner");//入住banner
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(this, params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadAdResponse(response);
            }
            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                // Errors only get the default handling, so the banner stays hidden.
                super.onError(response);
            }
        });
    }

    private void doLoadAdResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // The status checked is the one inside the response body. Any value other than 200 leaves
        // the banner as it was, which is hidden.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> obj = response.body().getData();
            // Null or empty content keeps the banner hidden.
            if (obj.getContent() != null && obj.getContent().size() > 0) {
                bv_banner.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bv_banner, View.VISIBLE);
                final List<BannerEntity> bannerList = obj.getContent();
                final List<String> imgeList = new ArrayList<>();
                // The image list is built in the same order as bannerList, so a slide's position
                // is also its entry's index. With three entries, clicking position 1 opens the
                // second entry's href.
                for (BannerEntity bannerEntity:bannerList
                ) {
                    imgeList.add(bannerEntity.getAdvImg());
                }
                bv_banner.setImages(imgeList);
                bv_banner.setImageLoader(new GlideImageLoader());
                // Each slide stays for 3500 ms.
                bv_banner.setDelayTime(3500);
                bv_banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Every banner click is reported under this event key before the link
                        // opens.
                        UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_ACTIVITY");
                        BannerEntity bean = bannerList.get(position);
                        gotoActivity(bean.getAdvHref(), bean.getAdvName());
                    }
                });
                // start() comes last so that it uses the images, loader, delay and listener set
                // above.
                bv_banner.start();
            } else {
                bv_banner.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bv_banner, View.GONE);
            }
        }
    }

    /**
     * 去活动页
     * @param advHref
     * @param advTitle
     */
    private void gotoActivity(String advHref, String advTitle) {
        // Both href and title must be non-empty, otherwise the click does nothing.
        if (EmptyUtils.isNotEmpty(advHref)&& EmptyUtils.isNotEmpty(advTitle)) {
            if(H5Util.checkIsAactivityLandingH5(advHref)){
                H5Util.openActivityLandingH5(this,advHref,advTitle);
            }else {
                WebViewActivity.launch(this,advHref,advTitle );
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(bv_banner != null){
            // Resumes autoplay each time the screen returns; it pairs with stopAutoPlay in onStop.
            bv_banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(bv_banner != null){
            bv_banner.stopAutoPlay();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called, so the back key is handled only by gotoHome, which also finishes
        // this screen.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            gotoHome();
        }
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent records the click before it is dispatched by view id.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.rentpaysuccess_tv_look) {
            // Opens the contract list on top of this screen without closing it.
            startActivity(new Intent(this,MyContractActivity.class));
        } else if (id == R.id.rentpaysuccess_tv_finish) {
            gotoHome();
        }
    }

    private void gotoHome(){
        // An implicit intent for the "com.miderex.home" action. If no activity declares that
        // action, startActivity throws ActivityNotFoundException. finish() runs afterwards, so
        // this screen leaves the back stack.
        Intent intent = new Intent("com.miderex.home");
        startActivity(intent);
        finish();
    }
}
