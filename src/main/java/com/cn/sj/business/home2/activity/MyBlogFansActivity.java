/*
 * Shows a user's fans list by placing MyBlogFansFragment with the intent extras as its arguments.
 * launch packs whether the list is the viewer's own and the host puid into those extras, and can
 * route the start through LoginManager.launchAfterLogin. The isMine extra is read only here, to
 * choose between the "my" and "his" title strings.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.MyBlogFansFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;

/**
 * 我的粉丝（我和关注我的人）
 */
public class MyBlogFansActivity extends CnBaseAsyncActivity {

    /**
     * Extra keys; the whole extras bundle is handed to the fragment, so the fragment gets these
     * values too.
     */
    public static final String KEY_IS_MINE = "isMine";
    public static final String KEY_HOST_PUID = "hostPuid";

    private boolean isMine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isMine is read before super.onCreate, so it is already set if the base setup asks for
        // the title.
        getIntentDatas();
        super.onCreate(savedInstanceState);
        mFragment = (BaseFragment) Fragment.instantiate(
                this, MyBlogFansFragment.class.getName(), getIntent().getExtras());

        replaceFragment(mFragment);

    }

    @Override
    protected String getTitleText() {
        if (isMine) {
            return getString(R.string.home2_blog_my_fs);
        } else {
            return getString(R.string.home2_blog_his_fs);
        }
    }

    /**
     * When isAfterLogin is true, the built intent is given to LoginManager.launchAfterLogin
     * instead of being started directly.
     */
    public static void launch(Context context, boolean isAfterLogin, boolean isMine, String puid) {
        Intent intent = new Intent(context, MyBlogFansActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_MINE, isMine);
        bundle.putString(KEY_HOST_PUID, puid);
        intent.putExtras(bundle);

        if (isAfterLogin) {
            LoginManager.getInstance().launchAfterLogin(context, intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * A missing extra leaves isMine false, which gives the "his" title.
     */
    private void getIntentDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            isMine = intent.getBooleanExtra(KEY_IS_MINE, false);
        }
    }

    @Override
    public boolean showActionBar() {
        return true;
    }
}
