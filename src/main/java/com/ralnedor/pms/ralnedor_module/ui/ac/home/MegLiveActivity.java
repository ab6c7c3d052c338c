/*
 * Runs a face liveness check with the MegLive SDK and then checks the result on the server.
 * Tapping the one wired mode button stores FMP_YY in buttonType and walks a permission chain
 * (camera, then external storage on Android M and later) before beginDetect. beginDetect maps the
 * mode to getBizToken arguments; a signed HTTP call returns a biz_token, which preDetect uses,
 * calling back onPreStart and onPreFinish on this activity. On status 1000, onPreFinish starts
 * detection, onDetectFinish hands the delta to verify, and verify sends it with a freshly computed
 * sign. One progress dialog is shown and hidden along this chain through two helpers that post to
 * the UI thread.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.live.GenerateSign;
import com.ralnedor.pms.ralnedor_module.ui.live.HttpRequestCallBack;
import com.ralnedor.pms.ralnedor_module.ui.live.HttpRequestManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸识别。
 */
public class MegLiveActivity extends AppCompatActivity implements View.OnClickListener, DetectCallback, PreCallback {
    private Button bt_fmp_yy;

    /**
     * Request codes that onRequestPermissionsResult tells apart to resume the chain at the right
     * step.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;

    /**
     * Single non-cancelable dialog shared by the token request, pre-detection and verify steps.
     */
    private ProgressDialog mProgressDialog;
    private MegLiveManager megLiveManager;
    private ImageView iv_back;

    /**
     * Computed in init and computed again before every getBizToken and verify call made from this screen.
     */
    private String sign = "";

    private static final String API_KEY = "YOUR_API_KEY";
    private static final String SECRET = "YOUR_API_SECRET";
    private static final String SIGN_VERSION = "hmac_sha1";
    private static final String GET_BIZTOKEN_URL = "https://api.megvii.com/faceid/v3/sdk/get_biz_token";
    private static final String VERIFY_URL = "https://api.megvii.com/faceid/v3/sdk/verify";
    private static final String LANGUAGE ="zh";

