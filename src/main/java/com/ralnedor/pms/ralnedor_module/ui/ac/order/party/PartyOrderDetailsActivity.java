/*
 * Shows one party order's details, fetched by the bill number passed in the launching intent, and
 * lets the user retry payment on a failed paid order. init finds the phone row, requests the order
 * and wires the pay button; the order callback fills the header and amounts and, for paid or
 * finished orders, requests the ticket list, which is padded with placeholders up to the purchased
 * count. The loaded order is kept in resultsBean, which the pay click and the payment result
 * handling both read. A bus subscriber registered in onCreate and removed in onDestroy reloads the
 * tickets when a refresh event with value 11 arrives.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.activity.PartyOrderResultActivity;
import com.cn.sj.business.home2.activity.PartyPayActivity;
import com.cn.sj.common.utils.AmountUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.OrderModel;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderListModel;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketModel;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.GsonUtil;
import com.ralnedor.pms.ralnedor_module.widget.party.PartyOrderItemView;
import com.ralnedor.pms.ralnedor_module.widget.party.PartyTicketItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity activity_party_order_details
 */

public class PartyOrderDetailsActivity extends TitleActivity implements View.OnClickListener {
    /**
     * Bill number from the "billNo" extra; every order and ticket request is keyed by it.
     */
    String billNo;

    @BindView(R.id.party_ticket_pic)
    public ImageView imageView;
    @BindView(R.id.party_ticket_title)
    public TextView titleView;
    @BindView(R.id.party_ticket_location)
    public TextView locationView;
    @BindView(R.id.party_ticket_time)
    public TextView timeView;

    @BindView(R.id.party_order_detail_pay)
    public TextView payView;

    /**
     * Not bound through the binding class, so init looks it up by id in the body view.
     */
    PartyOrderItemView phoneView;

    @BindView(R.id.party_order_detail_ticket_layout)
    public LinearLayout ticketLayout;
    @BindView(R.id.party_order_ticket_layout)
    public LinearLayout ticketView;

    @BindView(R.id.party_ticket_order_no)
    TextView partyTicketOrderNo; //订单号
    @BindView(R.id.party_ticket_status)
    TextView partyTicketStatus; //订单状态

    @BindView(R.id.order_ticket_count)
    TextView orderTicketCount; //商品的数量，票的数量
    @BindView(R.id.order_ticket_pay_amount)
    TextView orderTicketPayAmount; //实付金额或者应付金额
    @BindView(R.id.order_ticket_pay_status)
    TextView orderTicketPayStatus; //实付金额或者应付金额的状态

    /**
     * Set when the order request succeeds; the pay click and onActivityResult read it, so before
     * that it is null.
     */
    private PartyOrderListModel.DataBean.ResultsBean resultsBean;
    /**
     * Holds the bus registration so onDestroy can unregister the same observable.
     */
    private Observable mObservable;
    /**
     * Read from the "from_tag" extra, -1 when absent, and passed on unchanged when this screen
     * posts an order refresh.
     */
    int from_tag=-1;

    @Override
    protected boolean bindBefor() {
        super.bindBefor();
        billNo = getIntent().getStringExtra("billNo");
        from_tag=getIntent().getIntExtra("from_tag",-1);
        return billNo == null;
    }


    @Override
    protected String getTitleText() {
        return "订单详情";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_party_order_details;
    }

    @Override
    public void init() {
        // Must run before loadData, because buildOrder writes to phoneView when the order arrives.
        phoneView = (PartyOrderItemView) getBodyView().findViewById(R.id.party_order_detail_phone);
        loadData();
        registerListener();
    }

    private void loadData() {
        ApiServer.getPartyOrder(billNo, new DataCallback<PartyOrderListModel.DataBean.ResultsBean>() {
            @Override
            public void onDataCallback(PartyOrderListModel.DataBean.ResultsBean data) {
                // Stored before buildOrder so that buildTicketList can later read the product
                // count from it.
                resultsBean = data;
                buildOrder(data);
                // 已支付或已完成的订单才加载票据列表
                if(data.getStatusX().equals("TRADE_SUCCESS")||data.getStatusX().equals("TRADE_FINISHED") ){
                    loadTicketList();
                }
            }

            @Override
            public void onFailCallback(BaseErrorCode errorCode) {
                super.onFailCallback(errorCode);
            }
        });
    }

