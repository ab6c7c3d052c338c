/*
 * Drives the scan-based ID card step of a certification flow. A tap on the scan panel checks
 * runtime permissions and makes sure an ID-card quality license is cached, fetching one on a
 * worker thread when it is absent, then launches IDCardDetectActivity. The front and back image
 * paths it returns are Base64-encoded and posted with the user id through OkHttp. The reply is
 * routed through mHandler back to the UI thread, which swaps the panel inside bodyRl for a success
 * or failure view. Success stores token and enables the next-step button; EventBus events tagged
 * meglivesuccess_finish either close the page or reset it to the scan view.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.certification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.SignBaseActivity;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.megvii.demo.utils.Configuration;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import android.util.Base64;

/**
 * 身份证认证页面
 */
public class IDCardCertificationActivity extends SignBaseActivity {

    private RelativeLayout manualInputIdCardRl;
    // 扫描身份证背景
    private RelativeLayout bodyRl;
    // 返回
    private ImageView backIv;

    /**
     * Next-step button: disabled and greyed until recognition succeeds, and its click hands token
     * to the inherited startFmpDetect.
     */
    private TextView nextStepTv;
    /**
     * Tapping this opens ManualInputIdCardActivity as the typed alternative to scanning.
     */
    private RelativeLayout rl_input;

    private Context mContext;
    /**
     * Used as the request code when starting the detector, while onActivityResult compares it
     * against the result code.
     */
    private final int RESULT_CODE = 10000;
    /**
     * Values of Message.what for mHandler: a success message carries the data JSON string in obj,
     * and a failure message carries the text to toast.
     */
    private final int SPOT_ID_CARD_SUCESS_CODE = 10001;
    private final int SPOT_ID_CARD_FAILED_CODE = 1002;
    /**
     * Null until a recognition succeeds; then holds the server token that the next-step click
     * passes on.
     */
    private String token;
    /**
     * Created anew in each startGetLicense call and read by getLicense on the worker thread, so
     * startGetLicense must run first.
     */
    private IDCardQualityLicenseManager mIdCardLicenseManager;
    /**
     * Read from shared preferences in initData and sent as memberId with the images.
     */
    private String uid;

