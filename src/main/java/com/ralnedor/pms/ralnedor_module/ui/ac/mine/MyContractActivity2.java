/*
 * Shows the contracts tied to the phone number stored in MySharedPreferences as a pull-to-refresh
 * list. It reloads them on every resume, on pull-to-refresh, load-more or retry, and when a child
 * screen returns a given result code. setZhangDanData posts the request and, on the main thread,
 * fills a BaseListAdapter and switches the status layout between content, empty and error. The
 * adapter calls back into createHolder and bindData, which choose each row's status label, action
 * buttons and countdown. A one-second Timer advances the elapsed seconds of the beans in the
 * shared list field, reloads when a countdown runs out, and posts to mHandler so the list redraws
 * on the main thread. onCreate must call initViews before initData and addListeners, because both
 * use the views it looks up.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.CityUtil;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractListBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FastLookingForRoomActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RentPaymentActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.FillTenantInformationBySignActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.SigningContractActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.HarbourConstant;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.ralnedor.pms.ralnedor_module.widget.status.StatusLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 *
 * 描述:我的合约
 */
public class MyContractActivity2 extends Activity implements ViewCreator<ContractListBean, MyContractActivity2.ViewHolder> {
	/**
	 * Holds the beans parsed from the latest response. The timer thread reads and mutates it, so
	 * it is reset to null before each status check, which pauses countdown ticks until a
	 * successful reply arrives.
	 */
	private List<ContractListBean> list;
	private BaseListAdapter<ContractListBean, ViewHolder> mAdapter;
	/**
	 * Page index for the list, starting at 1. Many branches act only when it is 1, such as showing
	 * the error view or replacing instead of appending rows.
	 */
	private int pageNo = 1;
	/**
	 * Compared with pageNo before load-more asks for another page; while pageNo is not below it,
	 * load-more ends with the no-more-data state.
	 */
	private int totalPage;

	private List<String> status;
	private ImageView backIv;
	private ListView contract_list_view;
	private SmartRefreshLayout smartRefreshLayout;
	private NoLoadUserDataView noLoadUserDataView;

	/**
	 * Wraps smartRefreshLayout so it can swap between the content, empty and error views.
	 */
	private StatusLayoutManager mStatusLayoutManager;

	private SweetAlertDialog loadDialog;