    /**
     * 活体方式
     */
    private static final int ACTION_YY = 0x01;
    private static final int ACTION_WY = 0x02;
    private static final int FMP_YY = 0x03;
    private static final int FMP_WY = 0x04;
    private static final int FMP_COLOR_YY = 0x05;
    private static final int FMP_COLOR_WY = 0x06;
    /**
     * Mode chosen by the last click; it is read again after each asynchronous permission grant, so
     * it must be set before requestCameraPerm.
     */
    private int buttonType;
    private ImageView bt_showimg;
    private byte[] imageRef;
    protected ImmersionBar mImmersionBar ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meg_live);

        // The bar must exist before setWhitetStatusBar, which does nothing while mImmersionBar is
        // null.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();

        init();
    }

  public void setWhitetStatusBar()
    {
        if (mImmersionBar != null)
        {
            // Re-inits the bar with dark status bar icons, keyboard handling and a white
            // navigation bar, on top of the default init done in onCreate.
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }

    }



    /**
     * 初始化
     */
    private void init() {
        megLiveManager = MegLiveManager.getInstance();
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so once shown only progressDialogDismiss can close it.
        mProgressDialog.setCancelable(false);
        iv_back = (ImageView) findViewById(R.id.meglive_iv_back);
        iv_back.setOnClickListener(this);

        bt_fmp_yy = (Button) findViewById(R.id.bt_fmp_yy);
        bt_fmp_yy.setOnClickListener(this);

        // 获取签名，有效期从当前时间起 360 秒
        sign = GenerateSign.appSign(API_KEY, SECRET, System.currentTimeMillis()/1000, (System.currentTimeMillis()+360000)/1000);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Only bt_fmp_yy starts detection; the back icon just triggers normal back handling.
        if (id == R.id.bt_fmp_yy) {
            buttonType = MegLiveActivity.FMP_YY;
            requestCameraPerm();
        } else if (id == R.id.meglive_iv_back) {
            onBackPressed();
        }
    }

    /**
     * 相机权限申请
     */
    private void requestCameraPerm() {
        String[] perArray = new String[]{Manifest.permission.CAMERA};
        // Below Android M permissions are granted at install, so detection starts directly and the
        // storage step is skipped too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // The chain resumes in onRequestPermissionsResult once the user answers.
                requestPermissions(perArray, CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                requestWriteExternalPerm();
            }
        } else {
            beginDetect(buttonType);
        }
    }

    /**
     * Write external storage request
     */
    private void requestWriteExternalPerm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
            } else {
                beginDetect(buttonType);
            }
        } else {
            beginDetect(buttonType);
        }
    }

    /**
     * 开启检测
     *
     * @param type
     */
    private void beginDetect(int type) {
        // The first argument picks the meglive, still or flash action. Mode 1 cases pass an empty
        // veriRef and a null image, while mode 0 cases pass a fresh random UUID as veriRef
        // together with the imageRef field.
        if (type == ACTION_YY) {
            getBizToken("meglive", 1, "XXX",
                    "xxxxxxxxxxxxxx", "", null);
        } else if (type == ACTION_WY) {
            getBizToken("meglive", 0, "",
                    "", UUID.randomUUID().toString(), imageRef);
        } else if (type == FMP_YY) {
            getBizToken("still", 1, "",
                    "", "", null);
        } else if (type == FMP_WY) {
            getBizToken("still", 0, "",
                    "", UUID.randomUUID().toString(), imageRef);
        } else if (type == FMP_COLOR_YY) {
            getBizToken("flash", 1, "XXX",
                    "xxxxxxxxxxxxxxxx", "", null);
        } else if (type == FMP_COLOR_WY) {
            getBizToken("flash", 0, "",
                    "", UUID.randomUUID().toString(), imageRef);
        }
    }

    /**
     * 将Bitmap转为字节数组
     *
     * @param bitmap
     * @return
     */
    private static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 获取bizToken
     *
     * @param actionType
     * @param mode
     * @param name
     * @param idcard
     * @param veriRef
     * @param imageRef
     */
    private void getBizToken(String actionType, final int mode, final String name,
                             final String idcard, final String veriRef, byte[] imageRef) {
        // Shown before the request; it is dismissed in onFailure here, or later in onPreFinish
        // once the SDK reports back.
        mProgressDialog.show();
        VdsAgent.showDialog((Dialog) mProgressDialog);

        // Both times are in seconds. For a currentTimeMillis of 5000, the start is 5000/1000 = 5
        // and the expiry is (5000 + 360000)/1000 = 365, 360 seconds later. The two clock reads may
        // differ by a few milliseconds.
        sign = GenerateSign.appSign(API_KEY, SECRET, System.currentTimeMillis()/1000, (System.currentTimeMillis()+360000)/1000);
        HttpRequestManager.getInstance().getBizToken(MegLiveActivity.this, GET_BIZTOKEN_URL, sign,
                SIGN_VERSION,


                actionType, mode, name, idcard, veriRef, imageRef
                , new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // 获取`bizToken`并开启检测
                            JSONObject jsonObject = new JSONObject(result);
                            // optString does not throw when biz_token is missing, so only
                            // malformed JSON reaches the catch.
                            String bizToken = jsonObject.optString("biz_token");
                            Map<String, Object> parameter = new HashMap<String, Object>();
                            parameter.put("advanced_option", "a780006ed6bf618e956e97b5e5d4396e");
                            // This activity is passed as the PreCallback, so the SDK answers
                            // through onPreStart and onPreFinish.
                            megLiveManager.preDetect(MegLiveActivity.this, bizToken, LANGUAGE, "https://api.megvii.com", parameter, MegLiveActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int httpCode, byte[] responseBody) {
                        // Logs the status code and body, then closes the dialog opened before the
                        // request.
                        Log.w("onFailure", "statusCode=" + httpCode + ",responseBody" + new String(responseBody));
                        progressDialogDismiss();
                    }
                });
    }

    @Override
    public void onDetectFinish(String bizToken, int status, String message, String delta) {
        // Only status 1000 goes on to server verification; any other result ends the flow here.
        if (status == 1000) {
            // delta is sent as the bytes of the string in the platform default charset.
            verify(bizToken, delta.getBytes());
        }
    }

    @Override
    public void onPreStart() {
        // Despite its name, showDialogDismiss shows the dialog while pre-detection runs.
        showDialogDismiss();
    }

    @Override
    public void onPreFinish(String bizToken, int status, String message) {
        // The dialog is closed whatever the status; only status 1000 continues to detection.
        progressDialogDismiss();
        if (status == 1000) {
            megLiveManager.setVerticalDetectionType(0);
            // startDetect reports back through onDetectFinish on this activity.
            megLiveManager.startDetect(this);
        }
    }

    /**
     * 服务端verify
     *
     * @param bizToken
     * @param delta
     */
    private void verify(String bizToken, byte[] delta) {
        // Shows the dialog again through the UI-thread helper, since this is reached from the
        // SDK's detect callback.
        showDialogDismiss();
        // A new sign is computed so the 360-second window starts at the verify call rather than at
        // the token request.
        sign = GenerateSign.appSign(API_KEY, SECRET, System.currentTimeMillis()/1000, (System.currentTimeMillis()+360000)/1000);
        HttpRequestManager.getInstance().verify(MegLiveActivity.this,VERIFY_URL,sign,
                SIGN_VERSION,
                 bizToken, delta, new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Log.w("result", result);
                        // The verify response is parsed with fastjson, while getBizToken uses
                        // org.json; "images" may be absent, hence the null check.
                        com.alibaba.fastjson.JSONObject obj = JSON.parseObject(result);
                        com.alibaba.fastjson.JSONObject jsStr = obj.getJSONObject("images");
                        if (jsStr != null) {
                            jsStr.getString("image_best");
                        }

                        progressDialogDismiss();
                    }

                    @Override
                    public void onFailure(int httpCode, byte[] responseBody) {
                        String responBody = new String(responseBody);
                        Log.w("result", responBody);
                        progressDialogDismiss();
                    }
                });
    }

    /**
     * Decodes Base64 text with DEFAULT flags into a bitmap. It returns null when the text is not
     * valid Base64 or the bytes are not an image BitmapFactory can decode.
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // UI线程中使用，取消progressDialog
    private void progressDialogDismiss() {
        // Posted to the UI thread so network and SDK callbacks can call it from any thread; the
        // null check covers calls made before init.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }


    private void showDialogDismiss() {
        // Same UI-thread posting as progressDialogDismiss, but it shows the dialog and reports it
        // to VdsAgent.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    mProgressDialog.show();
                    VdsAgent.showDialog((Dialog) mProgressDialog);
                }
            }
        });

    }

    /*申请权限的回调*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied or cancelled request, which gives an empty grantResults, stops the chain
        // without any message.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm();
            }
        } else if (requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Storage granted: detection starts with the mode stored by the last click.
                beginDetect(buttonType);
            }
        }
    }

}
