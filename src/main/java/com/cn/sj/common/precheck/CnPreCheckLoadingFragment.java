/*
 * Loading screen that runs a pre-check supplied through its arguments. After inflation it sets up
 * back-key cancelling on the loading view, then reads the ICheckManager stored under CHECKER,
 * attaches itself to it and starts the check. Activity results that reach the fragment are passed
 * on to that checker, and the back key cancels the check and closes the host activity.
 */
package com.cn.sj.common.precheck;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.cn.o2ocommon.R;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;

/**
 * 前置校验加载页
 */
public class CnPreCheckLoadingFragment extends CnBaseAsyncFragment {

    /**
     * Argument and intent-extra key shared by the launcher activities and this fragment.
     */
    public static final String CHECKER = "checker";

    private ICheckManager mCheckManager;
    private View mLoadingView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        initLoadingViewIfNeed();
        initCheckManager();
    }

    /**
     * Left empty because loading is driven by the checker started in onInflated.
     */
    @Override
    protected void onStartLoading() {

    }

    private void initCheckManager() {
        // Without arguments there is no checker, so the host activity is closed; a null checker,
        // by contrast, leaves the page open with nothing running.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }
        mCheckManager = (ICheckManager) getArguments().getSerializable(CHECKER);
        if (mCheckManager == null) {
            return;
        }
        mCheckManager.onAttach(this);
        mCheckManager.startCheck();
    }

    private void initLoadingViewIfNeed() {
        mLoadingView = getLoadingView().getView();

        if (mLoadingView == null) {
            return;
        }
        mLoadingView.setOnTouchListener(null);
        //返回键取消校验并关闭页面
        mLoadingView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mCheckManager != null) {
                        mCheckManager.cancelCheck();
                    }
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCheckManager != null) {
            mCheckManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
