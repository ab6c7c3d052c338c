/*
 * Shows one party ticket: the product header comes from a JSON intent extra, and the ticket's live
 * state comes from a server poll that repeats every 5 seconds and redraws the status views and QR
 * code each time. Each poll result replaces listBean, so later polls and any transfer use the
 * newest ticket data. The share button opens a ButtomDialogView; the phone number entered there
 * comes back through dataChanage, which sends the transfer request and on success opens
 * TicketShareResultActivity for request 2001. When that screen returns RESULT_OK, this activity
 * finishes, and every finish posts a "party_ticket_refresh" RxBus event carrying fromTag. The
 * destroyed flag and removeCallbacks in onDestroy stop the polling chain.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketModel;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketShareModel;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.GsonUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ButtomDialogView;
import com.miderex.home.qrcode.QRCodeUtil;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

/**
 * @interfaceName: 派对活动 直接购票 票据详情界面
 * @className: TicktDetailsActivity
 */
public class TicktDetailsActivity extends TitleActivity implements ButtomDialogView.DataCallback {

    /**
     * ButterKnife.bind(this) in onCreate fills these view fields, and unbind sets them back to
     * null.
     */
    @BindView(R.id.party_ticket_pic)
    ImageView partyTicketPic;
    @BindView(R.id.party_ticket_title)
    TextView partyTicketTitle;
    @BindView(R.id.party_ticket_location)
    TextView partyTicketLocation;
    @BindView(R.id.party_ticket_time)
    TextView partyTicketTime;

    @BindView(R.id.ticket_detail_layout_top)
    LinearLayout ticketDetailLayoutTop;
    @BindView(R.id.ticket_detail_qrcode)
    ImageView ticketDetailQrcode;
    @BindView(R.id.ticket_detail_code)
    TextView ticketDetailCode;
    @BindView(R.id.ticket_detail_time)
    TextView ticketDetailTime;
    @BindView(R.id.ticket_detail_code_share)
    TextView ticketDetailCodeShare;
    @BindView(R.id.ticket_detail_time_status)
    ImageView ticketDetailTimeStatus;
    @BindView(R.id.ticket_detail_status_btn_init)
    TextView ticketDetailStatusInit;
    @BindView(R.id.ticket_detail_status_close)
    ImageView ticketDetailStatusClose;
    @BindView(R.id.ticket_detail_status_bg)
    LinearLayout ticketDetailStatusBg;
    @BindView(R.id.ticket_detail_time_layout)
    LinearLayout ticketDetailTimeLayout;


    /**
     * Reschedules polls; it is created in onCreate only after the first loadData call has been
     * made.
     */
    private Handler mHandler;
    /**
     * Set in onDestroy and checked first in the poll callback, so a reply arriving after
     * destruction neither redraws nor schedules another poll.
     */
    private boolean destroyed;
    /**
     * Starts as the ticket parsed from the extra and is replaced by each non-null poll result; its
     * operatorId and code identify the ticket in both the poll and the transfer requests.
     */
    private TicketModel.DataBean.ListBean listBean;
    /**
     * Read from the "from_tag" extra, defaulting to -1, and sent back unchanged in the refresh
     * event posted by finish.
     */
    int fromTag;
    /**
     * Only the most recently created dialog is kept, and that is the one dismissed in onDestroy.
     */
    ButtomDialogView buttomDialogView;

    @Override
    protected String getTitleText() {
        return "我的票据";
    }

    @Override
    protected boolean bindBefor() {
        super.bindBefor();
        // The extra holds the ticket serialized as JSON.
        String bean = getIntent().getStringExtra("ticketinfo");
        if (!TextUtils.isEmpty(bean))
            listBean = GsonUtil.gson().fromJson(bean, TicketModel.DataBean.ListBean.class);
        fromTag = getIntent().getIntExtra("from_tag",-1);
        // Returns true exactly when no ticket was parsed, meaning the extra was absent, empty, or
        // JSON that Gson turned into null.
        if (listBean == null) {
            return true;
        } else
            return false;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_ticket_detail;
    }


