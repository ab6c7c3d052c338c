/*
 * onCreate also registers the screen with ActivityManager and builds the SweetAlert loading dialog
 * before initView. Two dialogs are kept. progress() shows a plain ProgressDialog made on first
 * use, and showLoading shows the SweetAlert one. The favourite calls post collectionId and
 * collectionType through HarbourApiAsyncTask with a DialogCallback. The answer goes to
 * doAddAttentionResponse or doDeleteAttentionResponse, which run the hooks addAttentionSucess or
 * deleteAttentionSucess on a "200" status. onDestroy closes both dialogs and removes the screen
 * from ActivityManager.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.ActivityManager;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.HashMap;

/**
 * Base of most screens: onCreate sets the layout from getLayou, then runs initView, initToolBar,
 * initData, initAdapter and initLinstener in this order (screens find their views in initView and
 * make the lists their adapters show in initData). It also shares a loading dialog and
 * sends the favourite add/remove requests.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    public ProgressDialog progressDialog;
    protected SweetAlertDialog dialog;

    public abstract int getLayou();

    public abstract void initToolBar();

    public abstract void initView();

    public abstract void initAdapter();

    public abstract void initLinstener();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManager.getInstance().addActivity(this);
        setContentView(getLayou());
        // Built before initView, so screens may call showLoading from any init step.
        initDialog();
        initView();
        initToolBar();
        initData();
        initAdapter();
        // Listeners come last, after the views and adapters they attach to exist.
        initLinstener();
    }

    /**
     * Shows a plain progress dialog in progressDialog; the caller dismisses it.
     */
    public void progress() {
        // Made once and kept, so every call shows the same dialog, and Back cannot cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Closes the progress dialog after the given delay.
     */
    public void setProgressDialog(long millis) {
        // Posted on the decor view, so the delay runs on the main thread. The checks run when the
        // delay ends; if the screen is finishing by then, the dialog is left for onDestroy to
        // close.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                    progressDialog.dismiss();
                }
            }
        }, millis);
    }

    /**
     * Same settings as the lazy path in showLoading. Because onCreate calls it, dialog is normally
     * non-null.
     */
    protected void initDialog() {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText("加载中...");
        dialog.setCancelable(false);
    }

    public void showLoading() {
        if (dialog == null) {
            initDialog();
        }
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 添加收藏
    public void sendAddAttentionRequest(String collectionId, String collectionType) {
        sendAttentionRequest(collectionId, collectionType, true);
    }

    // 取消收藏
    public void sendDeleteAttentionRequest(String collectionId, String collectionType) {
        sendAttentionRequest(collectionId, collectionType, false);
    }

    /**
     * Nothing is sent when offline.
     */
    private void sendAttentionRequest(String collectionId, String collectionType, final boolean add) {
        // Returns without a toast or any callback, so the screen is not told that nothing was
        // sent.
        if (!NetUtil.isNetworkConnected(this)) {
            return;
        }
        // The request carries only these two keys, in the same shape for add and delete.
        HashMap<String, Object> posts = new HashMap<>();
        posts.put("collectionId", collectionId);
        posts.put("collectionType", collectionType);
        // One callback type serves both calls. The captured add flag picks the handler, so the
        // answer to an add is never handled as a delete.
        DialogCallback<ResultObj> callback = new DialogCallback<ResultObj>(this) {
            @Override
            public void onSuccess(Response<ResultObj> response) {
                if (add) {
                    doAddAttentionResponse(response);
                } else {
                    doDeleteAttentionResponse(response);
                }
            }
        };
        if (add) {
            HarbourApiAsyncTask.sendAddAttentionRequest(this, posts, callback);
        } else {
            HarbourApiAsyncTask.sendDeleteAttentionRequest(this, posts, callback);
        }
    }

    /**
     * A missing body or status is ignored without a message. Only the exact code string "200"
     * counts as success, so, for example, "201" shows the server's message instead.
     */
    private void doAddAttentionResponse(Response<ResultObj> response) {
        ResultObj resultObj = response.body();
        if (resultObj == null || resultObj.getStatus() == null) {
            return;
        }
        // TextUtils.equals accepts a null code, which then counts as failure.
        if (TextUtils.equals("200", resultObj.getStatus().getCode())) {
            ToastUtil.getInstance().toastCentent("收藏成功", this);
            addAttentionSucess();
        } else {
            ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg(), this);
        }
    }

    /**
     * Handles the answer to sendDeleteAttentionRequest: a "200" answer toasts and runs
     * deleteAttentionSucess, any other shows the server's message. Screens may handle it
     * themselves.
     */
    public void doDeleteAttentionResponse(Response<ResultObj> response) {
        ResultObj resultObj = response.body();
        if (resultObj == null || resultObj.getStatus() == null) {
            return;
        }
        if (TextUtils.equals("200", resultObj.getStatus().getCode())) {
            ToastUtil.getInstance().toastCentent("取消收藏", this);
            deleteAttentionSucess();
        } else {
            ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg(), this);
        }
    }

    /**
     * Empty by default. Subclasses override it to react to a successful add.
     */
    public void addAttentionSucess() {
    }

    /**
     * Empty by default. Subclasses override it to react to a successful delete.
     */
    public void deleteAttentionSucess() {
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are closed before super.onDestroy, so neither outlives the window.
        dismissLoading();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
