/*
 * Shows a user's follow list by placing MyBlogFollowFragment with the intent extras as its
 * arguments. The two launch overloads build the same bundle of isMine and host puid; the second
 * also adds SHOWN_INDEX. Each one either starts the screen directly or passes the intent to
 * LoginManager.launchAfterLogin. isMine is read before super.onCreate and only chooses between the
 * "my" and "his" title strings.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.MyBlogFollowFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;

/**
 * 我的关注（我和我关注的人）
 */
public class MyBlogFollowActivity extends CnBaseAsyncActivity {
    /**
     * Extra keys; the full extras bundle, SHOWN_INDEX included, is handed to the fragment as its
     * arguments.
     */
    public static final String KEY_IS_MINE = "isMine";
    public static final String KEY_HOST_PUID = "hostPuid";
    public static final String SHOWN_INDEX = "shownIndex";

    private boolean isMine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isMine must be set before super.onCreate in case the base setup asks for the title.
        getIntentDatas();
        super.onCreate(savedInstanceState);
        mFragment = (BaseFragment) Fragment.instantiate(
                this, MyBlogFollowFragment.class.getName(), getIntent().getExtras());

        replaceFragment(mFragment);

    }

    @Override
    protected String getTitleText() {
        if (isMine) {
            return getString(R.string.home2_blog_my_gz);
        } else {
            return getString(R.string.home2_blog_his_gz);
        }
    }


    public static void launch(Context context, boolean isAfterLogin, boolean isMine, String puid) {
        Intent intent = new Intent(context, MyBlogFollowActivity.class);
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
     * Same as the overload above, plus the shownIndex int; the shorter overload puts no
     * SHOWN_INDEX in the bundle at all.
     */
    public static void launch(Context context, boolean isAfterLogin, boolean isMine, int shownIndex, String puid) {
        Intent intent = new Intent(context, MyBlogFollowActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_MINE, isMine);
        bundle.putString(KEY_HOST_PUID, puid);

        bundle.putInt(SHOWN_INDEX, shownIndex);

        intent.putExtras(bundle);

        if (isAfterLogin) {
            LoginManager.getInstance().launchAfterLogin(context, intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Adds nothing to the base menu setup.
     */
    @Override
    protected void onCreateMenu() {
        super.onCreateMenu();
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
