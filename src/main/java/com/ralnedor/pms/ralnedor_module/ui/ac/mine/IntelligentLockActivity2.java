/*
 * Lists the user's smart locks in a ListLayout and, on request, fetches a temporary unlock
 * password for one of them. ListLayout calls task(), which loads locks for the stored user id and
 * then sets data, shows the empty view or reports failure. Tapping a child view in a row calls
 * unlock for that row's house and lock. If the result code is "1", a dialog offers to pay the bill
 * or contact the housekeeper; for any other code, the password is shown with a copy button.
 * Contacting the housekeeper first fetches the housekeeper's phone, then asks for confirmation
 * before dialling.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.IntelligentLockAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.GuanJiaInfo;
import com.ralnedor.pms.ralnedor_module.bean.IntelligentLock;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.LockInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.MyBillActivity2;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.decoration.LinearItemDecoration;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * The activity serves as ListLayout's data task, and also as the item-click and item-child-click
 * listener. Only child clicks do anything.
 */
public class IntelligentLockActivity2 extends BaseActivity implements ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private CustomTool customTool;
    private IntelligentLockAdapter mAdapter;
    private ListLayout mListLayout;
    @Override
    public int getLayou() {
        return R.layout.activity_intelligent_lock2;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        mListLayout= (ListLayout) findViewById(R.id.listLayout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_AI_LOCK_SHOW--我的智能门锁页面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_AI_LOCK_SHOW--我的智能门锁页面");
    }

    @Override
    public void initData() {
        // The adapter is created here because initAdapter is empty. The listeners and decoration
        // are attached before pullRefresh, so the first load already uses them.
        mAdapter=new IntelligentLockAdapter();
        mListLayout.setTaskListener(this);
        mListLayout.addItemDecoration(new LinearItemDecoration(1,R.color.decoration));
        mListLayout.addOnItemClickListener(this);
        mListLayout.setAdaper(mAdapter);
        mListLayout.addOnItemChildClickListener(this);
        // Shows the loading view first, then pullRefresh starts the load that ListLayout serves
        // through task().
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
    }

    @Override
    public void task() {

        // A null body or a null result calls loadFail. An empty list calls showEmptyView.
        // Otherwise setData receives the list. A network error also ends in loadFail after the
        // default handling.
        ApiServer.zhinengLock(this, MySharedPreferences.getInstance().getUserId(), new JsonCallback<ResultObj<ListBean<IntelligentLock>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListBean<IntelligentLock>>> response) {
                ResultObj<ListBean<IntelligentLock>> body = response.body();
                if(EmptyUtils.isNotEmpty(body)){
                    ListBean<IntelligentLock> result =body.getResult();
                    if(EmptyUtils.isNotEmpty(result)){
                        List<IntelligentLock> list=result.getList();
                        if(EmptyUtils.isNotEmpty(list)){
                           mListLayout.setData(list);
                        }else {
                            mListLayout.showEmptyView();
                        }
                    }else {
                        mListLayout.loadFail();
                    }

                }else {
                    mListLayout.loadFail();
                }
            }

            @Override
            public void onError(Response<ResultObj<ListBean<IntelligentLock>>> response) {
                super.onError(response);
                mListLayout.loadFail();
            }
        });
    }


    @Override
    public void initAdapter() {


    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true,false,true,false,false,true);
        customTool.setAppTitle("智能门锁");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                startActivity(new Intent(IntelligentLockActivity2.this, PasswordRecordActivity.class));
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child-view click in a row starts an unlock for that row's houseId and lockId, then
        // logs the Umeng event.
        IntelligentLock data= (IntelligentLock) adapter.getData().get(position);
        goToUnlock(data.getHouseId(),data.getLockId());
        UmEventUtil.onEvent ("APP_USER_CENTER_LOCK_OPEN");
    }

    private void goToUnlock(String houseId,String lockId) {
        unlock(houseId,lockId);
    }
    int count = 0;

    /**
     * Single-button dialog showing the temporary password. Confirming copies the password to the
     * clipboard and shows a toast.
     */
    public void showHintDialog(String pwd) {
        new HintDialog(this,
                "密码: "+pwd)
                .setSingleButton("复制密码")
                .setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onDailogClose(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            UiUtil.Toast("已复制到剪切板");
                            BaseUtil.setClipStr(IntelligentLockActivity2.this, pwd);
                        }
                    }
                }).isSingle(true)
                .showDialog();

    }

    /**
     * Shows the server's message. The negative button, "联系管家", fetches the housekeeper's phone for
     * houseId. The positive button, "立即支付", opens MyBillActivity2 and logs a pay event.
     */
    public void showHintDialog2(String msg,String houseId) {
        new HintDialog(this,
                msg)
                .setNegativeButton("联系管家")
                .setNegativeButtonColor(R.color.black)
                .setPositiveButton("立即支付")
                .setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onDailogClose(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            getHousekeeperPhone(houseId);
                        } else {
                            startActivity(new Intent(IntelligentLockActivity2.this,
                                    MyBillActivity2.class));
                            UmEventUtil.onEvent("APP_USER_CENTER_PAY");
                        }
                    }

                })
                .showDialog();
    }

    /**
     * A null body or a null result ends silently. Code "1" routes to the message dialog. Any other
     * code, null included, shows getTimePwd in the password dialog. For example, code "0" with a
     * password shows "密码: " followed by that password.
     */
    public void unlock(String houseId,String lockId) {
        ApiServer.unlock(this, MySharedPreferences.getInstance().getUserId(), houseId,lockId,
                new DialogCallback<ResultObj<LockInfo>>(this) {
                    @Override
                    public void onSuccess(Response<ResultObj<LockInfo>> response) {
                        ResultObj<LockInfo> body = response.body();
                        if (body == null || body.getResult() == null) {
                            return;
                        }
                        LockInfo result = body.getResult();
                        if ("1".equals(result.getCode())) {
                            String msg = result.getMessage();
                            showHintDialog2(msg,houseId);
                        } else {
                            String pwd = result.getTimePwd();
                            showHintDialog(pwd);
                        }
                    }
                });
    }

    /**
     * A null body or a null result ends without a dialog. Otherwise the housekeeper's phone from
     * getJjruserPhone goes to the call-confirmation dialog.
     */
    public void getHousekeeperPhone(final String houseId) {
        ApiServer.getHousekeeperPhone(this, houseId, new DialogCallback<ResultObj<GuanJiaInfo>>() {
            @Override
            public void onSuccess(Response<ResultObj<GuanJiaInfo>> response) {
                ResultObj<GuanJiaInfo> body = response.body();
                if (body == null || body.getResult() == null) {
                    return;
                }
                GuanJiaInfo result = body.getResult();
                String phone = result.getJjruserPhone();
                showHintDialog3(phone);
            }
        });
        // This event is logged as soon as the request is sent, whatever its outcome.
        UmEventUtil.onEvent("APP_USER_CENTER_ASK_HOUSE_KEEPER");
    }

    /**
     * Dials the phone through BaseUtil.callPhone only if the user confirms; cancelling does
     * nothing.
     */
    public void showHintDialog3(String phone) {
        new HintDialog(this, "确定拨打电话" + phone + "吗?")
                .setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onDailogClose(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            BaseUtil.callPhone(IntelligentLockActivity2.this, phone);
                        }
                    }
                }).showDialog();
    }
}
