/*
 * Hosts the address book screen by building a Home2AddressBookFragment from the launching intent's
 * extras and installing it through replaceFragment, with the title taken from a string resource.
 * launch builds the intent and hands it to LoginManager.launchAfterLogin instead of starting the
 * activity itself.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.Home2AddressBookFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;

public class AddressBookActivity extends CnBaseAsyncActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = (BaseFragment) Fragment.instantiate(this,
                Home2AddressBookFragment.class.getName(), getIntent().getExtras());
        replaceFragment(mFragment);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.home2_blog_my_txl);
    }

    public static void launch(Context ctx) {
        Intent intent = new Intent(ctx, AddressBookActivity.class);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added in
        // that case only.
        if (!(ctx instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        LoginManager.getInstance().launchAfterLogin(ctx, intent);
    }
}