    private View lineOneView;
    private View lineTwoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.id_card_certification);
        // Registered here and unregistered in onDestroy, so updateUserWithTag only receives events
        // while this page exists.
        EventBus.getDefault().register(this);
        // initViews must come first because initData disables nextStepTv, which initViews looks
        // up; initData also sets the mContext the listeners use.
        initViews();
        initData();
        addListeners();
    }

    /**
     * 控件初始
     */
    private void initViews() {
        bodyRl = (RelativeLayout) findViewById(R.id.id_card_certification_body_rl);
        backIv = (ImageView) findViewById(R.id.signbase_iv_back);
        lineOneView = findViewById(R.id.signbase_line1);
        lineTwoView = findViewById(R.id.signbase_line2);
        manualInputIdCardRl = (RelativeLayout)
                findViewById(R.id.id_card_certification_manual_input_id_card_rl);
        nextStepTv = (TextView) findViewById(R.id.next_step_tv);

        // Must follow the lookups above, because initScanIdCardViews styles nextStepTv and the two
        // step-line views.
        View scanIdCardView = initScanIdCardViews();
        bodyRl.addView(scanIdCardView);

        rl_input = (RelativeLayout) findViewById(R.id.input_rl_layout);
    }

    /**
     * 初始化扫描身份证界面
     */
    private View initScanIdCardViews() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.id_card_certification_scan_id_card, null);
        // The whole scan panel is the tap target that starts the permission, license and detection
        // chain.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                checkScanIdCardPermission();
            }
        });

        // Each time the scan view is built, next step is disabled and only the first step line is
        // marked, so going back to scanning also resets the page state.
        nextStepTv.setEnabled(false);
        nextStepTv.setBackgroundResource(R.drawable.shape_border_d9e1e7_four);

        lineOneView.setBackgroundResource(R.drawable.meglive_line_left_selected_bg);
        lineTwoView.setBackgroundResource(R.drawable.meglive_line_right_unselected_bg);
        return view;
    }

    /**
     * Called by EventBus for events posted under this tag; state values other than the two handled
     * are ignored.
     */
    @Subscriber(tag = "meglivesuccess_finish")
    private void updateUserWithTag(String state) {
        if (state.equals("meglive_success_finish")) {//人脸识别成功，关闭当前页面
            IDCardCertificationActivity.this.finish();
        } else if (state.equals("meglive_fail_finish")) {//识别失败，重新扫描身份证
            // Replaces whatever panel is showing with a fresh scan view, which also disables next
            // step again.
            bodyRl.removeAllViews();
            View scanIdCardView = initScanIdCardViews();
            bodyRl.addView(scanIdCardView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending result messages are dropped and mHandler is cleared; network callbacks that
        // finish later see null and return without touching destroyed views.
        mHandler.removeMessages(SPOT_ID_CARD_SUCESS_CODE);
        mHandler.removeMessages(SPOT_ID_CARD_FAILED_CODE);
        mHandler = null;
    }

    /**
     * 如果是android 6.0及以上系统则需要检查权限
     */
    private void checkCameraPermission() {
        // Collects only the permissions not yet granted. With none missing the license step starts
        // at once; otherwise all are requested together under code 1024 and
        // onRequestPermissionsResult continues.
        List<String> permissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() == 0) {
            startGetLicense();
        } else {
            String[] permissionsArray = new String[permissions.size()];
            permissions.toArray(permissionsArray);
            ActivityCompat.requestPermissions(IDCardCertificationActivity.this,
                    permissionsArray, 1024);
        }
    }

    /**
     * 检查授权回调
     *
     * @param grantResults 授权结果
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Any single denial gives false; an empty grantResults array gives true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the 1024 request from checkCameraPermission is handled; if any permission was
        // denied nothing further happens until the panel is tapped again.
        if (requestCode == 1024) {
            if (hasAllPermissionsGranted(grantResults)) {
                startGetLicense();
            }
        }
    }

    /**
     * 检查是否有缓存的授权信息
     */
    public void startGetLicense() {
        mIdCardLicenseManager = new IDCardQualityLicenseManager(this);
        long leftTime = 0;
        try {
            // A throw here leaves leftTime at 0, so the code falls through to the network path.
            leftTime = mIdCardLicenseManager.checkCachedLicense();  //>0 表示剩余时间
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (leftTime > 0) {
            // The detector is started for a result, which comes back through onActivityResult.
            Configuration.setCardType(mContext, 1);
            //有剩余时间直接跳转到检测页面
            Intent intent = new Intent(this, IDCardDetectActivity.class);
            startActivityForResult(intent, RESULT_CODE);
        } else {
            // The toast is also passed to VdsAgent after being shown.
            Toast toast = Toast.makeText(this, "没有缓存的授权信息，开始授权", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            //否则联网请求授权
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getLicense();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 联网请求授权
     */
    private void getLicense() {
        // Runs on the worker thread: registers the license manager, fetches a license using a
        // context built from the stored UUID, then checks the cache again. Only if a license is
        // now cached does it move to the UI thread to launch the detector, as the cached path in
        // startGetLicense does.
        Manager manager = new Manager(this);
        manager.registerLicenseManager(mIdCardLicenseManager);

        String uuid = Configuration.getUUID(this);
        manager.takeLicenseFromNetwork(mIdCardLicenseManager.getContext(uuid));

        if (mIdCardLicenseManager.checkCachedLicense() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Configuration.setCardType(mContext, 1);
                    Intent intent = new Intent(mContext, IDCardDetectActivity.class);
                    startActivityForResult(intent, RESULT_CODE);
                }
            });
        }
    }

    /**
     * Built on the main thread along with the activity, so handleMessage runs on the UI thread; it
     * is the only route by which network results reach the views.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SPOT_ID_CARD_SUCESS_CODE:
                    // For example, data {"token":"t","name":"A","idCardNumber":"1"} stores t as
                    // token and shows A and 1 in the success view.
                    String responseData = (String) msg.obj;

                    com.alibaba.fastjson.JSONObject responseJson = com.alibaba.fastjson.JSONObject
                            .parseObject(responseData);
                    token = responseJson.getString("token");
                    String name = responseJson.getString("name");
                    String idCardNumber = responseJson.getString("idCardNumber");
                    addSpotIdCardSucessViews(name, idCardNumber);
                    break;

                case SPOT_ID_CARD_FAILED_CODE:
                    // The failure view is shown before the toast; obj holds the exception text,
                    // the server message or a fixed unknown-error string.
                    addSpotIdCardFailedViews();
                    String message = (String) msg.obj;
                    ToastUtil.getInstance().toastCentent(message);
                    break;
            }
        }
    };

    private void sendSpotIdCardPhotoRequest(String backIdCardBase64, String frontIdCardBase64) {
        // When NetUtil reports no connection, no request is made and no message is posted, so the
        // in-progress panel stays.
        if (NetUtil.isNetworkConnected(mContext)) {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("idCardfront", frontIdCardBase64);
            formBodyBuilder.add("idCardback", backIdCardBase64);
            formBodyBuilder.add("memberId", uid);

            Request submitIdCardRequest = new Request.Builder().
                    url(Protocol.ID_CARD_CER_API_URL.SPOT_ID_CARD_PHOTO_URL)
                    .post(formBodyBuilder.build()).build();
            // enqueue runs these callbacks on OkHttp worker threads, so results are handed to
            // mHandler rather than touching views here.
            okHttpClient.newCall(submitIdCardRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    // Copying the field into a local means the null check and the send use the
                    // same object even if onDestroy clears the field between them.
                    Handler mHandler = IDCardCertificationActivity.this.mHandler;
                    if (mHandler == null) {
                        return;
                    }
                    Message failedMessage = mHandler.obtainMessage(SPOT_ID_CARD_FAILED_CODE, ex
                            .getMessage());
                    mHandler.sendMessage(failedMessage);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response
                        response) throws IOException {
                    // A response that is not successful is closed and posts a failure.
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        // string() reads the whole body into memory and closes it.
                        String responseData = responseBody.string();
                        doSpotIdCardPhotoResponse(responseData);
                    } else {
                        response.close();
                        Handler handler = mHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(SPOT_ID_CARD_FAILED_CODE,
                                    "未知错误"));
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs on the OkHttp thread and only posts messages. The local copy of mHandler guards against
     * a concurrent onDestroy.
     */
    private void doSpotIdCardPhotoResponse(String responseData) {
        Handler mHandler = this.mHandler;
        if (mHandler == null) {
            return;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(responseData);
            String http_status_code = jsonObject.getString("http_status_code");
            // {"http_status_code":"400","message":"bad"} posts a failure with bad. Status 500 with
            // data but no message falls to the success branch. Status 200 without data posts
            // nothing.
            if (!http_status_code.equals("200") && jsonObject.has("message")) {
                Message failedMessage = mHandler.obtainMessage(SPOT_ID_CARD_FAILED_CODE,
                        jsonObject.getString("message"));
                mHandler.sendMessage(failedMessage);
            } else if (jsonObject.has("data")) {
                Message message = mHandler.obtainMessage(SPOT_ID_CARD_SUCESS_CODE, jsonObject
                        .getString("data"));
                mHandler.sendMessage(message);
            }
        } catch (JSONException e) {
            // A body without http_status_code, or one that is not JSON, ends here as the fixed
            // unknown-error failure.
            Message failedMessage = mHandler.obtainMessage(SPOT_ID_CARD_FAILED_CODE, "未知错误");
            mHandler.sendMessage(failedMessage);
            e.printStackTrace();
        }
    }

    /**
     * 检查扫描身份证权限, 包括相机、读SD卡
     */
    private void checkScanIdCardPermission() {
// 高于6.0系统需要相机权限，打开SD卡权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so the license step starts
            // directly.
            checkCameraPermission();
        } else {
            startGetLicense();
        }
    }

    /**
     * 文件转换为base64
     */
    private String fileConvertBase64Str(String url) {
        // Reads the file in one read sized by available() and encodes it with Base64.DEFAULT. Any
        // exception, such as a missing path, is printed and an empty string is returned, and that
        // empty string is still sent.
        File file = new File(url);
        StringBuffer strbuffer = new StringBuffer();
        try {
            InputStream in = new FileInputStream(file.getAbsolutePath());
            byte[] b = new byte[in.available()];
            in.read(b);
            strbuffer.append(Base64.encodeToString(b, Base64.DEFAULT));
            in.close();
        } catch (Exception e0) {
            e0.printStackTrace();
        }
        return strbuffer.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code rather than requestCode; data is then expected to carry both
        // file-path extras.
        if (resultCode == RESULT_CODE) {
            String frontIdCardFilePath = data.getStringExtra("id_card_front_file");
            String backIdCardFilePath = data.getStringExtra("id_card_back_file");

            String frontBase64_encoder = fileConvertBase64Str(frontIdCardFilePath);
            String backBase64_encoder = fileConvertBase64Str(backIdCardFilePath);

            // Shows the in-progress panel before the request is queued; it stays until mHandler
            // handles a success or failure.
            addSpotingIdCardViews();

            try {
                // The back image goes first, matching the parameter order; each Base64 string is
                // URL-encoded as UTF-8 before it is added to the form.
                sendSpotIdCardPhotoRequest(URLEncoder.encode(backBase64_encoder, "utf-8"),
                        URLEncoder.encode(frontBase64_encoder, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void addSpotingIdCardViews() {
        bodyRl.removeAllViews();
        View spotingIdCardView = LayoutInflater.from(this).inflate(R.layout
                .id_card_certification_spoting_id_card, null);
        bodyRl.addView(spotingIdCardView);
    }

    /**
     * 识别身份证成功
     */
    private void addSpotIdCardSucessViews(String name, String idCardNumber) {
        bodyRl.removeAllViews();
        View spotIdCardSucessView = LayoutInflater.from(this).inflate(R.layout
                .id_card_certification_spot_id_card_sucess, null);
        TextView idCardNameTv = (TextView) spotIdCardSucessView.findViewById(R.id
                .id_card_certification_id_card_name_tv);
        TextView idCardNumberTv = (TextView) spotIdCardSucessView.findViewById(R.id
                .id_card_certification_id_card_number_tv);

        // An empty name or number leaves the layout's default text in that field.
        if (!TextUtils.isEmpty(name)) {
            idCardNameTv.setText(name);
        }
        if (!TextUtils.isEmpty(idCardNumber)) {
            idCardNumberTv.setText(idCardNumber);
        }

        // Both step lines are marked as selected and next step is enabled only here, after a
        // recognition has succeeded.
        lineOneView.setBackgroundResource(R.drawable.meglive_line_left_selected_bg);
        lineTwoView.setBackgroundResource(R.drawable.meglive_line_right_selected_bg);
        bodyRl.addView(spotIdCardSucessView);
        nextStepTv.setEnabled(true);
        nextStepTv.setBackgroundResource(R.drawable.shape_border_003b62_four_radius);
    }

    /**
     * 识别身份证失败
     */
    private void addSpotIdCardFailedViews() {
        bodyRl.removeAllViews();
        View spotIdCardFailedView = LayoutInflater.from(this).inflate(R.layout
                .id_card_certification_spot_id_card_failed, null);
        // The failure panel acts as a retry button and restarts the same permission and license
        // chain as the scan panel.
        spotIdCardFailedView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                checkScanIdCardPermission();
            }
        });
        bodyRl.addView(spotIdCardFailedView);
        // Disabled again so a token from an earlier success cannot be passed on after a failure.
        nextStepTv.setEnabled(false);
        nextStepTv.setBackgroundResource(R.drawable.shape_border_d9e1e7_four);
    }

    private void initData() {
        mContext = this;
        nextStepTv.setEnabled(false);
        // uid is read once per page creation.
        uid = MySharedPreferences.getInstance().getUserId();
    }

    /**
     * 添加监听
     */
    private void addListeners() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        rl_input.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(mContext, ManualInputIdCardActivity.class));
            }
        });
        nextStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // token is whatever the last successful recognition stored; the button is enabled
                // only after such a success.
                startFmpDetect(token);
            }
        });
    }
}
