/*
 * Profile settings screen. initData fills each row by finding its title and message views inside
 * that row and loading the stored avatar, nickname, phone and cache size. Tapping a row opens
 * another screen, and confirm dialogs handle clearing the cache and logging out. The avatar row
 * opens a sheet dialog leading to the gallery or camera, and onActivityResult passes the result to
 * ImgPhoneUtil for cropping and then display. Logout empties the stored login data, opens
 * LoginActivity and posts to the clean-login endpoint, finishing this screen when a reply arrives.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.view.BlogHeaderView;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.UrlUtil;
import com.ralnedor.pms.ralnedor_module.util.DataCleanManager;
import com.ralnedor.pms.ralnedor_module.util.ImgPhoneUtil;
import com.mirero.base.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PersonalSettingsActivity extends BaseActivity implements View.OnClickListener {
    private final String mTempFileName = "background.jpg";
    private static final String HEAD_TMP_NAME = "background";
    private static final String HEAD_FILE_SUFFIX = ".jpg";

    /**
     * Computed once when the class loads, from the external storage root. mShootPath is that root
     * followed by "/background.jpg".
     */
    private static final String DIRECTORY_SD_ROOT = Environment.getExternalStorageDirectory()
            .getPath();
    public static final String mShootPath = DIRECTORY_SD_ROOT + "/" + HEAD_TMP_NAME
            + HEAD_FILE_SUFFIX;

    public static final String USER_BLOG_BG_IMAGE_MD5 = "user_blog_bg_image_md5";

    //当前路径
    private String path = "";
    Button btn_back_login;
    CustomTool customTool;
    /**
     * Each row holds its own list_item_title and list_item_message views, so those ids are looked
     * up inside a row, not in the activity.
     */
    LinearLayout item_icon, item_name, item_psw, item_phone, item_shenfenzheng, item_lianxi, item_shiyou, item_huancun;
    /**
     * initData reuses this field for every row's title, so after it runs the field refers to the
     * cache row's title.
     */
    TextView list_item_title;
    ImageView list_item_icon;
    /**
     * The nickname row's message view. onResume writes to it, so initData must have assigned it
     * first.
     */
    private TextView list_item_message;
    private TextView list_item_phone;
    private TextView list_item_huancun;
    private BlogHeaderView mHeader;
    private String tempMd5 = "";
    private PopupWindow popupWindow;
    private SheetListDialog sheetListDialog;
    /**
     * Request codes for startActivityForResult. onGetActivityResult also treats code 0 as the crop
     * result, so these must stay different from 0 and from each other.
     */
    public static final int REQUEST_CODE_PICK_FROM_GALLERY = 1;
    public static final int REQUEST_CODE_TAKE_A_PICTURE = 2;

    /**
     * Where the camera shot is written: openCamera sets it, and it is read back when
     * REQUEST_CODE_TAKE_A_PICTURE returns.
     */
    private Uri tempUri;

    @Override
    public int getLayou() {
        return R.layout.activity_personal_settings;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        item_icon = findViewById(R.id.item_icon);
        item_name = findViewById(R.id.item_name);
        item_psw = findViewById(R.id.item_psw);
        item_phone = findViewById(R.id.item_phone);
        item_shenfenzheng = findViewById(R.id.item_shenfenzheng);
        item_lianxi = findViewById(R.id.item_lianxi);
        item_shiyou = findViewById(R.id.item_shiyou);
        item_huancun = findViewById(R.id.item_huancun);
        btn_back_login = findViewById(R.id.btn_back_login);
    }

    @Override
    public void initData() {
        list_item_title = item_icon.findViewById(R.id.list_item_title);
        list_item_title.setText("头像设置");
        list_item_icon = item_icon.findViewById(R.id.list_item_icon);
        list_item_icon.setVisibility(View.VISIBLE);

        // Glide loads the stored image reference with a circle crop straight into the avatar view.
        Glide.with(this).load(MySharedPreferences.getInstance().getImg()).apply(RequestOptions.circleCropTransform()).into(list_item_icon);

        list_item_title = item_name.findViewById(R.id.list_item_title);
        list_item_message = item_name.findViewById(R.id.list_item_message);
        list_item_message.setVisibility(View.VISIBLE);
        list_item_message.setText(MySharedPreferences.getInstance().getNickname());
        list_item_title.setText("用户名");

        list_item_title = item_psw.findViewById(R.id.list_item_title);
        list_item_title.setText("密码修改");

        list_item_title = item_phone.findViewById(R.id.list_item_title);
        list_item_title.setText("手机号");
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
        int nextInt = new Random().nextInt(30);
        nextInt += nextInt;
        // The cache label text comes from DataCleanManager.getCacheSize and is read once, here.
        list_item_huancun.setText(DataCleanManager.getCacheSize(this));

    }

    @Override
    public void initAdapter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after NameSetActivity has saved a new
        // nickname and finished. The row then shows the stored value without reloading the other
        // rows.
        list_item_message.setText(MySharedPreferences.getInstance().getNickname());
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
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        //设置左边按钮的点击事件
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the branches that open another screen set intent. The avatar, dialog and popup
        // branches leave it null, so the final check starts an activity only for navigation rows.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.item_icon) {
            startChangeAvatar();
        } else if (id == R.id.item_name) {
            intent = new Intent(PersonalSettingsActivity.this, NameSetActivity.class);
        } else if (id == R.id.item_psw) {
            intent = new Intent(PersonalSettingsActivity.this, ModifyPswActivity.class);
        } else if (id == R.id.item_phone) {
            intent = new Intent(PersonalSettingsActivity.this, SetPhoneActivity.class);
        } else if (id == R.id.item_shenfenzheng) {
            intent = new Intent(PersonalSettingsActivity.this, SetPeopleIDActivity.class);
        } else if (id == R.id.item_lianxi) {
            intent = new Intent(PersonalSettingsActivity.this, SetContactsActivity.class);
        } else if (id == R.id.item_shiyou) {
            intent = new Intent(PersonalSettingsActivity.this, MyRoommateActivity.class);
        } else if (id == R.id.item_huancun) {//清楚缓存
            AlertDialog alertQingHuancun = new AlertDialog.Builder(PersonalSettingsActivity.this)
                    .setTitle("您是否确定清楚缓存")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming sets the cache label to 0M, and the dialog closes through
                            // AlertDialog's default behaviour after a button press.
                            list_item_huancun.setText("0M");
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            alertQingHuancun.show();
        } else if (id == R.id.btn_back_login) {//返回登录
            //弹出对话框
            AlertDialog alertDialog = new AlertDialog.Builder(PersonalSettingsActivity.this)
                    .setTitle("是否退出登录")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Order matters: the stored login data is emptied and LoginActivity
                            // launched before cleanLogin posts. This screen is finished only from
                            // that request's success callback.
                            MySharedPreferences instance = MySharedPreferences.getInstance(PersonalSettingsActivity.this);
                            instance.empty();
                            LoginActivity.launch(PersonalSettingsActivity.this);
                            cleanLogin();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            alertDialog.show();
        } else if (id == R.id.btn_bendi_icon) {//本地图片选择
        } else if (id == R.id.btn_pai_icon) {//直接拍照
        } else if (id == R.id.btn_back) {//关闭弹窗
            // Returns the window to alpha 1 before dismissing the popup, so the screen is fully
            // opaque again once the popup closes.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 1;
            getWindow().setAttributes(attributes);
            popupWindow.dismiss();
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    private void hidePickDialog() {
        // destroy is called only while the dialog is showing, but the field is set to null in
        // either case.
        if (sheetListDialog != null) {
            if (sheetListDialog.isShowing()) {
                sheetListDialog.destroy();
            }
            sheetListDialog = null;
        }
    }

    public void startChangeAvatar() {
        // hidePickDialog always leaves sheetListDialog null, so the check below always passes and
        // a new two-item dialog is built on every tap.
        hidePickDialog();
        if (sheetListDialog == null) {
            sheetListDialog = new SheetListDialog(PersonalSettingsActivity.this)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true);
            sheetListDialog.addSheetItem(StringUtil.getString(com.galvalio.sj.business.home2.R.string.select_picture_photo), SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Each item destroys the dialog before launching its picker, so the sheet is
                    // gone when the picker returns.
                    sheetListDialog.destroy();
                    openPhoto();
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

    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // resolveActivity avoids ActivityNotFoundException when no app can handle the pick; in
        // that case the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CODE_PICK_FROM_GALLERY);
        }
    }

    private void openCamera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The shot goes to image.jpg at the external storage root. Its file URI is kept in tempUri
        // for the result handler.
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        // 将拍照结果保存至tempUri
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(openCameraIntent, REQUEST_CODE_TAKE_A_PICTURE);
    }

    //清楚登录数据
    public void cleanLogin() {
        //1、创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //2、创建Request.Builder对象
        Request.Builder builder = new Request.Builder();
        //3、设置请求的url
        builder.url(UrlUtil.urlFormat(UrlPath.CLEANLOGINURL));
        /**
         *4、设置请求的method和主体内容
         * 【注意】 method(String method, RequestBody body)方法可以使用的前提是：
         "GET".equals(method) || "HEAD".equals(method) 这两个method是不能带主体内容的
         * 若当前的method能带上请求体，需要加上如下所示的请求体，否则会抛如下异常：
         Exception in thread "main" java.lang.IllegalArgumentException: method GET must not have a request body.
         */
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // The form body has no fields, so the request is a bare POST to the formatted clean-login
        // URL, sent with a new OkHttpClient on each call.
        builder.method("POST", bodyBuilder.build());
        //5、创建Request对象
        Request request = builder.build();
        //6、新建一个Call对象
        Call call = okHttpClient.newCall(request);
        //7、异步请求--调用enqueue()方法来提交异步请求，用于回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {//失败回调
                // A failed request is only logged, so after a network failure this screen stays
                // open even though the stored login data was already emptied.
                Log.e("tag_shiyou", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {//成功回调
                // OkHttp calls this on a worker thread, so the body is read and logged here and
                // only finish is posted to the main thread.
                final String string = response.body().string();
                Log.e("tag_shiyou", string);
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
        // -1 is the value of Activity.RESULT_OK. Cancelled results, which are 0, skip
        // onGetActivityResult but still reach super.
        int RESULT_OK = -1;
        if (resultCode == RESULT_OK) {//OK
            onGetActivityResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onGetActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_TAKE_A_PICTURE://拍照
                // The camera result carries no image data, so tempUri is passed as both arguments
                // of startPhotoZoom.
                ImgPhoneUtil.getInstance().startPhotoZoom(tempUri, tempUri, this);
                break;
            case REQUEST_CODE_PICK_FROM_GALLERY://选择照片
                if (data != null) {
                    Uri uri = data.getData();
                    // The picked content URI is passed as both arguments of startPhotoZoom, in the
                    // same way as for the camera.
                    ImgPhoneUtil.getInstance().startPhotoZoom(uri, uri, this);
                }
                break;
            case 0://裁剪图片
                if (data != null) {
                    // The crop result's Intent and the avatar view are handed to
                    // ImgPhoneUtil.setImageToView; a null Intent is skipped.
                    ImgPhoneUtil.getInstance().setImageToView(data, list_item_icon, this);
                }
                break;
        }
    }

}
