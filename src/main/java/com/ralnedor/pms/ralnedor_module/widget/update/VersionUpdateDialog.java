/*
 * Shows a VersionInfo as an update prompt: title, a V-prefixed version, a scrollable change log
 * and an icon, plus a button that opens a fixed update page in the browser. appUpdateType controls
 * how the dialog can be left. With type 0, the back key and the close icon both dismiss it and
 * then fetch a banner list, showing the first entry in an ActivityTipDialog. With type 1 the close
 * icon is hidden, and the back key is not consumed here. Touching outside never closes it.
 */
package com.ralnedor.pms.ralnedor_module.widget.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ActivityInfoEntity;
import com.ralnedor.pms.ralnedor_module.bean.VersionInfo;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.AppUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ActivityTipDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.BaseDailog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 版本更新弹框
 */
public class VersionUpdateDialog extends BaseDailog {

    /**
     * Returned by setIsCancelKeyDown; stays true when no VersionInfo is given, otherwise true only
     * when appUpdateType is 0.
     */
    boolean IS_CANCEL_KEYDOWN = true;//默认可以按back键
    /**
     * Fixed page opened by the update button; the server's VersionInfo does not change it.
     */
    String UPDATA_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.miderex.home&fromcase=40003";

    public VersionInfo mVersionInfo;

    TextView tvLog;
    ImageView ivIcon;
    TextView tvTitle;

    TextView tvCode;
    Button btn;

    ImageView ivClose;
    Context context;

    /**
     * context must be an Activity, since the back-key and close paths cast it to one.
     */
    public VersionUpdateDialog(@NonNull Context context, VersionInfo versionInfo) {
        super(context);
        this.context = context;
        this.mVersionInfo = versionInfo;
        if (mVersionInfo != null) {
            IS_CANCEL_KEYDOWN = mVersionInfo.getAppUpdateType() == 0 ? true : false;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.ac_version_update;
    }

    @Override
    protected void initData() {
        // Without a VersionInfo, no views are looked up or filled, so the layout stays as
        // inflated.
        if (mVersionInfo != null) {
            // Caps the log at the screen height minus 445dp so the rest of the dialog stays on
            // screen. For example, a 1920px screen where 445dp is 1335px leaves 585px, and the
            // scrolling movement method lets longer logs scroll inside it.
            int maxTvLogHeight = UiUtil.getScreenHeight() - UiUtil.dp2px(445);
            tvLog = (TextView) findViewById(R.id.tv_log);
            tvLog.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvLog.setMaxHeight(maxTvLogHeight);
            ivIcon = (ImageView) findViewById(R.id.iv_icon);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvCode = (TextView) findViewById(R.id.tv_code);
            ivClose = (ImageView) findViewById(R.id.iv_close);
            btn = (Button) findViewById(R.id.btn);

            tvTitle.setText(mVersionInfo.getAppTitle());
            // Adds a V prefix only to a non-empty version, so 2.3.1 becomes V2.3.1, while an empty
            // or null value passes through unchanged.
            String codeText = EmptyUtils.isNotEmpty(mVersionInfo.getAppVersion()) ? "V" + mVersionInfo.getAppVersion() : mVersionInfo.getAppVersion();
            tvCode.setText(codeText);
            tvLog.setText(mVersionInfo.getAppLog());
            btn.setOnClickListener(mPerfectClickListener);
            // Type 1 hides the close icon and every other type shows it, though clicking it acts
            // only for type 0.
            ivClose.setVisibility(mVersionInfo.getAppUpdateType() == 1 ? View.GONE : View.VISIBLE);
            ivClose.setOnClickListener(mPerfectClickListener);

            GlideUtil.getInstance().load(mVersionInfo.getAppUrl(), ivIcon,R.mipmap.updata_bg);
        }
    }

    @Override
    public boolean setIsCancelKeyDown() {
        return IS_CANCEL_KEYDOWN;
    }

    @Override
    public boolean setIsCanceledOnTouchOutside() {
        // Touching outside never closes the dialog, whatever the update type.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // For type 0, the back key dismisses the dialog, then fetches the banner and consumes the
        // event; other types pass the key to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mVersionInfo.getAppUpdateType() == 0) {
                dismiss(false);
                sendLoadUserJoinActivityListRequest( (Activity)context,MySharedPreferences.getInstance().getUserId());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Handles both clickable views through onNoDoubleClick, telling them apart by view id.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.iv_close) {
                // Close acts only for type 0; for other types the click does nothing and the
                // dialog stays open.
                if (mVersionInfo.getAppUpdateType() == 0) {
                    dismiss(false);
                    sendLoadUserJoinActivityListRequest((Activity) context, MySharedPreferences.getInstance().getUserId());
                }

            } else if (i == R.id.btn) {
                // Uses the base class's mContext rather than the context field, and leaves the
                // dialog open.
                AppUtil.openBrowser(((Activity) mContext), UPDATA_URL);
            }
        }
    };
    /**
     * Same banner request as in UpDateManage, but sent without checking the network first.
     */
    private void sendLoadUserJoinActivityListRequest(final Activity activity,  String userId) {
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
                    super.onError(response);

                }
            });
    }

    /**
     * On status 200 with a non-empty list, shows the first banner entry in an ActivityTipDialog.
     * An empty or null list shows nothing, and any other status toasts the server message.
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
}
