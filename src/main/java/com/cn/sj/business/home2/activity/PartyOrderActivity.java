/*
 * Builds the order-submission screen for a party ticket. onCreate reads the product and activity
 * ids from the launching Intent, fills the member and phone rows from MySharedPreferences, then
 * asks PartyPresenter for ticket details and remaining stock. The presenter answers through the
 * PartyView callbacks notifyProductDetail, notifyProductCount and notifyProductCreateOrderResult.
 * These store productDetail, avableCount and productCreateOrderModel, which the counter buttons,
 * the price text watcher and onActivityResult read later. Submitting sends one product line with
 * the counter's quantity and then opens PartyPayActivity or PartyOrderResultActivity;
 * onActivityResult chains payment into the result screen and finishes with RESULT_OK once that
 * screen returns RESULT_OK.
 */
package com.cn.sj.business.home2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.mvp.presenter.PartyPresenter;
import com.cn.sj.business.home2.mvp.view.PartyView;
import com.cn.sj.business.home2.request.party.ProductCountModel;
import com.cn.sj.business.home2.request.party.ProductCreateOrderModel;
import com.cn.sj.business.home2.request.party.ProductDetailModel;
import com.cn.sj.common.utils.AmountUtil;
import com.cn.sj.business.home2.view.PartyOrderItemView;
import com.cn.sj.common.utils.DateUtil;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.common.utils.RoundCornersTransformation;
import com.cn.sj.lib.base.ui.activity.BaseCustomTitleActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单
 */
public class PartyOrderActivity extends BaseCustomTitleActivity implements PartyView, View.OnClickListener, TextWatcher {

