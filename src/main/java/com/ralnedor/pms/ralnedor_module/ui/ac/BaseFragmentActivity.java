/*
 * FragmentActivity base that gives subclasses a fixed setup order, one reusable progress dialog,
 * and collection add and delete requests. onCreate strips the title, inflates the layout from
 * getLayoutId, and runs initViews, initData and addListeners in that order. Requests are sent only
 * when the network is connected, and their DialogCallback success handlers dismiss the dialog,
 * check for status code "200", and call an empty hook or toast the server message. onResume logs
 * an app-start action when allowed and resumes MobclickAgent; onPause pauses it.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Window;

import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;
import com.qq.gdt.action.GDTAction;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseFragmentActivity extends FragmentActivity {
	/**
	 * Shared by openProgressDialog and closeProgressDialog; it stays non-null after the first
	 * successful open.
	 */
	public ProgressDialog loadingProgressDialog;

	protected abstract int getLayoutId();

	protected abstract void initViews();

	protected abstract void addListeners();

	protected abstract void initData();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Placed ahead of super.onCreate and setContentView because a window feature requested
		// after content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		initViews();
		initData();
		addListeners();
	}

	public void reportAppStart() {

		// From API 23 on, logging depends on READ_PHONE_STATE being granted; earlier versions log
		// every time.
		if (Build.VERSION.SDK_INT >= 23) {
			checkAndRequestPermission();
		} else {
			GDTAction.logAction("START_APP");
		}

	}

	@TargetApi(23)
	private void checkAndRequestPermission() {
		List<String> lackedPermission = new ArrayList<String>();
		// A missing READ_PHONE_STATE is added to the list, and a non-empty list skips the log for
		// this resume.
		if (!(ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
		}

		// 权限都已经有了，那么直接调用SDK
		if (lackedPermission.size() == 0) {
			GDTAction.logAction("START_APP");
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Runs on each resume, ahead of MobclickAgent.onResume.
		reportAppStart();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public ProgressDialog openProgressDialog(String title, String message) {
		try {
			// Returns null if the first call happens while finishing or creation throws. The first
			// call creates a non-cancelable dialog; later calls change its texts and show it
			// again, through VdsAgent too, only when hidden.
			if (!BaseFragmentActivity.this.isFinishing()) {

				if (loadingProgressDialog == null) {
					loadingProgressDialog = ProgressDialog.show(this, title,
							message);
					loadingProgressDialog.setCancelable(false);
				} else {
					loadingProgressDialog.setTitle(title);
					loadingProgressDialog.setMessage(message);
					if (!loadingProgressDialog.isShowing()) {

						loadingProgressDialog.show();
						VdsAgent.showDialog((Dialog) loadingProgressDialog);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return loadingProgressDialog;
	}

	public void closeProgressDialog() {
		try {
			// Dismisses without clearing the field, so the dialog is reused; failures are printed
			// and swallowed.
			if (!BaseFragmentActivity.this.isFinishing() && loadingProgressDialog != null) {
				loadingProgressDialog.dismiss();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 添加收藏
	public void sendAddAttentionRequest(String collectionId,
			String collectionType) {
		// Offline calls are dropped with no toast or hook.
		if (NetUtil.isNetworkConnected(BaseFragmentActivity.this)) {

			HashMap<String, Object> posts = new HashMap<>();
			posts.put("collectionId", collectionId);
			posts.put("collectionType", collectionType);
			HarbourApiAsyncTask.sendAddAttentionRequest(
					BaseFragmentActivity.this, posts,
					new DialogCallback<ResultObj>() {

						@Override
						public void onSuccess(Response<ResultObj> response) {
							doAddAttentionResponse(response);
						}

					});
		}

	}

	/**
	 * Dismisses the dialog first. A null body or status stops here; code "200" calls
	 * addAttentionSucess without a toast; any other code, say "500", toasts the status message.
	 */
	private void doAddAttentionResponse(Response<ResultObj> response) {
		ResultObj resultObj = response.body();
		closeProgressDialog();
		if (resultObj != null && resultObj.getStatus() != null) {

			if (!TextUtils.isEmpty(resultObj.getStatus().getCode())
					&& resultObj.getStatus().getCode().equals("200")) {

				addAttentionSucess();
			} else {
				ToastUtil.getInstance().toastCentent(
						resultObj.getStatus().getMsg(),
						BaseFragmentActivity.this);
			}
		}
	}

	/**
	 * Empty hook that subclasses override to act after an add succeeds.
	 */
	public void addAttentionSucess() {

	}

	// 取消收藏
	public void sendDeleteAttentionRequest(String collectionId,
			String collectionType) {
		if (NetUtil.isNetworkConnected(BaseFragmentActivity.this)) {
			HashMap<String, Object> posts = new HashMap<>();
			posts.put("collectionId", collectionId);
			posts.put("collectionType", collectionType);
			HarbourApiAsyncTask.sendDeleteAttentionRequest(
					BaseFragmentActivity.this, posts,
					new DialogCallback<ResultObj>() {

						@Override
						public void onSuccess(Response<ResultObj> response) {
							doDeleteAttentionResponse(response);
						}

					});
		}

	}

	/**
	 * Public and overridable, unlike the add handler. Same status rules, but "200" also shows the
	 * fixed toast before deleteAttentionSucess.
	 */
	public void doDeleteAttentionResponse(Response<ResultObj> response) {
		ResultObj resultObj = response.body();
		closeProgressDialog();

		if (resultObj != null && resultObj.getStatus() != null) {

			if (!TextUtils.isEmpty(resultObj.getStatus().getCode())
					&& resultObj.getStatus().getCode().equals("200")) {
				ToastUtil.getInstance().toastCentent("取消收藏",
						BaseFragmentActivity.this);
				deleteAttentionSucess();
			} else {
				ToastUtil.getInstance().toastCentent(
						resultObj.getStatus().getMsg(),
						BaseFragmentActivity.this);
			}
		}
	}

	/**
	 * Empty hook that subclasses override to act after a delete succeeds.
	 */
	public void deleteAttentionSucess() {

	}
}
