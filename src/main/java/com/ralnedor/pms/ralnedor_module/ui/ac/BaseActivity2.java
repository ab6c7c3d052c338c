/*
 * AppCompatActivity variant of the same base: a fixed setup order for subclasses, one shared
 * progress dialog, and add and delete collection requests sent through HarbourApiAsyncTask.
 * onCreate removes the title, sets the subclass layout, and calls initViews, initData, then
 * addListeners. The add handler calls its hook on status "200" without the success toast that the
 * delete handler shows; both toast the server message on any other code. Lifecycle callbacks feed
 * MobclickAgent and try to log an app-start action on each resume.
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
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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

public abstract class BaseActivity2 extends AppCompatActivity {


	/**
	 * Lazily created and never cleared, so one ProgressDialog instance is reused across every open
	 * and close.
	 */
	public ProgressDialog loadingProgressDialog;

	protected abstract int getLayoutId();

	protected abstract void initViews();

	protected abstract void addListeners();

	protected abstract void initData();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Requested before setContentView, since window features cannot be requested once content
		// exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		initViews();
		initData();
		addListeners();
	}

	// 添加收藏
	public void sendAddAttentionRequest(String collectionId,
			String collectionType) {
		// No network means no request, and the caller gets no feedback at all.
		if (NetUtil.isNetworkConnected(BaseActivity2.this)) {

			HashMap<String, Object> posts = new HashMap<>();
			posts.put("collectionId", collectionId);
			posts.put("collectionType", collectionType);
			HarbourApiAsyncTask.sendAddAttentionRequest(BaseActivity2.this,
					posts, new DialogCallback<ResultObj>() {

						@Override
						public void onSuccess(Response<ResultObj> response) {
							doAddAttentionResponse(response);
						}

					});
		}

	}

	/**
	 * Dismisses the dialog whatever the result. With a null body or status nothing more happens;
	 * "200" goes straight to addAttentionSucess; a code such as "404" toasts the status message.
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
						resultObj.getStatus().getMsg(), BaseActivity2.this);
			}
		}
	}

	public void addAttentionSucess() {

	}

	// 取消收藏
	public void sendDeleteAttentionRequest(String collectionId,
			String collectionType) {
		if (NetUtil.isNetworkConnected(BaseActivity2.this)) {
			HashMap<String, Object> posts = new HashMap<>();
			posts.put("collectionId", collectionId);
			posts.put("collectionType", collectionType);
			HarbourApiAsyncTask.sendDeleteAttentionRequest(BaseActivity2.this,
					posts, new DialogCallback<ResultObj>() {

						@Override
						public void onSuccess(Response<ResultObj> response) {
							doDeleteAttentionResponse(response);
						}

					});
		}

	}

	/**
	 * Public, unlike the add handler, so subclasses can override how delete results are handled;
	 * the request callback calls through it.
	 */
	public void doDeleteAttentionResponse(Response<ResultObj> response) {
		ResultObj resultObj = response.body();
		closeProgressDialog();

		if (resultObj != null && resultObj.getStatus() != null) {

			if (!TextUtils.isEmpty(resultObj.getStatus().getCode())
					&& resultObj.getStatus().getCode().equals("200")) {
				ToastUtil.getInstance().toastCentent("取消收藏",
						BaseActivity2.this);
				deleteAttentionSucess();
			} else {
				ToastUtil.getInstance().toastCentent(
						resultObj.getStatus().getMsg(), BaseActivity2.this);
			}
		}
	}

	public void deleteAttentionSucess() {

	}

	/**
	 * May return null if the activity is finishing on the first call or creation throws. Later
	 * calls only update title and message, and show the dialog again, reporting it to VdsAgent,
	 * when it is hidden.
	 */
	public ProgressDialog openProgressDialog(String title, String message) {
		try {
			if (!BaseActivity2.this.isFinishing()) {

				if (loadingProgressDialog == null) {

					loadingProgressDialog = ProgressDialog.show(
							BaseActivity2.this, title, message);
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
			// Leaves the instance in place after dismissing so the next open can reuse it; dismiss
			// errors are printed and swallowed.
			if (!BaseActivity2.this.isFinishing() && loadingProgressDialog != null) {

				loadingProgressDialog.dismiss();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void reportAppStart() {

		// API 23 and above goes through the READ_PHONE_STATE check; older versions log the
		// app-start action directly.
		if (Build.VERSION.SDK_INT >= 23) {
			checkAndRequestPermission();
		} else {
			GDTAction.logAction("START_APP");
		}

	}

	@TargetApi(23)
	private void checkAndRequestPermission() {
		List<String> lackedPermission = new ArrayList<String>();
		// Checks READ_PHONE_STATE only; an empty list means it is granted and the action is
		// logged, otherwise this resume logs nothing.
		if (!(ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
		}

		if (lackedPermission.size() == 0) {
			GDTAction.logAction("START_APP");
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Called on each resume, so the app-start action may be logged many times per session.
		reportAppStart();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
