/*
 * Shows a rent bill and lets the tenant pay it. The flow starts from the "pay_params_json" extra,
 * which supplies the house and contract ids. From there it loads three things: the room header,
 * the itemised bill with its total, and the URL of the tenant convention. The pay button opens
 * SelectPayMehodDialog only when the convention is accepted, bill ids are present and the
 * displayed total is positive. The dialog reports back through payStart. A result can arrive by an
 * EventBus event, by onActivityResult, or by a status query in onResume while orderId is set.
 * Every path ends in PayComplete, which opens RentPaySuccessActivity on success.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.H5Util;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.business.home2.model.PayType;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.PayQueryResult;
import com.ralnedor.pms.ralnedor_module.bean.RentPaymentDetailBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.home.ContractRoomInfoBean;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.aggregate.SelectPayMehodDialog;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.in.PayDialogListener;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements PayDialogListener so the payment dialog can report the chosen pay type and order
 * (payStart) and a close request (rightClose) back to this screen.
 */
public class RentPaymentActivity extends AppCompatActivity implements View.OnClickListener,PayDialogListener {

	
	private ImmersionBar mImmersionBar;
	private ImageView iv_back;
	private ImageView iv_roomimg;
	private ImageView iv_agreement;
	private TextView tv_commName;
	private TextView tv_roomName;
	private TextView tv_agreement;
	private TextView tv_paycount;
	private TextView tv_pay;
	
	private LinearLayout ll_infos;
	
	/**
	 * Taken from the intent JSON in onCreate; stays null when the extra is missing or malformed.
	 */
	private String houseId;
	private String chengzuId;
	private String isSignChange;
	private boolean isAgreement =true;//是否同意社区租客公约
	private SelectPayMehodDialog mPayDailog;
	/**
	 * Comma-joined bill ids from the bill response; while empty, tapping pay does nothing.
	 */
	private String tableBalanceIds;//订单id
	private String zukeName;//租客名称
	private String roomAddressInfo;//房间地址与详细信息
	/**
	 * Last pay type from payStart; onResume uses it to skip the status query for WeChat.
	 */
	private String mPayType;
	private String pay_params_json;
	/**
	 * Set in payStart for WeChat and Alipay orders; while non-empty, onResume queries the order
	 * status, and each result path resets it to "".
	 */
	private String orderId ="";
	/**
	 * Stays empty until the banner request returns, and gotoActivity ignores an empty URL, so an
	 * early tap on the convention link does nothing.
	 */
	private String agreementUrl ="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rent_payment);
		// Registration lets updateUserWithTag receive "pay_result_tag" events; onDestroy
		// unregisters.
		EventBus.getDefault().register(this);
		pay_params_json = getIntent().getStringExtra("pay_params_json");
		// A parse failure is caught and only printed, so the later requests go out with null ids.
		try {
			JSONObject jsonObject = JSON.parseObject(pay_params_json);
			houseId = jsonObject.getString("houseId");
			chengzuId = jsonObject.getString("chengzuId");
			isSignChange = jsonObject.getString("isSignChange");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// initView runs before initData because the responses write into the views it looks up.
		initStatusBar();
		initView();
		initData();
	}

	private void initView() {
		iv_back = findViewById(R.id.rentpayment_iv_back);
		iv_roomimg = findViewById(R.id.rentpayment_iv_roomimg);
		iv_agreement = findViewById(R.id.rentpayment_iv_agreement);
		tv_commName = findViewById(R.id.rentpayment_tv_commname);
		tv_roomName = findViewById(R.id.rentpayment_tv_roomname);
		tv_agreement = findViewById(R.id.rentpayment_tv_agreement);
		tv_paycount = findViewById(R.id.rentpayment_tv_paycount);
		tv_pay = findViewById(R.id.rentpayment_tv_pay);
		ll_infos = findViewById(R.id.rentpayment_ll_infos);
		
		setAgreementMsg();
		refreshView();
		initAgreementShowData();
		
		iv_back.setOnClickListener(this);
		tv_pay.setOnClickListener(this);
		iv_agreement.setOnClickListener(this);
	}

	private void initData() {
		
		//租房信息
		initHeadeData(houseId);
		
		//账单信息
		initSignData(chengzuId);
	}

