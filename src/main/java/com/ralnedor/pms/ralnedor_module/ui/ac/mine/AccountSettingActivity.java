/*
 * Account settings screen that shows the signed-in user's avatar, nickname, signature, gender,
 * WeChat binding and real-name status, and wires each row to other screens and dialogs. Profile
 * state comes from loadData, which requests the user's details, stores the binding and
 * verification flags in fields, and hands the rest to freshUserInfo to paint the views. loadData
 * runs on create, on every resume, after the profile editor returns with request code 1001, and
 * when a fresh_bind_wx_statu event arrives. WeChat binding is a round trip: a row click starts
 * authorization, the RxBus subscription made in initData receives the auth code, and a check
 * request then either shows a toast or opens WxLoginActivity; unbinding goes through a confirm
 * dialog and its own request. Avatar uploads chain a file upload with a profile update and cache
 * the returned picture in MySharedPreferences, and logout empties stored user data, opens the
 * login screen and finishes once the server logout call answers.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.RequestOptions;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.cn.sj.lib.share.Constants;
import com.cn.sj.lib.share.param.WxAuthResult;
import com.cn.sj.umstat.UmEventUtil;
import com.example.umeng.AuthThirdParty;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.UploadImageBean;
import com.ralnedor.pms.ralnedor_module.helper.AlbumHelper;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.UrlUtil;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.IDCardCertificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MegLiveInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.DataCleanManager;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ImgPhoneUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.widget.CircleImageView;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 个人信息更改
 */

