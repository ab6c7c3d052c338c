/*
 * Opens a user's info page by hosting Home2UserinfoFragment. launch stores the host puid under
 * KEY_HOST_PUID. onCreate hands the intent extras unchanged to the fragment as its arguments,
 * which is how the puid reaches it.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.Home2UserinfoFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.StringUtil;

/**
 * 用户信息页面
 */
public class Home2UserInfoActivity extends CnBaseAsyncActivity {

    /**
     * This key must match the one the fragment reads its arguments with.
     */
    public static final String KEY_HOST_PUID = "hostPuid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFragment = (BaseFragment) Fragment.instantiate(this,
                Home2UserinfoFragment.class.getName(),
                getIntent().getExtras());
        replaceFragment(mFragment);
    }

    @Override
    protected String getTitleText() {
        return StringUtil.getString(R.string.home2_userinfo_title);
    }

    public static void launch(Context context, String hostPuid) {
        Intent intent = new Intent(context, Home2UserInfoActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_HOST_PUID, hostPuid);
        intent.putExtras(bundle);

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
