/*
 * Shows the current user's own blog page by hosting BlogFragment, with the intent extras as its
 * arguments and the action bar hidden. On API 23 and above it may first request camera and storage
 * permissions. Page start and end are reported to Umeng analytics in onResume and onPause. launch
 * goes through LoginManager.launchAfterLogin, and activity results are forwarded to the hosted
 * fragment.
 */
package com.cn.sj.business.home2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.BlogFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.umeng.analytics.MobclickAgent;

public class MyBlogActivity extends CnBaseAsyncActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permissions exist only from API 23. The request runs only when
        // shouldShowRequestPermissionRationale for CAMERA is false, which covers a first launch
        // and a "don't ask again" state. It asks for all three permissions at once under request
        // code 0.
        if(Build.VERSION.SDK_INT >= 23){
            if(!ActivityCompat.shouldShowRequestPermissionRationale(MyBlogActivity.this, Manifest.permission.CAMERA)){
                ActivityCompat.requestPermissions(
                        MyBlogActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            }
        }
        mFragment = (BaseFragment) Fragment.instantiate(this,
                BlogFragment.class.getName(),
                getIntent().getExtras());
        replaceFragment(mFragment);

        // Called after the fragment is in place, so the page shows with no action bar.
        hideActionBar();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name string is used for onPageStart and onPageEnd, so Umeng pairs the two
        // calls.
        MobclickAgent.onPageStart("APP_USER_CENTER_SHOW--个人资料页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_CENTER_SHOW--个人资料页面");
    }

    /**
     * A non-Activity context gets FLAG_ACTIVITY_NEW_TASK before the intent goes to
     * launchAfterLogin.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyBlogActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        LoginManager.getInstance().launchAfterLogin(context, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every activity result to the hosted fragment as well, after the base handling.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
