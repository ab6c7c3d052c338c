/*
 * Shows a services page with an auto-scrolling banner and a set of service tiles that open other
 * screens. Banner data comes from sendLoadResourceRequest, which asks for a banner list by code;
 * doLoadBannerResponse checks the reply and passes only a non-empty list on to a Callback. The
 * main banner is loaded once when the view is inflated and again on each pull-to-refresh, and both
 * paths stop the refresh spinner. Tile clicks go through onClick, which dispatches on the view id,
 * and some tiles first check whether a user id is stored.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.member;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ReairUserInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.ResrveWashMachineActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.RepairServiceActivity;
import com.ralnedor.pms.ralnedor_module.util.ADGlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 尊享页面.
 *
 */

public class MemberFragment extends CnBaseAsyncFragment implements View.OnClickListener {


    /**
     * Assigned in initView, so it is usable only once onInflated has run; loadBanner's callback
     * fills and starts it.
     */
    Banner banner;
    ArrayList<Object> arrayList;
    /**
     * Each tile is wired to this fragment's onClick in initListener and told apart there by view
     * id.
     */
    private RelativeLayout rl_blank_xiyi, rl_blank_weixiu, rl_blank_move, rl_blank_baojie, rl_blank_sports, rl_blank_miaozhao, rl_blank_anquan;
    /**
     * finishRefresh is called both in doLoadBannerResponse and in the request's error callback, so
     * the spinner stops whether or not the request succeeds.
     */
    private SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        // initView must run first, because initListener and the banner callback use the fields it
        // assigns; calling them earlier would hit null references.
        initView(view);