    @Override
    public void init() {
        initData();
        registerListener();
    }

    private void initData() {
        // Any exception stops the remaining header lines and is only printed; for example, a
        // non-numeric start time makes Long.valueOf throw on the time line, so the title and
        // picture are never set.
        try {
            partyTicketLocation.setText(listBean.getProduct().getRemark());
            partyTicketTime.setText(DateUtil.dateToStr(Long.valueOf(listBean.getProduct().getValidStartTime())) + " - " + DateUtil.dateToStr(Long.valueOf(listBean.getProduct().getValidEndTime())));
            partyTicketTitle.setText(listBean.getProduct().getTitle());
            GlideUtil.getInstance().loadRound(listBean.getProduct().getPicSrc(), partyTicketPic, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示票据状态和票据二维码
    private void showQRCode(TicketModel.DataBean.ListBean tb) {
        listBean = tb;
        // Status 1 gives the closed look and hides the validity row and share button. Status 0
        // gives the open look. Any other status, such as 2, leaves every status view as it was,
        // and only the code and QR below are updated.
        if (tb.getStatus() == 1) {
            ticketDetailStatusBg.setBackgroundResource(R.mipmap.ticket_detail_status_bg_close);
            ticketDetailStatusInit.setVisibility(View.GONE);
            ticketDetailStatusClose.setVisibility(View.VISIBLE);

            ticketDetailTimeLayout.setVisibility(View.GONE);
            ticketDetailCodeShare.setVisibility(View.GONE);
        } else if (tb.getStatus() == 0) {
            ticketDetailStatusInit.setVisibility(View.VISIBLE);
            ticketDetailStatusBg.setBackgroundResource(R.mipmap.ticket_detail_status_bg_init);
            ticketDetailStatusClose.setVisibility(View.GONE);

            ticketDetailTimeLayout.setVisibility(View.VISIBLE);
            // Always "待验票" here, because this branch runs only for status 0.
            ticketDetailStatusInit.setText(getStatus(tb.getStatus()));
            ticketDetailCodeShare.setVisibility(View.VISIBLE);

            ticketDetailTime.setText("有效期：" + DateUtil.dateToStr(Long.valueOf(tb.getProduct().getValidStartTime())) + " - " + DateUtil.dateToStr(Long.valueOf(tb.getProduct().getValidEndTime())));
            // An expired value of "1" hides share, shows the expired marker and strikes through
            // the validity text; any other value reverses all three.
            if (tb.getExpired().equals("1")) {
                ticketDetailCodeShare.setVisibility(View.GONE);
                ticketDetailTimeStatus.setVisibility(View.VISIBLE);
                ticketDetailTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ticketDetailCodeShare.setVisibility(View.VISIBLE);
                ticketDetailTimeStatus.setVisibility(View.GONE);
                // setFlags replaces every paint flag, so passing 0 clears the strike-through along
                // with any other flag.
                ticketDetailTime.getPaint().setFlags(0);
            }
        }
        ticketDetailCode.setText(tb.getCode() + "");

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The QR side is 7/8 of the shorter screen side; for example, 1080x1920 gives 1080 * 7 / 8
        // = 945 px with integer division.
        width = width < height ? width : height;
        width = width * 7 / 8;
        // The ticket code appears twice in the encoded text, once as the code query value and once
        // after the fragment prefix.
        String content = "http://203.0.113.82:8889/mobile/plugin/activityoacav.jsp?code=" + tb.getCode() + "#harbourcode-" + tb.getCode();
        ticketDetailQrcode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(width,content, 500));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // This removes only a poll that is waiting to run; a request already in flight is stopped
        // by the destroyed check.
        mHandler.removeCallbacks(runnable);
        if (buttomDialogView != null)
            buttomDialogView.dismiss();
    }

    @Override
    public void finish() {
        super.finish();
        // This runs on every finish, including the one triggered by a successful transfer result.
        RxBus.getInstance().post("party_ticket_refresh",fromTag);
    }

    @OnClick({R.id.ticket_detail_code_share})
    public void shareTicket() {
        // Each tap builds a new dialog and overwrites the field.
        buttomDialogView = new ButtomDialogView(TicktDetailsActivity.this, true, true);
        buttomDialogView.setDataCallback(TicktDetailsActivity.this);
        buttomDialogView.show();
    }

    /**
     * Makes one poll using the ticket's operatorId and code plus the stored phone and user id. Any
     * success schedules the next poll 5000 ms later, even when the returned ticket is null. A
     * failure schedules nothing, so polling ends there.
     */
    private void loadData() {
        MySharedPreferences instance = MySharedPreferences.getInstance(TicktDetailsActivity.this);
        ApiServer.getPartyTicket(listBean.getOperatorId(), listBean.getCode(), instance.getPhone(), instance.getUserId(), new DataCallback<TicketModel.DataBean.ListBean>() {
            @Override
            public void onDataCallback(TicketModel.DataBean.ListBean listBeen) {
                if (destroyed) return;
                if (listBeen != null) {
                    showQRCode(listBeen);
                }
                mHandler.postDelayed(runnable, 5000);
            }

            @Override
            public void onFailCallback(BaseErrorCode errorCode) {
                super.onFailCallback(errorCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the request code used when dataChanage opens the transfer result screen.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Maps a status code to its label; unknown codes return the number as text, so 3 gives "3".
     */
    private String getStatus(int status) {
        if (status == 0) {
            return "待验票";
        } else if (status == 1) {
            return "已验票";
        } else if (status == 2) {
            return "待领取";
        }
        return status + "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The callback of this first poll uses mHandler, which is assigned on the next line.
        loadData();
        mHandler = new Handler();
    }

    /**
     * Each run starts a new poll, whose success callback posts this runnable again, forming the
     * repeating chain.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    @Override
    public void dataChanage(String phone) {//确定转赠给他人
        this.phone = phone;
        MySharedPreferences instance = MySharedPreferences.getInstance(this);
        ApiServer.sharePartyTicket(listBean.getOperatorId(), listBean.getCode(), instance.getPhone(), phone,instance.getUserId(), new DataCallback<TicketShareModel>() {
            @Override
            public void onDataCallback(TicketShareModel ticketShareModel) {
                // Only a non-null model with status 200 opens the result screen; any other reply
                // is ignored without a message.
                if (ticketShareModel != null && ticketShareModel.getStatus() == 200) {
                    Intent intent = new Intent();
                    intent.setClass(TicktDetailsActivity.this, TicketShareResultActivity.class);
                    if(ticketShareModel.getData().getShareData() != null) {
                        intent.putExtra("share_content", ticketShareModel.getData().getShareData().getContent());
                        intent.putExtra("share_pic", ticketShareModel.getData().getShareData().getPic());
                        intent.putExtra("share_title", ticketShareModel.getData().getShareData().getTitle());
                        intent.putExtra("share_url", ticketShareModel.getData().getShareData().getUrl());
                        intent.putExtra("share_to", phone);
                    }else{
                        intent.putExtra("share_content", "");
                        intent.putExtra("share_pic", "");
                        intent.putExtra("share_title", "");
                        intent.putExtra("share_url", "");
                        intent.putExtra("share_to", phone);
                    }
                    startActivityForResult(intent, 2001);
                }
            }

            @Override
            public void onFailCallback(BaseErrorCode errorCode) {
                super.onFailCallback(errorCode);
                // The toast reads "transfer failed, please try again later".
                ToastUtil.getInstance().toastBottom("转赠失败，请稍后重试！");
            }
        });
    }

    /**
     * Recipient phone from the latest dataChanage call.
     */
    private String phone;

    //注册监听
    private void registerListener() {

    }

}
