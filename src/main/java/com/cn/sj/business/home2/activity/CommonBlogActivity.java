/*
 * Opens a user detail page, reachable through the router URL with a uid parameter or through
 * launch. launch does nothing for an empty id. For the signed-in user's own id it opens
 * MyBlogActivity and posts a refresh event on RxBus. Any other id opens this activity with the id
 * under KEY_PUID. onCreate may ask for the camera permission, hides the action bar, stores the id
 * in mPuid and installs BlogFragment with all the extras. onActivityResult first forwards each
 * result to that fragment.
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
import android.text.TextUtils;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.fragment.BlogFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.github.mzule.activityrouter.annotation.Router;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

@Router(value = {"harbourapp://pangu/userdetail"}, stringParams = {"uid"})
public class CommonBlogActivity extends CnBaseAsyncActivity {

    // Becomes null if the intent has no uid extra; it stays empty only when there is no intent.
    private String mPuid = "";
    // Matches the router's stringParams name, so ids from the router and from launch arrive under
    // the same extra key.
    public static final String KEY_PUID = "uid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldShowRequestPermissionRationale is false before the first request, after a
        // don't-ask-again denial and once the permission is granted, so the request is made in
        // those cases and skipped after a plain denial.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
            }
        }

        hideActionBar();
        getIntentDatas();
        mFragment = (BaseFragment) Fragment.instantiate(this,
                BlogFragment.class.getName(), getIntent().getExtras());

        replaceFragment(mFragment);
    }

    private void getIntentDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            mPuid = intent.getStringExtra(KEY_PUID);
        }
    }
    public static void launch(Context ctx, String puid) {
        // A null or empty id opens nothing and posts no event.
        if(TextUtils.isEmpty(puid)){
            return;
        }
        if(puid.equals(CnAccountManager.getInstance().getPlatformUserId())){//打开自己的详情
            MyBlogActivity.launch(ctx);
            // The event is posted with an empty payload after MyBlogActivity is started, for
            // listeners registered under that tag.
            RxBus.getInstance().post("blog_refrsh_event_tag", "");
        }else{
            Intent intentblog = new Intent(ctx, CommonBlogActivity.class);
            intentblog.putExtra(CommonBlogActivity.KEY_PUID, puid);
            if (!(ctx instanceof Activity)) {
                intentblog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intentblog);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment gets every result directly, whatever the request code, before the intent's
        // channel extra is read.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (data == null) {
            return;
        }
        String channel = data.getStringExtra("channel");
        if (channel != null) {
            switch (channel) {
                case "weibo":
                    break;
                case "weixinFriend":
                    break;
                case "weixin":
                    break;
                case "qq":
                    break;
            }
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public boolean showActionBar() {
        return false;
    }

    // Both the action bar and the top spacer are off, so the fragment's content starts at the top
    // of the window.
    @Override
    public boolean showTopSpace() {
        return false;
    }
}