    @BindView(R.id.party_ticket_pic)
    ImageView partyTicketPic;
    @BindView(R.id.party_ticket_title)
    TextView partyTicketTitle;
    @BindView(R.id.party_ticket_location)
    TextView partyTicketLocation;
    @BindView(R.id.party_ticket_time)
    TextView partyTicketTime;
    @BindView(R.id.party_order_detail_member)
    PartyOrderItemView partyOrderDetailMember;
    @BindView(R.id.party_order_detail_phone)
    PartyOrderItemView partyOrderDetailPhone;
    @BindView(R.id.party_order_create_count)
    TextView partyOrderCreateCount;
    @BindView(R.id.party_order_create_count_layout)
    RelativeLayout partyOrderCreateCountLayout;
    @BindView(R.id.party_order_create_price)
    TextView partyOrderCreatePrice;
    @BindView(R.id.party_order_create_total_count)
    TextView partyOrderCreateTotalCount;
    @BindView(R.id.party_order_create_tuikuan_tips)
    TextView partyOrderCreateTuikuanTips;
    @BindView(R.id.party_order_create_tips_layout)
    LinearLayout partyOrderCreateTipsLayout;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.rootView)
    ScrollView rootView;
    @BindView(R.id.party_order_create_heji)
    TextView partyOrderCreateHeji;
    @BindView(R.id.party_order_create_total)
    TextView partyOrderCreateTotal;
    @BindView(R.id.party_order_create_btn)
    TextView partyOrderCreateBtn;
    @BindView(R.id.party_order_create_btn_layout)
    LinearLayout partyOrderCreateBtnLayout;
    @BindView(R.id.party_order_create_btn_free)
    TextView partyOrderCreateBtnFree;
    @BindView(R.id.party_order_create_btn_free_layout)
    LinearLayout partyOrderCreateBtnFreeLayout;

    @BindView(R.id.view_party_count_a)
    ImageView viewPartyCountA;
    @BindView(R.id.view_party_count_d)
    ImageView viewPartyCountD;
    @BindView(R.id.party_order_create_prepeople)
    TextView partyOrderCreatePrepeople;


    /**
     * Stock reported by notifyProductCount; it stays 0 until that callback runs, and both the
     * counter's upper bound in onClick and the remaining-stock text depend on it.
     */
    int avableCount = 0;

    /**
     * Both ids are overwritten in onCreate from the Intent extras "productId" and "activityId",
     * and the shown requests all run after that assignment.
     */
    String productId = "62";
    String activityId = "278972914798174208";

    /**
     * Created in onCreate with this activity as its PartyView; every load and order request in
     * this class goes through it.
     */
    PartyPresenter partyPresenter;


    /**
     * Paid-order button; it shares createOrder with the free-order button because notifyPrice
     * shows only one of the two button layouts at a time.
     */
    @OnClick(R.id.party_order_create_btn)
    public void submit() {
        createOrder(productId,activityId);
    }

    /**
     * Free-order button, shown when the price is 0; it submits exactly the same order as submit.
     */
    @OnClick(R.id.party_order_create_btn_free)
    public void submit1() {
        createOrder(productId,activityId);
    }


    /**
     * 加载剩余门票数据
     *
     * @param productId
     */
    public void loadProductCount(String productId) {
        partyPresenter.loadProductCount(productId);
    }

    /**
     * 加载活动相关数据
     *
     * @param productId
     */
    public void loadProductDetail(String productId) {
        partyPresenter.loadProductDetail(productId);
    }

    /**
     * 组装订单数据
     *
     * @param productId  门票id
     * @param activityId 活动id
     */
    public void createOrder(String productId, String activityId) {
        // Builds a single ProductInfosBean whose quantity is parsed from the counter text, so the
        // order carries whatever the counter shows, including 0 when no stock was reported. Phone
        // and user id come from MySharedPreferences, and an empty string fills the presenter's
        // second argument.
        MySharedPreferences mySharedPreferences = MySharedPreferences
                .getInstance();
        ProductInfo productInfo = new ProductInfo();
        List<ProductInfo.ProductInfosBean> productInfos = new ArrayList<>();
        productInfos.add(new ProductInfo.ProductInfosBean(productId, Integer.parseInt(partyOrderCreateCount.getText().toString())));
        productInfo.setProductInfos(productInfos);
        partyPresenter.createOrder(activityId, "",
                mySharedPreferences.getPhone(), mySharedPreferences.getUserId(),
                productInfo);
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // ButterKnife.bind must follow setContentView so the annotated fields can be found, and
        // init and registerListener use those fields; the two loads come last because their
        // callbacks write into the bound views.
        setContentView(R.layout.activity_party_order_new);
        ButterKnife.bind(this);
        partyPresenter = new PartyPresenter(this);
        // Read before the loads below so both requests use the launching screen's product id.
        productId = getIntent().getStringExtra("productId");
        activityId = getIntent().getStringExtra("activityId");
        init();
        registerListener();
        loadProductDetail(productId);
        loadProductCount(productId);
    }

    /**
     * 初始化数据
     */
    private void init() {
        final MySharedPreferences mySharedPreferences = MySharedPreferences
                .getInstance();
        partyOrderDetailMember.setTitle("报名人");
        partyOrderDetailMember.setLogoView(R.drawable.party_user);
        // The avatar and nickname row is inflated separately and appended into the member item
        // view.
        LinearLayout userLayout = (LinearLayout) View.inflate(this, R.layout.view_user_layout, null);
        ImageView userPhoto = (ImageView) userLayout.findViewById(R.id.view_user_photo);
        GlideUtil.getInstance().loadCircle(this, mySharedPreferences.getImg(), userPhoto);
        TextView userName = (TextView) userLayout.findViewById(R.id.view_user_name);
        userName.setText(mySharedPreferences.getNickname());
        partyOrderDetailMember.addView(userLayout);
        partyOrderDetailPhone.setTitle("手机号");
        partyOrderDetailPhone.setLogoView(R.drawable.party_ticket_phone);
        partyOrderDetailPhone.setValue(mySharedPreferences.getPhone());
        partyOrderDetailPhone.hideLine();
        partyOrderCreatePrice.setText("");
        // The watcher is attached before the counter is first set, so the setText below already
        // triggers afterTextChanged; productDetail is still null at that point and that call ends
        // in its catch block.
        partyOrderCreateCount.addTextChangedListener(this);
        // avableCount is still 0 here because no callback has run yet, so the counter is set to
        // "0" and the remaining-stock text is left for notifyProductCount.
        if (avableCount > 0) {
            partyOrderCreateCount.setText("1");
        } else {
            partyOrderCreateCount.setText("0");
        }
        if (avableCount > 0) {
            int count = Integer.parseInt(partyOrderCreateCount.getText()
                    .toString());
            partyOrderCreateTotalCount.setText("剩余数量 "
                    + (avableCount - count));
        }
        // The no-refund notice is rendered from inline HTML; notifyProductDetail shows or hides it
        // through partyOrderCreateTipsLayout.
        partyOrderCreateTuikuanTips.setText(Html.fromHtml("<p style=\"\">\n" +
                "    <span style=\"font-size: 12px; color: rgb(106, 135, 89);\">由于本活动各项资源需要提前采购，票券一旦售出，</span><strong style=\"\"><span style=\"font-size:16px;rgb(0, 0, 0)\">不接受退款</span></strong><span style=\"font-size: 12px; color: rgb(106, 135, 89);\">，请您确认后购买。</span>\n" +
                "</p>\n" +
                "<p style=\"\">\n" +
                "    <span style=\"color: rgb(106, 135, 89); font-size: 12px;\">本活动一经购买即视为接受不可退款。</span>\n" +
                "</p>"));

    }

    @Override
    protected void customizeToolbar(Toolbar toolbar) {
        super.customizeToolbar(toolbar);
        // Replaces the base toolbar background with this screen's header drawable.
        toolbar.setBackgroundResource(R.drawable.create_order_top);
    }

    private void registerListener() {
        // Both counter buttons route to onClick, which tells them apart by view id.
        viewPartyCountA.setOnClickListener(this);
        viewPartyCountD.setOnClickListener(this);
    }

    @Override
    protected String getTitleText() {
        return "提交订单";
    }

    ProductCountModel.DataBean.ResultsBean countModel;

    @Override
    public void notifyProductCount(ProductCountModel.DataBean.ResultsBean data) {
        if (data == null) {
            return;
        }
        avableCount = data.getAvailable();
        countModel = data;
        // Every stock update resets the counter to 1, or to 0 when nothing is available, replacing
        // any quantity already chosen; with 5 available the counter shows 1 and the text reads
        // 剩余数量 4.
        if (avableCount > 0) {
            partyOrderCreateCount.setText("1");
            int count = Integer.parseInt(partyOrderCreateCount.getText()
                    .toString());
            partyOrderCreateTotalCount.setText("剩余数量 " + (avableCount - count));
        } else {
            partyOrderCreateCount.setText("0");
            partyOrderCreateTotalCount.setText("剩余数量 0");
        }
        // getPrePeople is compared as a string: "0" hides the per-person limit label, and any
        // other value such as "2" shows 限购2张/人.
        if (data.getPrePeople().equals("0")) {
            partyOrderCreatePrepeople.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(partyOrderCreatePrepeople, View.GONE);
        } else {
            partyOrderCreatePrepeople.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(partyOrderCreatePrepeople, View.VISIBLE);
            partyOrderCreatePrepeople.setText("限购" + data.getPrePeople() + "张/人");
        }
    }

    ProductDetailModel.DataBean productDetail;

    /**
     * 票券详情加载完毕
     *
     * @param productDetail
     */
    @Override
    public void notifyProductDetail(ProductDetailModel.DataBean productDetail) {
        if (productDetail == null) {
            return;
        }
        // Stored before notifyPrice because that method, and afterTextChanged later, read this
        // field; calling notifyPrice before the assignment would dereference null.
        this.productDetail = productDetail;
        partyTicketLocation.setText(productDetail.getRemark());
        partyTicketTime.setText(DateUtil.dateToStr(productDetail.getValidStartTime()) + " - " + DateUtil.dateToStr(productDetail.getValidEndTime()));
        partyTicketTitle.setText(productDetail.getTitle());
        GlideUtil.getInstance().loadRound(this, productDetail
                        .getPicSrc(),
                partyTicketPic, 15,
                RoundCornersTransformation.CornerType.LEFT);
        // 价格
        notifyPrice();
        // The total uses the counter value at the moment the details arrive: price 2500 with count
        // 1 gives 2500, which AmountUtil.changeF2Y formats. A non-numeric counter makes parseInt
        // throw, and the catch then skips the price and tips updates as well.
        try {
            int count = Integer.parseInt(partyOrderCreateCount.getText()
                    .toString());
            long total = productDetail.getPrice() * count;
            partyOrderCreateTotal.setText(AmountUtil.changeF2Y(total)
                    + " 元");
            // A zero price shows the free label and hides the tips layout that holds the refund
            // notice; otherwise the unit price is formatted the same way as the total.
            if (productDetail.getPrice() == 0) {
                partyOrderCreatePrice.setText("单价：免费");
                partyOrderCreateTipsLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(partyOrderCreateTipsLayout, View.GONE);
            } else {
                partyOrderCreatePrice.setText("单价：￥"
                        + AmountUtil
                        .changeF2Y(productDetail.getPrice()));
                partyOrderCreateTipsLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(partyOrderCreateTipsLayout, View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 价格刷新
     */
    private void notifyPrice() {
        // Shows exactly one of the two submit layouts, so only one of submit and submit1 is
        // reachable; it reads productDetail, which must already be set.
        if (productDetail.getPrice() == 0) {
            partyOrderCreateBtnFreeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(partyOrderCreateBtnFreeLayout, View.VISIBLE);
            partyOrderCreateBtnLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(partyOrderCreateBtnLayout, View.GONE);
        } else {
            partyOrderCreateBtnFreeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(partyOrderCreateBtnFreeLayout, View.GONE);
            partyOrderCreateBtnLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(partyOrderCreateBtnLayout, View.VISIBLE);
        }
    }

    ProductCreateOrderModel productCreateOrderModel;

    /**
     * 下单结果
     *
     * @param data
     */
    @Override
    public void notifyProductCreateOrderResult(ProductCreateOrderModel data) {
        // A null response, or any status other than 200, opens the result screen with code "300";
        // a non-null failure also toasts the server's message first.
        if (data == null || data.getStatus() != 200) {
            if (data != null) {
                ToastUtils.showToast(data.getMessage());
            }
            Intent intent = new Intent(this, PartyOrderResultActivity.class);
            intent.putExtra("code", "300");
            intent.putExtra("message", "下单失败，请稍后重试");
            startActivityForResult(intent, 1003);
            return;
        }
        productCreateOrderModel = data;
        // A positive paid amount goes to PartyPayActivity under request 1002 with the payment id,
        // trade number and amount; a zero amount goes straight to the result screen with code
        // "200" and the bill number under request 1003.
        if (productCreateOrderModel.getData().getPaiedAmount() > 0) {
            Intent intent = new Intent(this, PartyPayActivity.class);
            intent.putExtra("payNo", productCreateOrderModel.getData()
                    .getPaymentId());
            intent.putExtra("tradeCode", "2010");
            intent.putExtra("payMoney", productCreateOrderModel.getData()
                    .getPaiedAmount());
            intent.putExtra("tradeNo", productCreateOrderModel.getData()
                    .getTradeNo());
            startActivityForResult(intent, 1002);
        } else {
            Intent intent = new Intent(this, PartyOrderResultActivity.class);
            intent.putExtra("code", "200");
            intent.putExtra("order", productCreateOrderModel.getData().getBillNo());
            startActivityForResult(intent, 1003);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment returns under 1002: RESULT_OK opens the result screen with "201", and
        // RESULT_CANCELED opens it with "301" and a retry message, both carrying the bill number.
        // Other result codes, or a missing order model, open nothing.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK && productCreateOrderModel != null) {
                Intent intent = new Intent(this, PartyOrderResultActivity.class);
                intent.putExtra("code", "201");
                intent.putExtra("order", productCreateOrderModel.getData().getBillNo());
                startActivityForResult(intent, 1003);
            }
            if (resultCode == RESULT_CANCELED && productCreateOrderModel != null) {
                Intent intent = new Intent(this, PartyOrderResultActivity.class);
                intent.putExtra("code", "301");
                intent.putExtra("message", "支付失败，请重试支付");
                intent.putExtra("order", productCreateOrderModel.getData().getBillNo());
                startActivityForResult(intent, 1003);
            }
        }
        // Only a RESULT_OK from the result screen closes this activity, and RESULT_OK is passed on
        // to whatever started it; any other outcome leaves the order screen open.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to VdsAgent and to the base activity before the counter logic
        // runs; the current quantity is always read back from the counter text rather than from a
        // field.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        int count = Integer.parseInt(partyOrderCreateCount.getText()
                .toString());
        // Decrement clamps at 0 with a toast; rewriting the counter triggers afterTextChanged,
        // which recomputes the total.
        if (v.getId() == R.id.view_party_count_d) {
            count = count - 1;
            if (count < 0) {
                count = 0;
                ToastUtils.showToast("数量不能小于零");
            }
            partyOrderCreateCount.setText("" + count);
            partyOrderCreateTotalCount.setText("剩余数量 " + (avableCount - count));
        }
        // Increment clamps at avableCount: with 3 available and 3 selected, a tap gives 4, falls
        // back to 3, toasts and shows 剩余数量 0. Before any stock arrives avableCount is 0, so the
        // counter stays at 0.
        if (v.getId() == R.id.view_party_count_a) {
            count = count + 1;
            if (count > avableCount) {
                count = avableCount;
                ToastUtils.showToast("数量不能超过库存数量");
            }
            partyOrderCreateCount.setText("" + count);
            partyOrderCreateTotalCount.setText("剩余数量 " + (avableCount - count));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputes the total as price times quantity, without the " 元" suffix that
        // notifyProductDetail appends. Until productDetail is stored, or when the text is not a
        // number, the exception is caught and the total keeps its previous text.
        try {
            int count = Integer.parseInt(s.toString());
            long total = productDetail.getPrice() * count;
            partyOrderCreateTotal.setText(""
                    + AmountUtil.changeF2Y(total));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request body for createOrder: a list of product id and quantity pairs, handed to
     * PartyPresenter.createOrder as one object.
     */
    public static class ProductInfo {

        private List<ProductInfosBean> productInfos;

        public List<ProductInfosBean> getProductInfos() {
            return productInfos;
        }

        public void setProductInfos(List<ProductInfosBean> productInfos) {
            this.productInfos = productInfos;
        }

        public static class ProductInfosBean {

            /**
             * The no-argument constructor leaves both fields unset so they can be filled through
             * the setters.
             */
            public ProductInfosBean() {

            }

            public ProductInfosBean(String productId, int count) {
                this.productId = productId;
                this.count = count;
            }

            private String productId;
            private int count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

        }
    }
}
