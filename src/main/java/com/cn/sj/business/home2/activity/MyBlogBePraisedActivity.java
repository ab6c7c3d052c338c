/*
 * Lists the user's posts that have been praised, hosting MyBlogBePraisedFragment with the intent
 * extras as its arguments and showing the action bar with a fixed title. One launcher starts the
 * page directly. The other starts it only when CnAccountManager reports a login, and otherwise
 * opens the login screen instead.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.MyBlogBePraisedFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;

public class MyBlogBePraisedActivity extends CnBaseAsyncActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = (BaseFragment) Fragment.instantiate(this,
                MyBlogBePraisedFragment.class.getName(), getIntent().getExtras());
        replaceFragment(mFragment);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.home2_blog_my_bz);
    }

    /**
     * Starts the page with no login check.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyBlogBePraisedActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Adds the new-task flag first. It then starts this page only when an account is logged in,
     * and otherwise calls LoginManager.launch.
     */
    public static void launch(Context context, boolean flag) {
        Intent intent = new Intent(context, MyBlogBePraisedActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if(CnAccountManager.getInstance().isLogin()){
            context.startActivity(intent);
        } else {
            LoginManager.getInstance().launch(context);
        }
    }

    /**
     * Keeps the action bar visible, so the title from getTitleText is shown.
     */
    @Override
    public boolean showActionBar() {
        return true;
    }

}
