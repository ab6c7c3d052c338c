/*
 * Collects a tenant's details, an emergency contact, any roommates and, for finance leases,
 * education, employer, industry and income. It then posts them with the lease choices as one JSON
 * "data" parameter and opens the contract screen when the server answers with status "200".
 * startAct packs the lease choices into a "bundle" extra, which initView reads, so the activity
 * needs that extra to start. The code button posts the tenant phone and, on success, runs a
 * 60-second countdown held in a CompositeDisposable. onDestroy clears that countdown and cancels
 * the OkGo requests tagged with this activity.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.StringCenterDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.StringPickerDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.listener.OnStringSetListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.CodeBean;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//创建合同信息填写
public class RentDataActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    private EditText et_rentdata_name, et_rentdata_shenfen, et_rentdata_yanzheng, et_rentdata_contact_name, et_rentdata_contact_phone, et_rentdata_guanxi;
    private Button btn_rentdata_queren;
    private TextView tv_rentdata_yanzhengma, et_rentdata_phone, mTvIndustry, mTveEducationalLevel;
    private Bundle bundle;
    /**
     * Starting value of the verification countdown; shutDown2 also uses it to take countTime + 1
     * ticks, so 60 gives the labels 60s down to 0s.
     */
    private int countTime = 60;
    /**
     * Holds the countdown subscription so onDestroy can dispose it; created in initView, so it is
     * null until then.
     */
    private CompositeDisposable disposable;
    /**
     * Container of roommate rows, each an inflated layout_add_roommate; addRoommate appends to it
     * and backRoommateJson reads it in child order.
     */
    private LinearLayout ly_rentdata_add_shiyou;
    private EditText mEtUnitName, mEtIncomeMonth;
    /**
     * Choices for each roommate row's document-type picker; the chosen label itself is sent as
     * certificateType.
     */
    private ArrayList<String> cardNameList;
    /**
     * Codes (map keys, not labels) of the picked industry and education level; they stay null
     * until the user picks from the matching dialog.
     */
    private String currentIndustry, currentEdu;
    private Map<String, String> industryMap;
    private Map<String, String> eduMap;
    private ViewStub viewStub;
    /**
     * Read from the bundle; it decides whether the finance ViewStub is inflated and whether submit
     * validates and sends the finance fields.
     */
    private boolean isFinance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens, so the focused
        // field stays visible on this long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_rent_data;
    }

    @Override
    public void initView() {
        // The extra is put there by startAct; the bundle is read again in submit for the lease
        // fields, so it must be present for the whole lifetime of the screen.
        bundle = getIntent().getBundleExtra("bundle");
        customTool = findViewById(R.id.customTool);
        et_rentdata_name = findViewById(R.id.et_rentdata_name);
        et_rentdata_phone = findViewById(R.id.et_rentdata_phone);
        et_rentdata_shenfen = findViewById(R.id.et_rentdata_shenfen);
        et_rentdata_yanzheng = findViewById(R.id.et_rentdata_yanzheng);
        et_rentdata_guanxi = findViewById(R.id.et_rentdata_guanxi);
        tv_rentdata_yanzhengma = findViewById(R.id.tv_rentdata_yanzhengma);
        et_rentdata_contact_name = findViewById(R.id.et_rentdata_contact_name);
        et_rentdata_contact_phone = findViewById(R.id.et_rentdata_contact_phone);
        ly_rentdata_add_shiyou = findViewById(R.id.ly_rentdata_add_shiyou);
        btn_rentdata_queren = findViewById(R.id.btn_rentdata_queren);
        tv_rentdata_yanzhengma.setOnClickListener(this);

        //添加室友
        addRoommate();

        isFinance = bundle.getBoolean("isFinance");
        // The finance section is inflated only for finance leases; otherwise its four views stay
        // null, which is why submit touches them only when isFinance is true.
        if (isFinance) {
            viewStub = findViewById(R.id.viewStub);
            View view = viewStub.inflate();
            mTveEducationalLevel = view.findViewById(R.id.mTveEducationalLevel);
            mTvIndustry = view.findViewById(R.id.mTvIndustry);
            mEtUnitName = view.findViewById(R.id.mEtUnitName);
            mEtIncomeMonth = view.findViewById(R.id.mEtIncomeMonth);
            mTveEducationalLevel.setOnClickListener(this);
            mTvIndustry.setOnClickListener(this);
        }

        findViewById(R.id.btn_addRoommate).setOnClickListener(this);
        btn_rentdata_queren.setOnClickListener(this);
        // Fills the tenant phone with the stored account phone; that text is the target of the
        // code request and is sent as the tenant's phone.
        et_rentdata_phone.setText(MySharedPreferences.getInstance().getPhone());

        disposable = new CompositeDisposable();
    }

    @Override
    public void initData() {
        List<String> tempCardNameList = Arrays.asList("身份证", "护照", "港澳通行证", "台湾同胞证");
        // Copied into a modifiable ArrayList, the list type the picker dialog is handed.
        cardNameList = new ArrayList<>(tempCardNameList);

//        教育程度   1:高中及以下,3:大专,4:大学,6:硕士及以上,9: 其他
        eduMap = new HashMap<>();
        eduMap.put("1", "高中及以下");
        eduMap.put("3", "大专");
        eduMap.put("4", "大学");
        eduMap.put("6", "硕士及以上");
        eduMap.put("9", "其他");

//        行业类型 C:制造业,F:批发和零售业,G:交通运输、仓储和邮政业,H:住宿和餐饮业,I:信息传输、软件和信息技术服务,J:金融业,K:房地产业,P:教育,O:其他
        industryMap = new HashMap<>();
        industryMap.put("C", "制造业");
        industryMap.put("F", "批发和零售业");
        industryMap.put("G", "交通运输、仓储和邮政业");
        industryMap.put("H", "住宿和餐饮业");
        industryMap.put("I", "信息传输、软件和信息技术服务");
        industryMap.put("J", "金融业");
        industryMap.put("K", "房地产业");
        industryMap.put("P", "教育");
        industryMap.put("O", "其他");


    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    /**
     * Adds a roommate row only when the last row is complete. An empty container gets one blank
     * row silently. Otherwise the last row's four fields are checked: if any is empty a toast is
     * shown and no row is added; if all are filled a new row is inflated. In both cases the picker
     * and delete listeners are then bound to whichever row is now last. For example, one complete
     * row leads to a second row, and the listeners go on the new one.
     */
    private void addRoommate() {
        View childView;
        boolean isIntercept = false;
        if (ly_rentdata_add_shiyou.getChildCount() > 0) {
            isIntercept = true;
            childView = ly_rentdata_add_shiyou.getChildAt(ly_rentdata_add_shiyou.getChildCount() - 1);
        } else {
            childView = LayoutInflater.from(this).inflate(R.layout.layout_add_roommate, null);
            ly_rentdata_add_shiyou.addView(childView);
        }

        EditText roommateIDCard = childView.findViewById(R.id.roommateIDCard);
        ImageView del = childView.findViewById(R.id.mIvDelete);
        EditText roommateName = childView.findViewById(R.id.roommateName);
        EditText roommatePhone = childView.findViewById(R.id.roommatePhone);
        TextView roommateCard = childView.findViewById(R.id.roommateCard);

        if (TextUtils.isEmpty(roommateIDCard.getText().toString())
                || TextUtils.isEmpty(roommateName.getText().toString())
                || TextUtils.isEmpty(roommatePhone.getText().toString())
                || TextUtils.isEmpty(roommateCard.getText().toString())) {
            if (isIntercept) {
                ToastUtil.getInstance().toastBottom("完善室友资料才能继续添加哦");
            }
        } else {
            // Only the delete icon and the card picker are fetched again, because those are the
            // only views that get listeners below.
            childView = LayoutInflater.from(this).inflate(R.layout.layout_add_roommate, null);
            ly_rentdata_add_shiyou.addView(childView);
            del = childView.findViewById(R.id.mIvDelete);
            roommateCard = childView.findViewById(R.id.roommateCard);
        }
        // Final copies let the anonymous listeners capture the row that was chosen, since the
        // locals above may have been reassigned.
        final TextView finalCardName = roommateCard;
        roommateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringCenterDialog.newInstance(cardNameList)
                        .setItemClickLinster(new OnStringSetListener() {
                            @Override
                            public void onStringSet(StringPickerDialog pickerView, String content, int selectPosition) {
                                finalCardName.setText(content);
                            }
                        }).show(getSupportFragmentManager(), "CardName");
            }
        });

        final View finalChildView = childView;
        // Removes just this row; if every row is removed, backRoommateJson sends "[]".
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_rentdata_add_shiyou.removeView(finalChildView);
            }
        });
    }

    /**
     * Builds one map per roommate row, in view order, with nickname, phone, certificateType and
     * sfzNo taken as typed. Empty fields go in as "" because rows aren't validated here. Two rows
     * give a two-element JSON array string, and no rows give "[]".
     */
    private String backRoommateJson() {
        String result;
        if (ly_rentdata_add_shiyou.getChildCount() == 0) {
            result = "[]";
        } else {
            List<Map<String, Object>> contactData = new ArrayList<>();
            for (int i = 0; i < ly_rentdata_add_shiyou.getChildCount(); i++) {
                View childView = ly_rentdata_add_shiyou.getChildAt(i);
                EditText roommateIDCard = childView.findViewById(R.id.roommateIDCard);
                EditText roommateName = childView.findViewById(R.id.roommateName);
                EditText roommatePhone = childView.findViewById(R.id.roommatePhone);
                TextView roommateCard = childView.findViewById(R.id.roommateCard);

                Map<String, Object> map = new HashMap<>();
                map.put("nickname", roommateName.getText().toString());
                map.put("phone", roommatePhone.getText().toString());
                map.put("certificateType", roommateCard.getText().toString());
                map.put("sfzNo", roommateIDCard.getText().toString());
                contactData.add(map);

            }
            result = new Gson().toJson(contactData);
        }
        return result;
    }

    /**
     * Entry point for this screen: every lease value travels in a nested Bundle under the key
     * "bundle", which is where initView and submit read it.
     */
    public static void startAct(Context context,
                                boolean isFinance,
                                String payTypeId,
                                String startTime,
                                String endTime,
                                String houseId,
                                String shouDingId) {
        Intent intent = new Intent(context, RentDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinance", isFinance);
        bundle.putString("payTypeId", payTypeId);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("houseId", houseId);
        bundle.putString("shouDingId", shouDingId);
        intent.putExtra("bundle", bundle);

        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        // The left toolbar button closes the form without submitting.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        boolean launch = false;
        Intent intent = null;

        int id = v.getId();
        if (id == R.id.btn_rentdata_queren) {
            submit();
        } else if (id == R.id.tv_rentdata_yanzhengma) {
            // Tag 1 is the only tag for which sendCode starts the countdown after a successful
            // response.
            sendCode(et_rentdata_phone.getText().toString(), UrlPath.GET_ZUKE_CODE, 1);
        } else if (id == R.id.btn_addRoommate) {
            addRoommate();
        } else if (id == R.id.mTvIndustry) {
            // Shows the industry labels; the chosen label is displayed, and its code is kept in
            // currentIndustry for submit.
            StringCenterDialog.newInstance(new ArrayList<>(industryMap.values()))
                    .setItemClickLinster(new OnStringSetListener() {
                        @Override
                        public void onStringSet(StringPickerDialog pickerView, String content, int selectPosition) {
                            currentIndustry = mapToKey(industryMap, content);
                            mTvIndustry.setText(content);
                        }
                    }).show(getSupportFragmentManager(), "industry");
        } else if (id == R.id.mTveEducationalLevel) {
            StringCenterDialog.newInstance(new ArrayList<>(eduMap.values()))
                    .setItemClickLinster(new OnStringSetListener() {
                        @Override
                        public void onStringSet(StringPickerDialog pickerView, String content, int selectPosition) {
                            currentEdu = mapToKey(eduMap, content);
                            mTveEducationalLevel.setText(content);
                        }
                    }).show(getSupportFragmentManager(), "edu");
        }

        if (launch) {
            startActivity(intent);
        }
    }

    /**
     * Scans every entry and returns the key of the last value equal to the given label, or "" when
     * none matches. Labels in both maps are distinct, so at most one key matches; for example "大专"
     * in eduMap returns "3".
     */
    private String mapToKey(Map<String, String> map, String value) {
        String key = "";
        for (String mapKey : map.keySet()) {
            if (map.get(mapKey).equals(value)) {
                key = mapKey;
            }
        }
        return key;
    }

    //提交
    private void submit() {

        // Checks run in form order and stop at the first empty or invalid field, so the user sees
        // one toast at a time and no request is sent.
        String name = et_rentdata_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.getInstance().toastCentent("姓名不能为空");
            return;
        }
        String shenfen = et_rentdata_shenfen.getText().toString().trim();
        if (TextUtils.isEmpty(shenfen)) {
            ToastUtil.getInstance().toastCentent("身份证不能为空");
            return;
        }
        String yanzheng = et_rentdata_yanzheng.getText().toString().trim();
        if (TextUtils.isEmpty(yanzheng)) {
            ToastUtil.getInstance().toastCentent("验证码不能为空");
            return;
        }

        String guanxi = et_rentdata_guanxi.getText().toString().trim();
        if (TextUtils.isEmpty(guanxi)) {
            ToastUtil.getInstance().toastCentent("紧急联系人关系不能为空");
            return;
        }

        String nameContact = et_rentdata_contact_name.getText().toString().trim();
        if (TextUtils.isEmpty(nameContact)) {
            ToastUtil.getInstance().toastCentent("紧急联系人姓名不能为空");
            return;
        }
        // The contact phone is not trimmed, unlike the fields above, and must also pass
        // StringUtils.isMobileNO.
        String phone = et_rentdata_contact_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("紧急联系人电话不能为空");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtil.getInstance().toastCentent("紧急联系人电话有误");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        if (isFinance) {
            // Checks the displayed label; the picker sets it together with currentEdu, so a filled
            // label means a code was chosen.
            String eduGrade = mTveEducationalLevel.getText().toString();
            if (TextUtils.isEmpty(eduGrade)) {
                ToastUtil.getInstance().toastCentent("请选择您的教育水平");
                return;
            }

            String companyName = mEtUnitName.getText().toString();
            if (TextUtils.isEmpty(companyName)) {
                ToastUtil.getInstance().toastCentent("请输入您所在的单位名称");
                return;
            }

            String IncomeMonth = mEtIncomeMonth.getText().toString();
            if (TextUtils.isEmpty(IncomeMonth)) {
                ToastUtil.getInstance().toastCentent("请输入您的月收入");
                return;
            }

            map.put("wenhuaCd", currentEdu);
            map.put("workUnit", companyName);
            map.put("job", currentIndustry);
            map.put("income", IncomeMonth);
        }

        // Fixed values sent with every submission, whatever the lease.
        map.put("gcid", "021137");

        //入住信息
        map.put("shouDingId", bundle.getString("shouDingId"));
        map.put("userid", MySharedPreferences.getInstance().getUserId());
        map.put("houseId", bundle.getString("houseId"));
        map.put("startTime", bundle.getString("startTime"));
        map.put("endTime", bundle.getString("endTime"));
        map.put("zhifuTypeId", bundle.getString("payTypeId"));
        map.put("isElectron", 1);
        map.put("signingStatus", 1);
        map.put("electronicTemplateId", "12eb92e417204ed08057b71314a39252");//电子合同模板ID

        //承租人信息
        map.put("nickname", name);
        // The tenant phone is the prefilled account phone and is not validated here.
        map.put("phone", et_rentdata_phone.getText().toString());
        map.put("sfzNo", shenfen);
        map.put("code", yanzheng);//验证码，服务端校验

        map.put("emergencyPeoRelation", guanxi);//紧急关系人
        map.put("emergencyPeo", nameContact);//紧急联系人
        map.put("emergencyPeoPhone", et_rentdata_contact_phone.getText().toString());
        // The roommate list is passed as a JSON string value, not as a nested list.
        map.put("cotenantList", backRoommateJson());

        // The whole map is serialized once and sent as the single form field "data".
        String json = ZJson.toJSONMap(map);
        Map<String, String> param = new HashMap<>();
        param.put("data", json);

        // Tagging with this activity lets onDestroy cancel the request if the screen closes while
        // it is in flight.
        OkGo.<String>post(UrlPath.PHONE_INSERT).tag(this)
                .params(param).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissLoading();
                Gson gson = new Gson();
                ResultObj bean = gson.fromJson(response.body(), ResultObj.class);
                // Only the status code "200" counts as success; the contract screen is opened and
                // this form is finished, so Back doesn't return to it.
                if ("200".equals(bean.getStatus().getCode())) {
                    //跳协议
                    LookContractActivity.startAct(RentDataActivity.this, (byte) 101);
                    finish();
                } else {
                    // Any other status shows the server's message and keeps the form open so the
                    // user can correct it and resubmit.
                    Toast.makeText(RentDataActivity.this, bean.getStatus().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading indicator starts with the request and is dismissed in both onSuccess
                // and onError.
                showLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });

    }

    //60秒倒计时
    private void shutDown2() {
        // interval emits 0, 1, 2 and so on each second, starting immediately; map turns tick n
        // into countTime - n, and take(countTime + 1) stops after the 0 tick. With 60, tick 15
        // shows "45s", and the 61st tick shows "0s" and is followed by onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                })
                //取61次数据
                .take(countTime + 1)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disables the code button as soon as the countdown is subscribed, so it
                        // cannot be tapped again while counting.
                        tv_rentdata_yanzhengma.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the subscription here lets onDestroy stop the ticks so they
                        // don't update the label after the screen is gone.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Integer aLong) {
                        tv_rentdata_yanzhengma.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                        tv_rentdata_yanzhengma.setText("获取验证码");
                    }

                    @Override
                    public void onComplete() {
                        // The button becomes usable again only when all ticks have been delivered.
                        tv_rentdata_yanzhengma.setEnabled(true);
                        tv_rentdata_yanzhengma.setText("获取验证码");
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param mobile 手机号
     * @param url    接口url
     */
    private void sendCode(String mobile, String url, final int tag) {
        // An empty phone only shows a toast and sends no request. Otherwise the response is parsed
        // as ResultObj<CodeBean>, and only its status is used: "200" runs the action for tag, and
        // any other code shows the server message.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.getInstance().toastCentent("手机号码不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", mobile);
            OkGo.<String>post(url).tag(this).params(map).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Gson gson = new Gson();
                    ResultObj<CodeBean> bean = gson.fromJson(response.body(), new TypeToken<ResultObj<CodeBean>>() {
                    }.getType());

                    if ("200".equals(bean.getStatus().getCode())) {
                        switch (tag) {
                            case 1:
                                shutDown2();
                                break;
                        }
                    } else {
                        ToastUtil.getInstance().toastCentent(bean.getStatus().getMsg());
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending submit and code requests tagged with this activity, then disposes the
        // countdown; the null check covers the case where initView never ran.
        OkGo.getInstance().cancelTag(this);
        if (disposable != null) {
            disposable.clear();
        }
    }
}
