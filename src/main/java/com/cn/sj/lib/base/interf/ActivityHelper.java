package com.cn.sj.lib.base.interf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 组成 Activity 的接口
 */

public interface ActivityHelper {

    /**
     * get {@link android.app.Activity}
     *
     * @return {@link android.app.Activity}
     */
    Activity getActivity();

    /**
     * get {@link Context}
     *
     * @return {@link Context}
     */
    Context getContext();

    /**
     * start activity
     *
     * @param intent action
     */
    void startActivity(Intent intent);

    /**
     * start activity for result
     *
     * @param intent      same as {@link #startActivity(Intent)}
     * @param requestCode request code
     */
    void startActivityForResult(Intent intent, int requestCode);

}
