package com.cn.sj.lib.base.ui.activity.helper;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import com.cn.sj.lib.base.interf.ActivityHelper;

/**
 * Same method set as CnActivityHelper, declared independently. FFAsyncActivityHelper and
 * FFFragmentHelper extend this interface, not the Cn one.
 */
public interface FFActivityHelper extends ActivityHelper {

    FragmentManager getSupportFragmentManager();

    /**
     * get inner {@link FragmentActivity}
     *
     * @return {@link FragmentActivity} or null
     */
    FragmentActivity getActivity();

    boolean getCanFlingBack();

    boolean getCanRelativeMove();

    /**
     * Set the activity title to a specific string.
     *
     * @param title The new title.
     */
    void setTitle(CharSequence title);

    /**
     * Set the activity title to a specific string resource.
     *
     * @param titleId The new title.
     */
    void setTitle(int titleId);

    /**
     * Return an object that can be used to control the state of the given
     * {@link ActionBar}. For example, you can use this object to configure the
     * title and visibility of the bar.
     * <p>
     * In activities that are using the support library
     * {@link android.support.v7.app.AppCompatActivity} this method will always return
     * whatever is set as the supportActionBar by the user.
     *
     * @return the current {@link ActionBar} implementation.
     */
    ActionBar getSupportActionBar();
}
