/*
 * Base for support-library fragments: onCreateView inflates the layout from getLayoutId, then
 * calls initViews, initData and addListeners in that order, so subclasses can rely on bound views
 * in the later two. Lifecycle and visibility overrides pass each event to the VdsAgent hooks after
 * the superclass runs. One reusable progress dialog is kept here. Add-collection and
 * remove-collection requests are also sent from here; their responses close that dialog and call
 * overridable success hooks.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

@Instrumented
public abstract class  BaseFragment extends Fragment {

    protected abstract void addListeners();

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initViews(View rootView);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView=inflater.inflate(getLayoutId(),container,false);
        initViews(rootView);
        initData();
        addListeners();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }
    public ProgressDialog loadingProgressDialog;
    /**
     * The first call creates a non-cancelable dialog and shows it; later calls retitle that same
     * instance and show it only if hidden, so repeated calls do not stack dialogs. Nothing happens
     * while the activity is finishing. Any exception, such as a null activity after detach, is
     * printed, and the current field is returned, which may be null.
     */
    public ProgressDialog openProgressDialog(String title, String content) {
        try {
            if(!getActivity().isFinishing()) {
                if (loadingProgressDialog == null) {
                    loadingProgressDialog = ProgressDialog.show(getActivity(), title, content);
                    loadingProgressDialog.setCancelable(false);
                } else {
                    loadingProgressDialog.setTitle(title);
                    loadingProgressDialog.setMessage(content);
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
    /**
     * Dismisses but keeps the instance, so a later openProgressDialog reuses it.
     */
    public void closeProgressDialog() {
        try {
            if(!getActivity().isFinishing()) {
                if (loadingProgressDialog != null) {
                    loadingProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /* 点击收录以及取消收藏 */

    public void addAttentionSucess(){
    }
    /**
     * Empty hook run after a successful delete, as addAttentionSucess is after a successful add;
     * subclasses override them to react.
     */
    public void deleteAttentionSucess(){

    }
    /**
     * Without a network connection the request is not sent and no message is shown.
     */
    public void sendAddAttentionRequest(String collectionId, String collectionType) {
        if (NetUtil.isNetworkConnected(getActivity())) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("collectionId", collectionId);
            params.put("collectionType", collectionType);
            HarbourApiAsyncTask.sendAddAttentionRequest(getActivity(), params, new DialogCallback<ResultObj>() {
                @Override
                public void onSuccess(Response<ResultObj> response) {
                    doAddAttentionResponse(response);
                }
            });
        }
    }

    /**
     * Closes the progress dialog before inspecting the body, so it is dismissed whatever the
     * outcome. Only the exact code "200" counts as success; any other code toasts the server
     * message, and a null body or status does nothing further.
     */
    private void doAddAttentionResponse(Response<ResultObj> response) {
        ResultObj resultObj = response.body();
        // 关闭进度条
        closeProgressDialog();
        if (resultObj != null && resultObj.getStatus() != null) {
            String code = resultObj.getStatus().getCode();
            if (!TextUtils.isEmpty(code) && code.equals("200")) {
                addAttentionSucess();
            } else {
                ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg(), getActivity());
            }
        }
    }

    public void sendDeleteAttentionRequest(String collectionId, String collectionType) {
        if (NetUtil.isNetworkConnected(getActivity())) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("collectionId", collectionId);
            params.put("collectionType", collectionType);
            HarbourApiAsyncTask.sendDeleteAttentionRequest(getActivity(), params, new DialogCallback<ResultObj>() {
                @Override
                public void onSuccess(Response<ResultObj> response) {
                    doDeleteAttentionResponse(response);
                }
            });
        }
    }

    /**
     * Same flow as doAddAttentionResponse, except that a fixed toast is shown before
     * deleteAttentionSucess is called.
     */
    public void doDeleteAttentionResponse(Response<ResultObj> response) {
        ResultObj resultObj = response.body();
        // 关闭进度条
        closeProgressDialog();
        if (resultObj != null && resultObj.getStatus() != null) {
            String code = resultObj.getStatus().getCode();
            if (!TextUtils.isEmpty(code) && code.equals("200")) {
                ToastUtil.getInstance().toastCentent("取消收藏", getActivity());
                deleteAttentionSucess();
            } else {
                ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg(), getActivity());
            }
        }
    }

}
