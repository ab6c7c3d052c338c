/*
 * Lists the user's smart locks through a ListLayout and lets a control inside a row request an
 * unlock. task loads the lock list for the stored user id and switches the ListLayout between its
 * data, empty and failure states. A child click sends the row's house and lock ids to the unlock
 * API. The reply either shows the returned password, which can be copied, or a payment prompt.
 * That prompt's buttons open the bill screen or fetch the housekeeper's phone and offer to dial
 * it. Each step runs in the callback of the previous request, so every dialog appears only after
 * its network reply.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.GuanJiaInfo;
import com.ralnedor.pms.ralnedor_module.bean.IntelligentLock;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.LockInfo;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.ListLayout;
import com.ralnedor.pms.ralnedor_module.custom.decoration.LinearItemDecoration;
import com.ralnedor.pms.ralnedor_module.custom.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.IntelligentLockAdapter;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * description: 智能门锁
 */
public class IntelligentLockActivity2 extends BaseActivity implements ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private CustomTool customTool;

    /**
     * This activity is registered as its TaskListener, so task is the data source it calls back
     * into.
     */
    private ListLayout mListLayout;
    private IntelligentLockAdapter mAdapter;

    @Override
    public int getLayou() {
        return R.layout.activity_intelligent_lock2;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        mListLayout = findViewById(R.id.listLayout);
    }

    @Override
    public void initData() {
        // The adapter, listeners and divider are attached before the loading view is shown and
        // pullRefresh is called.
        mAdapter = new IntelligentLockAdapter();
        mListLayout.setTaskListener(this);
        mListLayout.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.VERTICAL, R.color.decoration));
        mListLayout.addOnItemClickListener(this);
        mListLayout.setAdaper(mAdapter);
        mListLayout.addOnItemChildClickListener(this);
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
    }

    @Override
    public void initAdapter() {
    }

    @Override
    public void initLinstener() {
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, true);
        customTool.setAppTitle("智能门锁");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                IntelligentLockActivity2.this.finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                startActivity(new Intent(IntelligentLockActivity2.this, PasswordRecordActivity.class));
            }
        });
    }

    int count = 0;

    @Override
    public void task() {
        // The request carries only the stored user id and no page number.
        ApiServer.zhinengLock(this, MySharedPreferences.getInstance().getUserId(),
                new JsonCallback<ResultObj<ListBean<IntelligentLock>>>() {
                    @Override
                    public void onSuccess(Response<ResultObj<ListBean<IntelligentLock>>> response) {
                        ResultObj<ListBean<IntelligentLock>> body = response.body();
                        // A null or empty body or result is reported as a load failure. A valid
                        // result with an empty list shows the empty view instead, and only a
                        // non-empty list reaches setData.
                        if (EmptyUtils.isNotEmpty(body)) {
                            ListBean<IntelligentLock> result = body.getResult();
                            if (EmptyUtils.isNotEmpty(result)) {
                                List<IntelligentLock> list = result.getList();
                                if (EmptyUtils.isNotEmpty(list)) {
                                    mListLayout.setData(list);
                                } else {
                                    mListLayout.showEmptyView();
                                }
                            } else {
                                mListLayout.loadFail();
                            }
                        } else {
                            mListLayout.loadFail();
                        }
                    }

                    // super.onError runs first, then the layout switches to its failure state.
                    @Override
                    public void onError(Response<ResultObj<ListBean<IntelligentLock>>> response) {
                        super.onError(response);
                        mListLayout.loadFail();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's own data at the clicked position and cast to
        // IntelligentLock. The view id is not checked, so any clickable child in the row triggers
        // an unlock.
        IntelligentLock info = (IntelligentLock) adapter.getData().get(position);
        String houseId = info.getHouseId();
        String lockId = info.getLockId();
        goToUnlock(houseId, lockId);
    }

    /**
     * Forwards directly to unlock.
     */
    private void goToUnlock(final String houseId, final String lockId) {
        unlock(houseId, lockId);
    }

    /**
     * Single-button dialog showing the password. Confirming copies pwd to the clipboard and shows
     * a toast; closing without confirming does nothing.
     */
    public void showHintDialog(final String pwd) {
        new HintDialog(this, "密码: " + pwd)
                .setSingleButton("复制密码")
                .setOnCloseListener(new HintDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            UiUtil.Toast("已复制到剪切板");
                            BaseUtil.setClipStr(IntelligentLockActivity2.this, pwd);
                        }
                    }
                })
                .isSingle(true)
                .showDialog();
    }

    /**
     * Two-button prompt with the server's message. The negative button looks up the housekeeper
     * for houseId, and the positive one opens MyBillActivity without passing houseId.
     */
    public void showHintDialog2(final String msg, final String houseId) {
        new HintDialog(this, msg)
                .setNegativeButton("联系管家").setNegativeButtonColor(R.color.black)
                .setPositiveButton("立即支付")
                .setOnCloseListener(new HintDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            getHousekeeperPhone(houseId);
                        } else {
                            //  立即支付
                            startActivity(new Intent(IntelligentLockActivity2.this, MyBillActivity.class));
                        }

                    }
                })
                .showDialog();
    }

    public void unlock(final String houseId, final String lockId) {
        String userId = MySharedPreferences.getInstance().getUserId();
        // The DialogCallback is bound to this activity, and the code in the reply decides which
        // dialog follows.
        ApiServer.unlock(IntelligentLockActivity2.this, userId, houseId, lockId,
                new DialogCallback<ResultObj<LockInfo>>(IntelligentLockActivity2.this) {
                    @Override
                    public void onSuccess(Response<ResultObj<LockInfo>> response) {
                        ResultObj<LockInfo> body = response.body();
                        LockInfo result = body == null ? null : body.getResult();
                        // A null body or null result ends here quietly, with no dialog or message.
                        if (result == null) {
                            return;
                        }
                        // Code 1 means payment is needed. Any other code, null included, falls
                        // through to showing timePwd, because "1".equals(null) is false.
                        if ("1".equals(result.getCode())) {
                            // 需要支付

                            String message = result.getMessage();
                            showHintDialog2(message, houseId);

                        } else {
                            showHintDialog(result.getTimePwd()); // 不需要支付  显示密码

                        }
                    }
                });

    }

    /**
     * 联系管家
     */
    public void getHousekeeperPhone(String houseId) {
        // The jjruserPhone field of the result goes directly into the call confirmation dialog.
        ApiServer.getHousekeeperPhone(this, houseId, new DialogCallback<ResultObj<GuanJiaInfo>>() {
            @Override
            public void onSuccess(Response<ResultObj<GuanJiaInfo>> response) {
                ResultObj<GuanJiaInfo> body = response.body();
                GuanJiaInfo result = body.getResult();
                String jjruserPhone = result.getJjruserPhone();
                showHintDialog3(jjruserPhone);
            }
        });
    }

    public void showHintDialog3(final String phone) {
        // Asks before dialling; only the confirm button calls BaseUtil.callPhone with the number.
        new HintDialog(this, "确定拨打电话" + phone + "吗?")
                .setOnCloseListener(new HintDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            BaseUtil.callPhone(IntelligentLockActivity2.this, phone);
                        }
                    }
                })
                .showDialog();
    }
}
