/*
 * Collects the first step of publishing an event: poster, title, introduction, address, begin and
 * end times, an optional sign-up cutoff and two optional counts. Child screens, date dialogs and a
 * broadcast receiver each write their result into a view or into eventPosterUrl. The next button
 * calls checkBaseInfo, which runs validateBaseInfo, turns the shown values into a JSON object and
 * passes it to sendValidatePublishEventRequest, which posts part of it to the server. Only a
 * response status of 200 opens PublishEventStepTwoActivity with the full JSON. The receiver
 * registered in initData is unregistered in onDestroy.
 */
package com.cn.melvomex.view.activity.event;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.dialog.SelectEventDateDialog;
import com.cn.melvomex.entity.CommunityInfoEntity;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.ImageWithTagsModelList;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.DateTimeUtil;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.sj.business.home2.dialog.SelectEventPosterMethodDialog;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.lib.base.view.widget.switchbutton.SwitchButton;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views themselves hold the form state: validation and JSON building read text, tag and
 * visibility straight from them rather than from separate fields.
 */
public class PublicEventStepOneActivity extends BaseActivity {

    private ImageView addEventPosterIv;

    private RelativeLayout addEventPosterRl;

    private EditText inputEventTitleEt;

    private TextView eventIntroductionTv;

    private TextView selectEventAddressTv;

    private TextView selectEventBeginDateTv, selectEventEndDateTv;

    /**
     * While on, the sign-up cutoff row is hidden, so validation and the JSON both skip the cutoff
     * date; initData turns it on.
     */
    private SwitchButton swtichAllowEventEndBeforeSignUpWb;

    private TextView selectEventSignUpCutOffDateTv;

    private LinearLayout eventSignUpCutoffDateLl;

    private EditText inputEventTicketTotalCountEt;

    private EditText inputEventPeopleTotalCountsEt;

    private TextView nextStepTv;

    private RelativeLayout previewEventPosterRl;

    private ImageView modifyEventPosterIv;

    private ImageView eventPosterIv;

    private Context mContext;

    private RelativeLayout backRl;

    /**
     * Each dialog is created on its first tap and then reused, keeping the one callback that
     * writes into its own text view.
     */
    private SelectEventDateDialog selectEventBeginDateDialog, selectEventEndDateDialog, selectEventSignUpEndDateDialog;

    private SelectPhtoAlbumPicReceiver selectPhtoAlbumPicReceiver;

