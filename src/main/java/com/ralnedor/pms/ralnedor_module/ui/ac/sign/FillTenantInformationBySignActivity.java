/*
 * Collects the tenant's details for a contract-signing flow: it shows the user's real-name
 * verification, an emergency contact, an optional roommate and a consent toggle, then posts them
 * to the signing service. On start it reads the "sign_params" JSON from the launching Intent,
 * starts a countdown from its surplusTime, and fires two requests: one pre-fills the emergency
 * contact, one checks verification. Submission merges the form fields into a fresh copy of those
 * sign params and posts them with OkHttp. The result is routed through mHandler back to the main
 * thread, and a returned signUrl opens SigningContractActivity. An event-bus message after face
 * verification re-runs the verification check.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.mine.LianXiBean;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.IDCardCertificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.JsonUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.CommonConfirmDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.SelectCertificateTypeDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.StringPickerDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnStringSetListener;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//补充承租人信息类
public class FillTenantInformationBySignActivity extends BaseActivity {

    private LinearLayout noVerifiedLl;
    private ImageView backIv;
    private RelativeLayout toVerifiedRl;
    private LinearLayout verifiedLl;
    private TextView certificationedIdCardNameTv;
    private TextView certificationedIdCardNumberTv;
    private EditText contactRelationshipEt;
    private EditText contactNameEt;
    private EditText contactTelEt;
    private ImageView iv_contactPone;
    private TextView tv_contactPhoneTitle;
    private RelativeLayout addRoommateRl;
    private LinearLayout roommateInformationLl;
    private TextView submitTenantInformationTv;
    private RelativeLayout deleteRoommateRl;//删除同住人
    /**
     * Certificate type labels offered for a roommate, filled in initData. Index 0 is the default
     * shown when a roommate block is added.
     */
    private List<String> certificateTypList;
    private TextView signCountdownTv;
    private TextView tv_msg2;
    private TextView tv_msg3;
    private LinearLayout signCountdownLl;
    /**
     * Non-null only while a countdown is running. finish and onDestroy both cancel it and clear
     * it, so the second call finds null and does nothing.
     */
    private SignCountDownTimer signCountDownTimer;
    private TextView digitalCertificateUsageAgreementLinkTv;
    /**
     * Its view tag holds the consent state as an Integer, 1 for agreed and -1 for not agreed. The
     * submit button and the toggle listener read and flip this tag.
     */
    private ImageView useDigitalCertificateProtocolIv;

    @Override
    protected int getLayoutId() {
        return R.layout.fill_tenant_information_by_sign;
    }

    @Override
    protected void initViews() {
        noVerifiedLl = (LinearLayout) findViewById(R.id.no_verified_ll);
        backIv = (ImageView) findViewById(R.id.sign_topbar_back_iv);
        toVerifiedRl = (RelativeLayout) findViewById(R.id.to_verified_rl);
        verifiedLl = (LinearLayout) findViewById(R.id.verified_ll);
        certificationedIdCardNameTv = (TextView) findViewById(R.id.certificationed_id_card_name_tv);
        certificationedIdCardNumberTv = (TextView) findViewById(R.id.certificationed_id_card_number_tv);
        contactRelationshipEt = (EditText) findViewById(R.id.fill_tenant_information_contact_relationship_et);
        submitTenantInformationTv = (TextView) findViewById(R.id.submit_tenant_information_tv);
        contactNameEt = (EditText) findViewById(R.id.fill_tenant_informaiton_contact_name_et);
        contactTelEt = (EditText) findViewById(R.id.fill_tenant_informaiton_contact_tel_et);
        iv_contactPone = (ImageView) findViewById(R.id.fill_tenant_informaiton_contact_tel_iv);
        tv_contactPhoneTitle = (TextView) findViewById(R.id.fill_tv_contactphone_title);
        addRoommateRl = (RelativeLayout) findViewById(R.id.add_roommate_rl);
        roommateInformationLl = (LinearLayout) findViewById(R.id.roommate_information_ll);
        deleteRoommateRl = (RelativeLayout) findViewById(R.id.delete_roommate_rl);
        signCountdownTv = (TextView) findViewById(R.id.sign_countdown_tv);
        tv_msg2 = (TextView) findViewById(R.id.sign_topbar_step_two_msg_tv);
        tv_msg3 = (TextView) findViewById(R.id.sign_topbar_step_three_msg_tv);
        signCountdownLl = (LinearLayout) findViewById(R.id.sign_countdown_ll);
        // Steps two and three of the top bar are drawn in white with partial alpha, so they look
        // dimmed next to the current step.
        tv_msg2.setTextColor(Color.parseColor("#7dffffff"));
        tv_msg3.setTextColor(Color.parseColor("#7dffffff"));
        useDigitalCertificateProtocolIv = (ImageView) findViewById(R.id.fill_tenant_information_use_digital_certificate_protocol_iv);
        digitalCertificateUsageAgreementLinkTv = (TextView) findViewById(R.id.fill_tenant_information_digital_certificate_usage_agreement_link_tv);
        // Consent starts as agreed (1), so the submit button begins enabled. The click listener
        // flips the sign of this tag on each tap.
        useDigitalCertificateProtocolIv.setTag(1);//-1代表不同意使用
    }

    /**
     * Asks the server for the current user's profile, keyed by the stored user id, to learn
     * whether real-name verification is done. With no network it returns without a request or any
     * message. It runs from initData and again when the face-verification success event arrives.
     */
    private void sendCheckUserIsVerifiedRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("hostPuid", MySharedPreferences.getInstance().getUserId());
            HarbourApiAsyncTask.loadUserInfo(this, params, new DialogCallback<BlogUserDetailModel>() {
                @Override
                public void onSuccess(Response<BlogUserDetailModel> response) {
                    doCheckUserIsVerifiedResponse(response);
                }

                @Override
                public void onError(Response<BlogUserDetailModel> response) {
                    super.onError(response);
                    ToastUtil.getInstance().toastCentent(response.message());
                }
            });
        }
    }

    /**
     * Switches between the verified and unverified panels from the profile's authStatus. Only the
     * exact string "true" counts as verified; a null or empty value is treated as unverified. In
     * the verified case the full ID number goes into the number view's tag, because the visible
     * text is masked and the submit listener reads the tag.
     */
    private void doCheckUserIsVerifiedResponse(Response<BlogUserDetailModel> response) {
        BlogUserDetailModel blogUserDetailModel = response.body();
        if (blogUserDetailModel.getStatus() == 200 && blogUserDetailModel.getData() != null) {
            boolean isVerified = false;
            if (!TextUtils.isEmpty(blogUserDetailModel.getData().getAuthStatus())) {
                isVerified = blogUserDetailModel.getData().getAuthStatus().equals("true");
            }
            if (isVerified) {
                verifiedLl.setVisibility(View.VISIBLE);
                noVerifiedLl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(blogUserDetailModel.getData().getName())) {
                    certificationedIdCardNameTv.setText(blogUserDetailModel.getData().getName());
                }
                if (!TextUtils.isEmpty(blogUserDetailModel.getData().getIdCardNumber())) {
                    String originalStudentIDCardNumber = blogUserDetailModel.getData().getIdCardNumber();
                    // The mask keeps the first two and last two characters and puts one star in
                    // place of each other character. For an 18-character number the result is 2
                    // characters, then 14 stars, then 2 characters, which keeps the original
                    // length.
                    String hideStudentIDCardNumber = originalStudentIDCardNumber.substring(0, 2);
                    int leng = originalStudentIDCardNumber.length();
                    for (int i = 0; i < leng - 4; i++) {
                        hideStudentIDCardNumber = hideStudentIDCardNumber + "*";
                    }
                    hideStudentIDCardNumber = hideStudentIDCardNumber + originalStudentIDCardNumber.substring(originalStudentIDCardNumber.length() - 2, originalStudentIDCardNumber.length());
                    certificationedIdCardNumberTv.setText(hideStudentIDCardNumber);
                    certificationedIdCardNumberTv.setTag(blogUserDetailModel.getData().getIdCardNumber());
                }
            } else {
                verifiedLl.setVisibility(View.GONE);
                noVerifiedLl.setVisibility(View.VISIBLE);
            }
        } else if (blogUserDetailModel.getMessage() != null) {
            ToastUtil.getInstance().toastCentent(blogUserDetailModel.getMessage());
        }
    }

    /**
     * Loads the emergency contact already saved for the user, looked up by the stored phone
     * number, so the form can be pre-filled. With no network it does nothing.
     */
    private void sendLoadEmergencyContactRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            ApiServer.getLianXi(this, MySharedPreferences.getInstance().getPhone(), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doLoadEmergencyContactResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    ToastUtil.getInstance().toastCentent(response.message());
                }
            });
        }
    }

    /**
     * This response nests its result code inside a "status" object and compares it as the string
     * "200". Success is then re-parsed into LianXiBean. Each of relation, name and phone is
     * written to its field only when non-empty, so a missing value leaves the field blank.
     */
    private void doLoadEmergencyContactResponse(Response<String> response) {
        String result = response.body();
        JSONObject jsonObject = JSONObject.parseObject(result);
        JSONObject statusObject = jsonObject.getJSONObject("status");
        if ("200".equals(statusObject.getString("code"))) {//成功
            LianXiBean lianXiBean = JSONObject.parseObject(result, LianXiBean.class);
            String emergencyPeoRelation = lianXiBean.getResult().getEmergencyPeoRelation();
            String emergencyPeo = lianXiBean.getResult().getEmergencyPeo();
            String emergencyPeoPhone = lianXiBean.getResult().getEmergencyPeoPhone();
            if (!TextUtils.isEmpty(emergencyPeoRelation)) {
                contactRelationshipEt.setText(emergencyPeoRelation);
            }
            if (!TextUtils.isEmpty(emergencyPeo)) {
                contactNameEt.setText(emergencyPeo);
            }
            if (!TextUtils.isEmpty(emergencyPeoPhone)) {
                contactTelEt.setText(emergencyPeoPhone);
            }
        } else if (!TextUtils.isEmpty(statusObject.getString("msg"))) {//失败
            ToastUtil.getInstance().toastCentent(statusObject.getString("msg"));
        }
    }

    /**
     * Inflates one roommate block into roommateInformationLl and defaults its certificate type to
     * the first list entry. It then hides the add button and shows the delete button. Hiding the
     * add button keeps the container at one block at most, which matches the submit code reading
     * only child 0.
     */
    private View.OnClickListener addRoommateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            View fillTenantRoommateInformationView = View.inflate(FillTenantInformationBySignActivity.this, R.layout.fill_roommate_information, null);
            roommateInformationLl.addView(fillTenantRoommateInformationView);
            TextView fillRoommateCertificateTypeTv = (TextView) fillTenantRoommateInformationView.findViewById(R.id.fill_roommate_certificate_type_tv);
            fillRoommateCertificateTypeTv.setText(certificateTypList.get(0));
            fillRoommateCertificateTypeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new picker over the same certificateTypList. The chosen
                    // string, passed as timeStr, replaces the label shown in this block.
                    SelectCertificateTypeDialog selectCertificateTypeDialog = new SelectCertificateTypeDialog(FillTenantInformationBySignActivity.this, certificateTypList);
                    selectCertificateTypeDialog.setItemClickLinster(new OnStringSetListener() {
                        @Override
                        public void onStringSet(StringPickerDialog dialog, String timeStr, int position) {
                            fillRoommateCertificateTypeTv.setText(timeStr);
                        }
                    });
                    selectCertificateTypeDialog.show();
                }
            });
            addRoommateRl.setVisibility(View.GONE);
            deleteRoommateRl.setVisibility(View.VISIBLE);
        }
    };

    private View.OnClickListener deleteRoommateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openConfirmDialog();
        }
    };

    //打开删除确认对话框
    private void openConfirmDialog() {
        // Confirming removes every roommate block and swaps the delete button back to the add
        // button. This returns the form to its no-roommate state, so submission skips all roommate
        // checks. Cancelling leaves everything unchanged.
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog(this, "温馨提示", "即将清空您的室友信息，确认要删除吗?");
        commonConfirmDialog.setCallbackListener(new CommonConfirmDialog.CallbackListener() {
            @Override
            public void sure() {
                roommateInformationLl.removeAllViews();
                addRoommateRl.setVisibility(View.VISIBLE);
                deleteRoommateRl.setVisibility(View.GONE);
            }

            @Override
            public void back() {
            }
        });
        commonConfirmDialog.show();
    }

    private View.OnClickListener toVerifiedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens ID-card verification. The result comes back through the event-bus subscriber
            // below, which refreshes the verified panel.
            Intent intent = new Intent(mContext, IDCardCertificationActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Posts the merged form parameters to the tenant-info URL and shows a progress dialog, which
     * the Handler closes on both outcomes. The OkHttp callback can run on a background thread, so
     * it does not touch views. It wraps the body or the error text in a Message for mHandler
     * instead.
     */
    private void sendSubmitTenantInformationRequest(Map<String, String> params) {
        if (NetUtil.isNetworkConnected(mContext)) {
            openProgressDialog("处理中...", null);
            OkhttpUtil.getInstance().post(Protocol.SIGN_API_URL.SUBMIT_TENANT_INF_URL, params, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg = new Message();
                    msg.what = SUBMIT_TENANT_INFO_FAILED_CODE;
                    msg.obj = e.getMessage();
                    // mHandler is copied to a local first because onDestroy sets the field to
                    // null. A response that arrives after the activity is destroyed is then
                    // dropped instead of being sent.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    Message msg = new Message();
                    msg.what = SUBMIT_TENANT_INFO_SUCESS_CODE;
                    // The body is read here on the callback thread, so the Handler only receives a
                    // plain String.
                    msg.obj = response.body().string();
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * Runs on the main thread through mHandler. Unlike the contact response, "status" is a
     * top-level value compared as the string "200", and "data" is parsed again as its own JSON. A
     * 200 with an empty signUrl closes the dialog and does nothing more; any other status shows
     * "message" when present.
     */
    private void doSubmitTenantInformationResponse(String result) {
        closeProgressDialog();
        JSONObject jsonObject = JSONObject.parseObject(result);
        if ("200".equals(jsonObject.getString("status"))) {
            JSONObject contentObject = JSONObject.parseObject(jsonObject.getString("data"));
            String signUrl = contentObject.getString("signUrl");
            if (!TextUtils.isEmpty(signUrl)) {
                Intent intent = new Intent(mContext, SigningContractActivity.class);
                intent.putExtra("sign_contact_h5_url", signUrl);
                // The remaining signing time from this response goes to SigningContractActivity,
                // so the next step can show its own countdown.
                intent.putExtra("sign_surplus_time", contentObject.getIntValue("surplusTime"));
                startActivity(intent);
            }
        } else if (!TextUtils.isEmpty(jsonObject.getString("message"))) {
            ToastUtil.getInstance().toastCentent(jsonObject.getString("message"));
        }
    }

    /**
     * These two codes are the only Message types the Handler handles; any other what value is
     * ignored.
     */
    private final int SUBMIT_TENANT_INFO_SUCESS_CODE = 10003;
    private final int SUBMIT_TENANT_INFO_FAILED_CODE = 10004;
    /**
     * Created in a field initializer while the activity is built on the main thread, so the
     * no-argument constructor binds it to the main looper. That lets handleMessage update views
     * and close the progress dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUBMIT_TENANT_INFO_SUCESS_CODE:
                    doSubmitTenantInformationResponse((String) msg.obj);
                    break;
                case SUBMIT_TENANT_INFO_FAILED_CODE:
                    // On network failure the dialog is closed and the exception message from the
                    // OkHttp callback is shown as a toast.
                    closeProgressDialog();
                    ToastUtil.getInstance().toastCentent((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * The raw JSON from the Intent extra "sign_params". It is kept as a string and parsed again on
     * each submit, so fields added on one attempt never carry into the next.
     */
    private String signParams;
    private Context mContext;

    /**
     * Relies on initViews having run first, because it writes to signCountdownTv and
     * signCountdownLl. mContext must be set before the two requests at the end, since both check
     * the network through it.
     */
    @Override
    protected void initData() {
        mContext = this;
        // Order matters: index 0, the identity card, becomes the default type for a new roommate
        // block.
        certificateTypList = new ArrayList<String>() {
            {
                add("身份证");
                add("护照");
                add("港澳通行证");
                add("台湾同胞证");
            }
        };
        signParams = getIntent().getStringExtra("sign_params");
        // Registering here pairs with the unregister in onDestroy. Without it, updateUserWithTag
        // never receives the face-verification result.
        org.simple.eventbus.EventBus.getDefault().register(this);
        //设置签约剩余时间
        JSONObject signParamsJbotect = JSONObject.parseObject(signParams);
        // surplusTime is treated as minutes despite the variable name. For example, 15 becomes 15
        // × 60 × 1000 = 900000 ms, ticking every 1000 ms. Zero shows the timed-out message at
        // once, and a negative value hides the countdown row entirely.
        int signTimeMillis = signParamsJbotect.getIntValue("surplusTime");
        if (signTimeMillis > 0) {
            signCountDownTimer = new SignCountDownTimer(signTimeMillis * 60 * 1000, 1000);
            signCountDownTimer.start();
        } else if (signTimeMillis == 0) {
            Spanned showMsg = Html.fromHtml("<font color='#DF504F'>已超时,</font><font color='#464646'>请重新签约</font>");
            signCountdownTv.setText(showMsg);
        } else if (signTimeMillis < 0) {
            signCountdownLl.setVisibility(View.GONE);
        }
        //加载联系人
        sendLoadEmergencyContactRequest();
        //首次检查是否认证
        sendCheckUserIsVerifiedRequest();
    }

    /**
     * Receives String events posted with this tag. Only "meglive_success_finish" causes a fresh
     * verification check; the failure value is matched but changes nothing.
     */
    @Subscriber(tag = "meglivesuccess_finish")
    private void updateUserWithTag(String tag) {
        if (tag.equals("meglive_success_finish")) {
            sendCheckUserIsVerifiedRequest();
        } else if (tag.equals("meglive_fail_finish")) {
        }

    }

    /**
     * Updates the countdown text each second. When the formatted remaining time reads "00:00", or
     * the timer finishes, the text switches to the timed-out message. Submission is not blocked by
     * timeout here.
     */
    private class SignCountDownTimer extends CountDownTimer {
        public SignCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String formatMillisUntilFinished = CommonUtil.formatCountdownTime(millisUntilFinished);
            Spanned showMsg = null;
            if (!formatMillisUntilFinished.equals("00:00")) {
                showMsg = Html.fromHtml("<font color='#464646'>请在</font><font color='#DF504F'>" + formatMillisUntilFinished + "</font><font color='#464646'>内完成信息提交</font>");
            } else {
                showMsg = Html.fromHtml("<font color='#DF504F'>已超时,</font><font color='#464646'>请重新签约</font>");
            }
            signCountdownTv.setText(showMsg);
        }

        @Override
        public void onFinish() {
            Spanned showMsg = Html.fromHtml("<font color='#DF504F'>已超时,</font><font color='#464646'>请重新签约</font>");
            signCountdownTv.setText(showMsg);
        }
    }

    /**
     * Cancelling the timer in finish stops ticks as soon as the activity starts closing, before
     * onDestroy runs.
     */
    @Override
    public void finish() {
        super.finish();
        if (signCountDownTimer != null) {
            signCountDownTimer.cancel();
            signCountDownTimer = null;
        }
    }

    /**
     * Flips the consent tag between 1 and -1 and redraws to match. From the initial 1, the first
     * tap gives -1: the unchecked icon, a grey submit button and submit disabled. A second tap
     * gives 1 and re-enables submit with the dark background.
     */
    private View.OnClickListener agreeUseDigitalCertificateProtocolListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int status = (int) useDigitalCertificateProtocolIv.getTag();
            status = status * -1;
            if (status < 0) {
                useDigitalCertificateProtocolIv.setImageResource(R.drawable.fill_tenant_information_no_use_protocol);
                submitTenantInformationTv.setBackgroundColor(getResources().getColor(R.color.color_d1d1d1));
                submitTenantInformationTv.setEnabled(false);
            } else {
                submitTenantInformationTv.setEnabled(true);
                submitTenantInformationTv.setBackgroundColor(getResources().getColor(R.color.color_003b62));
                useDigitalCertificateProtocolIv.setImageResource(R.drawable.fill_tenant_information_use_protocol);
            }
            useDigitalCertificateProtocolIv.setTag(status);
        }
    };

    /**
     * Tapping the agreement link fetches its address on demand instead of using a fixed URL.
     */
    private View.OnClickListener digitalCertificateUsageAgreementLinkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendLoadDigitalCertificateLinkRequest();
        }
    };

    //请求加载数字证书链接地址
    private void sendLoadDigitalCertificateLinkRequest() {
        // Asks the banner service for the entry under the "e-cert" banner code. Errors are passed
        // to the default callback handling with no toast, and no network check is made before the
        // call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "e-cert");
        params.put("termType", "APP");
        com.cn.melvomex.api.HarbourApiAsyncTask.loadBannerList(this, params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadDigitalCertificateLinkResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Only the first banner in the list is used: its href is the page and its name is the title.
     * H5Util decides whether the address is an activity landing page that it opens itself. Any
     * other address is sent to whatever component answers the custom action, with the URL and
     * title as extras.
     */
    private void doLoadDigitalCertificateLinkResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null) {
                if (contentList.getContent().size() > 0) {
                    String url = contentList.getContent().get(0).getAdvHref();
                    String title = contentList.getContent().get(0).getAdvName();
                    if(H5Util.checkIsAactivityLandingH5(url)){
                        H5Util.openActivityLandingH5(mContext,url,title);
                    }else{
                        Intent intent = new Intent("com.miderex.actionccb");
                        intent.putExtra("actionCcbUrl", url);
                        intent.putExtra("titleMsg", title);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Cancels the timer, unregisters from the event bus and drops queued Handler messages before
     * clearing mHandler. The OkHttp callbacks check for that null, so a late reply cannot reach a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (signCountDownTimer != null) {
            signCountDownTimer.cancel();
            signCountDownTimer = null;
        }
        org.simple.eventbus.EventBus.getDefault().unregister(this);
        mHandler.removeMessages(SUBMIT_TENANT_INFO_FAILED_CODE);
        mHandler.removeMessages(SUBMIT_TENANT_INFO_SUCESS_CODE);
        mHandler = null;
    }

    /**
     * Wires each control to its listener. The listener fields are initialized with the instance,
     * so they already exist when this runs.
     */
    @Override
    protected void addListeners() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoBack();
            }
        });
        addRoommateRl.setOnClickListener(addRoommateListener);
        toVerifiedRl.setOnClickListener(toVerifiedListener);
        submitTenantInformationTv.setOnClickListener(submitTenantInformationListener);
        deleteRoommateRl.setOnClickListener(deleteRoommateListener);
        digitalCertificateUsageAgreementLinkTv.setOnClickListener(digitalCertificateUsageAgreementLinkListener);
        useDigitalCertificateProtocolIv.setOnClickListener(agreeUseDigitalCertificateProtocolListener);
    }

    /**
     * Builds the submission from the form. The phone and roommate fields are first highlighted red
     * or reset on every tap, whether or not validation passes. validateTenantInformation then
     * decides whether anything is sent. The tenant's ID number comes from the view tag set by the
     * verification check, not from the masked text.
     */
    private View.OnClickListener submitTenantInformationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String contactPersonName = contactNameEt.getText().toString();
            String contactPersonTel = contactTelEt.getText().toString();
            String realCertificationedIdCardNumber = null;
            String certificationedIdCardName = certificationedIdCardNameTv.getText().toString();
            if (certificationedIdCardNumberTv.getTag() != null) {
                realCertificationedIdCardNumber = (String) certificationedIdCardNumberTv.getTag();
            }
            String contactRelationship = contactRelationshipEt.getText().toString();
            JSONObject submitTenantInformationJobject = JSONObject.parseObject(signParams);
            String roommateName = null;
            String roommateTel = null;
            String roommateCertificateType = null;
            String roommateIdCardNumber = null;
            // The highlight check uses the same isPhone rule as validation. A number that is not
            // 11 characters or does not start with "1" is marked red.
            if (contactPersonTel.equals("") || !isPhone(contactPersonTel)) {
                iv_contactPone.setImageResource(R.drawable.img_phone_red);
                tv_contactPhoneTitle.setTextColor(Color.parseColor("#DF504F"));
                contactTelEt.setHintTextColor(Color.parseColor("#64DF504F"));
            } else {
                iv_contactPone.setImageResource(R.drawable.fill_tenant_informaiton_tel);
                tv_contactPhoneTitle.setTextColor(Color.parseColor("#666666"));
                contactTelEt.setHintTextColor(Color.parseColor("#D1D1D1"));
            }
            // Only child 0 is read. The add and delete handlers keep at most one roommate block,
            // and with no block all roommate values stay null.
            if (roommateInformationLl.getChildCount() > 0) {//有填加同住人
                View roommateInformationView = roommateInformationLl.getChildAt(0);
                EditText roommateNameEt = (EditText) roommateInformationView.findViewById(R.id.fill_roommate_name_et);
                EditText roommateTelEt = (EditText) roommateInformationView.findViewById(R.id.fill_roommate_tel_et);
                TextView roommateCertificateTypeTv = (TextView) roommateInformationView.findViewById(R.id.fill_roommate_certificate_type_tv);
                EditText roommateIdCardNumberEt = (EditText) roommateInformationView.findViewById(R.id.fill_roommate_id_card_number_et);
                ImageView iv_tel = (ImageView) roommateInformationView.findViewById(R.id.fill_roommate_tel_iv);
                TextView tv_telTitle = (TextView) roommateInformationView.findViewById(R.id.fill_roommate_tv_phonetitle);
                ImageView iv_idcard = (ImageView) roommateInformationView.findViewById(R.id.fill_roommate_id_card_number_iv);
                TextView tv_cardTitle = (TextView) roommateInformationView.findViewById(R.id.fill_roommate_tv_cardTitle);
                roommateName = roommateNameEt.getText().toString();
                roommateTel = roommateTelEt.getText().toString();
                roommateIdCardNumber = roommateIdCardNumberEt.getText().toString();
                roommateCertificateType = roommateCertificateTypeTv.getText().toString();
                if (roommateTel.equals("") || !isPhone(roommateTel)) {
                    iv_tel.setImageResource(R.drawable.img_phone_red);
                    tv_telTitle.setTextColor(Color.parseColor("#DF504F"));
                    roommateTelEt.setHintTextColor(Color.parseColor("#64DF504F"));
                } else {
                    iv_tel.setImageResource(R.drawable.fill_tenant_informaiton_tel);
                    tv_telTitle.setTextColor(Color.parseColor("#666666"));
                    roommateTelEt.setHintTextColor(Color.parseColor("#D1D1D1"));
                }
                // The roommate ID is only checked for being non-empty; its format is not checked
                // for any certificate type.
                if (roommateIdCardNumber.equals("")) {
                    iv_idcard.setImageResource(R.drawable.img_idcard_red);
                    tv_cardTitle.setTextColor(Color.parseColor("#DF504F"));
                    roommateIdCardNumberEt.setHintTextColor(Color.parseColor("#64DF504F"));
                } else {
                    iv_idcard.setImageResource(R.drawable.id_card_certification_id_card_icon);
                    tv_cardTitle.setTextColor(Color.parseColor("#666666"));
                    roommateIdCardNumberEt.setHintTextColor(Color.parseColor("#D1D1D1"));
                }
            }
            // Field highlighting above and this check are separate: highlighting only colours the
            // views, while this call shows a toast for the first failing rule and blocks the
            // request.
            boolean isValidate = validateTenantInformation(certificationedIdCardName, realCertificationedIdCardNumber, contactRelationship, contactPersonName, contactPersonTel,
                    roommateName, roommateTel, roommateIdCardNumber, roommateCertificateType);
            if (isValidate) {
                //联系人信息
                submitTenantInformationJobject.put("emergencyPeo", contactPersonName);
                submitTenantInformationJobject.put("emergencyPeoPhone", contactPersonTel);
                submitTenantInformationJobject.put("emergencyPeoRelation", contactRelationship);
                //添加室友信息
                if (roommateInformationLl.getChildCount() > 0) {
                    JSONArray roommateJsonArray = new JSONArray();
                    JSONObject roommateJsonObject = new JSONObject();
                    roommateJsonObject.put("nickname", roommateName);
                    roommateJsonObject.put("phone", roommateTel);
                    roommateJsonObject.put("certificateType", roommateCertificateType);
                    roommateJsonObject.put("sfzNo", roommateIdCardNumber);
                    roommateJsonArray.add(roommateJsonObject);
                    submitTenantInformationJobject.put("cotenantList", roommateJsonArray.toJSONString());
                }
                //签约承租人信息
                submitTenantInformationJobject.put("gcid", "021137");
                submitTenantInformationJobject.put("userid", MySharedPreferences.getInstance().getUserId());
                submitTenantInformationJobject.put("phone", MySharedPreferences.getInstance().getPhone());
                submitTenantInformationJobject.put("nickname", certificationedIdCardName);
                submitTenantInformationJobject.put("sfzNo", realCertificationedIdCardNumber);
                sendSubmitTenantInformationRequest(JsonUtil.jsonToHashMap(submitTenantInformationJobject));
            }
        }
    };

    /**
     * Checks rules in a fixed order and reports only the first failure: verified name, verified
     * ID, contact relation, contact name, contact phone presence and format, then the roommate
     * fields if a roommate block exists. An unverified user therefore always sees the verification
     * prompt before any contact error.
     */
    private boolean validateTenantInformation(String certificationIdCardName, String certificationedIdCardNumber, String contactRelationship, String contactPersonName, String contactPersonTel,
                                              String roommateName, String roommateTel, String roommateIdCardNumber, String roommateCertificateType) {
        if (TextUtils.isEmpty(certificationIdCardName)) {
            ToastUtil.getInstance().toastCentent("请先实名认证");
            return false;
        } else if (TextUtils.isEmpty(certificationedIdCardNumber)) {
            ToastUtil.getInstance().toastCentent("请先实名认证");
            return false;
        } else if (TextUtils.isEmpty(contactRelationship)) {
            ToastUtil.getInstance().toastCentent("请输入关系");
            return false;
        } else if (TextUtils.isEmpty(contactPersonName)) {
            ToastUtil.getInstance().toastCentent("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(contactPersonTel)) {
            ToastUtil.getInstance().toastCentent("请输入电话");
            return false;
        } else if (!isPhone(contactPersonTel)) {
            ToastUtil.getInstance().toastCentent("请输入正确电话");
            return false;
        } else {
            if (roommateInformationLl.getChildCount() > 0) {//有填加同住人
                if (TextUtils.isEmpty(roommateName)) {
                    ToastUtil.getInstance().toastCentent("请输入室友姓名");
                    return false;
                } else if (TextUtils.isEmpty(roommateTel)) {
                    ToastUtil.getInstance().toastCentent("请输入室友电话");
                    return false;
                } else if (!isPhone(roommateTel)) {
                    ToastUtil.getInstance().toastCentent("请输入正确室友电话");
                    return false;
                } else if (TextUtils.isEmpty(roommateCertificateType)) {
                    ToastUtil.getInstance().toastCentent("请选择证件类型");
                    return false;
                } else if (TextUtils.isEmpty(roommateIdCardNumber)) {
                    ToastUtil.getInstance().toastCentent("请输入室友身份证号");
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Accepts exactly 11 characters beginning with "1". Digits are not checked, so "1abcdefghij"
     * passes while "13800000000 " (12 characters) fails.
     */
    private boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        if (phone.length() != 11) return false;
        if (!phone.startsWith("1")) return false;
        return true;
    }


    /**
     * Back goes through gotoBack instead of a plain finish. The method returns false for every
     * key, so it reports the event as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoBack();
        }
        return false;
    }

    /**
     * Back always lands on MyContractActivity, started as a new activity, and then closes this
     * screen. finish also stops the countdown.
     */
    private void gotoBack() {
        Intent intent = new Intent(this, MyContractActivity.class);
        startActivity(intent);
        finish();
    }

}
