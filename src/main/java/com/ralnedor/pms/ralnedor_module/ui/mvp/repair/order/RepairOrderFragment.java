/*
 * Shows one status tab of repair orders, chosen by the statusType argument, as a paged list inside
 * a ListLayout. initView builds the adapter and the empty-list view. initLazyData registers an
 * RxBus refresh listener, creates the presenter and starts a pull refresh. The presenter fetches a
 * page and calls back into showContentView, showEmptyView or showErrorView. bindData decides for
 * each row which action buttons appear, and onItemChildClick turns those buttons into screen
 * launches, dialogs, or a delete that ends in resetVIew.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.fragment.BaseLazyFragment;
import com.ralnedor.pms.ralnedor_module.bean.RepairOrderListBean;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail.RepairOrderDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail.RepairOrderStatusActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.dialog.EvaluateDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipCallPhoneDialog;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RepairOrderFragment extends BaseLazyFragment implements
		BaseQuickAdapter.OnItemClickListener, RepairOrderContract.IView, ListLayout.TaskListener,
		RecyclerViewCreator<RepairOrderListBean>, BaseQuickAdapter.OnItemChildClickListener {

	/**
	 * Built in initView with this fragment as its RecyclerViewCreator, so rows use
	 * bindListViewLayout and are filled by bindData.
	 */
	private XRecyclerViewAdapter mAdapter;

	/**
	 * Null until initLazyData runs. task, resetVIew and the delete button use it without a check,
	 * while onInvisible tests it first.
	 */
	private RepairOrderPresenter mPresenter;

	/**
	 * Assigned by RepairOrderFragment_ViewBinding and set to null again by unbind, so the show
	 * callbacks test it for null before use.
	 */
	@BindView(R.id.listLayout)
	ListLayout mListLayout;
	/**是那种类型的界面*/
	private int statusType;
	/**监听对象*/
	private Observable mObservable;

	/**设置Bundle*/
	public void setBundle(int statusType) {
		// Must be called before the fragment is shown, because initView reads statusType back from
		// these arguments and getArguments() returns null if none were set.
		Bundle bundle = new Bundle();
		bundle.putInt("statusType", statusType);
		this.setArguments(bundle);
	}

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_repair_order;
	}

	@Override
	protected void initLazyData() {
		// Registers the repair_order_refresh listener on each lazy init, and onDestroy unregisters
		// the same Observable.
		registerRxBus();
		/* 初始化Presenter */
		mPresenter = new RepairOrderPresenter(getActivity(), this);
		mListLayout.pullRefresh();
	}

	@Override
	protected void initView() {
		// The value read here is sent with each list request and compared with the integers posted
		// on the refresh bus.
		statusType = getArguments().getInt("statusType");
		/* 自定义空的RecyclerView */
		NoLoadUserDataView noDataView = new NoLoadUserDataView(getContext());
		noDataView.setNoDataTiTle("对自己好点，去尽情享受服务吧");
		noDataView.setNoDataBottomVisibility(View.GONE);
		noDataView.setNoDataIconIv(R.drawable.no_repair_order_data_icon);
		noDataView.setBackgroundColor(getContext().getResources().getColor(R.color.color_f9f9f9));

		/* 初始化并加载RecyclerView */
		mAdapter = new XRecyclerViewAdapter(this);
		// The NoLoadUserDataView built above is handed to ListLayout as its empty-list view, with
		// the bottom part hidden.
		mListLayout.setAdaper(mAdapter, noDataView);
		// ListLayout gets this fragment as its TaskListener, and task() is the method that issues
		// the list request.
		mListLayout.setTaskListener(this);
		/* 添加监听器 */
		mListLayout.addOnItemClickListener(this);
		// Taps on a row go to onItemClick. Taps on the four buttons registered in bindData go to
		// onItemChildClick.
		mListLayout.addOnItemChildClickListener(this);
		mListLayout.showLoadingView();
	}


	/*********************** 重写Presenter的各种网路请求 ***********************/

	@Override
	public void task() {
		// Requests the page that ListLayout currently reports, for this fragment's status tab.
		mPresenter.requestListData(statusType);
	}

	@Override
	public int getCurrentPage() {
		// The presenter reads this each time it builds a request, so the page number lives in
		// ListLayout and not in this fragment.
		return mListLayout.getCurrentPageNumber();
	}

	/**显示空数据页面*/
	@Override
	public void showEmptyView() {
		if (mListLayout != null) {
			mListLayout.showEmptyView();
		}
	}

	/**显示正常页面*/
	@Override
	public void showContentView(List<RepairOrderListBean> list, int totalPageNumber) {
		if (mListLayout != null) {
			// Stores the server's total page count together with this page's rows.
			mListLayout.setTotalPageNumber(totalPageNumber);
			mListLayout.setData(list);
		}
	}

	/**显示错误页面*/
	@Override
	public void showErrorView() {
		if (mListLayout != null) {
			mListLayout.showErrorView();
		}
	}


	/**********************  重写RecyclerViewCreator内的方法 **********************/

	@Override
	public int bindListViewLayout() {
		return R.layout.item_repair_order_list;
	}

	@Override
	public void bindData(int i, BaseViewHolder baseViewHolder, RepairOrderListBean itemData) {
		// The worker row is visible only when the order has a non-empty worker name.
		baseViewHolder.setText(R.id.tv_order_status, itemData.getOrderStatusName())
				.setText(R.id.tv_date, itemData.getAppointmentBooking())
				.setText(R.id.tv_workerName, itemData.getWorkerName())
				.setText(R.id.tv_address, itemData.getHouseAddress())
				.getView(R.id.item_worker).setVisibility(EmptyUtils.isNotEmpty(itemData.getWorkerName()) ? View.VISIBLE : View.GONE);
		// The status name picks the buttons. 已取消 shows only delete, and 已完成 shows only the status
		// button. Any other status shows the status button, shows contact only when a worker phone
		// exists, and shows evaluate only for 待评价.
		if ("已取消".equals(itemData.getOrderStatusName())) {
			baseViewHolder.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
			baseViewHolder.getView(R.id.btn_order_evaluate).setVisibility(View.GONE);
			baseViewHolder.getView(R.id.btn_order_contact).setVisibility(View.GONE);
			baseViewHolder.getView(R.id.btn_order_state).setVisibility(View.GONE);
		} else if ("已完成".equals(itemData.getOrderStatusName())) {
			baseViewHolder.getView(R.id.btn_delete).setVisibility(View.GONE);
			baseViewHolder.getView(R.id.btn_order_evaluate).setVisibility(View.GONE);
			baseViewHolder.getView(R.id.btn_order_contact).setVisibility(View.GONE);
			baseViewHolder.getView(R.id.btn_order_state).setVisibility(View.VISIBLE);
		} else {
			baseViewHolder.getView(R.id.btn_delete).setVisibility(View.GONE);
			baseViewHolder.getView(R.id.btn_order_state).setVisibility(View.VISIBLE);
			baseViewHolder.getView(R.id.btn_order_contact).setVisibility(EmptyUtils.isNotEmpty(itemData.getWorkerPhone()) ? View.VISIBLE : View.GONE);
			// For example, a 待评价 order with a phone shows the status, contact and evaluate
			// buttons. A 待服务 order without a phone shows only the status button.
			baseViewHolder.getView(R.id.btn_order_evaluate).setVisibility("待评价".equals(itemData.getOrderStatusName()) ? View.VISIBLE : View.GONE);
		}
		// Click listeners are attached to all four buttons whatever their visibility.
		baseViewHolder
				.addOnClickListener(R.id.btn_order_state)
				.addOnClickListener(R.id.btn_order_contact)
				.addOnClickListener(R.id.btn_order_evaluate)
				.addOnClickListener(R.id.btn_delete);
	}


	/**********************  重写BaseQuickAdapter内的方法 **********************/

	/**设置列表内的Item的点击事件*/
	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		// position indexes the adapter's current data list. The details screen is opened by
		// repairOneId.
		RepairOrderListBean itemBean = (RepairOrderListBean) baseQuickAdapter.getData().get(position);
		RepairOrderDetailsActivity.launch(getActivity(), itemBean.getRepairOneId());
	}

	/**设置列表内的Item内部View的点击事件*/
	@Override
	public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, int position) {
		final RepairOrderListBean itemBean = (RepairOrderListBean) baseQuickAdapter.getData().get(position);
		switch (view.getId()) {
			case R.id.btn_order_state:
				RepairOrderStatusActivity.launch(getActivity(), itemBean.getRepairOneId());
				break;
			case R.id.btn_order_contact:
				if (EmptyUtils.isNotEmpty(itemBean.getWorkerPhone())) {
					new TipCallPhoneDialog(getActivity(), itemBean.getWorkerPhone()).show();
				}
				break;
			case R.id.btn_order_evaluate:
				// Evaluation passes repairWebId, while the other actions pass repairOneId.
				EvaluateDialog evaluateDialog = new EvaluateDialog(getActivity(), itemBean.getRepairWebId());
				evaluateDialog.setOnCloseListener(new OnCloseListener() {
					@Override
					public void onDailogClose(Dialog dailog, boolean result) {
						// Only a dialog closed with a true result reloads the list; a false result
						// leaves it as it is.
						if (result) {
							resetVIew();
						}
					}
				});
				evaluateDialog.showDialog();
				break;
			case R.id.btn_delete:
				// The presenter calls resetVIew once the delete answer arrives.
				mPresenter.deleteOrder((itemBean.getRepairOneId()));
				break;
			default:
				break;
		}
	}

	/**重置界面*/
	@Override
	public void resetVIew() {
		// Shows the loading state and asks again for the page ListLayout currently reports; the
		// page number is not changed here.
		mListLayout.showLoadingView();
		mPresenter.requestListData(statusType);
	}

	/**不可见时，取消网络请求*/
	@Override
	protected void onInvisible() {
		// The presenter is null if initLazyData has not run. unSubscribe cancels requests that
		// carry the presenter's tag.
		if (mPresenter != null) {
			mPresenter.unSubscribe();
		}
	}

	/*********************** 生命周期 ***********************/

	@Override
	public void onDestroy() {
		super.onDestroy();
		// mObservable is set only by registerRxBus, so nothing is unregistered if no lazy init
		// took place.
		if (mObservable != null) {
			/* 取消RxBus注册 */
			RxBus.getInstance().unregister("repair_order_refresh", mObservable);
		}
	}

	public void registerRxBus() {
		// This key must match the one passed to unregister in onDestroy.
		mObservable = RxBus.getInstance().register("repair_order_refresh");
		// Events are handled on the main thread because the handler changes views.
		mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer) throws Exception {
				// An event reloads the list only when it carries this fragment's statusType and
				// the inherited mIsPrepare flag is false. Events for other tabs are ignored.
				if (integer == statusType && !mIsPrepare) {
					mListLayout.showLoadingView();
					mListLayout.pullRefresh();
				}
			}
		});
	}
}