	/**
	 * Fetches the bill, shows the total, inflates one row per bill item into ll_infos, sets the
	 * pay helper's channel, and builds tableBalanceIds.
	 */
	private void initSignData(String chengzuId) {
		ApiServer.getSignBillDetails3(this, chengzuId, new DialogCallback<ResultObj2<RentPaymentDetailBean>>(this) {
			@Override
			public void onSuccess(Response<ResultObj2<RentPaymentDetailBean>> response) {
				if(response.body().getStatus().equals("200")){
					RentPaymentDetailBean data = response.body().getData();
					
					// checkMoney later parses this exact "…¥amount" text, so the ¥ sign must stay
					// in the label.
					tv_paycount.setText("合计：¥"+data.getFirstMonthMoney());
					
					zukeName = data.getZukeName();//租客名称
					
					List<RentPaymentDetailBean.RentPaymentItem> list = data.getList();
					for (int i=0;i<list.size();i++){
						View view = LayoutInflater.from(RentPaymentActivity.this).inflate(R.layout.rentpayment_item_info,null);
						TextView tvTile = view.findViewById(R.id.rentpayment_item_tv_title);
						TextView tvMsg = view.findViewById(R.id.rentpayment_item_tv_msg);
						TextView tvPay = view.findViewById(R.id.rentpayment_item_tv_pay);
						tvTile.setText(list.get(i).getType());
						tvMsg.setText(list.get(i).getDesc());
						String money = list.get(i).getMoney();
						// Negative amounts are refunds: "-12.5" is shown in red as "-¥12.5", with
						// the minus moved before the currency sign.
						if(money.startsWith("-")){//退款
							tvPay.setTextColor(Color.parseColor("#DF504F"));
							tvPay.setText("-¥"+money.substring(1,money.length())+"");
						}else{
							tvPay.setTextColor(Color.parseColor("#464646"));
							tvPay.setText("¥"+money+"");
						}
						ll_infos.addView(view);
					}
					
					StringBuffer sb =new StringBuffer();
					// The channel setter is chosen by whether a Chinaums type is present.
					if (!TextUtils.isEmpty(data.getChinaumsType())) {
						PayHelper.getInstance().setPayType(data.getUnionUnion(), data.getChinaumsType());
					} else {
						PayHelper.getInstance().setPayType(data.getUnionUnion());
					}
					// Joins the ids with commas, e.g. ["a","b","c"] gives "a,b,c"; an empty list
					// gives "", which leaves the pay button inert.
					for (int i=0;i<data.getTbsIds().size();i++){
						sb.append(data.getTbsIds().get(i));
						if(i<data.getTbsIds().size()-1){
							sb.append(",");
						}
					}
					tableBalanceIds =sb.toString();
				}else{
					ToastUtil.getInstance().toastCentent(response.body().getMessage());
				}
			}
		});
	}


