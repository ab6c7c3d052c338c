/*
 * Shows the personal settings list and handles the avatar change and logout. initView finds each
 * row container, and initData fills each row's shared title, message and icon sub-views from
 * MySharedPreferences and the cache size, so initView must run first. initLinstener routes every
 * row and the logout button to onClick, which opens a sub-screen, shows a confirm dialog or starts
 * the avatar picker. The avatar path runs through startChangeAvatar, AlbumHelper and
 * onActivityResult to uploadImg. uploadImg uploads the file and passes the returned URL to
 * modifyUserInfo before it updates the icon and the stored image. Logout clears local account data
 * and opens the login screen, then posts to CLEANLOGINURL and finishes this screen once that reply
 * arrives.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.view.BlogHeaderView;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.UploadImageBean;
import com.ralnedor.pms.ralnedor_module.helper.AlbumHelper;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.UrlUtil;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.service.location.Constants;
import com.ralnedor.pms.ralnedor_module.util.DataCleanManager;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ImgPhoneUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.oneway.log.LogUtil;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.StringUtil;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人设置
 */

public class PersonalSettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each row is an included layout that reuses the ids list_item_title, list_item_message and
     * list_item_icon, so its sub-views are looked up inside the row rather than on the activity.
     */
    LinearLayout item_icon,item_name,item_psw,item_phone,item_shenfenzheng,item_lianxi,item_shiyou,item_huancun;
    /**
     * Reassigned once per row in initData. Afterwards it refers to the cache row's title.
     */
    TextView list_item_title;
    /**
     * This is the name row's message view. It is set in initData and set again in every onResume.
     */
    private TextView list_item_message;
    private  TextView list_item_phone;
    private TextView list_item_huancun;
    Button btn_back_login;
    CustomTool customTool;
    public static final String USER_BLOG_BG_IMAGE_MD5 = "user_blog_bg_image_md5";
    private BlogHeaderView mHeader;//背景图
    private AlbumHelper mAlbumHelper;//相册
    private static final String HEAD_TMP_NAME = "background";
    private static final String HEAD_FILE_SUFFIX = ".jpg";
    /**
     * Read once when the class loads. mShootPath adds background.jpg under this root.
     */
    private static final String DIRECTORY_SD_ROOT = Environment
            .getExternalStorageDirectory().getPath();
    private PopupWindow popupWindow;
    ImageView list_item_icon;


    @Override
    public int getLayou() {
        return R.layout.activity_personal_settings;
    }

    @Override
    public void initView() {
        customTool=findViewById(R.id.customTool);
        /**头像设置*/
        item_icon = (LinearLayout) findViewById(R.id.item_icon);
        /**姓名设置*/
        item_name = (LinearLayout) findViewById(R.id.cost_description);
        /**修改密码*/
        item_psw = (LinearLayout) findViewById(R.id.item_psw);
        /**修改电话*/
        item_phone = (LinearLayout) findViewById(R.id.item_phone);
        /**添加身份证号*/
        item_shenfenzheng = (LinearLayout) findViewById(R.id.item_shenfenzheng);
        /**添加紧急联系人*/
        item_lianxi = (LinearLayout) findViewById(R.id.item_lianxi);
        /**添加合住室友*/
        item_shiyou = (LinearLayout) findViewById(R.id.item_shiyou);
        /**清除缓存*/
        item_huancun = (LinearLayout) findViewById(R.id.item_huancun);


        /**退出登录*/
        btn_back_login = (Button) findViewById(R.id.btn_back_login);



    }

    @Override
    public void initData() {

        // Searching inside item_icon is needed because every row holds the same ids. Calling
        // findViewById on the activity would return only the first match in the view tree.
        list_item_title = item_icon.findViewById(R.id.list_item_title);
        list_item_title.setText("头像设置");
        list_item_icon = item_icon.findViewById(R.id.list_item_icon);
        // Only the avatar row makes its icon view visible; the other rows set just a title and,
        // for some, a message.
        list_item_icon.setVisibility(View.VISIBLE);
        // The stored image URL is drawn as a circle using Glide's circleCropTransform.
        GlideUtil.getInstance().load(MySharedPreferences.getInstance().getImg(),list_item_icon, RequestOptions.circleCropTransform());


        list_item_title = item_name.findViewById(R.id.list_item_title);
        list_item_message = item_name.findViewById(R.id.list_item_message);
        list_item_message.setVisibility(View.VISIBLE);
        list_item_message.setText(MySharedPreferences.getInstance().getNickname());
        list_item_title.setText("用户名");



        list_item_title = item_psw.findViewById(R.id.list_item_title);
        list_item_title.setText("密码修改");



        list_item_title = item_phone.findViewById(R.id.list_item_title);
        list_item_title.setText("手机号");
        // The phone number is set only here, so a change made on SetPhoneActivity shows up only
        // when this screen is created again.
        list_item_phone = item_phone.findViewById(R.id.list_item_message);
        list_item_phone.setVisibility(View.VISIBLE);
        list_item_phone.setText(MySharedPreferences.getInstance().getPhone());


        list_item_title = item_shenfenzheng.findViewById(R.id.list_item_title);
        list_item_title.setText("身份证号");


        list_item_title = item_lianxi.findViewById(R.id.list_item_title);
        list_item_title.setText("紧急联系人");

        list_item_title = item_shiyou.findViewById(R.id.list_item_title);
        list_item_title.setText("我的室友");

        list_item_title = item_huancun.findViewById(R.id.list_item_title);
        list_item_title.setText("清除缓存");
        list_item_huancun = item_huancun.findViewById(R.id.list_item_message);
        list_item_huancun.setVisibility(View.VISIBLE);
        new Random().nextInt(30);
        // The cache size text is computed once, when the screen is set up.
        list_item_huancun.setText(DataCleanManager.getCacheSize(this));

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back, for example after NameSetActivity saved a new
        // nickname and finished.
        list_item_message.setText(MySharedPreferences.getInstance().getNickname());
        // Paired with onPageEnd in onPause under the same page name, so analytics can measure the
        // time spent on this screen.
        MobclickAgent.onPageStart("APP_MY_SETTING_SHOW--个人设置页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_SETTING_SHOW--个人设置页面");
    }

    @Override
    public void initLinstener() {
        item_icon.setOnClickListener(this);
        item_name.setOnClickListener(this);
        item_psw.setOnClickListener(this);
        item_phone.setOnClickListener(this);
        item_shenfenzheng.setOnClickListener(this);
        item_lianxi.setOnClickListener(this);
        item_shiyou.setOnClickListener(this);
        item_huancun.setOnClickListener(this);
        btn_back_login.setOnClickListener(this);
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true,false,false,false,false,false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rows that open a sub-screen only set intent, and the single startActivity at the end
        // launches it. The avatar, dialog and popup branches leave intent null.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.item_icon) {
            startChangeAvatar();
        } else if (id == R.id.cost_description) {
            intent = new Intent(PersonalSettingsActivity.this, NameSetActivity.class);
        } else if (id == R.id.item_psw) {
            intent =new Intent(PersonalSettingsActivity.this,ModifyPswActivity.class);
        } else if (id == R.id.item_phone) {
            intent =new Intent(PersonalSettingsActivity.this,SetPhoneActivity.class);
        } else if (id == R.id.item_shenfenzheng) {
            intent =new Intent(PersonalSettingsActivity.this,SetPeopleIDActivity.class);
        } else if (id == R.id.item_lianxi) {
            intent =new Intent(PersonalSettingsActivity.this,SetContactsActivity.class);
        } else if (id == R.id.item_shiyou) {
            intent =new Intent(PersonalSettingsActivity.this,MyRoommateActivity.class);
        } else if (id == R.id.item_huancun) {
                new AlertDialog.Builder(this)
                        .setTitle("您是否确定清楚缓存")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                list_item_huancun.setText("0M");
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create().show();
        } else if (id == R.id.btn_back_login) {
                new AlertDialog.Builder(this)
                        .setTitle("是否退出登录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The push account is unregistered before helper.empty() wipes the
                                // stored account data.
                                UmEventUtil.onEvent("APP_USER_CENTER_CONFIG_QUIT");
                                MySharedPreferences helper = MySharedPreferences.getInstance(PersonalSettingsActivity.this);
                                PushManager pushManager = PushManager.getInstance();
                                pushManager.unRegisterUserAccount();
                                helper.empty();
                                // The login screen opens before the clean-login request is sent.
                                // This activity closes only when that request gets a response,
                                // inside cleanLogin.
                                LoginActivity.launch(PersonalSettingsActivity.this);
                                cleanLogin();
                                Constants.LOCATION=false;//退出登录去除定位
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create().show();
        } else if (id == R.id.btn_bendi_icon || id == R.id.btn_pai_icon) {
            // nothing to do
        } else if (id == R.id.btn_back) {
                // Restores full window opacity before the popup is closed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
        }
        if (intent!=null){
            startActivity(intent);
        }
    }

    private SheetListDialog sheetListDialog;

    /**
     * Destroys the sheet if it is still showing and always drops the reference, so the next
     * startChangeAvatar builds a new one.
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
        // After hidePickDialog this is always null, so a fresh sheet with both items is built on
        // every call.
        if (sheetListDialog == null) {
            sheetListDialog = new SheetListDialog(this).setCancelable(false)
                    .setCanceledOnTouchOutside(true);
            sheetListDialog.addSheetItem(StringUtil.getString(com.galvalio.sj.business.home2.R.string.select_picture_photo), SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int position) {
                    // The position argument is ignored because each item has its own listener.
                    sheetListDialog.destroy();
                    openAlbum();
                }
            });
            sheetListDialog.addSheetItem(StringUtil.getString(com.galvalio.sj.business.home2.R.string.select_picture_camera), SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int position) {
                    sheetListDialog.destroy();
                    openCamera();
                }
            });
            sheetListDialog.show();
        }
    }

    /**
     * 调用照相机
     */
    public void openCamera(){
        // One AlbumHelper is created lazily and shared by openCamera and openAlbum.
        if (mAlbumHelper == null) {
            mAlbumHelper = new AlbumHelper();
        }
        // The permission check and the camera launch are handed to AlbumHelper, with this activity
        // as host.
        mAlbumHelper.checkPermissionAndOpenCamera(this);
    }

    /**
     * 打开相册
     */
    public void openAlbum(){
        if (mAlbumHelper == null) {
            mAlbumHelper = new AlbumHelper();
        }
        mAlbumHelper.checkPermissionAndOpenAlbum(this);
    }


    /**
     * 清理登录接口
     */
    public void cleanLogin(){
        // A new OkHttpClient is built for this one call, apart from the OkhttpUtil wrapper used on
        // the name screen.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(UrlUtil.urlFormat(UrlPath.CLEANLOGINURL));
        // The POST sends an empty form body, and the URL goes through UrlUtil.urlFormat before
        // use.
        RequestBody body = new FormBody.Builder().build();
        builder.method("POST",body);
        final Request request =builder.build();
        final Call call=client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = e.getMessage();
                Log.e("tag_shiyou",message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only to log it. Any response at all finishes the activity on
                // the UI thread, while onFailure only logs and leaves the screen open.
                final String responseData = response.body().string();
                Log.e("tag_shiyou",responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }


    /**回复*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled. The first selected item's cut path
        // is logged and the list is passed to uploadImg.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LogUtil.i("" + selectList.get(0).getCutPath());
                uploadImg(selectList);
            }
        }
    }

    public void uploadImg(final List<LocalMedia> selectList){
        showLoading();
        // Only the first selected item is used. Its path is captured final so the nested callbacks
        // can show the local file after a successful update.
        final String path = ImgPhoneUtil.getPath(selectList.get(0));
        // This is a two-step update: upload the file to get a URL, then send that URL to
        // modifyUserInfo. The loading indicator is dismissed in the second call's callbacks, or in
        // this call's onError or when its reply reports no success.
        ApiServer.upload(this, path, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("onSuccess==>" + response.body());
                // Both the response and its body must be non-empty before Gson parses the reply
                // into UploadImageBean.
                if (EmptyUtils.isNotEmpty(response)) {
                    String json = response.body();
                    if (EmptyUtils.isNotEmpty(json)) {
                        UploadImageBean baseBean = new Gson().fromJson(json, UploadImageBean.class);
                        // isSuccess gates the second request. The return after starting it skips
                        // the shared failure handling below, which would otherwise close the
                        // loading and show a failure toast too early.
                        if (baseBean.isSuccess()) {
                            ApiServer.modifyUserInfo(PersonalSettingsActivity.this, baseBean.getUrl(), new StringCallback() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                    // Loading is closed before parsing, so it goes away whatever
                                    // status the reply carries.
                                    dismissLoading();
                                    try {
                                        String responseData = response.body();
                                        JSONObject jsonObject = new JSONObject(responseData);
                                        JSONObject status = jsonObject.getJSONObject("status");
                                        String code = status.getString("code");
                                        if ("200".equals(code)) {//上传成功
                                                // The local file is shown right away rather than
                                                // loading the server URL. The server's picWeixin is
                                                // saved so that initData shows it the next time the
                                                // screen opens.
                                                GlideUtil.getInstance().load(path, list_item_icon, RequestOptions.circleCropTransform());
                                            JSONObject result = jsonObject.getJSONObject("result");
                                            String picWeixin = result.getString("picWeixin");
                                            MySharedPreferences.getInstance().setImg(picWeixin);
                                        }
                                    } catch (JSONException e) {
                                        // A missing status, code or result ends up here. A reply
                                        // with a valid status but a code other than "200" closes
                                        // the loading without any message.
                                        ToastUtil.getInstance().toastCentent("头像修改失败");
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(com.lzy.okgo.model.Response<String> response) {
                                    super.onError(response);
                                    ToastUtil.getInstance().toastCentent("头像修改失败");
                                    dismissLoading();
                                }
                            });
                            return;
                        }
                    }
                }
                // Reached when the upload reply or its body is empty, or when isSuccess is false.
                dismissLoading();
                ToastUtil.getInstance().toastCentent("头像修改失败");
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // A failed upload request only closes the loading and logs the body; no toast is
                // shown.
                dismissLoading();
                LogUtil.i("onError==>" + response.body());
            }
        });
    }


    //=================================================从相机获取图片===================================
    /**
     * 临时的头像文件
     */
    private Uri tempUri;
    private final String mTempFileName = "background.jpg";
    private String path = "";
    private String tempMd5 = "";
    public static final String mShootPath = DIRECTORY_SD_ROOT + "/" + HEAD_TMP_NAME
            + HEAD_FILE_SUFFIX;

    /**
     * Request codes 1 and 2 choose the gallery and camera branches in onGetActivityResult, and
     * code 0 is handled there as the crop result.
     */
    public static final int REQUEST_CODE_TAKE_A_PICTURE = 2;
    public static final int REQUEST_CODE_PICK_FROM_GALLERY = 1;

    /**
     * 回调结果
     */
    public void onGetActivityResult(int requestCode,Intent data) {
        // Codes 1 and 2 both go on to startPhotoZoom, passing the same uri twice. Code 0 puts the
        // returned data straight into list_item_icon, and any other code does nothing.
        Uri uri = null;
        switch (requestCode) {// 回调结果
            case 0:// 剪切图片后
                // 直接取数据
                if (data != null) {
                    // A null data skips the update, so the icon keeps its current image.
                    ImgPhoneUtil.getInstance().setImageToView(data,list_item_icon,PersonalSettingsActivity.this);
                }
                break;
            case REQUEST_CODE_PICK_FROM_GALLERY:// 选择相册
                if (data != null) {
                    uri = data.getData();
                    ImgPhoneUtil.getInstance().startPhotoZoom(uri, uri,PersonalSettingsActivity.this);// 剪切图片
                }
                break;
            case REQUEST_CODE_TAKE_A_PICTURE:// 选择相机
                // The camera branch does not read data. It uses tempUri, which must be set before
                // the camera starts or a null uri is passed to startPhotoZoom.
                uri = tempUri;
                ImgPhoneUtil.getInstance().startPhotoZoom(uri, uri,PersonalSettingsActivity.this);// 剪切图片
                break;
        }
    }

}
