/*
 * Collects a tenant's signing details for one rental, optionally with finance fields, roommates
 * and an emergency contact, and posts them as a single JSON "data" parameter. startAct packs the
 * lease arguments into a nested Bundle, and initView unpacks them. initView also inflates the
 * finance section when asked and starts two loads: one prefills the form when a chengzuId is
 * present, the other fills the room summary card. Picker dialogs keep their choices in fields or
 * view tags. submit validates the form and then either posts directly after a 500 ms throttle or,
 * for finance leases, first asks for confirmation in a dialog. On success every activity in
 * ActivityManager is finished and the contract view opens.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.UserInputInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.room.MonthlySalaryRangeEntity;
import com.ralnedor.pms.ralnedor_module.common.ActivityManager;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.HttpUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.StringCenterDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.SelectMonthlySalaryRangeDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.StringPickerDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnStringSetListener;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RentDataActivity extends BaseActivity {

    /**
     * Form inputs for the main tenant and the emergency contact. The phone field is filled from
     * preferences and disabled, so the user cannot edit it.
     */
    private EditText et_rentdata_name, et_rentdata_phone, et_rentdata_shenfen;
    private EditText et_rentdata_guanxi, et_rentdata_contact_name, et_rentdata_contact_phone;
    private CustomTool customTool;
    /**
     * Container for roommate rows, each inflated from layout_add_roommate. addRoommate,
     * delRoommate, backRoommateJson and submit all read rows from here by child index.
     */
    private LinearLayout ly_rentdata_add_shiyou;
    private ImageView addRommyIv;
    private CompositeDisposable disposable;
    /**
     * Kept after initView because reqNetWork reads shouDingId, startTime, endTime and payTypeId
     * from it at submit time.
     */
    private Bundle bundle;
    /**
     * Starts as the Bundle value, and getUserInputInfo may replace it with the server's value.
     * reqNetWork sends whatever it holds at submit time.
     */
    private String houseId;
    /**
     * When non-empty, this triggers the prefill request and makes reqNetWork send isSignChange "1"
     * instead of "0".
     */
    private String chengzuId;
    private Button btn_rentdata_queren;
    private ViewStub viewStub;
    private TextView mTveEducationalLevel;
    private TextView mTvIndustry;
    private EditText mEtUnitName;
    /**
     * Hold the map keys, not the labels, of the chosen education level and industry. They are set
     * only by the pickers and start as null.
     */
    private String currentEdu;
    private String currentIndustry;
    private String jinjiCode;
    /**
     * Decides whether the finance ViewStub is inflated. Every use of the finance-only views is
     * guarded by this flag, because those views stay null otherwise.
     */
    private boolean isFinance;
    private TextView selectMonthlySalaryRangeTv;
    private SelectMonthlySalaryRangeDialog selectMonthlySalaryRangeDialog;
    /**
     * Built in initData and handed to the salary dialog when it is first created, so it must exist
     * before the first tap on the salary field.
     */
    private List<MonthlySalaryRangeEntity> montylySalaryRangeList;

    private ImageView roomPicIv;
    private TextView roomFloorTv;
    private TextView roomRentTv;
    private TextView topCommunityNameTv;
    private TextView communityNameTv;

    /**
     * Shows the chosen range's title and stores its value as the view tag. submit and reqNetWork
     * read that tag, so picking the second entry stores "20000".
     */
    private SelectMonthlySalaryRangeDialog.SelectMonthlySalaryRangeCallback selectMonthlySalaryRangeCallback = new SelectMonthlySalaryRangeDialog.SelectMonthlySalaryRangeCallback() {
        @Override
        public void selectMonthlySalaryRange(MonthlySalaryRangeEntity bean) {
            selectMonthlySalaryRangeTv.setText(bean.title);
            selectMonthlySalaryRangeTv.setTag(bean.value);
        }
    };
    /**
     * Creates the salary dialog lazily on the first tap and reuses it after that, so later list
     * changes would not reach it. It then reports the dialog to VdsAgent.
     */
    private View.OnClickListener selectMonthlySalaryRangeListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (selectMonthlySalaryRangeDialog == null) {
                selectMonthlySalaryRangeDialog = new SelectMonthlySalaryRangeDialog(RentDataActivity.this, montylySalaryRangeList, selectMonthlySalaryRangeCallback);
            }
            selectMonthlySalaryRangeDialog.show();
            VdsAgent.showDialog((Dialog) selectMonthlySalaryRangeDialog);
        }
    };
    /**
     * Map server codes to display labels. The pickers list the values, and mapToKey turns a picked
     * label back into its code.
     */
    private Map<String, String> eduMap;
    private Map<String, String> industryMap;

    private int countTime = 60;
    private static final int FAST_CLICK_DELAY_TIME = 500;//两次提交之间的最小间隔（毫秒）
    /**
     * Time of the last accepted direct submit. It is updated only on the non-finance path.
     */
    private long lastClickTime = 0L;

    /**
     * The extras travel inside a nested Bundle under "bundle", and initView reads them back with
     * the same keys. The chengZuId argument is stored under the lower-case key "chengzuId".
     */
    public static void startAct(Context context, boolean isFinance, String payTypeId, String startTime, String endTime, String houseId, String shouDingId, String chengZuId) {
        Intent intent = new Intent(context, RentDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinance", isFinance);
        bundle.putString("payTypeId", payTypeId);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("houseId", houseId);
        bundle.putString("shouDingId", shouDingId);
        bundle.putString("chengzuId", chengZuId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_rent_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it, so the focused input stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {

        addRommyIv = findViewById(R.id.add_rommy_iv);

        // The nested Bundle written by startAct. Launching without it would make every bundle read
        // below throw.
        bundle = getIntent().getBundleExtra("bundle");
        chengzuId = bundle.getString("chengzuId");
        houseId = bundle.getString("houseId");

        customTool = findViewById(R.id.customTool);

        et_rentdata_name = findViewById(R.id.et_rentdata_name);
        et_rentdata_phone = findViewById(R.id.et_rentdata_phone);
        et_rentdata_shenfen = findViewById(R.id.et_rentdata_shenfen);
        et_rentdata_guanxi = findViewById(R.id.et_rentdata_guanxi);
        et_rentdata_contact_name = findViewById(R.id.et_rentdata_contact_name);
        et_rentdata_contact_phone = findViewById(R.id.et_rentdata_contact_phone);
        ly_rentdata_add_shiyou = findViewById(R.id.ly_rentdata_add_shiyou);
        btn_rentdata_queren = findViewById(R.id.btn_rentdata_queren);

        isFinance = bundle.getBoolean("isFinance");
        if (isFinance) {
            viewStub = findViewById(R.id.viewStub);
            // A ViewStub can only be inflated once, so the finance views are looked up in the
            // returned view. They are wired to the shared click listener here.
            View inflate = viewStub.inflate();
            mTveEducationalLevel = inflate.findViewById(R.id.mTveEducationalLevel);
            mTvIndustry = inflate.findViewById(R.id.mTvIndustry);
            mEtUnitName = inflate.findViewById(R.id.mEtUnitName);
            selectMonthlySalaryRangeTv = inflate.findViewById(R.id.select_monthly_salary_range_tv);
            mTveEducationalLevel.setOnClickListener(mPerfectClickListener);
            mTvIndustry.setOnClickListener(mPerfectClickListener);
        }
        btn_rentdata_queren.setOnClickListener(mPerfectClickListener);
        // The account phone is shown read-only. getUserInputInfo may still overwrite the text with
        // the stored tenant phone.
        et_rentdata_phone.setText(MySharedPreferences.getInstance().getPhone());
        et_rentdata_phone.setEnabled(false);

        disposable = new CompositeDisposable();

        roomPicIv =  findViewById(R.id.room_pic_iv);
        roomFloorTv =  findViewById(R.id.room_floor_tv);
        roomRentTv =  findViewById(R.id.room_rent_tv);
        topCommunityNameTv =  findViewById(R.id.top_community_name_tv);
        communityNameTv =  findViewById(R.id.community_name_tv);
        // Both requests are asynchronous. The room request therefore receives the Bundle houseId,
        // because any server-supplied houseId arrives later.
        getUserInputInfo();
        sendLoadRoomInfoRequest(houseId);

    }

    /**
     * Loads the room summary for the given id. Any response with a body goes to
     * doLoadRoomInfoResponse, which updates the card views.
     */
    private void sendLoadRoomInfoRequest(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("phone", MySharedPreferences.getInstance().getPhone());
        map.put("renterType", "3");
        map.put("type", "1");
        map.put("renterId", roomId);

        HarbourApiAsyncTask.sendLoadOrdaminRoomInfo(RentDataActivity.this, map, new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                doLoadRoomInfoResponse(response);
            }
        });
    }

    /**
     * Parses status.code and, on "200", result.list. Each optional key appends to a display string
     * only when present. Any parse failure or missing object is printed and skipped, leaving views
     * already set as they are.
     */
    private void doLoadRoomInfoResponse(Response<String> response) {
        String info = response.body();
        try {
            JSONObject jsonObject = new JSONObject(info);
            JSONObject status = jsonObject.getJSONObject("status");
            // Any code other than "200" shows the server's msg as a toast and leaves the card
            // untouched.
            if ("200".equals(status.getString("code"))) {
                JSONObject result = jsonObject.getJSONObject("result");
                JSONObject list = result.getJSONObject("list");
                String communityNameEng = "";
                if (list.has("houseItemNameEng")) {
                    communityNameEng = list.getString("houseItemNameEng");
                }

                if (list.has("money")) {
                    roomRentTv.setText("¥" + list.getString("money") + "元/月");
                }

                // Builds the layout line, for example shi 2, ting 1, orientation 南 and area 89
                // give "2室1厅.朝南.89m²".
                String floorString = "";
                if (list.has("shi")) {
                    floorString = list.getString("shi") + "室";
                }
                if (list.has("ting")) {
                    floorString = floorString + list.getString("ting") + "厅";
                }
                if (list.has("orientation")) {
                    floorString = floorString + ".朝" + list.getString("orientation");
                }
                if (list.has("area")) {
                    floorString = floorString + "." + list.getString("area") + "m²";
                }
                roomFloorTv.setText(floorString);

                // For example roomTypeName A, floor 5 and fangNo 502 give "A.5层502室". This string
                // is set on its own view below, even when empty.
                String topCommunityName = "";
                if (list.has("roomTypeName")) {
                    topCommunityName = list.getString("roomTypeName");
                }

                if (list.has("floor")) {
                    topCommunityName = topCommunityName + "." + list.getString("floor") + "层";
                }
                if (list.has("fangNo")) {
                    topCommunityName = topCommunityName + list.getString("fangNo") + "室";
                }

                // The community line joins houseItemName with the string above using ".". It is
                // prefixed with the English name plus "@" when the joined text does not already
                // contain it.
                if (list.has("houseItemName")) {
                    String communityName = list.getString("houseItemName");
                    if (!TextUtils.isEmpty(topCommunityName)) {
                        communityName += "." + topCommunityName;
                    }

                    if (!communityName.contains(communityNameEng)) {
                        communityName = communityNameEng + "@" + communityName;
                    }
                    communityNameTv.setText(communityName);
                }



                topCommunityNameTv.setText(topCommunityName);

                if (list.has("picUrl")) {
                    GlideUtil.getInstance().load(list.get("picUrl"), roomPicIv);
                }
            } else {
                ToastUtil.getInstance().toastCentent(status.getString("msg"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prefills the form for an existing lease. It does nothing without a chengzuId, and returns
     * silently on an empty result or bean.
     */
    public void getUserInputInfo() {
        if (EmptyUtils.isEmpty(chengzuId)) {
            return;
        }
        ApiServer.getUserInputInfo(this, chengzuId, new DialogCallback<ResultObj<UserInputInfo>>(this, true, false) {
            @Override
            public void onSuccess(Response<ResultObj<UserInputInfo>> response) {
                ResultObj<UserInputInfo> resultObj = response.body();
                if (EmptyUtils.isEmpty(resultObj)) {
                    return;
                }
                UserInputInfo bean = resultObj.getResult();
                if (EmptyUtils.isEmpty(bean)) {
                    return;
                }
                // Adds one filled row per stored roommate before the tenant fields are set. Rows
                // from earlier taps stay in place.
                addRoommate(bean.getCotenantList());
                et_rentdata_name.setText(bean.getZukeName());
                et_rentdata_phone.setText(bean.getZukePhone());
                et_rentdata_shenfen.setText(bean.getZukeSfz());
                et_rentdata_guanxi.setText(bean.getEmergencyPeoRelation());
                et_rentdata_contact_name.setText(bean.getEmergencyPeo());
                et_rentdata_contact_phone.setText(bean.getEmergencyPeoPhone());
                // Replaces the Bundle houseId, so the later signing post uses the server's house.
                houseId = bean.getHouseId();
            }
        });
    }

    @Override
    public void initAdapter() {
    }

    /**
     * Fills the code-to-label maps and the salary list used by the pickers and the salary dialog.
     */
    @Override
    public void initData() {
        eduMap = new HashMap<>();
        eduMap.put("1", "高中及以下");
        eduMap.put("3", "大专");
        eduMap.put("4", "大学");
        eduMap.put("6", "硕士及以上");
        eduMap.put("9", "其他");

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
        initMonthlySalaryRangeData();
    }

    /**
     * Four ranges whose values rise by 10000 per step, from "10000" to "40000". The chosen value
     * is sent as income.
     */
    private void initMonthlySalaryRangeData() {
        montylySalaryRangeList = new ArrayList<>();
        MonthlySalaryRangeEntity range1 = new MonthlySalaryRangeEntity("1万不到呢", "10000");
        montylySalaryRangeList.add(range1);
        MonthlySalaryRangeEntity range2 = new MonthlySalaryRangeEntity("1万-2万吧", "20000");
        montylySalaryRangeList.add(range2);
        MonthlySalaryRangeEntity range3 = new MonthlySalaryRangeEntity("2万-3万哈", "30000");
        montylySalaryRangeList.add(range3);
        MonthlySalaryRangeEntity range4 = new MonthlySalaryRangeEntity("超过3万哟", "40000");
        montylySalaryRangeList.add(range4);


    }

    /**
     * Needs addRommyIv, and for finance leases selectMonthlySalaryRangeTv, already assigned by
     * initView, otherwise these calls hit null.
     */
    @Override
    public void initLinstener() {
        addRommyIv.setOnClickListener(addRommyListener);
        if (isFinance) {
            selectMonthlySalaryRangeTv.setOnClickListener(selectMonthlySalaryRangeListener);
        }
    }

    private View.OnClickListener addRommyListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            addRoommate();
        }
    };

    /**
     * Adds a blank roommate row only when the last row is complete. With no rows it adds the first
     * blank row, and its empty fields then skip the second add and stay quiet. With an incomplete
     * last row it toasts and re-wires that row instead.
     */
    private void addRoommate() {
        View childAt = null;
        boolean isShowToast = false;
        // isShowToast is true only when an existing row is being checked, so the freshly added
        // first row never triggers the warning.
        if (ly_rentdata_add_shiyou.getChildCount() > 0) {
            childAt = ly_rentdata_add_shiyou.getChildAt(ly_rentdata_add_shiyou.getChildCount() - 1);
            isShowToast = true;
        } else {
            childAt = LayoutInflater.from(this).inflate(R.layout.layout_add_roommate, null);
            ly_rentdata_add_shiyou.addView(childAt);
        }
        EditText editName = childAt.findViewById(R.id.roommateName);
        EditText editPhone = childAt.findViewById(R.id.roommatePhone);
        TextView textCardName = childAt.findViewById(R.id.roommateCard);
        EditText editCardId = childAt.findViewById(R.id.roommateIDCard);


        // All four fields of the checked row must be non-empty before a new row is inflated.
        // textCardName then points at the new row so the picker is wired there.
        if (!TextUtils.isEmpty(editCardId.getText().toString())
                && !TextUtils.isEmpty(editName.getText().toString())
                && !TextUtils.isEmpty(editPhone.getText().toString())
                && !TextUtils.isEmpty(textCardName.getText().toString())) {
            childAt = LayoutInflater.from(this).inflate(R.layout.layout_add_roommate, null);
            ly_rentdata_add_shiyou.addView(childAt);
            textCardName = childAt.findViewById(R.id.roommateCard);
        } else {
            if (isShowToast) {
                ToastUtil.getInstance().toastCentent("完善室友资料才能继续添加哦");
            }
        }

        // Copied into a final local so the inner listeners can capture it. It refers to whichever
        // row's card-type view was chosen above.
        TextView finalTextCardName = textCardName;
        finalTextCardName.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                StringCenterDialog tvTypeSandard = StringCenterDialog.newInstance(cardIdTypes)
                        .setItemClickLinster(new OnStringSetListener() {
                            @Override
                            public void onStringSet(StringPickerDialog stringPickerDialog, String value, int position) {
                                finalTextCardName.setText(value);
                            }
                        });
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                tvTypeSandard.show(supportFragmentManager, "CardName");
                VdsAgent.showDialogFragment(tvTypeSandard, supportFragmentManager, "CardName");
            }
        });

        // childAt is the new row or the re-checked last row. Its close icon removes that row
        // through delRoommate.
        ImageView imgClose = childAt.findViewById(R.id.remove_rommy_iv);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                delRoommate(v);
            }
        });
    }

    /**
     * Finds the row whose close icon is the clicked view by reference identity and removes it. If
     * no row matches, index stays -1 and nothing happens.
     */
    private void delRoommate(View v) {
        if (v == null) {
            return;
        }

        int index = -1;
        for (int i = 0; i < ly_rentdata_add_shiyou.getChildCount(); i++) {
            View child = ly_rentdata_add_shiyou.getChildAt(i);
            View tmpView = child.findViewById(R.id.remove_rommy_iv);
            if (tmpView == v) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            ly_rentdata_add_shiyou.removeViewAt(index);
        }
    }

    /**
     * Builds one pre-filled row per stored roommate. Each close icon removes its own row directly
     * instead of searching by index.
     */
    private void addRoommate(List<UserInputInfo.CotenantListBean> cotenantList) {
        if (EmptyUtils.isEmpty(cotenantList)) {
            return;
        }

        for (UserInputInfo.CotenantListBean bean : cotenantList) {
            final View childAt = LayoutInflater.from(this).inflate(R.layout.layout_add_roommate, null);
            EditText editName = childAt.findViewById(R.id.roommateName);
            EditText editPhone = childAt.findViewById(R.id.roommatePhone);
            final TextView tvCardType = childAt.findViewById(R.id.roommateCard);
            EditText editCardId = childAt.findViewById(R.id.roommateIDCard);
            editCardId.setText(bean.getSfzNo());
            editName.setText(bean.getNickname());
            editPhone.setText(bean.getPhone());
            // The card type is set inside its own try, so a failure there still lets the row be
            // added.
            try {
                tvCardType.setText(bean.getCertificateType());
            } catch (Exception e) {
                e.printStackTrace();
            }

            ly_rentdata_add_shiyou.addView(childAt);

            tvCardType.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    StringCenterDialog tvTypeSandard = StringCenterDialog.newInstance(cardIdTypes)
                            .setItemClickLinster(new OnStringSetListener() {
                                @Override
                                public void onStringSet(StringPickerDialog stringPickerDialog, String value, int position) {
                                    tvCardType.setText(value);
                                }
                            });
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    tvTypeSandard.show(supportFragmentManager, "CardName");
                    VdsAgent.showDialogFragment(tvTypeSandard, supportFragmentManager, "CardName");
                }
            });
            ImageView imgClose = childAt.findViewById(R.id.remove_rommy_iv);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ly_rentdata_add_shiyou.removeView(childAt);
                }
            });
        }
    }


    /**
     * Serialises complete roommate rows into a JSON array of objects with nickname, phone,
     * certificateType and sfzNo in that order. Rows missing any field are skipped. For example,
     * two rows where the second lacks a phone yield a one-element array. It returns "" when there
     * are no rows or none are complete.
     */
    private String backRoommateJson() {
        if (ly_rentdata_add_shiyou.getChildCount() == 0) return "";

        List<Map<String, String>> roommates = new ArrayList<>();
        for (int i = 0; i < ly_rentdata_add_shiyou.getChildCount(); i++) {
            View childAt = ly_rentdata_add_shiyou.getChildAt(i);
            EditText editName = childAt.findViewById(R.id.roommateName);
            EditText editPhone = childAt.findViewById(R.id.roommatePhone);
            TextView textCardName = childAt.findViewById(R.id.roommateCard);
            EditText editCardId = childAt.findViewById(R.id.roommateIDCard);

            String strCardId = editCardId.getText().toString();
            String strName = editName.getText().toString();
            String strPhone = editPhone.getText().toString();
            String strCardName = textCardName.getText().toString();

            if (EmptyUtils.isNotEmpty(strCardId)
                    && EmptyUtils.isNotEmpty(strName)
                    && EmptyUtils.isNotEmpty(strPhone)
                    && EmptyUtils.isNotEmpty(strCardName)) {

                // A LinkedHashMap keeps the insertion order, so Gson writes the keys in the order
                // put here.
                LinkedHashMap<String, String> roommate = new LinkedHashMap<>();
                roommate.put("nickname", editName.getText().toString());
                roommate.put("phone", editPhone.getText().toString());
                roommate.put("certificateType", textCardName.getText().toString());
                roommate.put("sfzNo", editCardId.getText().toString());

                roommates.add(roommate);
            }
        }

        if (roommates.isEmpty()) return "";
        Gson gson = new Gson();
        return gson.toJson(roommates);
    }


    /**
     * The back button only finishes this screen. No form data is kept.
     */
    @Override
    public void initToolBar() {

        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setTitleColor(R.color.white);
        customTool.setAppTitle("租房签约");
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * Card-type labels offered by every roommate row's picker. The chosen label itself is stored
     * and sent as certificateType.
     */
    ArrayList<String> cardIdTypes = new ArrayList<String>() {{
        add("身份证");
        add("护照");
        add("港澳通行证");
        add("台湾同胞证");
    }};
    /**
     * Shared handler for the submit button and the two finance pickers, dispatched by view id.
     * Submit also records the APP_SIGNCONTRACT_SUBMIT event.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_rentdata_queren) {
                UmEventUtil.onEvent("APP_SIGNCONTRACT_SUBMIT");
                submit();
            } else if (id == R.id.mTvIndustry) {
                // Lists the map values in HashMap iteration order. The picked label is mapped back
                // to its key, so the display order does not affect what is sent.
                StringCenterDialog tvTypeSandard = StringCenterDialog.newInstance(new ArrayList<String>(industryMap.values()))
                        .setItemClickLinster(new OnStringSetListener() {
                            @Override
                            public void onStringSet(StringPickerDialog stringPickerDialog, String value, int position) {
                                currentIndustry = mapToKey(industryMap, value);
                                mTvIndustry.setText(value);
                            }

                        });
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                tvTypeSandard.show(supportFragmentManager, "industry");
                VdsAgent.showDialogFragment(tvTypeSandard, supportFragmentManager, "industry");
            } else if (id == R.id.mTveEducationalLevel) {
                StringCenterDialog tvTypeSandard2 = StringCenterDialog.newInstance(new ArrayList<String>(eduMap.values()))
                        .setItemClickLinster(new OnStringSetListener() {
                            @Override
                            public void onStringSet(StringPickerDialog stringPickerDialog, String value, int position) {
                                currentEdu = mapToKey(eduMap, value);
                                mTveEducationalLevel.setText(value);
                            }
                        });
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                tvTypeSandard2.show(supportFragmentManager, "edu");
                VdsAgent.showDialogFragment(tvTypeSandard2, supportFragmentManager, "edu");
            }
        }

    };

    /**
     * Asks for confirmation before a finance submit. Only a confirmed close calls reqNetWork with
     * the captured fields, and cancelling leaves the form as it is.
     */
    public void showDialog(String name, String idCard, String relation, String contactName) {
        TipMsgDialog tipMsgDialog = new TipMsgDialog(this);
        tipMsgDialog.setTitle(UiUtil.getString(R.string.daikuan_title));
        tipMsgDialog.setTipMsg(UiUtil.getString(R.string.daikuan_content));
        tipMsgDialog.setBtnName(UiUtil.getString(R.string.daikuan_btn));
        tipMsgDialog.setOnCloseListener(new OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean confirm) {
                if (confirm) {
                    reqNetWork(name, idCard, relation, contactName);
                }

            }
        });
        tipMsgDialog.show();
        VdsAgent.showDialog((Dialog) tipMsgDialog);
    }

    /**
     * Reverse lookup over every entry. The last matching key wins, and "" is returned when no
     * value equals the label, for example "金融业" yields "J".
     */
    private String mapToKey(Map<String, String> map, String value) {
        String key = "";
        for (String getKey : map.keySet()) {
            if (map.get(getKey).equals(value)) {
                key = getKey;
            }
        }
        return key;
    }

    /**
     * Validates in a fixed order and stops at the first failing field with a toast: name, ID,
     * relation, contact name, contact phone, finance fields, then the last roommate row.
     */
    private void submit() {
        String name = et_rentdata_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.getInstance().toastCentent("请输入您的姓名");
            return;
        }
        final String idCard = et_rentdata_shenfen.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.getInstance().toastCentent("请输入您的身份证号");
            return;
        } else if (idCard.length() != 18) {
            ToastUtil.getInstance().toastCentent("请输入正确的身份证号");
            return;
        }
        final String relation = et_rentdata_guanxi.getText().toString().trim();
        if (TextUtils.isEmpty(relation)) {
            ToastUtil.getInstance().toastCentent("请输入您的紧急联系人关系");
            return;
        }
        final String contactName = et_rentdata_contact_name.getText().toString().trim();
        if (TextUtils.isEmpty(contactName)) {
            ToastUtil.getInstance().toastCentent("请输入您的紧急联系人姓名");
            return;
        }
        String contactPhone = et_rentdata_contact_phone.getText().toString();
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtil.getInstance().toastCentent("请输入您的紧急联系人电话");
            return;
        } else if (!StringUtils.isMobileNO(contactPhone)) {
            ToastUtil.getInstance().toastCentent("紧急联系人电话有误");
            return;
        }
        // Education is checked by its shown text, while industry is checked by its stored key. The
        // salary range is checked by the tag, which is null before any pick, and TextUtils.isEmpty
        // treats null as empty.
        if (isFinance) {
            if (TextUtils.isEmpty(mTveEducationalLevel.getText().toString())) {
                ToastUtil.getInstance().toastCentent("请输入您的教育水平");
                return;
            }
            if (TextUtils.isEmpty(mEtUnitName.getText().toString())) {
                ToastUtil.getInstance().toastCentent("请输入您的单位名称");
                return;
            }
            if (TextUtils.isEmpty(currentIndustry)) {
                ToastUtil.getInstance().toastCentent("请输入您的所属行业");
                return;
            }
            if (TextUtils.isEmpty((String) selectMonthlySalaryRangeTv.getTag())) {
                ToastUtil.getInstance().toastCentent("请选择您的月收入范围");
                return;
            }
        }

        // Only the last roommate row is checked. It passes when either all four fields are empty
        // or all four are filled, and a partly filled row blocks the submit. Earlier incomplete
        // rows are dropped by backRoommateJson.
        if (ly_rentdata_add_shiyou.getChildCount() > 0) {
            View childAt = ly_rentdata_add_shiyou.getChildAt(ly_rentdata_add_shiyou.getChildCount() - 1);
            EditText editName = childAt.findViewById(R.id.roommateName);
            EditText editPhone = childAt.findViewById(R.id.roommatePhone);
            TextView textCardName = childAt.findViewById(R.id.roommateCard);
            EditText editCardId = childAt.findViewById(R.id.roommateIDCard);
            String roommateName = editName.getText().toString().trim();
            String roommatePhone = editPhone.getText().toString().trim();
            String roommateCardName = textCardName.getText().toString().trim();
            String roommateCardID = editCardId.getText().toString().trim();

            if (EmptyUtils.isNotEmpty(roommateName)
                    || EmptyUtils.isNotEmpty(roommatePhone)
                    || EmptyUtils.isNotEmpty(roommateCardName)
                    || EmptyUtils.isNotEmpty(roommateCardID)) {


                if (EmptyUtils.isEmpty(roommateName)
                        || EmptyUtils.isEmpty(roommatePhone)
                        || EmptyUtils.isEmpty(roommateCardName)
                        || EmptyUtils.isEmpty(roommateCardID)) {
                    ToastUtil.getInstance().toastCentent("请填写完整室友资料");
                    return;
                }
            }
        }

        // Finance leases go through the confirmation dialog. Other leases post directly but only
        // if at least FAST_CLICK_DELAY_TIME ms have passed: a last submit at 1000 ms blocks a tap
        // at 1300 ms and allows one at 1600 ms.
        if (isFinance) {
            showDialog(name, idCard, relation, contactName);
        } else {
            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                return;
            }

            lastClickTime = System.currentTimeMillis();
            reqNetWork(name, idCard, relation, contactName);
        }

    }

    /**
     * Re-checks the finance fields because it is also reached from the dialog. It then builds one
     * flat map of lease, tenant and contact data plus optional finance and roommate entries, and
     * posts it as JSON.
     */
    private void reqNetWork(String name, String idCard, String relation, String contactName) {
        Map<String, Object> map = new HashMap<>();
        if (isFinance) {
            if (TextUtils.isEmpty(mTveEducationalLevel.getText().toString())) {
                ToastUtil.getInstance().toastCentent("请输入您的教育水平");
                return;
            }
            String unitName = mEtUnitName.getText().toString();
            if (TextUtils.isEmpty(unitName)) {
                ToastUtil.getInstance().toastCentent("请输入您的单位名称");
                return;
            }
            if (TextUtils.isEmpty(currentIndustry)) {
                ToastUtil.getInstance().toastCentent("请输入您的所属行业");
                return;
            }
            String monthlySalaryRange = (String) selectMonthlySalaryRangeTv.getTag();
            if (TextUtils.isEmpty(monthlySalaryRange)) {
                ToastUtil.getInstance().toastCentent("请选择您的月收入范围");
                return;
            }
            map.put("wenhuaCd", currentEdu);
            map.put("workUnit", unitName);
            map.put("job", currentIndustry);
            map.put("income", monthlySalaryRange);
        }

        // The button is disabled before the request is queued. The callbacks re-enable it on
        // success or error.
        btn_rentdata_queren.setEnabled(false);
        map.put("gcid", "021137");
        map.put("shouDingId", bundle.getString("shouDingId"));
        map.put("userid", MySharedPreferences.getInstance().getUserId());
        map.put("houseId", houseId);
        map.put("startTime", bundle.getString("startTime"));
        map.put("endTime", bundle.getString("endTime"));
        map.put("zhifuTypeId", bundle.getString("payTypeId"));
        map.put("isElectron", 1);
        map.put("signingStatus", 1);
        map.put("electronicTemplateId", "12eb92e417204ed08057b71314a39252");

        map.put("nickname", name);
        map.put("phone", et_rentdata_phone.getText().toString());
        map.put("sfzNo", idCard);
        map.put("emergencyPeoRelation", relation);
        map.put("emergencyPeo", contactName);
        // A present chengzuId marks this as a change to an existing signing.
        map.put("isSignChange", EmptyUtils.isEmpty(chengzuId) ? "0" : "1");
        map.put("chengzuId", chengzuId);

        map.put("emergencyPeoPhone", et_rentdata_contact_phone.getText().toString());

        // cotenantList is added only when at least one roommate row is complete, so an empty
        // string is never sent.
        if (EmptyUtils.isNotEmpty(backRoommateJson())) {
            map.put("cotenantList", backRoommateJson());
        }

        // The whole map is serialised into a single "data" form parameter rather than sent as
        // separate fields.
        String json = ZJson.toJSONMap(map);

        Map<String, String> params = new HashMap<>();
        params.put("data", json);


        HttpHeaders headers = HttpUtil.getDeviceInfoCollectionHttpHeaders(this, MySharedPreferences.getInstance().getPhone());


        // Tagged with this activity so onDestroy can cancel it. retryCount(0) stops OkGo from
        // resending a failed post automatically.
        PostRequest<String> api = OkGo.<String>post(UrlPath.PHONE_INSERT_NEW).tag(this);
        api.headers(headers)
                .retryCount(0)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        btn_rentdata_queren.setEnabled(true);
                        dismissLoading();
                        ResultObj bean = new Gson().fromJson(response.body(), ResultObj.class);
                        // On code "200" every activity tracked by ActivityManager is finished and
                        // the contract view opens. Any other code shows the server message and
                        // keeps the form for another try.
                        if ("200".equals(bean.getStatus().getCode())) {
                            ActivityManager.getInstance().finishAll();
                            // 签约合同查看
                            LookContractActivity.startAct(RentDataActivity.this, (byte) 101);
                        } else {
                            ToastUtil.getInstance().toastCentent(bean.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Disables the button again and shows loading while the request is in
                        // flight.
                        super.onStart(request);
                        btn_rentdata_queren.setEnabled(false);
                        showLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a transport or parse error the loading view is dismissed and the
                        // button re-enabled, with no message shown here.
                        super.onError(response);
                        btn_rentdata_queren.setEnabled(true);
                        dismissLoading();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so its callbacks do not touch views
        // after destruction.
        OkGo.getInstance().cancelTag(this);
        if (disposable != null)
            disposable.clear();
    }


}
