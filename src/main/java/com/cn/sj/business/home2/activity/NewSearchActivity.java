/*
 * Hosts NewSearchFragment full screen with the action bar hidden and reports page start and end to
 * Umeng analytics on resume and pause.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.NewSearchFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.umeng.analytics.MobclickAgent;

public class NewSearchActivity extends CnBaseAsyncActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = (BaseFragment) Fragment.instantiate(this, NewSearchFragment.class.getName(),
                getIntent().getExtras());
        replaceFragment(mFragment);
        // The bar is hidden after the fragment is placed, so the null title from getTitleText is
        // never shown.
        hideActionBar();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name must be passed to onPageStart here and onPageEnd in onPause, so the
        // two calls pair up into one page visit.
        MobclickAgent.onPageStart("APP_SHARE_COMM_SEARCH_SHOW--\u641c\u7d22\u9875\u9762");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_SHARE_COMM_SEARCH_SHOW--\u641c\u7d22\u9875\u9762");
    }

}
