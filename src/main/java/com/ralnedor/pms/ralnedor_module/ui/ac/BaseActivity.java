/*
 * Abstract base for plain activities that fixes the setup order, owns one reusable progress dialog
 * and sends add and delete collection requests keyed by collectionId and collectionType. onCreate
 * hides the title, inflates the subclass layout, then calls initViews, initData and addListeners.
 * Each request goes through HarbourApiAsyncTask with a DialogCallback, whose success handler
 * dismisses the shared dialog and either calls an overridable hook or toasts the server message.
 * onResume and onPause report to MobclickAgent, and onResume also tries to log an app-start
 * action.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public abstract class BaseActivity extends Activity {


	/**
	 * Created on the first open and kept afterwards; closing dismisses it but leaves the field
	 * set, so later opens reuse the same dialog.
	 */
	public ProgressDialog loadingProgressDialog;

	protected abstract int getLayoutId();

	protected abstract void initViews();

	protected abstract void addListeners();

	protected abstract void initData();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Has to come before setContentView, because requesting a window feature once content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		// Views are set up before data loads and listeners come last, so subclasses can rely on
		// both inside addListeners.
		initViews();
		initData();
		addListeners();
	}

	// 添加收藏
	public void sendAddAttentionRequest(String collectionId,
			String collectionType) {
		// When offline nothing is sent, so no callback, toast or hook follows.
		if (NetUtil.isNetworkConnected(BaseActivity.this)) {

			HashMap<String, Object> posts = new HashMap<>();
			posts.put("collectionId", collectionId);
			posts.put("collectionType", collectionType);
			HarbourApiAsyncTask.sendAddAttentionRequest(BaseActivity.this,
					posts, new DialogCallback<ResultObj>() {

						@Override
						public void onSuccess(Response<ResultObj> response) {
							doAddAttentionResponse(response);
						}

					});
		}

	}

	/**
	 * Dismisses the dialog before anything else. A null body or status ends here with no toast;
	 * code "200" shows the fixed success toast and then calls addAttentionSucess; any other code,
	 * for example "500", toasts the message from the status instead.
	 */
	private void doAddAttentionResponse(Response<ResultObj> response) {
		ResultObj resultObj = response.body();
		closeProgressDialog();
		if (resultObj != null && resultObj.getStatus() != null) {

			if (!TextUtils.isEmpty(resultObj.getStatus().getCode())
					&& resultObj.getStatus().getCode().equals("200")) {
				ToastUtil.getInstance().toastCentent("收藏成功", BaseActivity.this);
				addAttentionSucess();
			} else {
				ToastUtil.getInstance().toastCentent(
						resultObj.getStatus().getMsg(), BaseActivity.this);
			}
		}
	}

	/**
	 * Empty hook for subclasses that need to react after a collection is added.
	 */
	public void addAttentionSucess() {

	}

	// 取消收藏
	public void sendDeleteAttentionRequest(String collectionId,
			String collectionType) {
		if (NetUtil.isNetworkConnected(BaseActivity.this)) {
			HashMap<String, Object> posts = new HashMap<>();
			posts.put("collectionId", collectionId);
			posts.put("collectionType", collectionType);
			HarbourApiAsyncTask.sendDeleteAttentionRequest(BaseActivity.this,
					posts, new DialogCallback<ResultObj>() {

						@Override
						public void onSuccess(Response<ResultObj> response) {
							doDeleteAttentionResponse(response);
						}

					});
		}

	}

	public void doDeleteAttentionResponse(Response<ResultObj> response) {
		ResultObj resultObj = response.body();
		closeProgressDialog();

		if (resultObj != null && resultObj.getStatus() != null) {

			if (!TextUtils.isEmpty(resultObj.getStatus().getCode())
					&& resultObj.getStatus().getCode().equals("200")) {
				ToastUtil.getInstance().toastCentent("取消收藏",
						BaseActivity.this);
				deleteAttentionSucess();
			} else {
				ToastUtil.getInstance().toastCentent(
						resultObj.getStatus().getMsg(), BaseActivity.this);
			}
		}
	}

	public void deleteAttentionSucess() {

	}

	/**
	 * Returns the shared field, which is still null if the first call comes while finishing or if
	 * creation throws. A new dialog is shown non-cancelable; an existing one takes the new texts
	 * and is shown again only if hidden, with that reshow also passed to VdsAgent.
	 */
	public ProgressDialog openProgressDialog(String title, String message) {
		try {
			if (!BaseActivity.this.isFinishing()) {

				if (loadingProgressDialog == null) {

					loadingProgressDialog = ProgressDialog.show(
							BaseActivity.this, title, message);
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
			if (!BaseActivity.this.isFinishing() && loadingProgressDialog != null) {

				loadingProgressDialog.dismiss();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void reportAppStart() {

		// On API 23 and above the action is logged only when READ_PHONE_STATE is granted; below 23
		// it is logged unconditionally.
		if (Build.VERSION.SDK_INT >= 23) {
			checkAndRequestPermission();
		} else {
			GDTAction.logAction("START_APP");
		}

	}

	@TargetApi(23)
	private void checkAndRequestPermission() {
		List<String> lackedPermission = new ArrayList<String>();
		// Collects missing permissions, checking READ_PHONE_STATE alone, and logs only when the
		// list stays empty; if the permission is missing, nothing is logged on this resume.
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
		// Runs on every resume, not only the first, before the MobclickAgent session resumes.
		reportAppStart();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
