/*
 * Picks a location by hosting LocationListFragment, which gets the intent extras unchanged as its
 * arguments. Each launcher fills a different set of keys: address and location always, plus an
 * optional source id and default-show flag. launchForResult starts the page from a fragment so the
 * result returns to that fragment. The title text is null.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.LocationListFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseTitleActivity;

/**
 * Both KEY_ADDRESS and KEY_LOCATION are set by every launcher; the other keys may be missing.
 */
public class LocationListActivity extends CnBaseTitleActivity{

    public static final String KEY_DEF_SHOW = "def_show";
    public static final String KEY_SOURCE_ID = "source_id";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_ADDRESS_EVENT = "address_event";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = (LocationListFragment) Fragment.instantiate(this,LocationListFragment.class.getName(),getIntent().getExtras());
        replaceFragment(mFragment);
    }


    /**
     * Adds KEY_SOURCE_ID on top of the address and location. A non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Context context, String inAddress,String location,String resourceId) {
        Intent intent = new Intent(context, LocationListActivity.class);
        intent.putExtra(KEY_ADDRESS, inAddress);
        intent.putExtra(KEY_LOCATION, location);
        intent.putExtra(KEY_SOURCE_ID, resourceId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Leaves out KEY_SOURCE_ID and KEY_DEF_SHOW, so those arguments are absent in the fragment.
     */
    public static void launch(Context context, String inAddress,String location) {
        Intent intent = new Intent(context, LocationListActivity.class);
        intent.putExtra(KEY_ADDRESS, inAddress);
        intent.putExtra(KEY_LOCATION, location);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Carries every key except KEY_ADDRESS_EVENT, including the boolean KEY_DEF_SHOW.
     */
    public static void launch(Context context, String inAddress,String location,String resourceId,boolean defShow) {
        Intent intent = new Intent(context, LocationListActivity.class);
        intent.putExtra(KEY_ADDRESS, inAddress);
        intent.putExtra(KEY_LOCATION, location);
        intent.putExtra(KEY_SOURCE_ID, resourceId);
        intent.putExtra(KEY_DEF_SHOW, defShow);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * 从fragment 启动返回结果
     */
    public static void launchForResult(Fragment fragment, String inAddress,String location,int requestCode) {
        // Calls startActivityForResult on the fragment, so the result with requestCode is
        // delivered to that fragment's onActivityResult. A fragment context that is null or not an
        // Activity gets the new-task flag.
        Intent intent = new Intent(fragment.getContext(), LocationListActivity.class);
        intent.putExtra(KEY_ADDRESS, inAddress);
        intent.putExtra(KEY_LOCATION, location);
        if (!(fragment.getContext() instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fragment.startActivityForResult(intent,requestCode);
    }

    @Override
    protected String getTitleText() {
        // Returns null, so no title text is supplied.
        return null;
    }
}