public class AccountSettingActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout modifyTelLl;
    LinearLayout clearCacheLl;
    LinearLayout bindWxLl;
    LinearLayout emergencyContactLl;
    LinearLayout verifiedLl;
    CustomTool customTool;
    /**
     * btn_back_login is the logout button. list_item_title is a scratch reference that initData
     * repoints at each row's title view in turn, so its value after initData is the clear-cache
     * row's title.
     */
    TextView btn_back_login, list_item_title;
    /**
     * initData assigns this first to the phone row's message view and then to the clear-cache
     * row's, so after setup it points at the clear-cache row; the clear-cache dialog writes
     * through it.
     */
    private TextView list_item_message;
    /**
     * Singleton taken in initData; read for the phone number shown in the phone row and passed to
     * WxLoginActivity.
     */
    private MySharedPreferences sharedPreferences;
    private CircleImageView userHeadIv;
    private ImageView sexImageView;
    private TextView userNicknameTv;
    private TextView userSignatureTv;
    private RelativeLayout modifyUserInfoRl;
    private LinearLayout personHomepageSettingLl;
    private ImageView itemIconIv;
    /**
     * Set only in initData; the WeChat check request and its response handler pass it to NetUtil,
     * HarbourApiAsyncTask and the toasts, so they must not run before initData.
     */
    private Context mContext;
    /**
     * Kept so onDestroy can hand RxBus the exact observable that register returned for wxAuthTag.
     */
    private Observable wxAuthCallBackObservable;
    /**
     * True when the last profile load reported bindStatus 1, false after a successful unbind; the
     * WeChat row click uses it to choose between the unbind dialog and a new authorization.
     */
    private boolean isBindWx;
    /**
     * At most one sheet exists at a time; hidePickDialog clears this reference before
     * startChangeAvatar builds a new one.
     */
    private SheetListDialog sheetListDialog;
    private Uri tempUri;
    /**
     * Created lazily by openCamera or openAlbum and then reused for later picks.
     */
    private AlbumHelper mAlbumHelper;
    private static final String HEAD_FILE_SUFFIX = (".jpg");
    private static final String HEAD_TMP_NAME = "background";
    /**
     * Read once when the class loads; for example an external storage root of /storage/emulated/0
     * makes mShootPath /storage/emulated/0/background.jpg.
     */
    private static final String DIRECTORY_SD_ROOT = Environment.getExternalStorageDirectory().getPath();
    public static final String mShootPath = DIRECTORY_SD_ROOT + "/" + HEAD_TMP_NAME + HEAD_FILE_SUFFIX;
    private final String mTempFileName = HEAD_TMP_NAME + HEAD_FILE_SUFFIX;
    public static final String USER_BLOG_BG_IMAGE_MD5 = "user_blog_bg_image_md5";
    /**
     * Request codes matched in onGetActivityResult: 1 routes a gallery pick to cropping and 2
     * routes a camera shot.
     */
    public static final int REQUEST_CODE_PICK_FROM_GALLERY = 1;//选择图片
    public static final int REQUEST_CODE_TAKE_A_PICTURE = 2;//拍照
    private String path = "";
    private String tempMd5 = "";
    /**
     * Real-name state from the last profile load. When isMegLive is true, onClick passes
     * megLiveName and megIdCardNum to MegLiveInfoActivity; otherwise it opens
     * IDCardCertificationActivity.
     */
    private boolean isMegLive = false;
    private String megLiveName = "";
    private String megIdCardNum = "";

    @Override
    public void initAdapter() {

    }


    @Override
    public int getLayou() {
        // Layout whose views initView binds by id.
        return R.layout.account_setting;
    }

    @Override
    public void initView() {
        // Every later method that touches views (initData, freshUserInfo, the listeners) relies on
        // these lookups, so the views must be bound before loadData's response can arrive.
        modifyTelLl = (LinearLayout) findViewById(R.id.modify_tel_ll);
        bindWxLl = (LinearLayout) findViewById(R.id.bind_wx_ll);
        verifiedLl = (LinearLayout) findViewById(R.id.setting_verified_ll);
        clearCacheLl = (LinearLayout) findViewById(R.id.clear_cache_ll);
        emergencyContactLl = (LinearLayout) findViewById(R.id.emergency_contact_ll);
        btn_back_login = (TextView) findViewById(R.id.btn_back_login);
        customTool = (CustomTool) findViewById(R.id.customTool);
        userHeadIv = (CircleImageView) findViewById(R.id.user_head_iv);
        sexImageView = (ImageView) findViewById(R.id.user_sex_iv);
        userNicknameTv = (TextView) findViewById(R.id.user_nickname_tv);
        userSignatureTv = (TextView) findViewById(R.id.user_signature_tv);
        personHomepageSettingLl = (LinearLayout) findViewById(R.id.person_homepage_setting_ll);
        modifyUserInfoRl = (RelativeLayout) findViewById(R.id.modify_user_info_rl);
    }

    /**
     * Called by simple EventBus for posts tagged fresh_bind_wx_statu while this activity is
     * registered, which is from the end of initData until onDestroy. The payload is ignored and
     * the whole profile is reloaded.
     */
    @Subscriber(tag = "fresh_bind_wx_statu")
    private void freshBindWxStatu(Object object) {
        loadData();
    }

    private void initWxAuthCallback() {
        // Registered once per activity; the observable is stored so onDestroy can unregister the
        // same instance.
        wxAuthCallBackObservable = RxBus.getInstance().register("wxAuthTag");
        // Observed on the main thread because the handler shows a loading dialog and may start an
        // activity.
        wxAuthCallBackObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The cast expects every item posted on wxAuthTag to be a WxAuthResult; its
                // responseCode becomes the wechatCode sent to the bind check.
                WxAuthResult wxAuthResult = (WxAuthResult) o;
                Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("wechatCode", wxAuthResult.responseCode);
                requestMap.put("isAccount", "1");
                sendCheckUserIsBindWxRequest(requestMap);
            }
        });
    }

    /**
     * With no network connection nothing is sent and nothing is shown to the user.
     */
    private void sendCheckUserIsBindWxRequest(Map<String, Object> requestMap) {
        if (NetUtil.isNetworkConnected(mContext)) {
            showLoading();
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.CHECK_IS_BIND_WX_URL, requestMap, new com.lzy.okgo.callback.StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doCheckUserIsBindResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    // On transport failure the spinner is hidden and the response's message is
                    // shown as a toast.
                    super.onError(response);
                    dismissLoading();
                    ToastUtil.sendToast(mContext, response.message(), Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Parses the bind-check reply. For a body like
     * {"http_status_code":"200","data":{"openId":"o1","isBindWechat":false}} control reaches the
     * else branch and opens WxLoginActivity with the stored phone and openId o1; with isBindWechat
     * true the top-level message is shown instead.
     */
    private void doCheckUserIsBindResponse(Response<String> response) {
        try {
            // Loading is hidden before parsing, so every branch below, including the JSON failure,
            // leaves no spinner.
            dismissLoading();
            JSONObject jsonObject = new JSONObject(response.body());
            String statuCode = jsonObject.getString("http_status_code");
            if ("200".equals(statuCode)) {
                JSONObject dataJson = jsonObject.getJSONObject("data");
                // openId is read before the binding flag, so a reply missing openId fails here
                // even when the account is already bound.
                String wx_openId = dataJson.getString("openId");
                boolean isBindWx = dataJson.getBoolean("isBindWechat");
                if (isBindWx) {
                    //已经绑定过微信
                    final String message = jsonObject.getString("message");
                    ToastUtil.sendToast(mContext, message, Toast.LENGTH_SHORT);
                } else {
                    //用户没有绑定微信，跳转到微信登录页面
                    Intent intent = new Intent(mContext, WxLoginActivity.class);
                    intent.putExtra("bind_phone", sharedPreferences.getPhone());
                    intent.putExtra("wx_openid", wx_openId);
                    startActivity(intent);
                }
            } else {
                final String message = jsonObject.getString("message");
                ToastUtil.sendToast(mContext, message, Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    /**
     * Loads the current user's profile and refreshes fields and views; the loading dialog is shown
     * for the whole request.
     */
    private void loadData() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The stored user id is sent as hostPuid.
        params.put("hostPuid", MySharedPreferences.getInstance().getUserId());
        HarbourApiAsyncTask.loadUserInfo(this, params, new DialogCallback<BlogUserDetailModel>() {
            @Override
            public void onSuccess(Response<BlogUserDetailModel> response) {
                dismissLoading();
                BlogUserDetailModel data = response.body();
                // Anything other than status 200 with a data object shows the server message, and
                // every field keeps its earlier value.
                if (data.getStatus() == 200 && data.getData() != null) {
                    try {
                        // Any bindStatus other than 1, such as 0 or an unknown code, counts as
                        // unbound.
                        isBindWx = data.getData().getBindStatus() == 1;
                        // An empty authStatus leaves isMegLive at its previous value; otherwise
                        // only the exact string true marks the user verified, so values like True
                        // or 1 read as unverified.
                        if (!TextUtils.isEmpty(data.getData().getAuthStatus())) {
                            isMegLive = data.getData().getAuthStatus().equals("true");
                        }
                        // Name and ID number are reset to empty when absent so values from an
                        // earlier load are not passed to MegLiveInfoActivity.
                        if (!TextUtils.isEmpty(data.getData().getName())) {
                            megLiveName = data.getData().getName();
                        } else {
                            megLiveName = "";
                        }
                        if (!TextUtils.isEmpty(data.getData().getIdCardNumber())) {
                            megIdCardNum = data.getData().getIdCardNumber();
                        } else {
                            megIdCardNum = "";
                        }

                        // Gender defaults to 0, which hides the icon. A value of 2 shows the
                        // female icon, while a non-number such as m throws NumberFormatException;
                        // the catch then skips freshUserInfo even though the flags above are
                        // already updated.
                        int gender = 0;
                        if (!TextUtils.isEmpty(data.getData().getGender())) {
                            gender = Integer.parseInt(data.getData().getGender());
                        }
                        freshUserInfo(data.getData().getNickName(), data.getData().getSignature(), gender);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    com.ralnedor.pms.ralnedor_module.util.ToastUtil.getInstance().toastCentent(data.getMessage());
                }
            }

            // On failure only the spinner is hidden; views keep what they showed before.
            @Override
            public void onError(Response<BlogUserDetailModel> response) {
                dismissLoading();
            }
        });
    }

    /**
     * Paints the header and the WeChat and verification rows from the arguments and the flags set
     * by loadData. The avatar comes from MySharedPreferences rather than from the profile
     * response, so a new picture has to be stored there to survive a reload.
     */
    private void freshUserInfo(String nickName, String signature, int gender) {
        // An empty stored image shows the default header; otherwise Glide loads it with the same
        // default as placeholder and error image.
        if (!TextUtils.isEmpty(MySharedPreferences.getInstance().getImg())) {
            RequestOptions options1 = new RequestOptions();
            options1.placeholder(R.drawable.accountset_header_default).error(R.drawable.accountset_header_default);
            GlideUtil.getInstance().load(MySharedPreferences.getInstance().getImg(), userHeadIv, options1);
        } else {
            userHeadIv.setImageResource(R.drawable.accountset_header_default);
        }
        // An empty nickname keeps whatever text the view already had.
        if (!TextUtils.isEmpty(nickName)) {
            userNicknameTv.setText(nickName);
        }

        // All rows share one item layout, so each row's message view is looked up inside that row.
        TextView bindWxMessageTv = (TextView) bindWxLl.findViewById(R.id.list_item_message);
        bindWxMessageTv.setVisibility(View.VISIBLE);
        if (!isBindWx) {
            bindWxMessageTv.setText("未绑定，快去绑定吧");
        } else {
            bindWxMessageTv.setText("已绑定");
        }

        ImageView verifiedMessageIcon = (ImageView) verifiedLl.findViewById(R.id.list_item_messageicon);
        verifiedMessageIcon.setVisibility(View.VISIBLE);
        TextView verifiedMessage = (TextView) verifiedLl.findViewById(R.id.list_item_message);
        verifiedMessage.setVisibility(View.VISIBLE);
        // Verified rows get the selected icon and a highlight colour; unverified rows revert to
        // the grey prompt set up in initData.
        if (isMegLive) {
            verifiedMessageIcon.setImageResource(R.drawable.accountsetting_verfied_selected);
            verifiedMessage.setTextColor(Color.parseColor("#C89C3C"));
            verifiedMessage.setText("已实名");
        } else {
            verifiedMessageIcon.setImageResource(R.drawable.accountsetting_verfied_unselected);
            verifiedMessage.setTextColor(Color.parseColor("#9F9F9F"));
            verifiedMessage.setText("未实名，去实名");
        }

        // An empty signature is replaced with a prompt to write one.
        if (!TextUtils.isEmpty(signature)) {
            userSignatureTv.setText(signature);
        } else {
            userSignatureTv.setText("请写下您的签名");
        }

        // Only 1 and 2 show an icon; 0 or any other number hides it.
        if (gender == 1) {
            sexImageView.setVisibility(View.VISIBLE);
            sexImageView.setImageResource(R.drawable.user_sex_man);
        } else if (gender == 2) {
            sexImageView.setVisibility(View.VISIBLE);
            sexImageView.setImageResource(R.drawable.user_sex_women);
        } else {
            sexImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the static parts of each row (icon, title, arrow, first message) and then wires the
     * two buses. The rows are found by their ids inside each row view, because they share the
     * list_item layout.
     */
    @Override
    public void initData() {
        sharedPreferences = MySharedPreferences.getInstance();
        list_item_title = (TextView) modifyTelLl.findViewById(R.id.list_item_title);
        list_item_message = (TextView) modifyTelLl.findViewById(R.id.list_item_message);
        itemIconIv = (ImageView) modifyTelLl.findViewById(R.id.list_item_left_icon);
        itemIconIv.setImageResource(R.drawable.person_homepage_tel);
        modifyTelLl.findViewById(R.id.list_item_back).setVisibility(View.VISIBLE);
        list_item_message.setVisibility(View.VISIBLE);
        // The phone shown here is whatever MySharedPreferences holds when the screen starts; it is
        // not refreshed by loadData.
        list_item_message.setText(sharedPreferences.getPhone());
        list_item_title.setText("手机号");

        list_item_title = (TextView) bindWxLl.findViewById(R.id.list_item_title);
        itemIconIv = (ImageView) bindWxLl.findViewById(R.id.list_item_left_icon);
        itemIconIv.setImageResource(R.drawable.bind_wx_logo);
        bindWxLl.findViewById(R.id.list_item_back).setVisibility(View.VISIBLE);
        list_item_title.setText("绑定微信");

        // The verification row starts in its unverified look; freshUserInfo switches it once
        // loadData answers.
        list_item_title = (TextView) verifiedLl.findViewById(R.id.list_item_title);
        itemIconIv = (ImageView) verifiedLl.findViewById(R.id.list_item_left_icon);
        itemIconIv.setImageResource(R.drawable.accountsetting_verfied_icon);
        verifiedLl.findViewById(R.id.list_item_back).setVisibility(View.VISIBLE);
        ImageView verifiedMessageIcon = (ImageView) verifiedLl.findViewById(R.id.list_item_messageicon);
        verifiedMessageIcon.setVisibility(View.VISIBLE);
        verifiedMessageIcon.setImageResource(R.drawable.accountsetting_verfied_unselected);
        TextView verifiedMessage = (TextView) verifiedLl.findViewById(R.id.list_item_message);
        verifiedMessage.setVisibility(View.VISIBLE);
        verifiedMessage.setTextColor(Color.parseColor("#9F9F9F"));
        verifiedMessage.setText("未实名，去实名");
        list_item_title.setText("实名认证");

        list_item_title = (TextView) emergencyContactLl.findViewById(R.id.list_item_title);
        list_item_title.setText("紧急联系人");
        itemIconIv = (ImageView) emergencyContactLl.findViewById(R.id.list_item_left_icon);
        itemIconIv.setImageResource(R.drawable.person_homepage_rommy);
        emergencyContactLl.findViewById(R.id.list_item_back).setVisibility(View.VISIBLE);

        list_item_title = (TextView) clearCacheLl.findViewById(R.id.list_item_title);
        list_item_title.setText("清除缓存");
        list_item_message = (TextView) clearCacheLl.findViewById(R.id.list_item_message);
        itemIconIv = (ImageView) clearCacheLl.findViewById(R.id.list_item_left_icon);
        itemIconIv.setImageResource(R.drawable.person_homepage_clear_cache);
        clearCacheLl.findViewById(R.id.list_item_back).setVisibility(View.VISIBLE);
        list_item_message.setVisibility(View.VISIBLE);
        // The cache size string comes from DataCleanManager and is computed once, when the screen
        // starts.
        list_item_message.setText(DataCleanManager.getCacheSize(AccountSettingActivity.this));

        mContext = this;

        // Must follow the mContext assignment, because the subscriber it installs sends requests
        // with mContext.
        initWxAuthCallback();

        // Pairs with the unregister in onDestroy; freshBindWxStatu only receives events after this
        // call.
        EventBus.getDefault().register(this);
    }

    private void sendGetPhoneCodeRequest(final String phone, final String openId) {
        if (NetUtil.isNetworkConnected(mContext)) {
            showLoading();
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("mobile", phone);
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.GET_PHONE_CODE_URL, requestMap, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doGetPhoneCodeResponse(response, phone, openId);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    dismissLoading();
                }
            });
        }
    }

    private void doGetPhoneCodeResponse(Response<String> response, String phone, String openId) {
        try {
            dismissLoading();
            JSONObject jsonObject = new JSONObject(response.body());
            String statuCode = jsonObject.getString("http_status_code");
            if (statuCode.equals("200")) {
                //跳转到微信登录页面
                Intent intent = new Intent(mContext, WxLoginActivity.class);
                intent.putExtra("bind_phone", phone);
                intent.putExtra("wx_openid", openId);
                startActivity(intent);
            } else {
                ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Both bus registrations are released here so no callbacks reach the destroyed activity.
        super.onDestroy();
        RxBus.getInstance().unregister("wxAuthTag", wxAuthCallBackObservable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the profile request; its response needs the views bound in initView.
        loadData();

    }

    @Override
    protected void onResume() {
        // Reloads each time the screen returns to the foreground, so changes made in screens
        // opened from here, such as certification or contacts, show up.
        super.onResume();
        // Page start and end use the same name string so the analytics library can pair them into
        // one visit.
        MobclickAgent.onPageStart("APP_MY_SETTING_SHOW--个人设置页面");
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_SETTING_SHOW--个人设置页面");
    }

    /**
     * The logout button and the verification row go to the activity's own onClick; the other rows
     * use dedicated listener fields.
     */
    @Override
    public void initLinstener() {
        modifyTelLl.setOnClickListener(modifyTelListener);
        clearCacheLl.setOnClickListener(clearCacheListener);
        emergencyContactLl.setOnClickListener(settingEmergencyContactListener);
        btn_back_login.setOnClickListener(this);
        modifyUserInfoRl.setOnClickListener(modifyUserInfoListener);
        userHeadIv.setOnClickListener(changeUserHeadListener);
        bindWxLl.setOnClickListener(checkWxBindStatuListener);
        verifiedLl.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        // The left button is given a back icon and closes the screen.
        customTool.initViewsVisible(true, true, false, false, false, false);
        customTool.setLeftIcon(R.drawable.black_back);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sends the unbind request for the stored user id with certifier wechat; with no network it
     * does nothing.
     */
    private void sendUnBindWxRequest() {
        if (NetUtil.isNetworkConnected(this)) {
            // Retitles the inherited loading dialog before it is shown.
            dialog.setTitleText("处理中...");
            showLoading();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("memberId", MySharedPreferences.getInstance().getUserId());
            params.put("certifier", "wechat");
            HarbourApiAsyncTask.requestApi(this, Protocol.USER_API_URL.UNBIND_WX_URL, params,
                    new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doUnBindWxResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    // On transport failure the spinner is hidden and the response message is
                    // toasted.
                    super.onError(response);
                    dismissLoading();
                    ToastUtil.sendToast(AccountSettingActivity.this, response.message(), Toast.LENGTH_SHORT);
                }

            });
        }
    }

    /**
     * On success flips isBindWx and rewrites only the WeChat row's text, without a full reload;
     * any other code shows the server message.
     */
    private void doUnBindWxResponse(Response<String> response) {
        try {
            dismissLoading();
            JSONObject jsonObject = new JSONObject(response.body());
            String code = jsonObject.getString("http_status_code");
            if (code.equals("200")) {
                isBindWx = false;
                TextView bindWxMessageTv = (TextView) bindWxLl.findViewById(R.id.list_item_message);
                bindWxMessageTv.setVisibility(View.VISIBLE);
                bindWxMessageTv.setText("未绑定，快去绑定吧");
            } else {
                ToastUtil.sendToast(this, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            ToastUtil.sendToast(this, "未知错误", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    /**
     * Only the positive button sends the unbind request; the negative one just closes the dialog.
     */
    private void openConfirmUnBindWxDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("确定解除与微信账号的关联关系吗？")
                .setPositiveButton("确定解绑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendUnBindWxRequest();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Intent stays null for branches that only show dialogs, so nothing is started for them.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.cost_description) {
            intent = new Intent(this, ModifyUserNameActivity.class);
        } else if (id == R.id.btn_back_login) {
            // Logout is confirmed first; the work runs only on the positive button.
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("是否退出登录")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 友盟统计自定义事件--退出登录点击
                            UmEventUtil.onEvent("APP_USER_CENTER_CONFIG_QUIT");
                            MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance(AccountSettingActivity.this);
                            // Order of the logout steps: analytics event, push account
                            // unregistered, stored user data emptied, login screen opened, then
                            // the server logout call. This screen only finishes when that call
                            // answers.
                            PushManager.getInstance().unRegisterUserAccount();
                            mySharedPreferences.empty();
                            LoginActivity.launch(AccountSettingActivity.this);
                            cleanLogin();
                            // Clears the shared LOCATION flag held in the location service
                            // constants.
                            com.ralnedor.pms.ralnedor_module.service.location.Constants.LOCATION = false;
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        } else if (id == R.id.btn_bendi_icon) {//相册
        } else if (id == R.id.btn_pai_icon) {//拍照
        } else if (id == R.id.setting_verified_ll) {//实名认证
            // Verified users see their stored name and ID number; others are sent to start
            // certification.
            if (isMegLive) {
                intent = new Intent(this, MegLiveInfoActivity.class);
                intent.putExtra("name", megLiveName);
                intent.putExtra("idcardnum", megIdCardNum);
            } else {
                intent = new Intent(this, IDCardCertificationActivity.class);
            }
        }
        if (intent != null)
            startActivity(intent);
    }


    /**
     * destroy is only called while the sheet is showing, but the reference is cleared in both
     * cases.
     */
    private void hidePickDialog() {
        if (sheetListDialog != null) {
            if (sheetListDialog.isShowing()) {
                sheetListDialog.destroy();
            }
            sheetListDialog = null;
        }
    }

    public void startChangeAvatar() {
        hidePickDialog();
        // hidePickDialog always leaves sheetListDialog null, so this check always passes and a
        // fresh sheet is built on each call.
        if (sheetListDialog == null) {
            sheetListDialog = new SheetListDialog(this)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true);
            // The sheet has two items, gallery and camera; each one destroys the sheet before
            // opening its picker.
            sheetListDialog.addSheetItem(StringUtil.getString(com.galvalio.sj.business.home2.R.string.select_picture_photo), SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    sheetListDialog.destroy();
                    openAlbum();
                }
            });

            sheetListDialog.addSheetItem(StringUtil.getString(com.galvalio.sj.business.home2.R.string.select_picture_camera), SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    sheetListDialog.destroy();
                    openCamera();
                }
            });
            sheetListDialog.show();
        }
    }

    public void openCamera() {
        if (mAlbumHelper == null) {
            mAlbumHelper = new AlbumHelper();
        }
        // AlbumHelper handles the permission check before the camera opens.
        mAlbumHelper.checkPermissionAndOpenCamera(this);
    }

    public void openAlbum() {
        if (mAlbumHelper == null) {
            mAlbumHelper = new AlbumHelper();
        }
        // Same pattern as openCamera, but opens the album picker.
        mAlbumHelper.checkPermissionAndOpenAlbum(this);
    }

    private View.OnClickListener changeUserHeadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the avatar opens the same editor without a request code, so onActivityResult
            // does not reload for it; the onResume reload still refreshes the page.
            startActivity(new Intent(AccountSettingActivity.this, PersonHomepageSettingActivity.class));
        }
    };

    private View.OnClickListener modifyUserInfoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(AccountSettingActivity.this, PersonHomepageSettingActivity.class);
            // Request code 1001 is matched in onActivityResult to reload the profile when the
            // editor returns.
            startActivityForResult(intent, 1001);
        }
    };

    private View.OnClickListener modifyTelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private View.OnClickListener settingEmergencyContactListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the emergency contact screen.
            startActivity(new Intent(AccountSettingActivity.this, SetContactsActivity.class));
        }
    };

    private View.OnClickListener checkWxBindStatuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Bound users get the unbind confirmation; unbound users start authorization.
            if (isBindWx) {//解除绑定
                openConfirmUnBindWxDialog();
            } else {
                // WX_TYPE is set to 2 before the auth call; the auth code posted under wxAuthTag
                // is handled by the subscription from initWxAuthCallback.
                Constants.WX_TYPE = 2;
                new AuthThirdParty().wxAuth(AccountSettingActivity.this);
            }
        }
    };

    private View.OnClickListener clearCacheListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final AlertDialog dialog = new AlertDialog.Builder(AccountSettingActivity.this)
                    .setTitle("您是否确定清楚缓存").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            list_item_message.setText("0M");
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();

        }
    };

    /**
     * Posts an empty form to the logout URL on a new OkHttpClient. The callbacks run on OkHttp's
     * background thread, so finish is posted to the UI thread; on network failure only a log line
     * is written and the activity stays open.
     */
    public void cleanLogin() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(UrlUtil.urlFormat(UrlPath.CLEANLOGINURL));
        builder.method("POST", new FormBody.Builder().build());
        okHttpClient.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("tag_shiyou", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // string reads and closes the response body, so it can be read only once.
                Log.e("tag_shiyou", response.body().string());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results carry a list of selections; only a successful pick with
        // PictureConfig.CHOOSE_REQUEST is uploaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LogUtil.i("" + selectList.get(0).getCutPath());
            //图片选择成功
            uploadImg(selectList);
        }
        // Checked regardless of resultCode, so backing out of the profile editor still reloads the
        // profile.
        if (requestCode == 1001) {
            loadData();
        }
    }

    /**
     * Two-step avatar change: upload the file, then send the returned URL to modifyUserInfo. The
     * spinner stays up across both requests and is hidden by the inner callbacks or by an error.
     */
    public void uploadImg(List<LocalMedia> selectList) {
        showLoading();
        // Only the first selected item is used.
        final String path = ImgPhoneUtil.getPath(selectList.get(0));
        ApiServer.upload(this, path, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.i("onSuccess==>" + response.body());
                if (EmptyUtils.isNotEmpty(response)) {
                    String body = response.body();
                    if (EmptyUtils.isNotEmpty(body)) {
                        // Gson maps the upload reply; a reply with isSuccess false or an empty
                        // body ends with the failure toast.
                        UploadImageBean uploadImageBean = new Gson().fromJson(body, UploadImageBean.class);
                        if (uploadImageBean.isSuccess()) {
                            ApiServer.modifyUserInfo(AccountSettingActivity.this, uploadImageBean.getUrl(), new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    dismissLoading();
                                    try {
                                        String body = response.body();
                                        JSONObject jsonObject = new JSONObject(body);
                                        JSONObject status = jsonObject.getJSONObject("status");
                                        String code = status.getString("code");
                                        // This reply keeps its code under status.code, not under
                                        // the http_status_code used by the other responses; a code
                                        // other than 200 leaves the avatar unchanged with no
                                        // toast.
                                        if ("200".equals(code)) {
                                            RequestOptions options = new RequestOptions();
                                            options.placeholder(R.drawable.accountset_header_default).
                                                    error(R.drawable.accountset_header_default);
                                            // The view shows the local file path, while the
                                            // preference gets the server's result.picWeixin, which
                                            // freshUserInfo loads on later refreshes. For example
                                            // {"status":{"code":"200"},"result":{"picWeixin":"u"}}
                                            // stores u.
                                            GlideUtil.getInstance().load(path, userHeadIv, options);
                                            String picWeixin = jsonObject.getJSONObject("result").getString("picWeixin");
                                            MySharedPreferences.getInstance().setImg(picWeixin);
                                        }
                                    } catch (JSONException e) {
                                        com.ralnedor.pms.ralnedor_module.util.ToastUtil.getInstance().toastCentent("头像修改失败");
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // Update failure shows the same failure toast as a failed
                                    // upload.
                                    com.ralnedor.pms.ralnedor_module.util.ToastUtil.getInstance().toastCentent("头像修改失败");
                                    dismissLoading();
                                }
                            });
                        } else {
                            dismissLoading();
                            com.ralnedor.pms.ralnedor_module.util.ToastUtil.getInstance().toastCentent("头像修改失败");
                        }
                    } else {
                        dismissLoading();
                        com.ralnedor.pms.ralnedor_module.util.ToastUtil.getInstance().toastCentent("头像修改失败");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Upload transport failure only hides the spinner and logs the body.
                dismissLoading();
                LogUtil.i("onError==>" + response.body());
            }
        });
    }

    /**
     * Routes results by request code: 0 sets the cropped image on the avatar, and 1 sends the
     * picked image to cropping.
     */
    public void onGetActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (data != null) {
                    ImgPhoneUtil.getInstance().setImageToView(data, userHeadIv, this);
                }
                break;
            case REQUEST_CODE_PICK_FROM_GALLERY://相册
                if (data != null) {
                    Uri sourceUri = data.getData();
                    // The picked URI is passed as both source and target of the crop.
                    ImgPhoneUtil.getInstance().startPhotoZoom(sourceUri, sourceUri, this);
                }
                break;
            case REQUEST_CODE_TAKE_A_PICTURE://相机
                ImgPhoneUtil.getInstance().startPhotoZoom(tempUri, tempUri, this);
                break;
            default:
                break;
        }
    }
}