	/**
	 * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
	 * is added only in that case.
	 */
	public static void launch(Context caller) {
		Intent intent = new Intent(caller, MyContractActivity2.class);
		if (!(caller instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		caller.startActivity(intent);
	}

	/**
	 * Builds the status manager around the given view; a retry from its error view reloads through
	 * retry().
	 */
	public void initStatusPage(View view) {
		mStatusLayoutManager = StatusLayoutManager.newBuilder(this)
				.contentView(view)
				.onRetryListener(new OnRetryListener() {
					@Override
					public void onRetry(int status) {
						retry();
					}
				})
				.build();
		mStatusLayoutManager.setEmptyView(null);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_contract);
		initViews();
		initData();
		addListeners();
	}

	/**
	 * Builds a cancelable progress dialog; dismissing it calls OkGo cancelTag with the listener
	 * object as the tag.
	 */
	private void initLoadDialog() {
		loadDialog = new SweetAlertDialog(MyContractActivity2.this, SweetAlertDialog.PROGRESS_TYPE);
		loadDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
		loadDialog.setTitleText("加载中...");
		loadDialog.setCancelable(true);
		loadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				OkGo.getInstance().cancelTag(this);
			}
		});
	}

	/**
	 * Retry reloads with isChange false, so the usual empty/content switching runs again.
	 */
	private void retry() {
		setZhangDanData(false);
	}

	public void initViews() {
		contract_list_view = (ListView) this.findViewById(R.id.contract_list_view);
		smartRefreshLayout = (SmartRefreshLayout) this.findViewById(R.id.smartRefreshLayout);
		backIv = (ImageView) this.findViewById(R.id.back_iv);
		initStatusPage(smartRefreshLayout);
		noLoadUserDataView = (NoLoadUserDataView) this.findViewById(R.id.my_contract_no_data_view);
	}

	/**
	 * Every return to the foreground refetches, so changes made in payment or signing screens show
	 * up without a manual refresh.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		setZhangDanData(false);
		MobclickAgent.onPageStart("APP_MY_CONTRACT_SHOW--我的合约页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("APP_MY_CONTRACT_SHOW--我的合约页面");
	}

	/**
	 * 获取合约列表
	 *
	 * @param isChange 是否需要刷新数据
	 */
	public void setZhangDanData(final boolean isChange) {

		Map<String, String> map = new HashMap<>();
		map.put("gcid", "021137");
		map.put("zukePhone", MySharedPreferences.getInstance().getPhone());

		// The request fields are a fixed gcid and the stored phone; pageNo is not sent, so paging
		// only changes how the reply is merged into the adapter.
		OkhttpUtil.getInstance().post(UrlPath.HEYUELISTURL, map, new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (pageNo == 1) {
							mStatusLayoutManager.showErrorView();
						}
						smartRefreshLayout.finishRefresh();
						smartRefreshLayout.finishLoadMore();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {

				// The body is read here, off the main thread, because string() does I/O and the
				// body can be consumed only once.
				final String body = response.body().string();
				Log.i("okgo", body);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Gson gson = new Gson();
						smartRefreshLayout.finishRefresh();
						smartRefreshLayout.finishLoadMore();
						JSONObject jSONObject;
						// A body that fastjson cannot parse is treated like a null result, showing
						// the error view on page 1 and leaving the adapter unchanged.
						try {
							jSONObject = JSONObject.parseObject(body);
						} catch (Exception e) {
							jSONObject = null;
						}
						if (jSONObject == null) {
							if (pageNo == 1) {
								mStatusLayoutManager.showErrorView();
							}
							return;
						}
						String http_status_code = jSONObject.getString("http_status_code");
						list = null;
						if ("200".equals(http_status_code)) {
							JSONObject data = JSONObject.parseObject(jSONObject.getString("data"));
							list = JSONArray.parseArray(data.getString("list"), ContractListBean.class);
							// With isChange true the rows are replaced without touching the
							// empty/content state. Otherwise page 1 replaces the rows, later pages
							// append, and the total adapter size picks the empty or content view.
							if (isChange) {
								mAdapter.update(list);
							} else {
								if (pageNo == 1) {
									mAdapter.update(list);
								} else {
									mAdapter.addData(list);
								}
								if (mAdapter.getList().size() == 0) {
									noLoadUserDataView.setVisibility(View.VISIBLE);
									mStatusLayoutManager.showEmptyView();
								} else {
									noLoadUserDataView.setVisibility(View.GONE);
									mStatusLayoutManager.showContentView();
								}
							}

						} else {
							if (pageNo == 1) {
								mStatusLayoutManager.showErrorView();
							}
							ToastUtil.getInstance().toastCentent(jSONObject.getString("message"));
						}

					}
				});

			}
		});
	}


	/**
	 * The countdown timer first fires one second after creation and then every second until
	 * onDestroy cancels it.
	 */
	public void initData() {
		mAdapter = new BaseListAdapter<>(MyContractActivity2.this);
		contract_list_view.setAdapter(mAdapter);

		showContractCountdownTimer = new Timer();
		showContractCountdownTimer.schedule(new ShowContractCountdownTimerTask(), 1000, 1000);

		// Sets the texts and icon of the placeholder shown when the adapter holds no contracts.
		noLoadUserDataView.setNoDataTiTle("有喜欢的房子就收了吧");
		noLoadUserDataView.setNoDataButtonText("去看看");
		noLoadUserDataView.setNoDataIconIv(R.drawable.no_contract_data_icon);
		initLoadDialog();
	}

	/**
	 * Returns false for every key, so the event is reported as not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the home screen through the "com.miderex.home" action with tab index 3
		// instead of finishing here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			gotoBack();
		}
		return false;
	}

	/**
	 * Uses an implicit intent with the "com.miderex.home" action; whatever handles it receives
	 * mainShowPosition 3.
	 */
	private void gotoBack() {
		Intent intent = new Intent("com.miderex.home");
		intent.putExtra("mainShowPosition", 3);
		startActivity(intent);
	}

	private View.OnClickListener backListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gotoBack();
		}
	};


	/**
	 * Pull-to-refresh resets pageNo to 1 before reloading so the reply replaces the rows rather
	 * than appending to them.
	 */
	public void addListeners() {
		backIv.setOnClickListener(backListener);

		// 下拉刷新
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				pageNo = 1;
				setZhangDanData(false);
			}
		});

		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Example: with pageNo 1 and totalPage 3, pageNo becomes 2 and the reply is
				// appended; once pageNo reaches totalPage the footer is closed.
				if (pageNo < totalPage) {
					pageNo++;
					setZhangDanData(false);
				} else {
					refreshLayout.finishLoadMoreWithNoMoreData();
				}
			}
		});

		// The empty-state button opens the room search, passing the current city name and id from
		// CityUtil.
		noLoadUserDataView.setCallback(new NoLoadUserDataView.Callback() {
			@Override
			public void jump() {
				// 跳转到"快速找房"界面
				Intent mIntent = new Intent(getApplicationContext(), FastLookingForRoomActivity2.class);
				mIntent.putExtra("currentCityName",
						CityUtil.getCurrentCityName(getApplicationContext()));
				mIntent.putExtra("cityId", CityUtil.getCurrentCityId(getApplicationContext()));
				startActivity(mIntent);

			}
		});
	}

	/**
	 * Only resultCode is checked, so any child that returns FRESH_CONTACT_LIST_CODE triggers a
	 * full reload from page 1, whatever the request code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == HarbourConstant.WeBankIntentDef.FRESH_CONTACT_LIST_CODE){
			pageNo = 1;
			setZhangDanData(false);
		}

	}

	/**
	 * Inflates each row with a null parent, so the row's own root layout parameters are not
	 * applied against the ListView.
	 */
	@Override
	public ViewHolder createHolder(int type, ViewGroup parent) {
		return new ViewHolder(LayoutInflater.from(this).inflate(R.layout.my_contract_item, null));
	}

	/**
	 * Rows are recycled, so all three action layouts are hidden first; showStatuView then shows
	 * the one that matches the contract's status.
	 */
	private void initStatuView(ViewHolder viewHolder) {
		viewHolder.myContractItemNoPayLl.setVisibility(View.GONE);
		viewHolder.myContractItemGoSignLl.setVisibility(View.GONE);
		viewHolder.myContractItemLookContractLl.setVisibility(View.GONE);
	}

	/**
	 * Maps contractStatus to a label, colors and action layout. Example: 21 gives the red "待签约"
	 * label with the sign button, and 23 gives the blue "租期中" label with the view-contract button.
	 * A code not listed here keeps the label from the row's previous binding and shows no action
	 * layout.
	 */
	private void showStatuView(ContractListBean data, ViewHolder holder) {
		final int status = data.getContractStatus();
		switch (status) {
			case 1:
			case 21:
				holder.tv_contract_zhuangtai.setTextColor(Color.parseColor("#DF504F"));
				holder.tv_contract_zhuangtai.setText("待签约");
				holder.myContractItemGoSignLl.setVisibility(View.VISIBLE);
				holder.halfRectangleTv.setBackgroundResource(R.drawable.shape_border_df504f_two_radius);
				break;
			case 2:
			case 13:
			case 6:
			case 4:
			case 19:
				holder.tv_contract_zhuangtai.setTextColor(Color.parseColor("#059160"));
				holder.tv_contract_zhuangtai.setText("已签约, 待支付");
				holder.halfRectangleTv.setBackgroundResource(R.drawable.shape_border_059160_two_radius);
				holder.myContractItemNoPayLl.setVisibility(View.VISIBLE);
				break;
			case 8:
			case 23:
				holder.tv_contract_zhuangtai.setTextColor(Color.parseColor("#2489B5"));
				holder.tv_contract_zhuangtai.setText("租期中");
				holder.halfRectangleTv.setBackgroundResource(R.drawable.shape_border_2489b5_two_radius);
				holder.myContractItemLookContractLl.setVisibility(View.VISIBLE);
				break;
			case 9:
			case 24:
				holder.tv_contract_zhuangtai.setTextColor(Color.parseColor("#DF504F"));
				holder.tv_contract_zhuangtai.setText("即将到期");
				holder.halfRectangleTv.setBackgroundResource(R.drawable.shape_border_df504f_two_radius);
				holder.myContractItemLookContractLl.setVisibility(View.VISIBLE);
				break;
			case 11:
			case 26:
				holder.tv_contract_zhuangtai.setTextColor(Color.parseColor("#2489B5"));
				holder.tv_contract_zhuangtai.setText("即将生效");
				holder.halfRectangleTv.setBackgroundResource(R.drawable.shape_border_2489b5_two_radius);
				holder.myContractItemLookContractLl.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Fills one row and reattaches every click listener, so each handler captures the bean for
	 * this position rather than one from a recycled binding.
	 */
	@Override
	public void bindData(final int position, final ViewHolder holder, final ContractListBean data) {
		holder.tvName.setText(data.getHouseItemName());
		holder.tv_contract_pic.setText("" + getString(R.string.text_price, StringUtils.priceFormatDouble(data.getJiaGe())));
		holder.tv_contract_time.setText(data.getStartTime() + "-" + data.getEndTime());
		holder.tv_contract_fangjianInfo.setText(data.getZhuangxiutype() + "·" + data.getLoucengA() + "层" + data.getFangNo() + "室");

		// surplusTime looks like minutes and beginTime like elapsed seconds. Example: surplusTime
		// 30 and beginTime 120 give 1,800,000 − 120,000 = 1,680,000 ms to format. The suffix says
		// "unpaid" only for contractStatus 2 and "unsigned" otherwise.
		if (data.getSurplusTime() <= 0) {
			holder.myContractItemCountdownLl.setVisibility(View.GONE);
		} else {
			holder.myContractItemCountdownTv.setText(CommonUtil.formatCountdownTime(
					data.getSurplusTime() * 60 * 1000 - data.getBeginTime() * 1000) + (data.getContractStatus() == 2 ? "内未支付合同将失效" : "内未签约合同将失效"));
			holder.myContractItemCountdownLl.setVisibility(View.VISIBLE);
		}

		initStatuView(holder);
		if (!TextUtils.isEmpty(data.getPic())) {
			// The picture URL is stored as the view tag so a rebind with the same URL skips
			// reloading; the tag is cleared first so the view does not claim that URL while a new
			// load is in flight.
			if (holder.myContractItemHousePicIv.getTag() == null || !holder.myContractItemHousePicIv.getTag().equals(data.getPic())) {
				holder.myContractItemHousePicIv.setTag(null);
				GlideUtil.getInstance().loadRound(data.getPic(), holder.myContractItemHousePicIv, 6);
				holder.myContractItemHousePicIv.setTag(data.getPic());
			}
		}
		showStatuView(data, holder);

		// Opens the rent payment screen, passing the contract id, house id and isReject as a JSON
		// string under "pay_params_json".
		holder.myContractItemGoPayLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UmEventUtil.onEvent("APP_USER_LIST_CONTRACT");
				Intent intent = new Intent(MyContractActivity2.this, RentPaymentActivity.class);
				JSONObject params = new JSONObject();
				params.put("chengzuId", data.getContractid());
				params.put("houseId", data.getHouseId());
				params.put("isSignChange", data.getIsReject());
				intent.putExtra("pay_params_json", params.toJSONString());
				startActivity(intent);
			}
		});

		/**
		 * 查看合同
		 */
		holder.myContractItemLookContractLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UmEventUtil.onEvent("APP_SIGNCONTRACT_CHECK");
				Intent intent = new Intent(MyContractActivity2.this, ContractInfoActivity.class);
				intent.putExtra("id", data.getContractid());
				startActivity(intent);
			}
		});

		// A second view-contract layout in the row that opens the same contract detail screen with
		// the same id.
		holder.myContractItemLookContract2Ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UmEventUtil.onEvent("APP_SIGNCONTRACT_CHECK");
				Intent intent = new Intent(MyContractActivity2.this, ContractInfoActivity.class);
				intent.putExtra("id", data.getContractid());
				startActivity(intent);
			}
		});

		/**
		 * 电子合约签署
		 */
		holder.myContractItemGoSignLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UmEventUtil.onEvent("APP_SIGNCONTRACT_ELECTRONIC-CONTRACT-SIGNING");
				Intent intent = null;
				// The route depends on getStatus, not on contractStatus. 20 opens the H5 signing
				// page with the short link and remaining time, 70 opens tenant information
				// filling, and any other value starts nothing.
				if (data.getStatus() == 20) {
					intent = new Intent(MyContractActivity2.this, SigningContractActivity.class);
					intent.putExtra("sign_contact_h5_url", data.getShortLinksUrl());
					intent.putExtra("sign_surplus_time", (int) data.getSurplusTime());
				} else if (data.getStatus() == 70) {
					intent = new Intent(MyContractActivity2.this, FillTenantInformationBySignActivity.class);
					JSONObject params = new JSONObject();
					params.put("zhifuTypeId", data.getPayTypeId());
					// Dates are passed with '/' replaced by '-', so "a/b/c" becomes "a-b-c".
					params.put("startTime", data.getStartTime().replaceAll("/", "-"));
					params.put("endTime", data.getEndTime().replaceAll("/", "-"));
					params.put("chengzuId", data.getContractid());
					params.put("houseId", data.getHouseId());
					params.put("surplusTime", (int) data.getSurplusTime());
					intent.putExtra("sign_params", params.toJSONString());
				}
				if (intent != null) {
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Caches the row's subviews once, when the row is inflated, so bindData can update them
	 * without repeated lookups.
	 */
	public static class ViewHolder extends BaseListAdapter.ViewHolder {

		private TextView tv_contract_zhuangtai;
		private TextView tvName;                           // 房源名字
		private TextView tv_contract_pic;                  // 租金
		private TextView tv_contract_fangjianInfo;         // 房源户型信息
		private TextView tv_contract_time;                 // 起止日期
		private TextView halfRectangleTv;                  // 半矩形框


		private LinearLayout myContractItemCountdownLl;          // 合同过期倒计时根布局
		private TextView myContractItemCountdownTv;              // 合同过期倒计时提示文案

		private ImageView myContractItemHousePicIv;              // 合同房屋图片

		private LinearLayout myContractItemGoSignLl;             // 去签约布局

		// 待支付
		private LinearLayout myContractItemNoPayLl;
		private LinearLayout myContractItemLookContractLl;      // 查看合同布局
		private LinearLayout myContractItemLookContract2Ll;     // 查看合同布局
		private LinearLayout myContractItemGoPayLl;             // 去支付布局

		public ViewHolder(View itemView) {
			super(itemView);
			tv_contract_zhuangtai = itemView.findViewById(R.id.tv_contract_zhuangtai);
			tvName = itemView.findViewById(R.id.tv_name);
			tv_contract_pic = itemView.findViewById(R.id.tv_contract_pic);
			tv_contract_fangjianInfo = itemView.findViewById(R.id.tv_contract_fangjianInfo);
			tv_contract_time = itemView.findViewById(R.id.tv_contract_time);
			halfRectangleTv = itemView.findViewById(R.id.half_rectangle_view);

			myContractItemCountdownLl = itemView.findViewById(R.id.my_contract_item_countdown_ll);
			myContractItemCountdownTv = itemView.findViewById(R.id.my_contract_item_countdown_tv);

			myContractItemHousePicIv = itemView.findViewById(R.id.my_contract_item_house_pic_iv);

			myContractItemGoSignLl = itemView.findViewById(R.id.my_contract_item_go_sign_ll);

			myContractItemNoPayLl = itemView.findViewById(R.id.my_contract_item_no_pay_ll);
			myContractItemLookContractLl = itemView.findViewById(R.id.my_contract_item_look_contract_ll);
			myContractItemLookContract2Ll = itemView.findViewById(R.id.my_contract_item_look_contract2_ll);
			myContractItemGoPayLl = itemView.findViewById(R.id.my_contract_item_go_pay_ll);
		}
	}

	/**
	 * Runs on the Timer thread, not the UI thread. Reading list into a local keeps a concurrent
	 * reset to null from breaking the loop partway through.
	 */
	class ShowContractCountdownTimerTask extends TimerTask {

		@Override
		public void run() {
			List<ContractListBean> current = list;
			if (current != null) {
				for (int i = 0; i < current.size(); i++) {
					if (current.get(i).getSurplusTime() > 0) {
						// The cast binds before the multiplication, so surplusTime is truncated to
						// whole units and then scaled to seconds. Example: surplusTime 2 gives
						// 120, so the reload fires on the tick where beginTime reaches 120.
						int beginTime = current.get(i).getBeginTime() + 1;
						int contractEffectiveTime = (int) current.get(i).getSurplusTime() * 60;
						current.get(i).setBeginTime(beginTime);
						if (contractEffectiveTime - beginTime <= 0) {
							//请求数据
							pageNo = 1;
							setZhangDanData(false);
							break;
						}
					}
				}
				// Adapter changes must happen on the main thread, so the tick posts message 10000
				// instead of notifying the adapter here.
				mHandler.sendEmptyMessage(10000);
			}
		}
	}

	private Timer showContractCountdownTimer;

	/**
	 * Created while the activity is constructed on the main thread, so the no-argument Handler
	 * runs handleMessage on the main looper.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 10000) {
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
			}
		}

	};

	/**
	 * Cancelling the timer stops the ticks that would otherwise keep reloading and posting to
	 * mHandler after the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (showContractCountdownTimer != null) {
			showContractCountdownTimer.cancel();
			showContractCountdownTimer = null;
		}
		OkGo.getInstance().cancelTag(this);
	}
}