        initData();
        initListener();
        initToolBar();

    }

    /**
     * Left empty: loading is started from onInflated and from pull-to-refresh instead.
     */
    @Override
    protected void onStartLoading() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blank_memberfragment;
    }

    private void initData() {
        loadBanner();
    }

    private void initListener() {
        rl_blank_xiyi.setOnClickListener(this);
        rl_blank_weixiu.setOnClickListener(this);
        rl_blank_move.setOnClickListener(this);
        rl_blank_baojie.setOnClickListener(this);
        rl_blank_sports.setOnClickListener(this);
        rl_blank_move.setOnClickListener(this);
        rl_blank_miaozhao.setOnClickListener(this);
        rl_blank_anquan.setOnClickListener(this);
    }


    private void initView(View view) {
        banner = (Banner) view.findViewById(R.id.banner);
        banner.setIndicatorGravity(7);

        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);

        rl_blank_xiyi = (RelativeLayout) view.findViewById(R.id.rl_blank_xiyi);
        rl_blank_weixiu = (RelativeLayout) view.findViewById(R.id.rl_blank_weixiu);
        rl_blank_move = (RelativeLayout) view.findViewById(R.id.rl_blank_move);
        rl_blank_baojie = (RelativeLayout) view.findViewById(R.id.rl_blank_baojie);
        rl_blank_sports = (RelativeLayout) view.findViewById(R.id.rl_blank_soprts);
        rl_blank_miaozhao = (RelativeLayout) view.findViewById(R.id.rl_blank_miaozhao);
        rl_blank_anquan = (RelativeLayout) view.findViewById(R.id.rl_blank_anquan);

        // A pull re-requests the same "app-service-banner" list; the spinner is stopped by
        // doLoadBannerResponse or by the error callback.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                loadBanner();
            }
        });
    }


    private void loadBanner() {
        // The callback runs only for a status of 200 with non-empty content, so on any other reply
        // the banner keeps whatever images it already shows.
        sendLoadResourceRequest("app-service-banner", new Callback() {
            @Override
            public void callback(final List<BannerEntity> bannerList) {
                // URLs are added in list order, so a banner click position indexes the matching
                // entity in bannerList.
                List<String> imageUrls = new ArrayList<>();
                for (BannerEntity entity : bannerList) {
                    String url = entity.getAdvImg();
                    imageUrls.add(url);
                }
                banner.setImages(imageUrls);
                banner.setImageLoader(new ADGlideImageLoader());
                banner.setDelayTime(3500);
                // The listener captures this call's bannerList, and each reload sets a new
                // listener, so click positions follow the latest list.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        BannerEntity entity = bannerList.get(position);
                        // A click does nothing unless the entity has both a link and a name; for
                        // example, a link with an empty name is ignored.
                        if (EmptyUtils.isNotEmpty(entity.getAdvHref()) && !TextUtils.isEmpty(entity.getAdvName())) {

                            // Links that H5Util recognises as landing pages open through H5Util,
                            // and all other links open in WebViewActivity, with the name used as
                            // the title.
                            if (H5Util.checkIsAactivityLandingH5(entity.getAdvHref())) {
                                H5Util.openActivityLandingH5(getContext(), entity.getAdvHref(), entity.getAdvName());
                            } else {
                                WebViewActivity.launch(getContext(), entity.getAdvHref(), entity.getAdvName());
                            }
                        }

                    }
                });
                banner.start();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to VdsAgent before dispatch, so every tile is counted.
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        // These two tiles fetch a banner list by code and open its first entry. get(0) is reached
        // only with a non-empty list, because doLoadBannerResponse drops empty ones. Both leave
        // intent null, so nothing is started at the end of this method.
        if (viewId == R.id.rl_blank_miaozhao) {
            sendLoadResourceRequest("app-lifetips-banner", new Callback() {
                @Override
                public void callback(List<BannerEntity> bannerList) {
                    BannerEntity entity = bannerList.get(0);
                    WebViewActivity.launch(getContext(), entity.getAdvHref(), entity.getAdvName());
                }
            });
        }
        if (viewId == R.id.rl_blank_anquan) {
            sendLoadResourceRequest("app-safetips-banner", new Callback() {
                @Override
                public void callback(List<BannerEntity> bannerList) {
                    BannerEntity entity = bannerList.get(0);
                    WebViewActivity.launch(getContext(), entity.getAdvHref(), entity.getAdvName());
                }
            });
        }
        // Tiles that open a screen directly only build an intent here, and the single
        // startActivity at the end launches it. Branches that launch login or repair themselves
        // leave it null.
        Intent intent = null;
        if (viewId == R.id.rl_blank_xiyi) {
            // A non-null stored user id counts as logged in; otherwise the login screen opens and
            // no event is recorded.
            if (((MySharedPreferences.getInstance().getUserId()) != null)) {
                intent = new Intent(getActivity(), ResrveWashMachineActivity.class);
                UmEventUtil.onEvent("APP_MEMBER_SRV_CLEAN");
            } else {
                LoginActivity.launch(getActivity());
            }
        }
        if (viewId == R.id.rl_blank_weixiu) {
            goToRepair();
            // This event is recorded after goToRepair whatever the login state, unlike the washing
            // tile, which records its event only when logged in.
            UmEventUtil.onEvent("APP_MEMBER_SRV_REPAIR");
        }
        if (viewId == R.id.rl_blank_move) {
            intent = new Intent(getActivity(), WebViewActivity.class);
            // WebViewActivity takes the page address in the "code" extra and the title in the
            // "title" extra.
            intent.putExtra("code", "http://s.m.ziroom.com/ads/location.shtml?target=http://s.m.ziroom.com/intro/price/move.shtml&channelCode=wanliu");
            intent.putExtra("title", "搬家服务");
        }
        if (viewId == R.id.rl_blank_baojie) {
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("code", "http://s.m.ziroom.com/ads/location.shtml?target=http://s.m.ziroom.com/intro/price/clean.shtml&channelCode=wanliu");
            intent.putExtra("title", "保洁服务");
        }
        if (viewId == R.id.rl_blank_soprts) {
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("code", "https://h5.leoao.com/mStation/?#/");
            intent.putExtra("title", "运动健康");
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 去维修，跳到该页面.
     */
    private void goToRepair() {
        // Same logged-in test as the washing tile; without a user id, no request is sent and the
        // login screen opens instead.
        if (((MySharedPreferences.getInstance().getUserId()) != null)) {
            ApiServer.getRepairUserInfo(getActivity(), new DialogCallback<ResultObj<ListObjBean<ArrayList<ReairUserInfo>>>>(getActivity()) {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<ResultObj<ListObjBean<ArrayList<ReairUserInfo>>>> response) {
                    ResultObj<ListObjBean<ArrayList<ReairUserInfo>>> obj = response.body();
                    // The body and its result can be null, so each level is unwrapped only when
                    // the level above exists.
                    ListObjBean<ArrayList<ReairUserInfo>> result = obj != null ? obj.getResult() : null;
                    ArrayList<ReairUserInfo> list = result != null ? result.getList() : null;
                    // A null body, a null result or an empty list all lead to the tip dialog,
                    // which says there is no signed room for a repair; otherwise the list is
                    // passed to the repair screen.
                    if (EmptyUtils.isNotEmpty(obj) && EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(list)) {
                        RepairServiceActivity.launch(getActivity(), list);
                    } else {
                        showTipDialg();
                    }

                }
            });
        } else {
            LoginActivity.launch(getActivity());
        }
    }

    private void showTipDialg() {
        new TipMsgDialog(getActivity(), true).setBtnName("确定").setTipMsg("您当前无签约房间，无法申请维修服务哦").showDialog();
    }

    /**
     * 设置沉浸式
     */
    private void initWindow() {
        // FLAG_TRANSLUCENT_STATUS is available only from KITKAT (API 19), so older versions skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    public void initToolBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one in onPause, so the analytics session covers the time
        // between resume and pause.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }

    /**
     * Receives the content list only after doLoadBannerResponse has checked that it is non-null
     * and non-empty.
     */
    public interface Callback {
        void callback(List<BannerEntity> bannerList);
    }

    private void sendLoadResourceRequest(final String bannerCode, final Callback callback) {
        // appId and termType are fixed values; bannerCode is the only parameter that differs
        // between the three callers.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("appId", "app-harbour");
        map.put("bannerCode", bannerCode);
        map.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), map, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBannerResponse(response, callback);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                // On error the spinner stops but the callback is never invoked, so the caller
                // shows nothing new.
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }


    private void doLoadBannerResponse(Response<DataObj<ContentList<BannerEntity>>> response, Callback callback) {
        // Stopping the spinner first means every successful reply ends the refresh, including
        // replies discarded by the checks below.
        mSmartRefreshLayout.finishRefresh();
        // A status other than 200 in the body, for example 500, returns before the callback runs.
        if (response.body().getStatus() != 200) {
            return;
        }
        ContentList<BannerEntity> data = response.body().getData();
        // Dropping null or empty content here is what lets callbacks index position 0 without a
        // size check.
        if (data.getContent() == null || data.getContent().size() <= 0) {
            return;
        }
        callback.callback(data.getContent());
    }
}
