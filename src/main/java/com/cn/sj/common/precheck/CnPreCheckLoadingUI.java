/*
 * Host activity for the pre-check flow: it hides its content view and places a
 * CnPreCheckLoadingFragment whose arguments are the launching intent's extras, so the checker put
 * under CHECKER reaches the fragment. The static helpers build or start that intent. Activity
 * results are forwarded to the fragment, which hands them to the checker.
 */
package com.cn.sj.common.precheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.lib.base.interf.ActivityHelper;
import com.cn.sj.lib.base.ui.activity.BaseAsyncActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CnPreCheckLoadingUI extends BaseAsyncActivity {

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle inState) {
        super.onCreate(inState);

        View view = findViewById(android.R.id.content);
        view.setVisibility(View.INVISIBLE);
        // Reports the visibility change to the GrowingIO tracking agent alongside the direct call.
        VdsAgent.onSetViewVisibility(view, View.INVISIBLE);
        mFragment = (CnPreCheckLoadingFragment) Fragment.instantiate(this, CnPreCheckLoadingFragment.class.getName(), getIntent().getExtras());
        replaceFragment(mFragment);
    }


    public static void launch(Context context, ICheckManager checker){
        Intent intent = new Intent(context, CnPreCheckLoadingUI.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(CnPreCheckLoadingFragment.CHECKER, checker);
        // The intent is handed to LoginManager instead of being started here.
        LoginManager.getInstance().launchAfterLogin(context, intent);
    }

    public static void launchForResult(ActivityHelper activityHelper, int requestCode, ICheckManager checker) {
        activityHelper.startActivityForResult(buildIntent(activityHelper.getActivity(), checker), requestCode);
    }

    @NonNull
    public static Intent buildIntent(Context context, ICheckManager checker) {
        Intent intent = new Intent(context, CnPreCheckLoadingUI.class);
        intent.putExtra(CnPreCheckLoadingFragment.CHECKER, checker);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