	/**
	 * 获取租房信息
	 *
	 * @param houseID
	 */
	private void initHeadeData(String houseID) {

		// Sends a fixed gcid and isSignChange "0", with the house id from the intent.
		Map<String, String> params = new HashMap<>();
		params.put("gcid", "021137");
		params.put("houseid", houseID);
		params.put("isSignChange","0");
		
		// Tagged with this activity so onDestroy can cancel it.
		OkGo.<String>post(UrlPath.CONTARCT_DETAILS_RENT_HEADER).params(params).tag(this).execute(new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				doLoadRoomInfoResponse(response);
			}
			
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
			}
			
		});
	}

	/**
	 * 刷新房间信息
	 *
	 * @param response
	 */
	private void doLoadRoomInfoResponse(Response<String> response) {
		String json = response.body();
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the nested generic type, so Gson can build the
		// full ResultObj2<ListBean<…>> tree.
		Type type = new TypeToken<ResultObj2<ListBean<ContractRoomInfoBean>>>() {
		}.getType();
		ResultObj2<ListBean<ContractRoomInfoBean>> resultObj = gson.fromJson(json, type);
		if ("200".equals(resultObj.getStatus())) {
			ListBean<ContractRoomInfoBean> data = resultObj.getData();
			if (EmptyUtils.isEmpty(data)){
				return;
			}
			List<ContractRoomInfoBean> list = data.getList();
			if (EmptyUtils.isEmpty(list)){
				return;
			}
			// Only the first room in the list is shown.
			ContractRoomInfoBean contractRoomInfoBean = list.get(0);
			String houseItemNameEng ="";
			if (!TextUtils.isEmpty(contractRoomInfoBean.getHouseItemNameEng())) {
				houseItemNameEng = contractRoomInfoBean.getHouseItemNameEng();
			}
			if(EmptyUtils.isEmpty(contractRoomInfoBean)){
				return;
			}
			// Builds e.g. type "A", floor "3", number "301" into "A.3层301室".
			StringBuffer sb = new StringBuffer();
			sb.append(contractRoomInfoBean.getRoomTypeName() + ".");
			sb.append(contractRoomInfoBean.getLoucengA() + "层");
			sb.append(contractRoomInfoBean.getFangNo() + "室");
			String roomtypeinfo = sb.toString();
			tv_roomName.setText(roomtypeinfo);
			if (!TextUtils.isEmpty(contractRoomInfoBean.getHouseItemName())) {
				String communityName = contractRoomInfoBean.getHouseItemName();
				// Community name plus room text, e.g. "X.A.3层301室", is handed to the success
				// screen; it stays null when the community name is empty.
				roomAddressInfo = contractRoomInfoBean.getHouseItemName();
				if(!TextUtils.isEmpty(roomtypeinfo)){
					roomAddressInfo +="."+roomtypeinfo;
				}
				// Prefixes the English name with "@" unless it already appears in the name, e.g.
				// "Foo" and "示例" give "Foo@示例". An empty English name is contained in every
				// string, so nothing is added then.
				if (!communityName.contains(houseItemNameEng)) {
					StringBuilder sb2 = new StringBuilder();
					sb2.append(houseItemNameEng);
					sb2.append("@");
					sb2.append(communityName);
					communityName = sb2.toString();
				}
				tv_commName.setText(communityName);
			}
			GlideUtil.getInstance().loadRound(contractRoomInfoBean.getPic(), iv_roomimg, 5);
		} else {
			ToastUtil.getInstance().toastCentent(resultObj.getMessage());
		}
	}
	
	/**
	 * Changes only the look of the pay button; onClick still checks isAgreement itself.
	 */
	private void refreshView() {
		if(isAgreement){//同意公约
			iv_agreement.setImageResource(R.drawable.rentpayment_agreement_selected);
			tv_pay.setBackgroundColor(Color.parseColor("#003B62"));
			tv_pay.setTextColor(Color.parseColor("#FFFFFF"));
		}else{
			iv_agreement.setImageResource(R.drawable.rentpayment_agreement_unselected);
			tv_pay.setBackgroundColor(Color.parseColor("#D1D1D1"));
			tv_pay.setTextColor(Color.parseColor("#9F9F9F"));
		}
	}
	
	/**
	 * 获取租客公约地址
	 */
	private void initAgreementShowData() {
		HashMap<String, Object> params = new HashMap<>();
		params.put("appId", "app-harbour");
		params.put("bannerCode", "tenant-convention");
		params.put("termType", "APP");
		
		HarbourApiAsyncTask.loadBannerList(this, params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
			@Override
			public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
				doLoadAdResponse(response);
			}
			
			@Override
			public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
				super.onError(response);
			}
		});
	}
	
	/**
	 * Keeps the link of the first banner in the "tenant-convention" list as the convention URL.
	 */
	private void doLoadAdResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
		if (response.body().getStatus() != 200) {
			return;
		}
		ContentList<BannerEntity> data = response.body().getData();
		if (data.getContent() == null || data.getContent().size() <= 0) {
			return;
		}
		agreementUrl = data.getContent().get(0).getAdvHref();
	}
	
	private void gotoActivity(String url, String title) {
		// Needs a non-empty URL and a non-null title; the convention link passes "", which
		// satisfies the title check.
		if (EmptyUtils.isNotEmpty(url) && title != null) {
			boolean activityLandingH5 = H5Util.checkIsAactivityLandingH5(url);
			if (activityLandingH5) {
				H5Util.openActivityLandingH5(this, url, title);
			} else {
				WebViewActivity.launch(this, url, title);
			}
		}
	}
	
	/**
	 * Builds the notice with the convention name as a tappable, colored link.
	 */
	private void setAgreementMsg() {
		SpannableStringBuilder style = new SpannableStringBuilder();
		StringBuilder showMsg = new StringBuilder();
		showMsg.append("确认订单则代表您已经阅读并同意");
		showMsg.append("<");
		showMsg.append("示例公寓共享社区租客公约");
		showMsg.append(">");
		showMsg.append(", 订单有效时间为60分钟, 请在有效时间内完成支付.");
		String msgAll = showMsg.toString();
		style.append(msgAll);
		
		
		// Offsets 15 to 29 cover "<示例公寓共享社区租客公约>": 15 characters precede "<", and the name plus
		// both brackets are 14 characters. Any change to the text needs new offsets.
		style.setSpan(new ClickableSpan() {
			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				// 设置颜色和下划线相关的
				ds.setColor(ds.linkColor);
				ds.setUnderlineText(false);
			}
			
			//跳转协议
			@Override
			@Instrumented
			public void onClick(View widget) {
				VdsAgent.onClick(this, widget);
				gotoActivity(agreementUrl, "");
			}
		}, 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#5D7F9B")), 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// Without LinkMovementMethod the TextView would not forward taps to the ClickableSpan.
		tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
		tv_agreement.setText(style);
		
	}

	private void initStatusBar() {
		mImmersionBar = ImmersionBar.with(this);
		mImmersionBar.init();
		setWhitetStatusBar();
	}
	public void setWhitetStatusBar() {
		if (mImmersionBar != null) {
			mImmersionBar
					.statusBarDarkFont(false, 0.2f)
					.keyboardEnable(true)
					.navigationBarColor(R.color.white)
					.init();
		}
	}

	
	/**
	 * 检查金额
	 * @return
	 */
	public boolean checkMoney(){
		// Parses the part after "¥" in the total label; e.g. "合计：¥100.00" splits into ["合计：",
		// "100.00"], giving 100.0 and true. A total of 0 or a negative value gives false, and so
		// does unparsable text such as "null".
		Double money = 0.0;
		try {
			String countString = tv_paycount.getText().toString().trim();
			if(!countString.contains("¥")) return false;
			String[] split = countString.split("¥");
			if(split.length<2) return false;
			money = Double.valueOf(split[1]);
			return money > 0 ? true : false;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}
		
	}

	private void closeDialog(){
		if(mPayDailog!=null && mPayDailog.isShowing()){
			mPayDailog.dismiss();
		}
	}

	/**
	 * Confirming the dialog dismisses the payment dialog; declining leaves it open.
	 */
	private void showHintDialog() {
		HintDialog hintDialog = new HintDialog(this,"您确定取消支付吗?").setOnCloseListener(new OnCloseListener() {
			@Override
			public void onDailogClose(Dialog dialog, boolean choice) {
				if(choice){//取消
					closeDialog();
				}
			}
		});
		hintDialog.show();
		VdsAgent.showDialog((Dialog) hintDialog);
	}
	
	
	//合计金额不大于0时，不能支付
	public void showTipDialog() {
		new TipMsgDialog(this)
				.setTitleColor(R.color.blue_tile)
				.setTitle("温馨提示")
				.setBtnName("确定")
				.setTipMsg("合计金额需要大于0元才能支付\n联系管家进行退款")
				.setContentColor(R.color.color_838383)
				.setContentGravity(Gravity.CENTER)
				.showDialog();
	}
	
	/**
	 * 显示支付方式
	 */
	public void showPayPop(){
		// A new dialog is made on each tap and receives the tenant name and joined bill ids.
		mPayDailog = new SelectPayMehodDialog(this,true);
		mPayDailog.setParameter(zukeName, tableBalanceIds);
		mPayDailog.setPayClickListener(this);
		mPayDailog.show();
		VdsAgent.showDialog((Dialog) mPayDailog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs when the user returns from an outside payment app with an order pending; WeChat is
		// left out here because its result is handled by updateUserWithTag.
		if(EmptyUtils.isNotEmpty(orderId) && !PayType.WX.getType().equals(mPayType)){
			requestQueryPayStatus();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the OkGo requests tagged with this activity, then unregisters from EventBus to
		// pair with onCreate.
		OkGo.getInstance().cancelTag(this);
		EventBus.getDefault().unregister(this);
	}
	
	/******************************支付回调处理*******************************************/
	@Subscriber(tag = "pay_result_tag")
	private void updateUserWithTag(BusPayResult result) {
		if(result == null) return;
		int resultCode = result.getCode();
		switch (resultCode) {
			case 0:
				//微信支付
				PayComplete("支付成功");
				
				break;
			case 1:
				//微信支付
				PayComplete("支付取消");

				break;
			case 3:
				PayComplete("尚未安装微信，不能支付");
				break;
			
			default:
				PayComplete("支付失败");
				break;
		}
	}

	/**
	 * 前端查询支付是否成功
	 */
	private void requestQueryPayStatus(){
		// Checks houseId, not orderId, before querying.
		if (EmptyUtils.isEmpty(houseId)) {
			return;
		}
		ApiServer.getOrderStatusQuery(this, orderId, new DialogCallback<ResultObj<PayQueryResult>>(this){
			@Override
			public void onSuccess(Response<ResultObj<PayQueryResult>> response) {
				// Clears orderId first so a later onResume does not query the same order again.
				orderId ="";
				PayQueryResult result = response.body().getResult();
				// Only the status "TRADE_SUCCESS" counts as paid; any other status is reported as
				// failure.
				if("TRADE_SUCCESS".equals(result.getStatus())){
					PayComplete("支付成功");
				}else{
					PayComplete("支付失败");
				}
			}
			@Override
			public void onError(Response<ResultObj<PayQueryResult>> response) {
				super.onError(response);
				orderId ="";
				PayComplete("支付失败");
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}
		// onActivityResult runs before onResume, so clearing orderId here stops onResume from also
		// querying this order.
		orderId="";
		String payResult = data.getExtras().getString("pay_result");
		// A pay_result other than success, fail or cancel is ignored without a message.
		if (payResult.equalsIgnoreCase("success")) {
			PayComplete("支付成功");
		} else if (payResult.equalsIgnoreCase("fail")) {
			PayComplete("支付失败");
		} else if (payResult.equalsIgnoreCase("cancel")) {
			PayComplete("支付取消");
		}
	}
	
	/**
	 * 支付完成
	 */
	public void PayComplete(String message) {
		ToastUtil.getInstance().toastCentent(message);
		// Navigation depends on the exact message text, so every success path must pass this same
		// string.
		if("支付成功".equals(message) ){
			Intent intent = new Intent(this, RentPaySuccessActivity.class);
			intent.putExtra("roominfo",roomAddressInfo);
			intent.putExtra("chengzuId",chengzuId);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				gotoBack();
				return false;
		}
		return false;
	}
	
	private void gotoBack(){
		 Intent intent = new Intent(this, MyContractActivity.class);
		 startActivity(intent);
		 finish();
		
	}
	
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		if (id == R.id.rentpayment_iv_back) {
			gotoBack();
		} else if (id == R.id.rentpayment_tv_pay) {
			// With the convention accepted and ids loaded, a positive total opens the payment
			// dialog and any other total shows the refund tip. Empty ids do nothing.
			if(isAgreement){//同意公约
				if(!TextUtils.isEmpty(tableBalanceIds)){
					if(checkMoney()){
						showPayPop();
					}else{
						showTipDialog();
					}
				}
			}else{
				ToastUtil.getInstance().toastCentent("请确认租客公约");
			}
		} else if (id == R.id.rentpayment_iv_agreement) {
			// Flips acceptance and redraws the checkbox and button colors.
			if(isAgreement){
				isAgreement =false;
			}else{
				isAgreement =true;
			}
			refreshView();
		}
	}

	@Override
	public void rightClose() {
		// Closing the payment dialog goes through a confirmation first.
		showHintDialog();
	}

	@Override
	public void payStart(String payType,OrderInfo orderInfo) {
		mPayType = payType;
		// Only WeChat and Alipay orders store an order id for a later status check; other types
		// leave orderId unchanged.
		if(PayType.WX.getType().equals(payType) || PayType.ZFB.getType().equals(payType)){
		 orderId = orderInfo.getMerOrderId();
		}
		closeDialog();
	}
}
