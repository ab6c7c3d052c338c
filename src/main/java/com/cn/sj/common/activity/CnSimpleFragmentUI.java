/*
 * Hosts any Fragment, given by class name, inside one generic activity. Every launch variant
 * funnels into buildIntent(Context, String, Bundle), which stores the class name under
 * FRAGMENT_NAME and nests the caller's arguments under FRAGMENT_BUNDLE. onCreate later reads both
 * back, instantiates the fragment with those arguments and shows it via replaceFragment. The
 * launch helpers differ only in how the built intent is started: directly, after login, for a
 * result, or with task flags.
 */
package com.cn.sj.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.cn.sj.common.util.FFActivityUtil;
import com.cn.sj.common.utils.ActivityUtil;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.interf.ActivityHelper;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;

/**
 * Activity容器，可直接启动fragment
 */
public class CnSimpleFragmentUI extends CnBaseAsyncActivity {

    private static final String TAG = "ActivityManager";
    private static final String FRAGMENT_NAME = "fragment_name";
    private static final String FRAGMENT_BUNDLE = "fragment_bundle";

    public static void launch(Context context, Class<? extends Fragment> clazz) {
        launch(context, clazz.getName());
    }

    public static void launch(Context context, Class<? extends Fragment> clazz, Bundle bundle) {
        launch(context, clazz.getName(), bundle);
    }

    private static void launch(Context context, String clazz) {
        launch(context, clazz, null);
    }

    private static void launch(Context context, String clazz, Bundle bundle) {
        context.startActivity(buildIntent(context, clazz, bundle));
    }

    public static void launchAfterLogin(Context context, Class<? extends Fragment> clazz) {
        launchAfterLogin(context, clazz.getName(), null);
    }

    public static void launchAfterLogin(Context context, Class<? extends Fragment> clazz, Bundle bundle) {
        launchAfterLogin(context, clazz.getName(), bundle);
    }

    private static void launchAfterLogin(Context context, String clazz, Bundle bundle) {
        FFActivityUtil.launchAfterLogin(context, buildIntent(context, clazz, bundle));
    }

    public static void launchForResult(ActivityHelper activityHelper, Class<? extends Fragment> clazz, Bundle bundle, int requestCode) {
        launchForResult(activityHelper, clazz.getName(), bundle, requestCode);
    }

    /**
     * The intent is built with the helper's context and started through the helper, so the result
     * comes back to it under requestCode.
     */
    private static void launchForResult(ActivityHelper activityHelper, String clazz, Bundle bundle, int requestCode) {
        activityHelper.startActivityForResult(buildIntent(activityHelper.getContext(), clazz, bundle), requestCode);
    }

    public static void launchForSingleTask(Context context, Class<? extends Fragment> clazz, Bundle bundle) {
        launchForSingleTask(context, clazz, bundle, false);
    }

    /**
     * 以CLEAR_TOP、SINGLE_TOP、NEW_TASK方式启动，可选择登录后启动
     */
    public static void launchForSingleTask(Context context, Class<? extends Fragment> clazz, Bundle bundle,
                                           boolean afterLogin) {
        Intent intent = buildIntent(context, clazz, bundle);
        // CLEAR_TOP removes activities above an existing instance, SINGLE_TOP reuses that instance
        // if it is on top, and NEW_TASK allows starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (afterLogin) {
            FFActivityUtil.launchAfterLogin(context, intent);
        } else {
            context.startActivity(intent);
        }
    }

    @NonNull
    public static Intent buildIntent(Context context, Class<? extends Fragment> clazz, Bundle bundle) {
        return buildIntent(context, clazz.getName(), bundle);
    }

    @NonNull
    public static Intent buildIntent(Context context, String clazz, Bundle bundle) {
        // A fresh outer bundle keeps the caller's keys from colliding with FRAGMENT_NAME. With a
        // null bundle only the name is stored, getBundleExtra later returns null, and the fragment
        // is instantiated without arguments.
        Bundle newBundle = new Bundle();
        if (bundle != null) {
            newBundle.putBundle(FRAGMENT_BUNDLE, bundle);
        }
        newBundle.putString(FRAGMENT_NAME, clazz);
        return ActivityUtil.buildIntent(context, CnSimpleFragmentUI.class, newBundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        String fragment = intent.getStringExtra(FRAGMENT_NAME);
        Log.i(TAG, "CnSimpleFragmentUI:Launch the activity with fragment:" + fragment);
        // Without a class name there is nothing to show, so the activity closes instead of staying
        // empty.
        if (fragment == null) {
            finish();
            return;
        }

        // The named class must extend BaseFragment, or this cast throws ClassCastException;
        // Fragment.instantiate also needs a public no-argument constructor on that class.
        this.mFragment = (BaseFragment) Fragment.instantiate(this, fragment, intent.getBundleExtra(FRAGMENT_BUNDLE));
        if (mFragment != null) {
            replaceFragment(mFragment);
        }
    }


    @Override
    protected String getTitleText() {
        return null;
    }
}
