/*
 * Host activity that shows the same CnPreCheckLoadingFragment as the Cn variant, with its content
 * view hidden and the launching intent's extras given as fragment arguments. Every launch helper
 * here targets this class. Results arriving here are forwarded to the fragment and from there to
 * the checker stored under CHECKER.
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

public class FFPreCheckLoadingUI extends BaseAsyncActivity {

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle inState) {
        super.onCreate(inState);

        // The content view is made invisible, so it keeps its layout but shows nothing while the
        // check runs; VdsAgent is told of the change.
        View view = findViewById(android.R.id.content);
        view.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(view, View.INVISIBLE);
        mFragment = (CnPreCheckLoadingFragment) Fragment.instantiate(this, CnPreCheckLoadingFragment.class.getName(), getIntent().getExtras());
        replaceFragment(mFragment);
    }


    public static void launch(Context context, ICheckManager checker){
        Intent intent = new Intent(context, FFPreCheckLoadingUI.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity, for example an
        // application or service context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(CnPreCheckLoadingFragment.CHECKER, checker);
        LoginManager.getInstance().launchAfterLogin(context, intent);
    }

    public static void launchForResult(ActivityHelper activityHelper, int requestCode, ICheckManager checker) {
        // The result comes back, tagged with requestCode, to the activity held by the helper.
        activityHelper.startActivityForResult(buildIntent(activityHelper.getActivity(), checker), requestCode);
    }

    @NonNull
    public static Intent buildIntent(Context context, ICheckManager checker) {
        Intent intent = new Intent(context, FFPreCheckLoadingUI.class);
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
