/*
 * Base activity that runs liveness detection through MegLiveManager and checks the result with a
 * server. startFmpDetect stores a token and asks for the camera permission, then the storage
 * permission, and then starts pre-detection. A successful pre-detection starts detection. A
 * successful detection uploads its data and opens a success or a failure screen. While this runs,
 * a Timer keeps posting messages to mHandler, which re-shows a "submitting" toast on the main
 * thread until progressDialogDismiss or finish stops it.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MegLiveFailActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MegLiveSuccessActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.util.Base64;

public class SignBaseActivity extends AppCompatActivity implements
        DetectCallback, PreCallback {

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init creates the manager and progress dialog before any detection call,
        // and the toast exists before the handler can be asked to show it.
        initStatusBar();
        init();
        createSubmitingIdCardToast();

    }

    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
    }


    public  void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    private void createSubmitingIdCardToast(){
        submitingIdCardToast = new Toast(this);
        View rootView = View.inflate(this, R.layout.submiting_dialog, null);
        submitingIdCardToast.setView(rootView);
        submitingIdCardToast.setGravity(Gravity.CENTER, 0, 0);

    }


    /**
     * Request codes let onRequestPermissionsResult tell which step of the camera-then-storage
     * chain answered.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;

    private MegLiveManager megLiveManager;
    private Toast submitingIdCardToast;
    private Timer showSubmitingToastTimer;
    /**
     * Message codes read only by mHandler.
     */
    private final int SHOW_SUBMITING_TOAST = 2000;// 显示提示toast
    private final int CLOSE_SUBMITING_TOAST = 2001;// 关闭提示toast
    //进度条
    private ProgressDialog mProgressDialog;
    /**
     * Token kept from startFmpDetect until beginDetect, which may run only later, after a
     * permission dialog.
     */
    private String curr_biz_token;


    /**
     * Created with the default constructor while the activity is built on the main thread, so
     * messages posted from the Timer thread are handled on the main thread, where the toast may be
     * used.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_SUBMITING_TOAST:
                    if (submitingIdCardToast != null)
                        submitingIdCardToast.show();
                    break;
                case CLOSE_SUBMITING_TOAST:
                    if (submitingIdCardToast != null)
                        submitingIdCardToast.cancel();

                    break;
                default:
                    break;
            }
        }
    };

    private void init() {
        megLiveManager = MegLiveManager.getInstance();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
    }

    /**
     * Entry point for subclasses: stores the token and starts the permission chain that ends in
     * beginDetect.
     */
    public void startFmpDetect(String  token) {
        curr_biz_token = token;
        requestCameraPerm();
    }

    private void requestCameraPerm() {
        // Below API 23 permissions are granted at install, so detection starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult; a denial ends the flow with no
                // further call.
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                requestWriteExternalPerm();
            }
        } else {
            beginDetect();
        }
    }

    private void requestWriteExternalPerm(){
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);

            } else {
                beginDetect();
            }
        } else {
            beginDetect();
        }
    }

    /**
     * Runs the SDK's pre-detection with the stored token and language zh; this activity receives
     * onPreStart and onPreFinish.
     */
    private void beginDetect() {
        HashMap<String, Object> meta = new HashMap<>();
        meta.put("advanced_option", "YOUR_ADVANCED_OPTION");

        megLiveManager.preDetect(this, curr_biz_token, "zh", "https://api.megvii.com", meta, this);

    }


    @Override
    public void onDetectFinish(String token, int errorCode,
                               String errorMessage, String data) {
        // Only code 1000 leads to server verification; any other code returns with nothing shown.
        if (errorCode == 1000) {
            //验证token
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                // Restarts the repeating submitting toast so that it covers the upload.
                showDialogDismiss();
            }
            verifyMegLiveInfo(token , data);
        }
    }

    /**
     * 服务端活体检测数据验证
     */
    private void verifyMegLiveInfo(String token, String data) {
        try {

            // The detection data is Base64-encoded without line breaks and then URL-encoded as
            // UTF-8, and the result is sent as livingBodyPhoto.
            String pic = Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
            pic = URLEncoder.encode(pic,"utf-8");
            OkHttpClient mOkHttpClient=new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            MySharedPreferences preferences = MySharedPreferences.getInstance();
            builder.add("memberId",preferences.getUserId());
            builder.add("token",token);
            builder.add("livingBodyPhoto",pic);
            Request request = new Request
                    .Builder()
                    .url(UrlPath.MEGLIVE_API_URL.MEGLIVE_CHECK_URL)
                    .post(builder.build())
                    .build();
            Call call = mOkHttpClient.newCall(request);
            // enqueue runs these callbacks on an OkHttp worker thread, which is why
            // progressDialogDismiss moves its work to the UI thread.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure closes the toast and opens the failure screen.
                    progressDialogDismiss();
                    Intent intent = new Intent(SignBaseActivity.this, MegLiveFailActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onResponse(Call call, Response response){
                    progressDialogDismiss();
                    if(response.isSuccessful()){
                        try {
                            JSONObject json = JSON.parseObject(response.body().string());
                            // A non-200 http_status_code fails only when a message key is also
                            // present. For example, "500" with no message falls through to the
                            // data check.
                            if(!json.getString("http_status_code").equals("200") && json.containsKey("message")){
                                Intent intent = new Intent(SignBaseActivity.this, MegLiveFailActivity.class);
                                startActivity(intent);
                            }else {
                                // Without a data key nothing opens. comparisonResult true opens
                                // the success screen with name and idCardNumber (as extra idcard),
                                // and false opens the failure screen.
                                if (json.containsKey("data")) {
                                    JSONObject dataJson = json.getJSONObject("data");
                                    boolean comparisonResult = dataJson.getBooleanValue("comparisonResult");
                                    if(comparisonResult){
                                        Intent intent = new Intent(SignBaseActivity.this, MegLiveSuccessActivity.class);
                                        intent.putExtra("name", dataJson.getString("name"));
                                        intent.putExtra("idcard",dataJson.getString("idCardNumber"));
                                        startActivity(intent);
                                    }else{
                                        Intent intent = new Intent(SignBaseActivity.this, MegLiveFailActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }catch (Exception e){
                            // Parse errors are only printed, so no result screen opens.
                            e.printStackTrace();
                        }
                    }else {
                        Intent intent = new Intent(SignBaseActivity.this, MegLiveFailActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode declares this checked exception, but UTF-8 is a charset every Java
            // platform supports.
            e.printStackTrace();
        }
    }

    @Override
    public void onPreStart() {
        // Shows the repeating submitting toast while pre-detection runs.
        showDialogDismiss();
    }

    @Override
    public void onPreFinish(String token, int errorCode,
                            String errorMessage) {
        // The toast is closed whatever the outcome; only code 1000 starts the actual detection,
        // whose result comes to onDetectFinish.
        progressDialogDismiss();
        if (errorCode == 1000) {

            //设置检测模式
            megLiveManager.setVerticalDetectionType(0);
            megLiveManager.startDetect(this);
        }

    }

    /**
     * Closes the submitting toast by posting CLOSE and cancelling the Timer so that no further
     * SHOW messages follow; it can be called from any thread because the work runs through
     * runOnUiThread.
     */
    private void progressDialogDismiss() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(CLOSE_SUBMITING_TOAST);
                }
                if (showSubmitingToastTimer != null) {
                    showSubmitingToastTimer.cancel();
                }
                showSubmitingToastTimer = null;
            }
        });
    }

    private void showDialogDismiss() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first SHOW is posted after 100 ms and then every 1000 ms, re-showing the
                // toast until progressDialogDismiss or finish cancels the timer.
                showSubmitingToastTimer = new Timer();
                ShowSubmitingToastTimerTask showSubmitingToastTimerTask = new ShowSubmitingToastTimerTask();
                showSubmitingToastTimer.schedule(showSubmitingToastTimerTask,
                        100, 1000);
            }
        });
    }

    @Override
    public void finish() {
        // Releases the toast, the timer and any pending messages; nulling mHandler turns later
        // timer ticks and dismiss calls into no-ops through their null checks.
        super.finish();
        submitingIdCardToast = null;
        if (showSubmitingToastTimer != null) {
            showSubmitingToastTimer.cancel();
            showSubmitingToastTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(SHOW_SUBMITING_TOAST);
            mHandler.removeMessages(CLOSE_SUBMITING_TOAST);
        }
        mHandler = null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Each grant moves one step down the chain: camera leads to the storage request and
            // storage leads to beginDetect; an empty or denied result stops there.
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm();
            }
        }else if (requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                beginDetect();
            }
        }
    }


    /**
     * Runs on the Timer's own thread, so it only posts SHOW to mHandler and never touches the
     * toast.
     */
    class ShowSubmitingToastTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(SHOW_SUBMITING_TOAST);
            }
        }
    }
}