    private void loadTicketList() {
        MySharedPreferences sp = MySharedPreferences.getInstance(this);
        // Phone and user id come from the shared preferences; the other arguments are fixed
        // values.
        ApiServer.getPartyTickets(billNo, sp.getPhone(), sp.getUserId(), 1, 50, -1, new DataCallback<TicketModel>() {
            @Override
            public void onDataCallback(TicketModel data) {
                buildTicketList(data);
            }

            @Override
            public void onFailCallback(BaseErrorCode errorCode) {
                super.onFailCallback(errorCode);
            }
        });
    }

    /**
     * Rebuilds the ticket rows from scratch; a null model or null data leaves the section hidden
     * and unchanged.
     */
    private void buildTicketList(TicketModel model) {
        if (model == null || model.getData() == null) {
            return;
        }
        ticketLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(ticketLayout, View.VISIBLE);

        // Copied into a new list so placeholders can be appended without touching the response.
        List<TicketModel.DataBean.ListBean> list = new ArrayList<>();
        List<TicketModel.DataBean.ListBean> tickets = model.getData().getList();
        if (tickets != null && tickets.size() > 0) {
            list.addAll(tickets);
        }
        //票的数量
        try {
            // Only the first product info sets the expected ticket count and the placeholders'
            // price and validity.
            OrderModel.OrderEx.ProductInfosBean info = resultsBean.getExtraInfoMode().getProductInfos().get(0);
            int count = info.getCount();
            // 票的数量少于商品数量时补充占位票，占位票的 code 和 status 为 -1
            for (int i = tickets.size(); i < count; i++) {
                TicketModel.DataBean.ListBean bean = new TicketModel.DataBean.ListBean();
                bean.setCode(-1L);
                TicketModel.DataBean.ListBean.ProductBean product = new TicketModel.DataBean.ListBean.ProductBean();
                product.setPrice(info.getPrice());
                product.setValidStartTime(Long.valueOf(info.getValidStartTime()));
                product.setValidEndTime(Long.valueOf(info.getValidEndTime()));
                bean.setStatus(-1);
                bean.setProduct(product);
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing first keeps a bus-triggered reload from stacking a second set of rows.
        ticketView.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Every row after layout gets a top margin of 25 pixels.
        params.setMargins(0, 25, 0, 0);
        PartyTicketItemView view;
        for (int i = 0; i < list.size(); i++) {
            view = new PartyTicketItemView(this);
            view.setOnClickListener(this);
            view.setTicketData(list.get(i));
            ticketView.addView(view, params);
            // build is called after the row has its data and is attached to the container.
            view.build();
        }
    }

    private void buildOrder(PartyOrderListModel.DataBean.ResultsBean data) {
        if (data == null) {
            return;
        }
        // An exception at any step stops the remaining updates, leaving the later views as they
        // were.
        try {
            OrderModel.OrderEx orderEx = data.getExtraInfoMode();
            if (orderEx != null) {
                titleView.setText(orderEx.getTitle());
                GlideUtil.getInstance().loadRound(orderEx.getActivityPic(), imageView, 5);
                locationView.setText(orderEx.getAddress());
                if (orderEx.getProductInfos().size() > 0) {
                    timeView.setText(DateUtil.dateToStr(orderEx.getProductInfos().get(0).getValidStartTime()) + "-" + DateUtil.dateToStr(orderEx.getProductInfos().get(0).getValidEndTime()));
                }
                // Shows the purchased count of the first product, or "0" when there are no product
                // infos.
                orderTicketCount.setText(orderEx.getProductInfos().size() > 0 ? orderEx.getProductInfos().get(0).getCount() + "" : "0");
            }
            partyTicketOrderNo.setText("订单号：" + data.getBillNo());
            partyTicketStatus.setText(getStatus(data.getStatusX()));

            // Unpaid states (INITIAL, TRADE_CANCEL, PAY_FAIL) get the amount-payable label; every
            // other status gets the amount-paid label.
            if ("INITIAL".equals(data.getStatusX()) || "TRADE_CANCEL".equals(data.getStatusX()) || "PAY_FAIL".equals(data.getStatusX())) {
                orderTicketPayStatus.setText("应付金额");
            } else {
                orderTicketPayStatus.setText("实付金额");
            }

            phoneView.setTitle("手机号");
            phoneView.setValue(data.getMobileNo());
            phoneView.setLogoView(R.mipmap.ticket_phone);
            phoneView.hideLine();

            orderTicketPayAmount.setText("");
            // An amount of zero shows the free label; otherwise the value goes through
            // AmountUtil.changeF2Y and gets the ￥ prefix.
            if (data.getPaiedAmount() == 0) {
                orderTicketPayAmount.setText("免费");
            } else {
                orderTicketPayAmount.setText("￥" + AmountUtil.changeF2Y(Long.valueOf(data.getPaiedAmount())));
            }
            // The pay button appears only for a PAY_FAIL order with a positive amount; each
            // visibility change is also passed to VdsAgent with the same value.
            if (data != null && "PAY_FAIL".equals(data.getStatusX()) && data.getPaiedAmount() > 0) {
                payView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(payView, View.VISIBLE);
            } else {
                payView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(payView, View.GONE);
            }
            // Failed and cancelled orders use one status text colour and every other status uses
            // the other.
            if ("PAY_FAIL".equals(data.getStatusX()) || "TRADE_CANCEL".equals(data.getStatusX())) {
                partyTicketStatus.setTextColor(Color.parseColor("#9F9F9F"));
            } else {
                partyTicketStatus.setTextColor(Color.parseColor("#DAB35F"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void registerListener() {
        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(PartyOrderDetailsActivity.this, PartyPayActivity.class);
                // The pay screen gets the pay sequence number, bill number and amount from the
                // loaded order; its result comes back under request code 1002.
                intent.putExtra("payNo", resultsBean.getExtraInfoMode().getPaySeqNo());
                intent.putExtra("tradeCode", "2010");
                intent.putExtra("tradeNo", resultsBean.getBillNo());
                intent.putExtra("payMoney", resultsBean.getPaiedAmount());
                startActivityForResult(intent, 1002);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK && resultsBean != null) {
                Intent intent = new Intent(this, PartyOrderResultActivity.class);
                intent.putExtra("code", "201");
                intent.putExtra("order", resultsBean.getBillNo());
                startActivityForResult(intent, 1003);
            }
            if (resultCode == Activity.RESULT_CANCELED && resultsBean != null) {
                Intent intent = new Intent(this, PartyOrderResultActivity.class);
                intent.putExtra("code", "301");
                intent.putExtra("message", "支付失败，请重试支付");
                intent.putExtra("order", resultsBean.getBillNo());
                startActivityForResult(intent, 1003);
            }
        }
        // When the result screen from request 1003 returns RESULT_OK, this screen also reports
        // RESULT_OK and closes.
        if (requestCode == 1003 && resultCode==Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    /**
     * Maps the five known status codes to display labels; any other value, null included, gives an
     * empty string.
     */
    private String getStatus(String status) {
        if ("INITIAL".equals(status)) {
            return "待支付";
        } else if ("TRADE_SUCCESS".equals(status)) {
            return "已支付";
        } else if ("TRADE_FINISHED".equals(status)) {
            return "已完成";
        } else if ("TRADE_CANCEL".equals(status)) {
            return "已取消";
        } else if ("PAY_FAIL".equals(status)) {
            return "支付失败";
        }
        return "";
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only ticket rows register this activity as their click listener, so the cast holds for
        // every click routed here.
        PartyTicketItemView view = (PartyTicketItemView) v;
        // Status -1 marks a padding placeholder, which has no real ticket to open, so a
        // transferred-ticket toast is shown instead.
        if (view.getTicketBean().getStatus() == -1) {
            toast("票据已转赠");
        } else {

            Intent intent = new Intent(this, TicktDetailsActivity.class);
            // The details screen is opened with tag 11, the same value the refresh subscriber
            // reacts to.
            intent.putExtra("from_tag", 11);
            // The ticket is handed over as a JSON string made by GsonUtil.
            intent.putExtra("ticketinfo", GsonUtil.gson().toJson(view.getTicketBean()));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so it is in place before any refresh event from the
        // ticket screen arrives.
        registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mObservable != null) {
            RxBus.getInstance().unregister("party_ticket_refresh", mObservable);
        }
    }


    public void registerRxBus() {
        mObservable = RxBus.getInstance().register("party_ticket_refresh");
        // Events are delivered on the main thread because the handler rebuilds ticket views.
        mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                int tag = o;
                // Only value 11 triggers a reload; the same event then posts an order refresh
                // carrying this screen's from_tag.
                if (tag == 11) {
                    loadTicketList();
                    RxBus.getInstance().post("party_order_refresh",from_tag);
                }
            }
        });
    }

}
