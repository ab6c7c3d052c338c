/*
 * Runs a one-shot app update check. checkUpdate asks the server for version info and compares its
 * version code with the installed one. If the server's is newer it shows a VersionUpdateDialog. If
 * the app is current, or the request fails, it instead fetches a banner list and shows the first
 * entry in an ActivityTipDialog. A single shared instance holds the isCheckUpdate flag. Once any
 * version response succeeds, the flag blocks later checks; an error clears it so a retry can run.
 */
package com.ralnedor.pms.ralnedor_module.widget.update;

import android.app.Activity;
import android.app.Dialog;

import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.ralnedor.pms.ralnedor_module.bean.ActivityInfoEntity;
import com.ralnedor.pms.ralnedor_module.bean.VersionInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ActivityTipDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class UpDateManage {

    /**
     * Set true after any successful version response, whatever its content, and after the update
     * dialog is shown; only a failed request resets it to false.
     */
    private boolean isCheckUpdate = false;

    private UpDateManage(){}

    /**
     * Returns the one instance held by LocationHolder; the JVM creates it when the holder class is
     * first used, so creation is lazy and happens once even with concurrent callers.
     */
    public   static UpDateManage getInstance(){
       return LocationHolder.INSTANCE;
    }

    private static class LocationHolder {
        private static final UpDateManage INSTANCE = new UpDateManage();
    }


    /**
     * Does nothing once a check has succeeded. callBack may be null; when given, it is called only
     * when the server version is newer, and before the dialog is shown.
     */
    public void checkUpdate( final Activity activity,final VersionUpdateCallBack callBack){
        if(isCheckUpdate){
            return;
        }
        ApiServer.getVersionInfo(activity, new DialogCallback<ResultObj<ListObjBean<VersionInfo>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<VersionInfo>>> response) {
            ResultObj<ListObjBean<VersionInfo>> obj=response.body();
                if (EmptyUtils.isNotEmpty(obj)) {
                    ListObjBean<VersionInfo> result=obj.getResult();
                    // Proceeds only when the body, result, VersionInfo and server version code are
                    // all present; otherwise nothing is shown, yet the flag below is still set.
                    if(EmptyUtils.isNotEmpty(result) && result.getList() != null
                            && result.getList().getAppVersionCode() != null){
                        VersionInfo versionInfo=result.getList();
                        Long versionCodeService = versionInfo.getAppVersionCode();
                        try {
                            // Parses the installed version code; if it is not a number, the
                            // exception is caught and neither the update dialog nor the banner is
                            // shown.
                            Long versionCodeLocal = Long.valueOf(DeviceInfoUtils.getVersionCode());
                            // Example: installed 12 and server 15 shows the update dialog;
                            // installed 15 and server 15 goes to the banner request instead.
                            if (versionCodeLocal < versionCodeService) {
                                if(callBack!=null){
                                    callBack.succesCallBack();
                                }
                                // Rechecks the flag so the dialog appears at most once when two
                                // checkUpdate calls were started before either response arrived.
                                if(!isCheckUpdate) {
                                    VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(activity, versionInfo);
                                    versionUpdateDialog.showDialog();
                                    isCheckUpdate = true;
                                }
                            }else{
                                sendLoadUserJoinActivityListRequest( activity,MySharedPreferences.getInstance().getUserId());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                isCheckUpdate = true;
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<VersionInfo>>> response) {
                // Clears the flag so a later checkUpdate call can try again, and still moves on to
                // the banner request.
                isCheckUpdate = false;
                sendLoadUserJoinActivityListRequest( activity,MySharedPreferences.getInstance().getUserId());
            }
        });

    }

    /**
     * Skipped entirely without a network connection; otherwise requests the banner list with fixed
     * app id, banner code and terminal type values.
     */
    private void sendLoadUserJoinActivityListRequest(final Activity activity,  String userId) {
        if (NetUtil.isNetworkConnected(activity)) {
            HashMap<String, Object> bannerRequest = new HashMap<>();
            bannerRequest.put("appId", "app-harbour");
            bannerRequest.put("bannerCode", "app-adbomb-banner");
            bannerRequest.put("termType", "APP");
            //请求广告列表
            HarbourApiAsyncTask.loadBannerList(activity, bannerRequest, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
                @Override
                public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                    doLoadUserJoinActivityListResponse(activity,response);
                }

                @Override
                public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                    // Failure only goes through the base callback; no dialog or message is shown
                    // here.
                    super.onError(response);

                }
            });
        }
    }

    /**
     * On status 200 with a non-empty list, only the first entry is used: its image, description,
     * rule1, name and link are mapped into an ActivityInfoEntity. A null or empty list shows
     * nothing, and any other status toasts the server's message.
     */
    private void doLoadUserJoinActivityListResponse(Activity activity,Response<DataObj<ContentList<BannerEntity>>> response) {
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity>  tempContent = response.body().getData();
            if (tempContent.getContent() != null && tempContent.getContent().size() > 0) {
                ActivityInfoEntity activityInfo= new ActivityInfoEntity();
                activityInfo.setBackground(tempContent.getContent().get(0).getAdvImg());
                activityInfo.setContent(tempContent.getContent().get(0).getAdvDesc());
                activityInfo.setRecommendedState(tempContent.getContent().get(0).getRule1());
                activityInfo.setTitle(tempContent.getContent().get(0).getAdvName());
                activityInfo.setUrl(tempContent.getContent().get(0).getAdvHref());

                ActivityTipDialog activityTipDialog=  new ActivityTipDialog(activity,activityInfo);
                activityTipDialog.show();
                VdsAgent.showDialog((Dialog) activityTipDialog);
            }

        } else {
            ToastUtil.getInstance().toastCentent(response.body().getMessage(),activity);
        }
    }

    /**
     * Lets the caller react when a newer version has been found.
     */
    public interface VersionUpdateCallBack{
        void succesCallBack();
    }
}
