/*
 * Lets the user edit a profile made of avatar, nickname, gender and a signature capped at 40
 * characters, then submits it to the server. initData reads the stored profile from
 * MySharedPreferences and fills the form through freshUserInfo. Tapping the avatar row opens a
 * camera/album sheet, and AlbumHelper launches the picker. onActivityResult with request 188
 * passes the picked image to uploadImg, which stores the returned URL in userHeadUrl. The back
 * key, the back icon and the save button all open a confirm dialog; its confirm path validates
 * with checkUserSetting and posts through sendSubmitPersonInfoRequest, which copies the returned
 * fields into MySharedPreferences and finishes with result 1001.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.view.SheetListDialog2;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.UploadImageBean;
import com.ralnedor.pms.ralnedor_module.helper.AlbumHelper;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ImgPhoneUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CircleImageView;
import com.ralnedor.pms.ralnedor_module.widget.dialog.SaveUserSettingConfirmDialog;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;
import com.mirero.base.utils.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonHomepageSettingActivity extends BaseActivity implements View.OnClickListener{
    private ImageView iv_back;
    private RelativeLayout rl_headerimg;// 点击设置头像
    private CircleImageView iv_headerimg;// 头像
    private TextView tv_save;// 保存
    private TextView tv_man;// 男
    private TextView tv_woman;// 女
    private RelativeLayout rl_man;// 男
    private RelativeLayout rl_woman;// 女
    private EditText et_nickname;// 昵称
    private EditText et_signature;// 个性签名
    /**状态栏透明和间距处理*/
    protected ImmersionBar mImmersionBar;
    /**1 表示男，2 表示女*/
    private int sexStatus = 0;

    /**
     * Avatar URL sent as picWeixin on save; it is seeded from preferences in freshUserInfo and
     * replaced by the server URL after a successful upload.
     */
    private String userHeadUrl;
    /**
     * Set in initData; used for toasts and to get preferences inside the network callback.
     */
    private Context mContext;
    /**
     * Assigned in initData; it must be set before freshUserInfo runs or a submit reads the user id
     * from it.
     */
    private MySharedPreferences sharedPreferences;
    /**
     * Maximum signature length, enforced by the TextWatcher in initViews.
     */
    private int num=40;

    @Override
    protected void initViews() {
        // The bar is created and initialised here, then reconfigured by setWhitetStatusBar, which
        // does nothing if this field is null.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
        iv_back = findViewById(R.id.accountset_iv_back);
        iv_headerimg = findViewById(R.id.accountset_iv_headerimg);
        rl_headerimg = findViewById(R.id.accountset_rl_headerimg);
        tv_save = findViewById(R.id.accountset_tv_save);
        tv_man = findViewById(R.id.accountset_tv_man);
        tv_woman = findViewById(R.id.accountset_tv_woman);
        rl_man = findViewById(R.id.accountset_rl_man);
        rl_woman = findViewById(R.id.accountset_rl_woman);
        et_nickname = findViewById(R.id.accountset_et_nickname);
        et_signature = findViewById(R.id.accountset_et_signaturename);
        //限制EditText输入的字符
        et_signature.addTextChangedListener(new TextWatcher() {
            // temp keeps the full text from onTextChanged so that afterTextChanged can check its
            // length.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_signature.getSelectionStart();
                selectionEnd = et_signature.getSelectionEnd();
                // When a typed character pushes the text past num, the range from one before the
                // cursor to the selection end is removed. For example, 40 characters plus one
                // typed at the end puts the cursor at 41, so delete(40, 41) drops the new
                // character.
                if (temp.length() > num) {
                    s.delete(selectionStart - 1,selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText fires this watcher again, but the text is now within num, so no
                    // further delete happens; the cursor is then moved to the end.
                    et_signature.setText(s);
                    et_signature.setSelection(s.length());
                }
            }
        });
    }

    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.white).init();  //保证软键盘出现时底部控件出现在正常位置
        }
    }

    private AlbumHelper mAlbumHelper;
    /**
     * Destroys the sheet only if it is showing, but clears the reference either way, so the next
     * startChangeAvatar builds a new sheet.
     */
    private void hidePickDialog() {
        if (sheetListDialog != null) {
            if (sheetListDialog.isShowing()) {
                sheetListDialog.destroy();
            }
            sheetListDialog = null;
        }
    }
    private SheetListDialog2 sheetListDialog;
    private View.OnClickListener modifyUserHeadListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            // Reports the click to the VdsAgent hook before opening the avatar sheet.
            VdsAgent.onClick(this, v);
            startChangeAvatar();
        }
    };
    public void startChangeAvatar() {
        // hidePickDialog nulls the field, so the null check below always passes and a fresh
        // two-item sheet is built on each call.
        hidePickDialog();
        if (sheetListDialog == null) {
            sheetListDialog = new SheetListDialog2(this).setCancelable(false)
                    .setCanceledOnTouchOutside(true);
            sheetListDialog.addSheetItem(StringUtil.getString(com.galvalio.sj.business.home2.R.string.select_picture_camera), SheetListDialog2.SheetItemColor.Blue,
                    new SheetListDialog2.OnSheetItemClickListener() {
                        public void onClick(int which) {
                            // Each item destroys the sheet before launching its picker, so the
                            // sheet is already gone when the picker returns.
                            sheetListDialog.destroy();
                            openCamera();
                        }
                    });
            sheetListDialog.addSheetItem("选择照片", SheetListDialog2.SheetItemColor.Blue,
                    new SheetListDialog2.OnSheetItemClickListener() {
                        public void onClick(int which) {
                            sheetListDialog.destroy();
                            openAlbum();
                        }
                    });
            sheetListDialog.show();
        }
    }

    public void openCamera() {
        // AlbumHelper is created lazily, and the same instance is shared by openCamera and
        // openAlbum.
        if (mAlbumHelper == null) {
            mAlbumHelper = new AlbumHelper();
        }
        // AlbumHelper performs the permission check and the launch; the chosen image comes back
        // through onActivityResult.
        mAlbumHelper.checkPermissionAndOpenCamera(this);
    }

    public void openAlbum() {
        if (mAlbumHelper == null) {
            mAlbumHelper = new AlbumHelper();
        }
        mAlbumHelper.checkPermissionAndOpenAlbum(this);
    }

    public void uploadImg(List<LocalMedia> selectImageList){

        // The progress dialog is closed on every exit: the success branch, the fallthrough for an
        // empty or failed result, and onError.
        openProgressDialog("加载中...", null);
        // Only the first selected image is uploaded, so the caller must pass a non-empty list.
        String path = ImgPhoneUtil.getPath(selectImageList.get(0));
        ApiServer.upload(this, path, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.i("onSuccess==>" + response.body());
                if (EmptyUtils.isNotEmpty(response)) {
                    String s = response.body();
                    if (EmptyUtils.isNotEmpty(s)) {
                        Gson gson = new Gson();
                        UploadImageBean bean = gson.fromJson(s, UploadImageBean.class);
                        // On success the avatar view shows the local file path, while the server
                        // URL from the response is kept in userHeadUrl for the next submit.
                        if (bean.isSuccess()) {
                            closeProgressDialog();
                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.drawable.accountset_header_default)
                                    .error(R.drawable.accountset_header_default);
                            GlideUtil.getInstance().load(path,iv_headerimg,options);
                            userHeadUrl = bean.getUrl();
                            return;
                        }
                    }
                }
                // Reached when the response or its body is empty, or when the parsed bean reports
                // failure.
                closeProgressDialog();
                ToastUtil.getInstance().toastCentent("头像修改失败");
            }

            @Override
            public void onError(Response<String> response) {
                // An error closes the dialog and logs the body but shows no toast.
                super.onError(response);
                closeProgressDialog();
                LogUtil.i("onError==>" + response.body());
            }
        });
    }

    /**
     * 提交修改个人信息到服务器
     * @param picWeixin
     * @param nickname
     * @param sex
     * @param signature
     * @param showActivity
     * @param showCollection
     */
    public void sendSubmitPersonInfoRequest(String picWeixin,String nickname, int sex,String signature,int showActivity, int showCollection){
        // Posts the user id from preferences with the four form values; gender goes as a decimal
        // string, so sexStatus 2 becomes "2".
        Map<String,String> params = new HashMap<>();
        params.put("id",sharedPreferences.getUserId());
        params.put("picWeixin",picWeixin);
        params.put("nickname",nickname);
        params.put("gender",sex+"");
        params.put("signature",signature);
        OkhttpUtil.getInstance().post(UrlPath.UPDATEINFORMATIONURL, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read here on the callback thread; the work that touches preferences,
                // toasts and finish() is then posted to the UI thread.
                final String string = response.body().string();
                Log.e("tag_fangjian",string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            // Success is decided by status.code being the string "200", not by the
                            // HTTP status.
                            if ("200".equals(status.getString("code"))) {
                                JSONObject resultObject = jsonObject.getJSONObject("result");
                                // Each field present in result overwrites the stored value, and an
                                // absent key leaves the stored value as it was.
                                MySharedPreferences sharedPreferences = MySharedPreferences.getInstance(mContext);
                                if (resultObject.has("showCollection"))sharedPreferences.setShowCollection(resultObject.getInt("showCollection"));
                                if (resultObject.has("gender"))sharedPreferences.setSex(resultObject.getInt("gender"));
                                if (resultObject.has("signature"))sharedPreferences.setSignature(resultObject.getString("signature"));
                                if (resultObject.has("picWeixin"))sharedPreferences.setImg(resultObject.getString("picWeixin"));
                                if (resultObject.has("nickname"))sharedPreferences.setNickname(resultObject.getString("nickname"));
                                if (resultObject.has("showActivity"))sharedPreferences.setShowActivity(resultObject.getInt("showActivity"));
                                ToastUtil.getInstance().toastCentent("修改成功");
                                // The same result code 1001 is also set on the discard path in
                                // saveSetting.
                                setResult(1001);
                                finish();
                            } else {
                                // Any other code shows the server's msg, and the activity stays
                                // open so the user can try again.
                                String msg = status.getString("msg");
                                ToastUtil.getInstance().toastCentent(msg);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed to the log.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * APP刷新用户信息
     */
    private void freshUserInfo(String nickname,int sex,String signature,int showActivity,int showCollection) {
        // 设置昵称
        if (!TextUtils.isEmpty(nickname)) {
            // An empty nickname leaves this field untouched, while an empty signature below clears
            // its field.
            et_nickname.setText(nickname);
            et_nickname.setSelection(nickname.length());
        }
        // 设置性别
        if (sex == 1) {
            tv_man.setBackgroundResource(R.drawable.accountset_man_selected_bg);
            tv_woman.setBackgroundResource(R.drawable.accountset_woman_unselected_bg);
            sexStatus = 1;
        } else if (sex == 2) {
            tv_man.setBackgroundResource(R.drawable.accountset_man_unselected_bg);
            tv_woman.setBackgroundResource(R.drawable.accountset_woman_selected_bg);
            sexStatus = 2;
        } else {
            // Any value other than 1 or 2, such as 0, shows both options unselected and sets
            // sexStatus to 0, which checkUserSetting rejects.
            tv_man.setBackgroundResource(R.drawable.accountset_man_unselected_bg);
            tv_woman.setBackgroundResource(R.drawable.accountset_woman_unselected_bg);
            sexStatus = 0;
        }
        // 设置个性签名
        if (!TextUtils.isEmpty(signature)) {
            et_signature.setText(signature);
            et_signature.setSelection(signature.length());
        } else {
            et_signature.setText("");
        }
        // 设置头像url
        userHeadUrl = sharedPreferences.getImg();

        // The avatar is read from preferences, not from a parameter; Glide shows the default
        // drawable while loading and on error.
        if (!TextUtils.isEmpty(userHeadUrl)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.accountset_header_default).error(R.drawable.accountset_header_default);
            GlideUtil.getInstance().load(sharedPreferences.getImg(),iv_headerimg,options);
        } else {
            iv_headerimg.setImageResource(R.drawable.accountset_header_default);
        }
    }

    /**
     * 检测必填的用户信息是否有填写
     * @return
     */
    private boolean checkUserSetting(){
        // Only nickname and gender are required; the signature and avatar branches below all
        // return true.
        String nickname = et_nickname.getText().toString();
        String signature = et_signature.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
           ToastUtil.getInstance().toastCentent("请填写呢称",mContext);
            return false;
        } else if (sexStatus <= 0) {
            ToastUtil.getInstance().toastCentent("请选择性别",mContext);
            return false;
        } else if (TextUtils.isEmpty(signature)) {
            return true;
        } else if (TextUtils.isEmpty(userHeadUrl)) {
            return true;
        } else {
            return true;
        }
    }

    @Override
    protected void initData() {
        // mContext and sharedPreferences are set before freshUserInfo, which reads the avatar URL
        // through that field.
        mContext = this;
        sharedPreferences = MySharedPreferences.getInstance();
        freshUserInfo(sharedPreferences.getNickname(), sharedPreferences.getSex(), sharedPreferences.getSignature(), sharedPreferences.getShowActivity(), sharedPreferences.getShowCollection());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188 is handled; every other result is ignored.
        switch (resultCode) {
            case RESULT_OK:
                // 188: 图片选择的请求码
                if (requestCode == 188) {
                    // Both the log line and uploadImg read element 0, so the picker result list
                    // must be non-empty.
                    List<LocalMedia> selectImageList = PictureSelector.obtainMultipleResult(data);
                    LogUtil.i(selectImageList.get(0).getCutPath() + "");
                    uploadImg(selectImageList);
                }

                break;
        }
    }

    @Override
    protected void addListeners() {
        iv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        // The avatar row uses its own listener; the other four views go through this activity's
        // onClick.
        rl_headerimg.setOnClickListener(modifyUserHeadListener);
        rl_woman.setOnClickListener(this);
        rl_man.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.person_homepage_setting;
    }

    /**
     * 处理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only as a result of the
        // confirm dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回键
            saveSetting(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void saveSetting(final boolean isBack){
        // Confirm validates and then submits, and the screen closes only after the server reports
        // success. Cancel finishes with result 1001 only when isBack is true, so when reached from
        // the save button it does nothing further here.
        SaveUserSettingConfirmDialog alterDialog = new SaveUserSettingConfirmDialog(this,new SaveUserSettingConfirmDialog.Callback() {
            @Override
            public void callback() {
                if (checkUserSetting()) {
                    sendSubmitPersonInfoRequest(userHeadUrl,et_nickname.getText().toString(),sexStatus,et_signature.getText().toString(),0,0);
                }
            }

            @Override
            public void cancelBack() {
                if(isBack) {
                    setResult(1001);
                    finish();
                }
            }
        });
        alterDialog.show();
        VdsAgent.showDialog((Dialog) alterDialog);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The back icon, like the back key, calls saveSetting(true); the save button calls
        // saveSetting(false).
        int id = v.getId();
        if (id == R.id.accountset_iv_back) {
            saveSetting(true);
        } else if (id == R.id.accountset_tv_save) {
            saveSetting(false);
        } else if (id == R.id.accountset_rl_man) {
            // Gender taps set the same backgrounds and sexStatus values that freshUserInfo uses
            // for 1 and 2.
            tv_man.setBackgroundResource(R.drawable.accountset_man_selected_bg);
            tv_woman.setBackgroundResource(R.drawable.accountset_woman_unselected_bg);
            sexStatus = 1;
        } else if (id == R.id.accountset_rl_woman) {
            tv_man.setBackgroundResource(R.drawable.accountset_man_unselected_bg);
            tv_woman.setBackgroundResource(R.drawable.accountset_woman_selected_bg);
            sexStatus = 2;
        }
    }
}