    /**
     * Set either by result code 1002 or by the album broadcast; while empty, validation stops at
     * the poster check.
     */
    private String eventPosterUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.public_event_base_info;
    }

    @Override
    protected void initViews() {
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        addEventPosterIv = (ImageView) findViewById(R.id.add_event_poster_iv);
        addEventPosterRl = (RelativeLayout) findViewById(R.id.add_event_poster_rl);

        inputEventTitleEt = (EditText) findViewById(R.id.input_event_title_et);

        eventIntroductionTv = (TextView) findViewById(R.id.event_introduction_tv);

        selectEventAddressTv = (TextView) findViewById(R.id.select_event_address_tv);

        selectEventBeginDateTv = (TextView) findViewById(R.id.select_event_begin_date_tv);
        selectEventEndDateTv = (TextView) findViewById(R.id.select_event_end_date_tv);

        swtichAllowEventEndBeforeSignUpWb = (SwitchButton) findViewById(R.id.swtich_allow_event_end_before_sign_up_wb);
        selectEventSignUpCutOffDateTv = (TextView) findViewById(R.id.select_event_sign_up_cutoff_date_tv);
        eventSignUpCutoffDateLl = (LinearLayout) findViewById(R.id.event_sign_up_cutoff_date_ll);


        inputEventTicketTotalCountEt = (EditText) findViewById(R.id.input_event_ticket_total_counts_et);
        inputEventPeopleTotalCountsEt = (EditText) findViewById(R.id.input_event_people_num_counts_et);

        nextStepTv = (TextView) findViewById(R.id.next_step_tv);
        previewEventPosterRl = (RelativeLayout) findViewById(R.id.preview_event_poster_rl);
        modifyEventPosterIv = (ImageView) findViewById(R.id.modify_event_poster_iv);
        eventPosterIv = (ImageView) findViewById(R.id.event_poster_iv);

    }

    @Override
    protected void initData() {

        mContext = this;

        selectPhtoAlbumPicReceiver = new SelectPhtoAlbumPicReceiver();

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("receiver_album_action");
        intentFilter.addAction("finish_activity_action");
        // From API 33 a receiver registered at runtime must say whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it, so the app's
        // own "receiver_album_action" and "finish_activity_action" broadcasts still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(selectPhtoAlbumPicReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(selectPhtoAlbumPicReceiver, intentFilter);
        }

        // 设置【报名结束前发起人可结束活动】默认打开
        swtichAllowEventEndBeforeSignUpWb.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registerReceiver call in initData; without it the destroyed activity
        // would stay registered and leak.
        unregisterReceiver(selectPhtoAlbumPicReceiver);
    }


    /**
     * 基础信息校验
     */
    private boolean validateBaseInfo () {

        // Checks run in a fixed order and only the first failing one shows a toast, so the user
        // fixes one field at a time; poster first, then title, introduction, address, the two
        // times, the cutoff and the counts.
        String eventTitle = inputEventTitleEt.getText().toString();
        String eventIntroduction = eventIntroductionTv.getText().toString();

        String eventAddress = selectEventAddressTv.getText().toString();

        String eventBeginDate = selectEventBeginDateTv.getText().toString();
        String eventEndDate = selectEventEndDateTv.getText().toString();

        String eventTotalLimitPeopleCount = inputEventPeopleTotalCountsEt.getText().toString();
        String eventTicketCount = inputEventTicketTotalCountEt.getText().toString();

        if (TextUtils.isEmpty(eventPosterUrl)) {
            ToastUtils.showLongToast("请选择活动海报");
        } else if (TextUtils.isEmpty(eventTitle)) {
            ToastUtils.showLongToast("请输入活动标题");
        } else if (TextUtils.isEmpty(eventIntroduction)) {
            ToastUtils.showLongToast("请输入活动简介");
        } else if (TextUtils.isEmpty(eventAddress)) {
            ToastUtils.showLongToast("请选择活动地点");
        } else if (TextUtils.isEmpty(eventBeginDate)) {
            ToastUtils.showLongToast("请选择活动开始时间");
        } else if (TextUtils.isEmpty(eventEndDate)) {
            ToastUtils.showLongToast("请选择活动结束时间");
        } else if (eventSignUpCutoffDateLl.getVisibility() == View.VISIBLE &&  TextUtils.isEmpty(selectEventSignUpCutOffDateTv.getText().toString())) {
            ToastUtils.showLongToast("请选择活动报名截止时间");
        // 限额validate
        } else if (!TextUtils.isEmpty(eventTotalLimitPeopleCount) && !TextUtils.isEmpty(eventTicketCount) &&  Integer.valueOf(eventTotalLimitPeopleCount) > Integer.valueOf(eventTicketCount)) {
            // 限购票数不得超过票据总数
            ToastUtil.sendToast(mContext, "限购票数不得超过票据总数", Toast.LENGTH_SHORT);
        } else {
            // Reached only when every check passes. The count check runs only when both fields are
            // filled: a people count of 5 with a ticket count of 3 fails with a toast, while 3 and
            // 5 pass.
            return true;
        }

        // Every branch that showed a toast ends here.
        return false;
    }


    /**
     * 基础信息校验及通过
     */
    private void checkBaseInfo() {

        // After validation passes, the views are read again and their values are put under the
        // server field names that sendValidatePublishEventRequest reads back.
        if (validateBaseInfo()) { // 基础信息校验通过

            String eventTitle = inputEventTitleEt.getText().toString();
            String eventIntroduction = eventIntroductionTv.getText().toString();

            String eventBeginDate = selectEventBeginDateTv.getText().toString();
            String eventEndDate = selectEventEndDateTv.getText().toString();

            String eventTicketCount = inputEventTicketTotalCountEt.getText().toString();
            String eventPeopleCount = inputEventPeopleTotalCountsEt.getText().toString();

            String eventSignUpEndDate = selectEventSignUpCutOffDateTv.getText().toString();

            JSONObject basePmJsonObj = new JSONObject();
            try {
                // 标题
                basePmJsonObj.put("title", eventTitle);
                // 开始时间
                String timesStart = DateTimeUtil.date2TimeStamp(eventBeginDate, "yyyy/MM/dd HH:mm");
                // The text shown by the date dialog is parsed with the pattern "yyyy/MM/dd HH:mm",
                // and the timestamp is stored as a string.
                basePmJsonObj.put("timesStart", timesStart);
                // 结束时间
                String timesEnd = DateTimeUtil.date2TimeStamp(eventEndDate, "yyyy/MM/dd HH:mm");
                basePmJsonObj.put("timesEnd", timesEnd);
                // 经纬度
                CommunityInfoEntity eventAddressEntity = (CommunityInfoEntity)selectEventAddressTv.getTag();
                // The address view's tag holds the CommunityInfoEntity stored by onActivityResult
                // for result code 1003. Concatenating with "" stores the coordinates as strings.
                basePmJsonObj.put("latitude", "" + eventAddressEntity.getLat());
                basePmJsonObj.put("longitude", "" + eventAddressEntity.getLng());
                // 简介
                basePmJsonObj.put("preview", eventIntroduction);
                // 地址
                String communityId = eventAddressEntity.getId();
                // A non-empty id marks a community event, which sends the id and the item name.
                // Otherwise only the detailed address is sent, matching what onActivityResult
                // displayed.
                if (!TextUtils.isEmpty(communityId)) { // 社区活动
                    basePmJsonObj.put("communityId", communityId);
                    String address = eventAddressEntity.getHiItemName();
                    if (address.contains("Harbour@")) {
                        // Drops the first 8 characters, the length of "Harbour@": "Harbour@Park"
                        // becomes "Park".
                        address = address.substring(8, address.length());
                    }

                    basePmJsonObj.put("address", address);

                } else { // 普通活动
                    basePmJsonObj.put("address", eventAddressEntity.getHiDetailedAddress());
                }
                // 图片
                basePmJsonObj.put("picSrc", eventPosterUrl);
                // 票据总数
                if (!TextUtils.isEmpty(eventTicketCount)) {
                    // The counts are stored as strings and only when entered, so an empty field
                    // leaves its key out instead of sending "".
                    basePmJsonObj.put("activityNumsLimit",  eventTicketCount);
                }
                // 限购票数
                if (!TextUtils.isEmpty(eventPeopleCount)) {
                    basePmJsonObj.put("prePeople", eventPeopleCount);
                }
                // 报名结束时间
                if (eventSignUpCutoffDateLl.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(eventSignUpEndDate)) {
                    // Added only while the cutoff row is visible, so with the switch on the key is
                    // missing and the request omits signTimesEnd.
                    String signTimesEnd = DateTimeUtil.date2TimeStamp(eventSignUpEndDate, "yyyy/MM/dd HH:mm");
                    basePmJsonObj.put("signTimesEnd", signTimesEnd);
                }

            } catch (JSONException e) {
                // A JSONException is only logged, and the object is still sent with the keys put
                // before the failure.
                e.printStackTrace();
            }

            sendValidatePublishEventRequest(basePmJsonObj);

        }
    }


    /**
     * 发起活动，基础信息校验接口
     *
     * @param publicEventParamsJson 基础信息json
     */
    private void sendValidatePublishEventRequest(final JSONObject publicEventParamsJson) {
        // Without a connection it returns silently: no toast, no progress dialog, no request.
        if (!NetworkUtil.isNetworkConnected()) {
            return ;
        }

        openProgressDialog("处理中...", null);

        // Only title, preview, address, the times and the optional counts go to the server here.
        // Latitude, longitude, communityId and picSrc stay in the JSON handed to step two.
        HashMap<String, Object> paramsMap = new HashMap<>();
        try {
            // 标题
            paramsMap.put("title", publicEventParamsJson.getString("title"));

            // 简介
            paramsMap.put("preview", publicEventParamsJson.getString("preview"));

            // 地址
            paramsMap.put("address", publicEventParamsJson.getString("address"));
            // 开始时间
            paramsMap.put("timesStart", publicEventParamsJson.getString("timesStart"));
            // 结束时间
            paramsMap.put("timesEnd", publicEventParamsJson.getString("timesEnd"));
            // 报名结束时间
            if (publicEventParamsJson.has("signTimesEnd")) {
                // The has() guards matter because getString throws on a missing key, which would
                // skip every later put.
                paramsMap.put("signTimesEnd", publicEventParamsJson.getString("signTimesEnd"));
            }
            // 票据总数
            if (publicEventParamsJson.has("activityNumsLimit")) {
                paramsMap.put("activityNumsLimit", publicEventParamsJson.getString("activityNumsLimit"));
            }
            // 限购票数
            if (publicEventParamsJson.has("prePeople")) {
                paramsMap.put("prePeople", publicEventParamsJson.getString("prePeople"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HarbourApiAsyncTask.validatePublishEvent(mContext, paramsMap, new JsonCallback<DataObj>() {
            @Override
            public void onSuccess(Response<DataObj> response) {
                // The progress dialog opened above is closed in both onSuccess and onError.
                closeProgressDialog();

                // Only a body status of 200 moves on. Any other status shows the server message if
                // it has one and otherwise shows nothing, leaving the user on this screen.
                if (response.body().getStatus() == 200) {
                    Intent pmStepTwoIntent = new Intent(mContext, PublishEventStepTwoActivity.class);
                    // The whole JSON, including coordinates and poster, travels as one string
                    // extra under "publish_event_params_json".
                    pmStepTwoIntent.putExtra("publish_event_params_json", publicEventParamsJson.toString());
                    startActivity(pmStepTwoIntent);
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        ToastUtil.sendToast(mContext, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Response<DataObj> response) {
                // super.onError runs first; this screen adds no message of its own, only closes
                // the dialog.
                super.onError(response);
                closeProgressDialog();
            }
        });
    }


    @Override
    protected void addListeners() {
        selectEventAddressTv.setOnClickListener(selectEventAddressListener);
        // Both the add and the modify poster buttons open the same method dialog, so a poster can
        // be replaced after one is chosen.
        modifyEventPosterIv.setOnClickListener(addEventPosterListener);
        addEventPosterIv.setOnClickListener(addEventPosterListener);

        backRl.setOnClickListener(backListener);
        // 选择报名截止时间
        selectEventSignUpCutOffDateTv.setOnClickListener(selectEventSignUpEndDateListener);
        // 选择结束时间
        selectEventEndDateTv.setOnClickListener(selectEventEndDateListener);
        // 选择活动开始时间
        selectEventBeginDateTv.setOnClickListener(selectEventBeginDateListener);
        // 输入活动简介
        eventIntroductionTv.setOnClickListener(inputEventIntroductionListener);

        nextStepTv.setOnClickListener(nextStepListener);
        // 开启允许结束活动时隐藏报名截止时间，关闭时显示
        swtichAllowEventEndBeforeSignUpWb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Visibility is what validateBaseInfo and checkBaseInfo read, so a cutoff date
                // picked earlier stays in the view but is ignored while the row is hidden.
                if (isChecked) {
                    eventSignUpCutoffDateLl.setVisibility(View.GONE);
                    // Each visibility change is also reported to VdsAgent, as are the clicks in
                    // every listener.
                    VdsAgent.onSetViewVisibility((View) eventSignUpCutoffDateLl, View.GONE);
                } else {
                    eventSignUpCutoffDateLl.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) eventSignUpCutoffDateLl, View.VISIBLE);
                }
            }
        });

    }

    private View.OnClickListener selectEventBeginDateListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            // On later taps the dialog built here is shown again with the callback that writes
            // into the begin-date view.
            if (selectEventBeginDateDialog == null) {
                selectEventBeginDateDialog = new SelectEventDateDialog(PublicEventStepOneActivity.this, "选择开始时间");
                selectEventBeginDateDialog.setEventDateCallListener(new SelectEventDateDialog.EventDateCallListener() {
                    @Override
                    public void selectEventDate(String date) {
                        selectEventBeginDateTv.setText(date);
                    }
                });
            }

            selectEventBeginDateDialog.show();

        }
    };

    private View.OnClickListener selectEventEndDateListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            // Built once and reused; its callback fills the end-date view.
            if (selectEventEndDateDialog == null) {
                selectEventEndDateDialog = new SelectEventDateDialog(PublicEventStepOneActivity.this, "选择结束时间");
                selectEventEndDateDialog.setEventDateCallListener(new SelectEventDateDialog.EventDateCallListener() {
                    @Override
                    public void selectEventDate(String date) {
                        selectEventEndDateTv.setText(date);
                    }
                });
            }

            selectEventEndDateDialog.show();

        }
    };

    private View.OnClickListener selectEventSignUpEndDateListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            // Built once and reused; its callback fills the cutoff view read by validation only
            // while that row is visible.
            if (selectEventSignUpEndDateDialog == null) {
                selectEventSignUpEndDateDialog = new SelectEventDateDialog(PublicEventStepOneActivity.this, "选择活动报名截止时间");
                selectEventSignUpEndDateDialog.setEventDateCallListener(new SelectEventDateDialog.EventDateCallListener() {
                    @Override
                    public void selectEventDate(String date) {
                        selectEventSignUpCutOffDateTv.setText(date);
                    }
                });
            }

            selectEventSignUpEndDateDialog.show();

        }
    };


    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };

    private View.OnClickListener inputEventIntroductionListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            Intent intent = new Intent(mContext, InputEventIntroductionActivity.class);
            String eventIntroduction = eventIntroductionTv.getText().toString();
            intent.putExtra("event_introduction", eventIntroduction);
            // The request code is not checked on return; onActivityResult reacts to the child's
            // result code 1001.
            startActivityForResult(intent, 1001);
        }
    };

    private View.OnClickListener selectEventAddressListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            Intent intent = new Intent(mContext, SelectEventAddressActivity.class);
            // The chosen address comes back through result code 1003 as a serializable
            // CommunityInfoEntity.
            startActivityForResult(intent, 1003);

        }
    };

    private View.OnClickListener nextStepListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            checkBaseInfo();

        }
    };

    private View.OnClickListener addEventPosterListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            // A new dialog is built on every tap; the chosen poster arrives either as result code
            // 1002 or as the album broadcast.
            SelectEventPosterMethodDialog selectEventPosterMethodDialog = new SelectEventPosterMethodDialog(PublicEventStepOneActivity.this);
            selectEventPosterMethodDialog.show();
            VdsAgent.showDialog((Dialog) selectEventPosterMethodDialog);

        }
    };



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on resultCode rather than requestCode, so each child must answer with its
        // agreed code: 1001 for the introduction, 1002 for the poster, 1003 for the address.
        if (resultCode == 1001) {
            String eventIntroductionStr = data.getStringExtra("event_introduction");
            eventIntroductionTv.setText(eventIntroductionStr);
        }

        if (resultCode == 1002) {

            // Swaps the empty add-poster area for the preview before loading the returned image
            // into it.
            addEventPosterRl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) addEventPosterRl, View.GONE);
            previewEventPosterRl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) previewEventPosterRl, View.VISIBLE);

            String posterUrl = data.getStringExtra("event_poster");

            GlideUtil.getInstance().loadRound(mContext, posterUrl, eventPosterIv, 6);

            // Stored so that validateBaseInfo sees a poster and checkBaseInfo sends it as picSrc.
            eventPosterUrl = posterUrl;
        }

        if (resultCode == 1003) {

            CommunityInfoEntity infoEntity = (CommunityInfoEntity)data.getSerializableExtra("event_address_info");
            // Follows the same rule as checkBaseInfo: a community entry shows its item name and
            // any other shows its detailed address.
            if (!TextUtils.isEmpty(infoEntity.getId())) {
                selectEventAddressTv.setText(infoEntity.getHiItemName());
            } else {
                selectEventAddressTv.setText(infoEntity.getHiDetailedAddress());
            }
            // The tag keeps the whole entity for checkBaseInfo, which reads the coordinates and
            // the id from it.
            selectEventAddressTv.setTag(infoEntity);
        }

    }

    /**
     * 监听从相册选择的图片
     */
    private class SelectPhtoAlbumPicReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);

            // A finish broadcast closes this screen before any other handling.
            if ("finish_activity_action".equals(intent.getAction())) {
                finish();
                return ;
            }

            // Any other action is ignored.
            if (!"receiver_album_action".equals(intent.getAction()))
                return;

            // The preview is shown before the list is checked, so an empty list or path leaves the
            // preview visible without changing eventPosterUrl.
            addEventPosterRl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) addEventPosterRl, View.GONE);
            previewEventPosterRl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) previewEventPosterRl, View.VISIBLE);

            ImageWithTagsModelList imageWithTagsModelList = (ImageWithTagsModelList)intent.getSerializableExtra("album_list");
            // Only the first image of the list is used; any others are ignored.
            if (imageWithTagsModelList.getmImageLists() != null && imageWithTagsModelList.getmImageLists().size() > 0) {
                List<ImageWithTagsModel> list = imageWithTagsModelList.getmImageLists();
                if (!TextUtils.isEmpty(list.get(0).getData())) {
                    GlideUtil.getInstance().loadRound(mContext, list.get(0).getData(), eventPosterIv, 6);
                    eventPosterUrl = list.get(0).getData();
                }
            }

        }
    }
}
